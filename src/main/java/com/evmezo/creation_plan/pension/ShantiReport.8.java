package com.evmezo.creation_plan.pension;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.databinding.ActivityShantiReportBinding;
import android.content.ActivityNotFoundException;
import android.content.Context;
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

public class ShantiReport extends AppCompatActivity {
    public ActivityShantiReportBinding binding;
    public File pdfFile;
    public boolean imageUploaded;
    public int gender;
    public String salutation;
    public String annuityOption;
    public int defermentYears;
    public Long purchasePrice;
    public String annuityTypeText;
    public int age;
    public String chartFooter;
    public String defaultHeading;
    public String headerImageName;
    public DecimalFormat amountFormat;
    public int currentAge;
    public final String[] ageLabels;
    public final String[] ageDescriptions;
    public final Long[] ageAmounts;
    public final Long[] agePremiums;
    public final Long[] ageSurrenders;
    public final Long[] ageTaxes;
    public int annuityType;
    public int annuityOption2;
    public final Double[] interestPercents;
    public Long basicPremium,gstAmount,singlePremiumTotal;
    public final String[] modeLabels2;
    public final Long[] basicPremiums;
    public final Long[] gstPremiums;
    public final Long[] totalPremiums;
    public final String[] modeDescriptions;
    public final String[] modeTitles;
    public final int[] ageColumn;
    public final Long[] basePremiums;
    public final Long[] cumulativePremiums;
    public final Long[] deferralRates;
    public final Long[] deferralBonuses;
    public final Long[] deferralSurrenders;
    public Long[] annuityAmounts;
    public Long lastPremium;
    public int planNo;

    /**
     * Builds the illustration PDF into pdfFile. A choice of 1 opens it in a viewer, 2 offers a
     * share chooser, and any other value only writes the file. Fields such as amountFormat,
     * purchasePrice, the per-index arrays and pdfFile must be set beforehand.
     */
    public final void showOrSharePdf(int choice) {
        // A no-argument Document is A4 (595 x 842 pt) with 36 pt margins. The absolute coordinates
        // below assume this, for example x = 559 is 595 - 36, the right margin.
        Document document = new Document();
        try {
            // Create a PdfWriter instance to write the PDF to the file
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
            // Open the document
            document.open();
            // Keeps images in the order they were added relative to text. Without it, iText may
            // defer an image that does not fit on the page and let later paragraphs flow ahead of
            // it.
            writer.setStrictImageSequence(true);
            // Setting the page size after open() only affects later pages. The first page already
            // uses the Document default, which is also A4.
            document.setPageSize(PageSize.A4);
            document.addCreationDate();

            Paragraph paragraph;
            Font font,small_font,largeBoldFont,bigHeadFont,annTypeFont,dynamicHeadFont,footNoteFont,premiumsFont;
            Font secondPageHead,chartTitle,col5;
            Font dateTimeFont,smallestFont,largeNormalFont;
            BaseColor myColor3;
            LineSeparator line = new LineSeparator();
            line.setLineColor(new BaseColor(0, 0, 0, 68));
            small_font = new Font(Font.FontFamily.HELVETICA, 9, Font.BOLD, BaseColor.DARK_GRAY);
            font = new Font(Font.FontFamily.HELVETICA, 20, Font.BOLD, new BaseColor(2, 89, 130)); // Bold
            largeBoldFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, new BaseColor(232,140,4)); // Bold
            bigHeadFont = new Font(Font.FontFamily.HELVETICA, 16, Font.BOLD, BaseColor.DARK_GRAY); // Bold
            chartTitle = new Font(Font.FontFamily.HELVETICA, 14, Font.NORMAL, BaseColor.WHITE);
            col5 = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, new BaseColor(2, 89, 130));
            dynamicHeadFont = new Font(Font.FontFamily.HELVETICA, 13, Font.BOLD, new BaseColor(2,89,130)); // Bold
            secondPageHead = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, BaseColor.WHITE);
            largeNormalFont = new Font(Font.FontFamily.HELVETICA, 14, Font.NORMAL, BaseColor.DARK_GRAY);
            smallestFont = new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD, BaseColor.WHITE); // Bold
            dateTimeFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, BaseColor.DARK_GRAY);
            footNoteFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, new BaseColor(26,40,63));
            myColor3 = new BaseColor(173, 216, 230);
            premiumsFont = new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL, BaseColor.DARK_GRAY);
            annTypeFont = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, BaseColor.DARK_GRAY);
            Font customisedForFont = new Font(Font.FontFamily.HELVETICA, 8, Font.NORMAL, BaseColor.DARK_GRAY);
            Font smallWhiteFont = new Font(Font.FontFamily.HELVETICA, 8, Font.BOLD, BaseColor.WHITE);
            BaseColor tableHeaderColor = new BaseColor(216, 221, 233);
            Font tableHeaderFont = new Font(Font.FontFamily.HELVETICA, 8, Font.BOLD, BaseColor.DARK_GRAY);
