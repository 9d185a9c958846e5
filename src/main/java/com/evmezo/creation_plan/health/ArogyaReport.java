/*
 * Builds a health-plan illustration screen from the shared IllustrationState arrays, the
 * "ProfileData" preferences and database lookups, and can export the same content as a PDF that is
 * handed to a share intent. onCreate runs the database loads, fills four on-screen tables
 * (members, premiums, benefits, medical requirements) and computes each member's yearly and
 * half-yearly premium. It writes those premiums back into IllustrationState and adds the grand
 * totals into fields of this activity. createPdf reads those same arrays, totals, description
 * strings and profile text, so it gives the intended report only after onCreate has finished.
 * Members use slots 1 to the member count in every array, and slot 0 is never filled as a member.
 */
package com.evmezo.creation_plan.health;

import app.listeners.ClickHandler;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;

import app.ui.listeners.CommonUtils;

import app.databinding.ArogyaReportBinding;

import app.database.DatabaseAccess;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.MasterDataEntry;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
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
import java.util.Objects;
import app.util.ReportFormHelper;

public class ArogyaReport extends AppCompatActivity {
    /**
     * Rate applied to the basic yearly and half-yearly premiums in onCreate. The product is cast
     * to long, which drops the fraction: a premium of 1234 gives 222.12, stored as 222.
     */
    public final Double gstRate = 0.18;
    public final String logTag = "RepArogya";
    public TextView memberCountText, planDescHeadingText, hcbBenefitText, msbBenefitText, introText, profileText, dcpBenefitText, osbBenefitText, chartTitleText;
    /**
     * tableWidthScale starts at 1000 but is recomputed from the display width in onCreate.
     * textSize is read again there as well, because the field initialiser runs when the instance
     * is built, before onCreate.
     */
    public int memberTotal, planNumber, tableWidthScale = 1000, textSize = IllustrationState.r_pixel;
    public ImageView profileImage;
    /**
     * Gender labels used only by createPdf, filled at slots 1 to memberTotal. With 15 slots,
     * memberTotal must stay at 14 or below.
     */
    public final String[] memberMFLabel = new String[15];
    /**
     * familySuffix stays empty for a single member and becomes " & family " in onCreate when there
     * are more members. profileSummary is built in onCreate and reused as the PDF's closing
     * profile cell.
     */
    public String plan_name, pleaseSuffix_name, pleaseMemberName, familySuffix = "", profileSummary;
    public FloatingActionButton shareFab;
    /**
     * Grand totals across members. The constructor sets them to 0 before onCreate adds each
     * member's total into them.
     */
    public Long totalYearlyPremium, totalHalfYearlyPremium;
    public ArogyaReportBinding binding;
    /**
     * Rider premiums per member, indexed like the IllustrationState arrays. Slots are written only
     * when the matching rider flag is set, so the other slots keep the array default of 0.
     */
    public final long[] tr_yearly_premium = new long[15];
    public final long[] tr_HalfYearly_premium = new long[15];
    public final long[] ab_yearly_premium = new long[15];
    public final long[] ab_hly = new long[15];
    /**
     * Target file for the PDF. It is set only by the share menu item when external storage is
     * writable, and createPdf opens it for writing.
     */
    public File mypath;
    public static boolean r_AHCB = true, r_ASB = true, r_DCP = true, r_EHB = true, r_HCB = true, r_HCUB = true,
    r_MMB = true, r_MRB = true, r_MSB = true, r_NCB = true, r_OSB = true, r_QCF = true, r_a_PWB = true;

    /**
     * Benefit explanation texts assigned in onCreate. Each is shown on its on-screen card and
     * written next to its icon in the PDF, and both only when the matching IllustrationState flag
     * is true.
     */
    public String hcbDesc, msbDesc, dcpDesc, osbDesc, qcfDesc, hcubDesc, ehbDesc, mmbDesc, ahcbDesc, asbDesc, pwbDesc, mrbDesc, ncbDesc;

