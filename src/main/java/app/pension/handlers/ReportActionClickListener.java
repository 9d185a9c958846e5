/*
 * Handles the report screen's action buttons. Codes 0 and 1 name a PDF after the client, plan, age
 * and a random number, place it in the app's external Reports folder and pass it on with mode 2 or
 * 1. Any other code fills a commission bottom-sheet dialog: it looks up the plan's PlanInfo, picks
 * rates from its commission structure by paying-term band, multiplies them by a premium base and
 * by year counts, and shows up to four rows, a bonus row and a total. That branch may also write
 * term, sum assured or paying term into the shared IllustrationState.
 */
package app.pension.handlers;

import app.ui.listeners.IllustrationState;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.pension.ShantiReport;

import app.util.ReportFormHelper;
import commission.CommissionStructure;
import commission.PlanInfo;
import commission.PlanRegistry;
import text.MessageFormatter;
import logging.LogUtil;

import java.io.File;
import java.util.HashMap;

/**
 * Each instance is tied to one ShantiReport and one action code. onClick reads most inputs from
 * that report and the rest from static IllustrationState fields, so results depend on what those
 * fields hold when the click happens.
 */
public final class ReportActionClickListener implements View.OnClickListener {

    public final int action;   // 0 and 1 export the report, any other value shows the commission dialog
    /**
     * Activity supplying the names, ages, premiums, random source and PDF helpers used by every
     * branch; it is also the context the dialog is built on.
     */
    public final ShantiReport report;

    public ReportActionClickListener(ShantiReport s, int action) {
        this.action = action;
        this.report = s;
    }

