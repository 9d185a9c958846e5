/*
 * When a plan is picked, it builds the allowed policy terms from the plan code and age and
 * installs them in the term spinner. It also shows or hides each rider section by plan and adult
 * status, and recomputes the sum assured if an amount is entered. Several riders depend on age >
 * 17, so the same plan can show different options for a minor and an adult.
 */
package app.annuity.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.util.ReportFormHelper;

import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;
import com.evmezo.creation_plan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class PlanSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MagicAkshayDataEntry entry;
    public PlanSpinnerListener(MagicAkshayDataEntry entry) { this.entry = entry; }
    @Override public void onItemSelected(AdapterView<?> p, View v, int pos, long id) {
        int defaultIndex = MagicAkshayDataEntry.DEFAULT_INDEX;
        MagicAkshayDataEntry e = entry;
        int planCode = e.getRegPlanCode();
        int age = e.getRegPlanAge();
        ArrayList<String> plist = new ArrayList<>();
        ArrayAdapter<String> terms;
        int lower;
        int upper;
        // Build the list of policy terms offered for the selected plan and age
        switch (planCode) {
            case 921:
                plist.add("25"); break;
            case 917:
                // For 917 the term range is lower to upper: age 5 gives 13 to 25 and age 60 gives
                // 10 to 15.
                lower = Math.max(10, 18 - age);
                upper = Math.min(25, 75 - age);
                // The loop body is empty; ReportFormHelper.addAndSum advances term and fills
                // plist. If lower exceeds upper, for example at age 66 (upper 9), no terms are
                // added.
                for (int term = lower; term < upper + 1; term = ReportFormHelper.addAndSum(term, term, 1, plist)) { } break;
            case 948:
            case 947:
            case 943:
            case 944:
            case 936:
                // Only 943 and 944 reach the loop that uses this lower bound; 936, 947 and 948
                // break earlier.
                lower = 10;
                if (planCode == 936) {
                    // 936 gives only 16 above age 54, 16 and 21 at ages 51 to 54, and 16, 21 and
                    // 25 at 50 or below.
                    if (age > 54) plist.add("16");
                    else if (age > 50) {
                        plist.add("16");
                        plist.add("21");
                    } else {
                        ReportFormHelper.addThree(plist, "16", "21", "25");
                    }
                    break;
                }
                // 947 and 948 offer the same four terms whatever the age.
                if (planCode == 947) {
                    ReportFormHelper.addFour(plist, "14", "16", "18", "20");
                    break;
                }
                if (planCode == 948) {
                    ReportFormHelper.addFour(plist, "14", "16", "18", "20");
                    break;
                }
                // For 943 and 944 at age 55, upper is min(20, 15) = 15, giving terms 10 to 15.
                upper = Math.min(20, 70 - age);
                for (int term = lower; term < upper + 1; term = ReportFormHelper.addAndSum(term, term, 1, plist)) { }
                break;
            case 934:
                // 934 and 932 each offer one term, 25 minus age: age 8 gives 17.
                plist.add(String.valueOf(25 - age)); break;
            case 932:
                plist.add(String.valueOf(25 - age)); break;
            case 933:
                lower = 13;
                // At age 45, 933 gets upper min(25, 20) = 20, giving 13 to 20.
                upper = Math.min(25, 65 - age);
                for (int term = lower; term < upper + 1; term = ReportFormHelper.addAndSum(term, term, 1, plist)) { } break;
            case 915:
                lower = 15;
                // At age 50, 915 gets upper min(35, 25) = 25, giving 15 to 25.
                upper = Math.min(35, 75 - age);
                for (int term = lower; term < upper + 1; term = ReportFormHelper.addAndSum(term, term, 1, plist)) { } break;
            case 945:
                // 945 narrows its terms at both ends of the age range: young ages drop the short
                // terms, and older ages drop the long ones.
                if (age < 5) plist.add("30");
                else if (age < 10) {
                    plist.add("25");
                    plist.add("30");
                } else if (age < 15) {
                    ReportFormHelper.addThree(plist, "20", "25", "30");
                } else if (age > 50) plist.add("15");
                else if (age > 45) {
                    plist.add("15");
                    plist.add("20");
                } else if (age > 40) {
                    // Ages 41 to 45 get three terms; 15 to 40 get all four.
                    ReportFormHelper.addThree(plist, "15", "20", "25");
                } else {
                    ReportFormHelper.addFour(plist, "15", "20", "25", "30");
                }
                break;
            case 920:
                plist.add("20"); break;
            case 914:
                lower = 12;
                // At age 50, 914 gets 12 to 25; at 64 it would get 12 to 11, which is empty.
                upper = Math.min(35, 75 - age);
                for (int term = lower; term < upper + 1; term = ReportFormHelper.addAndSum(term, term, 1, plist)) { } break;
            case 860:
                // At age 58, 860 gets max(15, -40) = 15 to min(20, 17) = 17.
                lower = Math.max(15, 18 - age);
                upper = Math.min(20, 75 - age);
                for (int term = lower; term < upper + 1; term = ReportFormHelper.addAndSum(term, term, 1, plist)) { } break;
            case 916:
                ReportFormHelper.addThree(plist, "9", "12", "15");
                break;
        }
        // Any plan code not handled above leaves plist empty, so the term spinner is cleared.
        terms = new ArrayAdapter<>(entry, R.layout.custom_spinner, plist);
        entry.binding.includeRegPlanDE.spRegTerm.setAdapter(terms);
        // Adult means age 18 or more.
        boolean adult = age > 17;
        // CIR is shown only for adults in these nine plans.
        List<Integer> pip = Arrays.asList(914,915,936,920,921,945,947,948,933); boolean pipSet = new java.util.HashSet<>(pip).contains(planCode);
        boolean sr = adult && pipSet; entry.binding.includeRidersDE.cirLayout.setVisibility(sr ? android.view.View.VISIBLE : android.view.View.GONE);
        // The term rider uses the same nine plans and adult rule as CIR.
        List<Integer> termP = Arrays.asList(914,915,936,920,921,945,947,948,933); boolean tp = adult && new java.util.HashSet<>(termP).contains(planCode);
        entry.binding.includeRidersDE.termLayout.setVisibility(tp?android.view.View.VISIBLE:android.view.View.GONE);
        List<Integer> adbP = Arrays.asList(914,915,916,917,933,936,945,920,921,947,948,943,944); boolean adbPip = new java.util.HashSet<>(adbP).contains(planCode);
        // ADDB covers thirteen plans for adults. When shown it is also checked, which fires any
        // listener registered on cbAdDb.
        boolean show = adult && adbPip; entry.binding.includeRidersDE.addbLayout.setVisibility(show?android.view.View.VISIBLE:android.view.View.GONE); if(show) entry.binding.includeRidersDE.cbAdDb.setChecked(true);
        // Settlement visibility depends only on the plan, not on age.
        List<Integer> settle = Arrays.asList(914,920,921,915,917,933,936,943,944,947,948); entry.binding.includeRidersDE.settlementLayout.setVisibility(new java.util.HashSet<>(settle).contains(planCode)?android.view.View.VISIBLE:android.view.View.GONE);
        // For 932, 934 and 945, a minor sees PWB and an adult sees the age-extra box, so exactly
        // one of the two is visible.
        List<Integer> pwbPlans = Arrays.asList(932,934,945); boolean pwb = new java.util.HashSet<>(pwbPlans).contains(planCode) && !adult; entry.binding.includeRidersDE.pwbLayout.setVisibility(pwb?android.view.View.VISIBLE:android.view.View.GONE);
        List<Integer> ageExtra = Arrays.asList(932,934,945); boolean ae = new java.util.HashSet<>(ageExtra).contains(planCode) && adult; entry.binding.includeRidersDE.cbAgeExtra.setVisibility(ae?android.view.View.VISIBLE:android.view.View.GONE);
        // The recompute follows the visibility changes, so it sees the riders for the newly
        // selected plan.
        if (entry.binding.includeRegPlanDE.regOptAmt.getText().length() != 0) MagicAkshayDataEntry.updateSumAssured(e);
    }
    @Override public void onNothingSelected(AdapterView<?> p) { }
}
