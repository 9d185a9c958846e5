package com.evmezo.creation_plan.NorvoVex;

import app.norvovex.listeners.CellBorderEvent;
import app.norvovex.listeners.NoDashStyle;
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
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPRow;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import app.ui.listeners.CalcHelper;

/**
 * Activity that renders a product-mix illustration PDF from its own fields and from IllustrationState.
 */
public class MixReport extends AppCompatActivity 
{
    public String report_cust_name;
    public String plan_note;
    public String premium_note;
    public String year1_note;
    public String rider_note;
    public Long amountValue;
    public DecimalFormat df;
    public Double rateValue;
    public File imageFile;
    public int insuredCount = 0;
    public int genderCode = 0;
    public int ciCount = 0;
    public String medicalNote = "";
    public String defaultPlanHeading = "";
    public boolean irrHidden = false;
    public String disclaimer = "";
    public String irrText = "";
    public final String TAG;
    public final String[] modeNames;
    /**
     * Per-mode premiums, read at indices 1 to 4 alongside modeNames.
     */
    public final Long[] fypBasic;
    public final Long[] fypGst;
    public final Long[] fypTotal;
    public final Long[] sypBasic;
    public final Long[] sypGst;
    public final Long[] sypTotal;
    public final String[] ageColumn;
    /**
     * Per-row benefit values, read from index 1 up to benefitRowCount - 1.
     */
    public final Long[] premByAge;
    public final Long[] scByAge;
    public final Long[] pyScByAge;
    public final Long[] crByAge;
    public final Long[] loanByAge;
    public final Long[] cashByAge;
    /**
     * Per-cover CI values, read from index 1 up to ciCount.
     */
    public final int[] ciCoverID;
    public final String[] ciNameTitle;
    public final String[] ciCoverName;
    public final Long[] majorCoverValue;
    public final Long[] minorCoverValue;
    public final Long[] survivalValue;
    public final boolean premImgUploaded;
    public final int[] lumpSumTerms;
    public Long totalPremium;
    public Long totalReturns;
    /**
     * Both counts are one past the last row printed.
     */
    public int benefitRowCount;
    public int planRowCount;
    public final Double rateFactor;


