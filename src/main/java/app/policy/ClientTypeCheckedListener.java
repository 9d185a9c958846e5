/*
 * Switches the client list between prospects, customers and leads when the checked button in the
 * type radio group changes. Each branch points the fragment's rvClientList at the shared adapter,
 * gets the ClientViewModel from the fragment's own ViewModelStore, swaps the fragment's
 * shownClients LiveData for the chosen list and observes it with a ClientsObserver. The type code
 * given to that observer picks the empty-state texts and image. If none of the three type buttons
 * is checked, the fragment's refreshClients is called instead.
 */
package app.policy;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.util.Log;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.client.ClientViewModel;

public final class ClientTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ClientFragment fragment;

    public ClientTypeCheckedListener(ClientFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ClientFragment fragment = this.fragment;
        if (fragment.binding.rbProspectAdd.isChecked()) {
            Log.d("ClientFagment", "Type:Prospects");
            fragment.rvClientList = fragment.binding.rvClientList;
            // The adapter is attached only once, so every type feeds one shared clientAdapter.
            // Each observer is passed the view lifecycle owner, not the fragment itself, and the
            // list observed before loses its observers first.
            if (fragment.rvClientList.getAdapter() == null) {
                fragment.rvClientList.setAdapter(fragment.clientAdapter);
            }
            // Store, factory and extras all come from the fragment, so the model is scoped to the
            // fragment, not to its activity.
            ViewModelStore viewModelStore = fragment.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            // These Kotlin null checks throw at once if the fragment hands back a null store or
            // factory, before the provider is built.
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
            ViewModelProvider viewModelProvider = ViewModelProvider.create(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            // The qualified name is null only for local or anonymous classes, so for a top-level
            // class like ClientViewModel this throw does not fire.
            KClass modelClass = Reflection.getOrCreateKotlinClass(ClientViewModel.class);
            String className = modelClass.getQualifiedName();
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            // Without this, a later change to the old type's list would still reach the shared
            // adapter and overwrite the rows of the newly chosen type.
            fragment.shownClients.removeObservers(fragment.getViewLifecycleOwner());
            // The key is the default provider key prefix plus the class name, so repeated checks
            // get the same ClientViewModel instance instead of creating a new one each time.
            fragment.shownClients = ((ClientViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass)).getProspects();
            fragment.shownClients.observe(fragment.getViewLifecycleOwner(), new ClientsObserver(fragment, 2));
            // The later branches are chained with else-if, so this return has the same effect as
            // theirs: one list is observed per call.
            return;
        }
        if (fragment.binding.rbCustomerAdd.isChecked()) {
            Log.d("ClientFagment", "Type:Prospects");
            fragment.rvClientList = fragment.binding.rvClientList;
            if (fragment.rvClientList.getAdapter() == null) {
                fragment.rvClientList.setAdapter(fragment.clientAdapter);
            }
            ViewModelStore viewModelStore = fragment.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
            ViewModelProvider viewModelProvider = ViewModelProvider.create(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(ClientViewModel.class);
            String className = modelClass.getQualifiedName();
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            fragment.shownClients.removeObservers(fragment.getViewLifecycleOwner());
            fragment.shownClients = ((ClientViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass)).getCustomers();
            // Type 3 makes ClientsObserver show the customer empty-state texts and image.
            fragment.shownClients.observe(fragment.getViewLifecycleOwner(), new ClientsObserver(fragment, 3));
        } else if (fragment.binding.rbLeadAdd.isChecked()) {
            Log.d("ClientFagment", "Type:Prospects");
            fragment.rvClientList = fragment.binding.rvClientList;
            if (fragment.rvClientList.getAdapter() == null) {
                fragment.rvClientList.setAdapter(fragment.clientAdapter);
            }
            ViewModelStore viewModelStore = fragment.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(viewModelStore, "store");
            Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
            ViewModelProvider viewModelProvider = ViewModelProvider.create(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(ClientViewModel.class);
            String className = modelClass.getQualifiedName();
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
            fragment.shownClients.removeObservers(fragment.getViewLifecycleOwner());
            fragment.shownClients = ((ClientViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass)).getLeads();
            // Type 4 has no case of its own in ClientsObserver and goes to its default branch, the
            // leads texts.
            fragment.shownClients.observe(fragment.getViewLifecycleOwner(), new ClientsObserver(fragment, 4));
        } else {
            // Reached when none of the three type buttons is checked; the list shown is then left
            // to the fragment's refreshClients.
            fragment.refreshClients();
        }
    }
}
