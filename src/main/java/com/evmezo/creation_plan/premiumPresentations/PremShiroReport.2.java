package com.evmezo.creation_plan.premiumPresentations;

import app.ui.listeners.IllustrationState;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.PdfSectionBuilder;

import app.databinding.PremShiroReportBinding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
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
import com.itextpdf.text.pdf.CMYKColor;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * Activity that renders a plan presentation PDF into reportFile. Every field that a section reads
 * must be set before buildReport runs. The Boolean flags are unboxed when tested, so a null flag
 * throws a NullPointerException instead of hiding its section.
 */
public class PremShiroReport extends AppCompatActivity {
    public String planTitle;
    public String customerName;
    public String customerDetail;
    public File reportFile;
    public PremShiroReportBinding binding;
    public int policyTerm;
    public int premiumTerm;
    public int benefitRowCount;
    public int riderTerm;
    public long sumAssured2;
    public DecimalFormat moneyFormat;
    public Bitmap chartBitmap;
    public int rowCount;
    public View graphView;
    public Double bonusRate;
    public String headerImageAsset;
    public String disclaimerText;
    public String criticalIllnessText;
    public String footerText;
    public String illustrationNote;
    public Long totalReturns;
    public TextView amountView;
    public String irrText;
    public String subHeadingText;
    public String noteText;
    public Double gstRate;
    public Double gstRate2;
    public Double addbRate;
    public Double surchargeRate;
    public Long balanceAmount;
    public Long annualBonus;
    public Long totalPremiumPaid;
    public String captionOne;
    public String captionTwo;
    public String captionThree;
    public String captionFour;
    public String captionFive;
    public String captionSix;
    public String captionSeven;
    public String captionEight;
    public String captionNine;
    public String captionTen;
    public String captionEleven;
    public String ageLabel2;
    public String agesLabel;
    public String bonusText;
    public String captionFifteen;
    public String bottomLabel;
    public String captionSeventeen;
    public String ageRangeText;
    public final String criticalIllnessSumAssured;
    public final String defaultHeading;
    public String footerPrefix;
    public String benefitDescription;
    public Boolean hasRider;
    public final String logTag;
    public Boolean showPremiumTable;
    public Boolean showMaturityBenefit;
    public Boolean showHowPlan;
    public Boolean showDeathCover;
    public Boolean isMale;
    public Boolean showBenefitAdvanced;
    public Boolean showCir;
    public Boolean showProfile;
    public Boolean showGraphs;
    public Boolean showBenefitPattern;
    public Boolean showIllustrationTable;
    public Boolean hasProfileImage;
    /* Yearly Premium data */
    public final Long[] basicPremiums;
    /**
     * The premium arrays are read only at indexes 1 to 4, one per entry of premiumModeLabels.
     * Index 0 is never used.
     */
    public final Long[] gstAmounts;
    public final Long[] totalPremiums;
    public final Long[] subsequentBasicPremiums;
    public final Long[] subsequentGstAmounts;
    public final Long[] subsequentTotalPremiums;
    /* Benefit Table data */
    public final Long[] yearlyPremiums;
    /**
     * These arrays are read from index 1 to rowCount - 1, so each needs at least rowCount entries.
     * Index 0 is skipped.
     */
    public final Long[] taxSaved;
    public final Long[] netPremiums;
    public final Long[] normalCoverages;
    public final Long[] accidentCoverages;
    public final Long[] cashInflows;
    public final Long[] loanValues;
    public final Long[] cashValues;
    public final int[] ages;
    public final String[] premiumModeLabels;
    /**
     * benefitLabels and benefitAmounts are read from 0 to benefitRowCount - 1. taxBenefitLabels
     * and taxBenefitAmounts always have exactly three entries read.
     */
    public final String[] benefitLabels;
    public final String[] benefitAmounts;
    public final String[] taxBenefitLabels;
    public final String[] taxBenefitAmounts;
    /**
     * Settlement rows are read from 0 to riderTerm. A riderTerm of 5 needs six entries.
     */
    public final String[] settlementLabels;
    public final String[] settlementAmounts;
    /* Paid-Up Benefits data */
    public final int[] benefitYears;
    /**
     * Paid-up arrays are read from index 1 to premiumTerm, so each needs premiumTerm + 1 entries.
     */
    public final Long[] annualPremiums;
    public final Long[] cumulativePremiums;
    public final Long[] firstSurvivalBenefits;
    public final Long[] secondSurvivalBenefits;
    public final Long[] maturityBenefits;
    public final Long[] totalBenefits;

    /**
     * Builds the whole report in a fixed order: cover, illustration, premiums, benefit pattern,
     * maturity benefit, full-page image, how the plan works, death cover, advanced benefits,
     * charts, critical illness, profile, disclaimer. Each optional section is gated by its flag.
     * Action 1 opens the finished file in a PDF viewer, 2 shares it, and any other value only
     * writes the file.
     */
    public final void buildReport(final int action) {
        Document document = new Document();
        try {
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(reportFile));
            document.open();
            // With strict image sequence, an image that doesn't fit on the current page moves to
            // the next page together with the content after it. Nothing is pulled ahead of it, so
            // the caption overlays and spacers below stay in order.
            writer.setStrictImageSequence(true);
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("PlanDesk");
            document.addCreator("Smart-All in One Calculator");
            //initializing for Table
            float pageWidth = document.getPageSize().getWidth();
            float leftMargin = document.leftMargin();
            float rightMargin = document.rightMargin();
            PdfContentByte directContent = writer.getDirectContent();
            LineSeparator lineSeparator = new LineSeparator();
            lineSeparator.setLineColor(new BaseColor(0, 0, 0, 68));
            BaseColor baseColor = BaseColor.WHITE;
            // The (BaseFont) cast is needed because null alone matches both the BaseFont and the
            // FontFamily constructors.
            Font font6 = new Font((BaseFont) null, 22, Font.BOLD, baseColor);
            Font font5 = new Font((BaseFont) null, 18, Font.BOLD, baseColor);
            Font font4 = new Font((BaseFont) null, 18, Font.BOLD, new BaseColor(255, 100, 0));
            Font font14 = new Font((BaseFont) null, 16, Font.BOLD, baseColor);
            Font font7 = new Font((BaseFont) null, 16, Font.NORMAL, BaseColor.DARK_GRAY);
            Font font8 = new Font((BaseFont) null, 16, Font.NORMAL, new BaseColor(82, 60, 46));
            Font font9 = new Font((BaseFont) null, 15, Font.NORMAL, new BaseColor(82, 60, 46));
            Font font3 = new Font((BaseFont) null, 15, Font.NORMAL, BaseColor.DARK_GRAY);
            Font font13 = new Font((BaseFont) null, 15, Font.BOLD, BaseColor.DARK_GRAY);
            Font font10 = new Font((BaseFont) null, 15, Font.BOLD, new BaseColor(82, 60, 46));
            Font font2 = new Font((BaseFont) null, 10, Font.NORMAL, baseColor);
            Font font = new Font((BaseFont) null, 13, Font.NORMAL, baseColor);
            Font font12 = new Font((BaseFont) null, 13, Font.NORMAL, BaseColor.DARK_GRAY);
            Font font11 = new Font((BaseFont) null, 11, Font.NORMAL, BaseColor.DARK_GRAY);
            Font smallGrayFont9 = new Font((BaseFont) null, 9, Font.NORMAL, BaseColor.DARK_GRAY);
            // The numeric styles 0 and 1 are Font.NORMAL and Font.BOLD.
            Font tableRowFont = new Font((BaseFont) null, 11.0f, 0, BaseColor.DARK_GRAY);
            Font font16 = new Font((BaseFont) null, 11.0f, 0, BaseColor.BLACK);
            Font boldTableFont = new Font((BaseFont) null, 11.0f, 1, BaseColor.DARK_GRAY);
            Font font15 = new Font((BaseFont) null, 17.0f, 0, BaseColor.DARK_GRAY);
            Font font17 = new Font(Font.FontFamily.HELVETICA, 13.0f, 1, baseColor);
            Font font18 = new Font(Font.FontFamily.HELVETICA, 10.0f, 1, baseColor);
            Font font19 = new Font(Font.FontFamily.HELVETICA, 10.0f, 0, baseColor);
            Font font20 = new Font(Font.FontFamily.HELVETICA, 10.0f, 1, BaseColor.DARK_GRAY);
            BaseColor baseColor3 = new BaseColor(90, 69, 52);
            BaseColor baseColor4 = new BaseColor(153, 223, 236);
            BaseColor baseColor5 = new BaseColor(239, 245, 235);
            BaseColor baseColor6 = new BaseColor(206, 231, 161);
            BaseColor baseColor7 = new BaseColor(255, 171, 46);
            BaseColor baseColor8 = new BaseColor(43, 26, 43);
            BaseColor baseColor9 = new BaseColor(21, 189, 216);
            BaseColor baseColor10 = new BaseColor(242, 230, 214);
            BaseColor baseColor11 = new BaseColor(107, 192, 75);
            BaseColor baseColor12 = new BaseColor(230, 173, 188);
            BaseColor baseColor13 = new BaseColor(77, 77, 77);
            BaseColor baseColor14 = new BaseColor(255, 100, 0);
            BaseColor baseColor15 = new BaseColor(138, 128, 143);
            BaseColor baseColor16 = new BaseColor(236, 237, 234);
            BaseColor baseColor17 = new BaseColor(248, 245, 245);
            BaseColor baseColor18 = new BaseColor(140, 108, 76);
            Chunk chunk, chunk2;
            // A custom heading replaces defaultHeading only when a header was uploaded and the
            // heading text is non-empty. Every branch uses subHeadingText as the subheading.
            if (IllustrationState.r_headerUploaded) {
                if (IllustrationState.r_custPlanHeading.length() != 0) {
                    chunk = new Chunk(IllustrationState.r_custPlanHeading, font6);
                } else {
                    chunk = new Chunk(defaultHeading, font6);
                }
                if (IllustrationState.r_custPlanSubHeading.length() != 0) {
                    String subHeading = this.subHeadingText;
                    chunk2 = new Chunk(subHeading, font10);
                } else {
                    String subHeading = this.subHeadingText;
                    chunk2 = new Chunk(subHeading, font10);
                }


            } else {
                chunk = new Chunk(defaultHeading, font6);
                String subHeading = this.subHeadingText;
                chunk2 = new Chunk(subHeading, font10);
            }

            Paragraph paragraph = new Paragraph(chunk);
            // The four extra values pad the background band in points: left, bottom, right, top.
            // The 175 on each side stretches the band far beyond the heading text.
            chunk.setBackground(baseColor3, 175.0f, 4.0f, 175.0f, 6.0f);
            paragraph.setAlignment(Element.ALIGN_CENTER);

            document.add(paragraph);

            // paragraph9 serves as a vertical spacer. Its text is 10pt white on a white page, so
            // only the line height shows. The same object is added many times, and each add
            // inserts one more blank line.
            Chunk chunk12 = new Chunk("Test Message", font2);
            Paragraph paragraph9 = new Paragraph(chunk12);
            document.add(paragraph9);

            Paragraph paragraph1 = new Paragraph(chunk2);
            // Image.ALIGN_CENTER has the same value as Element.ALIGN_CENTER, so the paragraph is
            // centred.
            paragraph1.setAlignment(Image.ALIGN_CENTER);
            document.add(paragraph1);

            document.add(paragraph9);

            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100);
            // The widths are relative. The narrow middle column is a gap, filled by the empty
            // phrase added after the image.
            table.setWidths(new int[]{62, 4, 32});
            table.getDefaultCell().setBorder(0);


