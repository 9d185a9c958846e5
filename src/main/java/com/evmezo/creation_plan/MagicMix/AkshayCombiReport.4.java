package com.evmezo.creation_plan.MagicMix;

import androidx.core.content.ContextCompat;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import app.databinding.ActivityAkshayCombiReportBinding;
import app.util.ReportFormHelper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;
import app.plan.listeners.CustPdfBinding;
import java.text.DecimalFormat;

public class AkshayCombiReport extends AppCompatActivity{
    public double bonusPercent;
    public ActivityAkshayCombiReportBinding binding;
    public int age, regAge;
    public int columnCount2, aRowNumber;
    public int itemCount;
    public String customerName2,policyName,planType,extraText,planKind,cashValueLabel;
    public Long totalPremium,annualPremium;
    public String logPath;
    public Long basePremium;
    public DecimalFormat moneyFormat;
    public int paymentTerm = 0;
    public Long adjustedAmount;
    public final int pixelSize;
    public int maturityRowCount;
    public long bonusAmount, annualIncrement, baseAmount;
    public int bonusRate,bonusRateLow,dividendRate;
    public final String logTag;
    public final Double baseRate;
    public Double firstYearRate,ageLoading;
    public final Long[] accountValues, benefits, adjustedBenefits, bonusValues, feeRow, benefitValues;
    public final int[] ages;
    public final Long[] dueRow, dueTotalRow, adjustRow, adjustTotalRow, minimumValues, dividendAmounts;
    public final int[] ageSchedule;
    public final String[] ageColumn;
    public final Long[] noteRow, netPremiumColumn, checkRow, cashValues, accidentCoverColumn, deductions,
            loanValueColumn, cashValueColumn;


