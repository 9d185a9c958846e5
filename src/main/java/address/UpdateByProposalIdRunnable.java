/*
 * Carries one address rewrite for a proposal. The constructor captures the proposal id, the
 * address type and five address fields, and run() passes them unchanged to the repository's
 * addressDao.
 */
package address;

/**
 * Rewrites the address of one type on a proposal, on the write executor.
 */
public final class UpdateByProposalIdRunnable implements Runnable {
    public final AddressRepository repository;
    public final int proposalId;
    public final String addressType, address1, address2, address3, addressCountry, addressPin;

    public UpdateByProposalIdRunnable(AddressRepository repository, int proposalId, String addressType, String address1, String address2, String address3, String addressCountry, String addressPin) {
        this.repository = repository;
        this.proposalId = proposalId;
        this.addressType = addressType;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.addressCountry = addressCountry;
        this.addressPin = addressPin;
    }

    @Override
    public void run() {
        // The six strings are passed by position, so swapping two would still compile but write
        // values into the wrong columns. Keep this order in line with the constructor and the DAO
        // method.
        repository.addressDao.updateByProposalId(proposalId, addressType, address1, address2, address3, addressCountry, addressPin);
    }
}
