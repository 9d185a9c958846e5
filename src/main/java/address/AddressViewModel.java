package address;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;

import com.evmezo.creation_plan.roomDB.AppDatabase;

/**
 * Delegates to AddressRepository. Threading is whatever the repository does, except for
 * updateAddressByIdAndType.
 */
public final class AddressViewModel extends AndroidViewModel {
    public final AddressRepository repository;

    public AddressViewModel(Application application) {
        super(application);
        this.repository = new AddressRepository(application);
    }

    public void delete(Address address) {
        this.repository.delete(address);
    }

    public void deleteAllByProposalId(int i) {
        this.repository.deleteAllByProposalId(i);
    }

    public LiveData getAddressByType(int i, String str) {
        return this.repository.getAddressByType(i, str);
    }

    public LiveData getAddressesByProposalId(int i) {
        return this.repository.getAddressesByProposalId(i);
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
        // Posted here because the repository method runs synchronously. Calling it directly would
        // run the database write on the caller's thread.
        AppDatabase.getDatabaseWriteExecutor().execute(new UpdateOrTransitionRunnable(0, this, address));
    }

    public void updateByProposalId(int i, String str, String str2, String str3, String str4, String str5, String str6) {
        this.repository.updateByProposalId(i, str, str2, str3, str4, str5, str6);
    }
}
