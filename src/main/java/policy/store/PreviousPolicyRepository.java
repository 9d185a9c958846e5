/*
 * Wraps the previous-policy DAO for a proposal's policy list and count. Reads pass through as
 * LiveData, which Room refreshes after writes. Each write is wrapped in a task and queued rather
 * than run on the caller's thread.
 */
package policy.store;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.evmezo.creation_plan.roomDB.AppDatabase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads return the DAO's LiveData; writes go through PreviousPolicyTask on one shared write
 * thread, so they run in the order they were submitted.
 */
public final class PreviousPolicyRepository {
    public final PreviousPolicyDao dao;
    /**
     * The executor is static, so all instances queue onto one thread, and an update sent after an
     * insert runs after it.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public PreviousPolicyRepository(Application application) {
        this.dao = AppDatabase.getInstance(application).previousPolicyDao();
    }

    public LiveData<List<PreviousPolicy>> getPoliciesByProposalId(int proposalId) {
        return dao.getPoliciesByProposalId(proposalId);
    }

    public LiveData<Integer> getPreviousPolicyCount(int proposalId) {
        return dao.getPreviousPolicyCount(proposalId);
    }

    public void insert(PreviousPolicy policy) {
        // The last argument picks the operation: 0 here, 1 for update and 2 for delete.
        executor.execute(new PreviousPolicyTask(this, policy, 0));
    }

    public void update(PreviousPolicy policy) {
        executor.execute(new PreviousPolicyTask(this, policy, 1));
    }

    public void delete(PreviousPolicy policy) {
        executor.execute(new PreviousPolicyTask(this, policy, 2));
    }
}
