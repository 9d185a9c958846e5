/*
 * Shows a pension plan illustration for one customer on screen and can share it as a PDF. onCreate
 * reads customer and profile values from IllustrationState's shared static fields and from
 * SharedPreferences. It works out the single premium, either given directly or derived from a
 * required pension, and calls updatePensionTable to fill the per-mode amounts and the pension
 * table. It then builds the text lines and the eleven benefit rows with their table. The share
 * menu item names a file under the app's external Reports folder and calls generatePdf, which lays
 * out the same texts, pension amounts and benefit arrays with iText and hands the file to another
 * app through a FileProvider URI, so generatePdf depends on onCreate having filled those fields
 * first.
 */
package com.evmezo.creation_plan.pension;

import com.google.android.gms.ads.AdRequest;
import androidx.core.content.ContextCompat;

import text.MessageFormatter;



import app.database.DatabaseAccess;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import static app.ui.listeners.IllustrationState.*;

import app.util.ReportFormHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.google.android.gms.ads.AdView;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.Objects;

import androidx.appcompat.app.ActionBar;

/**
 * Every computed value lives in a field so that onCreate, updatePensionTable and generatePdf can
 * pass results to each other without parameters; slot 0 of the five- and twelve-slot arrays is
 * never filled because row 0 of each table is its header.
 */
public class PmvvyReport extends AppCompatActivity {

    /**
     * Rates per payout mode in the order yearly, half-yearly, quarterly, monthly; onCreate treats
     * each as the yearly pension per 1000 of premium when it turns a required installment into a
     * premium (premium = installment × payments per year × 1000 ÷ rate), so a more frequent mode
     * carries a lower rate.
     */
    public final Double yearlyRate = 76.6;
    public final Double halfYearlyRate = 75.2;
    public final Double quarterlyRate = 74.5;
    public final Double monthlyRate = 74.0;

    /**
     * One installment per mode, filled by updatePensionTable and set to 0 when it falls under that
     * mode's minimum.
     */
    public Long yearlyAmount = 0L;
    public Long halfYearlyAmount = 0L;
    public Long quarterlyAmount = 0L;
    public Long monthlyAmount = 0L;
    /**
     * pensionMode, periodicPension and pensionAmount describe the mode picked by mode: its label,
     * the yearly total and one installment; they stay null until updatePensionTable runs, and the
     * annuity text, the benefit rows and the PDF all read them.
     */
    public String pensionMode;
    public Long periodicPension;
    public Long pensionAmount;
    public File reportFile;
    public TextView premiumView;
    public TextView report1View; //customer name & age
    public TextView report2View; //purchase price
    public TextView report3View; //pension
    public TextView benefitHeadView; // benefit heading
    public TextView profileView; //profile details
    public String customerName = "";
    public String customerSuffix = "";
    public int age;
    public int mode;
    public int planNo;
    public Long singlePremium = 0L;
    public String headingText = "";
    public String priceText = "";
    public String annuityText = "";
    public String profileText = "";
    public ImageView profileImageView;
    /**
     * onCreate sets this to r_disp_w × 1000 ÷ 1080 in integer math, so a 720-pixel-wide screen
     * gives 666 and a 1080-pixel one gives 1000; every cell width is scaled by it.
     */
    public int displayScale = 1000;
    /**
     * onCreate reads r_pixel again before building either table; the benefit table uses this size
     * minus 2.
     */
    public int textSize = r_pixel;
    /**
     * Created in onCreate before updatePensionTable runs; both tables and the PDF format amounts
     * through it.
     */
    public DecimalFormat amountFormat;
    /**
     * Only set when the premium is derived from a required pension; it stays 0 when the premium is
     * entered directly.
     */
    public int paymentsPerYear;
    /**
     * Slots 1–4 hold the label and formatted amount for yearly, half-yearly, quarterly and
     * monthly; generatePdf reads these slots, so updatePensionTable must have run first.
     */
    public final String[] pensionTypeLabels = new String[5];
    public final String[] pensionTypeValues = new String[5];

    public AdView adView;

    // table data
    public final int[] ages = new int[12];
    /**
     * Indexed by benefit row: slots 1–11 cover the purchase year and the ten years after, filled
     * at the end of onCreate and read by both the screen table and generatePdf.
     */
    public final Long[] singlePremiumColumn = new Long[12];
    public final Long[] normalCoverageColumn = new Long[12];
    public final Long[] loanValueColumn = new Long[12];
    public final Long[] surrenderValueColumn = new Long[12];
    public final Long[] survivalBenefitColumn = new Long[12];

