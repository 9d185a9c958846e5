/*
 * Declares how family members are inserted, deleted and read by proposal id; the read returns
 * observable LiveData.
 */
package family;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface FamilyMemberDao {
    void insert(FamilyMember familyMember);

    void deleteFamilyMembersByProposalId(int proposalId);

    LiveData<List<FamilyMember>> getFamilyMembersByProposalId(int proposalId);
}