// Get the page size and margins
            float pageWidth = document.getPageSize().getWidth();
            float leftMargin = document.leftMargin();
            float rightMargin = document.rightMargin();
        Image headerImg = loadScaledImage("img_rep_header_back_1.png", pageWidth, leftMargin, rightMargin);
// Add the image to the document
            document.add(headerImg);
            // Direct content is drawn at absolute points from the bottom-left corner and takes no
            // space in the flow. Anything drawn here relies on flowing elements, such as the
            // spacer paragraphs, to keep clear of it.
            PdfContentByte canvas = writer.getDirectContent();
            // White text, used as a blank spacer paragraph
            Chunk s1 = new Chunk("Test Message", new Font(Font.FontFamily.UNDEFINED, 10, Font.NORMAL, BaseColor.WHITE));
            paragraph = new Paragraph(s1);
            document.add(paragraph);

            Chunk s2;
            Chunk s3;
            if(IllustrationState.r_headerUploaded){
                Log.d("d_shanti","HeaderUploaded");
                // Both strings are dereferenced with isEmpty(), so a null heading or subheading
                // throws. The outer catch then ends the method without producing a PDF.
                if(!IllustrationState.r_custPlanHeading.isEmpty()){
                    s2 = new Chunk(IllustrationState.r_custPlanHeading,font);
                    Log.d("d_shanti","Heading not empty");
                }else{
                    s2 = new Chunk(defaultHeading,font);
                    Log.d("d_shanti","Heading empty");
                }
                if(!IllustrationState.r_custPlanSubHeading.isEmpty()){
                    s3 = new Chunk(IllustrationState.r_custPlanSubHeading,largeBoldFont);
                    Log.d("d_shanti","Sub Heading not empty");
                }else{
                    s3 = new Chunk("( Plan No: "+planNo+")",largeBoldFont);
                    Log.d("d_shanti","Sub Heading empty");
                }
            }else{
                s2 = new Chunk(defaultHeading,font);
                s3 = new Chunk("( Plan No: "+planNo+")",largeBoldFont);
            }
            Phrase phrase = new Phrase(s2);
            // Heading baselines at y 780 and 760 sit about 62 and 82 pt below the top edge of the
            // 842 pt page.
            ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, phrase, 36, 780, 0);
            Phrase phrase1 = new Phrase(s3);
            ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, phrase1, 36, 760, 0);
            canvas.setColorStroke(BaseColor.DARK_GRAY);
            // Two strokes 2 pt apart form a double rule under the subheading, spanning 38 to 559.
            canvas.moveTo(38, 749);
            canvas.lineTo(559, 749);
            canvas.closePathStroke();
            canvas.setColorStroke(BaseColor.DARK_GRAY);
            canvas.moveTo(38, 747);
            canvas.lineTo(559, 747);
            canvas.closePathStroke();
        // A gender of 1 selects the male profile image. Any other value selects the female one.
        Image illuImg = loadScaledImage(gender == 1 ? "img_profile_male.png" : "img_profile_female.png", pageWidth, leftMargin, rightMargin);
            // This private preferences file holds Base64 images under "prem_img", "cust_img" and
            // "full_page_img". They are decoded with Base64.DEFAULT.
            SharedPreferences sharedPref = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
            PdfPTable profileTable = new PdfPTable(3);
            profileTable.setWidthPercentage(100);
            // Widths are relative shares, not percentages. 63:6:29 sums to 98, so the first column
            // gets 63/98 of the table width.
            int[] columnWidth = new int[]{63,6,29};
            profileTable.setWidths(columnWidth);
            profileTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Phrase placeholderPhrase1 = new Phrase();
            Chunk placeholderChunk = new Chunk("", new Font(Font.FontFamily.UNDEFINED, 10, Font.NORMAL, BaseColor.WHITE));
            placeholderPhrase1.add(placeholderChunk);

            imageUploaded = IllustrationState.r_imgUploaded;
            String illustrationImgData = sharedPref.getString("prem_img", "");
            Image profile;
            // The uploaded image is used only when the flag is set and the stored Base64 string is
            // non-empty. Otherwise a stock image chosen by r_select_img is used.
            if(imageUploaded && illustrationImgData.length() != 0){
                float extraWidth = 0;
                float targetAspectRatioX = 100;
                byte[] illuImgBytes = Base64.decode(sharedPref.getString("prem_img", ""), Base64.DEFAULT);
                profile = Image.getInstance(illuImgBytes);
                // With A4 and default margins this is 595 - 36 - 36 - 0 = 523 pt.
                float targetWidth = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin() - extraWidth;
                float originalWidth = profile.getWidth();
                CalcHelper.scaleImagePercent(targetWidth,originalWidth,targetAspectRatioX,profile);
            }else {
                // A switch on a String throws on null. A code outside "01"–"09" leaves
                // headerImageName holding whatever value it already had.
                switch (IllustrationState.r_select_img) {
                    case "01": // Pension
                        headerImageName = "img_pension_1.png";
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
                    case "06": // Retirement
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
                }
                profile = loadScaledImage(headerImageName,pageWidth,leftMargin,rightMargin);
            }
            // Passing true scales the image to fit the cell width.
            PdfPCell cell1 = new PdfPCell(profile,true);

            profileTable.addCell(cell1);
            profileTable.addCell(placeholderPhrase1);
            profileTable.addCell(illuImg);
            document.add(profileTable);
            document.add(placeholderPhrase1);

            String illustrationImg2Data = sharedPref.getString("cust_img","");
            if(IllustrationState.r_custImgUploaded && !illustrationImg2Data.isEmpty()){
                byte[] compressedImageBytes = Base64.decode(illustrationImg2Data, Base64.DEFAULT);
                try {
                    Image custImage = Image.getInstance(compressedImageBytes);
                    custImage.setAbsolutePosition(437f, 620f);
                    custImage.scaleAbsolute(76, 76);
                    canvas.addImage(custImage);
// Overlay the border image on the canvas
                    Image borderImage = loadProfileMask();
                    borderImage.setAbsolutePosition(427f, 610f);
                    borderImage.scaleAbsolute(100, 100);
                    canvas.addImage(borderImage);
                } catch (DocumentException | IOException e) {
                    throw new RuntimeException(e);
                }
            }
            String customerAge;
            if(IllustrationState.r_dob_flag){
                // The date of birth is shown only when r_dob_flag is set.
                customerAge = "Age: " + age + " (" + IllustrationState.r_dob + ")";
            }else {
                customerAge = "Age: " + age;
            }
            Chunk s4 = new Chunk("Plan presentation customised for...", customisedForFont);
            Phrase phrase2 = new Phrase(s4);
            ColumnText.showTextAligned(canvas,Element.ALIGN_LEFT,phrase2,390,725,0);
            Chunk s5 = new Chunk(salutation+" "+IllustrationState.r_name,largeBoldFont);
            Phrase phrase3 = new Phrase(s5);
            // Name and age are centred at x = 470, over the double rule that runs from 386 to 559.
            ColumnText.showTextAligned(canvas,Element.ALIGN_CENTER,phrase3,470,560,0);
            Chunk s6 = new Chunk(customerAge,largeNormalFont);
            Phrase phrase4 = new Phrase(s6);
            ColumnText.showTextAligned(canvas,Element.ALIGN_CENTER,phrase4,470,540,0);
            canvas.setColorStroke(BaseColor.DARK_GRAY);
            canvas.moveTo(386, 517);
            canvas.lineTo(559, 517);
            canvas.closePathStroke();
           canvas.setColorStroke(BaseColor.DARK_GRAY);
            canvas.moveTo(386, 515);
            canvas.lineTo(559, 515);
            canvas.closePathStroke();
            // Two spacers push the flowing content below the name and age drawn on the canvas.
            document.add(paragraph);
            document.add(paragraph);
        Image lineTop = loadScaledImage("img_line_top.png", pageWidth, leftMargin, rightMargin);
        Image lineImg = loadScaledImage("img_line_bottom.png", pageWidth, leftMargin, rightMargin);
        Image optionOneHeader = loadScaledImage("img_opt_one_head.png", pageWidth, leftMargin, rightMargin);
        Image optionTwoHeader = loadScaledImage("img_opt_two_head.png", pageWidth, leftMargin, rightMargin);
        Image benefitDetailsHeader = loadScaledImage("img_benefit_details.png", pageWidth, leftMargin, rightMargin);
        Image borderTop = loadScaledImage("img_broad_corner_top.png", pageWidth, leftMargin, rightMargin);
        Image borderBottom = loadScaledImage("img_broad_corner_bottom.png", pageWidth, leftMargin, rightMargin);
            Image headerBackgroundRounded = loadScaledImage("img_header_back_rounded_corp_blue.png", pageWidth, leftMargin, rightMargin);
        Image disclaimerHeader = loadScaledImage("img_header_back_rounded_corp_blue_long.png", pageWidth, leftMargin, rightMargin);
            Image disclaimerHeadBg = loadScaledImage("img_disclaimer_head.png", pageWidth, leftMargin, rightMargin);
        Image whyBackgroundImage = loadScaledImage("img_why_lic_back.png", pageWidth, leftMargin, rightMargin);
        Image lineTop1 = loadScaledImage("img_line_narrow_top.png", pageWidth, leftMargin, rightMargin);
        Image lineBottom1 = loadScaledImage("img_line_narrow_bottom.png", pageWidth, leftMargin, rightMargin);
        Image tableHeader = loadScaledImage("img_pension_table_head.png", pageWidth, leftMargin, rightMargin);
        Image defermentTable = loadScaledImage("img_comparison_deferment_periods.png", pageWidth, leftMargin, rightMargin);
            Image optionTable = loadScaledImage("img_comparison_options.png", pageWidth, leftMargin, rightMargin);
        Image benefitTableHeading = loadScaledImage("img_header_benefit_chart.png", pageWidth, leftMargin, rightMargin);
        Image shantiInfo = loadScaledImage("img_info_shanti.png", pageWidth, leftMargin, rightMargin);
            document.add(lineTop);
            PdfPTable purchaseTable = new PdfPTable(3);
            purchaseTable.setWidthPercentage(100);

            int[] purchaseTableWidth = new int[]{40,5,55};
            purchaseTable.setWidths(purchaseTableWidth);
            purchaseTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Phrase phrase6 = new Phrase();
            // amountFormat.format throws IllegalArgumentException when purchasePrice is null.
            Chunk chunk1 = new Chunk("Purchase price : "+amountFormat.format(purchasePrice)+"\n\n",dynamicHeadFont);
            Paragraph p1 = new Paragraph(chunk1);
            Chunk chunk2 = new Chunk("Deferment period :"+IllustrationState.r_deferment_term+" Years\n\n",dynamicHeadFont);
            Paragraph p2 = new Paragraph(chunk2);
            chunk2.isInline();
            Chunk chunk3 = new Chunk("Premium Payment : Single Premium",dynamicHeadFont);
            Paragraph p3 = new Paragraph(chunk3);
            phrase6.add(p1);
            phrase6.add(p2);
            phrase6.add(p3);
            purchaseTable.addCell(phrase6);
            purchaseTable.addCell(placeholderPhrase1);
            Phrase phrase7 = new Phrase();
            Chunk chunk4 = new Chunk("Pension starts after the completion of deferment period of "+defermentYears+" years.\n\n",dynamicHeadFont);
            Paragraph p4 = new Paragraph(chunk4);
            phrase7.add(p4);
            Chunk chunk5 = new Chunk("Annuity Option Selected: "+annuityOption+"\n\n",dynamicHeadFont);
            Paragraph p5 = new Paragraph(chunk5);
            phrase7.add(p5);
            // The joint-life age line depends on r_spinner_annuity_option being non-zero. The
            // joint/single heading on the deferment page depends on annuityOption2 instead.
            if(IllustrationState.r_spinner_annuity_option != 0) {
                // This also updates on-screen views through the binding, so the method must run on
                // the UI thread, or Android throws CalledFromWrongThreadException.
                binding.includeRepHead.tvEVOthBenLabel3.setText("Joint life age:");
                binding.includeRepHead.tvEVOthBenValue3.setText(IllustrationState.r_joint_life_age+" years.");
                Chunk chunk6 = new Chunk("Joint life age: "+IllustrationState.r_joint_life_age+" years.\n", dynamicHeadFont);
                Paragraph p6 = new Paragraph(chunk6);
                phrase7.add(p6);
            }
            purchaseTable.addCell(phrase7);

            document.add(purchaseTable);
            document.add(lineImg);

            Chunk shantiInfoPhrase = new Chunk("The LIC of India's Deferred Annuity Plan, Jeevan Shanti, offers a blend of security and growth, providing customers with a guaranteed income stream post-retirement.\n\nThis plan allows policyholders to make a one-time investment, with the flexibility to choose the annuity payout commencement date.\n\nIt aims to ensure financial stability in the golden years, reflecting a commitment to lifelong comfort and peace of mind.",largeNormalFont);
            document.add(shantiInfoPhrase);
            document.add(paragraph);
            document.add(whyBackgroundImage);
            // The full-page image is only drawn when the flag is set and the stored string is
            // non-empty. It is anchored at (1, 1) and scaled to fit within the 595 x 842 page.
            if(IllustrationState.r_fullPageUploaded){
                String fullPageData = sharedPref.getString("full_page_img", "");
                byte[] imageBytes = Base64.decode(fullPageData, Base64.DEFAULT);
                if(!fullPageData.isEmpty()) {
                    document.newPage();
                    Image fullImg = Image.getInstance(imageBytes);
                    float x = 1f;
                    float y = 1f;

                    // Place it at the page's lower-left corner
                    fullImg.setAbsolutePosition(x, y);

                    // Scale the image to fit the page width and height
                    fullImg.scaleToFit(document.getPageSize());

                    // Add the image to the page
                    canvas.addImage(fullImg);
                }
            }
            // The plan information image gets its own page, and the premium chart starts on the
            // next page.
            document.newPage();
            document.add(shantiInfo);
            document.newPage();
            document.add(headerBackgroundRounded);
            Phrase chartTitlePhrase = new Phrase(new Chunk("Premium Chart",secondPageHead));
            // x = 297 is roughly the page centre (595 / 2). y = 778 places the title over the
            // rounded header image, which must be the first element on this page.
            ColumnText.showTextAligned(canvas,Element.ALIGN_CENTER,chartTitlePhrase,297,778,0);
            document.add(paragraph);
            PdfPTable table2 = new PdfPTable(new float[]{2,2,2,2});
            table2.setWidthPercentage(100);
            table2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

