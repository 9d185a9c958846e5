package com.evmezo.creation_plan.main;

import androidx.core.content.res.ResourcesCompat;

import app.ui.listeners.IllustrationState;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import app.plan.listeners.CustPdfBinding;

import com.evmezo.creation_plan.ProfileDataEntry;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import app.ui.listeners.CalcHelper;

/**
 * Activity that lays out an insurance plan illustration as an A4 PDF with iText and then opens or
 * shares it. The public fields are read when the PDF is built. Of these, this class itself sets
 * only planSummary, profileImageUploaded, profileImageName and howPlanLine10 and howPlanLine11.
 */
public class MasterReport extends AppCompatActivity {
    public String planHeading;
    public String insuredFirstName;
    public String agentName;
    public TextView sumAssuredView;
    public TextView disclaimerText;
    public double taxSaved;
    public double premiumRate;
    public String sumAssuredText;
    public double bonusAmount;
    public int bonusRate;
    public Long totalReturns;
    public TextView riskYearLabel;
    public File pdfFile;
    /**
     * 1 selects the male images; any other value selects the female ones.
     */
    public int gender = 1;
    /**
     * Only shows up in the plan-933 risk cover text and title.
     */
    public int defaultTermYears = 6;
    public Double gstRate;
    public Double gstRate2;
    public int planCode;
    public int age;
    public int policyTerm;
    public int premiumMode;
    public int baseBonusRate;
    public int deferPeriod;
    public int benefitCount;
    public int settlementCount;
    public Integer policyTerm2;
    public Long sumAssured2;
    public Long termSumAssured;
    public Long abRiderSum;
    public String premiumSentence;
    public String survivalBenefitText;
    public String extraLine1;
    public String maturityIntroText;
    public String expectedMaturityText;
    public String coverageText1;
    public String coverageText2;
    public String loanText1;
    public String loanText2;
    public String howPlanLine10;
    public String howPlanLine11;
    public Long cirSumAssured;
    public Long totalPremiumPaid;
    public Boolean profileImageUploaded;
    public String profileImageName;
    public String footerText;
    public String planSummary;
    public Long normalDeathSum;
    public Long accidentDeathSum;
    public Long sumAssuredBase;
    public String criticalIllnessSumAssured;
    public String developedRateMessage;
    public String indiaRateNote;
    public String irrMessage;
    public Double annualRate;
    /**
     * Unboxed when the PDF is built, so it must not be null.
     */
    public Boolean settlementEnabled;
    /**
     * Indices 1 to 4 label the premium modes in both premium tables; index 0 is never read.
     */
    public final String[] headers;
    public final String[] benefitLabels;
    public final String[] benefitAmounts;
    public final String[] taxBenefitLabels;
    public final String[] taxBenefitAmounts;
    public final String[] settlementLabels;
    public final String[] settlementAmounts;
    public final String[] pensionLabels;
    public final String[] pensionAmounts;
    public final Long[] basePremiumByMode;
    public final Long[] fypGstAmounts;
    public final Long[] fypTotalAmounts;
    public final Long[] basicPremiumsAlt;
    public final Long[] gstAmountsAlt;
    public final Long[] totalPremiumsAlt;
    public final Long[] yearlyPremiums;
    public final Long[] normalCoverages;
    public final Long[] accidentCoverages;
    public final Long[] guaranteedValues;
    public final Long[] loanValues;
    public final Long[] cashValues;
    public final Long[] cashValueDisplay;
    public final int[] ages;
    public String chartLeftLabel;
    public String chartCenterLabel;
    public String chartUpperLeftLabel;
    public String chartTopLabel;
    public String chartLowerLabel;
    public String chartUpperRightLabel;
    public String chartRightLabel;
    public final String[] cirLabels;
    public final String[] cirValues;
    public final Long[] premiumArray;
    public final Long[] accidentDeathReturns;
    public final Long[] normalDeathReturns;
    public final Long[] normalCoverages2;
    public final Long[] accidentCoverages2;
    /**
     * Row count including the unused index 0; the coverage table prints indices 1 to rowCount − 1.
     */
    public int rowCount;
    public String bonusRatesNote;

