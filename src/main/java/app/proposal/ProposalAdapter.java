/*
 * Binds a list of ProposalModal entries into proposal rows and attaches click listeners to each
 * row's delete, edit and two share controls. Each bind sets the stage, names and form label.
 * Unless the client id is 999999, it also fetches ClientViewModel from viewModelStoreOwner and
 * observes the client's LiveData on lifecycleOwner. The two holder-keyed maps record that
 * observation, so the next bind of the same holder detaches it first. Share clicks reach the host
 * through listener.
 */
package app.proposal;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.client.ClientViewModel;
import app.proposal2.ProposalModal;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ProposalAdapter extends RecyclerView.Adapter<ProposalViewHolder> {
    public final ShareListener listener;
    /**
     * Owner of the client-name observations; LiveData removes them when this owner is destroyed.
     */
    public final LifecycleOwner lifecycleOwner;
    /**
     * Held by reference, not copied. Item count, binding and AcrShareClickListener read this list
     * at the moment they run.
     */
    public final List<ProposalModal> proposals;
    public final String tag = "PropAdapter";
    /**
     * Provides the store and default factory for the ClientViewModel used to look up client names.
     */
    public final ViewModelStoreOwner viewModelStoreOwner;
    /**
     * Paired with clientObservers by holder. An entry is added when a row starts observing a
     * client and removed on that holder's next bind.
     */
    private final Map<ProposalViewHolder, LiveData> clientLiveData = new HashMap<>();
    private final Map<ProposalViewHolder, Observer> clientObservers = new HashMap<>();
    /**
     * Default text colors of the stage view, kept so that a row recolored for stage 5 can be reset
     * when its holder is reused.
     */
    private android.content.res.ColorStateList stageColors;

    /**
     * Removes both map entries for the holder and detaches the observer only when both were
     * present. A holder that never observed anything is left unchanged.
     */
    private void stopClientObserver(ProposalViewHolder holder) {
        LiveData live = this.clientLiveData.remove(holder);
        Observer observer = this.clientObservers.remove(holder);
        if (live != null && observer != null) {
            live.removeObserver(observer);
        }
    }

    public ProposalAdapter(List<ProposalModal> list, ShareListener shareListener, LifecycleOwner lifecycleOwner2, ViewModelStoreOwner viewModelStoreOwner2) {
        this.proposals = list;
        this.listener = shareListener;
        this.lifecycleOwner = lifecycleOwner2;
        this.viewModelStoreOwner = viewModelStoreOwner2;
    }

    @Override
    public int getItemCount() {
        List<ProposalModal> list = this.proposals;
        Log.d(this.tag, "ItemCount:" + list.size());
        return list.size();
    }

    @Override
    public void onBindViewHolder(ProposalViewHolder proposalViewHolder, int position) {
        ViewModelProvider.Factory factory;
        CreationExtras creationExtras;
        ProposalModal proposalModal = this.proposals.get(position);
        // Must run before the new bind starts observing. Otherwise a recycled holder would still
        // receive the previous row's client and could show the wrong name.
        stopClientObserver(proposalViewHolder);
        // Captured on the first bind, before this adapter has changed any color, so it holds the
        // layout's default.
        if (this.stageColors == null) {
            this.stageColors = proposalViewHolder.stageCompleted.getTextColors();
        }
        proposalViewHolder.stageCompleted.setText(String.valueOf(proposalModal.getStageCompleted()));
        // Example: stage 5 shows in wh_jr_blue. Stage 4 on the same reused holder gets the cached
        // default back, so no blue is left over.
        if (proposalModal.getStageCompleted() == 5) {
            int color = ContextCompat.getColor(proposalViewHolder.itemView.getContext(), R.color.wh_jr_blue);
            proposalViewHolder.stageCompleted.setTextColor(color);
        } else {
            proposalViewHolder.stageCompleted.setTextColor(this.stageColors);
        }
        proposalViewHolder.laName.setText(proposalModal.getLifeAssured());
        proposalViewHolder.formNo.setText(proposalModal.getForm300().booleanValue() ? "(Form 300)" : "Form 360");
        proposalModal.getProposalID();
        // Client id 999999 shows the life assured's name instead of a looked-up client.
        if (proposalModal.getClientID() == 999999) {
            proposalViewHolder.clientName.setText("(" + proposalModal.getLifeAssured() + ")");
        } else {
            // The client name is filled in later by ClientNameObserver when the client data emits.
            // Observation ends when the row is bound again or lifecycleOwner is destroyed.
            int clientID = proposalModal.getClientID();
            // Obtains the ClientViewModel of the owner under the default view model key.
            ViewModelStoreOwner viewModelStoreOwner2 = this.viewModelStoreOwner;
            Intrinsics.checkNotNullParameter(viewModelStoreOwner2, "owner");
            ViewModelStore viewModelStore = viewModelStoreOwner2.getViewModelStore();
            boolean hasDefaults = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory;
            if (hasDefaults) {
                factory = ((HasDefaultViewModelProviderFactory) viewModelStoreOwner2).getDefaultViewModelProviderFactory();
            } else {
                factory = ViewModelProvider.NewInstanceFactory.getInstance();
            }
            if (hasDefaults) {
                creationExtras = ((HasDefaultViewModelProviderFactory) viewModelStoreOwner2).getDefaultViewModelCreationExtras();
            } else {
                creationExtras = CreationExtras.Empty.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
            ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, creationExtras);
            // ViewModelProvider default keys use the qualified class name, which is null only for
            // local or anonymous classes.
            KClass modelClass = Reflection.getOrCreateKotlinClass(ClientViewModel.class);
            String canonicalName = modelClass.getQualifiedName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key matches the one the provider's default get builds, so these binds share one
            // ClientViewModel per store, created on first use.
            LiveData live = ((ClientViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass)).getClientById(clientID);
            Observer observer = new ClientNameObserver(proposalViewHolder);
            live.observe(this.lifecycleOwner, observer);
            // Recorded so that stopClientObserver can detach this pair on the holder's next bind.
            this.clientLiveData.put(proposalViewHolder, live);
            this.clientObservers.put(proposalViewHolder, observer);
        }
        proposalModal.getProposer();
        // Listeners are replaced on each bind and capture this position, the row's index at bind
        // time.
        proposalViewHolder.deleteButton.setOnClickListener(new ProposalDeleteClickListener(this, proposalViewHolder, proposalModal, position));
        proposalViewHolder.editButton.setOnClickListener(new OpenProposalListener(this, proposalViewHolder, proposalModal));
        proposalViewHolder.sharePdfCard.setOnClickListener(new ShareClickListener(this, position));
        proposalViewHolder.shareAcrPdfCard.setOnClickListener(new AcrShareClickListener(this, position));
    }

    @Override
    public ProposalViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the layout's params apply.
        return new ProposalViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.proposal_item_list, viewGroup, false));
    }
}
