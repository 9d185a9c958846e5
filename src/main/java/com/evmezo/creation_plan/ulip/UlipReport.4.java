package com.evmezo.creation_plan.ulip;

import androidx.core.content.res.ResourcesCompat;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.ui.listeners.PdfSectionBuilder;
import app.databinding.UlipReportBinding;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import com.evmezo.creation_plan.R;
import com.google.android.material.slider.Slider;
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

/**
 * Activity that builds a unit-linked plan illustration PDF. Report data comes from its public
 * fields, filled before generatePdf runs, and from the static fields of IllustrationState. Per-row
 * arrays are read from index 1.
 */
public class UlipReport extends AppCompatActivity {
    public String emailText;
    public String defaultHeading;
    public String paymentMode;
    public Long sumAssured;
    public boolean isSinglePremium;
    public UlipReportBinding binding;
    public String benefitSubtitle;
    public int planType;
    public int age;
    public int policyTerm;
    public Slider slider;
    public File reportFile;
    /**
     * Copied once when the instance is created; later changes to r_plan_no do not reach it.
     */
    public int planNo = IllustrationState.r_plan_no;
    /**
     * One past the last benefit row; the benefit table reads rows 1 to benefitRowCount − 1.
     */
    public int benefitRowCount = 0;
    public String premiumDescription = "";
    public String ageText = "";
    public String fundOptionLine2 = "";
    public String benefitText1 = "";
    public String benefitText2 = "";
    public String benefitText3 = "";
    public String benefitText = "";
    public String benefitText5 = "";
    public String benefitText6 = "";
    public String benefitText7 = "";
    public String benefitText8 = "";
    public final String logTag;
    public final Long[] basicPremiums;
    public final Long[] firstYearGst;
    public final Long[] firstYearTotals;
    public final Long[] subsequentCharges;
    public final Long[] subsequentTotals;
    public final String[] modeLabels;
    public final int[] policyYears;
    public final Long[] benefitYearlyPremiums;
    public final Long[] benefitGuaranteedAdditions;
    public final Double[] benefitNavs;
    public final Long[] benefitNormalCoverages;
    public final Long[] benefitMaxWithdrawals;
    public final Long[] accidentCoverages;
    /**
     * Indexed by policy year. The footer reads entry policyTerm as the total return.
     */
    public final String[] benefitSurrenderValues;
    public final Double[] monthlyRates;
    public final Double[] fundValues;
    public final Long[] annualCharges;
    /**
     * When true, a stored prem_img picture replaces the stock plan picture.
     */
    public boolean isLoading;

