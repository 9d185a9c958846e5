package com.evmezo.creation_plan;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.database.DatabaseAccess;
import java.text.DecimalFormat;
import app.util.ReportFormHelper;

public class BachatReport extends AppCompatActivity {

    // ================== TEXTS =====================================================

    public String How_Plan_Works_Var_Sstring1;
    public String How_Plan_Works_Var_Sstring2;
    public String How_Plan_Works_Var_Sstring3;
    public long Term_Rider_Benefit;
    public String How_Plan_Works_Var_Sstring4;
    public String Bachat_Goals_Bottom_Text;
    public boolean settlement_allowed;
    public Long var_long_sa;
    public DecimalFormat formatter;
    public Long Benefit_Settlement_Amnt;
    public int limited_pay_code;
    public Long AB_SA;
    public Long Death_SA;
    public int int_age;
    public int int_term;
    public int Plan_no;

    // ================== UI COMPONENTS ===========================================

    public TextView HowPlanTxt1;
    public TextView HowPlanTxt2;
    public TextView HowPlanTxt3;
    public TextView HowPlanTxt4;
    public int Rows;
    public TextView HowPlanTxt5;

    //============ ---- Variables --- =========================

    public long var_long_gro_per;
    public long total_guaranteed_additions;
    public long var_long_maturity;
    public Long Premium;
    public Long AnnualPremium;
    public ImageView img_banner;
    public Long AnnualPremium2;
    public Long TotalPremium2;
    public Double Settlement_Percent;
    public String customer_name;
    public String insurance_name;
    public int Layout_Scaler = 1000;
    public int loyalty_rate = 0;
    public int Benefit_Rows = 0;
    public int TEXT_SIZE = IllustrationState.r_pixel;
    public String Pdf_Text_1;
    public String Pdf_Text_2;
    public String Pdf_Text_3;
    public String Pdf_Text_4;
    public String Pdf_Text_5;
    public String Pdf_Text_6;
    public String Pdf_Text_7;
    public String Pdf_Text_8;
    public String Pdf_Text_9;
    //   Tariff rate per 1000 of sum assured
    public Double Loyalty_factor;
    public Double GST;
    public final String[] RowData;
    public final String[] RowData2;
    public final int[] RowData3;
    // results
    public final Long[] RowData9;
    public final Long[] RowData10;
    public final Long[] RowData7;
    public final Long[] RowData16;
    public final Long[] RowData11;
    public final Double[] RowData12;
    public final Long[] RowData14;
    public final Long[] RowData13;
    public final Long[] RowData15;
    public final Long[] RowData8;
    public final Long[] RowData4;
    public final Long[] RowData5;
    public final Long[] RowData_6;


