package com.evmezo.creation_plan.MagicMix;

import androidx.core.content.ContextCompat;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;

import app.databinding.ActivityAkshayCombiReportBinding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.ListItem;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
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
 * Activity that builds and exports a PDF illustration from its own fields and from the static
 * values in IllustrationState. It also fills the on-screen maturity table.
 */
public class AkshayCombiReport extends AppCompatActivity {
    public String investmentText;
    public String incomeText;
    public ActivityAkshayCombiReportBinding binding;
    public int age;
    public int regAge;
    public int itemCount;
    public String customerName2;
    public String policyName;
    public String planName;
    public String extraText;
    public String planKind;
    public String cashValueLabel;
    public Long totalPremium;
    public Long annualPremium;
    public File outputFile;
    public String logPath;
    public String benefitsSummary;
    public Long basePremium;
    public DecimalFormat moneyFormat;
    public final int mainPlanId = IllustrationState.r_mm_mainPlan;
    public final int pixelSize;
    public int maturityRowCount;
    public Double gstRate;
    public int planCode;
    public int benefitRowCount;
    public final String logTag;
    public String coverImageName;
    public Double ageLoading;
    public Double firstYearRate;
    public boolean imageUploaded;
    public final Long[] benefits;
    public final String[] benefitNames;
    public final String[] benefitAmounts;
    public final Long[] basicPremiums;
    public final Long[] gstAmounts;
    public final Long[] quarterTaxes;
    public final String[] bulletPoints;
    public final String[] labels;
    public final String[] bulletLines;
    public Uri fileUri;
    public final String[] ageColumn;
    public final Long[] noteRow;
    public final Long[] netPremiumColumn;
    public final Long[] cashValues;
    public final Long[] accidentCoverColumn;
    public final Long[] deductions;
    public final Long[] loanValueColumn;
    public final Long[] cashValueColumn;

