package com.evmezo.creation_plan.ulip;

import app.ui.listeners.CalcHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.app.AppCompatActivity;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class UlipReport extends AppCompatActivity {
    public Long annualIncome;

    public final Double[] monthlyRates;

    public final Image loadScaledAssetImage(final String filename, final float docWidth, final float docMarginLeft, final float docMarginRight) {
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(this.getAssets().open(filename));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Re-encoding as PNG is lossless, so the quality argument of 100 has no effect. The
            // bytes are only handed to iText as an image.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            Image image = Image.getInstance(stream.toByteArray());
            // This is the usable page width between the two margins, so the image fits the text
            // column.
            float documentWidth = docWidth - docMarginLeft - docMarginRight - 0;
            CalcHelper.scaleImagePercent(documentWidth, image.getWidth(), (float) 100, image);
            return image;
        } catch (BadElementException | IOException ex) {
            // Asset and iText failures are rethrown unchecked, so callers never get a null image.
            throw new RuntimeException(ex);
        }
    }

    public final Image loadProfileMaskImage() {
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(this.getAssets().open("img_profile_mask_large.png"));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            return Image.getInstance(stream.toByteArray());
        } catch (BadElementException | IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    public final void addCommutationSection(Font headerFont, Font subHeaderFont,
                                            BaseColor headerBg, BaseColor tableHeaderBg,
                                            Paragraph paragraph, Document document) throws DocumentException {
        String[] labels = new String[6];
        long[] commutationAmounts = new long[6];
        long[] cashInHandList = new long[6];
        long[] pensionList = new long[6];
        double pensionRate = addPensionRow();

        // Rows for 0 %, 20 %, 40 % and 60 % commutation of the fund value
        for (int i = 1; i <= 4; i++) {
            if (i == 1) {
                labels[i] = "0 %";
                commutationAmounts[i] = 0L;
                cashInHandList[i] = annualIncome.longValue();
                // pensionRate is applied per 1000 of the amount: with a rate of 60, 800000 gives
                // Math.round(800000 * 60 / 1000) = 48000.
                pensionList[i] = Math.round(cashInHandList[i] * pensionRate / 1000);
            } else {
                int commutationPercent = (i - 1) * 20;
                labels[i] = CalcHelper.concatIntString(commutationPercent, " %");
                // Percent is (i - 1) * 20. For i = 3 it is 40 %, so 1000000 commutes to 400000 and
                // leaves 600000.
                commutationAmounts[i] = Math.round(commutationPercent / 100.0 * annualIncome.doubleValue());
                cashInHandList[i] = annualIncome.longValue() - commutationAmounts[i];
                pensionList[i] = Math.round(cashInHandList[i] * pensionRate / 1000);
            }
        }
        document.add(paragraph);
        Chunk sectionHeading = new Chunk("Commutation and Pension Details", headerFont);
        // The extra left and right padding of 275 stretches the background into a bar wider than
        // the text.
        sectionHeading.setBackground(headerBg, 275, 2, 275, 4);
        Paragraph sectionHeadingPara = new Paragraph(sectionHeading);
        sectionHeadingPara.setAlignment(Element.ALIGN_CENTER);
        document.add(sectionHeadingPara);

        Chunk totalFundValueBar = new Chunk("Total Expected Fund Value: " + annualIncome, subHeaderFont);
        totalFundValueBar.setBackground(tableHeaderBg, 275, 2, 275, 4);
        Paragraph totalFundValueBarPara = new Paragraph(totalFundValueBar);
        totalFundValueBarPara.setAlignment(Element.ALIGN_CENTER);
        document.add(totalFundValueBarPara);
        document.add(paragraph);

        PdfPTable table = new PdfPTable(new float[]{1, 1, 1, 1});
        table.setWidthPercentage(100);
        table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

        table.addCell("Commutation");
        table.addCell("Cash In Hand");
        table.addCell("Pension Fund");
        table.addCell("Indicative Annuity*");
        // Row 0 is repeated as a header whenever the table breaks across pages.
        table.setHeaderRows(1);
        PdfPCell[] cells = table.getRow(0).getCells();
        for (PdfPCell cell : cells) {
            cell.setBackgroundColor(tableHeaderBg);
        }
        // The bound of 5 matches the four rows filled above.
        for (int i = 1; i < 5; i++) {
            table.addCell(labels[i]);
            table.addCell(String.valueOf(commutationAmounts[i]));
            table.addCell(String.valueOf(cashInHandList[i]));
            table.addCell(String.valueOf(pensionList[i]));
        }
        document.add(table);

        Chunk pensionBottomNote = new Chunk("(" +
                "*) Indicative pension rates are based on the current annuity rates available for immediate annuity plans." +
                " Please note that these rates are subject to change in the future.", subHeaderFont);
        Paragraph notePara = new Paragraph(pensionBottomNote);
        notePara.setAlignment(Element.ALIGN_CENTER);
        document.add(notePara);
        document.add(paragraph);
    }
}