    /**
     * Writes the illustration PDF into file. Mode 1 then opens it in a PDF viewer, mode 2 offers
     * it through a share chooser, and any other mode only writes the file. The URI handed out is
     * built from reportFile, not from file, so both have to name the same path for the new report
     * to be the one shown. DocumentException and IOException are printed and swallowed.
     * RuntimeExceptions still leave this method, including the ones wrapped around a bad stored
     * photo and a NullPointerException from unboxing a null Long.
     */
    public final void generatePdf(File file, int mode) {
        // Step 0: Create a document with a page size.
        Document document = new Document();

        try {
            // Step 1: Initialize PdfWriter.
            PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(file));

            // Step 2: Open the document.
            document.open();

            // With strict image sequence, an image that does not fit the remaining space forces a
            // page break. Following text is not allowed to move ahead of it, so pictures keep
            // their place among the paragraphs.
            pdfWriter.setStrictImageSequence(true);

            // A size set after open() applies from the next page. The first page keeps the
            // constructor's size, which for new Document() in iText is also A4. pageWidth below is
            // read from this setting.
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("");
            document.addCreator("");

            // Step 3: Write to the document.
            LineSeparator lineSeparatorLabel = new LineSeparator();
            lineSeparatorLabel.setLineColor(new BaseColor(0, 0, 0, 68));

            Font titleFontLarge = new Font((BaseFont) null, 22, Font.BOLD, BaseColor.DARK_GRAY);
            Font sectionTitleVerticalFont = new Font((BaseFont) null, 18, Font.BOLD, BaseColor.DARK_GRAY);
            Font mediumSubHeadingFont = new Font((BaseFont) null, 16, Font.BOLD, BaseColor.DARK_GRAY);
            Font rightSOHeadingFont = new Font((BaseFont) null, 18, Font.BOLD, BaseColor.WHITE);
            Font iFrameFont = new Font((BaseFont) null, 22, Font.BOLD, BaseColor.WHITE);
            Font whiteBigFontLarge = new Font((BaseFont) null, 16, Font.BOLD, BaseColor.WHITE);
            Font textFont = new Font((BaseFont) null, 15, Font.NORMAL, BaseColor.DARK_GRAY);
            Font whiteMediumFont = new Font((BaseFont) null, 13, Font.NORMAL, BaseColor.WHITE);
            Font smallFont = new Font((BaseFont) null, 15, Font.NORMAL, BaseColor.GRAY);
            Font knockofFont = new Font((BaseFont) null, 10, Font.NORMAL, BaseColor.WHITE);
            Font sectionTitleFont = new Font((BaseFont) null, 15, Font.NORMAL, BaseColor.DARK_GRAY);
            Font faintHeadingFont = new Font((BaseFont) null, 10, Font.NORMAL, BaseColor.DARK_GRAY);
            Font subKnockoffFont = new Font((BaseFont) null, 9, Font.NORMAL, BaseColor.DARK_GRAY);

            BaseColor premium1Color = new BaseColor(173, 216, 230);
            BaseColor premium2Color = new BaseColor(255, 171, 46);
            BaseColor premium3Color = new BaseColor(56, 148, 211);
            BaseColor premium4Color = new BaseColor(21, 189, 216);
            BaseColor premium5Color = new BaseColor(242, 230, 214);
            BaseColor premium4Color2 = new BaseColor(107, 192, 75);
            BaseColor premium5Color2 = new BaseColor(230, 173, 188);
            BaseColor premium6Color2 = new BaseColor(77, 77, 77);
            BaseColor customTextColor = new BaseColor(26, 40, 63);
            BaseColor rowColor = new BaseColor(216, 221, 233);

            BaseColor heading1Color = new BaseColor(2, 89, 130);
            BaseColor heading1Color2 = new BaseColor(232, 140, 4);

            Font titleFont = new Font(Font.FontFamily.HELVETICA, 20, Font.BOLD, heading1Color);
            Font subTitleFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, heading1Color2);
            Font headingDarkFont = new Font(Font.FontFamily.HELVETICA, 16, Font.BOLD, BaseColor.DARK_GRAY);
            Font customerDetailFont = new Font(Font.FontFamily.HELVETICA, 14, Font.NORMAL, BaseColor.WHITE);
            Font ageFont = new Font(Font.FontFamily.HELVETICA, 14, Font.NORMAL, BaseColor.DARK_GRAY);
            Font blueHeadingFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, heading1Color);
            Font descriptionFont = new Font(Font.FontFamily.HELVETICA, 13, Font.BOLD, heading1Color);
            Font whiteHeadingFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, BaseColor.WHITE);
            Font darkHeadingFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, BaseColor.DARK_GRAY);
            Font navyHeadingFont = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD, customTextColor);
            Font bodyFont = new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL, BaseColor.DARK_GRAY);
            Font tableTitleFont = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, BaseColor.DARK_GRAY);
            Font captionFont = new Font(Font.FontFamily.HELVETICA, 8, Font.NORMAL, BaseColor.DARK_GRAY);
            Font smallBoldFont = new Font(Font.FontFamily.HELVETICA, 8, Font.BOLD, BaseColor.DARK_GRAY);
            Font subHeadingFont = new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD, heading1Color);
            Font powerPointSubHeadingFont = new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD, BaseColor.WHITE);
            Font footerFont = new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD, BaseColor.DARK_GRAY);

            float pageWidth = document.getPageSize().getWidth();
            float leftMargin = document.leftMargin();
            float rightMargin = document.rightMargin();

            //ADDING IMAGES TO THE PDF
            Image imgWhyLIC = loadScaledAssetImage("img_why_lic_back.png", pageWidth, leftMargin, rightMargin);
            Image img_line_bottom = loadScaledAssetImage("img_line_bottom.png", pageWidth, leftMargin, rightMargin);

            //ADDING THE TOP BAR
            document.add(loadScaledAssetImage("img_rep_header_back_1.png", pageWidth, leftMargin, rightMargin));

            //ADDING THE LETTERHEAD
            PdfContentByte cb = pdfWriter.getDirectContent();

            // Ten-point white text on a white page, used as an invisible spacer line. The same
            // element is added many times, also as table cells.
            Paragraph dotParagraph = new Paragraph(new Chunk("Test Message", knockofFont));
            document.add(dotParagraph);

            Chunk heading;
            Chunk subHeading;
            // An empty custom heading or sub heading falls back to the default text even when a
            // letterhead is uploaded. Both strings must be non-null for isEmpty().
            if (IllustrationState.r_headerUploaded) {
                //IF CUSTOM LETTERHEAD IS PRESENT
                Log.d(logTag, "HeaderUploaded");
                if (!IllustrationState.r_custPlanHeading.isEmpty()) {
                    heading = new Chunk(IllustrationState.r_custPlanHeading, titleFont);
                    Log.d(logTag, "Heading not empty");
                } else {
                    //PLAN HEADING
                    heading = new Chunk(defaultHeading, titleFont);
                    Log.d(logTag, "Heading empty");
                }
                if (!IllustrationState.r_custPlanSubHeading.isEmpty()) {
                    subHeading = new Chunk(IllustrationState.r_custPlanSubHeading, subTitleFont);
                    Log.d(logTag, "Sub Heading not empty");
                } else {
                    //PLAN NAME
                    subHeading = new Chunk("( Plan No: " + planNo + ")", subTitleFont);
                    Log.d(logTag, "Sub Heading empty");
                }
            } else {
                //IF CUSTOM LETTERHEAD IS NOT PRESENT
                heading = new Chunk(defaultHeading, titleFont);
                subHeading = new Chunk("( Plan No: " + planNo + ")", subTitleFont);
            }

            //WRITES THE HEADING & TITLE ON HEADING BAR
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(heading), 36f, 780f, 0);
            // Coordinates are in points from the lower-left corner of an A4 page (595 × 842). x =
            // 36 matches the default left margin and 559 = 595 − 36, so the two rules at y 749 and
            // 747 span the text width. Heading and rules are drawn over the header bar image added
            // above.
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(subHeading), 36f, 760f, 0);
            cb.setColorStroke(BaseColor.DARK_GRAY);
            cb.moveTo(38, 749);
            cb.lineTo(559, 749);
            cb.closePathStroke();

            cb.setColorStroke(BaseColor.DARK_GRAY);
            cb.moveTo(38, 747);
            cb.lineTo(559, 747);
            cb.closePathStroke();

            //ADDING THE PROFILE IMAGES BACKGROUND
            Image img_selfie = loadScaledAssetImage(IllustrationState.r_male ? "img_profile_male.png" : "img_profile_female.png",
                    pageWidth, leftMargin, rightMargin);

            // Three columns in the ratio 63 : 6 : 29: plan picture, empty gap, profile background.
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100); // Set table width to 100% of page width
            // Set column widths (ratio)
            table.setWidths(new int[]{63, 6, 29});
            table.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            Phrase myPhrase = new Phrase();
            // Empty phrase used as a blank gap cell in several tables and as an empty line in the
            // document.
            myPhrase.add(new Chunk("", knockofFont));

            SharedPreferences prefs = getSharedPreferences("ProfileData", MODE_PRIVATE);
            String customerImageBase64 = prefs.getString("prem_img", "");

            Image img_selfie_1;
            // A stored prem_img picture replaces the stock image only while isLoading is true.
            // Otherwise r_select_img picks a bundled asset: codes "01" to "13" map to fixed files
            // and any other code falls back to savings1.png. A null code throws
            // NullPointerException from the String switch.
            if (isLoading && customerImageBase64.length() != 0) {
                byte[] decodedBytes = Base64.decode(prefs.getString("prem_img", ""), Base64.DEFAULT);
                img_selfie_1 = Image.getInstance(decodedBytes);
                // Usable width is page width minus both margins: 595 − 36 − 36 = 523 points with
                // the default margins.
                float requiredWidth = document.getPageSize().getWidth() - document.leftMargin()
                        - document.rightMargin();
                CalcHelper.scaleImagePercent(requiredWidth - 0, img_selfie_1.getWidth(), 100, img_selfie_1);
            } else {
                String imgDynamic = IllustrationState.r_select_img;
                switch (imgDynamic) {
                    case "01":
                        imgDynamic = "img_ulip.webp";
                        break;
                    case "02":
                        imgDynamic = "man1.png";
                        break;
                    case "03":
                        imgDynamic = "woman1.png";
                        break;
                    case "04":
                        imgDynamic = "children1.png";
                        break;
                    case "05":
                        imgDynamic = "children2.png";
                        break;
                    case "06":
                        imgDynamic = "money1.png";
                        break;
                    case "07":
                        imgDynamic = "money2.png";
                        break;
                    case "08":
                        imgDynamic = "retirement1.png";
                        break;
                    case "09":
                        imgDynamic = "retirement2.png";
                        break;
                    case "10":
                        imgDynamic = "retirement3.png";
                        break;
                    case "11":
                        imgDynamic = "share_market1.png";
                        break;
                    case "12":
                        imgDynamic = "health_insurance1.png";
                        break;
                    case "13":
                        imgDynamic = "health_insurance2.png";
                        break;
                    default:
                        imgDynamic = "savings1.png";
                        break;
                }
                img_selfie_1 = loadScaledAssetImage(imgDynamic, pageWidth, leftMargin, rightMargin);
            }

            // Add cells to the table
            table.addCell(new PdfPCell(img_selfie_1, true));
            table.addCell(myPhrase);
            table.addCell(img_selfie);

            // Add the table to the document
            document.add(table);
            document.add(myPhrase);

            String customerImageBase64_1 = prefs.getString("cust_img", "");

            // The customer photo is drawn only when the upload flag is set and cust_img holds
            // data. The 76-point photo sits inside the 100-point mask square, 10 points in from
            // its lower-left corner. The mask is added after the photo, so it is painted over it.
            if (IllustrationState.r_custImgUploaded && customerImageBase64_1.length() != 0) {

                byte[] decodedBytes = Base64.decode(customerImageBase64_1, Base64.DEFAULT);
                try {
                    Image image = Image.getInstance(decodedBytes);
                    image.setAbsolutePosition(437, 620);
                    image.scaleAbsolute(76, 76); // Adjust size as needed
                    cb.addImage(image);

                    // Add the circular profile image
                    Image profileImage = loadProfileMaskImage();
                    profileImage.setAbsolutePosition(427, 610);
                    profileImage.scaleAbsolute(100, 100); // Adjust size for circular image
                    cb.addImage(profileImage);

                } catch (DocumentException e) {
                    // Wrapping in RuntimeException makes a corrupt stored photo abort the whole
                    // report instead of being printed and swallowed by the outer catch.
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }

            }

            String updatedAge = "Age: ";
            if (IllustrationState.r_dob_flag) {
                updatedAge += age + " (" + IllustrationState.r_dob + ")";
            } else {
                updatedAge += age;
            }

            // These texts sit over the right-hand column of the table above, centred on x = 470.
            // The double rule at y 517 and 515 spans x 386 to 559 under the name and age.
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(new Chunk("Plan presentation customised for...", captionFont)), 390, 725, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(new Chunk(emailText + " " + IllustrationState.r_name, subTitleFont)), 470, 560, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, new Phrase(new Chunk(updatedAge, ageFont)), 470, 540, 0);

            cb.setColorStroke(BaseColor.DARK_GRAY);
            cb.moveTo(386, 517);
            cb.lineTo(559, 517);
            cb.closePathStroke();

            cb.setColorStroke(BaseColor.DARK_GRAY);
            cb.moveTo(386, 515);
            cb.lineTo(559, 515);
            cb.closePathStroke();

            document.add(dotParagraph);

