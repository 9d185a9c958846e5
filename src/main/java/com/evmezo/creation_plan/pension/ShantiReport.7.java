package com.evmezo.creation_plan.pension;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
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
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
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
import java.util.HashMap;

public class ShantiReport extends AppCompatActivity {

    public DecimalFormat amountFormat;
    public File pdfFile;
    public String salutation;
    public HashMap defermentTable;
    public String annuityOption;
    public HashMap annuityTable;
    public String planName;
    public int age;
    public int annuityOption2;
    public int defermentYears;
    public int planNo;
    public Double firstYearGstRate;
    public Double subsequentGstRate;
    public final Double singlePremiumGstRate;
    public String headerImageName;
    public String currencyLabel;
    public int gender;
    public Long purchasePrice2;
    public Long[] annuityAmounts;
    public final String[] modeLabels;
    public final String[] modeFactorLabels;
    public final Long[] bonusAmounts;
    public final String[] modeLabels2;
    public final Long[] basicPremiums;
    public final Long[] gstPremiums;
    public final Long[] totalPremiums;
    public final Long[] modeDiscounts;
    public final Long[] modeRebates;
    public boolean imageUploaded;

    /**
     * Builds the illustration PDF, then views it (newFlags 1), shares it (newFlags 2) or only
     * leaves the file (any other value). The writer opens the pdfFile field while the content URI
     * is made from the parameter, so both must name the same file under the FileProvider paths.
     */
    public final void exportPdf(File pdfFile, int newFlags) {
        Long[] basicPremium2=basicPremiums;
        String[] modeLabels3=modeLabels2;
        Document document = new Document();
        try {
            PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(this.pdfFile));
            document.open();
            // Strict sequence keeps images in the order they were added. Otherwise text added
            // later could be placed before an image that did not fit on the page.
            pdfWriter.setStrictImageSequence(true);
            // Document() already uses A4. After open() a page size change only applies from the
            // next page on.
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            LineSeparator sp=new LineSeparator();
            sp.setLineColor(new BaseColor(0,0,0,68));
            Font fontHeading= new Font((BaseFont) null,16, Font.BOLD,BaseColor.WHITE);
            Font fontSubHeading= new Font((BaseFont) null,10, Font.NORMAL,BaseColor.WHITE);
            Font fontSubHeading2= new Font((BaseFont) null,10, Font.NORMAL,BaseColor.DARK_GRAY);
            Font fontSubHeading3= new Font((BaseFont) null,9, Font.NORMAL,BaseColor.DARK_GRAY);
            Font fontSubHeading4= new Font((BaseFont) null,11, Font.NORMAL,BaseColor.DARK_GRAY);
            Font titleFont= new Font(Font.FontFamily.HELVETICA,20,Font.BOLD,new BaseColor(2,89,130));
            Font subtitleFont= new Font(Font.FontFamily.HELVETICA,14,Font.BOLD,new BaseColor(232,140,4));
            Font subtitleFont2= new Font(Font.FontFamily.HELVETICA,16,Font.BOLD,BaseColor.DARK_GRAY);
            Font shertext= new Font(Font.FontFamily.HELVETICA,14,Font.NORMAL,BaseColor.WHITE);
            Font detailFont = new Font(Font.FontFamily.HELVETICA,14,Font.NORMAL,BaseColor.DARK_GRAY);
            Font shertext3= new Font(Font.FontFamily.HELVETICA,14,Font.BOLD,new BaseColor(2,89,130));
            Font shertext4= new Font(Font.FontFamily.HELVETICA,13,Font.BOLD,new BaseColor(2,89,130));
            Font fontSHT= new Font(Font.FontFamily.HELVETICA,14,Font.BOLD,BaseColor.WHITE);
            Font shertext6= new Font(Font.FontFamily.HELVETICA,10,Font.BOLD,BaseColor.WHITE);
            Font fontTable1= new Font(Font.FontFamily.HELVETICA,14,Font.BOLD, BaseColor.DARK_GRAY);
            Font notesFont= new Font(Font.FontFamily.HELVETICA,14,Font.BOLD, new BaseColor(26,40,63));
            Font textHead9= new Font(Font.FontFamily.HELVETICA,12,Font.NORMAL, BaseColor.DARK_GRAY);
            Font benefit_text= new Font(Font.FontFamily.HELVETICA,12,Font.BOLD, BaseColor.DARK_GRAY);
            Font red_text= new Font(Font.FontFamily.HELVETICA,8,Font.NORMAL,BaseColor.DARK_GRAY);
            Font bonus_text= new Font(Font.FontFamily.HELVETICA,8,Font.BOLD,BaseColor.WHITE);
            Font text27= new Font(Font.FontFamily.HELVETICA,8,Font.BOLD,BaseColor.DARK_GRAY);
            Font bonusHead= new Font(Font.FontFamily.HELVETICA,9,Font.BOLD, BaseColor.WHITE);
            Font disclaimer_head = new Font(Font.FontFamily.HELVETICA,9,Font.BOLD, BaseColor.DARK_GRAY);

            BaseColor magentaColor= new BaseColor(173,216,230);
            BaseColor magentaColor2= new BaseColor(3,66,130);
            BaseColor pentaColor=new BaseColor(26,40,63);
            BaseColor bg_color2=new BaseColor(216,221,233);

            // Page width and margins for image scaling
            float pageW=document.getPageSize().getWidth();
            float leftMargin=document.leftMargin();
            float rightMargin=document.rightMargin();
            int pageHorizontalMargin =60;
            // Draw header image
            document.add(loadScaledImage("img_rep_header_back_1.png", pageW, leftMargin, rightMargin));
            PdfContentByte directContent_cl_bottom = pdfWriter.getDirectContent();
            // *************Vertical Space *********
            Chunk spaceBetweenChunk = new Chunk("Test Message", fontSubHeading);
            Paragraph spaceBetweenLines = new Paragraph(spaceBetweenChunk);
            document.add(spaceBetweenLines);
            // WRITTEN HEADING A & B
            Chunk chunkHeadingA;
            Chunk chunkHeadingB;
            // The custom heading and subheading are used only when a header was uploaded and each
            // text is non-empty. Otherwise the plan name and "( Plan No: 123)" are shown for
            // planNo 123.
            if (IllustrationState.r_headerUploaded) {
                Log.d("d_shanti", "HeaderUploaded");
                if (!IllustrationState.r_custPlanHeading.isEmpty()) {
                    chunkHeadingA = new Chunk(IllustrationState.r_custPlanHeading, titleFont);
                    Log.d("d_shanti", "Heading not empty");
                } else {
                    chunkHeadingA = new Chunk(planName, titleFont);
                    Log.d("d_shanti", "Heading empty");
                }
                if (!IllustrationState.r_custPlanSubHeading.isEmpty()) {
                    chunkHeadingB = new Chunk(IllustrationState.r_custPlanSubHeading, subtitleFont);
                    Log.d("d_shanti", "Sub Heading not empty");
                } else {
                    chunkHeadingB = new Chunk("( Plan No: " + planNo + ")", subtitleFont);
                    Log.d("d_shanti", "Sub Heading empty");
                }
            } else {
                chunkHeadingA = new Chunk(planName, titleFont);
                chunkHeadingB = new Chunk("( Plan No: " + planNo + ")", subtitleFont);
            }
            // PUT HEADING - PLAN NAME & PLAN NUMBER TXT IN HEADER
            ColumnText.showTextAligned(directContent_cl_bottom, Element.ALIGN_LEFT, new Phrase(chunkHeadingA),
                    pageHorizontalMargin-24, 780, 0);
            ColumnText.showTextAligned(directContent_cl_bottom, Element.ALIGN_LEFT, new Phrase(chunkHeadingB),
                    pageHorizontalMargin-24, 760, 0);
            // Create a LineSeparator direct line
            directContent_cl_bottom.setColorStroke(BaseColor.DARK_GRAY);
            // Two strokes 2 points apart, 749 and 747, draw a double rule. It spans x 38 to 559,
            // which is 595 minus the 36-point margin.
            directContent_cl_bottom.moveTo(38, 749);
            directContent_cl_bottom.lineTo(559, 749);
            directContent_cl_bottom.closePathStroke();
            // second line just below the above line
            directContent_cl_bottom.setColorStroke(BaseColor.DARK_GRAY);
            directContent_cl_bottom.moveTo(38, 747);
            directContent_cl_bottom.lineTo(559,747);
            directContent_cl_bottom.closePathStroke();
            // PUT PROFILE IMAGE ON HEADER
            Image imgProfile;
            if (gender == 1) {
                imgProfile = loadScaledImage("img_profile_male.png", pageW, leftMargin, rightMargin);
            } else {
                imgProfile = loadScaledImage("img_profile_female.png", pageW, leftMargin, rightMargin);
            }
            // CUSTOMIZE HEADER ADD CUSTOM HEADING, IMAGE, ETC.
            PdfPTable table_header4 = new PdfPTable(3);
            table_header4.setWidthPercentage(100);
            table_header4.setWidths(new int[]{63,6,29});
            // Default-cell settings apply only to cells added as a string, phrase, image or table.
            // A PdfPCell built by hand, like the header image cell, keeps its own border.
            table_header4.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Phrase cellblank3 = new Phrase();
            Chunk spacer3 = new Chunk("", fontSubHeading);
            cellblank3.add(spacer3);
            // Header Design Conditions
            imageUploaded = IllustrationState.r_imgUploaded;
            // Retrieve the customized header image bitmap if it exists
            SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", MODE_PRIVATE);
            String encodedImage = sharedPreferences.getString("prem_img", "");
            Image pdfImage;
            // The custom header image needs both the flag and a non-empty stored string. An empty
            // string falls back to the built-in images.
            if (imageUploaded && encodedImage.length() != 0) {
                // If header image is uploaded and encoded string is not empty, use it in PDF
                pdfImage = Image.getInstance(Base64.decode(sharedPreferences.getString("prem_img", ""), Base64.DEFAULT));
                // Usable width between the margins, e.g. 595 - 36 - 36 = 523 points with the
                // default margins.
                float maxWidth = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin() - 0;
                float originalWidth = pdfImage.getWidth();
                float scalePercent = 100;
                CalcHelper.scaleImagePercent(maxWidth, originalWidth, scalePercent, pdfImage);
            } else {
                // Use default header image if custom header image is not uploaded or encoded string is empty
                switch (IllustrationState.r_select_img) {
                case "01":
                        headerImageName = "img_872_header.png";
                        break;
                case "02":
                        headerImageName = "img_pension_2.png";
                        break;
                case "03":
                        headerImageName = "img_pension_3.png";
                        break;
                case "04":
                        headerImageName = "img_pension_4.png";
                        break;
                case "05":
                        headerImageName = "img_pension_5.png";
                        break;
                case "06":
                        headerImageName = "retirement.png";
                        break;
                case "07":
                        headerImageName = "retirement1.png";
                        break;
                case "08":
                        headerImageName = "retirement2.png";
                        break;
                case "09":
                        headerImageName = "retirement3.png";
                        break;
                default:
                        break;
                    }
                    pdfImage = loadScaledImage(headerImageName, pageW, leftMargin, rightMargin);
                }
            // Attach PDF Image
            table_header4.addCell(new PdfPCell((com.itextpdf.text.Image) pdfImage, true));
            table_header4.addCell(cellblank3);
            // attach profile image
            table_header4.addCell(imgProfile);
            // place table in document
            document.add(table_header4);
            // ADD VERTICAL SPACE BETWEEN TABLES ****************************************************
            document.add(cellblank3);
            // CUSTOMIZED IMAGE
            String encodedHeaderImage = sharedPreferences.getString("cust_img", "");
            if (IllustrationState.r_custImgUploaded && encodedHeaderImage.length() != 0) {
                byte[] headerPersonalImageBytes = Base64.decode(encodedHeaderImage, Base64.DEFAULT);
                try {
                    Image image2 = Image.getInstance(headerPersonalImageBytes);
                    // The photo sits at 437,620 and is 76 points square. The frame below is drawn
                    // afterwards so it lies on top. At 427,610 and 100 points square, it extends
                    // 10 points left and below the photo and 14 points right and above.
                    image2.setAbsolutePosition(437, 620); // Set position
                    image2.scaleAbsolute(76, 76); // Set size
                    directContent_cl_bottom.addImage(image2);
                    // Frame over the customer image
                    Image image3 = loadProfileMask();
                    image3.setAbsolutePosition(427, 610);
                    image3.scaleAbsolute(100, 100);
                    directContent_cl_bottom.addImage(image3);
                } catch (DocumentException | IOException e) {
                    // A broken image string stops the whole export through the outer catch.
                    throw new RuntimeException(e);
                }
            }
            // Add name customized for
            String ageDobFlag;
            // Example: age 45 with the date flag set gives "Age: 45 (" followed by r_dob and ")".
            if(IllustrationState.r_dob_flag){
                ageDobFlag="Age: "+age+" ("+ IllustrationState.r_dob +")";
            }else {
                ageDobFlag="Age: "+age;
            }
            Chunk chunkCustomized = new Chunk("Plan presentation customised for...", red_text);
            // x is 454 - 64 = 390, next to the left end (386) of the rules drawn under this block.
            ColumnText.showTextAligned(directContent_cl_bottom, Element.ALIGN_LEFT, new Phrase(chunkCustomized)
                    ,454-64, 725, 0);
            Chunk chunkName = new Chunk(salutation + " " +IllustrationState.r_name, subtitleFont);
            // The name and age are centred at x 470, below the photo frame, which starts at y 610.
            ColumnText.showTextAligned(directContent_cl_bottom, Element.ALIGN_CENTER, new Phrase(chunkName)
                    ,454+16, 560, 0);
            Chunk chunkAgeDobFlag = new Chunk(ageDobFlag, detailFont);
            ColumnText.showTextAligned(directContent_cl_bottom, Element.ALIGN_CENTER, new Phrase(chunkAgeDobFlag)
                    ,454+16, 540, 0);
            // forming a line by using canvas
            // Create a LineSeparator direct line for boundary
            directContent_cl_bottom.setColorStroke(BaseColor.DARK_GRAY);
            // A double rule at y 517 and 515 closes the customer block on the right side of the
            // page.
            directContent_cl_bottom.moveTo(386,517);
            directContent_cl_bottom.lineTo(559,517);
            directContent_cl_bottom.closePathStroke();
            // second line just below the above line
            directContent_cl_bottom.setColorStroke(BaseColor.DARK_GRAY);
            directContent_cl_bottom.moveTo(386,515);
            directContent_cl_bottom.lineTo(559,515);
            directContent_cl_bottom.closePathStroke();
            // *********************************************************
            document.add(spaceBetweenLines);
            // Load report images
            Image imgDashed1 = loadScaledImage("img_line_top.png", pageW, leftMargin, rightMargin);
            Image imgDashed2 = loadScaledImage("img_line_bottom.png", pageW, leftMargin, rightMargin);
            Image optionOneImage = loadScaledImage("img_opt_one_head.png", pageW, leftMargin, rightMargin);
            Image optionTwoImage = loadScaledImage("img_opt_two_head.png", pageW, leftMargin, rightMargin);
            Image benefitDetailsImage = loadScaledImage("img_benefit_details.png", pageW, leftMargin, rightMargin);
            Image cornerTopImage = loadScaledImage("img_broad_corner_top.png", pageW, leftMargin, rightMargin);
            Image cornerBottomImage = loadScaledImage("img_broad_corner_bottom.png", pageW, leftMargin, rightMargin);
            Image headerBackgroundImage = loadScaledImage("img_header_back_rounded_corp_blue.png", pageW, leftMargin, rightMargin);
            Image headerBackgroundLongImage = loadScaledImage("img_header_back_rounded_corp_blue_long.png", pageW, leftMargin, rightMargin);
            Image disclaimerHeadImage = loadScaledImage("img_disclaimer_head.png", pageW, leftMargin, rightMargin);
            Image whyLicImage = loadScaledImage("img_why_lic_back.png", pageW, leftMargin, rightMargin);
            Image pensionTableHeaderImage = loadScaledImage("img_pension_table_head.png", pageW, leftMargin, rightMargin);
            Image comparisonDefermentPeriodsImage = loadScaledImage("img_comparison_deferment_periods.png", pageW, leftMargin, rightMargin);
            Image comparisonOptionsImage = loadScaledImage("img_comparison_options.png", pageW, leftMargin, rightMargin);
            Image headerBenefitChartImage = loadScaledImage("img_header_benefit_chart.png", pageW, leftMargin, rightMargin);
            Image diharaInfoImage = loadScaledImage("img_dhara_info.png", pageW, leftMargin, rightMargin);

            document.add(imgDashed1);
            // ***************************************************
            PdfPTable table_header3 = new PdfPTable(3);
            table_header3.setWidthPercentage(100);
            table_header3.setWidths(new int[]{40,5,55});
            table_header3.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            Chunk optionChunk = new Chunk("Premium Option : " + IllustrationState.r_deferment_term + " Years\n\n", shertext4);
            Paragraph statementLine1 = new Paragraph(optionChunk);

            Chunk inflationChunk = new Chunk(currencyLabel + IllustrationState.r_deferment_term + " Years\n\n", shertext4);
            Paragraph statementLine2 = new Paragraph(inflationChunk);
            inflationChunk.isInline();

            Chunk inflation2Chunk = new Chunk("Purchase Price : " + amountFormat.format(purchasePrice2), shertext4);
            Paragraph statementLine3 = new Paragraph(inflation2Chunk);


            // Each Paragraph starts on its own line inside the single cell, giving three stacked
            // lines.
            Phrase chukPhrase = new Phrase();
            chukPhrase.add(statementLine1);
            chukPhrase.add(statementLine2);
            chukPhrase.add(statementLine3);
            table_header3.addCell(chukPhrase);

            table_header3.addCell(cellblank3);
            Phrase cellOption3=new Phrase();
            String fullOptionText="Annuity Option Selected: "+annuityOption;
            cellOption3.add(fullOptionText);
            table_header3.addCell(cellOption3);
            document.add(table_header3);
            document.add(imgDashed2);

            // INTRODUCTION TEXT
            Chunk introductionContent = new Chunk("LIC's Jeevan Dhara-II, launched on January 22, 2024, is a non-linked, non-participating individual savings plan designed to offer deferred annuity options to policyholders. This plan stands out for its flexibility, allowing customers to choose between single and regular premium payments, catering to diverse financial situations.\n\nA key feature of Jeevan Dhara-II is its guaranteed annuity from the plan's inception. Policyholders can select from 11 different annuity options, providing a range of choices to suit varying retirement needs and income requirements.\n\nWhat distinguishes this plan further is its age-based annuity rate system, offering higher rates for older policyholders. It also includes life cover during the deferment period, which ranges from 1 to 15 years for single premiums and 5 to 15 years for regular premiums, adding an extra layer of financial security for policyholders during this period.", detailFont);
            document.add(introductionContent);

            document.add(spaceBetweenLines);

            // The full-page image is drawn on direct content at 1,1 and scaled to fit within the
            // page while keeping its aspect ratio. It does not move the text flow. With an empty
            // stored string no extra page is started.
            if (IllustrationState.r_fullPageUploaded) {
                // INTERNAL PAGE INSERTED AS IMAGE
                String newEncodedFullImage = sharedPreferences.getString("full_page_img", "");
                byte[] fullPageImageBytes = Base64.decode(newEncodedFullImage, Base64.DEFAULT);
                // Check if the encoded string is not empty
                if (newEncodedFullImage.length() != 0) {
                    // Create a new page and add the full-page image
                    document.newPage();
                    // Create iText Image from decoded bytes
                    Image internalImage = Image.getInstance(fullPageImageBytes);
                    internalImage.setAbsolutePosition(1, 1);
                    internalImage.scaleToFit(document.getPageSize());
                    // Add the full-size internal image to the document
                    directContent_cl_bottom.addImage(internalImage);
                }
            }
            document.newPage();
            document.add(diharaInfoImage);
            // Create a new page in the document
            document.newPage();
            // DRAWING BACKGROUND FOR PREMIUM CHART HEADER
            PdfContentByte directContent_cl_bottom1 = pdfWriter.getDirectContent();

            // Add the header background
            document.add(headerBackgroundImage);

            // Header text over the background
            Chunk chunkPremiumChart = new Chunk("Premium Chart", fontSHT);
            // Set the position of the header text
            ColumnText.showTextAligned(directContent_cl_bottom1, Element.ALIGN_CENTER,
                    new Phrase(chunkPremiumChart), 297, 778, 0);
            // TABLE HEADING
            PdfPTable table1 = new PdfPTable(3);
            table1.setWidthPercentage(100);
            table1.setWidths(new int[]{48,4,48});
            table1.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            // ********************
            Chunk chunktableHead1 = new Chunk("         First Year Premium        ", fontSHT);
            Paragraph chunktableHead_Paragraph1 = new Paragraph(chunktableHead1);
            // The extra left/bottom/right/top values widen the coloured band beyond the text.
            // Together with the padding spaces they make the two headings look similar in width.
            chunktableHead1.setBackground(pentaColor, 1, 1, 84, 3);
            chunktableHead_Paragraph1.setAlignment(Element.ALIGN_CENTER);

            Chunk chunktableHead2 = new Chunk("     Subsequent Year Premiums     ", fontSHT);
            chunktableHead2.setBackground(pentaColor, 1, 1, 42, 3);
            Paragraph chunktableHead_Paragraph2 = new Paragraph(chunktableHead2);
            chunktableHead_Paragraph2.setAlignment(Element.ALIGN_CENTER);
            // ********************

            int loopEnd;
            if (IllustrationState.r_single_premium) {
                loopEnd = 2;
            }else{
                loopEnd = 5;
            }
            PdfPTable table2 = new PdfPTable(new float[]{2, 2,2,2});
            table2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            // GST rate of the selected premium type
            double gstRate = IllustrationState.r_single_premium ? singlePremiumGstRate : firstYearGstRate;
            String gstLabel;
            if (IllustrationState.r_single_premium) {
                gstLabel = "GST";
            }else{
                gstLabel = "GST @ " + (gstRate * 100) + "%";
            }

            table2.addCell("Mode");
            table2.addCell("Basic Premium");
            table2.addCell(gstLabel);
            table2.addCell("Total Premium");

            // The first row is repeated if the table breaks across pages. getRow(0) works here
            // because the four header cells already complete that row.
            table2.setHeaderRows(1);
            PdfPCell[] cells2 = table2.getRow(0).getCells();
            for(PdfPCell cell: cells2){
                cell.setBackgroundColor(bg_color2);
            }

            // The premium arrays are read from index 1, and index 0 is never printed. With loopEnd
            // 2 only row 1 appears; with loopEnd 5 rows 1 to 4 appear. The subsequent-year loop
            // below always reads up to index 4, so every array needs at least five entries even
            // for single premium. A shorter array throws and ends the export in the outer catch.
            for (int i=1;i<loopEnd;i++){
                table2.addCell(modeLabels3[i]);
                table2.addCell(String.valueOf(basicPremium2[i]));
                table2.addCell(String.valueOf(gstPremiums[i]));
                table2.addCell(String.valueOf(totalPremiums[i]));
            }
            // With single premium the first-year table stands alone between the corner images.
            // With regular premium it goes inside table1, side by side with the subsequent-year
            // table.
            if (IllustrationState.r_single_premium) {
                document.add(spaceBetweenLines);

                document.add(cornerTopImage);
                document.add(table2);

                document.add(cornerBottomImage);
            }

            // ********************
            PdfPTable subsequentTable = new PdfPTable(new float[]{2, 2,2,2});
            subsequentTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            document.add(spaceBetweenLines);
            subsequentTable.addCell("Mode");
            subsequentTable.addCell("Basic Premium");
            subsequentTable.addCell("GST @ " + (subsequentGstRate * 100) + "%");
            subsequentTable.addCell("Total Premium");
            subsequentTable.setHeaderRows(1);
            PdfPCell[] cells3 = subsequentTable.getRow(0).getCells();
            for(PdfPCell cell: cells3){
                cell.setBackgroundColor(bg_color2);
            }

            for (int i=1;i<5;i++){
                subsequentTable.addCell(modeLabels3[i]);
                subsequentTable.addCell(String.valueOf(basicPremium2[i]));
                subsequentTable.addCell(String.valueOf(modeDiscounts[i]));
                subsequentTable.addCell(String.valueOf(modeRebates[i]));
            }

            table1.addCell(chunktableHead_Paragraph1);
            table1.addCell(cellblank3);
            table1.addCell(chunktableHead_Paragraph2);
            // A nested table takes the whole cell, so the two premium tables sit side by side with
            // the blank cell between them.
            table1.addCell(table2);
            table1.addCell(cellblank3);
            table1.addCell(subsequentTable);
            if (!IllustrationState.r_single_premium) {
                document.add(table1);
            }
            document.add(spaceBetweenLines);
            document.add(whyLicImage);
            document.add(spaceBetweenLines);
            // PENSION TABLE HEADING IMAGE
            document.add(pensionTableHeaderImage);
            document.add(spaceBetweenLines);

            // Create a PdfPTable
            PdfPTable table = new PdfPTable(4);
            table.setWidthPercentage(100);

            // Define column headers
            Font headerFont = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD);
            PdfPCell headerCell = new PdfPCell(new Phrase("Pension Mode", headerFont));
            headerCell.setBackgroundColor(bg_color2);
            table.addCell(headerCell);
            headerCell = new PdfPCell(new Phrase("Installment Pension", headerFont));
            headerCell.setBackgroundColor(bg_color2);
            table.addCell(headerCell);
            headerCell = new PdfPCell(new Phrase("Frequency Per Year", headerFont));
            headerCell.setBackgroundColor(bg_color2);
            table.addCell(headerCell);
            headerCell = new PdfPCell(new Phrase("Total Annual Pension", headerFont));
            headerCell.setBackgroundColor(bg_color2);
            table.addCell(headerCell);

