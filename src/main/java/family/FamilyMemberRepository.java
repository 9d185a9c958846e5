/*
 * Stores and reads a proposal's family members through the Room DAO. Reads hand back the DAO's
 * LiveData directly, while insert and delete are queued on a single-thread executor, so callers
 * never block on a write.
 */
package family;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.evmezo.creation_plan.roomDB.AppDatabase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes run one at a time in submission order, so the health step's delete-then-insert of the
 * members keeps its order.
 */
public final class FamilyMemberRepository {
    public final FamilyMemberDao dao;
    /**
     * The executor is static, so every repository instance shares this one thread, and writes from
     * all of them stay in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public FamilyMemberRepository(Application application) {
        this.dao = AppDatabase.getInstance(application).familyMemberDao();
    }

    public LiveData<List<FamilyMember>> getFamilyMembersByProposalId(int proposalId) {
        return dao.getFamilyMembersByProposalId(proposalId);
    }

    public void insert(FamilyMember familyMember) {
        executor.execute(() -> dao.insert(familyMember));
    }

    public void deleteFamilyMembersByProposalId(int proposalId) {
        executor.execute(() -> dao.deleteFamilyMembersByProposalId(proposalId));
    }
}
