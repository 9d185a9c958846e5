/*
 * Shows the stored clients in a RecyclerView and hands the screen's search box, floating buttons,
 * contact and file pickers and client-type radio group to listener classes that receive this
 * fragment. Setup is spread over onCreateView (binding, animations, ViewModel), onViewCreated
 * (disclaimer, listeners, adapter, first observation) and onResume, which reloads the full list
 * and checks the "all" radio button. refreshClients switches the list back to all clients: it
 * detaches this view's observers from the LiveData shown before, then observes the full list, so
 * one source feeds the adapter. A privacy dialog appears once per app version code.
 */
package app.policy;

import androidx.activity.result.contract.ActivityResultContracts;
import com.evmezo.creation_plan.R;
import app.databinding.FragClientsBinding;
import app.client.ClientAdapter;
import app.client.ClientModel;
import app.client.ClientViewModel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SearchView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ClientFragment extends Fragment {

    /**
     * Set in onCreateView and read by every later method, so those must run only while a view
     * exists.
     */
    public FragClientsBinding binding;
    /**
     * The instance made by the constructor is replaced in onViewCreated by a new adapter over an
     * empty list; refreshClients binds whichever instance the field holds at that moment.
     */
    public ClientAdapter clientAdapter;
    public ClientViewModel clientViewModel;
    public RecyclerView rvClientList;
    // The list the filter last observed; its observers go before another list is observed.
    public LiveData<List<ClientModel>> shownClients;


    public Animation fabOpenAnim, fabCloseAnim, rotateClockwiseAnim, rotateAntiClockwiseAnim;

    /**
     * Reset to false each time the view is created.
     */
    public boolean isLoading;


    public ClientFragment() {
        clientAdapter = new ClientAdapter(new ArrayList<>());
    }

    /**
     * Registered in a field initializer so it happens while the fragment is being constructed,
     * before it is created, as the Activity Result API requires. The second argument to
     * ContactPickCallback tells the two launchers apart.
     */
    public final ActivityResultLauncher pickContactLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ContactPickCallback(this, 0));

    /**
     * pickContactLauncher asks for a permission. This launcher starts an activity and passes its
     * result to the same callback class with kind 1.
     */
    public final ActivityResultLauncher pickFileLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ContactPickCallback(this, 1));

    /**
     * Cursor.getColumnIndex returns -1 for an unknown column; this turns that into an
     * IllegalArgumentException naming the column, so callers can use the index without checking
     * it.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String column) {
        int columnIndex = cursor.getColumnIndex(column);
        if (columnIndex == -1) {
            throw new IllegalArgumentException("Column " + column + " doesn't exist");
        }
        return columnIndex;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = FragClientsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();


        fabOpenAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fab_open);
        fabCloseAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fab_close);
        rotateClockwiseAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clockwise);
        rotateAntiClockwiseAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anti_clockwise);


        // ViewModelProvider returns the same ClientViewModel for the same store, so the later
        // lookups in onViewCreated and refreshClients reach this instance.
        clientViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras()).get(ClientViewModel.class);


        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a type filter chosen earlier gives way to the
        // full list, and the all button is checked to match.
        refreshClients();
        binding.rbAllAdd.setChecked(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        isLoading = false;


        RecyclerView rvClientList = binding.rvClientList;
        ConstraintLayout cl = binding.fabLayOut.constraintLayout;



        SharedPreferences sharedPreferences = getContext().getSharedPreferences("YourAppPreferences", Context.MODE_PRIVATE);
        // Reads 0 when the key was never written, so on a first run any positive version code
        // shows the dialog.
        int lastShownVersionCode = sharedPreferences.getInt("lastShownDisclaimerVersionClient", 0);
        int currentVersionCode = 0;

        try {
            PackageInfo packageInfo = requireContext().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0);
            currentVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Example: stored 11 and installed 12 shows the dialog and stores 12; the next visit
        // compares 12 > 12 and skips it.
        if (currentVersionCode > lastShownVersionCode) {
            // Show the dialog for users who have already used the app but not seen the disclaimer for the current version
            new AlertDialog.Builder(getContext())
                    .setTitle("Privacy Policy")
                    .setMessage("Privacy Policy for Client Manager\n\n" +
                            "We are committed to protecting your privacy. Please note the following key points regarding data handling in the Client Manager section of our app:\n\n" +
                            "1. No Data Collection: We do not collect or store any data related to clients or policies that you upload or enter into the Client Manager. All data remains exclusively on your device.\n\n" +
                            "2. Local Storage Only: Your data is stored locally on your device and is not transmitted to any external servers or systems.\n\n" +
                            "3. Data Integrity: While we strive to maintain the stability of the app, changes in the database structure may lead to data loss. As such, we cannot be held responsible for any data erased or its consequences.\n\n" +
                            "4. Backups Recommended: To safeguard against potential data loss, we strongly recommend regularly backing up your data.\n\n" +
                            "5. Security Assurance: Rest assured, your data is secure within the app and is not accessible to any third parties.\n\n" +
                            "By using the Client Manager, you acknowledge and agree to these terms regarding your data.")
                    .setPositiveButton("AGREE", null)
                    .setCancelable(false)
                    .show();

            // Written right after show(), not when AGREE is pressed. The dialog cannot be
            // cancelled, and AGREE, having a null listener, only closes it.
            sharedPreferences.edit().putInt("lastShownDisclaimerVersionClient", currentVersionCode).apply();
        }


        SearchView searchView = view.findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(new SearchQueryListener(this));

        // Set up the scroll listener
        rvClientList.addOnScrollListener(new FabScrollListener(this));


        this.rvClientList = binding.rvClientList;
        rvClientList.setLayoutManager(new LinearLayoutManager(getContext()));

        clientViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras()).get(ClientViewModel.class);


        // The adapter starts empty; the observers added below fill it.
        List<ClientModel> dataSet = new ArrayList<>();

        clientAdapter = new ClientAdapter(dataSet);

        rvClientList.setAdapter(clientAdapter);

        // Bound to the view lifecycle, so it is removed when the view is destroyed, or with the
        // other observers of this list when refreshClients or a filter observes anew.
        clientViewModel.getAllClients().observe(getViewLifecycleOwner(), new ClientsObserver(this,1));


        // Runs after the mode-1 observer is attached. On this first call shownClients is still
        // null, so nothing is removed before the mode-0 observer is added.
        refreshClients();

        binding.fabLayOut.cFab.setOnClickListener(new FabClickListener(this));
        binding.fabLayOut.cFab3.setOnClickListener(new AddClientClickListener(this));

        binding.fabLayOut.cFab1.setOnClickListener(new ContactPickClickListener(this));

        binding.rgClientType.setOnCheckedChangeListener(new ClientTypeCheckedListener(this));
    }

    public final void refreshClients() {
        Log.d("ClientFagment", "Type:All");
        // Rebinds clientAdapter on each call, so the list shows whichever adapter instance the
        // field holds now.
        rvClientList = binding.rvClientList;
        rvClientList.setAdapter(clientAdapter);


        clientViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras()).get(ClientViewModel.class);

        // The list observed before (all clients or one type) loses this view's observers first,
        // so only the checked filter fills the list.
        if (shownClients != null) {
            shownClients.removeObservers(getViewLifecycleOwner());
        }
        shownClients = clientViewModel.getAllClients();
        shownClients.observe(getViewLifecycleOwner(), new ClientsObserver(this,0));
    }
}
