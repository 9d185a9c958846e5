/*
 * Sits between the view model and ClientDao and decides where each call runs. Queries that return
 * LiveData pass straight through to the DAO. Name lookups and inserts share one single-thread
 * executor, so they run in the order they were submitted. Updates and deletes each start a new
 * thread, and type changes go to the database's write executor.
 */
package app.client;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.evmezo.creation_plan.roomDB.AppDatabase;

import app.assets.CallbackTask;
import tasks.DeleteByIdRunnable;
import app.policy.DispatchRunnable;
import app.tasks.DeleteAllRunnable;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class ClientRepository {

    public final ClientDao clientDao;

    // Background executor for name lookups
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ClientRepository(Application application) {
        AppDatabase db = AppDatabase.getInstance(application);
        clientDao = db.clientDao();

        clientDao.getAllClients();
    }

    /**
     * The future completes with true when a client with exactly this name exists.
     */
    public Future<Boolean> clientNameExists(String clientName) {
        return executor.submit(new NameLookupCallable(this, clientName, 0));
    }

    public void delete(ClientModel clientModel) {
        // Mode 1 in ClientWriteRunnable is delete; update passes 2 and updateById passes 0.
        new Thread(new ClientWriteRunnable(this, clientModel, 1)).start();
    }

    public void deleteAll() {
        new Thread(new DeleteAllRunnable(this, 16)).start();
    }

    public void deleteById(int id) {
        new Thread(new DeleteByIdRunnable(id,
                4, this)).start();
    }

    public LiveData<List<ClientModel>> getAllClients() {
        return clientDao.getAllClients();
    }

    public LiveData<ClientModel> getClientById(int id) {
        return clientDao.getClientById(id);
    }

    public Integer getClientIdFromName(String clientName) {
        // Blocks the caller until the lookup finishes on the shared executor; any work queued
        // before it, such as an earlier insert, runs first.
        Future<Integer> future = executor.submit(new NameLookupCallable(this,
                clientName, 1));
        try {
            return future.get(); // blocking call
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            return null;
        }
    }

    public LiveData<Integer> getClientIdFromNameLiveData(String clientName) {
        return clientDao.getClientIdFromNameLiveData(clientName);
    }

    public LiveData<List<ClientModel>> getCustomers() {
        return clientDao.getCustomers();
    }

    public LiveData<List<ClientModel>> getLeads() {
        return clientDao.getLeads();
    }

    public LiveData<List<ClientModel>> getProspects() {
        return clientDao.getProspects();
    }

    /**
     * Runs on the name-lookup executor, so a lookup asked for after the insert finds the client.
     */
    public void insert(final ClientModel clientModel, InsertCompleteListener listener) {
        executor.execute(new DispatchRunnable(this, clientModel, listener, 4));
    }

    public void update(ClientModel clientModel) {
        new Thread(new ClientWriteRunnable(this, clientModel, 2)).start();
    }

    public void updateById(ClientModel clientModel) {
        new Thread(new ClientWriteRunnable(this, clientModel, 0)).start();
    }

    public void updateClientTypeById(int id, Integer clientType) {
        // Unlike the other writes, this one runs on AppDatabase's write executor.
        AppDatabase.getDatabaseWriteExecutor().execute(new CallbackTask(id, this, clientType, 4));
    }
}
