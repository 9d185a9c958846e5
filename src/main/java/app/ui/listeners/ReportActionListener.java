/*
 * Handles a click on one of the report screen's buttons, with the action code fixed at
 * construction deciding what the click does to the BachatReport activity it holds. Codes 0 and 1
 * build a PDF file name from the report's customer and plan fields, point report.outputFile at it
 * inside the app's "Reports" external files directory, and hand off to exportPdf or generatePdf.
 * Code 2 refreshes report state and opens SinglePager, and code 3 refreshes it and sends a
 * plain-text summary built from IllustrationState. Any other code opens a bottom-anchored dialog
 * that looks up the plan's rates through PlanRegistry and CommissionStructure, multiplies them by
 * the premium and lists per-year and total commission. Code 3 calls populateReportState itself,
 * while the dialog path reads IllustrationState values that must already be there.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmezo.creation_plan.BachatReport;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.SinglePager;

import commission.CommissionStructure;
import commission.PlanInfo;
import commission.PlanRegistry;

import java.io.File;
import java.util.HashMap;
import java.util.Random;

/**
 * One instance serves one button, and every click it receives uses the same report and action.
 * Nothing here clears report fields between clicks, so outputFile, a0 and the text fields r1 to x1
 * keep what one click wrote until another click overwrites them.
 */
public final class ReportActionListener implements View.OnClickListener {
    /**
     * The activity acted on. It is the Context for the dialog, the intents and the storage
     * directory, it carries the plan fields read here, and it holds the fields this class writes.
     */
    public final BachatReport report;
    /**
     * Selects the branch in onClick: 0 and 1 export a PDF, 2 opens SinglePager, 3 shares text, and
     * every other value opens the commission dialog.
     */
    public final int action;

    /**
     * Neither argument is checked; the action value is first examined when a click arrives.
     */
    public ReportActionListener(BachatReport bachatReport, int action) {
        this.action = action;
        this.report = bachatReport;
    }

