/*
 * Exposes PolicyRepository to the UI. The all-policies and combined LiveData are fetched once in
 * the constructor and reused, writes pass straight through, and policy number checks run on a
 * private single-thread executor that onCleared shuts down.
 */
package app.policy2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.client.NameCheckRunnable;

public final class PolicyViewModel extends AndroidViewModel {
    public final PolicyRepository repository;
    public final LiveData<List<Policy>> allPolicies;

    public LiveData getCombinedPolicyData() {
        return combinedPolicyData;
    }

    public final LiveData combinedPolicyData;

    public final ExecutorService executor;

    public PolicyViewModel(Application application) {
        super(application);
        this.repository = new PolicyRepository(application);
        this.allPolicies = repository.getAllPolicies();
        this.combinedPolicyData = repository.getCombinedPolicyData();
        this.executor = Executors.newSingleThreadExecutor();
    }

    public LiveData<List<Policy>> getAllPolicies() { return allPolicies; }

    public LiveData<Boolean> checkPolicyExists(String policyNumber) {
        // The LiveData is empty when returned. The repository future and this LiveData go to a
        // NameCheckRunnable on the executor, so checks run one at a time in submission order.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        Future<Boolean> future = repository.policyNumberExists(policyNumber);
        executor.submit(new NameCheckRunnable(future, liveData, 1));
        return liveData;
    }

    public long insert(Policy policy) { return repository.insert(policy); }
    public void update(Policy policy) { repository.update(policy); }
    public void deletePolicyById(int uid) { repository.deletePolicyById(uid); }
    public LiveData<String> findFupByPolicyNumber(String polNo) {
        return repository.findFupByPolicyNumber(polNo);
    }


    public void updatePolicyFup(String policyNumber, String fupdate) {
        repository.updatePolicyFup(policyNumber,
                fupdate);
    }

    @Override
    public final void onCleared() {
        // After shutdown the executor rejects new tasks, so checkPolicyExists must not be called
        // once the ViewModel is cleared.
        executor.shutdown();
    }
}
