package com.evmezo.creation_plan.roomDB.proposal;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.AddProposalBinding;

import app.proposal.OtherDetailsFragment;
import app.proposal.PolicyDetailsFragment;
import app.proposal.PreviousPageListener;
import app.proposal.ProposalBasicDetailsFragment;
import app.proposal.ProposalFinDetailsFragment;
import app.proposal.ProposalHealthDetailsFragment;
import app.proposal.StageCheckClickListener;

import app.proposal2.ProposalViewModel;

import com.evmezo.creation_plan.R;

/**
 * Five-step wizard that shows one fragment per step; the Next and Back listeners get this activity
 * and move between steps through showStep and updateStepIndicators.
 */
public class AddProposal extends AppCompatActivity {

    public AddProposalBinding binding;

    public ProposalViewModel viewModel;

    /**
     * Must equal the length of the indicator id array in updateStepIndicators and the number of
     * cases in showStep; a larger value would index past the array.
     */
    public final Integer totalSteps = 5;
    public int currentStep = 0;

    public static final int INITIAL_STEP=0;

    public final String tag="FragPropBasicDet";

    public boolean stepFlag = false;

    // Set once the "complete the current stage first" toast has shown, so Next shows it once.
    public boolean isInitialized;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddProposalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String actionType = getIntent().getStringExtra("p_action");
        String propId=getIntent().getStringExtra("propId");
        String formNo= getIntent().getStringExtra("form");

        Log.d(tag, "ActionType in AddProposal: " + getIntent().getStringExtra("p_action"));
        Log.d(tag, "PropID in AddProposal: " + getIntent().getStringExtra("propId"));
        Log.d(tag, "FormNo in AddProposal: " + getIntent().getStringExtra("form"));

        Log.d(tag,"ActionType:AddProposal "+actionType);

        // Initialize the first fragment
        Fragment firstFragment = new ProposalBasicDetailsFragment();
        Bundle actionBundle = new Bundle();
        actionBundle.putString("p_action", getIntent().getStringExtra("p_action"));
        actionBundle.putString("propId", getIntent().getStringExtra("propId"));
        actionBundle.putString("form", getIntent().getStringExtra("form"));
        firstFragment.setArguments(actionBundle);

        // Parse the proposal ID; held in an array so the click listener can share it
        int[] propID = new int[1];
        // Integer.parseInt also throws NumberFormatException for null, so a missing "propId" extra
        // ends up here too.
        try {
             propID[0] = Integer.parseInt(propId);  // Parse the string to get the int value
        } catch (NumberFormatException e) {
            Log.d(tag,"ProposalId Null");
            // If parsing fails (null or invalid number), set propID to 0
            propID[0] = 0;
        }


        View nextBtn = binding.nextButton;
        View backBtn = binding.backButton;

        // View Model Initialize
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
         viewModel = viewModelProvider.get(ProposalViewModel.class);

        // Set OnClick listeners for buttons
        nextBtn.setOnClickListener(new StageCheckClickListener(this,propID));

        backBtn.setOnClickListener(new PreviousPageListener(this));

        // Initialize indicators
        updateStepIndicators(currentStep);

        // Show the initial fragment and set initial progress
        showStep(currentStep);
    }

    /**
     * Arguments are rebuilt from the launch intent on every call, so each step fragment sees the
     * same extras whatever step it is.
     */
    public final void showStep(int step) {
        // Add the fragment for the given step

        Fragment fragment = null;
        Bundle bundle = new Bundle();

        String actionType = getIntent().getStringExtra("p_action");
        String propId=getIntent().getStringExtra("propId");
        String formNo= getIntent().getStringExtra("form_no");
        String stageCompleted= getIntent().getStringExtra("stageCompleted");

        Log.d(tag, "Current Step: " + step + " Proposal ID: " + propId);

        bundle.putString("p_action", actionType);
        bundle.putString("propId", propId);
        bundle.putString("form_no", formNo);
        bundle.putString("stageCompleted",stageCompleted);

        // Determine which fragment to show based on the current step
        switch (step) {
            // Cases 0 to 4 follow the wizard order and the indicator order; reordering them must
            // keep both in step.
            case 0:
                fragment = new ProposalBasicDetailsFragment();
                break;
            case 1:
                fragment = new PolicyDetailsFragment();
                break;
            case 2:
                fragment = new ProposalFinDetailsFragment();
                break;
            case 3:
                fragment = new ProposalHealthDetailsFragment();
                break;
            case 4:
               fragment = new OtherDetailsFragment();
                break;
            default:
                Log.e(tag, "Invalid step number: " + step);
                // An out-of-range step returns before any transaction, so the container keeps
                // whatever it already shows.
                return; // Exit if the step is invalid
        }

        fragment.setArguments(bundle);

        // Load the determined fragment into the fragment container
      FragmentManager fragmentManager = getSupportFragmentManager();
      androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
      // replace: each call removes the fragments already in the container and shows only the
      // new one.
      transaction.replace(R.id.fragment_container, fragment);
      transaction.commit();


    }

    // Method to update the step indicators
    public final void updateStepIndicators(int currentStep) {
        int[] stepIndicatorIds = {
                R.id.step_indicator_1, R.id.step_indicator_2, R.id.step_indicator_3,
                R.id.step_indicator_4, R.id.step_indicator_5};
        // Steps up to and including the current one are active; currentStep 2 colours indicators 1
        // to 3 active and 4 to 5 inactive.
        for (int j = 0; j < totalSteps; j++) {
            // Get the j-th step indicator based on its ID
            View stepIndicator = findViewById(stepIndicatorIds[j]);

            // Change its background color based on the current step
            if (j <= currentStep) {
                stepIndicator.setBackgroundColor(ContextCompat.getColor(this, R.color.active_step));
            } else {
                stepIndicator.setBackgroundColor(ContextCompat.getColor(this, R.color.inactive_step));
            }
        }
    }

}
