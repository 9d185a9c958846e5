/*
 * On each term selection, reads the chosen item as a number and, based on the screen's planNo,
 * sets term_select, ppt, entry-age limits, maxAge, the minimum sum assured and the form hints.
 * Plan 945 treats the item as the premium paying term and runs the policy term to age 100. Every
 * other plan treats it as the policy term and derives ppt per plan. Results are mirrored into the
 * static IllustrationState, so planNo and ageEnt must be current before a selection arrives. Plans
 * without a case change only the term fields and r_min_age.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.AdapterView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.MasterDataEntry;

public final class PlanTermSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MasterDataEntry screen;

    public PlanTermSpinnerListener(MasterDataEntry screen) { this.screen = screen; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        MasterDataEntry master = screen;
        // Read from mSpinner_term rather than the position argument. Each branch needs the item
        // text to parse as an int, and nothing here catches a failure.
        String selected = master.mSpinner_term.getSelectedItem().toString();
        if (master.planNo == 945) {
            // The spinner gives the premium paying term; the policy term runs up to age 100
            IllustrationState.r_ppt = master.ppt = Integer.parseInt(selected);
            // For example, ageEnt 30 gives a 70-year term; the value uses the age held when this
            // selection fires.
            IllustrationState.r_term = master.term_select = 100 - master.ageEnt;
            master.umgFab_cardLayout.setVisibility(View.VISIBLE);
            master.binding.rgUmgFabSelect.setVisibility(View.VISIBLE);
            // Plan 945 writes the sum-assured hint directly, instead of setting sminSA as the
            // other plans do.
            master.binding.includeCalcSA.etCalcValueLayout.setHint("Min 2,00,000");
            master.minSumAssured = 200000;
            master.maxAge = 200;
            // The maturity radio's label changes for this plan; the sum-assured label follows only
            // if that radio is already checked.
            master.rb_maturity.setText(R.string.s_benefit);
            if (master.binding.includeCalcSA.rbMaturity.isChecked())
                master.binding.includeCalcSA.tvSumAssured.setText(R.string.survival_benefit);
            // Entry ages run from 30 − ppt to 70 − ppt, and the limited ppt from 2 to ppt − 1. For
            // example, ppt 20 gives ages 10 to 50 and a limited ppt of 2 to 19. A ppt other than
            // 15, 20, 25 or 30 keeps the earlier limits.
            if (master.ppt == 15) {
                master.etEVAgeLayout.setHint("15 to 55");
                master.minAge = 15;
                master.maxAgeEnt = 55;
                master.umgLtdLayout.setHint("Min 2 Max 14");
                master.minLimitedPpt = 2;
                master.maxLimitedPpt = 14;
            } else if (master.ppt == 20) {
                master.etEVAgeLayout.setHint("10 to 50");
                master.minAge = 10;
                master.maxAgeEnt = 50;
                master.umgLtdLayout.setHint("Min 2 Max 19");
                master.minLimitedPpt = 2;
                master.maxLimitedPpt = 19;
            } else if (master.ppt == 25) {
                master.etEVAgeLayout.setHint("5 to 45");
                master.minAge = 5;
                master.maxAgeEnt = 45;
                master.umgLtdLayout.setHint("Min 2 Max 24");
                master.minLimitedPpt = 2;
                master.maxLimitedPpt = 24;
            } else if (master.ppt == 30) {
                master.etEVAgeLayout.setHint("0 to 40");
                master.minAge = 0;
                master.maxAgeEnt = 40;
                master.umgLtdLayout.setHint("Min 2 Max 29");
                master.minLimitedPpt = 2;
                master.maxLimitedPpt = 29;
            }
        } else {
            IllustrationState.r_term = master.term_select = Integer.parseInt(selected);
            switch (master.planNo) {
                // Cases 920, 921, 860 and 933 derive ppt by subtracting a fixed number of years
                // from the term, and show it in mPPT.
                case 920:
                    // ppt runs five years short of the term, so a 20-year term gives 15.
                    master.ppt = master.term_select - 5;
                    master.minAge = 13;
                    master.maxAgeEnt = 50;
                    master.minSumAssured = 100000;
                    master.maxAge = 70;
                    master.etEVAgeLayout.setHint("13 to 50");
                    master.sminSA = "Min 1,00,000";
                    master.mPPT.setVisibility(View.VISIBLE);
                    master.tvPPTLabel.setVisibility(View.VISIBLE);
                    master.mPPT.setText(master.getString(R.string.num_years, master.ppt));
                    break;
                case 921:
                    master.ppt = master.term_select - 5;
                    master.minAge = 13;
                    master.maxAgeEnt = 45;
                    master.minSumAssured = 100000;
                    master.maxAge = 70;
                    master.etEVAgeLayout.setHint("13 to 45");
                    master.sminSA = "Min 1,00,000";
                    master.mPPT.setVisibility(View.VISIBLE);
                    master.tvPPTLabel.setVisibility(View.VISIBLE);
                    master.mPPT.setText(master.getString(R.string.num_years, master.ppt));
                    break;
                // Cases 822, 855, 915, 914, 943, 944, 917 and 916 leave mPPT and its label, and
                // for some of them maxAge and minAdultAge, as earlier selections left them.
                case 822:
                    master.ppt = master.term_select;
                    master.minAge = 18;
                    master.maxAgeEnt = 55;
                    master.minSumAssured = 600000;
                    master.etEVAgeLayout.setHint("18 to 55");
                    master.sminSA = "6,00,000 to 24,00,000";
                    break;
                case 855:
                    master.ppt = master.term_select;
                    master.minAge = 18;
                    master.maxAgeEnt = 65;
                    master.minSumAssured = 2500000;
                    master.etEVAgeLayout.setHint("18 to 65");
                    master.sminSA = "Min 25,00,000";
                    break;
                case 863:
                    // buildAgeOptions receives the current ageEnt before the limits below are set.
                    master.buildAgeOptions(master.ageEnt);
                    master.binding.includeCalcSA.etCalcValueLayout.setHint("Min 2,00,000");
                    master.minSumAssured = 200000;
                    // Repeats PaymentModeSpinnerListener's option logic, so ppt follows a new term
                    // without the option spinner changing; for example, option 1 with a 40-year
                    // term gives ppt 20. The rider boxes and PWB label are not touched here.
                    master.premOption = master.spinner_premOption.getSelectedItemPosition();
                    if (master.premOption == 0) {
                        master.etEVAgeLayout.setHint("90 days to 60");
                        master.maxAge = 80;
                        master.ppt = 1;
                    } else {
                        master.etEVAgeLayout.setHint("90 days to 55");
                        master.maxAge = 75;
                        if (master.term_select == 20)
                            master.ppt = 10;
                        else if (master.term_select == 30)
                            master.ppt = 15;
                        else if (master.term_select == 40)
                            master.ppt = 20;
                    }
                    master.minAdultAge = 18;
                    master.mPPT.setVisibility(View.VISIBLE);
                    master.tvPPTLabel.setVisibility(View.VISIBLE);
                    master.mPPT.setText(master.getString(R.string.num_years, master.ppt));
                    break;
                case 860:
                    master.ppt = master.term_select - 5;
                    master.minAge = 0;
                    master.maxAgeEnt = 60;
                    master.minSumAssured = 100000;
                    master.maxAge = 75;
                    master.minAdultAge = 18;
                    master.etEVAgeLayout.setHint("0 to 60");
                    master.sminSA = "Min 1,00,000";
                    master.mPPT.setVisibility(View.VISIBLE);
                    master.tvPPTLabel.setVisibility(View.VISIBLE);
                    master.mPPT.setText(master.getString(R.string.num_years, master.ppt));
                    break;
                case 915:
                    master.ppt = master.term_select;
                    master.minAge = 18;
                    master.maxAgeEnt = 50;
                    master.minSumAssured = 100000;
                    master.maxAge = 75;
                    master.etEVAgeLayout.setHint("18 to 50");
                    master.sminSA = "Min 1,00,000";
                    break;
                case 914:
                    master.ppt = master.term_select;
                    master.minAge = 8;
                    master.maxAgeEnt = 55;
                    master.minSumAssured = 100000;
                    master.maxAge = 75;
                    master.minAdultAge = 18;
                    master.etEVAgeLayout.setHint("8 to 55");
                    master.sminSA = "Min 1,00,000";
                    break;
                case 933:
                    // ppt is three years short of the term, so 18 gives 15.
                    master.ppt = master.term_select - 3;
                    master.minAge = 18;
                    master.maxAgeEnt = 50;
                    master.minSumAssured = 100000;
                    master.maxAge = 65;
                    master.etEVAgeLayout.setHint("18 to 50");
                    master.sminSA = "Min 1,00,000";
                    master.mPPT.setVisibility(View.VISIBLE);
                    master.tvPPTLabel.setVisibility(View.VISIBLE);
                    master.mPPT.setText(master.getString(R.string.num_years, master.ppt));
                    break;
                case 932:
                    master.ppt = master.term_select;
                    master.minAge = 0;
                    master.maxAgeEnt = 12;
                    master.minSumAssured = 100000;
                    master.etEVAgeLayout.setHint("0 to 12");
                    master.sminSA = "Min 1,00,000";
                    master.mPPT.setVisibility(View.VISIBLE);
                    master.tvPPTLabel.setVisibility(View.VISIBLE);
                    master.mPPT.setText(master.getString(R.string.num_years, master.ppt));
                    break;
                case 934:
                    // Term and ppt both run to age 20 whatever item was chosen, so age 5 gives 15.
                    // An age above 20 yields a negative value.
                    master.term_select = 20 - master.ageEnt;
                    master.ppt = 20 - master.ageEnt;
                    master.minAge = 0;
                    master.maxAgeEnt = 12;
                    master.minSumAssured = 75000;
                    master.etEVAgeLayout.setHint("90 days to 12 years");
                    master.sminSA = "Min 75,000";
                    master.mPPT.setVisibility(View.VISIBLE);
                    master.tvPPTLabel.setVisibility(View.VISIBLE);
                    master.mPPT.setText(master.getString(R.string.num_years, master.ppt));
                    break;
                case 936:
                    master.sminSA = "Min 2,00,000";
                    // 2 * 100000 equals the 2,00,000 minimum shown in sminSA.
                    master.minSumAssured = 2 * 100000;
                    master.maxAge = 75;
                    master.minAdultAge = 18;
                    // Term 16, 21 or 25 gives ppt 10, 15 or 16, and in each case the maximum entry
                    // age plus the term equals maxAge 75 (59 + 16). Any other term keeps the
                    // earlier ppt and age limits.
                    if (master.term_select == 16) {
                        master.etEVAgeLayout.setHint("8 to 59");
                        master.ppt = 10;
                        master.minAge = 8;
                        master.maxAgeEnt = 59;
                    } else if (master.term_select == 21) {
                        master.etEVAgeLayout.setHint("8 to 54");
                        master.ppt = 15;
                        master.minAge = 8;
                        master.maxAgeEnt = 54;
                    } else if (master.term_select == 25) {
                        master.etEVAgeLayout.setHint("8 to 50");
                        master.ppt = 16;
                        master.minAge = 8;
                        master.maxAgeEnt = 50;
                    }
                    master.mPPT.setVisibility(View.VISIBLE);
                    master.tvPPTLabel.setVisibility(View.VISIBLE);
                    master.mPPT.setText(master.getString(R.string.num_years, master.ppt));
                    break;
                case 943:
                case 944:
                    master.ppt = master.term_select;
                    master.minAge = 8;
                    master.maxAgeEnt = 55;
                    master.minSumAssured = 200000;
                    master.maxAge = 70;
                    master.minAdultAge = 18;
                    master.etEVAgeLayout.setHint("8 to 55");
                    master.sminSA = "Min 2,00,000";
                    break;
                case 947:
                    // ppt is four years short of the term, so 14 gives 10. For terms 14, 16 and
                    // 18, maxAge equals the maximum entry age plus the term (55 + 14 = 69); any
                    // other term takes the last branch.
                    master.ppt = master.term_select - 4;
                    if (master.term_select == 14) {
                        master.minAge = 18;
                        master.maxAgeEnt = 55;
                        master.maxAge = 69;
                        master.etEVAgeLayout.setHint("18 to 55");
                    } else if (master.term_select == 16) {
                        master.minAge = 18;
                        master.maxAgeEnt = 51;
                        master.maxAge = 67;
                        master.etEVAgeLayout.setHint("18 to 51");
                    } else if (master.term_select == 18) {
                        master.minAge = 18;
                        master.maxAgeEnt = 48;
                        master.maxAge = 66;
                        master.etEVAgeLayout.setHint("18 to 48");
                    } else {
                        master.minAge = 18;
                        master.maxAgeEnt = 45;
                        master.maxAge = 65;
                        master.etEVAgeLayout.setHint("18 to 45");
                    }
                    master.mPPT.setVisibility(View.VISIBLE);
                    master.tvPPTLabel.setVisibility(View.VISIBLE);
                    master.mPPT.setText(master.getString(R.string.num_years, master.ppt));
                    master.minSumAssured = 10000000;
                    master.sminSA = "Min 1,00,00,000";
                    break;
                case 948:
                    master.ppt = master.term_select - 4;
                    // Same term table as plan 947, except for a minimum entry age of 8 and a lower
                    // minimum sum assured.
                    if (master.term_select == 14) {
                        master.minAge = 8;
                        master.maxAgeEnt = 55;
                        master.maxAge = 69;
                        master.etEVAgeLayout.setHint("8 to 55");
                    } else if (master.term_select == 16) {
                        master.minAge = 8;
                        master.maxAgeEnt = 51;
                        master.maxAge = 67;
                        master.etEVAgeLayout.setHint("8 to 51");
                    } else if (master.term_select == 18) {
                        master.minAge = 8;
                        master.maxAgeEnt = 48;
                        master.maxAge = 66;
                        master.etEVAgeLayout.setHint("8 to 48");
                    } else {
                        master.minAge = 8;
                        master.maxAgeEnt = 45;
                        master.maxAge = 65;
                        master.etEVAgeLayout.setHint("8 to 45");
                    }
                    master.minSumAssured = 1000000;
                    master.mPPT.setVisibility(View.VISIBLE);
                    master.tvPPTLabel.setVisibility(View.VISIBLE);
                    master.mPPT.setText(master.getString(R.string.num_years, master.ppt));
                    master.sminSA = "Min 10,00,000";
                    break;
                case 917:
                    // ppt is fixed at 1 whatever term is selected.
                    master.ppt = 1;
                    master.minAge = 0;
                    master.maxAgeEnt = 65;
                    master.minSumAssured = 50000;
                    master.maxAge = 75;
                    master.minAdultAge = 18;
                    master.etEVAgeLayout.setHint("90 days to 65 years");
                    master.sminSA = "Min 50,000";
                    break;
                case 916:
                    master.ppt = 1;
                    master.minAge = 15;
                    master.maxAgeEnt = 50;
                    master.etEVAgeLayout.setHint("15 to 50");
                    // Term 9, 12 or 15 sets the minimum sum assured and a maxAge of 50 plus the
                    // term (50 + 9 = 59). Any other term keeps the earlier minimum and maxAge.
                    if (master.term_select == 9) {
                        master.sminSA = "Min 35,000";
                        master.minSumAssured = 35000;
                        master.maxAge = 59;
                    } else if (master.term_select == 12) {
                        master.sminSA = "Min 50,000";
                        master.minSumAssured = 50000;
                        master.maxAge = 62;
                    } else if (master.term_select == 15) {
                        master.sminSA = "Min 70,000";
                        master.minSumAssured = 70000;
                        master.maxAge = 65;
                    }
                    break;
            }
            // Only the non-945 path updates r_min_age, so for plan 945 it keeps whatever an
            // earlier selection stored.
            IllustrationState.r_min_age = master.minAge;
        }
    }

    /**
     * When nothing is selected, every limit stays as it was.
     */
    @Override public void onNothingSelected(AdapterView<?> parent) { }
}
