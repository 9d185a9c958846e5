/*
 * Runnable that applies one whole-record write for a proposal through the repository's DAO:
 * operation 0 deletes the stored proposal, and any other value updates it.
 */
package app.proposal2;

public final class ProposalWriteTask implements Runnable {

    public final int operation;
    public final ProposalRepository daoHolder;
    public final ProposalModal proposal;

    public ProposalWriteTask(
            final ProposalRepository repositoryRef,
            final ProposalModal proposalData,
            final int taskType
    ) {
        this.operation = taskType;
        this.daoHolder = repositoryRef;
        this.proposal = proposalData;
    }

    @Override
    public final void run() {

        // The DAO is cast to ProposalDaoImpl, so any other ProposalDao implementation raises
        // ClassCastException; the write runs on whatever thread runs this task.
        switch (this.operation) {

            case 0:
                ProposalDao deleteTarget =
                        this.daoHolder.proposalDao;

                ((ProposalDaoImpl) deleteTarget)
                        .delete(this.proposal);
                break;

            default:
                ProposalDao updateTarget =
                        this.daoHolder.proposalDao;

                ((ProposalDaoImpl) updateTarget)
                        .update(this.proposal);
                break;
        }
    }
}