    /**
     * Builds the report PDF into imageFile, then opens it in a viewer (req 1) or offers it for
     * sharing (req 2).
     */
    public final void openOrShareReport(int req) 
    {
        String[] aribaData = modeNames;

        PdfWriter writer;
        Document document = new Document();

        try 
        {
            writer = PdfWriter.getInstance(document, new FileOutputStream(imageFile));
            document.open();
            // Strict image sequence keeps images in the order they are added relative to text, so
            // a banner that does not fit is not moved behind the text that follows it.
            writer.setStrictImageSequence(true);
            // Document() already defaults to A4, so the page opened above matches. A size set
            // after open applies to pages begun later.
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("Sample Author");
            document.addCreator("Sample Creator");

            NoDashStyle line=new NoDashStyle() ;
            LineSeparator ls=new LineSeparator();
            ls.setLineColor(new BaseColor(0,0,0,68));

            BaseColor darkGray = BaseColor.DARK_GRAY;
            BaseColor white = BaseColor.WHITE;
            new Font((BaseFont) null, 22, Font.BOLD, darkGray);
            new Font((BaseFont) null, 18, Font.BOLD, darkGray);
            new Font((BaseFont) null, 16, Font.BOLD, darkGray);
            new Font((BaseFont) null, 18, Font.BOLD, white);
            new Font((BaseFont) null, 22, Font.BOLD, white);
            Font heading = new Font((BaseFont) null, 16, Font.BOLD, white);
            new Font((BaseFont) null, 15, Font.NORMAL, darkGray);
            new Font((BaseFont) null, 13, Font.NORMAL, white);
            new Font((BaseFont) null, 15, Font.NORMAL, BaseColor.GRAY);
            Font pdSmall = new Font((BaseFont) null, 10, Font.NORMAL, white);
            new Font((BaseFont) null, 15, Font.NORMAL, darkGray);
            Font illustrationHead = new Font((BaseFont) null, 10, Font.NORMAL, darkGray);
            Font custFont = new Font((BaseFont) null, 9, Font.NORMAL, darkGray);

            Font.FontFamily times = Font.FontFamily.TIMES_ROMAN;
            new Font(times, 12, Font.NORMAL, white);
            new Font(times, 12, Font.NORMAL, darkGray);
            new Font(times, 12, Font.BOLD, white);
            new Font(times, 12, Font.BOLD, darkGray);
            new Font(times, 16, Font.NORMAL, white);
            new Font(times, 16, Font.NORMAL, darkGray);
            new Font(times, 14, Font.NORMAL, white);
            new Font(times, 14, Font.NORMAL, darkGray);
            new Font(times, 16, Font.BOLD, white);
            new Font(times, 16, Font.BOLD, darkGray);
            new Font(times, 14, Font.BOLD, white);
            new Font(times, 14, Font.BOLD, darkGray);

            Font.FontFamily helvetica = Font.FontFamily.HELVETICA;
            Font title = new Font(helvetica, 20, Font.BOLD, new BaseColor(2, 89, 130));
            Font annuityTerm = new Font(helvetica, 14, Font.BOLD, new BaseColor(232, 140, 4));
            new Font(helvetica, 20, Font.NORMAL, white);
            new Font(helvetica, 20, Font.NORMAL, darkGray);
            new Font(helvetica, 20, Font.BOLD, white);
            new Font(helvetica, 20, Font.BOLD, darkGray);
            new Font(helvetica, 18, Font.NORMAL, white);
            new Font(helvetica, 18, Font.NORMAL, darkGray);
            new Font(helvetica, 18, Font.BOLD, white);
            new Font(helvetica, 18, Font.BOLD, darkGray);
            new Font(helvetica, 16, Font.NORMAL, white);
            new Font(helvetica, 16, Font.NORMAL, darkGray);
            new Font(helvetica, 16, Font.BOLD, white);
            new Font(helvetica, 16, Font.BOLD, darkGray);
            new Font(helvetica, 14, Font.NORMAL, white);
            new Font(helvetica, 14, Font.NORMAL, darkGray);
            new Font(helvetica, 14, Font.NORMAL, new BaseColor(2, 89, 130));
            new Font(helvetica, 14, Font.BOLD, new BaseColor(2, 89, 130));
            new Font(helvetica, 13, Font.BOLD, new BaseColor(2, 89, 130));
            Font headWhite = new Font(helvetica, 14, Font.BOLD, white);
            Font fb = new Font(helvetica, 14, Font.BOLD, darkGray);
            new Font(helvetica, 14, Font.BOLD, new BaseColor(26, 40, 63));
            new Font(helvetica, 12, Font.NORMAL, white);
            Font rowHead = new Font(helvetica, 12, Font.NORMAL, darkGray);
            new Font(helvetica, 12, Font.BOLD, white);
            new Font(helvetica, 12, Font.BOLD, darkGray);
            new Font(helvetica, 8, Font.NORMAL, white);
            Font annuityTD = new Font(helvetica, 8, Font.NORMAL, darkGray);
            new Font(helvetica, 8, Font.BOLD, white);
            new Font(helvetica, 8, Font.BOLD, darkGray);

            BaseColor lightBlue = new BaseColor(173, 216, 230);
            new BaseColor(255, 171, 46);
            new BaseColor(56, 148, 211);
            BaseColor col1 = new BaseColor(21, 189, 216);
            new BaseColor(242, 230, 214);
            new BaseColor(107, 192, 75);
            new BaseColor(230, 173, 188);
            new BaseColor(77, 77, 77);
            new BaseColor(3, 66, 130);
            new BaseColor(10, 133, 185);
            new BaseColor(2, 89, 130);
            BaseColor headColor2 = new BaseColor(26, 40, 63);
            BaseColor styleBlue2 = new BaseColor(216, 221, 233);
            new BaseColor(255, 255, 255);

            float pageWidth = document.getPageSize().getWidth();
            float pageLeftMargin = document.leftMargin();
            float pageRightMargin = document.rightMargin();

            loadImageFromAssets("img_line_narrow_top.png");
            loadImageFromAssets("img_line_narrow_bottom.png");
            Image benefitSummary = loadImageFromAssets("img_benefit_summary.png");
            loadPositionedImage("img_header_top_half.png",pageWidth,pageLeftMargin,pageRightMargin);
            loadPositionedImage("img_header_bottom_half.png",pageWidth,pageLeftMargin,pageRightMargin);
            loadPositionedImage("img_line_narrow_top.png",pageWidth,pageLeftMargin,pageRightMargin);
            loadPositionedImage("img_line_narrow_bottom.png",pageWidth,pageLeftMargin,pageRightMargin);
            loadPositionedImage("img_broad_corner_bottom.png",pageWidth,pageLeftMargin,pageRightMargin);
            loadPositionedImage("img_broad_corner_top.png",pageWidth,pageLeftMargin,pageRightMargin);
            loadPositionedImage("img_header_back_rounded_corp_blue.png",pageWidth,pageLeftMargin,pageRightMargin);
            Image test2=loadPositionedImage("img_header_back_rounded_corp_blue_long.png",pageWidth,pageLeftMargin,pageRightMargin);

            Image newimg = loadPositionedImage("img_disclaimer_head.png",pageWidth,pageLeftMargin,pageRightMargin);
            Image newLineImage = loadPositionedImage("img_line_bottom.png",pageWidth,pageLeftMargin,pageRightMargin);
            loadPositionedImage("img_why_lic_back.png",pageWidth,pageLeftMargin,pageRightMargin);
            Image new_rep_logo = loadPositionedImage("img_rep_header_back_1.png",pageWidth,pageLeftMargin,pageRightMargin);
            // The header background is added before any flowing text so the content starts below
            // it.
            document.add(new_rep_logo);
            PdfContentByte canvas=writer.getDirectContent();

            // sp_pr is one paragraph instance added many times as a vertical spacer between
            // sections.
            Chunk sp=new Chunk("Test Message",pdSmall);
            Paragraph sp_pr=new Paragraph(sp);
            document.add(sp_pr);

            Phrase phrase;
//            Pdf title
            Chunk pdTitle;
            // A custom heading is used only when a header was uploaded and the heading is
            // non-empty. Otherwise defaultPlanHeading is used.
            if(IllustrationState.r_headerUploaded)
            {
                if(IllustrationState.r_custPlanHeading.length()!=0)
                    pdTitle=new Chunk(IllustrationState.r_custPlanHeading,title);
                else
                    pdTitle=new Chunk(defaultPlanHeading, title);
            }
            else
                pdTitle=new Chunk(defaultPlanHeading, title);


            Chunk pdTitle2;
            if(IllustrationState.r_headerUploaded)
            {
                // The sub-heading follows the same rule, falling back to the fixed illustration
                // caption.
                if(IllustrationState.r_custPlanSubHeading.length()!=0)
                    pdTitle2=new Chunk(IllustrationState.r_custPlanSubHeading, annuityTerm);
                else
                    pdTitle2=new Chunk("Premium and Benefit Illustration",annuityTerm);
            }
            else
                pdTitle2=new Chunk("Premium and Benefit Illustration",annuityTerm);

            phrase=new Phrase(pdTitle);
            // Canvas coordinates are in points from the bottom left of the page. Text drawn here
            // does not push flowing content down.
            ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, phrase, 36, 780, 0);
            phrase=new Phrase(pdTitle2);
            ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, phrase, 36, 760, 0);