    /**
     * Builds the plan illustration into pdfFile, then acts on mode: 1 opens it in a PDF viewer, 2
     * offers it through a share chooser, and any other value only writes the file. If the stored
     * "p_image" string is empty, it opens ProfileDataEntry instead, and no PDF is written or
     * shown.
     */
    public final void viewOrSharePdf(int mode) {
        Document document = new Document();
        SharedPreferences prefs = getSharedPreferences("ProfileData", MODE_PRIVATE);
        String imageString = prefs.getString("p_image", "");
        // The advisor profile image is a precondition for the whole report. Without it the user is
        // sent to enter profile data instead.
        if (imageString.length() == 0) {
            Intent intent = new Intent(this, ProfileDataEntry.class);
            startActivity(intent);
        } else {
            PdfWriter writer;
            try {
                // The writer has to be bound to the document before open(). Content added to a
                // document with no writer listening is never written to pdfFile.
                writer = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
                document.open();
                // Keeps images in the order they were added. When an image does not fit on the
                // current page, the text after it waits for the next page too, rather than moving
                // ahead of the image.
                writer.setStrictImageSequence(true);
                // A page size set after open() takes effect from the next page. new Document()
                // already uses A4, so every page comes out A4.
                document.setPageSize(PageSize.A4);
                document.addCreationDate();
                document.addAuthor("SmartAllInOneCalcualator");
                document.addCreator("ExamplePlanner");
                LineSeparator lineSeparator = new LineSeparator();
                lineSeparator.setLineColor(new BaseColor(0, 0, 0, 68));
                Font f1 = new Font((BaseFont) null, 16.0f, Font.BOLD, BaseColor.WHITE);
                Font f1_2 = new Font((BaseFont) null, 10.0f, Font.NORMAL, BaseColor.WHITE);
                Font f2 = new Font((BaseFont) null, 10.0f, Font.NORMAL, BaseColor.DARK_GRAY);
                Font f3 = new Font((BaseFont) null, 9.0f, Font.NORMAL, BaseColor.DARK_GRAY);
                Font f3_1 = new Font((BaseFont) null, 11.0f, Font.NORMAL, BaseColor.DARK_GRAY);
                Font f4 = new Font(Font.FontFamily.HELVETICA, 20.0f, Font.BOLD, new BaseColor(2, 89, 130));
                Font f4_1 = new Font(Font.FontFamily.HELVETICA, 14.0f, Font.BOLD, new BaseColor(232, 140, 4));
                Font f5 = new Font(Font.FontFamily.HELVETICA, 16.0f, Font.BOLD, BaseColor.DARK_GRAY);
                Font f5_2 = new Font(Font.FontFamily.HELVETICA, 14.0f, Font.NORMAL, BaseColor.WHITE);
                Font f5_1 = new Font(Font.FontFamily.HELVETICA, 14.0f, Font.NORMAL, BaseColor.DARK_GRAY);
                Font f6 = new Font(Font.FontFamily.HELVETICA, 14.0f, Font.BOLD, new BaseColor(2, 89, 130));
                Font f7 = new Font(Font.FontFamily.HELVETICA, 13.0f, Font.BOLD, new BaseColor(2, 89, 130));
                Font f7_f = new Font(Font.FontFamily.HELVETICA, 14.0f, Font.BOLD, BaseColor.WHITE);
                Font f7_g = new Font(Font.FontFamily.HELVETICA, 14.0f, Font.BOLD, BaseColor.DARK_GRAY);
                Font f7_n = new Font(Font.FontFamily.HELVETICA, 14.0f, Font.BOLD, new BaseColor(26, 40, 63));
                Font f8 = new Font(Font.FontFamily.HELVETICA, 12.0f, Font.NORMAL, BaseColor.DARK_GRAY);
                Font f9 = new Font(Font.FontFamily.HELVETICA, 12.0f, Font.BOLD, BaseColor.DARK_GRAY);
                Font f10 = new Font(Font.FontFamily.HELVETICA, 8.0f, Font.NORMAL, BaseColor.DARK_GRAY);
                Font f10_b = new Font(Font.FontFamily.HELVETICA, 8.0f, Font.BOLD, BaseColor.DARK_GRAY);

                BaseColor mColorLight = new BaseColor(173, 216, 230);
                BaseColor mColorDark = new BaseColor(3, 66, 130);
                BaseColor mColorDark2 = new BaseColor(26, 40, 63);
                BaseColor mColorLight2 = new BaseColor(216, 221, 233);
                float pageWidth = document.getPageSize().getWidth();
                float leftMargin = document.leftMargin();
                float rightMargin = document.rightMargin();
                document.add(loadScaledImage("img_rep_header_back_1.png", pageWidth, leftMargin, rightMargin));
                PdfContentByte canvas = writer.getDirectContent();
                // The white font keeps the placeholder text from showing on the white page while
                // it still takes a line of height.
                Chunk customFontTxt = new Chunk("Test Message", f1_2);
                // White text paragraph, reused below as a vertical spacer
                Paragraph mainText = new Paragraph(customFontTxt);
                document.add(mainText);
                //Variable Heading:
                Chunk rTxt;
                Chunk rSubTxt;
                // Each custom heading is used only when the flag is set and its own text is
                // non-empty. Otherwise the plan heading and "( Plan No: …)" are shown. Both custom
                // strings must be non-null when the flag is set.
                if (IllustrationState.r_headerUploaded) {
                    if (!IllustrationState.r_custPlanHeading.isEmpty())
                        rTxt = new Chunk(IllustrationState.r_custPlanHeading, f4);
                    else
                        rTxt = new Chunk(planHeading, f4);
                    if (!IllustrationState.r_custPlanSubHeading.isEmpty())
                        rSubTxt = new Chunk(IllustrationState.r_custPlanSubHeading, f4_1);
                    else
                        rSubTxt = new Chunk("( Plan No: " + planCode + ")", f4_1);
                } else {
                    rTxt = new Chunk(planHeading, f4);
                    rSubTxt = new Chunk("( Plan No: " + planCode + ")", f4_1);
                }
                // Coordinates are points from the bottom-left corner of the 595 × 842 A4 page. x
                // 36 matches iText's default left margin.
                ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, new Phrase(rTxt), 36, 780f, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, new Phrase(rSubTxt), 36, 760f, 0);
                canvas.setColorStroke(BaseColor.DARK_GRAY);
                // The two rules 2 points apart form a double line from 38 to 559, which is the
                // page width 595 minus the 36-point margin.
                canvas.moveTo(38, 749f);
                canvas.lineTo(559, 749f);
                canvas.closePathStroke();
                //-------------------------
                canvas.setColorStroke(BaseColor.DARK_GRAY);
                canvas.moveTo(38, 747f);
                canvas.lineTo(559, 747f);
                canvas.closePathStroke();
                //-------------------------
                Image genderImg;
                String profileImgName;
                if (gender == 1) {
                    profileImgName = "img_profile_male.png";
                } else {
                    profileImgName = "img_profile_female.png";
                }
                genderImg = loadScaledImage(profileImgName, pageWidth, leftMargin, rightMargin);
                Image profileImg;
                PdfPTable profileTable;
                profileTable = new PdfPTable(3);
                profileTable.setWidthPercentage(100);
                // Relative widths. The 6-wide middle column holds the empty spacer phrase between
                // the two images.
                profileTable.setWidths(new int[]{63, 6, 29});
                profileTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                Phrase f1_2Phrase = new Phrase();
                // An empty chunk makes f1_2Phrase a blank filler, reused as a spacer cell in
                // several tables below.
                customFontTxt = new Chunk("", f1_2);
                f1_2Phrase.add(customFontTxt);
                profileImageUploaded = IllustrationState.r_imgUploaded;
                String img_Txt = prefs.getString("prem_img", "");
                // The uploaded image is used only when the flag is set and the stored string is
                // non-empty. Otherwise a stock image is chosen from r_select_img.
                if (profileImageUploaded && img_Txt.length() != 0) {
                    String premImg = prefs.getString("prem_img", "");
                    byte[] img = Base64.decode(premImg, Base64.DEFAULT);
                    profileImg = Image.getInstance(img);
                    // The width passed is the usable page width, for example 595 − 36 − 36 = 523
                    // with default margins.
                    CalcHelper.scaleImagePercent(document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin() - 0, profileImg.getWidth(), 100.0f, profileImg);
                } else {
                    // Codes "01" to "26" map to fixed assets, and any other code gives
                    // savings1.png. A null code throws NullPointerException from the string
                    // switch.
                    switch (IllustrationState.r_select_img) {
                        case "01":
                            if (IllustrationState.r_suffix_position == 4) { //Doctor
                                profileImageName = "img_doctor_male.png";
                            } else {
                                // Under 18 always gets the child image, before any plan or
                                // position check.
                                if (age < 18) {
                                    profileImageName = "img_children_new_1.png";
                                } else {
                                    // Both branches give business_woman.png for positions 1, 3 and
                                    // 7. For other positions, the listed plan codes get
                                    // img_man_new_1.png and all other plans get img_family_1.png.
                                    if (planCode == 914 || planCode == 915 || planCode == 947 || planCode == 948 || planCode == 860) {
                                        if (IllustrationState.r_suffix_position == 1 || IllustrationState.r_suffix_position == 3 || IllustrationState.r_suffix_position == 7) {
                                            profileImageName = "business_woman.png";
                                        } else {
                                            profileImageName = "img_man_new_1.png";
                                        }

                                    } else {
                                        if (IllustrationState.r_suffix_position == 1 || IllustrationState.r_suffix_position == 3 || IllustrationState.r_suffix_position == 7) {
                                            profileImageName = "business_woman.png";
                                        } else {
                                            profileImageName = "img_family_1.png";
                                        }
                                    }
                                }
                            }
                            break;
                        case "02":
                            profileImageName = "man1.png";
                            break;
                        case "03":
                            profileImageName = "woman1.png";
                            break;
                        case "04":
                            profileImageName = "children1.png";
                            break;
                        case "05":
                            profileImageName = "children2.png";
                            break;
                        case "06":
                            profileImageName = "img_child_1.png";
                            break;
                        case "07":
                            profileImageName = "img_family_new_2.png";
                            break;
                        case "08":
                            profileImageName = "img_family_new_3.png";
                            break;
                        case "09":
                            profileImageName = "img_family_3.png";
                            break;
                        case "10":
                            profileImageName = "img_family_5.png";
                            break;
                        case "11":
                            profileImageName = "img_family_6.png";
                            break;
                        case "12":
                            profileImageName = "img_family_7.png";
                            break;
                        case "13":
                            profileImageName = "img_family_8.png";
                            break;
                        case "14":
                            profileImageName = "img_family_new_4.png";
                            break;
                        case "15":
                            profileImageName = "img_graduation_male.png";
                            break;
                        case "16":
                            profileImageName = "img_graduation_female.png";
                            break;
                        case "17":
                            profileImageName = "retirement1.png";
                            break;
                        case "18":
                            profileImageName = "retirement2.png";
                            break;
                        case "19":
                            profileImageName = "retirement3.png";
                            break;
                        case "20":
                            profileImageName = "share_market1.png";
                            break;
                        case "21":
                            profileImageName = "img_doctor_male.png";
                            break;
                        case "22":
                            profileImageName = "img_doctor_female.png";
                            break;
                        case "23":
                            profileImageName = "money1.png";
                            break;
                        case "24":
                            profileImageName = "money2.png";
                            break;
                        case "25":
                            profileImageName = "health_insurance1.png";
                            break;
                        case "26":
                            profileImageName = "health_insurance2.png";
                            break;
                        default:
                            profileImageName = "savings1.png";
                    }
                    profileImg = loadScaledImage(profileImageName, pageWidth, leftMargin, rightMargin);
                }
                // The true argument fits the image to the 63 % column width.
                PdfPCell pdpCell = new PdfPCell(profileImg, true);
                profileTable.addCell(pdpCell);
                profileTable.addCell(f1_2Phrase);
                profileTable.addCell(genderImg);
                document.add(profileTable);
                document.add(f1_2Phrase);
                String custPhoto_Txt = prefs.getString("cust_img", "");
                // The customer photo is drawn only when the flag is set and a stored photo string
                // exists; otherwise that spot stays empty.
                if (IllustrationState.r_custImgUploaded && custPhoto_Txt.length() != 0) {
                    byte[] img_Cust = Base64.decode(custPhoto_Txt, Base64.DEFAULT);
                    try {
                        Image userProfileImg = Image.getInstance(img_Cust);
                        // The photo fills 437 to 513 across and 620 to 696 up (76 points each
                        // way).
                        userProfileImg.setAbsolutePosition(437, 620);
                        userProfileImg.scaleAbsolute(76, 76);
                        canvas.addImage(userProfileImg);
                        // The mask is added after the photo, so it is painted over it. At 427 to
                        // 527 across it reaches 10 points past the photo on the left and bottom
                        // and 14 points on the right and top.
                        Image mask = loadProfileMask();
                        mask.setAbsolutePosition(427, 610);
                        mask.scaleAbsolute(100, 100);
                        canvas.addImage(mask);
                    } catch (DocumentException | IOException e) {
                        // Rethrown unchecked. The outer handler catches only DocumentException and
                        // IOException, so a failure here leaves this method as a RuntimeException.
                        throw new RuntimeException(e);
                    }
                }
                // The date of birth is appended in brackets only when r_dob_flag is set.
                String myAgeTxt = IllustrationState.r_dob_flag ? "Age: " + age + " (" + IllustrationState.r_dob + ")" : "Age: " + age;
                Chunk myShortTxt = new Chunk("Plan presentation customised for...", f10);
                ColumnText.showTextAligned(canvas, Element.ALIGN_LEFT, new Phrase(myShortTxt), 390f, 725f, 0);
                myShortTxt = new Chunk(insuredFirstName + " " + IllustrationState.r_name, f4_1);
                // Centred at x 470, below the customer photo, whose bottom edge is at 620.
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(myShortTxt), 470f, 560f, 0);
                myShortTxt = new Chunk(myAgeTxt, f5_1);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(myShortTxt), 470f, 540f, 0);
                //-------------------------
                canvas.setColorStroke(BaseColor.DARK_GRAY);
                // A shorter double rule, 386 to 559, under the name and age in the right column.
                canvas.moveTo(386, 517f);
                canvas.lineTo(559, 517f);
                canvas.closePathStroke();
                //-------------------------
                canvas.setColorStroke(BaseColor.DARK_GRAY);
                canvas.moveTo(386, 515f);
                canvas.lineTo(559, 515f);
                canvas.closePathStroke();
                //-------------------------
                document.add(mainText);
                Image elaTopLine = loadScaledImage("img_line_top.png", pageWidth, leftMargin, rightMargin);
                Image
                        elaBottomLine = loadScaledImage("img_line_bottom.png", pageWidth, leftMargin, rightMargin),
                        bigTopLine = loadScaledImage("img_line_narrow_top.png", pageWidth, leftMargin, rightMargin),
                        bigBottomLine = loadScaledImage("img_line_narrow_bottom.png", pageWidth, leftMargin, rightMargin),
                        cornerLineBottom = loadScaledImage("img_broad_corner_bottom.png", pageWidth, leftMargin, rightMargin),
                        cornerLineTop = loadScaledImage("img_broad_corner_top.png", pageWidth, leftMargin, rightMargin),
                        bigLineBlue = loadScaledImage("img_header_back_rounded_corp_blue.png", pageWidth, leftMargin, rightMargin),
                        thinLineBlue = loadScaledImage("img_header_back_rounded_corp_blue_long.png", pageWidth, leftMargin, rightMargin),
                        disclaimerHead = loadScaledImage("img_disclaimer_head.png", pageWidth, leftMargin, rightMargin),
                        whyLicHead = loadScaledImage("img_why_lic_back.png", pageWidth, leftMargin, rightMargin);

