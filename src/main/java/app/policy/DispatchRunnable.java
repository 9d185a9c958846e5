/*
 * Runs one of several deferred tasks, chosen by kind, on the thread it is handed to. For kind 0 it
 * finds a CSV row's client by name and, if one is found, posts the policy build to the main
 * looper. The other kinds insert a client or proposal, update a policy, or save a text value to
 * shared preferences.
 */
package app.policy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.client.ClientDaoImpl;
import app.client.ClientModel;
import app.client.ClientRepository;
import app.client.ClientViewModel;
import app.client.InsertCompleteListener;
import app.client.InsertResultForwarder;
import app.policy2.PolicyDaoImpl;
import app.policy2.PolicyRepository;
import app.proposal.DelayedTextWatcher;
import app.proposal2.InsertCallback;
import app.proposal2.InsertCallbackAdapter;
import app.proposal2.ProposalDaoImpl;
import app.proposal2.ProposalModal;
import app.proposal2.ProposalRepository;
import org.apache.commons.csv.CSVRecord;
import tasks.PdfTaskCounter;

// Each kind runs a different deferred task on the captured arguments.
public final class DispatchRunnable implements Runnable {
    /**
     * A kind with no matching case makes run() do nothing.
     */
    public final int kind;
    /**
     * The types of first, second and third depend on kind; a mismatch throws ClassCastException in
     * run().
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind picks the branch in run(). The app builds kinds 0, 4 and 6; the other kinds of the
     * holder this class was merged into were library code.
     */
    public DispatchRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PolicyFragment fragment = (PolicyFragment) first;
                ClientViewModel clientViewModel = fragment.memberViewModel;
                CSVRecord record = (CSVRecord) second;
                // The lookup runs on the calling thread; PolicyValueObserver submits this kind
                // from a single-thread executor.
                Integer clientId = clientViewModel.getClientIdFromNameSync(record.get("Name"));
                PolicyCallback callback = (PolicyCallback) third;
                // A null id and an id of 0 both count as not found; for example, a name with no
                // client gives null and the row ends in onError.
                if (clientId != null && clientId.intValue() != 0) {
                    // The follow-up is posted to the main looper, and the callback must be a
                    // CsvPolicyCallback or the cast fails.
                    new Handler(Looper.getMainLooper()).post(new PdfTaskCounter(fragment, record, (CsvPolicyCallback) callback, clientId, 1));
                    return;
                } else {
                    callback.onError(new IllegalStateException("Client ID not found for the given name: " + record.get("Name")));
                    return;
                }
            case 4:
                ClientModel client = (ClientModel) second;
                InsertCompleteListener listener2 = (InsertCompleteListener) third;
                ClientRepository repository = (ClientRepository) first;
                repository.getClass();
                // Any Exception from the insert is caught, so the listener gets exactly one
                // message either way.
                try {
                    ((ClientDaoImpl) repository.clientDao).insert(client);
                    ((InsertResultForwarder) listener2).onInsertComplete("Inserted Record...");
                    return;
                } catch (Exception e2) {
                    // An exception with message "x" gives "Insertion Failed: x"; a null message
                    // gives "Insertion Failed: null".
                    String message = "Insertion Failed: " + e2.getMessage();
                    ((InsertResultForwarder) listener2).onInsertComplete(message);
                    return;
                }
            case 5:
                ((PolicyDaoImpl) ((PolicyRepository) first).policyDao).updatePolicyFup((String) second, (String) third);
                return;
            case 6:
                DelayedTextWatcher watcher = (DelayedTextWatcher) first;
                watcher.getClass();
                // The third argument is the text to store and the second is its preference key.
                String value = ((CharSequence) third).toString();
                Context context = watcher.fragment.getContext();
                // getContext() is null once the fragment is detached; then nothing is saved and
                // only a log line is written.
                if (context != null) {
                    // Mode 0 is Context.MODE_PRIVATE, and apply() writes to disk asynchronously.
                    SharedPreferences.Editor editor = context.getSharedPreferences("YourPreferenceName", 0).edit();
                    editor.putString((String) second, value);
                    editor.apply();
                    return;
                }
                Log.d("FragmentProposalOtherDetails", "Context is null. Preferences not saved.");
                return;
            case 8:
                // The returned row id goes to the callback; with a null callback the insert still
                // runs and no one is told.
                long rowId = ((ProposalDaoImpl) ((ProposalRepository) first).proposalDao).insert((ProposalModal) second);
                InsertCallback callback3 = (InsertCallback) third;
                if (callback3 != null) {
                    ((InsertCallbackAdapter) callback3).onInsertFinished(rowId);
                    return;
                }
                return;
        }
    }
}