    /**
     * Gives true only when the state is exactly MEDIA_MOUNTED_READ_ONLY; any other state,
     * unmounted included, gives false, which is why the caller also checks for MEDIA_MOUNTED.
     */
    public static boolean isExternalStorageReadOnly() {
        final String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }

    /**
     * Turns singlePremium into an installment for every mode, keeps the chosen mode's figures,
     * then draws the five-row pension table and the premium line. singlePremium, mode,
     * amountFormat, textSize, displayScale and premiumView must already be set, as onCreate does
     * before calling it.
     */
    public final void updatePensionTable() {
        // Each divisor is 1000 times the payments per year (1000, 2000, 4000, 12000), which
        // matches the rate's meaning as a yearly figure per 1000, so each result is one
        // installment.
        yearlyAmount = (CalcHelper.roundScaledQuotient(yearlyRate, singlePremium, 1000.0));
        halfYearlyAmount = (CalcHelper.roundScaledQuotient(halfYearlyRate, singlePremium, 2000.0));
        quarterlyAmount = (CalcHelper.roundScaledQuotient(quarterlyRate, singlePremium, 4000.0));
        monthlyAmount = (CalcHelper.roundScaledQuotient(monthlyRate, singlePremium, 12000.0));

        // Modes 0, 1 and 2 pick yearly, half-yearly and quarterly; any other value, negative ones
        // included, falls to monthly. periodicPension multiplies the installment back to a yearly
        // total, so a monthly installment of 1000 gives 12000.
        if (mode == 0) {
            periodicPension = yearlyAmount;
            pensionMode = "Yearly Pension";
            pensionAmount = yearlyAmount;
        } else if (mode == 1) {
            periodicPension = CalcHelper.multiplyBoxed(halfYearlyAmount, 2L);
            pensionMode = "Half Yearly Pension";
            pensionAmount = halfYearlyAmount;
        } else if (mode == 2) {
            periodicPension = CalcHelper.multiplyBoxed(quarterlyAmount, 4L);
            pensionMode = "Quarterly Pension";
            pensionAmount = quarterlyAmount;
        } else {
            periodicPension = CalcHelper.multiplyBoxed(monthlyAmount, 12L);
            pensionMode = "Monthly Pension";
            pensionAmount = monthlyAmount;
        }

        // Each minimum works out to 12000 a year (12000 × 1, 6000 × 2, 3000 × 4, 1000 × 12), and a
        // mode under it shows 0. This runs after periodicPension and pensionAmount were taken, so
        // those keep the computed figure even when the chosen mode's row reads 0.
        if (yearlyAmount < 12000) {
            yearlyAmount = 0L;
        }
        if (halfYearlyAmount < 6000) {
            halfYearlyAmount = 0L;
        }
        if (quarterlyAmount < 3000) {
            quarterlyAmount = 0L;
        }
        if (monthlyAmount < 1000) {
            monthlyAmount = 0L;
        }

//        Construct tableLayout
        TableLayout pensionTable = findViewById(R.id.pmvvy_pension_table);
        // The header has no increment: the counter moves only through the value addRowWithCell
        // returns, so the loop ends only once that value reaches 5.
        for (int i = 0; i < 5; ) {
            TableRow tr = new TableRow(this);
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            tr.setLayoutParams(layoutParams);

            TextView label = new TextView(this);
            TextView entry = new TextView(this);

            label.setTextSize(textSize);
            entry.setTextSize(textSize);

            // Label and value get 650 and 250 thousandths of the row, both scaled by displayScale.
            CalcHelper.setProportionalWidth(displayScale, 650, 1000, label);
            CalcHelper.setProportionalWidth(displayScale, 250, 1000, entry);

            // The slots are refilled on every pass with the same values; row i reads slot i.
            pensionTypeLabels[1] = "Yearly Pension Available";
            pensionTypeLabels[2] = "Half Yearly Pension Available";
            pensionTypeLabels[3] = "Quarterly Pension Available";
            pensionTypeLabels[4] = "Monthly Pension Available";

            pensionTypeValues[1] = amountFormat.format(yearlyAmount);
            pensionTypeValues[2] = amountFormat.format(halfYearlyAmount);
            pensionTypeValues[3] = amountFormat.format(quarterlyAmount);
            pensionTypeValues[4] = amountFormat.format(monthlyAmount);

            label.setBackgroundResource(R.drawable.tv_cust_back_light_2);
            entry.setBackgroundResource(R.drawable.tv_custom_background);
            label.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));