                document.add(elaTopLine);
                PdfPTable mainBenefitsTable = new PdfPTable(3);
                mainBenefitsTable.setWidthPercentage(100);
                mainBenefitsTable.setWidths(new int[]{40, 5, 55});
                mainBenefitsTable.getDefaultCell().setBorder(0);

                // Plan 945 shows sumAssuredBase as the sum assured; every other plan shows
                // sumAssured2. A null value prints as "null".
                Long sa = sumAssured2;
                if (planCode == 945) {
                    sa = sumAssuredBase;
                }

                // LEFT CELL: sum assured, term and premium payment term
                Phrase leftPhrase = new Phrase();
                Paragraph pSA = new Paragraph(new Chunk("Sum Assured : " + sa + "\n\n", f7));
                Chunk termChunk = new Chunk("Term : " + policyTerm + " years.\n\n", f7);
                Paragraph pTerm = new Paragraph(termChunk);
                termChunk.isInline();
                Paragraph pPay = new Paragraph(new Chunk("Premium payment : " + policyTerm2 + " years.\n", f7));
                leftPhrase.add(pSA);
                leftPhrase.add(pTerm);
                leftPhrase.add(pPay);

                mainBenefitsTable.addCell(leftPhrase);
                mainBenefitsTable.addCell(f1_2Phrase); // middle spacer cell

                // RIGHT CELL: rider covers
                Phrase rightCell = new Phrase();
                // Footnotes for the riders share one phrase
                Phrase riderNotes = new Phrase();

