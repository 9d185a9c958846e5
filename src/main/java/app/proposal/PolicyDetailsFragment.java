/*
 * Hosts the policy details step of a proposal. It reads the proposal ID and form number from its
 * arguments, fills the plan fields from the stored step, and wires up the previous-policy count,
 * the rider checkboxes and the save button. buildPolicyTable turns a count into columns of input
 * cells. PolicyDetailsSaveListener later reads those cells back by row and column, so the table
 * layout and the save code must stay in step.
 */
package app.proposal;

import app.onboarding.StepPolicyDetails;
import androidx.lifecycle.LiveData;
import app.databinding.ProposalPolicyDetailsBinding;
import policy.store.PolicyDetailsViewModel;
import app.proposal2.ProposalViewModel;
import app.util.ReportFormHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.evmezo.creation_plan.R;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;

public class PolicyDetailsFragment extends Fragment {
    public ProposalPolicyDetailsBinding binding;

    /**
     * Both view models are activity-scoped and assigned in onAttach, so they exist before
     * onCreateView and onViewCreated use them, and other fragments of the activity share them.
     */
    public ProposalViewModel proposalViewModel;
    public PolicyDetailsViewModel policyViewModel;
    /**
     * Stays 0 when the fragment has no arguments. Otherwise it is parsed from the propId argument
     * and serves as the key for loading and saving.
     */
    public int proposalId = 0;
    /**
     * Assigned in onViewCreated. buildPolicyTable and the save listener both need it set first.
     */
    public TableLayout previousPolicyTable;
    public int spareIndex = 0;
    /**
     * True only when form_no is exactly "300". Any other value, including "360", leaves it false.
     */
    public boolean isForm300;

    public static PolicyDetailsFragment newInstance(String param1, String param2) {
        PolicyDetailsFragment fragment = new PolicyDetailsFragment();
        return fragment;
    }