    public final void exportReport(int call) {

        Document pdfDocument = new Document();
        try {
            PdfWriter pdfWriter = PdfWriter.getInstance(pdfDocument, new FileOutputStream(outputFile));
            pdfDocument.open();

            // With strict image sequence, an image that does not fit on the current page is not
            // held back while later text flows ahead of it, so the image and text keep the order
            // in which they were added.
            pdfWriter.setStrictImageSequence(true);

            // The page size set after open() applies from the next page on; the first page keeps
            // the size of new Document(), which is already A4, so both pages match.
            pdfDocument.setPageSize(PageSize.A4);

            // Set document metadata
            pdfDocument.addCreationDate();
            pdfDocument.addAuthor("Jordan Example");
            pdfDocument.addCreator("Casey Example");

            // Define the LineSeparator for the top border
            LineSeparator topBorder = new LineSeparator();
            topBorder.setLineColor(new BaseColor(0, 0, 0, 68));


            BaseColor lightBlueTint17 = new BaseColor(173, 216, 230);
            BaseColor orange_SCB = new BaseColor(255, 171, 46);
            BaseColor CL_darkBlue = new BaseColor(56, 148, 211);
            BaseColor CL_cyan = new BaseColor(21, 189, 216);
            BaseColor shade38 = new BaseColor(242, 230, 214);
            BaseColor limeGreen = new BaseColor(107, 192, 75);
            BaseColor pinkishLilac = new BaseColor(230, 173, 188);
            BaseColor greyShade = new BaseColor(77, 77, 77);

            BaseColor sc_blue = new BaseColor(26, 40, 63);
            BaseColor sc_blueBag = new BaseColor(216, 221, 233);
            BaseColor code = new BaseColor(3, 66, 130);

            Font f1 = new Font((BaseFont) null, 22, Font.BOLD, BaseColor.DARK_GRAY);
            Font f2 = new Font((BaseFont) null, 18, Font.BOLD, BaseColor.DARK_GRAY);
            Font f3 = new Font((BaseFont) null, 16, Font.BOLD, BaseColor.DARK_GRAY);

            Font f4 = new Font((BaseFont) null, 18, Font.BOLD, BaseColor.WHITE);
            Font f5 = new Font((BaseFont) null, 22, Font.BOLD, BaseColor.WHITE);
            Font f6 = new Font((BaseFont) null, 16, Font.BOLD, BaseColor.WHITE);

            Font f7 = new Font((BaseFont) null, 18, Font.NORMAL, BaseColor.WHITE);
            Font f8 = new Font((BaseFont) null, 18, Font.NORMAL, BaseColor.GRAY);
            Font f9 = new Font((BaseFont) null, 18, Font.NORMAL, BaseColor.DARK_GRAY);

            Font f10 = new Font((BaseFont) null, 10, Font.NORMAL, BaseColor.WHITE);
            Font f11 = new Font((BaseFont) null, 12, Font.NORMAL, BaseColor.DARK_GRAY);


            Font.FontFamily fontFamily = Font.FontFamily.HELVETICA;

            Font f100 = new Font(fontFamily, 20, Font.BOLD, new BaseColor(2, 89, 130));
            Font f101 = new Font(fontFamily, 14, Font.BOLD, new BaseColor(232, 140, 4));
            Font f102 = new Font(fontFamily, 16, Font.BOLD, BaseColor.DARK_GRAY);
            Font f103 = new Font(fontFamily, 14, Font.NORMAL, BaseColor.WHITE);
            Font f104 = new Font(fontFamily, 14, Font.NORMAL, BaseColor.DARK_GRAY);
            Font f105 = new Font(fontFamily, 14, Font.BOLD, new BaseColor(2, 89, 130));


            Font f106 = new Font(fontFamily, 13, Font.BOLD, new BaseColor(2, 89, 130));
            Font f107 = new Font(fontFamily, 13, Font.BOLD, new BaseColor(255, 171, 46));

            Font f108 = new Font(fontFamily, 14, Font.BOLD, BaseColor.WHITE);
            Font f109 = new Font(fontFamily, 14, Font.BOLD, BaseColor.DARK_GRAY);
            Font f11a = new Font(fontFamily, 14, Font.BOLD, new BaseColor(26, 40, 63));

            Font f12 = new Font(fontFamily, 12, Font.NORMAL, BaseColor.DARK_GRAY);
            Font f13 = new Font(fontFamily, 12, Font.BOLD, BaseColor.DARK_GRAY);

            Font f14 = new Font(fontFamily, 8, Font.NORMAL, BaseColor.DARK_GRAY);
            Font f15 = new Font(fontFamily, 8, Font.BOLD, BaseColor.DARK_GRAY);

            float pageWidth = pdfDocument.getPageSize().getWidth();
            float leftMargin = pdfDocument.leftMargin();
            float rightMargin = pdfDocument.rightMargin();

            // Header
            Image img_rep_header_back_1 = loadScaledImage("img_rep_header_back_1.png", pageWidth, leftMargin, rightMargin);
            pdfDocument.add(img_rep_header_back_1);

            PdfContentByte cb = pdfWriter.getDirectContent();

            // This paragraph is drawn in white, so it takes up vertical space without visible
            // text; it is added many times below as a spacer between sections.
            Chunk msgChunk = new Chunk("Test Message", f10);
            Paragraph detailsTitleBold = new Paragraph(msgChunk);
            pdfDocument.add(detailsTitleBold);

            Chunk chunk_heading;
            Chunk chunk_subHeading;

            // If custom header Uploaded
            if (IllustrationState.r_headerUploaded) {
                if (IllustrationState.r_custPlanHeading.length() != 0) {
                    chunk_heading = new Chunk(IllustrationState.r_custPlanHeading, f100);
                } else {
                    chunk_heading = new Chunk(planName, f100);
                }

                if (IllustrationState.r_custPlanSubHeading.length() != 0) {
                    chunk_subHeading = new Chunk(IllustrationState.r_custPlanSubHeading, f101);
                } else {
                    chunk_subHeading = new Chunk("( Plan No: ".concat(mainPlanId + ")"), f101);
                }
            } else {
                chunk_heading = new Chunk(planName, f100);
                chunk_subHeading = new Chunk("( Plan No: ".concat(mainPlanId + ")"), f101);
            }
            // These coordinates are absolute PDF points with the origin at the bottom left. A4 is
            // 595 x 842, so y 780 and 760 sit near the top of the first page, and x 36 lines up
            // with the default 36 point margin.
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(chunk_heading), 36, 780, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(chunk_subHeading), 36, 760, 0);

            // Double rule under the heading
            cb.setColorStroke(BaseColor.DARK_GRAY);
            cb.moveTo(38, 749);
            cb.lineTo(559, 749);
            cb.closePathStroke();

            cb.setColorStroke(BaseColor.DARK_GRAY);
            cb.moveTo(38, 747);
            cb.lineTo(559, 747);
            cb.closePathStroke();

            // Load your profile image
            String profileImg = IllustrationState.r_male ? "img_profile_male.png" : "img_profile_female.png";
            Image img_profile = loadScaledImage(profileImg, pageWidth, leftMargin, rightMargin);

            // Create a table with three columns
            PdfPTable pTable = new PdfPTable(3);
            pTable.setWidthPercentage(100); // Set table width to 100% of page width
            int[] columnWidths = new int[]{63, 6, 29};
            pTable.setWidths(columnWidths);
            // ALIGN_LEFT has the value 0, which as a border mask means no border, so default cells
            // of this table are drawn without lines.
            pTable.getDefaultCell().setBorder(Element.ALIGN_LEFT);

            // Create additional cells
            Phrase phrGap_2 = new Phrase();
            Chunk chunk_age = new Chunk("", f10);
            phrGap_2.add(chunk_age);

            String agestring = ("Age: ").concat(IllustrationState.r_mm_mainAge + "");

            Chunk planDes = new Chunk("Plan presentation customised for...", f14);
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase((planDes)), 390, 575, 0);

