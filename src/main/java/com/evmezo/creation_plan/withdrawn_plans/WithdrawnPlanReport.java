/*
 * Builds a read-only report screen for one withdrawn plan. On creation it queries DatabaseAccess
 * twice for the plan number held in IllustrationState.r_plan_no, once for values and once for
 * labels, and stores both arrays back into IllustrationState. Fixed array positions then drive the
 * layout: 1, 2 and 4 fill the header, 25 the plan type, 15 chooses how many description rows (16
 * to 24) appear, 5 to 14 fill optional special-feature rows, 27 to 30 form the parameter text, and
 * 26 chooses how many maturity-benefit rows appear. Rows are only ever switched to visible, so a
 * row that is not reached keeps the visibility the layout gives it.
 */
package com.evmezo.creation_plan.withdrawn_plans;

import app.ui.listeners.IllustrationState;

import app.database.DatabaseAccess;

import app.databinding.WithdrawnPlanReportBinding;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;

/**
 * Activity with no state of its own beyond the view binding. Its input arrives through
 * IllustrationState static fields, and it leaves both fetched arrays in those fields, where any
 * later reader of IllustrationState sees this plan's data.
 */
public class WithdrawnPlanReport extends AppCompatActivity {
    /**
     * Generated view binding, null until onCreate inflates it. Every view access below goes
     * through it, so it must be assigned before the first setText or setVisibility call.
     */
    public WithdrawnPlanReportBinding binding;

