/*
 * Performs one client write on the DAO from a thread the repository starts. Mode 0 rewrites the
 * row by id from the model's getters, mode 1 deletes the entity and any other mode updates it.
 */
package app.client;

public final class ClientWriteRunnable implements Runnable {

    public final int mode;

    public final ClientRepository repository;

    public final ClientModel client;

    public ClientWriteRunnable(ClientRepository repository, ClientModel client, int id) {
        mode = id;
        this.repository = repository;
        this.client = client;
    }

    // 0: update by id, 1: delete, otherwise: update
    @Override
    public void run() {
        switch (mode){
            case 0:
                // Every field is passed, so a null value in the model clears that column in the
                // stored row.
                repository.clientDao
                        .updateById(client.getClientID(), client.getPrefix(), client.getName(),
                                client.getDob(), client.getAge(), client.getDesignation(),
                                client.getPhone1(), client.getPhone2(), client.getMail(),
                                client.getAddress(), client.getNotes(), client.getType());
                break;
            case 1:
                repository.clientDao.delete(client);
                break;
            default:
                repository.clientDao.update(client);
        }
    }
}