            Image image2;
            // The stored profile image is used only when the flag is set and planTitle is
            // non-empty. Otherwise the bundled header asset is used.
            if (hasProfileImage && !planTitle.isEmpty()) {
                SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
                String base64Image = sharedPreferences.getString("prem_img", "");
                byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
                image2 = Image.getInstance(decodedString);
                float documentWidth = document.getPageSize().getWidth() - document.leftMargin()
                        - document.rightMargin() - 0;
                CalcHelper.scaleImagePercent(documentWidth, image2.getWidth(), 100, image2);
            } else {
                // The asset is decoded and re-encoded as PNG, so iText always receives PNG bytes.
                Bitmap bitmap = BitmapFactory.decodeStream(getAssets().open(headerImageAsset));
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                image2 = Image.getInstance(byteArray);
            }

            // The true argument scales the image to fit the cell width.
            table.addCell(new PdfPCell(image2, true));


            Phrase phrase = new Phrase();
            // This empty phrase fills the gap column. It is reused as the gap cell in the premium
            // layout.
            phrase.add(new Chunk("", font2));
            table.addCell(phrase);
            Phrase phrase2 = new Phrase();
            phrase2.add(new Chunk("Plan presentation\nprepared for...\n\n", font3));
            phrase2.add(new Chunk(customerName, font4));
            phrase2.add(new Chunk("\n\n" + customerDetail + "\n", font3));
            phrase2.add(new Chunk("\n" + footerPrefix + "\n\n", font13));
            phrase2.add(new Chunk("Rs." + moneyFormat.format(IllustrationState.r_sa), font4));
            phrase2.add(new Chunk("\n\n" + noteText, font12));
            // Two horizontal rules framing the cover section
            PdfContentByte canvas = writer.getDirectContent();
            // These two rules are drawn straight onto the page at fixed heights, 722 and 502
            // points from the bottom, between x = 36 and x = 556. They do not follow the cover
            // table if its height or position changes.
            CMYKColor myColor3 = new CMYKColor(0f, 28f, 56f, 71f);
            canvas.setColorStroke(myColor3);
            canvas.moveTo(36, 722);
            canvas.lineTo(556, 722);
            // closePathStroke on a two-point path strokes just that single segment.
            canvas.closePathStroke();
            canvas.setColorStroke(myColor3);
            canvas.moveTo(36, 502);
            canvas.lineTo(556, 502);
            canvas.closePathStroke();
            table.addCell(phrase2);

            document.add(table);