            // Add data rows
            Font dataFont = new Font(Font.FontFamily.HELVETICA, 10, Font.NORMAL);
            // Rows 1 to 4 only, so modeLabels, annuityAmounts, modeFactorLabels and bonusAmounts
            // each need at least five entries.
            for (int i = 1; i < 5; i++) {
                    PdfPCell modeCell = new PdfPCell(new Phrase(modeLabels[i], dataFont));
                    table.addCell(modeCell);
                    PdfPCell pensionCell = new PdfPCell(new Phrase(String.valueOf(annuityAmounts[i]), dataFont));
                    table.addCell(pensionCell);
                    PdfPCell factorCell = new PdfPCell(new Phrase(modeFactorLabels[i], dataFont));
                    table.addCell(factorCell);
                    PdfPCell bonusCell = new PdfPCell(new Phrase(String.valueOf(bonusAmounts[i]), dataFont));
                    table.addCell(bonusCell);
            }
            document.add(table);
            document.add(spaceBetweenLines);
            // Benefit chart heading
            document.add(headerBenefitChartImage);
            document.add(spaceBetweenLines);
            writeProjectionTable(shertext6,pentaColor,bg_color2,document);
            document.add(spaceBetweenLines);
            document.add(spaceBetweenLines);
            Chunk text_line2=new Chunk("Note: All payments including Survival Benefits shall be paid at the end of the respective policy year.",fontSubHeading2);
            Paragraph pt_text_line2=new Paragraph(text_line2);
            pt_text_line2.setAlignment(Element.ALIGN_CENTER);
            document.add(pt_text_line2);