    /**
     * Starting both totals at 0 gives ReportFormHelper.addLongs a non-null first operand on the
     * first pass of the summing loops in onCreate.
     */
    public ArogyaReport() {
        totalYearlyPremium = (long) 0;
        totalHalfYearlyPremium = (long) 0;
    }
    /**
     * Returns true only when the storage state is exactly MEDIA_MOUNTED_READ_ONLY. The share
     * handler pairs it with a MEDIA_MOUNTED check so that a report path is chosen only for
     * writable storage.
     */
    public static boolean isExternalStorageReadOnly() {
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }
    /**
     * Writes the whole report to mypath in page order: title and member-1 benefits, banner image,
     * member table, premium chart, summary image, all-member benefit table, one icon-and-text
     * block per enabled benefit, medical requirements, and then the profile and footer. It then
     * sends the file through a share intent. Any exception from file opening, iText, resources or
     * the intent reaches the outer catch, which prints the trace and shows a toast. An IOException
     * on the banner asset is the one case that returns quietly.
     */
    public final void createPdf() {
        Document document = new Document();

        // try-with-resources closes the file stream after the body finishes or throws. A null
        // mypath makes this constructor throw, which lands in the outer catch.
        try (FileOutputStream out = new FileOutputStream(mypath)) {
            // The writer must be attached before open(), because open() starts writing PDF output
            // to the stream.
            PdfWriter docWriter = PdfWriter.getInstance(document, out);
            document.open();
            // Strict image sequence makes iText place each image exactly where it was added,
            // instead of holding it back and letting later text flow past it when the image does
            // not fit on the current page.
            docWriter.setStrictImageSequence(true);
            document.setPageSize(PageSize.A4);
            // Creation date and the following author and creator entries go into the PDF's
            // document information, not onto any page.
            document.addCreationDate();
            document.addAuthor("Alex Morgan");
            document.addCreator("Sam Taylor");
            LineSeparator line = new LineSeparator();
            line.setLineColor(new BaseColor(0, 0, 0, 68));
            Font headingTitle = new Font((BaseFont) null, 22, Font.BOLD, BaseColor.DARK_GRAY);
            Font headingSub = new Font((BaseFont) null, 18, Font.BOLD, BaseColor.DARK_GRAY);
            Font chartTitle = new Font((BaseFont) null, 16, Font.BOLD, BaseColor.DARK_GRAY);
            Font headingPlanRec = new Font((BaseFont) null, 18, Font.BOLD, BaseColor.WHITE);
            Font colorTextTitle = new Font((BaseFont) null, 22, Font.BOLD, BaseColor.WHITE);
            Font colorTextSub = new Font((BaseFont) null, 16, Font.BOLD, BaseColor.WHITE);
            Font subTitle_14_White = new Font((BaseFont) null, 18, Font.NORMAL, BaseColor.WHITE);
            Font subTitle_14_Gray = new Font((BaseFont) null, 18, Font.NORMAL, BaseColor.GRAY);
            Font subTitle_14_DarkGray = new Font((BaseFont) null, 18, Font.NORMAL, BaseColor.DARK_GRAY);
            Font basicSize = new Font((BaseFont) null, 10, Font.NORMAL, BaseColor.WHITE);
            Font subtext = new Font((BaseFont) null, 15, Font.NORMAL, BaseColor.GRAY);
            Chunk chunkTitle, chunk;
            Paragraph p, spacer;
            PdfPTable tablePDF;
            PdfPCell[] cells;
            BaseColor blu_aliceBlue = new BaseColor(173, 216, 230);
            BaseColor myOrangeColor = new BaseColor(255, 171, 46);
            BaseColor medReqColor = new BaseColor(56, 148, 211);
            BaseColor aroCheckColor = new BaseColor(21, 189, 216);
            BaseColor tableRowColor = new BaseColor(242, 230, 214);
            BaseColor green = new BaseColor(107, 192, 75);
            BaseColor recommendColor = new BaseColor(230, 173, 188);
            BaseColor tinted = new BaseColor(77, 77, 77);
            // The spaces on both sides, together with the 115-point horizontal extra set on the
            // background below, widen the orange band well beyond the title text.
            chunkTitle = new Chunk("                 " + plan_name + " (" + planNumber + ")              ", colorTextTitle);
            p = new Paragraph(chunkTitle);
            // iText's setBackground takes extra left, bottom, right and top padding around the
            // chunk, so the colour extends 115 points sideways, 4 below and 6 above the text.
            chunkTitle.setBackground(myOrangeColor, 115.0F, 4.0F, 115.0F, 6.0F);
            p.setAlignment(Element.ALIGN_CENTER);
            document.add(p);


            // Phrasing rule: more than one member adds " and family." and a single member ends
            // with a plain full stop. The on-screen intro built in onCreate uses " & family "
            // instead.
            String pleaseSufix = (memberTotal > 1) ? " and family." : ".";
            chunk = new Chunk("Plan presentation specially customised for " + pleaseSuffix_name + " " + IllustrationState.r_arogya_member_name[1] + pleaseSufix, subTitle_14_DarkGray);
            p = new Paragraph(chunk);
            p.setAlignment(Element.ALIGN_LEFT);
            document.add(p);

            // The four headline benefits all come from member 1's HCB. MSB is 100 times HCB, Day
            // Care is 5 times and Other Surgical is 2.5 times rounded. An HCB of 1000 prints 1000,
            // 100000, 5000 and 2500.
            chunk = new Chunk("Hospital Cash Benefit(HCB): " + IllustrationState.r_arogya_member_hcb[1], subTitle_14_DarkGray);
            p = new Paragraph(chunk);
            p.setAlignment(Element.ALIGN_LEFT);
            document.add(p);

            chunk = new Chunk("Major Surgical Benefit (MSB) : " + IllustrationState.r_arogya_member_hcb[1] * 100, subTitle_14_DarkGray);
            p = new Paragraph(chunk);
            p.setAlignment(Element.ALIGN_LEFT);
            document.add(p);

            // Math.round rounds halves up, so an HCB of 333 gives 832.5 for Other Surgical, which
            // prints as 833.
            chunk = new Chunk("Day Care Benefit : " + IllustrationState.r_arogya_member_hcb[1] * 5 + " Other Surgical Benefit :" + Math.round(IllustrationState.r_arogya_member_hcb[1] * 2.5), subTitle_14_DarkGray);
            p = new Paragraph(chunk);
            p.setAlignment(Element.ALIGN_LEFT);
            document.add(p);


            // The banner is a WebP asset. It is decoded to a Bitmap and re-encoded as PNG bytes, a
            // format iText's Image.getInstance can read.
            try (InputStream asset = getAssets().open("img_report_2.webp")) {
                Bitmap bitmap1 = BitmapFactory.decodeStream(asset);
                ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
                bitmap1.compress(Bitmap.CompressFormat.PNG, 100, stream1);
                Image picture2 = Image.getInstance(stream1.toByteArray());
                float percentage = 100;
                // Usable width is the page width minus both margins. With iText's A4 size of 595
                // points and its default 36-point margins this is 523 points.
                float documentWidth = document.getPageSize().getWidth() - document.leftMargin()
                        - document.rightMargin() - 0;
                CalcHelper.scaleImagePercent(documentWidth, picture2.getWidth(), percentage, picture2);
                document.add(picture2);
            } catch (IOException ex) {
                // Leaves createPdf without a toast or share intent. The try-with-resources still
                // closes the output file.
                return;
            }

            // One Paragraph of 10-point white text, added repeatedly as a vertical gap between
            // sections. On a white page its text does not show.
            chunk = new Chunk("Test Message", basicSize);
            spacer = new Paragraph(chunk);
            document.add(spacer);
            // Relative column widths 2:2:1:2:1. Name, Relationship and HCB get twice the width of
            // Age and M/F.
            tablePDF = new PdfPTable(new float[]{2, 2, 1, 2, 1});
            tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            tablePDF.addCell("Name");
            tablePDF.addCell("Relationship");
            tablePDF.addCell("Age");
            tablePDF.addCell("HCB");
            tablePDF.addCell("M/F");
            // The header row repeats at the top of each page if the table breaks across pages.
            tablePDF.setHeaderRows(1);
            // getRow(0) holds the five header cells only because exactly five cells were added
            // above. Colouring them afterwards affects just that row.
            cells = tablePDF.getRow(0).getCells();
            for (PdfPCell cell3 : cells) {
                cell3.setBackgroundColor(blu_aliceBlue);
            }


            String s1;
            for (int empId = 1; empId < memberTotal + 1; empId++) {
                int memberGender = IllustrationState.r_arogya_member_gender[empId];
                // Gender code 0 maps to "M" and any other value maps to "F".
                if (memberGender == 0) {
                    memberMFLabel[empId] = "M";
                } else {
                    memberMFLabel[empId] = "F";
                }
                tablePDF.addCell(IllustrationState.r_arogya_member_name[empId]);
                tablePDF.addCell(IllustrationState.r_arogya_member_relation[empId]);
                s1 = String.valueOf(IllustrationState.r_arogya_member_age[empId]);
                tablePDF.addCell(s1);
                s1 = String.valueOf(IllustrationState.r_arogya_member_hcb[empId]);
                tablePDF.addCell(s1);
                tablePDF.addCell(memberMFLabel[empId]);
            }

            document.add(tablePDF);
            document.add(spacer);
            // With more than three members the member table is long enough that the premium chart
            // starts on a new page.
            if (IllustrationState.r_arogya_member_count > 3) {
                document.newPage();
            }
            chunk = new Chunk("Premium Chart", colorTextSub);
            chunk.setBackground(medReqColor, 275.0F, 2.0F, 275.0F, 4.0F);
            p = new Paragraph(chunk);
            p.setAlignment(Element.ALIGN_CENTER);
            document.add(p);
            document.add(spacer);
            // A separate three-column heading table with widths 1:3:3 sits above the seven-column
            // detail table. It spans the Mode column and the two three-column premium groups.
            tablePDF = new PdfPTable(new float[]{1, 3, 3});
            tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            tablePDF.addCell("Mode");
            tablePDF.addCell("Yearly Premium");
            tablePDF.addCell("Half yearly Premium");
            cells = tablePDF.getRow(0).getCells();
            for (PdfPCell cell : cells) {
                cell.setBackgroundColor(blu_aliceBlue);
            }
            document.add(tablePDF);

            // The seven equal columns are the name followed by basic, GST and total, first for the
            // yearly mode and then for the half-yearly mode.
            tablePDF = new PdfPTable(new float[]{2, 2, 2, 2, 2, 2, 2});
            tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            tablePDF.addCell("Name");
            tablePDF.addCell("Basic Premium");
            tablePDF.addCell("GST");
            tablePDF.addCell("Total Premium");
            tablePDF.addCell("Basic Premium");
            tablePDF.addCell("GST");
            tablePDF.addCell("Total Premium");
            tablePDF.setHeaderRows(1);
            cells = tablePDF.getRow(0).getCells();
            for (PdfPCell cell : cells) {
                cell.setBackgroundColor(blu_aliceBlue);
            }
            String p1;
            // Every premium value here was computed and stored into IllustrationState by onCreate,
            // so this loop only formats them.
            for (int empId = 1; empId < memberTotal + 1; empId++) {
                tablePDF.addCell(IllustrationState.r_arogya_member_name[empId]);
                s1 = String.valueOf(IllustrationState.r_arogya_premium_yly[empId]);
                tablePDF.addCell(s1);
                s1 = String.valueOf(IllustrationState.r_arogya_premium_gst_yly[empId]);
                tablePDF.addCell(s1);
                p1 = String.valueOf(IllustrationState.r_arogya_premium_total_yly[empId]);
                tablePDF.addCell(p1);
                p1 = String.valueOf(IllustrationState.r_arogya_premium_hly[empId]);
                tablePDF.addCell(p1);
                s1 = String.valueOf(IllustrationState.r_arogya_premium_gst_hly[empId]);
                tablePDF.addCell(s1);
                p1 = String.valueOf(IllustrationState.r_arogya_premium_total_hly[empId]);
                tablePDF.addCell(p1);
            }
            document.add(tablePDF);

            // A single row with widths 3:1:2:1 holding the two grand totals. All four cells get
            // the header colour because row 0 is the only row.
            tablePDF = new PdfPTable(new float[]{3, 1, 2, 1});
            tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            tablePDF.addCell("Total Premium");
            tablePDF.addCell(String.valueOf(totalYearlyPremium));
            tablePDF.addCell("Total Premium");
            tablePDF.addCell(String.valueOf(totalHalfYearlyPremium));
            cells = tablePDF.getRow(0).getCells();
            for (PdfPCell cell : cells) {
                cell.setBackgroundColor(blu_aliceBlue);
            }
            document.add(tablePDF);
            document.add(spacer);
            // The summary image and the benefit sections always start on a fresh page.
            document.newPage();
            try {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_arogya_summary, null);
                // The cast requires the resource to decode as a bitmap drawable. Here a failure is
                // caught locally and only the image is skipped.
                BitmapDrawable bitDw = ((BitmapDrawable) drawable);
                Bitmap bmp = bitDw.getBitmap();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image image = Image.getInstance(stream.toByteArray());
                float scale = 92;
                // Subtracting -5 adds 5 points, so with the default margins the width passed is
                // 528 rather than 523.
                float documentWidth = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin() - -5;
                CalcHelper.scaleImagePercent(documentWidth, image.getWidth(), scale, image);
                document.add(image);
            } catch (Exception e) {
                e.printStackTrace();
            }
            chunk = new Chunk("Benefits - All members", colorTextSub);
            chunk.setBackground(medReqColor, 275.0F, 2.0F, 275.0F, 4.0F);
            p = new Paragraph(chunk);
            p.setAlignment(Element.ALIGN_CENTER);
            document.add(p);
            document.add(spacer);
            // Five equal columns, with values derived from each member's HCB by the same
            // multipliers used on screen.
            tablePDF = new PdfPTable(new float[]{2, 2, 2, 2, 2});
            tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            tablePDF.addCell("Name");
            tablePDF.addCell("Hospital Cash Benefit");
            tablePDF.addCell("Major Surgical Benefit");
            tablePDF.addCell("Day Care Procedure Benefit");
            tablePDF.addCell("Other Surgical Benefit");
            tablePDF.setHeaderRows(1);
            cells = tablePDF.getRow(0).getCells();
            for (PdfPCell cell : cells) {
                cell.setBackgroundColor(blu_aliceBlue);
            }
            for (int empId = 1; empId < memberTotal + 1; empId++) {
                tablePDF.addCell(IllustrationState.r_arogya_member_name[empId]);
                String toBeAdded = String.valueOf(IllustrationState.r_arogya_member_hcb[empId]);
                tablePDF.addCell(toBeAdded);
                toBeAdded = String.valueOf(IllustrationState.r_arogya_member_hcb[empId] * 100);
                tablePDF.addCell(toBeAdded);
                toBeAdded = String.valueOf(IllustrationState.r_arogya_member_hcb[empId] * 5);
                tablePDF.addCell(toBeAdded);
                // Other Surgical Benefit is 2.5 times HCB, rounded. An HCB of 500 gives 1250.
                double BenefitDob2 = 2.5 * IllustrationState.r_arogya_member_hcb[empId];
                String BenefitS2 = String.valueOf(Math.round(BenefitDob2));
                tablePDF.addCell(BenefitS2);

            }
            document.add(tablePDF);
            document.add(spacer);

            // Each enabled benefit adds a two-column 1:9 table holding its icon and its
            // description, followed by the spacer. The thirteen blocks run in the same order as
            // the on-screen cards. None of them has its own try, so a resource or image failure
            // ends the whole report through the outer catch.
            if (IllustrationState.r_HCB) {
                tablePDF = new PdfPTable(new float[]{1, 9});
                tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_hcb, null);
                BitmapDrawable bitDw = ((BitmapDrawable) drawable);
                Bitmap bmp = bitDw.getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image image = Image.getInstance(stream.toByteArray());

                // The true argument makes the cell scale the image to fit its width, so the icon
                // sizes itself to the narrow first column.
                PdfPCell cell1 = new PdfPCell(image, true);
                tablePDF.addCell(cell1);
                tablePDF.addCell(new Phrase(hcbDesc, subtext));
                document.add(tablePDF);
                document.add(spacer);
            }
            if (IllustrationState.r_MSB) {
                tablePDF = new PdfPTable(new float[]{1, 9});
                tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_msb, null);
                BitmapDrawable bitDw = ((BitmapDrawable) drawable);
                Bitmap bmp = bitDw.getBitmap();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image image = Image.getInstance(stream.toByteArray());