//ADDING THE PREMIUM PAYMENT OPTION COMBINED WITH PLAN DESCRIPTION

            Paragraph p1 = new Paragraph(new Chunk("Premium Payment :" + paymentMode, textFont));
            p1.setAlignment(Element.ALIGN_LEFT);
            document.add(p1);

            // Slot 0 is never read. Slots 1 to 4 fill the left column and 5 to 9 the right, so a
            // sentence's slot number decides where it appears, not the order of assignment. For
            // plans not listed here, every slot stays null.
            String[] descriptionContent = new String[10];
            if (planNo == 852) {
                // LIC's SIIP
                descriptionContent[1] = "Introducing LIC's SIIP - your gateway to a comprehensive and secure financial future. As a regular premium Unit Linked Insurance Plan (ULIP), LIC's SIIP goes beyond conventional offerings, seamlessly blending investment opportunities with invaluable insurance coverage.";
                descriptionContent[2] = "Invest with Confidence: LIC's SIIP empowers you to channel your hard-earned money into a diverse range of investment funds tailored to your risk appetite. Whether you're a cautious investor or an enthusiastic risk-taker, our array of funds caters to every financial aspiration.";
                descriptionContent[3] = "Safeguard Your Loved Ones: In the unpredictable journey of life, protection for your family remains paramount. LIC's SIIP ensures that your loved ones are shielded with a robust life insurance cover, providing them the support they deserve, no matter what.";
                descriptionContent[7] = "Flexibility Redefined: Life doesn't stand still, and neither should your financial plans. With LIC's SIIP, you have the freedom to modify your investment strategy and insurance coverage as your circumstances evolve, ensuring your plan aligns perfectly with your changing needs.";
                descriptionContent[5] = "Potential for Growth: Benefit from the potential for substantial growth with our market-linked returns, allowing your money to work harder and smarter, all while securing your family's future.";
                descriptionContent[4] = "Transparency and Control: Monitor your investments with ease through regular updates and a user-friendly online portal, granting you complete control over your financial journey.";
                descriptionContent[6] = "Tax Benefits: Enjoy tax benefits under Section 80C and Section 10(10D) of the Income Tax Act, making LIC's SIIP a tax-efficient avenue for wealth creation.";
                descriptionContent[8] = "Empower Your Dreams: Whether it's buying a home, funding your child's education, or fulfilling your aspirations, LIC's SIIP stands as your steadfast companion, supporting you at every stage of life's grand journey.";
                descriptionContent[9] = "Embrace the power of LIC's SIIP today and embark on a path of financial growth, security, and fulfilment. Your dreams deserve nothing less.";
            } else if (planNo == 873) {
                // Index Plus Plan
                descriptionContent[1] = "Discover LIC's Index Plus Plan, your route to a secure financial future. This ULIP stands out by focusing on investment in India's top stock indices, paired with essential insurance cover. Ideal for those eyeing the growth of India's leading firms.";
                descriptionContent[2] = "Invest with Precision: LIC's Index Plus Plan allows you to precisely direct your hard-earned money into two specialized investment funds - the Flexi Growth Fund and the Flexi Smart Growth Fund. These funds are strategically invested in the NSE Nifty 100 and Nifty 50 indices, respectively, catering to your investment profile.";
                descriptionContent[3] = "Safeguard Your Loved Ones: Life's uncertainties don't compromise the well-being of your family. With the Index Plus Plan, ensure your loved ones are protected with a solid life insurance cover, offering them unwavering support, come what may.";
                descriptionContent[7] = "Transparency and Control: Stay informed and in charge of your investments through regular updates and an intuitive online portal.";
                descriptionContent[5] = "Potential for Growth: Leverage the growth potential of India's leading companies with the Index Plus Plan. Our market-linked returns aim to maximize your investments, securing a prosperous future for your family.";
                descriptionContent[4] = "Empower Your Dreams: The Index Plus Plan is here to support your life's ambitions, from acquiring your dream home to funding education or achieving personal milestones. It's designed to be your ally through every step of your financial journey.";
                descriptionContent[6] = "Tax Benefits: Benefit from attractive tax deductions under Section 80C and the tax-free returns under Section 10(10D) of the Income Tax Act with the Index Plus Plan.";
                descriptionContent[8] = "Flexibility Redefined: Adaptability is key in life, and the Index Plus Plan offers you the flexibility to adjust your investment strategy and insurance coverage as your life evolves, ensuring your financial plan remains perfectly tailored to your needs.";
                descriptionContent[9] = "Step into the realm of financial growth, security, and achievement with LIC's Index Plus Plan. Embrace this opportunity to align your investments with the performance of India's leading companies.";
            } else if (planNo == 849) {
                // Nivesh Plus
                descriptionContent[1] = "Discover Nivesh Plus, where your aspirations meet limitless possibilities. As a prestigious Single Premium Unit Linked Insurance Plan (ULIP) from LIC of India, Nivesh Plus is your gateway to a future illuminated by financial growth and security.";
                descriptionContent[2] = "One-Time Investment, Lifelong Benefits: With Nivesh Plus, a single premium opens the door to a world of potential. Your investment is intelligently allocated across a spectrum of funds, tailored to your risk profile, ensuring optimal returns that keep pace with your dreams.";
                descriptionContent[8] = "Protection Beyond Measure: Nivesh Plus isn't just an investment; it's a fortress of protection for your loved ones. In the unforeseen events of life, your family's well-being is assured with a substantial life insurance cover, offering you peace of mind like never before.";
                descriptionContent[4] = "Flexibility in Your Hands: Life's journey is dynamic, and so is Nivesh Plus. Enjoy the flexibility to switch between funds, seize market opportunities, and adapt your investment strategy as your goals evolve, giving you complete control of your financial destiny.";
                descriptionContent[5] = "Empowering Financial Growth: Watch your wealth flourish with market-linked returns that maximize the potential of your investment. Nivesh Plus combines the strength of investments with the assurance of insurance, offering you the best of both worlds.";
                descriptionContent[6] = "Stay Informed, Stay Ahead: With Nivesh Plus, you're always informed. Regular updates and a user-friendly online portal grant you real-time access to your investment performance, ensuring you stay ahead on your financial journey.";
                descriptionContent[7] = "Tax Efficiency at Its Best: Experience the joy of tax benefits under Section 80C and Section 10(10D) of the Income Tax Act, making Nivesh Plus a strategic avenue for wealth creation while reducing your tax liabilities.";
                descriptionContent[3] = "Empower Your Dreams: Whether it's a world tour, a cherished home, your children's education, or a secure retirement, Nivesh Plus is your steadfast partner, turning your aspirations into tangible realities.";
                descriptionContent[9] = "";
            } else if (planNo == 935) {
                // Endowment Plus
                descriptionContent[1] = "Dual Benefit Offering: With LIC's Endowment Plus ULIP plan, enjoy the twin advantages of a life insurance cover and an investment avenue, ensuring both protection and growth.";
                descriptionContent[2] = "Payment Flexibility: Catering to diverse financial situations, opt for either regular or single premium payments as per your convenience.";
                descriptionContent[3] = "Tailored Investment Choices: Navigate your investment journey by choosing from multiple fund options like Bond Fund, Secured Fund, Balanced Fund, and Growth Fund, aligning with your risk preferences.";
                descriptionContent[4] = "Emergency Financial Access: Post the initial lock-in period, avail the option of partial withdrawals, ensuring you have funds at hand during urgent needs.";
                descriptionContent[5] = "Boost Your Investment: Amplify your investment anytime with the top-up premium feature, adding more to your savings pot.";
                descriptionContent[6] = "Investment Control: Enjoy the freedom to switch between fund options, allowing you to optimize returns based on market conditions and personal preference.";
                descriptionContent[7] = "Assured Maturity Benefits: On successfully completing the policy term, reap the rewards with a maturity benefit, available as a lump sum or structured payout.";
                descriptionContent[8] = "Family's Financial Security: In the unforeseen event of your demise, ensure your family's financial well-being with a comprehensive death benefit.";
                descriptionContent[9] = "Tax-Savvy Benefits: Leverage tax benefits on both premiums under Section 80C and maturity proceeds under Section 10(10D), making your investment even more efficient.";
            } else if (planNo == 867) {
                // Pension Plus
                descriptionContent[1] = "Trusted Partner: Partnering with LIC means aligning with decades of trust and reliability, a legacy that stands tall in the Indian insurance sector.";
                descriptionContent[2] = "Financial Security: Ensure consistent and dependable income during your post-retirement years with our Pension Plus ULIP.";
                descriptionContent[3] = "Blend of Benefits: Seamlessly merging the safety net of insurance with the growth opportunities of investment, we provide an offering that serves dual purposes.";
                descriptionContent[4] = "Tailored Investments & Flexibility: Recognizing individual preferences, our plan not only provides tailored investment options but also allows policyholders to commute up to 60% of the fund value or utilize the entire fund value to establish a pension after a 5-year lock-in period.";
                descriptionContent[5] = "Growth Potential: Using the ULIP structure, the Pension Plus plan aims to maximize the growth of your savings, preparing you for a more comfortable retirement.";
                descriptionContent[6] = "Peace of Mind: Choose LIC's Pension Plus, and rest easy knowing your financial future is solidly grounded with expert planning.";
                descriptionContent[7] = "User-Centric Design: Every facet of this plan is crafted considering the multifaceted financial and retirement needs of our cherished customers.";
                descriptionContent[8] = "Tangible Dreams: Envision a retirement filled with accomplishments and relaxation; our plan helps turn these aspirations into palpable realities.";
                descriptionContent[9] = "Secure in Style: Embrace the golden phase of retirement, bolstered by the comprehensive financial strategy that LIC's Pension Plus plan offers.";
            }

            // Single-premium plans get one table titled "Single Premium". Regular plans get the
            // first-year table plus the subsequent-year table below.
            Chunk chunk2 = new Chunk(isSinglePremium ? "Single Premium" : "First Year Premium", whiteBigFontLarge);
            Paragraph titleParagraph = new Paragraph(chunk2);
            // The setBackground arguments are extra left, bottom, right and top padding in points.
            // 280 on each side stretches the dark band from the short title across the page.
            chunk2.setBackground(customTextColor, 280, 2, 280, 4);
            titleParagraph.setAlignment(Element.ALIGN_CENTER);
            document.add(titleParagraph);
            document.add(dotParagraph);

            PdfPTable table2 = new PdfPTable(new float[]{2, 2, 2, 2});

            table2.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);