            /*=============================== Illustration table  ================================*/
            if (showIllustrationTable) {
                document.add(paragraph9);

                PdfPTable illustrationTable = new PdfPTable(2);
                illustrationTable.setWidthPercentage(100);
                illustrationTable.setWidths(new int[]{50, 55});
                illustrationTable.getDefaultCell().setBorder(0);


                Phrase phrase5 = new Phrase();
                String description6;
                String t5c3;
                String note6;
                String imageName6;
                // Only ids 3, 4, 5 and 6 carry text. Any other id leaves the description, both
                // notes and the image name empty.
                int presentationId = IllustrationState.r_presentationId;
                if (presentationId == 3) {
                    description6 = "Jeevan Shiromani is an exclusive insurance cum savings plan, specially customised for High Net-worth Individuals(HNI's). This premium plan offers a special blend of protection, attractive guaranteed returns and medical cover.";
                    t5c3 = "Jeevan Shiromani is the one and only plan from Life Insurance Corporation of India which offers an inbuilt critical illness benefit to deal with fifteen major medical emergencies.\nIn the current economic scenario few are inclined to commit to long-term guaranteed interest rates.";
                    note6 = benefitDescription;
                    imageName6 = "img_interest_rate_india";
                } else if (presentationId == 5) {
                    description6 = "Jeevan Labh is an exclusive insurance cum savings plan with high maturity returns and low ‘total premium payment’ compared to the sum assured. This premium plan offers a special blend of protection, attractive returns and optional riders.";
                    // This sentence runs on into the next table. t5c3 ends with "per" and note6
                    // starts with "annum", so the two cells read as one sentence and must be
                    // edited together. The id 6 branch splits the same way at "entire term " / "of
                    // ".
                    t5c3 = "Uniqueness of Jeevan Labh is that it can be used as a tool to accumulate wealth and that too with a shorter payment period. Jeevan Labh plan of " + moneyFormat.format(sumAssured2) + " sum assured offers a bonus* of Rs." + moneyFormat.format(annualBonus) + " per";
                    note6 = "annum for the entire term of " + policyTerm + " years, even though the premium is paid only for a period of " + premiumTerm + " years. The optional riders like accidental death and disability rider and critical illness rider makes it a plan of complete protection";
                    Chunk chunk4 = new Chunk(description6, font7);
                    // The first checked purpose button picks the image. If none is checked, the
                    // wealth image is used.
                    if (binding.rbGen.isChecked()) {
                        imageName6 = "img_936_purpose_general";
                    } else if (binding.rbEdu.isChecked()) {
                        imageName6 = "img_936_purpose_education";
                    } else if (binding.rbMarriage.isChecked()) {
                        imageName6 = "img_936_purpose_marriage";
                    } else if (binding.rbPension.isChecked()) {
                        imageName6 = "img_936_purpose_retirement";
                    } else {
                        imageName6 = "img_936_purpose_wealth";
                    }
                } else if (IllustrationState.r_presentationId == 4) {
                    description6 = "Bima Shree is an exclusive insurance cum savings plan specially customised for High Net-worth Individuals(HNI's). This premium plan offers a special blend of protecton, attractive guaranteed returns and optional medical cover.";
                    t5c3 = "Bima Shree also offers an optional critical illness rider benefit to deal with fifteen major medical emergencies.\nIn the current economic scenario bank interests are getting reduced day by day and nobody is willing to offer any guaranteed interest rates for long periods.";
                    note6 = benefitDescription;
                    Chunk chunk4 = new Chunk(description6, font7);
                    imageName6 = "img_interest_rate_india";
                } else if (presentationId == 6) {
                    // The income benefit is one tenth of the sum assured. A sum assured of
                    // 1,000,000 shows 100,000.
                    description6 = "Jeevan Lakshya is an exclusive insurance cum savings plan specially designed to provide adequate income protection needed for the family. It also provides an income benefit of Rs." + moneyFormat.format(sumAssured2 * 0.1) + " till the end of the term in case of an unfortunate insured event.";
                    t5c3 = "Double protection can be availed under Jeevan Lakshya plan by opting for a \'Term Assurance\' rider. Jeevan Lakshya plan of " + moneyFormat.format(sumAssured2) + " sum assured offers a bonus* of Rs." + moneyFormat.format(annualBonus) + " per annum (as per current rates) for the entire term ";
                    note6 = "of " + policyTerm + " years, even though the premium is paid only for a period of " + premiumTerm + " years. The optional riders like accidental death and disability rider, Term rider and critical illness rider makes it a plan of complete protection";
                    Chunk chunk4 = new Chunk(description6, font7);
                    imageName6 = "img_933_features";
                } else {
                    t5c3 = "";
                    description6 = "";
                    imageName6 = "";
                    note6 = "";
                }

                phrase5.add(new Chunk(description6, font8));
                Image image16 = loadDrawableImage(imageName6, pageWidth, leftMargin, rightMargin);

                illustrationTable.addCell(phrase5);
                illustrationTable.addCell(image16);
                document.add(illustrationTable);

                PdfPTable illustratedTable = new PdfPTable(2);
                illustratedTable.setWidthPercentage(100);
                illustratedTable.setWidths(new int[]{50, 55});
                illustratedTable.getDefaultCell().setBorder(0);
                Phrase phrase6 = new Phrase();
                phrase6.add(new Chunk(t5c3, font9));
                Phrase phrase15 = new Phrase();
                phrase15.add(new Chunk(note6, font9));
                illustratedTable.addCell(phrase6);
                illustratedTable.addCell(phrase15);
                document.add(illustratedTable);
            }

            /******** prem table *************/

            /*==============Detail Of Premium===========================*/
            if (showPremiumTable) {

                // Only id 2 starts the premium section on a fresh page.
                if (IllustrationState.r_presentationId == 2) {
                    document.newPage();
                }

                PdfPTable premiumTable = new PdfPTable(3);

                premiumTable.setWidthPercentage(100);
                premiumTable.setWidths(new int[]{48, 4, 48});
                premiumTable.getDefaultCell().setBorder(0);

                Chunk chunk9 = new Chunk("         First Year Premium        ", font14);
                Paragraph paragraph3 = new Paragraph(chunk9);
                // The two header bands use different right padding, 63 and 13. Changing either
                // header text changes how wide its band looks.
                chunk9.setBackground(baseColor8, 1f, 2f, 63f, 2f);
                paragraph3.setAlignment(Element.ALIGN_CENTER);

                Chunk chunk11 = new Chunk("     Subsequent Year Premiums     ", font14);
                chunk11.setBackground(baseColor8, 1f, 2f, 13f, 2f);
                Paragraph paragraph4 = new Paragraph(chunk11);
                paragraph4.setAlignment(Element.ALIGN_CENTER);

                PdfPTable leftPremiumTable = new PdfPTable(3);
                leftPremiumTable.setWidthPercentage(100);
                leftPremiumTable.setWidths(new int[]{48, 4, 48});
                leftPremiumTable.getDefaultCell().setBorder(0);

                PdfPTable premiumSummaryTable = new PdfPTable(new float[]{2, 2, 2, 2});
                premiumSummaryTable.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_LEFT);

                Chunk firstCellText11 = new Chunk("Mode", font19);
                Chunk firstCellText12 = new Chunk("Basic Premium", font19);
                // Concatenating a Double always prints a decimal point. A gstRate of 0.05 renders
                // as "GST @ 5.0%". A null gstRate throws when it is unboxed.
                Chunk firstCellText13 = new Chunk("GST @ " + gstRate * 100 + "%", font19);
                Chunk firstCellText14 = new Chunk("Total Premium", font19);

                premiumSummaryTable.addCell(new Phrase(firstCellText11));  // Header 1
                premiumSummaryTable.addCell(new Phrase(firstCellText12));  // Header 2
                premiumSummaryTable.addCell(new Phrase(firstCellText13));  // Header 3
                premiumSummaryTable.addCell(new Phrase(firstCellText14));

                // Header cells are coloured only after the fourth cell completes row 0. Before
                // that, getRow(0) has no complete row to return. setHeaderRows(1) repeats the
                // header if the table breaks across pages.
                PdfPCell[] cells = premiumSummaryTable.getRow(0).getCells();
                premiumSummaryTable.setHeaderRows(1);
                for (int i = 0; i < cells.length; i++) {
                    cells[i].setBackgroundColor(baseColor18);
                }

                // Only indexes 1 to 4 are read. Index 0 is ignored, so each premium array needs at
                // least five entries.
                for (int i = 1; i < 5; i++) {
                    premiumSummaryTable.addCell(premiumModeLabels[i]);
                    premiumSummaryTable.addCell(String.valueOf(basicPremiums[i]));
                    premiumSummaryTable.addCell(String.valueOf(gstAmounts[i]));
                    premiumSummaryTable.addCell(String.valueOf(totalPremiums[i]));
                }

