/*
 * Handles clicks on a UlipReport screen, with the action code given at construction choosing what
 * a click does. Codes 0 and 1 build a PDF file name from the report's heading, frequency, plan,
 * term, age and sum assured, place it in the app's external "Reports" folder and pass it to
 * generatePdf with mode 2 or 1. Code 2 finds the plan in PlanRegistry, picks year-band rates from
 * CommissionStructure using the plan's structure index and the payment term, term or base premium
 * held in IllustrationState static fields, and fills a bottom-sheet dialog with per-band
 * commissions and a total. Any other code opens ProfileDataEntry.
 */
package app.listeners;

import app.ui.listeners.IllustrationState;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.ulip.UlipReport;

import commission.CommissionStructure;
import commission.PlanInfo;
import commission.PlanRegistry;

import java.io.File;
import java.util.HashMap;

public final class UlipReportClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 make a PDF, 2 shows the commission dialog, and any
     * other value opens profile entry.
     */
    public final int action;
    /**
     * Screen that supplies every value used here, serves as the Context for the dialog and intent,
     * and receives the chosen reportFile.
     */
    public final UlipReport report;

    /**
     * The UlipReport argument is stored as report; the listener holds it for as long as it stays
     * attached to a view.
     */
    public UlipReportClickListener(UlipReport activity, int action) {
        this.action = action;
        this.report = activity;
    }

    @Override
    public final void onClick(View view) {
        // The local copy shadows the field so each branch reads the same instance.
        UlipReport report = this.report;
        switch (action) {
            case 0: {
                // Every slash is removed, so a plan name cannot split the file name into
                // folders. "A/B" and "A//B" both become "AB".
                String plan = report.defaultHeading.replace("/", "");

                // With frequencyText "Monthly", heading "A/B", planNo 935, policyTerm 20, age 30
                // and sumAssured 500000 this gives
                // "Report_Monthly_AB_935_20_Age_30_SA_500000.pdf". Case 1 builds the same name
                // from the same inputs, so both cases target the same path.
                StringBuilder sb = new StringBuilder();
                String name = sb.append("Report_").append(report.frequencyText)
                        .append("_").append(plan).append("_").append(report.planNo)
                        .append("_").append(report.policyTerm).append("_Age_").append(report.age)
                        .append("_SA_").append(report.sumAssured)
                        .append(".pdf").toString();
                // A file is placed under the app's "Reports" folder only when external storage is
                // mounted and writable. Otherwise no PDF is made.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                        && !UlipReport.isExternalStorageReadOnly()) {
                    // getExternalFilesDir gives the app's own "Reports" directory on external
                    // storage, and reportFile is stored on the report before generatePdf reads it.
                    report.reportFile = new File(report.getExternalFilesDir("Reports"), name);
                } else {
                    // On this path reportFile keeps whatever value it held before, and generatePdf
                    // is not called.
                    Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
                    return;
                }
                // Case 0 differs from case 1 only in this second argument, 2 here and 1 there.
                report.generatePdf(report.reportFile, 2);
                return;
            }
            case 1: {
                // Same slash removal as case 0, so both cases produce identical file names.
                String plan = report.defaultHeading.replace("/", "");


                StringBuilder sb = new StringBuilder();
                String name = sb.append("Report_").append(report.frequencyText).append("_").append(plan)
                        .append("_").append(report.planNo).append("_").append(report.policyTerm)
                        .append("_Age_").append(report.age).append("_SA_")
                        .append(report.sumAssured).append(".pdf")
                        .toString();
                // The same storage check as case 0 guards the PDF step.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                        && !UlipReport.isExternalStorageReadOnly()) {
                    report.reportFile = new File(report.getExternalFilesDir("Reports"), name);
                } else {
                    Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
                    return;
                }
                // Mode 1 is passed here, against mode 2 in case 0. The file and name are otherwise
                // identical.
                report.generatePdf(report.reportFile, 1);

                return;
            }

            case 2: {
                // The dialog uses the report as its context. Feature 1 is Window.FEATURE_NO_TITLE,
                // and Android requires features to be requested before setContentView.
                Dialog dialog = new Dialog(report);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.bottom_commission);
                int pixel = IllustrationState.r_pixel;
                // single premium plans are registered with an "_s" suffix
                String searchString = (IllustrationState.r_ppt == 1 || IllustrationState.r_single_premium_flag == 1 || IllustrationState.r_single_premium) ? String.valueOf(report.planNo) + "_s" : String.valueOf(report.planNo);
                // The lookup key is the plan number, with "_s" added for single premium. If the
                // plan is not registered the result is null, and the dialog is still shown with
                // the layout's own default texts.
                PlanInfo planInfo = PlanRegistry.getInstance().getPlanInfo(searchString);
                String tag = report.logTag;
                Log.d(tag, "SearchString:" + searchString + " PPT:" + IllustrationState.r_ppt);
                if (planInfo != null) {
                    int commissionIndex = planInfo.commissionStructureIndex;
                    int bonus = planInfo.isBonusAvailable;
                    // Every rate starts at 0.0, so a band that a structure does not look up gives
                    // a commission of 0.
                    double rate0 = 0.0;
                    double rate1 = 0.0, rate2 = 0.0, rate3 = 0.0;
                    // The entry for the plan's structure index is read as a map from category key
                    // to a map from year-band key to a rate. The rate is a fraction: it is
                    // multiplied by 100 for display, so 0.025 shows as "2.50 %".
                    HashMap<String, HashMap<String, Double>> commStruct =
                            (HashMap) CommissionStructure.getInstance().getCommissionStructure().get(commissionIndex);

                    int ppt = IllustrationState.r_ppt;

                    // Each branch picks a category key, then reads up to four year bands into
                    // rate0 to rate3 in year order.
                    if (commissionIndex == 1) {
                        // Here ppt up to 9 uses "ppt_gte_5", 10 to 14 uses "ppt_gte_10", and 15
                        // or more uses "ppt_gte_15", as the key names say.
                        String category = ppt < 10 ? "ppt_gte_5" : ppt < 15 ? "ppt_gte_10" : "ppt_gte_15";
                        // For example, ppt 12 fails ppt < 10 and passes ppt < 15, so all three
                        // bands come from "ppt_gte_10".
                        rate0 = UlipReport.lookupNestedValue(commStruct, category, "year_1");
                        rate1 = UlipReport.lookupNestedValue(commStruct, category, "year_2_and_3");
                        rate2 = UlipReport.lookupNestedValue(commStruct, category, "year_greater_than_3");
                    } else if (commissionIndex == 2) {
                        // Only one band exists here, so rate1 to rate3 stay 0.
                        rate0 = UlipReport.lookupNestedValue(commStruct, "ppt_1", "ppt_1");
                    } else if (commissionIndex == 6) {
                        // ppt 15 and above read "ppt_gte_15", and 14 and below read "ppt_lt_15".
                        // This structure has four bands, the third covering years 4 and 5.
                        String category = ppt >= 15 ? "ppt_gte_15" : "ppt_lt_15";
                        rate0 = UlipReport.lookupNestedValue(commStruct, category, "year_1");
                        rate1 = UlipReport.lookupNestedValue(commStruct, category, "year_2_and_3");
                        rate2 = UlipReport.lookupNestedValue(commStruct, category, "year_4_and_5");
                        rate3 = UlipReport.lookupNestedValue(commStruct, category, "year_greater_than_5");
                    } else if (commissionIndex == 10) {
                        String category;
                        // Each premium limit is exclusive: a base premium of 72000 falls in the
                        // second bracket, and 119999 falls in the third.
                        if (IllustrationState.r_base_premium < 72000)
                            category = "plan_873_prem_below_72000";
                        else if (IllustrationState.r_base_premium < 96000)
                            category = "plan_873_prem_72000_to_ld_96000";
                        else if (IllustrationState.r_base_premium < 120000)
                            category = "plan_873_prem_96000_to_ld_120000";
                        else category = "plan_873_prem_120000_and_above";
                        rate0 = UlipReport.lookupNestedValue(commStruct, category, "year_1");
                        rate1 = UlipReport.lookupNestedValue(commStruct, category, "year_2_and_3");
                        rate2 = UlipReport.lookupNestedValue(commStruct, category, "year_greater_than_3");
                    } else if (commissionIndex == 11) {
                        rate0 = UlipReport.lookupNestedValue(commStruct, "plan_920_921", "year_1");
                        rate1 = UlipReport.lookupNestedValue(commStruct, "plan_920_921", "year_2_and_3");
                        rate2 = UlipReport.lookupNestedValue(commStruct, "plan_920_921", "year_greater_than_3");
                    } else if (commissionIndex == 12) {
                        rate0 = UlipReport.lookupNestedValue(commStruct, "plan_935", "year_1");
                        rate1 = UlipReport.lookupNestedValue(commStruct, "plan_935", "year_2_and_3");
                        rate2 = UlipReport.lookupNestedValue(commStruct, "plan_935", "year_greater_than_3");
                    } else if (commissionIndex == 13) {
                        // A base premium of exactly 75000 takes the "and_above" key. The fourth
                        // band is a separate last-year rate.
                        String category = IllustrationState.r_base_premium < 75000 ? "plan_852_prem_below_75000" : "plan_852_prem_75000_and_above";
                        rate0 = UlipReport.lookupNestedValue(commStruct, category, "year_1");
                        rate1 = UlipReport.lookupNestedValue(commStruct, category, "year_2_and_3");
                        rate2 = UlipReport.lookupNestedValue(commStruct, category, "year_greater_than_3");
                        rate3 = UlipReport.lookupNestedValue(commStruct, category, "year_last_year");
                    } else if (commissionIndex == 14) {
                        // ppt 16 and above read the "gte_16" key, and 15 and below read "lt_16".
                        String category = ppt >= 16 ? "plan_947_948_ppt_gte_16" : "plan_947_948_ppt_lt_16";
                        rate0 = UlipReport.lookupNestedValue(commStruct, category, "year_1");
                        rate1 = UlipReport.lookupNestedValue(commStruct, category, "year_2_and_3");
                        rate2 = UlipReport.lookupNestedValue(commStruct, category, "year_greater_than_3");
                        rate3 = UlipReport.lookupNestedValue(commStruct, category, "year_last_year");
                    } else if (commissionIndex == 15) {
                        // Any ppt of 15 or more takes the "et_15" key, not only 15 itself.
                        String category = ppt >= 15 ? "plan_860_ppt_et_15" : "plan_860_ppt_lt_15";
                        rate0 = UlipReport.lookupNestedValue(commStruct, category, "year_1");
                        rate1 = UlipReport.lookupNestedValue(commStruct, category, "year_2_and_3");
                        rate2 = UlipReport.lookupNestedValue(commStruct, category, "year_greater_than_3");
                        rate3 = UlipReport.lookupNestedValue(commStruct, category, "year_last_year");
                    } else if (commissionIndex == 16) {
                        // Indexes 16 and 18 read the same two bands, year 1 and year 2 onward,
                        // from the "common" category.
                        rate0 = UlipReport.lookupNestedValue(commStruct, "common", "year_1");
                        rate1 = UlipReport.lookupNestedValue(commStruct, "common", "year_2_and_above");
                    } else if (commissionIndex == 18) {
                        rate0 = UlipReport.lookupNestedValue(commStruct, "common", "year_1");
                        rate1 = UlipReport.lookupNestedValue(commStruct, "common", "year_2_and_above");
                    } else {
                        // Any index not listed above reads its rates the same way as index 1. The
                        // display code below has no branch for index 18 or for these indexes.
                        String category = ppt < 10 ? "ppt_gte_5" : ppt < 15 ? "ppt_gte_10" : "ppt_gte_15";
                        rate0 = UlipReport.lookupNestedValue(commStruct, category, "year_1");
                        rate1 = UlipReport.lookupNestedValue(commStruct, category, "year_2_and_3");
                        rate2 = UlipReport.lookupNestedValue(commStruct, category, "year_greater_than_3");
                    }


                    // The log labels count from 1, while the variables count from 0.
                    Log.d(tag, "rate1:" + rate0 + " rate2:" + rate1 + " rate3:" + rate2 + " rate4:" + rate3);
                    Log.d(tag, "BasePremium:" + IllustrationState.r_base_premium);
                    Log.d(tag, "Index:" + commissionIndex);

                    // The position in rates is the year band: 0 is year 1, 1 is years 2 and 3, and
                    // 2 and 3 are the later bands that each structure defines.
                    double[] rates = new double[]{rate0, rate1, rate2, rate3};
                    long[] commissions = new long[4];
                    // Each commission is the rate times the sum assured, cut toward zero by the
                    // long cast. For example, 0.025 × 500000 gives 12500, and 0.0333 × 500000 =
                    // 16650.0 gives 16650.
                    double d2 = report.sumAssured.longValue();


                    commissions[0] = (long) (rates[0] * d2);
                    commissions[1] = (long) (rates[1] * d2);
                    commissions[2] = (long) (d2 * rates[2]);
                    commissions[3] = (long) (d2 * rates[3]);

                    TextView textView1 = dialog.findViewById(R.id.value_1);
                    TextView textView2 = dialog.findViewById(R.id.value_2);
                    TextView textView3 = dialog.findViewById(R.id.value_3);
                    TextView textView4 = dialog.findViewById(R.id.value_4);

                    TextView row1Comm1 = dialog.findViewById(R.id.row_1_1);
                    TextView row1Comm2 = dialog.findViewById(R.id.row_1_2);
                    TextView row1Comm3 = dialog.findViewById(R.id.row_1_3);
                    TextView row1Comm4 = dialog.findViewById(R.id.row_1_4);

                    LinearLayout bonusRowLayout = dialog.findViewById(R.id.row_bonus_layout);
                    TextView bonusRowCommPercentage = dialog.findViewById(R.id.bonus_1);
                    TextView bonusRowCommValue = dialog.findViewById(R.id.bonus_2);
                    TextView bonusRowValueDesc = dialog.findViewById(R.id.bonus_3);
                    TextView bonusRowValue = dialog.findViewById(R.id.bonus_4);

                    LinearLayout row2Layout = dialog.findViewById(R.id.row_2_layout);
                    TextView row2Comm1 = dialog.findViewById(R.id.row_2_1);
                    TextView row2Comm2 = dialog.findViewById(R.id.row_2_2);
                    TextView row2Comm3 = dialog.findViewById(R.id.row_2_3);
                    TextView row2Comm4 = dialog.findViewById(R.id.row_2_4);

                    LinearLayout row3Layout = dialog.findViewById(R.id.row_3_layout);
                    TextView row3Comm1 = dialog.findViewById(R.id.row_3_1);
                    TextView row3Comm2 = dialog.findViewById(R.id.row_3_2);
                    TextView row3Comm3 = dialog.findViewById(R.id.row_3_3);
                    TextView row3Comm4 = dialog.findViewById(R.id.row_3_4);

                    LinearLayout row4Layout = dialog.findViewById(R.id.row_4_layout);
                    TextView row4Comm1 = dialog.findViewById(R.id.row_4_1);
                    TextView row4Comm2 = dialog.findViewById(R.id.row_4_2);
                    TextView row4Comm3 = dialog.findViewById(R.id.row_4_3);
                    TextView row4Comm4 = dialog.findViewById(R.id.row_4_4);

                    TextView footerValue = dialog.findViewById(R.id.footer_4);

                    // Header text in the form plan-term-ppt, for example "935-20-10".
                    String planInfoNew = IllustrationState.r_plan_no + "-" + IllustrationState.r_term + "-" + IllustrationState.r_ppt;
                    String formattedSa = report.currencyFormat.format(IllustrationState.r_sa);

                    String premPaymentDesc = "";

                    // A value of 0 shows "Single Premium", and any other value shows "Regular
                    // Premium".
                    int commissionIndexNew = planInfo.isRegularPremium;
                    if (commissionIndexNew == 0) {
                        premPaymentDesc = "Single Premium";
                    } else
                        premPaymentDesc = "Regular Premium";

                    // This reads the same field as commissionIndex, so the display branch below
                    // always matches the rate branch above.
                    int commissionIndexPlan = planInfo.commissionStructureIndex;

                    Log.d(tag, "Index:" + commissionIndexPlan);

                    String premValue = "";
                    Long bonusCommValue = 0L;
                    // value_4 shows the sum assured as plain digits, unlike value_2, which goes
                    // through currencyFormat.
                    try {
                        premValue = String.valueOf(report.sumAssured);
                    } catch (Exception e) {
                        Log.e(tag, "b_yp-Error");
                    }

                    Long sumAssuredComm = 0L;
                    Long subsequentComm = 0L;
                    Long totalCommAmount = 0L;

                    textView1.setText(planInfoNew);
                    textView2.setText(formattedSa);
                    textView3.setText(premPaymentDesc);
                    textView4.setText(premValue);


                    // Only a flag of exactly 1 adds a bonus. Any other value hides the bonus row
                    // and leaves bonusCommValue at 0, so the totals below add nothing for it.
                    if (bonus == 1) {
                        // bonus commission is 40% of the first year commission
                        try {
                            // Math.round on the double gives a long. A first-year commission of
                            // 12500 gives 5000, and 12501 gives 5000.4, which rounds to 5000.
                            bonusCommValue = Math.round(commissions[0] * 0.4);
                            bonusRowCommValue.setText("40 % of");
                            bonusRowValueDesc.setText("FYC:");
                            bonusRowValue.setText(String.valueOf(bonusCommValue));
                        } catch (Exception e) {
                            Log.e(tag, "bonus commission - Error");
                        }
                    } else {
                        bonusRowLayout.setVisibility(View.GONE);
                    }

                    textView1.setText(planInfoNew);
                    textView2.setText(formattedSa);
                    textView3.setText(premPaymentDesc);
                    textView4.setText(premValue);
                    // Row 1 is filled for every structure index. For indexes with no branch below,
                    // it is the only row given computed values.
                    row1Comm2.setText(String.format("%.2f %%", (rates[0] * 100)));
                    row1Comm4.setText(String.valueOf(commissions[0]));

                    // Each branch multiplies the per-year commission of a band by the number of
                    // years in that band, shows the year count in column 3, and sums the bands
                    // plus any bonus into totalCommAmount.
                    if (commissionIndexPlan == 1) {
                        Long firstYear = commissions[0];
                        // Years 2 and 3 count twice, and years after 3 count ppt − 3 times. With
                        // ppt 10 and yearly commissions 12500, 5000 and 2500, the total is 12500 +
                        // 10000 + 17500 = 40000 before any bonus.
                        Long secondYear = commissions[1] * 2;
                        Long subsequent = commissions[2] * (ppt - 3);

                        totalCommAmount = bonusCommValue + (firstYear + secondYear + subsequent);

                        row1Comm4.setText(String.valueOf(firstYear));
                        row2Comm2.setText(String.format("%.2f %%", rates[1] * 100));
                        row2Comm4.setText(String.valueOf(secondYear));
                        row3Comm2.setText(String.format("%.2f %%", rates[2] * 100));
                        row3Comm4.setText(String.valueOf(subsequent));
                        row3Comm3.setText(String.valueOf(ppt - 3));
                    } else if (commissionIndexPlan == 2) {
                        // Only the first-year commission counts, so rows 2 and 3 are hidden.
                        Long firstYear = commissions[0];
                        totalCommAmount = bonusCommValue + firstYear;

                        row2Layout.setVisibility(View.GONE);
                        row3Layout.setVisibility(View.GONE);
                    } else if (commissionIndexPlan == 6) {
                        // The bands cover 1 + 2 + 2 + (ppt − 5) years. With ppt 15 the last band
                        // counts 10 years, and row 4 is made visible to show it.
                        Long firstYear = commissions[0];
                        Long secondYear = commissions[1] * 2;
                        Long fourthFifth = commissions[2] * 2;
                        Long subsequent = commissions[3] * (ppt - 5);

                        totalCommAmount = bonusCommValue + (firstYear + secondYear + fourthFifth + subsequent);

                        row4Layout.setVisibility(View.VISIBLE);

                        row1Comm4.setText(String.valueOf(firstYear));

                        row2Comm2.setText(String.format("%.2f %%", rates[1] * 100));
                        row2Comm4.setText(String.valueOf(secondYear));

                        row3Comm1.setText("4th and 5th");
                        row3Comm2.setText(String.format("%.2f %%", rates[2] * 100));
                        row3Comm4.setText(String.valueOf(fourthFifth));
                        row3Comm3.setText(String.valueOf(2));

                        row4Comm1.setText("Subsequent");
                        row4Comm2.setText(String.format("%.2f %%", rates[3] * 100));
                        row4Comm4.setText(String.valueOf(subsequent));
                        row4Comm3.setText(String.valueOf(ppt - 5));
                    } else if (commissionIndexPlan == 10) {
                        // Unlike index 1, the later-years count uses the policy term r_term rather
                        // than ppt. With a term of 20 it is 17 years.
                        Long firstYear = commissions[0];
                        Long secondYear = commissions[1] * 2;
                        Long subsequent = commissions[2] * (IllustrationState.r_term - 3);

                        totalCommAmount = bonusCommValue + (firstYear + secondYear + subsequent);

                        row1Comm4.setText(String.valueOf(firstYear));
                        row2Comm2.setText(String.format("%.2f %%", rates[1] * 100));
                        row2Comm4.setText(String.valueOf(secondYear));
                        row3Comm2.setText(String.format("%.2f %%", rates[2] * 100));
                        row3Comm4.setText(String.valueOf(subsequent));
                        row3Comm3.setText(String.valueOf(IllustrationState.r_term - 3));
                    } else if (commissionIndexPlan == 11) {
                        // Same band counts as index 10, using the policy term.
                        Long firstYear = commissions[0];
                        Long secondYear = commissions[1] * 2;
                        Long subsequent = commissions[2] * (IllustrationState.r_term - 3);

                        totalCommAmount = bonusCommValue + (firstYear + secondYear + subsequent);

                        row1Comm4.setText(String.valueOf(firstYear));
                        row2Comm2.setText(String.format("%.2f %%", rates[1] * 100));
                        row2Comm4.setText(String.valueOf(secondYear));
                        row3Comm2.setText(String.format("%.2f %%", rates[2] * 100));
                        row3Comm4.setText(String.valueOf(subsequent));
                        row3Comm3.setText(String.valueOf(IllustrationState.r_term - 3));
                    } else if (commissionIndexPlan == 12) {
                        // Same band counts as indexes 10 and 11.
                        Long firstYear = commissions[0];
                        Long secondYear = commissions[1] * 2;
                        Long subsequent = commissions[2] * (IllustrationState.r_term - 3);

                        totalCommAmount = bonusCommValue + (firstYear + secondYear + subsequent);

                        row1Comm4.setText(String.valueOf(firstYear));
                        row2Comm2.setText(String.format("%.2f %%", rates[1] * 100));
                        row2Comm4.setText(String.valueOf(secondYear));
                        row3Comm2.setText(String.format("%.2f %%", rates[2] * 100));
                        row3Comm4.setText(String.valueOf(subsequent));
                        row3Comm3.setText(String.valueOf(IllustrationState.r_term - 3));
                    } else if (commissionIndexPlan == 13) {
                        // Year 1, years 2 and 3, and the last year take four years, so the middle
                        // band counts r_term − 4. With a term of 15 this is 1 + 2 + 11 + 1 = 15
                        // years.
                        Long firstYear = commissions[0];
                        Long secondYear = commissions[1] * 2;
                        Long subsequent = commissions[2] * (IllustrationState.r_term - 4);
                        Long lastYearComm = commissions[3];

                        totalCommAmount = bonusCommValue + (firstYear + secondYear + subsequent + lastYearComm);

                        row4Layout.setVisibility(View.VISIBLE);

                        row1Comm4.setText(String.valueOf(firstYear));
                        row2Comm2.setText(String.format("%.2f %%", rates[1] * 100));
                        row2Comm4.setText(String.valueOf(secondYear));
                        row3Comm2.setText(String.format("%.2f %%", rates[2] * 100));
                        row3Comm4.setText(String.valueOf(subsequent));
                        row3Comm3.setText(String.valueOf(IllustrationState.r_term - 4));

                        row4Comm1.setText("Last year");
                        row4Comm2.setText(String.format("%.2f %%", rates[3] * 100));
                        row4Comm4.setText(String.valueOf(lastYearComm));
                        row4Comm3.setText(String.valueOf(1));
                        Log.d(tag, "Rate 1:" + rates[1] + "Commission 2:" + (rates[1] * 100));
                    } else if (commissionIndexPlan == 14) {
                        // Same four bands as index 13, but the middle band counts ppt − 4 instead
                        // of the policy term.
                        Long firstYear = commissions[0];
                        Long secondYear = commissions[1] * 2;
                        Long subsequent = commissions[2] * (ppt - 4);
                        Long lastYearComm = commissions[3];

                        totalCommAmount = bonusCommValue + (firstYear + secondYear + subsequent + lastYearComm);

                        row4Layout.setVisibility(View.VISIBLE);

                        row1Comm4.setText(String.valueOf(firstYear));
                        row2Comm2.setText(String.format("%.2f %%", rates[1] * 100));
                        row2Comm4.setText(String.valueOf(secondYear));
                        row3Comm2.setText(String.format("%.2f %%", rates[2] * 100));
                        row3Comm4.setText(String.valueOf(subsequent));
                        row3Comm3.setText(String.valueOf(ppt - 4));

                        row4Comm1.setText("Last year");
                        // This row's rate is joined as text without String.format. A rate of 0.5
                        // shows "50.0%", with one decimal and no space before the sign.
                        row4Comm2.setText(rates[3] * 100 + "%");
                        row4Comm4.setText(String.valueOf(lastYearComm));
                        row4Comm3.setText(String.valueOf(1));
                    } else if (commissionIndexPlan == 15) {
                        // Same four bands and ppt − 4 middle count as index 14, with the last-year
                        // rate formatted to two decimals.
                        Long firstYear = commissions[0];
                        Long secondYear = commissions[1] * 2;
                        Long subsequent = commissions[2] * (ppt - 4);
                        Long lastYearComm = commissions[3];

                        totalCommAmount = bonusCommValue + (firstYear + secondYear + subsequent + lastYearComm);

                        row4Layout.setVisibility(View.VISIBLE);

                        row1Comm4.setText(String.valueOf(firstYear));
                        row2Comm2.setText(String.format("%.2f %%", rates[1] * 100));
                        row2Comm4.setText(String.valueOf(secondYear));
                        row3Comm2.setText(String.format("%.2f %%", rates[2] * 100));
                        row3Comm4.setText(String.valueOf(subsequent));
                        row3Comm3.setText(String.valueOf(ppt - 4));

                        row4Comm1.setText("Last year");
                        row4Comm2.setText(String.format("%.2f %%", rates[3] * 100));
                        row4Comm4.setText(String.valueOf(lastYearComm));
                        row4Comm3.setText(String.valueOf(1));
                    } else if (commissionIndexPlan == 16) {
                        // Two bands: year 1, and every later year of the policy term, counted
                        // r_term − 1 times. With a term of 10 and a later-year commission of 1000,
                        // the second band is 9000.
                        Long firstYear = commissions[0];
                        Long subsequent = commissions[1] * (IllustrationState.r_term - 1);

                        sumAssuredComm = firstYear;
                        subsequentComm = subsequent;

                        row1Comm4.setText(String.valueOf(sumAssuredComm));
                        row2Comm2.setText(String.format("%.2f %%", rates[1] * 100));
                        row2Comm4.setText(String.valueOf(subsequentComm));
                        // Row 2 is relabelled to cover all later years, and the third band row is
                        // hidden because this structure has none.
                        row2Comm1.setText("2nd Year and Onwards");
                        row2Comm3.setText(String.valueOf(IllustrationState.r_term - 1));

                        row3Layout.setVisibility(View.GONE);

                        row4Comm4.setText(String.valueOf(totalCommAmount));
                        row4Comm3.setText(String.valueOf(1));

                        // The total is first year plus all later years plus any bonus. It is
                        // computed after the rows are set.
                        totalCommAmount = bonusCommValue + (sumAssuredComm + subsequentComm);
                    }

                    // For indexes with no display branch, totalCommAmount keeps its initial 0, so
                    // the footer shows "0".
                    footerValue.setText(String.valueOf(totalCommAmount));
                }
                // The window settings run after show(). They make the sheet full width and as tall
                // as its content, clear the window background, and apply DialogAnimation.
                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                // Gravity 80 is Gravity.BOTTOM, which anchors the dialog to the bottom of the
                // screen.
                dialog.getWindow().setGravity(80);
                return;
            }

            default: {
                // Any action outside 0 to 2 opens ProfileDataEntry with no extras, with the report
                // as the starting context.
                Intent intent2 = new Intent(report, ProfileDataEntry.class);
                report.startActivity(intent2);
                return;
            }
        }
    }
}
