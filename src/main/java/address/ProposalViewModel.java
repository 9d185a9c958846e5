/*
 * Exposes a proposal id and a stages-completed count. The getters return the held B_2 fields typed
 * as A_2, and the setters pass values to their i method.
 */
package address;

import androidx.lifecycle.A_2;
import androidx.lifecycle.B_2;
import androidx.lifecycle.U_2;

public final class ProposalViewModel extends U_2 {
    public final B_2 proposalId = new B_2();
    public final B_2 stagesCompleted = new B_2();

    public A_2 getProposalId() {
        return this.proposalId;
    }

    public A_2 getStagesCompleted() {
        return this.stagesCompleted;
    }

    public void setProposalId(long j) {
        this.proposalId.i(j);
    }

    public void setStagesCompleted(int i) {
        this.stagesCompleted.i(i);
    }
}