            // Row 0 is a header taken from string resources, with its value text in the same dark
            // brown as the labels; rows 1–4 show the amounts, where a zeroed mode reads 0.
            if (i == 0) {
                entry.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                label.setText(getString(R.string.pension_mode));
                entry.setText(R.string.pension);
            } else {
                label.setText(pensionTypeLabels[i]);
                entry.setText(String.valueOf(pensionTypeValues[i]));
            }

            label.setGravity(Gravity.CENTER);
            entry.setGravity(Gravity.CENTER);
            tr.setGravity(Gravity.CENTER_HORIZONTAL);

            tr.addView(label);
            // adds the row to the table and yields the next row index
            i = CommonUtils.addRowWithCell(tr, entry, pensionTable, tr, i, i, 1);
        }
        // The premium line is "Rs." followed by singlePremium in amountFormat's grouping.
        StringBuilder sb = new StringBuilder("Rs.");
        premiumView.setText(CalcHelper.appendFormattedLong(amountFormat, singlePremium, sb));
    }

    /**
     * Writes the report to reportFile and offers it to other apps with ACTION_SEND. reportFile
     * must be set, as onOptionsItemSelected does, and onCreate must have filled the texts, the
     * pension slots and the benefit arrays. The try-with-resources closes the output stream on
     * every exit, and a DocumentException or IOException is only printed.
     */
    public final void generatePdf() {
        Document document = new Document();
        try (FileOutputStream out = new FileOutputStream(reportFile)) {
            PdfWriter pdfWriter = PdfWriter.getInstance(document, out);
            document.open();
            // Strict image sequence keeps the picture in its place among the paragraphs instead of
            // letting iText move a picture that doesn't fit behind later text.
            pdfWriter.setStrictImageSequence(true);
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("Sam Carter");
            document.addCreator("Alex Morgan");

            // Initialize fonts, colors and lines for
            // the pdf file.
            LineSeparator separator = new LineSeparator();
            separator.setLineColor(new BaseColor(0, 0, 0, 68));

            Font headingFont = new Font((BaseFont) null, 22.0f, Font.BOLD, BaseColor.WHITE);
            Font headFont = new Font((BaseFont) null, 16.0f, Font.BOLD, BaseColor.WHITE);
            Font subFont = new Font((BaseFont) null, 18.0f, Font.NORMAL, BaseColor.DARK_GRAY);
            // smallBold is white, so text set in it doesn't show on the white page.
            Font smallBold = new Font((BaseFont) null, 10.0f, Font.NORMAL, BaseColor.WHITE);
            Font litFont = new Font((BaseFont) null, 15.0f, Font.NORMAL, BaseColor.GRAY);
            BaseColor mColorAccent = new BaseColor(173, 216, 230); //premium value and benefit table header background
            BaseColor mColorCar = new BaseColor(255, 171, 46); //report-heading background
            BaseColor mColorTwoW = new BaseColor(56, 148, 211); // other background
            BaseColor mColorTwoWInfo = new BaseColor(21, 189, 216);
            BaseColor mColorTwoWNavy = new BaseColor(242, 230, 214); // pension table header background
            BaseColor mColorPurple = new BaseColor(107, 192, 75);
            BaseColor mColorPink = new BaseColor(230, 173, 188);
            BaseColor mColorGray = new BaseColor(77, 77, 77); // pension heading background

            // Heading
            Chunk mainHeader = new Chunk("Pradhan Manthri Vaya Vandana Yojana" + " - " + IllustrationState.r_plan_name, headingFont);
            Paragraph mainHead = new Paragraph(mainHeader);
            // The four numbers widen the coloured band by 115 points on the left and right, 4
            // below and 6 above, so the title sits on a broad orange strip.
            mainHeader.setBackground(mColorCar, 115, 4f, 115, 6f);
            mainHead.setAlignment(Element.ALIGN_CENTER);
            document.add(mainHead);

            //Blank Line for Style
            Chunk probing = new Chunk("Test Message", smallBold);
            // blankLine prints its text in the white smallBold font, so it takes up one line's
            // height without showing; the same Paragraph is added wherever a gap is wanted.
            Paragraph blankLine = new Paragraph(probing);
            document.add(blankLine);

            //Introduction
            Chunk ques = new Chunk("Plan presentation specially customised for " + customerSuffix + " " + customerName + ".", subFont);
            Paragraph introduction = new Paragraph(ques);
            introduction.setAlignment(Element.ALIGN_LEFT);
            document.add(introduction);

            //Price
            Chunk priceVal = new Chunk(priceText, subFont);
            // priceText and annuityText are the same strings shown on screen in report2View and
            // report3View, so the PDF repeats the screen wording.
            Paragraph price = new Paragraph(priceVal);
            price.setAlignment(Element.ALIGN_LEFT);
            document.add(price);

            //Annuity guaranteed
            Chunk annuity = new Chunk(annuityText, subFont);
            Paragraph annuityP = new Paragraph(annuity);
            price.setAlignment(Element.ALIGN_LEFT);
            document.add(annuityP);

            try {
                // The asset picture goes through a Bitmap and is re-encoded as PNG, for which the
                // quality value 100 has no effect, so iText receives plain PNG bytes.
                AssetManager assetManager = getAssets();
                InputStream istr = assetManager.open("retirement.png");
                Bitmap bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                Image image = Image.getInstance(byteArray);

                // The width left between the margins is handed to scaleImagePercent together with
                // the picture's own width to size the picture.
                float documentWidth = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin() - 0;
                CalcHelper.scaleImagePercent(documentWidth, image.getWidth(), 100, image);
                document.add(image);
            } catch (IOException e) {
                return;
            }

            //spacing below
            document.add(blankLine);

            //Single premium amount
            Chunk singlePremiumVal = new Chunk("Single Premium Amount", headFont);
            Paragraph singlePremiumAmount = new Paragraph(singlePremiumVal);
            // The 280-point side extensions stretch the title bands across the page; the premium
            // value below sits on the light blue accent instead of orange.
            singlePremiumVal.setBackground(mColorCar, 280f, 2f, 280f, 4f);
            singlePremiumAmount.setAlignment(Element.ALIGN_CENTER);
            document.add(singlePremiumAmount);
            Chunk singlePremiumRs = new Chunk("Rs." + amountFormat.format(singlePremium), headFont);
            Paragraph singlePremAmt = new Paragraph(singlePremiumRs);
            singlePremiumRs.setBackground(mColorAccent, 280f, 2f, 280f, 4f);
            singlePremAmt.setAlignment(Element.ALIGN_CENTER);
            document.add(singlePremAmt);

            //Spacing below
            document.add(blankLine);
            document.add(blankLine);

            //Pension/Annuity Available
            Chunk scaleChunks4 = new Chunk("Pension/Annuity Available", headFont);
            scaleChunks4.setBackground(mColorGray, 275f, 2f, 275f, 4f);
            Paragraph paragraphHead4 = new Paragraph(scaleChunks4);
            paragraphHead4.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraphHead4);

            //Pension Table
            PdfPTable pensionTable = new PdfPTable(new float[]{3, 2});
            // Weights 3 and 2 give the label 60% and the amount 40% of the width; the blank line
            // is added to the document before the table, so the gap appears above it.
            pensionTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            document.add(blankLine);
            pensionTable.addCell("Pension Type");
            pensionTable.addCell("Pension");
            // With one header row, iText repeats row 0 if the table breaks across a page; the loop
            // that follows colours that row's cells.
            pensionTable.setHeaderRows(1);
            PdfPCell[] cells = pensionTable.getRow(0).getCells();
            for (PdfPCell cell : cells) {
                cell.setBackgroundColor(mColorTwoWNavy);
            }
            // These are the same strings as the screen table, so a mode under its minimum prints 0
            // here too.
            for (int i = 1; i < 5; i++) {
                pensionTable.addCell(pensionTypeLabels[i]);
                pensionTable.addCell(String.valueOf(pensionTypeValues[i]));
            }
            document.add(pensionTable);

            //Spacing below
            document.add(blankLine);

            //Change to new page
            document.newPage();

            //Benefit Pattern
            Chunk scaleChunks6 = new Chunk("Benefit Pattern (" + pensionMode + ")", headFont);
            // The heading names the chosen mode, for example "Benefit Pattern (Monthly Pension)".
            scaleChunks6.setBackground(mColorTwoW, 275f, 2f, 275f, 4f);
            Paragraph paragraphHead6 = new Paragraph(scaleChunks6);
            paragraphHead6.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraphHead6);

            //Spacing below
            document.add(blankLine);

            //Benefit Pattern Table
            PdfPTable benefitTable = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2});
            // Six weighted columns: age gets 1 part of 11 and each money column 2.
            benefitTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            benefitTable.addCell("Age");
            benefitTable.addCell("Single Premium");
            benefitTable.addCell("Normal Coverage");
            benefitTable.addCell("Loan Value");
            benefitTable.addCell("Surrender Value");
            benefitTable.addCell("Survival Benefit");
            benefitTable.setHeaderRows(1);
            PdfPCell[] cells1 = benefitTable.getRow(0).getCells();
            for (PdfPCell cell : cells1) {
                cell.setBackgroundColor(mColorAccent);
            }
            // The cells are written in the same placing the screen table uses, so the PDF and the
            // screen show the same figure under each heading.
            for (int i = 1; i < 12; i++) {
                benefitTable.addCell(String.valueOf(ages[i]));
                benefitTable.addCell(String.valueOf(singlePremiumColumn[i]));
                benefitTable.addCell(String.valueOf(normalCoverageColumn[i]));
                benefitTable.addCell(String.valueOf(surrenderValueColumn[i]));
                benefitTable.addCell(String.valueOf(loanValueColumn[i]));
                benefitTable.addCell(String.valueOf(survivalBenefitColumn[i]));
            }
            document.add(benefitTable);

            //Spacing below
            document.add(blankLine);
            document.add(blankLine);

            Chunk scaleChunks5 = new Chunk("Plan presentation prepared by:", headFont);
            scaleChunks5.setBackground(mColorTwoW, 275f, 2f, 275f, 4f);
            Paragraph paragraphHead5 = new Paragraph(scaleChunks5);
            paragraphHead5.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraphHead5);

            //Spacing below
            document.add(blankLine);

            //Profile picture & details
            String imageString = getSharedPreferences("ProfileData", Context.MODE_PRIVATE).getString("p_image", "");
            // The decoded bytes are used only when the stored string has content.
            byte[] imageBytes = Base64.decode(imageString, Base64.DEFAULT);

            // create a table with 2 columns
            PdfPTable table = new PdfPTable(new float[]{2, 8});
            // Weights 2 and 8 give the picture a fifth of the row and the profile text the rest.
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            // The image cell is added only when a profile image was stored; otherwise an empty
            // cell keeps the row whole.
            if (imageString.length() != 0) {
                // The true argument makes iText scale the picture to fit its cell.
                Image profileImage = Image.getInstance(imageBytes);
                PdfPCell imageCell = new PdfPCell(profileImage, true);
                table.addCell(imageCell);
            } else {
                table.addCell("");
            }

            //Profile details
            table.addCell(new Phrase(profileText, litFont));

            document.add(table);

            //App credit
            Chunk scaleChunks6a = new Chunk("Presentation Created Using: SMART - ALL IN ONE CALCULATOR ", headFont);
            scaleChunks6a.setBackground(mColorTwoW, 275f, 2f, 275f, 4f);
            Paragraph paragraphHead6a = new Paragraph(scaleChunks6a);
            paragraphHead6a.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraphHead6a);

            // The authority must match a FileProvider declared for the app, and the file must lie
            // under that provider's configured paths, or getUriForFile throws
            // IllegalArgumentException.
            Uri pdfUri = FileProvider.getUriForFile(
                    PmvvyReport.this,
                    "com.example.creation_plan.provider",
                    reportFile);

            //sending pdf via intent
            Intent share = new Intent();
            // The read grant lets the receiving app open the content URI; setFlags replaces any
            // flags already set.
            share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setAction(Intent.ACTION_SEND);
            share.setType("application/pdf");
            // The subject uses the static r_name, which onCreate also copied into customerName.
            share.putExtra(Intent.EXTRA_SUBJECT, "Plan presentation for" + " " + customerSuffix + " " + r_name);
            share.putExtra(Intent.EXTRA_STREAM, pdfUri);
            startActivity(share);
            // close() writes out the rest of the PDF; the other app starts only after this call
            // has returned to the main thread.
            document.close();
        } catch (DocumentException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the shared inputs, works out premium and pension, fills the text views and both
     * tables, then loads the plan features. The order matters: amountFormat and mode must be set
     * before updatePensionTable runs, and the texts and benefit arrays need the periodicPension,
     * pensionMode and pensionAmount it sets.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pmvvy_report);
        ActionBar bar = getSupportActionBar();
        // requireNonNull throws NullPointerException at once if the theme gives no support action
        // bar.
        Objects.requireNonNull(bar);
        bar.setDisplayShowTitleEnabled(false);

