package com.evmezo.creation_plan.main;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import app.util.ReportFormHelper;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.databinding.MasterReportBinding;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.plan.listeners.CommencementDateSetListener;
import app.plan.listeners.ReportPdfClickListener;
import app.plan.listeners.ReportPdfAltClickListener;
import app.plan.listeners.ReportPdfRandomClickListener;
import app.plan.listeners.ReportPdfRandomAltClickListener;
import app.plan.listeners.ReportActionListener;
import app.plan.listeners.CustPdfBinding;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;

import de.hdodenhof.circleimageview.CircleImageView;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;
import text.MessageFormatter;

/**
 * Report screen for one illustration. Fields are public because the listeners built with this
 * activity read and write them. The per-mode amount arrays and headers use index 1 for yearly, 2
 * for half-yearly, 3 for quarterly and 4 for monthly; index 0 is never read here.
 */
public class MasterReport extends AppCompatActivity {
    public int basePercent;
    public int textSize;
    public MasterReportBinding binding;
    public double premiumRate;
    public double taxRateApplied;
    public double settlementRate;
    public double annualPremium;
    public int policyTerm;
    public int deferPeriod;
    public Integer policyTerm2;
    public Long basicPremium;
    public double bonusRate3;
    public Double gstRate;
    public DecimalFormat  amountFormat;
    public final String currencySymbol;
    public String langCode;
    public final String[] headers;
    public final Long[] basePremiumByMode;
    public final Long[] fypGstAmounts;
    public final Long[] fypTotalAmounts;
    public final Long[] gstAmountsAlt, liabilityTable3;
    public Long liabilityC2000, liabilityC4000;
    public TextView headlineView;
    public TextView riskYearLabel;
    public Spinner planSpinner;
    public TextView lCoverExpText;

    public String premiumRangeText;
    public String expectedMaturityText;
    public Long maturityAmount, totalReturns;
    public Long benefitAmount, pensionAmount;
    public String bonusRatesNote;
    public TextView howPlan1Text, howPlan2Text, howPlan3Text, howPlan4Text, howPlan5Text, howPlan6Text;
    public CircleImageView howPlan6Icon;
    public String howPlanText1, howPlanText2, howPlanText3, howPlanText4, howPlanText5, premiumWaiverNote;
    public Boolean prepaid;