    /**
     * All work happens in this one callback, so the database is read again and every view refilled
     * each time an instance of this activity is created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so the activity's base setup, including restoring saved
        // state, is done before the layout is set.
        super.onCreate(savedInstanceState);
        // Inflating through the binding and passing its root to setContentView makes the binding's
        // fields the views actually on screen. Setting content from a separately inflated layout
        // would leave these references pointing at views that are never shown.
        binding = WithdrawnPlanReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The helper opens the connection, serves both queries and is closed before any view is
        // filled, so both queries must stay between open and close. The rest of the method works
        // only on the returned arrays. The third query argument picks values (true) or labels
        // (false), and the two arrays share positions, so label[k] names feature[k] throughout
        // this method.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);

        //open the database
        databaseAccess.open();

        //get plan features for withdrawn plan report ("true" fetches the feature values)
        IllustrationState.r_wPlan_feature = databaseAccess.getWithdrawnPlanDetails(IllustrationState.r_plan_no, 40, true);

        //get feature labels for withdrawn plan report ("false" fetches the feature labels)
        IllustrationState.r_wPlan_label = databaseAccess.getWithdrawnPlanDetails(IllustrationState.r_plan_no, 40, false);

        //close the database
        databaseAccess.close();

        // In the header, position 1 is shown as the plan name and position 2 as the plan number.
        binding.tvWithdrawnPlanName.setText(IllustrationState.r_wPlan_feature[1]);
        // String.valueOf turns a null at position 2 into the literal text "null" instead of
        // passing null to setText.
        binding.tvWithdrawnPlanNo.setText(String.valueOf(IllustrationState.r_wPlan_feature[2]));
        // Position 4 is passed as the format argument of the withdrawn_on string resource, so that
        // resource's placeholder decides where the value sits in the shown text.
        binding.tvWithdrawnPlanDate.setText(getString(R.string.withdrawn_on, IllustrationState.r_wPlan_feature[4]));
        // Only the exact string "1" sets the description; any other value leaves whatever text the
        // layout already holds. Because equals is called on position 25 itself, that position must
        // be non-null when this runs.
        if(IllustrationState.r_wPlan_feature[25].equals("1"))//plan type is endowment plan
            binding.tvWithdrawnPlanDesc.setText("Plan type: Endowment Plan");

        //number of plan feature descriptions to show; falls back to 3 if it is not a number
        int ftrNo15;
        // Position 15 arrives as text. An unparsable value such as "abc" and a null both end up in
        // the catch, because Integer.parseInt throws NumberFormatException for null as well as for
        // bad digits.
        try {
            ftrNo15 = Integer.parseInt(IllustrationState.r_wPlan_feature[15]);
        } catch (NumberFormatException e) {
            // The stack trace is only printed, and the screen carries on with the fallback count
            // rather than stopping.
            e.printStackTrace();
            ftrNo15 = 3;
        }
        // Case n reveals description rows 1 to n, with row k taking position 15 + k. For example,
        // a count of 4 shows positions 16, 17, 18 and 19. Cases do not fall through, so each one
        // repeats every row of the smaller cases, and adding a row means editing each case that
        // should include it.
        switch (ftrNo15) {
            // One row, position 16 only.
            case 1:
                binding.ftrLayout1.setVisibility(View.VISIBLE);
                binding.tvPlanDesc1.setText(IllustrationState.r_wPlan_feature[16]);
                break;
            // Row 2 adds position 17, which every larger case also shows.
            case 2:
                binding.ftrLayout1.setVisibility(View.VISIBLE);
                binding.tvPlanDesc1.setText(IllustrationState.r_wPlan_feature[16]);
                binding.ftrLayout2.setVisibility(View.VISIBLE);
                binding.tvPlanDesc2.setText(IllustrationState.r_wPlan_feature[17]);
                break;
            // The parse fallback lands here, showing positions 16 to 18.
            case 3:
                binding.ftrLayout1.setVisibility(View.VISIBLE);
                binding.tvPlanDesc1.setText(IllustrationState.r_wPlan_feature[16]);
                binding.ftrLayout2.setVisibility(View.VISIBLE);
                binding.tvPlanDesc2.setText(IllustrationState.r_wPlan_feature[17]);
                binding.ftrLayout3.setVisibility(View.VISIBLE);
                binding.tvPlanDesc3.setText(IllustrationState.r_wPlan_feature[18]);
                break;
            case 4:
                binding.ftrLayout1.setVisibility(View.VISIBLE);
                binding.tvPlanDesc1.setText(IllustrationState.r_wPlan_feature[16]);
                binding.ftrLayout2.setVisibility(View.VISIBLE);
                binding.tvPlanDesc2.setText(IllustrationState.r_wPlan_feature[17]);
                binding.ftrLayout3.setVisibility(View.VISIBLE);
                binding.tvPlanDesc3.setText(IllustrationState.r_wPlan_feature[18]);
                binding.ftrLayout4.setVisibility(View.VISIBLE);
                binding.tvPlanDesc4.setText(IllustrationState.r_wPlan_feature[19]);
                break;
            // A count of 5 shows positions 16 to 20.
            case 5:
                binding.ftrLayout1.setVisibility(View.VISIBLE);
                binding.tvPlanDesc1.setText(IllustrationState.r_wPlan_feature[16]);
                binding.ftrLayout2.setVisibility(View.VISIBLE);
                binding.tvPlanDesc2.setText(IllustrationState.r_wPlan_feature[17]);
                binding.ftrLayout3.setVisibility(View.VISIBLE);
                binding.tvPlanDesc3.setText(IllustrationState.r_wPlan_feature[18]);
                binding.ftrLayout4.setVisibility(View.VISIBLE);
                binding.tvPlanDesc4.setText(IllustrationState.r_wPlan_feature[19]);
                binding.ftrLayout5.setVisibility(View.VISIBLE);
                binding.tvPlanDesc5.setText(IllustrationState.r_wPlan_feature[20]);
                break;
            case 6:
                binding.ftrLayout1.setVisibility(View.VISIBLE);
                binding.tvPlanDesc1.setText(IllustrationState.r_wPlan_feature[16]);
                binding.ftrLayout2.setVisibility(View.VISIBLE);
                binding.tvPlanDesc2.setText(IllustrationState.r_wPlan_feature[17]);
                binding.ftrLayout3.setVisibility(View.VISIBLE);
                binding.tvPlanDesc3.setText(IllustrationState.r_wPlan_feature[18]);
                binding.ftrLayout4.setVisibility(View.VISIBLE);
                binding.tvPlanDesc4.setText(IllustrationState.r_wPlan_feature[19]);
                binding.ftrLayout5.setVisibility(View.VISIBLE);
                binding.tvPlanDesc5.setText(IllustrationState.r_wPlan_feature[20]);
                binding.ftrLayout6.setVisibility(View.VISIBLE);
                binding.tvPlanDesc6.setText(IllustrationState.r_wPlan_feature[21]);
                break;
            case 7:
                binding.ftrLayout1.setVisibility(View.VISIBLE);
                binding.tvPlanDesc1.setText(IllustrationState.r_wPlan_feature[16]);
                binding.ftrLayout2.setVisibility(View.VISIBLE);
                binding.tvPlanDesc2.setText(IllustrationState.r_wPlan_feature[17]);
                binding.ftrLayout3.setVisibility(View.VISIBLE);
                binding.tvPlanDesc3.setText(IllustrationState.r_wPlan_feature[18]);
                binding.ftrLayout4.setVisibility(View.VISIBLE);
                binding.tvPlanDesc4.setText(IllustrationState.r_wPlan_feature[19]);
                binding.ftrLayout5.setVisibility(View.VISIBLE);
                binding.tvPlanDesc5.setText(IllustrationState.r_wPlan_feature[20]);
                binding.ftrLayout6.setVisibility(View.VISIBLE);
                binding.tvPlanDesc6.setText(IllustrationState.r_wPlan_feature[21]);
                binding.ftrLayout7.setVisibility(View.VISIBLE);
                binding.tvPlanDesc7.setText(IllustrationState.r_wPlan_feature[22]);
                break;
            case 8:
                binding.ftrLayout1.setVisibility(View.VISIBLE);
                binding.tvPlanDesc1.setText(IllustrationState.r_wPlan_feature[16]);
                binding.ftrLayout2.setVisibility(View.VISIBLE);
                binding.tvPlanDesc2.setText(IllustrationState.r_wPlan_feature[17]);
                binding.ftrLayout3.setVisibility(View.VISIBLE);
                binding.tvPlanDesc3.setText(IllustrationState.r_wPlan_feature[18]);
                binding.ftrLayout4.setVisibility(View.VISIBLE);
                binding.tvPlanDesc4.setText(IllustrationState.r_wPlan_feature[19]);
                binding.ftrLayout5.setVisibility(View.VISIBLE);
                binding.tvPlanDesc5.setText(IllustrationState.r_wPlan_feature[20]);
                binding.ftrLayout6.setVisibility(View.VISIBLE);
                binding.tvPlanDesc6.setText(IllustrationState.r_wPlan_feature[21]);
                binding.ftrLayout7.setVisibility(View.VISIBLE);
                binding.tvPlanDesc7.setText(IllustrationState.r_wPlan_feature[22]);
                binding.ftrLayout8.setVisibility(View.VISIBLE);
                binding.tvPlanDesc8.setText(IllustrationState.r_wPlan_feature[23]);
                break;
            // Any count outside 1 to 8 reaches here, including 0, negatives and 9 or more. So a
            // count of 0 or of 12 still shows all nine rows, positions 16 to 24, and position 24
            // is the last description position read.
            default:
                binding.ftrLayout1.setVisibility(View.VISIBLE);
                binding.tvPlanDesc1.setText(IllustrationState.r_wPlan_feature[16]);
                binding.ftrLayout2.setVisibility(View.VISIBLE);
                binding.tvPlanDesc2.setText(IllustrationState.r_wPlan_feature[17]);
                binding.ftrLayout3.setVisibility(View.VISIBLE);
                binding.tvPlanDesc3.setText(IllustrationState.r_wPlan_feature[18]);
                binding.ftrLayout4.setVisibility(View.VISIBLE);
                binding.tvPlanDesc4.setText(IllustrationState.r_wPlan_feature[19]);
                binding.ftrLayout5.setVisibility(View.VISIBLE);
                binding.tvPlanDesc5.setText(IllustrationState.r_wPlan_feature[20]);
                binding.ftrLayout6.setVisibility(View.VISIBLE);
                binding.tvPlanDesc6.setText(IllustrationState.r_wPlan_feature[21]);
                binding.ftrLayout7.setVisibility(View.VISIBLE);
                binding.tvPlanDesc7.setText(IllustrationState.r_wPlan_feature[22]);
                binding.ftrLayout8.setVisibility(View.VISIBLE);
                binding.tvPlanDesc8.setText(IllustrationState.r_wPlan_feature[23]);
                binding.ftrLayout9.setVisibility(View.VISIBLE);
                binding.tvPlanDesc9.setText(IllustrationState.r_wPlan_feature[24]);
                break;
        }


        //special features section (only show the layouts which have values not equal to null)
        if(IllustrationState.r_wPlan_feature[5] != null) {
            // Row k of this section uses position k + 4 in both arrays, so rows 1 to 10 map to
            // positions 5 to 14. Each check is independent: if only positions 5 and 7 are
            // non-null, rows 1 and 3 appear while row 2 keeps its layout visibility. Only the
            // value is tested, so a row can appear with a null label.
            binding.salFtrLayout1.setVisibility(View.VISIBLE);
            binding.tvSalFtrValue1.setText(IllustrationState.r_wPlan_feature[5]);
            binding.tvSalFtrLabel1.setText(IllustrationState.r_wPlan_label[5]);
        }
        if(IllustrationState.r_wPlan_feature[6] != null) {
            // Row 2 pairs value and label from position 6, and the pattern moves one position per
            // row up to row 10 at position 14.
            binding.salFtrLayout2.setVisibility(View.VISIBLE);
            binding.tvSalFtrValue2.setText(IllustrationState.r_wPlan_feature[6]);
            binding.tvSalFtrLabel2.setText(IllustrationState.r_wPlan_label[6]);
        }
        if(IllustrationState.r_wPlan_feature[7] != null) {
            binding.salFtrLayout3.setVisibility(View.VISIBLE);
            binding.tvSalFtrValue3.setText(IllustrationState.r_wPlan_feature[7]);
            binding.tvSalFtrLabel3.setText(IllustrationState.r_wPlan_label[7]);
        }
        if(IllustrationState.r_wPlan_feature[8] != null) {
            binding.salFtrLayout4.setVisibility(View.VISIBLE);
            binding.tvSalFtrValue4.setText(IllustrationState.r_wPlan_feature[8]);
            binding.tvSalFtrLabel4.setText(IllustrationState.r_wPlan_label[8]);
        }
        if(IllustrationState.r_wPlan_feature[9] != null) {
            binding.salFtrLayout5.setVisibility(View.VISIBLE);
            binding.tvSalFtrValue5.setText(IllustrationState.r_wPlan_feature[9]);
            binding.tvSalFtrLabel5.setText(IllustrationState.r_wPlan_label[9]);
        }
        if(IllustrationState.r_wPlan_feature[10] != null) {
            binding.salFtrLayout6.setVisibility(View.VISIBLE);
            binding.tvSalFtrValue6.setText(IllustrationState.r_wPlan_feature[10]);
            binding.tvSalFtrLabel6.setText(IllustrationState.r_wPlan_label[10]);
        }
        if(IllustrationState.r_wPlan_feature[11] != null) {
            binding.salFtrLayout7.setVisibility(View.VISIBLE);
            binding.tvSalFtrValue7.setText(IllustrationState.r_wPlan_feature[11]);
            binding.tvSalFtrLabel7.setText(IllustrationState.r_wPlan_label[11]);
        }
        if(IllustrationState.r_wPlan_feature[12] != null) {
            binding.salFtrLayout8.setVisibility(View.VISIBLE);
            binding.tvSalFtrValue8.setText(IllustrationState.r_wPlan_feature[12]);
            binding.tvSalFtrLabel8.setText(IllustrationState.r_wPlan_label[12]);
        }
        if(IllustrationState.r_wPlan_feature[13] != null) {
            binding.salFtrLayout9.setVisibility(View.VISIBLE);
            binding.tvSalFtrValue9.setText(IllustrationState.r_wPlan_feature[13]);
            binding.tvSalFtrLabel9.setText(IllustrationState.r_wPlan_label[13]);
        }
        if(IllustrationState.r_wPlan_feature[14] != null) {
            // Position 14 is the last special-feature position; position 15 belongs to the
            // description count read above.
            binding.salFtrLayout10.setVisibility(View.VISIBLE);
            binding.tvSalFtrValue10.setText(IllustrationState.r_wPlan_feature[14]);
            binding.tvSalFtrLabel10.setText(IllustrationState.r_wPlan_label[14]);
        }


        // These two views are made visible regardless of the data, unlike every other section,
        // which depends on a count or a null check.
        binding.tvBenefitExampleHeader.setVisibility(View.VISIBLE);
        binding.tvBenefitParameters.setVisibility(View.VISIBLE);



        // The pieces below are joined with plain string concatenation, which writes a null array
        // element as the text "null" rather than failing.
        String ftrLeftParenthesis = "(";
        String ftrRightParenthesis = ")";
        String ftrDash = "-";
        String ftrPlusMinus = " & ";
        String ftrSlash = "/";
        String ftrNewLine = "\n";
        // The result has the shape "(L27-F27 & L30-F30)", a line break, then
        // "(Plan/Term:F28/F29)", with L for labels and F for values. For example, L27 "A", F27
        // "1000", L30 "B", F30 "200", F28 "10" and F29 "15" give "(A-1000 & B-200)" followed by
        // "(Plan/Term:10/15)".
        String ftrder1 = ftrLeftParenthesis + IllustrationState.r_wPlan_label[27] + ftrDash + IllustrationState.r_wPlan_feature[27] + ftrPlusMinus + IllustrationState.r_wPlan_label[30] + ftrDash + IllustrationState.r_wPlan_feature[30] + ftrRightParenthesis + ftrNewLine + "(Plan/Term:" + IllustrationState.r_wPlan_feature[28] + ftrSlash + IllustrationState.r_wPlan_feature[29] + ftrRightParenthesis;
        binding.tvBenefitParameters.setText(ftrder1);

        //map the maturity benefit count to the position of the last benefit row to show
        int mBenefitPosition;
        // Only the exact strings "1" through "10" map to n - 1, while "0", "11" or " 3" with a
        // space give -1. A switch on a null String throws NullPointerException, so position 26
        // must be non-null here.
        switch (IllustrationState.r_wPlan_feature[26]) {
            case "1":
                mBenefitPosition = 0;
                break;
            case "2":
                mBenefitPosition = 1;
                break;
            case "3":
                mBenefitPosition = 2;
                break;
            case "4":
                mBenefitPosition = 3;
                break;
            case "5":
                mBenefitPosition = 4;
                break;
            case "6":
                mBenefitPosition = 5;
                break;
            case "7":
                mBenefitPosition = 6;
                break;
            case "8":
                mBenefitPosition = 7;
                break;
            case "9":
                mBenefitPosition = 8;
                break;
            case "10":
                mBenefitPosition = 9;
                break;
            default:
                // -1 matches no case in the next switch, which has no default, so no
                // maturity-benefit row is revealed.
                mBenefitPosition = -1;
        }
        // Position p reveals rows 1 to p + 1. For p of 1 or more, row k takes position 29 + k in
        // both arrays, so "3" gives p = 2 and rows 1 to 3 from positions 30, 31 and 32. As in the
        // description switch, each case repeats all rows of the smaller cases.
        switch (mBenefitPosition) {
            // A count of "1" is the only case that reads position 27, the same position used first
            // in the parameter text above, rather than position 30.
            case 0:
                binding.MatBenLayout1.setVisibility(View.VISIBLE);
                binding.tvMatBenValue1.setText(IllustrationState.r_wPlan_feature[27]);
                binding.tvMatBenLabel1.setText(IllustrationState.r_wPlan_label[27]);
                break;
            // From here on the first row always reads position 30; a count of "2" shows positions
            // 30 and 31.
            case 1:
                binding.MatBenLayout1.setVisibility(View.VISIBLE);
                binding.tvMatBenValue1.setText(IllustrationState.r_wPlan_feature[30]);
                binding.tvMatBenLabel1.setText(IllustrationState.r_wPlan_label[30]);
                binding.MatBenLayout2.setVisibility(View.VISIBLE);
                binding.tvMatBenValue2.setText(IllustrationState.r_wPlan_feature[31]);
                binding.tvMatBenLabel2.setText(IllustrationState.r_wPlan_label[31]);
                break;
            case 2:
                binding.MatBenLayout1.setVisibility(View.VISIBLE);
                binding.tvMatBenValue1.setText(IllustrationState.r_wPlan_feature[30]);
                binding.tvMatBenLabel1.setText(IllustrationState.r_wPlan_label[30]);
                binding.MatBenLayout2.setVisibility(View.VISIBLE);
                binding.tvMatBenValue2.setText(IllustrationState.r_wPlan_feature[31]);
                binding.tvMatBenLabel2.setText(IllustrationState.r_wPlan_label[31]);
                binding.MatBenLayout3.setVisibility(View.VISIBLE);
                binding.tvMatBenValue3.setText(IllustrationState.r_wPlan_feature[32]);
                binding.tvMatBenLabel3.setText(IllustrationState.r_wPlan_label[32]);
                break;
            // A count of "4" shows positions 30 to 33.
            case 3:
                binding.MatBenLayout1.setVisibility(View.VISIBLE);
                binding.tvMatBenValue1.setText(IllustrationState.r_wPlan_feature[30]);
                binding.tvMatBenLabel1.setText(IllustrationState.r_wPlan_label[30]);
                binding.MatBenLayout2.setVisibility(View.VISIBLE);
                binding.tvMatBenValue2.setText(IllustrationState.r_wPlan_feature[31]);
                binding.tvMatBenLabel2.setText(IllustrationState.r_wPlan_label[31]);
                binding.MatBenLayout3.setVisibility(View.VISIBLE);
                binding.tvMatBenValue3.setText(IllustrationState.r_wPlan_feature[32]);
                binding.tvMatBenLabel3.setText(IllustrationState.r_wPlan_label[32]);
                binding.MatBenLayout4.setVisibility(View.VISIBLE);
                binding.tvMatBenValue4.setText(IllustrationState.r_wPlan_feature[33]);
                binding.tvMatBenLabel4.setText(IllustrationState.r_wPlan_label[33]);
                break;
            case 4:
                binding.MatBenLayout1.setVisibility(View.VISIBLE);
                binding.tvMatBenValue1.setText(IllustrationState.r_wPlan_feature[30]);
                binding.tvMatBenLabel1.setText(IllustrationState.r_wPlan_label[30]);
                binding.MatBenLayout2.setVisibility(View.VISIBLE);
                binding.tvMatBenValue2.setText(IllustrationState.r_wPlan_feature[31]);
                binding.tvMatBenLabel2.setText(IllustrationState.r_wPlan_label[31]);
                binding.MatBenLayout3.setVisibility(View.VISIBLE);
                binding.tvMatBenValue3.setText(IllustrationState.r_wPlan_feature[32]);
                binding.tvMatBenLabel3.setText(IllustrationState.r_wPlan_label[32]);
                binding.MatBenLayout4.setVisibility(View.VISIBLE);
                binding.tvMatBenValue4.setText(IllustrationState.r_wPlan_feature[33]);
                binding.tvMatBenLabel4.setText(IllustrationState.r_wPlan_label[33]);
                binding.MatBenLayout5.setVisibility(View.VISIBLE);
                binding.tvMatBenValue5.setText(IllustrationState.r_wPlan_feature[34]);
                binding.tvMatBenLabel5.setText(IllustrationState.r_wPlan_label[34]);
                break;
            case 5:
                binding.MatBenLayout1.setVisibility(View.VISIBLE);
                binding.tvMatBenValue1.setText(IllustrationState.r_wPlan_feature[30]);
                binding.tvMatBenLabel1.setText(IllustrationState.r_wPlan_label[30]);
                binding.MatBenLayout2.setVisibility(View.VISIBLE);
                binding.tvMatBenValue2.setText(IllustrationState.r_wPlan_feature[31]);
                binding.tvMatBenLabel2.setText(IllustrationState.r_wPlan_label[31]);
                binding.MatBenLayout3.setVisibility(View.VISIBLE);
                binding.tvMatBenValue3.setText(IllustrationState.r_wPlan_feature[32]);
                binding.tvMatBenLabel3.setText(IllustrationState.r_wPlan_label[32]);
                binding.MatBenLayout4.setVisibility(View.VISIBLE);
                binding.tvMatBenValue4.setText(IllustrationState.r_wPlan_feature[33]);
                binding.tvMatBenLabel4.setText(IllustrationState.r_wPlan_label[33]);
                binding.MatBenLayout5.setVisibility(View.VISIBLE);
                binding.tvMatBenValue5.setText(IllustrationState.r_wPlan_feature[34]);
                binding.tvMatBenLabel5.setText(IllustrationState.r_wPlan_label[34]);
                binding.MatBenLayout6.setVisibility(View.VISIBLE);
                binding.tvMatBenValue6.setText(IllustrationState.r_wPlan_feature[35]);
                binding.tvMatBenLabel6.setText(IllustrationState.r_wPlan_label[35]);
                break;
            // A count of "7" shows positions 30 to 36.
            case 6:
                binding.MatBenLayout1.setVisibility(View.VISIBLE);
                binding.tvMatBenValue1.setText(IllustrationState.r_wPlan_feature[30]);
                binding.tvMatBenLabel1.setText(IllustrationState.r_wPlan_label[30]);
                binding.MatBenLayout2.setVisibility(View.VISIBLE);
                binding.tvMatBenValue2.setText(IllustrationState.r_wPlan_feature[31]);
                binding.tvMatBenLabel2.setText(IllustrationState.r_wPlan_label[31]);
                binding.MatBenLayout3.setVisibility(View.VISIBLE);
                binding.tvMatBenValue3.setText(IllustrationState.r_wPlan_feature[32]);
                binding.tvMatBenLabel3.setText(IllustrationState.r_wPlan_label[32]);
                binding.MatBenLayout4.setVisibility(View.VISIBLE);
                binding.tvMatBenValue4.setText(IllustrationState.r_wPlan_feature[33]);
                binding.tvMatBenLabel4.setText(IllustrationState.r_wPlan_label[33]);
                binding.MatBenLayout5.setVisibility(View.VISIBLE);
                binding.tvMatBenValue5.setText(IllustrationState.r_wPlan_feature[34]);
                binding.tvMatBenLabel5.setText(IllustrationState.r_wPlan_label[34]);
                binding.MatBenLayout6.setVisibility(View.VISIBLE);
                binding.tvMatBenValue6.setText(IllustrationState.r_wPlan_feature[35]);
                binding.tvMatBenLabel6.setText(IllustrationState.r_wPlan_label[35]);
                binding.MatBenLayout7.setVisibility(View.VISIBLE);
                binding.tvMatBenValue7.setText(IllustrationState.r_wPlan_feature[36]);
                binding.tvMatBenLabel7.setText(IllustrationState.r_wPlan_label[36]);
                break;
            case 7:
                binding.MatBenLayout1.setVisibility(View.VISIBLE);
                binding.tvMatBenValue1.setText(IllustrationState.r_wPlan_feature[30]);
                binding.tvMatBenLabel1.setText(IllustrationState.r_wPlan_label[30]);
                binding.MatBenLayout2.setVisibility(View.VISIBLE);
                binding.tvMatBenValue2.setText(IllustrationState.r_wPlan_feature[31]);
                binding.tvMatBenLabel2.setText(IllustrationState.r_wPlan_label[31]);
                binding.MatBenLayout3.setVisibility(View.VISIBLE);
                binding.tvMatBenValue3.setText(IllustrationState.r_wPlan_feature[32]);
                binding.tvMatBenLabel3.setText(IllustrationState.r_wPlan_label[32]);
                binding.MatBenLayout4.setVisibility(View.VISIBLE);
                binding.tvMatBenValue4.setText(IllustrationState.r_wPlan_feature[33]);
                binding.tvMatBenLabel4.setText(IllustrationState.r_wPlan_label[33]);
                binding.MatBenLayout5.setVisibility(View.VISIBLE);
                binding.tvMatBenValue5.setText(IllustrationState.r_wPlan_feature[34]);
                binding.tvMatBenLabel5.setText(IllustrationState.r_wPlan_label[34]);
                binding.MatBenLayout6.setVisibility(View.VISIBLE);
                binding.tvMatBenValue6.setText(IllustrationState.r_wPlan_feature[35]);
                binding.tvMatBenLabel6.setText(IllustrationState.r_wPlan_label[35]);
                binding.MatBenLayout7.setVisibility(View.VISIBLE);
                binding.tvMatBenValue7.setText(IllustrationState.r_wPlan_feature[36]);
                binding.tvMatBenLabel7.setText(IllustrationState.r_wPlan_label[36]);
                binding.MatBenLayout8.setVisibility(View.VISIBLE);
                binding.tvMatBenValue8.setText(IllustrationState.r_wPlan_feature[37]);
                binding.tvMatBenLabel8.setText(IllustrationState.r_wPlan_label[37]);
                break;
            case 8:
                binding.MatBenLayout1.setVisibility(View.VISIBLE);
                binding.tvMatBenValue1.setText(IllustrationState.r_wPlan_feature[30]);
                binding.tvMatBenLabel1.setText(IllustrationState.r_wPlan_label[30]);
                binding.MatBenLayout2.setVisibility(View.VISIBLE);
                binding.tvMatBenValue2.setText(IllustrationState.r_wPlan_feature[31]);
                binding.tvMatBenLabel2.setText(IllustrationState.r_wPlan_label[31]);
                binding.MatBenLayout3.setVisibility(View.VISIBLE);
                binding.tvMatBenValue3.setText(IllustrationState.r_wPlan_feature[32]);
                binding.tvMatBenLabel3.setText(IllustrationState.r_wPlan_label[32]);
                binding.MatBenLayout4.setVisibility(View.VISIBLE);
                binding.tvMatBenValue4.setText(IllustrationState.r_wPlan_feature[33]);
                binding.tvMatBenLabel4.setText(IllustrationState.r_wPlan_label[33]);
                binding.MatBenLayout5.setVisibility(View.VISIBLE);
                binding.tvMatBenValue5.setText(IllustrationState.r_wPlan_feature[34]);
                binding.tvMatBenLabel5.setText(IllustrationState.r_wPlan_label[34]);
                binding.MatBenLayout6.setVisibility(View.VISIBLE);
                binding.tvMatBenValue6.setText(IllustrationState.r_wPlan_feature[35]);
                binding.tvMatBenLabel6.setText(IllustrationState.r_wPlan_label[35]);
                binding.MatBenLayout7.setVisibility(View.VISIBLE);
                binding.tvMatBenValue7.setText(IllustrationState.r_wPlan_feature[36]);
                binding.tvMatBenLabel7.setText(IllustrationState.r_wPlan_label[36]);
                binding.MatBenLayout8.setVisibility(View.VISIBLE);
                binding.tvMatBenValue8.setText(IllustrationState.r_wPlan_feature[37]);
                binding.tvMatBenLabel8.setText(IllustrationState.r_wPlan_label[37]);
                binding.MatBenLayout9.setVisibility(View.VISIBLE);
                binding.tvMatBenValue9.setText(IllustrationState.r_wPlan_feature[38]);
                binding.tvMatBenLabel9.setText(IllustrationState.r_wPlan_label[38]);
                break;
            // A count of "10" shows all ten rows, positions 30 to 39, the highest position this
            // activity reads from either array.
            case 9:
                binding.MatBenLayout1.setVisibility(View.VISIBLE);
                binding.tvMatBenValue1.setText(IllustrationState.r_wPlan_feature[30]);
                binding.tvMatBenLabel1.setText(IllustrationState.r_wPlan_label[30]);
                binding.MatBenLayout2.setVisibility(View.VISIBLE);
                binding.tvMatBenValue2.setText(IllustrationState.r_wPlan_feature[31]);
                binding.tvMatBenLabel2.setText(IllustrationState.r_wPlan_label[31]);
                binding.MatBenLayout3.setVisibility(View.VISIBLE);
                binding.tvMatBenValue3.setText(IllustrationState.r_wPlan_feature[32]);
                binding.tvMatBenLabel3.setText(IllustrationState.r_wPlan_label[32]);
                binding.MatBenLayout4.setVisibility(View.VISIBLE);
                binding.tvMatBenValue4.setText(IllustrationState.r_wPlan_feature[33]);
                binding.tvMatBenLabel4.setText(IllustrationState.r_wPlan_label[33]);
                binding.MatBenLayout5.setVisibility(View.VISIBLE);
                binding.tvMatBenValue5.setText(IllustrationState.r_wPlan_feature[34]);
                binding.tvMatBenLabel5.setText(IllustrationState.r_wPlan_label[34]);
                binding.MatBenLayout6.setVisibility(View.VISIBLE);
                binding.tvMatBenValue6.setText(IllustrationState.r_wPlan_feature[35]);
                binding.tvMatBenLabel6.setText(IllustrationState.r_wPlan_label[35]);
                binding.MatBenLayout7.setVisibility(View.VISIBLE);
                binding.tvMatBenValue7.setText(IllustrationState.r_wPlan_feature[36]);
                binding.tvMatBenLabel7.setText(IllustrationState.r_wPlan_label[36]);
                binding.MatBenLayout8.setVisibility(View.VISIBLE);
                binding.tvMatBenValue8.setText(IllustrationState.r_wPlan_feature[37]);
                binding.tvMatBenLabel8.setText(IllustrationState.r_wPlan_label[37]);
                binding.MatBenLayout9.setVisibility(View.VISIBLE);
                binding.tvMatBenValue9.setText(IllustrationState.r_wPlan_feature[38]);
                binding.tvMatBenLabel9.setText(IllustrationState.r_wPlan_label[38]);
                binding.MatBenLayout10.setVisibility(View.VISIBLE);
                binding.tvMatBenValue10.setText(IllustrationState.r_wPlan_feature[39]);
                binding.tvMatBenLabel10.setText(IllustrationState.r_wPlan_label[39]);
                break;
        }
    }
}
