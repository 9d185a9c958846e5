package policy.store;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.evmezo.creation_plan.roomDB.AppDatabase;

import java.util.List;

/**
 * Reads return the DAO's LiveData; writes go through PreviousPolicyTask on the database write
 * executor.
 */
public final class PreviousPolicyRepository {
    public final PreviousPolicyDao dao;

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
        AppDatabase.getDatabaseWriteExecutor().execute(new PreviousPolicyTask(this, policy, 0));
    }

    public void update(PreviousPolicy policy) {
        AppDatabase.getDatabaseWriteExecutor().execute(new PreviousPolicyTask(this, policy, 1));
    }

    public void delete(PreviousPolicy policy) {
        AppDatabase.getDatabaseWriteExecutor().execute(new PreviousPolicyTask(this, policy, 2));
    }
}
