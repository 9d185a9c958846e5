package com.evmezo.creation_plan;
import androidx.core.content.res.ResourcesCompat;
import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.ui.listeners.ImageFileResolver;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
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
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * Builds the plan illustration PDF from this activity's public fields and the static
 * IllustrationState values, then opens or shares it. All fields and arrays must be filled before
 * generatePdf is called.
 */
public class BachatReport extends AppCompatActivity {
    // ---- numeric counters / state ----
    public int rowCount = 0, planNo, age,
            premiumTerm, policyTerm, rowCount2, genderCode = 0, settlementYear = 0;
    /**
     * These are boxed, so String.valueOf prints a null entry as the text "null" rather than
     * failing.
     */
    public Long premium, halfYearlyPremium, quarterlyPremium, monthlyPremium, totalPremium, totalPremium2, annualPremium2, benefitAmount;
    public long totalPremium1, totalreturns, maturityBenefit;
    public File outputFile;
    public TextView firstYearLabel, subtitleView;
    public ImageView bannerImage;
    public boolean settlementApplied, hasUploadedImage;

    // ---- strings / report fields ----
    public String irrText, loyaltyText, personalDetails, planName, headerImageName, fileName;
    public Double gstRate, secondYearGstRate, settlementRate;

    // ---- benefit pattern and plan description labels ----
    public String howPlanStep1, howPlanStep2, howPlanStep3, howPlanStep4, howPlanStep5;
    public String howPlanStep6, howPlanStep7, howPlanStep8, howPlanStep9, howPlanStep10;
    public String ageLabelOne, ageLabelTwo, ageLabelThree;
    public String benefitPatternHeading, benefitPatternLabel4, annualPaidText, returnsLabel;

    // ---- benefit / settlement tables ----
    public final String[] benefitNames;
    public final String[] benefitAmounts;
    public final String[] settlementBenefitNames;
    public final String[] settlementAmounts;

    // ---- long-format tables ----
    public final String[] cirLabels;
    public final String[] cirValues;
    public final int[] policyYears;
    public final String[] paymentModes;
    public final Long[] yearlyPremiums;
    public final Long[] guaranteedAdditions;
    public final Long[] normalCoverages;
    public final Long[] accidentCoverages;
    public final Long[] annualReturns;
    public final Long[] returnAmounts;
    public final Long[] bonusSchedule;
    public final Long[] gsvValues;
    public final Long[] surrenderValues;
    public final Long[] cashValue;
    public final Long[] yearlyPremiumSeries, halfYearlySeries, quarterlySeries, monthlySeries;

    // ---- short 5-entry tables ----
    public final Long[] basicPremiums;
    public final Long[] basicPremiumsAlt;
    public final Long[] firstYearGstAmounts;
    public final Long[] totalPremiums;
    public final Long[] bonusTable;
    public final Long[] accrualRows;
    public final String[] payoutLabels, payoutValues, halfYearlyValues, payoutQuarterlyAmounts, monthlyValues;

    // ---- formatting ----
    public DecimalFormat moneyFormat;

