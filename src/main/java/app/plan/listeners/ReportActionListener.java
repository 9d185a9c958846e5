/*
 * Handles clicks on the report screen in one of three ways, chosen by the action number given at
 * construction. Action 0 opens SinglePager, action 1 builds a plain-text plan summary and starts
 * an ACTION_SEND intent with it, and any other value opens a commission dialog. The share and
 * dialog paths read plan data from IllustrationState's static fields and from the held
 * MasterReport, and the share path also writes each text block back onto that activity. The
 * commission path finds the plan in PlanRegistry and picks a rate table from CommissionStructure
 * by structure index and premium paying term. It then multiplies each rate by the basic premium
 * and lays the results out as year rows with a total.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;
import commission.CommissionStructure;
import commission.PlanInfo;
import commission.PlanRegistry;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.SinglePager;
import com.evmezo.creation_plan.main.MasterReport;

import logging.LogUtil;

import java.util.HashMap;

/**
 * One instance is bound to one button, and its final fields fix which branch of onClick runs, so a
 * button needing another action needs its own listener.
 */
public final class ReportActionListener implements android.view.View.OnClickListener {
    /**
     * Screen whose fields supply plan data and receive the texts built by the share branch.
     */
    public final MasterReport report;
    /**
     * 0 opens the single page, 1 shares the summary, and any other value shows the commission
     * dialog.
     */
    public final int action;

