/*
 * Shows the financial details form for one proposal. onAttach fetches the activity-scoped
 * ProposalViewModel. onCreateView inflates the binding and reads proposalId from the "propId"
 * argument. onViewCreated fills the form's defaults, spinner choices and listeners, then observes
 * the proposal's stage with ProposalObserver kind 3. The save button and the armed-forces and SSS
 * checkboxes hand this fragment to their listener classes. Those classes reach the binding,
 * viewModel and proposalId through its public fields, so those fields must be set before any
 * click.
 */
package app.proposal;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.databinding.FragmentProposalFinancialDetailsBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.evmezo.creation_plan.R;

import java.util.ArrayList;
import java.util.List;

import app.proposal2.ProposalViewModel;
import app.policy.ProposalObserver;
import androidx.fragment.app.Fragment;

public class ProposalFinDetailsFragment extends Fragment{
    public final String logTag = "ProposalFinDetails";
    public FragmentProposalFinancialDetailsBinding binding;
    public ProposalViewModel viewModel;
    /**
     * This stays 0 when no arguments are set, and the stage query then uses 0.
     */
    public int proposalId = 0;

    /**
     * Both values are stored as strings. propId must parse as an int, or onCreateView throws. No
     * "form_no" key is put here, so the prefill in onViewCreated needs that key added to the
     * bundle by other means.
     */
    public static ProposalFinDetailsFragment newInstance(String p_action, String propId) {
        ProposalFinDetailsFragment f = new ProposalFinDetailsFragment();
        Bundle args = new Bundle();
        args.putString("p_action", p_action);
        args.putString("propId", propId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // view model scoped to the hosting activity
        FragmentActivity activity = requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        ViewModelProvider provider = ViewModelProvider.create(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ProposalViewModel.class);
        String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix plus the qualified class name. Any other caller using
        // the default key for this class gets this same instance.
        viewModel = (ProposalViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProposalFinancialDetailsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        if(getArguments() != null) {
            String actionType = getArguments().getString("p_action");
            String propId = getArguments().getString("propId");
            Log.d(logTag, "ActionType:" + actionType + " PropID:" + propId);
            // Integer.parseInt turns "12" into 12 but throws NumberFormatException for null or
            // non-numeric text, such as a missing "propId".
            proposalId = Integer.parseInt(propId);
        }else{
            Log.d(logTag, "Arguments Null");
        }

        return view;
    }
    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.fabLayOut.cFab.setImageResource(R.drawable.ic_save_24);
        // Reads form_no from the arguments. Like onCreateView, a missing bundle or key is tolerated
        // here.
        String formNo = getArguments() != null ? getArguments().getString("form_no") : null;
        // equals is called on the literal, so a missing form_no just fails the test and leaves the
        // fields empty.
        if("360".equals(formNo)){
            binding.includeFinDetails.etOccupationTl.getEditText().setText("Nil");
            binding.includeFinDetails.etIncomeTl.getEditText().setText("0");
            binding.includeFinDetails.etEmployerTl.getEditText().setText("NA");
            binding.includeFinDetails.etServiceTl.getEditText().setText("0");
        }

        // Spinner positions follow the insertion order, so "Aadhaar" is position 0 and "-" is
        // position 9.
        List<String> listage = new ArrayList<>();
        listage.add("Aadhaar");
        listage.add("Birth Certificate");
        listage.add("Driving Licence");
        listage.add("Employers Certificate");
        listage.add("Election Id Card");
        listage.add("PAN");
        listage.add("Pass Port");
        listage.add("School Certificate");
        listage.add("Self Declaration");
        listage.add("-");
        ArrayAdapter<String> ad = new ArrayAdapter<>(requireContext(), R.layout.custom_spinner, listage);
        binding.includeFinDetails.spAgeProof.setAdapter(ad);
        List<String> listaccount = new ArrayList<>();
        listaccount.add("Savings");
        listaccount.add("Current");
        listaccount.add("Savings(NRE)");
        listaccount.add("Savings(NRO)");
        listaccount.add("Savings(FCNR)");
        ArrayAdapter<String> atype = new ArrayAdapter<>(requireContext(), R.layout.custom_spinner, listaccount);
        binding.includeFinDetails.spAccountType.setAdapter(atype);

        // These listeners are set before the stage is observed, so they are in place whatever the
        // observer does on its first emission.
        binding.fabLayOut.cFab.setOnClickListener(new FinancialSaveClickListener(this));
        binding.includeFinDetails.cbArmedForce.setOnCheckedChangeListener(new ArmedForcesToggleListener(this));
        binding.includeFinDetails.cbSSS.setOnCheckedChangeListener(new SssToggleListener(this));

        // Tying the observer to the view lifecycle owner ends it when the view is destroyed, so a
        // recreated view does not stack observers.
        viewModel.findStageByProposalID(proposalId).observe(getViewLifecycleOwner(), new ProposalObserver(this,3));
    }

}
