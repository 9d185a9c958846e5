package com.evmezo.creation_plan;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.plan.listeners.CustPdfBinding;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * Activity that renders a plan illustration as an A4 PDF. It reads the values prepared in its own
 * public fields, the static flags in IllustrationState, and the images stored as Base64 in the
 * "ProfileData" preferences.
 */
public class BachatReport extends AppCompatActivity {
    public long termRiderBenefit;
    public Long payablePremium;
    public DecimalFormat moneyFormat;
    public Long abdbRiderSum;
    public File outputFile;
    public int age;
    public int planNo;
    public int rowCount2;
    public TextView titleText;
    public Long yearlyPremium;
    public ImageView titleImage;
    public TextView subtitleText;
    public Long monthlyPremium;
    public String insurerName;
    public String planName;
    public String personalDetails;
    public String cirSumAssuredText;
    public int rowCount = 0;
    public int genderCode = 0;
    public String howPlanStep1;
    public String howPlanStep2;
    public String howPlanStep3;
    public String howPlanStep4;
    public String howPlanStep5;
    public String howPlanStep6;
    public String howPlanStep7;
    public String howPlanStep8;
    public String howPlanStep9;
    public String howPlanStep10;
    public String howPlanStep11;
    public String ageLabelOne;
    public String ageLabelTwo;
    public String benefitPatternLabel4;
    public String benefitPatternHeading;
    public String annualPaidText;
    public String ageLabelThree;
    public Double gst;
    public Double second_year_gst;
    public String headerImageName;
    public final String[] benefitNames;
    public final String[] benefitAmounts;
    public final String[] cirLabels;
    public final String[] cirValues;
    /**
     * Rows of these per-year arrays are read from index 1 up to rowCount - 1, so each array must
     * hold at least rowCount entries. Index 0 is never printed in the year tables.
     */
    public final int[] ages;
    public final String[] paymentModes;
    public final Long[] yearlyPremiums;
    public final Long[] normalCoverages;
    public final Long[] accidentCoverages;
    public final Long[] returnsOption1;
    public final Long[] cashValuesOption1;
    public final Long[] cashValuesOption2;
    public final Long[] loanAmounts;
    public final Long[] basicPremiums1stYear;
    public final Long[] firstYearGstAmounts;
    public final Long[] totalPremiums;
    public final Long[] basicPremiumsAlt;
    public final Long[] bonusPremiumTable;
    public final Long[] accrualRows;
    public final long[] withdrawalAmounts;
    public final long[] drawableAmount;
    public final long[] afterWithdrawalAmounts;
    public final long[] accumulatedAmounts;
    public boolean hasUploadedImage;

