/*
 * Gives the UI layer access to husband policies. Reads go straight to the DAO as LiveData. Each
 * write is wrapped in a HusbandPolicyTask and queued on a static single-thread executor, so the
 * write leaves the caller's thread and the call returns before the write finishes. The operation
 * codes passed here (1 insert, 0 update, 2 delete) must match the switch in HusbandPolicyTask.
 */
package policy.store;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.evmezo.creation_plan.roomDB.AppDatabase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HusbandPolicyRepository {

    public final HusbandPolicyDao dao;
    // Inserts, updates and deletes share this one thread, so queued writes run in the order they
    // were submitted.
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public HusbandPolicyRepository(Application application) {
        // The DAO comes from the AppDatabase instance for the given application.
        this.dao = AppDatabase.getInstance(application).husbandPolicyDao();
    }

    public LiveData<List<HusbandPolicy>> getPoliciesByProposalId(int proposalId) {
        // The cast assumes AppDatabase returns a HusbandPolicyDaoImpl; any other implementation
        // makes this throw ClassCastException.
        return ((HusbandPolicyDaoImpl) dao).getPoliciesByProposalId(proposalId);
    }

    public void insertHusbandPolicy(HusbandPolicy policy) {
        HusbandPolicyTask task = new HusbandPolicyTask(this, policy, 1);
        executor.execute(task);
    }

    public void updateHusbandPolicy(HusbandPolicy policy) {
        HusbandPolicyTask task = new HusbandPolicyTask(this, policy, 0);
        executor.execute(task);
    }

    public void delete(HusbandPolicy policy) {
        executor.execute(new HusbandPolicyTask(this, policy, 2));
    }
}