            document.newPage(); // new page added in report

            // COMPARISON DEFERMENT PERIOD AND OPTIONS IMAGE
            // COMPARISON PERIOD IMAGE 1
            document.add(comparisonDefermentPeriodsImage);

            Chunk tableHead3= new Chunk("(Option "+annuityOption2+")", shertext4);
            Phrase phrase= new Phrase(tableHead3);
            Paragraph phrasePara=new Paragraph();
            phrasePara.add(phrase);
            phrasePara.setAlignment(Element.ALIGN_CENTER);

            document.add(phrasePara);
            document.add(spaceBetweenLines);
            addYearlyPensionTable(defermentTable, shertext6, disclaimer_head,pentaColor,document);
            // The option comparison appears only for deferment above 4 years with regular premium.
            if(defermentYears>4 && !IllustrationState.r_single_premium){
                document.add(spaceBetweenLines);
                document.add(comparisonOptionsImage);

                tableHead3= new Chunk("(Deferment:"+defermentYears+" years)", shertext4);
                phrase=new Phrase(tableHead3);
                phrasePara=new Paragraph();
                phrasePara.add(phrase);
                phrasePara.setAlignment(Element.ALIGN_CENTER);

                document.add(phrasePara);

                document.add(spaceBetweenLines);
                addAnnuityOptionTable(annuityTable,shertext6,disclaimer_head,pentaColor,document);
                document.add(spaceBetweenLines);
            }

