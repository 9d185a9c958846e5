package com.evmezo.creation_plan.premiumPresentations;

import androidx.core.content.ContextCompat;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.evmezo.creation_plan.R;
import java.text.DecimalFormat;

public class PremShiroReport extends AppCompatActivity{

    public TextView maturitySubHeadText;
    public String clientName;
    public String planName;
    public Double bonusFactor;
    public Long totalReturns;
    public int  policyTerm,premiumTerm,entryAge;
    public Long  amountB,additionYear1,annualPremium,
            sumAssured,balanceI,balanceJ,totalPremiumPaid;
    public int   planCode;
    public final String TAG;
    public ImageView planImage;
    public TextView  headingView,bonusLabel,ageLabel, detailView1,detailView2,detailView3,detailView5;
    public final String labelsU[];
    public final String labelsV[];
    public final String benefitLabels[];
    public final String benefitAmounts[];

    public int fontScale,textSize,benefitRowCount;
    public String illustrationNote;
    public long sumAssured2;
    public Long sumAssured3;
    public String captionOne,captionTwo,captionThree,captionFour,captionFive,captionSix,captionSeven;
    public String  captionEight,captionNine,captionTen,captionEleven,agesLabel,ageRangeText,
            bottomLabel,bonusText,captionFifteen,captionSeventeen;
    public String disclaimerText;
    public String benefitLine1,benefitLine2,benefitLine3,benefitLine4,benefitLine5;

    public final Long bScaledAdditions[];

    public String ageLabel2;

    public DecimalFormat moneyFormat;

    public Double  bonusRate,  addbRate,surchargeRate ;