                PdfPCell cell1 = new PdfPCell(image, true);
                tablePDF.addCell(cell1);
                tablePDF.addCell(new Phrase(msbDesc, subtext));
                document.add(tablePDF);
                document.add(spacer);
            }
            if (IllustrationState.r_DCP) {
                tablePDF = new PdfPTable(new float[]{1, 9});
                tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_dcp, null);
                BitmapDrawable bitDw = ((BitmapDrawable) drawable);
                Bitmap bmp = bitDw.getBitmap();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image image = Image.getInstance(stream.toByteArray());

                PdfPCell cell1 = new PdfPCell(image, true);
                tablePDF.addCell(cell1);
                tablePDF.addCell(new Phrase(dcpDesc, subtext));
                document.add(tablePDF);
                document.add(spacer);
            }
            if (IllustrationState.r_OSB) {
                tablePDF = new PdfPTable(new float[]{1, 9});
                tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_osb, null);
                BitmapDrawable bitDw = ((BitmapDrawable) drawable);
                Bitmap bmp = bitDw.getBitmap();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image image = Image.getInstance(stream.toByteArray());

                PdfPCell cell1 = new PdfPCell(image, true);
                tablePDF.addCell(cell1);
                tablePDF.addCell(new Phrase(osbDesc, subtext));
                document.add(tablePDF);
                document.add(spacer);
            }
            if (IllustrationState.r_QCF) {
                tablePDF = new PdfPTable(new float[]{1, 9});
                tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_qcf, null);
                BitmapDrawable bitDw = ((BitmapDrawable) drawable);
                Bitmap bmp = bitDw.getBitmap();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image image = Image.getInstance(stream.toByteArray());

                PdfPCell cell1 = new PdfPCell(image, true);
                tablePDF.addCell(cell1);
                tablePDF.addCell(new Phrase(qcfDesc, subtext));
                document.add(tablePDF);
                document.add(spacer);
            }
            if (IllustrationState.r_HCUB) {
                tablePDF = new PdfPTable(new float[]{1, 9});
                tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_hcub, null);
                BitmapDrawable bitDw = ((BitmapDrawable) drawable);
                Bitmap bmp = bitDw.getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image image = Image.getInstance(stream.toByteArray());
                PdfPCell cell1 = new PdfPCell(image, true);
                tablePDF.addCell(cell1);
                tablePDF.addCell(new Phrase(hcubDesc, subtext));
                document.add(tablePDF);
                document.add(spacer);
            }
            if (IllustrationState.r_EHB) {
                tablePDF = new PdfPTable(new float[]{1, 9});
                tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_ehb, null);
                BitmapDrawable bitDw = ((BitmapDrawable) drawable);
                Bitmap bmp = bitDw.getBitmap();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image image = Image.getInstance(stream.toByteArray());

                PdfPCell cell1 = new PdfPCell(image, true);
                tablePDF.addCell(cell1);
                tablePDF.addCell(new Phrase(ehbDesc, subtext));
                document.add(tablePDF);
                document.add(spacer);
            }
            if (IllustrationState.r_MMB) {
                tablePDF = new PdfPTable(new float[]{1, 9});
                tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_mmb, null);
                BitmapDrawable bitDw = ((BitmapDrawable) drawable);
                Bitmap bmp = bitDw.getBitmap();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image image = Image.getInstance(stream.toByteArray());

                PdfPCell cell1 = new PdfPCell(image, true);
                tablePDF.addCell(cell1);
                tablePDF.addCell(new Phrase(mmbDesc, subtext));
                document.add(tablePDF);
                document.add(spacer);
            }
            if (IllustrationState.r_AHCB) {
                tablePDF = new PdfPTable(new float[]{1, 9});
                tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_ahcb, null);
                BitmapDrawable bitDw = ((BitmapDrawable) drawable);
                Bitmap bmp = bitDw.getBitmap();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image image = Image.getInstance(stream.toByteArray());
                PdfPCell cell1 = new PdfPCell(image, true);
                tablePDF.addCell(cell1);
                tablePDF.addCell(new Phrase(ahcbDesc, subtext));
                document.add(tablePDF);
                document.add(spacer);
            }
            if (IllustrationState.r_ASB) {
                tablePDF = new PdfPTable(new float[]{1, 9});
                tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_asb, null);
                BitmapDrawable bitDw = ((BitmapDrawable) drawable);
                Bitmap bmp = bitDw.getBitmap();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image image = Image.getInstance(stream.toByteArray());

                PdfPCell cell1 = new PdfPCell(image, true);
                tablePDF.addCell(cell1);
                tablePDF.addCell(new Phrase(asbDesc, subtext));
                document.add(tablePDF);
                document.add(spacer);
            }
            if (IllustrationState.r_NCB) {
                tablePDF = new PdfPTable(new float[]{1, 9});
                tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_ncb, null);
                BitmapDrawable bitDw = ((BitmapDrawable) drawable);
                Bitmap bmp = bitDw.getBitmap();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image image = Image.getInstance(stream.toByteArray());

                PdfPCell cell1 = new PdfPCell(image, true);
                tablePDF.addCell(cell1);
                tablePDF.addCell(new Phrase(ncbDesc, subtext));
                document.add(tablePDF);
                document.add(spacer);
            }
            // This block reads IllustrationState.r_a_PWB, which is the same flag that controls the
            // crdPWB card in onCreate.
            if (IllustrationState.r_a_PWB) {
                tablePDF = new PdfPTable(new float[]{1, 9});
                tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_pwb, null);
                BitmapDrawable bitDw = ((BitmapDrawable) drawable);
                Bitmap bmp = bitDw.getBitmap();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image image = Image.getInstance(stream.toByteArray());

                PdfPCell cell1 = new PdfPCell(image, true);
                tablePDF.addCell(cell1);
                tablePDF.addCell(new Phrase(pwbDesc, subtext));
                document.add(tablePDF);
                document.add(spacer);
            }
            if (IllustrationState.r_MRB) {
                tablePDF = new PdfPTable(new float[]{1, 9});
                tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_mrb, null);
                BitmapDrawable bitDw = ((BitmapDrawable) drawable);
                Bitmap bmp = bitDw.getBitmap();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image image = Image.getInstance(stream.toByteArray());

                PdfPCell cell1 = new PdfPCell(image, true);
                tablePDF.addCell(cell1);
                tablePDF.addCell(new Phrase(mrbDesc, subtext));
                document.add(tablePDF);
                document.add(spacer);
            }

            chunk = new Chunk("Medical Requirements - All members", colorTextSub);
            chunk.setBackground(medReqColor, 275.0F, 2.0F, 275.0F, 4.0F);
            p = new Paragraph(chunk);
            p.setAlignment(Element.ALIGN_CENTER);
            document.add(p);
            document.add(spacer);
            // Widths 2:4:4 match the on-screen medical table's proportions of 280:340:340 only
            // roughly.
            tablePDF = new PdfPTable(new float[]{2, 4, 4});
            tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            tablePDF.addCell("Name");
            tablePDF.addCell("Medical\nRequirements if\neligible for NMS");
            tablePDF.addCell("Medical\nRequirements \nOthers");
            tablePDF.setHeaderRows(1);
            cells = tablePDF.getRow(0).getCells();
            for (PdfPCell cell2 : cells) {
                cell2.setBackgroundColor(blu_aliceBlue);
            }

            for (int empId = 1; empId < memberTotal + 1; empId++) {
                tablePDF.addCell(IllustrationState.r_arogya_member_name[empId]);
                p1 = String.valueOf(IllustrationState.r_arogya_member_medReqNMS[empId]);
                tablePDF.addCell(p1);
                p1 = String.valueOf(IllustrationState.r_arogya_member_medReqOth[empId]);
                tablePDF.addCell(p1);
            }
            document.add(tablePDF);
            document.add(spacer);
            chunk = new Chunk("Plan presentation prepared by:", colorTextSub);
            chunk.setBackground(medReqColor, 275.0F, 2.0F, 275.0F, 4.0F);
            p = new Paragraph(chunk);
            p.setAlignment(Element.ALIGN_CENTER);
            document.add(p);
            document.add(spacer);
            // Reads the same "ProfileData" preferences as onCreate. The image is stored there as a
            // Base64 string under "p_image".
            SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", MODE_PRIVATE);
            String profileImageEncoded = sharedPreferences.getString("p_image", "");
            byte[] ImageByte = Base64.decode(profileImageEncoded, Base64.DEFAULT);
            tablePDF = new PdfPTable(new float[]{2, 8});
            tablePDF.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            // An empty stored string leaves the photo cell blank, and the profile summary still
            // fills the wider second column.
            if (profileImageEncoded.length() != 0) {
                Image image2 = Image.getInstance(ImageByte);
                PdfPCell cell2 = new PdfPCell(image2, true);
                tablePDF.addCell(cell2);
            } else {
                tablePDF.addCell("");
            }
            tablePDF.addCell(new Phrase(profileSummary, subtext));
            document.add(tablePDF);

            chunk = new Chunk("Presentation Created Using: SMART - ALL IN ONE CALCULATOR ", colorTextSub);
            chunk.setBackground(medReqColor, 275.0F, 2.0F, 275.0F, 4.0F);
            p = new Paragraph(chunk);
            p.setAlignment(Element.ALIGN_CENTER);
            document.add(p);

            // FileProvider gives a content URI for mypath under this authority. getUriForFile
            // throws IllegalArgumentException when the file is outside the paths configured for
            // the authority, and that case ends in the outer catch.
            Uri path = FileProvider.getUriForFile(this,
                    "com.example.creation_plan.provider", mypath);
            Intent emailIntent = new Intent();
            // setFlags replaces any existing flags with the read grant, which lets the receiving
            // app open the content URI.
            emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            emailIntent.setAction(Intent.ACTION_SEND);
            emailIntent.setType("application/pdf");
            emailIntent.putExtra(Intent.EXTRA_STREAM, path);
            // No chooser is wrapped around the intent. If no app handles ACTION_SEND for PDFs, the
            // ActivityNotFoundException goes to the outer catch.
            startActivity(emailIntent);
            document.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to create the PDF report", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds nothing to the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sets up the screen in a fixed order. It inflates and shows the layout, assigns description
     * strings, copies profile preferences into IllustrationState, runs the database loads, builds
     * the member table, computes premiums, then builds the premium, benefit and medical tables and
     * the profile area, and last sets the benefit card visibility. The premium loop must finish
     * before the premium tables and totals are drawn, because they display the values it stores.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView with the binding's root must run before the findViewById calls below,
        // otherwise those lookups return null.
        binding = ArogyaReportBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException if the activity's theme provides no support action bar.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayShowTitleEnabled(false);
        setContentView(view);

        textSize = IllustrationState.r_pixel;
        // Scales table widths to the screen using integer arithmetic. A 1080-pixel display gives
        // 1000, and a 720-pixel display gives 720*1000/1080 = 666.
        tableWidthScale = (IllustrationState.r_disp_w * 1000 / 1080);
        // The texts are set here rather than in declarations. Both the cards at the end of
        // onCreate and createPdf read these fields.
        hcbDesc = "Hospital Cash Benefit is the fixed benefit payable for stay in hospital for one day(Irrespective of actual expenses";
        msbDesc = "Major Surgical Benefit is the amount paid in case of conducting a surgery, categorised as a Major surgery. Calculated as % of 100 X Applicable Daily Benefit.\nCategory 1:100% of MSB,Category 2: 60% of MSB, Category 3: 40% of MSB, Category 4: 20% of MSB.";
        dcpDesc = "Day Care Procedure Benefit is the fixed benefit payable for undergoing any of the listed day care procedures.";
        osbDesc = "Other surgical benefit is the fixed benefit payable for undergoing any surgery not listed under MSB or DCPB and the stay in the hospital exceeds 24 hours.";
        qcfDesc = "Under quick cash facility benefit, 50% of the eligible major surgical benefit can be paid in advance";
        hcubDesc = "Lower of the 50% of the Applicable daily benefit Amount or actual amount spend for health checkup can be reimbursed once in three years. ";
        ehbDesc = "Under EHB an additional amount equal to 10 times the applicable daily benefit shall be paid if the hospital stay exceeds 30 days. ";
        mmbDesc = "2.5 times applicable daily benefit shall be additionally paid if hospitalized due to Dengue,Pneumonia, Malaria, Pulmonary TB and Viral hepatitis A";
        ahcbDesc = "In case of the death of Original Principle Insured, the policy shall continue with out any payment for a maximum period up to 15 years, subject to conditions.";
        asbDesc = "Initial Daily cash benefit will increase automatically with time based on certain conditions. Daily cash benefit also will get increased based on the no claim status of the policy";
        pwbDesc = "If any of the member undergoes a major surgery belonging to category 1 or 2, One year full premium will be waived for all members.";
        mrbDesc = "In the event of that 100% of the Major Surgical Benefit Sum Assured is exhausted in a policy year, Major surgical Benefit Sum assured will be restored based on certain conditions.  ";
        ncbDesc = "5 % of Initial Daily Benefit shall be increased in every three years if no claim is made during that period.";

        // Profile fields missing from the preferences become empty strings, so profileSummary
        // still builds with blank parts.
        String profileCall = "ProfileData";
        SharedPreferences sharedPreferences = getSharedPreferences(profileCall, MODE_PRIVATE);
        IllustrationState.r_p_name = sharedPreferences.getString("p_name", "");
        IllustrationState.r_p_designation = sharedPreferences.getString("p_designation", "");
        IllustrationState.r_p_add1 = sharedPreferences.getString("p_add1", "");
        IllustrationState.r_p_add2 = sharedPreferences.getString("p_add2", "");
        IllustrationState.r_p_email = sharedPreferences.getString("p_email", "");
        IllustrationState.r_p_mobile = sharedPreferences.getString("p_mobile", "");
        // View references are looked up after setContentView, so they resolve against the inflated
        // layout.
        introText = (TextView) findViewById(R.id.tv_a_rep_1);
        memberCountText = (TextView) findViewById(R.id.tv_a_rep_2);
        chartTitleText = (TextView) findViewById(R.id.tv_a_rep_3);
        planDescHeadingText = (TextView) findViewById(R.id.tv_a_rep_plan_desc_1);
        hcbBenefitText = (TextView) findViewById(R.id.tv_a_rep_plan_desc_2);
        msbBenefitText = (TextView) findViewById(R.id.tv_a_rep_plan_desc_3);
        dcpBenefitText = (TextView) findViewById(R.id.tv_a_rep_plan_desc_4);
        osbBenefitText = (TextView) findViewById(R.id.tv_a_rep_plan_desc_5);

        profileText = (TextView) findViewById(R.id.tv_arogya_profile_1);
        profileImage = findViewById(R.id.icon_arogya_report_profile);
        shareFab = findViewById(R.id.btFab_arogya);

        // The plan number from IllustrationState is also passed to getPlanFeatures and used in the
        // PDF title and file name.
        plan_name = IllustrationState.r_plan_name;
        planNumber = IllustrationState.r_plan_no;
        pleaseSuffix_name = IllustrationState.r_suffix;
        pleaseMemberName = IllustrationState.r_arogya_member_name[1];
        // Uses the shared member count here, and memberTotal is copied from the same value just
        // below.
        if (IllustrationState.r_arogya_member_count > 1) {
            familySuffix = " & family ";
        }
        memberTotal = IllustrationState.r_arogya_member_count;

        // For two members with suffix "Mr" and first member "A" this reads "Plan presentation
        // specially customised for Mr A & family ." The suffix ends in a space before the full
        // stop.
        introText.setText("Plan presentation specially customised for " + pleaseSuffix_name + " " + pleaseMemberName + familySuffix + ".");
        memberCountText.setText("Members Considered ");
        chartTitleText.setText("Premium Chart");
        shareFab.setOnClickListener(new ClickHandler(this, 4));
        DatabaseAccess databaseAccess;
        // The database is opened, used for the loads below and closed in the finally block before
        // any table is built.
        databaseAccess = DatabaseAccess.getInstance(ArogyaReport.this);
        databaseAccess.open();
        // If opening fails, the activity sends the user to MasterDataEntry and returns at once, so
        // nothing below runs.
        if (!databaseAccess.isDatabaseOpen()) {
            Toast.makeText(this, "Database not available. Please try again.", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, MasterDataEntry.class));
            finish();
            return;
        }
        try {
            // These loads run before the premium loop, which reads member rates, rebates and rider
            // values from IllustrationState.
            databaseAccess.get_arogya_tp();
            databaseAccess.get_arogya_tr();
            databaseAccess.get_arogya_rebates();
            databaseAccess.get_arogya_medChartNMS();
            databaseAccess.get_arogya_medChartOth();
            // The same plan number is queried twice. The true result goes into r_plan_feature and
            // the false result goes into r_plan_label.
            IllustrationState.r_plan_feature = databaseAccess.getPlanFeatures(planNumber, true);
            IllustrationState.r_plan_label = databaseAccess.getPlanFeatures(planNumber, false);
        } catch (Exception ex) {
            Toast.makeText(this, "Database not available. Please try again.", Toast.LENGTH_SHORT).show();
            Intent intent1 = new Intent(this, MasterDataEntry.class);
            startActivity(intent1);
            finish();
        } finally {
            databaseAccess.close();
        }
        TextView nameTextView, relTextView, ageTextView, hcbTextView, MFTextView;
        // Member table rows are built here from the member slots. Column widths are passed to
        // CalcHelper as parts of 1000: 280, 280, 100, 200 and 100, which sum to 960.
        TableLayout stk = findViewById(R.id.arogya_member_rep_table);
        int i, numberOfTableRows = IllustrationState.r_arogya_member_count + 1;
        // The loop header has no increment. i changes only through the value returned by
        // CommonUtils.addRowWithCell, so that call must move i forward or the loop never ends. Row
        // 0 is the heading row. Rows 1 to r_arogya_member_count read the member slots with the
        // same index.
        for (i = 0; i < numberOfTableRows; ) {
            TableRow tr = new TableRow(this);
            tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            nameTextView = new TextView(this);
            relTextView = new TextView(this);
            ageTextView = new TextView(this);
            hcbTextView = new TextView(this);
            MFTextView = new TextView(this);
            // numberOfCells is rebuilt as 1 for each row and handed to
            // ReportFormHelper.buildTableRow with the first three views.
            int numberOfCells = 1;
            nameTextView.setTextSize(textSize);
            relTextView.setTextSize(textSize);
            ageTextView.setTextSize(textSize);
            hcbTextView.setTextSize(textSize);
            MFTextView.setTextSize(textSize);
            CalcHelper.setProportionalWidth(tableWidthScale, 280, 1000, nameTextView);
            CalcHelper.setProportionalWidth(tableWidthScale, 280, 1000, relTextView);
            CalcHelper.setProportionalWidth(tableWidthScale, 100, 1000, ageTextView);
            CalcHelper.setProportionalWidth(tableWidthScale, 200, 1000, hcbTextView);
            CalcHelper.setProportionalWidth(tableWidthScale, 100, 1000, MFTextView);
            nameTextView.setGravity(Gravity.CENTER);
            relTextView.setGravity(Gravity.CENTER);
            ageTextView.setGravity(Gravity.CENTER);
            hcbTextView.setGravity(Gravity.CENTER);
            MFTextView.setGravity(Gravity.CENTER);

            // Row 0 is the heading row with the tinted background and blue text. Every other row
            // shows member data on the plain cell background.
            if (i == 0) {
                nameTextView.setText("Name");
                relTextView.setText("Relationship");
                ageTextView.setText("Age");
                hcbTextView.setText("HCB");
                MFTextView.setText("M/F");
                nameTextView.setBackgroundResource(R.drawable.tv_newcol_tinted);
                relTextView.setBackgroundResource(R.drawable.tv_newcol_tinted);
                ageTextView.setBackgroundResource(R.drawable.tv_newcol_tinted);
                hcbTextView.setBackgroundResource(R.drawable.tv_newcol_tinted);
                MFTextView.setBackgroundResource(R.drawable.tv_newcol_tinted);
                nameTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                relTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                ageTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                hcbTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                MFTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
            } else {
                // Writes the M/F label back into IllustrationState.r_arogya_member_mf, so other
                // code reading that array sees the value set here. Code 0 is "M" and any other
                // code is "F".
                if (IllustrationState.r_arogya_member_gender[i] == 0) {
                    IllustrationState.r_arogya_member_mf[i] = "M";
                } else {
                    IllustrationState.r_arogya_member_mf[i] = "F";
                }
                nameTextView.setText(IllustrationState.r_arogya_member_name[i]);
                relTextView.setText(IllustrationState.r_arogya_member_relation[i]);
                String u = String.valueOf(IllustrationState.r_arogya_member_age[i]);
                ageTextView.setText(u);
                u = String.valueOf(IllustrationState.r_arogya_member_hcb[i]);
                hcbTextView.setText(u);
                MFTextView.setText(String.valueOf(IllustrationState.r_arogya_member_mf[i]));
                nameTextView.setBackgroundResource(R.drawable.tv_custom_background);
                relTextView.setBackgroundResource(R.drawable.tv_custom_background);
                ageTextView.setBackgroundResource(R.drawable.tv_custom_background);
                hcbTextView.setBackgroundResource(R.drawable.tv_custom_background);
                MFTextView.setBackgroundResource(R.drawable.tv_custom_background);
            }
            // The name, relation and age views go through buildTableRow, and the HCB view is
            // appended directly afterwards. The M/F view is added by the addRowWithCell call.
            ReportFormHelper.buildTableRow(tr, numberOfCells, nameTextView, relTextView, ageTextView);
            tr.addView(hcbTextView);
            i = CommonUtils.addRowWithCell(tr, MFTextView, stk, tr, i, i, 1);
        }
        // Premium pass for members 1 to memberTotal. It computes a basic yearly and half-yearly
        // premium, adds rider premiums when their flags are set, and then derives GST and totals.
        // Every result is stored in IllustrationState so that both the screen tables and createPdf
        // read the same numbers.
        Long newYearlyPremium, newHalfYearlyPremium;
        long BasicPremiumFinal;
        long premYearlyBasic;
        double pr1;
        for (int i2 = 1; i2 < memberTotal + 1; i2++) {
            // Yearly basic premium is the helper's result on the member's rate, HCB, 0.98 and
            // 1000.0, cast to long, minus the member's rebate.
            IllustrationState.r_arogya_premium_yly[i2] = (long) ReportFormHelper.multiplyThenDivide(IllustrationState.r_arogya_member_tp[i2], IllustrationState.r_arogya_member_hcb[i2], 0.98, 1000.0) - IllustrationState.r_arogya_member_reb[i2];
            // Half-yearly base is rate times HCB times 0.99 times 1.005 over 1000, truncated. A
            // rate of 500 and an HCB of 1000 give 497.475, stored as 497.
            premYearlyBasic = (long) (IllustrationState.r_arogya_member_tp[i2] * IllustrationState.r_arogya_member_hcb[i2] * 0.99 * 1.005 / 1000.0);
            // The rebate is taken off before halving, and the long division truncates. With the
            // 497 above and a rebate of 20, this gives 477 / 2 = 238.
            IllustrationState.r_arogya_premium_hly[i2] = (premYearlyBasic - IllustrationState.r_arogya_member_reb[i2]) / 2;

            // Rider premiums are added only for members whose r_arogya_tr flag is set. Without it,
            // the yearly and half-yearly values stay at their basic amounts.
            if (IllustrationState.r_arogya_tr[i2]) {
                long empBasicCovTr = IllustrationState.r_arogya_member_tr_sa[i2];
                pr1 = IllustrationState.r_arogya_member_tr_tp[i2];
                // Rider yearly premium is the rider sum assured times the rider rate over 1000,
                // rounded. A sum of 100000 at a rate of 5 gives 500, which is then added into the
                // member's yearly premium.
                newYearlyPremium = Math.round(empBasicCovTr * pr1 / 1000.00);
                tr_yearly_premium[i2] = newYearlyPremium;
                empBasicCovTr = IllustrationState.r_arogya_premium_yly[i2] + newYearlyPremium;
                IllustrationState.r_arogya_premium_yly[i2] = empBasicCovTr;
                empBasicCovTr = IllustrationState.r_arogya_member_tr_sa[i2];
                // Half-yearly rider premium is sum times 99 times 1.005, times the rate, over
                // 196000, rounded. A sum of 100000 at a rate of 5 gives 49747500 / 196000 = 253.8,
                // stored as 254.
                pr1 = empBasicCovTr * 99L * 1.005;
                newHalfYearlyPremium = Math.round(IllustrationState.r_arogya_member_tr_tp[i2] * pr1 / 196000.0);
                tr_HalfYearly_premium[i2] = newHalfYearlyPremium;
                empBasicCovTr = IllustrationState.r_arogya_premium_hly[i2] + tr_HalfYearly_premium[i2];
                IllustrationState.r_arogya_premium_hly[i2] = empBasicCovTr;
                // This rider sits inside the previous branch, so it is counted only when both
                // r_arogya_tr and r_arogya_ab are true for the member.
                if (IllustrationState.r_arogya_ab[i2]) {
                    BasicPremiumFinal = IllustrationState.r_arogya_member_ab_sa[i2];
                    // Yearly premium for this rider is half the sum assured over 1000, rounded. A
                    // sum of 200000 gives 100.
                    pr1 = 0.50 * BasicPremiumFinal;
                    pr1 = pr1 / 1000.00;
                    premYearlyBasic = Math.round(pr1);
                    ab_yearly_premium[i2] = premYearlyBasic;
                    BasicPremiumFinal = IllustrationState.r_arogya_premium_yly[i2] + premYearlyBasic;
                    IllustrationState.r_arogya_premium_yly[i2] = BasicPremiumFinal;
                    premYearlyBasic = IllustrationState.r_arogya_member_ab_sa[i2];
                    // The half-yearly amount uses 2000 instead of 1000, half the yearly figure
                    // before rounding. A sum of 200000 gives 50.
                    pr1 = 0.5 * premYearlyBasic;
                    pr1 = pr1 / 2000.00;
                    premYearlyBasic = Math.round(pr1);
                    ab_hly[i2] = premYearlyBasic;
                    premYearlyBasic = IllustrationState.r_arogya_premium_hly[i2] + premYearlyBasic;
                    IllustrationState.r_arogya_premium_hly[i2] = premYearlyBasic;
                }
            }
            // GST is worked out after the riders are added, so it covers them. A yearly premium of
            // 1234 gives GST 222 and a total of 1456.
            IllustrationState.r_arogya_premium_gst_yly[i2] = (long) (gstRate * IllustrationState.r_arogya_premium_yly[i2]);
            IllustrationState.r_arogya_premium_gst_hly[i2] = (long) (gstRate * IllustrationState.r_arogya_premium_hly[i2]);
            IllustrationState.r_arogya_premium_total_yly[i2] = IllustrationState.r_arogya_premium_yly[i2] + IllustrationState.r_arogya_premium_gst_yly[i2];
            IllustrationState.r_arogya_premium_total_hly[i2] = IllustrationState.r_arogya_premium_hly[i2] + IllustrationState.r_arogya_premium_gst_hly[i2];

        }
        // Sums every slot of the total arrays, not only slots 1 to memberTotal. The totals
        // therefore equal the member sum only when the other slots hold 0.
        for (long newPremium : IllustrationState.r_arogya_premium_total_yly) {
            totalYearlyPremium = ReportFormHelper.addLongs(totalYearlyPremium, newPremium);
        }
        for (long u : IllustrationState.r_arogya_premium_total_hly) {
            totalHalfYearlyPremium = ReportFormHelper.addLongs(totalHalfYearlyPremium, u);
        }

        TableRow tr;
        TextView modeTextView, yearlyTextView, halfYearlyTextView;
        // Heading widths of 190, 430 and 430 line up with the detail table below. 190 is the name
        // column, and 430 = 160 + 110 + 160 covers each basic, GST and total group.
        TableLayout premiumHeadingTable = findViewById(R.id.arogya_premium_heading_table);
        tr = new TableRow(this);
        tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
        modeTextView = new TextView(this);
        yearlyTextView = new TextView(this);
        halfYearlyTextView = new TextView(this);
        modeTextView.setTextSize(textSize);
        yearlyTextView.setTextSize(textSize);
        halfYearlyTextView.setTextSize(textSize);
        CalcHelper.setProportionalWidth(tableWidthScale, 190, 1000, modeTextView);
        CalcHelper.setProportionalWidth(tableWidthScale, 430, 1000, yearlyTextView);
        CalcHelper.setProportionalWidth(tableWidthScale, 430, 1000, halfYearlyTextView);
        modeTextView.setGravity(Gravity.CENTER);
        yearlyTextView.setGravity(Gravity.CENTER);
        halfYearlyTextView.setGravity(Gravity.CENTER);
        modeTextView.setText("Mode");
        yearlyTextView.setText("Yearly Premium");
        halfYearlyTextView.setText("Half Yearly Premium");
        modeTextView.setBackgroundResource(R.drawable.tv_newcol_tinted);
        yearlyTextView.setBackgroundResource(R.drawable.tv_newcol_tinted);
        halfYearlyTextView.setBackgroundResource(R.drawable.tv_newcol_tinted);
        modeTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
        yearlyTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
        halfYearlyTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
        tr.setGravity(Gravity.CENTER_HORIZONTAL);
        tr.addView(modeTextView);
        tr.addView(yearlyTextView);
        tr.addView(halfYearlyTextView);
        // Inserting at index 0 puts this single heading row first in its own TableLayout.
        premiumHeadingTable.addView(tr, 0);

        // Unlike the member and benefit tables, this loop increments i itself. Each row is
        // inserted at position i, so rows end up in order 0 to memberTotal.
        TableLayout premiumRepTable = findViewById(R.id.arogya_premium_rep_table);
        numberOfTableRows = memberTotal + 1;
        for (i = 0; i < numberOfTableRows; i++) {
            tr = new TableRow(this);
            tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            nameTextView = new TextView(this);
            yearlyTextView = new TextView(this);
            TextView GSTYearlyTextView = new TextView(this);
            TextView yearlyTotalTextView = new TextView(this);
            halfYearlyTextView = new TextView(this);
            TextView GSTHalfYearlyTextView = new TextView(this);
            TextView halfYearlyTotalTextView = new TextView(this);
            int numberOfCells1 = 1;
            nameTextView.setTextSize(textSize);
            yearlyTextView.setTextSize(textSize);
            GSTYearlyTextView.setTextSize(textSize);
            yearlyTotalTextView.setTextSize(textSize);
            halfYearlyTextView.setTextSize(textSize);
            GSTHalfYearlyTextView.setTextSize(textSize);
            halfYearlyTotalTextView.setTextSize(textSize);

            // The seven widths are 190, 160, 110, 160, 160, 110 and 160, which sum to 1050 parts
            // of 1000, the same total as the heading table.
            CalcHelper.setProportionalWidth(tableWidthScale, 190, 1000, nameTextView);
            CalcHelper.setProportionalWidth(tableWidthScale, 160, 1000, yearlyTextView);
            CalcHelper.setProportionalWidth(tableWidthScale, 110, 1000, GSTYearlyTextView);
            CalcHelper.setProportionalWidth(tableWidthScale, 160, 1000, yearlyTotalTextView);
            CalcHelper.setProportionalWidth(tableWidthScale, 160, 1000, halfYearlyTextView);
            CalcHelper.setProportionalWidth(tableWidthScale, 110, 1000, GSTHalfYearlyTextView);
            CalcHelper.setProportionalWidth(tableWidthScale, 160, 1000, halfYearlyTotalTextView);

            nameTextView.setGravity(Gravity.CENTER);
            yearlyTextView.setGravity(Gravity.CENTER);
            GSTYearlyTextView.setGravity(Gravity.CENTER);
            yearlyTotalTextView.setGravity(Gravity.CENTER);
            halfYearlyTextView.setGravity(Gravity.CENTER);
            GSTHalfYearlyTextView.setGravity(Gravity.CENTER);
            halfYearlyTotalTextView.setGravity(Gravity.CENTER);

            // Heading texts carry a trailing "\n" or a line break so that every heading cell spans
            // two lines and the row heights match.
            if (i == 0) {
                nameTextView.setText("Name\n");
                yearlyTextView.setText("Basic\nPrem:");
                GSTYearlyTextView.setText("GST\n");
                yearlyTotalTextView.setText("Total\nPrem:");
                halfYearlyTextView.setText("Basic\nPrem:");
                GSTHalfYearlyTextView.setText("GST\n");
                halfYearlyTotalTextView.setText("Tot\nPrem:");

                nameTextView.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                yearlyTextView.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                GSTYearlyTextView.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                yearlyTotalTextView.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                halfYearlyTextView.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                GSTHalfYearlyTextView.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                halfYearlyTotalTextView.setBackgroundResource(R.drawable.tv_newcol_pastel_green);

                nameTextView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                yearlyTextView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                GSTYearlyTextView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                yearlyTotalTextView.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                halfYearlyTextView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                GSTHalfYearlyTextView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                halfYearlyTotalTextView.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
            } else {
                // Displays the values stored by the premium loop above. The yearly and half-yearly
                // basic columns show the amounts after riders.
                nameTextView.setText(IllustrationState.r_arogya_member_name[i]);
                CharSequence u = String.valueOf(IllustrationState.r_arogya_premium_yly[i]);
                yearlyTextView.setText(u);
                u = String.valueOf(IllustrationState.r_arogya_premium_gst_yly[i]);
                GSTYearlyTextView.setText(u);
                u = String.valueOf(IllustrationState.r_arogya_premium_total_yly[i]);
                yearlyTotalTextView.setText(u);
                u = String.valueOf(IllustrationState.r_arogya_premium_hly[i]);
                halfYearlyTextView.setText(u);
                u = String.valueOf(IllustrationState.r_arogya_premium_gst_hly[i]);
                GSTHalfYearlyTextView.setText(u);
                u = String.valueOf(IllustrationState.r_arogya_premium_total_hly[i]);
                halfYearlyTotalTextView.setText(u);
                nameTextView.setBackgroundResource(R.drawable.tv_custom_background);
                yearlyTextView.setBackgroundResource(R.drawable.tv_custom_background);
                GSTYearlyTextView.setBackgroundResource(R.drawable.tv_custom_background);
                yearlyTotalTextView.setBackgroundResource(R.drawable.tv_custom_background);
                halfYearlyTextView.setBackgroundResource(R.drawable.tv_custom_background);
                GSTHalfYearlyTextView.setBackgroundResource(R.drawable.tv_custom_background);
                halfYearlyTotalTextView.setBackgroundResource(R.drawable.tv_custom_background);
            }
            // The first three views go through buildTableRow, and the remaining four are handed to
            // CalcHelper.addFourViews.
            ReportFormHelper.buildTableRow(tr, numberOfCells1, nameTextView, yearlyTextView, GSTYearlyTextView);
            CalcHelper.addFourViews(tr, yearlyTotalTextView, halfYearlyTextView, GSTHalfYearlyTextView, halfYearlyTotalTextView);
            premiumRepTable.addView(tr, i);
        }

        // Total row widths 460, 160, 270 and 160 follow the detail columns. 460 = 190 + 160 + 110,
        // the next 160 sits under the yearly total, and 270 = 160 + 110 sits under the half-yearly
        // basic and GST columns.
        TableLayout totalPremiumTable = findViewById(R.id.arogya_premium_total_table);
        tr = new TableRow(this);
        tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
        yearlyTextView = new TextView(this);
        TextView yearlyTotalTextView = new TextView(this);
        halfYearlyTextView = new TextView(this);
        TextView halfYearlyTotalTextView = new TextView(this);
        yearlyTextView.setTextSize(textSize);
        yearlyTotalTextView.setTextSize(textSize);
        halfYearlyTextView.setTextSize(textSize);
        halfYearlyTotalTextView.setTextSize(textSize);
        CalcHelper.setProportionalWidth(tableWidthScale, 460, 1000, yearlyTextView);
        CalcHelper.setProportionalWidth(tableWidthScale, 160, 1000, yearlyTotalTextView);
        CalcHelper.setProportionalWidth(tableWidthScale, 270, 1000, halfYearlyTextView);
        CalcHelper.setProportionalWidth(tableWidthScale, 160, 1000, halfYearlyTotalTextView);
        yearlyTextView.setGravity(Gravity.CENTER);
        yearlyTotalTextView.setGravity(Gravity.CENTER);
        halfYearlyTextView.setGravity(Gravity.CENTER);
        halfYearlyTotalTextView.setGravity(Gravity.CENTER);
        // The total values come from the summing loops, which had to run before this point.
        yearlyTextView.setText("Total Premium");
        yearlyTotalTextView.setText(String.valueOf(totalYearlyPremium));
        halfYearlyTextView.setText("Tot Prem:");
        halfYearlyTotalTextView.setText(String.valueOf(totalHalfYearlyPremium));

        yearlyTextView.setBackgroundResource(R.drawable.tv_primary);
        yearlyTotalTextView.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
        halfYearlyTextView.setBackgroundResource(R.drawable.tv_primary);
        halfYearlyTotalTextView.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
        yearlyTextView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
        yearlyTotalTextView.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
        halfYearlyTextView.setTextColor(ContextCompat.getColor(this, R.color.mycolor_white));
        halfYearlyTotalTextView.setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
        // Same row-building pattern as the tables above. Three views go through buildTableRow, and
        // the fourth is appended directly.
        int numberOfCells1 = 1;
        ReportFormHelper.buildTableRow(tr, numberOfCells1, yearlyTextView, yearlyTotalTextView, halfYearlyTextView);
        tr.addView(halfYearlyTotalTextView);
        totalPremiumTable.addView(tr, 0);

        // This heading and the four lines below describe member 1 only. The all-member figures
        // appear in the benefit table that follows.
        planDescHeadingText.setText("Multiple benefits from one plan:\n (Benefits for " + pleaseSuffix_name + " " + IllustrationState.r_arogya_member_name[1] + ")");

        // For an HCB of 1000 the four lines read Rs.1000, Rs.100000, Rs.5000 and Rs.2500.
        hcbBenefitText.setText("1. Hospital Cash Benefit: Rs." + IllustrationState.r_arogya_member_hcb[1]);

        msbBenefitText.setText("2. Major Surgical Benefit: Rs." + IllustrationState.r_arogya_member_hcb[1] * 100);

        dcpBenefitText.setText("3. Day Care Benefit: Rs." + IllustrationState.r_arogya_member_hcb[1] * 5);
        double BenefitDob2 = 2.5 * IllustrationState.r_arogya_member_hcb[1];
        osbBenefitText.setText("4. Other Surgical Benefit: Rs." + Math.round(BenefitDob2));
        TextView AllTableHead = (TextView) findViewById(R.id.tv_a_rep_all_table_head);
        AllTableHead.setText("Benefits Available - All Members");
        // Benefit table. The views keep their premium-table names but hold benefits here:
        // yearlyTextView is HCB, halfYearlyTextView is MSB, yearlyTotalTextView is Day Care and
        // halfYearlyTotalTextView is Other Surgical.
        TableLayout muhStk = findViewById(R.id.arogya_all_benefit_table);
        numberOfTableRows = memberTotal + 1;
        // Same pattern as the member table: there is no increment here, so i advances only through
        // the value returned by CommonUtils.addRowWithCell. Row 0 is the heading row and rows 1 to
        // memberTotal are the members.
        for (i = 0; i < numberOfTableRows; ) {
            tr = new TableRow(this);
            tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            nameTextView = new TextView(this);
            yearlyTextView = new TextView(this);
            halfYearlyTextView = new TextView(this);
            yearlyTotalTextView = new TextView(this);
            halfYearlyTotalTextView = new TextView(this);
            int numberOfCells = 1;
            nameTextView.setTextSize(textSize);
            yearlyTextView.setTextSize(textSize);
            halfYearlyTextView.setTextSize(textSize);
            yearlyTotalTextView.setTextSize(textSize);
            halfYearlyTotalTextView.setTextSize(textSize);

            // Widths 220, 200, 230, 200 and 200 sum to 1050 parts of 1000, matching the premium
            // tables' overall width.
            CalcHelper.setProportionalWidth(tableWidthScale, 220, 1000, nameTextView);
            CalcHelper.setProportionalWidth(tableWidthScale, 200, 1000, yearlyTextView);
            CalcHelper.setProportionalWidth(tableWidthScale, 230, 1000, halfYearlyTextView);
            CalcHelper.setProportionalWidth(tableWidthScale, 200, 1000, yearlyTotalTextView);
            CalcHelper.setProportionalWidth(tableWidthScale, 200, 1000, halfYearlyTotalTextView);
            nameTextView.setGravity(Gravity.CENTER);
            yearlyTextView.setGravity(Gravity.CENTER);
            halfYearlyTextView.setGravity(Gravity.CENTER);
            yearlyTotalTextView.setGravity(Gravity.CENTER);
            halfYearlyTotalTextView.setGravity(Gravity.CENTER);
            // Heading row with three-line labels. The name cell is padded with line breaks so it
            // matches the height of the other headings.
            if (i == 0) {
                nameTextView.setText("\nName\n");
                yearlyTextView.setText("Hospital\nCash\nBenefit");
                halfYearlyTextView.setText("Major\nSurgical\nBenefit");
                yearlyTotalTextView.setText("Day Care\nproced:\nBenefit");
                halfYearlyTotalTextView.setText("Other\nSurgical\nbenefit");
                nameTextView.setBackgroundResource(R.drawable.tv_newcol_tinted);
                yearlyTextView.setBackgroundResource(R.drawable.tv_newcol_tinted);
                halfYearlyTextView.setBackgroundResource(R.drawable.tv_newcol_tinted);
                yearlyTotalTextView.setBackgroundResource(R.drawable.tv_newcol_tinted);
                halfYearlyTotalTextView.setBackgroundResource(R.drawable.tv_newcol_tinted);
                nameTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                yearlyTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                halfYearlyTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                yearlyTotalTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                halfYearlyTotalTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

            } else {
                nameTextView.setText(IllustrationState.r_arogya_member_name[i]);
                // Uses the same multipliers as the PDF and the member-1 lines: times 100, times 5
                // and times 2.5 rounded. An HCB of 700 gives 70000, 3500 and 1750.
                CharSequence Ben0 = String.valueOf(IllustrationState.r_arogya_member_hcb[i]);
                yearlyTextView.setText(Ben0);
                Ben0 = String.valueOf(IllustrationState.r_arogya_member_hcb[i] * 100);
                halfYearlyTextView.setText(Ben0);
                Ben0 = String.valueOf(Math.round(IllustrationState.r_arogya_member_hcb[i] * 5));
                yearlyTotalTextView.setText(Ben0);
                Ben0 = String.valueOf(Math.round(IllustrationState.r_arogya_member_hcb[i] * 2.5));
                halfYearlyTotalTextView.setText(Ben0);
                nameTextView.setBackgroundResource(R.drawable.tv_custom_background);
                yearlyTextView.setBackgroundResource(R.drawable.tv_custom_background);
                halfYearlyTextView.setBackgroundResource(R.drawable.tv_custom_background);
                yearlyTotalTextView.setBackgroundResource(R.drawable.tv_custom_background);
                halfYearlyTotalTextView.setBackgroundResource(R.drawable.tv_custom_background);

            }
            ReportFormHelper.buildTableRow(tr, numberOfCells, nameTextView, yearlyTextView, halfYearlyTextView);
            tr.addView(yearlyTotalTextView);
            i = CommonUtils.addRowWithCell(tr, halfYearlyTotalTextView, muhStk, tr, i, i, 1);

        }

        // Medical requirement table. relTextView is reused for the NMS column. Widths 280, 340 and
        // 340 sum to 960.
        TableLayout medReqTable = findViewById(R.id.arogya_medReq_table);
        numberOfTableRows = IllustrationState.r_arogya_member_count + 1;
        // Rows are inserted at position i with an ordinary increment, as in the premium table.
        for (i = 0; i < numberOfTableRows; i++) {
            tr = new TableRow(this);
            tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
            nameTextView = new TextView(this);
            relTextView = new TextView(this);
            TextView MedReqOthTextView = new TextView(this);

            int numberOfCells2 = 1;
            nameTextView.setTextSize(textSize);
            relTextView.setTextSize(textSize);
            MedReqOthTextView.setTextSize(textSize);
            CalcHelper.setProportionalWidth(tableWidthScale, 280, 1000, nameTextView);
            CalcHelper.setProportionalWidth(tableWidthScale, 340, 1000, relTextView);
            CalcHelper.setProportionalWidth(tableWidthScale, 340, 1000, MedReqOthTextView);
            nameTextView.setGravity(Gravity.CENTER);
            relTextView.setGravity(Gravity.CENTER);
            MedReqOthTextView.setGravity(Gravity.CENTER);

            if (i == 0) {
                nameTextView.setText("\nName\n");
                relTextView.setText("Medical\nRequirements if\neligible for NMS");
                MedReqOthTextView.setText("Medical\nRequirements\nfor Others");
                nameTextView.setBackgroundResource(R.drawable.tv_newcol_tinted);
                relTextView.setBackgroundResource(R.drawable.tv_newcol_tinted);
                MedReqOthTextView.setBackgroundResource(R.drawable.tv_newcol_tinted);
                nameTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                relTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                MedReqOthTextView.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));

            } else {
                nameTextView.setText(IllustrationState.r_arogya_member_name[i]);
                // NMS requirements are set directly, while the other column goes through
                // String.valueOf. The PDF converts both with String.valueOf.
                relTextView.setText(IllustrationState.r_arogya_member_medReqNMS[i]);
                CharSequence MedReq0 = String.valueOf(IllustrationState.r_arogya_member_medReqOth[i]);
                MedReqOthTextView.setText(MedReq0);
                nameTextView.setBackgroundResource(R.drawable.tv_custom_background);
                relTextView.setBackgroundResource(R.drawable.tv_custom_background);
                MedReqOthTextView.setBackgroundResource(R.drawable.tv_custom_background);

            }
            ReportFormHelper.buildTableRow(tr, numberOfCells2, nameTextView, relTextView, MedReqOthTextView);
            medReqTable.addView(tr, i);
        }
        // The profile block is built from the values copied into IllustrationState at the start of
        // onCreate. The same string later fills the PDF's profile cell.
        profileSummary = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n" + IllustrationState.r_p_add1 + ", " + IllustrationState.r_p_add2
                + "\nE-Mail : " + IllustrationState.r_p_email + "\nMobile : " + IllustrationState.r_p_mobile;
        String p1;
        profileText.setText(profileSummary);
        // The photo is shown only when a stored Base64 string exists.
        // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, and
        // setImageBitmap(null) then leaves the view empty.
        sharedPreferences = getSharedPreferences("ProfileData", MODE_PRIVATE);
        String profileImageEncoded = sharedPreferences.getString("p_image", "");
        if (profileImageEncoded.length() != 0) {
            byte[] ImageByte = Base64.decode(profileImageEncoded, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(ImageByte, 0, ImageByte.length);
            profileImage.setImageBitmap(bitmap);
        }
        p1 = "HCB:" + IllustrationState.r_HCB;
        // Records the HCB flag under this class's log tag as a debug message.
        Log.d(logTag, p1);
        // Each benefit card is shown with its text when its IllustrationState flag is true and set
        // to GONE otherwise, which removes it from the layout. The same flags decide which icon
        // blocks createPdf writes.
        if (IllustrationState.r_HCB) {
            binding.crdHCB.setVisibility(View.VISIBLE);
            binding.tvTHCB.setText(hcbDesc);
        } else {
            binding.crdHCB.setVisibility(View.GONE);
        }
        if (IllustrationState.r_MSB) {
            binding.crdMSB.setVisibility(View.VISIBLE);
            binding.tvTMSB.setText(msbDesc);
        } else {
            binding.crdMSB.setVisibility(View.GONE);
        }
        if (IllustrationState.r_DCP) {
            binding.crdDCP.setVisibility(View.VISIBLE);
            binding.tvTDCP.setText(dcpDesc);
        } else {
            binding.crdDCP.setVisibility(View.GONE);
        }
        if (IllustrationState.r_OSB) {
            binding.crdOSB.setVisibility(View.VISIBLE);
            binding.tvTOSB.setText(osbDesc);
        } else {
            binding.crdOSB.setVisibility(View.GONE);
        }
        if (IllustrationState.r_QCF) {
            binding.crdQCF.setVisibility(View.VISIBLE);
            binding.tvTQCF.setText(qcfDesc);
        } else {
            binding.crdQCF.setVisibility(View.GONE);
        }
        if (IllustrationState.r_HCUB) {
            binding.crdHCUB.setVisibility(View.VISIBLE);
            binding.tvTHCUB.setText(hcubDesc);
        } else {
            binding.crdHCUB.setVisibility(View.GONE);
        }
        if (IllustrationState.r_EHB) {
            binding.crdEHB.setVisibility(View.VISIBLE);
            binding.tvTEHB.setText(ehbDesc);
        } else {
            binding.crdEHB.setVisibility(View.GONE);
        }
        if (IllustrationState.r_MMB) {
            binding.crdMMB.setVisibility(View.VISIBLE);
            binding.tvTMMB.setText(mmbDesc);
        } else {
            binding.crdMMB.setVisibility(View.GONE);
        }
        if (IllustrationState.r_AHCB) {
            binding.crdAHCB.setVisibility(View.VISIBLE);
            binding.tvTAHCB.setText(ahcbDesc);
        } else {
            binding.crdAHCB.setVisibility(View.GONE);
        }
        if (IllustrationState.r_ASB) {
            binding.crdASB.setVisibility(View.VISIBLE);
            binding.tvTASB.setText(asbDesc);
        } else {
            binding.crdASB.setVisibility(View.GONE);
        }
        if (IllustrationState.r_NCB) {
            binding.crdNCB.setVisibility(View.VISIBLE);
            binding.tvTNCB.setText(ncbDesc);
        } else {
            binding.crdNCB.setVisibility(View.GONE);
        }
        if (IllustrationState.r_a_PWB) {
            binding.crdPWB.setVisibility(View.VISIBLE);
            binding.tvTPWB.setText(pwbDesc);
        } else {
            binding.crdPWB.setVisibility(View.GONE);
        }
        if (IllustrationState.r_MRB) {
            binding.crdMRB.setVisibility(View.VISIBLE);
            binding.tvTMRB.setText(mrbDesc);
        } else {
            binding.crdMRB.setVisibility(View.GONE);
        }
    }
    /**
     * Opens the profile entry screen. The View parameter matches the signature Android requires
     * for a handler named in a layout's onClick attribute.
     */
    public void p_edit_profile(View view) {
        startActivity(new Intent(ArogyaReport.this, ProfileDataEntry.class));
    }
    /**
     * Inflates menu_items into the action bar menu. It returns the superclass result, which is
     * true for a normal activity, so the menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_items, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Each menu id is checked with its own if, and every path ends in the superclass handler.
     * Share builds the report file name and runs createPdf, and the other three items each open an
     * activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.bt_share_menu) {
            // File name from member 1's data with MSB as the sum figure. Suffix "Mr", name "A",
            // plan 5, age 40 and HCB 1000 give "Report_Mr_A_5_Age_40_SA_100000.pdf".
            String mypath1 = "Report_" + pleaseSuffix_name + "_" + pleaseMemberName + "_" + planNumber + "_Age_" + IllustrationState.r_arogya_member_age[1] + "_SA_" + IllustrationState.r_arogya_member_hcb[1] * 100 + ".pdf";
            // External storage must be mounted and writable for a new report path to be set.
            // Otherwise mypath keeps its previous value, null the first time. createPdf is still
            // called, and with null the FileOutputStream constructor throws, so the outer catch
            // ends the attempt with a message.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    && !isExternalStorageReadOnly()) {
                // The file goes in the app's own "Reports" directory on external storage. A repeat
                // share with the same member data reuses the same name.
                mypath = new File(getExternalFilesDir("Reports"), mypath1);
            } else {
                Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
            }
            createPdf();
        }

        if (itemId == R.id.bt_profile_menu) {
            startActivity(new Intent(ArogyaReport.this, ProfileDataEntry.class));
        }
        if (itemId == R.id.bt_about_menu_data) {
            startActivity(new Intent(ArogyaReport.this, AboutActivity.class));
        }
        if (itemId == R.id.bt_plan_features_menu) {
            Intent intent = new Intent(ArogyaReport.this, PlanFeatures.class);
            startActivity(intent);
        }
        // The superclass also receives ids handled above, which is harmless because each branch
        // has already started its work.
        return super.onOptionsItemSelected(item);
    }
}
