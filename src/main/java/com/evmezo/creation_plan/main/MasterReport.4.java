package com.evmezo.creation_plan.main;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import app.databinding.MasterReportBinding;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Element;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPRow;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Activity that turns the report views and rate table arrays into a PDF and hands it to a viewer
 * or a share target.
 */
public class MasterReport extends AppCompatActivity {

    public TextView headerView;
    public TextView areaView;
    public TextView rupees100_return;
    public MasterReportBinding binding;
    public double premiumRate;
    public Long totalReturns;
    public File pdfFile;
    public int benefitCount;
    public int rateIndex;
    public Long sumAssured;
    public Long totalPremiumPaid;

    // Rate Table Extract Starts
    public final String[] benefitLabels;
    public final Long[] yearlyPremiums;
    public final Long[] normalCoverages;
    public final Long[] accidentCoverages;
    public final Long[] guaranteedValues;
    public final Long[] loanValues;
    public final Long[] cashValues;
    public final Long[] cashValueDisplay;
    public final int[] ages;
    public int rowCount;
    // Rate Table Extract Ends

    public final void exportReport(int action) {
        int age;
        Long premium,NormalCoverage,AccCoverage,loan,cashValue,guaranteed;

        Long[] GSA = guaranteedValues, AC = accidentCoverages,NC = normalCoverages,premiumArray = yearlyPremiums ;
        int[] ageValue = ages ;

        com.itextpdf.text.Document  document = new com.itextpdf.text.Document();

        try {

            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));

            document.open();

            // Strict image sequence keeps every captured image in the order it was added. Without
            // it, iText may push an image that does not fit onto the next page and let later
            // content fill the gap above it, which would reorder the report sections.
            writer.setStrictImageSequence(true);
            // The page size set after open() only applies from the next page on. The first page
            // keeps the Document default, which is also A4, so changing this value alone would not
            // resize page one.
            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("SmartAllInOneCalcualator");
            document.addCreator("ExampleAdvisors");

            LineSeparator separator = new LineSeparator();
            separator.setLineColor(new BaseColor(0, 0, 0, 68));

