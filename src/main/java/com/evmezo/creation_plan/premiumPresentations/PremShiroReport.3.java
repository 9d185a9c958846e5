package com.evmezo.creation_plan.premiumPresentations;

import androidx.constraintlayout.widget.ConstraintSet;

import androidx.core.content.ContextCompat;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.DrawableIds;
import app.ui.listeners.IllustrationState;

import app.databinding.PremShiroReportBinding;
import app.util.ReportFormHelper;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evmezo.creation_plan.R;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Image;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Activity that shows a premium plan illustration: customer and agent details, plan texts, a
 * benefit picture with positioned labels, and a yearly benefit table. The methods read the public
 * fields and IllustrationState directly without null checks, so every field a method uses must be
 * set before it runs.
 */
public class PremShiroReport extends AppCompatActivity {

    public TextView headingView;
    public ImageView profileIcon;
    public TextView bonusLabel;
    public TextView detailView1;
    public TextView detailView2;
    public TextView detailView3;
    public TextView ageLabel;
    public String reportTitle;
    public TextView detailView5;
    public String reportSubtitle;
    public TextView repDescText;
    public String customerName;
    public TextView introView;
    public String customerDetail;
    public TextView benefitDescriptionView;
    public PremShiroReportBinding binding;
    public Long benefitFirst;
    public TextView benefitTextView;
    public Long benefitSecond;
    public Long amountN;
    public int planNumber;
    public Long amountO;
    public Long annualPremium;
    public int policyTerm;
    public Long amountQ;
    public int premiumTerm;
    public Long amountR;
    public Long amountS;
    public int ltdPptYears;
    public Long additionYear1;
    public int pageIndexT;
    public Long additionYear2;
    public long sumAssured2;
    public Long additionYear3;
    public Long additionYear4;
    public DecimalFormat moneyFormat;
    public Long amountX;
    public Long amountY;
    public Long amountZ;
    public Long amountA;
    public int rowCount;
    public Long amountB;
    public Long amountC;
    public Long amountD;
    public String criticalIllnessText;
    public String benefitLine1;
    public String benefitLine2;
    public String benefitLine3;
    public String benefitLine4;
    public String benefitLine5;
    public TextView benefitView1;
    public TextView benefitView2;
    public TextView benefitView3;
    public TextView benefitView4;
    public TextView amountView;
    public TextView agentDetailsView;
    public TextView ageView;
    public TextView labelY;
    public TextView labelZ;
    public Boolean enabledFlag;
    public BigDecimal decimalAmount;
    public String noteText;
    public int textSize;
    public int fontScale;
    public Double firstFactor;
    public Double secondFactor;
    public Long extraAmount;
    public Long annualBonus;
    public String footerPrefix;
    public String footerSuffix;
    public String benefitDescription;
    public final String logTag;
    public final Long[] totalPremiums;
    public final Long[] basicPremiums;
    public final Long[] basicAdditions;
    public final Long[] basicPremiumSchedule;
    public final Long[] bScaledPremiums;
    public final Long[] bScaledAdditions;
    public final Long[] yearlyPremiums;
    public final Long[] normalCoverages;
    public final Long[] accidentCoverages;
    public final Long[] cashInflows;
    public final Long[] loanValues;
    public final Long[] cashValues;
    public final int[] ages;