    public TextView lakshyaHeadText;
    public Long sumAssured2, termSumAssured, abRiderSum, cirSumAssured;
    public Long totalPremiumPaid;
    public final CommencementDateSetListener calcListenerB = new CommencementDateSetListener(this);

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_features_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.bt_share_menu) {

            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.bottom_share_main);

            LinearLayout lin_share_pdf_new = (LinearLayout) dialog.findViewById(R.id.sharePdfNewLayout);
            LinearLayout lin_share_pdf_old = (LinearLayout) dialog.findViewById(R.id.sharePdfOldLayout);
            LinearLayout lin_open_pdf_new = (LinearLayout) dialog.findViewById(R.id.openPdfNewLayout);
            LinearLayout lin_open_pdf_old = (LinearLayout) dialog.findViewById(R.id.openPdfOldLayout);
            LinearLayout lin_share_sheet = (LinearLayout) dialog.findViewById(R.id.singlePagerLayout);
            LinearLayout lin_text_share = (LinearLayout) dialog.findViewById(R.id.shareText);
            LinearLayout lin_agent_commission = (LinearLayout) dialog.findViewById(R.id.commissionLayout);

            // langCode must be set before the menu is used. For "ml" and "hi" only the new-style
            // PDF share and open options are offered.
            if (langCode.equals("ml") || langCode.equals("hi")) {
                lin_share_pdf_old.setVisibility(View.GONE);
                lin_open_pdf_old.setVisibility(View.GONE);
            } else {
                lin_share_pdf_old.setVisibility(View.VISIBLE);
                lin_open_pdf_old.setVisibility(View.VISIBLE);
            }

            lin_share_pdf_new.setOnClickListener(new ReportPdfClickListener(this));
            lin_share_pdf_old.setOnClickListener(new ReportPdfAltClickListener(this));
            lin_open_pdf_new.setOnClickListener(new ReportPdfRandomClickListener(this));
            lin_open_pdf_old.setOnClickListener(new ReportPdfRandomAltClickListener(this));
            // One listener class serves three actions, chosen by the second argument: 0 for the
            // single-page sheet, 1 for text share and 2 for the commission view.
            lin_share_sheet.setOnClickListener(new ReportActionListener(this, 0));
            lin_text_share.setOnClickListener(new ReportActionListener(this, 1));

            lin_agent_commission.setOnClickListener(new ReportActionListener(this, 2));

            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }


        if (id == R.id.bt_profile_menu) {
            Intent i = new Intent(this, ProfileDataEntry.class);
            startActivity(i);
        }

        if (id == R.id.bt_about_menu_data) {
            Intent i = new Intent(this, AboutActivity.class);

            startActivity(i);
        }

        if (id == R.id.bt_plan_features_menu) {
            Intent i = new Intent(this, PlanFeatures.class);

            startActivity(i);
        }

        // Leaving the report clears the uploaded image and date of birth held in
        // IllustrationState, so the next illustration does not inherit them.
        if (item.getItemId() == android.R.id.home) {

            IllustrationState.r_imgUploaded = false;
            IllustrationState.r_imgString = "";
            IllustrationState.r_dob_flag = false;
            IllustrationState.r_dob = "";
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Also loads deferPeriod and settlementRate from IllustrationState as a side effect, and
     * addFooterTotals depends on that. The label and value take 780 and 230 thousandths of
     * basePercent as their widths.
     */
    public final void addCombinedPensionRows() {
        TableLayout combPensionTable = (TableLayout) findViewById(R.id.combPensionTable);
        Typeface interestStyle = ResourcesCompat.getFont(this, R.font.roboto_condensed_medium);
        deferPeriod = IllustrationState.r_settlement_year;
        settlementRate = IllustrationState.r_settlement_rate;

        TableRow tableRow = new TableRow(this);
        TableRow.LayoutParams rowParams = CalcHelper.createMarginParams(TableLayout.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);
        tableRow.setLayoutParams(rowParams);

        TextView classText = new TextView(this);
        TextView valueText = new TextView(this);

        classText.setTextSize(textSize + 1);
        valueText.setTextSize(textSize + 1);

        classText.setPadding(10, 5, 10, 5);
        valueText.setPadding(10, 5, 10, 5);

        CalcHelper.setProportionalWidth(basePercent, 780, 1000, classText);
        CalcHelper.setProportionalWidth(basePercent, 230, 1000, valueText);

        classText.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
        valueText.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));

        classText.setTypeface(interestStyle);
        valueText.setTypeface(interestStyle);

        classText.setText(getString(R.string.mast_rep_yearly_pension_amt_on_conversion));
        // The blank lines above and below pad the value vertically against the label, which may
        // wrap over several lines.
        valueText.setText("\n" + amountFormat.format(pensionAmount) + "\n");

        classText.setGravity(Gravity.START);
        valueText.setGravity(Gravity.END);

        tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
        tableRow.addView(classText, rowParams);
        tableRow.addView(valueText, rowParams);

        combPensionTable.addView(tableRow);

        // Add divider
        ViewGroup.MarginLayoutParams divParams = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        divParams.setMargins(0, 2, 0, 2);

        View view1 = new View(this);
        view1.setLayoutParams(divParams);
        view1.setBackgroundColor(ContextCompat.getColor(this, R.color.DividedColor));

        View view2 = new View(this);
        // A fresh params object is needed here because view1 still holds the first one; changing
        // that one in place would also change view1's margins.
        divParams = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        divParams.setMargins(0, 4, 0, 4);
        view2.setLayoutParams(divParams);
        view2.setBackgroundColor(ContextCompat.getColor(this, R.color.DividedColor));

        combPensionTable.addView(view1);
        combPensionTable.addView(view2);
    }


    /**
     * Fills the summary header, the explanation lines, the premium summary and the pay/get values.
     * The rider amounts, fypTotalAmounts, fypGstAmounts, gstAmountsAlt, liabilityTable3,
     * maturityAmount and totalPremiumPaid must be set before this runs.
     */
    public final void bindReportSummary() {
        // The accidental death and disability flag wins over the plain accidental cover flag. Both
        // show abRiderSum in the same row.
        if (IllustrationState.r_abdb_rider_flag == 1) {
            binding.includeRepHead.llOthBen1.setVisibility(View.VISIBLE);
            binding.includeRepHead.tvEVOthBenValue1.setText(currencySymbol + " " + amountFormat.format(abRiderSum));
            binding.includeRepHead.tvEVOthBenLabel1.setText("Accidental Death And Disability Cover");
        } else if (IllustrationState.r_ab_rider_flag == 1) {
            binding.includeRepHead.llOthBen1.setVisibility(View.VISIBLE);
            binding.includeRepHead.tvEVOthBenValue1.setText(currencySymbol + " " + amountFormat.format(abRiderSum));
            binding.includeRepHead.tvEVOthBenLabel1.setText("Accidental Death Cover");
        } else {
            binding.includeRepHead.llOthBen1.setVisibility(View.GONE);
        }

        if (IllustrationState.r_cir_flag == 1) {
            binding.includeRepHead.llOthBen2.setVisibility(View.VISIBLE);
            binding.includeRepHead.tvEVOthBenValue2.setText(currencySymbol + " " + amountFormat.format(cirSumAssured));
            binding.includeRepHead.tvEVOthBenLabel2.setText("Critical Illness Cover");
        } else {
            binding.includeRepHead.llOthBen2.setVisibility(View.GONE);
        }

        if (IllustrationState.r_term_flag == 1) {
            binding.includeRepHead.llOthBen3.setVisibility(View.VISIBLE);
            binding.includeRepHead.tvEVOthBenValue3.setText(currencySymbol + " " + amountFormat.format(termSumAssured));
            binding.includeRepHead.tvEVOthBenLabel3.setText("Term Rider Cover");
        } else {
            binding.includeRepHead.llOthBen3.setVisibility(View.GONE);
        }

        if (IllustrationState.r_pwb_flag == 1) {
            binding.includeRepHead.llOthBen4.setVisibility(View.VISIBLE);
            binding.includeRepHead.tvEVOthBenValue4.setText(currencySymbol + " " + amountFormat.format(sumAssured2));
            binding.includeRepHead.tvEVOthBenLabel4.setText("Premium Waiver Benefit");
        } else {
            binding.includeRepHead.llOthBen4.setVisibility(View.GONE);
        }

        headlineView.setText(bonusRatesNote);
        CustPdfBinding.animateTextColor(this, headlineView, "#493461", "#BCBDC8", 700);
        howPlan1Text.setText(howPlanText1);
        howPlan2Text.setText(howPlanText2);
        howPlan3Text.setText(howPlanText3);
        howPlan4Text.setText(howPlanText4);
        howPlan5Text.setText(howPlanText5);

        if (IllustrationState.r_pwb_flag == 1) {
            premiumWaiverNote = "If an unfortunate insured event happens to the proposer, premium will be waived off thereafter.";
            howPlan6Text.setVisibility(View.VISIBLE);
            howPlan6Text.setText(premiumWaiverNote);

            howPlan6Icon.setVisibility(View.VISIBLE);
            binding.includeHowPlan.howPlanFiller.setVisibility(View.VISIBLE);
        } else {
            howPlan6Text.setVisibility(View.GONE);
            howPlan6Icon.setVisibility(View.GONE);
            binding.includeHowPlan.howPlanFiller.setVisibility(View.GONE);
        }

        int singlePay = IllustrationState.r_single_premium_flag;

        // Single premium shows one payment and hides the second-year row and the mode selector.
        // Every other value shows the yearly first-year and second-year amounts, both taken from
        // index 1.
        if (singlePay == 1) {
            binding.includePremSummary.tvMode.setText("Single Premium");
            binding.includePremSummary.llSecondYear.setVisibility(View.GONE);
            binding.includePremSummary.rgMode.setVisibility(View.GONE);
            binding.includePremSummary.tvFirstYearLabel.setText("One Time Payment");
            binding.includePremSummary.tvFirstYearPremium.setText(currencySymbol + " " + amountFormat.format(fypTotalAmounts[1]));


            StringBuilder firstPayLabel = new StringBuilder("(");
            CalcHelper.appendFormattedSuffix(amountFormat, basePremiumByMode[1], firstPayLabel, " + ");
            String firstPayText = CalcHelper.appendFormattedLongSuffix(amountFormat, fypGstAmounts[1], firstPayLabel, ")");

            binding.includePremSummary.tvFirstYearPremiumBreakUp.setText(firstPayText);

        } else {
            binding.includePremSummary.tvMode.setText("Yearly Premium");
            binding.includePremSummary.llSecondYear.setVisibility(View.VISIBLE);
            binding.includePremSummary.rgMode.setVisibility(View.VISIBLE);

            binding.includePremSummary.tvFirstYearPremium.setText(currencySymbol + " " + amountFormat.format(fypTotalAmounts[1]));

            StringBuilder firstPayLabel = new StringBuilder("(");
            CalcHelper.appendFormattedSuffix(amountFormat, basePremiumByMode[1], firstPayLabel, " + ");
            String firstPayText = CalcHelper.appendFormattedLongSuffix(amountFormat, fypGstAmounts[1], firstPayLabel, ")");

            binding.includePremSummary.tvFirstYearPremiumBreakUp.setText(firstPayText);

            binding.includePremSummary.tvSecondYearPremium.setText(currencySymbol + " " + amountFormat.format(liabilityTable3[1]));

            StringBuilder secondPayLabel = new StringBuilder("(");
            CalcHelper.appendFormattedSuffix(amountFormat, basePremiumByMode[1], secondPayLabel, " + ");
            String secondPayText = CalcHelper.appendFormattedLongSuffix(amountFormat, gstAmountsAlt[1], secondPayLabel, ")");

            binding.includePremSummary.tvSecondYearPremiumBreakUp.setText(secondPayText);

        }

        // The detailed premium tables and date-back options start collapsed, and the arrow and
        // label are reset to match that collapsed state.
        binding.includeFypTable.getRoot().setVisibility(View.GONE);
        binding.includeSypTable.getRoot().setVisibility(View.GONE);

        binding.tvRep4.setVisibility(View.GONE);
        binding.tvRep5.setVisibility(View.GONE);
        binding.tvDailyPremium.setVisibility(View.GONE);
        binding.tvDailyPremium2.setVisibility(View.GONE);

        binding.includeDateBack.getRoot().setVisibility(View.GONE);

        binding.includePremSummary.showDateBackArrowIcon.setImageResource(R.drawable.icon_keyboard_arrow_down_24px);
        binding.includePremSummary.tvShowDateBack.setText("Show DateBack Options");

        StringBuilder getLabel = new StringBuilder(currencySymbol + " ");
        String getText = CalcHelper.appendFormattedLong(amountFormat, maturityAmount, getLabel);

        StringBuilder payLabel = new StringBuilder(currencySymbol + " ");
        String payText = CalcHelper.appendFormattedLong(amountFormat, totalPremiumPaid, payLabel);

        binding.includePayGet.getValue.setText(getText);
        binding.includePayGet.payValue.setText(payText);
    }

    public void p_edit_profile(View view) {

        Intent i = new Intent(this, ProfileDataEntry.class);
        startActivity(i);

    }

    /**
     * Sets bonusRate3 from the premium by tier. Bounds are exclusive: 10000000 gives 4.0, 2500000
     * gives 3.75, 1000000 gives 3.4 and 500000 gives 2.5. Anything up to 499999, including zero or
     * a negative value, leaves the rate at 0.0.
     */
    public final void updateBonusRate(long premium) {

        double updatedRate = 0.0;

        // Tiers are tested from the highest down, so each premium takes the first bound it
        // exceeds.
        if (premium > 9999999) {
            updatedRate = 4.0;
        } else if (premium > 2499999) {
            updatedRate = 3.75;
        } else if (premium > 999999) {
            updatedRate = 3.4;
        } else if (premium > 499999) {
            updatedRate = 2.5;
        }

        bonusRate3 = updatedRate;
    }

    /**
     * If policyTerm is 1 or less the loop never runs and the spinner has no choices.
     */
    public final void showLakshyaSection() {
        lakshyaHeadText.setVisibility(View.VISIBLE);

        lCoverExpText.setVisibility(View.VISIBLE);
        binding.crdLakshyaRiskYearSelect.setVisibility(View.VISIBLE);
        riskYearLabel.setVisibility(View.VISIBLE);
        planSpinner.setVisibility(View.VISIBLE);

        ArrayList<Integer> termValues = new ArrayList<>();

        int index = 1;

        // Risk-year choices run from 1 up to the policy term
        while (index < policyTerm) {
            int value = index;
            index = ReportFormHelper.addAndSum(index, value, 1, termValues);
        }

        ArrayAdapter<Integer> adapter = new ArrayAdapter<>(
                this,
                R.layout.custom_spinner,
                termValues
        );

        planSpinner.setAdapter(adapter);

        String coverText = getString(R.string.lakshya_cover);

        lCoverExpText.setText(coverText);

        computeSchedule();

        renderPremiumTable();
    }

    /**
     * Reads deferPeriod and settlementRate, which are only assigned in addCombinedPensionRows.
     * That method must run first, or both stay 0 and the prepaid product term below is 0.
     */
    public final void addFooterTotals() {

        TableLayout tableLayout = (TableLayout) findViewById(R.id.benefit_footer_table);

        // prepaid is a Boolean, so a null value throws on unboxing here.
        if (prepaid) {
            long returnsOnly = maturityAmount - totalReturns;
            // Overwrites maturityAmount, which is also the value shown in the footer. A second
            // call would start from the already adjusted amount, so this should run once per
            // report.
            maturityAmount = CalcHelper.roundQuotientPlus((settlementRate * totalReturns * deferPeriod), 1000.0, returnsOnly);
        }

        TableRow footerRow = new TableRow(this);
        footerRow.setLayoutParams(new TableRow.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT));

        TextView _res_tv_1 = new TextView(this);
        TextView _res_tv_2 = new TextView(this);
        TextView _res_tv_3 = new TextView(this);
        TextView _res_tv_4 = new TextView(this);

        _res_tv_1.setTextSize(textSize);
        _res_tv_2.setTextSize(textSize);
        _res_tv_3.setTextSize(textSize);
        _res_tv_4.setTextSize(textSize);

        CalcHelper.setProportionalWidth(basePercent, 280, 1000, _res_tv_1);
        CalcHelper.setProportionalWidth(basePercent, 210, 1000, _res_tv_2);
        CalcHelper.setProportionalWidth(basePercent, 280, 1000, _res_tv_3);
        CalcHelper.setProportionalWidth(basePercent, 285, 1000, _res_tv_4);

        _res_tv_1.setGravity(Gravity.CENTER);
        _res_tv_2.setGravity(Gravity.CENTER);
        _res_tv_3.setGravity(Gravity.CENTER);
        _res_tv_4.setGravity(Gravity.CENTER);

        _res_tv_1.setBackgroundResource(R.drawable.tv_newcol_tinted);
        _res_tv_2.setBackgroundResource(R.drawable.tv_custom_background);
        _res_tv_3.setBackgroundResource(R.drawable.tv_newcol_tinted);
        _res_tv_4.setBackgroundResource(R.drawable.tv_custom_background);

        _res_tv_1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
        _res_tv_2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
        _res_tv_3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
        _res_tv_4.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

        String totalPremiumText = "Total Premium";
        String totalReturnsText = "Total Returns";

        _res_tv_1.setText(totalPremiumText);
        _res_tv_3.setText(totalReturnsText);

        _res_tv_2.setText(String.valueOf(totalPremiumPaid));
        _res_tv_4.setText(String.valueOf(maturityAmount));

        footerRow.setGravity(Gravity.CENTER_HORIZONTAL);
        footerRow.addView(_res_tv_1);
        CalcHelper.addThreeViews(footerRow, _res_tv_2, _res_tv_3, _res_tv_4);
        // Index 0 puts the totals row above any rows already in the footer table.
        tableLayout.addView(footerRow, 0);
    }

    /**
     * Builds the texts that sharing reads from IllustrationState. basicPremium and policyTerm2
     * must be set before this runs.
     */
    public final void updateShareStrings() {
        if (IllustrationState.r_single_premium_flag == 1) {
            IllustrationState.r_str_tv1 = getString(R.string.single_payment, Long.toString(basicPremium));
        } else {
            IllustrationState.r_str_tv1 = getString(R.string.reg_payment, Long.toString(basicPremium), Integer.toString(policyTerm2));
        }

        IllustrationState.r_str_tv2 = howPlanText2;

        IllustrationState.r_str_tv3 = getString(R.string.life_cover, premiumRangeText, Integer.toString(policyTerm));

        if (IllustrationState.r_single_premium_flag != 1) {
            // The cast drops the fractional part of the total saving, so 4567.8 is shared as 4567.
            // Single premium plans reuse howPlanText5 instead of a tax-saving line.
            IllustrationState.r_str_tv4 = getString(R.string.save_tax, Long.toString((long) premiumRate), Integer.toString(policyTerm2));
        } else {
            IllustrationState.r_str_tv4 = howPlanText5;
        }
    }

    /**
     * Must run before updateShareStrings, which reads the premiumRate computed here.
     */
    public final void bindPremiumTables() {
        StringBuilder rep4Label = new StringBuilder();
        MessageFormatter.appendString(this, R.string.first_year_premium, rep4Label, " (");
        // gstRate is a fraction shown as a percent, and the double is appended as-is, so 0.5 reads
        // as "50.0 %".
        binding.tvRep4.setText(rep4Label.append(gstRate * 100.0).append(" %").append(getString(R.string.gst)).append(")").toString());

        String tvString2_1 = getString(R.string.yearly);
        // Slot 0 of headers is left unset so the labels line up with the mode indices of the
        // amount arrays.
        headers[1] = tvString2_1;
        String tvString2_2 = getString(R.string.half_yearly);
        headers[2] = tvString2_2;
        String tvString2_3 = getString(R.string.quarterly);
        headers[3] = tvString2_3;
        String tvString2_4 = getString(R.string.monthly);
        headers[4] = tvString2_4;

        // Premium eligible for the tax deduction is capped at 150000
        annualPremium = (basicPremium > 150000) ? 150000 : basicPremium;

        // Tax is worked out on the capped premium. A basicPremium of 200000 is taxed as 150000,
        // while 120000 is used unchanged.
        taxRateApplied = CalcHelper.roundScaledValue(IllustrationState.r_tax_rate, annualPremium);

        // Per-year saving times the payment term; policyTerm2 is an Integer and must be non-null
        // here.
        premiumRate = taxRateApplied * policyTerm2;

        // Yearly, Half-Yearly, Quarterly, Monthly
        binding.includeFypTable.leftLabel1.setText(headers[1]);
        binding.includeFypTable.tvBpYly.setText(amountFormat.format(basePremiumByMode[1]));
        binding.includeFypTable.tvGstYly.setText(amountFormat.format(fypGstAmounts[1]));
        binding.includeFypTable.tvTpYly.setText(amountFormat.format(fypTotalAmounts[1]));

        binding.includeFypTable.leftLabel2.setText(headers[2]);
        binding.includeFypTable.tvBpHly.setText(amountFormat.format(basePremiumByMode[2]));
        binding.includeFypTable.tvGstHly.setText(amountFormat.format(fypGstAmounts[2]));
        binding.includeFypTable.tvTpHly.setText(amountFormat.format(fypTotalAmounts[2]));

        binding.includeFypTable.leftLabel3.setText(headers[3]);
        binding.includeFypTable.tvBpQly.setText(amountFormat.format(basePremiumByMode[3]));
        binding.includeFypTable.tvGstQly.setText(amountFormat.format(fypGstAmounts[3]));
        binding.includeFypTable.tvTpQly.setText(amountFormat.format(fypTotalAmounts[3]));

        binding.includeFypTable.leftLabel4.setText(headers[4]);
        binding.includeFypTable.tvBpMly.setText(amountFormat.format(basePremiumByMode[4]));
        binding.includeFypTable.tvGstMly.setText(amountFormat.format(fypGstAmounts[4]));
        binding.includeFypTable.tvTpMly.setText(amountFormat.format(fypTotalAmounts[4]));
    }

    /**
     * Also changes the process-wide default Locale, which affects any later formatting that relies
     * on the default, not just this screen. Views already on screen keep their current text until
     * they are rebuilt.
     */
    public void setLocale(String lang) {

        Locale myLocale;
        myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.locale = myLocale;
        getResources().updateConfiguration(config
                , getResources().getDisplayMetrics());
    }
}
