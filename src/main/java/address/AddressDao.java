package address;

import androidx.lifecycle.LiveData;

public interface AddressDao {
    void insert(Address address);

    void insertOrUpdateWithProposalId(Address address);

    void update(Address address);

    void delete(Address address);

    /**
     * Returns an LiveData wrapping the query, not the rows themselves. The rows are produced by
     * AddressListCallable.
     */
    LiveData getAddressesByProposalId(int proposalId);

    LiveData getAddressByType(int proposalId, String addressType);

    /**
     * Both update methods run the same UPDATE, matching rows on proposalId and addressType.
     */
    void updateAddressByIdAndType(int proposalId, String addressType, String address1, String address2, String address3, String addressCountry, String addressPin);

    void updateByProposalId(int proposalId, String addressType, String address1, String address2, String address3, String addressCountry, String addressPin);

    void deleteAllByProposalId(int proposalId);
}