// Set the header cells
            table2.addCell("Mode");
            table2.addCell("Basic Premium");
            // The GST rate in this label is fixed text. The amounts come from gstAmount, so a rate
            // change needs the label and the value changed together.
            table2.addCell("GST @ 1.8 %");
            table2.addCell("Total Premium");

// Set the header row to repeat
            table2.setHeaderRows(1);
            PdfPCell[] tableCells = table2.getRow(0).getCells();
            for (PdfPCell cell : tableCells) {
                cell.setBackgroundColor(tableHeaderColor);
            }
// Add the data rows
            modeLabels2[1] = "Single Premium";
            basicPremiums[1] = basicPremium;
            gstPremiums[1] = gstAmount;
            totalPremiums[1] = singlePremiumTotal;

            table2.addCell(modeLabels2[1]);
            table2.addCell(String.valueOf(basicPremiums[1]));
            table2.addCell(String.valueOf(gstPremiums[1]));
            table2.addCell(String.valueOf(totalPremiums[1]));
            document.add(table2);
            document.add(paragraph);
            document.add(tableHeader);
            Chunk annuityChunk = new Chunk("(" + annuityTypeText + ")", annTypeFont);
            Paragraph annuityTypeHeading = new Paragraph(annuityChunk);
            annuityTypeHeading.setAlignment(Element.ALIGN_CENTER);
            document.add(annuityTypeHeading);
            Chunk chunkTable = new Chunk(chartFooter, small_font);
            Paragraph paragraphTable = new Paragraph(chunkTable);
            paragraphTable.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraphTable);
            // When interest is hidden, the table has two columns and no setWidthPercentage, so it
            // uses iText's default 80% width. Both branches read indexes 1–4, so the arrays need
            // five entries.
            if(IllustrationState.r_hideInt){
                PdfPTable benefitsTable = new PdfPTable(new float[]{3,2});
                benefitsTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                document.add(paragraph);
                benefitsTable.addCell("Pension Type");
                benefitsTable.addCell("Pension");
// Set the header row to repeat
                benefitsTable.setHeaderRows(1);
                PdfPCell[] cellsPtu = benefitsTable.getRow(0).getCells();
                for (PdfPCell cell : cellsPtu) {
                    cell.setBackgroundColor(tableHeaderColor);
                }
                for (int i = 1; i < 5; i++) {
                    benefitsTable.addCell(modeDescriptions[i]);
                    benefitsTable.addCell(String.valueOf(modeTitles[i]));
                }
                document.add(benefitsTable);
            }else {
                PdfPTable benefitsTable = new PdfPTable(new float[]{3, 2, 2});
                benefitsTable.setWidthPercentage(100);
                benefitsTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                document.add(paragraph);
                benefitsTable.addCell("Pension Type");
                benefitsTable.addCell("Pension");
                benefitsTable.addCell("Interest %");
// Set the header row to repeat
                benefitsTable.setHeaderRows(1);
                PdfPCell[] cellsPtu = benefitsTable.getRow(0).getCells();
                for (PdfPCell cell : cellsPtu) {
                    cell.setBackgroundColor(tableHeaderColor);
                }
                for (int i = 1; i < 5; i++) {
                    benefitsTable.addCell(modeDescriptions[i]);
                    benefitsTable.addCell(String.valueOf(modeTitles[i]));
                    benefitsTable.addCell(String.valueOf(interestPercents[i]));
                }
                document.add(benefitsTable);
            }
        document.add(paragraph);
        document.add(benefitTableHeading);
        document.add(paragraph);

            //Add deferred columns
        boolean hideSVFlag = IllustrationState.r_hide_shanti_sv_flag == 1;
        // Without the surrender value column
        if(hideSVFlag) {
            document.add(paragraph);
            // For annuityType 1, the table is built only for annuityOption2 values 5, 6 or 9. Any
            // other option leaves just the heading image and the footer text on this page.
            if (annuityType == 1) {
                if (annuityOption2 == 5 || annuityOption2 == 9 || annuityOption2 == 6) {
                    PdfPTable table3 = new PdfPTable(new float[]{1, 2, 2, 2, 2});
                    table3.setWidthPercentage(100);
                    table3.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                    table3.addCell("Age");
                    table3.addCell("Single Premium");
                    table3.addCell("Normal Coverage");
                    table3.addCell("Survival Benefit");
                    table3.addCell("Loan Value");

// Set the header row to repeat
                    table3.setHeaderRows(1);
                    PdfPCell[] tableCells3 = table3.getRow(0).getCells();
                    for (PdfPCell cell : tableCells3) {
                        cell.setBackgroundColor(myColor3);
                    }
                    // Rows run from index 1 to 101 - age. For example, age 30 prints indexes 1–70,
                    // which is 70 rows. The five arrays need at least 102 - age entries, and an
                    // age of 101 or more prints only the header.
                    for (int i = 1; i < 102 - age; i++) {
                        table3.addCell(String.valueOf(ageColumn[i]));
                        table3.addCell(String.valueOf(basePremiums[i]));
                        table3.addCell(String.valueOf(cumulativePremiums[i]));
                        table3.addCell(String.valueOf(deferralRates[i]));
                        table3.addCell(String.valueOf(deferralBonuses[i]));
                    }
                    document.add(table3);
                }
            } else {
                // Without setWidthPercentage this table takes iText's default 80% of the page
                // width.
                PdfPTable table3 = new PdfPTable(new float[]{1, 2, 2, 2, 2});
                table3.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                table3.addCell("Age");
                table3.addCell("Single Premium");
                table3.addCell("Normal Coverage");
                table3.addCell("Survival Benefit");
                table3.addCell("Loan Value");
// Set the header row to repeat
                table3.setHeaderRows(1);
                PdfPCell[] tableCells3 = table3.getRow(0).getCells();
                for (PdfPCell cell : tableCells3) {
                    cell.setBackgroundColor(myColor3);
                }
                for (int i = 1; i < 102 - age; i++) {
                    table3.addCell(String.valueOf(ageColumn[i]));
                    table3.addCell(String.valueOf(basePremiums[i]));
                    table3.addCell(String.valueOf(cumulativePremiums[i]));
                    table3.addCell(String.valueOf(deferralRates[i]));
                    table3.addCell(String.valueOf(deferralBonuses[i]));
                }
                document.add(table3);
            }
        }else {
            // With the surrender value column
            if (annuityType == 1) {
                if (annuityOption2 == 5 || annuityOption2 == 9 || annuityOption2 == 6) {
                    // Without setWidthPercentage this table takes iText's default 80% of the page
                    // width.
                    PdfPTable table3 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2});
                    table3.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                    table3.addCell("Age");
                    table3.addCell("Single Premium");
                    table3.addCell("Normal Coverage");
                    table3.addCell("Survival Benefit");
                    table3.addCell("Loan Value");
                    table3.addCell("Surrender Value");
// Set the header row to repeat
                    table3.setHeaderRows(1);
                    PdfPCell[] tableCells3 = table3.getRow(0).getCells();
                    for (PdfPCell cell : tableCells3) {
                        cell.setBackgroundColor(tableHeaderColor);
                    }
                    for (int i = 1; i < 102 - age; i++) {
                        table3.addCell(String.valueOf(ageColumn[i]));
                        table3.addCell(String.valueOf(basePremiums[i]));
                        table3.addCell(String.valueOf(cumulativePremiums[i]));
                        table3.addCell(String.valueOf(deferralRates[i]));
                        table3.addCell(String.valueOf(deferralBonuses[i]));
                        table3.addCell(String.valueOf(deferralSurrenders[i]));
                    }
                    document.add(table3);
                }
            } else {
                PdfPTable table3 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2});
                table3.setWidthPercentage(100);
                table3.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                table3.addCell("Age");
                table3.addCell("Single Premium");
                table3.addCell("Normal Coverage");
                table3.addCell("Survival Benefit");
                table3.addCell("Loan Value");
                table3.addCell("Surrender Value");
