package com.evmezo.creation_plan.premiumPresentations;

import androidx.core.content.ContextCompat;

import text.MessageFormatter;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.evmezo.creation_plan.R;
import java.text.DecimalFormat;

/**
 * Builds the premium illustration screen. updatePlanDetails must run before
 * computeBenefitSchedule, and buildFooterTable relies on totals set by both.
 */
public class PremShiroReport extends AppCompatActivity {

    public final String logTag2;

    public String planTitle, clientName, illustrationNote, disclaimerText, bottomLabel,
            captionSeventeen, captionSix, captionSeven, captionEight, captionNine, captionTen, captionEleven,
            captionOne, captionTwo, captionThree, captionFour, captionFive, captionFifteen, captionSixteen, bonusText,
            benefitLine1, benefitLine2, benefitLine3, benefitLine4, benefitLine5,
            agesLabel2, agesLabel;

    public Boolean hasRider;
    public Double addbRate, bonusFactor, loadingFactor;
    public TextView   headingView, detailView1,detailView2,detailView3,detailView5,
            maturitySubHeadText, bonusLabel,ageLabel;
    public int riderTerm,entryAge, policyTerm,premiumTerm, rowCount,planCode, textSize, fontScale,
            benefitRowCount;
    public Long termSumAssured, abSumAssured, bonusPerYear, surrenderPremium;
    public long sumAssured2;

    public DecimalFormat moneyFormat;
    public Long additionYear1, amountB;

    public Long totalPremiumPaid,totalReturns ;
    public ImageView planImage;

    /**
     * The schedule arrays are indexed by policy year from 1 and need a length of at least
     * rowCount.
     */
    public final String[] benefitLabels;
    public final String[] benefitAmounts;

    public final Long[] accrualBonuses;
    public final Long[] cashInflows;
    public final Long[] accidentCoverages;
    public final Long[] cashValues2;
    public final int[] indexesP;
    public final Long[] yearlyPremiums;

    public final int[] ages;
    public  final Long[] normalCoverages;
    public final Long[] guaranteedValues;

    public final Long[] cashValues;
    public final Long[] loanValues;

    public Long  annualPremium,sumAssured,balanceI, multiplierJ;

