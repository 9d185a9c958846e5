/*
 * Builds a cancer-cover plan illustration screen and, on request, a matching PDF report. onCreate
 * reads its inputs from the static IllustrationState fields and the "ProfileData" preferences. It
 * then works out yearly and half-yearly premiums with GST, fills the per-year benefit arrays and
 * totals, and lays them out as on-screen tables and labels over a picture. generatePdf later reads
 * those same fields and overlay strings, so it depends on onCreate having run. The open and share
 * menu items pick an output file in app-specific external storage, then call generatePdf with mode
 * 1 to open a viewer or mode 2 to open a share sheet.
 */
package com.evmezo.creation_plan.health;

import com.google.android.gms.ads.AdRequest;
import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import text.MessageFormatter;



import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import app.database.DatabaseAccess;

import app.databinding.CancerCoverReportBinding;

import app.util.ReportFormHelper;


import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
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
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.google.android.gms.ads.AdView;
import com.itextpdf.text.BadElementException;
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
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * All computed values sit in public instance fields that onCreate fills and generatePdf reads
 * back, so the screen and the PDF show the same numbers without being computed twice.
 */
public class CancerCoverReport extends AppCompatActivity {
    // Declare required variables
    public File pdfFile;
    /**
     * The banner is made visible and loads an ad only when IllustrationState.r_premium is false;
     * otherwise onCreate sets it to GONE, so it takes no layout space.
     */
    public AdView adView;

    /**
     * Starts at 1000 and is replaced in onCreate by 1000 × display width / 1080; it is the width
     * value passed to every CalcHelper.setProportionalWidth call for table cells.
     */
    public int scaledWidth = 1000;
    /**
     * Read once when the field is set up and again in onCreate, so the on-screen text size follows
     * IllustrationState.r_pixel as it stands when the screen is created.
     */
    public int textPixel = IllustrationState.r_pixel;
    /**
     * Set in onCreate from the display height; it is passed into CommonUtils.scaleAndOffset to
     * shift the vertical positions of the labels drawn over the benefit picture.
     */
    public int verticalScale = 0;
    /**
     * Reference width for the horizontal label positions: each x is designWidth × a share out of
     * 1000, for example 1080 × 100 / 1000 = 108.
     */
    public final int designWidth = 1080;

    /**
     * Applied to the basic premium and truncated to a whole number, so a 10000 yearly premium
     * gives 1800 GST; the PDF header "GST @ 18%" is fixed text and does not follow this field.
     */
    public final double gstRate = 0.18;

    // Declare variables and widgets
    public String nameSuffix, insuredName, fullName = "", ageLine = "";
    /**
     * gender 0 picks the male icon on screen. The PDF chooses its profile picture from
     * IllustrationState.r_male instead, so the two can differ if those state fields disagree.
     */
    public int age, gender;
    /**
     * premiumPayingTerm is always set equal to term in onCreate, so term and paying term print the
     * same everywhere.
     */
    public int premiumPayingTerm, term;
    /**
     * saOption 0 keeps cover level at the sum assured; any other value makes the major-stage cover
     * grow over the first years up to 1.5 times the sum assured.
     */
    public int saOption;
    public int planNo;
    public String planName;

    // Define arrays
    public final int[] yearAges = new int[40];
    public final long[] yearlyPremiums = new long[40];
    public final long[] taxBenefits = new long[40];
    public final long[] netPremiums = new long[40];
    public final long[] earlyStageCoverages = new long[40];
    public final long[] majorStageCoverages = new long[40];
    public final long[] monthlyIncomeBenefits = new long[40];
    /**
     * Each entry is 120 times the monthly income benefit of the same year, so a monthly benefit of
     * 20000 gives 2400000.
     */
    public final long[] totalMonthlyIncomeBenefits = new long[40];
    /**
     * Only indices 1 (yearly) and 2 (half-yearly) are filled and read; indices 0 and 3 are left
     * unset.
     */
    public final String[] modeLabels = new String[4];
    public final Long[] premiumsByMode = new Long[4];
    public final Long[] gstByMode = new Long[4];
    public final Long[] totalsByMode = new Long[4];

    // Define Long variables
    public Long totalPremium, totalTaxBenefit, totalNetPremium, maxCover;
    public Long yearlyPremium, yearlyGst, yearlyTotal;
    public Long halfYearlyPremium, halfYearlyGst, halfYearlyTotal;
    public Long sumAssured;
    /**
     * Copied from IllustrationState.r_tp and used as a rate per 1000 of sum assured, so 2000000 at
     * 5.0 gives a 10000 basic yearly premium.
     */
    public double tariffRate;

    // TextViews
    public TextView premiumHeading, premiumAlert, presenterText;
    public TextView age1Label, age2Label, coverLabel, sbLabel, premiumLabel;
    /**
     * Built in onCreate for the on-screen picture labels and drawn again at fixed points over the
     * same picture in the PDF, so they must be set before generatePdf runs.
     */
    public String ageText, ageRangeText, yearlyPremiumText, sumAssuredText, monthlySbText;
    public CircleImageView profileImage;
    public ImageView planBenefitImage, reportProfileIcon;
    public CancerCoverReportBinding viewBinding;
    //Save as Pdf Code
    public String presenterDetails;
    /**
     * Copied from IllustrationState.r_imgUploaded; the custom "prem_img" picture is used in the
     * PDF only when this is true and the stored string is not empty.
     */
    public boolean customImageUploaded = false;

