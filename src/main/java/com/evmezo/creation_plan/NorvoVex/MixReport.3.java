package com.evmezo.creation_plan.NorvoVex;

import androidx.core.content.ContextCompat;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.database.DatabaseAccess;
import app.util.ReportFormHelper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;

/**
 * Activity that lays out the product mix report: a plan table, a benefit table, a totals footer
 * and a per-year projection. Per-year arrays are indexed from 1 by policy year, and slot 0 is left
 * to headers or unused.
 */
public class MixReport extends AppCompatActivity {

    public int deviceWidth;
    public Long maturityAmount;
    public int rowCount;
    public Integer premiumPayingTerm;
    public Integer policyTerm;
    public Long annualPremium;
    public Long termSurvivalPremium;
    public TextView ccHeadingText;
    public TableLayout planTable;
    public TableLayout benefitTable;
    public int r_pixel = IllustrationState.r_pixel;
    public int benefitRowCount = 0;
    public final String LOG;
    public final int[] benefitNumbers;
    public final String[] benefitNames;
    public final String[] benefitNameSuffixes;
    public final Long[] majorStageCovers;
    public final Long[] earlyStageCovers;
    public final Long[] survivalBenefits;
    public final int[] benefitTerms;
    public Long totalPremium;
    public Long totalReturns;
    public int displayRowCount;
    public int columnIndex;
    public Long premiumBase;
    public Long firstMemberTasa;
    public final Long[] premiums;
    public final Long[] deathBenefits;
    public final Long[] surrenderRow;
    public final Long[] annualFees;
    public final Long[] loanValues;
    public final Long[] surrenderValues;
    public final Long[] bonusRows;
    public final int[] ages;
    public final Long[] annualizedPremiums;
    public final Long[] cumulativeSurrenders;
    public Long settlementAmount;
    public final Long[] accumulatedAmounts;
    public Double[] cashValueFactors;
    public Double[] gsvBonusTable;
    public Double[] factorValues;
    public Integer entryAge;
    public int settlementYear;

