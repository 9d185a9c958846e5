/*
 * Forwards policy queries and writes to the PolicyDao taken from AppDatabase in the constructor.
 * LiveData queries return straight from the DAO. policyNumberExists and updatePolicyFup run on a
 * three-thread pool shared by every instance, insert runs on a single-thread executor, and update
 * and delete run on AppDatabase's write executor. Because writes go to different executors, an
 * update queued after updatePolicyFup for the same policy is not guaranteed to run after it.
 */
package app.policy2;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.evmezo.creation_plan.roomDB.AppDatabase;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class PolicyRepository {
    public final PolicyDao policyDao;

    /**
     * This is fetched once in the constructor, and getAllPolicies hands back the same LiveData on
     * each call.
     */
    public final LiveData<List<Policy>> allPolicies;
    public LiveData<List<CombinedPolicy>> getCombinedPolicyData(){
        return policyDao.getCombinedPolicyData();

    }
    public LiveData<String> findFupByPolicyNumber(String policyNo) {
        return policyDao.findFupByPolicyNumber(policyNo);
    }

    public final ExecutorService policyExecutor;

    private static final ExecutorService sharedPolicyExecutor = Executors.newFixedThreadPool(3);

    // ✅ Single thread executor for inserts
    public static final ExecutorService singleExecutor = Executors.newSingleThreadExecutor();

    public PolicyRepository(Application application) {

        policyDao = AppDatabase.getInstance(application).policyDao();
        allPolicies = policyDao.getAllPolicies();
        policyExecutor = sharedPolicyExecutor;
    }

    public LiveData<List<Policy>> getAllPolicies() {
        return allPolicies;
    }

    public Future<Boolean> policyNumberExists(String policyNumber) {
        return policyExecutor.submit(() -> policyDao.policyNumberExists(policyNumber));
    }

    // ✅ Insert with Future using existing single executor
    public long insert(Policy policy) {
        // future.get() blocks until the DAO insert finishes, so calling insert on the main thread
        // stalls it. Interruption or a DAO exception is logged and returns -1.
        Future<Long> future = singleExecutor.submit(() -> policyDao.insert(policy));
        try {
            return future.get();
        } catch (InterruptedException | ExecutionException e) {
            Log.e("FragPolicy", "Error inserting schedule", e);
            return -1;
        }
    }

    public void update(Policy policy) {
        AppDatabase.getDatabaseWriteExecutor().execute(() -> {
            policyDao.update(policy);
        });
    }

    public void deletePolicyById(int id) {
        AppDatabase.getDatabaseWriteExecutor().execute(() -> {
            policyDao.deletePolicyById(id);
        });
    }

    public void updatePolicyFup(String policyNo, String fup) {
        policyExecutor.execute(() -> {
            policyDao.updatePolicyFup(policyNo, fup);
        });
    }

}