    {
        // Layout parameters created on construction and not kept
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    // Returns true when external storage is mounted read-only
    public static boolean isExternalStorageReadOnly() {
        // MEDIA_MOUNTED_READ_ONLY is one distinct state string, so a plain equals check is enough;
        // an unmounted card returns false here and is caught by the separate MEDIA_MOUNTED check
        // in the callers.
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }

    /**
     * Generates and saves the report for Cancer Cover plan (PDF, share sheet, or viewer).
     * mode 1 = open viewer, mode 2 = share sheet.
     */
    public final void generatePdf(int pdf_mode) {
        // The document is filled top to bottom by add calls, while fixed-position text, lines and
        // pictures go straight to the writer's direct content; both end up on the current page.
        Document master_doc = new Document();
        FileOutputStream pdfOut = null;
        try {
            // Throws FileNotFoundException or NullPointerException when pdfFile cannot be opened
            // or was never set; either one goes to the outer catch, which shows a message.
            pdfOut = new FileOutputStream(pdfFile);
            PdfWriter writer = PdfWriter.getInstance(master_doc, pdfOut);

            master_doc.open();
            // With strict image sequence iText keeps images in the order they were added instead
            // of moving a large image after later text that still fits on the page.
            writer.setStrictImageSequence(true);
            master_doc.setPageSize(PageSize.A4);
            master_doc.addCreationDate();
            // Add Author of the Document.
            master_doc.addAuthor("Jordan Lee");
            // Add Creator of the Document.
            master_doc.addCreator("Casey Brooks");

            LineSeparator horizontalRuler = new LineSeparator();
            horizontalRuler.setLineColor(new BaseColor(0, 0, 0, 68));

            // Define Fonts ---------------------------------------------------------- Fonts

            Font mFont = new Font((BaseFont) null, 22, Font.BOLD, BaseColor.DARK_GRAY);
            Font mFontArialSubHeadBlue = new Font((BaseFont) null, 18, Font.BOLD, BaseColor.DARK_GRAY);
            Font mFontArialHeadBrown = new Font((BaseFont) null, 16, Font.BOLD, BaseColor.DARK_GRAY);
            Font mFontArialSubHeadWhite = new Font((BaseFont) null, 18, Font.BOLD, BaseColor.WHITE);
            Font mFontArialHeadWhite = new Font((BaseFont) null, 22, Font.BOLD, BaseColor.WHITE);
            Font mFontArialMediumWhite = new Font((BaseFont) null, 16, Font.BOLD, BaseColor.WHITE);
            Font mFontArialRichText = new Font((BaseFont) null, 18, Font.NORMAL, BaseColor.WHITE);
            Font mFontArialRichTextBrown = new Font((BaseFont) null, 18, Font.NORMAL, BaseColor.GRAY);
            Font mFontArialPresenterText = new Font((BaseFont) null, 18, Font.NORMAL, BaseColor.DARK_GRAY);
            Font pFontArialPresenterText = new Font((BaseFont) null, 10, Font.NORMAL, BaseColor.WHITE);
            Font symbolFont = new Font((BaseFont) null, 15, Font.NORMAL, BaseColor.DARK_GRAY);

            BaseColor headerColor = new BaseColor(2, 89, 130);
            Font mFont_H1 = new Font(Font.FontFamily.HELVETICA, 20, Font.BOLD, headerColor);
            Font mFont_H2 = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, new BaseColor(232, 140, 4));
            Font mFont_H2_D = new Font(Font.FontFamily.HELVETICA, 16, Font.BOLD, BaseColor.DARK_GRAY);
            Font mFont_W = new Font(Font.FontFamily.HELVETICA, 14, Font.NORMAL, BaseColor.WHITE);
            Font mFont_D = new Font(Font.FontFamily.HELVETICA, 14, Font.NORMAL, BaseColor.DARK_GRAY);
            Font mFont_H3 = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, new BaseColor(2, 89, 130));
            Font mFont_H3_sub = new Font(Font.FontFamily.HELVETICA, 13, Font.BOLD, new BaseColor(2, 89, 130));
            Font mFont_H4 = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, BaseColor.WHITE);
            Font mFont_H5 = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, BaseColor.DARK_GRAY);
            Font mFont_D2 = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, new BaseColor(26, 40, 63));

            Font mFont_Underline = new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL, BaseColor.DARK_GRAY);
            Font mFont_UL = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, BaseColor.DARK_GRAY);
            Font mFont_footer = new Font(Font.FontFamily.HELVETICA, 8, Font.NORMAL, BaseColor.DARK_GRAY);
            Font mFont_footer_bold = new Font(Font.FontFamily.HELVETICA, 8, Font.BOLD, BaseColor.DARK_GRAY);

            BaseColor mycolor_lightblue = new BaseColor(173, 216, 230);
            BaseColor mycolor_lightgold = new BaseColor(255, 171, 46);
            BaseColor mycolor_tableblue = new BaseColor(56, 148, 211);
            BaseColor mycolor_teal = new BaseColor(21, 189, 216);
            BaseColor mycolor_lightbrown = new BaseColor(242, 230, 214);
            BaseColor mycolor_green = new BaseColor(107, 192, 75);
            BaseColor mycolor_lightred = new BaseColor(230, 173, 188);
            BaseColor mycolor_grey = new BaseColor(77, 77, 77);
            BaseColor mycolor_d_blue = new BaseColor(26, 40, 63);
            BaseColor mycolor_l_blue = new BaseColor(216, 221, 233);

            //Get Dimensions ------------------------------------------------ Dimension
            float width = master_doc.getPageSize().getWidth();
            float paddingLeft = master_doc.leftMargin();
            float paddingRight = master_doc.rightMargin();

            float docWidth = width - paddingLeft - paddingRight;
            //--------------------------------------------------------------- Dimension

            Bitmap bitmap;
            Image rimage;

            //Add Background Image ----------------------------------------------- Background image
            master_doc.add(loadAssetImage("img_rep_header_back_1.png", width, paddingLeft, paddingRight));
            PdfContentByte cb_header = writer.getDirectContent();
            // Drawn in 10-point white text and added many times through the document to open up
            // vertical space between blocks.
            Chunk c_hi = new Chunk("Test Message", pFontArialPresenterText);
            Paragraph p_hi = new Paragraph(c_hi);
            master_doc.add(p_hi);
            Chunk c_head_1 = null, c_head_2 = null;
            // A custom heading or subheading is used only when a custom header is marked uploaded
            // and that string is not empty; otherwise the plan name and "( Plan No: N)" are used,
            // for example "( Plan No: 123)".
            if (IllustrationState.r_headerUploaded) {
                if (IllustrationState.r_custPlanHeading.length() != 0) {
                    c_head_1 = new Chunk(IllustrationState.r_custPlanHeading, mFont_H1);
                } else {
                    c_head_1 = new Chunk(planName, mFont_H1);
                }
                if (IllustrationState.r_custPlanSubHeading.length() != 0) {
                    c_head_2 = new Chunk(IllustrationState.r_custPlanSubHeading, mFont_H2);
                } else {
                    c_head_2 = new Chunk("( Plan No: " + planNo + ")", mFont_H2);
                }
            } else {
                c_head_1 = new Chunk(planName, mFont_H1);
                c_head_2 = new Chunk("( Plan No: " + planNo + ")", mFont_H2);
            }

            // showTextAligned places text at absolute page points (x from the left, y from the
            // bottom), outside the flow of added elements, so these coordinates must match the
            // background image.
            ColumnText.showTextAligned(cb_header, Element.ALIGN_LEFT, new Phrase(c_head_1), 36, 780, 0);
            ColumnText.showTextAligned(cb_header, Element.ALIGN_LEFT, new Phrase(c_head_2), 36, 760, 0);

            // Two strokes two points apart, at y 749 and 747 from x 38 to 559, form a double rule
            // under the heading.
            cb_header.setColorStroke(BaseColor.DARK_GRAY);
            cb_header.moveTo(38, 749);
            cb_header.lineTo(559, 749);
            cb_header.closePathStroke();
            cb_header.setColorStroke(BaseColor.DARK_GRAY);
            cb_header.moveTo(38, 747);
            cb_header.lineTo(559, 747);
            cb_header.closePathStroke();

            // The picture is chosen from IllustrationState.r_male, not from the gender spinner
            // field used on screen.
            String p_image_name = "img_profile_male.png";
            if (!IllustrationState.r_male) {
                p_image_name = "img_profile_female.png";
            }
            Image genderImage = loadAssetImage(p_image_name, width, paddingLeft, paddingRight);

            // Relative widths 63, 6 and 29 give a wide picture cell, a narrow empty gap and a side
            // cell for the profile picture; borders are turned off through the default cell.
            PdfPTable image_table = new PdfPTable(3);
            image_table.setWidthPercentage(100);
            // Widths Defining
            int w_ia[] = {63, 6, 29};
            image_table.setWidths(w_ia);
            image_table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Chunk chuck;
            Phrase mPhrase = new Phrase();
            chuck = new Chunk("", pFontArialPresenterText);
            mPhrase.add(chuck);

            // The same "ProfileData" preferences hold the Base64 strings for "prem_img",
            // "cust_img" and "p_image" used further down.
            SharedPreferences settings1 = getSharedPreferences("ProfileData", MODE_PRIVATE);
            String cust_img_encoded = settings1.getString("prem_img", "");

            // With no custom picture, or an empty stored string, the bundled .webp asset is used;
            // loadAssetImage re-encodes it as PNG so iText can read it.
            if (customImageUploaded && cust_img_encoded.length() != 0) {
                byte[] im = Base64.decode(settings1.getString("prem_img", ""), 0);
                rimage = Image.getInstance(im);
                CalcHelper.scaleImagePercent(docWidth, rimage.getWidth(), 100, rimage);
            } else {
                rimage = loadAssetImage("img_report_2.webp", width, paddingLeft, paddingRight);
            }
            // The true flag fits the picture to the cell width instead of drawing it at its own
            // size.
            image_table.addCell(new PdfPCell(rimage, true));

            image_table.addCell(mPhrase);
            image_table.addCell(genderImage);

            master_doc.add(image_table);
            master_doc.add(mPhrase);

            String cust_image_encoded = settings1.getString("cust_img", "");
            // Drawn by absolute position on the first page: the photo at (437, 620) sized 76 × 76,
            // then the mask at (427, 610) sized 100 × 100 on top of it. Drawing the mask second
            // puts it over the photo. A read failure is rethrown and ends in the outer catch.
            if (IllustrationState.r_custImgUploaded && cust_image_encoded.length() != 0) {
                byte[] cust_image = Base64.decode(cust_image_encoded, 0);
                try {
                    rimage = Image.getInstance(cust_image);
                    rimage.setAbsolutePosition(437, 620);
                    rimage.scaleAbsolute(76, 76);
                    cb_header.addImage(rimage);

                    rimage = loadProfileMaskImage();
                    rimage.setAbsolutePosition(427, 610);
                    rimage.scaleAbsolute(100, 100);
                    cb_header.addImage(rimage);

                } catch (DocumentException | IOException e) {
                    throw new RuntimeException(e);
                }

            }

            // Both lines use age and term as computed in onCreate; premiumPayingTerm equals term,
            // so the second line reads, for example, "Term/PPT 20/20 years.".
            String presentation_line1 = "Age: " + age;
            String presentation_line2 = "Term/PPT " + term + "/" + premiumPayingTerm + " years.";
            Chunk temp_c = new Chunk("Plan presentation customised for...", mFont_footer);
            ColumnText.showTextAligned(cb_header, Element.ALIGN_LEFT, new Phrase(temp_c), 390, 725, 0);
            // Centered on x 470, so a long name spreads equally to both sides of that point rather
            // than starting there.
            temp_c = new Chunk(nameSuffix + " " + IllustrationState.r_name, mFont_H2);
            ColumnText.showTextAligned(cb_header, Element.ALIGN_CENTER, new Phrase(temp_c), 470, 560, 0);
            temp_c = new Chunk(presentation_line1, mFont_D);
            ColumnText.showTextAligned(cb_header, Element.ALIGN_CENTER, new Phrase(temp_c), 470, 540, 0);
            temp_c = new Chunk(presentation_line2, mFont_D);
            ColumnText.showTextAligned(cb_header, Element.ALIGN_CENTER, new Phrase(temp_c), 470, 520, 0);

            // A second double rule, at y 517 and 515 from x 386 to 559, sits just under the term
            // line drawn at y 520.
            cb_header.setColorStroke(BaseColor.DARK_GRAY);
            cb_header.moveTo(386, 517);
            cb_header.lineTo(559, 517);
            cb_header.closePathStroke();
            cb_header.setColorStroke(BaseColor.DARK_GRAY);
            cb_header.moveTo(386, 515);
            cb_header.lineTo(559, 515);
            cb_header.closePathStroke();

            master_doc.add(p_hi);
            // Line1----------------------------------
            loadAssetImage("img_line_top.png", width, paddingLeft, paddingRight);

            // Line2----------------------------------
            loadAssetImage("img_line_bottom.png", width, paddingLeft, paddingRight);

            // Line3----------------------------------
            loadAssetImage("img_line_narrow_top.png", width, paddingLeft, paddingRight);

            // Line4----------------------------------
            loadAssetImage("img_line_narrow_bottom.png", width, paddingLeft, paddingRight);

            // Broad Line2----------------------------------
            loadAssetImage("img_broad_corner_bottom.png", width, paddingLeft, paddingRight);

            // Broad Line1----------------------------------
            loadAssetImage("img_broad_corner_top.png", width, paddingLeft, paddingRight);

            //Header image---------------------------------
            Image headerBackImage = loadAssetImage("img_header_back_rounded_corp_blue.png", width, paddingLeft, paddingRight);

            loadAssetImage("img_header_back_rounded_corp_blue_long.png", width, paddingLeft, paddingRight);

            ///disclaimer head---------------------------------
            loadAssetImage("img_disclaimer_head.png", width, paddingLeft, paddingRight);

            loadAssetImage("img_why_lic_back.png", width, paddingLeft, paddingRight);

            Image premiumChartHeader = loadAssetImage("img_header_blue_premium_chart.png", width, paddingLeft, paddingRight);

            Image benefitChartHeader = loadAssetImage("img_header_benefit_chart.png", width, paddingLeft, paddingRight);

            // Why LIC ----------------------------------------------------------------------
            // ----------------------------------------------------------------- Why Plan Descrioption
            PdfPTable whyLicTable = new PdfPTable(3);
            whyLicTable.setWidthPercentage(100);
            // Widths Defining
            int[] licWidths = {45, 5, 45};
            whyLicTable.setWidths(licWidths);
            whyLicTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            Phrase leftPhrase = new Phrase();
            chuck = new Chunk("Cancer, a formidable adversary, affects countless lives in India and worldwide. It's a group of diseases characterized by uncontrollable cell growth, impacting health and finances alike.\n\n" +

                    "Enter LIC's Cancer Cover Plan – a comprehensive shield against the daunting costs of cancer treatment. From surgeries to chemotherapy, this plan ensures you focus on healing, not expenses.\n\n" +
                    "Consider this: In India, over a million new cancer cases are diagnosed each year, with 70% detected in advanced stages.", mFont_H3_sub);
            Paragraph paragraph1 = new Paragraph(chuck);
            Phrase rightPhrase = new Phrase();
            chuck = new Chunk(" LIC's Cancer Cover Plan steps in precisely when you need it most, offering support during your cancer journey.\n\n" +
                    "Choosing LIC's Cancer Cover Plan is a proactive investment in health and well-being, providing the strength to face cancer head-on without financial worry. You're not alone; LIC stands with you.\n\n" +
                    "Empower yourself and your family for a healthier future. Choose LIC's Cancer Cover Plan and stride ahead with confidence.", mFont_H3_sub);
            Paragraph paragraph2 = new Paragraph(chuck);

            leftPhrase.add(paragraph1);
            rightPhrase.add(paragraph2);
            whyLicTable.addCell(leftPhrase);
            whyLicTable.addCell(mPhrase);
            whyLicTable.addCell(rightPhrase);

            master_doc.add(whyLicTable);

            // ---------------------------------------------------------------------------------- Premium Section
            master_doc.add(p_hi);

            // The header picture is added as a flowing element, so the premium table added next
            // follows directly below it.
            master_doc.add(premiumChartHeader);

            master_doc.add(p_hi);

            // Four equal relative columns; the first row added becomes the header row.
            PdfPTable preiu_table = new PdfPTable(new float[]{2, 2, 2, 2});
            preiu_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            // add header row
            preiu_table.addCell("Mode");
            preiu_table.addCell("Basic Premium");
            preiu_table.addCell("GST @ 18%");
            preiu_table.addCell("Total Premium");
            // setHeaderRows(1) marks the first row as a header that iText repeats at the top of
            // each page if the table breaks across pages.
            preiu_table.setHeaderRows(1);
            // getRow(0) is read after the four header cells are added, so every header cell gets
            // the light blue background.
            PdfPCell[] cells = preiu_table.getRow(0).getCells();
            for (PdfPCell cell : cells) {
                cell.setBackgroundColor(mycolor_l_blue);
            }
            // Adding cells to the table

            modeLabels[1] = "Yearly";
            modeLabels[2] = "Half Yearly";
            premiumsByMode[1] = yearlyPremium;
            premiumsByMode[2] = halfYearlyPremium;
            gstByMode[1] = yearlyGst;
            gstByMode[2] = halfYearlyGst;
            totalsByMode[1] = yearlyTotal;
            totalsByMode[2] = halfYearlyTotal;

            // k runs 1 and 2 only, giving one yearly and one half-yearly row under the header.
            for (int k = 1; k < 3; k++) {
                preiu_table.addCell(modeLabels[k]);
                preiu_table.addCell(String.valueOf(premiumsByMode[k]));
                preiu_table.addCell(String.valueOf(gstByMode[k]));
                preiu_table.addCell(String.valueOf(totalsByMode[k]));
            }
            master_doc.add(preiu_table);

            master_doc.add(p_hi);

            // ----------------------------------------------------------------------------Next page

            master_doc.newPage();

            // Added right after the page break so the rounded header picture starts the second
            // page; the title is then drawn over it at a fixed point.
            master_doc.add(headerBackImage);

            // getDirectContent returns the writer's one direct-content layer, the same object as
            // cb_header, so text drawn now lands on the current (second) page.
            PdfContentByte cb_table = writer.getDirectContent();
            c_hi = new Chunk("Benefit Pattern Illustration", mFont_H4);
            // x 297 is about half of A4's 595-point width, which centers the title across the
            // page.
            ColumnText.showTextAligned(cb_table, Element.ALIGN_CENTER, new Phrase(c_hi), 297, 777, 0);
            try {
                // The drawable is turned into PNG bytes for iText. Any error here is only logged,
                // and the page goes on without the picture while the overlay text below is still
                // drawn.
                bitmap = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.img_905, null)).getBitmap();
                ByteArrayOutputStream s = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, s);
                rimage = Image.getInstance(s.toByteArray());
                CalcHelper.scaleImagePercent(docWidth, rimage.getWidth(), 100, rimage);
                master_doc.add(rimage);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Default-font phrases at fixed points over the benefit picture; the strings are the
            // same ones set on the screen labels in onCreate.
            ColumnText.showTextAligned(cb_table, Element.ALIGN_CENTER, new Phrase(sumAssuredText), 290, 680, 0);
            ColumnText.showTextAligned(cb_table, Element.ALIGN_CENTER, new Phrase(ageText), 100, 520, 0);
            ColumnText.showTextAligned(cb_table, Element.ALIGN_CENTER, new Phrase(ageRangeText), 500, 520, 0);
            ColumnText.showTextAligned(cb_table, Element.ALIGN_CENTER, new Phrase(yearlyPremiumText), 205, 590, 0);
            ColumnText.showTextAligned(cb_table, Element.ALIGN_CENTER, new Phrase(monthlySbText), 320, 430, 0);


            master_doc.add(benefitChartHeader);


            master_doc.add(p_hi);

            //adding the table to the document
            PdfPTable bi_table = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2, 2, 2});
            // Eight columns with relative widths 1 and then seven times 2 give the age column half
            // the width of each money column; the table spans the full content width.
            bi_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            // add header row
            bi_table.setWidthPercentage(100);
            bi_table.addCell("Age");
            bi_table.addCell("Yearly Premium");
            bi_table.addCell("Tax Benefit");
            bi_table.addCell("Net Premium");
            bi_table.addCell("Early Stage Coverage");
            bi_table.addCell("Major Stage Coverage");
            bi_table.addCell("Monthly Income Benefit");
            bi_table.addCell("Total Monthly Income Benefit");
            // The header row repeats at the top of every page the table runs onto.
            bi_table.setHeaderRows(1);
            PdfPCell[] cells1 = bi_table.getRow(0).getCells();
            for (PdfPCell cell : cells1) {
                cell.setBackgroundColor(mycolor_l_blue);
            }

            // m runs from 1 to term + 1: years 1..term print the arrays and the extra pass prints
            // the totals, so term 20 gives 20 year rows plus one Total row.
            for (int m = 1; m < term + 2; ++m) {
                if (m < term + 1) {
                    bi_table.addCell(String.valueOf(yearAges[m]));
                    bi_table.addCell(String.valueOf(yearlyPremiums[m]));
                    bi_table.addCell(String.valueOf(taxBenefits[m]));
                    bi_table.addCell(String.valueOf(netPremiums[m]));
                    bi_table.addCell(String.valueOf(earlyStageCoverages[m]));
                    bi_table.addCell(String.valueOf(majorStageCoverages[m]));
                    bi_table.addCell(String.valueOf(monthlyIncomeBenefits[m]));
                    bi_table.addCell(String.valueOf(totalMonthlyIncomeBenefits[m]));
                    continue;
                }
                // The total row reuses the totals from onCreate; its last two cells are computed
                // here from the sum assured rather than read from an array.
                bi_table.addCell("Total");
                bi_table.addCell(String.valueOf(totalPremium));
                bi_table.addCell(String.valueOf(totalTaxBenefit));
                bi_table.addCell(String.valueOf(totalNetPremium));
                bi_table.addCell("Max Cover");
                bi_table.addCell(String.valueOf(maxCover));
                // For a sum assured of 2000000 the two cells read round(20000.0) = 20000 and
                // round(2400000.0) = 2400000, the 1% and 120 × 1% figures.
                bi_table.addCell(String.valueOf(Math.round(sumAssured * 0.010)));
                bi_table.addCell(String.valueOf(Math.round(sumAssured * 0.010 * 120)));
            }

            master_doc.add(bi_table);

            master_doc.add(p_hi);

            presentation_line1 = "Plan presentation prepared by:";
            temp_c = new Chunk(presentation_line1, mFont_H3);
            Paragraph paragraphTemp = new Paragraph(temp_c);
            paragraphTemp.setAlignment(Element.ALIGN_CENTER);
            master_doc.add(paragraphTemp);

            // Footer header line
            master_doc.add(p_hi);

            // The presenter picture is a Base64 string in preferences; an empty string leaves the
            // picture cell blank.
            String small_image_encoded = settings1.getString("p_image", "");
            byte[] encodeByte = Base64.decode(small_image_encoded, 0);

            // Relative widths 10, 2 and 40 give a small picture cell, a narrow gap and a wide text
            // cell for the presenter details.
            PdfPTable footer_table = new PdfPTable(new float[]{10, 2, 40});
            footer_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            footer_table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            if (small_image_encoded.length() != 0) {
                rimage = Image.getInstance(encodeByte);
                footer_table.addCell(new PdfPCell(rimage, true));
            } else {
                footer_table.addCell(mPhrase);
            }
            footer_table.addCell(mPhrase);

            // presenterDetails is built in onCreate from the presenter fields, so it holds the
            // values read when the screen was created.
            PdfPCell cell01 = new PdfPCell(new Phrase(presenterDetails, symbolFont));
            cell01.setHorizontalAlignment(Element.ALIGN_LEFT);
            footer_table.addCell(cell01);

            master_doc.add(footer_table);

            //close the document
            master_doc.close();


            // FileProvider turns the private file into a content URI that other apps can read once
            // they are granted permission; the authority string must match the provider declared
            // for the app.
            Uri uri = FileProvider.getUriForFile(CancerCoverReport.this, "com.example.creation_plan.provider", pdfFile);
            // Any mode other than 1 or 2 still writes the file but starts no other screen.
            if (pdf_mode == 1) {
                //View PDF
                Intent target = new Intent(Intent.ACTION_VIEW);
                target.setDataAndType(uri, "application/pdf");
                // setFlags replaces all flags with the read grant, and the following addFlags ORs
                // in CLEAR_TOP, so the intent carries both.
                target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                target.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Tell the user when no PDF viewer is installed
                try {
                    // When no installed app handles PDF viewing, startActivity throws
                    // ActivityNotFoundException; the handler shows a toast and the saved file is
                    // left in place.
                    startActivity(target);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this,
                            "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
                }
            } else if (pdf_mode == 2) {
                // ACTION_SEND with the file URI in EXTRA_STREAM and the PDF MIME type opens the
                // system share sheet.
                Intent intentShareFile = new Intent();
                intentShareFile.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                intentShareFile.setAction(Intent.ACTION_SEND);
                intentShareFile.setType("application/pdf");

                intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
                try {
                    // The wrapped exception is a RuntimeException, so the outer catch (Exception)
                    // takes it and shows the same failure toast.
                    startActivity(intentShareFile);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }


        } catch (Exception e) {
            // Every failure in building, writing or sending the PDF ends here with a message. This
            // includes a null pdfFile when external storage was unavailable.
            e.printStackTrace();
            // This catch also takes the RuntimeExceptions thrown by loadAssetImage,
            // loadProfileMaskImage and the photo block, so a missing asset ends here with a
            // message rather than closing the app.
            Toast.makeText(this, "Unable to create the PDF report", Toast.LENGTH_SHORT).show();
            // Only this failure path closes the stream by hand; on success, closing the document
            // through iText also closes the writer's output.
            if (pdfOut != null) {
                try {
                    pdfOut.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Loads a bundled asset, re-encodes it as PNG and returns an iText Image scaled to the page
     * content width, which is width minus both paddings. Every caller in generatePdf passes the
     * page width and margins, so all of these pictures come out at the same content width.
     */
    public final Image loadAssetImage(String assetName, float width, float paddingLeft, float paddingRight)  {
        try {
            Bitmap bitmap;
            ByteArrayOutputStream stream;
            Image rimage;
            // try-with-resources closes the asset stream as soon as it is decoded, even if
            // decoding throws.
            try (InputStream assetIn = getAssets().open(assetName)) {
                bitmap = BitmapFactory.decodeStream(assetIn);
            }
            stream = new ByteArrayOutputStream();
            // Re-encoding to PNG lets iText take any format Android can decode, such as .webp; PNG
            // is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            rimage = Image.getInstance(stream.toByteArray());
            // The scale uses the content width and the image's own width, so each picture is
            // fitted across the text area whatever its pixel size.
            CalcHelper.scaleImagePercent(width - paddingLeft - paddingRight, rimage.getWidth(), 100, rimage);
            return rimage;
        } catch (BadElementException | IOException e) {
            // Checked exceptions become unchecked so this method can be called inline; in
            // generatePdf they end in the outer catch.
            throw new RuntimeException(e);
        }
    }

    /**
     * Loads the round profile mask asset without scaling; the caller sets its absolute position
     * and size after loading it.
     */
    public final Image loadProfileMaskImage()  {
        try {
            Bitmap bitmap;
            ByteArrayOutputStream stream;
            try (InputStream maskIn = getAssets().open("img_profile_mask_large.png")) {
                bitmap = BitmapFactory
                        .decodeStream(maskIn);
            }
            stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            return Image.getInstance(stream.toByteArray());

        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sets the text size and the left and top margins from design coordinates. The view's layout
     * params must be RelativeLayout.LayoutParams, or the cast below throws ClassCastException.
     */
    public final void setTextSizeAndMargins(int textPixel, int w, int h, TextView textView) {
        // setTextSize with one argument takes scaled pixels (sp), so the size follows the user's
        // font scale.
        textView.setTextSize((float) textPixel);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        // Each margin is round(value × density / 3); at density 3.0, x 108 gives a 108-pixel left
        // margin, and at density 2.0 it gives 72.
        layoutParams1.setMargins(Math.round(1.0f * w * getResources().getDisplayMetrics().density / 3.0f),
                Math.round(1.0f * h * getResources().getDisplayMetrics().density / 3.0f),
                0, 0);
        textView.setLayoutParams(layoutParams1);
    }

    /**
     * Builds the whole screen in one pass and leaves every field that generatePdf later reads
     * filled in.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TableRow r; // Table Row
        super.onCreate(savedInstanceState);
        viewBinding = CancerCoverReportBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // requireNonNull throws at once when the theme gives no action bar, instead of failing
        // later; the title is hidden because the header layout shows the plan name.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);

        adView = findViewById(R.id.adView_banner_rep_cancerCover);
        // The ad is requested only when the banner is visible, so no ad loads while it is hidden.
        if (!IllustrationState.r_premium) {
            adView.setVisibility(adView.VISIBLE);
            AdRequest.Builder adRequestConfig = new AdRequest.Builder();
            AdRequest adRequest = adRequestConfig.build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(adView.GONE);
        }
        textPixel = IllustrationState.r_pixel;
        // Integer arithmetic truncates: a 720-pixel-wide display gives 720000 / 1080 = 666.
        scaledWidth = 1000 * IllustrationState.r_disp_w / 1080;
        // dR is the display height's distance from 1794 pixels and is negative on shorter screens.
        int dR = IllustrationState.r_disp_h - 1794;
        int doubleHeight = IllustrationState.r_disp_h * 2;
        // Above 2300 pixels: 1000 × dR / height, so 2400 gives 606000 / 2400 = 252. From 1501 to
        // 2300: dR² / (2 × height), so 1920 gives 15876 / 3840 = 4 and 1600 gives 37636 / 3200 =
        // 11. Otherwise: 1000 × dR / 1794, so 1280 gives −514000 / 1794 = −286, since integer
        // division truncates toward zero.
        if (IllustrationState.r_disp_h > 2300) {
            verticalScale = (1000 * dR) / IllustrationState.r_disp_h;
        } else if (IllustrationState.r_disp_h > 1500) {
            verticalScale = (dR * dR) / doubleHeight;
        } else {
            verticalScale = (1000 * dR) / 1794;
        }

        // Presenter fields are copied into the shared static state so the presenter text below and
        // any other screen reading IllustrationState see the saved profile.
        SharedPreferences settings4 = getSharedPreferences("ProfileData", MODE_PRIVATE);
        IllustrationState.r_p_name = settings4.getString("p_name", "");
        IllustrationState.r_p_designation = settings4.getString("p_designation", "");
        IllustrationState.r_p_add1 = settings4.getString("p_add1", "");
        IllustrationState.r_p_add2 = settings4.getString("p_add2", "");
        IllustrationState.r_p_email = settings4.getString("p_email", "");
        IllustrationState.r_p_mobile = settings4.getString("p_mobile", "");

        // Fetch constants
        nameSuffix = IllustrationState.r_suffix;
        insuredName = IllustrationState.r_name;
        age = IllustrationState.r_age;
        term = IllustrationState.r_term;
        // Paying term is tied to the policy term, so every premium table charges the yearly
        // premium for all term years.
        premiumPayingTerm = term;
        saOption = IllustrationState.r_sa_option;
        sumAssured = IllustrationState.r_sa;
        planNo = IllustrationState.r_plan_no;
        planName = IllustrationState.r_plan_name;
        //custom image uploaded for the pdf file
        customImageUploaded = IllustrationState.r_imgUploaded;

        // The combined name is shown on screen; the PDF rebuilds it from nameSuffix and
        // IllustrationState.r_name instead of using this field.
        fullName = nameSuffix + " " + insuredName;
        // Code for combining date of birth and Age
        if (IllustrationState.r_dob_flag) {
            // When r_dob_flag is set, the date of birth is added in brackets after the age;
            // otherwise only the age and " years." are used.
            ageLine = MessageFormatter.appendAndBuild(new StringBuilder().append(getString(R.string.age_c)).append(age).append(" years. ("),
                    IllustrationState.r_dob, ") ");
        } else {
            ageLine = MessageFormatter.appendAndBuild(new StringBuilder().append(getString(R.string.age_c)), age, " years.");
        }
        viewBinding.includeRepHead.tvEVRepName.setText(fullName);
        viewBinding.includeRepHead.tvEVRepAge.setText(ageLine);
        viewBinding.includeRepHead.tvEVHeadingRep.setText(IllustrationState.r_plan_name);


        // 0 selects the male icon; any other value selects the female one.
        gender = IllustrationState.r_spinner_gender_selection;
        premiumHeading = findViewById(R.id.tv_c_premium_head);
        TextView imageHead = findViewById(R.id.tv_rep_c_img_head);
        profileImage = viewBinding.includeRepHead.ivImgProfileRep;
        presenterText = findViewById(R.id.tv_c_profile_1);
        reportProfileIcon = findViewById(R.id.icon_c_report_profile);

        if (gender == 0) {
            profileImage.setImageResource(R.drawable.icons_businessman_100);
        } else {
            profileImage.setImageResource(R.drawable.icons_woman_profile_100);
        }
        // Throws NullPointerException at once if sumAssured is null while saOption is not 0.
        if (saOption != 0) {
            Objects.requireNonNull(sumAssured);
        }

        // The third benefit row of the shared header layout is hidden, since this plan fills only
        // two benefit rows.
        viewBinding.includeRepHead.llOthBen3.setVisibility(View.GONE);
        TextView plan_features = findViewById(R.id.tv_c_rep_benefit_table_head);

        premiumHeading.setText("Premium Chart");
        // The tariff rate is read from IllustrationState.r_tp only after get_cancer_cover_tp has
        // run on the open database, so the call must stay before that read.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        databaseAccess.get_cancer_cover_tp();

        // The flag selects which of the two plan-feature values is stored; both are saved into the
        // shared state and the database is closed afterwards.
        IllustrationState.r_plan_feature = databaseAccess.getPlanFeatures(planNo, true);
        IllustrationState.r_plan_label = databaseAccess.getPlanFeatures(planNo, false);
        databaseAccess.close();

        tariffRate = IllustrationState.r_tp;
        // Truncated to a whole number: 2000000 × 5.0 / 1000 = 10000.
        yearlyPremium = (long) (sumAssured * tariffRate / 1000.0);
        // The helper is given the sum assured, the tariff rate, 1.02 and 2000.0, and its result is
        // truncated to long.
        halfYearlyPremium = (long) ReportFormHelper.multiplyThenDivide(sumAssured, tariffRate, 1.02, 2000.0);
        // GST is taken from each basic premium and truncated: 10000 × 0.18 = 1800.
        yearlyGst = (long) (yearlyPremium * gstRate);
        halfYearlyGst = (long) (halfYearlyPremium * gstRate);
        // Each total is built by ReportFormHelper.addLongs from that mode's GST and basic premium;
        // these totals are what the tables show as the payable premium.
        yearlyTotal = ReportFormHelper.addLongs(yearlyGst, yearlyPremium);
        halfYearlyTotal = ReportFormHelper.addLongs(halfYearlyGst, halfYearlyPremium);

        // The check uses the basic yearly premium before GST, so 500000 at rate 8.0 gives 4000 and
        // shows the warning.
        if (yearlyPremium < 5000) {
            premiumAlert = findViewById(R.id.tv_c_premium_alert);
            premiumAlert.setVisibility(View.VISIBLE);
            premiumAlert.setText("Selected Premium lower than annual minimum premium limit of Rs.5000\n(Increase term or sum assured)");
        }

        // The heading row is inserted at index 0 of its own table, above the two premium rows
        // built next.
        TableLayout premiumTableHead = findViewById(R.id.cancer_premium_table_heading);
        TableRow tableRow = new TableRow(this);

        // Set layout parameters for TableRow
        tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

        TextView tv1 = new TextView(this);
        TextView tv2 = new TextView(this);

        tv1.setTextSize(textPixel);
        tv2.setTextSize(textPixel);

        // Each heading cell is given 480 as its share out of 1000 of scaledWidth, which lines the
        // two headings up over the two three-cell groups below.
        CalcHelper.setProportionalWidth(scaledWidth, 480, 1000, tv1);
        CalcHelper.setProportionalWidth(scaledWidth, 480, 1000, tv2);

        tv1.setGravity(Gravity.CENTER);
        tv2.setGravity(Gravity.CENTER);

        tv1.setText("Yearly Premium");
        tv2.setText("Half Yearly Premium");

        tv1.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);
        tv2.setBackgroundResource(R.drawable.tv_cust_back_d_brown_yellow_text);

        tv1.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
        tv2.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));

        tableRow.setGravity(Gravity.CENTER_HORIZONTAL);

        tableRow.addView(tv1);
        tableRow.addView(tv2);

        // Index 0 keeps the heading first even if the table already holds rows from the layout.
        premiumTableHead.addView(tableRow, 0);

        // Premium rows
        TableLayout premiumTable = findViewById(R.id.cancer_premium_table);
        // k 0 adds the label row and k 1 the value row; addView(r, k) puts each row at its index.
        for (int k = 0; k < 2; ++k) {
            r = new TableRow(this);
            r.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            TextView tv11 = new TextView(this);
            TextView tv12 = new TextView(this);
            TextView tv13 = new TextView(this);
            TextView tv21 = new TextView(this);
            TextView tv22 = new TextView(this);
            TextView tv23 = new TextView(this);

            tv11.setTextSize((float) textPixel);
            tv12.setTextSize((float) textPixel);
            tv13.setTextSize((float) textPixel);
            tv21.setTextSize((float) textPixel);
            tv22.setTextSize((float) textPixel);
            tv23.setTextSize((float) textPixel);

            CalcHelper.setProportionalWidth(scaledWidth, 180, 1000, tv11);
            CalcHelper.setProportionalWidth(scaledWidth, 120, 1000, tv12);
            CalcHelper.setProportionalWidth(scaledWidth, 180, 1000, tv13);
            CalcHelper.setProportionalWidth(scaledWidth, 180, 1000, tv21);
            CalcHelper.setProportionalWidth(scaledWidth, 120, 1000, tv22);
            CalcHelper.setProportionalWidth(scaledWidth, 180, 1000, tv23);

            tv11.setGravity(Gravity.CENTER);
            tv12.setGravity(Gravity.CENTER);
            tv13.setGravity(Gravity.CENTER);
            tv21.setGravity(Gravity.CENTER);
            tv22.setGravity(Gravity.CENTER);
            tv23.setGravity(Gravity.CENTER);

            // The first row gets the column labels with light backgrounds, and the second row gets
            // the computed amounts.
            if (k == 0) {
                tv11.setText("Basic\nPrem:");
                tv12.setText("GST\n");
                tv13.setText("Total\nPrem:");
                tv21.setText("Basic\nPrem:");
                tv22.setText("GST\n");
                tv23.setText("Tot\nPrem:");

                tv11.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                tv12.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                tv13.setBackgroundResource(R.drawable.tv_cust_back_blue_light);
                tv21.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                tv22.setBackgroundResource(R.drawable.tv_cust_back_light_2);
                tv23.setBackgroundResource(R.drawable.tv_cust_back_blue_light);

                tv11.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                tv12.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                tv13.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                tv21.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                tv22.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                tv23.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
            } else {
                tv11.setText(String.valueOf(yearlyPremium));
                tv12.setText(String.valueOf(yearlyGst));
                tv13.setText(String.valueOf(yearlyTotal));
                tv21.setText(String.valueOf(halfYearlyPremium));
                tv22.setText(String.valueOf(halfYearlyGst));
                tv23.setText(String.valueOf(halfYearlyTotal));

                tv11.setBackgroundResource(R.drawable.tv_custom_background);
                tv12.setBackgroundResource(R.drawable.tv_custom_background);
                tv13.setBackgroundResource(R.drawable.tv_custom_background);
                tv21.setBackgroundResource(R.drawable.tv_custom_background);
                tv22.setBackgroundResource(R.drawable.tv_custom_background);
                tv23.setBackgroundResource(R.drawable.tv_custom_background);
            }

            // The yearly cells are added through ReportFormHelper.buildTableRow and the
            // half-yearly cells through CalcHelper.addThreeViews, so each row holds six cells.
            ReportFormHelper.buildTableRow(r, 1, tv11, tv12, tv13);
            CalcHelper.addThreeViews(r, tv21, tv22, tv23);
            premiumTable.addView(r, k);
        }

        // Benefit table
        // Benefit Pattern
        planBenefitImage = findViewById(R.id.iv_c_plan_benefit);
        // The same drawable is drawn into the PDF's second page, where the overlay text goes at
        // fixed points over it.
        planBenefitImage.setVisibility(View.VISIBLE);
        planBenefitImage.setImageResource(R.drawable.img_905);
        age1Label = findViewById(R.id.tv_img_c_age1);
        age2Label = findViewById(R.id.tv_img_c_age2);
        coverLabel = findViewById(R.id.tv_img_c_cover);
        sbLabel = findViewById(R.id.tv_img_c_sb);
        premiumLabel = findViewById(R.id.tv_img_c_premium);
        // x positions are designWidth shares out of 1000, for example 1080 × 835 / 1000 = 901; y
        // positions pass verticalScale and a base value to CommonUtils.scaleAndOffset. The
        // start-age and end-age labels share one y.
        int L1_X = (designWidth * 100) / 1000, L1_Y = CommonUtils.scaleAndOffset(verticalScale, 470, 1000, 470);
        int L2_X = (designWidth * 835) / 1000, L2_Y = L1_Y;
        int L3_X = (designWidth * 290) / 1000, L3_Y = CommonUtils.scaleAndOffset(verticalScale, 320, 1000, 320);
        int L4_X = (designWidth * 370) / 1000, L4_Y = CommonUtils.scaleAndOffset(verticalScale, 160, 1000, 160);
        int L5_X = (designWidth * 400) / 1000, L5_Y = CommonUtils.scaleAndOffset(verticalScale, 660, 1000, 660);

        // The premium label takes the third position, the monthly-benefit label the fifth and the
        // cover label the fourth.
        setTextSizeAndMargins(textPixel, L1_X, L1_Y, age1Label);
        setTextSizeAndMargins(textPixel, L2_X, L2_Y, age2Label);
        setTextSizeAndMargins(textPixel, L3_X, L3_Y, premiumLabel);
        setTextSizeAndMargins(textPixel, L5_X, L5_Y, sbLabel);
        setTextSizeAndMargins(textPixel, L4_X, L4_Y, coverLabel);

        // For saOption 0, a sum assured of 2000000 gives a monthly figure of 20000. Any other
        // option gives a cover range, for example "2000000 to 3000000".
        if (saOption == 0) {
            sumAssuredText = MessageFormatter.appendAndBuild(new StringBuilder().append(sumAssured).append(" for "), term, " years");
            monthlySbText = sumAssured + "  + Monthly SB of " + (long) (sumAssured * 0.01);
        } else {
            sumAssuredText = sumAssured + " to " + (long) (sumAssured * 1.5);
            monthlySbText = "Sum Assured + 1% of SA(Monthly))";
        }
        // The second label shows the age at maturity, age + term, so age 35 with term 20 reads
        // "Age  55".
        age1Label.setText("Age  " + String.valueOf(age));
        age2Label.setText("Age  " + String.valueOf(age + term));
        premiumLabel.setText(String.valueOf(yearlyTotal));
        coverLabel.setText(sumAssuredText);
        sbLabel.setText(monthlySbText);
        // These copies are kept only for generatePdf, which draws them over the benefit picture.
        ageText = "Age " + age;
        ageRangeText = CalcHelper.appendSumToBuilder(new StringBuilder("Age "), age, term);
        yearlyPremiumText = String.valueOf(yearlyTotal);

        // Table below plan image

        TableLayout footerTable = findViewById(R.id.iv_c_footer_table);
        // Two rows: i_r 0 holds headings on the primary background, and i_r 1 holds the yearly
        // total premium, 25% of the sum assured and the full sum assured.
        for (int i_r = 0; i_r < 2; ++i_r) {
            r = new TableRow(this);
            r.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            TextView tv1_r = new TextView(this);
            TextView tv2_r = new TextView(this);
            TextView tv3_r = new TextView(this);

            tv1_r.setTextSize((float) textPixel);
            tv2_r.setTextSize((float) textPixel);
            tv3_r.setTextSize((float) textPixel);

            CalcHelper.setProportionalWidth(scaledWidth, 350, 1000, tv1_r);
            CalcHelper.setProportionalWidth(scaledWidth, 350, 1000, tv2_r);
            CalcHelper.setProportionalWidth(scaledWidth, 350, 1000, tv3_r);


            tv1_r.setGravity(Gravity.CENTER);
            tv2_r.setGravity(Gravity.CENTER);
            tv3_r.setGravity(Gravity.CENTER);

            if (i_r == 0) {
                tv1_r.setBackgroundResource(R.drawable.tv_primary);
                tv2_r.setBackgroundResource(R.drawable.tv_primary);
                tv3_r.setBackgroundResource(R.drawable.tv_primary);

                tv1_r.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv2_r.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv3_r.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));


                tv1_r.setText("Annual Premium\n Paid ");
                tv2_r.setText("Min Early Stage\nCoverage");
                tv3_r.setText("Min Major Stage \nCoverage");
            } else {
                tv1_r.setBackgroundResource(R.drawable.tv_cust_back_white);
                tv2_r.setBackgroundResource(R.drawable.tv_cust_back_white);
                tv3_r.setBackgroundResource(R.drawable.tv_cust_back_white);

                tv1_r.setText(String.valueOf(yearlyTotal));
                // The cast truncates 25% of the sum assured, so 1000002 gives 250000 here; the
                // header value further down uses Math.round and shows 250001.
                tv2_r.setText(String.valueOf((long) (sumAssured * 0.25)));
                tv3_r.setText(String.valueOf(sumAssured));
            }

            ReportFormHelper.buildTableRow(r, 1, tv1_r, tv2_r, tv3_r);
            footerTable.addView(r, i_r);
        }

        // The tax benefit is taken on the basic premium without GST, while the premium columns
        // show the total with GST.
        Double tax_rate = IllustrationState.r_tax_rate;
        // One truncation over all years: rate 0.312 on 10001 for 20 years gives (long) 62406.24 =
        // 62406, while the twenty truncated yearly values add up to 62400.
        totalTaxBenefit = (long) (tax_rate * (yearlyPremium * term));
        // Total premium includes GST: 11800 a year for 20 years is 236000.
        totalPremium = yearlyTotal * term;
        totalNetPremium = totalPremium - totalTaxBenefit;
        // Maximum cover is the sum assured for saOption 0 and 1.5 times it otherwise, the same
        // ceiling the yearly loop reaches.
        if (saOption == 0) {
            maxCover = sumAssured;
        } else {
            maxCover = (long) (sumAssured * 1.5);
        }
        // Fills years 1..term; index 0 and every slot above term keep their default 0.
        for (int m = 1; m < term + 1; ++m) {
            // Year 1 always gets 25% and 100% of the sum assured as cover and keeps a monthly
            // income benefit of 0, for either option.
            if (m == 1) {
                yearAges[m] = age;
                yearlyPremiums[m] = yearlyTotal;
                earlyStageCoverages[m] = (long) (sumAssured * 0.25);
                majorStageCoverages[m] = sumAssured;
            } else {
                // Both branches give the same age, age + m − 1, so year 1 is the entry age and
                // year 20 is entry age + 19.
                yearAges[m] = age + m - 1;
                yearlyPremiums[m] = yearlyTotal;
                // Level option: cover stays at 25% and 100% of the sum assured, and the monthly
                // benefit is 1% of it, so 2000000 gives 20000 a month and 2400000 over 120 months.
                if (saOption == 0) {
                    earlyStageCoverages[m] = (long) (sumAssured * 0.25);
                    majorStageCoverages[m] = sumAssured;
                    monthlyIncomeBenefits[m] = (long) (sumAssured * 0.010);
                    totalMonthlyIncomeBenefits[m] = 120 * monthlyIncomeBenefits[m];
                } else {
                    // Years 2 to 5 take the major cover from CalcHelper.multiplyDivideAdd, given
                    // the sum assured, m − 1, 10 and the sum assured again; early cover is then
                    // 25% of that value.
                    if (m < 6) {
                        majorStageCoverages[m] = CalcHelper.multiplyDivideAdd(sumAssured, m - 1, 10L, sumAssured);
                        earlyStageCoverages[m] = (long) (majorStageCoverages[m] * 0.25);
                    } else {
                        // From year 6 onward the major cover is fixed at 1.5 times the sum
                        // assured, matching maxCover.
                        majorStageCoverages[m] = (long) (sumAssured * 1.5);
                        earlyStageCoverages[m] = (long) (majorStageCoverages[m] * 0.25);
                    }
                    // Here the monthly benefit follows that year's major cover rather than the
                    // base sum assured.
                    monthlyIncomeBenefits[m] = (long) (majorStageCoverages[m] * 0.010);
                    totalMonthlyIncomeBenefits[m] = 120 * monthlyIncomeBenefits[m];
                }
            }
            // Each year uses the basic premium for its tax benefit, but the net premium is taken
            // from the GST-inclusive yearly premium.
            taxBenefits[m] = (long) (tax_rate * yearlyPremium);
            netPremiums[m] = yearlyPremiums[m] - taxBenefits[m];
        }

        // Row i_r shows policy year i_r from the arrays, so rows 1..term line up with the loop
        // above; row 0 is the heading.
        TableLayout benefitTable = findViewById(R.id.c_benefit_table);
        TextView tv8_r;
        // The helper adds the last cell and the row to the table, then returns the next row index
        for (int i_r = 0; i_r < term + 1; i_r = CommonUtils.addRowWithCell(r, tv8_r, benefitTable, r, i_r, i_r, 1)) {
            // A fresh row and fresh cells are made for each pass; the eighth cell is kept in the
            // outer variable so the loop's update step can add it.
            r = new TableRow(this);
            r.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            TextView tv1_r = new TextView(this);
            TextView tv2_r = new TextView(this);
            TextView tv3_r = new TextView(this);
            TextView tv4_r = new TextView(this);
            TextView tv5_r = new TextView(this);
            TextView tv6_r = new TextView(this);
            TextView tv7_r = new TextView(this);
            tv8_r = new TextView(this);

            tv1_r.setTextSize((float) textPixel);
            tv2_r.setTextSize((float) textPixel);
            tv3_r.setTextSize((float) textPixel);
            tv4_r.setTextSize((float) textPixel);
            tv5_r.setTextSize((float) textPixel);
            tv6_r.setTextSize((float) textPixel);
            tv7_r.setTextSize((float) textPixel);
            tv8_r.setTextSize((float) textPixel);

            // Column shares out of 1000 are 120, 180, 160, 180 and then 210 for the last four
            // columns; the total row below uses the same shares so its columns line up.
            CalcHelper.setProportionalWidth(scaledWidth, 120, 1000, tv1_r);
            CalcHelper.setProportionalWidth(scaledWidth, 180, 1000, tv2_r);
            CalcHelper.setProportionalWidth(scaledWidth, 160, 1000, tv3_r);
            CalcHelper.setProportionalWidth(scaledWidth, 180, 1000, tv4_r);
            CalcHelper.setProportionalWidth(scaledWidth, 210, 1000, tv5_r);
            CalcHelper.setProportionalWidth(scaledWidth, 210, 1000, tv6_r);
            CalcHelper.setProportionalWidth(scaledWidth, 210, 1000, tv7_r);
            CalcHelper.setProportionalWidth(scaledWidth, 210, 1000, tv8_r);

            tv1_r.setGravity(Gravity.CENTER);
            tv2_r.setGravity(Gravity.CENTER);
            tv3_r.setGravity(Gravity.CENTER);
            tv4_r.setGravity(Gravity.CENTER);
            tv5_r.setGravity(Gravity.CENTER);
            tv6_r.setGravity(Gravity.CENTER);
            tv7_r.setGravity(Gravity.CENTER);
            tv8_r.setGravity(Gravity.CENTER);

            // Row 0 gets two- and three-line headings on the primary background; the other rows
            // show the year values on the plain cell background.
            if (i_r == 0) {
                tv1_r.setText("\nAge\n");
                tv2_r.setText("\nPremium\n");
                tv3_r.setText("Tax\nbenefit\n");
                tv4_r.setText("Net\nPremium\n");
                tv5_r.setText("Early\nStage\nCoverage");
                tv6_r.setText("Major\nStage\nCoverage");
                tv7_r.setText("Monthly\nIncome\nBenefit");
                tv8_r.setText("Total\nMly Income\nBenefit");

                tv1_r.setBackgroundResource(R.drawable.tv_primary);
                tv2_r.setBackgroundResource(R.drawable.tv_primary);
                tv3_r.setBackgroundResource(R.drawable.tv_primary);
                tv4_r.setBackgroundResource(R.drawable.tv_primary);
                tv5_r.setBackgroundResource(R.drawable.tv_primary);
                tv6_r.setBackgroundResource(R.drawable.tv_primary);
                tv7_r.setBackgroundResource(R.drawable.tv_primary);
                tv8_r.setBackgroundResource(R.drawable.tv_primary);

                tv1_r.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv2_r.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv3_r.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv4_r.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv5_r.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv6_r.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv7_r.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
                tv8_r.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
            } else {
                tv1_r.setText(String.valueOf(yearAges[i_r]));
                tv2_r.setText(String.valueOf(yearlyPremiums[i_r]));
                tv3_r.setText(String.valueOf(taxBenefits[i_r]));
                tv4_r.setText(String.valueOf(netPremiums[i_r]));
                tv5_r.setText(String.valueOf(earlyStageCoverages[i_r]));
                tv6_r.setText(String.valueOf(majorStageCoverages[i_r]));
                tv7_r.setText(String.valueOf(monthlyIncomeBenefits[i_r]));
                tv8_r.setText(String.valueOf(totalMonthlyIncomeBenefits[i_r]));

                tv1_r.setBackgroundResource(R.drawable.tv_custom_background);
                tv2_r.setBackgroundResource(R.drawable.tv_custom_background);
                tv3_r.setBackgroundResource(R.drawable.tv_custom_background);
                tv4_r.setBackgroundResource(R.drawable.tv_custom_background);
                tv5_r.setBackgroundResource(R.drawable.tv_custom_background);
                tv6_r.setBackgroundResource(R.drawable.tv_custom_background);
                tv7_r.setBackgroundResource(R.drawable.tv_custom_background);
                tv8_r.setBackgroundResource(R.drawable.tv_custom_background);
            }

            // Only cells one to seven are added here; the eighth cell and the row itself are added
            // by the helper in the loop header.
            ReportFormHelper.buildTableRow(r, 1, tv1_r, tv2_r, tv3_r);
            CalcHelper.addFourViews(r, tv4_r, tv5_r, tv6_r, tv7_r);
        }

        // Bottom Total Benefit table

        TableLayout c_total_benefit_table = findViewById(R.id.c_tot_benefit_table);
        // A single total row goes into a separate table, with the same cell widths as the benefit
        // table above it.
        r = new TableRow(this);
        r.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
        TextView tv1_r = new TextView(this);
        TextView tv2_r = new TextView(this);
        TextView tv3_r = new TextView(this);
        TextView tv4_r = new TextView(this);
        TextView tv5_r = new TextView(this);
        TextView tv6_r = new TextView(this);
        TextView tv7_r = new TextView(this);
        tv8_r = new TextView(this);

        tv1_r.setTextSize((float) textPixel);
        tv2_r.setTextSize((float) textPixel);
        tv3_r.setTextSize((float) textPixel);
        tv4_r.setTextSize((float) textPixel);
        tv5_r.setTextSize((float) textPixel);
        tv6_r.setTextSize((float) textPixel);
        tv7_r.setTextSize((float) textPixel);
        tv8_r.setTextSize((float) textPixel);

        CalcHelper.setProportionalWidth(scaledWidth, 120, 1000, tv1_r);
        CalcHelper.setProportionalWidth(scaledWidth, 180, 1000, tv2_r);
        CalcHelper.setProportionalWidth(scaledWidth, 160, 1000, tv3_r);
        CalcHelper.setProportionalWidth(scaledWidth, 180, 1000, tv4_r);
        CalcHelper.setProportionalWidth(scaledWidth, 210, 1000, tv5_r);
        CalcHelper.setProportionalWidth(scaledWidth, 210, 1000, tv6_r);
        CalcHelper.setProportionalWidth(scaledWidth, 210, 1000, tv7_r);
        CalcHelper.setProportionalWidth(scaledWidth, 210, 1000, tv8_r);

        tv1_r.setGravity(Gravity.CENTER);
        tv2_r.setGravity(Gravity.CENTER);
        tv3_r.setGravity(Gravity.CENTER);
        tv4_r.setGravity(Gravity.CENTER);
        tv5_r.setGravity(Gravity.CENTER);
        tv6_r.setGravity(Gravity.CENTER);
        tv7_r.setGravity(Gravity.CENTER);
        tv8_r.setGravity(Gravity.CENTER);

        // Text matches the PDF total row: the three premium totals, then the maximum cover and the
        // 1% and 120 × 1% monthly amounts.
        tv1_r.setText("Total");
        tv2_r.setText(String.valueOf(totalPremium));
        tv3_r.setText(String.valueOf(totalTaxBenefit));
        tv4_r.setText(String.valueOf(totalNetPremium));
        tv5_r.setText("Max Cover");
        tv6_r.setText(String.valueOf(maxCover));
        // Math.round rounds half up, so a sum assured of 1000050 gives round(10000.5) = 10001.
        tv7_r.setText(String.valueOf(Math.round(sumAssured * 0.010)));
        tv8_r.setText(String.valueOf(Math.round(sumAssured * 0.010 * 120)));

        tv1_r.setBackgroundResource(R.drawable.tv_primary);
        tv2_r.setBackgroundResource(R.drawable.tv_primary);
        tv3_r.setBackgroundResource(R.drawable.tv_primary);
        tv4_r.setBackgroundResource(R.drawable.tv_primary);
        tv5_r.setBackgroundResource(R.drawable.tv_primary);
        tv6_r.setBackgroundResource(R.drawable.tv_primary);
        tv7_r.setBackgroundResource(R.drawable.tv_primary);
        tv8_r.setBackgroundResource(R.drawable.tv_primary);

        tv1_r.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
        tv2_r.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
        tv3_r.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
        tv4_r.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
        tv5_r.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
        tv6_r.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
        tv7_r.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
        tv8_r.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));

        r.setGravity(Gravity.CENTER_HORIZONTAL);
        // Two four-view calls add all eight cells in column order before the row goes in at index
        // 0.
        CalcHelper.addFourViews(r, tv1_r, tv2_r, tv3_r, tv4_r);
        CalcHelper.addFourViews(r, tv5_r, tv6_r, tv7_r, tv8_r);
        c_total_benefit_table.addView(r, 0);

        // Presenter Section

        presenterDetails = IllustrationState.r_p_name + "\n" +
                IllustrationState.r_p_designation + "\n" +
                IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 +
                "\nE-Mail : " + IllustrationState.r_p_email +
                "\nMobile : " + IllustrationState.r_p_mobile;
        // The same string is drawn in the PDF footer; empty profile fields leave blank lines and
        // separators in it.
        presenterText.setText(presenterDetails);
        SharedPreferences settings5 = getSharedPreferences("ProfileData", MODE_PRIVATE);
        String pImage = settings5.getString("p_image", "");
        if (pImage.length() != 0) {
            // The Base64 presenter picture is decoded into a bitmap only when one is stored;
            // otherwise the icon keeps its layout default.
            byte[] imfn = Base64.decode(pImage, 0);
            Bitmap imm = BitmapFactory.decodeByteArray(imfn, 0, imfn.length);
            reportProfileIcon.setImageBitmap(imm);
        }

        // Term and paying term go through the same format string, so both read alike, since
        // premiumPayingTerm equals term.
        viewBinding.includeRepHead.tvEVTermValue.setText(getString(R.string.num_years, term));
        viewBinding.includeRepHead.tvEVPptValue.setText(getString(R.string.num_years, premiumPayingTerm));
        viewBinding.includeRepHead.tvEVSaValue.setText(String.valueOf(sumAssured));
        // The third and fourth benefit rows in the shared header are hidden, and the first two are
        // relabelled for early-stage and major-stage cover.
        viewBinding.includeRepHead.tvEVOthBenLabel3.setVisibility(View.GONE);
        viewBinding.includeRepHead.tvEVOthBenValue3.setVisibility(View.GONE);
        viewBinding.includeRepHead.tvEVOthBenLabel4.setVisibility(View.GONE);
        viewBinding.includeRepHead.tvEVOthBenValue4.setVisibility(View.GONE);
        viewBinding.includeRepHead.tvEVOthBenLabel1.setText("Min early stage cover:");
        viewBinding.includeRepHead.tvEVOthBenLabel2.setText("Min major stage cover:");
        // Early-stage cover is 25% of the sum assured rounded half up, so 2000000 shows 500000.
        viewBinding.includeRepHead.tvEVOthBenValue1.setText(String.valueOf(Math.round(sumAssured * 0.25)));
        viewBinding.includeRepHead.tvEVOthBenValue2.setText(String.valueOf(sumAssured));
    }

    // Save as Pdf Code
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu holds the open, share, profile, about and plan-features items handled
        // below.
        getMenuInflater().inflate(R.menu.menu_features_pdf_open_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id is checked with its own if, not else-if; the ids are distinct, so only one
        // branch runs for a tap.
        int mid = item.getItemId();

        // Builds a file name from the insured name, plan number, term, paying term, age and sum
        // assured, so changing any of these writes a separate file.
        if (mid == R.id.bt_share_menu) {
            // Every slash is removed: "A/B" and "A//B" both become "AB".
            String filename = CalcHelper.appendLongAndString(MessageFormatter.builder("Report_", insuredName.replace("/", ""), "_")
                    .append(planNo).append("_").append(term).append("_").append(premiumPayingTerm).append("_Age_").append(age).append("_SA_"),
                    sumAssured, ".pdf");
            // The file goes under the app-specific "Reports" directory only when storage is
            // mounted and writable; otherwise pdfFile is left as it was.
            if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && !isExternalStorageReadOnly())) {
                pdfFile = new File(getExternalFilesDir("Reports"), filename);
            } else {
                Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
            }
            // Mode 2 writes the file and then opens the share sheet.
            generatePdf(2);
        }
        // Same file-name and storage steps as the share branch, differing only in the mode passed
        // on.
        if (mid == R.id.bt_pdf_open) {
            String filename = CalcHelper.appendLongAndString(MessageFormatter.builder("Report_", insuredName.replace("/", ""), "_")
                    .append(planNo).append("_").append(term).append("_").append(premiumPayingTerm).append("_Age_").append(age).append("_SA_"),
                    sumAssured, ".pdf");
            if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && !isExternalStorageReadOnly())) {
                pdfFile = new File(getExternalFilesDir("Reports"), filename);
            } else {
                Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
            }
            // Mode 1 writes the file and then opens it in a PDF viewer.
            generatePdf(1);
        }
        // Profile, about and features items start their screens on top of this one, which stays on
        // the back stack.
        if (mid == R.id.bt_profile_menu) {
            Intent intent = new Intent(this, ProfileDataEntry.class);
            startActivity(intent);
        }

        if (mid == R.id.bt_about_menu_data) {
            Intent intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        }

        if (mid == R.id.bt_plan_features_menu) {
            Intent intent = new Intent(this, PlanFeatures.class);
            startActivity(intent);
        }

        // Every item also goes to the superclass, so default handling such as the home button
        // still runs.
        return super.onOptionsItemSelected(item);
    }

    // Save as pdf code
    public void p_edit_profile(View view) {
        // Opens the same profile entry screen as the profile menu item; it takes a View argument
        // but does not use it.
        Intent intent = new Intent(this, ProfileDataEntry.class);
        startActivity(intent);
    }
}