                PdfPTable baseYearPremiumTable = new PdfPTable(new float[]{2, 2, 2, 2});
                baseYearPremiumTable.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_LEFT);

                // The spacer goes in before the outer premium table, which is added only after
                // both inner tables are filled.
                document.add(paragraph9);

                Chunk chunk13 = new Chunk("Mode", font19);
                Chunk chunk15 = new Chunk("Basic Premium", font19);
                Chunk chunk17 = new Chunk("GST @ " + gstRate2 * 100 + "%", font19);
                Chunk chunk19 = new Chunk("Total Premium", font19);
                baseYearPremiumTable.addCell(new Phrase(chunk13));  // Header 1
                baseYearPremiumTable.addCell(new Phrase(chunk15));  // Header 2
                baseYearPremiumTable.addCell(new Phrase(chunk17));  // Header 3
                baseYearPremiumTable.addCell(new Phrase(chunk19));//Header 4
                cells = baseYearPremiumTable.getRow(0).getCells();
                baseYearPremiumTable.setHeaderRows(1);
                for (int i = 0; i < cells.length; i++) {
                    cells[i].setBackgroundColor(baseColor18);
                }

                for (int i = 1; i < 5; i++) {
                    baseYearPremiumTable.addCell(premiumModeLabels[i]);
                    baseYearPremiumTable.addCell(String.valueOf(subsequentBasicPremiums[i]));
                    baseYearPremiumTable.addCell(String.valueOf(subsequentGstAmounts[i]));
                    baseYearPremiumTable.addCell(String.valueOf(subsequentTotalPremiums[i]));
                }
                // The outer table is two rows of three cells: the headings with a gap, then the
                // first-year and subsequent-year tables with a gap.
                leftPremiumTable.addCell(paragraph3);
                leftPremiumTable.addCell(phrase);
                leftPremiumTable.addCell(paragraph4);
                leftPremiumTable.addCell(premiumSummaryTable);
                leftPremiumTable.addCell(phrase);
                leftPremiumTable.addCell(baseYearPremiumTable);
                document.add(leftPremiumTable);

            }

            /******** Benefit pattern ****************/
            if (showBenefitPattern) {
                document.newPage();
                Image inst_e_table = loadAssetImage("img_brown_benefit_pattern.png", pageWidth, leftMargin, rightMargin);
                document.add(inst_e_table);

                PdfContentByte canvas1 = writer.getDirectContent();
                // Ids other than 3, 4, 5 and 6 keep this image and get no caption overlay.
                String image1Name = "img_945";

                int presentationId = IllustrationState.r_presentationId;

                // Captions are drawn at fixed positions over the plan's benefit image
                if (presentationId == 3 || presentationId == 4) {
                    // Jeevan Shiromani / Bima Shree

                    image1Name = "img_948";
                    // showTextAligned draws at absolute page coordinates in points, measured from
                    // the bottom-left corner, on whatever page is current. The captions only line
                    // up if the benefit image added below lands on this same page. If content
                    // above pushes that image onto a new page, the captions stay behind. Direct
                    // content is layered above the flowed content, so the captions sit over the
                    // image even though they are drawn first.
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(captionFifteen), 290, 685, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(ageLabel2), 100, 525, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(agesLabel), 395, 525, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(ageRangeText), 500, 525, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(bonusText), 195, 600, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(bottomLabel), 410, 460, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(captionSeventeen), 490, 630, 0);

                } else if (presentationId == 6) {
                    // Jeevan Lakshya

                    image1Name = "img_933";
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(captionFifteen), 280, 685, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(ageLabel2), 100, 525, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(agesLabel), 295, 555, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(ageRangeText), 500, 525, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(bonusText), 195, 600, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(bottomLabel), 350, 440, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(captionSeventeen), 490, 630, 0);

                } else if (presentationId == 5) {
                    // Jeevan labh
                    image1Name = "img_936";
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(captionFifteen), 280, 680, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(ageLabel2), 100, 520, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(agesLabel), 295, 520, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(ageRangeText), 500, 520, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(bonusText), 195, 595, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(bottomLabel), 320, 435, 0);
                    ColumnText.showTextAligned(canvas1, Element.ALIGN_CENTER, new Phrase(captionSeventeen), 490, 625, 0);
                }

                Image imageName = loadDrawableImage(image1Name, pageWidth, leftMargin, rightMargin);
                document.add(imageName);

                PdfPTable finalTable = new PdfPTable(new float[]{2, 2, 2});
                finalTable.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_CENTER);

                Chunk chunk21 = new Chunk("Total Premium\nPaid", font18);
                Chunk chunk23 = new Chunk("Total\nReturns", font18);
                Chunk chunk25 = new Chunk("Tax Saved\n(" + IllustrationState.r_tax_slab + " % Slab)", font18);
                finalTable.addCell(new Phrase(chunk21));  // Header 1
                finalTable.addCell(new Phrase(chunk23));  // Header 2
                finalTable.addCell(new Phrase(chunk25));  // Header 3
                finalTable.setHeaderRows(1);
                PdfPCell[] cells = finalTable.getRow(0).getCells();
                for (int i = 0; i < cells.length; i++) {
                    cells[i].setBackgroundColor(baseColor18);
                }

                finalTable.addCell(String.valueOf(totalPremiumPaid));
                finalTable.addCell(String.valueOf(totalReturns));
                // This column shows surchargeRate rounded to the nearest whole number. A rate of
                // 12345.6 prints 12346.
                finalTable.addCell(String.valueOf(Math.round(surchargeRate.doubleValue())));
                document.add(finalTable);
                document.add(paragraph9);

            }


            if (showMaturityBenefit) {
                // With a rider the settlement table follows, so the section starts on a fresh
                // page. Without one, only a spacer is added.
                if (hasRider) {
                    document.newPage();
                } else {
                    document.add(paragraph9);
                }

                Image inst_e_table3 = loadAssetImage("img_brown_maturity_benefit.png", pageWidth, leftMargin, rightMargin);

                document.add(inst_e_table3);
                document.add(paragraph9);

                // Create a table with two columns: "Benefit" and "Amount"
                PdfPTable benefitTable = new PdfPTable(2);
                // The column widths are relative, 3 to 2: benefit name, then amount.
                benefitTable.setWidthPercentage(100);
                benefitTable.setWidths(new int[]{3, 2}); // Set column widths

                // Add table headers
                Chunk chunk49 = new Chunk("Benefits", font17);
                Chunk chunk50 = new Chunk("Amount", font17);
                Phrase phrase19 = new Phrase(chunk49);
                PdfPCell cell75 = new PdfPCell(phrase19);
                benefitTable.addCell(cell75);
                Phrase phrase20 = new Phrase(chunk50);
                PdfPCell cell76 = new PdfPCell(phrase20);
                benefitTable.addCell(cell76);

                benefitTable.setHeaderRows(1);
                PdfPCell[] cells2 = benefitTable.getRow(0).getCells();

                for (int i = 0; i < cells2.length; i++) {
                    cells2[i].setBackgroundColor(baseColor18);
                    cells2[i].setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                }

                // Iterate through the rows and columns and populate the table with data
                for (int i = 0; i < benefitRowCount; i++) {
                    Phrase benefitPhrase = new Phrase(String.valueOf(benefitLabels[i]), font15);
                    PdfPCell benefitCell = new PdfPCell(benefitPhrase);
                    benefitTable.addCell(benefitCell);

                    Phrase amountPhrase = new Phrase(String.valueOf(benefitAmounts[i]), font15);
                    PdfPCell amountCell = new PdfPCell(amountPhrase);
                    benefitTable.addCell(amountCell);

                    // Row 0 is the header, so data row i sits at table row i + 1. getRow only sees
                    // the row after both of its cells have been added.
                    PdfPCell[] rowCells = benefitTable.getRow(i + 1).getCells();

                    for (int j = 0; j < rowCells.length; j++) {
                        rowCells[j].setHorizontalAlignment(PdfPCell.ALIGN_CENTER);

                        // Apply conditional background color for specific cells in certain rows
                        int presentationId = IllustrationState.r_presentationId;
                        if (presentationId == 3 || presentationId == 4) {
                            // For ids 3 and 4, rows 0, 1 and 4 are shaded. For ids 5 and 6, rows
                            // 0, 1, 2 and 4 are shaded. Other ids get no shading. The j test is
                            // always true inside this loop.
                            if ((i == 0 || i == 1 || i == 4) && (j >= 0 && j < rowCells.length)) {
                                rowCells[j].setBackgroundColor(baseColor17);
                            }
                        } else if (presentationId == 5 || presentationId == 6) {
                            if ((i == 0 || i == 1 || i == 2 || i == 4) && (j >= 0 && j < rowCells.length)) {
                                rowCells[j].setBackgroundColor(baseColor17);
                            }
                        }
                    }

                }

                // Add the table to the document
                document.add(benefitTable);

                if (hasRider) {
                    //Settlement Benefit
                    // Create a table with two columns: "Benefit" and "Amount"
                    PdfPTable settlementTable = new PdfPTable(2);
                    settlementTable.setWidthPercentage(100);
                    settlementTable.setWidths(new int[]{3, 2}); // Set column widths

                    settlementTable.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_CENTER);

                    // Add table headers
                    Phrase settlementHeaderPhrase = new Phrase("Settlement benefit", font15);
                    PdfPCell cell7 = new PdfPCell(settlementHeaderPhrase);
                    settlementTable.addCell(cell7);

                    Phrase phrase22 = new Phrase("Settlement Amount", font15);
                    PdfPCell cell8 = new PdfPCell(phrase22);
                    settlementTable.addCell(cell8);

                    settlementTable.setHeaderRows(1);
                    PdfPCell[] cells3 = settlementTable.getRow(0).getCells();

                    for (int k = 0; k < cells3.length; k++) {
                        cells3[k].setBackgroundColor(baseColor10);
                        cells3[k].setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                    }

                    // One row per year including year 0. A riderTerm of 5 produces 6 rows, each
                    // taken from settlementLabels and settlementAmounts.
                    for (int i = 0; i < riderTerm + 1; i++) {
                        Phrase labelPhrase = new Phrase(String.valueOf(settlementLabels[i]), font15);
                        PdfPCell labelCell = new PdfPCell(labelPhrase);
                        settlementTable.addCell(labelCell);
                        Phrase amountPhrase1 = new Phrase(String.valueOf(settlementAmounts[i]), font15);
                        PdfPCell amountCell1 = new PdfPCell(amountPhrase1);
                        settlementTable.addCell(amountCell1);

                        PdfPCell[] rowCells = settlementTable.getRow(i + 1).getCells();
                        for (int j = 0; j < rowCells.length; j++) {
                            rowCells[j].setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                        }

                    }
                    // Add the table to the document
                    document.add(settlementTable);

                }
                //End Settlement Benefit

                if (IllustrationState.r_taxbenefit_flag == 1) {
                    // Tax Benefit
                    // Create a table with two columns: "Benefit" and "Amount"
                    PdfPTable taxBenefitTable = new PdfPTable(2);
                    // Exactly three data rows are written, so taxBenefitLabels and
                    // taxBenefitAmounts need at least three entries.
                    taxBenefitTable.setWidthPercentage(100);
                    taxBenefitTable.setWidths(new int[]{3, 2}); // Set column widths
                    taxBenefitTable.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_CENTER);

                    // Add table headers
                    Phrase taxHeaderPhrase = new Phrase("Tax benefit", font15);
                    PdfPCell cell7 = new PdfPCell(taxHeaderPhrase);
                    taxBenefitTable.addCell(cell7);

                    Phrase phrase21 = new Phrase("Amount", font15);
                    PdfPCell cell77 = new PdfPCell(phrase21);
                    taxBenefitTable.addCell(cell77);

                    taxBenefitTable.setHeaderRows(1);
                    PdfPCell[] cells4 = taxBenefitTable.getRow(0).getCells();

                    for (int i = 0; i < cells4.length; i++) {
                        cells4[i].setBackgroundColor(baseColor10);
                        cells4[i].setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                    }

                    // Iterate through the rows and columns and populate the table with data
                    for (int i = 0; i < 3; i++) {
                        // Add the benefit name to the first column
                        Phrase benefitNamePhrase = new Phrase(String.valueOf(taxBenefitLabels[i]), font15);
                        PdfPCell benefitNameCell = new PdfPCell(benefitNamePhrase);
                        taxBenefitTable.addCell(benefitNameCell);

                        // Add the corresponding amount to the second column
                        Phrase amountPhrase = new Phrase(String.valueOf(taxBenefitAmounts[i]), font15);
                        PdfPCell amountCell = new PdfPCell(amountPhrase);
                        taxBenefitTable.addCell(amountCell);

                        PdfPCell[] rowCells = taxBenefitTable.getRow(i + 1).getCells();

                        for (int j = 0; j < rowCells.length; j++) {
                            rowCells[j].setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                        }

                    }
                    Log.d(logTag, "Tax Table Added");
                    // Add the table to the document
                    document.add(taxBenefitTable);
                    //End Tax Benefit
                }

                //IRR
                if (IllustrationState.r_irr) {
                    // The IRR band is drawn only when IllustrationState.r_irr is set. Its padding of 275
                    // stretches it across the page.
                    document.add(paragraph9);
                    Chunk chunk30 = new Chunk(irrText, font);
                    Paragraph paragraph13 = new Paragraph(chunk30);
                    paragraph13.setAlignment(Element.ALIGN_CENTER);
                    chunk30.setBackground(baseColor13, 275.0f, 2.0f, 275.0f, 4.0f);
                    document.add(paragraph13);
                    document.add(paragraph9);
                }
                //End IRR

            }


            // A new page is started whenever an upload is flagged. If the stored string is empty,
            // that page stays blank.
            if (IllustrationState.r_fullPageUploaded) {
                document.newPage();
                SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
                String base64Image = sharedPreferences.getString("full_page_img", "");
                byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);

                if (base64Image.length() != 0) {
                    Image fullLastImg = Image.getInstance(decodedString);
                    // The image is placed at the page corner and scaled to fit the page with its
                    // proportions kept. It goes onto direct content, so it takes no space in the
                    // text flow.
                    fullLastImg.setAbsolutePosition(1, 1);
                    fullLastImg.scaleToFit(document.getPageSize());
                    directContent.addImage(fullLastImg);
                }

            }

            /******** How the plan works *************/
            if (showHowPlan) {
                document.newPage();
                Image inst_e_table4 = loadAssetImage("img_brown_how_plan.png", pageWidth, leftMargin, rightMargin); //assets folder
                document.add(inst_e_table4);
                String imgName = "";
                // An IOException while loading the background ends buildReport at once. The
                // document is never closed and no intent is sent.
                try {
                    if (isMale) {
                        imgName = "how_plan_background.png";
                    } else {
                        imgName = "how_plan_background_f.png";
                    }
                    Bitmap logoBitmap = BitmapFactory.decodeStream(getAssets().open(imgName));
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    logoBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] byteArray = stream.toByteArray();
                    Image compressedImage = Image.getInstance(byteArray);
                    float documentWidth = document.getPageSize().getWidth() - document.leftMargin()
                            - document.rightMargin() - 0;
                    CalcHelper.scaleImagePercent(documentWidth, compressedImage.getWidth(), 100, compressedImage);
                    document.add(compressedImage);
                } catch (IOException e) {
                    return;
                }

                PdfContentByte canvas3 = writer.getDirectContent();
                // The captions are centred on x = 350 in pairs running down the page. The pairs
                // are meant to fall on the background image's rows.
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionOne), 350, 700, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionTwo), 350, 595, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionThree), 350, 570, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionFour), 350, 475, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionFive), 350, 455, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionSix), 350, 370, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionSeven), 350, 350, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionEight), 350, 250, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionNine), 350, 230, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionTen), 350, 140, 0);
                ColumnText.showTextAligned(canvas3, Element.ALIGN_CENTER, new Phrase(captionEleven), 350, 120, 0);

                document.add(paragraph9);
            }

            /******** Death cover and coverage *************/
            if (showDeathCover) {

                document.newPage();
                Image inst_e_table7 = loadAssetImage("img_brown_dc_benefit_n_coverage.png", pageWidth, leftMargin, rightMargin);
                document.add(inst_e_table7);


                document.add(paragraph9);
                // Flag value 1 adds the Cash Value column, giving 7 columns instead of 6. The
                // header text and column widths must change together.
                if (IllustrationState.r_showSV_flag == 1) {
                    PdfPTable table3 = new PdfPTable(7);
                    table3.setWidthPercentage(100);
                    table3.setWidths(new int[]{1, 2, 2, 2, 2, 2, 2});
                    table3.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                    table3.addCell("Age");
                    table3.addCell("Yearly Premium");
                    table3.addCell("Normal Coverage");
                    table3.addCell("Accident Coverage");
                    table3.addCell("Loan");
                    table3.addCell("Cash Value");
                    table3.addCell("Returns");
                    table3.setHeaderRows(1);
                    PdfPCell[] cells3 = table3.getRow(0).getCells();
                    for (int j = 0; j < cells3.length; j++) {
                        cells3[j].setBackgroundColor(baseColor18);
                    }
                    // Rows cover indexes 1 to rowCount - 1. A rowCount of 21 prints 20 rows.
                    for (int i = 1; i < rowCount; i++) {
                        table3.addCell(String.valueOf(ages[i]));
                        table3.addCell(String.valueOf(yearlyPremiums[i]));
                        table3.addCell(String.valueOf(normalCoverages[i]));
                        table3.addCell(String.valueOf(accidentCoverages[i]));
                        table3.addCell(String.valueOf(loanValues[i]));
                        table3.addCell(String.valueOf(cashValues[i]));
                        table3.addCell(String.valueOf(cashInflows[i]));
                    }
                    document.add(table3);
                } else {
                    PdfPTable addBTable = new PdfPTable(6);
                    addBTable.setWidthPercentage(100);
                    addBTable.setWidths(new int[]{1, 2, 2, 2, 2, 2});
                    addBTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                    Chunk chunk47 = new Chunk("Age", font19);
                    Chunk chunk50 = new Chunk("Yearly Premium", font19);
                    Chunk chunk51 = new Chunk("Normal Coverage", font19);
                    Chunk chunk54 = new Chunk("Accident Coverage", font19);
                    Chunk chunk55 = new Chunk("Loan", font19);
                    Chunk chunk57 = new Chunk("Returns", font19);
                    addBTable.addCell(new Phrase(chunk47));  // Header 1
                    addBTable.addCell(new Phrase(chunk50));  // Header 2
                    addBTable.addCell(new Phrase(chunk51));  // Header 3
                    addBTable.addCell(new Phrase(chunk54));//Header 4
                    addBTable.addCell(new Phrase(chunk55));//Header 5
                    addBTable.addCell(new Phrase(chunk57));//Header 6


                    addBTable.setHeaderRows(1);
                    PdfPCell[] cells3 = addBTable.getRow(0).getCells();

                    for (int j = 0; j < cells3.length; j++) {
                        cells3[j].setBackgroundColor(baseColor18);
                    }
                    for (int i = 1; i < rowCount; i++) {
                        addBTable.addCell(String.valueOf(ages[i]));
                        addBTable.addCell(String.valueOf(yearlyPremiums[i]));
                        addBTable.addCell(String.valueOf(normalCoverages[i]));
                        addBTable.addCell(String.valueOf(accidentCoverages[i]));
                        addBTable.addCell(String.valueOf(loanValues[i]));
                        addBTable.addCell(String.valueOf(cashInflows[i]));

                        // The loop starts at 1 and row 0 is the header, so data row i is table row
                        // i. Even rows get the light shade, which alternates stripes starting from
                        // the second data row.
                        PdfPCell[] cell = addBTable.getRow(i).getCells();
                        for (int j = 0; j < cell.length; j++) {
                            cell[j].setHorizontalAlignment(Element.ALIGN_CENTER);

                            // Even data rows get the light shade, giving alternating stripes.
                            if (i % 2 == 0) {
                                cell[j].setBackgroundColor(baseColor17);
                            }
                        }

                    }
                    document.add(addBTable);
                }

                PdfPTable totalTable = new PdfPTable(4);
                totalTable.setWidthPercentage(100);
                totalTable.setWidths(new int[]{2, 2, 2, 2});
                totalTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Chunk chunk55 = new Chunk("Total Premium", font20);
                totalTable.addCell(new Phrase(chunk55));
                totalTable.addCell(String.valueOf(totalPremiumPaid));
                Chunk chunk57 = new Chunk("Total Returns", font20);
                totalTable.addCell(new Phrase(chunk57));
                totalTable.addCell(String.valueOf(totalReturns));
                document.add(totalTable);

            }

            // This spacer is added whether or not the death cover section ran.
            document.add(paragraph9);

            /****** Advanced benefit table *************/

            if (showBenefitAdvanced) {

                int presentationId = IllustrationState.r_presentationId;
                // Ids 3 and 4 get the paid-up benefit table. Every other id gets the yearly
                // advanced table, with a Cash Value column only when the show-SV flag is 1.
                if (presentationId == 3 || presentationId == 4) {
                    Image inst_e_table9 = loadAssetImage("img_brown_benefit_paid_up.png", pageWidth, leftMargin, rightMargin);
                    document.add(inst_e_table9);

                    document.add(paragraph9);
                    PdfPTable benefitAdvanced = new PdfPTable(7);
                    benefitAdvanced.setWidthPercentage(100);
                    benefitAdvanced.setWidths(new int[]{2, 2, 2, 2, 2, 2, 2});
                    benefitAdvanced.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                    Chunk chunk41 = new Chunk("Premium Paid Year", font19);
                    Chunk chunk43 = new Chunk("Paid UP Sum Assured", font19);
                    Chunk chunk45 = new Chunk("Total Premium Paid", font19);
                    Chunk chunk67 = new Chunk("First Survival Benefit", font19);
                    Chunk chunk68 = new Chunk("Second Survival Benefit", font19);
                    Chunk chunk69 = new Chunk("Maturity Benefit Payable", font19);
                    Chunk chunk70 = new Chunk("Total Benefit Payable", font19);

                    benefitAdvanced.addCell(new Phrase(chunk41));  // Header 1
                    benefitAdvanced.addCell(new Phrase(chunk43));
                    benefitAdvanced.addCell(new Phrase(chunk45));
                    benefitAdvanced.addCell(new Phrase(chunk67));
                    benefitAdvanced.addCell(new Phrase(chunk68));
                    benefitAdvanced.addCell(new Phrase(chunk69));
                    benefitAdvanced.addCell(new Phrase(chunk70));

                    benefitAdvanced.setHeaderRows(1);
                    PdfPCell[] cells4 = benefitAdvanced.getRow(0).getCells();
                    for (int j = 0; j < cells4.length; j++) {
                        cells4[j].setBackgroundColor(baseColor18);
                        cells4[j].setHorizontalAlignment(Element.ALIGN_CENTER);
                    }
                    // One row per premium-paying year. A premiumTerm of 12 gives rows 1 to 12.
                    for (int i = 1; i < premiumTerm + 1; i++) {
                        benefitAdvanced.addCell(new PdfPCell(new Phrase(String.valueOf(benefitYears[i]), boldTableFont)));
                        benefitAdvanced.addCell(new PdfPCell(new Phrase(String.valueOf(annualPremiums[i]), boldTableFont)));
                        benefitAdvanced.addCell(new PdfPCell(new Phrase(String.valueOf(cumulativePremiums[i]), boldTableFont)));
                        benefitAdvanced.addCell(new PdfPCell(new Phrase(String.valueOf(firstSurvivalBenefits[i]), boldTableFont)));
                        benefitAdvanced.addCell(new PdfPCell(new Phrase(String.valueOf(secondSurvivalBenefits[i]), boldTableFont)));
                        benefitAdvanced.addCell(new PdfPCell(new Phrase(String.valueOf(maturityBenefits[i]), boldTableFont)));
                        benefitAdvanced.addCell(new PdfPCell(new Phrase(String.valueOf(totalBenefits[i]), boldTableFont)));

                        PdfPCell[] cell = benefitAdvanced.getRow(i).getCells();
                        for (int j = 0; j < cell.length; j++) {
                            cell[j].setHorizontalAlignment(Element.ALIGN_CENTER);

                            if (i % 2 == 0) {
                                cell[j].setBackgroundColor(baseColor17);
                                cell[j].setHorizontalAlignment(Element.ALIGN_CENTER);
                            }
                        }
                    }
                    document.add(benefitAdvanced);
                } else {
                    if (IllustrationState.r_showSV_flag == 1) {
                        Image inst_e_table9 = loadAssetImage("img_brown_benefit_advanced.png", pageWidth, leftMargin, rightMargin);
                        document.add(inst_e_table9);

                        document.add(paragraph9);

                        PdfPTable benefitAdvanced = new PdfPTable(9);
                        benefitAdvanced.setWidthPercentage(100);
                        benefitAdvanced.setWidths(new int[]{2, 3, 3, 3, 4, 4, 4, 4, 4});
                        benefitAdvanced.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                        Chunk chunk41 = new Chunk("Age", font19);
                        Chunk chunk43 = new Chunk("Yearly\nPrem", font19);
                        Chunk chunk59 = new Chunk("Tax Saved\n(" + IllustrationState.r_tax_slab + " % Slab)", font19);
                        Chunk chunk461 = new Chunk("Net\nPrem", font19);
                        Chunk chunk55 = new Chunk("Normal\nCover", font19);
                        Chunk chunk49 = new Chunk("Accident\nCover", font19);
                        Chunk chunk51 = new Chunk("Loan\nValue", font19);
                        Chunk chunk56 = new Chunk("Cash\nValue", font19);
                        Chunk chunk52 = new Chunk("Returns", font19);
                        benefitAdvanced.addCell(new Phrase(chunk41));  // Header 1
                        benefitAdvanced.addCell(new Phrase(chunk43));  // Header 2
                        benefitAdvanced.addCell(new Phrase(chunk59));  // Header 3
                        benefitAdvanced.addCell(new Phrase(chunk461));//Header 4
                        benefitAdvanced.addCell(new Phrase(chunk55));//Header 5
                        benefitAdvanced.addCell(new Phrase(chunk49));//Header 6
                        benefitAdvanced.addCell(new Phrase(chunk51));//Header 7
                        benefitAdvanced.addCell(new Phrase(chunk56));//Header 8
                        benefitAdvanced.addCell(new Phrase(chunk52));//Header 9

                        benefitAdvanced.setHeaderRows(1);
                        PdfPCell[] cells5 = benefitAdvanced.getRow(0).getCells();
                        for (int j = 0; j < cells5.length; j++) {
                            cells5[j].setBackgroundColor(baseColor18);
                            cells5[j].setHorizontalAlignment(Element.ALIGN_CENTER);
                        }
                        for (int i = 1; i < rowCount; i++) {


                            Phrase agesPhrase = new Phrase(String.valueOf(ages[i]), tableRowFont);
                            PdfPCell agesCell = new PdfPCell(agesPhrase);
                            benefitAdvanced.addCell(agesCell);

                            Phrase premiumPhrase = new Phrase(String.valueOf(yearlyPremiums[i]), tableRowFont);
                            PdfPCell premiumCell = new PdfPCell(premiumPhrase);
                            benefitAdvanced.addCell(premiumCell);

                            Phrase taxsavedPhrase = new Phrase(String.valueOf(taxSaved[i]), tableRowFont);
                            PdfPCell taxsavedCell = new PdfPCell(taxsavedPhrase);
                            benefitAdvanced.addCell(taxsavedCell);

                            Phrase netPremPhrase = new Phrase(String.valueOf(netPremiums[i]), tableRowFont);
                            PdfPCell netPremCell = new PdfPCell(netPremPhrase);
                            benefitAdvanced.addCell(netPremCell);

                            Phrase normalCoveragePhrase = new Phrase(String.valueOf(normalCoverages[i]), tableRowFont);
                            PdfPCell normalCoverageCell = new PdfPCell(normalCoveragePhrase);
                            benefitAdvanced.addCell(normalCoverageCell);

                            Phrase accidentCoveragePhrase = new Phrase(String.valueOf(accidentCoverages[i]), tableRowFont);
                            PdfPCell accidentCoverageCell = new PdfPCell(accidentCoveragePhrase);
                            benefitAdvanced.addCell(accidentCoverageCell);

                            Phrase loanPhrase = new Phrase(String.valueOf(loanValues[i]), tableRowFont);
                            PdfPCell loanCell = new PdfPCell(loanPhrase);
                            benefitAdvanced.addCell(loanCell);

                            Phrase cashValuePhrase = new Phrase(String.valueOf(cashValues[i]), tableRowFont);
                            PdfPCell cashValueCell = new PdfPCell(cashValuePhrase);
                            benefitAdvanced.addCell(cashValueCell);

                            Phrase returnsPhrase = new Phrase(String.valueOf(cashInflows[i]), tableRowFont);
                            PdfPCell returnsCell = new PdfPCell(returnsPhrase);
                            benefitAdvanced.addCell(returnsCell);

                            PdfPCell[] cell = benefitAdvanced.getRow(i).getCells();
                            for (int j = 0; j < cell.length; j++) {
                                cell[j].setHorizontalAlignment(Element.ALIGN_CENTER);

                                if (i % 2 == 0) {
                                    cell[j].setBackgroundColor(baseColor17);
                                    cell[j].setHorizontalAlignment(Element.ALIGN_CENTER);
                                }
                            }

                        }

                        document.add(benefitAdvanced);
                    } else {
                        Image inst_e_table9 = loadAssetImage("img_brown_benefit_advanced.png", pageWidth, leftMargin, rightMargin);
                        document.add(inst_e_table9);

                        document.add(paragraph9);

                        PdfPTable benefitAdvanced = new PdfPTable(8);
                        benefitAdvanced.setWidthPercentage(100);
                        benefitAdvanced.setWidths(new int[]{1, 2, 2, 2, 2, 2, 2, 2});
                        benefitAdvanced.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                        Chunk chunk41 = new Chunk("Age", font19);
                        Chunk chunk43 = new Chunk("Yearly\nPrem", font19);
                        Chunk chunk59 = new Chunk("Tax Saved\n(" + IllustrationState.r_tax_slab + " % Slab)", font19);
                        Chunk chunk461 = new Chunk("Net\nPrem", font19);
                        Chunk chunk55 = new Chunk("Normal\nCover", font19);
                        Chunk chunk49 = new Chunk("Accident\nCover", font19);
                        Chunk chunk51 = new Chunk("Loan\nValue", font19);
                        Chunk chunk52 = new Chunk("Returns", font19);
                        benefitAdvanced.addCell(new Phrase(chunk41));  // Header 1
                        benefitAdvanced.addCell(new Phrase(chunk43));  // Header 2
                        benefitAdvanced.addCell(new Phrase(chunk59));  // Header 3
                        benefitAdvanced.addCell(new Phrase(chunk461));//Header 4
                        benefitAdvanced.addCell(new Phrase(chunk55));//Header 5
                        benefitAdvanced.addCell(new Phrase(chunk49));//Header 6
                        benefitAdvanced.addCell(new Phrase(chunk51));//Header 7
                        benefitAdvanced.addCell(new Phrase(chunk52));//Header 8

                        benefitAdvanced.setHeaderRows(1);
                        PdfPCell[] cells5 = benefitAdvanced.getRow(0).getCells();
                        for (int j = 0; j < cells5.length; j++) {
                            cells5[j].setBackgroundColor(baseColor18);
                            cells5[j].setHorizontalAlignment(Element.ALIGN_CENTER);
                        }
                        for (int i = 1; i < rowCount; i++) {


                            Phrase agesPhrase = new Phrase(String.valueOf(ages[i]), tableRowFont);
                            PdfPCell agesCell = new PdfPCell(agesPhrase);
                            benefitAdvanced.addCell(agesCell);

                            Phrase premiumPhrase = new Phrase(String.valueOf(yearlyPremiums[i]), tableRowFont);
                            PdfPCell premiumCell = new PdfPCell(premiumPhrase);
                            benefitAdvanced.addCell(premiumCell);

                            Phrase taxsavedPhrase = new Phrase(String.valueOf(taxSaved[i]), tableRowFont);
                            PdfPCell taxsavedCell = new PdfPCell(taxsavedPhrase);
                            benefitAdvanced.addCell(taxsavedCell);

                            Phrase netPremPhrase = new Phrase(String.valueOf(netPremiums[i]), tableRowFont);
                            PdfPCell netPremCell = new PdfPCell(netPremPhrase);
                            benefitAdvanced.addCell(netPremCell);

                            Phrase normalCoveragePhrase = new Phrase(String.valueOf(normalCoverages[i]), tableRowFont);
                            PdfPCell normalCoverageCell = new PdfPCell(normalCoveragePhrase);
                            benefitAdvanced.addCell(normalCoverageCell);

                            Phrase accidentCoveragePhrase = new Phrase(String.valueOf(accidentCoverages[i]), tableRowFont);
                            PdfPCell accidentCoverageCell = new PdfPCell(accidentCoveragePhrase);
                            benefitAdvanced.addCell(accidentCoverageCell);

                            Phrase loanPhrase = new Phrase(String.valueOf(loanValues[i]), tableRowFont);
                            PdfPCell loanCell = new PdfPCell(loanPhrase);
                            benefitAdvanced.addCell(loanCell);

                            Phrase returnsPhrase = new Phrase(String.valueOf(cashInflows[i]), tableRowFont);
                            PdfPCell returnsCell = new PdfPCell(returnsPhrase);
                            benefitAdvanced.addCell(returnsCell);

                            PdfPCell[] cell = benefitAdvanced.getRow(i).getCells();
                            for (int j = 0; j < cell.length; j++) {
                                cell[j].setHorizontalAlignment(Element.ALIGN_CENTER);

                                if (i % 2 == 0) {
                                    cell[j].setBackgroundColor(baseColor17);
                                    cell[j].setHorizontalAlignment(Element.ALIGN_CENTER);
                                }
                            }

                        }

                        document.add(benefitAdvanced);
                    }
                }


                PdfPTable totalTable = new PdfPTable(4);
                totalTable.setWidthPercentage(100);
                totalTable.setWidths(new int[]{2, 2, 2, 2});
                totalTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Chunk chunk55 = new Chunk("Total Premium", font20);
                Chunk chunk57 = new Chunk("Total Returns", font20);
                totalTable.addCell(new Phrase(chunk55));
                totalTable.addCell(String.valueOf(totalPremiumPaid));
                totalTable.addCell(new Phrase(chunk57));
                totalTable.addCell(String.valueOf(totalReturns));
                document.add(totalTable);
            }

            /********** Charts ********************/
            if (showGraphs) {
                document.newPage();
                document.add(paragraph9);
                try {
                    // Render both chart views to bitmaps at their full scrollable size
                    ViewGroup firstGraph = (ScrollView) findViewById(com.evmezo.creation_plan.R.id.Scroll_s_Graph1);
                    // The child of the ScrollView gives the full content size, not just the
                    // visible window. Both values are zero until the view has been laid out.
                    int firstHeight = firstGraph.getChildAt(0).getHeight();
                    int firstWidth = firstGraph.getChildAt(0).getWidth();
                    chartBitmap = getBitmapFromView(graphView = findViewById(com.evmezo.creation_plan.R.id.Scroll_s_Graph1),
                            firstHeight, firstWidth);
                    ByteArrayOutputStream firstStream = new ByteArrayOutputStream();
                    // chartBitmap is encoded to PNG bytes here, before it is reused for the second
                    // chart. Moving this after the second getBitmapFromView call would embed the
                    // second chart twice.
                    chartBitmap.compress(Bitmap.CompressFormat.PNG, 100, firstStream);
                    Image firstChart = Image.getInstance(firstStream.toByteArray());
                    ViewGroup secondGraph = (ScrollView) findViewById(com.evmezo.creation_plan.R.id.Scroll_s_Graph2);
                    int secondHeight = secondGraph.getChildAt(0).getHeight();
                    int secondWidth = secondGraph.getChildAt(0).getWidth();
                    chartBitmap = getBitmapFromView(graphView = findViewById(com.evmezo.creation_plan.R.id.Scroll_s_Graph2),
                            secondHeight, secondWidth);
                    ByteArrayOutputStream secondStream = new ByteArrayOutputStream();
                    chartBitmap.compress(Bitmap.CompressFormat.PNG, 100, secondStream);
                    Image secondChart = Image.getInstance(secondStream.toByteArray());

                    document.add(loadAssetImage("img_brown_benefit_chart.png", pageWidth, leftMargin, rightMargin));
                    document.add(paragraph9);
                    PdfPTable firstChartTable = new PdfPTable(1);
                    firstChartTable.setWidthPercentage(100);
                    firstChartTable.setWidths(new int[]{1});
                    firstChartTable.getDefaultCell().setBorder(0);
                    firstChartTable.addCell(firstChart);
                    document.add(firstChartTable);
                    document.add(paragraph9);
                    document.add(paragraph9);
                    document.add(loadAssetImage("img_prem_vs_returns.png", pageWidth, leftMargin, rightMargin));
                    PdfPTable secondChartTable = new PdfPTable(1);
                    secondChartTable.setWidthPercentage(100);
                    secondChartTable.setWidths(new int[]{1});
                    secondChartTable.getDefaultCell().setBorder(0);
                    secondChartTable.addCell(secondChart);
                    document.add(secondChartTable);
                } catch (IOException | DocumentException e) {
                    // A failure capturing or adding either chart skips the rest of the chart page.
                    // The report still continues, and a new page follows.
                    e.printStackTrace();
                }
                document.newPage();
            }

            // This section needs both the section flag and the rider flag from IllustrationState.
            if (showCir && IllustrationState.r_cir) {
                document.newPage();
                Image inst_e_table14 = loadAssetImage("img_brown_benefit_cir.png", pageWidth, leftMargin, rightMargin);
                document.add(inst_e_table14);

                document.add(paragraph9);
                Chunk chunk62 = new Chunk(criticalIllnessText, font11);
                Paragraph paragraph28 = new Paragraph(chunk62);
                paragraph28.setAlignment(Element.ALIGN_CENTER);
                document.add(paragraph28);
                document.add(paragraph9);
                document.add(loadDrawableImage("img_cir_diseases", pageWidth, leftMargin, rightMargin));
                document.add(paragraph9);
                PdfPTable illAssuredTable = new PdfPTable(new float[]{2, 2});
                illAssuredTable.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_CENTER);

                illAssuredTable.addCell("Critical Illness Rider Sum Assured:");
                illAssuredTable.addCell(String.valueOf(criticalIllnessSumAssured));
                illAssuredTable.setHeaderRows(1);
                PdfPCell[] cells6 = illAssuredTable.getRow(0).getCells();
                for (int j = 0; j < cells6.length; j++) {
                    cells6[j].setBackgroundColor(baseColor18);
                }


            }

            /********** Profile ********************/

            if (showProfile) {
                // The profile section draws through the same direct content and page margins as
                // the rest of the report.
                PdfSectionBuilder.setProfile(document, pageWidth, leftMargin, rightMargin, directContent, this);
                if (IllustrationState.r_addDigitalContactButtons) {
                    try {
                        document.add(paragraph9);
                        PdfSectionBuilder.addDigitalContactButtons(document, this);
                    } catch (DocumentException | IOException e) {
                        // A failure here only skips the contact buttons. The disclaimer and the
                        // rest of the report still follow.
                        Log.e(logTag, "Digital Contact Button creation error");
                    }
                }
            }


            Image inst_final_e_table = null;
            inst_final_e_table = loadAssetImage("img_brown_disclaimer.png", pageWidth, leftMargin, rightMargin);

            document.add(inst_final_e_table);
            Chunk disclaimerChunk = new Chunk(disclaimerText, smallGrayFont9);
            Paragraph disclaimerParagraph = new Paragraph(disclaimerChunk);
            disclaimerParagraph.setAlignment(Element.ALIGN_CENTER);
            document.add(disclaimerParagraph);
            // Close the document
            document.close();
            // The document is closed just above, so the file is fully written before another app
            // gets its URI. The authority must match the FileProvider declared in the manifest, or
            // getUriForFile throws IllegalArgumentException.
            Uri reportUri = FileProvider.getUriForFile
                    (PremShiroReport.this,
                            "com.example.creation_plan.provider",
                            reportFile);

            // The view and share intents both pass the same content URI, not a file path.
            switch (action) {
                case 1:
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                    viewIntent.setDataAndType(reportUri, "application/pdf");
                    // The read grant lets the viewer open the content URI. CLEAR_TOP is added
                    // alongside it, not in place of it.
                    viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    try {
                        startActivity(viewIntent);
                    } catch (ActivityNotFoundException g) {
                        Toast.makeText(PremShiroReport.this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT)
                                .show();
                    }
                    break;
                case 2:

                    Intent shareIntent = new Intent();
                    // No chooser is shown. Any failure to start the share is rethrown unchecked,
                    // while the viewer case above only shows a toast.
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("application/pdf");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, reportUri);
                    try {
                        startActivity(shareIntent);
                    } catch (final Exception f) {
                        throw new RuntimeException(f);
                    }
                    break;
                default:
            }
        } catch (DocumentException se) {
            // Document and IO errors are only printed. The user gets no message, and reportFile
            // may be left partly written.
            se.printStackTrace();
        } catch (IOException h) {
            h.printStackTrace();
        }
    }
}