    /**
     * Writes the report to outputFile, then opens it when mode is 1 or offers it for sharing when
     * mode is 2. Any other mode only writes the file. DocumentException and IOException are logged
     * rather than rethrown, so a failed write leaves the caller with no signal beyond the log. A
     * RuntimeException, including a NullPointerException from an unset field, is not caught here.
     */
    public final void exportPdf(int mode) {
        Long[] yearlyPremiumArray = yearlyPremiums;
        Long[] normalCoverageArray = normalCoverages;
        Long[] accidentCoverageArray = accidentCoverages;
        Long[] returnsOption1Array = returnsOption1;
        Long[] loanAmountsArray = loanAmounts;
        File file = outputFile;
        int[] ageArray = ages;

        PdfContentByte cb;
        com.itextpdf.text.Font bodyFont;
        Document document = new Document();
        try {
            // FileOutputStream creates or overwrites outputFile, so the file must point into a
            // writable location before this runs.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
            document.open();
            // With strict image sequence, an image that does not fit on the current page does not
            // let later text jump ahead of it. Text and images stay in the order they are added.
            writer.setStrictImageSequence(true);
            // The size set after open() applies to pages started later by newPage(). The
            // hard-coded x limits below assume a 595 pt wide A4 page.
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("SmartAllInOneCalcualator");
            document.addCreator("PlanDesk");
            LineSeparator lineSeparator = new LineSeparator();
            // The fourth BaseColor argument is alpha, so 68 out of 255 draws a faint line.
            lineSeparator.setLineColor(new BaseColor(0, 0, 0, 68));

            // Fonts
            com.itextpdf.text.Font chapterFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.UNDEFINED, 16f, com.itextpdf.text.Font.BOLD, BaseColor.WHITE);
            com.itextpdf.text.Font smallFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.UNDEFINED, 10f, com.itextpdf.text.Font.NORMAL, BaseColor.WHITE);
            bodyFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.UNDEFINED, 10, com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font smallFontTerms  = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.UNDEFINED, 9, com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font linkFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.UNDEFINED, 11, com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font dynamicTitleFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 20, com.itextpdf.text.Font.BOLD, new BaseColor(2, 89, 130));
            com.itextpdf.text.Font dynamicSubtitleFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14, com.itextpdf.text.Font.BOLD, new BaseColor(232, 140, 4));
            com.itextpdf.text.Font dynamicSubtitleFont2 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 16, com.itextpdf.text.Font.BOLD, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font pFont3 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14, com.itextpdf.text.Font.NORMAL, BaseColor.WHITE);
            com.itextpdf.text.Font pFont4 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14, com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font pFont5 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14, com.itextpdf.text.Font.BOLD, new BaseColor(2, 89, 130));
            com.itextpdf.text.Font pFont6 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 13, com.itextpdf.text.Font.BOLD, new BaseColor(2, 89, 130));
            com.itextpdf.text.Font pFont7 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14, com.itextpdf.text.Font.BOLD, BaseColor.WHITE);
            com.itextpdf.text.Font colHeaderFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 10, com.itextpdf.text.Font.BOLD, BaseColor.WHITE);
            com.itextpdf.text.Font pFont9 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14, com.itextpdf.text.Font.BOLD, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font plan_info_font = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14, com.itextpdf.text.Font.BOLD, new BaseColor(26, 40, 63));
            com.itextpdf.text.Font stepFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 12, com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font pFont11 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 12, com.itextpdf.text.Font.BOLD, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font pFont12 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 8, com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font tinyHeaderFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 8, com.itextpdf.text.Font.BOLD, BaseColor.WHITE);
            com.itextpdf.text.Font pFont13 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 8, com.itextpdf.text.Font.BOLD, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font smallFont2 = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 9, com.itextpdf.text.Font.BOLD, BaseColor.WHITE);
            com.itextpdf.text.Font h5Font = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 9, com.itextpdf.text.Font.BOLD, BaseColor.DARK_GRAY);
            BaseColor lightBlue = new BaseColor(173, 216, 230);
            BaseColor lightBlue2 = new BaseColor(3, 66, 130); //dark color
            BaseColor mediumBlue = new BaseColor(26, 40, 63);
            BaseColor mediumBlue2 = new BaseColor(216, 221, 233);
            float documentWidth = document.getPageSize().getWidth();
            float lMargin = document.leftMargin();
            float rMargin = document.rightMargin();
            // Header image
            document.add(loadImage("img_rep_header_back_1.png", documentWidth, lMargin, rMargin));
            // Direct content uses absolute page coordinates with the origin at the lower-left
            // corner. On A4 (595 x 842 pt), y = 780 lies near the top edge.
            cb = writer.getDirectContent();
            // This paragraph uses a white font, so it prints as a blank line. It is re-added
            // throughout the method as a vertical spacer.
            Chunk chunk = new Chunk("Test Message", smallFont);
            Paragraph paragraph = new Paragraph(chunk);
            document.add(paragraph);
            Chunk chunkInfo;
            Chunk chunkPlanName;
            // The custom heading and subheading replace the defaults only when a header was
            // uploaded and the text is non-empty. Both strings must be non-null, because length()
            // on null throws.
            if (IllustrationState.r_headerUploaded) {
                if (IllustrationState.r_custPlanHeading.length() == 0) {
                    chunkPlanName = new Chunk(planName, dynamicTitleFont);
                } else {
                    chunkPlanName = new Chunk(IllustrationState.r_custPlanHeading, dynamicTitleFont);
                }
                if (IllustrationState.r_custPlanSubHeading.length() == 0) {
                    String testStr = "( Plan No: " + planNo + ")";
                    chunkInfo = new Chunk(testStr, dynamicSubtitleFont);
                } else {
                    chunkInfo = new Chunk(IllustrationState.r_custPlanSubHeading, dynamicSubtitleFont);
                }
            } else {
                chunkPlanName = new Chunk(planName, dynamicTitleFont);
                String testStr = "( Plan No: " + planNo + ")";
                chunkInfo = new Chunk(testStr, dynamicSubtitleFont);
            }

            Phrase phrasePlanName = new Phrase(chunkPlanName);
            // showTextAligned writes one unwrapped line at a fixed point, so a long plan name runs
            // past the right edge rather than wrapping.
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, phrasePlanName, 36f, 780f, 0);

            Phrase phraseInfo = new Phrase(chunkInfo);
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, phraseInfo, 36f, 760.0f, 0);
            //print line in pdf
            cb.setColorStroke(BaseColor.DARK_GRAY); // Set the line color to dark gray
            // Two strokes 2 pt apart (y = 749 and 747) make a double rule under the subtitle. The
            // line ends at 595 - 36 = 559, which is the A4 width minus a 36 pt margin.
            cb.moveTo(38, 780 - 31); // Move to the starting point (x, y)
            cb.lineTo(595 - 36, 780 - 31); // Draw a line to the ending point (x, y)
            cb.closePathStroke(); // Close the path and stroke the line
            //print line in pdf
            cb.setColorStroke(BaseColor.DARK_GRAY); // Set the line color to dark gray
            cb.moveTo(38, 780 - 33); // Move to the starting point (x, y)
            cb.lineTo(595 - 36, 780 - 33); // Draw a line to the ending point (x, y)
            cb.closePathStroke(); // Close the path and stroke the line

            String genderImageName;
            // Only code 1 selects the male picture. Every other value, including the default 0,
            // selects the female one.
            if (genderCode == 1) {
                genderImageName = "img_profile_male.png";
            } else {
                genderImageName = "img_profile_female.png";
            }

            Image customerImage = loadImage(genderImageName, documentWidth, lMargin, rMargin);
            PdfPTable secondPart = new PdfPTable(3);
            secondPart.setWidthPercentage(100);
            // The relative widths 63 : 6 : 29 keep an empty narrow gutter between the header image
            // and the profile picture.
            secondPart.setWidths(new int[]{63, 6, 29});
            secondPart.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Phrase phraseSecondPart = new Phrase();
            // This empty phrase is reused as a blank spacer cell in several tables and as empty
            // content added to the document.
            phraseSecondPart.add(new Chunk("", smallFont));
            //*** ADD prelogo image or uploaded image
            hasUploadedImage = IllustrationState.r_imgUploaded;
            SharedPreferences prefs = getSharedPreferences("ProfileData", Activity.MODE_PRIVATE);
            String imgBase64 = prefs.getString("prem_img", "");
            Image image;
            // The uploaded image is used only when the flag is set and the stored Base64 text is
            // non-empty. Otherwise a bundled asset is chosen by r_select_img.
            if (hasUploadedImage && !imgBase64.isEmpty()) {
                String base64Image = prefs.getString("prem_img", "");
                byte[] imageBytes = Base64.decode(base64Image, Base64.DEFAULT);
                image = Image.getInstance(imageBytes);
                // With the default 36 pt margins this is 595 - 36 - 36 = 523 pt of printable
                // width.
                float maxWidth = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin();
                CalcHelper.scaleImagePercent(maxWidth, image.getWidth(), 100f, image);
            } else {
                String select_img;
                select_img = IllustrationState.r_select_img;
                // The switch needs a non-null r_select_img, because switching on a null String
                // throws. Any code outside "01" to "22" falls back to savings1.png.
                switch (select_img) {
                    case "01":
                        headerImageName = "img_jeevan_utsav_header.png";
                        break;
                    case "02":
                        headerImageName = "img_man_new_1.png";
                        break;
                    case "03":
                        headerImageName = "img_female_1.png";
                        break;
                    case "04":
                        headerImageName = "children1.png";
                        break;
                    case "05":
                        headerImageName = "children2.png";
                        break;
                    case "06":
                        headerImageName = "img_child_1.png";
                        break;
                    case "07":
                        headerImageName = "img_family_2.png";
                        break;
                    case "08":
                        headerImageName = "img_family_3.png";
                        break;
                    case "09":
                        headerImageName = "img_family_4.png";
                        break;
                    case "10":
                        headerImageName = "img_family_5.png";
                        break;
                    case "11":
                        headerImageName = "img_family_6.png";
                        break;
                    case "12":
                        headerImageName = "img_family_7.png";
                        break;
                    case "13":
                        headerImageName = "img_family_8.png";
                        break;
                    case "14":
                        headerImageName = "img_report_1.webp";
                        break;
                    case "15":
                        headerImageName = "money1.png";
                        break;
                    case "16":
                        headerImageName = "money2.png";
                        break;
                    case "17":
                        headerImageName = "retirement1.png";
                        break;
                    case "18":
                        headerImageName = "retirement2.png";
                        break;
                    case "19":
                        headerImageName = "retirement3.png";
                        break;
                    case "20":
                        headerImageName = "share_market1.png";
                        break;
                    case "21":
                        headerImageName = "health_insurance1.png";
                        break;
                    case "22":
                        headerImageName = "health_insurance2.png";
                        break;
                    default:
                        headerImageName = "savings1.png";
                        break;
                }
                image = loadImage(headerImageName, documentWidth, lMargin, rMargin);
            }
            // Passing true fits the image to the cell width instead of drawing it at its natural
            // size.
            PdfPCell cell = new PdfPCell(image, true);
            secondPart.addCell(cell);
            secondPart.addCell(phraseSecondPart);
            secondPart.addCell(customerImage);

            document.add(secondPart);
            document.add(phraseSecondPart);
            // Customer Image
            if (IllustrationState.r_custImgUploaded) {
                String image2 = prefs.getString("cust_img", "");
                if (image2.length() != 0) {
                    byte[] customerImageBytes = Base64.decode(image2, Base64.DEFAULT);
                    double customerRadius = 38f;
                    double customerDiameter = 2 * customerRadius;
                    double logoSize = 100d;
                    // The 76 pt photo square (437 to 513 across, 620 to 696 up) sits inside the
                    // 100 pt logo square (427 to 527, 610 to 710).
                    float customerX = 437f;
                    float customerY = 620f;
                    float logoX = 427f;
                    float logoY = 610f;
                    try {
                        Image customer = Image.getInstance(customerImageBytes);
                        customer.setAbsolutePosition(customerX, customerY);
                        customer.scaleAbsolute((float) customerDiameter, (float) customerDiameter);
                        cb.addImage(customer);
                        // The logo is added after the photo, so it is painted on top of it.
                        Image logo = logoImage();
                        logo.setAbsolutePosition(logoX, logoY);
                        logo.scaleAbsolute((float) logoSize, (float) logoSize);
                        cb.addImage(logo);
                    } catch (DocumentException | IOException e) {
                        // Wrapping the exception in a RuntimeException takes it past the outer
                        // catch, so a bad stored photo aborts the export instead of being logged.
                        throw new RuntimeException(e);
                    }
                }
            }
            String age_dob;
            if (IllustrationState.r_dob_flag) {
                age_dob = "Age: " + age + " (" + IllustrationState.r_dob + ")";
            } else {
                age_dob = "Age: " + age;
            }

            chunk = new Chunk("Plan presentation customised for...", pFont12);
            // This caption and the name and age lines below are centred near x = 470, over the
            // right-hand column of the table above.
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(chunk), 390f, 725f, 0);

            chunkPlanName = new Chunk(insurerName + " " + IllustrationState.r_name, dynamicSubtitleFont);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(chunkPlanName), 470f, 560f, 0);

            chunk = new Chunk(age_dob, pFont4);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(chunk), 470f, 540f, 0);

            //print line in pdf
            cb.setColorStroke(BaseColor.DARK_GRAY); // Set the line color to dark gray
            // A second double rule (y = 517 and 515) separates the name and age block from the
            // rest of the page.
            cb.moveTo(386f, 537f - 20f); // Move to the starting point (x, y)
            cb.lineTo(595 - 36, 537f - 20f); // Draw a line to the ending point (x, y)
            cb.closePathStroke(); // Close the path and stroke the line
            //print line in pdf
            cb.setColorStroke(BaseColor.DARK_GRAY); // Set the line color to dark gray
            cb.moveTo(386f, 537.0f - 22f); // Move to the starting point (x, y)
            cb.lineTo(595 - 36, 537.0f - 22f); // Draw a line to the ending point (x, y)
            cb.closePathStroke(); // Close the path and stroke the line

            document.add(paragraph);

            //*****IMAGES FOR APPLICATION**********************
            String imageName = "img_line_top.png";
            // Every loadImage call returns its own Image instance. This matters because imgEight
            // is later given an absolute position and redrawn.
            Image imgLineTop = loadImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_line_bottom.png";
            Image imgLineBottom = loadImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_opt_one_head.png";
            Image imgOne = loadImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_opt_two_head.png";
            Image imgTwo = loadImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_benefit_details.png";
            Image imgThree = loadImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_broad_corner_top.png";
            Image imgFour = loadImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_header_back_rounded_corp_blue.png";
            Image imgFive = loadImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_header_back_rounded_corp_blue_long.png";
            Image imgSix = loadImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_disclaimer_head.png";
            Image imgEight = loadImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_why_lic_back.png";
            Image imageNine = loadImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_line_narrow_top.png";
            Image imgTenth = loadImage(imageName, documentWidth, lMargin, rMargin);
            imageName = "img_line_narrow_bottom.png";
            Image imgElevent = loadImage(imageName, documentWidth, lMargin, rMargin);
            document.add(imgLineTop);

            //Sum assured, premium payment data
            PdfPTable mainTable = new PdfPTable(3);
            mainTable.setWidthPercentage(100);
            mainTable.setWidths(new int[]{40, 5, 55});
            mainTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            // String concatenation prints a null Long as "null" rather than failing.
            Long sa = IllustrationState.r_sa;
            Phrase phrase1 = new Phrase();
            Chunk infoChunk = new Chunk("Sum Assured : " + sa + "\n\n", pFont6);
            Paragraph sub3BenefitsLink1P = new Paragraph(infoChunk);
            infoChunk = new Chunk("Premium Payment : " + IllustrationState.r_ppt + " years.\n\n", pFont6);
            Paragraph infoParagraph = new Paragraph(infoChunk);
            infoChunk.isInline();
            Chunk key01Chunk = new Chunk("Deferment Period : " + IllustrationState.r_deferment_term + " years.\n", pFont6);
            Paragraph sub2BenefitsLinkP = new Paragraph(key01Chunk);

            phrase1.add(sub3BenefitsLink1P);
            phrase1.add(infoParagraph);
            phrase1.add(sub2BenefitsLinkP);
            mainTable.addCell(phrase1);
            mainTable.addCell(phraseSecondPart);
            Phrase phrase2 = new Phrase();
            Phrase phraseNotes = new Phrase();
            // The rider lines and their footnotes appear only when the matching rider flag is set.
            // The footnotes are drawn at y = 40, at the foot of the first page.
            infoChunk = new Chunk("AD and DB Rider Cover : " + abdbRiderSum, pFont6);
            Chunk keyNumberChunk = new Chunk(" #1" + "\n\n", pFont12);
            if (IllustrationState.r_addADDB) {
                phrase2.add(infoChunk);
                phrase2.add(keyNumberChunk);
                phraseNotes.add(new Chunk("#1 Accidental Death and Disability Benefit rider", pFont12));
                // phraseNotes accumulates notes, so a later call draws every note added so far.
                ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, phraseNotes, 100.0f + 30f, 40.0f, 0);
            }

            infoChunk = new Chunk("AD Rider Cover : " + IllustrationState.r_ab_sa, pFont6);
            keyNumberChunk = new Chunk(" #2" + "\n\n", pFont12);
            if (IllustrationState.r_addAB) {
                phrase2.add(infoChunk);
                phrase2.add(keyNumberChunk);
                phraseNotes.add(new Chunk("#2 Accidental Death Benefit rider", pFont12));
                ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, phraseNotes, 100.0f, 40.0f, 0);
            }

            infoChunk = new Chunk("Critical Illness Rider Cover : " + IllustrationState.r_cir_sa + "\n\n", pFont6);
            if (IllustrationState.r_cir) {
                phrase2.add(infoChunk);
            }
            infoChunk = new Chunk("Term Rider Cover : " + termRiderBenefit + "\n\n", pFont6);
            if (IllustrationState.r_termAssurance) {
                phrase2.add(infoChunk);
            }

            // The waiver rider line shows the basic sum assured, r_sa.
            infoChunk = new Chunk("Premium Waiver Benefit Rider : " + IllustrationState.r_sa, pFont6);
            if (IllustrationState.r_pwb) {
                phrase2.add(infoChunk);
            }
            mainTable.addCell(phrase2);
            document.add(mainTable);
            document.add(imgLineBottom);
            String string;
            string = "LIC's Jeevan Utsav, is a versatile life insurance policy offering lifelong income and risk cover, with flexible premium payment terms from 5 to 16 years. It features Guaranteed Additions and allows policyholders to select between Regular and Flexi Income Benefits post-premium payment term, ensuring financial flexibility and security.\n\nThe plan provides a robust life cover, with the death benefit comprising the higher of the Basic Sum Assured or 7 times the annualized premium, also ensuring it's at least 105% of all paid premiums. Policyholders can also enhance their coverage with optional riders and avail loans for additional liquidity.\n\nWhen opting for the Flexi Income Benefit, the policyholder is entitled to receive compounded interest at 5.5% on the remaining amount with LIC. Thus LIC's Jeevan Utsav is an attractive option for those seeking a balanced combination of savings, security, and income continuity in their insurance portfolio.";
            chunk = new Chunk(string, pFont4);
            document.add(chunk);
            document.add(paragraph);

            // The full-page image gets its own page. It is placed at (1, 1) and scaled to fit
            // within the page size, keeping its aspect ratio.
            if (IllustrationState.r_fullPageUploaded) {
                String imgBase64_2 = prefs.getString("full_page_img", "");
                byte[] imageBytes2 = Base64.decode(imgBase64_2, Base64.DEFAULT);
                // Decoding an empty string yields an empty array, so it is the length check, not
                // the decode, that guards Image.getInstance.
                if (imgBase64_2.length() != 0) {
                    document.newPage();
                    Image image2 = Image.getInstance(imageBytes2);
                    float x = 1f; // X-coordinate of the lower-left corner
                    float y = 1f; // Y-coordinate of the lower-left corner
                    image2.setAbsolutePosition(x, y);
                    image2.scaleToFit(document.getPageSize());
                    cb.addImage(image2);
                }
            }
            // Start new Page
            document.newPage();
            // The direct content is fetched again so that later absolute text targets the page
            // just started.
            cb = writer.getDirectContent();
            document.add(imgSix);
            imageName = "how_plan_background.png";
            if (genderCode != 1) {
                imageName = "how_plan_background_f.png";
            }
            Image img_how_plan_back = loadImage(imageName, documentWidth, lMargin, rMargin);
            chunk = new Chunk("How the plan works...", pFont7);
            // x = 297 is about half of the 595 pt page width, which centres the heading on the
            // banner image added above.
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(chunk), 297.0f, 778.0f, 0);

            document.add(img_how_plan_back);

            Chunk text1=new Chunk(howPlanStep1, stepFont);
            Chunk text2=new Chunk(howPlanStep2, stepFont);
            Chunk text3=new Chunk(howPlanStep3, stepFont);
            Chunk text4=new Chunk(howPlanStep4, stepFont);
            Chunk text5=new Chunk(howPlanStep5, stepFont);
            Chunk text6=new Chunk(howPlanStep6, stepFont);
            Chunk text7=new Chunk(howPlanStep7, stepFont);
            Chunk text8=new Chunk(howPlanStep8, stepFont);
            Chunk text9=new Chunk(howPlanStep9, stepFont);
            Chunk text10=new Chunk(howPlanStep10, stepFont);
            Chunk text11=new Chunk(howPlanStep11, stepFont);
            // The steps are drawn in pairs at fixed y positions that line up with the background
            // artwork. They do not wrap, so each step string must fit on one line, centred at x =
            // 350.
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text1), 350f, 700.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text2), 350f, 590.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text3), 350f, 570.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text4), 350f, 470.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text5), 350f, 450.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text6), 350f, 370.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text7), 350f, 350.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text8), 350f, 250.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text9), 350f, 230.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text10), 350f, 140.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(text11), 350f,120.0f, 0);

            document.newPage();
            document.add(imgFive);
            cb = writer.getDirectContent();
            Chunk notesChunk = new Chunk("Benefit Pattern Illustration", pFont7);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(notesChunk), 297.0f, 777.0f, 0);
            CustPdfBinding.addImageToPdf(document, getResources(), R.drawable.img_871);
            // The amount is a tenth of payablePremium, rounded. For example, 48,253 becomes
            // 4,825.3, which rounds to 4,825 and is formatted by moneyFormat. Unboxing throws if
            // payablePremium is null.
            annualPaidText = "Rs. " + moneyFormat.format(Math.round(payablePremium * 0.1));
            // These labels sit at fixed coordinates over the drawable added above, so they depend
            // on that image's layout.
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(benefitPatternHeading), 290f, 675.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(ageLabelOne), 100f, 525.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(ageLabelTwo), 250f, 525.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(ageLabelThree), 500f, 525.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(benefitPatternLabel4), 170f, 600.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(annualPaidText), 370f, 450.0f, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase("When needed"), 490f, 630.0f, 0);

            document.add(paragraph);
            document.add(imageNine);
            document.add(paragraph);

            if (IllustrationState.r_cir) {
                //Critical Illness Table
                document.newPage();
                document.add(imgSix);
                PdfContentByte cbNew2 = writer.getDirectContent();
                notesChunk = new Chunk("Critical Illness Rider-CIR", pFont7);
                ColumnText.showTextAligned(cbNew2, Element.ALIGN_CENTER, new Phrase(notesChunk), 297.0f, 777.0f, 0);

                try {
                    CustPdfBinding.addImageToPdf(document, getResources(), R.drawable.img_cir_india);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                document.add(paragraph);
                // Add text with desired font and layout
                Chunk sourceChunk = new Chunk("Source: WHO, World life expectancy", smallFontTerms); // Font for source
                Paragraph sourceParagraph = new Paragraph(sourceChunk);
                sourceParagraph.setAlignment(Element.ALIGN_CENTER);
                document.add(sourceParagraph);

                document.add(paragraph);
                // Equal widths of 2 : 2 give two columns of the same size.
                PdfPTable cirTable = new PdfPTable(new float[]{2, 2});
                cirTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

                Chunk cirSaText = new Chunk("Critical Illness Rider Sum Assured:", pFont7);
                Chunk cirSaVal = new Chunk(String.valueOf(cirSumAssuredText), pFont7);
                cirTable.addCell(new Phrase(cirSaText));
                cirTable.addCell(new Phrase(cirSaVal));

                // Marking row 0 as a header repeats it if the table breaks across pages. It also
                // lets its cells be recoloured through getRow(0).
                cirTable.setHeaderRows(1);
                PdfPCell[] cells = cirTable.getRow(0).getCells();

                for (PdfPCell c : cells) {
                    c.setBackgroundColor(lightBlue2);
                    c.setBorderColor(mediumBlue2);
                }

                // Only entries 1 to 8 are printed, so cirLabels and cirValues need at least 9
                // slots. Index 0 is skipped.
                for (int i = 1; i < 9; i++) {
                    Chunk cirLabelText = new Chunk(String.valueOf(cirLabels[i]), dynamicSubtitleFont);
                    Chunk cirLableVal = new Chunk(String.valueOf(cirValues[i]), dynamicSubtitleFont);
                    cirTable.addCell(new Phrase(cirLabelText));
                    cirTable.addCell(new Phrase(cirLableVal));
                }
                document.add(cirTable);
                String string2 = "If any of the above mentioned diseases occurs during the coverage period a lump-sum amount equal to Rs. " + cirSumAssuredText + " will be paid";
                Chunk chunk5 = new Chunk(string2, pFont6);
                Paragraph cirNotPara = new Paragraph(chunk5);
                cirNotPara.setAlignment(Element.ALIGN_CENTER);
                document.add(cirNotPara);

            }
            //Benefits Table
            document.newPage();
            document.add(imgThree);
            document.add(paragraph);
            // The 5 : 2 widths give the benefit name most of the row.
            PdfPTable table = new PdfPTable(new float[]{5, 2});
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            Chunk b1 = new Chunk("Benefits", pFont9);
            Chunk b2 = new Chunk("Amount", pFont9);
            table.addCell(new Phrase(b1));
            table.addCell(new Phrase(b2));

            table.setHeaderRows(1);
            PdfPCell[] cells = table.getRow(0).getCells();

            for (PdfPCell c : cells) {
                c.setBackgroundColor(mediumBlue2);
                c.setBorderColor(mediumBlue);
            }

            // Unlike the year tables, this loop starts at index 0 and prints rowCount2 rows.
            // benefitNames and benefitAmounts need at least that many entries.
            for (int i = 0; i < rowCount2; i++) {
                Chunk cBasy = new Chunk(benefitNames[i], plan_info_font);
                Chunk cVasy = new Chunk(String.valueOf(benefitAmounts[i]), pFont9);
                table.addCell(new Phrase(cBasy));
                table.addCell(new Phrase(cVasy));
            }

            document.add(table);

            String string2 = "Guaranteed additions at the rate of 40 per 1000 sum assured shall be available during the premium paying period";
            Chunk chunk5 = new Chunk(string2, bodyFont);
            Paragraph essenstialMessagePara5 = new Paragraph(chunk5);
            essenstialMessagePara5.setAlignment(Element.ALIGN_CENTER);
            document.add(essenstialMessagePara5);

            if (IllustrationState.r_option1) {

                document.add(paragraph);
                document.add(imgOne);
                document.add(paragraph);
                PdfPTable table2 = new PdfPTable(8);
                table2.setWidthPercentage(100);

                // The widths are relative (they sum to 123), and the narrow first two columns hold
                // the year and age.
                table2.setWidths(new int[]{10, 8, 15, 15, 15, 15, 15, 15});
                table2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                Chunk yr_chunk = new Chunk("Policy Year", colHeaderFont);
                Chunk d1cChunk = new Chunk("Age", colHeaderFont);
                Chunk gci1_5Chunk = new Chunk("Yearly Premium", colHeaderFont);
                Chunk d3cChunk = new Chunk("Normal Coverage", colHeaderFont);
                Chunk d4cChunk = new Chunk("Accident Coverage", colHeaderFont);
                Chunk d5cChunk = new Chunk("Returns Option 1", colHeaderFont);
                Chunk d6cChunk = new Chunk("Loan", colHeaderFont);
                Chunk d7cChunk = new Chunk("Cash Value", colHeaderFont);

                table2.addCell(new Phrase(yr_chunk));
                table2.addCell(new Phrase(d1cChunk));
                table2.addCell(new Phrase(gci1_5Chunk));
                table2.addCell(new Phrase(d3cChunk));
                table2.addCell(new Phrase(d4cChunk));
                table2.addCell(new Phrase(d5cChunk));
                table2.addCell(new Phrase(d6cChunk));
                table2.addCell(new Phrase(d7cChunk));

                table2.setHeaderRows(1);
                PdfPCell[] table22cells = table2.getRow(0).getCells();

                for (PdfPCell c : table22cells) {
                    c.setBackgroundColor(mediumBlue);

                    c.setBorderColor(mediumBlue2);
                }
                // The policy year printed is the array index i, so index 1 is year 1. With
                // rowCount at 0 or 1 only the header row is printed.
                for (int i = 1; i < rowCount; i++) {
                    table2.addCell(String.valueOf(i));
                    table2.addCell(String.valueOf(ageArray[i]));
                    table2.addCell(String.valueOf(yearlyPremiumArray[i]));
                    table2.addCell(String.valueOf(normalCoverageArray[i]));
                    table2.addCell(String.valueOf(accidentCoverageArray[i]));
                    table2.addCell(String.valueOf(returnsOption1Array[i]));
                    table2.addCell(String.valueOf(loanAmountsArray[i]));
                    table2.addCell(String.valueOf(cashValuesOption1[i]));

                }
                document.add(table2);

                document.add(paragraph);

                string2 = "Note: All payments including Survival Benefits shall be paid at the end of the respective policy year.";
                chunk5 = new Chunk(string2, bodyFont);
                essenstialMessagePara5 = new Paragraph(chunk5);
                essenstialMessagePara5.setAlignment(Element.ALIGN_CENTER);
                document.add(essenstialMessagePara5);

            }
            if (IllustrationState.r_option2) {

                document.add(paragraph);
                document.add(imgTwo);
                document.add(paragraph);

                // Option 2 leaves out the policy-year column and uses 8 to 9 pt fonts so that ten
                // columns fit across the page.
                PdfPTable table2 = new PdfPTable(10);
                table2.setWidthPercentage(100);

                table2.setWidths(new int[]{7, 10, 11, 11, 10, 10, 10, 10, 10, 11});
                table2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                Chunk d1cChunk = new Chunk("Age", tinyHeaderFont);
                Chunk gci1_5Chunk = new Chunk("Yearly Premium", smallFont2);
                Chunk d3cChunk = new Chunk("Normal Cover", smallFont2);
                Chunk d4cChunk = new Chunk("Accident Cover", smallFont2);
                Chunk d5cChunk = new Chunk("Annual Returns", smallFont2);
                Chunk e1cChunk = new Chunk("Accum: Amount", smallFont2);
                Chunk e2cChunk = new Chunk("Drawable amount", smallFont2);
                Chunk e3cChunk = new Chunk("Withdrawal Amount", smallFont2);
                Chunk e4cChunk = new Chunk("After Withdrawal", smallFont2);
                Chunk e5cChunk = new Chunk("Cash Value", smallFont2);

                table2.addCell(new Phrase(d1cChunk));
                table2.addCell(new Phrase(gci1_5Chunk));
                table2.addCell(new Phrase(d3cChunk));
                table2.addCell(new Phrase(d4cChunk));

                table2.addCell(new Phrase(d5cChunk));
                table2.addCell(new Phrase(e1cChunk));
                table2.addCell(new Phrase(e2cChunk));
                table2.addCell(new Phrase(e3cChunk));
                table2.addCell(new Phrase(e4cChunk));
                table2.addCell(new Phrase(e5cChunk));

                table2.setHeaderRows(1);
                PdfPCell[] table22cells = table2.getRow(0).getCells();

                for (PdfPCell c : table22cells) {
                    c.setBackgroundColor(mediumBlue);

                    c.setBorderColor(mediumBlue2);
                }
                for (int i = 1; i < rowCount; i++) {
                    table2.addCell(new Phrase(String.valueOf(ageArray[i]), h5Font));
                    table2.addCell(new Phrase(String.valueOf(yearlyPremiumArray[i]), h5Font));
                    table2.addCell(new Phrase(String.valueOf(normalCoverageArray[i]), h5Font));
                    table2.addCell(new Phrase(String.valueOf(accidentCoverageArray[i]), h5Font));
                    table2.addCell(new Phrase(String.valueOf(returnsOption1Array[i]), h5Font));
                    table2.addCell(new Phrase(String.valueOf(accumulatedAmounts[i]), h5Font));
                    table2.addCell(new Phrase(String.valueOf(drawableAmount[i]), h5Font));
                    table2.addCell(new Phrase(String.valueOf(withdrawalAmounts[i]), h5Font));
                    table2.addCell(new Phrase(String.valueOf(afterWithdrawalAmounts[i]), h5Font));
                    table2.addCell(new Phrase(String.valueOf(cashValuesOption2[i]), h5Font));
                }

                document.add(table2);
                document.add(paragraph);

                string2 = "Note: All payments including Survival Benefits shall be paid at the end of the respective policy year.";
                chunk5 = new Chunk(string2, bodyFont);
                essenstialMessagePara5 = new Paragraph(chunk5);
                essenstialMessagePara5.setAlignment(Element.ALIGN_CENTER);
                document.add(essenstialMessagePara5);
            }

            //Premium Table
            document.newPage();
            document.add(imgFive);
            notesChunk = new Chunk("Premium Chart", pFont7);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(notesChunk), 297.0f, 778.0f, 0);
            PdfPTable parent = new PdfPTable(3);
            parent.setWidthPercentage(100);
            parent.setWidths(new int[]{48, 4, 48});
            parent.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Chunk premY1 = new Chunk("         First Year Premium        ", pFont7);
            Paragraph premY1P = new Paragraph(premY1);
            // The extra right padding (84 and 42) pads the two bar backgrounds of unequal text
            // length to a similar width.
            premY1.setBackground(mediumBlue, 1f, 1f, 84f, 3f);
            premY1P.setAlignment(Element.ALIGN_CENTER);
            Chunk premY2 = new Chunk("     Subsequent Year Premiums     ", pFont7);
            premY2.setBackground(mediumBlue, 1f, 1f, 42f, 3f);
            Paragraph premY2P = new Paragraph(premY2);
            premY2P.setAlignment(Element.ALIGN_CENTER);
            PdfPTable table1 = new PdfPTable(new float[]{2, 2, 2, 2});
            table1.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            table1.addCell("Mode");
            table1.addCell("Basic Premium");
            // The rate is stored as a fraction and printed as its raw double times 100, so 0.045
            // shows "4.5%". Unboxing throws if gst is null.
            table1.addCell("GST @ " + gst * 100.0 + "%");
            table1.addCell("Total Premium");
            table1.setHeaderRows(1);
            PdfPCell[] table1cells = table1.getRow(0).getCells();
            for (PdfPCell c : table1cells) {
                c.setBackgroundColor(mediumBlue2);
            }
            // The four modes come from indices 1 to 4, so paymentModes and the three premium
            // arrays need at least 5 entries.
            for (int i = 1; i < 5; i++) {
                table1.addCell(paymentModes[i]);
                table1.addCell(String.valueOf(basicPremiums1stYear[i]));
                table1.addCell(String.valueOf(firstYearGstAmounts[i]));
                table1.addCell(String.valueOf(totalPremiums[i]));
            }

            PdfPTable table12 = new PdfPTable(new float[]{2, 2, 2, 2});
            table12.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            document.add(paragraph);
            table12.addCell("Mode");
            table12.addCell("Basic Premium");
            table12.addCell("GST @ " + second_year_gst * 100.0 + "%");
            table12.addCell("Total Premium");
            table12.setHeaderRows(1);
            PdfPCell[] tableCells12 = table12.getRow(0).getCells();
            for (PdfPCell c : tableCells12) {
                c.setBackgroundColor(mediumBlue2);
            }
            for (int i = 1; i < 5; i++) {
                table12.addCell(paymentModes[i]);
                table12.addCell(String.valueOf(basicPremiumsAlt[i]));
                // In the subsequent-year table, the GST and total columns are filled from
                // bonusPremiumTable and accrualRows.
                table12.addCell(String.valueOf(bonusPremiumTable[i]));
                table12.addCell(String.valueOf(accrualRows[i]));
            }
            // The cells are added in order to fill two rows of three: the captions first, then the
            // two tables, with the spacer between each pair.
            parent.addCell(premY1P);
            parent.addCell(phraseSecondPart);
            parent.addCell(premY2P);
            parent.addCell(table1);
            parent.addCell(phraseSecondPart);
            parent.addCell(table12);
            // Only a flag value of exactly 1 counts as single premium. Every other value prints
            // the chart.
            boolean single_premium_flag = IllustrationState.r_single_premium_flag == 1;
            if (!single_premium_flag) {
                document.add(parent);
            }
            // End Premium
            if (!IllustrationState.r_hideProfile) {
                //Add profile data pic
                String image5 = prefs.getString("p_image", "");
                if (image5.length() == 0) {
                    // Starting the entry screen does not wait for it, so this report still
                    // finishes without the advisor photo.
                    Intent intent12 = new Intent(BachatReport.this, ProfileDataEntry.class);
                    startActivity(intent12);
                }
                byte[] imageBytes4 = Base64.decode(image5, Base64.DEFAULT);
                document.add(paragraph);
                Paragraph sub1BenefitsLinkP = new Paragraph(new Chunk("              Plan presentation prepared by:", stepFont));
                sub1BenefitsLinkP.setAlignment(Element.ALIGN_LEFT);
                document.add(sub1BenefitsLinkP);
                document.add(imgTenth);  // image up line
                document.add(paragraph);
                // The relative widths 4 : 1 : 16 put the photo, a gap and the contact details side
                // by side.
                PdfPTable tableA = new PdfPTable(new float[]{4, 1, 16});
                tableA.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                tableA.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                if (image5.length() != 0) {
                    Image image3 = Image.getInstance(imageBytes4);
                    PdfPCell cell5 = new PdfPCell(image3, true);
                    tableA.addCell(cell5);
                }
                // Null contact fields print as "null" through concatenation.
                personalDetails = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n" + IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2 + "\nE-Mail : " + IllustrationState.r_p_email + "\nMobile : " + IllustrationState.r_p_mobile;
                chunk5 = new Chunk(personalDetails, pFont11);
                Paragraph myParagraph = new Paragraph(chunk5);
                tableA.addCell(phraseSecondPart);
                tableA.addCell(myParagraph);
                document.add(tableA);
                imgEight = loadImage("img_profile_mask_large.png", documentWidth, lMargin, rMargin);
                // The mask is drawn at a fixed point (80, 465) and 95 pt square, so it lines up
                // with the photo cell only while the content above it keeps its height.
                imgEight.setAbsolutePosition(80, 465);
                imgEight.scaleAbsolute(95, 95);
                writer.getDirectContent().addImage(imgEight);
                document.add(paragraph);
                document.add(imgElevent);  // image down line
            } else {
                document.add(paragraph);
                document.add(imgElevent);
            }
            // The document must be closed before the file is handed to another app, because
            // closing finishes writing the PDF.
            document.close();
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under one of its configured paths. Otherwise getUriForFile throws
            // IllegalArgumentException.
            Uri pdfUri = FileProvider.getUriForFile(BachatReport.this, "com.example.creation_plan.provider", file);
            if (mode == 1) {
                // View PDF
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(pdfUri, "application/pdf");
                // The read grant lets the viewer open the content URI. addFlags is used next so
                // that this grant is kept.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(BachatReport.this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
                }
            } else if (mode == 2) {
                // Share PDF
                Intent shareIntent = new Intent();
                // Without the read grant, the receiving app cannot open the shared content URI.
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");
                shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
                try {
                    // The chooser lets the user pick the target app each time.
                    startActivity(Intent.createChooser(shareIntent, "Share PDF"));
                } catch (Exception e) {
                    Log.e("BimaDiamond", "Sharing error.");
                }
            }
        } catch (DocumentException | IOException e) {
            Log.e("BimaDiamond", "Document exception.");
        }
    }

}
