package app.tasks;

import app.client.ClientRepository;
import app.client.ClientViewModel;
import app.schedule.ScheduleRepository;

/**
 * Empties a table on the thread that runs it. kind 16: client_table through the repository's DAO;
 * 17: the view model's repository; 21: schedule_table.
 */
public final class DeleteAllRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public DeleteAllRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                ((ClientRepository) owner).clientDao.deleteAll();
                return;
            case 17:
                ((ClientViewModel) owner).repository.deleteAll();
                return;
            default:
                ((ScheduleRepository) owner).dao.deleteAll();
        }
    }
}
