/*
 * Builds an income tax report screen from the statically imported r_ input fields, filling a fixed
 * grid of rows 1 to 22 with labels, amounts and running totals. onCreate binds every view and
 * works out the taxable total, rounded to the nearest 10, and the slab tax for the chosen regime.
 * It then calls showTaxBreakdown, which adds capital gain tax, rebate, cess and surcharge. The
 * menu can share a PNG snapshot of the scrolling report, and going back clears most of the shared
 * r_ inputs.
 */
package com.evmezo.creation_plan.tools.toolsList;

import app.listeners.ClickHandler;

import static app.ui.listeners.IllustrationState.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TaxReport extends AppCompatActivity {
    /**
     * Starting value for every amount field below, so a report with no inputs shows zeros rather
     * than stale numbers.
     */
    public static final int ZERO_VALUE=0;

    /**
     * headsIncomeTotalValue is the running total carried down the rows. totalIncomeValue is that
     * total rounded to 10, and showTaxBreakdown reads it for the surcharge thresholds.
     * taxPayableValue holds the slab tax on entry to showTaxBreakdown and the final tax when it
     * returns. The remaining fields record each breakdown component.
     */
    public int headsIncomeTotalValue=ZERO_VALUE,totalIncomeValue=ZERO_VALUE,taxPayableValue=ZERO_VALUE,
            ltCgTaxValue=ZERO_VALUE,rebateAmountValue=ZERO_VALUE,cessAmountValue=ZERO_VALUE,
            surchargeAmountValue=ZERO_VALUE;
    /**
     * Rows 17 to 22 make up the breakdown block, and only showTaxBreakdown writes them. Row 18 is
     * hidden when there is no long term capital gain.
     */
    public TextView row17Col1View, row17Col2View, row17Col3View, row18Col1View,row18Col2View, row18Col3View ,
            row19Col1View ,row19Col2View,row19Col3View,row20Col1View,row20Col2View,row20Col3View,row21Col1View
            ,row21Col2View,row21Col3View,row22Col1View,row22Col2View ,row22Col3View;
    /**
     * Rows 1 to 16 hold income heads and deductions. onCreate fills or hides them depending on the
     * exemption mode and on the let out, mediclaim and disability flags.
     */
    public TextView row1Col2View,row2Col2View,row2Col3View,row3Col2View,row3Col3View,row4Col2View
            ,row4Col3View,row5Col2View,row5Col3View,row6Col2View,row6Col3View,row7Col2View,row7Col3View,
            row8Col2View,row8Col3View,row9Col2View,row9Col3View,row10Col2View,row10Col3View,row11Col2View
            ,row11Col3View,row12Col2View,row12Col3View,row13Col2View,row13Col3View,row14Col2View,row14Col3View,
            row15Col2View,row15Col3View,row16Col2View,row16Col3View,row1Col1View,row2Col1View,row3Col1View,
            row4Col1View,row5Col1View,row6Col1View,row7Col1View,row8Col1View,row9Col1View,row10Col1View,
            row11Col1View,row12Col1View,row13Col1View,row14Col1View,row15Col1View,row16Col1View;
    /**
     * Header values (salary, standard deduction, entertainment allowance, professional tax) and
     * the line naming the calculation mode.
     */
    public TextView nettSalaryValue,stdDeductionValue,entAllowValue,profTaxValue,descriptionText;
    public FloatingActionButton taxFab;
    /**
     * Set when sharing, to the scroll view that is rendered into the shared image.
     */
    public View scrollViewRef;

    /**
     * Needs the views bound and taxPayableValue and totalIncomeValue set by onCreate before it
     * runs. It replaces taxPayableValue with the final tax, so a second call would start from the
     * already finished amount. Each step writes its own amount in column 2 and the running tax in
     * column 3.
     */
    public final void showTaxBreakdown() {
        int txValue, lt_cg_tax, tot_tax_pay, cValue;
        row17Col1View.setText("Basic Tax");
        row17Col2View.setText("");
        txValue = taxPayableValue;
        row17Col3View.setText(String.valueOf(txValue));
        // Long term gains are taxed at a flat 20% on top of the slab tax. For example, r_LT_CG
        // 100000 adds 20000, so a slab tax of 30000 becomes 50000.
        if (r_LT_CG > 0) {
            row18Col1View.setVisibility(View.VISIBLE);
            row18Col2View.setVisibility(View.VISIBLE);
            row18Col3View.setVisibility(View.VISIBLE);

            row18Col1View.setText("LT capital gain tax");
            lt_cg_tax = (int) Math.round((double) r_LT_CG * 0.2);
            ltCgTaxValue=lt_cg_tax;
            row18Col2View.setText(String.valueOf(lt_cg_tax));
            tot_tax_pay = txValue + lt_cg_tax;
            row18Col3View.setText(String.valueOf(tot_tax_pay));
            txValue = tot_tax_pay;
        } else {
            row18Col1View.setVisibility(View.GONE);
            row18Col2View.setVisibility(View.GONE);
            row18Col3View.setVisibility(View.GONE);
        }
        row19Col1View.setText("Rebate u/s 87A");
        // The rebate is either the whole tax or nothing. Without exemptions under option 1 the
        // cut-off is 25000, otherwise 12500. For example, 12500 gives a rebate of 12500 and a tax
        // of 0, while 12501 gives no rebate.
        if ((r_withTax == false) && (r_calc_option == 1)) {
            if (txValue < 25001) {
                cValue = txValue;
                rebateAmountValue = cValue;
            } else {
                cValue = 0;
                rebateAmountValue = cValue;
            }
        } else {
            if (txValue < 12501) {
                cValue = txValue;
                rebateAmountValue=cValue;
            } else {
                cValue = 0;
                rebateAmountValue=cValue;
            }
        }
        row19Col2View.setText(String.valueOf(cValue));
        // After the rebate, txValue is either 0 or unchanged, so cess and surcharge work on that
        // amount.
        txValue = txValue - cValue;
        row19Col3View.setText(String.valueOf(txValue));

        row20Col1View.setText("Educational Cess (@ 3%)");
        // Cess is 3% of the post-rebate tax, rounded to the nearest unit. For example, 62000 gives
        // 1860, so the running tax becomes 63860.
        cValue = (int) Math.round(txValue * 3.0 / 100);
        cessAmountValue=cValue;
        row20Col2View.setText(String.valueOf(cValue));
        txValue = txValue + cValue;
        row20Col3View.setText(String.valueOf(txValue));

        // The surcharge band comes from the rounded total income, but the rate is applied to the
        // tax including cess. For example, income 6000000 with tax 1500000 adds 150000 at 10%.
        // Above 10000000 the rate is 15%, and 5000000 or less pays none.
        if (totalIncomeValue > 10000000) cValue = (int) Math.round((double) txValue * 0.15);
        else if (totalIncomeValue > 5000000) cValue = (int) Math.round((double) txValue * 0.10);
        else cValue = 0;
        surchargeAmountValue=cValue;
        txValue = txValue + cValue;
        // The final amount is stored back so the field now means the total tax due.
        taxPayableValue = txValue;
        row21Col1View.setText("Surcharge");
        row21Col2View.setText(String.valueOf(cValue));
        row21Col3View.setText(String.valueOf(txValue));

        row22Col1View.setText("Tax to be paid");
        row22Col2View.setText("");
        row22Col3View.setText(String.valueOf(txValue));
    }
    /**
     * The bitmap takes its size from the scroll view's first child, which is the full content
     * rather than the visible window, and then draws the passed view onto it. Bitmap.createBitmap
     * throws if that child has zero width or height, for example before layout.
     */
    public Bitmap getBitmapFromView(View view){
        ScrollView scrollView = findViewById(R.id.scrollview_TaxReport);
        int height = scrollView.getChildAt(0).getHeight();
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getChildAt(0).getWidth(),height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable =view.getBackground();
        // The background is painted first so the PNG is not transparent where the view draws
        // nothing.
        if (bgDrawable!=null){
            //if the view has background drawable, draw it on the canvas
            bgDrawable.draw(canvas);
        }else{
            //if no background drawable, draw white background.
            canvas.drawColor(Color.WHITE);
        }
        //draw the scrollview on the canvas
        view.draw(canvas);
        //return bitmap
        return bitmap;
    }

    /**
     * The r_ inputs are static and outlive this screen, so they are zeroed here and the next
     * calculation starts clean. Flags such as r_withTax, r_calc_option, r_letOut, r_80DD,
     * r_severeDisability and r_ageSelectionPosition, and the amounts r_mediSelf and r_mediParent,
     * are not touched here.
     */
    @Override
    public void onBackPressed() {
        //reset all r values
        r_salaryInc=0;
        r_busInc=0;
        r_agrInc=0;
        r_othInc=0;
        r_intSB=0;
        r_intOth=0;
        r_ST_CG=0;
        r_LT_CG=0;
        r_taxableInc=0;
        r_HL_int=0;
        r_HL_prin=0;
        r_totRent=0;
        r_munTax=0;
        r_letLoanInt=0;
        r_letStdDed=0;
        r_insPrem=0;
        r_ppf=0;
        r_nps=0;
        r_tuiFee=0;
        r_fixDep=0;
        r_oth80C=0;
        r_sDeduction=0;
        r_profTax=0;
        r_entAllow=0;
        r_totIncome=0;
        r_letOutNetIncome=0;
        r_tot80C=0;
        r_mediClaim=false;
        r_parentAge=0;
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitle("Income Tax - Report");
        setContentView(R.layout.activity_tax_report);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //initialize the views here - first header
        nettSalaryValue=findViewById(R.id.tv_it_nettSalaryValue);
        stdDeductionValue=findViewById(R.id.tv_it_stDeductionValue);
        entAllowValue=findViewById(R.id.tv_it_entAllowValue);
        profTaxValue=findViewById(R.id.tv_it_profTaxValue);
        //middle section view
        row1Col1View=findViewById(R.id.tv_1_1);
        row1Col2View=findViewById(R.id.tv_1_2);
        row2Col1View=findViewById(R.id.tv_2_1);
        row2Col2View=findViewById(R.id.tv_2_2);
        row2Col3View=findViewById(R.id.tv_2_3);
        row3Col1View=findViewById(R.id.tv_3_1);
        row3Col2View=findViewById(R.id.tv_3_2);
        row3Col3View=findViewById(R.id.tv_3_3);
        row4Col1View=findViewById(R.id.tv_4_1);
        row4Col2View=findViewById(R.id.tv_4_2);
        row4Col3View=findViewById(R.id.tv_4_3);
        row5Col1View=findViewById(R.id.tv_5_1);
        row5Col2View=findViewById(R.id.tv_5_2);
        row5Col3View=findViewById(R.id.tv_5_3);
        row6Col1View=findViewById(R.id.tv_6_1);
        row6Col2View=findViewById(R.id.tv_6_2);
        row6Col3View=findViewById(R.id.tv_6_3);
        row7Col1View=findViewById(R.id.tv_7_1);
        row7Col2View=findViewById(R.id.tv_7_2);
        row7Col3View=findViewById(R.id.tv_7_3);
        row8Col1View=findViewById(R.id.tv_8_1);
        row8Col2View=findViewById(R.id.tv_8_2);
        row8Col3View=findViewById(R.id.tv_8_3);
        row9Col1View=findViewById(R.id.tv_9_1);
        row9Col2View=findViewById(R.id.tv_9_2);
        row9Col3View=findViewById(R.id.tv_9_3);
        row10Col1View=findViewById(R.id.tv_10_1);
        row10Col2View=findViewById(R.id.tv_10_2);
        row10Col3View=findViewById(R.id.tv_10_3);
        row11Col1View=findViewById(R.id.tv_11_1);
        row11Col2View=findViewById(R.id.tv_11_2);
        row11Col3View=findViewById(R.id.tv_11_3);
        row12Col1View=findViewById(R.id.tv_12_1);
        row12Col2View=findViewById(R.id.tv_12_2);
        row12Col3View=findViewById(R.id.tv_12_3);
        row13Col1View=findViewById(R.id.tv_13_1);
        row13Col2View=findViewById(R.id.tv_13_2);
        row13Col3View=findViewById(R.id.tv_13_3);
        row14Col1View=findViewById(R.id.tv_14_1);
        row14Col2View=findViewById(R.id.tv_14_2);
        row14Col3View=findViewById(R.id.tv_14_3);
        row15Col1View=findViewById(R.id.tv_15_1);
        row15Col2View=findViewById(R.id.tv_15_2);
        row15Col3View=findViewById(R.id.tv_15_3);
        row16Col1View=findViewById(R.id.tv_16_1);
        row16Col2View=findViewById(R.id.tv_16_2);
        row16Col3View=findViewById(R.id.tv_16_3);
        row17Col1View=findViewById(R.id.tv_17_1);
        row17Col2View=findViewById(R.id.tv_17_2);
        row17Col3View=findViewById(R.id.tv_17_3);
        row18Col1View=findViewById(R.id.tv_18_1);
        row18Col2View=findViewById(R.id.tv_18_2);
        row18Col3View=findViewById(R.id.tv_18_3);
        row19Col1View=findViewById(R.id.tv_19_1);
        row19Col2View=findViewById(R.id.tv_19_2);
        row19Col3View=findViewById(R.id.tv_19_3);
        row20Col1View=findViewById(R.id.tv_20_1);
        row20Col2View=findViewById(R.id.tv_20_2);
        row20Col3View=findViewById(R.id.tv_20_3);
        row21Col1View=findViewById(R.id.tv_21_1);
        row21Col2View=findViewById(R.id.tv_21_2);
        row21Col3View=findViewById(R.id.tv_21_3);
        row22Col1View=findViewById(R.id.tv_22_1);
        row22Col2View=findViewById(R.id.tv_22_2);
        row22Col3View=findViewById(R.id.tv_22_3);
        //footer views
        descriptionText=findViewById(R.id.tv_it_desc);
        TextView assessmentText=findViewById(R.id.tv_it_assessment);
        taxFab=findViewById(R.id.btFab_tax);
        // Option 0 is labelled as the earlier year and any other value as the later one. The same
        // r_calc_option later picks the slab table and the rebate limit.
        if (r_calc_option==0) assessmentText.setText("Financial Year: 2022-23");
        else assessmentText.setText("Financial Year: 2023-24");
        // With exemptions, salary is reduced by the header deductions, house, 80C, mediclaim and
        // disability items, and then taxed by age based slabs. Without exemptions, the gross total
        // is taxed by the regime slabs in the else branch.
        if (r_withTax){
            //all the caluculations are for with exemptions
            descriptionText.setText("Tax Calculation with exemptions");
            nettSalaryValue.setText(String.valueOf(r_salaryInc));
            stdDeductionValue.setText(String.valueOf(r_sDeduction));
            entAllowValue.setText(String.valueOf(r_entAllow));
            profTaxValue.setText(String.valueOf(r_profTax));
            //row1 sumData
            row1Col1View.setText("Income Chargeable under the head Salaries");
            // Salary minus standard deduction, entertainment allowance and professional tax. For
            // example, 800000 - (50000 + 0 + 2500) = 747500.
            headsIncomeTotalValue=r_salaryInc-(r_sDeduction+r_entAllow+r_profTax);
            row1Col2View.setText(String.valueOf(headsIncomeTotalValue));
            //row2 calculation
            row2Col1View.setText("Income from own house");
            // Home loan interest is shown with a minus sign and subtracted from the running total.
            String sValue="-"+r_HL_int;
            row2Col2View.setText(String.valueOf(sValue));
            headsIncomeTotalValue -=r_HL_int;
            row2Col3View.setText(String.valueOf(headsIncomeTotalValue));
            // The five let out rows are shown only when the property is let out. Otherwise they
            // are hidden, so their stale text never appears.
            if (r_letOut){
                row3Col1View.setVisibility(View.VISIBLE);
                row3Col2View.setVisibility(View.VISIBLE);
                row3Col3View.setVisibility(View.VISIBLE);
                row4Col1View.setVisibility(View.VISIBLE);
                row4Col2View.setVisibility(View.VISIBLE);
                row4Col3View.setVisibility(View.VISIBLE);
                row5Col1View.setVisibility(View.VISIBLE);
                row5Col2View.setVisibility(View.VISIBLE);
                row5Col3View.setVisibility(View.VISIBLE);
                row6Col1View.setVisibility(View.VISIBLE);
                row6Col2View.setVisibility(View.VISIBLE);
                row6Col3View.setVisibility(View.VISIBLE);
                row7Col1View.setVisibility(View.VISIBLE);
                row7Col2View.setVisibility(View.VISIBLE);
                row7Col3View.setVisibility(View.VISIBLE);
                //let Out Details
                row3Col1View.setText("Letout rent received");
                row3Col2View.setText(String.valueOf(r_totRent));
                row3Col3View.setText("");
                row4Col1View.setText("Muncipal Tax");
                row4Col2View.setText(String.valueOf(r_munTax));
                row4Col3View.setText("");
                row5Col1View.setText("Std deduction");
                row5Col2View.setText(String.valueOf(r_letStdDed));
                row5Col3View.setText("");
                row6Col1View.setText("Loan interest");
                row6Col2View.setText(String.valueOf(r_letLoanInt));
                row6Col3View.setText("");
                // Math.min caps the let out income at 200000 and writes the capped value back into
                // the shared static. For example, 250000 becomes 200000, while a negative value
                // passes through unchanged.
                r_letOutNetIncome=Math.min(200000, r_letOutNetIncome);
                row7Col1View.setText("Income-let out property");
                row7Col2View.setText(String.valueOf(r_letOutNetIncome));
                headsIncomeTotalValue +=r_letOutNetIncome;
                row7Col3View.setText(String.valueOf(headsIncomeTotalValue));
            }
            else{
                row3Col1View.setVisibility(View.GONE);
                row3Col2View.setVisibility(View.GONE);
                row3Col3View.setVisibility(View.GONE);
                row4Col1View.setVisibility(View.GONE);
                row4Col2View.setVisibility(View.GONE);
                row4Col3View.setVisibility(View.GONE);
                row5Col1View.setVisibility(View.GONE);
                row5Col2View.setVisibility(View.GONE);
                row5Col3View.setVisibility(View.GONE);
                row6Col1View.setVisibility(View.GONE);
                row6Col2View.setVisibility(View.GONE);
                row6Col3View.setVisibility(View.GONE);
                row7Col1View.setVisibility(View.GONE);
                row7Col2View.setVisibility(View.GONE);
                row7Col3View.setVisibility(View.GONE);
            }
            //business income and other cash inflow
            row8Col1View.setText("Income From Business");
            row8Col2View.setText(String.valueOf(r_busInc));
            row8Col3View.setText("");
            row9Col1View.setText("Short term capital gain");
            row9Col2View.setText(String.valueOf(r_ST_CG));
            row9Col3View.setText("");
            row10Col1View.setText("Savings bank interest");
            row10Col2View.setText(String.valueOf(r_intSB));
            row10Col3View.setText("");
            row11Col1View.setText("Other Interest");
            row11Col2View.setText(String.valueOf(r_intOth));
            row11Col3View.setText("");
            row12Col1View.setText("Other Income");
            row12Col2View.setText(String.valueOf(r_othInc));
            // Business income, short term gains and both interest kinds are added in one step, and
            // the result is shown only on row 12.
            headsIncomeTotalValue=headsIncomeTotalValue+r_busInc+r_ST_CG+r_intSB+r_intOth+r_othInc;
            row12Col3View.setText(String.valueOf(headsIncomeTotalValue));
            //80c deduction
            row13Col1View.setText("Section 80C");
            row13Col2View.setText(String.valueOf(r_tot80C));
            // The 80C total is subtracted as given, with no cap applied here.
            headsIncomeTotalValue -= r_tot80C;
            row13Col3View.setText(String.valueOf(headsIncomeTotalValue));
            if (r_mediClaim){
                int selfPremium, selfTaxLimit, parentALimit, parentPremium;
                row14Col1View.setVisibility(View.VISIBLE);
                row14Col2View.setVisibility(View.VISIBLE);
                row14Col3View.setVisibility(View.VISIBLE);
                row15Col1View.setVisibility(View.VISIBLE);
                row15Col2View.setVisibility(View.VISIBLE);
                row15Col3View.setVisibility(View.VISIBLE);
                row14Col1View.setText("MediClaim(Self/spouse/child)");
                // Age position 0 limits the self premium to 25000, any other position to 50000.
                // For example, r_mediSelf 30000 at position 0 allows 25000.
                selfTaxLimit=(r_ageSelectionPosition==0 ? 25000 : 50000);
                selfPremium=Math.min(r_mediSelf, selfTaxLimit);
                row14Col2View.setText(String.valueOf(selfPremium));
                row14Col3View.setText("");
                // The parent limit is 25000 for r_parentAge 0, 50000 for 1, and 75000 for any
                // other value. Both capped premiums are subtracted together.
                parentALimit=(r_parentAge==0 ? 25000 : (r_parentAge==1 ? 50000 : 75000));
                parentPremium=Math.min(r_mediParent, parentALimit);
                row15Col1View.setText("MediClaim(Parents)");
                row15Col2View.setText(String.valueOf(parentPremium));
                headsIncomeTotalValue=headsIncomeTotalValue-(selfPremium+parentPremium);
                row15Col3View.setText(String.valueOf(headsIncomeTotalValue));
            }else{
                row14Col1View.setVisibility(View.GONE);
                row14Col2View.setVisibility(View.GONE);
                row14Col3View.setVisibility(View.GONE);
                row15Col1View.setVisibility(View.GONE);
                row15Col2View.setVisibility(View.GONE);
                row15Col3View.setVisibility(View.GONE);
            }
            if (r_80DD){
                int disability_deduction;
                row16Col1View.setVisibility(View.VISIBLE);
                row16Col2View.setVisibility(View.VISIBLE);
                row16Col3View.setVisibility(View.VISIBLE);
                // The disability deduction is a fixed amount, not claimed: 125000 when severe and
                // 75000 otherwise.
                if (r_severeDisability){
                    row16Col1View.setText("Dependant with Severe Disability");
                    disability_deduction=125000;
                }else{
                    row16Col1View.setText("Dependant with Moderate Disability");
                    disability_deduction=75000;
                }

                row16Col2View.setText(String.valueOf(disability_deduction));
                headsIncomeTotalValue=headsIncomeTotalValue-disability_deduction;
                row16Col3View.setText(String.valueOf(headsIncomeTotalValue));
            }else{
                row16Col1View.setVisibility(View.GONE);
                row16Col2View.setVisibility(View.GONE);
                row16Col3View.setVisibility(View.GONE);
            }
            // Math.round on a float rounds the income to the nearest 10, with halves going up. For
            // example, 747504 gives 74750.4, then 74750, then 747500, while 747505 gives 74750.5,
            // then 74751, then 747510.
            int roundedValueTot = Math.round(headsIncomeTotalValue / 10f) * 10;
            totalIncomeValue=roundedValueTot;
            int taxPayValue;
            //begin tax calculation
            switch (r_ageSelectionPosition) {
                case 0:
                    if (roundedValueTot < 250000) taxPayValue = 0;
                    else if ((roundedValueTot >= 250000) && (roundedValueTot < 300000)) taxPayValue = (roundedValueTot - 250000) * 5 / 100;
                    else if ((roundedValueTot >= 300000) && (roundedValueTot < 500000)) taxPayValue = (roundedValueTot - 300000) * 5 / 100 + 2500;
                    else if ((roundedValueTot >= 500000) && (roundedValueTot < 1000000)) taxPayValue = (roundedValueTot - 500000) * 20 / 100 + 12500;
                    else taxPayValue = (roundedValueTot - 1000000) * 30 / 100 + 112500;
                    break;
                case 1:
                    if (roundedValueTot < 300000) taxPayValue = 0;
                    else if ((roundedValueTot >= 300000) && (roundedValueTot < 500000)) taxPayValue = (roundedValueTot - 300000) * 5 / 100;
                    else if ((roundedValueTot >= 500000) && (roundedValueTot < 1000000)) taxPayValue = (roundedValueTot - 500000) * 20 / 100 + 10000;
                    else taxPayValue = (roundedValueTot - 1000000) * 30 / 100 + 110000;
                    break;
                default:
                    if (roundedValueTot < 500000) taxPayValue = 0;
                    else if ((roundedValueTot >= 500000) && (roundedValueTot < 1000000)) taxPayValue = (roundedValueTot - 500000) * 20 / 100;
                    else taxPayValue = (roundedValueTot - 1000000) * 30 / 100 + 100000;
                    break;
            }
            // The slab tax is handed to showTaxBreakdown through this field.
            taxPayableValue=taxPayValue;

            //calculate the breakdown
            showTaxBreakdown();

        }
        else{
            // Without exemptions the header deductions show 0, and salary enters the total
            // unreduced.
            descriptionText.setText("Tax Calculation with out exemptions");
            nettSalaryValue.setText(String.valueOf(r_salaryInc));
            stdDeductionValue.setText("0");
            entAllowValue.setText("0");
            profTaxValue.setText("0");
            //row1 sumData
            row1Col1View.setText("Income Chargeable under the head Salaries");
            headsIncomeTotalValue=r_salaryInc;
            row1Col2View.setText(String.valueOf(headsIncomeTotalValue));
            // House property and let out rows 2 to 7 never apply in this mode, so they are hidden
            // whatever r_letOut says.
            row2Col1View.setVisibility(View.GONE);
            row2Col2View.setVisibility(View.GONE);
            row2Col3View.setVisibility(View.GONE);
            row3Col1View.setVisibility(View.GONE);
            row3Col2View.setVisibility(View.GONE);
            row3Col3View.setVisibility(View.GONE);
            row4Col1View.setVisibility(View.GONE);
            row4Col2View.setVisibility(View.GONE);
            row4Col3View.setVisibility(View.GONE);
            row5Col1View.setVisibility(View.GONE);
            row5Col2View.setVisibility(View.GONE);
            row5Col3View.setVisibility(View.GONE);
            row6Col1View.setVisibility(View.GONE);
            row6Col2View.setVisibility(View.GONE);
            row6Col3View.setVisibility(View.GONE);
            row7Col1View.setVisibility(View.GONE);
            row7Col2View.setVisibility(View.GONE);
            row7Col3View.setVisibility(View.GONE);
            //business income and other cash inflow
            row8Col1View.setText("Income From Business");
            row8Col2View.setText(String.valueOf(r_busInc));
            row8Col3View.setText("");
            row9Col1View.setText("Short term capital gain");
            row9Col2View.setText(String.valueOf(r_ST_CG));
            row9Col3View.setText("");
            row10Col1View.setText("Savings bank interest");
            row10Col2View.setText(String.valueOf(r_intSB));
            row10Col3View.setText("");
            row11Col1View.setText("Other Interest");
            row11Col2View.setText(String.valueOf(r_intOth));
            row11Col3View.setText("");
            row12Col1View.setText("Other Income");
            row12Col2View.setText(String.valueOf(r_othInc));
            headsIncomeTotalValue=headsIncomeTotalValue+r_busInc+r_ST_CG+r_intSB+r_intOth+r_othInc;
            row12Col3View.setText(String.valueOf(headsIncomeTotalValue));
            //80c deduction
            row13Col1View.setVisibility(View.GONE);
            row13Col2View.setVisibility(View.GONE);
            row13Col3View.setVisibility(View.GONE);
            row14Col1View.setVisibility(View.GONE);
            row14Col2View.setVisibility(View.GONE);
            row14Col3View.setVisibility(View.GONE);
            row15Col1View.setVisibility(View.GONE);
            row15Col2View.setVisibility(View.GONE);
            row15Col3View.setVisibility(View.GONE);
            row16Col1View.setVisibility(View.GONE);
            row16Col2View.setVisibility(View.GONE);
            row16Col3View.setVisibility(View.GONE);
            int roundedValueTot = Math.round(headsIncomeTotalValue / 10f) * 10;
            totalIncomeValue=roundedValueTot;
            int taxPayValue;
            //calculate the without tax exemption
            if (r_calc_option == 1) {
                if (roundedValueTot < 300000) taxPayValue = 0;
                else if ((roundedValueTot >= 300000) && (roundedValueTot < 600000)) taxPayValue = (roundedValueTot - 300000) * 5 / 100;
                else if ((roundedValueTot >= 600000) && (roundedValueTot < 900000)) taxPayValue = (roundedValueTot - 600000) * 10 / 100 + 15000;
                else if ((roundedValueTot >= 900000) && (roundedValueTot < 1200000)) taxPayValue = (roundedValueTot - 900000) * 15 / 100 + 45000;
                else if ((roundedValueTot >= 1200000) && (roundedValueTot < 1500000)) taxPayValue = (roundedValueTot - 1200000) * 20 / 100 + 90000;
                else taxPayValue = (roundedValueTot - 1500000) * 30 / 100 + 150000;

            }else{
                // Any other option uses 250000 wide bands from 5% to 25%, with 30% above 1500000.
                // For example, 800000 gives 50000 * 15 / 100 + 37500 = 45000.
                if (roundedValueTot < 250000) taxPayValue = 0;
                else if ((roundedValueTot >= 250000) && (roundedValueTot < 500000)) taxPayValue = (roundedValueTot - 250000) * 5 / 100;
                else if ((roundedValueTot >= 500000) && (roundedValueTot < 750000)) taxPayValue = (roundedValueTot - 500000) * 10 / 100 + 12500;
                else if ((roundedValueTot >= 750000) && (roundedValueTot < 1000000)) taxPayValue = (roundedValueTot - 750000) * 15 / 100 + 37500;
                else if ((roundedValueTot >= 1000000) && (roundedValueTot < 1250000)) taxPayValue = (roundedValueTot - 1000000) * 20 / 100 + 75000;
                else if ((roundedValueTot >= 1250000) && (roundedValueTot < 1500000)) taxPayValue = (roundedValueTot - 1250000) * 25 / 100 + 125000;
                else taxPayValue = (roundedValueTot - 1500000) * 30 / 100 + 187500;
            }
            taxPayableValue=taxPayValue;
            //calculate the breakdown
            showTaxBreakdown();
        }
        //click actions
        taxFab.setOnClickListener(new ClickHandler(this, 19));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater=getMenuInflater();
        menuInflater.inflate(R.menu.menu_poster, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow finishes directly, so the input reset in onBackPressed does not run on this
        // path.
        if (item.getItemId()==android.R.id.home) {
            finish();
            return true;
        }
        // These checks do not return early, so every item, matched or not, also reaches
        // super.onOptionsItemSelected.
        if (item.getItemId()== R.id.bt_profile_menu) startActivity(new Intent(this, ProfileDataEntry.class));
        if (item.getItemId()== R.id.bt_about_menu_data) startActivity(new Intent(this, AboutActivity.class));
        // Sharing renders the report to a bitmap, writes it as a PNG in the app cache, and sends
        // it through ACTION_SEND with a FileProvider content URI.
        if (item.getItemId()== R.id.bt_share_menu){
            //take screen shot and open the share dialog
            scrollViewRef = findViewById(R.id.scrollview_TaxReport);
            Bitmap bitmap=getBitmapFromView(scrollViewRef);
            //now we have the full view
            //call the share intent
            Uri uri=null;
                // Every share writes the same images/shared_image.png, overwriting the previous
                // file. mkdirs does nothing when the folder already exists.
                final File path = new File(getCacheDir(), "images");
                try {
                    path.mkdirs();
                    File file = new File(path, "shared_image.png");
                    FileOutputStream stream = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 90 does not change the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                    stream.flush();
                    stream.close();
                    // Get URI from FileProvider
                    uri = FileProvider.getUriForFile(this, "com.evmezo.creation_plan.provider",
                            file);
                } catch (IOException e) {
                    // On a write failure the error is only logged and uri stays null. The share
                    // intent is still started, with a null stream extra.
                    Log.d("", "IOException while trying to write file for sharing: " +
                            e.getMessage());
                }
                //intent to share data
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM,uri);
            // The read grant lets the receiving app open the content URI, which it could not do
            // with a private cache file alone.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/png");
                startActivity(shareIntent);
        }
        return super.onOptionsItemSelected(item);
    }
}
