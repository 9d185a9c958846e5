/*
 * Runs one Address write on whatever thread executes it and picks the DAO method by operation
 * code: 0 inserts, 1 updates, 2 deletes, and any other value, such as the 3 that AddressRepository
 * sends, inserts or updates by proposal ID.
 */
package address;

public final class AddressDaoTask implements Runnable {
    public final Address address;
    public final int operation;
    public final AddressRepository repository;

    public AddressDaoTask(AddressRepository addressRepository, Address address, int i) {
        this.operation = i;
        this.repository = addressRepository;
        this.address = address;
    }

    @Override
    public final void run() {
        // Each branch casts the repository's DAO, so that DAO must be an AddressDaoImpl.
        switch (this.operation) {
            case 0:
                ((AddressDaoImpl) this.repository.addressDao).insert(this.address);
                return;
            case 1:
                ((AddressDaoImpl) this.repository.addressDao).update(this.address);
                return;
            case 2:
                ((AddressDaoImpl) this.repository.addressDao).delete(this.address);
                return;
            default:
                ((AddressDaoImpl) this.repository.addressDao).insertOrUpdateWithProposalId(this.address);
                return;
        }
    }
}
