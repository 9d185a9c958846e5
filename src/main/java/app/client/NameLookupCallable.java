/*
 * Runs one name query for the executors. Mode 0 returns whether a client with the name exists; any
 * other mode returns that client's id, or null if there is none.
 */
package app.client;

import java.util.concurrent.Callable;

// 1. CALLABLE: Performs DB lookup
public final class NameLookupCallable implements Callable {

    // 0: name-exists check, otherwise: id lookup
    public final int mode;

    public final ClientRepository repository;

    public final String clientName;

    public NameLookupCallable(ClientRepository repository, String clientName, int i) {
        mode = i;
        this.repository = repository;
        this.clientName = clientName;
    }

    @Override
    public Object call() {
        switch (mode){
            case 0:
                // A null name never matches, so it gives false.
                return ((ClientDaoImpl) repository.clientDao)
                        .findClientFromName(clientName) != null;
            default:
                return repository.clientDao.getClientIdFromName(clientName);
        }
    }
}
