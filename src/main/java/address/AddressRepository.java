/*
 * Connects the view model to the DAO from the application's database instance. Each write becomes
 * a runnable whose operation code tells the task which DAO method to call.
 */
package address;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.evmezo.creation_plan.roomDB.AppDatabase;

import tasks.DeleteByIdRunnable;

/**
 * Every write except updateAddressByIdAndType is posted to the shared write executor and returns
 * before it completes. Reads return LiveData directly.
 */
public final class AddressRepository {
    public final AddressDao addressDao;

    public AddressRepository(Application application) {
        this.addressDao = AppDatabase.getInstance(application).addressDao();
    }

    public void delete(Address address) {
        // Code 2 makes AddressDaoTask call delete. The codes 0, 1 and 3 below select insert,
        // update and insert-or-update.
        AppDatabase.getDatabaseWriteExecutor().execute(new AddressDaoTask(this, address, 2));
    }

    public void deleteAllByProposalId(int proposalId) {
        AppDatabase.getDatabaseWriteExecutor().execute(new DeleteByIdRunnable(proposalId, 6, this));
    }

    public LiveData getAddressByType(int proposalId, String addressType) {
        // The cast requires the DAO from AppDatabase to be an AddressDaoImpl; any other
        // implementation makes it throw ClassCastException.
        return ((AddressDaoImpl) this.addressDao).getAddressByType(proposalId, addressType);
    }

    public LiveData getAddressesByProposalId(int proposalId) {
        return ((AddressDaoImpl) this.addressDao).getAddressesByProposalId(proposalId);
    }

    public void insert(Address address) {
        AppDatabase.getDatabaseWriteExecutor().execute(new AddressDaoTask(this, address, 0));
    }

    public void insertOrUpdateWithProposalId(Address address) {
        AppDatabase.getDatabaseWriteExecutor().execute(new AddressDaoTask(this, address, 3));
    }

    public void update(Address address) {
        AppDatabase.getDatabaseWriteExecutor().execute(new AddressDaoTask(this, address, 1));
    }

    /**
     * Runs the UPDATE on the calling thread, which blocks until it finishes; AddressViewModel
     * posts this call to the write executor. Rows are matched by proposal ID and type, and the
     * address's own id is not used. For example, an Address with id 9, proposal 4 and type 'home'
     * updates every row of proposal 4 that has that type.
     */
    public void updateAddressByIdAndType(Address address) {
        ((AddressDaoImpl) this.addressDao).updateAddressByIdAndType(address.getProposalID(), address.getAddressType(), address.getAddress1(), address.getAddress2(), address.getAddress3(), address.getAddressCountry(), address.getAddressPin());
    }

    public void updateByProposalId(int proposalId, String addressType, String address1, String address2, String address3, String addressCountry, String addressPin) {
        AppDatabase.getDatabaseWriteExecutor().execute(new UpdateByProposalIdRunnable(this, proposalId, addressType, address1, address2, address3, addressCountry, addressPin));
    }
}