    /**
     * Fills the survival benefit, guaranteed addition, loyalty addition, maturity and total-return
     * rows and the caption strings from the plan fields. Every view, moneyFormat, sumAssured2, the
     * terms and entryAge must be set first, and benefitLabels and benefitAmounts need at least 7
     * entries.
     */
    public final void computePlanValues(){
        disclaimerText = "Premium shown in the app is indicative and not exact. Actual premium can vary according to underwriting rules applicable. Maturity calculations shown for the plan are based on the latest declared bonus and loyalty addition rates and can vary in the future based on the actual experiences of the corporation. For more details on risk factors, terms and conditions please read the sales brochure carefully before concluding a sale.";

        sumAssured = this.sumAssured2;
        // Guaranteed addition in whole rupees: 250 per 1000 for the first five years, then 55 per
        // 1000 for each later premium year. With SA 100000 and premiumTerm 12 that is 25000 +
        // 7*55*100 = 63500. Multiplying before dividing keeps the long truncation to the final
        // step.
        balanceI = sumAssured * 250 / 1000 + ((premiumTerm-5) * 55) * sumAssured / 1000;
        // This amount is shown as the Loyalty Addition row, at r_fab per 1000 of Sum Assured.
        balanceJ = sumAssured *  IllustrationState.r_fab / 1000;

        maturitySubHeadText.setText("(For a Sum Assured of Rs."+moneyFormat.format(sumAssured2)+")");

        // Only even terms 14 to 20 set bonusFactor. Any other term keeps whatever value the field
        // already held. At term 20, each payment is 45% and the maturity keeps 100 - 2*45 = 10% of
        // Sum Assured.
        if (this.policyTerm == 20) {
            bonusFactor = 0.45;
        } else if (this.policyTerm == 18) {
            bonusFactor = 0.4;
        } else if (this.policyTerm == 16) {
            bonusFactor = 0.35;
        } else if (this.policyTerm == 14) {
            bonusFactor = 0.3;
        }
        getString(R.string.after_completion_of);
        getString(R.string.years);

        headingView.setTextSize(textSize);
        bonusLabel.setTextSize(textSize);
        detailView1.setTextSize(textSize);
        ageLabel.setTextSize(textSize);
        detailView2.setTextSize(textSize);
        detailView5.setTextSize(textSize);
        detailView3.setTextSize(textSize);
        if (IllustrationState.r_deferSB) {
            // A deferred survival benefit is paid at maturity with interest instead of in its own year
            long ret1=0, ret2 = 0,Amt1=0,Amt2=0,paid1=0,paid2=0;
            // The first payment falls in year policyTerm-4, which is 4 years before maturity. That
            // is why it grows for 4 years, and the second payment, in year policyTerm-2, grows for
            // 2.
            if(IllustrationState.r_deferSB_1){
                 Amt1 = (long)(sumAssured * bonusFactor);
                 ret1 = compoundGrowth(4,Amt1, IllustrationState.r_deferSB_rate);
                Log.d(TAG, "Amt1:"+Amt1+" Ret1:"+ret1);
                benefitLabels[0] = (this.policyTerm -4)  + " th Year: (" + (Math.round(bonusFactor*100)) + " % of Sum Assured)\n";
                benefitAmounts[0] = "Deferred to Maturity";
            }
            else{
                benefitLabels[0] = (this.policyTerm -4)  + " th Year: (" + (Math.round(bonusFactor*100)) + " % of Sum Assured)";
                benefitAmounts[0] = moneyFormat.format(sumAssured * bonusFactor);
                // Only payments made in their own year go into paid1 and paid2. A deferred payment
                // is already inside sumAssured3 through ret1 or ret2, so it is not counted twice.
                paid1 = (long)(sumAssured2 * bonusFactor);
            }
            if(IllustrationState.r_deferSB_2){
                 Amt2 = (long)(sumAssured * bonusFactor);
                 ret2 = compoundGrowth(2,Amt2,IllustrationState.r_deferSB_rate);
                Log.d(TAG, "Amt2:"+Amt2+" Ret2:"+ret2);
                benefitLabels[1] = (this.policyTerm -2)  + " th Year: (" + Math.round((bonusFactor*100)) + " % of Sum Assured)\n";
                benefitAmounts[1] = "Deferred to Maturity";
            }
            else{
                benefitLabels[1] = (this.policyTerm -2)  + " th Year: (" + (Math.round(bonusFactor*100)) + " % of Sum Assured)";
                benefitAmounts[1] = moneyFormat.format(sumAssured * bonusFactor);
                paid2 = (long)(sumAssured2 * bonusFactor);
            }

            // Maturity is the remaining share of Sum Assured plus guaranteed and loyalty
            // additions, plus any deferred payments with their growth.
            sumAssured3 = StrictMath.round((sumAssured * (1 - 2 * bonusFactor))+balanceI+balanceJ)+
                           ret1+ret2;
            // Total returns add back the survival payments that were actually paid out before
            // maturity.
            totalReturns = sumAssured3+paid1+paid2;

            // The percentage is what is left after the two survival payments, for example 100 -
            // 0.45*200 = 10.
            benefitLabels[4] = "Maturity amount on " + this.policyTerm + "th year:" + '\n' + "(" + (Math.round(100 - bonusFactor * 200)) +
                    "% of Sum Assured +" + '\n' +" Guaranteed Addition + Loyalty Addition) + Deferred SB and Interest";
            benefitAmounts[4] = " " + '\n' + " " + moneyFormat.format(sumAssured3)+ " " + '\n'
                    + '\n';
        }
        else{
            sumAssured3 = Math.round((sumAssured * (1 - 2 * bonusFactor))+balanceI+balanceJ);
            // Before rounding, this equals sumAssured3 plus both survival payments of bonusFactor
            // * SA. So the whole Sum Assured appears once across the three payouts.
            totalReturns = sumAssured+balanceI+balanceJ;

            benefitLabels[0] = (this.policyTerm -4)  + " th Year: (" + (Math.round(bonusFactor*100)) + " % of Sum Assured)";
            benefitLabels[1] = (this.policyTerm -2)  + " th Year: (" + (Math.round(bonusFactor*100)) + " % of Sum Assured)";
            benefitAmounts[0] = moneyFormat.format(sumAssured * bonusFactor);
            benefitAmounts[1] = moneyFormat.format(sumAssured * bonusFactor);

            benefitLabels[4] = "Maturity amount on " + this.policyTerm + "th year:" + '\n' + "(" + (Math.round(100 - bonusFactor * 200)) +
                    "% of Sum Assured +" + '\n' +" Guaranteed Addition + Loyalty Addition)";
            benefitAmounts[4] = " " + '\n' + " " + moneyFormat.format(sumAssured3)+ " " + '\n';
        }

        disclaimerText = "Premium shown in the app is indicative and not exact. Actual premium can vary according to underwriting rules applicable. " +
                "Benefit calculations shown includes guaranteed (Sum Assured,Guaranteed Additions) as well as non guaranteed (Loyalty additions) benefits. "+
                "The maturity benefits shown include the applicable guaranteed additions and expected loyalty additions for the plan. "+
                "For more details on terms and conditions please read the sales brochure carefully before concluding a sale.";

        // Matches the seven rows filled, indices 0 to 6.
        benefitRowCount = 7;

        // One premium year is counted at additionYear1 and the rest at amountB. With amountB
        // 10000, additionYear1 10450 and premiumTerm 12, this gives 11*10000 + 10450 = 120450.
        totalPremiumPaid = (this.premiumTerm - 1) *this.amountB +this.additionYear1;
        benefitLabels[2] = "Guaranteed Addition (@ 50 per 1000\n for first five years and\n55 per 1000 till end of PPT) ";
        benefitLabels[3] = "Loyalty Addition";
        benefitLabels[5] = "Total Premium Paid*";

        benefitAmounts[2]=("\n" + moneyFormat.format(balanceI)+" " + '\n');
        benefitAmounts[3]= moneyFormat.format(balanceJ);
        benefitAmounts[5] = moneyFormat.format(totalPremiumPaid);

        benefitLabels[6] = "Total Returns";
        benefitAmounts[6] = moneyFormat.format(totalReturns);

        benefitLine1 = clientName +" "+illustrationNote+ " " + "pays an annual premium amount of Rs."+moneyFormat.format(this.amountB)+" "+"for"+" "+this.premiumTerm+" years.";
        benefitLine2 = "Survival benefit of Rs. "+moneyFormat.format(Math.round(bonusFactor*sumAssured))+" shall be paid on "+(this.policyTerm -4)+"th and "+(this.policyTerm -2)+"th years.";
        benefitLine3 = "Expected Maturity amount (Balance of SA + Guaranteed addition + expected loyalty addition) comes to around Rs. "+moneyFormat.format(sumAssured3)+".";

        // Only plan codes 947 and 948 set benefitLine4 and benefitLine5. Any other code leaves
        // their earlier values in place.
        if (this.planCode == 947){
            benefitLine4 = "Normal Insurance coverage and accidental insurance coverage is available during the term of the policy. Inbuilt critical illness coverage of Rs. "+moneyFormat.format(sumAssured*0.1)+" also will be there.";
            benefitLine5 = "Loan and surrender facility is available even after at least one full-year premium payment.";
        }
        else if (this.planCode == 948) {
            benefitLine4 = "Normal Insurance coverage and accidental insurance coverage is available during the term of the policy.";
            benefitLine5 = "Loan and surrender facility is available after two years and at least two full-year premium payment.";
        }
        captionOne = clientName +" "+illustrationNote+ " " + "pays an annual premium of Rs."+moneyFormat.format(this.amountB)+" "+"for"+" "+this.premiumTerm+" years.";
        captionTwo = "Survival benefit of Rs. "+moneyFormat.format(Math.round(bonusFactor*sumAssured))+" shall be paid on ";
        captionThree = (this.policyTerm -4)+"th and "+(this.policyTerm -2)+"th years.";
        captionFour = "Expected Maturity amount (Balance of SA + Guaranteed addition ";
        captionFive =  "+ expected loyalty addition) comes to around Rs. "+sumAssured3+".";
        captionSix = "Normal Insurance coverage and accidental insurance coverage ";
        captionSeven =  "available during the term of the policy.";
        captionEight = "Loan and surrender facility is available after two years and ";
        captionNine =  "at least two full-year premium payment.";
        captionTen = "Income Tax Benefit available for premium paid u/s 80C and ";
        captionEleven =  "maturity amount shall be exempted from tax u/s 10(10D).";


        planImage.setVisibility(View.VISIBLE);
        planImage.setImageResource(R.drawable.img_948);
        Double  bonusAmount = bonusFactor * sumAssured;

        ageLabel2 = "Age "+ this.entryAge;
        agesLabel = "Age "+(this.entryAge + this.policyTerm - 4)+"       Age "+(this.entryAge + this.policyTerm - 2);
        ageRangeText =  "Age   "+ this.entryAge+" to "+ (this.entryAge + this.policyTerm);
        bottomLabel =  moneyFormat.format(bonusAmount)+ " (on "+(this.entryAge + this.policyTerm - 4)+" and "+(this.entryAge + this.policyTerm - 2)+" age)";
        bonusText = "Rs."+this.additionYear1;
        // This is recomputed from the parts rather than taken from sumAssured3. It is unrounded
        // and never includes deferred survival benefits or their growth.
        captionFifteen = "Rs."+moneyFormat.format((sumAssured * (1 - 2 * bonusFactor)) + balanceI + balanceJ);
        captionSeventeen = "("+moneyFormat.format(sumAssured)+" to "+moneyFormat.format((sumAssured *(1-2* bonusFactor))+balanceI+balanceJ)+")";



         String otherAgesLabel = "Age "+ this.entryAge;
         String otherAgesTextL2 =  this.entryAge + this.policyTerm - 4+"       "+(this.entryAge + this.policyTerm - 2);
         String otherAgesTextL3 =  "Age "+this.entryAge +" to "+ (this.entryAge + this.policyTerm);
         String otherAgesBottomLabel =  moneyFormat.format(bonusAmount)+ " (on "+(this.entryAge + this.policyTerm - 4)+" and "+(this.entryAge + this.policyTerm - 2)+" age)";
         String otherAgesMaturityLabel =  moneyFormat.format(this.amountB);
         String otherAgesALabel = moneyFormat.format((sumAssured * (1 - 2 * bonusFactor)) + balanceI + balanceJ);
         String otherAgesDLabel = "("+sumAssured+" to "+moneyFormat.format((sumAssured *(1-2* bonusFactor))+balanceI+balanceJ)+")";
         int planNo = IllustrationState.r_plan_no;



        positionBenefitImages(planNo,otherAgesLabel,otherAgesTextL2,otherAgesTextL3,
                otherAgesBottomLabel,otherAgesMaturityLabel,otherAgesALabel,otherAgesDLabel);
    }

