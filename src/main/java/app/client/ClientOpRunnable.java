/*
 * Runs on the view model's write executor and passes one client to the repository. Mode 0 deletes
 * it and any other mode updates it; the repository then performs the write on a new thread.
 */
package app.client;

public final class ClientOpRunnable implements Runnable {

    public final int mode;

    public final ClientViewModel viewModel;

    public final ClientModel client;

    public ClientOpRunnable(ClientViewModel viewModel, ClientModel client, int id) {
        mode = id;
        this.viewModel = viewModel;
        this.client = client;
    }

    // 0: delete, otherwise: update
    @Override
    public void run() {
        switch (mode){
            case 0:
                viewModel.repository.delete(client);
                break;
            default:
                viewModel.repository.update(client);
        }
    }
}
