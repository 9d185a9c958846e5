package com.evmezo.creation_plan;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.databinding.BachatReportBinding;
import app.util.ReportFormHelper;

import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import java.text.DecimalFormat;

public class BachatReport extends AppCompatActivity {

    /**
     * The size is read from IllustrationState once, when the activity is created.
     */
    public int textSize = IllustrationState.r_pixel;
    public int settlementYear = 0;
    /**
     * Cell widths are passed as shares out of 1000 of this value.
     */
    public int tableLayoutSize = 1000;

    public BachatReportBinding binding;
    public ImageView imageView;

    public boolean isLimitedPay;
    public int policyTerm, age, rowCount2;
    public long annualPayout, fixedBenefit, terminalBenefit, incomeBenefitIncreasing;
    public Long sumAssured, accrualBenefit3, annualPremium3, quarterlyPremium, maturityTotal, totalPremium2, premium, benefitAmount, abdbRiderSum;

    public Double settlementRate;
    public DecimalFormat moneyFormat;
    public final String[] settlementBenefitNames;
    public final String[] settlementAmounts;
    public final String[] benefitNames;
    public final String[] benefitAmounts;
    public final int[] policyYears;
    public final Long[] yearlyPremiums;
    public final Long[] normalCoverages;
    public final Long[] annualReturns;
    public final Long[] returnAmounts;
    public final Long[] bonusSchedule;
    public final Double[] rateTable;
    public final Long[] gsvValues;
    public final Long[] loyaltyColumn;
    public final Long[] surrenderValues;
    public final Long[] accruedSchedule;
    public final Long[] cashValue;
    public int rowCount = 0, maturityIndex = 0, additionMultiplier = 0;
    public final long[] drawableAmount;
    public final long[] accumulatedAmounts;
    public final Long[] accidentCoverages;


