/*
 * Gives the UI access to address data by forwarding each call to one AddressRepository built from
 * the application. Reads return the repository's LiveData. Writes reach the database on the write
 * executor, either through the repository's own posting or, for updateAddressByIdAndType, through
 * a kind 0 UpdateOrTransitionRunnable posted here.
 */
package address;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;

import com.evmezo.creation_plan.roomDB.AppDatabase;

public final class AddressViewModel extends AndroidViewModel {
    public final AddressRepository repository;

    public AddressViewModel(Application application) {
        super(application);
        this.repository = new AddressRepository(application);
    }

    public void delete(Address address) {
        this.repository.delete(address);
    }

    public void deleteAllByProposalId(int proposalId) {
        this.repository.deleteAllByProposalId(proposalId);
    }

    public LiveData getAddressByType(int proposalId, String addressType) {
        return this.repository.getAddressByType(proposalId, addressType);
    }

    public LiveData getAddressesByProposalId(int proposalId) {
        return this.repository.getAddressesByProposalId(proposalId);
    }

    public void insert(Address address) {
        this.repository.insert(address);
    }

    public void insertOrUpdateWithProposalId(Address address) {
        this.repository.insertOrUpdateWithProposalId(address);
    }

    public void update(Address address) {
        this.repository.update(address);
    }

    public void updateAddressByIdAndType(Address address) {
        // Posted here because the repository method of the same name runs synchronously. Kind 0
        // makes the runnable call that method with this view model's repository on the executor
        // thread.
        AppDatabase.getDatabaseWriteExecutor().execute(new UpdateOrTransitionRunnable(0, this, address));
    }

    public void updateByProposalId(int proposalId, String addressType, String address1, String address2, String address3, String addressCountry, String addressPin) {
        this.repository.updateByProposalId(proposalId, addressType, address1, address2, address3, addressCountry, addressPin);
    }
}