//        To retrieve profile details for report
        textSize = r_pixel;
        // Copies the saved profile fields into IllustrationState's shared statics, each one
        // defaulting to an empty string; profileText near the end reads them from there.
        SharedPreferences sharedPref = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        r_p_name = sharedPref.getString("p_name", "");
        r_p_designation = sharedPref.getString("p_designation", "");
        r_p_add1 = sharedPref.getString("p_add1", "");
        r_p_add2 = sharedPref.getString("p_add2", "");
        r_p_email = sharedPref.getString("p_email", "");
        r_p_mobile = sharedPref.getString("p_mobile", "");

        // ADS
        adView = findViewById(R.id.adView_banner_rep_pmvvy);
        // When r_premium is true, the banner is hidden and no ad is requested; otherwise the
        // banner is shown and loaded.
        if (!r_premium) {
            adView.setVisibility(View.VISIBLE);
            AdRequest.Builder adRequestConfig = new AdRequest.Builder();
            AdRequest adRequest = adRequestConfig.build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }

//        Scaling factor for user display for effective display
        displayScale = (r_disp_w * 1000) / 1080;

//        Obtain variables to calculate the benefit
        customerName = r_name;
        age = r_age;
        customerSuffix = r_suffix;

//        Set views
        premiumView = findViewById(R.id.tv_pmvvy_premium);
        report1View = findViewById(R.id.tv_pmvvy_rep_1);
        report2View = findViewById(R.id.tv_pmvvy_rep_2);
        report3View = findViewById(R.id.tv_pmvvy_rep_3);
        TextView reportHead = findViewById(R.id.tv_pmvvy_rep_head);
        // The screen heading is the plan name alone, while the PDF heading puts a fixed scheme
        // title in front of it.
        String headString = r_plan_name;
        reportHead.setText(headString);
        planNo = r_plan_no;
        profileView = findViewById(R.id.tv_pmvvy_profile_1);
        profileImageView = findViewById(R.id.icon_pmvvy_report_profile);

        // DecimalFormat uses only the last grouping interval, so this pattern groups by three:
        // 1234567 prints as 1,234,567.
        amountFormat = new DecimalFormat("##,##,##,##,###");
        benefitHeadView = findViewById(R.id.tv_pmvvy_benefit_head);

        mode = r_mode;

        // When r_pmvvyPPSelected is true, r_pmvvyReqValue is the premium itself; otherwise it is
        // the pension wanted per installment in the chosen mode, and it is converted into a
        // premium.
        if (r_pmvvyPPSelected) {
            singlePremium = r_pmvvyReqValue;
            updatePensionTable();
        } else {
            long pensionRequired = r_pmvvyReqValue;
            double payoutAmount;
            if (mode == 0) {
                paymentsPerYear = 1;
                payoutAmount = yearlyRate;
            } else if (mode == 1) {
                paymentsPerYear = 2;
                payoutAmount = halfYearlyRate;
            } else if (mode == 2) {
                paymentsPerYear = 4;
                payoutAmount = quarterlyRate;
            } else {
                paymentsPerYear = 12;
                payoutAmount = monthlyRate;
            }
            // The numerator is computed in long before the division; for example, 10000 a month
            // gives 10000 × 12 × 1000 = 120000000, and ÷ 74.0 that is about 1621621.6 before
            // roundQuotient.
            singlePremium = CalcHelper.roundQuotient((pensionRequired * paymentsPerYear * 1000L), payoutAmount);
            updatePensionTable();
        }

        // Set Text
        headingText = MessageFormatter.appendAndBuild(new StringBuilder()
                .append(customerSuffix)
                .append(" ")
                .append(customerName)
                .append(".\n(Age : "), age, " years)");
        // priceText groups the premium with amountFormat, while the annuity line below appends
        // periodicPension as a plain number.
        StringBuilder sb = new StringBuilder("Purchase price considered Rs. ");
        priceText = CalcHelper.appendFormattedLongSuffix(amountFormat, singlePremium, sb, ".");

        StringBuilder sb2 = new StringBuilder();
        // The result reads like "Guaranteed annuity of Rs. 12000 per annum for 10 years.(Monthly
        // Pension - 1000).", with the yearly total first and one installment at the end.
        sb2.append("Guaranteed annuity of Rs. ");
        sb2.append(periodicPension);
        sb2.append(" per annum for 10 years.(");
        sb2.append(pensionMode);
        sb2.append(" - ");
        annuityText = CalcHelper.appendLongAndString(sb2, pensionAmount, ").");

        String headColumn = MessageFormatter.appendAndBuild(new StringBuilder("Benefit Pattern ("), pensionMode, ")");
        benefitHeadView.setText(headColumn);
        report1View.setText(headingText);
        report2View.setText(priceText);
        report3View.setText(annuityText);