// Create table headers
            table2.addCell("Mode");
            table2.addCell("Basic Premium");
            // The rate in the label is fixed text. Amounts come from firstYearGst and
            // subsequentCharges, so a rate change needs both the label and those arrays.
            table2.addCell("GST @ 4.5%");
            table2.addCell("Total Premium");
            // Row 0 repeats at the top of every page the table spans. It is complete once its four
            // cells are in, so its cells can be coloured afterwards.
            table2.setHeaderRows(1);

            PdfPCell[] cells2 = table2.getRow(0).getCells();
            for (PdfPCell cell : cells2) {
                cell.setBackgroundColor(rowColor);
            }
// Fill in data
            for (int i = 1; i < (isSinglePremium ? 2 : 5); i++) {
                // Mode rows start at index 1. Single premium shows row 1 only and regular premium
                // shows rows 1 to 4, so the premium arrays and modeLabels need at least five
                // entries.
                table2.addCell(modeLabels[i]);
                table2.addCell(String.valueOf(basicPremiums[i]));
                table2.addCell(String.valueOf(firstYearGst[i]));
                table2.addCell(String.valueOf(firstYearTotals[i]));
            }

            document.add(table2);
            document.add(dotParagraph);

//TABLE FOR SUBSEQUENT DEDUCTION REQUIRED

            if (!isSinglePremium) {
                // Create a table with 4 columns
                PdfPTable table3 = new PdfPTable(new float[]{2, 2, 2, 2});
                table3.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
                Chunk chunk3 = new Chunk("Subsequent Year Premiums", whiteBigFontLarge);
                chunk3.setBackground(customTextColor, 255, 2, 255, 4); // Adjust the padding as needed
                Paragraph subsequentPremParagraph = new Paragraph(chunk3);
                subsequentPremParagraph.setAlignment(Element.ALIGN_CENTER);

                document.add(subsequentPremParagraph);
                document.add(dotParagraph);
// Add the table header
                table3.addCell("Mode");
                table3.addCell("Basic Premium");
                table3.addCell("GST @ 2.25%");
                table3.addCell("Total Premium");
                table3.setHeaderRows(1);
                PdfPCell[] cells3 = table3.getRow(0).getCells();
                for (PdfPCell cell : cells3) {
                    cell.setBackgroundColor(rowColor);
                }
// Fill in data
                for (int i = 1; i < 5; i++) {
                    table3.addCell(modeLabels[i]);
                    table3.addCell(String.valueOf(basicPremiums[i]));
                    table3.addCell(String.valueOf(subsequentCharges[i]));
                    table3.addCell(String.valueOf(subsequentTotals[i]));
                }

                document.add(table3);
            }
            document.add(dotParagraph);

            //Adding the background for plan description...
            document.add(imgWhyLIC);

            PdfPTable table22 = new PdfPTable(3);
            table22.setWidthPercentage(100); // Set table width to 100% of page width
