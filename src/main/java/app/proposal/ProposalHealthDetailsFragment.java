/*
 * Hosts the health details step of a proposal. It reads the proposal id from its arguments, wires
 * the form's listeners and observes the proposal's stage through a ProposalViewModel scoped to the
 * activity. onAttach must run before onViewCreated, because the view model is fetched there and
 * used at the end of onViewCreated. The listener classes in this package read and write its public
 * fields, such as binding, nomineeAge, proposalId and familyMembersContainer, instead of keeping
 * their own copies.
 */
package app.proposal;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.databinding.FragmentProposalHealthDetailsBinding;

import app.listeners.ClickHandler;
import app.proposal2.ProposalViewModel;

import com.evmezo.creation_plan.R;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class ProposalHealthDetailsFragment extends Fragment {
    public final String logTag = "ProposalHealthDetails";
    public Spinner memberSpinner;
    public LinearLayout familyMembersContainer;
    public ImageButton addMemberButton;

    /**
     * Member types already chosen; populateMemberSpinner drops them from the spinner's choices.
     * Being a set, adding the same type twice has no effect.
     */
    public final HashSet<String> selectedMemberTypes = new HashSet<>();

    public FragmentProposalHealthDetailsBinding binding;
    public ProposalViewModel viewModel;
    /**
     * Stays 0 when the fragment has no arguments; otherwise it is set from the "propId" argument
     * in onCreateView.
     */
    public int proposalId=0;
    /**
     * Written by NomineeAgeWatcher on each non-empty edit of the nominee age field.
     */
    public int nomineeAge=0;


    /**
     * Both values are stored as strings, but id must hold a decimal integer, because onCreateView
     * parses it with Integer.parseInt.
     */
    public static ProposalHealthDetailsFragment newInstance(String action, String id) {
        ProposalHealthDetailsFragment fragment = new ProposalHealthDetailsFragment();
        Bundle args = new Bundle();
        args.putString("p_action", action);
        args.putString("propId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding= FragmentProposalHealthDetailsBinding.inflate(inflater,container,false);
        if(getArguments()!=null){
            String p_action= getArguments().getString("p_action");
            String propId= getArguments().getString("propId");
            Log.d(logTag, "ActionType:" + p_action+" PropID:"+propId);
            // For example, a propId of "42" gives proposalId 42, which the stage lookup in
            // onViewCreated and every later save use.
            proposalId = Integer.parseInt(propId);
        }
        else{
            Log.d(logTag, "Arguments Null");
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.fabLayOut.cFab.setImageResource(R.drawable.ic_save_24);

        memberSpinner = binding.includeHealthDetails.spSelectMember;
        addMemberButton = binding.includeHealthDetails.btnAddMember;
        familyMembersContainer = binding.includeHealthDetails.llFamilyMembersContainer;

        // Populate the spinner with member types
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                requireContext(),
                R.array.family_member_types,
                R.layout.custom_spinner);

        // This first adapter lists every member type; populateMemberSpinner later swaps in a
        // filtered one.
        memberSpinner.setAdapter(adapter);

        addMemberButton.setOnClickListener(new ClickHandler(this,12));


        binding.includeHealthDetails.etNomineeAgeTl.getEditText()
                .addTextChangedListener(new NomineeAgeWatcher(this));

        binding.includeHealthDetails.cbMarried.setOnCheckedChangeListener(new SpouseToggleListener(this));

        binding.fabLayOut.cFab.setOnClickListener(new SaveClickListener(this));

        // Runs after all listeners are set and needs viewModel from onAttach. Observing with the
        // view lifecycle owner ties delivery to the life of this view.
        viewModel.findStageByProposalID(proposalId)
                .observe(getViewLifecycleOwner(), new HealthDetailsStageObserver(this,0));
    }

    /**
     * Rebuilds the choices from the full resource array minus selectedMemberTypes. With three
     * types and one selected, the spinner shows two. It replaces the custom_spinner adapter with
     * the platform's simple spinner layouts.
     */
    public final void populateMemberSpinner(){
        List<String> availableMembers = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.family_member_types)));
        availableMembers.removeAll(selectedMemberTypes); // Remove selected types from the spinner options

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, availableMembers);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        memberSpinner.setAdapter(adapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);
        // Get the ViewModel scoped to the activity.
        FragmentActivity activity = requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
        // The provider is built from the activity's store, factory and extras, so fragments of the
        // same activity get the same ProposalViewModel instance.
        ViewModelProvider provider = ViewModelProvider.create(viewModelStore, factory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ProposalViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        // The lookup key is the default key prefix joined to the class's qualified name. A class
        // with no qualified name cannot form a key, so it is rejected.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = (ProposalViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);
    }
}
