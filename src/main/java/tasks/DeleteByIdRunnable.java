package tasks;

import address.AddressRepository;
import app.client.ClientRepository;
import app.schedule.ScheduleRepository;

/**
 * Deletes by id on the thread that runs it. kind 4: the client with that clientID; 6: every
 * address of that proposal; 10: the schedule with that scheduleId.
 */
public final class DeleteByIdRunnable implements Runnable {
    public final int id;
    public final int kind;
    public final Object owner;

    public DeleteByIdRunnable(int id, int kind, Object owner) {
        this.id = id;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((ClientRepository) owner).clientDao.deleteById(id);
                return;
            case 6:
                ((AddressRepository) owner).addressDao.deleteAllByProposalId(id);
                return;
            default:
                ((ScheduleRepository) owner).dao.deleteById(id);
        }
    }
}