    /**
     * Writes the whole report to outputFile in a fixed order: header, premium tables, benefit
     * pattern, maturity and settlement, rider, benefit table, totals, then the profile. mode picks
     * what happens to the finished file.
     */
    public final void generatePdf(int mode) {

        // These locals alias the field arrays rather than copying them. Writing index 1 below
        // changes yearlyPremiumSeries and the other series for any later reader.
        Long[] monthly = monthlySeries;
        Long[] quarter = quarterlySeries;
        Long[] half = halfYearlySeries;
        Long[] yearly = yearlyPremiumSeries;
        int[] year = policyYears;
        Document d = new Document();
        PdfWriter writer;

        try {
            writer = PdfWriter.getInstance(d, new FileOutputStream(outputFile));
            d.open();
            // Keeps images in the same order as the surrounding text. Otherwise an image that
            // doesn't fit could be pushed back while later text moves ahead of it, and the overlay
            // coordinates below would no longer line up with it.
            writer.setStrictImageSequence(true);
            // The page size is set after open(), so it only takes effect from the next page. The
            // first page keeps the Document default, which is also A4.
            d.setPageSize(PageSize.A4);
            d.addCreationDate();
            float i = d.getPageSize().getWidth();
            float l = d.leftMargin(), r = d.rightMargin();
            LineSeparator ls = new LineSeparator();
            ls.setLineColor(new BaseColor(0, 0, 0, 68));
            Font titleFont = new Font((BaseFont) null, 16, Font.BOLD, BaseColor.WHITE);
            Font whiteFont = new Font((BaseFont) null, 18, Font.NORMAL, BaseColor.WHITE);
            Font smallFont = new Font((BaseFont) null, 9, Font.NORMAL, BaseColor.DARK_GRAY);
            Font grayFont = new Font((BaseFont) null, 18, Font.NORMAL, BaseColor.GRAY);
            Font darkGrayFont = new Font((BaseFont) null, 18, Font.NORMAL, BaseColor.DARK_GRAY);
            Font pageFramSize = new Font((BaseFont) null, 10f, Font.NORMAL, BaseColor.WHITE);
            Font paraFont = new Font((BaseFont) null, 16f, Font.NORMAL, BaseColor.GRAY);
            Font planFont = new Font(Font.FontFamily.HELVETICA, 20f, Font.BOLD, new BaseColor(2, 89, 130));
            Font questionFont = new Font(Font.FontFamily.HELVETICA, 14f, Font.BOLD, new BaseColor(232, 140, 4));
            Font headingFont = new Font(Font.FontFamily.HELVETICA, 16f, Font.BOLD, BaseColor.DARK_GRAY);
            BaseColor lightBlue = new BaseColor(173, 216, 230);
            BaseColor bgColor = new BaseColor(3, 66, 130);
            BaseColor bgColor1 = new BaseColor(26, 40, 63);
            BaseColor bgColor2 = new BaseColor(216, 221, 233);
            BaseColor BackgroundColor4 = new BaseColor(255, 171, 46);
            BaseColor BackgroundColor5 = new BaseColor(56, 148, 211);
            BaseColor BackgroundColor6 = new BaseColor(21, 189, 216);
            BaseColor c1sum_bg = new BaseColor(242, 230, 214);
            BaseColor BackgroundColor8 = new BaseColor(107, 192, 75);
            BaseColor BackgroundColor9 = new BaseColor(230, 173, 188);
            BaseColor maturityBg = new BaseColor(77, 77, 77);


            // Header Images--

            d.add(loadImageFile("img_rep_header_back_1.png", i, l, r));

            PdfContentByte canvas = writer.getDirectContent();
            // This white paragraph is reused throughout as a one-line vertical spacer. Its text is
            // the same colour as a plain page, so only the line height shows.
            Chunk chunk = new Chunk("Test Message", pageFramSize);
            Paragraph paragraph = new Paragraph(chunk);
            d.add(paragraph);

            Chunk name, question;
            // A custom heading or subheading only replaces the defaults when a header was uploaded
            // and the custom text is non-empty. A null custom string throws a NullPointerException
            // here.
            if (IllustrationState.r_headerUploaded) {
                if (IllustrationState.r_custPlanHeading.length() != 0)
                    name = new Chunk(IllustrationState.r_custPlanHeading, planFont);
                else name = new Chunk(planName, planFont);


                if (IllustrationState.r_custPlanSubHeading.length() != 0)
                    question = new Chunk(IllustrationState.r_custPlanSubHeading, questionFont);
                else question = new Chunk("( Plan No: " + planNo + ")", questionFont);

            } else {
                name = new Chunk(planName, planFont);
                question = new Chunk("( Plan No: " + planNo + ")", questionFont);
            }
            ColumnText.showTextAligned(
                    canvas, Element.ALIGN_LEFT,
                    new Phrase(name), 36, 780, 0
            );
            ColumnText.showTextAligned(
                    canvas, Element.ALIGN_LEFT,
                    new Phrase(question), 36, 760, 0
            );
            // Two strokes 2 pt apart form a double rule under the heading. They span x 38 to 559,
            // roughly between the 36 pt margins.
            canvas.setColorStroke(BaseColor.DARK_GRAY);
            canvas.moveTo(38, 749);
            canvas.lineTo(559, 749);
            canvas.closePathStroke();
            canvas.setColorStroke(BaseColor.DARK_GRAY);
            canvas.moveTo(38, 747);
            canvas.lineTo(559, 747);
            canvas.closePathStroke();
            // The profile picture is only loaded here, it is not added to the document
            if (genderCode == 1) {
                loadImageFile("img_profile_male.png", i, l, r);
            } else {
                loadImageFile("img_profile_female.png", i, l, r);
            }
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100);
            table.setWidths(new int[]{63, 6, 29});
            table.getDefaultCell().setBorder(0);
            Phrase p1 = new Phrase();
            Chunk emptyChunk = new Chunk("", pageFramSize);
            p1.add(emptyChunk);
            hasUploadedImage = IllustrationState.r_imgUploaded;
            SharedPreferences sharedPreferences;
            sharedPreferences = getSharedPreferences("ProfileData", MODE_PRIVATE);
            String premImageData = sharedPreferences.getString("prem_img", "");
            if (hasUploadedImage & premImageData.length() != 0) {
                byte[] drawbleBytes = Base64.decode(sharedPreferences.getString("prem_img", ""), Base64.DEFAULT);
                Image imageT = Image.getInstance(drawbleBytes);
                float f = d.getPageSize().getWidth() - d.leftMargin() - d.rightMargin() - 0;
                CalcHelper.scaleImagePercent(f, imageT.getWidth(), 100, imageT);
            } else {
                String select_img = IllustrationState.r_select_img;
                // A null r_select_img makes this switch throw a NullPointerException. Unrecognised
                // codes fall back to savings1.png.
                switch (select_img) {
                    case "01":
                        ImageFileResolver provider = new ImageFileResolver(BachatReport.this);

                        // Code "01" resolves the image from the plan number and suffix position
                        // instead of a fixed name.
                        headerImageName = provider.getImageFile(IllustrationState.r_plan_no, IllustrationState.r_suffix_position);

                        break;
                    case "02":
                        headerImageName = "man1.png";
                        break;
                    case "03":
                        headerImageName = "woman1.png";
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
                // The selected picture is only loaded here, it is not added to the document
                loadImageFile(headerImageName, i, l, r);
            }
            // The coverage option line is printed only for plans 861, 866 and 869.
            if (planNo == 861 || planNo == 866 || planNo == 869) {

                String r_sa_option_text_value = IllustrationState.r_sa_option_text;

                Chunk radioText = new Chunk("Coverage option selected  " + r_sa_option_text_value, darkGrayFont);
                Paragraph pr1 = new Paragraph(radioText);
                pr1.setAlignment(Element.ALIGN_LEFT);
                d.add(pr1);
            }
            String s;
            if (planNo == 861)
                s = "img_report_861.png";
            else if (planNo == 864)
                s = "img_bima_ratna.png";
            else if (planNo == 865) {
                // Suffix positions 1, 3 and 7 choose the "_f" variant of the plan image.
                if (IllustrationState.r_suffix_position == 1 || IllustrationState.r_suffix_position == 3 || IllustrationState.r_suffix_position == 7)
                    s = "img_sanchay_f.png";
                else
                    s = "img_sanchay.png";
            } else if (planNo == 866) {
                if (IllustrationState.r_suffix_position == 1 || IllustrationState.r_suffix_position == 3 || IllustrationState.r_suffix_position == 7)
                    s = "img_varsha_f.png";
                else
                    s = "img_varsha.png";
            } else if (planNo == 868)
                s = "img_azad.png";
            else if (planNo == 869)
                s = "img_vriddhi_cover.png";
            else
                s = "img_micro_bachat.png";

            d.add(loadImageFile(s, i, l, r));

            //Yearly, half yearly, quarterly, monthly premium table--

            if (planNo == 951 || planNo == 861) {
                d.add(paragraph);

                /****************** Title Center Heading Table*****************/

                Chunk ch2 = new Chunk("Premium Chart", titleFont);
                Paragraph pr = new Paragraph(ch2);
                // The extra left and right extents stretch the chunk's background into a band
                // across the page width. The 280 values match the title length so the band roughly
                // reaches the margins.
                ch2.setBackground(bgColor1, 280, 2, 280, 4);
                pr.setAlignment(Element.ALIGN_CENTER);
                d.add(pr);
                d.add(paragraph);
            }

            // Plan 951 gets the four-mode premium chart. Every other plan gets the first-year and
            // subsequent-year tables.
            if (planNo == 951) {
                PdfPTable table22 = new PdfPTable(new float[]{2, 2, 2, 2});
                table22.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                table22.addCell("Yearly");
                table22.addCell("Half Yly");
                table22.addCell("Quarterly");
                table22.addCell("Monthly");
                table22.setHeaderRows(1);
                PdfPCell[] cells22 = table22.getRow(0).getCells();
                for (PdfPCell cell22 : cells22) {
                    cell22.setBackgroundColor(bgColor2);
                }

                // Slot 1 is overwritten with the current premiums before printing, so whatever the
                // series held there is lost.
                yearly[1] = premium;
                half[1] = halfYearlyPremium;
                quarter[1] = quarterlyPremium;
                monthly[1] = monthlyPremium;
                table22.addCell(String.valueOf(yearly[1]));
                table22.addCell(String.valueOf(half[1]));
                table22.addCell(String.valueOf(quarter[1]));
                table22.addCell(String.valueOf(monthly[1]));
                d.add(table22);
            } else {
                Chunk ch3 = new Chunk("First Year Premium", titleFont);
                Paragraph pr3 = new Paragraph(ch3);
                ch3.setBackground(bgColor1, 280, 2, 280, 4);
                pr3.setAlignment(Element.ALIGN_CENTER);
                d.add(pr3);
                d.add(paragraph);

                // Index 0 of every premium array is skipped, so 5 gives four mode rows (indices 1
                // to 4). A single-premium plan shows only row 1.
                int rows = 5;
                if (IllustrationState.r_single_premium_flag == 1)
                    rows = 2;

          /*
            Table format In Report ---First year premium

          */
                PdfPTable table11 = new PdfPTable(new float[]{2, 2, 2, 2});
                table11.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                table11.addCell("Mode");
                table11.addCell("Basic Premium");
                // gstRate is unboxed and concatenated as a double, so a rate of 0.05 prints as
                // "GST @ 5.0%". A null rate throws a NullPointerException.
                table11.addCell("GST @ " + gstRate * 100 + "%");
                table11.addCell("Total Premium");
                table11.setHeaderRows(1);
                PdfPCell[] cells = table11.getRow(0).getCells();
                for (PdfPCell cell : cells) {
                    cell.setBackgroundColor(bgColor2);
                }
                for (int i1 = 1; i1 < rows; i1++) {
                    table11.addCell(paymentModes[i1]);
                    table11.addCell(String.valueOf(basicPremiums[i1]));
                    table11.addCell(String.valueOf(firstYearGstAmounts[i1]));
                    table11.addCell(String.valueOf(totalPremiums[i1]));
                }
                d.add(table11);
                d.add(paragraph);

            /*
              Table format In Report --Subsequent Year Premiums
              Basic Premium Payable

            */

                if (IllustrationState.r_single_premium_flag == 1)
                    d.add(loadImageFile("img_why_lic_back_premium.png", i, l, r));
                else {
                    PdfPTable table2 = new PdfPTable(new float[]{2, 2, 2, 2});
                    table2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

                    Chunk ch4 = new Chunk("Subsequent Year Premiums", titleFont);

                    ch4.setBackground(bgColor1, 255, 2, 255, 4);
                    Paragraph pr4 = new Paragraph(ch4);
                    pr4.setAlignment(Element.ALIGN_CENTER);
                    d.add(pr4);
                    d.add(paragraph);
                    table2.addCell("Mode");
                    table2.addCell("Basic Premium");
                    table2.addCell("GST @ " + secondYearGstRate * 100 + "%");
                    table2.addCell("Total Premium");

                    table2.setHeaderRows(1);
                    PdfPCell[] cells2 = table2.getRow(0).getCells();
                    for (PdfPCell cell2 : cells2) {
                        cell2.setBackgroundColor(bgColor2);
                    }
                    // Always four mode rows, indices 1 to 4, whatever the single-premium flag.
                    for (int i2 = 1; i2 < 5; i2++) {
                        table2.addCell(paymentModes[i2]);
                        table2.addCell(String.valueOf(basicPremiumsAlt[i2]));
                        table2.addCell(String.valueOf(bonusTable[i2]));
                        table2.addCell(String.valueOf(accrualRows[i2]));
                    }
                    d.add(table2);
                }
            }

            //Benefit Illustration
            switch (planNo) {
                // Each plan with a benefit pattern starts it on a fresh page, so the overlay
                // coordinates below refer to that page.
                case 865:
                    d.newPage();
                    Chunk ch5 = new Chunk("Benefit Pattern Illustration", titleFont);
                    ch5.setBackground(bgColor1, 275, 2, 275, 4);
                    Paragraph pr5 = new Paragraph(ch5);
                    pr5.setAlignment(Element.ALIGN_CENTER);
                    d.add(pr5);
                    d.add(paragraph);
                    d.add(paragraph);

                    String bimg;
                    if (IllustrationState.r_single_premium_flag == 1) {
                        bimg = "img_865_2";

                        // For a single premium, the second label marks the end of the policy term.
                        ageLabelTwo = "Age " + (age + policyTerm);


                    } else if (IllustrationState.r_term == IllustrationState.r_ppt) {

                        bimg = "img_865_1";
                        ageLabelTwo = "Age " + (age + premiumTerm);

                    } else {

                        bimg = "img_865_3";
                        // Both ages go in one string and are spaced to sit over two marks in the
                        // image. For example, age 30, premiumTerm 10 and policyTerm 20 give "Age
                        // 40         Age 50".
                        ageLabelTwo = "Age " + (age + premiumTerm) + "         Age " + (age + policyTerm);
                    }
                    d.add(loadImageResource(bimg, i, l, r));

                    // Direct-content text goes onto whatever page is current when it is drawn. The
                    // benefit image added just above must therefore land on the page opened by
                    // newPage(), or these labels will float away from it.
                    canvas = writer.getDirectContent();
                    // The coordinates are PDF points from the bottom-left of the 595 × 842 A4
                    // page. They are tuned to this image's artwork, so changing the image or the
                    // spacers above means re-measuring every position.
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(benefitPatternHeading), 210, 650, 0
                    );
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(ageLabelOne), 100, 510, 0
                    );
                    if (IllustrationState.r_single_premium_flag == 1) {

                        ColumnText.showTextAligned(
                                canvas, Element.ALIGN_CENTER,
                                new Phrase(benefitPatternLabel4), 105, 580, 0
                        );


                        ColumnText.showTextAligned(
                                canvas, Element.ALIGN_CENTER,
                                new Phrase(ageLabelTwo), 296, 510, 0
                        );
                    } else {

                        if (IllustrationState.r_term == IllustrationState.r_ppt) {

                            ColumnText.showTextAligned(
                                    canvas, Element.ALIGN_CENTER,
                                    new Phrase(ageLabelTwo), 292, 510, 0
                            );
                        } else {

                            ColumnText.showTextAligned(
                                    canvas, Element.ALIGN_CENTER,
                                    new Phrase(ageLabelTwo), 300, 510, 0
                            );
                        }

                        ColumnText.showTextAligned(
                                canvas, Element.ALIGN_CENTER,
                                new Phrase(benefitPatternLabel4), 195, 580, 0
                        );
                    }

                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(ageLabelThree), 500, 510, 0
                    );

                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(annualPaidText), 412, 420, 0
                    );

                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(returnsLabel), 490, 605, 0
                    );
                    break;
                // Plans 866 and 869 share one image and one set of label positions.
                case 866:
                case 869:
                    d.newPage();
                    Chunk ch6 = new Chunk("Benefit Pattern Illustration", titleFont);
                    ch6.setBackground(bgColor1, 275, 2, 275, 4);
                    Paragraph pr6 = new Paragraph(ch6);
                    pr6.setAlignment(Element.ALIGN_CENTER);
                    d.add(pr6);
                    d.add(paragraph);


                    d.add(loadImageResource("img_917", i, l, r));

                    canvas = writer.getDirectContent();
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(benefitPatternHeading), 290, 685, 0
                    );
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(ageLabelOne), 100, 525, 0
                    );
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(ageLabelTwo), 320, 525, 0
                    );
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(ageLabelThree), 500, 525, 0
                    );
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(benefitPatternLabel4), 100, 555, 0
                    );
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(returnsLabel), 490, 630, 0
                    );

                    break;
                case 868:
                    d.newPage();
                    Chunk ch7 = new Chunk("Benefit Pattern Illustration", titleFont);
                    ch7.setBackground(bgColor1, 275, 2, 275, 4);
                    Paragraph pr7 = new Paragraph(ch7);
                    pr7.setAlignment(Element.ALIGN_CENTER);
                    d.add(pr7);
                    d.add(paragraph);
                    d.add(loadImageResource("img_868", i, l, r));

                    canvas = writer.getDirectContent();
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(benefitPatternHeading), 290, 665, 0
                    );
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(ageLabelOne), 100, 525, 0
                    );
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(ageLabelTwo), 320, 525, 0
                    );
                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(ageLabelThree), 500, 525, 0
                    );

                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(benefitPatternLabel4), 200, 595, 0
                    );

                    ColumnText.showTextAligned(
                            canvas, Element.ALIGN_CENTER,
                            new Phrase(returnsLabel), 490, 610, 0
                    );
                    break;
            }

            // Plan 864 has no benefit pattern page, so it gets an extra spacer before the maturity
            // table.
            if (planNo == 864) {
                d.add(paragraph);
            }

            // Maturity benefit table
            {
                PdfPTable table099 = new PdfPTable(new float[]{3, 2});
                table099.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Chunk ch7 = new Chunk("Maturity Benefit", titleFont);
                ch7.setBackground(maturityBg, 275, 2, 275, 4);
                Paragraph pr7 = new Paragraph(ch7);
                pr7.setAlignment(Element.ALIGN_CENTER);
                d.add(pr7);
                d.add(paragraph);

                String[] bCells = {"Benefits", "Amount"};
                for (String bCell : bCells) {
                    table099.addCell(bCell);
                }
                table099.setHeaderRows(1);
                PdfPCell[] cells = table099.getRow(0).getCells();
                for (PdfPCell cell : cells) {
                    cell.setBackgroundColor(c1sum_bg);
                }

                // Unlike the other tables, the maturity rows start at index 0 and run to rowCount2
                // - 1. A rowCount2 of 0 leaves only the header row.
                for (int i3 = 0; i3 < rowCount2; i3++) {

                    table099.addCell(benefitNames[i3]);
                    table099.addCell(String.valueOf(benefitAmounts[i3]));
                }
                d.add(table099);
            }

            // The settlement table appears only when r_settlement_flag is 1. It is built
            // independently of settlementApplied, which instead changes the plan 866/869 total.
            if (IllustrationState.r_settlement_flag == 1) {

                PdfPTable table027 = new PdfPTable(new float[]{3, 2});
                table027.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                String[] bCells = {"Settlement benefit", "Settlement Amount"};
                for (String bCell : bCells) {
                    table027.addCell(bCell);
                }
                table027.setHeaderRows(1);
                PdfPCell[] cells = table027.getRow(0).getCells();
                for (PdfPCell cell : cells) {
                    cell.setBackgroundColor(c1sum_bg);
                }
                // The upper bound is inclusive of settlementYear, so both settlement arrays need
                // at least settlementYear + 1 entries. A settlementYear of 0 still produces one
                // row.
                for (int i5 = 0; i5 < settlementYear + 1; i5++) {

                    table027.addCell(settlementBenefitNames[i5]);
                    table027.addCell(String.valueOf(settlementAmounts[i5]));
                }
                d.add(table027);

            }
            d.add(paragraph);
            // The step-by-step page is drawn only for plans 865 and 868. Its ten labels are placed
            // at fixed heights over the background image.
            if (planNo == 865 || planNo == 868) {
                d.newPage();

                Chunk ch7 = new Chunk("How the plan works...", titleFont);
                ch7.setBackground(bgColor1, 275, 2, 275, 4);
                Paragraph pr7 = new Paragraph(ch7);
                pr7.setAlignment(Element.ALIGN_CENTER);
                d.add(pr7);

                // The background image is chosen by genderCode, 1 or any other value.
                if (genderCode == 1) {
                    d.add(loadImageFile("how_plan_background.png", i, l, r));
                } else d.add(loadImageFile("how_plan_background_f.png", i, l, r));

                canvas = writer.getDirectContent();

                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER, new Phrase(howPlanStep1), 350, 700, 0
                );
                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER,
                        new Phrase(howPlanStep2), 350, 600, 0
                );
                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER, new Phrase(howPlanStep3), 350, 580, 0
                );


                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER,
                        new Phrase(howPlanStep4), 350, 480, 0
                );
                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER, new Phrase(howPlanStep5), 350, 460, 0
                );


                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER, new Phrase(howPlanStep6), 350, 380, 0
                );
                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER, new Phrase(howPlanStep7), 350, 360, 0
                );

                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER, new Phrase(howPlanStep8), 350, 260, 0
                );

                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER,
                        new Phrase(howPlanStep9), 350, 240, 0
                );
                ColumnText.showTextAligned(
                        canvas, Element.ALIGN_CENTER, new Phrase(howPlanStep10), 350, 125, 0
                );

                d.add(paragraph);
            }
            if (IllustrationState.r_cir) {
                d.newPage();

                Chunk ch8 = new Chunk("Critical Illness Rider ", titleFont);
                ch8.setBackground(bgColor1, 275, 2, 275, 4);
                Paragraph pr8 = new Paragraph(ch8);
                pr8.setAlignment(Element.ALIGN_CENTER);
                d.add(pr8);
                d.add(paragraph);
                // If the rider image fails to load, it is left out and the rest of the rider page
                // is still written.
                try {

                    Bitmap bitmap = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.img_cir_india, null)).getBitmap();
                    ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream2);
                    Image image2 = Image.getInstance(stream2.toByteArray());
                    CalcHelper.scaleImagePercent(d.getPageSize().getWidth() - d.leftMargin()
                            - d.rightMargin() - 0, image2.getWidth(), 100, image2);
                    d.add(image2);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                d.add(paragraph);
                Chunk wo = new Chunk("Source: WHO, World life expectancy", smallFont);
                Paragraph cd = new Paragraph(wo);
                cd.setAlignment(Element.ALIGN_CENTER);
                d.add(cd);
                d.add(paragraph);

                PdfPTable table099 = new PdfPTable(new float[]{2, 2});
                table099.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                table099.addCell("Critical Illness Rider Sum Assured:");
                table099.addCell(String.valueOf(IllustrationState.r_cir_sa));
                table099.setHeaderRows(1);
                PdfPCell[] cells = table099.getRow(0).getCells();
                for (PdfPCell cell : cells) {
                    cell.setBackgroundColor(bgColor2);
                }
                // Fixed at eight rider rows (indices 1 to 8), so cirLabels and cirValues need at
                // least nine entries.
                for (int i6 = 1; i6 < 9; i6++) {
                    table099.addCell(String.valueOf(cirLabels[i6]));
                    table099.addCell(String.valueOf(cirValues[i6]));
                }
                d.add(table099);
                d.add(paragraph);

                String cirrString1 = "If any of the above mentioned diseases occurs during the coverage period a lumpsum amount equal to Rs: " + IllustrationState.r_cir_sa + " will be paid";
                Chunk title02 = new Chunk(cirrString1, smallFont);
                Paragraph p02 = new Paragraph(title02);
                p02.setAlignment(Element.ALIGN_CENTER);
                d.add(p02);
            }
            d.newPage();
            Chunk ch9 = new Chunk("Benefit and Coverage Table", titleFont);
            ch9.setBackground(bgColor1, 275, 2, 275, 4);
            Paragraph pr9 = new Paragraph(ch9);
            pr9.setAlignment(Element.ALIGN_CENTER);
            d.add(pr9);

            d.add(paragraph);
            // Column sets differ by plan. 866 has seven columns, 869 has eight, and every other
            // plan has six, so the rows below must add exactly that many cells.
            if (planNo == 866) {
                /**
                 * Table format In Report ---Yearly premium
                 */
                PdfPTable table05 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2, 2});
                table05.setWidthPercentage(100);
                table05.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                table05.addCell("Age");
                table05.addCell("Yearly Premium");
                table05.addCell("Normal Coverage");
                table05.addCell("Accident Coverage");
                table05.addCell("Loan");
                table05.addCell("Surrender Value");
                table05.addCell("Returns");
                table05.setHeaderRows(1);
                PdfPCell[] cells4 = table05.getRow(0).getCells();
                for (PdfPCell cell13 : cells4) {
                    cell13.setBackgroundColor(bgColor2);
                }
                // Rows 1 to policyTerm come from the per-year arrays. Each array used here must
                // hold at least policyTerm + 1 entries.
                for (int i7 = 1; i7 < policyTerm + 1; i7++) {
                    table05.addCell(String.valueOf(year[i7]));
                    // DecimalFormat.format rejects a null Long, so every slot from 1 to policyTerm
                    // must be filled.
                    table05.addCell(moneyFormat.format(yearlyPremiums[i7]));
                    table05.addCell(moneyFormat.format(normalCoverages[i7]));
                    table05.addCell(moneyFormat.format(accidentCoverages[i7]));
                    table05.addCell(moneyFormat.format(cashValue[i7]));
                    table05.addCell(moneyFormat.format(surrenderValues[i7]));
                    table05.addCell(moneyFormat.format(returnAmounts[i7]));


                }

                d.add(table05);

                PdfPTable table199 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2, 2});
                table199.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                // Years after the policy term print zeros in every column except Returns. The loop
                // adds nothing when rowCount is at most policyTerm + 1, and this table has no
                // header row.
                for (int i8 = policyTerm + 1; i8 < rowCount; i8++) {
                    table199.addCell(String.valueOf(year[i8]));
                    String YearlyPremium4 = String.valueOf(0);
                    table199.addCell(YearlyPremium4);
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(moneyFormat.format(returnAmounts[i8]));
                }

                d.add(table199);

            } else if (planNo == 869) {
                PdfPTable table05 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2, 2, 2});
                table05.setWidthPercentage(100);
                table05.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                table05.addCell("Age");
                table05.addCell("Yearly Premium");
                table05.addCell("Guaranteed Addition");
                table05.addCell("Normal Coverage");
                table05.addCell("Accident Coverage");
                table05.addCell("Loan");
                table05.addCell("Cash Value");
                table05.addCell("Returns");
                table05.setHeaderRows(1);
                PdfPCell[] cells4 = table05.getRow(0).getCells();
                for (PdfPCell cell13 : cells4) {
                    cell13.setBackgroundColor(bgColor2);
                }
                for (int i9 = 1; i9 < policyTerm + 1; i9++) {
                    table05.addCell(String.valueOf(year[i9]));
                    table05.addCell(moneyFormat.format(yearlyPremiums[i9]));
                    table05.addCell(moneyFormat.format(guaranteedAdditions[i9]));
                    table05.addCell(moneyFormat.format(normalCoverages[i9]));
                    table05.addCell(moneyFormat.format(accidentCoverages[i9]));
                    table05.addCell(moneyFormat.format(cashValue[i9]));
                    table05.addCell(moneyFormat.format(surrenderValues[i9]));
                    table05.addCell(moneyFormat.format(returnAmounts[i9]));


                }

                d.add(table05);

                PdfPTable table199 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2, 2, 2});
                table199.setWidthPercentage(100);
                table199.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                for (int i10 = policyTerm + 1; i10 < rowCount; i10++) {

                    table199.addCell(String.valueOf(year[i10]));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(moneyFormat.format(returnAmounts[i10]));
                }

                d.add(table199);

            } else {
                PdfPTable table05 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2});
                table05.setWidthPercentage(100);
                table05.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                table05.addCell("Age");
                table05.addCell("Yearly Premium");
                table05.addCell("Normal Coverage");
                table05.addCell("Accident Coverage");
                table05.addCell("Cash Value");
                table05.addCell("Returns");
                table05.setHeaderRows(1);
                PdfPCell[] cells4 = table05.getRow(0).getCells();
                for (PdfPCell cell13 : cells4) {
                    cell13.setBackgroundColor(bgColor2);
                }
                for (int i11 = 1; i11 < policyTerm + 1; i11++) {
                    table05.addCell(String.valueOf(year[i11]));
                    table05.addCell(moneyFormat.format(yearlyPremiums[i11]));
                    table05.addCell(moneyFormat.format(normalCoverages[i11]));
                    table05.addCell(moneyFormat.format(accidentCoverages[i11]));
                    table05.addCell(moneyFormat.format(surrenderValues[i11]));
                    table05.addCell(moneyFormat.format(returnAmounts[i11]));


                }

                d.add(table05);

                PdfPTable table199 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 2});
                table199.setWidthPercentage(100);
                table199.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                for (int i12 = policyTerm + 1; i12 < rowCount; i12++) {

                    table199.addCell(String.valueOf(year[i12]));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(String.valueOf(0));
                    table199.addCell(moneyFormat.format(returnAmounts[i12]));
                }

                d.add(table199);

            }

            if (planNo == 865) {
                d.add(paragraph);

       /*
            Total Premium and Total returns

            */
                PdfPTable table882 = new PdfPTable(new float[]{2, 2, 2, 2});
                table882.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                table882.addCell("Total Premium");
                // These two totals go through moneyFormat, unlike the plan 866/869 totals further
                // down.
                table882.addCell(moneyFormat.format(totalPremium1));
                table882.addCell("Total Returns");
                table882.addCell(moneyFormat.format(totalreturns));
                d.add(table882);
                d.add(paragraph);

        /*
        Pay-out Options table
         */

                {
                    Chunk ch10 = new Chunk("Pay-Out Options", titleFont);
                    ch10.setBackground(BackgroundColor5, 275, 2, 275, 4);
                    Paragraph pr10 = new Paragraph(ch10);
                    pr10.setAlignment(Element.ALIGN_CENTER);
                    d.add(pr10);
                    d.add(paragraph);

                    PdfPTable table053 = new PdfPTable(new float[]{2, 2, 2, 2, 2});
                    table053.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                    table053.addCell("MODE");
                    table053.addCell("Yearly");
                    table053.addCell("Hly");
                    table053.addCell("Qly");
                    table053.addCell("Mly");

                    table053.setHeaderRows(1);
                    PdfPCell[] cells6 = table053.getRow(0).getCells();
                    for (PdfPCell cell15 : cells6) {
                        cell15.setBackgroundColor(bgColor2);
                    }
                    // Only rows 1 and 2 of the pay-out arrays are shown.
                    for (int i13 = 1; i13 < 3; i13++) {
                        table053.addCell(String.valueOf(payoutLabels[i13]));
                        table053.addCell(payoutValues[i13]);
                        table053.addCell(halfYearlyValues[i13]);
                        table053.addCell(payoutQuarterlyAmounts[i13]);
                        table053.addCell(monthlyValues[i13]);
                    }
                    d.add(table053);
                }


            } else if (planNo == 866 || planNo == 869) {
                d.add(paragraph);

       /*
            Total Premium and Total returns

            */
                PdfPTable table882 = new PdfPTable(new float[]{2, 2, 2, 2});
                table882.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                table882.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                table882.addCell("Total Premium");
                // Printed with String.valueOf instead of moneyFormat, so this total carries no
                // grouping, and a null value prints as the text "null".
                table882.addCell(String.valueOf(totalPremium2));
                table882.addCell("Total Returns");
                long r_amount_sum;
                if (settlementApplied)
                    r_amount_sum = Math.round(settlementRate * benefitAmount * settlementYear / 1000);
                else
                    r_amount_sum = maturityBenefit;

                table882.addCell(String.valueOf(r_amount_sum));

                d.add(table882);

            }
            d.add(paragraph);

            if (planNo == 861) {

                Chunk body = new Chunk(loyaltyText, smallFont);
                Paragraph pr72 = new Paragraph(body);
                pr72.setAlignment(Element.ALIGN_CENTER);
                d.add(pr72);
                d.add(paragraph);

            }

            // r_irr decides whether the irrText band appears at all.
            if (IllustrationState.r_irr) {
                d.add(paragraph);
                Chunk chun = new Chunk(irrText, titleFont);
                chun.setBackground(bgColor1, 115, 2, 115, 4);
                Paragraph paragraph_text2 = new Paragraph(chun);
                paragraph_text2.setAlignment(Element.ALIGN_CENTER);
                d.add(paragraph_text2);
                d.add(paragraph);
            }
            // The preparer section, with its optional photo, is shown unless r_hideProfile is set.
            // Otherwise a spacer takes its place.
            if (!IllustrationState.r_hideProfile) {
                Chunk ch = new Chunk("Plan presentation prepared by:", titleFont);
                ch.setBackground(bgColor1, 275, 2, 275, 4);
                Paragraph pr = new Paragraph(ch);
                pr.setAlignment(Element.ALIGN_CENTER);
                d.add(pr);
                d.add(paragraph);
                String ImageData = getSharedPreferences("ProfileData", MODE_PRIVATE).getString("p_image", "");
                // The profile image string is decoded before its length is checked. The resulting
                // image is only used when the stored string is non-empty.
                byte[] imageAsBytes = com.itextpdf.text.pdf.codec.Base64.decode(ImageData, Base64.DEFAULT);
                PdfPTable table0 = new PdfPTable(new float[]{2, 8});
                table0.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                // With no stored photo, only the details cell is added to this two-column table.
                if (ImageData.length() != 0) {
                    Image ImageProfile = Image.getInstance(imageAsBytes);
                    PdfPCell cell = new PdfPCell(ImageProfile, true);
                    table0.addCell(cell);
                }
                table0.addCell(new Phrase(personalDetails, paraFont));
                d.add(table0);
            } else d.add(paragraph);

            // The blank chunk only exists to carry its background, drawing a closing colour band
            // at the end of the report.
            Chunk ch15 = new Chunk("                                               ", titleFont);
            ch15.setBackground(bgColor1, 275, 2, 275, 4);
            Paragraph pr15 = new Paragraph(ch15);
            pr15.setAlignment(Element.ALIGN_CENTER);
            d.add(pr15);
            // The file is only complete once the document is closed. Closing must stay ahead of
            // building the URI and starting the viewer or share activity.
            d.close();

            // The authority string has to match a FileProvider declared in the manifest, or
            // getUriForFile throws an IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(BachatReport.this, "com.example.creation_plan.provider", outputFile);


            // Mode 1 opens the PDF and mode 2 shares it. Any other value just leaves the file
            // written at outputFile.
            if (mode == 1) {

                Intent target = new Intent(Intent.ACTION_VIEW);
                target.setDataAndType(uri, "application/pdf");
                // Lets the receiving app read the content URI without any file permission of its
                // own.
                target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                target.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    startActivity(target);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(BachatReport.this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
                }
            } else if (mode == 2) {
                // Share the generated PDF
                Intent intent2 = new Intent();
                intent2.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent2.setAction(Intent.ACTION_SEND);
                intent2.setType("application/pdf");
                intent2.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(intent2, "Choose an app to share with"));

            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.v("GeneratePDF", "pdf creation not successful");
        } catch (DocumentException e) {
            e.printStackTrace();
            Log.v("GeneratePDF", "pdf creation not successful");
        } catch (
                IOException e) {
            e.printStackTrace();
        }
    }


}
