package address;

import V0.q_2;
import V0.y_2;

public final class UpdateAddressStatement extends y_2 {
    public UpdateAddressStatement(q_2 database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Placeholder order matters: the five new values first, then proposalID at 6 and
        // addressType at 7.
        return "UPDATE Address SET address1 = ?, address2 = ?, address3 = ?, addressCountry = ?, addressPin = ? WHERE proposalID = ? AND addressType = ?";
    }
}