            Chunk custDetailsTtile = new Chunk(IllustrationState.r_mm_mainSuffix + " " + IllustrationState.r_mm_regName, f101);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase((custDetailsTtile)), 470, 555, 0);

            Chunk custAge = new Chunk(agestring, f104);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase((custAge)), 470, 535, 0);

            cb.setColorStroke(BaseColor.DARK_GRAY);
            cb.moveTo(386, 517);
            cb.lineTo(559, 517);
            cb.closePathStroke();

            cb.setColorStroke(BaseColor.DARK_GRAY);
            cb.moveTo(386, 515);
            cb.lineTo(559, 515);
            cb.closePathStroke();


            // Add image to the image table
            SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
            String premImage = sharedPreferences.getString("prem_img", "");
            Image img_prem;

            // A stored Base64 image is used only when the upload flag is set and the preference is
            // non-empty. Otherwise a bundled asset is chosen from r_select_img. Flag 0 is
            // Base64.DEFAULT.
            if (imageUploaded && premImage.length() != 0) {
                String strImg = sharedPreferences.getString("prem_img", "");
                byte[] strImgBytes = Base64.decode(strImg, 0);
                img_prem = Image.getInstance(strImgBytes);

                float targetWidth = pdfDocument.getPageSize().getWidth() - pdfDocument.leftMargin() - pdfDocument.rightMargin() - 0;
                float percentage = 100.0f;

                CalcHelper.scaleImagePercent(targetWidth, img_prem.getWidth(), percentage, img_prem);
            } else {
                // Codes that are not listed fall back to savings1.png. A null r_select_img would
                // throw before any case is tried.
                switch (IllustrationState.r_select_img) {
                    case "01":
                        // In code "01", an age under 18 takes precedence over the plan code and
                        // suffix checks below.
                        if (IllustrationState.r_mm_regAge < 18) {
                            coverImageName = "img_report_4.webp";
                        }else if (planCode == 914 ||
                                planCode == 915 ||
                                planCode == 947 ||
                                planCode == 948 ||
                                planCode == 860){

                            if(IllustrationState.r_suffix_position == 1 ||
                                    IllustrationState.r_suffix_position == 3 ||
                                    IllustrationState.r_suffix_position == 7 ){
                                coverImageName = "business_woman.png";
                            }else{
                                coverImageName = "img_report_3.webp";
                            }
                        } else{
                            if(IllustrationState.r_suffix_position == 1 ||
                                    IllustrationState.r_suffix_position == 3 ||
                                    IllustrationState.r_suffix_position == 7 ){
                                coverImageName = "business_woman.png";

                            }else{
                                coverImageName = "img_family_1.png";
                            }
                        }


                        break;
                    case "02":
                        coverImageName = "man1.png";
                        break;
                    case "03":
                        coverImageName = "woman1.png";
                        break;
                    case "04":
                        coverImageName = "children1.png";
                        break;
                    case "05":
                        coverImageName = "children2.png";
                        break;
                    case "06":
                        coverImageName = "img_child_1.png";
                        break;
                    case "07":
                        coverImageName = "img_family_2.png";
                        break;
                    case "08":
                        coverImageName = "img_family_3.png";
                        break;
                    case "09":
                        coverImageName = "img_family_4.png";
                        break;
                    case "10":
                        coverImageName = "img_family_5.png";
                        break;
                    case "11":
                        coverImageName = "img_family_6.png";
                        break;
                    case "12":
                        coverImageName = "img_family_7.png";
                        break;
                    case "13":
                        coverImageName = "img_family_8.png";
                        break;
                    case "14":
                        coverImageName = "img_report_1.webp";
                        break;
                    case "15":
                        coverImageName = "money1.png";
                        break;
                    case "16":
                        coverImageName = "money2.png";
                        break;
                    case "17":
                        coverImageName = "retirement1.png";
                        break;
                    case "18":
                        coverImageName = "retirement2.png";
                        break;
                    case "19":
                        coverImageName = "retirement3.png";
                        break;
                    case "20":
                        coverImageName = "share_market1.png";
                        break;
                    case "21":
                        coverImageName = "health_insurance1.png";
                        break;
                    case "22":
                        coverImageName = "health_insurance2.png";
                        break;

                    default:
                        coverImageName = "savings1.png";
                        break;
                }

                Image top_corner = loadScaledImage(coverImageName, pageWidth, leftMargin, rightMargin);
                img_prem = top_corner;

            }


            // The second argument fits the image to the cell width, so it scales with the 63%
            // column instead of keeping its asset size.
            PdfPCell imageTable = new PdfPCell(img_prem, true);


            // Add cells to the table
            pTable.addCell(imageTable);
            pTable.addCell(phrGap_2);
            pTable.addCell(img_profile);
            pdfDocument.add(pTable);
            pdfDocument.add(phrGap_2);

            // If Saved image exists
            String strImage = sharedPreferences.getString("cust_img", "");
            if (IllustrationState.r_custImgUploaded && strImage.length() != 0) {
                byte[] strImageBytes = Base64.decode(strImage, 0);
                try {
                    Image choeciesImg = Image.getInstance(strImageBytes);

                    float imgWidth = 76;
                    float imgHeight = 76;
                    // Set the absolute position for the image
                    choeciesImg.setAbsolutePosition(437, 620);
                    // The photo occupies 437..513 horizontally and 620..696 vertically. The 100 x
                    // 100 mask added next at 427, 610 spans 427..527 and 610..710, which is 10
                    // points beyond the photo on the left and bottom and 14 on the right and top.
                    // Moving either image needs the other moved with it.
                    choeciesImg.scaleAbsolute(imgWidth, imgHeight);

                    // The photo is drawn before the mask, so the mask ends up on top. Reversing
                    // these two calls would hide the mask behind the photo.
                    cb.addImage(choeciesImg);

                    Image choeciesImg2 = loadProfileMask();

                    //Add mask image to foreground
                    float imgWidth2 = 100;
                    float imgHeight2 = 100;

                    // Set the absolute position for the image
                    choeciesImg2.setAbsolutePosition(427, 610);
                    choeciesImg2.scaleAbsolute(imgWidth2, imgHeight2);
                    cb.addImage(choeciesImg2);

                } catch (DocumentException | IOException e) {
                    throw new RuntimeException(e);
                }
            }

            Image topNarrowLine = loadScaledImage("img_line_narrow_top.png", pageWidth, leftMargin, rightMargin);
            Image bottomNarrowLine = loadScaledImage("img_line_narrow_bottom.png", pageWidth, leftMargin, rightMargin);
            Image iClient = loadScaledImage("img_header_customer_details.png", pageWidth, leftMargin, rightMargin);
            Image igimg_header_plan_summary = loadScaledImage("img_header_plan_summary.png", pageWidth, leftMargin, rightMargin);
            Image imgheader_adhoc_top_up = loadScaledImage("img_header_premium_annuity_plan.png", pageWidth, leftMargin, rightMargin);
            Image imgheader_comb_beni = loadScaledImage("img_header_combined_benefits.png", pageWidth, leftMargin, rightMargin);
            Image imgheader_com_maturity = loadScaledImage("img_header_reg_plan_maturity.png", pageWidth, leftMargin, rightMargin);
            Image imgheader_com_bene = loadScaledImage("img_header_reg_plan_benefits.png", pageWidth, leftMargin, rightMargin);

            // Customer Details
            pdfDocument.add(iClient);
            pdfDocument.add(detailsTitleBold);

            // Create a table with five columns
            PdfPTable custDtlTbl = new PdfPTable(new float[]{4, 1, 4, 3, 5});
            custDtlTbl.setWidthPercentage(100); // Set the table width to 100% of the page
            custDtlTbl.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            // Create a cell for the header row
            custDtlTbl.addCell("Name");
            custDtlTbl.addCell("Age");
            custDtlTbl.addCell("Plan");
            custDtlTbl.addCell("Premium");
            custDtlTbl.addCell("Type");

            // Set the table header rows
            custDtlTbl.setHeaderRows(1);
            // Get all header cells
            PdfPCell[] headerCells = custDtlTbl.getRow(0).getCells();
            // Set the background color for each header cell
            for (PdfPCell cell : headerCells) {
                cell.setBackgroundColor(sc_blueBag);
            }

            // Add data to the table
            custDtlTbl.addCell(customerName2);
            custDtlTbl.addCell(age + "");
            custDtlTbl.addCell(planName);
            // DecimalFormat.format throws IllegalArgumentException for a null Long, so
            // totalPremium and basePremium must be set before export.
            custDtlTbl.addCell(moneyFormat.format(totalPremium));
            custDtlTbl.addCell(planKind);

            custDtlTbl.addCell(policyName);
            custDtlTbl.addCell(regAge + "");
            custDtlTbl.addCell(extraText);
            custDtlTbl.addCell(moneyFormat.format(basePremium));
            custDtlTbl.addCell(cashValueLabel);

            pdfDocument.add(custDtlTbl);
            pdfDocument.add(detailsTitleBold);

            pdfDocument.add(igimg_header_plan_summary);

            // Create a table with three columns
            PdfPTable myTable = new PdfPTable(3);

            myTable.setWidthPercentage(100); // Set the table width to 100% of the page
            myTable.setWidths(new int[]{28, 2, 70}); // Set column widths as percentages
            myTable.getDefaultCell().setBorder(Element.ALIGN_LEFT);

            // Create paragraphs for each column
            Chunk tab = new Chunk("                          ", f106);
            Paragraph para = new Paragraph(tab);
            Chunk paraChunk = new Chunk(investmentText, f106);
            
            Paragraph para2 = new Paragraph(paraChunk);

            Chunk paraChunk2 = new Chunk(incomeText, f107);
            Paragraph para5 = new Paragraph(paraChunk2);

            // Create a cell with a minimum height of 5
            PdfPCell cell = new PdfPCell();
            cell.setMinimumHeight(5f); // Set the minimum height of the cell

            // Additional
            pTable.addCell(cell);

            Chunk paraChunk3 = new Chunk(logPath, f106);
            Paragraph para3 = new Paragraph(paraChunk3);

            Chunk paraChunk4 = new Chunk(benefitsSummary, f107);
            Paragraph para4 = new Paragraph(paraChunk4);

            // Add the paragraphs to the table cells
            myTable.addCell(para2);
            myTable.addCell(phrGap_2);
            myTable.addCell(para3);
            myTable.addCell(para5);
            myTable.addCell(phrGap_2);
            myTable.addCell(para4);
            // Add the table to the document
            pdfDocument.add(myTable);

            pdfDocument.add(detailsTitleBold);


            // Premium annuity plan
            pdfDocument.add(imgheader_adhoc_top_up);

            pdfDocument.add(detailsTitleBold);

            // Create a table with four columns
            PdfPTable adhocTopUpTable = new PdfPTable(new float[]{2, 2, 2, 2});
            adhocTopUpTable.setWidthPercentage(100); // Set the table width to 100% of the page
            adhocTopUpTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            // Create a cell for the header row
            adhocTopUpTable.addCell("Mode");
            adhocTopUpTable.addCell("Basic Premium");
            // gstRate is a fraction. For example, 0.18 gives Math.round(18.0) and the header reads
            // "GST @ 18%".
            adhocTopUpTable.addCell("GST @ "+Math.round(gstRate*100)+"%");
            adhocTopUpTable.addCell("Total Premium");
            // Set the table header rows
            adhocTopUpTable.setHeaderRows(1);

            // Get all header cells
            PdfPCell[] headerCells2 = adhocTopUpTable.getRow(0).getCells();

            // Set the background color for each header cell
            for (PdfPCell cell2 : headerCells2) {
                cell2.setBackgroundColor(sc_blueBag);
            }
            adhocTopUpTable.addCell("Single Premium");
            adhocTopUpTable.addCell(String.valueOf(IllustrationState.r_mm_mainBasicPremium));
            // GST is rounded to a whole amount and the total is the basic premium plus that
            // rounded GST. For example, 100000 x 0.18 gives 18000 GST and 118000 in total.
            adhocTopUpTable.addCell(String.valueOf(Math.round(IllustrationState.r_mm_mainBasicPremium * gstRate)));

            adhocTopUpTable.addCell((String.valueOf(IllustrationState.r_mm_mainBasicPremium + Math.round(IllustrationState.r_mm_mainBasicPremium * gstRate))));

            pdfDocument.add(detailsTitleBold);

            pdfDocument.add(adhocTopUpTable);
            pdfDocument.add(detailsTitleBold);

            pdfDocument.add(phrGap_2);

            // Create GST list
            com.itextpdf.text.List ul = new com.itextpdf.text.List(false);
            // Bullet arrays are read from index 1, so bulletPoints needs at least 3 entries and
            // bulletLines (below) at least 4.
            Chunk li = new Chunk(bulletPoints[1], f106);
            Chunk li1 = new Chunk(bulletPoints[2], f106);
            ul.add(new ListItem(li));
            ul.add(new ListItem(li1));
            pdfDocument.add(ul);

            // The regular plan sections always start on a fresh page.
            pdfDocument.newPage();

            // Regular plan benefits
            pdfDocument.add(imgheader_com_bene);

            pdfDocument.add(detailsTitleBold);
            // Create a table with four columns
            PdfPTable combineBeniTbl = new PdfPTable(new float[]{2, 2, 2, 2});
            combineBeniTbl.setWidthPercentage(100); // Set the table width to 100% of the page
            combineBeniTbl.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

            // Create a cell for the header row
            combineBeniTbl.addCell("Mode");
            combineBeniTbl.addCell("Basic Premium");
            combineBeniTbl.addCell("GST ");
            combineBeniTbl.addCell("Total Premium");

            // Set the table header rows
            combineBeniTbl.setHeaderRows(1);
            // Get all header cells
            PdfPCell[] headerCells3 = combineBeniTbl.getRow(0).getCells();

            // Set the background color for each header cell
            for (PdfPCell cell3 : headerCells3) {
                cell3.setBackgroundColor(sc_blueBag);
            }
            // Only indexes 1 and 2 are shown, so labels, basicPremiums, gstAmounts and
            // quarterTaxes each need at least 3 entries.
            for (int i = 1; i < 3; i++) {
                combineBeniTbl.addCell(labels[i]);
                combineBeniTbl.addCell(String.valueOf(basicPremiums[i]));
                combineBeniTbl.addCell(String.valueOf(gstAmounts[i]));
                combineBeniTbl.addCell(String.valueOf(quarterTaxes[i]));
            }

            pdfDocument.add(combineBeniTbl);

            // Create GST list
            com.itextpdf.text.List ul2 = new com.itextpdf.text.List(false);

            Chunk li2 = new Chunk(bulletLines[1], f106);
            Chunk li2b = new Chunk(bulletLines[2], f106);
            Chunk li3 = new Chunk(bulletLines[3], f106);

            ul2.add(new ListItem(li2));
            ul2.add(new ListItem(li2b));
            ul2.add(new ListItem(li3));

            pdfDocument.add(detailsTitleBold);
            pdfDocument.add(ul2);
            pdfDocument.add(detailsTitleBold);

            pdfDocument.add(imgheader_com_maturity);

            pdfDocument.add(detailsTitleBold);

            // Hindi and Malayalam use a snapshot of the on-screen table instead of text cells
            String language = getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang", "en");
            if (!language.equals("hi") && !language.equals("ml")) {
                // Without setWidthPercentage this table uses iText's default width of 80% of the
                // text width, split 5:2.
                PdfPTable maturityTable = new PdfPTable(new float[]{5, 2});
                maturityTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

                Chunk benefitHeading = new Chunk("Benefits", f109);
                Chunk amountHeading = new Chunk("Amount", f109);
                maturityTable.addCell(new Phrase(benefitHeading));
                maturityTable.addCell(new Phrase(amountHeading));

                // Set the table header rows
                maturityTable.setHeaderRows(1);

                PdfPCell[] maturityHeaderCells = maturityTable.getRow(0).getCells();
                for (PdfPCell headerCell : maturityHeaderCells) {
                    headerCell.setBackgroundColor(sc_blueBag);
                    headerCell.setBorderColor(sc_blue);
                }

                // This loop starts at index 0, unlike the other tables. benefitRowCount must not
                // exceed the length of benefitNames or benefitAmounts.
                for (int i = 0; i < benefitRowCount; i++) {
                    Chunk benefitName = new Chunk(benefitNames[i], f11a);
                    Chunk benefitAmount = new Chunk(String.valueOf(benefitAmounts[i]), f109);
                    maturityTable.addCell(new Phrase(benefitName));
                    maturityTable.addCell(new Phrase(benefitAmount));
                }

                pdfDocument.add(maturityTable);
            } else {
                try {
                    Image maturityImage = scrollViewToImage(binding.includeMmPrem.scrollRegMaturity);
                    PdfPTable maturityTable = new PdfPTable(1);
                    maturityTable.setWidthPercentage(100);
                    maturityTable.setWidths(new int[]{100});
                    maturityTable.getDefaultCell().setBorder(Element.ALIGN_LEFT);
                    maturityTable.addCell(maturityImage);
                    pdfDocument.add(maturityTable);
                    pdfDocument.add(detailsTitleBold);
                } catch (Exception e) {
                    Log.e(logTag, "An error occurred: " + e.getMessage(), e);
                }
            }

            // Combined Benefits
            pdfDocument.add(detailsTitleBold);
            pdfDocument.add(imgheader_comb_beni);
            pdfDocument.add(detailsTitleBold);

            Chunk tab2 = new Chunk("Age", f108);
            Chunk tab3 = new Chunk("Premium Payable", f108);
            Chunk tab4 = new Chunk("Returns", f108);
            Chunk tab5 = new Chunk("Net Premium", f108);
            Chunk tab6 = new Chunk("Normal Cover", f108);
            Chunk tab7 = new Chunk("Accident Cover", f108);
            Chunk tab8 = new Chunk("Cash Value", f108);
            Chunk tab9 = new Chunk("Loan Value", f108);

            // Create a table with eight columns
            PdfPTable combinedBeniTable = new PdfPTable(8);
            combinedBeniTable.setWidthPercentage(100); // Set the table width to 100% of the page
            // The relative widths add up to 10 + 7 x 15 = 115, so the Age column gets about 8.7%
            // of the width and each other column about 13%.
            combinedBeniTable.setWidths(new int[]{10, 15, 15, 15, 15, 15, 15, 15});
            combinedBeniTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);


            combinedBeniTable.addCell(new Phrase(tab2));
            combinedBeniTable.addCell(new Phrase(tab3));
            combinedBeniTable.addCell(new Phrase(tab4));
            combinedBeniTable.addCell(new Phrase(tab5));
            combinedBeniTable.addCell(new Phrase(tab6));
            combinedBeniTable.addCell(new Phrase(tab7));


            combinedBeniTable.addCell(new Phrase(tab8));
            combinedBeniTable.addCell(new Phrase(tab9));

            // Set the table header rows
            combinedBeniTable.setHeaderRows(1);

            // Get all header cells
            PdfPCell[] headerCells4 = combinedBeniTable.getRow(0).getCells();

            // Set the background color for each header cell
            for (PdfPCell cell4 : headerCells4) {
                cell4.setBackgroundColor(sc_blue);
                cell4.setBorderColor(sc_blueBag);

            }

            // Add data to the table
            for (int i = 1; i < maturityRowCount; i++) {
                // Exactly eight cells per pass, in header order. A missing or extra cell shifts
                // every later value into the wrong column.
                combinedBeniTable.addCell(String.valueOf(ageColumn[i]));
                combinedBeniTable.addCell(String.valueOf(noteRow[i]));

                combinedBeniTable.addCell(String.valueOf(deductions[i]));
                combinedBeniTable.addCell(String.valueOf(netPremiumColumn[i]));

                combinedBeniTable.addCell(String.valueOf(cashValues[i]));
                combinedBeniTable.addCell(String.valueOf(accidentCoverColumn[i]));
                combinedBeniTable.addCell(String.valueOf(cashValueColumn[i]));
                combinedBeniTable.addCell(String.valueOf(loanValueColumn[i]));
            }

            pdfDocument.add(combinedBeniTable);

            pdfDocument.add(detailsTitleBold);

            // Agent Details
            String p_image = sharedPreferences.getString("p_image", "");
            // An empty preference decodes to an empty array. The agent image is built only when
            // the string is non-empty.
            byte[] pImgBytes = com.itextpdf.text.pdf.codec.Base64.decode(p_image, 0);

            PdfPTable pTable2 = new PdfPTable(new float[]{14, 1, 40});
            pTable2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            if (p_image.length() != 0) {
                Image agn_img = Image.getInstance(pImgBytes);

                // Create ImageCell objects
                PdfPCell imageTable1 = new PdfPCell(agn_img, true);

                // Add image cells to the table
                pTable2.addCell(imageTable1);
            }


            pTable2.addCell(phrGap_2);

            // Combine the information into one string with newline characters

            String combinedNames = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n" + IllustrationState.r_p_add1 + ", " +
                    IllustrationState.r_p_add2 + "\nE-Mail : " + IllustrationState.r_p_email + "\nMobile : " + IllustrationState.r_p_mobile;


            // Create a cell for the table
            PdfPCell celltable2 = new PdfPCell();
            celltable2.setHorizontalAlignment(Element.ALIGN_LEFT);

            // Create a paragraph to hold the combined information
            Phrase paragraph = new Phrase();

            Chunk combinedNames2 = new Chunk(combinedNames, f12);
            paragraph.add(combinedNames2);

            celltable2.addElement(paragraph);

            // Add the cell to the table
            pTable2.addCell(celltable2);


            pdfDocument.add(topNarrowLine);
            pdfDocument.add(detailsTitleBold);
            pdfDocument.add(pTable2);

            pdfDocument.add(bottomNarrowLine);


            // Close the document
            pdfDocument.close();

            // FileProvider throws IllegalArgumentException unless outputFile lies under a path
            // configured for this authority.
            fileUri = FileProvider.getUriForFile(AkshayCombiReport.this, "com.evmezo.creation_plan.provider", outputFile);

        } catch (Exception e) {
            // Any failure while building the PDF is rethrown unchecked, so fileUri is only
            // assigned after the document has closed successfully.
            throw new RuntimeException(e);
        }

        // call 1 opens the PDF in a viewer and call 2 shares it. Any other value only writes the
        // file.
        if (call == 1) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(fileUri, "application/pdf");
            // The read grant lets the receiving app open the content URI. setFlags replaces any
            // earlier flags, so CLEAR_TOP has to be added after it.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No application available to view the PDF
            }
        } else if (call == 2) {
            Intent target = new Intent();
            target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // ACTION_SEND is started directly, without a chooser. A failure to start it is
            // rethrown unchecked.
            target.setAction(Intent.ACTION_SEND);
            target.setType("application/pdf");
            target.putExtra(Intent.EXTRA_STREAM, fileUri);
            try {
                startActivity(target);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The asset is decoded and re-encoded as PNG before iText reads it, so .webp assets can be
     * embedded as well. iText's Image does not read WebP. The quality value is ignored for PNG.
     */
    public final Image loadScaledImage(String fileName, float pageWidth, float leftMargin, float rightMargin) {
        try {
            // A missing asset throws IOException, which is rethrown unchecked. An asset that
            // cannot be decoded leaves bmp null, and the NullPointerException from compress
            // propagates as is.
            Bitmap bmp = BitmapFactory.decodeStream(getAssets().open(fileName));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] bitmapData = stream.toByteArray();
            Image image = Image.getInstance(bitmapData);
            // This scales the image to the text width. On A4 with 36 point margins: 595 - 36 - 36
            // = 523 points.
            float targetWidth = pageWidth - leftMargin - rightMargin - 0;
            CalcHelper.scaleImagePercent(targetWidth, image.getWidth(), 100f, image);
            return image;
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The mask is returned at its asset size. The caller sets its position and absolute size.
     */
    public final Image loadProfileMask() {
        try {
            Bitmap bmp = BitmapFactory.decodeStream(getAssets().open("img_profile_mask_large.png"));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] bitmapData = stream.toByteArray();
            return Image.getInstance(bitmapData);
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds one on-screen row per benefit from benefitNames and benefitAmounts, so those arrays
     * must hold at least benefitRowCount entries. Each call adds the rows again.
     */
    public final void fillMaturityTable() {

        TableLayout tableLayout = binding.includeMmPrem.mmMaturityTable;
        for (int i = 0; i < benefitRowCount; i++) {
            TableRow tableRow = new TableRow(this);

            TableRow.LayoutParams params = CalcHelper.createMarginParams(
                    TableRow.LayoutParams.WRAP_CONTENT, 2, 2, 2, 2);

            tableRow.setLayoutParams(params);

            TextView textView1 = new TextView(this);
            TextView textView2 = new TextView(this);

            // TextView.setTextSize(float) interprets the value in sp. The padding below is in
            // pixels.
            textView1.setTextSize(pixelSize);
            textView2.setTextSize(pixelSize);

            int paddingLeft = 10;
            int paddingTop = 5;
            int paddingRight = 10;
            int paddingBottom = 5;

            textView1.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            textView2.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

            final int left_weight = 780;
            final int right_weight = 230;
            final int total_weight = 1000;


            // Size the two columns in proportion to the total weight
            CalcHelper.setProportionalWidth(itemCount, left_weight, total_weight, textView1);
            CalcHelper.setProportionalWidth(itemCount, right_weight, total_weight, textView2);

            textView1.setBackgroundResource(com.evmezo.creation_plan.R.drawable.tv_newcol_tinted);
            textView2.setBackgroundResource(com.evmezo.creation_plan.R.drawable.tv_custom_background);

            textView1.setTextColor(ContextCompat.getColor(this, com.evmezo.creation_plan.R.color.newCol_blue_shade5));
            textView2.setTextColor(ContextCompat.getColor(this, com.evmezo.creation_plan.R.color.newCol_blue_shade5));

            textView1.setText(benefitNames[i]);
            textView2.setText(benefitAmounts[i]);

            textView1.setGravity(Gravity.START);
            textView2.setGravity(Gravity.END);

            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);

            // The same params object is used for the row and both of its cells.
            tableRow.addView(textView1, params);
            tableRow.addView(textView2, params);

            // Inserting at index i keeps the rows in benefit order ahead of any children the
            // layout already has. i must not exceed the current child count.
            tableLayout.addView(tableRow, i);
        }
    }

}
