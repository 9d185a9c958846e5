/*
 * Backs the form for a proposal's basic details: life assured, optional proposer, contact data and
 * up to three addresses. onCreateView inflates the binding and, when the arguments carry action
 * "2", observes the stored proposal through BasicDetailsProposalObserver. onViewCreated gets the
 * view models and wires the watchers and listeners, including ProposalSubmitListener on the save
 * button. collectProposal checks the required fields and reads them into a ProposalModal,
 * saveProposal inserts it or updates an existing one, and saveAddresses writes the communication,
 * permanent and NRI addresses. The fields are public and the helper classes receive this fragment,
 * so they all read and change the same binding and view models.
 */
package app.proposal;

import com.evmezo.creation_plan.R;
import app.databinding.ProposalBasicDetailsBinding;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import address.Address;
import address.AddressViewModel;
import app.client.ClientViewModel;
import app.onboarding.StepFinancialDetails;
import app.onboarding.StepOtherDetails;
import app.onboarding.StepPersonalDetails;
import app.onboarding.StepPolicyDetails;
import app.policy.ClientAddressObserver;
import app.policy.ProposalPdfFragment;
import app.proposal2.ProposalModal;
import app.proposal2.ProposalViewModel;
import app.util.ReportFormHelper;
import logging.LogUtil;

public class ProposalBasicDetailsFragment extends Fragment {

    /**
     * Log tag shared by this fragment's Log and LogUtil calls.
     */
    public final String logTag = "FragPropBasicDet";
    /**
     * Prefix spinners for the life assured and the proposer; once onCreateView has run they hold
     * the same views as binding's spLaPrefix and spProposerPrefix.
     */
    public Spinner laPrefixSpinner, proposerPrefixSpinner;
    /**
     * Built with this fragment at construction, but attached to the date of birth fields only in
     * onViewCreated, once the binding exists.
     */
    public final DobTextWatcher dobTextWatcher = new DobTextWatcher(this);
    public final ProposerDobTextWatcher propDobTextWatcher = new ProposerDobTextWatcher(this);

    /**
     * Both come from the fragment-scoped provider in onViewCreated with the same class and no key,
     * so both hold the same instance.
     */
    public ClientViewModel clientViewModel, secondClientViewModel;
    /**
     * Taken from the activity scope in onAttach and replaced by a fragment-scoped instance in
     * onViewCreated; observeAddressByType and saveAddresses use whichever is current.
     */
    public AddressViewModel addressViewModel;
    public ProposalBasicDetailsBinding binding;
    /**
     * Same two-step setup: the observer registered in onCreateView uses the activity-scoped
     * instance from onAttach, while saves made after onViewCreated use the fragment-scoped one.
     */
    public ProposalViewModel proposalViewModel;
    /**
     * The life assured name box; collectProposal prefers its trimmed text over etLifeAssuredTl
     * when it is not blank.
     */
    public AutoCompleteTextView lifeAssuredNameView;