    /**
     * Returns an iText image scaled to the printable width, which is the page width minus both
     * margins. It returns null when the name matches no DrawableIds field, when the drawable is
     * not a bitmap, or when iText cannot read the bytes.
     */
    public final Image loadDrawableImage(String resourceName, float pageWidth, float marginLeft, float marginRight) {
        Image image = null;
        int resId;
        // Resolve the drawable id from its field name
        try {
            // A name with no matching static int field throws here and is treated as id 0, which
            // the next check reports.
            resId = DrawableIds.class.getField(resourceName).getInt(null);
        } catch (Exception e) {
            e.printStackTrace();
            resId = 0;
        }
        if (resId == 0) {
            Log.e(logTag, "Resource not found: ".concat(resourceName));
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resId);
        // Vector and shape drawables are not BitmapDrawable, so they yield null.
        if (!(drawable instanceof BitmapDrawable)) {
            Log.e(logTag, "Drawable is not a BitmapDrawable: ".concat(resourceName));
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        try {
            image = Image.getInstance(stream.toByteArray());
            CalcHelper.scaleImagePercent(pageWidth - marginLeft - marginRight, image.getWidth(), 100, image);
        } catch (BadElementException | IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Uses the same scaling as loadDrawableImage but reads from the assets folder. Any read or
     * iText failure is thrown as a RuntimeException instead of returning null.
     */
    public final Image loadAssetImage(String assetFileName, float pageWidth, float marginLeft, float marginRight) {
        try {
            AssetManager assetManager = getAssets();
            InputStream is = assetManager.open(assetFileName);

            // decodeStream returns null for data it cannot decode, and the compress call below
            // then throws NullPointerException.
            Bitmap img = BitmapFactory.decodeStream(is);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            img.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] imageBytes = stream.toByteArray();
            Image image = Image.getInstance(imageBytes);

            float maxWidth = pageWidth - marginLeft - marginRight - 0f;
            float originalWidth = image.getWidth();
            float scalePercent = 100;
            CalcHelper.scaleImagePercent(maxWidth, originalWidth, scalePercent, image);

            return image;
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills slots 1 to 4 of the per-year arrays from benefitFirst, benefitSecond, amountN and
     * amountO, and never writes slot 0. Each value is scaled once by firstFactor and once by
     * secondFactor, through two rounding helpers. All six boxed inputs must be non-null, because
     * new Double(...) unboxes them and a null throws NullPointerException. Every array needs a
     * length of at least 5.
     */
    public final void computeYearlyValues() {
        annualPremium = CommonUtils.roundProduct(firstFactor ,new Double(benefitFirst));
        amountQ = CommonUtils.roundProduct(firstFactor ,new Double(benefitSecond));
        amountR = CommonUtils.roundProduct(firstFactor ,new Double(amountN));
        amountS = CommonUtils.roundProduct(firstFactor ,new Double(amountO));

        additionYear1 = ReportFormHelper.roundScaled(firstFactor ,1D,new Double(benefitFirst));
        additionYear2 = ReportFormHelper.roundScaled(firstFactor ,1D,new Double(benefitSecond));
        additionYear3 = ReportFormHelper.roundScaled(firstFactor ,1D,new Double(amountN));
        additionYear4 = ReportFormHelper.roundScaled(firstFactor ,1D,new Double(amountO));

        amountX = CommonUtils.roundProduct(secondFactor ,new Double(benefitFirst));
        amountY = CommonUtils.roundProduct(secondFactor ,new Double(benefitSecond));
        amountZ = CommonUtils.roundProduct(secondFactor ,new Double(amountN));
        amountA = CommonUtils.roundProduct(secondFactor ,new Double(amountO));

        amountB = ReportFormHelper.roundScaled(secondFactor ,1D,new Double(benefitFirst));
        amountC = ReportFormHelper.roundScaled(secondFactor ,1D,new Double(benefitSecond));
        amountD = ReportFormHelper.roundScaled(secondFactor ,1D,new Double(amountN));
        // This fourth value is stored only in bScaledAdditions[4]. Unlike the other three it has
        // no field.
        Long amountI = ReportFormHelper.roundScaled(secondFactor ,1D,new Double(amountO));

        totalPremiums[1] = benefitFirst; totalPremiums[2] = benefitSecond; totalPremiums[3] = amountN; totalPremiums[4] = amountO;
        basicPremiums[1] = annualPremium; basicPremiums[2] = amountQ; basicPremiums[3] = amountR; basicPremiums[4] = amountS;
        basicAdditions[1] = additionYear1; basicAdditions[2] = additionYear2; basicAdditions[3] = additionYear3; basicAdditions[4] = additionYear4;

        // basicPremiumSchedule receives the same raw values as totalPremiums.
        basicPremiumSchedule[1] = benefitFirst; basicPremiumSchedule[2] = benefitSecond; basicPremiumSchedule[3] = amountN; basicPremiumSchedule[4] = amountO;

        bScaledPremiums[1] = amountX; bScaledPremiums[2] = amountY; bScaledPremiums[3] = amountZ; bScaledPremiums[4] = amountA;
        bScaledAdditions[1] = amountB; bScaledAdditions[2] = amountC; bScaledAdditions[3] = amountD; bScaledAdditions[4] = amountI;
    }

    /**
     * Shows the Base64-encoded profile picture stored under "p_image" in the "ProfileData"
     * preferences. An empty or missing value leaves the icon as the layout set it.
     */
    public final void loadProfileImage() {
        SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        String encodedImageStr = sharedPreferences.getString("p_image", "");
        if (encodedImageStr.length() != 0) {
            // Flag 0 is Base64.DEFAULT. A malformed string throws IllegalArgumentException, and
            // bytes that are not an image decode to null, which clears the icon.
            byte[] decodedBytes = Base64.decode(encodedImageStr, 0);
            Bitmap bitmapImage = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            profileIcon.setImageBitmap(bitmapImage);
        }
    }


    /**
     * Copies the customer, plan and agent values from IllustrationState into the report views. It
     * then builds plan-specific texts for plan numbers 947, 948, 936 and 933. For any other plan
     * number, footerSuffix and benefitDescription keep whatever they held before.
     */
    public final void fillReportTexts() {
        customerName = IllustrationState.r_suffix + " " + IllustrationState.r_name;
        customerDetail = "Age " + IllustrationState.r_age;
        reportSubtitle = "Rs."+ moneyFormat.format(IllustrationState.r_sa);
        footerPrefix = "Sum Assured considered:";
        long sumAssured = IllustrationState.r_cir_sa;
        // Only plan 947 adds 1,000,000 to the critical illness amount shown. For example, an
        // r_cir_sa of 500,000 is shown as 1,500,000.
        if (planNumber == 947) {
            sumAssured = IllustrationState.r_cir_sa + 1000000;
        }
        criticalIllnessText = "Critical Illness coverage for Rs. " + moneyFormat.format(sumAssured) +
                " available during the term of the plan. On the occurrence of any of the Critical Illnesses mentioned in the list given below Rs. " +
                moneyFormat.format(sumAssured) + " shall be paid.";
        benefitTextView.setText(criticalIllnessText);
        repDescText.setText(footerPrefix);
        labelY.setText(reportSubtitle);
        ageView.setText(customerDetail);
        labelZ.setText(customerName);
        // The payment term is the limited term when r_ltd is set, otherwise premiumTerm. The
        // guaranteed addition text below also depends on it.
        pageIndexT = IllustrationState.r_ltd ? ltdPptYears : premiumTerm;
        String pptTerm = "(Term:"+ policyTerm + " Payment:"+ pageIndexT + " years)";
        noteText = pptTerm;
        binding.tvShiroRepTermPPT.setText(pptTerm);
        benefitView1.setText(benefitLine1);
        benefitView2.setText(benefitLine2);
        benefitView3.setText(benefitLine3);
        benefitView4.setText(benefitLine4);
        amountView.setText(benefitLine5);

        if (planNumber == 947) {
            footerSuffix = "Jeevan Shiromani is an exclusive insurance cum savings plan specially customised for High Net-worth Individuals(HNI's). " +
                    "This premium plan offers a special blend of protection, attractive guaranteed returns and medical cover.\n\n" +
                    "Jeevan Shiromani is the one and only plan from Life Insurance Corporation of India which offers an inbuilt critical illness benefit to" +
                    " deal with fifteen major medical emergencies.";
            // The first-rate period is at most five years. It is shorter only when a limited term
            // of five years or less applies; for example, ltdPptYears of 3 gives 3.
            int guaranteedPeriod = (IllustrationState.r_ltd && ltdPptYears <= 5) ? ltdPptYears : 5;
            // The first rate is 5% of sumAssured2 and the later rate is 5.5%. With a sumAssured2
            // of 1,000,000 that gives 50,000 and 55,000 per annum. A payment term of 8 adds "for 3
            // years", and a term of 6 adds "for 1 year".
            benefitDescription = "Guaranteed additions of Rs." + moneyFormat.format(sumAssured2 * 5.0/100);
            String benefitDesc = IllustrationState.r_ltd ?
                    benefitDescription + " per annum for first " + guaranteedPeriod + " years " :
                    benefitDescription + " per annum for first five years and ";
            if(pageIndexT > 5)
                benefitDescription = benefitDesc + "and " + moneyFormat.format(sumAssured2 * 5.5/100) + " per annum for " + (pageIndexT - 5) + ((pageIndexT - 5) != 1 ?" years " : " year ") + "offers protection against the uncertainty in the interest rate trends.";
            else
                benefitDescription = benefitDesc + "offers protection against the uncertainty in the interest rate trends.";
            benefitDescription = benefitDescription + "\n\nFlexibility to avail or defer the money back amounts at the disposal for the policy holder is also another unique feature of the plan.";
        }

        else if (planNumber == 948) {
            footerSuffix = "Bima Shree is an exclusive insurance cum savings plan specially customised for High Net-worth Individuals(HNI's). " +
                    "This premium plan offers a special blend of protection, attractive guaranteed returns and medical cover.\n\n" +
                    "Bima Shree also offers an optional critical illness rider benefit to deal with fifteen major medical emergencies.";
            int guaranteedPeriod = (IllustrationState.r_ltd && ltdPptYears <= 5) ? ltdPptYears : 5;
            benefitDescription = "Guaranteed additions of Rs." + moneyFormat.format(sumAssured2 * 5.0/100);
            String benefitDesc = IllustrationState.r_ltd ?
                    benefitDescription + " per annum for first " + guaranteedPeriod + " years and " :
                    benefitDescription + " per annum for first five years and ";
            if(pageIndexT > 5)
                benefitDescription = benefitDesc + "and " + moneyFormat.format(sumAssured2 * 5.5/100) + " per annum for " + (pageIndexT - 5) + ((pageIndexT - 5) != 1 ?" years " : " year ") + "offers protection against the uncertainty in the interest rate trends.";
            else
                benefitDescription = benefitDesc + "offers protection against the uncertainty in the interest rate trends.";
            benefitDescription = benefitDescription + "\n\nFlexibility to avail or defer the money back amounts at the disposal for the policy holder is also another unique feature of the plan.";
        }
        else if (planNumber == 936) {
            footerSuffix = "Jeevan Labh is an exclusive insurance cum savings plan " +
                    "with high maturity returns and low \u2018total premium payment\u2019 compared to the sum assured. " +
                    "This premium plan offers a special blend of protection, attractive returns and optional riders.\n\n " +
                    "Uniqueness of Jeevan Labh is that it can be used as a tool to accumulate" +
                    " wealth and that too with a shorter payment period";
            benefitDescription = "Jeevan Labh plan of " + moneyFormat.format(sumAssured2) + " sum assured offers a bonus* of Rs." + moneyFormat.format(annualBonus) +
                    " per annum for the entire term of " + policyTerm + " years, even though the premium is paid only for a period of " + premiumTerm + " years.\n\n The optional riders like accidental death and disability rider and critical illness rider" +
                    " makes it a plan of complete protection";
        }
        else if (planNumber == 933) {
            footerSuffix = "Jeevan Lakshya is an exclusive insurance cum savings plan specially designed to provide adequate income protection needed " +
                    "for the family. It also provides an income benefit till the end of the term in case of an unfortunate insured event.\n\n" +
                    "Double protection can be availed under Jeevan Lakshya plan by opting for a 'Term Assurance' rider.";
            benefitDescription = "This Jeevan Lakshya plan of " + moneyFormat.format(sumAssured2) + " sum assured offers a bonus* of Rs." + moneyFormat.format(annualBonus) +
                    " per annum for the entire term of " + policyTerm + " years, even though the premium is paid only for a period of " + premiumTerm + " years.\n\n The optional riders like accidental death and disability rider and critical illness rider" +
                    " makes it a plan of complete protection";
        }

        introView.setText(footerSuffix);
        benefitDescriptionView.setText(benefitDescription);
        // String concatenation prints any null agent field as "null".
        String agentDetails = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n" + IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + "\nE-Mail : " + IllustrationState.r_p_email
                + "\nMobile : " + IllustrationState.r_p_mobile;
        agentDetailsView.setText(agentDetails);
    }

    /**
     * The parameters shadow the benefitLine fields, so the texts come from the arguments.
     * benefitLine6 goes to detailView3 and benefitLine7 goes to detailView2.
     */
    public final void positionBenefitImages(int planCode, String benefitLine1, String benefitLine2, String benefitLine3, String benefitLine4,
                                       String benefitLine5, String benefitLine6, String benefitLine7) {

        ConstraintLayout layout = findViewById(R.id.constraintBenefitImg);
        ConstraintSet pre = new ConstraintSet();
        // The edits below start from the layout's current constraints. Nothing changes on screen
        // until applyTo writes them back.
        pre.clone(layout);
        if (planCode == 933) {
            centerWithBias(pre, R.id.tv_s_pr_img_age1, 0.09f, 0.62f); centerWithBias(pre, R.id.tv_s_pr_img_age2, 0.49f, 0.55f);
            centerWithBias(pre, R.id.tv_s_pr_img_age3, 0.94f, 0.62f); centerWithBias(pre, R.id.tv_s_pr_img_premium, 0.30f, 0.48f);
            centerWithBias(pre, R.id.tv_s_pr_img_sb, 0.70f, 0.78f); centerWithBias(pre, R.id.tv_s_pr_img_matruity, 0.90f, 0.42f);
            centerWithBias(pre, R.id.tv_s_pr_img_cover1, 0.40f, 0.32f);
        }
        else if (planCode == 936) {
            centerWithBias(pre, R.id.tv_s_pr_img_age1, 0.09f, 0.61f); centerWithBias(pre, R.id.tv_s_pr_img_age2, 0.47f, 0.61f);
            centerWithBias(pre, R.id.tv_s_pr_img_age3, 0.94f, 0.61f); centerWithBias(pre, R.id.tv_s_pr_img_premium, 0.30f, 0.48f);
            centerWithBias(pre, R.id.tv_s_pr_img_sb, 0.68f, 0.78f); centerWithBias(pre, R.id.tv_s_pr_img_matruity, 0.90f, 0.41f);
            centerWithBias(pre, R.id.tv_s_pr_img_cover1, 0.40f, 0.32f);
        }
        else if (planCode == 948 || planCode == 947) {
            centerWithBias(pre, R.id.tv_s_pr_img_age1, 0.09f, 0.62f); centerWithBias(pre, R.id.tv_s_pr_img_age2, 0.72f, 0.62f);
            centerWithBias(pre, R.id.tv_s_pr_img_age3, 0.94f, 0.62f); centerWithBias(pre, R.id.tv_s_pr_img_premium, 0.30f, 0.48f);
            centerWithBias(pre, R.id.tv_s_pr_img_sb, 0.85f, 0.75f); centerWithBias(pre, R.id.tv_s_pr_img_matruity, 0.91f, 0.42f);
            centerWithBias(pre, R.id.tv_s_pr_img_cover1, 0.45f, 0.31f);
        }
        else {
            centerWithBias(pre, R.id.tv_s_pr_img_age1, 0.09f, 0.62f); centerWithBias(pre, R.id.tv_s_pr_img_age2, 0.42f, 0.62f);
            centerWithBias(pre, R.id.tv_s_pr_img_age3, 0.94f, 0.62f); centerWithBias(pre, R.id.tv_s_pr_img_premium, 0.30f, 0.50f);
            centerWithBias(pre, R.id.tv_s_pr_img_sb, 0.68f, 0.78f); centerWithBias(pre, R.id.tv_s_pr_img_matruity, 0.90f, 0.43f);
            centerWithBias(pre, R.id.tv_s_pr_img_cover1, 0.40f, 0.30f);
        }

        pre.applyTo(layout);
        headingView.setText(benefitLine1);
        bonusLabel.setText(benefitLine2);
        detailView1.setText(benefitLine3);
        detailView5.setText(benefitLine5);
        detailView2.setText(benefitLine7);
        detailView3.setText(benefitLine6);
        ageLabel.setText(benefitLine4);
    }

    public final void buildBenefitTable() {
        TableLayout pr_s_layoutTable = findViewById(R.id.pr_s_BenCoverBasicTable);
        // The text size is reread from IllustrationState.r_pixel on every call, replacing any
        // earlier textSize.
        textSize = IllustrationState.r_pixel;
        for (int i = 0; i < rowCount; i++) {
            TableRow tableRowTable = new TableRow(this);
            tableRowTable.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            TextView ageColumn = new TextView(this), premiumColumn = new TextView(this);
            TextView baseCoverColumn = new TextView(this), extraCoverColumn = new TextView(this);
            TextView cashInColumn = new TextView(this), cashValueColumn = new TextView(this);
            int columnIndex = 1;
            // columnIndex runs from 1 to 6 and is shifted down by one, so all six cells get the
            // same gravity and text size.
            for (TextView[] cellViews = new TextView[]{ageColumn, premiumColumn, baseCoverColumn, extraCoverColumn, cashInColumn, cashValueColumn}; columnIndex < 7; columnIndex++) {
                TextView textView = cellViews[columnIndex - 1];
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                textView.setTextSize(textSize);
            }
            if (i == 0) {
                // Widths are set only on the header cells. Each one is derived from fontScale and
                // a share of 1000: 80 for age, 170 for premium, 175 for returns, and 210 for each
                // coverage and value column.
                CalcHelper.setProportionalWidth(fontScale, 80, 1000, ageColumn);
                CalcHelper.setProportionalWidth(fontScale, 170, 1000, premiumColumn);
                CalcHelper.setProportionalWidth(fontScale, 210, 1000, baseCoverColumn);
                CalcHelper.setProportionalWidth(fontScale, 210, 1000, extraCoverColumn);
                CalcHelper.setProportionalWidth(fontScale, 175, 1000, cashInColumn);
                CalcHelper.setProportionalWidth(fontScale, 210, 1000, cashValueColumn);
                for (TextView textView2 : new TextView[]{ageColumn, premiumColumn, baseCoverColumn, extraCoverColumn, cashInColumn, cashValueColumn}) {
                    textView2.setBackgroundResource(R.drawable.tv_cust_back_shiro_xtr_lite);
                }
                ageColumn.setText("Age\n ");
                premiumColumn.setText("Yearly\nPrem");
                baseCoverColumn.setText("Normal\nCoverage");
                extraCoverColumn.setText("Accident\nCoverage");
                cashInColumn.setText("Returns\n ");
                if (IllustrationState.r_showSV_flag == 1)
                    cashValueColumn.setText("Cash\nValue");
                else cashValueColumn.setText("Loan\nValue");
            } else {
                // Row i reads index i of every data array, so index 0 is never shown because row 0
                // is the header. Each array needs at least rowCount entries, or an
                // ArrayIndexOutOfBoundsException is thrown.
                String[] cellTexts = new String[]{String.valueOf(ages[i]), String.valueOf(yearlyPremiums[i]), String.valueOf(normalCoverages[i]),
                        String.valueOf(accidentCoverages[i]), String.valueOf(cashInflows[i]), String.valueOf(cashValues[i])};

                int cellIndex = 1;
                for (TextView textView3 : new TextView[]{ageColumn, premiumColumn, baseCoverColumn, extraCoverColumn, cashInColumn, cashValueColumn}) {
                    textView3.setBackgroundResource(R.drawable.tv_custom_background);
                    textView3.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                    textView3.setText(cellTexts[cellIndex - 1]);
                    cellIndex++;
                }
                // The loop above always writes the cash value. This replaces it with the loan
                // value unless r_showSV_flag is 1, which matches the heading chosen for row 0.
                if (IllustrationState.r_showSV_flag == 1) {
                    cashValueColumn.setText(String.valueOf(cashValues[i]));
                } else {
                    cashValueColumn.setText(String.valueOf(loanValues[i]));
                }
            }
            ReportFormHelper.buildTableRow(tableRowTable, 1, ageColumn, premiumColumn, baseCoverColumn);
            // The value column is passed ahead of the returns column here, which is the reverse of
            // the order the cells were created and labelled in.
            CalcHelper.addThreeViews(tableRowTable, extraCoverColumn, cashValueColumn, cashInColumn);
            // Inserting at index i keeps the rows in loop order, ahead of any rows the layout
            // already holds.
            pr_s_layoutTable.addView(tableRowTable, i);
        }
    }
}