    public ReportActionListener(MasterReport activity, int action) {
        this.action = action;
        this.report = activity;
    }
    @Override
    public final void onClick(View view) {
        MasterReport activity = this.report;
        switch (action) {
            case 0: {
                // Runs before the new screen is started, so whatever this call copies is in place
                // when SinglePager opens.
                activity.copyToIllustrationState();
                Intent intent = new Intent(activity, SinglePager.class);
                activity.startActivity(intent);
                break;
            }
            case 1: {
                // Called before any IllustrationState field below is read in this branch, so the
                // share text is built from the state this call leaves.
                activity.copyToIllustrationState();
                // The stored row number is one less than IllustrationState.r_mt_row_number and is the
                // highest label index to include. An r_mt_row_number of 6 gives index 5 and six
                // benefit lines.
                activity.maturityRowNumber = IllustrationState.r_mt_row_number - 1;
                LogUtil.appendAndLog(new StringBuilder("MaturityRowNumber(Text):"), activity.maturityRowNumber, "mastReport");

                // Rows above 9 leave the previous text unchanged
                String MaturityPlansText = activity.maturityText;
                // Each branch lists labels and values 0 through mt, one pair per line after a
                // fixed heading. Any mt under 4, including a negative one from an r_mt_row_number
                // of 0, still lists the first four pairs, so both arrays must hold at least four
                // entries and at least mt + 1 for higher rows.
                int mt = activity.maturityRowNumber;
                if (mt < 4) {
                    MaturityPlansText = "Benefits available from the plan :\n\n" +
                            IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                            IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                            IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                            IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3];
                } else if (mt == 4) {
                    MaturityPlansText = "Benefits available from the plan :\n\n" +
                            IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                            IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                            IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                            IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3] + "\n" +
                            IllustrationState.r_maturity_labels[4] + " : " + IllustrationState.r_maturity_values[4];
                } else if (mt == 5){
                    MaturityPlansText = "Benefits available from the plan :\n\n" +
                            IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                            IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                            IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                            IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3] + "\n" +
                            IllustrationState.r_maturity_labels[4] + " : " + IllustrationState.r_maturity_values[4] + "\n" +
                            IllustrationState.r_maturity_labels[5] + " : " + IllustrationState.r_maturity_values[5];
                } else if (mt == 6){
                    MaturityPlansText = "Benefits available from the plan :\n\n" +
                            IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                            IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                            IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                            IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3] + "\n" +
                            IllustrationState.r_maturity_labels[4] + " : " + IllustrationState.r_maturity_values[4] + "\n" +
                            IllustrationState.r_maturity_labels[5] + " : " + IllustrationState.r_maturity_values[5] + "\n" +
                            IllustrationState.r_maturity_labels[6] + " : " + IllustrationState.r_maturity_values[6];
                } else if (mt == 7){
                    MaturityPlansText = "Benefits available from the plan :\n\n" +
                            IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                            IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                            IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                            IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3] + "\n" +
                            IllustrationState.r_maturity_labels[4] + " : " + IllustrationState.r_maturity_values[4] + "\n" +
                            IllustrationState.r_maturity_labels[5] + " : " + IllustrationState.r_maturity_values[5] + "\n" +
                            IllustrationState.r_maturity_labels[6] + " : " + IllustrationState.r_maturity_values[6] + "\n" +
                            IllustrationState.r_maturity_labels[7] + " : " + IllustrationState.r_maturity_values[7];
                } else if (mt == 8){
                    MaturityPlansText = "Benefits available from the plan :\n\n" +
                            IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                            IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                            IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                            IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3] + "\n" +
                            IllustrationState.r_maturity_labels[4] + " : " + IllustrationState.r_maturity_values[4] + "\n" +
                            IllustrationState.r_maturity_labels[5] + " : " + IllustrationState.r_maturity_values[5] + "\n" +
                            IllustrationState.r_maturity_labels[6] + " : " + IllustrationState.r_maturity_values[6] + "\n" +
                            IllustrationState.r_maturity_labels[7] + " : " + IllustrationState.r_maturity_values[7] + "\n" +
                            IllustrationState.r_maturity_labels[8] + " : " + IllustrationState.r_maturity_values[8];
                } else if (mt == 9){
                    MaturityPlansText = "Benefits available from the plan :\n\n" +
                            IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                            IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                            IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                            IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3] + "\n" +
                            IllustrationState.r_maturity_labels[4] + " : " + IllustrationState.r_maturity_values[4] + "\n" +
                            IllustrationState.r_maturity_labels[5] + " : " + IllustrationState.r_maturity_values[5] + "\n" +
                            IllustrationState.r_maturity_labels[6] + " : " + IllustrationState.r_maturity_values[6] + "\n" +
                            IllustrationState.r_maturity_labels[7] + " : " + IllustrationState.r_maturity_values[7] + "\n" +
                            IllustrationState.r_maturity_labels[8] + " : " + IllustrationState.r_maturity_values[8] + "\n" +
                            IllustrationState.r_maturity_labels[9] + " : " + IllustrationState.r_maturity_values[9];
                }
                // Saved on the activity because shareText below joins the activity fields, not
                // these locals.
                activity.maturityText = MaturityPlansText;

                activity.customerText = IllustrationState.r_suffix + " " + IllustrationState.r_name + "\n" +
                        "Plan: " + IllustrationState.r_plan_name;
                // Plan number, term and ppt are joined with hyphens, the same form the commission
                // dialog uses for its first info row.
                activity.planDetailsText = "Age : " + IllustrationState.r_age + "\n" +
                        "Plan-Term-PPT :" + IllustrationState.r_plan_no + "-" + IllustrationState.r_term + "-" + IllustrationState.r_ppt + "\n" +
                        "Sum Assured :" + IllustrationState.r_sa;

                // Index 1 of each premium column feeds the first-year block and index 2, used
                // below, the subsequent-years block, so each column needs at least three entries.
                String yly_row_premium = "Yearly :" + IllustrationState.r_yly_prem_col[1];
                String hly_row_premium = "Half Yearly :" + IllustrationState.r_hly_prem_col[1];
                String qly_row_premium = "Quarterly :" + IllustrationState.r_qly_prem_col[1];
                String mly_row_premium = "Monthly :" + IllustrationState.r_mly_prem_col[1];
                // The yearly figure is parsed as an int, made a float, divided by 365 and rounded:
                // 36500 gives 100, and 36600 gives about 100.27, which rounds to 100. A column
                // value that is not a plain integer string makes parseInt throw, and the share is
                // never started.
                String yly_row_premium_per_day = "YLY Mode Average Premium/Day :" + (Math.round((Integer.parseInt(IllustrationState.r_yly_prem_col[1]) * 1f) / 365));
                // With the single-premium flag at 1 only the yearly figure is shown, under a
                // single-premium label. Any other flag value lists all four modes and the daily
                // average.
                if (IllustrationState.r_single_premium_flag ==1) {
                    activity.firstYearPremiumText = "Single Premium :" + IllustrationState.r_yly_prem_col[1];
                } else {
                    activity.firstYearPremiumText = "First Year Premium :" + "\n" + yly_row_premium + "\n" + hly_row_premium + "\n" + qly_row_premium + "\n" + mly_row_premium + "\n" + yly_row_premium_per_day;
                }
                String yly_row_premium_sub = "Yearly :" + IllustrationState.r_yly_prem_col[2];
                String hly_row_premium_sub = "Half Yearly :" + IllustrationState.r_hly_prem_col[2];
                String qly_row_premium_sub = "Quarterly :" + IllustrationState.r_qly_prem_col[2];
                String mly_row_premium_sub = "Monthly :" + IllustrationState.r_mly_prem_col[2];
                // Same parse as the first-year figure, on index 2. It runs even when the
                // single-premium flag later discards the result, so this column must parse in both
                // cases.
                String yly_row_premium_per_day_sub = "YLY Mode Average Premium/Day :" + (Math.round((Integer.parseInt(IllustrationState.r_yly_prem_col[2]) * 1f) / 365));
                if (IllustrationState.r_single_premium_flag ==1) {
                    // Empty for single premium, but the blank-line separators around it in
                    // shareText remain, so a wider gap appears between the premium and benefit
                    // blocks.
                    activity.subsequentPremiumText = "";
                } else {
                    activity.subsequentPremiumText = "Subsequent Years" + "\n" + yly_row_premium_sub + "\n" + hly_row_premium_sub + "\n" + qly_row_premium_sub + "\n" + mly_row_premium_sub + "\n" + yly_row_premium_per_day_sub;
                }


                activity.presenterText = "Plan presented by :\n" +
                        "Name: " + IllustrationState.r_p_name + "\n" +
                        "Designation: " + IllustrationState.r_p_designation + "\n" +
                        "Mobile: " + IllustrationState.r_p_mobile + "\n" +
                        "Email: " + IllustrationState.r_p_email;

                // Blocks are joined in this order with a blank line between each, so every
                // activity field above must be set before this line runs.
                activity.shareText = activity.customerText + "\n\n" +
                        activity.planDetailsText + "\n\n" +
                        activity.firstYearPremiumText + "\n\n" +
                        activity.subsequentPremiumText + "\n\n" +
                        activity.maturityText + "\n\n" +
                        activity.presenterText;

                String Subject = "Plan presentation for " + IllustrationState.r_name;
                String Body = activity.shareText;
                // ACTION_SEND with text/plain lets the user choose any app that accepts a subject
                // and body text. The intent is started directly, not wrapped in a chooser.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, Subject);
                intent.putExtra(Intent.EXTRA_TEXT, Body);
                activity.startActivity(intent);

                break;
            }
            default: {
                // Builds the dialog from the current IllustrationState and activity fields without
                // calling copyToIllustrationState, so it shows whatever those fields hold at click
                // time.
                Dialog dialog = new Dialog(activity);
                // FEATURE_NO_TITLE has to be requested before
                // setContentView, or Android throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.bottom_commission);

                // These lookups depend on setContentView having run above, and each id must exist
                // in the bottom_commission layout.
                TextView row_1_info = dialog.findViewById(R.id.value_1);
                TextView row_2_info = dialog.findViewById(R.id.value_2);
                TextView row_3_info = dialog.findViewById(R.id.value_3);
                TextView row_4_info = dialog.findViewById(R.id.value_4);


                TextView row_1_1 = dialog.findViewById(R.id.row_1_1);
                TextView row_1_2 = dialog.findViewById(R.id.row_1_2);
                TextView row_1_3 = dialog.findViewById(R.id.row_1_3);
                TextView row_1_4 = dialog.findViewById(R.id.row_1_4);

                // The bonus cells are filled only when the plan's isBonusAvailable is 1; otherwise
                // the whole row is hidden.
                LinearLayout row_bonus_layout = dialog.findViewById(R.id.row_bonus_layout);
                TextView row_1_bonus_1 = dialog.findViewById(R.id.bonus_1);
                TextView row_1_bonus_2 = dialog.findViewById(R.id.bonus_2);
                TextView row_1_bonus_3 = dialog.findViewById(R.id.bonus_3);
                TextView row_1_bonus_4 = dialog.findViewById(R.id.bonus_4);

                LinearLayout row_2_layout = dialog.findViewById(R.id.row_2_layout);
                TextView row_2_1 = dialog.findViewById(R.id.row_2_1);
                TextView row_2_2 = dialog.findViewById(R.id.row_2_2);
                TextView row_2_3 = dialog.findViewById(R.id.row_2_3);
                TextView row_2_4 = dialog.findViewById(R.id.row_2_4);

                LinearLayout row_3_layout = dialog.findViewById(R.id.row_3_layout);
                TextView row_3_1 = dialog.findViewById(R.id.row_3_1);
                TextView row_3_2 = dialog.findViewById(R.id.row_3_2);
                TextView row_3_3 = dialog.findViewById(R.id.row_3_3);
                TextView row_3_4 = dialog.findViewById(R.id.row_3_4);

                LinearLayout row_4_layout = dialog.findViewById(R.id.row_4_layout);
                TextView row_4_1 = dialog.findViewById(R.id.row_4_1);
                TextView row_4_2 = dialog.findViewById(R.id.row_4_2);
                TextView row_4_3 = dialog.findViewById(R.id.row_4_3);
                TextView row_4_4 = dialog.findViewById(R.id.row_4_4);

                TextView footer_4 = dialog.findViewById(R.id.footer_4);


                int pixel = IllustrationState.r_pixel;
                // Boxed running total that stays 0 unless a plan-type branch below assigns it, so
                // plan types with no branch show 0 in the footer.
                Long total_commission = (long) 0;
                PlanRegistry planRegistry = PlanRegistry.getInstance();
                PlanInfo planInfo;
                // A ppt of 1 looks the plan up under its number with an _s suffix: plan 100 with
                // ppt 1 is fetched as "100_s", and with any other ppt as "100".
                if (IllustrationState.r_ppt ==1) {
                    planInfo = planRegistry.getPlanInfo(activity.planNo + "_s");
                }else {
                    planInfo = planRegistry.getPlanInfo(String.valueOf(activity.planNo));
                }

                // Without plan info the dialog still opens, but no row or footer text is set.
                // The same holds for a structure index with no rate table (863 has index 8).
                if (planInfo != null && CommissionStructure.getInstance().getCommissionStructure().containsKey(planInfo.commissionStructureIndex)) {
                    // For example, plan 100, term 20 and ppt 15 give "100-20-15".
                    String top_row = IllustrationState.r_plan_no+"-"+IllustrationState.r_term+"-"+IllustrationState.r_ppt;
                    String sa = activity.amountFormat.format(IllustrationState.r_sa);
                    String premium_type;
                    // Only 0 means single premium; any other value, not just 1, shows Regular
                    // Premium.
                    if (planInfo.isRegularPremium == 0){
                        premium_type = "Single Premium";
                    }else {
                        premium_type = "Regular Premium";
                    }
                    // Stays 0 unless the bonus is computed below, so plans without a bonus add
                    // nothing to the total.
                    Long bonus = Long.valueOf(0);

                    // This index selects the rate branch below and later the row layout. It was
                    // checked as a key of the structure map above, so the lookup on the next lines
                    // has a table to read.
                    int plan_type = planInfo.commissionStructureIndex;

                    // Only a value of 1 fills the bonus row; any other value hides it.
                    int isBonusAvailable = planInfo.isBonusAvailable;
                    String id;
                    // Text for the fourth info row; if building it throws, the row gets an empty
                    // string instead.
                    try {
                        id = String.valueOf(activity.basicPremium);
                    }catch (Exception e){
                        Log.e("mastReport", "b_yp-Error");
                        id = "";
                    }

                    // Outer key is a ppt band or plan key, inner key a policy-year band, and each
                    // value is a rate that is multiplied by the premium. A rate of 0.25 therefore
                    // takes a quarter of the premium and is shown as 25.0%.
                    HashMap<String, HashMap<String, Double>> commissionStructure = (HashMap) CommissionStructure.getInstance().getCommissionStructure().get(plan_type);
                    // Bands are chosen from the ppt in IllustrationState, not from the plan
                    // record.
                    int ppt = IllustrationState.r_ppt;

                    // Rates that a plan type does not read stay 0.0, so their amounts come out as
                    // 0. lastyear is read only for types 6, 14 and 15.
                    double first = 0.0, sub = 0.0, ys = 0.0, lastyear = 0.0;

                    // Pick the rate table for the plan type and premium paying term
                    if (plan_type == 1) {
                        String pptKey;
                        // Bands for plan type 1 are ppt 1 to 9 for "ppt_gte_5", 10 to 14 for
                        // "ppt_gte_10", and 15 and above for "ppt_gte_15", as in the general
                        // branch below.
                        if (ppt < 10) {
                            pptKey = "ppt_gte_5";
                        } else if (ppt < 15) {
                            pptKey = "ppt_gte_10";
                        } else {
                            pptKey = "ppt_gte_15";
                        }
                        first = MasterReport.getMapDouble(commissionStructure, pptKey, "year_1");
                        sub = MasterReport.getMapDouble(commissionStructure, pptKey, "year_2_and_3");
                        ys = MasterReport.getMapDouble(commissionStructure, pptKey, "year_greater_than_3");
                    }

                    else if (plan_type == 2) {
                        // Type 2 reads one rate, stored under ppt_1 for both keys, and leaves the
                        // other three at 0.0.
                        first = MasterReport.getMapDouble(commissionStructure, "ppt_1", "ppt_1");
                    }

                    else if (plan_type == 6) {
                        String pptKey;
                        // Type 6 splits at 15, into ppt 15 and up versus everything below. It is
                        // the only type that reads a year_4_and_5 rate.
                        if (ppt >= 15) {
                            pptKey = "ppt_gte_15";
                        } else {
                            pptKey = "ppt_lt_15";
                        }
                        first = MasterReport.getMapDouble(commissionStructure, pptKey, "year_1");
                        sub = MasterReport.getMapDouble(commissionStructure, pptKey, "year_2_and_3");
                        ys = MasterReport.getMapDouble(commissionStructure, pptKey, "year_4_and_5");
                        lastyear = MasterReport.getMapDouble(commissionStructure, pptKey, "year_greater_than_5");
                    }

                    else if (plan_type == 11) {
                        // Type 11 uses one fixed key whatever the ppt, and reads the same three
                        // year bands as type 1.
                        String pptKey = "plan_920_921";
                        first = MasterReport.getMapDouble(commissionStructure, pptKey, "year_1");
                        sub = MasterReport.getMapDouble(commissionStructure, pptKey, "year_2_and_3");
                        ys = MasterReport.getMapDouble(commissionStructure, pptKey, "year_greater_than_3");
                    }

                    else if (plan_type == 14) {
                        String pptKey;
                        // Type 14 splits at 16: ppt 16 uses the gte_16 key and ppt 15 the lt_16
                        // key. It also reads a last-year rate.
                        if (ppt >= 16) {
                            pptKey = "plan_947_948_ppt_gte_16";
                        } else {
                            pptKey = "plan_947_948_ppt_lt_16";
                        }
                        first = MasterReport.getMapDouble(commissionStructure, pptKey, "year_1");
                        sub = MasterReport.getMapDouble(commissionStructure, pptKey, "year_2_and_3");
                        ys = MasterReport.getMapDouble(commissionStructure, pptKey, "year_greater_than_3");
                        lastyear = MasterReport.getMapDouble(commissionStructure, pptKey, "year_last_year");
                    }

                    else if (plan_type == 15) {
                        String pptKey;
                        // Type 15 splits at 15: ppt 15 or more uses the plan_860_ppt_et_15 key as
                        // written, and anything below uses the lt_15 key.
                        if (ppt >= 15) {
                            pptKey = "plan_860_ppt_et_15";
                        } else {
                            pptKey = "plan_860_ppt_lt_15";
                        }
                        first = MasterReport.getMapDouble(commissionStructure, pptKey, "year_1");
                        sub = MasterReport.getMapDouble(commissionStructure, pptKey, "year_2_and_3");
                        ys = MasterReport.getMapDouble(commissionStructure, pptKey, "year_greater_than_3");
                        lastyear = MasterReport.getMapDouble(commissionStructure, pptKey, "year_last_year");
                    }

                    else {
                        // General condition checks for PPT
                        String pptKey;
                        // Bands for every plan type without its own branch are ppt 1 to 9, 10 to
                        // 14, and 15 and above, as the keys say.
                        if (ppt < 10) {
                            pptKey = "ppt_gte_5";
                        } else if (ppt < 15) {
                            pptKey = "ppt_gte_10";
                        } else {
                            pptKey = "ppt_gte_15";
                        }
                        first = MasterReport.getMapDouble(commissionStructure, pptKey, "year_1");
                        sub = MasterReport.getMapDouble(commissionStructure, pptKey, "year_2_and_3");
                        ys = MasterReport.getMapDouble(commissionStructure, pptKey, "year_greater_than_3");
                    }




                    // Positions are first year, years 2 and 3, the middle band, then the last
                    // band, and the row code below reads them by these positions.
                    double allRowper[] = {first, sub, ys, lastyear};

                    // longValue drops any fraction of the basic premium before the rates are
                    // applied.
                    double premiumValue = activity.basicPremium.longValue();

                    // Each per-year amount is the rate times the premium cast to long, which
                    // truncates toward zero: a 0.075 rate on 10001 gives 750.075 and stores 750.
                    long[] allRowCommissionValues = {
                            (long) (allRowper[0] * premiumValue),
                            (long) (allRowper[1] * premiumValue),
                            (long) (allRowper[2] * premiumValue),
                            (long) (premiumValue * allRowper[3])
                    };


                    // The four info rows show plan-term-ppt, the formatted sum assured, the
                    // premium type and the basic premium text.
                    row_1_info.setText(top_row);
                    row_2_info.setText(sa);
                    row_3_info.setText(premium_type);
                    row_4_info.setText(id);

                    if (isBonusAvailable == 1) {

                        try {
                            // The bonus is 40% of the first-year amount, rounded, so 2500 gives
                            // 1000. It reaches the footer only through the plan-type branches that
                            // assign the total.
                            bonus = Math.round(allRowCommissionValues[0] * 0.40);
                            row_1_bonus_2.setText("40 % of");
                            row_1_bonus_3.setText("FYC:");
                            row_1_bonus_4.setText(String.valueOf(bonus));
                        }catch (Exception e){
                            Log.e("mastReport", "bonus commission - Error");

                        }
                    } else {
                        // A GONE row takes no space, so the year rows move up, and the bonus stays
                        // 0.
                        row_bonus_layout.setVisibility(View.GONE);
                    }

                    row_1_info.setText(top_row);
                    row_2_info.setText(sa);
                    row_3_info.setText(premium_type);
                    row_4_info.setText(id);

                    // Update the rows
                    row_1_2.setText(allRowper[0] * 100.0 + "%");
                    // Row 1 is filled for every plan type that reaches here. Its rate text is the
                    // fraction times 100 plus a percent sign, so 0.25 shows as "25.0%".
                    row_1_4.setText(String.valueOf(allRowCommissionValues[0]));

                    // Specific cases
                    if (plan_type == 1 || plan_type == 11) {
                        // Types 1 and 11 use year counts of 1, 2 and ppt minus 3, which add up to
                        // the ppt. With premium 10000, rates 0.25, 0.05 and 0.05 and ppt 12, the
                        // rows are 2500, 500 × 2 = 1000 and 500 × 9 = 4500, and a 1000 bonus
                        // brings the total to 9000.
                        long firstRowValue = allRowCommissionValues[0];
                        long secondRowValue = allRowCommissionValues[1] * 2;
                        // The count is 0 at ppt 3 and negative below that, and the row value
                        // follows its sign.
                        long thirdRowValue = allRowCommissionValues[2] * (IllustrationState.r_ppt - 3);

                        row_1_4.setText(String.valueOf(firstRowValue));
                        row_2_2.setText(allRowper[1] * 100.0 + "%");
                        row_2_4.setText(String.valueOf(secondRowValue));
                        row_3_2.setText(allRowper[2] * 100.0 + "%");
                        row_3_4.setText(String.valueOf(thirdRowValue));
                        row_3_3.setText(String.valueOf(IllustrationState.r_ppt - 3));

                        total_commission = bonus + (firstRowValue + secondRowValue + thirdRowValue);

                    } else if (plan_type == 2) {
                        // Type 2 pays only the first-year amount plus any bonus, and hides rows 2
                        // and 3.
                        long firstRowValue = allRowCommissionValues[0];

                        total_commission = bonus + firstRowValue;

                        row_2_layout.setVisibility(View.GONE);
                        row_3_layout.setVisibility(View.GONE);

                    } else if (plan_type == 6) {
                        // Type 6 uses year counts of 1, 2, 2 and ppt minus 5, which add up to the
                        // ppt: ppt 20 gives 15 subsequent years, so a 500 last-band amount becomes
                        // 7500.
                        long firstRowValue = allRowCommissionValues[0];
                        long secondRowValue = allRowCommissionValues[1] * 2;
                        long thirdRowValue = allRowCommissionValues[2] * 2;
                        long fourthRowValue = allRowCommissionValues[3] * (IllustrationState.r_ppt - 5);

                        // Row 4 is made visible for the four-row types, and type 6 also relabels
                        // rows 3 and 4 for its year bands.
                        row_4_layout.setVisibility(View.VISIBLE);

                        row_1_4.setText(String.valueOf(firstRowValue));
                        row_2_2.setText(allRowper[1] * 100.0 + "%");
                        row_2_4.setText(String.valueOf(secondRowValue));
                        row_3_1.setText("4th and 5th");
                        row_3_2.setText(allRowper[2] * 100.0 + "%");
                        row_3_4.setText(String.valueOf(thirdRowValue));
                        row_3_3.setText(String.valueOf(2));
                        row_4_1.setText("Subsequent");
                        row_4_2.setText(allRowper[3] * 100.0 + "%");
                        row_4_4.setText(String.valueOf(fourthRowValue));
                        row_4_3.setText(String.valueOf(IllustrationState.r_ppt - 5));

                        total_commission = bonus + (firstRowValue + secondRowValue + thirdRowValue + fourthRowValue);
                    } else if (plan_type == 14) {
                        // Types 14 and 15 use year counts of 1, 2, ppt minus 4 and a single last
                        // year, which add up to the ppt: ppt 16 gives 12 middle years.
                        long firstRowValue = allRowCommissionValues[0];
                        long secondRowValue = allRowCommissionValues[1] * 2;
                        long thirdRowValue = allRowCommissionValues[2] * (IllustrationState.r_ppt - 4);
                        long fourthRowValue = allRowCommissionValues[3] * 1;

                        row_4_layout.setVisibility(View.VISIBLE);

                        row_1_4.setText(String.valueOf(firstRowValue));
                        row_2_2.setText(allRowper[1] * 100.0 + "%");
                        row_2_4.setText(String.valueOf(secondRowValue));
                        row_3_2.setText(allRowper[2] * 100.0 + "%");
                        row_3_4.setText(String.valueOf(thirdRowValue));
                        row_3_3.setText(String.valueOf(IllustrationState.r_ppt - 4));
                        row_4_1.setText("Last year");
                        row_4_2.setText(allRowper[3] * 100.0 + "%");
                        row_4_4.setText(String.valueOf(fourthRowValue));
                        row_4_3.setText(String.valueOf(1));

                        total_commission = bonus + (firstRowValue + secondRowValue + thirdRowValue + fourthRowValue);
                    }
                    else if (plan_type == 15) {
                        // Same layout and year counts as type 14; only the rate keys chosen above
                        // differ.
                        long firstRowValue = allRowCommissionValues[0];
                        long secondRowValue = allRowCommissionValues[1] * 2;
                        long thirdRowValue = allRowCommissionValues[2] * (IllustrationState.r_ppt - 4);
                        long fourthRowValue = allRowCommissionValues[3] * 1;

                        row_4_layout.setVisibility(View.VISIBLE);

                        row_1_4.setText(String.valueOf(firstRowValue));
                        row_2_2.setText(allRowper[1] * 100.0 + "%");
                        row_2_4.setText(String.valueOf(secondRowValue));
                        row_3_2.setText(allRowper[2] * 100.0 + "%");
                        row_3_4.setText(String.valueOf(thirdRowValue));
                        row_3_3.setText(String.valueOf(IllustrationState.r_ppt - 4));
                        row_4_1.setText("Last year");
                        row_4_2.setText(allRowper[3] * 100.0 + "%");
                        row_4_4.setText(String.valueOf(fourthRowValue));
                        row_4_3.setText(String.valueOf(1));

                        total_commission = bonus + (firstRowValue + secondRowValue + thirdRowValue + fourthRowValue);
                    }


                    // Shows the total as a plain number, for example 9000 for the type 1 example
                    // above.
                    footer_4.setText(String.valueOf(total_commission));

                }



                // The window settings are applied after show(), so the dialog sits as a full-width
                // sheet at the bottom of the screen.
                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A transparent window background replaces the default dialog background, so only
                // the layout's own drawing shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The animation style is set on the window attributes directly, and the enter and
                // exit motion come from DialogAnimation.
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
        }
    }
}