//        Set benefit table array
        for (int i = 1; i < 12; i++) {
            // Row 1 is the purchase year: the premium is paid, the cover equals the premium and no
            // pension or loan is shown yet.
            if (i == 1) {
                ages[i] = age;
                singlePremiumColumn[i] = singlePremium;
                normalCoverageColumn[i] = singlePremium;

                // loanValueColumn holds the surrender value, 98% of the premium in every year the
                // cover runs (98000 on 100000); the tables show it under "Surrender Value".
                loanValueColumn[i] = CalcHelper.roundProduct(singlePremium, 0.98);
                surrenderValueColumn[i] = 0L;
                survivalBenefitColumn[i] = 0L;

            } else if (i < 11) {
                // With age 60, row 2 is 61 and row 10 is 69; each of these rows pays the yearly
                // periodicPension and keeps the cover at the premium.
                ages[i] = age + i - 1;
                singlePremiumColumn[i] = 0L;
                normalCoverageColumn[i] = singlePremium;
                loanValueColumn[i] = CalcHelper.roundProduct(normalCoverageColumn[i], 0.98);
                survivalBenefitColumn[i] = periodicPension;

                // surrenderValueColumn holds the loan, shown under "Loan Value": none in rows 2
                // and 3, then 75% of the premium from row 4 to row 10, 75000 on 100000.
                if (i < 4) {
                    surrenderValueColumn[i] = 0L;
                } else {
                    surrenderValueColumn[i] = CalcHelper.roundProduct(singlePremium, 0.75);
                }

            } else {
                // Row 11 (age + 10, for example 70) closes the table: cover, loan and surrender
                // drop to 0, and the benefit is the last yearly pension plus the premium, for
                // example 12000 + 100000 = 112000.
                ages[i] = age + i - 1;
                singlePremiumColumn[i] = 0L;
                normalCoverageColumn[i] = 0L;
                loanValueColumn[i] = 0L;
                survivalBenefitColumn[i] = ReportFormHelper.addLongs(periodicPension, singlePremium);
                surrenderValueColumn[i] = 0L;
            }
        }