    /**
     * Appends a header row, then one row per entry of R.array.table_labels, to
     * previousPolicyTable, with one cell per previous policy in each row. Existing rows are not
     * removed. With previousPolicies 2, the header reads Policies, Policy-1, Policy-2, and each
     * label row gets two cells after its label.
     */
    public static void buildPolicyTable(PolicyDetailsFragment fragment, int previousPolicies) {
        String[] labels = fragment.getResources().getStringArray(R.array.table_labels);
        int borderColor = ContextCompat.getColor(fragment.getContext(), R.color.premiumGrey);

        // Header Row
        TableRow headerRow = new TableRow(fragment.getContext());
        headerRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

        TextView headerLabel = new TextView(fragment.getContext());
        headerLabel.setText("Policies");
        headerLabel.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f));
        headerLabel.setMinWidth(220);
        headerLabel.setBackgroundColor(borderColor);
        headerLabel.setTextSize(13);
        headerRow.addView(headerLabel);

        // A count of 0 or less gives a header with only the Policies cell and label rows with no
        // input cells.
        for (int i = 0; i < previousPolicies; i++) {
            TextView colHeader = new TextView(fragment.getContext());
            colHeader.setText("Policy-" + (i + 1));
            colHeader.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f));
            colHeader.setMinWidth(220);
            colHeader.setBackgroundColor(borderColor);
            colHeader.setTextSize(13);
            headerRow.addView(colHeader);
        }

        fragment.previousPolicyTable.addView(headerRow,
                new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

        // Table Content Rows
        for (int i = 0; i < labels.length; i++) {
            // Label row i becomes table child i+1 because the header sits at child 0. The save
            // listener therefore reads child 1, the row of labels[0], as the policy numbers.
            TableRow tRow = new TableRow(fragment.getContext());
            tRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

            // Label cell
            TextView label = new TextView(fragment.getContext());
            label.setText(labels[i]);
            label.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f));
            label.setMinWidth(220);
            label.setTextSize(13);
            tRow.addView(label);

            // Cells for each previous policy
            for (int j = 0; j < previousPolicies; j++) {
                // These label rows hold CheckBox cells, so code that reads cells back must not
                // cast them to EditText.
                if (i >= 9 && i <= 11) {
                    // Rows 9 to 11: checkbox only
                    CheckBox checkBox = new CheckBox(fragment.getContext());
                    checkBox.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f));
                    tRow.addView(checkBox);

                } else {
                    // All other rows: EditText
                    EditText value = new EditText(fragment.getContext());
                    value.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f));

                    // Select input type based on row index
                    switch (i) {
                        case 0:
                            // Row 0 takes digits with a decimal point. The save listener accepts
                            // its cells only when they are exactly 9 characters long.
                            value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            break;
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            value.setInputType(InputType.TYPE_CLASS_NUMBER); // numeric
                            break;
                        case 7:
                        case 8:
                        case 12:
                            // Date cells open a picker instead of the keyboard
                            value.setFocusable(false);
                            value.setOnClickListener(new DispatchClickListener(1, fragment, value));
                            value.setHint("dd/MM/yyyy");
                            break;
                        default:
                            // The default covers label rows 1, 2 and 13 onward, since rows 9 to 11
                            // never reach this switch.
                            value.setInputType(InputType.TYPE_CLASS_TEXT); // plain text
                            break;
                    }

                    value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    tRow.addView(value);
                }
            }

            fragment.previousPolicyTable.addView(tRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }

    }

    // Lifecycle Methods
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Using the activity as owner keeps one instance of each view model across the activity's
        // fragments.
        proposalViewModel = new ViewModelProvider(requireActivity()).get(ProposalViewModel.class);
        policyViewModel = new ViewModelProvider(requireActivity()).get(PolicyDetailsViewModel.class);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProposalPolicyDetailsBinding.inflate(inflater, container, false);
        FrameLayout root = binding.getRoot();

        if (this.getArguments() != null) {
            String actionType = this.getArguments().getString("p_action");
            String propID = this.getArguments().getString("propId");

            Log.d("ProposalPolicyDetails", "ActionType:" + actionType + " PropID:" + propID);
            // propId must be a decimal integer string. A missing or non-numeric value makes
            // parseInt throw NumberFormatException here.
            proposalId = Integer.parseInt(propID);
            "2".equals(actionType);
        } else {
            Log.d("ProposalPolicyDetails", "Arguments Null");
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        previousPolicyTable = binding.includePolicyDetails.tablePreviousPolicy;
        binding.fabLayOut.cFab.setImageResource(R.drawable.ic_save_24);
        // Requires the form_no argument. A value other than "300" or "360" keeps the riders
        // visible, but the form still saves as non-300.
        String formNumber = this.getArguments().getString("form_no");
        isForm300 = formNumber.equals("300");

        // Payment mode options
        ArrayList<String> modeCodeList = new ArrayList<>();
        // The order of these modes fixes the spinner positions. The save listener stores
        // getSelectedItemPosition as the mode index, and the stored step restores it with
        // setSelection, so reordering or inserting entries changes what saved proposals show.
        String YEARLY = "Yearly";
        String HALF_YEARLY = "Half Yearly";
        String QUARTERLY = "Quarterly";
        String MONTHLY = "Monthly(SSS)";

        String nachYearly = "Yearly - NACH";
        String nachHalf = "Half Yearly - NACH";
        String nachQtr = "Quarterly - NACH";
        String nachMthly = "Monthly - NACH";

        String enachYearly = "Yearly - E-NACH";
        String enachHalf = "Half Yearly - E-NACH";
        String enachQtr = "Quarterly - E-NACH";
        String enachMthly = "Monthly - E-NACH";


        modeCodeList.add(YEARLY);
        modeCodeList.add(HALF_YEARLY);
        modeCodeList.add(QUARTERLY);
        modeCodeList.add(MONTHLY);
        modeCodeList.add(nachYearly);
        ReportFormHelper.addFour(modeCodeList, nachHalf, nachQtr, nachMthly, enachYearly);
        modeCodeList.add(enachHalf);
        modeCodeList.add(enachQtr);
        modeCodeList.add(enachMthly);
        ArrayAdapter planModeArray = new ArrayAdapter<>(this.requireContext(), R.layout.custom_spinner, modeCodeList);
        binding.includePolicyDetails.spMode.setAdapter(planModeArray);


        // Text change watchers
        binding.includePolicyDetails.etPrevPolicyNoTl.getEditText().addTextChangedListener(new PrevPolicyCountWatcher(this));

        ((LiveData<StepPolicyDetails>) proposalViewModel.getStepPolicyDetailsByProposalId(proposalId)).observe(getViewLifecycleOwner(), stageModel -> {
            // A null stage leaves the fields untouched. Otherwise each stored value is shown
            // through String.valueOf.
            if (stageModel != null) {
                binding.includePolicyDetails.etPlanTl.getEditText().setText(String.valueOf(stageModel.getPlanNo()));
                binding.includePolicyDetails.etTermTl.getEditText().setText(String.valueOf(stageModel.getTerm()));
                binding.includePolicyDetails.etPptTl.getEditText().setText(String.valueOf(stageModel.getPpt()));
                binding.includePolicyDetails.etSumAssuredTl.getEditText().setText(String.valueOf(stageModel.getSumAssured()));
                // getModeIndex must be a valid position in the mode list above, because the
                // spinner uses it directly.
                binding.includePolicyDetails.spMode.setSelection(stageModel.getModeIndex());
            }
        });

        // ProposalDataObserver receives the stored previous-policy count, together with this
        // fragment and the constant 1.
        policyViewModel.getPreviousPolicyCount(proposalId)
                .observe(getViewLifecycleOwner(), new ProposalDataObserver(this, 1));

        binding.includePolicyDetails.CbAB.setOnCheckedChangeListener(new AbRiderCheckListener(this));
        binding.includePolicyDetails.CbADDB.setOnCheckedChangeListener(new SaRiderCheckListener(this));
        binding.includePolicyDetails.CbCIR.setOnCheckedChangeListener(new CiRiderCheckListener(this));
        binding.includePolicyDetails.CbTermRider.setOnCheckedChangeListener(new TermRiderCheckListener(this));

        binding.fabLayOut.cFab.setOnClickListener(new PolicyDetailsSaveListener(this));


        // Form 360 has no rider options
        if (formNumber.equals("360")) {
            // CbPwbRider is not touched here. It is the only rider the save listener reads when
            // the form is not 300.
            binding.includePolicyDetails.CbAB.setVisibility(View.GONE);
            binding.includePolicyDetails.CbADDB.setVisibility(View.GONE);
            binding.includePolicyDetails.CbCIR.setVisibility(View.GONE);
            binding.includePolicyDetails.CbTermRider.setVisibility(View.GONE);
            binding.includePolicyDetails.etAbSATl.setVisibility(View.GONE);

        }

    }
}
