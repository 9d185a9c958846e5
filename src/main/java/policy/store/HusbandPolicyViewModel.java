/*
 * Exposes husband-policy reads and writes to screens, delegating every call to a
 * HusbandPolicyRepository it creates from the Application. Because it extends AndroidViewModel,
 * the repository lives as long as the view model does.
 */
package policy.store;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class HusbandPolicyViewModel extends AndroidViewModel {

    public final HusbandPolicyRepository repository;

    public HusbandPolicyViewModel(Application app) {
        super(app);
        this.repository = new HusbandPolicyRepository(app);
        new MutableLiveData<>();
    }

    /**
     * Each call builds a new LiveData from the DAO, so keep and observe the returned instance
     * rather than calling again for each update.
     */
    public LiveData<List<HusbandPolicy>> getPoliciesByProposalId(int proposalId) {
        return repository.getPoliciesByProposalId(proposalId);
    }

    public void insertHusbandPolicy(HusbandPolicy policy) {
        repository.insertHusbandPolicy(policy);
    }

    public void updateHusbandPolicy(HusbandPolicy policy) {
        repository.updateHusbandPolicy(policy);
    }

    public void delete(HusbandPolicy policy) {
        repository.delete(policy);
    }
}