    @Override
    public final void onClick(View view) {
        ShantiReport shantiReport = this.report;
        switch (action) {
            // Action 0 strips the name, picks a file in the Reports folder and exports it with
            // mode 2.
            case 0: {
                String generalGender = "";
                String tempGender = shantiReport.lastName;
                final String av;
                // Removes every "/" from the client name. For example "A/B" and "A//B" both
                // become "AB".
                final String replaceAll = tempGender.replaceAll("/", generalGender);
                // nextInt(100) yields 0 to 99, so the suffix runs from 1 to 100. For plan 858, age
                // 60 and a draw of 6 the name ends in "858_Age_60_7.pdf".
                int intTempText = shantiReport.random.nextInt(100) + 1;
                av = MessageFormatter.builder(replaceAll, "_").append(shantiReport.planNo).append("_Age_").append(shantiReport.age).append("_").append(intTempText).append(".pdf").toString();
                // The report file is only replaced when external storage is mounted and writable.
                // Otherwise no PDF is made.
                if ("mounted".equals(Environment.getExternalStorageState()) && !ShantiReport.isExternalStorageReadOnly()) {

                    // new File only names the file and creates nothing on disk. The reference is
                    // kept in the report's pdfFile field, and exportPdf receives it directly for
                    // plan 872.
                    shantiReport.pdfFile = new File(report.getExternalFilesDir("Reports"), av);

                } else {
                    // Returning here skips the export, and pdfFile keeps whatever value it held
                    // before this click.
                    Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
                    return;
                }
                // The choice reads IllustrationState.r_plan_no, not the report's planNo, so the
                // shared state decides between exportPdf and showOrSharePdf.
                if (IllustrationState.r_plan_no != 872) {

                    shantiReport.showOrSharePdf(2);

                } else {
                    shantiReport.exportPdf(shantiReport.pdfFile, 2);
                }
                break;
            }
            // Same steps as action 0, with its own random suffix; only the mode passed on is 1
            // instead of 2.
            case 1: {
                String generalGender = "";
                String tempGender = shantiReport.lastName;
                final String replaceAll2 = tempGender.replaceAll("/", generalGender);
                final int n2 = shantiReport.random.nextInt(100) + 1;
                final String av2 = MessageFormatter.builder(replaceAll2, "_").append(shantiReport.planNo).append("_Age_").append(shantiReport.age).append("_").append(n2).append(".pdf").toString();
                if ("mounted".equals(Environment.getExternalStorageState()) && !ShantiReport.isExternalStorageReadOnly()) {

                    shantiReport.pdfFile = new File(report.getExternalFilesDir("Reports"), av2);

                } else {
                    Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
                    return;
                }

                if (IllustrationState.r_plan_no != 872) {

                    shantiReport.showOrSharePdf(1);

                } else {
                    shantiReport.exportPdf(shantiReport.pdfFile, 1);
                }

                break;
            }
            default: {
                int flag = ShantiReport.DEFAULT_FLAG;
                final Dialog bottomSheetDialog = new Dialog(shantiReport);
                // Window feature 1 is FEATURE_NO_TITLE; Android requires it before setContentView
                // and throws an AndroidRuntimeException if it is requested afterwards.
                bottomSheetDialog.requestWindowFeature(1);
                bottomSheetDialog.setContentView(R.layout.bottom_commission);
                final int w_pixel = IllustrationState.r_pixel;

                PlanRegistry planRegistry = PlanRegistry.getInstance();

                String searchString;

                // A plan counts as single premium when r_ppt is 1, r_single_premium_flag is 1 or
                // r_single_premium is true. Then the lookup key is the plan number with "_s"
                // appended, for example "858_s"; otherwise it is the number alone, for example
                // "858".
                if (IllustrationState.r_ppt == 1 || IllustrationState.r_single_premium_flag == 1 || IllustrationState.r_single_premium) {
                    searchString = MessageFormatter.appendAndBuild(new StringBuilder(), shantiReport.planNo, "_s");
                } else {
                    searchString = String.valueOf(shantiReport.planNo);
                }

                PlanInfo planInfo = planRegistry.getPlanInfo(searchString);
                int CsIndex = 0;

                LogUtil.appendAndLog(MessageFormatter.builder("SearchString:", searchString, " PPT:"), IllustrationState.r_ppt, "d_shanti");
                // With no PlanInfo for the key, everything up to the footer is skipped and the
                // dialog is still shown, holding only what its layout sets by itself.
                if (planInfo != null) {
                    // The structure index selects which commission map is read and which row
                    // layout is filled below.
                    CsIndex = planInfo.commissionStructureIndex;
                    // The bonus row is filled only when isBonusAvailable is exactly 1; any other
                    // value hides it.
                    boolean getBonusAvailable = (planInfo.isBonusAvailable == 1);

                    // Rates default to 0, so a structure that reads fewer than four leaves the
                    // rest at 0 and their computed amounts at 0.
                    double pptValue1 = 0D;
                    double pptValue2 = 0D;
                    double pptValue3 = 0D;
                    double pptValue4 = 0D;

                    HashMap<String, HashMap<String, Double>> commissionLevelsDoubleMap;

                    // Each map is keyed first by a band or plan group and then by a year range,
                    // and getNestedRate reads one value by those two keys.
                    commissionLevelsDoubleMap = CommissionStructure.getInstance().getCommissionStructure().get(CsIndex);

                    // Bands by paying term: structure 1 and the fallback use under 10, 10 to 14,
                    // and 15 and over. Structures 6 and 15 split at 15, and structure 14 splits at
                    // 16.
                    if (CsIndex == 2) {
                        // Structure 2 reads one rate, for year 1 only, whatever the paying term.
                        pptValue1 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_1", "ppt_1");
                    } else if (CsIndex == 1) {
                        // On PPT < 10
                        if (IllustrationState.r_ppt < 10) {
                            // With r_ppt 7 the "ppt_gte_5" entries are read; 12 picks "ppt_gte_10"
                            // and 20 picks "ppt_gte_15".
                            pptValue1 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_5", "year_1");
                            pptValue2 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_5", "year_2_and_3");
                            pptValue3 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_5", "year_greater_than_3");
                        } else if (IllustrationState.r_ppt >= 15) {
                            pptValue1 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_15", "year_1");
                            pptValue2 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_15", "year_2_and_3");
                            pptValue3 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_15", "year_greater_than_3");
                        } else {
                            pptValue1 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_10", "year_1");
                            pptValue2 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_10", "year_2_and_3");
                            pptValue3 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_10", "year_greater_than_3");
                        }
                    } else if (CsIndex == 6) {
                        // Four year ranges are read here: year 1, years 2 and 3, years 4 and 5,
                        // and every year after 5. A paying term of exactly 15 already takes the
                        // "ppt_gte_15" set.
                        if (IllustrationState.r_ppt >= 15) {
                            pptValue1 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_15", "year_1");
                            pptValue2 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_15", "year_2_and_3");
                            pptValue3 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_15", "year_4_and_5");
                            pptValue4 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_15", "year_greater_than_5");

                        } else {

                            pptValue1 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_lt_15", "year_1");
                            pptValue2 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_lt_15", "year_2_and_3");
                            pptValue3 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_lt_15", "year_4_and_5");
                            pptValue4 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_lt_15", "year_greater_than_5");
                        }
                    } else if (CsIndex == 14) {
                        // A paying term of exactly 16 takes the gte_16 set and 15 the lt_16 set;
                        // the fourth rate here is for the last year.
                        if (IllustrationState.r_ppt >= 16) {

                            pptValue1 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "plan_947_948_ppt_gte_16", "year_1");
                            pptValue2 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "plan_947_948_ppt_gte_16", "year_2_and_3");
                            pptValue3 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "plan_947_948_ppt_gte_16", "year_greater_than_3");
                            pptValue4 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "plan_947_948_ppt_gte_16", "year_last_year");
                        } else {

                            pptValue1 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "plan_947_948_ppt_lt_16", "year_1");
                            pptValue2 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "plan_947_948_ppt_lt_16", "year_2_and_3");
                            pptValue3 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "plan_947_948_ppt_lt_16", "year_greater_than_3");
                            pptValue4 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "plan_947_948_ppt_lt_16", "year_last_year");
                        }
                    } else if (CsIndex == 15) {
                        // Every term of 15 and over uses the "plan_860_ppt_et_15" keys, so a
                        // paying term of 20 reads them too.
                        if (IllustrationState.r_ppt >= 15) {
                            pptValue1 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "plan_860_ppt_et_15", "year_1");
                            pptValue2 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "plan_860_ppt_et_15", "year_2_and_3");
                            pptValue3 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "plan_860_ppt_et_15", "year_greater_than_3");
                            pptValue4 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "plan_860_ppt_et_15", "year_last_year");

                        } else {

                            pptValue1 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "plan_860_ppt_lt_15", "year_1");
                            pptValue2 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "plan_860_ppt_lt_15", "year_2_and_3");
                            pptValue3 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "plan_860_ppt_lt_15", "year_greater_than_3");
                            pptValue4 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "plan_860_ppt_lt_15", "year_last_year");
                        }
                    } else if (CsIndex == 18) {


                        // Structure 18 reads only two rates from the "common" group, whatever the
                        // paying term.
                        pptValue1 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "common", "year_1");
                        pptValue2 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "common", "year_2_and_above");

                    } else if (CsIndex == 11) {


                        // Structure 11 reads three rates from one group, whatever the paying term.
                        pptValue1 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "plan_920_921", "year_1");
                        pptValue2 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "plan_920_921", "year_2_and_3");
                        pptValue3 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "plan_920_921", "year_greater_than_3");

                    } else          // Any other structure: rates by PPT band
                    {

                        // Only three rates are read here, so pptValue4 stays 0 and the fourth
                        // amount is 0 for these structures.
                        if (IllustrationState.r_ppt < 10) {
                            pptValue1 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_5", "year_1");
                            pptValue2 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_5", "year_2_and_3");
                            pptValue3 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_5", "year_greater_than_3");
                        } else if (IllustrationState.r_ppt < 15) {
                            pptValue1 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_10", "year_1");
                            pptValue2 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_10", "year_2_and_3");
                            pptValue3 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_10", "year_greater_than_3");
                        } else {
                            pptValue1 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_15", "year_1");
                            pptValue2 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_15", "year_2_and_3");
                            pptValue3 = ShantiReport.getNestedRate(commissionLevelsDoubleMap, "ppt_gte_15", "year_greater_than_3");
                        }
                    }

                    // Index 0 to 3 of this array feed rows 1 to 4 of the dialog, in the order the
                    // rates were read.
                    double[] commissionLevels = {pptValue1, pptValue2, pptValue3, pptValue4};

                    double tempLevel = 0D;

                    // The base is singlePremium for plan 858, tested on
                    // IllustrationState.r_plan_no, and purchasePrice2 otherwise. longValue drops
                    // any fraction, so 100000.75 becomes 100000.
                    if (IllustrationState.r_plan_no == 858) {

                        tempLevel = shantiReport.singlePremium.longValue();
                    } else {
                        tempLevel = shantiReport.purchasePrice2.longValue();
                    }
                    // Each amount is rate times base, cut toward zero by the long cast; a rate of
                    // 0.25 on a base of 100000 gives 25000.
                    long[] fycValues = {(long) (commissionLevels[0] * tempLevel), (long) (commissionLevels[1] * tempLevel), (long) (tempLevel * commissionLevels[2]), (long) (tempLevel * commissionLevels[3])};


                    // value_1 to value_4 hold the plan title, sum assured, premium type and
                    // premium shown above the table.
                    final TextView plantitle = bottomSheetDialog.findViewById(R.id.value_1);

                    final TextView sumAssured = bottomSheetDialog.findViewById(R.id.value_2);

                    final TextView premiumType = bottomSheetDialog.findViewById(R.id.value_3);

                    final TextView planPremium = bottomSheetDialog.findViewById(R.id.value_4);

                    // Each table row has four columns: row_N_1 is the label, row_N_2 the rate as a
                    // percentage, row_N_3 the number of years and row_N_4 the amount.
                    final TextView rate11 = bottomSheetDialog.findViewById(R.id.row_1_1);

                    final TextView rate12 = bottomSheetDialog.findViewById(R.id.row_1_2);

                    final TextView rate11Year = bottomSheetDialog.findViewById(R.id.row_1_3);

                    final TextView rate13 = bottomSheetDialog.findViewById(R.id.row_1_4);

                    // bonus_2 and bonus_3 carry the "40 % of" and "FYC:" text and bonus_4 the
                    // amount; the whole row is hidden when the plan has no bonus.
                    final LinearLayout layout_bonus = bottomSheetDialog.findViewById(R.id.row_bonus_layout);

                    final TextView rate14 = bottomSheetDialog.findViewById(R.id.bonus_1);

                    final TextView bonusrate = bottomSheetDialog.findViewById(R.id.bonus_2);

                    final TextView bonuspercent = bottomSheetDialog.findViewById(R.id.bonus_3);

                    final TextView rate16 = bottomSheetDialog.findViewById(R.id.bonus_4);

                    // Rows 2 to 4 are shown or hidden per structure further down; where a branch
                    // leaves a row alone, the layout's own visibility applies.
                    final LinearLayout layout_2 = bottomSheetDialog.findViewById(R.id.row_2_layout);

                    final TextView rate21 = bottomSheetDialog.findViewById(R.id.row_2_1);

                    final TextView rate22 = bottomSheetDialog.findViewById(R.id.row_2_2);

                    final TextView rate21Year = bottomSheetDialog.findViewById(R.id.row_2_3);

                    final TextView rate23 = bottomSheetDialog.findViewById(R.id.row_2_4);

                    final LinearLayout layout_3 = bottomSheetDialog.findViewById(R.id.row_3_layout);

                    final TextView rate31 = bottomSheetDialog.findViewById(R.id.row_3_1);

                    final TextView rate32 = bottomSheetDialog.findViewById(R.id.row_3_2);

                    final TextView rate31Year = bottomSheetDialog.findViewById(R.id.row_3_3);

                    final TextView rate33 = bottomSheetDialog.findViewById(R.id.row_3_4);

                    final LinearLayout layout_4 = bottomSheetDialog.findViewById(R.id.row_4_layout);

                    final TextView rate41 = bottomSheetDialog.findViewById(R.id.row_4_1);

                    final TextView rate42 = bottomSheetDialog.findViewById(R.id.row_4_2);

                    final TextView rate41Year = bottomSheetDialog.findViewById(R.id.row_4_3);

                    final TextView rate43 = bottomSheetDialog.findViewById(R.id.row_4_4);

                    final TextView totalfyc = bottomSheetDialog.findViewById(R.id.footer_4);

                    // Footer total; each structure branch below sets it once.
                    long totalfyc_long = 0;
                    // This writes to the shared IllustrationState, and it must run before the title is
                    // built and before the paying-term multipliers below read r_ppt. For example,
                    // age 60 gives a term of 40.
                    if (shantiReport.planNo == 858) {
                        IllustrationState.r_term = 100 - shantiReport.age;
                        // Plan 858 shows its single premium as the sum assured in the dialog.
                        IllustrationState.r_sa = shantiReport.singlePremium;
                    } else if (shantiReport.planNo == 872) {
                        IllustrationState.r_term = 100 - shantiReport.age;
                        // The rates above were chosen before this assignment, so for plan 872 they
                        // follow the earlier r_ppt, while the title and the year counts below use
                        // defermentYears.
                        IllustrationState.r_ppt = shantiReport.defermentYears;
                    }

                    String planPremium_string = "";

                    // For plan 872, age 60 and 5 deferment years the title reads "872-40-5".
                    String plantitle_string = String.valueOf(IllustrationState.r_plan_no) + "-" + IllustrationState.r_term + "-" + IllustrationState.r_ppt;

                    // Formatted with the report's amountFormat; for plans other than 858 it shows
                    // whatever r_sa already held.
                    String sumAssured_string = shantiReport.amountFormat.format(IllustrationState.r_sa);

                    String premiumType_string = "Regular Premium";

                    // Any isRegularPremium value other than 0 is shown as regular premium.
                    if (planInfo.isRegularPremium == 0) {
                        premiumType_string = "Single Premium";
                    }

                    // Holds the bonus amount. It stays 0 when the plan has no bonus or its
                    // calculation fails, so adding it to the totals then changes nothing.
                    Long pptValue1string = new Long(0);

                    // Premium text is gross_premium for plan 858 and purchasePrice2 otherwise.
                    // This test uses the report's planNo, while the base above tested
                    // IllustrationState.r_plan_no; on an exception the field is left empty.
                    try {
                        if (shantiReport.planNo == 858) {
                            planPremium_string = String.valueOf(shantiReport.gross_premium);
                        } else {
                            planPremium_string = String.valueOf(shantiReport.purchasePrice2);
                        }
                    } catch (Exception
                            e) {
                        planPremium_string = "";
                        Log.e("d_shanti", "b_yp-Error");
                    }

                    plantitle.setText(plantitle_string);

                    sumAssured.setText(sumAssured_string);

                    premiumType.setText(premiumType_string);

                    planPremium.setText(planPremium_string);


                    if (getBonusAvailable) {
                        try {
                            // Bonus is 40% of the first-year commission
                            pptValue1string = Math.round(fycValues[0] * 0.4);

                            bonusrate.setText("40 % of");
                            bonuspercent.setText("FYC:");
                            rate16.setText(String.valueOf(pptValue1string));
                        } catch (Exception e1) {
                            Log.e("d_shanti", "bonus commission - Error");
                        }
                    } else {
                        layout_bonus.setVisibility(View.GONE);
                    }

                    // Default year counts: year 1 once, years 2 and 3 twice and the third rate
                    // r_ppt - 3 times, so the counts add up to r_ppt. With r_ppt 12 the third rate
                    // covers 9 years.
                    Long pptValue1_long = fycValues[0];
                    Long pptValue2_long = fycValues[1] * 2;
                    Long pptValue3_long = fycValues[2] * (IllustrationState.r_ppt - 3);
                    Long pptValue4_long = fycValues[3];

                    plantitle.setText(plantitle_string);

                    sumAssured.setText(sumAssured_string);

                    premiumType.setText(premiumType_string);

                    planPremium.setText(planPremium_string);

                    // Row 1 always shows the first rate scaled by 100, so a rate of 0.25 shows as
                    // 25 percent.
                    ReportFormHelper.appendAndShow((new StringBuilder()),commissionLevels[0] * 100,"%",rate12);
                    // Structure 1 and any structure without its own branch below also fill rows 2
                    // and 3 with the default year counts.
                    rate13.setText(String.valueOf(fycValues[0]));


                    // With amounts of 25000, 7500 and 5000, r_ppt 12 and a 10000 bonus, the rows
                    // show 25000, 15000 and 45000, and addLongs receives 10000 and 85000.
                    if (CsIndex != 2 && CsIndex != 6 && CsIndex != 14 && CsIndex != 15 && CsIndex != 18 && CsIndex != 11) {
                        totalfyc_long = ReportFormHelper.addLongs(pptValue1string, pptValue1_long + pptValue2_long + pptValue3_long);

                        rate13.setText(String.valueOf(pptValue1_long));

                        ReportFormHelper.appendAndShow((new StringBuilder()),commissionLevels[1] * 100,"%",rate22);
                        rate23.setText(String.valueOf(pptValue2_long));

                        ReportFormHelper.appendAndShow((new StringBuilder()),commissionLevels[2] * 100,"%",rate32);
                        rate33.setText(String.valueOf(pptValue3_long));
                        // Row 3's year column shows r_ppt - 3 to match its multiplier.
                        rate31Year.setText(String.valueOf(IllustrationState.r_ppt - 3));

                    } else if (CsIndex == 2) {

                        // Structure 2 totals the first-year amount plus any bonus, and hides rows
                        // 2 and 3 so only row 1 of them remains.
                        totalfyc_long = pptValue1string + fycValues[0];

                        layout_2.setVisibility(View.GONE);

                        layout_3.setVisibility(View.GONE);

                    } else if (CsIndex == 6) {

                        // Structure 6 shows row 4 and splits the later years: years 4 and 5 count
                        // twice and the rest r_ppt - 5 times. With r_ppt 20, row 4 covers 15 years
                        // and the counts again add up to 20.
                        layout_4.setVisibility(View.VISIBLE);

                        // Replaces the default r_ppt - 3 multiplier set above, since row 3 now
                        // covers only years 4 and 5.
                        pptValue3_long = fycValues[2] * 2;
                        pptValue4_long = fycValues[3] * (IllustrationState.r_ppt - 5);

                        rate13.setText(String.valueOf(pptValue1_long));

                        ReportFormHelper.appendAndShow((new StringBuilder()),commissionLevels[1] * 100,"%",rate22);
                        rate23.setText(String.valueOf(pptValue2_long));

                        rate31.setText("4th and 5th");

                        ReportFormHelper.appendAndShow((new StringBuilder()),commissionLevels[2] * 100,"%",rate32);
                        rate33.setText(String.valueOf(pptValue3_long));
                        rate31Year.setText(String.valueOf(2));

                        rate41.setText("Subsequent");

                        ReportFormHelper.appendAndShow((new StringBuilder()),commissionLevels[3] * 100,"%",rate42);

                        rate43.setText(String.valueOf(pptValue4_long));
                        rate41Year.setText(String.valueOf(IllustrationState.r_ppt - 5));

                        // The total adds all four rows and the bonus.
                        totalfyc_long = ReportFormHelper.addLongs(pptValue1string, pptValue1_long + pptValue2_long + pptValue3_long + pptValue4_long);

                    } else if (CsIndex == 14) {

                        // Structure 14 uses counts of 1, 2, r_ppt - 4 and 1 for the last year,
                        // again adding up to r_ppt; with r_ppt 16 the third rate covers 12 years.
                        layout_4.setVisibility(View.VISIBLE);

                        pptValue1_long = fycValues[0];
                        pptValue2_long = fycValues[1] * 2;
                        pptValue3_long = fycValues[2] * ((IllustrationState.r_ppt - 4));
                        pptValue4_long = fycValues[3];

                        rate13.setText(String.valueOf(pptValue1_long));

                        ReportFormHelper.appendAndShow((new StringBuilder()),commissionLevels[1] * 100,"%",rate22);
                        rate23.setText(String.valueOf(pptValue2_long));

                        ReportFormHelper.appendAndShow((new StringBuilder()),commissionLevels[2] * 100,"%",rate32);
                        rate33.setText(String.valueOf(pptValue3_long));
                        rate31Year.setText(String.valueOf(IllustrationState.r_ppt - 4));

                        rate41.setText("Last year");

                        ReportFormHelper.appendAndShow((new StringBuilder()),commissionLevels[3] * 100,"%",rate42);
                        rate43.setText(String.valueOf(pptValue4_long));
                        rate41Year.setText(String.valueOf(1));

                        totalfyc_long = ReportFormHelper.addLongs(pptValue1string, pptValue1_long + pptValue2_long + pptValue3_long + pptValue4_long);

                    } else if (CsIndex == 15) {

                        // Same row layout and year counts as structure 14; only the rates read
                        // above differ.
                        layout_4.setVisibility(View.VISIBLE);

                        pptValue1_long = fycValues[0];
                        pptValue2_long = fycValues[1] * 2;
                        pptValue3_long = fycValues[2] * ((IllustrationState.r_ppt - 4));
                        pptValue4_long = fycValues[3];

                        rate13.setText(String.valueOf(pptValue1_long));

                        ReportFormHelper.appendAndShow((new StringBuilder()),commissionLevels[1] * 100,"%",rate22);
                        rate23.setText(String.valueOf(pptValue2_long));

                        ReportFormHelper.appendAndShow((new StringBuilder()),commissionLevels[2] * 100,"%",rate32);
                        rate33.setText(String.valueOf(pptValue3_long));
                        rate31Year.setText(String.valueOf(IllustrationState.r_ppt - 4));

                        rate41.setText("Last year");

                        ReportFormHelper.appendAndShow((new StringBuilder()),commissionLevels[3] * 100,"%",rate42);
                        rate43.setText(String.valueOf(pptValue4_long));
                        rate41Year.setText(String.valueOf(1));

                        totalfyc_long = ReportFormHelper.addLongs(pptValue1string, pptValue1_long + pptValue2_long + pptValue3_long + pptValue4_long);

                    } else if (CsIndex == 18) {
                        // The bonus is not added to the total for this structure
                        Long Y1amount = 0L;
                        Long Y2Amount = 0L;
                        pptValue1_long = fycValues[0];
                        // Every year after the first uses the second rate. The count comes from
                        // the report's own paying term, not from IllustrationState. With a paying term of
                        // 10 the second rate is applied 9 times.
                        pptValue2_long = fycValues[1] * (shantiReport.defermentYears - 1);

                        Y1amount = pptValue1_long;
                        Y2Amount = pptValue2_long;

                        totalfyc_long = Y1amount + Y2Amount;

                        // Row 3 is hidden because structure 18 reads only two rates, and row 2 is
                        // relabelled to cover every later year.
                        layout_3.setVisibility(View.GONE);

                        rate13.setText(String.valueOf(pptValue1_long));

                        rate21.setText("2nd and above");

                        ReportFormHelper.appendAndShow((new StringBuilder()),commissionLevels[1] * 100,"%",rate22);
                        rate23.setText(String.valueOf(pptValue2_long));
                        // Row 2's year column shows defermentYears - 1 to match its multiplier.
                        rate21Year.setText(String.valueOf(shantiReport.defermentYears - 1));

                    } else if (CsIndex == 11) {

                        // Structure 11 uses the default counts 1, 2 and r_ppt - 3 for its three
                        // rates; this branch leaves row 4 untouched.
                        pptValue1_long = fycValues[0];
                        pptValue2_long = fycValues[1] * 2;
                        pptValue3_long = fycValues[2] * ((IllustrationState.r_ppt - 3));

                        rate13.setText(String.valueOf(pptValue1_long));

                        ReportFormHelper.appendAndShow((new StringBuilder()),commissionLevels[1] * 100,"%",rate22);
                        rate23.setText(String.valueOf(pptValue2_long));

                        ReportFormHelper.appendAndShow((new StringBuilder()),commissionLevels[2] * 100,"%",rate32);
                        rate33.setText(String.valueOf(pptValue3_long));
                        rate31Year.setText(String.valueOf(IllustrationState.r_ppt - 3));

                        totalfyc_long = ReportFormHelper.addLongs(pptValue1string, pptValue1_long + pptValue2_long + pptValue3_long);

                    }

                    // The footer shows the total as a plain number, without the amountFormat used
                    // for the sum assured.
                    totalfyc.setText(String.valueOf(totalfyc_long));
                }
                final Dialog dialog;

                dialog = bottomSheetDialog;

                // The window is adjusted after show(): it spans the full width, wraps its content
                // height, gets a transparent background and is pinned to the bottom by gravity 80,
                // which is Gravity.BOTTOM.
                dialog.show();

                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

                dialog.getWindow().setGravity(80);

            }
        }
    }
}