    /**
     * The clicked view is never read, so the result depends only on action and on the current
     * report and IllustrationState values. Every case returns or ends the switch, so no case runs
     * into the next one.
     */
    @Override
    public final void onClick(View view) {
        BachatReport reportObj = this.report;
        switch (action) {
            // A null customerName makes replaceAll throw a NullPointerException before any file is
            // chosen.
            case 0:
                // This removes every '/'. For example, "a/b//c" becomes "abc".
                String safeName = reportObj.customerName.replaceAll("/", "");
                // The name is built as Report_<planName>_<customerName without
                // slashes>_<planNo>_<policyTerm>_Age_<age>_SA_<sumAssured>.pdf.
                String fileNamePrefix = "Report_" + reportObj.planName + "_" + safeName + "_" + reportObj.planNo + "_" + reportObj.policyTerm + "_Age_" + reportObj.age + "_SA_";
                // For example, plan name Plan, customer "A/B", plan 871, term 21, age 30 and sum
                // assured 500000 give Report_Plan_AB_871_21_Age_30_SA_500000.pdf.
                String fileName = fileNamePrefix + reportObj.sumAssured + ".pdf";
                // When storage is not mounted or is read-only, outputFile is not reassigned and keeps its
                // earlier value. The export call below still runs.
                if ("mounted".equals(Environment.getExternalStorageState()) && !BachatReport.isExternalStorageReadOnly()) {

                    // Only a File object is built here. The export call that follows does the
                    // writing.
                    reportObj.outputFile = new File(reportObj.getExternalFilesDir("Reports"), fileName);
                } else {
                    Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
                }

                // Plan 871 exports through exportPdf, and every other plan through generatePdf. Only the
                // exportPdf path passes the written file to scanFile.
                if (reportObj.planNo == 871) {
                    // This action passes 2 to the export call, and action 1 passes 1. The meaning
                    // of that value lies in exportPdf and generatePdf.
                    reportObj.exportPdf(2);
                    // scanFile receives outputFile as it stands after the export. When storage was
                    // unavailable, that is whatever file an earlier click set, or the field's
                    // initial value if no click set one.
                    reportObj.scanFile(reportObj.getApplicationContext(), reportObj.outputFile);
                    return;
                } else {
                    reportObj.generatePdf(2);
                    return;
                }

            case 1: // PDF Export Execute
                // Action 1 builds a different name. It has no "Report_" prefix and no plan name,
                // and a number is appended after the sum assured.
                String safeCustomerName = reportObj.customerName.replaceAll("/", "");
                Random ram = new Random();
                // nextInt(100) yields 0 to 99, so ram1 runs from 1 to 100. With customer AB, plan
                // 871, term 21, age 30, sum assured 500000 and ram1 42, the name is
                // AB_871_21_Age_30_SA_500000_42.pdf.
                int ram1 = ram.nextInt(100) + 1;
                String pdf_file_name = safeCustomerName + "_" + reportObj.planNo + "_" + reportObj.policyTerm + "_Age_" + reportObj.age + "_SA_" + reportObj.sumAssured + "_" + ram1 + ".pdf";
                Log.d("BimaDiamond", "FileName:" + pdf_file_name);
                // This is the same storage test as action 0. When it fails, outputFile keeps the
                // value from an earlier click.
                if ("mounted".equals(Environment.getExternalStorageState()) && !BachatReport.isExternalStorageReadOnly()) {
                    reportObj.outputFile = new File(reportObj.getExternalFilesDir("Reports"), pdf_file_name);
                } else {
                    Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
                }
                // As in action 0, plan 871 goes to exportPdf. Unlike action 0, no scanFile call
                // follows either export here.
                if (reportObj.planNo == 871) {
                    reportObj.exportPdf(1);
                } else {
                    reportObj.generatePdf(1);
                }
                return;

            case 2:
                reportObj.populateReportState();
                // populateReportState runs before SinglePager is started.
                reportObj.startActivity(new Intent(reportObj, SinglePager.class));
                return;

            case 3: // Custom Share Execute
                reportObj.populateReportState();
                // populateReportState runs first, before the shared text is assembled from IllustrationState.
                reportObj.a0 = IllustrationState.r_mt_row_number - 1;
                // a0 is the index of the last maturity row to list. An r_mt_row_number of 7 gives
                // a0 = 6, and the chain below then prints labels 0 through 6.
                Log.d("BimaDiamond", "MaturityRowNumber(Text):" + reportObj.a0);
                // Every a0 below 4, including zero and negative values, lists indexes 0 to 3, so
                // both maturity arrays need at least four entries. From 4 to 9 the text lists a0 +
                // 1 rows. For a0 above 9 no branch matches, and v1 keeps whatever value it already
                // had.
                if (reportObj.a0 < 4) {
                    reportObj.v1 = "Benefits available from the plan :\n\n" +
                            IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                            IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                            IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                            IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3];
                } else if (reportObj.a0 == 4) {
                    reportObj.v1 = "Benefits available from the plan :\n\n" +
                            IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                            IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                            IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                            IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3] + "\n" +
                            IllustrationState.r_maturity_labels[4] + " : " + IllustrationState.r_maturity_values[4];
                } else if (reportObj.a0 == 5) {
                    reportObj.v1 = "Benefits available from the plan :\n\n" +
                            IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                            IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                            IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                            IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3] + "\n" +
                            IllustrationState.r_maturity_labels[4] + " : " + IllustrationState.r_maturity_values[4] + "\n" +
                            IllustrationState.r_maturity_labels[5] + " : " + IllustrationState.r_maturity_values[5];
                } else if (reportObj.a0 == 6) {
                    reportObj.v1 = "Benefits available from the plan :\n\n" +
                            IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                            IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                            IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                            IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3] + "\n" +
                            IllustrationState.r_maturity_labels[4] + " : " + IllustrationState.r_maturity_values[4] + "\n" +
                            IllustrationState.r_maturity_labels[5] + " : " + IllustrationState.r_maturity_values[5] + "\n" +
                            IllustrationState.r_maturity_labels[6] + " : " + IllustrationState.r_maturity_values[6];
                } else if (reportObj.a0 == 7) {
                    reportObj.v1 = "Benefits available from the plan :\n\n" +
                            IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                            IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                            IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                            IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3] + "\n" +
                            IllustrationState.r_maturity_labels[4] + " : " + IllustrationState.r_maturity_values[4] + "\n" +
                            IllustrationState.r_maturity_labels[5] + " : " + IllustrationState.r_maturity_values[5] + "\n" +
                            IllustrationState.r_maturity_labels[6] + " : " + IllustrationState.r_maturity_values[6] + "\n" +
                            IllustrationState.r_maturity_labels[7] + " : " + IllustrationState.r_maturity_values[7];
                } else if (reportObj.a0 == 8) {
                    reportObj.v1 = "Benefits available from the plan :\n\n" +
                            IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                            IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                            IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                            IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3] + "\n" +
                            IllustrationState.r_maturity_labels[4] + " : " + IllustrationState.r_maturity_values[4] + "\n" +
                            IllustrationState.r_maturity_labels[5] + " : " + IllustrationState.r_maturity_values[5] + "\n" +
                            IllustrationState.r_maturity_labels[6] + " : " + IllustrationState.r_maturity_values[6] + "\n" +
                            IllustrationState.r_maturity_labels[7] + " : " + IllustrationState.r_maturity_values[7] + "\n" +
                            IllustrationState.r_maturity_labels[8] + " : " + IllustrationState.r_maturity_values[8];
                } else if (reportObj.a0 == 9) {
                    reportObj.v1 = "Benefits available from the plan :\n\n" +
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

                // r1 is the header: suffix and name on the first line, then "Plan: " and the plan
                // name on the next.
                reportObj.r1 = IllustrationState.r_suffix + " " + IllustrationState.r_name + "\nPlan: " + IllustrationState.r_plan_name;
                // s1 joins plan number, term and premium paying term with dashes, so plan 871,
                // term 21 and ppt 15 appear as 871-21-15, followed by the sum assured line.
                reportObj.s1 = "Age : " + IllustrationState.r_age + "\nPlan-Term-PPT :" + IllustrationState.r_plan_no + "-" + IllustrationState.r_term + "-" + IllustrationState.r_ppt + "\nSum Assured :" + IllustrationState.r_sa;


                // Column 1 of each mode's premium array supplies the first-year figures, and
                // column 2, read further down, supplies the later-year figures. Index 0 is not
                // read here.
                String str_yearly_prem_1 = "Yearly :" + IllustrationState.r_yly_prem_col[1];
                String str_halfyearly_prem_1 = "Half Yearly :" + IllustrationState.r_hly_prem_col[1];
                String str_quaterly_prem_1 = "Quarterly :" + IllustrationState.r_qly_prem_col[1];
                String str_monthly_prem_1 = "Monthly :" + IllustrationState.r_mly_prem_col[1];

                // The yearly first-year premium must be a plain integer string. Otherwise parseInt
                // throws NumberFormatException, which leaves onClick before anything is shared.
                // This parse runs even when the single-premium flag is set. Dividing by 365.0f and
                // rounding gives 36500 → 100 and 10000 → 27.397 → 27.
                String str_yearly_avg_day_prem_1 = "YLY Mode Average Premium/Day :" + Math.round(Integer.parseInt(IllustrationState.r_yly_prem_col[1]) / 365.0f);
                // When r_single_premium_flag is 1, only the yearly column-1 amount is shown,
                // labelled Single Premium. The half-yearly, quarterly, monthly and per-day texts
                // built above then go unused.
                if (IllustrationState.r_single_premium_flag == 1) {
                    reportObj.t1 = "Single Premium :" + IllustrationState.r_yly_prem_col[1];
                } else {
                    reportObj.t1 = "First Year Premium :" + "\n" + str_yearly_prem_1 + "\n" + str_halfyearly_prem_1 + "\n" + str_quaterly_prem_1 + "\n" + str_monthly_prem_1 + "\n" + str_yearly_avg_day_prem_1;
                }


                String str_yearly_prem_2 = "Yearly :" + IllustrationState.r_yly_prem_col[2];
                String str_halfyearly_prem_2 = "Half Yearly :" + IllustrationState.r_hly_prem_col[2];
                String str_quaterly_prem_2 = "Quarterly :" + IllustrationState.r_qly_prem_col[2];
                String str_monthly_prem_2 = "Monthly :" + IllustrationState.r_mly_prem_col[2];

                // Column 2 is parsed the same way and must also be an integer string, even for
                // single-premium plans whose u1 ends up empty.
                String str_yearly_avg_day_prem_2 = "YLY Mode Average Premium/Day :" + Math.round(Integer.parseInt(IllustrationState.r_yly_prem_col[2]) / 365.0f);
                if (IllustrationState.r_single_premium_flag == 1) {
                    // An empty u1 still gets its "\n\n" separators in x1, so a single-premium
                    // message has extra blank lines between the premium block and the benefits.
                    reportObj.u1 = "";
                } else {
                    reportObj.u1 = "Subsequent Years" + "\n" + str_yearly_prem_2 + "\n" + str_halfyearly_prem_2 + "\n" + str_quaterly_prem_2 + "\n" + str_monthly_prem_2 + "\n" + str_yearly_avg_day_prem_2;
                }


                // w1 lists the presenter's name, designation, mobile and email. A null static
                // field is printed as the text null by string concatenation.
                reportObj.w1 = "Plan presented by :" + "\nName: " + IllustrationState.r_p_name
                        + "\nDesignation: " + IllustrationState.r_p_designation
                        + "\nMobile: " + IllustrationState.r_p_mobile
                        + "\nEmail: " + IllustrationState.r_p_email;
                // x1 is the whole message, in this order: header, age and plan code, first-year
                // premiums, later premiums, maturity benefits, presenter. A blank line separates
                // each part from the next.
                reportObj.x1 = reportObj.r1 + "\n\n" + reportObj.s1 + "\n\n" + reportObj.t1 + "\n\n" + reportObj.u1 + "\n\n" + reportObj.v1 + "\n\n" + reportObj.w1;

                // The subject comes from IllustrationState.r_name and the body is x1, so both come
                // from the state that populateReportState just refreshed.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Plan presentation for " + IllustrationState.r_name);
                shareIntent.putExtra(Intent.EXTRA_TEXT, reportObj.x1);
                reportObj.startActivity(shareIntent);
                return;

            default:
                // A new dialog is built on each click. It is shown but not kept in a field.
                Dialog boostCommisionDialog = new Dialog(reportObj);
                // Android requires it before setContentView.
                boostCommisionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // bottom_commission supplies the table. The code below sets cell text and hides or
                // shows whole rows, so cells it never sets, such as row_1_1 and row_2_1, keep the
                // layout's text.
                boostCommisionDialog.setContentView(R.layout.bottom_commission);
                int pixel = IllustrationState.r_pixel;
                PlanRegistry registry = PlanRegistry.getInstance();
                // Plans with r_ppt of 1 are looked up under the plan value with "_s" appended, and
                // all others under the bare value. If the lookup fails (null), or the plan's
                // structure index has no rate table (865, 868), the dialog is still
                // shown with only its layout defaults.
                PlanInfo planInfo = registry.getPlanInfo(IllustrationState.r_ppt == 1 ? reportObj.planNo + "_s" : String.valueOf(reportObj.planNo));
                // The containsKey check makes the get below return a stored structure rather than
                // a missing entry. Each getNestedValue call then receives the structure, a band
                // key and a year key.
                if (planInfo != null && CommissionStructure.getInstance().getCommissionStructure().containsKey(planInfo.commissionStructureIndex)) {
                    int commStructIndex = planInfo.commissionStructureIndex;
                    // isBonusAvailable equal to 1 fills the 40% bonus row. Any other value hides
                    // that row.
                    int bonusFlag = planInfo.isBonusAvailable;
                    CommissionStructure commStruct = CommissionStructure.getInstance();
                    // The raw HashMap cast is checked at run time only as a HashMap. The inner key
                    // and value types are assumed: band key, then year key, then rate.
                    HashMap<String, HashMap<String, Double>> commissionStructure = (HashMap) commStruct.getCommissionStructure().get(commStructIndex);
                    int ppt = IllustrationState.r_ppt;
                    // d2 to d5 become arr[0] to arr[3] and so feed table rows 1 to 4 in that
                    // order. Only indexes 6, 14 and 15 set d5.
                    double d2 = 0.0d, d3 = 0.0d, d4 = 0.0d, d5 = 0.0d;

                    // Rates are chosen by commission structure index, then by premium paying term
                    // band. Indexes 1 and any unlisted index use ppt below 10, 10 to 14, and 15
                    // and up. Index 6 and index 15 split at 15, and index 14 splits at 16. The map
                    // keys name these cutoffs, so change the comparisons and keys
                    // together. Any rate a structure does not set stays 0.0.
                    if (commStructIndex == 1) {
                        // For index 1, ppt 9 reads ppt_gte_5, ppt 10 to 14 read ppt_gte_10, and
                        // ppt 15 and above read ppt_gte_15. A ppt below 5 still reads ppt_gte_5.
                        if (ppt < 10) {
                            d2 = reportObj.getNestedValue(commissionStructure, "ppt_gte_5", "year_1");
                            d3 = reportObj.getNestedValue(commissionStructure, "ppt_gte_5", "year_2_and_3");
                            d4 = reportObj.getNestedValue(commissionStructure, "ppt_gte_5", "year_greater_than_3");
                        } else if (ppt < 15) {
                            d2 = reportObj.getNestedValue(commissionStructure, "ppt_gte_10", "year_1");
                            d3 = reportObj.getNestedValue(commissionStructure, "ppt_gte_10", "year_2_and_3");
                            d4 = reportObj.getNestedValue(commissionStructure, "ppt_gte_10", "year_greater_than_3");
                        } else {
                            d2 = reportObj.getNestedValue(commissionStructure, "ppt_gte_15", "year_1");
                            d3 = reportObj.getNestedValue(commissionStructure, "ppt_gte_15", "year_2_and_3");
                            d4 = reportObj.getNestedValue(commissionStructure, "ppt_gte_15", "year_greater_than_3");
                        }
                    } else if (commStructIndex == 2) {
                        // Index 2 fills only d2, from the entry keyed ppt_1 at both levels, and
                        // leaves the other three rates at 0.
                        d2 = reportObj.getNestedValue(commissionStructure, "ppt_1", "ppt_1");
                    } else if (commStructIndex == 6) {
                        // Index 6 reads four rates: year 1, years 2 and 3, years 4 and 5, and
                        // later years. These match the four rows its total uses below.
                        if (ppt >= 15) {
                            d2 = reportObj.getNestedValue(commissionStructure, "ppt_gte_15", "year_1");
                            d3 = reportObj.getNestedValue(commissionStructure, "ppt_gte_15", "year_2_and_3");
                            d4 = reportObj.getNestedValue(commissionStructure, "ppt_gte_15", "year_4_and_5");
                            d5 = reportObj.getNestedValue(commissionStructure, "ppt_gte_15", "year_greater_than_5");
                        } else {
                            d2 = reportObj.getNestedValue(commissionStructure, "ppt_lt_15", "year_1");
                            d3 = reportObj.getNestedValue(commissionStructure, "ppt_lt_15", "year_2_and_3");
                            d4 = reportObj.getNestedValue(commissionStructure, "ppt_lt_15", "year_4_and_5");
                            d5 = reportObj.getNestedValue(commissionStructure, "ppt_lt_15", "year_greater_than_5");
                        }
                    } else if (commStructIndex == 11) {
                        // Index 11 reads one band with no ppt split and three rates.
                        d2 = reportObj.getNestedValue(commissionStructure, "plan_920_921", "year_1");
                        d3 = reportObj.getNestedValue(commissionStructure, "plan_920_921", "year_2_and_3");
                        d4 = reportObj.getNestedValue(commissionStructure, "plan_920_921", "year_greater_than_3");
                    } else if (commStructIndex == 14) {
                        // ppt 16 and above reads the ppt_gte_16 band, and 15 or less reads the
                        // ppt_lt_16 band. Here d5 is the last-year rate.
                        if (ppt >= 16) {
                            d2 = reportObj.getNestedValue(commissionStructure, "plan_947_948_ppt_gte_16", "year_1");
                            d3 = reportObj.getNestedValue(commissionStructure, "plan_947_948_ppt_gte_16", "year_2_and_3");
                            d4 = reportObj.getNestedValue(commissionStructure, "plan_947_948_ppt_gte_16", "year_greater_than_3");
                            d5 = reportObj.getNestedValue(commissionStructure, "plan_947_948_ppt_gte_16", "year_last_year");
                        } else {
                            d2 = reportObj.getNestedValue(commissionStructure, "plan_947_948_ppt_lt_16", "year_1");
                            d3 = reportObj.getNestedValue(commissionStructure, "plan_947_948_ppt_lt_16", "year_2_and_3");
                            d4 = reportObj.getNestedValue(commissionStructure, "plan_947_948_ppt_lt_16", "year_greater_than_3");
                            d5 = reportObj.getNestedValue(commissionStructure, "plan_947_948_ppt_lt_16", "year_last_year");
                        }
                    } else if (commStructIndex == 15) {
                        if (ppt >= 15) {
                            d2 = reportObj.getNestedValue(commissionStructure, "plan_860_ppt_et_15", "year_1");
                            d3 = reportObj.getNestedValue(commissionStructure, "plan_860_ppt_et_15", "year_2_and_3");
                            d4 = reportObj.getNestedValue(commissionStructure, "plan_860_ppt_et_15", "year_greater_than_3");
                            d5 = reportObj.getNestedValue(commissionStructure, "plan_860_ppt_et_15", "year_last_year");
                        } else {
                            d2 = reportObj.getNestedValue(commissionStructure, "plan_860_ppt_lt_15", "year_1");
                            d3 = reportObj.getNestedValue(commissionStructure, "plan_860_ppt_lt_15", "year_2_and_3");
                            d4 = reportObj.getNestedValue(commissionStructure, "plan_860_ppt_lt_15", "year_greater_than_3");
                            d5 = reportObj.getNestedValue(commissionStructure, "plan_860_ppt_lt_15", "year_last_year");
                        }
                    } else if (ppt < 10) {
                        // Unlisted indexes use the same three ppt bands and keys as index 1.
                        d2 = reportObj.getNestedValue(commissionStructure, "ppt_gte_5", "year_1");
                        d3 = reportObj.getNestedValue(commissionStructure, "ppt_gte_5", "year_2_and_3");
                        d4 = reportObj.getNestedValue(commissionStructure, "ppt_gte_5", "year_greater_than_3");
                    } else if (ppt < 15) {
                        d2 = reportObj.getNestedValue(commissionStructure, "ppt_gte_10", "year_1");
                        d3 = reportObj.getNestedValue(commissionStructure, "ppt_gte_10", "year_2_and_3");
                        d4 = reportObj.getNestedValue(commissionStructure, "ppt_gte_10", "year_greater_than_3");
                    } else {
                        d2 = reportObj.getNestedValue(commissionStructure, "ppt_gte_15", "year_1");
                        d3 = reportObj.getNestedValue(commissionStructure, "ppt_gte_15", "year_2_and_3");
                        d4 = reportObj.getNestedValue(commissionStructure, "ppt_gte_15", "year_greater_than_3");
                    }
                    // arr keeps the rates in row order. For index 2 it is {d2, 0.0, 0.0, 0.0}, so
                    // rows 2 to 4 would compute to 0.
                    double[] arr = {d2, d3, d4, d5};
                    // The premium is also shown as text in value4 below.
                    double premium = reportObj.premium.longValue();
                    // Each rate is a fraction of the premium. The cast to long truncates toward
                    // zero, so 0.25 × 10001 = 2500.25 becomes 2500. premium is reportObj.premium already cut to a
                    // whole number by longValue().
                    long[] values_arr = {(long) (arr[0] * premium), (long) (arr[1] * premium), (long) (premium * arr[2]), (long) (premium * arr[3])};
                    // These lookups resolve ids inside bottom_commission, so they depend on
                    // setContentView having run first.
                    TextView value1 = (TextView) boostCommisionDialog.findViewById(R.id.value_1);
                    TextView value2 = (TextView) boostCommisionDialog.findViewById(R.id.value_2);
                    TextView value3 = (TextView) boostCommisionDialog.findViewById(R.id.value_3);
                    TextView value4 = (TextView) boostCommisionDialog.findViewById(R.id.value_4);

                    TextView row_1_1 = (TextView) boostCommisionDialog.findViewById(R.id.row_1_1);
                    TextView row_1_2 = (TextView) boostCommisionDialog.findViewById(R.id.row_1_2);
                    TextView row_1_3 = (TextView) boostCommisionDialog.findViewById(R.id.row_1_3);
                    TextView row_1_4 = (TextView) boostCommisionDialog.findViewById(R.id.row_1_4);

                    // The bonus row and rows 2, 3 and 4 are fetched as whole layouts, so each path
                    // can hide or show a row in one call.
                    LinearLayout row_bonus_layout = (LinearLayout) boostCommisionDialog.findViewById(R.id.row_bonus_layout);
                    TextView bonus_1 = (TextView) boostCommisionDialog.findViewById(R.id.bonus_1);
                    TextView bonus_2 = (TextView) boostCommisionDialog.findViewById(R.id.bonus_2);
                    TextView bonus_3 = (TextView) boostCommisionDialog.findViewById(R.id.bonus_3);
                    TextView bonus_4 = (TextView) boostCommisionDialog.findViewById(R.id.bonus_4);

                    LinearLayout row_2_layout = (LinearLayout) boostCommisionDialog.findViewById(R.id.row_2_layout);
                    TextView row_2_1 = (TextView) boostCommisionDialog.findViewById(R.id.row_2_1);
                    TextView row_2_2 = (TextView) boostCommisionDialog.findViewById(R.id.row_2_2);
                    TextView row_2_3 = (TextView) boostCommisionDialog.findViewById(R.id.row_2_3);
                    TextView row_2_4 = (TextView) boostCommisionDialog.findViewById(R.id.row_2_4);

                    LinearLayout row_3_layout = (LinearLayout) boostCommisionDialog.findViewById(R.id.row_3_layout);
                    TextView row_3_1 = (TextView) boostCommisionDialog.findViewById(R.id.row_3_1);
                    TextView row_3_2 = (TextView) boostCommisionDialog.findViewById(R.id.row_3_2);
                    TextView row_3_3 = (TextView) boostCommisionDialog.findViewById(R.id.row_3_3);
                    TextView row_3_4 = (TextView) boostCommisionDialog.findViewById(R.id.row_3_4);

                    LinearLayout row_4_layout = (LinearLayout) boostCommisionDialog.findViewById(R.id.row_4_layout);
                    TextView row_4_1 = (TextView) boostCommisionDialog.findViewById(R.id.row_4_1);
                    TextView row_4_2 = (TextView) boostCommisionDialog.findViewById(R.id.row_4_2);
                    TextView row_4_3 = (TextView) boostCommisionDialog.findViewById(R.id.row_4_3);
                    TextView row_4_4 = (TextView) boostCommisionDialog.findViewById(R.id.row_4_4);

                    TextView footer_4 = (TextView) boostCommisionDialog.findViewById(R.id.footer_4);
                    // pol_cod is the same plan-term-ppt code as in the share text, such as
                    // 871-21-15, and goes in the first summary cell.
                    String pol_cod = IllustrationState.r_plan_no + "-" + IllustrationState.r_term + "-" + IllustrationState.r_ppt;
                    // The sum assured goes through the report's moneyFormat. The premium in value4
                    // is shown without it.
                    String sum_assured = reportObj.moneyFormat.format(IllustrationState.r_sa);
                    // isRegularPremium equal to 0 labels the plan Single Premium, and every other
                    // value labels it Regular Premium.
                    String str_regular_premium = planInfo.isRegularPremium == 0 ? "Single Premium" : "Regular Premium";

                    String b_yp = "", str_value_2, str_value_3;
                    Long l_bonus = 0L;
                    int i_commission_structure_index = planInfo.commissionStructureIndex;
                    try {
                        // b_yp is the premium's own string form, not the truncated long used in
                        // the calculation. A premium holding a fraction shows that fraction here,
                        // while the amounts ignore it.
                        b_yp = String.valueOf(reportObj.premium);
                    } catch (Exception e) {
                        Log.e("BimaDiamond", "b_yp-Error");
                    }
                    value1.setText(pol_cod);
                    value2.setText(sum_assured);
                    value3.setText(str_regular_premium);
                    value4.setText(b_yp);
                    // With the bonus on, l_bonus is 40% of the first-year commission, rounded:
                    // values_arr[0] of 2500 gives 1000, and 2501 gives 1000.4, rounded to 1000.
                    // With it off, the row is hidden and l_bonus stays 0, so the totals below add
                    // nothing for it.
                    if (bonusFlag == 1) {
                        try {
                            l_bonus = Math.round(values_arr[0] * 0.4);
                            str_value_2 = "40 % of";
                            str_value_3 = "FYC:";
                            bonus_2.setText(str_value_2);
                            bonus_3.setText(str_value_3);
                            bonus_4.setText(String.valueOf(l_bonus));
                        } catch (Exception e) {
                            Log.e("BimaDiamond", "bonus commission - Error");
                        }

                    } else {
                        row_bonus_layout.setVisibility(View.GONE);
                    }
                    Long res = 0L;

                    value1.setText(pol_cod);
                    value2.setText(sum_assured);
                    value3.setText(str_regular_premium);
                    value4.setText(b_yp);
                    // The rate is shown as a plain double times 100 followed by a % sign, so 0.25
                    // shows as 25.0%. No formatter trims the decimal.
                    row_1_2.setText(arr[0] * 100.0 + "%");
                    // Row 1 shows the first-year commission on every path. Some branches below set
                    // the same value again.
                    row_1_4.setText(String.valueOf(values_arr[0]));
                    // Each block multiplies each yearly commission by the number of years it
                    // applies, and those counts add up to r_ppt. For index 1 and unlisted ones, year 1 counts once,
                    // years 2 and 3 count twice, and the rest count ppt minus 3 times. With ppt
                    // 10, a premium of 10000 and rates 0.25, 0.075 and 0.05, that gives 2500 +
                    // 1500 + 3500 = 7500, plus the bonus. A ppt below 3 makes the count and l3
                    // negative.
                    if (i_commission_structure_index != 2 && i_commission_structure_index != 6 && i_commission_structure_index != 11 && i_commission_structure_index != 14 && i_commission_structure_index != 15) {
                        Long l1 = values_arr[0];
                        Long l2 = values_arr[1] * 2;
                        // A ppt of exactly 3 gives a count of 0 and a zero row 3. row_3_3 prints
                        // the same ppt - 3 count that the amount uses.
                        Long l3 = values_arr[2] * (IllustrationState.r_ppt - 3);
                        row_1_4.setText(String.valueOf(l1));
                        row_2_2.setText(arr[1] * 100.0 + "%");
                        row_2_4.setText(String.valueOf(l2));
                        row_3_2.setText(arr[2] * 100.0 + "%");
                        row_3_4.setText(String.valueOf(l3));
                        row_3_3.setText(String.valueOf(IllustrationState.r_ppt - 3));
                        // The row amounts are summed first, then the bonus is added. With the
                        // worked figures above and a bonus of 1000, the footer shows 8500.
                        res = l1 + l2 + l3;
                        res = l_bonus + res;
                    } else if (i_commission_structure_index == 2) {
                        Long l1 = values_arr[0];
                        res = l_bonus + l1;
                        // Index 2 keeps only row 1, so the footer is the year-1 commission plus
                        // bonus. This path does not make row 4 visible.
                        row_2_layout.setVisibility(View.GONE);
                        row_3_layout.setVisibility(View.GONE);
                    } else if (i_commission_structure_index == 6) {
                        // Index 6 counts years 1, 2-3, 4-5 and the rest as 1, 2, 2 and ppt - 5.
                        // With ppt 20, premium 10000 and rates 0.3, 0.1, 0.05 and 0.04, this gives
                        // 3000 + 2000 + 1000 + 400 × 15 = 12000 before the bonus.
                        Long l1 = values_arr[0];
                        Long l2 = values_arr[1] * 2;
                        Long l3 = values_arr[2] * 2;
                        // A ppt below 5 makes this count and l4 negative, and row_4_3 prints that
                        // same count.
                        Long l4 = values_arr[3] * (IllustrationState.r_ppt - 5);

                        // Only indexes 6, 14 and 15 make row 4 visible. Here row 3's label becomes
                        // "4th and 5th", because index 6 counts years 4 and 5 as their own row.
                        row_4_layout.setVisibility(View.VISIBLE);
                        row_1_4.setText(String.valueOf(l1));
                        row_2_2.setText(arr[1] * 100.0 + "%");
                        row_2_4.setText(String.valueOf(l2));
                        row_3_1.setText("4th and 5th");
                        row_3_2.setText(arr[2] * 100.0 + "%");
                        row_3_4.setText(String.valueOf(l3));
                        row_3_3.setText(String.valueOf(2));
                        row_4_1.setText("Subsequent");
                        row_4_2.setText(arr[3] * 100.0 + "%");
                        row_4_4.setText(String.valueOf(l4));
                        row_4_3.setText(String.valueOf(IllustrationState.r_ppt - 5));
                        res = l1 + l2 + l3 + l4;
                        res = l_bonus + res;


                    } else if (i_commission_structure_index == 11) {
                        Long l1 = values_arr[0];
                        Long l2 = values_arr[1] * 2;
                        Long l3 = values_arr[2] * (IllustrationState.r_ppt - 3);
                        row_1_4.setText(String.valueOf(l1));
                        row_2_2.setText(arr[1] * 100.0 + "%");
                        row_2_4.setText(String.valueOf(l2));
                        row_3_2.setText(arr[2] * 100.0 + "%");
                        row_3_4.setText(String.valueOf(l3));
                        row_3_3.setText(String.valueOf(IllustrationState.r_ppt - 3));
                        res = l1 + l2 + l3;
                        res = l_bonus + res;

                    } else if (i_commission_structure_index == 14) {
                        // Index 14 counts years as 1, 2, ppt - 4 and 1. With ppt 16 that is 1 + 2
                        // + 12 + 1 = 16. The last-year rate is applied once, not once per
                        // remaining year.
                        Long l1 = values_arr[0];
                        Long l2 = values_arr[1] * 2;
                        // A ppt below 4 makes this count and l3 negative.
                        Long l3 = values_arr[2] * (IllustrationState.r_ppt - 4);
                        Long l4 = values_arr[3];
                        row_4_layout.setVisibility(View.VISIBLE);
                        row_1_4.setText(String.valueOf(l1));
                        row_2_2.setText(arr[1] * 100.0 + "%");
                        row_2_4.setText(String.valueOf(l2));
                        row_3_2.setText(arr[2] * 100.0 + "%");
                        row_3_4.setText(String.valueOf(l3));
                        row_3_3.setText(String.valueOf(IllustrationState.r_ppt - 4));
                        row_4_1.setText("Last year");
                        row_4_2.setText(arr[3] * 100.0 + "%");
                        row_4_4.setText(String.valueOf(l4));
                        row_4_3.setText(String.valueOf(1));
                        res = l1 + l2 + l3 + l4;
                        res = l_bonus + res;

                    } else if (i_commission_structure_index == 15) {
                        // Index 15 uses the same counts and rows as index 14. Only the band keys
                        // read above differ.
                        Long l1 = values_arr[0];
                        Long l2 = values_arr[1] * 2;
                        Long l3 = values_arr[2] * (IllustrationState.r_ppt - 4);
                        Long l4 = values_arr[3];
                        row_4_layout.setVisibility(View.VISIBLE);
                        row_1_4.setText(String.valueOf(l1));
                        row_2_2.setText(arr[1] * 100.0 + "%");
                        row_2_4.setText(String.valueOf(l2));
                        row_3_2.setText(arr[2] * 100.0 + "%");
                        row_3_4.setText(String.valueOf(l3));
                        row_3_3.setText(String.valueOf(IllustrationState.r_ppt - 4));
                        row_4_1.setText("Last year");
                        row_4_2.setText(arr[3] * 100.0 + "%");
                        row_4_4.setText(String.valueOf(l4));
                        row_4_3.setText(String.valueOf(1));
                        res = l1 + l2 + l3 + l4;
                        res = l_bonus + res;

                    }
                    // A structure index outside 1, 2, 6, 11, 14 and 15 is totalled as index 1, as
                    // its rates come from the same ppt bands above.
                    footer_4.setText(String.valueOf(res));

                }
                boostCommisionDialog.show();
                // Window size and style are applied after show(), and Gravity.BOTTOM anchors the
                // dialog to the screen bottom.
                boostCommisionDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The window background is transparent, so only the layout's own background
                // shows.
                boostCommisionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                boostCommisionDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                // The dialog is rebuilt on each click, so all four window settings are applied
                // again each time it opens.
                boostCommisionDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }
}