    /**
     * The parameter order is height then width, while Bitmap.createBitmap takes width first. The
     * background goes onto the canvas before the view, so the view content is painted over it. The
     * view draws within its current layout bounds.
     */
    public Bitmap getBitmapFromView(View view, int height, int width) {
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);   //has background drawable, then draw it on the canvas
        } else {
            canvas.drawColor(Color.WHITE);   //does not have background drawable, then draw white background on the canvas
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Adds three rows: tax benefit on premium, total tax benefit, and net premium. It reads
     * totalPremiumPaid, so computePlanValues must run first. labelsU and labelsV need at least 3
     * entries.
     */
    public final void fillIncomeTaxTable() {

        TableLayout tab_layout = (TableLayout) findViewById(R.id.pr_s_Income_tax_table);
         String str;
        // This throws ArithmeticException when annualPremium is outside int range, and
        // NullPointerException when it is null. Either way it happens before any row is added.
        Math.toIntExact(annualPremium);
        // logic for inserting table rows and cells
        for ( int i=0;i<3;i++) {
            //create a new Table Row instance
            TableRow row = new TableRow(this);
            // The same params object is shared by the row and both of its cells.
            TableRow.LayoutParams rlp = CalcHelper.createMarginParams(ViewGroup.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);

            row.setLayoutParams(rlp);

            //create a new TextView for the first column of the Table Row
            final TextView categoryLabel = new TextView(this);
            TextView value1 = new TextView(this);
            categoryLabel.setTextSize(textSize);
            value1.setTextSize(textSize);
            CalcHelper.setProportionalWidth(fontScale,710, 1000, categoryLabel);
            CalcHelper.setProportionalWidth(fontScale,300, 1000, value1);
            categoryLabel.setGravity(Gravity.START);
            value1.setGravity(Gravity.END);
            categoryLabel.setPadding(10, 5, 10, 5);
            value1.setPadding(10, 5, 10, 5);
            categoryLabel.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
            value1.setBackgroundResource(R.drawable.tv_custom_background);
            categoryLabel.setTextColor(ContextCompat.getColor(this,R.color.newCol_blue_shade5));
            value1.setTextColor(ContextCompat.getColor(this,R.color.newCol_blue_shade5));



            str = "Tax benefit on premium (@";
            str += (IllustrationState.r_tax_slab+" % Slab)");
            labelsU[0] = str;

            str = "Total tax benefit in ";
              str += premiumTerm + " years." ;
            labelsU[1] = str;
            labelsU[2] = "Nett premium paid ";

            // bonusRate is shown as the tax benefit on premium, and surchargeRate as the total tax
            // benefit over the premium term.
            labelsV[0] = moneyFormat.format(bonusRate);
            labelsV[1] = moneyFormat.format(surchargeRate);
            // Net premium is the total premium paid less the total tax benefit. For example,
            // 120450 - 36135 = 84315.
            labelsV[2] = moneyFormat.format(totalPremiumPaid-surchargeRate);


            categoryLabel.setText(labelsU[i]);
            value1.setText(labelsV[i]);

            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(categoryLabel,rlp);
            row.addView(value1,rlp);

            // Each row is inserted at index i, so the three rows go ahead of any rows the table
            // already holds. Calling this again adds another three.
            tab_layout.addView(row, i);

        }//for loop ends here
    }
}
