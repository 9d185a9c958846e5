package app.assets;

import app.client.ClientRepository;
import app.schedule.CombinedSchedule;
import app.schedule.ScheduleDao;

/**
 * One deferred write, run on the thread that executes it. kind 4 sets a client's client_type;
 * the schedule form marks a task done (kind 1) or not done (kind 0).
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final int clientId;
    public final ClientRepository repository;
    public final Integer clientType;
    public final CombinedSchedule schedule;
    public final ScheduleDao dao;

    public CallbackTask(int clientId, ClientRepository repository, Integer clientType, int kind) {
        this(kind, clientId, repository, clientType, null, null);
    }

    public CallbackTask(CombinedSchedule schedule, ScheduleDao dao, int kind) {
        this(kind, 0, null, null, schedule, dao);
    }

    private CallbackTask(int kind, int clientId, ClientRepository repository, Integer clientType, CombinedSchedule schedule, ScheduleDao dao) {
        this.kind = kind;
        this.clientId = clientId;
        this.repository = repository;
        this.clientType = clientType;
        this.schedule = schedule;
        this.dao = dao;
    }

    @Override
    public void run() {
        if (kind == 4) {
            repository.clientDao.updateClientTypeById(clientId, clientType);
        } else {
            dao.updateTaskStatusById(kind, schedule.getScheduleId());
        }
    }
}