    /**
     * Packs the action type and proposal ID as strings under p_action and propId, which
     * onCreateView and saveProposal parse; action "2" means an existing proposal, and its propId
     * must be a whole number. No stageCompleted argument is set here, so saveProposal falls back
     * to 1 unless a caller adds it.
     */
    public static ProposalBasicDetailsFragment newInstance(String actionType, String proposalID) {
        ProposalBasicDetailsFragment fragment = new ProposalBasicDetailsFragment();
        Bundle args = new Bundle();
        args.putString("p_action", actionType);
        args.putString("propId", proposalID);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns to the back stack entry named FragProposal if one exists, popping only the entries
     * above it because the flags are 0. Otherwise it adds a new ProposalPdfFragment to
     * fragment_container without a back stack entry.
     */
    public static void navigateToProposal(ProposalBasicDetailsFragment proposalBasicDetailsFragment) {
        FragmentManager proposal = proposalBasicDetailsFragment.getParentFragmentManager();

        // Find existing fragment
        int proposalIndex = -1;
        for (int i = 0; i < proposal.getBackStackEntryCount(); i++) {
            if ("FragProposal".equals(proposal.getBackStackEntryAt(i).getName())) {
                proposalIndex = i;
                break;
            }
        }

        if (proposalIndex != -1) {
            // Fragment exists - pop back to it
            proposal.popBackStack("FragProposal", 0);
        } else {
            // Create new fragment
            FragmentTransaction transaction = proposal.beginTransaction();
            transaction.add(R.id.fragment_container, new ProposalPdfFragment());
            transaction.commit();
        }
    }

    /**
     * Observes the address of the given type for a proposal through ClientAddressObserver, tied to
     * the view lifecycle so observation stops when the view is destroyed. getViewLifecycleOwner
     * throws when there is no view lifecycle, so this must run between onCreateView and
     * onDestroyView.
     */
    public static void observeAddressByType(ProposalBasicDetailsFragment proposalBasicDetailsFragment, int proposalID,
                                            String addressType) {
        LiveData<Address> liveData = proposalBasicDetailsFragment.addressViewModel.getAddressByType(proposalID, addressType);
        liveData.observe(proposalBasicDetailsFragment.getViewLifecycleOwner(),
                new ClientAddressObserver(
                        1,
                        addressType,
                        proposalBasicDetailsFragment
                ));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Activity-scoped instances are fetched here so onCreateView can load a proposal before
        // onViewCreated runs.
        proposalViewModel = new ViewModelProvider(requireActivity()).get(ProposalViewModel.class);

        addressViewModel = new ViewModelProvider(requireActivity()).get(AddressViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ProposalBasicDetailsBinding.inflate(inflater, container, false);

        View root = binding.getRoot();

        lifeAssuredNameView = binding.includeBasicDetails.acTextView;
        laPrefixSpinner = binding.includeBasicDetails.spLaPrefix;
        proposerPrefixSpinner = binding.includeBasicDetails.spProposerPrefix;

        // Recover arguments if present
        if (getArguments() != null) {
            String actionType = getArguments().getString("p_action");
            String propID = getArguments().getString("propId");
            // stageCompleted is only logged here; newInstance does not set it, so it may be null.
            String stageCompleted = getArguments().getString("stageCompleted");
            Log.d(logTag, "ActionType:" + actionType + " PropID:" + propID + " stageCompleted:" + stageCompleted);
            // When arguments exist, p_action must be present or this call fails. Action "2" loads
            // the saved proposal so the observer can fill the form, and propId must parse as an
            // int.
            if (actionType.equals("2")) {
                Log.d(logTag, "PropId:" + propID);
                proposalViewModel.getProposalById(Integer.parseInt(propID)).observe(getViewLifecycleOwner(), new BasicDetailsProposalObserver(this));


            }
        } else {
            Log.d(logTag, "Arguments Null");
        }

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fragment scope: these instances live only as long as this fragment, unlike the ones
        // fetched in onAttach.
        clientViewModel = new ViewModelProvider(this).get(ClientViewModel.class);
        secondClientViewModel = new ViewModelProvider(this).get(ClientViewModel.class);
        // Watch the date of birth fields
        Objects.requireNonNull(binding.includeBasicDetails.etDobTl.getEditText()).addTextChangedListener(dobTextWatcher);
        Objects.requireNonNull(binding.includeBasicDetails.etPropDobTl.getEditText()).addTextChangedListener(propDobTextWatcher);
        // Replaces the activity-scoped instance from onAttach; collectProposal and saveProposal
        // run after this and use this instance.
        proposalViewModel = new ViewModelProvider(this).get(ProposalViewModel.class);
        binding.fabLayOut.cFab.setImageResource(R.drawable.ic_save_24);
        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);

        // Unlike the date fields, etAgeTl's EditText is not wrapped in requireNonNull, so the
        // layout must contain one.
        binding.includeBasicDetails.etAgeTl.getEditText().addTextChangedListener(new AgeTextWatcher(this));

        binding.fabLayOut.cFab.setOnClickListener(new ProposalSubmitListener(this));
        lifeAssuredNameView.addTextChangedListener(new ProposalObserverHost(this));
        // Runs before the rgProposal listener is set, so checking rbNbd here does not call
        // BasicDetailsProposerListener.
        hideProposerFields();
        // Set a listener to handle selection changes
        binding.includeBasicDetails.rgProposal.setOnCheckedChangeListener(
                new BasicDetailsProposerListener(this));

        binding.includeBasicDetails.switchAddressToggle.setOnCheckedChangeListener(
                new PermanentAddressToggleListener(this));

        // Set a listener to handle selection changes
        binding.includeBasicDetails.rgResidentStatus.setOnCheckedChangeListener(
                new ResidencyToggleListener(this));
    }

    /**
     * Hides every proposer view and checks rbNbd, which gives the form its no-proposer starting
     * state.
     */
    public final void hideProposerFields() {
        binding.includeBasicDetails.etProposerTl.setVisibility(View.GONE);
        binding.includeBasicDetails.rbNbd.setChecked(true);

        binding.includeBasicDetails.proposerLayout.setVisibility(View.GONE);
        binding.includeBasicDetails.proposerAgeLayout.setVisibility(View.GONE);
        binding.includeBasicDetails.dividerProposerAge.setVisibility(View.GONE);
        binding.includeBasicDetails.tvProposerDetailsHeader.setVisibility(View.GONE);
    }

    /**
     * Returns null when a required field is empty or the age is not a number, and callers must
     * check for that. Proposer values are blank or 0 unless rb360 is checked, so text left in
     * hidden fields is not stored.
     */
    public final ProposalModal collectProposal() {
        ProposalModal proposalModal;
        if (!validateRequiredFields()) {
            return null;
        }
        // Keys are the layouts' resource entry names; fields in hidden groups are absent, so
        // map.get returns null for them.
        HashMap<String, String> map = collectTextFieldValues();
        String edtLifeAssured = map.get("etLifeAssuredTl");
        // Stores the spinner position, not the prefix text, so the order of the spinner's entries
        // defines the stored value.
        int laSuffix = binding.includeBasicDetails.spLaPrefix.getSelectedItemPosition(); // Assuming a spinner for prefix
        String edtDob = map.get("etDobTl");
        String edtAge = map.get("etAgeTl");
        // The rb360 checks keep hidden proposer text out of the model; with rb360 off, proposerAge
        // is "" and the parse below gives 0.
        String edtProposerName = binding.includeBasicDetails.rb360.isChecked() ? map.get("etProposerTl") : "";
        int proposerSuffix = binding.includeBasicDetails.rb360.isChecked() ? binding.includeBasicDetails.spProposerPrefix.getSelectedItemPosition() : 0; // Assuming a spinner for prefix
        String proposerAge = binding.includeBasicDetails.rb360.isChecked() ? map.get("etPropAgeTl") : "";
        String proposerDob = binding.includeBasicDetails.rb360.isChecked() ? map.get("etPropDobTl") : "";
        String edtPOB = map.get("etPobTl");
        String mobileNo = map.get("etMobileTl");
        String email = map.get("etMailTl");
        boolean permanentAddressAdded = binding.includeBasicDetails.switchAddressToggle.isChecked();
        boolean form300 = binding.includeBasicDetails.rb300.isChecked();
        String nationality = map.get("etNationalityTl");
        String residentIndex = map.get("etResidenceTl");

        // Validation only checks that age is non-empty; age text that is not a number is refused
        // like an empty field.
        int age;
        try {
            age = Integer.parseInt(edtAge);
        } catch (NumberFormatException e) {
            return null;
        }
        // Stays 0 when the proposer age is blank, missing or not a number; Integer.parseInt also
        // throws NumberFormatException on null, which is caught.
        int proposerAgeInt = 0;
        try {
            proposerAgeInt= Integer.parseInt(proposerAge);

        } catch (NumberFormatException ignored) {
        }
        // Male gives 1, female 2, and any other state, such as neither button checked, gives 3.
        // Residence follows the same pattern, with resident 1 and NRI 2.
        int genderIndex = binding.includeBasicDetails.rbMale.isChecked() ? 1 : binding.includeBasicDetails.rbFemale.isChecked() ? 2 : 3;
        int residenceIndex = binding.includeBasicDetails.rbResident.isChecked() ? 1 : binding.includeBasicDetails.rbNRI.isChecked() ? 2 : 3;
        // A model built here always starts at stage 1; saveProposal reads the stored stage from
        // the arguments instead.
        int stageCompleted = 1;
        // Check if the selected name matches an existing client
        String name = lifeAssuredNameView.getText().toString().trim().length() == 0 ? edtLifeAssured : lifeAssuredNameView.getText().toString().trim();
        Integer clientId = clientViewModel.getClientIdFromName(name);
        // The lookup runs even for an empty name; an empty name or a name with no matching client
        // gets the fixed client ID 999999.
        if (name.isEmpty() || clientId == null) {
            clientId = 999999;
        }
        // The later onboarding steps start from their defaults; saveProposal passes them on only
        // for an insert or a full update.
        StepPolicyDetails policyDetails = StepPolicyDetails.createWithDefaults();
        StepFinancialDetails financialDetails = StepFinancialDetails.createWithDefaults();
        StepPersonalDetails personalDetails = StepPersonalDetails.createWithDefaults();
        StepOtherDetails otherDetails = StepOtherDetails.createWithDefaults();
        proposalModal = new ProposalModal(clientId, edtLifeAssured, laSuffix, edtDob, age, edtProposerName, proposerSuffix, proposerDob,
                proposerAgeInt, edtPOB, mobileNo, email, genderIndex, residenceIndex, stageCompleted, nationality,
                residentIndex, permanentAddressAdded, form300, policyDetails, financialDetails,
                personalDetails, otherDetails);

        // Return the final object
        return proposalModal;
    }

    // Helper function to collect multiple EditText field values

    /**
     * Collects text values from multiple TextInputLayout objects
     *
     * @return HashMap containing the text values and their identifiers
     */
    public final HashMap<String, String> collectTextFieldValues() {
        // Builds the same list as validateRequiredFields plus etPobTl, with the same conditions
        // for the permanent, NRI and proposer groups. A field added to one list but not the other
        // would be checked but not stored, or stored without being checked.
        HashMap<String, String> valuesMap = new HashMap<>();

        // Create a List to hold all TextInputLayouts
        ArrayList<TextInputLayout> textInputLayouts = new ArrayList<>();

        // Add all TextInputLayouts to the List
        textInputLayouts.add(binding.includeBasicDetails.etLifeAssuredTl);
        textInputLayouts.add(binding.includeBasicDetails.etDobTl);
        textInputLayouts.add(binding.includeBasicDetails.etAgeTl);
        textInputLayouts.add(binding.includeBasicDetails.etPobTl);
        textInputLayouts.add(binding.includeBasicDetails.etMailTl);
        textInputLayouts.add(binding.includeBasicDetails.etMobileTl);
        textInputLayouts.add(binding.includeBasicDetails.includeCommunicationAddress.etAdd1Tl);
        textInputLayouts.add(binding.includeBasicDetails.includeCommunicationAddress.etAdd2Tl);
        textInputLayouts.add(binding.includeBasicDetails.includeCommunicationAddress.etAdd3Tl);
        textInputLayouts.add(binding.includeBasicDetails.includeCommunicationAddress.etCountryTl);
        textInputLayouts.add(binding.includeBasicDetails.includeCommunicationAddress.etPinTl);
        textInputLayouts.add(binding.includeBasicDetails.etNationalityTl);
        textInputLayouts.add(binding.includeBasicDetails.etResidenceTl);
        // Permanent address fields count only while the address switch is on.
        if (binding.includeBasicDetails.switchAddressToggle.isChecked()) {
            textInputLayouts.add(binding.includeBasicDetails.includePermanentAddress.etPermAdd1Tl);
            textInputLayouts.add(binding.includeBasicDetails.includePermanentAddress.etPermAdd2Tl);
            textInputLayouts.add(binding.includeBasicDetails.includePermanentAddress.etPermAdd3Tl);
            textInputLayouts.add(binding.includeBasicDetails.includePermanentAddress.etPermCountryTl);
            textInputLayouts.add(binding.includeBasicDetails.includePermanentAddress.etPermPinTl);
        }
        // NRI address fields are read for every residency choice except rbResident.
        if (!binding.includeBasicDetails.rbResident.isChecked()) {
            textInputLayouts.add(binding.includeBasicDetails.includeNRIAddress.etNriAdd1Tl);
            textInputLayouts.add(binding.includeBasicDetails.includeNRIAddress.etNriAdd2Tl);
            textInputLayouts.add(binding.includeBasicDetails.includeNRIAddress.etNriAdd3Tl);
            textInputLayouts.add(binding.includeBasicDetails.includeNRIAddress.etNriCountryTl);
            textInputLayouts.add(binding.includeBasicDetails.includeNRIAddress.etNriPinTl);
        }
        if (binding.includeBasicDetails.rb360.isChecked()) {
            textInputLayouts.add(binding.includeBasicDetails.etProposerTl);
            textInputLayouts.add(binding.includeBasicDetails.etPropAgeTl);
            textInputLayouts.add(binding.includeBasicDetails.etPropDobTl);
        }
        // Iterate through all TextInputLayouts using an enhanced for loop
        for (TextInputLayout textInputLayout : textInputLayouts) {
            // Layouts with no EditText are skipped, so their key is absent rather than empty.
            if (textInputLayout.getEditText() != null) {
                // Get the text value
                String value = textInputLayout.getEditText().getText().toString();
                // Get the resource name as the key
                int resourceId = textInputLayout.getId();
                // The key is the layout ID's entry name, such as etAdd1Tl, which is what
                // collectProposal and saveAddresses look up.
                String key = textInputLayout.getResources().getResourceEntryName(resourceId);

                // Add to the HashMap
                valuesMap.put(key, value);

            }
        }

        return valuesMap;
    }

    // Helper function to save the proposal
    public final void saveProposal(ProposalModal proposalModal) {
        // Needs non-null arguments and a non-null model; collectProposal returns null on invalid
        // input, so callers must check before calling this.
        String tag = logTag;
        String actionType = getArguments().getString("p_action");

        // A missing or non-numeric stageCompleted leaves 1, since parseInt throws
        // NumberFormatException on null as well. For example, "3" gives 3 and takes the
        // main-details path below.
        int stageCompleted = 1;
        try {
            stageCompleted = Integer.parseInt(getArguments().getString("stageCompleted"));
        } catch (NumberFormatException e) {
            Log.d(tag, "Stage Completed retrieval error");
        }
        // Action "2" edits the existing row under propId; any other action inserts a new proposal.
        if ("2".equals(actionType)) {
            int propID = Integer.parseInt(getArguments().getString("propId"));
            proposalModal.setProposalID(propID);
            LogUtil.logValue(stageCompleted, "StageCompleted:", tag);
            // Once a proposal is past stage 1, only the basic fields are sent, so the default step
            // objects built by collectProposal are not passed to the view model.
            if (stageCompleted >= 2) {
                Log.d(tag, "Updating main details only");
                proposalViewModel.updateMainDetails(
                        proposalModal.getProposalID(),
                        proposalModal.getLifeAssured(),
                        proposalModal.getLaSuffix(),
                        proposalModal.getLaDob(),
                        proposalModal.getLaAge(),
                        proposalModal.getProposer(),
                        proposalModal.getPropSuffix(),
                        proposalModal.getPropDob(),
                        proposalModal.getPropAge(),
                        proposalModal.getLaPOB(),
                        proposalModal.getMobileNo(),
                        proposalModal.getEmailID(),
                        proposalModal.getGenderIndex(),
                        proposalModal.getResidentIndex(),
                        proposalModal.getNationality(),
                        proposalModal.getResidence(),
                        proposalModal.getPermanentAddressAdded(),
                        proposalModal.getForm300());
            } else {
                Log.d(tag, "Updating full details");
                // At stage 1 the whole model is written, including the default step objects.
                proposalViewModel.update(proposalModal);
            }
            // Shown unconditionally as soon as the view model call returns.
            Toast.makeText(getContext(), "Proposal updated successfully", Toast.LENGTH_SHORT).show();
            // Addresses are written after the proposal with isUpdate true, so existing rows are
            // updated by ID and type.
            saveAddresses(propID, true);
        } else {
            // This path does not call saveAddresses; any further work is left to
            // InsertFinishedListener.
            proposalViewModel.insert(proposalModal, new InsertFinishedListener(this));

        }

    }


    /**
     * Checks the same fields as collectTextFieldValues except etPobTl, so place of birth may stay
     * empty.
     */
    public final boolean validateRequiredFields() {
        // Create a List to hold all TextInputLayouts
        ArrayList<TextInputLayout> textInputLayouts = new ArrayList<>();

        // Add all TextInputLayouts to the List
        textInputLayouts.add(binding.includeBasicDetails.etLifeAssuredTl);
        textInputLayouts.add(binding.includeBasicDetails.etDobTl);
        textInputLayouts.add(binding.includeBasicDetails.etAgeTl);
        textInputLayouts.add(binding.includeBasicDetails.etMailTl);
        textInputLayouts.add(binding.includeBasicDetails.etMobileTl);
        textInputLayouts.add(binding.includeBasicDetails.includeCommunicationAddress.etAdd1Tl);
        textInputLayouts.add(binding.includeBasicDetails.includeCommunicationAddress.etAdd2Tl);
        textInputLayouts.add(binding.includeBasicDetails.includeCommunicationAddress.etAdd3Tl);
        textInputLayouts.add(binding.includeBasicDetails.includeCommunicationAddress.etCountryTl);
        textInputLayouts.add(binding.includeBasicDetails.includeCommunicationAddress.etPinTl);
        textInputLayouts.add(binding.includeBasicDetails.etNationalityTl);
        textInputLayouts.add(binding.includeBasicDetails.etResidenceTl);
        if (binding.includeBasicDetails.switchAddressToggle.isChecked()) {
            textInputLayouts.add(binding.includeBasicDetails.includePermanentAddress.etPermAdd1Tl);
            textInputLayouts.add(binding.includeBasicDetails.includePermanentAddress.etPermAdd2Tl);
            textInputLayouts.add(binding.includeBasicDetails.includePermanentAddress.etPermAdd3Tl);
            textInputLayouts.add(binding.includeBasicDetails.includePermanentAddress.etPermCountryTl);
            textInputLayouts.add(binding.includeBasicDetails.includePermanentAddress.etPermPinTl);
        }
        if (!binding.includeBasicDetails.rbResident.isChecked()) {
            textInputLayouts.add(binding.includeBasicDetails.includeNRIAddress.etNriAdd1Tl);
            textInputLayouts.add(binding.includeBasicDetails.includeNRIAddress.etNriAdd2Tl);
            textInputLayouts.add(binding.includeBasicDetails.includeNRIAddress.etNriAdd3Tl);
            textInputLayouts.add(binding.includeBasicDetails.includeNRIAddress.etNriCountryTl);
            textInputLayouts.add(binding.includeBasicDetails.includeNRIAddress.etNriPinTl);
        }
        if (binding.includeBasicDetails.rb360.isChecked()) {
            textInputLayouts.add(binding.includeBasicDetails.etProposerTl);
            textInputLayouts.add(binding.includeBasicDetails.etPropAgeTl);
            textInputLayouts.add(binding.includeBasicDetails.etPropDobTl);
        }

        // Stops at the first empty field, which gets focus and a Required! error before false is
        // returned, so at most one error shows per call. A null layout or a missing EditText also
        // fails the check.
        for (TextInputLayout textInputLayout : textInputLayouts) {
            if (textInputLayout == null || textInputLayout.getEditText() == null || ReportFormHelper.getEditTextLength(textInputLayout) == 0) {
                if (textInputLayout != null) {
                    textInputLayout.requestFocus();
                    textInputLayout.getEditText().setError("Required!");

                }
                return false;
            }
        }

        return true;
    }

    public final void saveAddresses(int proposalId, boolean isUpdate) {
        // Validate required fields first
        if (!validateRequiredFields()) {
            return;
        }
        HashMap<String, String> map = collectTextFieldValues();
        Log.d(logTag, "ExtrData:" + map);

        // Communication Address
        Address communicationAddress = new Address(
                proposalId,
                "communication",
                map.get("etAdd1Tl"),
                map.get("etAdd2Tl"),
                map.get("etAdd3Tl"),
                map.get("etCountryTl"),
                map.get("etPinTl")
        );

        // Permanent Address (only if the toggle is on)
        String permAdd1 = "", permAdd2 = "", permAdd3 = "", permCountry = "", permPin = "";
        if (binding.includeBasicDetails.switchAddressToggle.isChecked()) {
            permAdd1 = map.get("etPermAdd1Tl");
            permAdd2 = map.get("etPermAdd2Tl");
            permAdd3 = map.get("etPermAdd3Tl");
            permCountry = map.get("etPermCountryTl");
            permPin = map.get("etPermPinTl");
        }
        Address permanentAddress = new Address(
                proposalId,
                "permanent",
                permAdd1,
                permAdd2,
                permAdd3,
                permCountry,
                permPin
        );

        // NRI Address (only if not resident)
        String nriAdd1 = "", nriAdd2 = "", nriAdd3 = "", nriCountry = "", nriPin = "";
        if (!binding.includeBasicDetails.rbResident.isChecked()) {
            nriAdd1 = map.get("etNriAdd1Tl");
            nriAdd2 = map.get("etNriAdd2Tl");
            nriAdd3 = map.get("etNriAdd3Tl");
            nriCountry = map.get("etNriCountryTl");
            nriPin = map.get("etNriPinTl");
        }
        Address nriAddress = new Address(
                proposalId,
                "nri",
                nriAdd1,
                nriAdd2,
                nriAdd3,
                nriCountry,
                nriPin
        );

        // Log the addresses
        Log.d(logTag, "CommAdd:" + communicationAddress);
        Log.d(logTag, "PermAdd:" + permanentAddress);
        Log.d(logTag, "NriAdd:" + nriAddress);

        // isUpdate picks updateAddressByIdAndType for an edited proposal and
        // insertOrUpdateWithProposalId otherwise; either way, all three types are written in the
        // same order.
        if (addressViewModel != null) {
            if (isUpdate) {
                addressViewModel.updateAddressByIdAndType(communicationAddress);
                addressViewModel.updateAddressByIdAndType(permanentAddress);
                addressViewModel.updateAddressByIdAndType(nriAddress);
            } else {
                addressViewModel.insertOrUpdateWithProposalId(communicationAddress);
                addressViewModel.insertOrUpdateWithProposalId(permanentAddress);
                addressViewModel.insertOrUpdateWithProposalId(nriAddress);
            }
        } else {
            // Without a view model the addresses are only logged, not saved.
            Log.d(logTag, "AddressViewModel is null.");
        }
    }
}