//        Construct table layout
        TableLayout detail = findViewById(R.id.pmvvy_benefit_table);
        // Twelve rows: row 0 is the header and rows 1–11 read the arrays; addView(row, i) puts
        // each row at position i, ahead of any rows the layout already holds.
        for (int i = 0; i < 12; i++) {
            TableRow row = new TableRow(this);
            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lp);
            TextView ageCell = new TextView(this);
            TextView premiumCell = new TextView(this);
            TextView coverageCell = new TextView(this);
            TextView pensionCell = new TextView(this);
            TextView loanCell = new TextView(this);
            TextView surrenderCell = new TextView(this);
            // Cells use textSize minus 2, smaller than the pension table's text.
            ageCell.setTextSize(textSize - 2);
            premiumCell.setTextSize(textSize - 2);
            coverageCell.setTextSize(textSize - 2);
            pensionCell.setTextSize(textSize - 2);
            loanCell.setTextSize(textSize - 2);
            surrenderCell.setTextSize(textSize - 2);
            ageCell.setGravity(Gravity.CENTER_HORIZONTAL);
            premiumCell.setGravity(Gravity.CENTER_HORIZONTAL);
            coverageCell.setGravity(Gravity.CENTER_HORIZONTAL);
            pensionCell.setGravity(Gravity.CENTER_HORIZONTAL);
            loanCell.setGravity(Gravity.CENTER_HORIZONTAL);
            surrenderCell.setGravity(Gravity.CENTER_HORIZONTAL);

            // Widths are in thousandths of the scaled row: 80 for age and 180–205 for each money
            // column.
            CalcHelper.setProportionalWidth(displayScale, 80, 1000, ageCell);
            CalcHelper.setProportionalWidth(displayScale, 190, 1000, premiumCell);
            CalcHelper.setProportionalWidth(displayScale, 200, 1000, coverageCell);
            CalcHelper.setProportionalWidth(displayScale, 180, 1000, loanCell);
            CalcHelper.setProportionalWidth(displayScale, 200, 1000, surrenderCell);
            CalcHelper.setProportionalWidth(displayScale, 205, 1000, pensionCell);

            // The header row uses the tinted background and dark brown text; data rows use the
            // plain background and the default text colour.
            if (i == 0) {
                ageCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                premiumCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                coverageCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                pensionCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                loanCell.setBackgroundResource(R.drawable.tv_newcol_tinted);
                surrenderCell.setBackgroundResource(R.drawable.tv_newcol_tinted);

                ageCell.setText("Age" + "\n ");
                premiumCell.setText("Single" + "\n" + "Premium");
                coverageCell.setText("Normal" + "\n" + "Coverage");
                loanCell.setText("Loan" + "\n" + "Value");
                surrenderCell.setText("Surrender" + "\n" + "Value");
                pensionCell.setText("Annualized" + "\n" + "Pension");

                ageCell.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                premiumCell.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                coverageCell.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                loanCell.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                surrenderCell.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                pensionCell.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
            } else {
                ageCell.setText(String.valueOf(ages[i]));
                premiumCell.setText(String.valueOf(singlePremiumColumn[i]));
                coverageCell.setText(String.valueOf(normalCoverageColumn[i]));
                loanCell.setText(String.valueOf(surrenderValueColumn[i]));
                surrenderCell.setText(String.valueOf(loanValueColumn[i]));
                pensionCell.setText(String.valueOf(survivalBenefitColumn[i]));

                ageCell.setBackgroundResource(R.drawable.tv_custom_background);
                premiumCell.setBackgroundResource(R.drawable.tv_custom_background);
                coverageCell.setBackgroundResource(R.drawable.tv_custom_background);
                loanCell.setBackgroundResource(R.drawable.tv_custom_background);
                surrenderCell.setBackgroundResource(R.drawable.tv_custom_background);
                pensionCell.setBackgroundResource(R.drawable.tv_custom_background);
            }
            // Columns follow the order of these two calls: age, premium and coverage, then loan,
            // surrender and pension. Each header text was set on its own cell, so swapping
            // arguments here moves a value under another heading.
            ReportFormHelper.buildTableRow(row, 1, ageCell, premiumCell, coverageCell);
            CalcHelper.addThreeViews(row, loanCell, surrenderCell, pensionCell);
            detail.addView(row, i);
        }