// Set column widths (ratio)
            table22.setWidths(new int[]{45, 2, 45});
            table22.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            Phrase phrase = new Phrase();
            Phrase phrase2 = new Phrase();
            String content = "";
            // String concatenation appends a null slot as the text "null". Plan 849 sets slot 9 to
            // empty, so its right column ends in blank lines only.
            for (int ii = 1; ii < 5; ii++) {
                content += descriptionContent[ii] + "\n\n";
            }
            String content2 = "";
            for (int ii = 5; ii < 10; ii++) {
                content2 += descriptionContent[ii] + "\n\n";
            }
            Chunk contentChunk = new Chunk(content, descriptionFont);
            Chunk contentChunk2 = new Chunk(content2, descriptionFont);
            phrase.add(contentChunk);
            phrase2.add(contentChunk2);

// Add cells to the table
            table22.addCell(phrase);
            table22.addCell(myPhrase);
            table22.addCell(phrase2);
            document.add(table22);

            // Add FullPageImage
            if (IllustrationState.r_fullPageUploaded) {
                // The uploaded full-page image starts on a page of its own. It is pinned at (1, 1)
                // and shrunk to the page size keeping its aspect ratio. An empty stored string
                // adds neither the page nor the image.
                String partialBase64NoneUrlBytes = prefs.getString("full_page_img", "");
                byte[] barray = Base64.decode(partialBase64NoneUrlBytes, Base64.DEFAULT);

                if (!partialBase64NoneUrlBytes.isEmpty()) {
                    document.newPage();
                    Image fullPageImage = Image.getInstance(barray);
                    fullPageImage.setAbsolutePosition(1, 1);
                    fullPageImage.scaleToFit(document.getPageSize());

                    cb.addImage(fullPageImage);
                }
            }

            ///////////////////// adding sensex fund graph image starts ///////////////////////////////
            Chunk chunk4 = new Chunk("Sensex Movement Over Years", whiteBigFontLarge);
            chunk4.setBackground(customTextColor, 275, 2, 275, 4); // Adjust the padding as needed
            Paragraph get4 = new Paragraph(chunk4);
            get4.setAlignment(Element.ALIGN_CENTER);
            document.add(get4);
            document.add(dotParagraph);

            try {
                // A drawable that is not a BitmapDrawable fails the cast. The broad catch then
                // skips only the graph; its heading has already been added.
                Bitmap bitmap = ((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.img_sensex_movement, null)).getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                Image image = Image.getInstance(byteArray);
                float requiredWidth = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin();

                CalcHelper.scaleImagePercent(requiredWidth - 0, image.getWidth(), 100, image);
                document.add(image);

            } catch (Exception e) {
                e.printStackTrace();
            }

            document.newPage();
            document.add(dotParagraph);

            Chunk chunk10 = new Chunk(IllustrationState.r_plan_name + " - Fund Details", whiteBigFontLarge);
            chunk10.setBackground(customTextColor, 275, 2, 275, 4); // Adjust the padding as needed
            Paragraph get10 = new Paragraph(chunk10);
            get10.setAlignment(Element.ALIGN_CENTER);
            document.add(get10);
            document.add(dotParagraph);

            ///////////////////// ADDING FUND LAST/STATIC IMAGES ///////////////////////////////
            try {

                // The index fund image is the default. It stays for plan 873 and for fund codes
                // outside 1 to 4. Codes map 1 to growth, 2 to balanced, 3 to secured and 4 to
                // bond, and plan 867 uses the pension variants.
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_index_fund, null);

                if (planNo == 873) {
                    drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_index_fund, null);

                } else if (planNo == 867) {
                    switch (IllustrationState.r_ulip_fund) {
                        case 4: drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_bond_fund_pension, null);
                            break;
                        case 3: drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_secured_fund_pension, null);
                            break;
                        case 2: drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_balanced_fund_pension, null);
                            break;
                        case 1: drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_growth_fund_pension, null);
                            break;
                    }
                } else {
                    switch (IllustrationState.r_ulip_fund) {
                        case 4: drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_bond_fund, null);
                            break;
                        case 3: drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_secured_fund, null);
                            break;
                        case 2: drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_balanced_fund, null);
                            break;
                        case 1: drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.img_growth_fund, null);
                            break;
                    }
                }

                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                Image image = Image.getInstance(byteArray);
                float requiredWidth = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin();

                CalcHelper.scaleImagePercent(requiredWidth - 0, image.getWidth(), 100, image);
                document.add(image);

            } catch (Exception e) {
                e.printStackTrace();
            }

            //////////////////////////////////////////////////////////////

            if (planNo == 873) {
                // Plan 873 gets the Nifty 50 versus Nifty 100 comparison; every other plan gets
                // the 2 × 2 grid of fund pictures.
                document.add(dotParagraph);

                Chunk chunk5 = new Chunk("Nifty 100 Index funds Vs Nifty 50 Index funds", whiteBigFontLarge);
                chunk5.setBackground(customTextColor, 275, 2, 275, 4); // Adjust the padding as needed
                Paragraph get5 = new Paragraph(chunk5);
                get5.setAlignment(Element.ALIGN_CENTER);
                document.add(get5);
                document.add(dotParagraph);

                document.add(new Paragraph("Composition and Diversification:", subHeadingFont));

                Paragraph nifty50Paragraph = new Paragraph(
                        "Nifty 50 Index Funds: These funds track the Nifty 50 index, which consists of the top 50 companies in terms of market capitalization listed on the National Stock Exchange (NSE) of India. It covers major sectors of the Indian economy and is often considered a barometer of the Indian stock market.", smallBoldFont);
                nifty50Paragraph.setFirstLineIndent(20f);  // Set first line indent
                document.add(nifty50Paragraph);

                Paragraph nifty100Paragraph = new Paragraph(
                        "Nifty 100 Index Funds: Nifty 100 index funds track the Nifty 100 index, which includes the companies from the Nifty 50 plus the next 50 largest companies on the NSE. This provides a broader market exposure compared to the Nifty 50, potentially offering more diversification.", smallBoldFont);
                nifty100Paragraph.setFirstLineIndent(20f);  // Set first line indent
                document.add(nifty100Paragraph);

                document.add(new Paragraph("Market Capitalization:", subHeadingFont));

                Paragraph nifty100Paragraph2 = new Paragraph(
                        "The Nifty 50 is heavily skewed towards large-cap stocks, whereas the Nifty 100, while still large-cap dominant, includes a mix of large and mid-cap companies. This can affect the risk and return profile of the investments.", smallBoldFont);
                nifty100Paragraph2.setFirstLineIndent(20f);  // Set first line indent
                document.add(nifty100Paragraph2);

                document.add(new Paragraph("Performance:", subHeadingFont));

                Paragraph nifty100Paragraph3 = new Paragraph(
                        "Historically, the Nifty 50 has been a popular choice for investors seeking exposure to India's largest and most liquid stocks. However, the Nifty 100, with its inclusion of additional 50 stocks, can sometimes provide better diversification, which might result in different performance characteristics, especially in varying market conditions.", smallBoldFont);
                nifty100Paragraph3.setFirstLineIndent(20f);  // Set first line indent
                document.add(nifty100Paragraph3);

                document.add(new Paragraph("Risk Profile:", subHeadingFont));

                Paragraph nifty100Paragraph4 = new Paragraph(
                        "Nifty 50 index funds are generally considered to be slightly less risky compared to Nifty 100 index funds because they are concentrated on the largest and most stable companies. The inclusion of additional companies in the Nifty 100 can introduce more volatility due to the presence of a higher number of mid-cap stocks.", smallBoldFont);
                nifty100Paragraph4.setFirstLineIndent(20f);   // Set first line indent
                document.add(nifty100Paragraph4);

                document.add(new Paragraph("Costs and Expense Ratios:", subHeadingFont));

                Paragraph nifty100Paragraph5 = new Paragraph(
                        "The costs and expense ratios for both types of funds can vary depending on the fund house offering the product. Generally, index funds have lower expense ratios compared to actively managed funds.", smallBoldFont);
                nifty100Paragraph5.setFirstLineIndent(20f);  // Set first line indent
                document.add(nifty100Paragraph5);

                document.add(new Paragraph("Suitability:", subHeadingFont));

                Paragraph nifty100Paragraph6 = new Paragraph(
                        "The choice between the two depends on the investor's risk tolerance, investment horizon, and financial goals. Investors seeking broader market exposure might prefer Nifty 100 index funds, while those looking for stability and lower volatility might lean towards Nifty 50 index funds.", smallBoldFont);
                nifty100Paragraph6.setFirstLineIndent(20f);  // Set first line indent
                document.add(nifty100Paragraph6);

            } else {
                document.add(dotParagraph);

                Chunk chunk5 = new Chunk("Fund Options Available", whiteBigFontLarge);
                chunk5.setBackground(customTextColor, 275, 2, 275, 4); // Adjust the padding as needed
                Paragraph get5 = new Paragraph(chunk5);
                get5.setAlignment(Element.ALIGN_CENTER);
                document.add(get5);
                document.add(dotParagraph);

                // Create a new table with 3 columns
                table = new PdfPTable(3);
                // The earlier profile table has already been written by document.add, so the
                // variable can take a new table.
                table.setWidthPercentage(100); // Set table width to 100% of page width

                // Set column widths (ratio)
                table.setWidths(new int[]{45, 5, 45});

                table.getDefaultCell().setBorder(Rectangle.NO_BORDER);

                Image img_1, img_2, img_3, img_4;
                if (planNo == 867) {
                    img_1 = loadScaledAssetImage("img_growth_fund_pension.png", pageWidth, leftMargin, rightMargin);
                    img_2 = loadScaledAssetImage("img_balanced_fund_pension.png", pageWidth, leftMargin, rightMargin);
                    img_3 = loadScaledAssetImage("img_secured_fund_pension.png", pageWidth, leftMargin, rightMargin);
                    img_4 = loadScaledAssetImage("img_bond_fund_pension.png", pageWidth, leftMargin, rightMargin);
                } else {
                    img_1 = loadScaledAssetImage("img_growth_fund.png", pageWidth, leftMargin, rightMargin);
                    img_2 = loadScaledAssetImage("img_balanced_fund.png", pageWidth, leftMargin, rightMargin);
                    img_3 = loadScaledAssetImage("img_secured_fund.png", pageWidth, leftMargin, rightMargin);
                    img_4 = loadScaledAssetImage("img_bond_fund.png", pageWidth, leftMargin, rightMargin);
                }

                Paragraph text_1 = new Paragraph(new Phrase(new Chunk("Growth Fund", descriptionFont)));
                PdfPCell cell_1 = new PdfPCell(text_1);
                cell_1.setHorizontalAlignment(Element.ALIGN_CENTER);
                Paragraph text_2 = new Paragraph(new Phrase(new Chunk("Balanced Fund", descriptionFont)));
                PdfPCell cell_2 = new PdfPCell(text_2);
                cell_2.setHorizontalAlignment(Element.ALIGN_CENTER);
                Paragraph text_3 = new Paragraph(new Phrase(new Chunk("Secured Fund", descriptionFont)));
                PdfPCell cell_3 = new PdfPCell(text_3);
                cell_3.setHorizontalAlignment(Element.ALIGN_CENTER);
                Paragraph text_4 = new Paragraph(new Phrase(new Chunk("Bond Fund", descriptionFont)));
                PdfPCell cell_4 = new PdfPCell(text_4);
                cell_4.setHorizontalAlignment(Element.ALIGN_CENTER);

                // Add cells to the table
                table.addCell(new PdfPCell(img_1, true));//growth
                table.addCell(myPhrase);
                table.addCell(new PdfPCell(img_2, true));//balanced
                table.addCell(cell_1);
                table.addCell(myPhrase);
                table.addCell(cell_2);

                // Cells fill the three columns row by row: image, gap, image; label, gap, label;
                // this spacer row; then the same for secured and bond. The count has to stay a
                // multiple of three, since iText leaves a row without all its cells undrawn.
                table.addCell(dotParagraph);
                table.addCell(dotParagraph);
                table.addCell(dotParagraph);

                table.addCell(new PdfPCell(img_3, true));//secured
                table.addCell(myPhrase);
                table.addCell(new PdfPCell(img_4, true));//bond
                table.addCell(cell_3);
                table.addCell(myPhrase);
                table.addCell(cell_4);

                document.add(dotParagraph);
                document.add(table);
            }
            /////////////////////////////////////////////////////////////////////////////////
            document.newPage();

            Chunk chunk = new Chunk("How the plan works...", whiteBigFontLarge);
            chunk.setBackground(customTextColor, 275, 2, 275, 4); // Adjust the padding as needed
            Paragraph get = new Paragraph(chunk);
            get.setAlignment(Element.ALIGN_CENTER);
            document.add(get);
            document.add(dotParagraph);

            //ADDING THE PLAN WORK BACKGROUND IMAGE
            try {
                String ulip = "how_plan_background.png";
                // Plan types 1, 3 and 7 use the alternative background how_plan_background_f.png.
                if (planType == 1 || planType == 3 || planType == 7) {
                    ulip = "how_plan_background_f.png";
                }
                Bitmap bitmap_2 = BitmapFactory.decodeStream(getAssets().open(ulip));
                ByteArrayOutputStream stream_2 = new ByteArrayOutputStream();
                bitmap_2.compress(Bitmap.CompressFormat.PNG, 100, stream_2);
                byte[] byteArray_2 = stream_2.toByteArray();
                Image imageDummy = Image.getInstance(byteArray_2);

                float requiredWidth = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin();

                CalcHelper.scaleImagePercent(requiredWidth - 0, imageDummy.getWidth(), 100, imageDummy);
                document.add(imageDummy);
            } catch (IOException e) {
                // Without the background the report is not finished
                return;
            }

            // Texts written over the plan work background
            PdfContentByte cb2 = pdfWriter.getDirectContent();
            // These texts sit at fixed coordinates over the background image, so they line up only
            // while that image starts at the top of the page opened above. Each pair is 20 points
            // apart, centred on x = 350, in the default font.
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(premiumDescription), 350f, 700f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(ageText), 350f, 595f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(fundOptionLine2), 350f, 570f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(benefitText1), 350f, 475f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(benefitText2), 350f, 455f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(benefitText3), 350f, 370f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(benefitText), 350f, 350f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(benefitText5), 350f, 250f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(benefitText6), 350f, 230f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(benefitText7), 350f, 140f, 0);
            ColumnText.showTextAligned(cb2, Element.ALIGN_CENTER, new Phrase(benefitText8), 350f, 120f, 0);

            document.newPage();
            Chunk t2Chunk = new Chunk("Benefit and Coverage Table", whiteBigFontLarge);
            t2Chunk.setBackground(customTextColor, 275, 2, 275, 4);
            Paragraph t2Paragraph = new Paragraph(t2Chunk);
            t2Paragraph.setAlignment(Element.ALIGN_CENTER);
            document.add(t2Paragraph);
            document.add(dotParagraph);
            Chunk t0Chunk = new Chunk(benefitSubtitle, tableTitleFont);
            Paragraph t0Paragraph = new Paragraph(t0Chunk);
            t0Paragraph.setAlignment(Element.ALIGN_CENTER);
            document.add(t0Paragraph);
            document.add(dotParagraph);

            PdfPTable table4;
            // Nine columns for plan 867, or when the accident benefit applies (r_ab_flag is 1 and
            // age is over 17); eight otherwise. For other plans the header and each data row add
            // the same count: six fixed cells, the optional accident cell, then withdrawal and
            // cash value.
            if (planNo != 867 && (IllustrationState.r_ab_flag != 1 || age <= 17)) {
                table4 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 3, 2, 3});
            } else {
                table4 = new PdfPTable(new float[]{1, 2, 2, 2, 2, 3, 3, 2, 3});
            }

            table4.setWidthPercentage(100);
            table4.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            // Create headers
            table4.addCell("Age");
            table4.addCell("Yearly Premium");
            table4.addCell("Total Charges");
            table4.addCell("Guarant: Addition");
            table4.addCell("NAV");
            table4.addCell("Normal Coverage");
            if (planNo == 867) {
                table4.addCell("Units");
                table4.addCell("Max Partial Withdrawal");
                table4.addCell("Surrender Value");
            } else {
                if (IllustrationState.r_ab_flag == 1 && age > 17) {
                    table4.addCell("Accident Coverage");
                }
                table4.addCell("Max Partial Withdrawal");
                table4.addCell("Cash Value");
            }

            table4.setHeaderRows(1);

            PdfPCell[] cells = table4.getRow(0).getCells();
            for (PdfPCell cell : cells) {
                cell.setBackgroundColor(rowColor);
            }

            // Fill in data
            for (int i = 1; i < benefitRowCount; i++) {
                // Rows start at index 1, so index 0 of every benefit array is skipped.
                // benefitRowCount is one past the last row, so a count of 0 or 1 leaves only the
                // header.
                table4.addCell(String.valueOf(policyYears[i]));
                table4.addCell(String.valueOf(benefitYearlyPremiums[i]));
                table4.addCell(String.valueOf(annualCharges[i]));
                table4.addCell(String.valueOf(benefitGuaranteedAdditions[i]));
                table4.addCell(String.valueOf(benefitNavs[i]));
                table4.addCell(String.valueOf(benefitNormalCoverages[i]));
                if (IllustrationState.r_ab_flag == 1 && age > 17) {
                    table4.addCell(String.valueOf(accidentCoverages[i]));
                }
                table4.addCell(String.valueOf(benefitMaxWithdrawals[i]));
                table4.addCell(String.valueOf(benefitSurrenderValues[i]));
            }

            document.add(table4);

            PdfPTable footer_table = new PdfPTable(new float[]{2, 2, 2, 2});
            footer_table.setWidthPercentage(100);
            footer_table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            String totalPremium;
            String totalReturn;
            // Total premium depends on the plan. Plan 849 is single premium, so the mode-1
            // first-year total is the whole premium. Plan 852 and unlisted plans pay the
            // first-year total once and the mode-1 subsequent total for the remaining years. With
            // 10450 in the first year, 10225 afterwards and a 10-year term, that is 10225 × 9 +
            // 10450 = 102475. The arithmetic runs in long, so the product is not limited to int
            // range.
            if (planNo == 849) {
                totalPremium = String.valueOf(firstYearTotals[1]);
                // Total return is the surrender value string at index policyTerm in every branch,
                // so benefitSurrenderValues needs at least policyTerm + 1 entries.
                totalReturn = String.valueOf(benefitSurrenderValues[policyTerm]);
            } else if (planNo == 852) {
                // Unboxing throws NullPointerException when the mode-1 total is null, and neither
                // catch below handles it.
                long ftr = firstYearTotals[1];

                long termMinusOne = policyTerm - 1;
                long multipliedValue = subsequentTotals[1];
                multipliedValue *= termMinusOne;
                long tp = multipliedValue + ftr;
                totalPremium = String.valueOf(tp);
                totalReturn = String.valueOf(benefitSurrenderValues[policyTerm]);

            } else if (planNo == 867) {
                // Plan 867 takes sumAssured as the premium: alone for single premium, otherwise
                // times policyTerm with no separate first-year amount. For example, 50000 × 15 =
                // 750000.
                if (isSinglePremium) {
                    totalPremium = String.valueOf(sumAssured);
                } else {
                    long termMinusOne = policyTerm;
                    long multipliedValue = sumAssured;
                    multipliedValue *= termMinusOne;
                    totalPremium = String.valueOf(multipliedValue);
                }
                totalReturn = String.valueOf(benefitSurrenderValues[policyTerm]);

            } else {
                long ftr = firstYearTotals[1];

                long termMinusOne = policyTerm - 1;
                long multipliedValue = subsequentTotals[1];
                multipliedValue *= termMinusOne;
                long tp = multipliedValue + ftr;
                totalPremium = String.valueOf(tp);
                totalReturn = String.valueOf(benefitSurrenderValues[policyTerm]);

            }
            footer_table.addCell("Total Premium");
            footer_table.addCell(String.valueOf(totalPremium));
            footer_table.addCell("Total Returns");
            footer_table.addCell(totalReturn);

            table4.setHeaderRows(1);
            document.add(footer_table);

            if (IllustrationState.r_nav_existing) {
                addCenteredFooter(footerFont, dotParagraph, document);
            }

            //For the check box need to put the PENSION PLUS PLAN FUND IS SELECTED
            if (IllustrationState.r_plan_no == 867 && binding.showPensionSwitch.isChecked()) {
                // planNo was copied from r_plan_no when this activity was created; this check
                // reads the static value as it is now.
                addCommutationSection(whiteBigFontLarge, footerFont, customTextColor, rowColor, dotParagraph, document);
            }

            //Hide the personal account manager
            if (!IllustrationState.r_hideProfile) {
                PdfSectionBuilder.setProfile(document, pageWidth, leftMargin, rightMargin, cb2, this);
            } else {
                document.add(img_line_bottom);
            }

            // Close the document
            document.close();

            // The document is closed above before this URI is made, so the receiving app gets a
            // finished file. The authority has to match a FileProvider declared by the app,
            // otherwise getUriForFile throws IllegalArgumentException, which the catches here do
            // not handle.
            Uri apkURI = FileProvider.getUriForFile(this, "com.example.creation_plan.provider", reportFile);

            if (mode == 1) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(apkURI, "application/pdf");
                // The read grant lets the viewer open the content URI. setFlags replaces any
                // earlier flags, so the grant goes first and CLEAR_TOP is added to it.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No application to view, ask to download one
                    Toast.makeText(this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
                }
            } else if (mode == 2) {

                Intent targetShareIntent = new Intent();
                // The read grant lets the receiving app read the attached stream. A failure to
                // launch the chooser is only logged.
                targetShareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                targetShareIntent.setAction(Intent.ACTION_SEND);
                targetShareIntent.setType("application/pdf");
                targetShareIntent.putExtra(Intent.EXTRA_STREAM, apkURI);
                try {
                    startActivity(Intent.createChooser(targetShareIntent, "Share PDF"));
                } catch (Exception ex) {
                    Log.e(logTag, "Sharing error.");
                }
            }
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