    /**
     * Computes the yearly benefit schedule: ages, cash inflows, coverage amounts,
     * guaranteed/loan/surrender values for each year of the policy.
     */
    public final void computeBenefitSchedule() {
        // The loop runs i = 1..rowCount-1, so row policyTerm+1 is the year after maturity and
        // index 0 is never filled. With a rider the rows end at policyTerm+riderTerm instead. For
        // example, term 20 with riderTerm 5 gives i = 1..25.
        rowCount =policyTerm+2;
        // This adds 125% of sumAssured2 to every coverage row, for example 200000 → 250000.
        long multiplierI=Math.round((double) sumAssured2 * 1.25);

        abSumAssured= IllustrationState.r_ab_sa;
        // termSumAssured is only assigned when term assurance is on, yet it is unboxed for every
        // coverage row. It must already hold a value otherwise, or unboxing throws
        // NullPointerException.
        if(IllustrationState.r_termAssurance){
           termSumAssured= IllustrationState.r_termSA;
        }
        if(hasRider){
            rowCount=policyTerm+riderTerm+1;

        }
        double dMoney22 ;
        int  deferIndex=policyTerm;
        // The survival-benefit fraction of sumAssured depends on the term, and any term other than
        // 20, 18 or 16 gets 0.30. For example, term 20 and sumAssured 100000 pay 45000 at each
        // payout year.
        if(policyTerm==20){
            dMoney22= 0.45;

        }else if(policyTerm==18){
            dMoney22= 0.40;
        }else if(policyTerm==16){
            dMoney22= 0.35;
        }else {
            dMoney22= 0.30;
        }

        for(int i=1; i<rowCount;i++){

            if(i==1) {
                ages[i] = entryAge;
            }else {
                ages[i]=ages[i-1]+1;}

            // values up to and including the maturity year
            if ((i< (policyTerm+2))) {
                if(IllustrationState.r_deferSB){
                    if(IllustrationState.r_deferSB_1) {
                        if(i!=(deferIndex-1)) {
                            cashInflows[i] = 0L;
                        }}else  {
                        if (i==(deferIndex-3)){
                            cashInflows[i]=  (long)(sumAssured *dMoney22);
                        }  else { cashInflows[i]=0L;}
                    }

                    // When r_deferSB_2 is false this block assigns every year, so it alone decides
                    // the result. When it is true it only zeroes years other than policyTerm-3,
                    // and that year keeps whatever the r_deferSB_1 block set.
                    if(IllustrationState.r_deferSB_2) {
                       if(i!=(policyTerm-3)) {cashInflows[i] = 0L;}
                    }else  {
                            if (i==(policyTerm-1) ){
                            cashInflows[i]=  (long)(sumAssured *dMoney22);
                            }  else { cashInflows[i]=0L;}
                    }

                } else { if (i==(deferIndex-3)){
                    cashInflows[i]=  (long)(sumAssured *dMoney22);
                }  else if(i==(deferIndex-1) ){
                    cashInflows[i]=  (long)(sumAssured *dMoney22);
                }

                else{ cashInflows[i]=0L;}}


                // In the row after maturity, premiums and cover stop and the inflow is the
                // maturity total held in annualPremium. With a rider it is the rider payout
                // instead.
                if(i==policyTerm+1){
                    yearlyPremiums[i]=0L;
                    normalCoverages[i]=0L;
                    accidentCoverages[i]=0L;
                    if(hasRider){
                        cashInflows[i]= (long)(loadingFactor*annualPremium/1000);
                    }else {
                        cashInflows[i]= annualPremium;
                    }
                } else {
                    /******* accrualBonus computation for year i ********/
                    if (i<(premiumTerm+1)) {
                        // Bonus accrues at 50 per 1000 of sumAssured through year 5 and 55 per
                        // 1000 from year 6, built on the previous year's value. For example, year
                        // 1 on 100000 is 5000.
                        if(i==1) {
                            yearlyPremiums[i]=additionYear1;
                            accrualBonuses[1]=sumAssured *i *50L / 1000L;

                        } else{
                            yearlyPremiums[i]=amountB;
                            if (i<6) {
                                     accrualBonuses[i] = CommonUtils.multiplyDivideAddBoxed(sumAssured, 50L, 1000L, accrualBonuses[(i - 1)]);

                            } else {
                                  accrualBonuses[i] = CommonUtils.multiplyDivideAddBoxed(sumAssured, 55L, 1000L, accrualBonuses[(i - 1)]);
                            }}
                        // Any survival benefit that falls within the premium-paying years is
                        // cleared here, because this runs after the payout block. For example,
                        // with premiumTerm 18 and policyTerm 20, the payout set for year 17
                        // becomes 0 and only year 19 pays.
                        cashInflows[i]= 0L;

                    }else{  // this is for after premiumTerm+1
                        // After the premium term the bonus is held flat and no premium is due.
                        // cashInflows keeps the value the payout block gave it.
                        accrualBonuses[i]=accrualBonuses[i-1];
                        yearlyPremiums[i]=0L;
                    }

                    /********* start of normalCoverages computation for year i *******/

                    final long g_int=indexesP[i];
                    long tempIntVar = termSumAssured + multiplierI;
                    long longVar = accrualBonuses[i] + tempIntVar;
                    normalCoverages[i] = CommonUtils.multiplyDivideAddBoxed(sumAssured, g_int, 1000L, longVar);
                    // Accident cover adds abSumAssured only when the entry age is above 17. With
                    // r_addADDB the extra stops once i exceeds 70 - entryAge, which is i > 40 for
                    // entry age 30. Without it, the extra stops after the premium term.
                    if (entryAge>17) {

                        if (IllustrationState.r_addADDB) {
                            if (i > (70 - entryAge)) {
                                accidentCoverages[i] = normalCoverages[i];
                            }else{
                                accidentCoverages[i] = ReportFormHelper.addLongs(abSumAssured, normalCoverages[i]);
                            }
                        } else {
                            if (i > premiumTerm) {
                                accidentCoverages[i] = normalCoverages[i];
                            } else {
                                accidentCoverages[i] = ReportFormHelper.addLongs(abSumAssured, normalCoverages[i]);
                            }
                        }
                    }else{
                        accidentCoverages[i] = normalCoverages[i];
                    }}
            }else { // years after maturity are zero
                normalCoverages[i] = 0L;
                accidentCoverages[i] = 0L;
                loanValues[i] = 0L;
                cashValues[i] = 0L;
                yearlyPremiums[i] = 0L;
            }
            /********* start of cashValues2 computation for year i *******/
            long temp= (long)(StrictMath.round((float) sumAssured.longValue()/premiumTerm));
            cashValues2[1] = temp;
            // This grows by one share per premium year. After that it drops by the previous year's
            // payout in years policyTerm-2 and policyTerm, right after the payouts at policyTerm-3
            // and policyTerm-1.
            if (i > 1) { if (i < (premiumTerm + 1)) {
                cashValues2[i] = cashValues2[i - 1] + StrictMath.round((double)sumAssured*1 / premiumTerm);
            } else { if(i==(policyTerm-2) ||(i==policyTerm)) {
                cashValues2[i]= cashValues2[i-1]-cashInflows[i-1];
            }else{ cashValues2[i] = cashValues2[i - 1];
            }  } }
            guaranteedValues[1]=0L;
            loanValues[1]=0L;

            if(i>1){
            /*********** guaranteed value and loan value computation for year i *******/
            if(i<(premiumTerm+1)){
                // This uses premiums for the i-1 completed years with r_gsv[i], and bonus accrued
                // to the previous year with r_b_sv[i]. The result is held flat until maturity.
                final long temim=surrenderPremium*(i-1);
                double g_double = IllustrationState.r_gsv[i];
                double guaranteeStartVal=CalcHelper.scaleRatio(g_double, temim, 100.0);
                double bonusSoFar = accrualBonuses[(i-1)];
                guaranteedValues[i] =Math.round(ReportFormHelper.scaleAndOffset(IllustrationState.r_b_sv[i], bonusSoFar, 100.0, guaranteeStartVal));
            } else if(i<(policyTerm+1)) {
                guaranteedValues[i] = guaranteedValues[i-1];
            } else {
                guaranteedValues[i] = 0L;
            }
            if(i<(policyTerm+1)) {
                double loanValueParenthesesSum= accrualBonuses[(i-1)] + cashValues2[i];
                loanValues[i]= CommonUtils.roundScaledQuotient(IllustrationState.r_ssv[i], loanValueParenthesesSum,100.0);
                }else{
                loanValues[i]=0L;
                        }
            }
            final long temsval=guaranteedValues[i];
            loanValues[i]=CommonUtils.maxVal(loanValues[i],temsval);
            if(i==(policyTerm+1)){
                loanValues[i]=0L;
            }
            // The cast truncates, for example 12345 * 0.9 = 11110.5 → 11110.
            cashValues[i]= (long)(loanValues[i]* 0.9);
            if((i==2)&&(planCode==948)) {
                loanValues[i]=0L;
                cashValues[i]=0L;
            }
            // Every rider row after maturity, including policyTerm+1, pays loadingFactor per 1000
            // of annualPremium, truncated. For example, 100 and 199000 give 19900.
            if(hasRider){ if(i>policyTerm) {
                            if(i<(policyTerm+riderTerm+2)) {
                                cashInflows[i] = (long) (loadingFactor * annualPremium / 1000);
                            } else {
                                    cashInflows[i] = 0L;
                        } }}
        } // end of 'i' loop
    }