            document.add(spaceBetweenLines);
            tableHead3= new Chunk("(Option Details - Full List)", shertext4);
            phrase=new Phrase(tableHead3);
            phrasePara=new Paragraph();
            phrasePara.add(phrase);
            phrasePara.setAlignment(Element.ALIGN_CENTER);
            document.add(phrasePara);
            document.add(spaceBetweenLines);
            // ADD OPTION TABLE
            addOptionsTable(shertext6, disclaimer_head,pentaColor,bg_color2, document);
            document.add(spaceBetweenLines);

            // The prepared-by page is added unless the profile is hidden. Otherwise a dashed line
            // closes the report.
            if (!IllustrationState.r_hideProfile) {
                document.newPage();
                // Call addPreparedByPage method with required parameters
                addPreparedByPage(document, pageW, leftMargin, rightMargin, directContent_cl_bottom1);
            } else {
                document.add(imgDashed2);
            }
            // The document must be closed before the URI is handed out, so the other app reads a
            // complete file.
            document.close();
            // Get a content URI for the PDF file using FileProvider
            Uri contentUri = FileProvider.getUriForFile(ShantiReport.this, "com.example.creation_plan.provider", pdfFile);

            // View PDF
            if (newFlags == 1) {
                // Set an intent for viewing the PDF in an external app
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setDataAndType(contentUri, "application/pdf");
                // setFlags replaces all flags with the read grant so the viewer can open the
                // content URI. addFlags then keeps that grant.
                pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                pdfIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    // Thrown when no installed app handles PDF viewing.
                    startActivity(pdfIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ShantiReport.this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
                }
            }
            // Share PDF
            else if (newFlags == 2) {
                Intent sharePdfIntent = new Intent();
                // Without the read grant, the receiving app cannot open the content URI.
                sharePdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sharePdfIntent.setAction(Intent.ACTION_SEND);
                sharePdfIntent.setType("application/pdf");
                sharePdfIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                try {
                    startActivity(Intent.createChooser(sharePdfIntent, "Share PDF"));
                } catch (Exception e) {
                    Log.e("d_shanti", "Sharing error.");
                }
            }
        } catch(Exception ignored){
        }
    }

}