// Set the header row to repeat
                table3.setHeaderRows(1);
                PdfPCell[] tableCells3 = table3.getRow(0).getCells();
                for (PdfPCell cell : tableCells3) {
                    cell.setBackgroundColor(tableHeaderColor);
                }
                for (int i = 1; i < 102 - age; i++) {
                    table3.addCell(String.valueOf(ageColumn[i]));
                    table3.addCell(String.valueOf(basePremiums[i]));
                    table3.addCell(String.valueOf(cumulativePremiums[i]));
                    table3.addCell(String.valueOf(deferralRates[i]));
                    table3.addCell(String.valueOf(deferralBonuses[i]));
                    table3.addCell(String.valueOf(deferralSurrenders[i]));
                }
                document.add(table3);
            }
        }

        document.add(paragraph);
        Chunk noteChunk = new Chunk("Note: All payments including Annuity Payments shall be paid at the end of the respective annuity instalment period.",small_font);
        Paragraph noteParagraph = new Paragraph(noteChunk);
        noteParagraph.setAlignment(Element.ALIGN_CENTER);
        document.add(noteParagraph);
        document.add(paragraph);
        document.newPage();
        document.add(defermentTable);
        Chunk s9;
        // Only annuityOption2 == 1 is labelled joint life. Every other value gets the single-life
        // heading.
        if(annuityOption2 == 1){
            s9 = new Chunk("(Deferred annuity for joint life)",dynamicHeadFont);
        }else{
            s9 = new Chunk("(Deferred annuity for single life)",dynamicHeadFont);
        }
        Paragraph p11 = new Paragraph(s9);
        p11.setAlignment(Element.ALIGN_CENTER);
        document.add(p11);
        document.add(paragraph);
        if(IllustrationState.r_hideInt){

            PdfPTable logicSingleTable2 = new PdfPTable(new float[]{2,2,2,2,2});
            logicSingleTable2.setWidthPercentage(100);
            logicSingleTable2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            int noOfRows2;
            // Row limit is 81 minus the larger of age and currentAge, capped at 13. The loop
            // starts at 1, so at most 12 data rows appear. For example, age 45 gives 36, capped to
            // 13, so rows 1–12. Age 75 gives 6, so rows 1–5. Any age of 80 or more gives no data
            // rows. The age arrays need at least 13 entries.
            if (age > currentAge){
                noOfRows2 = 81 - age;
            }else{
                noOfRows2 = 81-currentAge;
            }
            if(noOfRows2 > 12){
                noOfRows2 = 13;
            }
            logicSingleTable2.addCell("Deferment Period");
            logicSingleTable2.addCell("Yearly ");
            logicSingleTable2.addCell("Half Yearly");
            logicSingleTable2.addCell("Quarterly");
            logicSingleTable2.addCell("Monthly");


// Set the header row to repeat
            logicSingleTable2.setHeaderRows(1);
            PdfPCell[] headerCellsLSP2 = logicSingleTable2.getRow(0).getCells();
            for (PdfPCell cell : headerCellsLSP2) {
                cell.setBackgroundColor(myColor3);
            }
            for(int i = 1; i<noOfRows2;i++){
                // Columns are filled by position, so ageAmounts appears under "Yearly",
                // agePremiums under "Half Yearly", ageSurrenders under "Quarterly" and ageTaxes
                // under "Monthly".
                logicSingleTable2.addCell(ageDescriptions[i]);
                logicSingleTable2.addCell(String.valueOf(ageAmounts[i]));
                logicSingleTable2.addCell(String.valueOf(agePremiums[i]));
                logicSingleTable2.addCell(String.valueOf(ageSurrenders[i]));
                logicSingleTable2.addCell(String.valueOf(ageTaxes[i]));
            }
            // Add the table to the document
            document.add(logicSingleTable2);
        }else {
            PdfPTable logicSingleTable1 = new PdfPTable(new float[]{2,2,2,2,2,2});
            logicSingleTable1.setWidthPercentage(100);
            logicSingleTable1.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            int noOfRows1;
            if (age > currentAge){
                noOfRows1 = 81 - age;
            }else{
                noOfRows1 = 81-currentAge;
            }
            if(noOfRows1 > 12){
                noOfRows1 = 13;
            }
            logicSingleTable1.addCell("Deferment Period");
            logicSingleTable1.addCell("Yearly ");
            logicSingleTable1.addCell("Half Yearly");
            logicSingleTable1.addCell("Quarterly");
            logicSingleTable1.addCell("Monthly");
            logicSingleTable1.addCell("Int Rate");

// Set the header row to repeat
            logicSingleTable1.setHeaderRows(1);
            PdfPCell[] headerCellsLSP1 = logicSingleTable1.getRow(0).getCells();
            for (PdfPCell cell : headerCellsLSP1) {
                cell.setBackgroundColor(tableHeaderColor);
            }
            for(int i = 1; i<noOfRows1;i++){
                logicSingleTable1.addCell(ageDescriptions[i]);
                logicSingleTable1.addCell(String.valueOf(ageAmounts[i]));
                logicSingleTable1.addCell(String.valueOf(agePremiums[i]));
                logicSingleTable1.addCell(String.valueOf(ageSurrenders[i]));
                logicSingleTable1.addCell(String.valueOf(ageTaxes[i]));
                // The "Int Rate" column is filled from ageLabels.
                logicSingleTable1.addCell(String.valueOf(ageLabels[i]));
            }
            // Add the table to the document
            document.add(logicSingleTable1);
        }

            // This must run before close(), because nothing can be added to a closed document.
            addPreparedByPage(document, pageWidth, leftMargin, rightMargin, canvas);
            // Close the document
            document.close();

            // Get the PDF file's Uri using the FileProvider
            Uri pdfUri = FileProvider.getUriForFile(this, "com.example.creation_plan.provider", pdfFile);

            if (choice == 1) {
                // View the PDF file
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setDataAndType(pdfUri, "application/pdf");
                // setFlags replaces any earlier flags before addFlags appends. The read grant lets
                // the viewer open the content URI.
                viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
                }

            } else if (choice == 2) {
                Intent intent = new Intent();
                // The read grant on the send intent lets the receiving app read the content URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_STREAM, pdfUri);
                try {
                    // Let the user pick an app to share the PDF file with
                    startActivity(Intent.createChooser(intent, "Share PDF"));
                } catch (Exception e) {
                    // Log the failure
                    Log.e("d_shanti", "Sharing error.");
                }
            }
        } catch (Exception e) {
            // Any failure while building is only printed. No viewer or chooser opens, and the user
            // gets no message.
            e.printStackTrace();
            return;
        }
    }
}