    /**
     * Chooses bonus rates from the plan code and term and publishes them to IllustrationState. It
     * then derives baseAmount and bonusAmount, and annualIncrement for plan 945. The plan blocks
     * are independent ifs, so a code that matches none leaves the rate fields as an earlier call
     * set them.
     */
    public final void computeBenefits(int policyNumber,int planCode,int policyTerm,long premium,int premiumTerm){

        if(planCode==914){
            if(policyTerm > 20){
                bonusRate = 45;
                bonusRateLow = 44;
            }else if(policyTerm > 15){
                bonusRate = 39;
                bonusRateLow = 38;
            } else {
                bonusRate = 35;
                bonusRateLow = 34;
            }
        }

        if(planCode==917){
            if(policyTerm > 20){
                bonusRate = 48;
                bonusRateLow = 47;
            }else if(policyTerm > 15){
                bonusRate = 43;
                bonusRateLow = 42;
            } else {
                bonusRate = 38;
                bonusRateLow = 37;
            }
        }

        if(planCode==915){
            if(policyTerm > 20){
                bonusRate = 46;
                bonusRateLow = 45;
            }else if(policyTerm > 15){
                bonusRate = 42;
                bonusRateLow = 41;
            } else {
                bonusRate = 38;
                bonusRateLow = 37;
            }
        }

        if(planCode==920){
            bonusRate = 36;
            bonusRateLow = 35;
        }

        if(planCode==921){
            bonusRate = 41;
            bonusRateLow = 40;
        }

        if(planCode==932 || planCode==934){
            if(policyTerm > 20){
                bonusRate = 45;
                bonusRateLow = 44;
            }else if(policyTerm > 15){
                bonusRate = 39;
                bonusRateLow = 38;
            } else {
                bonusRate = 35;
                bonusRateLow = 34;
            }
        }

        if(planCode==933){
            if(policyTerm > 20){
                bonusRate = 46;
                bonusRateLow = 45;
            }else if(policyTerm > 15){
                bonusRate = 42;
                bonusRateLow = 41;
            } else {
                bonusRate = 38;
                bonusRateLow = 37;
            }
        }

        if(planCode==936){
            if(policyTerm == 25){
                bonusRate = 47;
            }else if(policyTerm == 21){
                bonusRate = 44;
            } else {
                bonusRate = 40;
            }
        }

        if(planCode==947 || planCode==948){
            bonusRate = 50;
        }

        if(planCode==822){
            bonusRate = 0;
        }

        if(planCode==860){
            bonusRate = 50;
            bonusRateLow = 50;
        }

        // These plans set only bonusPercent, and only for paying terms 10 to 20. Any other term
        // leaves it unchanged.
        if(planCode == 943 || planCode == 944){
            if(premiumTerm == 10){
                bonusPercent = 10;
            }

            if(premiumTerm == 11){
                bonusPercent = 12.0;
            }

            if(premiumTerm == 12){
                bonusPercent = 14.0;
            }

            if(premiumTerm == 13){
                bonusPercent = 16.0;
            }

            if(premiumTerm == 14){
                bonusPercent = 18.0;
            }

            if(premiumTerm == 15){
                bonusPercent = 20.0;
            }

            if(premiumTerm == 16){
                bonusPercent = 22.5;
            }

            if(premiumTerm == 17){
                bonusPercent = 25.0;
            }

            if(premiumTerm == 18){
                bonusPercent = 27.5;
            }

            if(premiumTerm == 19){
                bonusPercent = 30.0;
            }

            if(premiumTerm == 20){
                bonusPercent = 32.5;
            }
        }

        // Within each paying term, the rates step by policyNumber band. Terms other than 30, 25,
        // 20 and 15 keep the earlier rates.
        if(planCode == 945){
            if(premiumTerm == 30){
                if(policyNumber > 29){
                    bonusRate = 46;
                    dividendRate = 23;
                }else if(policyNumber > 14){
                    bonusRate = 47;
                    dividendRate = 23;
                }else {
                    bonusRate = 57;
                    dividendRate = 28;
                }
            }

            if(premiumTerm == 25){
                if(policyNumber > 44){
                    bonusRate = 46;
                    dividendRate = 23;
                }else if(policyNumber > 29){
                    bonusRate = 47;
                    dividendRate = 23;
                }else if(policyNumber > 14) {
                    bonusRate = 53;
                    dividendRate = 26;
                } else {
                    bonusRate = 62;
                    dividendRate = 31;
                }
            }

            if(premiumTerm == 20){
                if(policyNumber > 44){
                    bonusRate = 47;
                    dividendRate = 23;
                }else if(policyNumber > 29){
                    bonusRate = 52;
                    dividendRate = 26;
                }else if(policyNumber > 14){
                    bonusRate = 59;
                    dividendRate = 29;
                } else {
                    bonusRate = 67;
                    dividendRate = 33;
                }
            }

            if(premiumTerm == 15){
                if(policyNumber > 44){
                    bonusRate = 48;
                    dividendRate = 24;
                }else if(policyNumber > 29){
                    bonusRate = 57;
                    dividendRate = 28;
                }else {
                    bonusRate = 64;
                    dividendRate = 32;
                }
            }
            // The dividend rate is published only for plan 945.
            IllustrationState.r_d_bon_rate = dividendRate;
        }

        // Runs after every plan block, so a plan whose branch set bonusRateLow drops to that lower
        // rate when the premium is 100000 or less. For plan 945 this test sees the premium as
        // passed in, before the limited-pay rescale below.
        if(premium <100001){
            bonusRate = bonusRateLow;
        }
        IllustrationState.r_bon_rate = bonusRate;

    if(planCode ==947 || planCode==948){
        // The added term 250*premium/1000 truncates in integer division, so premium 1999 gives
        // 499.
        baseAmount = CalcHelper.multiplyDivideAdd((premiumTerm-5)*55, premium, 1000,250*premium/1000);
    }else if(planCode!=945){
        if(planCode==863){
            if(policyTerm==20){
                // Integer arithmetic: premium 100000 gives 75000, and fractions below one unit are
                // dropped.
                baseAmount = (premium*750/1000);
            }else if(policyTerm==30){
                baseAmount = CalcHelper.multiplyDivideAdd(premium, 550, 1000, 750*premium/1000);
            }else{
                baseAmount = CalcHelper.multiplyDivideAdd(premium, 600, 1000, CalcHelper.multiplyDivideAdd(premium, 550, 1000, 750*premium/1000));
            }
        }else{
            // Worked example: term 20, premium 100000 and rate 45 give 20*100000*45/1000 = 90000.
            // The product is formed in long, divided as float, then rounded.
            baseAmount = StrictMath.round(policyTerm*premium*bonusRate/1000f);
            // Yearly bonus on the same basis: 100000*45/1000 = 4500.
            bonusAmount = StrictMath.round(premium*bonusRate/1000f);
        }
    }else{
        // For plan 945 the remaining span is counted up to 100, so policyNumber 40 gives 60.
        int r_age = 100 - policyNumber;
        paymentTerm = premiumTerm;
        // Saves the original paying term and premium before the limited-pay override replaces
        // them. The bonus amount and the term part of the base amount read these saved values,
        // while the yearly increment reads the rescaled premium.
        adjustedAmount = premium;
        if(IllustrationState.r_umg_ltd_flag==1){
            premiumTerm = IllustrationState.r_umg_ltd_ppt;
            // Integer rescale of the premium to the shorter paying term: premium 100000 over 20
            // years paid in 10 gives 10*100000/20 = 50000. The original term must not be zero when
            // the flag is 1.
            premium = (premiumTerm*premium) / paymentTerm;
        }
        bonusAmount = StrictMath.round(adjustedAmount * (bonusRate) / 1000f);
        // The remaining span uses the original paying term, so r_age 60 with a 20-year term counts
        // 40 years. The last argument multiplies by the possibly shortened term.
        baseAmount = CalcHelper.multiplyDivideAdd(dividendRate*premium, (r_age-paymentTerm), 1000, (adjustedAmount*(bonusRate)*(premiumTerm)/1000));
        annualIncrement = StrictMath.round(premium*dividendRate / 1000f);

    }
    }

