package policy.store;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.evmezo.creation_plan.roomDB.AppDatabase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HusbandPolicyRepository {

    public final HusbandPolicyDao dao;
    public final ExecutorService executor;

    public HusbandPolicyRepository(Application application) {
        this.dao = AppDatabase.getInstance(application).husbandPolicyDao();
        // Inserts and updates share this four-thread pool, so two queued writes may run
        // concurrently and finish in any order.
        this.executor = Executors.newFixedThreadPool(4);
    }

    public LiveData<List<HusbandPolicy>> getPoliciesByProposalId(int proposalId) {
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
        // Deletes go to the database write executor instead. This gives them no ordering relative
        // to inserts or updates queued on the pool.
        AppDatabase.getDatabaseWriteExecutor()
                .execute(new HusbandPolicyTask(this, policy, 2));
    }
}
