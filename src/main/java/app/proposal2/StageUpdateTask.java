package app.proposal2;

import app.schedule.ScheduleDaoImpl;
import app.schedule.ScheduleRepository;

/*
 * Runs a proposal stage update or a schedule task status update
 * on the matching DAO.
 */
public final class StageUpdateTask implements Runnable {

    // decides which repository operation to execute
    public final int operation;

    // stores the repository reference
    public final Object target;

    // first parameter generally used as ID value
    public final int firstValue;

    // used by stage update operation
    public final int secondValue;

    /*
     * Constructor used to initialize runnable task
     * with required values for background operation.
     */
    public StageUpdateTask(
            final int firstValue,
            final int secondValue,
            final int operation,
            final Object target
    ) {
        this.operation = operation;
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /*
     * Executes database operation based on given operation type.
     */
    @Override
    public final void run() {

        // target is only cast here in run(), so a wrong pairing, such as operation 0 with a
        // ScheduleRepository, fails with ClassCastException at run time, not in the constructor.
        switch (this.operation) {

            case 0:

                // firstValue is the proposal ID and secondValue the stage, in the order
                // updateStageCompleted takes them.
                ProposalRepository proposalRepo =
                        (ProposalRepository) this.target;

                ProposalDao proposalDaoReference =
                        proposalRepo.proposalDao;

                ((ProposalDaoImpl) proposalDaoReference)
                        .updateStageCompleted(
                                this.firstValue,
                                this.secondValue
                        );

                break;

            // Any operation other than 0 goes to the schedule DAO, passing the same two ints in
            // the same order.
            default:

                ScheduleRepository scheduleRepo =
                        (ScheduleRepository) this.target;

                ((ScheduleDaoImpl) scheduleRepo.dao)
                        .updateTaskStatusById(
                                this.firstValue,
                                this.secondValue
                        );

                break;
        }
    }
}
