package com.evmezo.creation_plan.ulip;

import app.listeners.DownloadClickListener;
import app.listeners.SinglePagerClickListener;
import app.listeners.UlipReportClickListener;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;

import androidx.core.content.ContextCompat;

import text.MessageFormatter;

import app.database.DatabaseAccess;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.google.android.material.slider.Slider;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import java.io.File;
import java.util.Random;

/**
 * UlipReport - ULIP illustration report.
 *
 * <p>Shows the report in the app and offers its PDF and sharing options.
 */
public class UlipReport extends AppCompatActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_features_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // These shared static fields would otherwise carry the uploaded image and date of
            // birth into the next illustration.
            IllustrationState.r_imgUploaded = false;
            IllustrationState.r_imgString = "";
            IllustrationState.r_dob_flag = false;
            IllustrationState.r_dob = "";
            finish();
            return true;
        }

        if (id == R.id.bt_share_menu) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.bottom_share_main);

            LinearLayout share_pdf_lyt = (LinearLayout) dialog.findViewById(R.id.sharePdfLayout);
            LinearLayout open_pdf_lyt = (LinearLayout) dialog.findViewById(R.id.openPdfLayout);
            LinearLayout pager_lyt = (LinearLayout) dialog.findViewById(R.id.singlePagerLayout);
            LinearLayout share_text_lyt = (LinearLayout) dialog.findViewById(R.id.shareText);
            LinearLayout commission_lyt = (LinearLayout) dialog.findViewById(R.id.commissionLayout);

            TextView tv = (TextView) dialog.findViewById(R.id.tvShareText);
            tv.setText("Plan Downloads");

            ImageView im = (ImageView) dialog.findViewById(R.id.ivShareText);
            im.setImageResource(R.drawable.ic_download_black_24);

            // The index picks the action: 0 shares the PDF, 1 opens it, and 2 is for commission.
            share_pdf_lyt.setOnClickListener(new UlipReportClickListener(this, 0));
            open_pdf_lyt.setOnClickListener(new UlipReportClickListener(this, 1));

            share_text_lyt.setOnClickListener(new DownloadClickListener(this));

            pager_lyt.setOnClickListener(new SinglePagerClickListener(this));
            commission_lyt.setOnClickListener(new UlipReportClickListener(this, 2));

            // After show(), the dialog window is made full width and content height, anchored to
            // the bottom, with a transparent background behind the layout.
            dialog.show();
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }

        // Show the PDF inside the app
        if (id == R.id.bt_pdf_open) {
            String email_report = emailText;
            String len = frequencyText;
            // This removes every lone "/" but keeps "//" pairs, so "Mr/Mrs" becomes "MrMrs" before
            // it goes into the file name.
            email_report += "_" + len.replaceAll("(?<!/)/(?!/)", "");
            // The random value runs from 1 to 100, so repeated taps usually produce different file
            // names.
            int random = new Random().nextInt(100) + 1;
            // The random number is appended straight after annualPremium with no separator. A
            // premium of 50000 with random 7 gives "_SA_500007.pdf".
            String pdf_report_name = "Report_" + email_report + "_" + planNo + "_" + policyTerm + "_Age_" + age + "_SA_" + annualPremium + random + ".pdf";

            // When storage is unavailable, only a log line is written. generatePdf below still
            // gets whatever reportFile already held.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && !isExternalStorageReadOnly()) {

                reportFile = new File(this.getExternalFilesDir("Reports"), pdf_report_name);

            } else {
                Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
            }
            generatePdf(reportFile, 1);

        }


        if (id == R.id.bt_profile_menu) {
            Intent current_act = new Intent(this, ProfileDataEntry.class);
            startActivity(current_act);
        }
        if (id == R.id.bt_about_menu_data) {
            Intent current_act = new Intent(this, AboutActivity.class);
            startActivity(current_act);
        }
        if (id == R.id.bt_plan_features_menu) {
            Intent current_act = new Intent(this, PlanFeatures.class);
            startActivity(current_act);
        }
        // Every item except home falls through to super, even after it has been handled above.
        return super.onOptionsItemSelected(item);
    }

    public String footerText = "";
    public int policyTerm, age, textSize = IllustrationState.r_pixel, pageWidth;
    public Long annualPremium, annualIncome, sumAssured;
    public final Long[] firstYearTotals;
    public final Long[] subsequentTotals;
    public final String[] benefitSurrenderValues;
    public final String coverageOptionText = IllustrationState.r_sa_option_text;

    public int planNo = IllustrationState.r_plan_no;
    public Double growthRate, bonusRate, deductionRate = subsequentGstRate;
    public Slider slider;
    public File reportFile;
    public Long pensionFundValue, pensionAmount;
    public final String logTag;
    public TextView premiumView, fundView, summaryLabel8, pensionView, maturityView;
    public String emailText, frequencyText, illustrationText, fundOptionsText, growthText, disclaimerText, maturityText;
    public TableLayout detailTable;

    public String premiumDescription = "";
    public String ageText = "", fundOptionLine2 = "", benefitText1 = "", benefitText2 = "", benefitText3 = "", benefitText = "", benefitText5 = "", benefitText6 = "", benefitText7 = "", benefitText8 = "";
    public boolean showDetails = true;
    public boolean isSinglePremium;

    public void p_edit_profile(View view) {
        Intent mIntent = new Intent(this, ProfileDataEntry.class);
        startActivity(mIntent);
    }

    /**
     * This needs firstYearTotals and subsequentTotals to have indices 1 to 4,
     * benefitSurrenderValues to be longer than policyTerm, growthRate to be non-null, and the five
     * TextViews to be bound.
     */
    public final void populateTexts() {
        int planIdx = planNo;
        Long[] subTotals = subsequentTotals;
        Long[] firstTotals = firstYearTotals;
        // Plan 849 takes its single premium from firstYearTotals[1]. Plan 867 uses sumAssured as
        // the premium amount. All other plans use subsequentTotals[1].
        if (planIdx == 849) {
            illustrationText = CalcHelper.appendLongAndString(new StringBuilder().append(emailText).append(" ").append(frequencyText).append(" pays a single premium amount of Rs."), firstTotals[1], " at the start of the policy.");
        } else if (planIdx == 867) {
            if (isSinglePremium) {
                illustrationText = CalcHelper.appendLongAndString(new StringBuilder().append(emailText).append(" ").append(frequencyText).append(" pays a single premium amount of Rs."), sumAssured, " at the start of the policy.");
            } else {
                illustrationText = MessageFormatter.appendAndBuild(new StringBuilder().append(emailText).append(" ").append(frequencyText).append(" pays an annual premium amount of Rs.").append(sumAssured).append(" for "), policyTerm, " years.");
            }
        } else {
            illustrationText = MessageFormatter.appendAndBuild(new StringBuilder().append(emailText).append(" ").append(frequencyText).append(" pays an annual premium amount of Rs.").append(subTotals[1]).append(" for "), policyTerm, " years.");
        }
        int fundIdx = planNo;
        if (fundIdx == 873) {
            fundOptionsText = "Fund Options: 1. Flexi Growth Fund (NSE Nifty 100 index) for broad exposure. 2. Flexi Smart Growth Fund (Nifty 50 Index) for focused growth.";
            ageText = "Fund Options: 1. Flexi Growth Fund (NSE Nifty 100 index)";
            fundOptionLine2 = "2. Flexi Smart Growth Fund (Nifty 50 Index) for focused growth.";
        } else {
            fundOptionsText = "Option to choose funds: 1.Bond Fund 2. Secured Fund 3. Balanced Fund and 4. Growth Fund";
            ageText = "Option to choose funds: 1.Bond Fund 2. Secured Fund ";
            fundOptionLine2 = "3. Balanced Fund and 4. Growth Fund";
        }
        String coverageNote = coverageOptionText;
        if (fundIdx == 867) {
            growthText = "The policy can be surrendered any time after the lock-in period of five years and fund value can be used to start a pension.";
        } else {
            growthText = MessageFormatter.builder("Sum Assured option considered is ", coverageNote, " and the Sum Assured as per the selected option is ").toString() + annualPremium;
        }
        if (planNo == 867) {
            disclaimerText = "The policy holder can use the entire fund value to get pension or up to 60% of the fund value can be encashed/commuted.";
        } else {
            disclaimerText = "The policy can be surrendered any time after the lock in period of 5 years and get the surrender value without any surrender charges.";
        }
        StringBuilder maturityBuilder = new StringBuilder().append("Approximate maturity amount as per the expected NAV growth rate of ");
        // The percentage is rounded to a whole number here. benefitText6 prints the raw product
        // instead, so 0.08 shows as "8" here and "8.0" there.
        maturityBuilder.append(Math.round(growthRate * 100));
        maturityBuilder.append(" % per annum* comes to Rs. ");
        int term = policyTerm;
        String[] maturityValues = benefitSurrenderValues;
        maturityText = MessageFormatter.appendAndBuild(maturityBuilder, maturityValues[term], ".");
        // premiumDescription repeats the illustrationText sentence. The benefitText fields below
        // hold the other sentences split into two pieces each.
        int planIdx2 = planNo;
        if (planIdx2 == 849) {
            premiumDescription = CalcHelper.appendLongAndString(new StringBuilder().append(emailText).append(" ").append(frequencyText).append(" pays a single premium amount of Rs."), firstTotals[1], " at the start of the policy.");
        } else if (planIdx2 == 867) {
            if (isSinglePremium) {
                premiumDescription = CalcHelper.appendLongAndString(new StringBuilder().append(emailText).append(" ").append(frequencyText).append(" pays a single premium amount of Rs."), sumAssured, " at the start of the policy.");
            } else {
                premiumDescription = MessageFormatter.appendAndBuild(new StringBuilder().append(emailText).append(" ").append(frequencyText).append(" pays an annual premium amount of Rs.").append(sumAssured).append(" for "), policyTerm, " years.");
            }
        } else {
            premiumDescription = MessageFormatter.appendAndBuild(new StringBuilder().append(emailText).append(" ").append(frequencyText).append(" pays an annual premium amount of Rs.").append(subTotals[1]).append(" for "), policyTerm, " years.");
        }
        if (planNo == 867) {
            benefitText1 = "The policy can be surrendered any time after the lock-in period of ";
            benefitText2 = "five years and fund value can be used to start a pension.";
        } else {
            benefitText1 = MessageFormatter.concat("Sum Assured option considered is ", coverageNote);
            benefitText2 = " and the Sum Assured as per the selected option is " + annualPremium;
        }
        if (planNo == 867) {
            benefitText3 = "The policy holder can use the entire fund value to get pension or ";
            benefitText = "up to 60% of the fund value can be encashed/commuted.";
        } else {
            benefitText3 = "The policy can be surrendered any time after the lock in period of  ";
            benefitText = "5 years and get the surrender value without any surrender charges.";
        }
        benefitText5 = "Approximate maturity amount as per the expected NAV growth ";
        benefitText6 = MessageFormatter.appendAndBuild(new StringBuilder().append("rate of ").append((double) growthRate * 100).append(" % per annum* comes to Rs. "), maturityValues[policyTerm], ".");
        int planIdx3 = planNo;
        // showDetails is only ever set to false in this method. Once one of these cases hits, a
        // later call on the same instance keeps the no-tax-benefit text.
        if (planIdx3 == 849 && IllustrationState.r_plusCover_Opt == 0) {
            showDetails = false;
        }
        if (planIdx3 == 852 && IllustrationState.r_plusCover_Opt == 1) {
            showDetails = false;
        }
        if (planIdx3 == 867) {
            showDetails = false;
        }
        if (showDetails) {
            benefitText7 = "Income Tax Benefit available for premium paid u/s 80C and ";
            benefitText8 = "maturity amount shall be exempted from tax u/s 10(10D).";
        } else {
            benefitText7 = "No TDS deducted by LIC as per current rules ";
        }
        premiumView.setText(illustrationText);
        fundView.setText(fundOptionsText);
        summaryLabel8.setText(growthText);
        pensionView.setText(disclaimerText);
        maturityView.setText(maturityText);

        int normalTextSize = IllustrationState.r_pixel;
        int textSize1 = IllustrationState.r_pixel;
        int textSize2 = IllustrationState.r_pixel;
        int textSize3 = IllustrationState.r_pixel;
        int textSize4 = IllustrationState.r_pixel;
        int textSize5 = IllustrationState.r_pixel;

        // The texts and premium table are published in IllustrationState so other screens can read
        // them.
        IllustrationState.r_str_tv1 = illustrationText;
        IllustrationState.r_str_tv2 = fundOptionsText;
        IllustrationState.r_str_tv3 = growthText;
        IllustrationState.r_str_tv4 = maturityText;

        IllustrationState.r_label_prem_col[0] = getString(R.string.year);
        IllustrationState.r_label_prem_col[1] = getString(R.string.first_year);
        IllustrationState.r_label_prem_col[2] = getString(R.string.second_year);
        // Rows are yearly, half-yearly, quarterly and monthly, matching totals indices 1 to 4.
        // Column 1 is the first year and column 2 the subsequent years.
        IllustrationState.r_yly_prem_col[0] = getString(R.string.yly);
        IllustrationState.r_yly_prem_col[1] = String.valueOf(firstTotals[1]);
        IllustrationState.r_yly_prem_col[2] = String.valueOf(subTotals[1]);
        IllustrationState.r_hly_prem_col[0] = getString(R.string.hly);
        IllustrationState.r_hly_prem_col[1] = String.valueOf(firstTotals[2]);
        IllustrationState.r_hly_prem_col[2] = String.valueOf(subTotals[2]);
        IllustrationState.r_qly_prem_col[0] = getString(R.string.qly);
        IllustrationState.r_qly_prem_col[1] = String.valueOf(firstTotals[3]);
        IllustrationState.r_qly_prem_col[2] = String.valueOf(subTotals[3]);
        IllustrationState.r_mly_prem_col[0] = getString(R.string.mly);
        IllustrationState.r_mly_prem_col[1] = String.valueOf(firstTotals[4]);
        IllustrationState.r_mly_prem_col[2] = String.valueOf(subTotals[4]);
    }

    /**
     * Adds a pension summary row to the top of the detail table
     *
     * @return Combined yearly pension rate per thousand of fund value
     */
    public final double addPensionRow() {
        // The value of the database lookup is not used directly. The formula below reads
        // IllustrationState.r_cP_yly_rate.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        databaseAccess.get_combinePension_rate();
        databaseAccess.close();
        // Income tiers by lower bound: 10,000,000+ gives 2.45, 5,000,000+ gives 2.35, 2,500,000+
        // gives 2.20, 1,000,000+ gives 1.85, 500,000+ gives 1.25, and anything below gets no
        // bonus. A null annualIncome throws on unboxing.
        if (annualIncome > 9999999)
            bonusRate = 2.45;
        else if (annualIncome > 4999999)
            bonusRate = 2.35;
        else if (annualIncome > 2499999)
            bonusRate = 2.20;
        else if (annualIncome > 999999)
            bonusRate = 1.85;
        else if (annualIncome > 499999)
            bonusRate = 1.25;
        else
            bonusRate = 0.0;

        // The else binds to the inner if, so 100,000 to 149,999 gets 2.0 and under 100,000 gets
        // 5.0. From 150,000 up, deductionRate keeps whatever it already held: its initial value or
        // one set by an earlier call.
        if (pensionFundValue < 150000)
            if (pensionFundValue < 100000)
                deductionRate = 5.0;
            else
                deductionRate = 2.0;

        // The rate is per 1,000 of fund value per year. With a combined rate of 70.0 and a fund of
        // 200,000, the pension is 200,000 × 70 / 1,000 = 14,000.
        double doubleRatePerYear = (IllustrationState.r_cP_yly_rate + bonusRate - deductionRate);
        pensionAmount = CalcHelper.roundQuotient(pensionFundValue * doubleRatePerYear, 1000.00);
        String pen_str = "Pension:" + pensionAmount;
        Log.d(logTag, pen_str);
        // This is the same sum as doubleRatePerYear, so the caller gets the rate that produced
        // pensionAmount.
        double doubleRatePerYear1 = (IllustrationState.r_cP_yly_rate + bonusRate - deductionRate);

        TableRow row = new TableRow(this);
        TableRow.LayoutParams layoutParams = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);

        row.setLayoutParams(layoutParams);
        TextView headingCell = new TextView(this);
        TextView valueCell = new TextView(this);

        headingCell.setTextSize(textSize + 1);
        valueCell.setTextSize(textSize + 1);
        // Widths are fractions of pageWidth: with pageWidth 1000, the label gets 800 and the value
        // 210.
        CalcHelper.setProportionalWidth(pageWidth, 800, 1000, headingCell);
        CalcHelper.setProportionalWidth(pageWidth, 210, 1000, valueCell);
        headingCell.setGravity(android.view.Gravity.START);
        headingCell.setPadding(10, 5, 10, 5);
        valueCell.setGravity(android.view.Gravity.END);
        valueCell.setPadding(10, 5, 10, 5);
        headingCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
        valueCell.setBackgroundResource(R.drawable.tv_custom_background);
        headingCell.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
        String labelText = getString(R.string.mast_rep_yearly_pension_amt_on_conversion);
        String valueText = "\n" + pensionAmount + "\n";

        headingCell.setText(labelText);
        valueCell.setText(valueText);
        row.setGravity(android.view.Gravity.CENTER_HORIZONTAL);

        row.addView(headingCell, layoutParams);
        row.addView(valueCell, layoutParams);

        // Index 0 puts the pension row above any existing rows. Each call adds another row.
        detailTable.addView(row, 0);

        return doubleRatePerYear1;
    }

    /**
     * The given paragraph is added first, then footerText centred below it in baseFont. An empty
     * footerText still adds an empty paragraph.
     */
    public final void addCenteredFooter(Font baseFont, Paragraph text, Document document) throws DocumentException {
        document.add(text);
        Chunk textAsChunk = new Chunk(footerText, baseFont);
        Paragraph footerParagraph = new Paragraph(textAsChunk);
        footerParagraph.setAlignment(Element.ALIGN_CENTER);
        document.add(footerParagraph);
    }

}