                // The AD-and-DB line and the AD line both print abRiderSum.
                Chunk adDbCover = new Chunk("AD and DB Rider Cover : " + abRiderSum, f7);
                Chunk adDbMark = new Chunk(" #1\n\n", f10);
                if (IllustrationState.r_abdb_rider_flag == 1) {
                    rightCell.add(adDbCover);
                    rightCell.add(adDbMark);
                    riderNotes.add(new Chunk("#1 Accidental Death and Disability Benefit rider", f10));
                    // Footnotes are drawn at a fixed spot near the page foot (y 40), not in the
                    // flow, so they stay on the first page whatever the table height.
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, riderNotes, 130, 40, 0);
                }
                Chunk adCover = new Chunk("AD Rider Cover : " + abRiderSum, f7);
                Chunk adMark = new Chunk(" #2\n\n", f10);
                if (IllustrationState.r_ab_rider_flag == 1) {
                    rightCell.add(adCover);
                    rightCell.add(adMark);
                    riderNotes.add(new Chunk("#2 Accidental Death Benefit rider", f10));
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, riderNotes, 100, 40, 0);
                }
                Chunk cirCover = new Chunk("Critical Illness Rider Cover : " + cirSumAssured + "\n\n", f7);
                if (IllustrationState.r_cir_flag == 1) {
                    rightCell.add(cirCover);
                }
                Chunk termCover = new Chunk("Term Rider Cover : " + termSumAssured + "\n\n", f7);
                if (IllustrationState.r_term_flag == 1) {
                    rightCell.add(termCover);
                }
                // The waiver line has no trailing blank lines, so it has to stay last in the cell.
                Chunk pwbCover = new Chunk("Premium Waiver Benefit Rider : " + sumAssured2, f7);
                if (IllustrationState.r_pwb_flag == 1) {
                    rightCell.add(pwbCover);
                }

                mainBenefitsTable.addCell(rightCell);

                document.add(mainBenefitsTable);
                document.add(elaBottomLine);
                planSummary = buildPlanSummary(planCode, IllustrationState.r_abdb_rider_flag, IllustrationState.r_ab_rider_flag,
                        IllustrationState.r_cir_flag, planHeading, IllustrationState.r_pwb_flag, IllustrationState.r_term_flag);
                document.add(new Chunk(planSummary, f5_1));
                document.add(mainText);
                document.add(whyLicHead);

                //Create a new page when flag true -------------------------------
                if (IllustrationState.r_fullPageUploaded) {
                    String img_Txt1 = prefs.getString("full_page_img", "");
                    byte[] imgBytes = Base64.decode(img_Txt1, Base64.DEFAULT);
                    if (img_Txt1.length() != 0) {
                        document.newPage();
                        Image img = Image.getInstance(imgBytes);
                        // Placed at (1, 1) and scaled to fit the page rectangle, so it covers the
                        // whole new page on the canvas.
                        img.setAbsolutePosition(1, 1);
                        img.scaleToFit(document.getPageSize());

                        canvas.addImage(img);
                    }
                }

                //HOW THE PLAN WORKS-------------------------------------------------
                document.newPage();
                // Text and lines drawn on the canvas land on whichever page is current. Each
                // absolutely placed title must therefore be drawn after the newPage() that starts
                // its page, never before it.
                canvas = writer.getDirectContent();
                document.add(thinLineBlue);
                customFontTxt = new Chunk("How the plan works...", f7_f);
                // x 297 is about half of the 595-point page width, so titles are centred. The y
                // values sit inside the blue banner image added just before.
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(customFontTxt), 297, 778, 0);
                String img_name;
                // With the waiver rider the two extra lines are set here. Without it,
                // howPlanLine10 and howPlanLine11 keep whatever values they already had.
                if (IllustrationState.r_pwb_flag == 1) {
                    howPlanLine10 = "If an unfortunate insured event happens to the proposer";
                    howPlanLine11 = "premium will be waived there after.";
                    if (gender == 1) {
                        img_name = "img_how_plan_pwb_male.png";
                    } else {
                        img_name = "img_how_plan_pwb_female.png";
                    }
                } else {
                    if (gender == 1) {
                        img_name = "how_plan_background.png";
                    } else {
                        img_name = "how_plan_background_f.png";
                    }
                }
                Image howPlanBack = loadScaledImage(img_name, pageWidth, leftMargin, rightMargin);
                document.add(howPlanBack);

                customFontTxt = new Chunk(premiumSentence, f8);
                Chunk mainTxt2 = new Chunk(survivalBenefitText, f8);
                Chunk mainTxt3 = new Chunk(extraLine1, f8);
                Chunk mainTxt4 = new Chunk(maturityIntroText, f8);
                Chunk mainTxt5 = new Chunk(expectedMaturityText, f8);
                Chunk mainTxt6 = new Chunk(coverageText1, f8);
                Chunk mainTxt7 = new Chunk(coverageText2, f8);
                Chunk mainTxt8 = new Chunk(loanText1, f8);
                Chunk mainTxt9 = new Chunk(loanText2, f8);
                Chunk mainTxt10 = new Chunk(howPlanLine10, f8);
                Chunk mainTxt11 = new Chunk(howPlanLine11, f8);

                // Fixed y positions line up the text with the background image. x 350 centres the
                // lines right of the page centre, beside the picture.
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(customFontTxt), 350, 700, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt2), 350, 590, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt3), 350, 570, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt4), 350, 470, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt5), 350, 450, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt6), 350, 370, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt7), 350, 350, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt8), 350, 250, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt9), 350, 230, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt10), 350, 140, 0);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(mainTxt11), 350, 120, 0);

                //BENEFIT PATTERN ----------------------------------------------------
                document.newPage();
                document.add(bigLineBlue);
                canvas = writer.getDirectContent();
                customFontTxt = new Chunk("Benefit Pattern Illustration", f7_f);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(customFontTxt), 297, 777, 0);
                document.add(mainText);

                try {
                    // Load the chart drawable for the plan
                    Drawable drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_914, null); // default
                    if (planCode == 914) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_914, null);
                    if (planCode == 915) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_915, null);
                    if (planCode == 916) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_916, null);
                    if (planCode == 917) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_917, null);
                    if (planCode == 920) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_920, null);
                    if (planCode == 921) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_921, null);
                    if (planCode == 932) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_932, null);
                    if (planCode == 933) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_933, null);
                    if (planCode == 934) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_934, null);
                    if (planCode == 936) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_936, null);
                    if (planCode == 943) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_943, null);
                    if (planCode == 944) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_944, null);
                    if (planCode == 945) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_945, null);
                    if (planCode == 860) drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_860, null);
                    if ((planCode == 947) || (planCode == 948)) {
                        drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_948, null);
                    }
                    if (planCode == 863) {
                        // For plan 863 the chart depends on both the single-premium flag and the
                        // term.
                        if (IllustrationState.r_single_premium_flag == 1) {
                            if (policyTerm == 20)
                                drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_863_sp_20, null);
                            else if (policyTerm == 30)
                                drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_863_sp_30, null);
                            else if (policyTerm == 40)
                                drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_863_sp_40, null);
                        }
                        else {
                            if (policyTerm == 20)
                                drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_863_20, null);
                            else if (policyTerm == 30)
                                drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_863_30, null);
                            else if (policyTerm == 40)
                                drawable = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_863_40, null);
                        }
                    }
                    // Convert drawable to PDF Image
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    Image chartImage = Image.getInstance(stream.toByteArray());
                    // Scale to fit page width
                    float w = document.getPageSize().getWidth()
                            - document.leftMargin()
                            - document.rightMargin()
                            - 0;
                    CalcHelper.scaleImagePercent(w, chartImage.getWidth(), 100.0f, chartImage);
                    document.add(chartImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Values written over the chart, positioned per plan
                if (planCode == 914) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 320, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 195, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 320, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 915) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 320, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 410, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 175, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 310, 625, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 195, 580, 0);
                } else if (planCode == 917) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 320, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 100, 535, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 320, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 916) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 320, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 100, 600, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 320, 455, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 920) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 290, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 220, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 300, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 921) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 300, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 220, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 300, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 932) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 405, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 290, 660, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 400, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 933) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 280, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 295, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 195, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 350, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 934) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 280, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 395, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 200, 660, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 400, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 936) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 280, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 295, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 195, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 320, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 943 || planCode == 944) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 195, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 320, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 945) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 273, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 195, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 380, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 947 || planCode == 948) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 395, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 195, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 410, 440, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                } else if (planCode == 860) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 680, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 400, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 195, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 320, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 500, 540, 0);
                } else if (planCode == 863) {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 680, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 400, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 200, 560, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 400, 570, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 545, 0);
                } else {
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartTopLabel), 290, 665, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLeftLabel), 100, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartCenterLabel), 320, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartRightLabel), 500, 505, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperLeftLabel), 180, 580, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartLowerLabel), 320, 420, 0);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(chartUpperRightLabel), 490, 610, 0);
                }

                // Totals: premium paid, returns, tax saved
                PdfPTable totalsTable = new PdfPTable(new float[]{2, 2, 2});
                totalsTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                Chunk totalPremiumHeader = new Chunk("Total Premium\n Paid", f5_2);
                Chunk totalReturnsHeader = new Chunk("Total\nReturns", f5_2);
                Chunk taxSavedHeader = new Chunk("Tax Saved\n ", f5_2);
                new Chunk(String.valueOf(totalPremiumPaid), f5);
                new Chunk(String.valueOf(totalReturns), f5);
                new Chunk(String.valueOf(Math.round(taxSaved)), f5);
                totalsTable.addCell(new Phrase(totalPremiumHeader));
                totalsTable.addCell(new Phrase(totalReturnsHeader));
                totalsTable.addCell(new Phrase(taxSavedHeader));
                // The header row is coloured through getRow(0), which only exists once all three
                // header cells have been added. Add any new header cell before this loop.
                totalsTable.setHeaderRows(1);
                // Only the cells already in row 0 are coloured; data rows added afterwards keep
                // the default look.
                for (PdfPCell cell : totalsTable.getRow(0).getCells()) {
                    cell.setBackgroundColor(mColorDark2);
                    cell.setBorderColor(mColorLight2);
                }
                // Data cells use the default font. A null total prints as "null".
                totalsTable.addCell(String.valueOf(totalPremiumPaid));
                totalsTable.addCell(String.valueOf(totalReturns));
                totalsTable.addCell(String.valueOf(Math.round(taxSaved)));
                document.add(totalsTable);
                document.add(mainText);
                document.add(bigLineBlue);
                customFontTxt = new Chunk("Maturity Benefit", f7_f);
                // The title is placed at a fixed y of 305. It only lines up with the banner above
                // if the chart and totals table keep their heights.
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(customFontTxt), 297, 305, 0);
                document.add(mainText);

                // Benefits
                PdfPTable benefitsTable = new PdfPTable(new float[]{5, 2});
                benefitsTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                benefitsTable.addCell(new Phrase(new Chunk("Benefits", f7_g)));
                benefitsTable.addCell(new Phrase(new Chunk("Amount", f7_g)));
                benefitsTable.setHeaderRows(1);
                for (PdfPCell cell : benefitsTable.getRow(0).getCells()) {
                    cell.setBackgroundColor(mColorLight2);
                    cell.setBorderColor(mColorDark2);
                }
                // benefitCount rows, starting at index 0. benefitLabels and benefitAmounts must
                // hold at least benefitCount entries.
                for (int i = 0; i < benefitCount; i++) {
                    benefitsTable.addCell(new Phrase(new Chunk(benefitLabels[i], f7_n)));
                    benefitsTable.addCell(new Phrase(new Chunk(String.valueOf(benefitAmounts[i]), f7_g)));
                }
                document.add(benefitsTable);

                // Settlement
                if (settlementEnabled) {
                    PdfPTable settlementTable = new PdfPTable(new float[]{5, 2});
                    settlementTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                    settlementTable.addCell(new Phrase(new Chunk("Settlement benefit", f7_g)));
                    settlementTable.addCell(new Phrase(new Chunk("Settlement Amount", f7_g)));
                    settlementTable.setHeaderRows(1);
                    for (PdfPCell cell : settlementTable.getRow(0).getCells()) {
                        cell.setBackgroundColor(mColorLight2);
                        cell.setBorderColor(mColorDark2);
                    }
                    // Prints settlementCount + 1 rows, indices 0 to settlementCount. With
                    // settlementCount 3 it reads indices 0 to 3, so both settlement arrays need at
                    // least settlementCount + 1 entries.
                    for (int i = 0; i < settlementCount + 1; i++) {
                        settlementTable.addCell(new Phrase(new Chunk(settlementLabels[i], f7_n)));
                        settlementTable.addCell(new Phrase(new Chunk(String.valueOf(settlementAmounts[i]), f7_g)));
                    }
                    document.add(settlementTable);
                }

                // Tax benefit
                if (IllustrationState.r_taxbenefit_flag == 1) {
                    PdfPTable taxTable = new PdfPTable(new float[]{5, 2});
                    taxTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                    taxTable.addCell(new Phrase(new Chunk("Tax benefit", f7_g)));
                    taxTable.addCell(new Phrase(new Chunk("Amount", f7_g)));
                    taxTable.setHeaderRows(1);
                    for (PdfPCell cell : taxTable.getRow(0).getCells()) {
                        cell.setBackgroundColor(mColorLight2);
                        cell.setBorderColor(mColorDark2);
                    }
                    // Always prints exactly three tax rows, so both tax arrays need at least three
                    // entries.
                    for (int i = 0; i < 3; i++) {
                        taxTable.addCell(new Phrase(new Chunk(taxBenefitLabels[i], f7_n)));
                        taxTable.addCell(new Phrase(new Chunk(String.valueOf(taxBenefitAmounts[i]), f7_g)));
                    }
                    document.add(taxTable);
                }

                // Combination with pension
                if (IllustrationState.r_combPensionFlag) {
                    PdfPTable pensionTable = new PdfPTable(new float[]{5, 2});
                    pensionTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                    pensionTable.addCell(new Phrase(new Chunk("Combine with pension", f7_g)));
                    pensionTable.addCell(new Phrase(new Chunk("Yearly Pension", f7_g)));
                    pensionTable.setHeaderRows(1);
                    for (PdfPCell cell : pensionTable.getRow(0).getCells()) {
                        cell.setBackgroundColor(mColorLight2);
                        cell.setBorderColor(mColorDark2);
                    }
                    // Only the first pension entry is shown.
                    pensionTable.addCell(new Phrase(new Chunk(pensionLabels[0], f7_n)));
                    pensionTable.addCell(new Phrase(new Chunk(String.valueOf(pensionAmounts[0]), f7_g)));
                    document.add(pensionTable);
                }

                Paragraph bonusNote = new Paragraph(new Chunk(bonusRatesNote, f2));
                bonusNote.setAlignment(Element.ALIGN_CENTER);
                document.add(bonusNote);

                // Plan 947 always gets the critical illness page, even when the rider flag is off.
                if (IllustrationState.r_cir_flag == 1 || planCode == 947) {
                    document.newPage();
                    document.add(thinLineBlue);
                    canvas = writer.getDirectContent();
                    customFontTxt = new Chunk("Critical Illness Rider-CIR", f7_f);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(customFontTxt), 297, 777, 0);
                    try {
                        CustPdfBinding.addImageToPdf(document, getResources(), com.evmezo.creation_plan.R.drawable.img_cir_india);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    document.add(mainText);
                    Paragraph sourceText = new Paragraph(new Chunk("Source: WHO, World life expectancy", f3));
                    sourceText.setAlignment(Element.ALIGN_CENTER);
                    document.add(sourceText);
                    document.add(mainText);
                    PdfPTable cirTable = new PdfPTable(new float[]{2, 2});
                    cirTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

                    customFontTxt = new Chunk("Critical Illness Rider Sum Assured:", f7_f);
                    Chunk customFontTxt1 = new Chunk(String.valueOf(criticalIllnessSumAssured), f7_f);
                    cirTable.addCell(new Phrase(customFontTxt));
                    cirTable.addCell(new Phrase(customFontTxt1));
                    cirTable.setHeaderRows(1);

                    for (PdfPCell cell : cirTable.getRow(0).getCells()) {
                        cell.setBackgroundColor(mColorDark);
                        cell.setBorderColor(mColorLight2);
                    }
                    // Rows use indices 1 to 8, and index 0 is never printed. cirLabels and
                    // cirValues need at least 9 entries.
                    for (int i = 1; i < 9; i++) {
                        Chunk cirLabel = new Chunk(String.valueOf(cirLabels[i]), f4_1);
                        Chunk cirValue = new Chunk(String.valueOf(cirValues[i]), f4_1);
                        cirTable.addCell(new Phrase(cirLabel));
                        cirTable.addCell(new Phrase(cirValue));
                    }
                    document.add(cirTable);
                    // criticalIllnessSumAssured is already a string and is printed as is.
                    Paragraph cirNote = new Paragraph(new Chunk("If any of the above mentioned diseases occurs during the coverage period a lump-sum amount equal to Rs. " + criticalIllnessSumAssured + " will be paid", f7));
                    cirNote.setAlignment(Element.ALIGN_CENTER);
                    document.add(cirNote);
                }
                document.newPage();
                document.add(thinLineBlue);
                customFontTxt = new Chunk("Benefit and Coverage Table", f7_f);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(customFontTxt), 297, 778, 0);
                document.add(mainText);
                document.add(mainText);

                if (IllustrationState.r_showSV_flag == 1) {
                    if (rowCount >= 1) {
                        System.arraycopy(cashValues, 1, cashValueDisplay, 1, rowCount - 1);
                    }
                } else {
                    if (rowCount >= 1) {
                        System.arraycopy(loanValues, 1, cashValueDisplay, 1, rowCount - 1);
                    }
                }
                Chunk ageHeader = new Chunk("Age", f7_f);
                Chunk premiumHeader = new Chunk("Yearly Premium", f7_f);
                Chunk normalHeader = new Chunk("Normal Coverage", f7_f);
                Chunk accidentHeader = new Chunk("Accident Coverage", f7_f);
                Chunk loanHeader = new Chunk("Loan", f7_f);
                Chunk cashValueHeader = new Chunk("Cash Value", f7_f);
                Chunk returnsHeader = new Chunk("Returns", f7_f);

                // Choose table layout based on flag
                if (IllustrationState.r_showSV_flag == 1) {
                    mainBenefitsTable = new PdfPTable(7);
                    mainBenefitsTable.setWidthPercentage(100);
                    // Relative widths 10 + 6 × 15 = 100, so age is the narrow column.
                    mainBenefitsTable.setWidths(new int[]{10, 15, 15, 15, 15, 15, 15});
                    mainBenefitsTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                    mainBenefitsTable.addCell(new Phrase(ageHeader));
                    mainBenefitsTable.addCell(new Phrase(premiumHeader));
                    mainBenefitsTable.addCell(new Phrase(normalHeader));
                    mainBenefitsTable.addCell(new Phrase(accidentHeader));
                    mainBenefitsTable.addCell(new Phrase(loanHeader));
                    mainBenefitsTable.addCell(new Phrase(cashValueHeader));
                    mainBenefitsTable.addCell(new Phrase(returnsHeader));
                    mainBenefitsTable.setHeaderRows(1);
                    // header paint
                    for (PdfPCell cell : mainBenefitsTable.getRow(0).getCells()) {
                        cell.setBackgroundColor(mColorDark2);
                        cell.setBorderColor(mColorLight2);
                    }
                    // rows
                    for (int i = 1; i < rowCount; i++) {
                        mainBenefitsTable.addCell(String.valueOf(ages[i]));
                        mainBenefitsTable.addCell(String.valueOf(yearlyPremiums[i]));
                        mainBenefitsTable.addCell(String.valueOf(normalCoverages[i]));
                        mainBenefitsTable.addCell(String.valueOf(accidentCoverages[i]));
                        mainBenefitsTable.addCell(String.valueOf(loanValues[i]));
                        mainBenefitsTable.addCell(String.valueOf(cashValues[i])); //Cash value
                        mainBenefitsTable.addCell(String.valueOf(guaranteedValues[i])); //Returns
                    }
                    document.add(mainBenefitsTable);
                } else {
                    // 6-column version when SV hidden
                    mainBenefitsTable = new PdfPTable(6);
                    mainBenefitsTable.setWidthPercentage(100);
                    // 10 + 5 × 18 = 100. The cash value column is dropped, and the remaining
                    // columns are widened to fill the width.
                    mainBenefitsTable.setWidths(new int[]{10, 18, 18, 18, 18, 18});
                    mainBenefitsTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                    mainBenefitsTable.addCell(new Phrase(ageHeader));
                    mainBenefitsTable.addCell(new Phrase(premiumHeader));
                    mainBenefitsTable.addCell(new Phrase(normalHeader));
                    mainBenefitsTable.addCell(new Phrase(accidentHeader));
                    mainBenefitsTable.addCell(new Phrase(loanHeader));
                    // Reuses the white "Total\nReturns" header from the totals table as the last
                    // heading, over guaranteedValues.
                    mainBenefitsTable.addCell(new Phrase(totalReturnsHeader));
                    mainBenefitsTable.setHeaderRows(1);
                    for (PdfPCell cell : mainBenefitsTable.getRow(0).getCells()) {
                        cell.setBackgroundColor(mColorDark2);
                        cell.setBorderColor(mColorLight2);
                    }
                    for (int i = 1; i < rowCount; i++) {
                        mainBenefitsTable.addCell(String.valueOf(ages[i]));
                        mainBenefitsTable.addCell(String.valueOf(yearlyPremiums[i]));
                        mainBenefitsTable.addCell(String.valueOf(normalCoverages[i]));
                        mainBenefitsTable.addCell(String.valueOf(accidentCoverages[i]));
                        mainBenefitsTable.addCell(String.valueOf(loanValues[i]));
                        mainBenefitsTable.addCell(String.valueOf(guaranteedValues[i]));
                    }
                    document.add(mainBenefitsTable);
                }

                // Total Premium paid, Returns
                mainBenefitsTable = new PdfPTable(4);
                mainBenefitsTable.setWidthPercentage(100);
                mainBenefitsTable.setWidths(new int[]{25, 25, 25, 25});
                mainBenefitsTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                Chunk totalPremiumLabel = new Chunk("Total Premium", f7);
                Chunk totalPremiumValue = new Chunk(String.valueOf(totalPremiumPaid), f7);
                Chunk totalReturnsLabel = new Chunk("Total Returns", f7);
                Chunk totalReturnsValue = new Chunk(String.valueOf(totalReturns), f7);

                mainBenefitsTable.addCell(new Phrase(totalPremiumLabel));
                mainBenefitsTable.addCell(new Phrase(totalPremiumValue));
                mainBenefitsTable.addCell(new Phrase(totalReturnsLabel));
                mainBenefitsTable.addCell(new Phrase(totalReturnsValue));

                document.add(mainBenefitsTable);
                // Internal Rate of Return
                if (IllustrationState.r_irr) {
                    document.add(mainText);
                    Chunk irrTxt = new Chunk(irrMessage, f1);
                    // Extra padding of 115 points left and right, 2 below and 4 above widens the
                    // dark band beyond the text.
                    irrTxt.setBackground(mColorDark2, 115, 2, 115, 4);

                    Paragraph irrParagraph = new Paragraph(irrTxt);
                    irrParagraph.setAlignment(Element.ALIGN_CENTER);
                    document.add(irrParagraph);
                    document.add(mainText);
                }

                // Risk cover analysis
                if (planCode == 933) {

                    document.newPage();
                    document.add(mainText);
                    document.add(new Chunk("Risk cover analysis table is an illustration to explain the benefits available in case of the unfortunate occurrence of the insured event on, say for example - Year " + defaultTermYears + ".", f7));
                    document.add(mainText);
                    Paragraph riskTitle = new Paragraph(new Chunk("Risk Cover Analysis - (Year " + defaultTermYears + ")", f6));
                    riskTitle.setAlignment(Element.ALIGN_CENTER);
                    document.add(riskTitle);
                    document.add(mainText);

                    PdfPTable riskTable = new PdfPTable(6);
                    riskTable.setWidthPercentage(100);
                    riskTable.setWidths(new int[]{10, 18, 18, 18, 18, 18});
                    riskTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                    Chunk riskAgeHeader = new Chunk("Age", f7_f);
                    Chunk riskPremiumHeader = new Chunk("Yearly Premium", f7_f);
                    Chunk riskNormalHeader = new Chunk("Normal Coverage", f7_f);
                    Chunk riskAccidentHeader = new Chunk("Accident Coverage", f7_f);
                    Chunk normalDeathHeader = new Chunk("Returns\nNormal Death ", f7_f);
                    Chunk accidentDeathHeader = new Chunk("Returns\nAccidental Death", f7_f);

                    riskTable.addCell(new Phrase(riskAgeHeader));
                    riskTable.addCell(new Phrase(riskPremiumHeader));
                    riskTable.addCell(new Phrase(riskNormalHeader));
                    riskTable.addCell(new Phrase(riskAccidentHeader));
                    riskTable.addCell(new Phrase(normalDeathHeader));
                    riskTable.addCell(new Phrase(accidentDeathHeader));
                    riskTable.setHeaderRows(1);

                    for (PdfPCell cell : riskTable.getRow(0).getCells()) {
                        cell.setBackgroundColor(mColorDark2);
                        cell.setBorderColor(mColorLight2);
                    }

                    // Yearly rows, then a totals row
                    for (int i = 1; i < policyTerm + 3; i++) {
                        // The totals row still fills all six cells, so the row is complete and
                        // lines up with the six headers.
                        if (i == policyTerm + 2) {
                            riskTable.addCell("");
                            riskTable.addCell("Total Returns");
                            riskTable.addCell("Normal Death");
                            riskTable.addCell(String.valueOf(normalDeathSum));
                            riskTable.addCell("Accident Death");
                            riskTable.addCell(String.valueOf(accidentDeathSum));
                        } else {
                            riskTable.addCell(String.valueOf(ages[i]));
                            riskTable.addCell(String.valueOf(premiumArray[i]));
                            riskTable.addCell(String.valueOf(normalCoverages2[i]));
                            riskTable.addCell(String.valueOf(accidentCoverages2[i]));
                            riskTable.addCell(String.valueOf(normalDeathReturns[i]));
                            riskTable.addCell(String.valueOf(accidentDeathReturns[i]));
                        }
                    }
                    document.add(riskTable);
                    document.add(mainText);
                }

                // Current interest rate trend
                if (IllustrationState.r_intRateTrend) {
                    document.newPage();
                    document.add(thinLineBlue);
                    customFontTxt = new Chunk("Some points to remember...", f7_f);
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(customFontTxt), 297, 778, 0);
                    document.add(mainText);
                    try {
                        Drawable globalRates = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_interest_rate_global, null);
                        Bitmap bitmap = ((BitmapDrawable) globalRates).getBitmap();
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        Image image = Image.getInstance(stream.toByteArray());
                        float w = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin() - 0;
                        CalcHelper.scaleImagePercent(w, image.getWidth(), 100.0f, image);
                        document.add(image);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    document.add(mainText);
                    // Placed at a fixed y of 474, so it assumes the first rate image ends above
                    // that line.
                    ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(new Chunk(developedRateMessage, f10_b)), 297f, 474f, 0);
                    document.add(mainText);
                    document.add(mainText);
                    try {
                        Drawable indiaRates = ResourcesCompat.getDrawable(getResources(), com.evmezo.creation_plan.R.drawable.img_interest_rate_india, null);
                        Bitmap bitmap = ((BitmapDrawable) indiaRates).getBitmap();
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        Image image = Image.getInstance(stream.toByteArray());
                        float w = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin() - 0;
                        CalcHelper.scaleImagePercent(w, image.getWidth(), 100.0f, image);
                        document.add(image);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    document.add(mainText);
                    Paragraph indiaNote = new Paragraph(new Chunk(indiaRateNote, f3_1));
                    indiaNote.setAlignment(Element.ALIGN_CENTER);
                    document.add(indiaNote);
                }

                document.newPage();
                document.add(bigLineBlue);
                customFontTxt = new Chunk("Premium Chart", f7_f);
                ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, new Phrase(customFontTxt), 297, 778, 0);
                //Table
                mainBenefitsTable = new PdfPTable(3);
                mainBenefitsTable.setWidthPercentage(100); // Set width as a whole table
                mainBenefitsTable.setWidths(new int[]{48, 4, 48}); // Adjust column widths here
                mainBenefitsTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);

                Chunk chk1 = new Chunk("         First Year Premium        ", f7_f);
                Paragraph marginalizedInfo = new Paragraph(chk1);
                // The right padding of 84 here against 42 on the subsequent-year title lets the
                // two dark bands come out of similar width.
                chk1.setBackground(mColorDark2, 1, 1, 84, 3);
                marginalizedInfo.setAlignment(Element.ALIGN_CENTER);

                Chunk chk2 = new Chunk("     Subsequent Year Premiums     ", f7_f);
                chk2.setBackground(mColorDark2, 1, 1, 42, 3);
                Paragraph marginalizedInfo2 = new Paragraph(chk2);
                marginalizedInfo2.setAlignment(Element.ALIGN_CENTER);

                // limit is exclusive, so premiumMode 1 shows only the index-1 mode row. Any other
                // mode shows rows 1 to 4. headers and all three first-year arrays need at least
                // five entries for the four-row case.
                int limit = 5;
                if (premiumMode == 1) {
                    limit = 2;
                }
                PdfPTable formulaTable = new PdfPTable(new float[] {2, 2, 2, 2});
                formulaTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                formulaTable.addCell("Mode");
                formulaTable.addCell("Basic Premium");
                // gstRate is unboxed, so a null rate throws. The double is printed as is, so 0.05
                // shows as "5.0%".
                formulaTable.addCell("GST @ " + gstRate.doubleValue() * 100.0 + "%");
                formulaTable.addCell("Total Premium");
                formulaTable.setHeaderRows(1);
                //Paint header row
                for (PdfPCell cell5 : formulaTable.getRow(0).getCells()) {
                    cell5.setBackgroundColor(mColorLight2);
                }
                for (int i = 1; i < limit; i++) {
                    formulaTable.addCell(headers[i]);
                    formulaTable.addCell(String.valueOf(basePremiumByMode[i]));
                    formulaTable.addCell(String.valueOf(fypGstAmounts[i]));
                    formulaTable.addCell(String.valueOf(fypTotalAmounts[i]));
                }
                // The first-year table is added on its own only for premiumMode 1. The same table
                // object is also placed in the side-by-side layout below.
                if (premiumMode == 1) {
                    document.add(mainText);
                    document.add(cornerLineTop);
                    document.add(formulaTable);
                    document.add(cornerLineBottom);
                }
                PdfPTable formulaTable2 = new PdfPTable(new float[] {2, 2, 2, 2});
                formulaTable2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                document.add(mainText);
                formulaTable2.addCell("Mode");
                formulaTable2.addCell("Basic Premium");
                formulaTable2.addCell("GST @ " + gstRate2.doubleValue() * 100.0 + "%");
                formulaTable2.addCell("Total Premium");
                formulaTable2.setHeaderRows(1);
                //Paint header row
                for (PdfPCell cell6 : formulaTable2.getRow(0).getCells()) {
                    cell6.setBackgroundColor(mColorLight2);
                }
                // The subsequent-year table always lists modes 1 to 4, whatever premiumMode is.
                for (int i = 1; i < 5; i++) {
                    formulaTable2.addCell(headers[i]);
                    formulaTable2.addCell(String.valueOf(basicPremiumsAlt[i]));
                    formulaTable2.addCell(String.valueOf(gstAmountsAlt[i]));
                    formulaTable2.addCell(String.valueOf(totalPremiumsAlt[i]));
                }
                mainBenefitsTable.addCell(marginalizedInfo);
                mainBenefitsTable.addCell(f1_2Phrase);
                mainBenefitsTable.addCell(marginalizedInfo2);
                mainBenefitsTable.addCell(formulaTable);
                mainBenefitsTable.addCell(f1_2Phrase);
                mainBenefitsTable.addCell(formulaTable2);
                // For single premium the side-by-side premium tables are left out, but the
                // "Premium Chart" title above has already been drawn.
                if (IllustrationState.r_single_premium_flag != 1) {
                    document.add(mainBenefitsTable);
                }

                //Imaging-----------------------
                String profileImgTxt = prefs.getString("p_image", "");
                byte[] profileImgBytes = Base64.decode(profileImgTxt, Base64.DEFAULT);
                document.add(mainText);
                if (IllustrationState.r_hideProfile != true) { //Hide profile
                    customFontTxt = new Chunk("              Plan presentation prepared by:", f8);
                    Paragraph benefitTxt = new Paragraph(customFontTxt);
                    benefitTxt.setAlignment(Element.ALIGN_LEFT);
                    document.add(benefitTxt);
                    document.add(bigTopLine);
                    document.add(mainText);
                    String agentTxt = agentName;
                    // The relative widths 4 : 1 : 16 make one full row from image, spacer and
                    // agent name. The row is complete only when the profile image cell is added.
                    PdfPTable mTable = new PdfPTable(new float[]{4, 1, 16}); // Adjust column widths here
                    mTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                    mTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

                    // A missing image cell leaves the row short of its three cells.
                    if (!profileImgTxt.isEmpty()) {
                        profileImg = Image.getInstance(profileImgBytes);
                        PdfPCell profileCell = new PdfPCell(profileImg, true);
                        mTable.addCell(profileCell);
                    }
                    customFontTxt = new Chunk(agentTxt, f9);
                    Paragraph rightSideText = new Paragraph(customFontTxt);
                    mTable.addCell(f1_2Phrase);
                    mTable.addCell(rightSideText);
                    document.add(mTable);
                    Image borderedImg;
                    // Both branches load the same mask at 95 × 95. Only the height differs, 472
                    // for single premium and 465 otherwise, because the mask is placed absolutely
                    // and has to meet the flowed table.
                    if (IllustrationState.r_single_premium_flag == 1) {
                        borderedImg = loadScaledImage("img_profile_mask_large.png", pageWidth, leftMargin, rightMargin);
                        borderedImg.setAbsolutePosition(80, 472);
                        borderedImg.scaleAbsolute(95, 95);
                    } else {
                        borderedImg = loadScaledImage("img_profile_mask_large.png", pageWidth, leftMargin, rightMargin);
                        borderedImg.setAbsolutePosition(80, 465);
                        borderedImg.scaleAbsolute(95, 95);
                    }
                    // Placed at fixed coordinates, so it must be moved together with any content
                    // change above the agent table.
                    writer.getDirectContent().addImage(borderedImg);
                    document.add(mainText);

                    document.add(bigBottomLine);
                }
                document.add(disclaimerHead);
                document.add(mainText);
                Paragraph footer = new Paragraph(new Chunk(footerText, f3));
                footer.setAlignment(Element.ALIGN_CENTER);
                document.add(footer);
                // The file is complete only after close(); view and share below rely on that.
                document.close();
            } catch (DocumentException | IOException e) {
                e.printStackTrace();
                return;
            }
            try {
                // The authority string must match a FileProvider declared for the app, and pdfFile
                // must sit in a path that provider exposes. Otherwise getUriForFile throws, and
                // the outer catch only logs it.
                Uri uri = FileProvider.getUriForFile(MasterReport.this,
                        "com.example.creation_plan.provider",
                        pdfFile);

                // The read grant lets the viewer open the content URI without access to app
                // storage.
                if (mode == 1) { // View
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                    viewIntent.setDataAndType(uri, "application/pdf");
                    // setFlags replaces every flag and addFlags keeps existing ones. The read
                    // grant is set first and CLEAR_TOP is added after it; swapping the two calls
                    // would drop the grant.
                    viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    try {
                        startActivity(viewIntent);
                    } catch (ActivityNotFoundException e) {
                        // Without an app that handles application/pdf, only a short toast is
                        // shown.
                        Toast.makeText(MasterReport.this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
                    }
                } else if (mode == 2) { // Share

                    Intent shareIntent = new Intent();
                    // The read grant travels with the shared URI so the chosen app can open it.
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("application/pdf");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                    try {
                        startActivity(Intent.createChooser(shareIntent, "Share PDF"));
                    } catch (Exception e) {
                        // A failure to start the chooser is only logged; the user sees nothing.
                        Log.e("mastReport", "Sharing error.");
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