//        Obtain profile text
        profileText = r_p_name + "\n" +
                r_p_designation + "\n" +
                r_p_add1 + ", " + r_p_add2 + "\n" +
                "E-Mail : " + r_p_email + "\n" +
                "Mobile : " + r_p_mobile;
        // profileText is also kept for generatePdf; blank profile fields leave empty lines and a
        // lone ", " on the address line.
        profileView.setText(profileText);

//        Retrieve profile image
        String imageString = getSharedPreferences("ProfileData", Context.MODE_PRIVATE).getString("p_image", "");
        // Without a stored picture, the image view keeps whatever the layout gives it.
        if (imageString.length() != 0) {
            byte[] imageBytes = Base64.decode(imageString, Base64.DEFAULT);
            Bitmap decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            profileImageView.setImageBitmap(decodedImage);
        }

//        To extract labelled data
        DatabaseAccess dbManageLabel = DatabaseAccess.getInstance(this);
        // getPlanFeatures is called with true and then false for the same plan, and the results go
        // to IllustrationState statics. An exception from either call is only printed, and close()
        // still runs because the catch takes every Exception.
        dbManageLabel.open();
        try {
            r_plan_feature = dbManageLabel.getPlanFeatures(planNo, true);
            r_plan_label = dbManageLabel.getPlanFeatures(planNo, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dbManageLabel.close();
    }

    /**
     * Inflates menu_items into the action bar; onOptionsItemSelected handles four of its ids.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_items, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each id is tested in its own if, and every path ends in super.onOptionsItemSelected, so the
     * return value comes from the superclass even for handled items.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.bt_share_menu) {
            // With suffix S, name N, plan 7, age 60 and premium 100000, this gives a name like
            // Report_S_N_7_Age_60_SA_100000.pdf.
            StringBuilder sb = new StringBuilder();
            sb.append("Report_");
            sb.append(customerSuffix);
            sb.append("_");
            sb.append(customerName);
            sb.append("_");
            sb.append(planNo);
            sb.append("_Age_");
            sb.append(age);
            sb.append("_SA_");
            String fileName = CalcHelper.appendLongAndString(sb, singlePremium, ".pdf");

            // A PDF is written only when external storage is mounted and writable; otherwise a
            // verbose log line is all that happens and generatePdf isn't called.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) || isExternalStorageReadOnly()) {
                Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
            } else {
                // reportFile is set just before generatePdf reads it; sharing again with the same
                // customer data reuses the same name, and FileOutputStream overwrites the old
                // file.
                File pdfDir = getExternalFilesDir("Reports");
                reportFile = new File(pdfDir, fileName);
                generatePdf();
            }
        }
        if (id == R.id.bt_profile_menu) {
            Intent profileIntent = new Intent(this, ProfileDataEntry.class);
            startActivity(profileIntent);
        }
        if (id == R.id.bt_about_menu_data) {
            Intent aboutIntent = new Intent(this, AboutActivity.class);
            startActivity(aboutIntent);
        }
        if (id == R.id.bt_plan_features_menu) {
            Intent planFeaturesIntent = new Intent(this, PlanFeatures.class);
            startActivity(planFeaturesIntent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Takes a View so it can serve as a click handler, and opens the same profile screen as the
     * profile menu item.
     */
    public void p_edit_profile(View view) {
        Intent intent = new Intent(this, ProfileDataEntry.class);
        startActivity(intent);
    }
}
