/*
 * Deletes the clicked policy row. It finds the PolicyViewModel held in the store of the activity
 * hosting the row, asks it to delete by policyId, then removes the entry from the adapter's
 * policies list and redraws. The lookup builds its provider and key the same way ViewModelProvider
 * does for a plain get by class, so the instance is shared with any caller that asks this store
 * for PolicyViewModel by class.
 */
package app.policy2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.view.View;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DeletePolicyClickListener implements View.OnClickListener {
    public final PolicyAdapter adapter;
    public final PolicyViewHolder holder;
    public final CombinedPolicy policy;
    public final int position;
    public DeletePolicyClickListener(PolicyAdapter adapter, PolicyViewHolder holder, CombinedPolicy policy, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.policy = policy;
        this.position = position;
    }
    @Override public void onClick(View v) {
        // Resolve the view model from the hosting activity's store
        ViewModelStoreOwner owner = (ViewModelStoreOwner) holder.itemView.getContext();
        ViewModelStore store = owner.getViewModelStore();
        // The row's context must be a ViewModelStoreOwner, or the cast above throws
        // ClassCastException. Owners that supply defaults give both the factory and the creation
        // extras; otherwise NewInstanceFactory needs a no-argument PolicyViewModel constructor and
        // the extras are empty.
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        ViewModelProvider.Factory factory;
        if (hasDefaults) {
            factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        } else {
            factory = ViewModelProvider.NewInstanceFactory.getInstance();
        }
        CreationExtras extras;
        if (hasDefaults) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        // Kotlin reflection gives the qualified name, which is null only for local or anonymous
        // classes; those cannot be keyed, hence the exception.
        KClass modelClass = Reflection.getOrCreateKotlinClass(PolicyViewModel.class);
        String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        ((PolicyViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass)).deletePolicyById(policy.getPolicyId());
        adapter.policies.remove(position);
        // Every row is rebound, so each remaining row gets new listeners carrying its current
        // position.
        adapter.notifyDataSetChanged();
    }/*END*/
}
