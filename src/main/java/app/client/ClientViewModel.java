/*
 * Exposes client data and writes to the UI layer on top of ClientRepository. Most reads return the
 * repository's LiveData. Delete, update and deleteAll are queued on a private single-thread write
 * executor, while insert, deleteById, updateById and type changes go straight to the repository.
 * Insert results come back through insertionResult, and both executors shut down when the view
 * model is cleared.
 */
package app.client;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.tasks.DeleteAllRunnable;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class ClientViewModel extends AndroidViewModel {

    public final ClientRepository repository;

    /**
     * Fetched once in the constructor and returned by every getAllClients call, so all observers
     * share one LiveData.
     */
    public final LiveData<List<ClientModel>> allClients;

    // For write operations (e.g., update, delete)
    public final ExecutorService writeExecutor;

    // For read operations (e.g., name existence check)
    public final ExecutorService queryExecutor = Executors.newSingleThreadExecutor();

    public final MutableLiveData<String> insertionResult = new MutableLiveData<>();

    public final MutableLiveData<String> updateResult = new MutableLiveData<>();

    public ClientViewModel(@NonNull Application application) {
        super(application);
        repository = new ClientRepository(application);
        allClients = repository.getAllClients();

        // Initialize executor
        writeExecutor = Executors.newSingleThreadExecutor();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Shutdown lets queued tasks finish but accepts no new ones, so tasks submitted after
        // clearing are rejected.
        writeExecutor.shutdown();
        queryExecutor.shutdown();
    }

    // Method to check if a client name exists using a background thread
    public LiveData<Boolean> checkNameExists(String clientName) {

        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // The lookup itself runs on the repository's executor, and queryExecutor only waits on its
        // future. The returned LiveData therefore stays empty until the answer is posted.
        Future<Boolean> future = repository.clientNameExists(clientName);

        //Post the result to LiveData
        queryExecutor.submit(new NameCheckRunnable(future, liveData, 0));
        return liveData;
    }

    public void delete(ClientModel clientModel) {
        // Mode 0 makes ClientOpRunnable delete; the repository then starts another thread for the
        // DAO call.
        writeExecutor.execute(new ClientOpRunnable(this, clientModel, 0));
    }

    public void deleteAll() {
        writeExecutor.execute(new DeleteAllRunnable(this, 17));
    }

    public void deleteById(int id) {
        repository.deleteById(id);
    }

    public LiveData<List<ClientModel>> getAllClients() {
        return allClients;
    }

    public LiveData<ClientModel> getClientById(int id) {
        return repository.getClientById(id);
    }

    public Integer getClientIdFromName(String clientName) {
        return repository.getClientIdFromName(clientName);
    }

    public LiveData<Integer> getClientIdFromNameLiveData(String clientName) {
        return repository.getClientIdFromNameLiveData(clientName);
    }

    public Integer getClientIdFromNameSync(String clientName) {
        // Blocks the caller. Because queryExecutor has one thread, a name check still waiting for
        // its answer delays this lookup.
        Future<Integer> future = queryExecutor.submit(new NameLookupCallable(repository, clientName, 1));
        try {
            return future.get(); // blocks until a result is ready
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            // An interruption or a failed lookup yields null, just like an unknown name.
            return null;
        }
    }

    public LiveData<List<ClientModel>> getCustomers() {
        return repository.getCustomers();
    }

    public LiveData<String> getInsertionResult() {
        return insertionResult;
    }

    public LiveData<List<ClientModel>> getLeads() {
        return repository.getLeads();
    }

    public LiveData<List<ClientModel>> getProspects() {
        return repository.getProspects();
    }

    public LiveData<String> getUpdateResult() {
        return updateResult;
    }

    public void insert(final ClientModel clientModel) {
        // The forwarder posts the insert result into insertionResult, which callers observe
        // through getInsertionResult.
        repository.insert(clientModel, new InsertResultForwarder(this));
    }

    public void update(ClientModel clientModel) {
        // Mode 1 makes ClientOpRunnable update.
        writeExecutor.execute(new ClientOpRunnable(this, clientModel, 1));
    }

    public void updateById(ClientModel clientModel) {
        repository.updateById(clientModel);
    }

    public void updateClientTypeById(int id, Integer clientType) {
        repository.updateClientTypeById(id, clientType);
    }
}