    /**
     * Computes bonus, maturity values, and all display strings (headings,
     * labels, and report text).
     */
    public final void updatePlanDetails() {

        disclaimerText="Premium shown in the app is indicative and not exact. Actual premium can vary according to underwriting rules applicable. Maturity calculations shown for the plan are based on the latest declared bonus and loyalty addition rates and can vary in the future based on the actual experiences of the corporation. For more details on risk factors, terms and conditions please read the sales brochure carefully before concluding a sale.";

        // computeBenefitSchedule reads sumAssured and annualPremium, which are first assigned
        // here, so this method must run before it.
        sumAssured=sumAssured2;

        // The bonus rate is per 1000 of sum assured. For example, rate 48 on 100000 over 20 years
        // gives bonusPerYear 4800 and balanceI 96000.
        bonusPerYear= CommonUtils.roundScaledQuotient(IllustrationState.r_bon_rate, sumAssured2, 1000.0);
        balanceI= CommonUtils.roundQuotient(IllustrationState.r_bon_rate * sumAssured.longValue() * policyTerm, 1000.0);
        // The result is a long, so the division is integer and truncates. For example, r_fab 30 on
        // 100000 gives 3000.
        multiplierJ=sumAssured*IllustrationState.r_fab/1000L;
        String maturityTextB1=CommonUtils.appendFormattedWithSuffix(moneyFormat, sumAssured2, new StringBuilder("(For a Sum Assured of Rs."), ")");
        maturitySubHeadText.setText(maturityTextB1);
        // Only terms 20, 18, 16 and 14 set bonusFactor, and other terms keep its previous value.
        if(policyTerm==20) {bonusFactor=0.45; }
        else if(policyTerm==18) {bonusFactor=0.4; }
        else if(policyTerm==16) {bonusFactor=0.35; }
        else if(policyTerm==14) {bonusFactor=0.3; }

        getString(R.string.after_completion_of);
        getString(R.string.years);
        headingView.setTextSize(textSize);
        bonusLabel.setTextSize(textSize);
        detailView1.setTextSize(textSize);
        ageLabel.setTextSize(textSize);
        detailView2.setTextSize(textSize);
        detailView5.setTextSize(textSize);
        detailView3.setTextSize(textSize);

        planImage.setVisibility(View.VISIBLE);

        // annualPremium and totalReturns both hold the expected maturity total, for example 100000
        // + 96000 + 3000 = 199000, which later feeds the schedule and footer.
        annualPremium=totalReturns= ReportFormHelper.addLongs(multiplierJ,(sumAssured + balanceI));

        benefitLabels[0]="Sum Assured";
        benefitLabels[1]=MessageFormatter.appendAndBuild(new StringBuilder("Bonus* (").append(bonusPerYear).append(" X "), policyTerm, ")");
        benefitAmounts[0]= moneyFormat.format(sumAssured);
        benefitAmounts[1]= moneyFormat.format(balanceI);

        disclaimerText="Premium shown in the app is indicative and not exact. Actual premium can vary according to underwriting rules applicable. Benefit calculations shown includes guaranteed (Sum Assured,Guaranteed Additions) as well as non guaranteed (Loyalty additions) benefits. The maturity benefits shown include the applicable guaranteed additions and expected loyalty additions for the plan. For more details on terms and conditions please read the sales brochure carefully before concluding a sale.";

        benefitRowCount=5;
        // The first year uses additionYear1 and the remaining years use amountB. For example,
        // 10200 + 10000 * 14 = 150200 for a 15-year premium term.
        totalPremiumPaid=(amountB * (premiumTerm-1)) + additionYear1 ;
        benefitLabels[2]= MessageFormatter.appendAndBuild(new StringBuilder("Final Addition Bonus* \n("), IllustrationState.r_fab, " per 1000 SA)");
        benefitLabels[3]="Expected Maturity Amount(SA+Bon+FAB)";
        benefitLabels[4]="Total Premium Paid*";
        benefitAmounts[2]=CommonUtils.appendFormattedLong(moneyFormat, multiplierJ, new StringBuilder("\n"));
        benefitAmounts[3]=CommonUtils.appendFormattedLong(moneyFormat, annualPremium, new StringBuilder("\n"));
        benefitAmounts[4]=moneyFormat.format(totalPremiumPaid);
        String temStr1;
        String temStr2;
        String temStr3;
        String temStr4;
        String temStr5;
        String temStr6;
        String temStr7;

        // Only plans 936 and 933 build text, and any other plan passes seven empty strings.
        if(planCode==936) {
            benefitLine1=CommonUtils.appendLongWithSuffix(new StringBuilder().append(clientName).append(" ").append(illustrationNote)
                    .append(" pays an annual premium amount of Rs.").append(amountB).append(" for ").append(premiumTerm)
                    .append(" years. Total Premium payment will be Rs."), totalPremiumPaid, ".");
            benefitLine2=MessageFormatter.appendAndBuild(new StringBuilder("Maturity amount (SA+Bonus+FAB) is paid after the policy term of "), policyTerm, " years.");
            benefitLine3=CommonUtils.appendLongWithSuffix(new StringBuilder("Expected Maturity amount as per the current bonus rates comes to around Rs. "), annualPremium, ".");
            benefitLine4=("Normal Insurance coverage and accidental insurance coverage is available during the term of the policy.");
            benefitLine5=("Loan and surrender facility is available after two years and at least two full-year premium payment.");

            captionOne=MessageFormatter.appendAndBuild(new StringBuilder().append(clientName).append(" ").append(illustrationNote)
                    .append(" pays an annual premium of Rs.").append(amountB).append(" for "), premiumTerm, " years.");
            captionTwo= "Maturity amount (SA+Bonus+FAB) is paid after the policy term ";
            captionThree=MessageFormatter.appendAndBuild(new StringBuilder(" of "), policyTerm, " years.");
            captionFour="Expected Maturity amount as per the current bonus rates ";
            captionFive=CommonUtils.appendLongWithSuffix(new StringBuilder("comes to around Rs. "), annualPremium, ". ");
            captionSix="Normal Insurance coverage and accidental insurance coverage ";
            captionSeven="available during the term of the policy.";
            captionEight="Loan and surrender facility is available after two years and ";
            captionNine="at least two full-year premium payment.";
            captionTen="Income Tax Benefit available for premium paid u/s 80C and ";
            captionEleven="maturity amount shall be exempted from tax u/s 10(10D).";
            planImage.setImageResource(R.drawable.img_936);
            int i=entryAge+premiumTerm; // age at the end of the premium term
            agesLabel2="Age "+entryAge;
            agesLabel=CalcHelper.concatIntAndString(i, "Age    ");
            bottomLabel=CommonUtils.appendSumToBuilder(new StringBuilder("Age   "), entryAge, policyTerm);
            bonusText="Rs."+additionYear1;

            captionSeventeen="Rs."+ String.valueOf(sumAssured+balanceI+ multiplierJ);
            captionFifteen="("+String.valueOf(sumAssured)+" to "+String.valueOf(sumAssured+balanceI+ multiplierJ)+")";
            temStr1=getString(R.string.age)+ " "+entryAge;
            temStr2=getString(R.string.age)+ "   "+i;
            temStr3= CommonUtils.appendSumToBuilder(new StringBuilder(getString(R.string.age)+"   "), entryAge, policyTerm);
            temStr5=moneyFormat.format(amountB);
            temStr6=moneyFormat.format(sumAssured+balanceI+ multiplierJ);
            StringBuilder rangeBuilder = new StringBuilder("(");
            CalcHelper.appendFormattedSuffix(moneyFormat, sumAssured, rangeBuilder, " to ");
            temStr7=rangeBuilder.append(moneyFormat.format(sumAssured+balanceI+ multiplierJ)).append(")").toString();
            temStr4="";
        } else if (planCode==933) {
            benefitLine1=MessageFormatter.appendAndBuild(new StringBuilder().append(clientName).append(" ").append(illustrationNote)
                    .append(" pays an annual premium amount of Rs.").append(amountB).append(" for "), premiumTerm, " years.");
            benefitLine2=MessageFormatter.appendAndBuild(new StringBuilder("Maturity amount (SA+Bonus+FAB) of Rs.").append(annualPremium)
                    .append(" is paid at the end of the policy term of "), policyTerm, " years.");
            benefitLine3=("An amount equal to 110% of sum assured along with vested bonus and FAB is paid"+" after the completion of the term on the occurrence of insured event.");
            benefitLine4=CalcHelper.appendAmountWithSuffix(new StringBuilder("On the occurrence of an unfortunate insured event, annual income benefit equal to Rs."),
                    (long)(sumAssured*0.1), " [10 % of sum assured](till maturity) also becomes payable");
            benefitLine5=("Additional term insurance coverage can be purchased to provide immediate insurance benefit to the nominee.");

            planImage.setImageResource(R.drawable.img_933);

            captionOne=MessageFormatter.appendAndBuild(new StringBuilder().append(clientName).append(" ").append(illustrationNote)
                    .append(" pays an annual premium of Rs.").append(amountB).append(" for "), premiumTerm, " years.");
            captionTwo= CommonUtils.appendLongWithSuffix(new StringBuilder("Maturity amount (SA+Bonus+FAB) of Rs."), annualPremium, " is paid at the ");
            captionThree= MessageFormatter.appendAndBuild(new StringBuilder("end of the policy term of "), policyTerm, " years.");
            captionFour= "An amount equal to 110% of SA along with vested bonus and FAB is ";
            captionFive="paid after the completion of the term on the occurrence of insured event.";
            captionSix= "On the occurrence of an insured event, annual income benefit equal to ";
            captionSeven= CalcHelper.appendAmountWithSuffix(new StringBuilder("Rs."), (long)(sumAssured*0.1),
                    " [10 % of sum assured](till maturity) also becomes payable");
            captionEight="Additional term insurance coverage can be purchased to provide ";
            captionNine="immediate insurance benefit to the nominee.";
            captionTen="Income Tax Benefit available for premium paid u/s 80C and ";
            captionEleven="maturity amount shall be exempted from tax u/s 10(10D).";

            int i=entryAge+premiumTerm; // age at the end of the premium term

            // This is the yearly income benefit of 10% of sum assured. "%.0f" rounds it, so 100000
            // gives "10000(Paid Annually)".
            double dd=sumAssured*0.1;
            // Plan 933 recomputes the maturity total through roundSum and resets totalReturns
            // after the shared assignment above.
            annualPremium=CalcHelper.roundSum(sumAssured*1.0 +balanceI, multiplierJ);
            totalReturns=ReportFormHelper.addLongs(multiplierJ,(sumAssured + balanceI));
            agesLabel2 = getString(R.string.age)+ " "+ entryAge;
            agesLabel=getString(R.string.age)+ "  "+i;
            bottomLabel=CommonUtils.appendSumToBuilder(new StringBuilder(getString(R.string.age)+" "), entryAge, policyTerm);
            captionSixteen= String.format ("%.0f", (dd))+ "(Paid Annually)";
            bonusText= String.valueOf("Rs."+ additionYear1);
            captionSeventeen= "Rs."+ String.valueOf(sumAssured+balanceI+ multiplierJ);
            captionFifteen="("+ sumAssured+ " to "+(sumAssured+balanceI+ multiplierJ) +")";

            temStr1=getString(R.string.age)+ " "+entryAge;
            temStr2=getString(R.string.age)+ "   "+ i;
            temStr3=CommonUtils.appendSumToBuilder(new StringBuilder(getString(R.string.age)+"   "),entryAge, policyTerm);
            temStr4=String.format("%.0f", (dd)) + "(Paid Annually)";
            temStr5=moneyFormat.format(amountB);
            temStr6=moneyFormat.format((sumAssured+balanceI+ multiplierJ));
            StringBuilder rangeBuilder = new StringBuilder("(");
            CalcHelper.appendFormattedSuffix(moneyFormat, sumAssured, rangeBuilder, " to ");
            temStr7=rangeBuilder.append(moneyFormat.format((sumAssured+balanceI+ multiplierJ))).append(")").toString();

        } else {
            temStr1="";
            temStr2="";
            temStr3="";
            temStr4="";
            temStr5="";
            temStr6="";
            temStr7="";

        }
        // The seven strings are positional: start age, age at premium end, age at maturity, income
        // text, premium, maturity total and range.
        positionBenefitImages(IllustrationState.r_plan_no,temStr1,temStr2,temStr3,temStr4,temStr5,temStr6,temStr7);


    }
    /**
     * Adds a footer totals row to the illustration table.
     */
    public final void buildFooterTable() {
        TableLayout basicFooterTable;
        basicFooterTable = findViewById(R.id.pr_s_BenCoverBasicFooterTable);
        // With a rider, the single maturity amount is swapped for riderTerm yearly rider payouts.
        // For example, 199000 - 199000 + 5 * round(100 * 199000 / 1000) = 99500. Each call applies
        // this again to the current totalReturns, so it must run once after updatePlanDetails.
        if(hasRider){  totalReturns=totalReturns-annualPremium;
            totalReturns = (riderTerm *(Math.round(loadingFactor*annualPremium/1000)))+ totalReturns;}
        TableRow tr_d = new TableRow(this);
        final TableRow.LayoutParams params22 = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
        tr_d.setLayoutParams(params22);
        TextView tv1 = new TextView(this);
        TextView tv2 = new TextView(this);
        TextView tv3 = new TextView(this);
        TextView tv4= new TextView(this);

        tv1.setTextSize(textSize - 1);
        tv2.setTextSize(textSize - 1);
        tv3.setTextSize(textSize - 1);
        tv4.setTextSize(textSize - 1);

        CommonUtils.setProportionalWidth(fontScale, 280, 1000, tv1);
        CommonUtils.setProportionalWidth(fontScale, 210, 1000, tv2);
        CommonUtils.setProportionalWidth(fontScale, 290, 1000, tv3);
        CommonUtils.setProportionalWidth(fontScale, 270, 1000, tv4);

        tv1.setGravity(Gravity.CENTER);
        tv2.setGravity(Gravity.CENTER);
        tv3.setGravity(Gravity.CENTER);
        tv4.setGravity(Gravity.CENTER);

        tv1.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
        tv2.setBackgroundResource(R.drawable.tv_custom_background);
        tv3.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
        tv4.setBackgroundResource(R.drawable.tv_custom_background);

        tv1.setTextColor(ContextCompat.getColor(this, R.color.shiro_accent));
        tv2.setTextColor(ContextCompat.getColor(this, R.color.shiro_accent));
        tv3.setTextColor(ContextCompat.getColor(this, R.color.shiro_accent));
        tv4.setTextColor(ContextCompat.getColor(this, R.color.shiro_accent));

        tv1.setText(getString(R.string.total_premium));
        tv3.setText(R.string.tot_returns);
        tv2.setText(String.valueOf(totalPremiumPaid));
        tv4.setText(String.valueOf(totalReturns));
        tr_d.setGravity(Gravity.CENTER_HORIZONTAL);
        tr_d.addView(tv1);
        CommonUtils.addThreeViews(tr_d, tv2, tv3, tv4);
        // Index 0 places the totals row above existing rows, and each call adds another row.
        basicFooterTable.addView(tr_d, 0);
    }
}
