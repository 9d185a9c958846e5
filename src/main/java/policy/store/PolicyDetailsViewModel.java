/*
 * Gives the policy-details UI a proposal's previous policies and their count, passing every read
 * and write straight to a repository. Reads come back as LiveData; writes are queued by the
 * repository rather than run on the caller's thread.
 */
package policy.store;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The proposal's previous policies, for the policy-details step and the proposal PDF.
 */
public final class PolicyDetailsViewModel extends AndroidViewModel {
    public final PreviousPolicyRepository repository;

    public PolicyDetailsViewModel(Application application) {
        super(application);
        // Each view model builds its own repository, but all their writes share that class's
        // static executor.
        this.repository = new PreviousPolicyRepository(application);
    }

    public LiveData<List<PreviousPolicy>> getPoliciesByProposalId(int proposalId) {
        return repository.getPoliciesByProposalId(proposalId);
    }

    public LiveData<Integer> getPreviousPolicyCount(int proposalId) {
        return repository.getPreviousPolicyCount(proposalId);
    }

    public void insert(PreviousPolicy policy) {
        repository.insert(policy);
    }

    public void update(PreviousPolicy policy) {
        repository.update(policy);
    }

    public void delete(PreviousPolicy policy) {
        repository.delete(policy);
    }
}