    // ================================= ------CODE EXECUTES FROM HERE------------  =====================================
    public final void loadPlanData() {
        // Fill the header first
        fillReportHeader();

        // 1. Open Database
        DatabaseAccess dbAccess = DatabaseAccess.getInstance(this);
        dbAccess.open();

        // 2. Data Preparation
        String ageStr = String.valueOf(IllustrationState.r_age);
        String termArg;
        String rateTable;

        // Only the term column key differs between the options: a T prefix without plus cover, a P
        // prefix with it.
        if (IllustrationState.r_plusCover_Opt == 0) {
            termArg = "T" + IllustrationState.r_term;
            rateTable = "table_866_1"; // Table 1
        } else {
            termArg = "P" + IllustrationState.r_term;
            rateTable = "table_866_1"; // Table 1
        }

        // 3. Fetch Rate (TP)
        Double ratePerMille = dbAccess.get_universal_tp(rateTable, ageStr, "Age", termArg);
        // Loyalty_factor holds the rate per 1000 of sum assured. It is copied to r_tp so other
        // screens can read the same rate.
        this.Loyalty_factor = ratePerMille;
        IllustrationState.r_tp = ratePerMille;
        Log.d("BimaDiamond", "TP:" + IllustrationState.r_tp + " SA:" + IllustrationState.r_sa + " Death SA:" + IllustrationState.r_deathSA);

        // 4. Log inputs
        Log.d("BimaDiamond", "Plan:" + IllustrationState.r_plan_no + ", Age:" + IllustrationState.r_age + " ,Term:" + IllustrationState.r_term + " SA:" + IllustrationState.r_sa + " TP:" + Loyalty_factor);

        // 5. Fetch Strings & SSV
        IllustrationState.r_plan_feature = dbAccess.getPlanFeatures(Plan_no, true);
        IllustrationState.r_plan_label = dbAccess.getPlanFeatures(Plan_no, false);
        IllustrationState.r_ssv = dbAccess.getSsvArray(866, IllustrationState.r_term, 1);

        if (IllustrationState.r_termAssurance) {
            // The rider rate is fetched only while the database is open. When the rider is off,
            // r_term_tp keeps whatever it held before.
            IllustrationState.r_term_tp = dbAccess.get_universal_tp("TermRider_866", ageStr, "Age", termArg);
        }

        // Close DB
        dbAccess.close();

        // 6. --- COMMON REPORT LOGIC ---------------------------

        int term = IllustrationState.r_term;
        long sumAssured = IllustrationState.r_sa;
        Double tp = Loyalty_factor; // This is r_tp

        // Determine Fixed Rate
        double fixedRate = (term == 10) ? 7.95 : 10.60;

        // Calculate Premium
        Premium = CalcHelper.roundScaledQuotient(tp, sumAssured, 1000.0);

        // Accidental Death Rider
        if (IllustrationState.r_abdb_rider_flag == 1) {
            // The calculated death sum assured is the basic premium scaled by 1.25 without plus
            // cover and by 10 with it. It is the base that AB_SA is capped against.
            if (IllustrationState.r_plusCover_Opt == 0) {
                Death_SA = Math.round(ReportFormHelper.multiplyThenDivide(tp, sumAssured, 1.25, 1000.0));
            } else {

                Death_SA = Math.round(ReportFormHelper.multiplyThenDivide(tp, sumAssured, 10.0, 1000.0));
            }

            // Apply Limits: Min(CalcSA, MaxDBSA), Min(1Cr, Result) ----------------------------------
            AB_SA = Math.min(Death_SA, (long) IllustrationState.r_ab_sa);
            AB_SA = Math.min(10000000L, AB_SA);

            // Round down to a multiple of 5000: Floor(AB_SA * 1.0 / 5000) * 5000 ----------------------------------
            AB_SA = Math.round(Math.floor((AB_SA * 1.0) / 5000.0)) * 5000L;

            // Min 10000 ----------------------------------
            AB_SA = Math.max(10000L, AB_SA);

            // Rider Premium: Premium + (AB_SA * FixedRate / 1000) ----------------------------------
            Premium = CalcHelper.roundQuotientPlus(
                    AB_SA * fixedRate,
                    1000.0,
                    Premium
            );

        } else {
            AB_SA = 0L;
        }

        Log.d("BimaDiamond", "Ab SA:" + AB_SA + " AB:" + (var_long_sa * fixedRate / 1000.0));
        // ----------------------------------
        // Term Assurance Rider
        if (IllustrationState.r_termAssurance) {
            // The term rider premium is added before GST, so the GST and total figures include it.
            Double termTP = IllustrationState.r_term_tp;
            Term_Rider_Benefit = IllustrationState.r_termSA;
            Long termPremCurrent = Math.round(termTP * Term_Rider_Benefit / 1000.0);
            Premium = ReportFormHelper.addLongs(Premium, termPremCurrent);
            CalcHelper.appendAndLogDebug(new StringBuilder("TermPrem:").append(termPremCurrent).append(" Term SA"), IllustrationState.r_termSA, "BimaDiamond");
        }



        // GST Calculations
        AnnualPremium = CalcHelper.roundScaledBoxed(GST, (double) Premium);
        // TotalPremium = Premium + GST
        Long fullYearPremium = CalcHelper.roundScaledSum(GST, 1.0, (double) Premium);
        // AnnualPremium holds only the GST amount; it goes into the GST column. TotalPremium2 is
        // the premium plus GST and is the figure shown everywhere as the single premium.
        TotalPremium2 = fullYearPremium;

        // 7. Populate Table 1 Data
        // Year 1
        RowData4[1] = Premium;       // Single Premium
        RowData5[1] = AnnualPremium; // GST
        RowData_6[1] = TotalPremium2; // Total

        // The premium table reads index 1 of RowData4, RowData5 and RowData_6, so those must be
        // set before this call.
        populatePremiumTable();

        // Re-read the illustration state
        term = IllustrationState.r_term;
        sumAssured = IllustrationState.r_sa;

        // 8. Guaranteed Additions Logic
        int LP_Code;
        // Guaranteed addition rate per 1000 of SA per year. It depends on plus cover, on whether
        // the term is 10, and on the SA band; band lower bounds are inclusive.
        if (IllustrationState.r_plusCover_Opt == 0) {
            if (term == 10) {
                if (sumAssured >= 700000) LP_Code = 70;
                else if (sumAssured >= 250000) LP_Code = 65;
                else LP_Code = 60;
            } else {
                if (sumAssured >= 700000) LP_Code = 75;
                else if (sumAssured >= 250000) LP_Code = 70;
                else LP_Code = 65;
            }
        } else {
            if (term == 10) {
                if (sumAssured >= 700000) LP_Code = 35;
                else if (sumAssured >= 250000) LP_Code = 30;
                else LP_Code = 25;
            } else {
                if (sumAssured >= 700000) LP_Code = 40;
                else if (sumAssured >= 250000) LP_Code = 35;
                else LP_Code = 30;
            }
        }





        Log.d("BimaDiamond", "GA Rate:" + LP_Code);
        // The benefit loop reads this field as the yearly addition rate.
        limited_pay_code = LP_Code;

        // Yearly Benefit
        var_long_gro_per = Math.round((double) sumAssured * LP_Code / 1000L);
        // Example: SA 500000, term 10, no plus cover gives LP_Code 65, so 500000*65/1000 = 32500 a
        // year, 325000 over the term and maturity 825000.
        total_guaranteed_additions = var_long_gro_per * term;
        var_long_maturity = sumAssured + total_guaranteed_additions;

        // Rows must match the filled entries 0–4 of RowData and RowData2.
        Rows = 5;

        // 9. Setup Table 2 (Maturity Benefit Summary)

        RowData[0] = "Single Premium";
        RowData[1] = "Sum Assured";
        RowData[2] = "Guaranteed Additions Per Year";
        RowData[3] = new StringBuilder("Total Guaranteed Additions in\n").append(term).append(" years(").append(var_long_gro_per).append(" X ").append(term).append(")").toString();
        RowData[4] = "Total Maturity Benefit";

        // Display Values

        String premiumStr = formatter.format(TotalPremium2);
        RowData2[0] = premiumStr;
        RowData2[1] = formatter.format(IllustrationState.r_sa);
        RowData2[2] = formatter.format(var_long_gro_per);
        // Total Additions with newline
        RowData2[3] = new StringBuilder().append(formatter.format(total_guaranteed_additions)).append("\n").toString();

        RowData2[4] = formatter.format(var_long_maturity);

        TableLayout table = findViewById(R.id.maturity_bachat_table);
        for (int row = 0; row < Rows; row++) {
            TableRow row2 = new TableRow(this);
            // -2 is WRAP_CONTENT.
            TableRow.LayoutParams params = new TableRow.LayoutParams(-2);
            row2.setLayoutParams(params);
            TextView label = new TextView(this);
            TextView amount = new TextView(this);
            label.setTextSize(this.TEXT_SIZE);
            amount.setTextSize(this.TEXT_SIZE);

            // The label takes 700 and the amount 310 parts of 1000, scaled by Layout_Scaler.
            CalcHelper.setProportionalWidth(this.Layout_Scaler, 700, 1000, label);
            CalcHelper.setProportionalWidth(this.Layout_Scaler, 310, 1000, amount);
            label.setPadding(10, 5, 10, 5);
            amount.setPadding(10, 5, 10, 5);

            label.setBackgroundResource(R.drawable.tv_newcol_tinted);
            ReportFormHelper.styleCells(amount, R.drawable.tv_custom_background, this, R.color.premiumBlue, label);

            label.setText(RowData[row]);
            amount.setText(RowData2[row]);
            // 8388611 is Gravity.START and 8388613 is Gravity.END, so labels sit left and amounts
            // right.
            label.setGravity(8388611);
            amount.setGravity(8388613);

            // 1 is Gravity.CENTER_HORIZONTAL.
            row2.setGravity(1);
            row2.addView(label, params);
            row2.addView(amount, params);
            // The explicit index keeps the summary rows in order ahead of any rows already in the
            // layout.
            table.addView(row2, row);
        }

        boolean settlementFlag1 = IllustrationState.r_settlement_flag == 1;

        // Bachat has single benefit - use maturity amount as settlement benefit
        Long settlementBenefitSumAssured = var_long_maturity;

        if (settlementFlag1) {
            Benefit_Settlement_Amnt = settlementBenefitSumAssured;

            // When the flag is not 1, settlement_allowed is not set here, and it later decides the
            // benefit row count.
            settlement_allowed = isSettlementAllowed();
            Log.d("BimaDiamond", "SettlementOK:" + settlement_allowed);

            if (settlement_allowed) {
                populateSettlementTable();
            }
        }

        // Setup Age/Sum/Term Views
        layoutAgeAndSumViews();

        // Setup Text Strings for Paragraphs 1
        this.How_Plan_Works_Var_Sstring1 = new StringBuilder().append(insurance_name).append(" ").append(customer_name).append(" pays an amount of Rs. ").append(formatter.format(TotalPremium2)).append(" as single premium for the policy.").toString();
        this.How_Plan_Works_Var_Sstring2 = new StringBuilder().append("Guaranteed additions of Rs. ").append(formatter.format(var_long_gro_per)).append(" shall be added to the policy through out the term of ").append(IllustrationState.r_term).append(" years.").toString();
        this.How_Plan_Works_Var_Sstring3 = new StringBuilder().append("Accrued Guaranteed Additions of Rs. ").append(formatter.format(total_guaranteed_additions)).append(" will be paid along with the Sum Assured at the time of Maturity.").toString();
        this.How_Plan_Works_Var_Sstring4 = getString(R.string.normal_coverage_and_accident_);
        this.Bachat_Goals_Bottom_Text = "Surrender facility available any time during the term of the plan and Loan shall be available after completion of 3 months from date of commencement. ";

        // Texts for the PDF report
        this.Pdf_Text_1 = this.How_Plan_Works_Var_Sstring1;
        // The PDF draws each sentence across two lines, so these parts must match the on-screen
        // sentence. Texts 2/3 and 4/5 differ only in where the space falls.
        this.Pdf_Text_2 = new StringBuilder().append("Guaranteed additions of Rs. ").append(formatter.format(var_long_gro_per)).append(" shall be added to the policy").toString();
        this.Pdf_Text_3 = new StringBuilder(" through out the term of ").append(IllustrationState.r_term).append(" years.").toString();
        this.Pdf_Text_4 = new StringBuilder().append("Guaranteed additions of Rs. ").append(formatter.format(var_long_gro_per)).append(" shall be added to the policy ").toString();
        this.Pdf_Text_5 = new StringBuilder("through out the term of ").append(IllustrationState.r_term).append(" years.").toString();
        this.Pdf_Text_6 = getString(R.string.pdf_normal_insurance_coverage_);
        this.Pdf_Text_7 = getString(R.string.during_the_term_of_the_policy);
        // These two lines must together match Bachat_Goals_Bottom_Text.
        this.Pdf_Text_8 = "Surrender facility available any time during the term of the plan and Loan";
        this.Pdf_Text_9 = "shall be available after completion of 3 months from date of commencement.";

        // Setup Plan Details
        this.HowPlanTxt1.setText(this.How_Plan_Works_Var_Sstring1);
        this.HowPlanTxt2.setText(this.How_Plan_Works_Var_Sstring2);
        this.HowPlanTxt3.setText(this.How_Plan_Works_Var_Sstring3);
        this.HowPlanTxt4.setText(this.How_Plan_Works_Var_Sstring4);
        this.HowPlanTxt5.setText(this.Bachat_Goals_Bottom_Text);

        // Death sum assured and surrender factor for the benefit table
        double surrenderFactor;
        if (IllustrationState.r_plusCover_Opt == 0) {
            // Death_SA is computed again here from Loyalty_factor and var_long_sa and overwrites
            // the value from the rider block; AB_SA keeps the value computed earlier.
            Death_SA = Math.round(ReportFormHelper.multiplyThenDivide(Loyalty_factor, var_long_sa, 1.25, 1000.0));
            surrenderFactor = (IllustrationState.r_term == 10) ? 0.7 : 0.6;
        } else {
            Death_SA = Math.round(ReportFormHelper.multiplyThenDivide(Loyalty_factor, var_long_sa, 10.0, 1000.0));
            surrenderFactor = (IllustrationState.r_term == 10) ? 0.6 : 0.5;
        }

        // Basic premium excludes rider premiums and GST. It feeds the premium part of the
        // guaranteed surrender value.
        Long basicPrem = Math.round((Loyalty_factor * var_long_sa) / 1000.0);

        // Surrender factors per policy year
        if (IllustrationState.r_term == 10) {
            // Factors are indexed by policy year. Term 10 fills years 1–10 and any other term
            // fills 1–15, so the loop must not read past int_term.
            RowData12[1] = 18.10;
            RowData12[2] = 19.00;
            RowData12[3] = 19.93;
            RowData12[4] = 20.85;
            RowData12[5] = 21.99;
            RowData12[6] = 23.38;
            RowData12[7] = 25.05;
            RowData12[8] = 27.06;
            RowData12[9] = 30.0;
            RowData12[10] = 35.0;
        } else {
            RowData12[1] = 17.28;
            RowData12[2] = 17.47;
            RowData12[3] = 17.66;
            RowData12[4] = 17.85;
            RowData12[5] = 18.16;
            RowData12[6] = 18.60;
            RowData12[7] = 19.18;
            RowData12[8] = 19.93;
            RowData12[9] = 20.85;

            RowData12[10] = 21.99;
            RowData12[11] = 23.38;
            RowData12[12] = 25.05;
            RowData12[13] = 27.06;
            RowData12[14] = 30.0;
            RowData12[15] = 35.0;
        }

        Long termRiderCurrent = 0L;
        if (IllustrationState.r_termAssurance) {
            termRiderCurrent = IllustrationState.r_termSA;
        }
        // ------------------------------------------------------------------- Populate Benefit Table

        if (settlement_allowed) {
            // Index 0 is unused. Rows 1..int_term are policy years and row int_term+1 is the
            // maturity row. With settlement, rows after that carry the later instalments. Example:
            // term 10 and settlement year 5 give 16 rows, so the loop runs i 1..15 with
            // instalments in rows 11–15.
            Benefit_Rows = int_term + IllustrationState.r_settlement_year + 1;
        } else {
            // Without settlement the loop ends at the single maturity row int_term+1.
            Benefit_Rows = int_term + 2;
        }

        Log.d("BimaDiamond", "deathSA: " + Death_SA + " BasicSA: " + var_long_sa + " BasicPrem:" + basicPrem + " Row Number:" + Benefit_Rows);

        // The loop starts at 1; index 0 of the benefit arrays is unused.
        for (int i = 1; i < Benefit_Rows; i++) {

            if (i == 1) {
                RowData9[i] = TotalPremium2;
                // Ages start at int_age and rise by one per row, including the maturity and
                // settlement rows.
                RowData3[i] = int_age;

                // Accrued additions to year i are truncated by integer division. Example:
                // 500000*3*65/1000 = 97500.
                RowData10[i] = ((long) var_long_sa * i * limited_pay_code) / 1000L;
                // In year 1 the death benefit is zero below age 8. Year 2 repeats the check at its
                // own age, and from year 3 there is no age check.
                if (int_age < 8) {
                    RowData7[i] = 0L;
                } else {
                    RowData7[i] = Death_SA + RowData10[i] + termRiderCurrent;
                }
                RowData16[i] = ReportFormHelper.addLongs(AB_SA, RowData7[i]);
                RowData11[i] = 0L;


                // Guaranteed surrender value combines this year's factor with accrued additions
                // and a share of basic premium.
                RowData14[i] = Math.round(ReportFormHelper.scaleAndOffset(RowData12[i], (double) RowData10[i], 100.0, (double) basicPrem * 0.75));

                // Special surrender value applies this year's SSV factor to sum assured plus
                // accrued additions.
                RowData13[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_ssv[i], (double) (var_long_sa + RowData10[i]), 100.0);

                // Surrender value: the larger of the two values, scaled by the surrender factor
                RowData15[i] = CalcHelper.maxValue(RowData14[i], RowData13[i]);

                // The larger of the two values is taken first, then the plan-level surrenderFactor
                // is applied.
                RowData8[i] = CalcHelper.roundProduct(RowData15[i], surrenderFactor);

            } else {
                int settlementRow = int_term + 1;
                if (i == settlementRow) {

                    RowData9[i] = 0L;

                    RowData3[i] = RowData3[i - 1] + 1;

                    RowData10[i] = 0L;
                    RowData7[i] = 0L;
                    RowData16[i] = 0L;
                    if (settlement_allowed) {
                        // Every settlement row pays the same amount, Settlement_Percent per 1000
                        // of the maturity amount.
                        RowData11[i] = CalcHelper.roundQuotient(Settlement_Percent * Benefit_Settlement_Amnt, 1000.0);
                    } else {
                        // Without settlement the maturity row pays the whole maturity amount at
                        // once.
                        RowData11[i] = var_long_maturity;
                    }
                    RowData14[i] = 0L;

                    RowData15[i] = 0L;

                    RowData8[i] = 0L;
                } else if (i > settlementRow) {
                    RowData9[i] = 0L;
                    RowData3[i] = RowData3[i - 1] + 1;
                    RowData10[i] = 0L;
                    RowData7[i] = 0L;
                    RowData16[i] = 0L;
                    RowData11[i] = CalcHelper.roundQuotient(Settlement_Percent * Benefit_Settlement_Amnt, 1000.0);
                    RowData14[i] = 0L;
                    RowData15[i] = 0L;
                    RowData8[i] = 0L;
                } else {
                    RowData9[i] = 0L;
                    RowData3[i] = RowData3[i - 1] + 1;
                    RowData10[i] = ((long) var_long_sa * i * limited_pay_code) / 1000L;

                    if (i == 2 && RowData3[i] < 8) {
                        RowData7[i] = 0L;
                    } else {
                        RowData7[i] = Death_SA + RowData10[i] + termRiderCurrent;
                    }

                    RowData16[i] = ReportFormHelper.addLongs(AB_SA, RowData7[i]);


                    RowData11[i] = 0L;

                    // The premium offset is 75% of basic premium in years 1–3 and 90% from year 4.
                    if (i < 4) {

                        RowData14[i] = Math.round(ReportFormHelper.scaleAndOffset(RowData12[i], (double) RowData10[i], 100.0, (double) basicPrem * 0.75));

                    } else {

                        RowData14[i] = Math.round(ReportFormHelper.scaleAndOffset(RowData12[i], (double) RowData10[i], 100.0, (double) basicPrem * 0.9));
                    }

                    RowData13[i] = CalcHelper.roundScaledQuotient(IllustrationState.r_ssv[i], (double) (var_long_sa + RowData10[i]), 100.0);


                    RowData15[i] = CalcHelper.maxValue(RowData14[i], RowData13[i]);

                    RowData8[i] = CalcHelper.roundProduct(RowData15[i], surrenderFactor);


                }
            }
        }


        // Populate Benefit Table --- Age Surrender Normal Accidental
        populateBenefitTable();

        // Both tables read the arrays filled by the loop, so they must run after it.
        populateBenefitSummary();
    }
}