    public final void populateSettlementTable() {
        TableLayout settlementBenefitTable = (TableLayout) this.findViewById(R.id.maturity_bachat_settlement);
        settlementYear = IllustrationState.r_settlement_year;
        settlementRate = IllustrationState.r_settlement_rate;
        // One row per settlement year plus one total row, so both settlement arrays need at least
        // r_settlement_year + 1 slots.
        int settlementRow = IllustrationState.r_settlement_year + 1;

        for (int i = 0; i < settlementRow; i++) {
            TableRow myrow = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT);
            myrow.setLayoutParams(lp);

            TextView settlbenefit = new TextView(this);
            TextView settlamount = new TextView(this);

            settlbenefit.setTextSize(textSize);
            settlamount.setTextSize(textSize);


            // Set Proportional Width to settlbenefit and settlamount
            CalcHelper.setProportionalWidth(tableLayoutSize, 700, 1000, settlbenefit);
            CalcHelper.setProportionalWidth(tableLayoutSize, 310, 1000, settlamount);

            settlbenefit.setPadding(10,5,10,5);
            settlamount.setPadding(10,5,10,5);

            settlbenefit.setGravity(Gravity.START);
            settlamount.setGravity(Gravity.END);

            int bgRes = R.drawable.tv_custom_background;
            int txtRes = R.color.premiumBlue;
            settlbenefit.setBackgroundResource(R.drawable.tv_newcol_tinted);
            ReportFormHelper.styleCells(settlamount, bgRes, this, txtRes, settlbenefit);


            if ( i < settlementRow-1) {
                // The first payout falls at age + policyTerm, and each later row adds one year.
                settlementBenefitNames[i] = "Settlement amount at age " + (age + policyTerm + i) + ":";
                // settlementRate is applied per 1000 of benefitAmount, and every yearly row shows
                // the same amount. For example, rate 50 and benefitAmount 1000000 give 50,000 per
                // year.
                settlementAmounts[i] = moneyFormat.format(settlementRate * benefitAmount / 1000.00);
            }
            else
            {
                // The last row is the total over settlementYear years; with the numbers above and
                // settlementYear 5 it is 250,000.
                settlementBenefitNames[i] = "Total sett: amt: paid in " + settlementYear + " yrs:";
                settlementAmounts[i] = moneyFormat.format(settlementRate * benefitAmount * settlementYear / 1000.00);
            }

            settlbenefit.setText(settlementBenefitNames[i]);
            settlamount.setText(settlementAmounts[i]);

            myrow.setGravity(Gravity.CENTER_HORIZONTAL);

            myrow.addView(settlbenefit,lp);
            myrow.addView(settlamount,lp);

            settlementBenefitTable.addView(myrow, i);
        }
    }

    /**
     * This also refreshes settlementYear and settlementRate from IllustrationState as a side
     * effect. Both settlementRate and benefitAmount must be non-null, or unboxing throws.
     */
    public final Boolean isSettlementAllowed() {

            settlementYear = IllustrationState.r_settlement_year;
            settlementRate = IllustrationState.r_settlement_rate;

        Long settlementAmount = Math.round(settlementRate * benefitAmount / 1000.00);
        // The comparison is made after rounding, so a raw 49999.6 rounds to 50000 and is allowed.
        if (settlementAmount > 49999) {
            return true;
        }
        else {
            Toast.makeText(BachatReport.this, "Settlement Amount is below the minimum settlement amount of Rs 50,000. Increase Sum assured to use settlement option." ,Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public final void populateBenefitTable(
            int[] r_policyYear,
            Long[] r_yearlyPremium,
            Long[] r_annualReturn,
            long[] r_drawableAmount,
            long[] r_accumulatedAmount,
            Long[] r_cashValue,
            int r_rowCount
    ) {
        rowCount = r_rowCount;

        // The table is cleared first so that repeated calls replace the rows rather than stacking
        // them.
        binding.includeUtsavBenefit.benefitTable2.removeAllViews();


        for ( int i = 0; i < r_rowCount; i++) {

            TableRow myrow = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT);
            myrow.setLayoutParams(lp);


            TextView textView1 = new TextView(this);
            TextView textView2 = new TextView(this);
            TextView textView3 = new TextView(this);
            TextView textView4 = new TextView(this);
            TextView textView5 = new TextView(this);
            TextView textView6 = new TextView(this);
            TextView textView7 = new TextView(this);
            TextView textView8 = new TextView(this);
            TextView textView9 = new TextView(this);
            TextView textView10 = new TextView(this);
            TextView textView11 = new TextView(this);
            TextView textView12 = new TextView(this);

            textView1.setTextSize(textSize-1);
            textView2.setTextSize(textSize-1);
            textView3.setTextSize(textSize-1);
            textView4.setTextSize(textSize-1);
            textView5.setTextSize(textSize-1);
            textView6.setTextSize(textSize-1);
            textView7.setTextSize(textSize-1);
            textView8.setTextSize(textSize-1);
            textView9.setTextSize(textSize-1);
            textView10.setTextSize(textSize-1);
            textView11.setTextSize(textSize-1);
            textView12.setTextSize(textSize-1);

            textView1.setGravity(Gravity.CENTER_HORIZONTAL);
            textView2.setGravity(Gravity.CENTER_HORIZONTAL);
            textView3.setGravity(Gravity.CENTER_HORIZONTAL);
            textView4.setGravity(Gravity.CENTER_HORIZONTAL);
            textView5.setGravity(Gravity.CENTER_HORIZONTAL);
            textView6.setGravity(Gravity.CENTER_HORIZONTAL);
            textView7.setGravity(Gravity.CENTER_HORIZONTAL);
            textView8.setGravity(Gravity.CENTER_HORIZONTAL);
            textView9.setGravity(Gravity.CENTER_HORIZONTAL);
            textView10.setGravity(Gravity.CENTER_HORIZONTAL);
            textView11.setGravity(Gravity.CENTER_HORIZONTAL);
            textView12.setGravity(Gravity.CENTER_HORIZONTAL);


            // Widths are set only on the header row. TableLayout sizes each column across all
            // rows, so the data cells line up under it.
            if (i==0) {
                // Set Proportional Width to textViews
                CalcHelper.setProportionalWidth(tableLayoutSize, 120, 1000, textView1);
                CalcHelper.setProportionalWidth(tableLayoutSize, 90, 1000, textView2);
                CalcHelper.setProportionalWidth(tableLayoutSize, 200, 1000, textView3);
                CalcHelper.setProportionalWidth(tableLayoutSize, 210, 1000, textView4);
                CalcHelper.setProportionalWidth(tableLayoutSize, 210, 1000, textView5);
                CalcHelper.setProportionalWidth(tableLayoutSize, 200, 1000, textView6);
                CalcHelper.setProportionalWidth(tableLayoutSize, 200, 1000, textView7);
                CalcHelper.setProportionalWidth(tableLayoutSize, 200, 1000, textView8);
                CalcHelper.setProportionalWidth(tableLayoutSize, 200, 1000, textView9);
                CalcHelper.setProportionalWidth(tableLayoutSize, 200, 1000, textView10);
                CalcHelper.setProportionalWidth(tableLayoutSize, 200, 1000, textView11);
                CalcHelper.setProportionalWidth(tableLayoutSize, 210, 1000, textView12);

                textView1.setBackgroundResource(R.drawable.tv_primary);
                textView2.setBackgroundResource(R.drawable.tv_primary);
                textView3.setBackgroundResource(R.drawable.tv_primary);
                textView4.setBackgroundResource(R.drawable.tv_primary);
                textView5.setBackgroundResource(R.drawable.tv_primary);
                textView6.setBackgroundResource(R.drawable.tv_primary);
                textView7.setBackgroundResource(R.drawable.tv_primary);
                textView8.setBackgroundResource(R.drawable.tv_primary);
                textView9.setBackgroundResource(R.drawable.tv_primary);
                textView10.setBackgroundResource(R.drawable.tv_primary);
                textView11.setBackgroundResource(R.drawable.tv_primary);
                ReportFormHelper.styleCells(textView12, R.drawable.tv_primary, this, R.color.mycolor_white, textView1);
                int tagetextcolor = R.color.mycolor_white;
                int anchorTextViewColor = R.color.mycolor_white;
                CalcHelper.applyTextColors(textView3, ReportFormHelper.applyColorPair(this, tagetextcolor, textView2, this, anchorTextViewColor), this, anchorTextViewColor,textView4);
                CalcHelper.applyTextColors(textView6, ReportFormHelper.applyColorPair(this, tagetextcolor, textView5, this, anchorTextViewColor), this, anchorTextViewColor,textView7);
                CalcHelper.applyTextColors(textView9, ReportFormHelper.applyColorPair(this, tagetextcolor, textView8, this, anchorTextViewColor), this, anchorTextViewColor,textView10);
                textView12.setTextColor(ReportFormHelper.applyColorPair(this, tagetextcolor, textView11, this, anchorTextViewColor));
                textView1.setText("Policy\nYear");
                textView2.setText("Age\n ");
                textView3.setText("Yearly\nPremium");
                textView4.setText("Normal\nCover");
                textView5.setText("Acc:\ncover");
                textView6.setText("Annual\nReturns");
                textView7.setText("Accumul:\nAmount");
                textView8.setText("Drawable\namount");
                textView9.setText("Withdrawal\nAmount");
                textView10.setText("Accu: after\nWithdrawal");
                textView12.setText("Cash\nValue");
            }

    else {
            textView1.setBackgroundResource(R.drawable.tv_custom_background);
            textView2.setBackgroundResource(R.drawable.tv_custom_background);
            textView3.setBackgroundResource(R.drawable.tv_custom_background);
            textView4.setBackgroundResource(R.drawable.tv_custom_background);
            textView5.setBackgroundResource(R.drawable.tv_custom_background);
            textView6.setBackgroundResource(R.drawable.tv_custom_background);
            textView7.setBackgroundResource(R.drawable.tv_custom_background);
            textView8.setBackgroundResource(R.drawable.tv_custom_background);
            textView9.setBackgroundResource(R.drawable.tv_custom_background);
            textView10.setBackgroundResource(R.drawable.tv_custom_background);
            textView11.setBackgroundResource(R.drawable.tv_custom_background);
            textView12.setBackgroundResource(R.drawable.tv_custom_background);

            // The "Policy Year" column shows the row index and the "Age" column shows policyYears.
            // Rows start at age and grow by one each year.
            textView1.setText(String.valueOf(i));
            textView2.setText(String.valueOf(r_policyYear[i]));
            textView3.setText(String.valueOf(r_yearlyPremium[i]));
            // Cover and the two accumulation columns come from fields filled elsewhere, not from
            // the parameters, so those arrays must already be populated for every row shown.
            textView4.setText(String.valueOf(normalCoverages[i]));
            textView5.setText(String.valueOf(accidentCoverages[i]));
            textView6.setText(String.valueOf(r_annualReturn[i]));
            textView7.setText(String.valueOf(accumulatedAmounts[i]));
            textView8.setText(String.valueOf(drawableAmount[i]));
            textView9.setText(String.valueOf(r_drawableAmount[i]));
            textView10.setText(String.valueOf(r_accumulatedAmount[i]));
            textView12.setText(String.valueOf(r_cashValue[i]));
        }


            ReportFormHelper.buildTableRow(myrow, 1, textView1, textView2, textView3);
            CalcHelper.addFourViews(myrow, textView4, textView5, textView6, textView7);
            CalcHelper.addFourViews(myrow, textView8, textView9, textView10, textView12);


            binding.includeUtsavBenefit.benefitTable2.addView(myrow, i);
        }


    }

    public final void computeBenefitTables(int r_ppt, int r_term) {
        long settlementSA = 0L;
        // The annual return stays 0 for every row before the income phase.
        Long annualReturnAmounts = 0L;


        if(IllustrationState.r_termAssurance) {
            settlementSA =  IllustrationState.r_termSA;
        }

        Log.d("Aarav", "IncreaseIncome" + IllustrationState.r_increasingIncome);

        // number of income years added to r_ppt to find the final (maturity) row
        int incomeYears;

        //////////////////////////////////////////////////
        ///// premium paying option ////////////////////
        ////////////////////////////////////////////////
        if (IllustrationState.r_single_premium_flag == 0) {
            // Regular pay gives r_ppt accumulation rows followed by r_term income rows, starting
            // at index 1. For example, r_ppt 15 and r_term 10 give rowCount 26: rows 1–15
            // accumulate, rows 16–25 pay income, and row 25 is maturity.
            rowCount = r_ppt + r_term + 1;

            if(r_ppt == 15)
            {
                rateTable[0] = 0.00;
                rateTable[1] = 0.00;
                rateTable[2] = 30.00;
                rateTable[3] = 35.00;
                rateTable[4] = 50.00;
                rateTable[5] = 50.00;
                rateTable[6] = 50.00;
                rateTable[7] = 50.00;
                rateTable[8] = 54.29;
                rateTable[9] = 58.57;
                rateTable[10] = 62.86;
                rateTable[11] = 67.14;
                rateTable[12] = 71.43;
                rateTable[13] = 75.71;
                rateTable[14] = 90.00;
                rateTable[15] = 90.00;
            }

            else {
                rateTable[0] = 0.00;
                rateTable[1] = 0.00;
                rateTable[2] = 30.00;
                rateTable[3] = 35.00;
                rateTable[4] = 50.00;
                rateTable[5] = 50.00;
                rateTable[6] = 50.00;
                rateTable[7] = 50.00;
                rateTable[8] = 65.00;
                rateTable[9] = 90.00;
                // Rows read rateTable at index i and i - 1 for i up to r_ppt. This 11-entry table
                // therefore covers r_ppt up to 10, and only the r_ppt == 15 branch fills indices
                // up to 15.
                rateTable[10] = 90.00;
            }
            incomeYears = r_term;

            //////////////////////////////////////////////
            /////// Single premium option ////////////////
            //////////////////////////////////////////////
        } else {
            // Single premium mirrors the accumulation phase with an equal number of income rows.
            // For example, r_ppt 10 gives rows 1–10 and 11–20, with maturity at row 20.
            rowCount = r_ppt + r_ppt + 1;
            rateTable[1] = 75.00;
            rateTable[2] = 75.00;
            rateTable[3] = 75.00;
            rateTable[4] = 90.00;
            rateTable[5] = 90.00;
            rateTable[6] = 90.00;
            rateTable[7] = 90.00;
            rateTable[8] = 90.00;
            rateTable[9] = 90.00;
            rateTable[10] = 90.00;
            rateTable[11] = 90.00;
            rateTable[12] = 90.00;
            rateTable[13] = 90.00;
            rateTable[14] = 90.00;
            rateTable[15] = 90.00;
            incomeYears = r_ppt;
        }

        // Index 0 is skipped because populateBenefitTable uses row 0 as the header. Every schedule
        // array must hold at least rowCount entries.
        for (int i = 1; i < rowCount; i++) {
            if (i == 1) {
                // First Row
                policyYears[i] = age;
                yearlyPremiums[i] = totalPremium2 ;
                // A term-assurance sum, when enabled, is added to the base sum assured for the
                // normal cover. Otherwise settlementSA stays 0 and the cover is sumAssured alone.
                normalCoverages[i] = ReportFormHelper.addLongs(sumAssured, settlementSA);
                gsvValues[i] = CalcHelper.roundScaledQuotient(rateTable[i], i * premium, 100.0);
                if(IllustrationState.r_single_premium_flag == 1)
                {
                    if(IllustrationState.r_enhancedCover)
                        normalCoverages[i] = CalcHelper.multiplyBoxed(premium, 11L);
                    else
                        normalCoverages[i] = sumAssured ;

                    loyaltyColumn[i] = CalcHelper.roundQuotient(IllustrationState.r_ssv[i] * maturityTotal, 100.00);
                }
                else
                {
                    normalCoverages[i] = ReportFormHelper.addLongs(sumAssured, settlementSA);
                    // The first regular-pay row scales the special surrender value by r_ppt /
                    // r_term from IllustrationState. Later paying rows scale it by i / r_ppt
                    // instead.
                    loyaltyColumn[i] = CalcHelper.roundQuotient(IllustrationState.r_ssv[i] * maturityTotal * IllustrationState.r_ppt, IllustrationState.r_term * 100);
                }


                if(IllustrationState.r_abdb_rider_flag == 1 )
                {
                    accidentCoverages[i] = ReportFormHelper.addLongs(abdbRiderSum, normalCoverages[i]);
                }
                else {
                    accidentCoverages[i] = normalCoverages[i];
                }

                // Surrender value is the larger of the special (loyalty) value and the guaranteed
                // value. Cash value is then that figure scaled by 0.90.
                surrenderValues[i] = CalcHelper.maxValue(loyaltyColumn[i], gsvValues[i]);

                cashValue[i] = CalcHelper.roundProduct(surrenderValues[i], 0.90);

                annualReturns[i] = annualReturnAmounts;

                returnAmounts[i] =   annualReturns[i];
            }
            else {
                if (i < (r_ppt + 1)) {
                    policyYears[i] = policyYears[i - 1] + 1;
                    if(IllustrationState.r_single_premium_flag == 1)
                    {
                        if(IllustrationState.r_enhancedCover)
                            normalCoverages[i] = CalcHelper.multiplyBoxed(premium, 11L);
                        else
                            normalCoverages[i] = sumAssured ;
                    }
                    else {
                        normalCoverages[i] = ReportFormHelper.addLongs(sumAssured, settlementSA);
                    }

                    annualReturns[i] = annualReturnAmounts;

                    returnAmounts[i] = annualReturns[i];

                    if(IllustrationState.r_abdb_rider_flag == 1 )
                    {
                        accidentCoverages[i] = ReportFormHelper.addLongs(abdbRiderSum, normalCoverages[i]);
                    }
                    else {
                        accidentCoverages[i] = normalCoverages[i];
                    }

                    yearlyPremiums[i] = 0L;

                    if (i < (r_term + 1)) {
                        // While premiums are still due, GSV uses the previous year's rate (index i
                        // - 1) times the i premiums paid. After r_term it switches to the current
                        // year's rate times r_term premiums, because payments have stopped.
                        gsvValues[i] = CalcHelper.roundQuotient(rateTable[i - 1] * premium * (double) i, 100.0);
                        yearlyPremiums[i] = annualPremium3;


                        // This is long integer division, so the fraction is dropped. For example,
                        // premium 100000, i 3 and r_term 7 give 300000 / 7 = 42857. The branch
                        // runs only for 2 <= i <= r_term, so r_term is at least 2 here and the
                        // division cannot hit zero.
                        accruedSchedule[i]=premium*i/r_term;

                        if(IllustrationState.r_single_premium_flag == 1)
                        {
                            loyaltyColumn[i] = CalcHelper.roundQuotient(IllustrationState.r_ssv[i] * maturityTotal, 100.00);
                        }
                        else {
                            loyaltyColumn[i] = CalcHelper.roundQuotient(IllustrationState.r_ssv[i] * maturityTotal * (double) i, IllustrationState.r_ppt * 100);
                        }

                    }

                    else {
                        gsvValues[i] = CalcHelper.roundQuotient(rateTable[i] * premium * r_term, 100.0) ;
                        loyaltyColumn[i] = CalcHelper.roundQuotient(IllustrationState.r_ssv[i] * maturityTotal, 100.00) ;
                    }

                    surrenderValues[i] = CalcHelper.maxValue(loyaltyColumn[i], gsvValues[i]);
                    cashValue[i] = CalcHelper.roundProduct(surrenderValues[i], 0.90);

                }
                else {
                    // Once the income phase starts, no premium is due and cover and surrender
                    // value drop to zero; only the return columns keep changing.
                    policyYears[i] = policyYears[i - 1] + 1;
                    yearlyPremiums[i] = 0L;
                    normalCoverages[i] = 0L;
                    accidentCoverages[i] = 0L;
                    surrenderValues[i] = 0L;


                    if(IllustrationState.r_increasingIncome)
                    {
                        // The first income year gets no increase, so the growth only starts from
                        // the second income year.
                        if (i == (r_ppt + 1)) annualReturns[i] = 0L;
                        else  annualReturns[i] = ReportFormHelper.addLongs(annualReturns[i-1], Math.round((annualPayout * 0.05 ) * 10000) / 10000L);
                    }
                    else {
                        annualReturns[i] =  0L ;
                    }

                    returnAmounts[i] = ReportFormHelper.addLongs(annualReturns[i], annualPayout) ;


                    // The maturity row is always the last row, because r_ppt + incomeYears equals
                    // rowCount - 1 in both premium options. Only this row adds terminalBenefit on
                    // top of the yearly income and records maturityIndex.
                    if (i == (r_ppt + incomeYears)) {
                        maturityIndex = i;
                        returnAmounts[i] = ReportFormHelper.addLongs(annualReturns[i], (terminalBenefit + annualPayout)) ;

                        // Plain + unboxes annualReturns[i], so that entry must be non-null at this
                        // point.
                        incomeBenefitIncreasing = annualReturns[i] + annualPayout;
                        Log.d("Aarav", "Increased GIB:" + incomeBenefitIncreasing);

                    }
                }
            }
        }
        // Rendering is triggered only after every schedule array has been filled for all rows.
        displayBenefitTables();
    }


    /**
     * The six rows have fixed slots 0–5, and names and amounts must stay aligned by index.
     */
    public final void populateMaturityTable(Long r_premium, int r_policyTerm, Long r_maturityBenefit, Long r_dstrpbalPlusStraGainBonus, Double r_incomeRate) {
        binding.maturityBachatTable.removeAllViews();

        rowCount2 = 6;
        Long guaranteedAdditions;
        Long maturityBenefit;

        int gabonusCount, duration;

        // Guaranteed additions are 40 per 1000 of r_premium, using long division. For example,
        // 250000 gives 10000 and 123456 gives 4938.
        guaranteedAdditions = r_premium * 40L / 1000L;

        if ( isLimitedPay ) {
            gabonusCount = additionMultiplier;
            // For limited pay, the "Deferment period" row shows this duration rather than the
            // plain deferment term.
            duration = IllustrationState.r_ppt - additionMultiplier + IllustrationState.r_deferment_term;
            // The total shown in row 5 counts the yearly bonus gabonusCount - 1 times on top of
            // r_maturityBenefit.
            maturityBenefit = r_maturityBenefit + (gabonusCount - 1) * r_dstrpbalPlusStraGainBonus;
            benefitNames[1] = "Guaranteed Additions (" + guaranteedAdditions + " X "+ gabonusCount +")";
            benefitAmounts[1] = moneyFormat.format(guaranteedAdditions*gabonusCount);
            // r_incomeRate is a fraction; 0.10 shows as "10%" and pays 0.10 of fixedBenefit.
            benefitNames[2] = "Life Long Income(" +  Math.round(r_incomeRate* 100.00)  + "% of PaidUp SA(" + fixedBenefit +"))" ;
            benefitAmounts[2] = moneyFormat.format(r_incomeRate*fixedBenefit);
            benefitAmounts[3] = String.valueOf(duration + " years");
        }
        else {
            gabonusCount = r_policyTerm;
            benefitNames[1] = "Guaranteed Additions (" + guaranteedAdditions + " X "+ gabonusCount +")";
            benefitAmounts[1] = moneyFormat.format(guaranteedAdditions*gabonusCount);
            benefitNames[2] = "Life Long Income(" +  Math.round(r_incomeRate* 100.00)  + "% of SA)" ;
            // Outside limited pay, income is taken on r_premium, which is the same value shown as
            // "Sum Assured" in row 0.
            benefitAmounts[2] = moneyFormat.format(r_incomeRate*r_premium);
            benefitAmounts[3] = String.valueOf( IllustrationState.r_deferment_term + " years");
            maturityBenefit = r_maturityBenefit + (gabonusCount - 1) * r_dstrpbalPlusStraGainBonus;
        }

        benefitNames[0] = "Sum Assured";
        benefitNames[3] = "Deferment period";
        benefitNames[4] = "Income Starting\n(Age " + IllustrationState.r_startAge +")";
        benefitNames[5] = "Total premium paid:";

        benefitAmounts[0] = moneyFormat.format(r_premium);

        // Income starts only after the policy term plus the deferment term have both passed.
        benefitAmounts[4] = String.valueOf("After\n" + (r_policyTerm + IllustrationState.r_deferment_term) + " years");
        benefitAmounts[5] = moneyFormat.format(maturityBenefit);

        int myColor = R.color.newCol_blue_shade5;
        final int bgRes = R.drawable.tv_custom_background;
        // The font is loaded once, before the loop, and shared by every cell.
        Typeface semiBoldTypeface = ResourcesCompat.getFont(this, R.font.oswald_medium);
        TableLayout maturityBachatTable = binding.maturityBachatTable;


        for (int i = 0; i < rowCount2; i++) {
            TableRow myrow = new TableRow(this);
            TableRow.LayoutParams lp = CalcHelper.createMarginParams(ViewGroup.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);
            myrow.setLayoutParams(lp);


            TextView bachatBenefit = new TextView(this);
            TextView bachatAmount = new TextView(this);
            bachatBenefit.setTextSize(textSize);
            bachatAmount.setTextSize(textSize);

            bachatBenefit.setPadding(10,5,10,5);
            bachatAmount.setPadding(10,5,10,5);

            // Set Proportional Width to bachatBenefit and bachatAmount
            CalcHelper.setProportionalWidth(tableLayoutSize, 780, 1000, bachatBenefit);
            CalcHelper.setProportionalWidth(tableLayoutSize, 230, 1000, bachatAmount);

            bachatBenefit.setBackgroundResource(R.drawable.tv_newcol_tinted);
            ReportFormHelper.styleCells(bachatAmount, bgRes, this, myColor, bachatBenefit);
            bachatAmount.setTextColor(ContextCompat.getColor(this, myColor));

                    bachatBenefit.setTypeface(semiBoldTypeface);
                    bachatAmount.setTypeface(semiBoldTypeface);

                    bachatBenefit.setText(benefitNames[i]);
                    bachatAmount.setText(benefitAmounts[i]);

                    bachatBenefit.setGravity(Gravity.START);
                    bachatAmount.setGravity(Gravity.END);
                    myrow.setGravity(Gravity.CENTER_HORIZONTAL);

                    myrow.addView(bachatBenefit, lp);
                    myrow.addView(bachatAmount, lp);

                    maturityBachatTable.addView(myrow, i);
            }
    }

}