            // Two strokes 2 pt apart, from x 38 to 559, form a double rule under the titles.
            canvas.setColorStroke(darkGray);
            canvas.moveTo(38, 749);
            canvas.lineTo(559, 749);
            canvas.closePathStroke();

            canvas.setColorStroke(darkGray);
            canvas.moveTo(38, 747);
            canvas.lineTo(559, 747);
            canvas.closePathStroke();

            Image profIma=null;

            String profileImage="img_profile_male.png";

            if(!IllustrationState.r_male)
                profileImage="img_profile_female.png";

            profIma=loadPositionedImage(profileImage,pageWidth,pageLeftMargin,pageRightMargin);

            PdfPCell cell;
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100f);
            // Relative widths 63 : 6 : 29. The narrow middle column is a gutter filled with
            // test_p.
            table.setWidths(new int[]{63,6,29});
            table.getDefaultCell().setBorder(0);

            // An empty phrase reused both as a blank table cell and as a spacer after tables.
            Phrase test_p=new Phrase();
            Chunk test_c=new Chunk("",pdSmall);
            test_p.add(test_c);

            SharedPreferences img_prf = getSharedPreferences("ProfileData", MODE_PRIVATE);
            // Images are stored as Base64 strings in the "ProfileData" preferences. An empty
            // string means nothing was stored.
            String imd_encode = img_prf.getString("prem_img", "");

            Image presImage = null;

            // The uploaded image is used only when the flag is set and a stored string exists.
            // Base64.decode throws IllegalArgumentException on malformed input, and this method
            // does not catch it.
            if(premImgUploaded && imd_encode.length()!=0)
            {
                byte[] imageByte = Base64.decode(img_prf.getString("prem_img", ""), Base64.DEFAULT);
                presImage = Image.getInstance(imageByte);
                // The width passed is the content width: with Document's default 36 pt margins on
                // A4 that is 595 - 36 - 36 = 523.
                CalcHelper.scaleImagePercent(
                        (document.getPageSize().getWidth() - document.leftMargin()) - document.rightMargin() - 0,
                        presImage.getWidth(),
                        100,
                        presImage);

            }
            else
            {
                // Any code not listed falls back to savings1.png.
                switch (IllustrationState.r_select_img)
                {
                    case "01":
                        // For "01", no extra insured picks by genderCode (1 is business_man,
                        // anything else business_woman). A non-zero insuredCount picks family.png.
                        if(insuredCount==0)
                        {
                            if(genderCode==1)
                                presImage=loadPositionedImage("business_man.png",pageWidth,pageLeftMargin,pageRightMargin);
                                else
                                presImage=loadPositionedImage("business_woman.png",pageWidth,pageLeftMargin,pageRightMargin);
                        }
                        else
                            presImage=loadPositionedImage("family.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "02":
                        presImage=loadPositionedImage("man1.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "03":
                        presImage=loadPositionedImage("woman1.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "04":
                        presImage=loadPositionedImage("children1.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "05":
                        presImage=loadPositionedImage("children2.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "06":
                        presImage=loadPositionedImage("img_child_1.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "07":
                        presImage=loadPositionedImage("img_family_2.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "08":
                        presImage=loadPositionedImage("img_family_3.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "09":
                        presImage=loadPositionedImage("img_family_4.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "10":
                        presImage=loadPositionedImage("img_family_5.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "11":
                        presImage=loadPositionedImage("img_family_6.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "12":
                        presImage=loadPositionedImage("img_family_7.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "13":
                        presImage=loadPositionedImage("img_family_8.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "14":
                        presImage=loadPositionedImage("img_report_1.webp",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "15":
                        presImage=loadPositionedImage("money1.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "16":
                        presImage=loadPositionedImage("money2.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "17":
                        presImage=loadPositionedImage("retirement1.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "18":
                        presImage=loadPositionedImage("retirement2.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "19":
                        presImage=loadPositionedImage("retirement3.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "20":
                        presImage=loadPositionedImage("share_market1.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "21":
                        presImage=loadPositionedImage("health_insurance1.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    case "22":
                        presImage=loadPositionedImage("health_insurance2.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                    default:
                        presImage=loadPositionedImage("savings1.png",pageWidth,pageLeftMargin,pageRightMargin);
                        break;
                }
            }

            // Passing true fits the image to the cell width.
            cell=new PdfPCell(presImage,true);
            table.addCell(cell);
            table.addCell(test_p);
            table.addCell(profIma);

            document.add(table);
            document.add(test_p);

            String custImgEncoded = img_prf.getString("cust_img", "");

            // The photo is drawn first and the mask over it. The mask extends 10 pt left and below
            // and 14 pt right and above the 76 x 76 photo.
            if(IllustrationState.r_custImgUploaded && custImgEncoded.length()!=0)
            {
                byte[] imageByte = Base64.decode(custImgEncoded, Base64.DEFAULT);
                try {
                    Image image = Image.getInstance(imageByte);
                    image.setAbsolutePosition(437, 620);
                    image.scaleAbsolute(76, 76);
                    canvas.addImage(image);

                    Image add_border=loadImageFromAssets("img_profile_mask_large.png");
                    add_border.setAbsolutePosition(427, 610);
                    add_border.scaleAbsolute(100, 100);
                    canvas.addImage(add_border);
                } catch (DocumentException | IOException e) {
                    // This is rethrown unchecked, so a bad customer photo escapes the method
                    // instead of reaching the catch blocks at the end.
                    throw new RuntimeException(e);
                }
            }

//            Customer name
            Chunk pvt_chunk=new Chunk("Plan presentation customised for...",annuityTD);
            Phrase phrase_pvt=new Phrase(pvt_chunk);
            ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, phrase_pvt, 390 , 725, 0);

            Chunk cust_chunk=new Chunk(report_cust_name,annuityTerm);
            phrase_pvt=new Phrase(cust_chunk);
            ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, phrase_pvt, 470, 560, 0);

            // Same double rule, limited to the right-hand column under the customer name.
            canvas.setColorStroke(darkGray);
            canvas.moveTo(386, 517);
            canvas.lineTo(559, 517);
            canvas.closePathStroke();

            canvas.setColorStroke(darkGray);
            canvas.moveTo(386, 515);
            canvas.lineTo(559, 515);
            canvas.closePathStroke();

            document.add(sp_pr);

//            Plan summary, customer and plan portion
            PdfPTable table2 = new PdfPTable(3);
            table2.setWidthPercentage(100f);
            table2.setWidths(new int[]{47,6,47});
            table2.getDefaultCell().setBorder(0);
            table2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            PdfPTable customer=new PdfPTable(new float[]{1,2,2,2});
            customer.setWidthPercentage(100f);
            customer.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            customer.getDefaultCell().setBorder(0);
            customer.getDefaultCell().setCellEvent(new CellBorderEvent(this, null, null, null, line));

//        Adding headings to the illustration
            Chunk no=new Chunk("No:",rowHead);
            Chunk name=new Chunk("Name",rowHead);
            Chunk age=new Chunk("Age",rowHead);
            Chunk total_prem=new Chunk("Total Prem",rowHead);

            customer.addCell(new Phrase(no));
            customer.addCell(new Phrase(name));
            customer.addCell(new Phrase(age));
            customer.addCell(new Phrase(total_prem));

            // getRow(0) below only exists once the four heading cells have filled the first row,
            // so the background loop has to come after these addCell calls. setHeaderRows(1)
            // repeats that row when the table breaks across pages.
            customer.setHeaderRows(1);

            PdfPRow customerRow=customer.getRow(0);
            PdfPCell[] cells1=customerRow.getCells();

            for(PdfPCell c1: cells1) {
                c1.setBackgroundColor(styleBlue2);
            }

            Chunk num, nam, ag, totalPrem;
            // Member arrays in IllustrationState are read from index 1 to r_pm_member_count inclusive, and
            // index 0 is never read. Each array needs at least count + 1 entries. A count of zero
            // leaves only the heading row.
            for (int ii=1 ; ii < IllustrationState.r_pm_member_count+1 ; ii++) {
                num = new Chunk(String.valueOf(IllustrationState.r_pm_memberNo[ii]), rowHead);
                nam = new Chunk(String.valueOf(IllustrationState.r_pm_member_suffix[ii] + " " + IllustrationState.r_pm_member_name[ii]), rowHead);
                ag = new Chunk(String.valueOf(IllustrationState.r_pm_member_age[ii]), rowHead);
                totalPrem= new Chunk(String.valueOf(IllustrationState.r_pm_memberTot_prem[ii]), rowHead);

                customer.addCell(new Phrase(num));
                customer.addCell(new Phrase(nam));
                customer.addCell(new Phrase(ag));
                customer.addCell(new Phrase(totalPrem));
            }

        Chunk cusDetail=new Chunk("Customer Details", fb);
        Chunk planSummary=new Chunk("Plan Summary", fb);

        // Six cells fill two rows of three: the headings, then the summary image and the member
        // table.
        table2.addCell(new Phrase(planSummary));
        table2.addCell(test_p);
        table2.addCell(new Phrase(cusDetail));
        table2.addCell(benefitSummary);
        table2.addCell(test_p);
        table2.addCell(customer);
        document.add(table2);

//        Totals written over the plan summary image
        Chunk tp = new Chunk(df.format(totalPremium), fb);
        Chunk tr = new Chunk(df.format(totalReturns), fb);
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, new Phrase(tp), 137, 434, 0);
        ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, new Phrase(tr), 137, 376, 0);

//        ****Premium summary
        PdfPTable premiumTab = new PdfPTable(3);
        premiumTab.setWidthPercentage(100f);
        premiumTab.setWidths(new int[]{48,4,48});
        premiumTab.getDefaultCell().setBorder(0);
        Paragraph para, para2;

//        First year premium title
        Chunk FYP_Title=new Chunk("         First Year Premium        ",headWhite);
        para=new Paragraph(FYP_Title);
        // The background extends the chunk by 1, 1, 84 and 3 pt on the left, bottom, right and
        // top, on top of the space padding in the text.
        FYP_Title.setBackground(headColor2, 1, 1, 84, 3);
        para.setAlignment(Element.ALIGN_CENTER);

        Chunk SYP_Title=new Chunk("     Subsequent Year Premiums     ",headWhite);
        SYP_Title.setBackground(headColor2, 1, 1, 42, 3);
        para2=new Paragraph(SYP_Title);
        para2.setAlignment(Element.ALIGN_CENTER);

//        first year premium with instalments and subsequent premium
        PdfPTable fypTab= new PdfPTable(new float[]{2,2,2,2});
        fypTab.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

        fypTab.addCell("Mode");
        fypTab.addCell("Basic Premium");
        fypTab.addCell("GST");
        fypTab.addCell("Total Premium");

        fypTab.setHeaderRows(1);

        PdfPRow r1=fypTab.getRow(0);
        PdfPCell[] cells2=r1.getCells();

        for(PdfPCell c2: cells2) {
            c2.setBackgroundColor(styleBlue2);
        }


        // Exactly four modes, at indices 1 to 4, are listed. modeNames and the fyp arrays must
        // each hold at least five entries, and index 0 is not read.
        for(int w=1; w<5; w++) {
            fypTab.addCell(aribaData[w]);
            fypTab.addCell(String.valueOf(fypBasic[w]));
            fypTab.addCell(String.valueOf(fypGst[w]));
            fypTab.addCell(String.valueOf(fypTotal[w]));
        }

//        Subsequent year premiums
        PdfPTable sypTab= new PdfPTable(new float[]{2,2,2,2});
        sypTab.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

        document.add(sp_pr);
        sypTab.addCell("Mode");
        sypTab.addCell("Basic Premium");
        sypTab.addCell("GST");
        sypTab.addCell("Total Premium");

        sypTab.setHeaderRows(1);

        PdfPRow r2=sypTab.getRow(0);
        PdfPCell[] cells3=r2.getCells();

        for(PdfPCell c3: cells3) {
            c3.setBackgroundColor(styleBlue2);
        }

        // Same four modes as the first-year table, so the syp arrays also need at least five
        // entries.
        for(int w=1; w<5; w++) {
            sypTab.addCell(aribaData[w]);
            sypTab.addCell(String.valueOf(sypBasic[w]));
            sypTab.addCell(String.valueOf(sypGst[w]));
            sypTab.addCell(String.valueOf(sypTotal[w]));
        }

        premiumTab.addCell(para);
        premiumTab.addCell(test_p);
        premiumTab.addCell(para2);
        premiumTab.addCell(fypTab);
        premiumTab.addCell(test_p);
        premiumTab.addCell(sypTab);
        document.add(premiumTab);

        if(!IllustrationState.r_hidePlanDetails)
        {
            document.add(sp_pr);

            Chunk cvb_normal=new Chunk("List of plans considered", fb);
            Paragraph cvbs_normal=new Paragraph(cvb_normal);
            cvbs_normal.setAlignment(Element.ALIGN_CENTER);
            document.add(cvbs_normal);
            document.add(sp_pr);

//        formatting normal plans
            PdfPTable plansList= new PdfPTable(new float[]{1,2,1,2,2,2});
            plansList.setWidthPercentage(100f);
            plansList.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            plansList.addCell("No:");
            plansList.addCell("Name");
            plansList.addCell("Age");
            plansList.addCell("Plan-Term");
            plansList.addCell("Sum Assured");
            plansList.addCell("Premium");
            plansList.setHeaderRows(1);

            PdfPRow third_row=plansList.getRow(0);
            PdfPCell[] thirdRowCells = third_row.getCells();

            for(PdfPCell c5: thirdRowCells) {
                c5.setBackgroundColor(styleBlue2);
            }

            // The bound is exclusive, unlike the member loop, so planRowCount is one more than the
            // number of plan rows shown. For example, 4 gives rows 1 to 3.
            for(int i =1 ; i<planRowCount ; i++)
            {
                plansList.addCell(String.valueOf(IllustrationState.r_pm_planID[i]));
                plansList.addCell( IllustrationState.r_pm_suffix[i]+ " " + IllustrationState.r_pm_name[i]);
                plansList.addCell(String.valueOf(IllustrationState.r_pm_age[i]));
                plansList.addCell(String.valueOf(IllustrationState.r_pm_planNo[i] + "-" + IllustrationState.r_pm_term[i]));
                plansList.addCell(String.valueOf(IllustrationState.r_pm_sa[i]));
                plansList.addCell(String.valueOf(IllustrationState.r_pm_yftp[i]));
            }

            document.add(plansList);
            document.add(sp_pr);
        }




//        Adding in another page
        if(IllustrationState.r_fullPageUploaded)
        {
            String full_encoded= img_prf.getString("full_page_img", "");
            byte[] full_bytes = Base64.decode(full_encoded, Base64.DEFAULT);

            if(full_encoded.length()!=0)
            {
                // A fresh page is started before drawing, because the direct content belongs to
                // the current page.
                document.newPage();
                Image full_leaf = Image.getInstance(full_bytes);

                // scaleToFit keeps the aspect ratio within the 595 x 842 A4 page, so one side may
                // leave a margin.
                full_leaf.setAbsolutePosition(1, 1);
                full_leaf.scaleToFit(document.getPageSize());
                canvas.addImage(full_leaf);
            }
        }


        document.newPage();

        Chunk salient =new Chunk("Salient features...", fb);
        // x = 297 is about half the 595 pt A4 width, so the heading is centred on the page.
        ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(salient), 297, 778, 0);

        document.add(sp_pr);
        document.add(sp_pr);

        Image ani=loadPositionedImage("img_mix_how_plan_back.png",pageWidth,pageLeftMargin,pageRightMargin);
        document.add(ani);
        // getDirectContent returns the writer's direct-content layer, so text here lands on the
        // current page just like canvas.
        PdfContentByte under_arrow=writer.getDirectContent();

        // The notes sit at fixed heights over the img_mix_how_plan_back image added just above.
        // Longer text is not wrapped, because showTextAligned draws a single line.
        ColumnText.showTextAligned(under_arrow, Element.ALIGN_CENTER, new Phrase(plan_note), 350, 700, 0);
        ColumnText.showTextAligned(under_arrow, Element.ALIGN_CENTER, new Phrase(premium_note), 350, 600, 0);
        ColumnText.showTextAligned(under_arrow, Element.ALIGN_CENTER, new Phrase(year1_note), 350, 480, 0);
        ColumnText.showTextAligned(under_arrow, Element.ALIGN_CENTER, new Phrase(rider_note), 350, 370, 0);
        ColumnText.showTextAligned(under_arrow, Element.ALIGN_CENTER, new Phrase("Premium payment pattern,Coverage,"), 350, 260, 0);
        ColumnText.showTextAligned(under_arrow, Element.ALIGN_CENTER, new Phrase("Cash Value and returns shown in the table below"), 350, 230, 0);

        document.add(loadPositionedImage("img_why_lic_back.png",pageWidth,pageLeftMargin,pageRightMargin));

//  Adding benefit page
        document.newPage();
        // The banner goes first on the benefit page so the white heading drawn at y 778 sits on
        // top of it.
        document.add(test2);

        Chunk cvb=new Chunk("Benefit and Coverage Table", headWhite);
        ColumnText.showTextAligned(under_arrow, Element.ALIGN_CENTER, new Phrase(cvb), 297, 778, 0);

        document.add(sp_pr);

        PdfPTable cvbTable= new PdfPTable(new float[]{1,2,2,2,2,2,2});
        cvbTable.setWidthPercentage(100f);
        cvbTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

        // With several members the age column comes from the precomputed ageColumn strings instead
        // of a running age.
        if(IllustrationState.r_pm_member_count > 1){
            cvbTable.addCell("All age");
        }else{
            cvbTable.addCell("Age");
        }
        cvbTable.addCell("Yearly Premium");
        cvbTable.addCell("Normal Coverage");
        cvbTable.addCell("Accident Coverage");
        cvbTable.addCell("Returns");
        cvbTable.addCell("Loan");
        cvbTable.addCell("Cash in hand");

        cvbTable.setHeaderRows(1);

        PdfPRow topRow= cvbTable.getRow(0);
        PdfPCell[] cellCollection = topRow.getCells();

        for (PdfPCell c7 : cellCollection)
        {
            c7.setBackgroundColor(styleBlue2);
        }

        // The bound is exclusive, so benefitRowCount is one past the last row. With a single
        // member the age is derived: r_age 30 gives 30 on row 1 and 34 on row 5.
        for (int co=1; co<benefitRowCount; co++){
            if(IllustrationState.r_pm_member_count>1){
                cvbTable.addCell(ageColumn[co]);
            }else{
                cvbTable.addCell(String.valueOf(IllustrationState.r_age + co -1));
            }
            cvbTable.addCell(String.valueOf(premByAge[co]));
            cvbTable.addCell(String.valueOf(scByAge[co]));
            cvbTable.addCell(String.valueOf(pyScByAge[co]));
            cvbTable.addCell(String.valueOf(crByAge[co]));
            cvbTable.addCell(String.valueOf(loanByAge[co]));
            cvbTable.addCell(String.valueOf(cashByAge[co]));
        }

        document.add(cvbTable);

//        Plan returns data...after the death benefit table
        PdfPTable planRet= new PdfPTable(new float[]{2,2,2,2});
        planRet.setWidthPercentage(100f);
        planRet.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

        planRet.addCell("Total Premium");
        planRet.addCell(String.valueOf(totalPremium));
        planRet.addCell("Total Returns");
        planRet.addCell(String.valueOf(totalReturns));

        cvbTable.setHeaderRows(1);

        document.add(planRet);

//  IRR PDF writing
         if (IllustrationState.r_pm_showIRR && !irrHidden){
             document.add(sp_pr);

             Chunk CBC=new Chunk(irrText, heading);
             // The 275 pt extra on each side widens the band far beyond the text. Because the
             // paragraph is centred, it widens equally to both sides.
             CBC.setBackground(col1,275,2,275,4);

             Paragraph CBC_PDF=new Paragraph(CBC);

             CBC_PDF.setAlignment(Element.ALIGN_CENTER);
             document.add(CBC_PDF);
             document.add(sp_pr);

         }

//            CI Cover Adding
            if(ciCount>0){
                document.add(sp_pr);

                Chunk CIC=new Chunk("Cancer Cover Details", heading);
                CIC.setBackground(headColor2,275,2,275,4);

                Paragraph ci_add=new Paragraph(CIC);
                ci_add.setAlignment(Element.ALIGN_CENTER);

                document.add(ci_add);
                document.add(sp_pr);

                PdfPTable CITABLE= new PdfPTable(new float[]{1,2,2,2,2,2});
                CITABLE.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_CENTER);

                CITABLE.addCell("No");
                CITABLE.addCell("Name");
                CITABLE.addCell("Term");
                CITABLE.addCell("Major Stage Cover");
                CITABLE.addCell("Early Stage Cover");
                CITABLE.addCell("Survival Benefit");

                CITABLE.setHeaderRows(1);

                PdfPRow fourth_row=CITABLE.getRow(0);

                PdfPCell[] CIRow = fourth_row.getCells();

                for (PdfPCell c7 : CIRow)
                {
                    c7.setBackgroundColor(lightBlue);
                }

                // CI arrays are read from 1 to ciCount inclusive, so each needs ciCount + 1
                // entries. The section is skipped entirely when ciCount is zero or negative.
                for (int coi=1;coi<ciCount+1;coi++){
                    CITABLE.addCell(String.valueOf(ciCoverID[coi]));
                    CITABLE.addCell(String.valueOf(ciNameTitle[coi] + " " + ciCoverName[coi]));
                    CITABLE.addCell(String.valueOf(lumpSumTerms[coi]));
                    CITABLE.addCell(String.valueOf(majorCoverValue[coi]));
                    CITABLE.addCell(String.valueOf(minorCoverValue[coi]));
                    CITABLE.addCell(String.valueOf(survivalValue[coi]));
                }
//                Adding table to the pdf
                document.add(CITABLE);
            }



//        Adding medical notes and the final section
        document.add(sp_pr);

        Chunk cvb_disc=new Chunk("Medical Requirements",heading);
        cvb_disc.setBackground(headColor2,275,2,275,4);

        Paragraph cvbs_disc=new Paragraph(cvb_disc);
        cvbs_disc.setAlignment(Element.ALIGN_CENTER);

        document.add(cvbs_disc);

        Chunk disc_cavb = new Chunk(medicalNote, illustrationHead);
        Paragraph disc_para = new Paragraph(disc_cavb);
        disc_para.setAlignment(Element.ALIGN_LEFT);
        document.add(disc_para);

        document.add(newimg);
        document.add(sp_pr);

//        Disclaimer part starts here
        Chunk disc=new Chunk(disclaimer, custFont);
        Paragraph disclaimer_text=new Paragraph(disc);
        disclaimer_text.setAlignment(Element.ALIGN_CENTER);

        document.add(disclaimer_text);
        document.add(sp_pr);

        // The prepared-by section replaces the closing line image. Only one of the two is added.
        if(!IllustrationState.r_hideProfile)
        {
            addPreparedByPage(document, pageWidth, pageLeftMargin, pageRightMargin, under_arrow);
        }
        else
            document.add(newLineImage);

        // The document is closed before the URI is handed out, so the receiving app reads a
        // complete file.
        document.close();

        Intent intente;
        String form = "application/pdf";
        // The authority must match a FileProvider declared in the manifest, and imageFile must lie
        // under one of its paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, "com.example.creation_plan.provider", imageFile);

        // Any req other than 1 or 2 only writes the file; nothing is launched.
        switch (req)
        {
            case 1:
                intente = new Intent(Intent.ACTION_VIEW);
                intente.setDataAndType(uri, form);
                // setFlags replaces all flags, so it carries the read grant. addFlags then keeps
                // that grant while adding CLEAR_TOP.
                intente.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intente.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    startActivity(intente);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
                }
                break;

            case 2:
                Intent shareIntent = new Intent();
                // The read grant lets the chosen app open the content URI without storage
                // permission.
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                try {
                    startActivity(Intent.createChooser(shareIntent, "Share PDF"));
                }catch(Exception e){
                    // A share failure is only logged. Unlike the viewer case, the user sees no
                    // message.
                    Log.e(TAG,"Sharing error.");
                }
                break;
        }
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