    /**
     * Builds one header row plus benefitRowCount data rows. Data arrays are read from index 1, so
     * each needs more than benefitRowCount entries.
     */
    public final void populateBenefitTable() {
        ccHeadingText.setVisibility(View.VISIBLE);
        benefitTable.setVisibility(View.VISIBLE);

        for (int i = 0; i < benefitRowCount + 1; i++) {
            TableRow row = new TableRow(this);
            TableRow.LayoutParams params = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 0, 10, 0, 10);
            row.setLayoutParams(params);

            TextView t1 = new TextView(this);
            TextView t2 = new TextView(this);
            TextView t3 = new TextView(this);
            TextView t4 = new TextView(this);
            TextView t5 = new TextView(this);
            TextView t6 = new TextView(this);

            // Set text size and gravity for all TextViews
            t1.setTextSize(r_pixel);
            t2.setTextSize(r_pixel);
            t3.setTextSize(r_pixel);
            t4.setTextSize(r_pixel);
            t5.setTextSize(r_pixel);
            t6.setTextSize(r_pixel);

            t1.setGravity(Gravity.CENTER_HORIZONTAL);
            t2.setGravity(Gravity.CENTER_HORIZONTAL);
            t3.setGravity(Gravity.CENTER_HORIZONTAL);
            t4.setGravity(Gravity.CENTER_HORIZONTAL);
            t5.setGravity(Gravity.CENTER_HORIZONTAL);
            t6.setGravity(Gravity.CENTER_HORIZONTAL);

            if (i == 0) {
                // Set proportional width for header TextViews
                CalcHelper.setProportionalWidth(deviceWidth, 80, 1000, t1);
                CalcHelper.setProportionalWidth(deviceWidth, 230, 1000, t2);
                CalcHelper.setProportionalWidth(deviceWidth, 90, 1000, t3);
                CalcHelper.setProportionalWidth(deviceWidth, 230, 1000, t4);
                CalcHelper.setProportionalWidth(deviceWidth, 200, 1000, t5);
                CalcHelper.setProportionalWidth(deviceWidth, 150, 1000, t6);

                // Set background, text color, and content for header TextViews
                t1.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                t2.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                t3.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                t4.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                t5.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                t6.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                t1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t4.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t5.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t6.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                // The trailing newline gives single-word headers a second line.
                t1.setText("No:\n");
                t2.setText("Name\n");
                t3.setText("Term\n");
                t4.setText("Major Stage Cover");
                t5.setText("Early Stage Cover");
                t6.setText("Survival Benefit");
            } else {
                // Set background and content for benefit row TextViews
                t1.setBackgroundResource(R.drawable.tv_custom_background);
                t2.setBackgroundResource(R.drawable.tv_custom_background);
                t3.setBackgroundResource(R.drawable.tv_custom_background);
                t4.setBackgroundResource(R.drawable.tv_custom_background);
                t5.setBackgroundResource(R.drawable.tv_custom_background);
                t6.setBackgroundResource(R.drawable.tv_custom_background);
                t1.setText(String.valueOf(benefitNumbers[i]));
                t2.setText(String.valueOf(benefitNames[i] + " " + benefitNameSuffixes[i]));
                t3.setText(String.valueOf(benefitTerms[i]));
                t4.setText(String.valueOf(majorStageCovers[i]));
                t5.setText(String.valueOf(earlyStageCovers[i]));
                t6.setText(String.valueOf(survivalBenefits[i]));
            }

            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(t1, params);
            row.addView(t2, params);
            row.addView(t3, params);
            row.addView(t4, params);
            row.addView(t5, params);
            row.addView(t6, params);
            // Inserting at i keeps rows in loop order, ahead of any rows already in the table.
            benefitTable.addView(row, i);
        }
    }

    /**
     * Builds one header row plus one row per plan. IllustrationState arrays are read from index 1
     * up to r_pm_planCount.
     */
    public final void populatePlanTable() {
        columnIndex = IllustrationState.r_pm_planCount + 1;

        for (int i = 0; i < columnIndex; i++) {
            TableRow row = new TableRow(this);
            TableRow.LayoutParams params = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 0, 1, 0, 1);
            row.setLayoutParams(params);

            if (i > 0) {
                IllustrationState.r_pm_yftp[i].longValue();
                IllustrationState.r_pm_sa[i].longValue();
            }

            TextView t1 = new TextView(this);
            TextView t2 = new TextView(this);
            TextView t3 = new TextView(this);
            TextView t4 = new TextView(this);
            TextView t5 = new TextView(this);
            TextView t6 = new TextView(this);

            // Set text size and gravity for all TextViews
            t1.setTextSize(r_pixel - 1);
            t2.setTextSize(r_pixel - 1);
            t3.setTextSize(r_pixel - 1);
            t4.setTextSize(r_pixel - 1);
            t5.setTextSize(r_pixel - 1);
            t6.setTextSize(r_pixel - 1);

            t1.setGravity(Gravity.CENTER_HORIZONTAL);
            t2.setGravity(Gravity.CENTER_HORIZONTAL);
            t3.setGravity(Gravity.CENTER_HORIZONTAL);
            t4.setGravity(Gravity.CENTER_HORIZONTAL);
            t5.setGravity(Gravity.CENTER_HORIZONTAL);
            t6.setGravity(Gravity.CENTER_HORIZONTAL);

            if (i == 0) {
                // Set proportional width for header TextViews
                CalcHelper.setProportionalWidth(deviceWidth, 80, 1000, t1);
                CalcHelper.setProportionalWidth(deviceWidth, 260, 1000, t2);
                CalcHelper.setProportionalWidth(deviceWidth, 90, 1000, t3);
                CalcHelper.setProportionalWidth(deviceWidth, 170, 1000, t4);
                CalcHelper.setProportionalWidth(deviceWidth, 200, 1000, t5);
                CalcHelper.setProportionalWidth(deviceWidth, 180, 1000, t6);

                // Set background, text color, and content for header TextViews
                t1.setBackgroundResource(R.drawable.tv_underline_bold);
                t2.setBackgroundResource(R.drawable.tv_underline_bold);
                t3.setBackgroundResource(R.drawable.tv_underline_bold);
                t4.setBackgroundResource(R.drawable.tv_underline_bold);
                t5.setBackgroundResource(R.drawable.tv_underline_bold);
                t6.setBackgroundResource(R.drawable.tv_underline_bold);
                t1.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t2.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t3.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t4.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t5.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t6.setTextColor(ContextCompat.getColor(this, R.color.primaryDark));
                t1.setText("No:");
                t2.setText("Name");
                t3.setText("Age");
                t4.setText("P - T");
                t5.setText("S Assured");
                t6.setText("Premium");
            } else {
                // Set background and content for plan row TextViews
                t1.setBackgroundResource(R.drawable.tv_underline);
                t2.setBackgroundResource(R.drawable.tv_underline);
                t3.setBackgroundResource(R.drawable.tv_underline);
                t4.setBackgroundResource(R.drawable.tv_underline);
                t5.setBackgroundResource(R.drawable.tv_underline);
                t6.setBackgroundResource(R.drawable.tv_underline);
                t1.setText(String.valueOf(IllustrationState.r_pm_planID[i]));
                // Suffix comes before the name here, the reverse of the benefit table.
                t2.setText(String.valueOf(IllustrationState.r_pm_suffix[i] + " " + IllustrationState.r_pm_name[i]));
                t3.setText(String.valueOf(IllustrationState.r_pm_age[i]));
                t4.setText(String.valueOf(IllustrationState.r_pm_planNo[i] + "-" + IllustrationState.r_pm_term[i]));
                t5.setText(String.valueOf(IllustrationState.r_pm_sa[i]));
                t6.setText(String.valueOf(IllustrationState.r_pm_yftp[i]));
            }

            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(t1, params);
            row.addView(t2, params);
            row.addView(t3, params);
            row.addView(t4, params);
            row.addView(t5, params);
            row.addView(t6, params);
            planTable.addView(row, i);
        }
    }

    /**
     * Widths here sum to 1025 thousandths of deviceWidth. A null total shows as the text "null".
     */
    public final void addTotalsFooter() {
        TableLayout footerTable = findViewById(R.id.mr_benefit_footer_table);
        TableRow footerRow = new TableRow(this);
        footerRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

        TextView totalsHeaderLabel = new TextView(this);
        TextView totalsPremiumValue = new TextView(this);
        TextView totalsReturnsHeader = new TextView(this);
        TextView totalsReturnsValue = new TextView(this);

        // Set text size for all TextViews
        totalsHeaderLabel.setTextSize(r_pixel - 1);
        totalsPremiumValue.setTextSize(r_pixel - 1);
        totalsReturnsHeader.setTextSize(r_pixel - 1);
        totalsReturnsValue.setTextSize(r_pixel - 1);

        // Set proportional width for all TextViews
        CalcHelper.setProportionalWidth(deviceWidth, 300, 1000, totalsHeaderLabel);
        CalcHelper.setProportionalWidth(deviceWidth, 210, 1000, totalsPremiumValue);
        CalcHelper.setProportionalWidth(deviceWidth, 300, 1000, totalsReturnsHeader);
        CalcHelper.setProportionalWidth(deviceWidth, 215, 1000, totalsReturnsValue);

        // Set gravity for all TextViews
        totalsHeaderLabel.setGravity(Gravity.CENTER);
        totalsPremiumValue.setGravity(Gravity.CENTER);
        totalsReturnsHeader.setGravity(Gravity.CENTER);
        totalsReturnsValue.setGravity(Gravity.CENTER);

        // Set background for all TextViews
        totalsHeaderLabel.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
        totalsPremiumValue.setBackgroundResource(R.drawable.tv_custom_background);
        totalsReturnsHeader.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
        totalsReturnsValue.setBackgroundResource(R.drawable.tv_custom_background);

        // Set text color for the label TextViews
        totalsHeaderLabel.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
        totalsReturnsHeader.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));

        // Set text for all TextViews
        totalsHeaderLabel.setText("Total Premium");
        totalsReturnsHeader.setText("Total Returns");
        totalsPremiumValue.setText(String.valueOf(totalPremium));
        totalsReturnsValue.setText(String.valueOf(totalReturns));
        footerRow.setGravity(Gravity.CENTER_HORIZONTAL);

        // Add all TextViews to the row
        footerRow.addView(totalsHeaderLabel);
        CalcHelper.addThreeViews(footerRow, totalsPremiumValue, totalsReturnsHeader, totalsReturnsValue);

        // Add the row to the footer table
        footerTable.addView(footerRow, 0);
    }

    public final void calculateProjection(int productIndex) {

        int premiumOption = IllustrationState.r_pm_premOption[productIndex];
        int saOption = IllustrationState.r_pm_saOption[productIndex];
        long sa = IllustrationState.r_pm_sa[productIndex];
        long basicPremium, cover, a_cover;
        entryAge = IllustrationState.r_pm_age[productIndex];
        basicPremium = IllustrationState.r_pm_b_yp[productIndex];
        policyTerm = IllustrationState.r_pm_term[productIndex];
        premiumPayingTerm = IllustrationState.r_pm_ppt[productIndex];
        double coverRate = IllustrationState.r_pm_coverMultiple[productIndex];
        // Cover starts two years after entry for entry ages under 8, and at age 8 otherwise. Entry
        // age 5 gives 7, entry age 3 gives 5, and any entry age of 8 or more gives 8.
        int coverStartAge = (entryAge < 8) ? entryAge + 2 : 8;
        boolean settlementOk = IllustrationState.r_pm_settlementOk[productIndex];

        Log.d(LOG,"CoverStart Age:"+coverStartAge+" Cover Multiple:"+coverRate+" BasicPremium:"+basicPremium);

        annualPremium = IllustrationState.r_pm_t_yp[productIndex];
        termSurvivalPremium = IllustrationState.r_pm_ts_yp[productIndex];
        int tempTerm = policyTerm;
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        try {
            String paytermX = "T" + tempTerm;
            // Cash value factors are read only when the global premium option is 0. Otherwise the
            // array keeps whatever it held before. Each table is keyed by "T" plus the term.
            if (IllustrationState.r_premium_option == 0)
                cashValueFactors = databaseAccess.getUniversalArray("gsv_874_p", paytermX,
                        "Year", 1, 25);
            gsvBonusTable = databaseAccess.getUniversalArray("gsv_874_ga", paytermX,
                    "Year", 1, 25);
            factorValues = databaseAccess.getUniversalArray("ssv_874", paytermX,
                    "Term", 1, 25);
        } catch (Exception e) {
            // A failed read is only logged. The factor arrays keep their previous contents,
            // possibly null, and the loop below runs on them.
            Log.e(LOG, "Database Error");
        }
        databaseAccess.close();
        // The larger of cover multiple times basic premium and sum assured, rounded. A multiple of
        // 10 on a basic premium of 50,000 gives 500,000, which beats a sum assured of 400,000.
        long deathBenefitStart = Math.round(Math.max(coverRate * basicPremium, sa));

        maturityAmount = IllustrationState.r_pm_maturityAmount[productIndex];

        if (settlementOk) {
            // The rate is per thousand of the maturity amount, and the cast truncates: a rate of
            // 250 on 1,000,000 gives 250,000. When settlement is off, both settlement fields keep
            // their earlier values.
            settlementAmount = (long) (IllustrationState.r_pm_settlement_rate[productIndex] * maturityAmount.longValue() / 1000.0);
            settlementYear = IllustrationState.r_pm_settlement_year[productIndex];
        }

        CalcHelper.appendAndLogDebug(new StringBuilder("MaturityAmt:"), maturityAmount, LOG);

        // Cumulative basic premium and accrued cover per year
        Long[] ypTSArrayA = new Long[110];
        Long[] aCovers = new Long[110];

        // The bound is exclusive and rows start at 1. Without settlement, a 20-year term gives 22,
        // so years 1 to 21 are computed and year 21 is the maturity row. With settlement, the
        // projection runs settlementYear years past the term.
        int rows = policyTerm;
        if(settlementOk)
        {
            rows = rows+settlementYear+1;
        }
        else
        {
            rows = rows+2;
        }
        for (int rowIndex = 1; rowIndex < rows; rowIndex++) {
            // Sets ages[i] to entryAge + i - 1, so year 1 shows the entry age. Every pass refills
            // it with the same result.
            ages[0] = entryAge;
            for (int i = 1; i < ages.length; i++) {
                ages[i] = entryAge + i - 1;
            }

            int loopEnd = policyTerm + 2;

            if (rowIndex < loopEnd) {
                // Premium
                int premPayingTerm = premiumPayingTerm;

                // Years up to and including the paying term carry a premium. Year 1 uses the
                // annual premium and later years use the term survival premium. Cumulative basic
                // premium stops growing once payments end.
                if (rowIndex < premPayingTerm + 1) {
                    premiums[rowIndex] = (rowIndex == 1) ? annualPremium : termSurvivalPremium;
                    ypTSArrayA[rowIndex] = (long) rowIndex * basicPremium;

                    // The paid-up sum grows pro rata with premiums paid and truncates by integer
                    // division. A sum assured of 500,000 over a 15-year paying term gives 133,333
                    // in year 4. After the paying term it stays at the full sum assured.
                    annualizedPremiums[rowIndex] = (long) rowIndex * sa / (long) premPayingTerm;
                } else {
                    premiums[rowIndex] = (long) 0;
                    ypTSArrayA[rowIndex] = ypTSArrayA[rowIndex - 1];

                    annualizedPremiums[rowIndex] = sa;
                }

                int policyTermValue = policyTerm;
                if (rowIndex < policyTermValue + 1) {
                    // Accrued benefits
                    bonusRows[rowIndex] = (long) (rowIndex * 80 * sa) / 1000;

                    // Full cover (accrued bonus plus the starting death benefit) applies once
                    // entry age plus policy year passes coverStartAge. Before that, only the basic
                    // premiums paid so far are returned. With entry age 5, years 1 and 2 return
                    // premiums and year 3 onward pays full cover. Entry ages of 8 or more get full
                    // cover from year 1.
                    cover = (long) (entryAge + rowIndex > coverStartAge ? bonusRows[rowIndex] + deathBenefitStart : (long) rowIndex * basicPremium);

                    a_cover = bonusRows[rowIndex];
                    aCovers[rowIndex] = a_cover;
                    deathBenefits[rowIndex] = cover;

                    if (premiumOption == 0) {
                        if (rowIndex > policyTermValue + 1)
                            cashValueFactors[rowIndex] = 0.0;
                        if (cashValueFactors[rowIndex] == null) {
                            cashValueFactors[rowIndex] = 0.0;
                        }
                        // A missing bonus factor repeats the previous year's factor, and a missing
                        // cash value factor counts as zero.
                        if (gsvBonusTable[rowIndex] == null)
                            gsvBonusTable[rowIndex] = gsvBonusTable[rowIndex - 1];

                        // Unboxing a null factor throws here, and the year then repeats the
                        // previous year's accumulated amount.
                        try {
                            accumulatedAmounts[rowIndex] = Math.round(aCovers[rowIndex] * gsvBonusTable[rowIndex] + ypTSArrayA[rowIndex] * cashValueFactors[rowIndex]);
                        } catch (Exception e) {
                            accumulatedAmounts[rowIndex] = accumulatedAmounts[rowIndex - 1];
                        }

                        if (factorValues[rowIndex] == null)
                            factorValues[rowIndex] = 0.0;

                        cumulativeSurrenders[rowIndex] = CalcHelper.roundScaledBoxed(factorValues[rowIndex], aCovers[rowIndex] + annualizedPremiums[rowIndex]);

                        // Takes the larger of the two amounts above. It is forced to zero in years
                        // 1 and 2 and past the term, and the loan is 90% of it.
                        surrenderValues[rowIndex] = CalcHelper.maxValue(cumulativeSurrenders[rowIndex], accumulatedAmounts[rowIndex]);
                        if (rowIndex < 3 || rowIndex > policyTerm)
                            surrenderValues[rowIndex] = 0L;
                        loanValues[rowIndex] = (CalcHelper.roundProduct(surrenderValues[rowIndex], 0.90));

                    } else {
                        if (cashValueFactors[rowIndex] == null)
                            cashValueFactors[rowIndex] = cashValueFactors[rowIndex - 1];
                        if (gsvBonusTable[rowIndex] == null)
                            gsvBonusTable[rowIndex] = gsvBonusTable[rowIndex - 1];

                        // Accumulated amount
                        if (rowIndex < 4)
                            accumulatedAmounts[rowIndex] = Math.round(gsvBonusTable[rowIndex] * (double) aCovers[rowIndex] + 0.75 * basicPremium);
                        else {
                            try {
                                accumulatedAmounts[rowIndex] = Math.round(aCovers[rowIndex] * gsvBonusTable[rowIndex] + 0.9 * basicPremium);
                            } catch (Exception e) {
                                accumulatedAmounts[rowIndex] = accumulatedAmounts[rowIndex - 1];
                            }
                        }

                        if (factorValues[rowIndex] == null)
                            factorValues[rowIndex] = 0.0;

                        cumulativeSurrenders[rowIndex] = CalcHelper.roundScaledBoxed(factorValues[rowIndex], aCovers[rowIndex] + sa);

                        surrenderValues[rowIndex] = CalcHelper.maxValue(cumulativeSurrenders[rowIndex], accumulatedAmounts[rowIndex]);
                        if (rowIndex > policyTerm)
                            surrenderValues[rowIndex] = 0L;

                        loanValues[rowIndex] = (CalcHelper.roundProduct(surrenderValues[rowIndex], 0.75));
                    }
                } else {
                    // Maturity year (policyTerm + 1) has no cover, surrender or loan, and the
                    // accrued bonus is carried forward.
                    deathBenefits[rowIndex] = 0L;
                    bonusRows[rowIndex] = 0L;
                    aCovers[rowIndex] = aCovers[rowIndex - 1];
                    accumulatedAmounts[rowIndex] = (long) 0;
                    cumulativeSurrenders[rowIndex] = (long) 0;

                    loanValues[rowIndex] = 0L;
                    surrenderValues[rowIndex] = 0L;
                }
            } else {
                // Reached only with settlement, for years past the maturity row.
                premiums[rowIndex] = 0L;
                bonusRows[rowIndex] = 0L;
                aCovers[rowIndex] = aCovers[rowIndex - 1];
                deathBenefits[rowIndex] = 0L;
                surrenderRow[rowIndex] = 0L;
                surrenderValues[rowIndex] = 0L;
                loanValues[rowIndex] = 0L;
            }

            // Fee
            Long[] xB = annualFees;
            if (settlementOk) {
                int polTerm = policyTerm;
                // Settlement Year
                Long settAmt = settlementAmount;
                int settlementRowNum;

                settlementRowNum = settlementYear;

                if (settlementOk) {
                    if (rowIndex == polTerm+1) {
                        deathBenefits[rowIndex] = 0L;
                        surrenderRow[rowIndex] = 0L;
                        xB[rowIndex] = ReportFormHelper.addLongs(premiumBase, sa);
                    } else if (rowIndex > polTerm + 1) {
                        xB[rowIndex - 1] = settAmt;
                        xB[polTerm + settlementRowNum] = settAmt;
                    } else {
                        xB[rowIndex] = 0L;
                    }
                } else {
                    xB[rowIndex] = 0L;
                }
            } else {
                if (rowIndex == policyTerm + 1) {
                    xB[rowIndex] = maturityAmount;
                    deathBenefits[rowIndex] = 0L;
                    bonusRows[rowIndex] = 0L;
                } else {
                    xB[rowIndex] = 0L;
                }
            }
        }

        // Passes the same exclusive row bound used by the loop above.
        fillProjectionTable(productIndex,rows);
    }

    /**
     * Records only premiums and ages for one product column. Cover, returns, loan and surrender
     * value are zeroed for every year, and years past the term get no premium. With a term of 0
     * nothing is written.
     */
    public final void fillPremiumMatrix(int mainIndex) {
        int saOption = IllustrationState.r_pm_saOption[mainIndex];
        long sa = IllustrationState.r_pm_sa[mainIndex];
        entryAge = IllustrationState.r_pm_age[mainIndex];
        policyTerm = IllustrationState.r_pm_term[mainIndex];
        rowCount = policyTerm + 2;
        Long premiumT = IllustrationState.r_pm_yftp[mainIndex];
        for (int i = 1; i < policyTerm + 1; i++) {
            // These are the same fields calculateProjection fills, so calling this overwrites its
            // premiums and ages.
            Long[] premiumArray = premiums;
            int[] ageArray = ages;
            if (i == 1) {
                ageArray[i] = entryAge;
                premiumArray[i] = premiumT;
            } else {
                ageArray[i] = entryAge + i;
                premiumArray[i] = premiumT;
            }
            // Each outer pass rewrites rows 1 to 107, so the r_pmf arrays need at least 108 rows.
            // Only the last pass leaves final values. r_pmf_age has no product column, so the last
            // product filled sets it.
            for (int j = 1; j < 108; j++) {
                if (j < policyTerm + 1) {
                    IllustrationState.r_pmf_age[j] = ageArray[j];
                    IllustrationState.r_pmf_premium[j][mainIndex] = premiumArray[j];
                    IllustrationState.r_pmf_n_cover[j][mainIndex] = 0L;
                    IllustrationState.r_pmf_a_cover[j][mainIndex] = 0L;
                    IllustrationState.r_pmf_returns[j][mainIndex] = 0L;
                    IllustrationState.r_pmf_loan[j][mainIndex] = 0L;
                    IllustrationState.r_pmf_sv[j][mainIndex] = 0L;
                } else {
                    IllustrationState.r_pmf_premium[j][mainIndex] = 0L;
                    IllustrationState.r_pmf_n_cover[j][mainIndex] = 0L;
                    IllustrationState.r_pmf_a_cover[j][mainIndex] = 0L;
                    IllustrationState.r_pmf_returns[j][mainIndex] = 0L;
                    IllustrationState.r_pmf_loan[j][mainIndex] = 0L;
                    IllustrationState.r_pmf_sv[j][mainIndex] = 0L;
                }
            }
        }
    }

}