    public final void buildBenefitTable(boolean singleAge){
        // Data rows run from index 1 to maturityRowCount inclusive, because index 0 is the header
        // row in the table below. Every array read here must hold at least maturityRowCount+1
        // slots.
        maturityRowCount=Math.max(aRowNumber, columnCount2);
        Log.d(logTag, "A_rowNumber:"+aRowNumber+" regRow:"+columnCount2);
        for(int i=1;(i<maturityRowCount+1);++i){
            // Each slot passes through convertToDefaultIfNull_long before the sums and the
            // comparison below unbox it.
            benefits[i] = CustPdfBinding.convertToDefaultIfNull_long(benefits[i]);
            accountValues[i] = CustPdfBinding.convertToDefaultIfNull_long(accountValues[i]);
            benefitValues[i] = CustPdfBinding.convertToDefaultIfNull_long(benefitValues[i]);
            adjustedBenefits[i] = CustPdfBinding.convertToDefaultIfNull_long(adjustedBenefits[i]);
            bonusValues[i] = CustPdfBinding.convertToDefaultIfNull_long(bonusValues[i]);
            feeRow[i] = CustPdfBinding.convertToDefaultIfNull_long(feeRow[i]);
            dueRow[i] = CustPdfBinding.convertToDefaultIfNull_long(dueRow[i]);
            dueTotalRow[i] = CustPdfBinding.convertToDefaultIfNull_long(dueTotalRow[i]);
            adjustRow[i] = CustPdfBinding.convertToDefaultIfNull_long(adjustRow[i]);
            adjustTotalRow[i] = CustPdfBinding.convertToDefaultIfNull_long(adjustTotalRow[i]);
            minimumValues[i] = CustPdfBinding.convertToDefaultIfNull_long(minimumValues[i]);
            dividendAmounts[i] = CustPdfBinding.convertToDefaultIfNull_long(dividendAmounts[i]);
            if(singleAge){
                ageColumn[i]=String.valueOf(ageSchedule[i]);
            }else{
                // Two ages joined with a slash, for example "35/32".
                ageColumn[i]=String.valueOf(ages[i]+"/"+ageSchedule[i]);
            }

            cashValues[i]=ReportFormHelper.addLongs(dueTotalRow[i],benefits[i]);
            accidentCoverColumn[i]=ReportFormHelper.addLongs(adjustRow[i],adjustedBenefits[i]);
            deductions[i] =ReportFormHelper.addLongs(adjustTotalRow[i],bonusValues[i]);
            noteRow[i]=ReportFormHelper.addLongs(accountValues[i],dueRow[i]);
            // Net premium is the note total minus deductions when that is positive, otherwise
            // zero. For example, 50000 against 30000 shows 20000, and 30000 against 50000 shows 0.
            checkRow[i]=noteRow[i]-deductions[i];
            if(noteRow[i]>(deductions[i])){
                netPremiumColumn[i]=Math.abs(checkRow[i]);
            }else{
                netPremiumColumn[i]=0l;
            }
            loanValueColumn[i]=ReportFormHelper.addLongs(minimumValues[i],feeRow[i]);
            cashValueColumn[i]=ReportFormHelper.addLongs(dividendAmounts[i],benefitValues[i]);
        }

        TableLayout tableLayout = binding.includeMmPrem.mmBenefitTable;
        String head2 = "Premium\nPayable";
        String head3 = "Returns\n";
        String head4 = "Net\nPremium";
        String head5 = "Normal\nCoverage";
        String head6 = "Accident\nCoverage";
        TableRow tableRow;
        TextView tv7;
        // the helper in the update step returns the next row index
        for(int inx=0;inx<maturityRowCount;inx=CommonUtils.addRowWithCell(tableRow, tv7, tableLayout, tableRow, inx, inx, 1)){
            tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);
            TextView tv3 = new TextView(this);
            TextView tv4 = new TextView(this);
            TextView tv5 = new TextView(this);
            TextView tv6 = new TextView(this);
            tv7 = new TextView(this);
            TextView tv8 = new TextView(this);
            tv1.setTextSize(pixelSize-1);
            tv2.setTextSize(pixelSize-1);
            tv3.setTextSize(pixelSize-1);
            tv4.setTextSize(pixelSize-1);
            tv5.setTextSize(pixelSize-1);
            tv6.setTextSize(pixelSize-1);
            tv7.setTextSize(pixelSize-1);
            tv8.setTextSize(pixelSize-1);
            tv1.setGravity(Gravity.CENTER_HORIZONTAL);
            tv2.setGravity(Gravity.CENTER_HORIZONTAL);
            tv3.setGravity(Gravity.CENTER_HORIZONTAL);
            tv4.setGravity(Gravity.CENTER_HORIZONTAL);
            tv5.setGravity(Gravity.CENTER_HORIZONTAL);
            tv6.setGravity(Gravity.CENTER_HORIZONTAL);
            tv7.setGravity(Gravity.CENTER_HORIZONTAL);
            tv8.setGravity(Gravity.CENTER_HORIZONTAL);
            // Only header cells get explicit widths and the bold underline. TableLayout makes
            // every cell in a column as wide as its widest cell, so the rows below take these
            // widths unless their text is wider.
            if(inx==0){
                CalcHelper.setProportionalWidth(itemCount, 100, 1000, tv1);
                CalcHelper.setProportionalWidth(itemCount,170,1000,tv2);
                CalcHelper.setProportionalWidth(itemCount,200,1000,tv3);
                CalcHelper.setProportionalWidth(itemCount,200,1000,tv4);
                CalcHelper.setProportionalWidth(itemCount,175,1000,tv5);
                CalcHelper.setProportionalWidth(itemCount,175,1000,tv6);
                CalcHelper.setProportionalWidth(itemCount,180,1000,tv7);
                CalcHelper.setProportionalWidth(itemCount,180,1000,tv8);
                tv1.setBackgroundResource(R.drawable.tv_underline_bold);
                tv2.setBackgroundResource(R.drawable.tv_underline_bold);
                tv3.setBackgroundResource(R.drawable.tv_underline_bold);
                tv4.setBackgroundResource(R.drawable.tv_underline_bold);
                tv5.setBackgroundResource(R.drawable.tv_underline_bold);
                tv6.setBackgroundResource(R.drawable.tv_underline_bold);
                tv7.setBackgroundResource(R.drawable.tv_underline_bold);
                tv8.setBackgroundResource(R.drawable.tv_underline_bold);
                tv1.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv2.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv3.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv4.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv5.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv6.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv7.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tv8.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                // "(all)" marks that the age column covers more than one member.
                if(IllustrationState.r_pm_member_count>1){
                    tv1.setText("Age\n(all) ");
                }else{
                    tv1.setText("Age\n ");
                }
                tv2.setText(head2);
                tv5.setText(head3);
                tv6.setText(head4);
                tv3.setText(head5);
                tv4.setText(head6);
                tv7.setText("Loan\nValue");
                tv8.setText("Cash\nValue");
            }else{
                tv1.setBackgroundResource(R.drawable.tv_underline);
                tv2.setBackgroundResource(R.drawable.tv_underline);
                tv3.setBackgroundResource(R.drawable.tv_underline);
                tv4.setBackgroundResource(R.drawable.tv_underline);
                tv5.setBackgroundResource(R.drawable.tv_underline);
                tv6.setBackgroundResource(R.drawable.tv_underline);
                tv7.setBackgroundResource(R.drawable.tv_underline);
                tv8.setBackgroundResource(R.drawable.tv_underline);
                tv1.setText(ageColumn[inx]);
                tv2.setText(String.valueOf(noteRow[inx]));
                tv3.setText(String.valueOf(cashValues[inx]));
                tv4.setText(String.valueOf(accidentCoverColumn[inx]));
                tv6.setText(String.valueOf(netPremiumColumn[inx]));
                tv5.setText(String.valueOf(deductions[inx]));
                tv7.setText(String.valueOf(loanValueColumn[inx]));
                tv8.setText(String.valueOf(cashValueColumn[inx]));
            }

            // Screen order follows these add calls, not the tv numbering: Age, Premium Payable,
            // Returns, Net Premium, Normal Coverage, Accident Coverage, Cash Value. tv7 is handed
            // to addRowWithCell in the loop update together with the row. The header and data
            // branches must keep each tv under the same heading.
            ReportFormHelper.buildTableRow(tableRow, 1, tv1, tv2, tv5);
            CalcHelper.addFourViews(tableRow, tv6, tv3, tv4, tv8);
        }
    }

    /**
     * Builds three rows: the headings, then two lines of customer and plan values.
     */
    public final void buildSummaryTable(){
        TableLayout tableLayout_cust = binding.includeMmRepHeader.custSmrytable;
        for(int rowIndex=0;rowIndex<3;++rowIndex){
            TableRow tableRow = new TableRow(this);
            // One params object serves both the row and all five of its cells.
            TableRow.LayoutParams layoutParams = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT,0,0,0,0);
            tableRow.setLayoutParams(layoutParams);
            TextView textView1 = new TextView(this);
            TextView textView2 = new TextView(this);
            TextView textView3 = new TextView(this);
            TextView textView4 = new TextView(this);
            TextView textView5 = new TextView(this);
            textView1.setTextSize(pixelSize-2);
            textView2.setTextSize(pixelSize-2);
            textView4.setTextSize(pixelSize-2);
            textView3.setTextSize(pixelSize-2);
            textView4.setTextSize(pixelSize-2);
            textView5.setTextSize(pixelSize-2);
            textView5.setGravity(Gravity.CENTER_HORIZONTAL);
            textView1.setGravity(Gravity.START);
            textView2.setGravity(Gravity.CENTER_HORIZONTAL);
            textView4.setGravity(Gravity.CENTER_HORIZONTAL);
            textView3.setGravity(Gravity.CENTER_HORIZONTAL);
            if(rowIndex==0){
                CalcHelper.setProportionalWidth(itemCount,200,1000,textView1);
                CalcHelper.setProportionalWidth(itemCount,80,1000,textView2);
                CalcHelper.setProportionalWidth(itemCount,280,1000,textView3);
                CalcHelper.setProportionalWidth(itemCount,150,1000,textView4);
                CalcHelper.setProportionalWidth(itemCount,280,1000,textView5);
                textView1.setBackgroundResource(R.drawable.tv_underline);
                textView2.setBackgroundResource(R.drawable.tv_underline);
                textView3.setBackgroundResource(R.drawable.tv_underline);
                textView4.setBackgroundResource(R.drawable.tv_underline);
                textView5.setBackgroundResource(R.drawable.tv_underline);
                textView1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                textView2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                textView3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                textView4.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                textView5.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                textView1.setText("Name");
                textView2.setText("Age");
                textView3.setText("Plan");
                textView4.setText("Premium");
                textView5.setText("Type");
            }else if(rowIndex==1){
                textView1.setBackgroundResource(R.drawable.tv_underline);
                textView2.setBackgroundResource(R.drawable.tv_underline);
                textView3.setBackgroundResource(R.drawable.tv_underline);
                textView4.setBackgroundResource(R.drawable.tv_underline);
                textView5.setBackgroundResource(R.drawable.tv_underline);
                textView1.setText(customerName2);
                textView2.setText(String.valueOf(age));
                textView3.setText(planType);
                // DecimalFormat.format rejects a null object, so totalPremium and basePremium must
                // be set before this runs.
                textView4.setText(moneyFormat.format(totalPremium));
                textView5.setText(planKind);
            }else{
                textView1.setBackgroundResource(R.drawable.tv_underline);
                textView2.setBackgroundResource(R.drawable.tv_underline);
                textView3.setBackgroundResource(R.drawable.tv_underline);
                textView4.setBackgroundResource(R.drawable.tv_underline);
                textView5.setBackgroundResource(R.drawable.tv_underline);
                textView1.setText(policyName);
                // The trailing line breaks add an empty line under these cells.
                textView2.setText((regAge) +"\n");
                textView3.setText(extraText +"\n");
                textView4.setText(moneyFormat.format(basePremium)+ "\n");
                textView5.setText(cashValueLabel);
            }
            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tableRow.addView(textView1,layoutParams);
            tableRow.addView(textView2,layoutParams);
            tableRow.addView(textView3,layoutParams);
            tableRow.addView(textView4,layoutParams);
            tableRow.addView(textView5,layoutParams);
            // Inserting at rowIndex places these rows at the top of the table, ahead of any rows
            // it already holds.
            tableLayout_cust.addView(tableRow,rowIndex);
        }
    }

}
