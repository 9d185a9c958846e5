package app.policy;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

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
import app.proposal2.ProposalRecord;
import app.proposal2.ProposalRepository;
import collection.Registry;
import org.apache.commons.csv.CSVRecord;
import emoji.EmojiFontLoader;
import font.FontLoadCallback;
import fontprovider.FontProviders;
import fragments.AnimationInfo;
import androidx.fragment.app.Fragment;
import fragments.EffectsController;
import fragments.FragmentOperation;
import fragments.PlatformTransition;
import fragments.TransitionSupport;
import fragments.Transitions;
import metadata.FontMetadataLoader;
import metadata.LoadCallbackAdapter;
import metadata.MetadataLoader;
import tasks.PdfTaskCounter;
import util.LogUtil;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

// Each kind runs a different deferred task on the captured arguments.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind picks the branch in run(). Any kind above 11 falls to the default branch.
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
                // The lookup by the record's "Name" column blocks this thread. PolicyValueObserver
                // runs this kind on a background executor.
                Integer clientId = clientViewModel.getClientIdFromNameSync(record.get("Name"));
                PolicyCallback callback = (PolicyCallback) third;
                // Both null and 0 mean no client was found. In that case the callback gets an
                // IllegalStateException and nothing is posted.
                if (clientId != null && clientId.intValue() != 0) {
                    // Work continues on the main looper. third must be a CsvPolicyCallback here,
                    // or the cast throws.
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
                // The listener is told once either way; on failure the message carries the
                // exception text.
                try {
                    ((ClientDaoImpl) repository.clientDao).insert(client);
                    ((InsertResultForwarder) listener2).onInsertComplete("Inserted Record...");
                    return;
                } catch (Exception e2) {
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
                // third is a CharSequence; its current text is stored under the key given in
                // second.
                String value = ((CharSequence) third).toString();
                Context context = watcher.fragment.getContext();
                // If the fragment is detached there is no context, and the value is only logged,
                // not saved.
                if (context != null) {
                    SharedPreferences.Editor editor = context.getSharedPreferences("YourPreferenceName", 0).edit();
                    editor.putString((String) second, value);
                    // apply() writes asynchronously and does not block this thread.
                    editor.apply();
                    return;
                }
                Log.d("FragmentProposalOtherDetails", "Context is null. Preferences not saved.");
                return;
            case 7:
                EmojiFontLoader loader = (EmojiFontLoader) first;
                FontLoadCallback callback2 = (FontLoadCallback) second;
                ThreadPoolExecutor executor2 = (ThreadPoolExecutor) third;
                loader.getClass();
                try {
                    androidx.recyclerview.widget.x_2 provider = FontProviders.find(loader.context);
                    // This is thrown so that the catch below reports it through the callback.
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader state = (FontMetadataLoader) ((MetadataLoader) provider.b);
                    // The executor is set under the state's lock before load() is called.
                    synchronized (state.lock) {
                        state.executor = executor2;
                    }
                    ((MetadataLoader) provider.b).load(new LoadCallbackAdapter(callback2, executor2));
                    return;
                } catch (Throwable e3) {
                    // Every failure, including a missing provider, reaches onFailed, and executor2
                    // is shut down so it takes no new tasks.
                    callback2.onFailed(e3);
                    executor2.shutdown();
                    return;
                }
            case 8:
                long rowId = ((ProposalDaoImpl) ((ProposalRepository) first).proposalDao).insert((ProposalRecord) second);
                InsertCallback callback3 = (InsertCallback) third;
                // The callback is optional; the insert happens either way, and the row id is
                // dropped when no callback is given.
                if (callback3 != null) {
                    ((InsertCallbackAdapter) callback3).onInsertFinished(rowId);
                    return;
                }
                return;
            case 9:
                List awaitingContainerChanges = (List) first;
                FragmentOperation operation = (FragmentOperation) second;
                // The state is applied only while the operation is still in the list, so running
                // this twice applies it once.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation);
                    View view = operation.fragment.rootView;
                    int type = operation.state;
                    LogUtil.applyState(type, view);
                    return;
                }
                return;
            case 10:
                Fragment inFragment = ((FragmentOperation) first).fragment;
                Fragment outFragment = ((FragmentOperation) second).fragment;
                PlatformTransition transitionImpl = Transitions.platform;
                return;
            case 11:
                Rect lastInEpicenterRect = (Rect) third;
                TransitionSupport.fillRectFromView(lastInEpicenterRect, (View) second);
                return;
            default:
                EffectsController host = (EffectsController) first;
                AnimationInfo animationInfo = (AnimationInfo) third;
                // The view transition ends before the animation is marked complete.
                host.container.endViewTransition((View) second);
                animationInfo.complete();
                return;
        }
    }

    /**
     * This constructor always selects kind 10, and flag is not stored.
     */
    public DispatchRunnable(FragmentOperation first, FragmentOperation second, boolean flag, Registry third) {
        this.kind = 10;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