            com.itextpdf.text.Font smallFont = new com.itextpdf.text.Font((BaseFont) null, 10,
                    com.itextpdf.text.Font.NORMAL, BaseColor.WHITE);
            com.itextpdf.text.Font smallFontBold = new com.itextpdf.text.Font((BaseFont) null, 16,
                    com.itextpdf.text.Font.BOLD, BaseColor.WHITE);
            com.itextpdf.text.Font smallFontDeatils = new com.itextpdf.text.Font((BaseFont) null, 10,
                    com.itextpdf.text.Font.NORMAL, BaseColor.WHITE);
            com.itextpdf.text.Font smallLableFont = new com.itextpdf.text.Font((BaseFont) null, 10,
                    com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font smallWhiteFont = new com.itextpdf.text.Font((BaseFont) null, 9,
                    com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font mediumlableFont = new com.itextpdf.text.Font((BaseFont) null, 11,
                    com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);

            com.itextpdf.text.Font mediumBWFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 20,
                    com.itextpdf.text.Font.BOLD, new BaseColor(2, 89, 130));
            com.itextpdf.text.Font topicFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14,
                    com.itextpdf.text.Font.BOLD, new BaseColor(232, 140, 4));
            com.itextpdf.text.Font mediumwhiteFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 16,
                    com.itextpdf.text.Font.BOLD, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font mediumfFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14,
                    com.itextpdf.text.Font.NORMAL, BaseColor.WHITE);
            com.itextpdf.text.Font mediumlFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14,
                    com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font msmallblFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14,
                    com.itextpdf.text.Font.BOLD, new BaseColor(2, 89, 130));
            com.itextpdf.text.Font msmallbTFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 13,
                    com.itextpdf.text.Font.BOLD, new BaseColor(2, 89, 130));
            com.itextpdf.text.Font mediumwFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14,
                    com.itextpdf.text.Font.BOLD, BaseColor.WHITE);

            com.itextpdf.text.Font TextFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14,
                    com.itextpdf.text.Font.BOLD, BaseColor.DARK_GRAY);

            com.itextpdf.text.Font TextmlFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 14,
                    com.itextpdf.text.Font.BOLD, new BaseColor(26, 40, 63));

            com.itextpdf.text.Font calcFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 12,
                    com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);

            com.itextpdf.text.Font mediumFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 12,
                    com.itextpdf.text.Font.BOLD, BaseColor.DARK_GRAY);

            com.itextpdf.text.Font mFflFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 8,
                    com.itextpdf.text.Font.NORMAL, BaseColor.DARK_GRAY);
            com.itextpdf.text.Font mFFcFont = new com.itextpdf.text.Font(com.itextpdf.text.Font.FontFamily.HELVETICA, 8,
                    com.itextpdf.text.Font.BOLD, BaseColor.DARK_GRAY);

            BaseColor blue = new BaseColor(3, 66, 130); // Hex: #034282
            BaseColor yellowColor = new BaseColor(26, 40, 63);
            BaseColor lightGrayColor = new BaseColor(216, 221, 233);

            BaseColor headerColor = blue;
            BaseColor borderColor = lightGrayColor;

            float pageWidth = document.getPageSize().getWidth();
            float leftMargin = document.leftMargin();
            float rightMargin = document.rightMargin();

            new Phrase().add(new Chunk("", smallFont));

            String Test_String = "Test Message";
            Chunk testMessage = new Chunk(Test_String, smallFontDeatils);
            // This one paragraph is added several times between sections as a repeated message and
            // spacer.
            Paragraph Ap_Message = new Paragraph(testMessage);

            // Page 1

            try {
                Image image = captureScrollView(binding.includeRepHead.ScrollHeader);

                PdfPTable buttonTable = new PdfPTable(1);
                buttonTable.setWidthPercentage(100);
                buttonTable.setWidths(new int[]{100});
                buttonTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
                buttonTable.addCell(image);

                document.add(buttonTable);
                document.add(Ap_Message);
            } catch (Exception e) {
                Log.e("mastReport", "An error occurred: " + e.getMessage(), e);
            }

            // Add Premium Summary
            try {
                Image image = captureScrollViewImage(binding.includePremSummary.scrollPremiumSummary);

                PdfPTable buttonTable = new PdfPTable(1);
                buttonTable.setWidthPercentage(100);
                buttonTable.setWidths(new int[]{100});
                buttonTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
                buttonTable.addCell(image);

                document.add(buttonTable);
            } catch (Exception e) {
                Log.e("mastReport", "An error occurred: " + e.getMessage(), e);
            }

            // Add Maturity Report
            try {
                Image image = captureScrollViewImage(binding.scrollMaturity);
                PdfPTable buttonTable = new PdfPTable(1);
                buttonTable.setWidthPercentage(100);
                buttonTable.setWidths(new int[]{100});
                buttonTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
                buttonTable.addCell(image);
                document.add(buttonTable);
            } catch (Exception e) {
                Log.e("mastReport", "An error occurred: " + e.getMessage(), e);
            }

            // Add "Pay and Get"

            document.add(Ap_Message);
            try {
                Image image = captureScrollViewImage(binding.includePayGet.scrollPayGet);
                PdfPTable buttonTable = new PdfPTable(1);
                buttonTable.setWidthPercentage(100);
                buttonTable.setWidths(new int[]{100});

                buttonTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

                buttonTable.addCell(image);
                document.add(buttonTable);
            } catch (Exception e) {
                Log.e("mastReport", "An error occurred: " + e.getMessage(), e);
            }

            document.newPage();
            // Add Benifits Report

            try {
                Image image = captureScrollViewImage(binding.scrollBenImage);

                PdfPTable buttonTable = new PdfPTable(1);
                buttonTable.setWidthPercentage(100);
                buttonTable.setWidths(new int[]{100});

                buttonTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

                buttonTable.addCell(image);
                document.add(buttonTable);

            } catch (Exception e) {
                Log.e("mastReport", "An error occurred: " + e.getMessage(), e);
            }

            document.add(Ap_Message);

            // Add Why LIC
            Image whyLicImg = loadScaledImage("img_why_lic_back.png", pageWidth, leftMargin, rightMargin);
            document.add(whyLicImg);

            // Add How the Plan Works
            try {
                // iText ignores newPage() on a page that is still empty, so no blank page is added
                // if the previous content ended exactly at a page break.
                document.newPage();
                Image image = captureScrollViewImage(binding.includeHowPlan.scrollHowPlan);

                PdfPTable buttonTable = new PdfPTable(1);
                buttonTable.setWidthPercentage(100);
                buttonTable.setWidths(new int[]{100});
                buttonTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
                buttonTable.addCell(image);

                document.add(buttonTable);
            } catch (Exception e) {
                Log.e("mastReport", "An error occurred in how plan: " + e.getMessage(), e);
            }

            // r_cir_flag is compared against 1, while r_intRateTrend below is a boolean. Each flag
            // adds its section only when set.
            if (IllustrationState.r_cir_flag == 1) {
                try {
                    Image image = captureScrollViewImage(binding.scrollCIR);

                    PdfPTable buttonTable = new PdfPTable(1);
                    buttonTable.setWidthPercentage(100);
                    buttonTable.setWidths(new int[]{100});
                    buttonTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

                    buttonTable.addCell(image);

                    document.add(buttonTable);

                } catch (Exception e) {
                    Log.e("mastReport", "An error occurred in CIR Image creation " + e.getMessage(), e);
                }
            }

            if (IllustrationState.r_intRateTrend) {
                try {
                    Image image = captureScrollViewImage(binding.scrollIntTrends);

                    PdfPTable buttonTable = new PdfPTable(1);
                    buttonTable.setWidthPercentage(100);
                    buttonTable.setWidths(new int[]{100});
                    buttonTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

                    buttonTable.addCell(image);

                    document.add(buttonTable);

                } catch (Exception e) {
                    Log.e("mastReport", "An error occurred in Int Trend Image creation " + e.getMessage(), e);
                }
            }

            // Add benefit pattern header
            document.add(Ap_Message);

            // Unlike the sections above, this capture has no try of its own. A failure here jumps
            // to the outer catch, so close() and the view/share step are both skipped and pdfFile
            // is left incomplete.
            Image benPatImage = captureScrollViewImage(binding.scrollBenPatHead);

            PdfPTable benPatTable = new PdfPTable(1);
            benPatTable.setWidthPercentage(100);
            benPatTable.setWidths(new int[]{100});
            benPatTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

            benPatTable.addCell(benPatImage);

            document.add(benPatTable);

            // Only indices 1 to rowCount-1 are copied, so index 0 of cashValueDisplay is left as
            // it was. This matches the data loops below, which also start at 1. All three arrays
            // must hold at least rowCount entries, and a rowCount of 0 or 1 copies nothing.
            if (IllustrationState.r_showSV_flag == 1) {
                if (rowCount - 1 >= 0) {
                    System.arraycopy(cashValues, 1, cashValueDisplay, 1, rowCount - 1);
                }
            } else {
                if (rowCount - 1 >= 0) {
                    System.arraycopy(loanValues, 1, cashValueDisplay, 1, rowCount - 1);
                }
            }

            Chunk chunk_AgeLabel = new Chunk("Age", mediumwFont);
            Chunk chunk_Premium = new Chunk("Yearly Premium", mediumwFont);
            Chunk chunk_NorCoverage = new Chunk("Normal Coverage", mediumwFont);
            Chunk chunk_AccCoverage = new Chunk("Accident Coverage", mediumwFont);
            Chunk chunk_loan = new Chunk("Loan", mediumwFont);
            Chunk chunk_cashValue = new Chunk("Cash Value", mediumwFont);
            Chunk chunk_Guaranteed = new Chunk("Returns", mediumwFont);
            Chunk chunk_Acc = new Chunk("Total\nReturns", mediumfFont);

            if (IllustrationState.r_showSV_flag == 1) {
                PdfPTable table = new PdfPTable(7); // Seven columns
                // Set the width of the table to 100% and specify the width proportions for each column
                table.setWidthPercentage(100);
                // Widths are relative. 10 + 6×15 = 100 gives the age column two thirds of each
                // other column's width.
                table.setWidths(new int[]{10, 15, 15, 15, 15, 15, 15});

                table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                // Populate the table with headers
                table.addCell(new Phrase(chunk_AgeLabel));
                table.addCell(new Phrase(chunk_Premium));
                table.addCell(new Phrase(chunk_NorCoverage));
                table.addCell(new Phrase(chunk_AccCoverage));
                table.addCell(new Phrase(chunk_loan));
                table.addCell(new Phrase(chunk_cashValue));
                table.addCell(new Phrase(chunk_Guaranteed));

                // The first row repeats as the header on every page the table spans. Its cells are
                // styled after being added, by reading row 0 back out of the table.
                table.setHeaderRows(1);
                PdfPRow row = table.getRow(0);
                PdfPCell[] cells = row.getCells();

                for (PdfPCell cell : cells) {
                    cell.setBackgroundColor(headerColor);
                    cell.setBorderColor(borderColor);
                }

                // Add data rows
                for (int i = 1; i < rowCount; i++) {
                    age = ageValue[i] ;
                    premium = premiumArray[i] ;
                    NormalCoverage = NC[i] ;
                    AccCoverage = AC[i] ;
                    loan = loanValues[i] ;
                    cashValue = cashValues[i] ;
                    guaranteed = GSA[i] ;

                    table.addCell(String.valueOf(age));
                    table.addCell(String.valueOf(premium));
                    table.addCell(String.valueOf(NormalCoverage));
                    table.addCell(String.valueOf(AccCoverage));
                    table.addCell(String.valueOf(loan));
                    table.addCell(String.valueOf(cashValue));
                    table.addCell(String.valueOf(guaranteed));

                }

                document.add(table);
            } else {
                PdfPTable table = new PdfPTable(6); // Six columns

                // Set the width of the table to 100% and specify the width proportions for each column
                table.setWidthPercentage(100);
                // 10 + 5×18 = 100, so the wider money columns absorb the share freed by dropping
                // the cash value column.
                table.setWidths(new int[]{10, 18, 18, 18, 18, 18});

                table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

                // Populate the table with headers
                table.addCell(new Phrase(chunk_AgeLabel));
                table.addCell(new Phrase(chunk_Premium));
                table.addCell(new Phrase(chunk_NorCoverage));
                table.addCell(new Phrase(chunk_AccCoverage));
                table.addCell(new Phrase(chunk_loan));
                // In this layout the last header reads "Total Returns" and uses the non-bold
                // mediumfFont. Its cells show the GSA values, the same ones the seven-column table
                // labels "Returns".
                table.addCell(new Phrase(chunk_Acc));

                // Set header row style
                table.setHeaderRows(1);
                PdfPRow row = table.getRow(0);
                PdfPCell[] cells = row.getCells();

                for (PdfPCell cell : cells) {
                    cell.setBackgroundColor(headerColor);
                    cell.setBorderColor(borderColor);
                }

                // Add data rows
                for (int i = 1; i < rowCount; i++) {
                    age = ageValue[i] ;
                    premium = premiumArray[i] ;
                    NormalCoverage = NC[i] ;
                    AccCoverage = AC[i] ;
                    loan = loanValues[i] ;
                    guaranteed = GSA[i] ;

                    table.addCell(String.valueOf(age));
                    table.addCell(String.valueOf(premium));
                    table.addCell(String.valueOf(NormalCoverage));
                    table.addCell(String.valueOf(AccCoverage));
                    table.addCell(String.valueOf(loan));
                    table.addCell(String.valueOf(guaranteed));

                }

                // Add the table to the PDF document
                document.add(table);
            }

            // Create a new table with 4 columns
            PdfPTable table = new PdfPTable(4);

            // Set the width of the table to 100% and specify the width proportions for each column
            table.setWidthPercentage(100);
            table.setWidths(new int[]{25, 25, 25, 25}); // Equal width for 4 columns

            // Set the alignment for the table cells
            table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            // Display total premium and returns
            table.addCell(new Phrase(new Chunk("Total Premium", msmallbTFont)));
            // A null total prints as "null" rather than failing.
            table.addCell(new Phrase(new Chunk(String.valueOf(totalPremiumPaid), msmallbTFont)));
            table.addCell(new Phrase(new Chunk("Total Returns", msmallbTFont)));
            table.addCell(new Phrase(new Chunk(String.valueOf(totalReturns), msmallbTFont)));

            // Add the table to the document
            document.add(table);

            if (!IllustrationState.r_hideProfile) {
                // This capture is also unguarded, so a failure aborts the whole export. Its table
                // keeps the default cell border because NO_BORDER is not set here, unlike the
                // other image tables.
                Image image = captureScrollViewImage(binding.includeProfileCard.scrollProfile);

                PdfPTable buttonTable = new PdfPTable(1);
                buttonTable.setWidthPercentage(100);
                buttonTable.setWidths(new int[]{100});

                buttonTable.addCell(image);

                document.add(buttonTable);
            }
            // Close the document
            document.close();

            try {
                // The authority string must match the FileProvider declared for the app, and
                // pdfFile must sit in one of its configured paths. If either does not hold,
                // getUriForFile throws, and the catch below only prints the stack trace.
                Uri outMapUri = FileProvider.getUriForFile(this, "com.example.creation_plan.provider", pdfFile);

                // Action 1 opens the PDF and action 2 shares it. Any other value only writes the
                // file.
                if (action == 1) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(outMapUri, "application/pdf");
                    // setFlags replaces all flags, so it must come before addFlags. The read grant
                    // is what lets the external viewer open the content URI.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Handle the exception if no PDF viewer app is available
                        Toast.makeText(this, "PDF Viewer app not installed.", Toast.LENGTH_SHORT).show();
                        // The file stays on disk even when no viewer can open it.
                        Log.e("mastReport", "An error occurred: " + e.getMessage(), e);
                    }
                } else if (action == 2) {
                    Intent shareIntent = new Intent();
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("application/pdf");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, outMapUri);
                    try {
                        startActivity(Intent.createChooser(shareIntent, "Share PDF"));
                    } catch (Exception e) {
                        // A sharing failure is logged without the exception, and no message is
                        // shown to the user.
                        Log.e("mastReport", "Sharing error.");
                    }
                }
            } catch (Exception e) {
                // This catches the URI and intent setup only. The PDF has already been written and
                // closed by this point.
                e.printStackTrace();
            }
        } catch (Exception ex) {
            Log.e("mastReport", "An error occurred: " + ex.getMessage(), ex);
        }
    }


    public final Image loadScaledImage(String assetFileName, float pageWidth, float leftMargin, float rightMargin) {
        try {
            // A missing asset raises an IOException, which is wrapped and rethrown. If the asset
            // exists but cannot be decoded, bitmap is null and compress() throws outside the
            // caught types.
            Bitmap bitmap = BitmapFactory.decodeStream(getAssets().open(assetFileName));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The bitmap is re-encoded as PNG so iText receives plain image bytes. The quality
            // argument has no effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image image = Image.getInstance(stream.toByteArray());
            // The usable width is the page width minus both margins. With A4 at 595 pt and the
            // default 36 pt margins, that is 595 − 36 − 36 = 523 pt.
            float maxBwidth = pageWidth - leftMargin - rightMargin - 0;
            CalcHelper.scaleImagePercent(maxBwidth, image.getWidth(), 100f, image);
            return image;
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same loading path as loadScaledImage, but the image is returned at its natural size with no
     * scaling.
     */
    public final Image loadProfileMask() {
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(getAssets().open("img_profile_mask_large.png"));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            return Image.getInstance(stream.toByteArray());
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
    }

}
