package address;

import V0.q_2;
import V0.y_2;

public final class DeleteByProposalIdStatement extends y_2 {
    public DeleteByProposalIdStatement(q_2 database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Removes every address of the proposal, whatever its addressType.
        return "DELETE FROM Address WHERE proposalID = ?";
    }
}
