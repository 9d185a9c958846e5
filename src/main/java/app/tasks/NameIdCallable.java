package app.tasks;

import java.util.concurrent.Callable;

import app.client.ClientViewModel;

/**
 * Looks up the clientID stored under a client name, or null when none is; runs on the view
 * model's query executor.
 */
public final class NameIdCallable implements Callable<Integer> {
    public final int kind;
    public final ClientViewModel viewModel;
    public final String clientName;

    public NameIdCallable(int kind, ClientViewModel viewModel, String clientName) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.clientName = clientName;
    }

    @Override
    public Integer call() {
        return viewModel.repository.clientDao.getClientIdFromName(clientName);
    }
}
