package com.evmezo.creation_plan.pension;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import app.database.DatabaseAccess;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ShantiReport extends AppCompatActivity {
    public String preparerName;

    public final Double getAnnuityRate(int age, int annuityOption, int annuityTerm) {
        String dataBase, selectColumn, selectRow;
        // Joint life (option 1) picks the table from option 8 or, for any other option, 9,
        // suffixed by the term. The row comes from the second life's age rather than the term.
        if (IllustrationState.r_lifeOption == 1) {
            dataBase = (annuityOption == 8)
                    ? "tp_872_jl_8_" + (annuityTerm)
                    : "tp_872_jl_9_" + (annuityTerm);

            selectColumn = String.valueOf(age);
            selectRow = "T" + IllustrationState.r_joint_life_age;
        } else {
            dataBase = CommonUtils.concatIntAndString(annuityOption, "tp_872_");
            selectColumn = String.valueOf(age);
            selectRow = CommonUtils.concatIntAndString((annuityTerm), "T");
        }

        Double annuityRate;
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        // Fetching AnnuityRate from database
        annuityRate = databaseAccess.get_universal_tp(dataBase, selectColumn, "Age", selectRow);
        databaseAccess.close();
        Log.d("d_shanti", "AnnuityRate:" + annuityRate + " SelectColumn:" + selectRow + " DataBase:" + dataBase);
        return annuityRate;
    }

    public final double getHighSaRebate(int r_Age, int r_annuityOption, long studyFundAmount, int annType) {
        double highSaRebate;
        String dataBase, selectColumn, selectRow;

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        // Option bands pick the table: below 8, 8 to 9, exactly 10, and anything above 10.
        dataBase = r_annuityOption < 8 ? "h_sa_reb_872_1_7" : r_annuityOption < 10 ? "h_sa_reb_872_8_9" : r_annuityOption == 10 ? "h_sa_reb_872_10" : "h_sa_reb_872_11";
        selectRow = String.valueOf(annType);
        // Age 55 and above uses the "B" columns.
        String heading1 = r_Age > 54 ? "B" : "A";
        String heading2 = studyFundAmount >= 200000 ? "5" :
                studyFundAmount >= 100000 ? "4" :
                        studyFundAmount >= 75000 ? "3" :
                                studyFundAmount >= 50000 ? "2" : "1";
        String heading3 = studyFundAmount >= 2500000 ? "5" :
                studyFundAmount >= 1000000 ? "4" :
                        studyFundAmount >= 500000 ? "3" :
                                studyFundAmount >= 300000 ? "2" : "1";

        // Options below 10 use the smaller amount bands, and options 10 and up use the larger
        // ones. Bands include their lower bound. For example, age 60 with 80000 gives "B3", and
        // age 40 with 1200000 on option 10 gives "A4".
        selectColumn = r_annuityOption < 10 ? heading1.concat(heading2) : heading1.concat(heading3);

        // Fetching the HighSaRebate from the table and view its log
        highSaRebate = databaseAccess.get_universal_tp(dataBase, selectRow, "Year", selectColumn);
        Log.d("d_shanti", "HighSaRebate:" + highSaRebate + " SelectColumn:" + selectColumn + " DataBase:" + dataBase + " AnnuityOption:" + r_annuityOption);
        databaseAccess.close();
        return highSaRebate;
    }

    /**
     * The asset is decoded and re-encoded as PNG at full quality so iText always receives PNG
     * bytes. It is then scaled to fit the page width between the margins. Checked failures are
     * rethrown unchecked, so callers need not declare them.
     */
    public final Image loadScaledImage(String fileName, float pageWidth, float marginLeft, float marginRight) {
        try {
            Image image;
            Bitmap bm = BitmapFactory.decodeStream(getAssets().open(fileName));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 100, stream);
            image = Image.getInstance(stream.toByteArray());
            CalcHelper.scaleImagePercent(pageWidth - marginLeft - marginRight - 0, image.getWidth(), 100f, image);
            return image;
        } catch (BadElementException | IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    public final Image loadProfileMask() {
        try {
            Image image;
            Bitmap bm = BitmapFactory.decodeStream(getAssets().open("img_profile_mask_large.png"));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 100, stream);
            image = Image.getInstance(stream.toByteArray());
            return image;
        } catch (BadElementException | IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    public final void addPreparedByPage(Document document, float pageWidth, float marginLeft, float marginRight, PdfContentByte cb) throws DocumentException, IOException {
        Image image;
        Image profileMask;
        Image topLine, bottomLine;
        String sc_image;
        // The preparer section is built only when a Base64 profile photo is stored under
        // "ProfileData"/"p_image".
        SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        sc_image = sharedPreferences.getString("p_image", "");

        // This white 10pt line is reused below as a spacer between blocks.
        Font font = new Font((BaseFont) null, 10, Font.NORMAL, BaseColor.WHITE);
        Chunk chunk = new Chunk("Test Message", font);
        Paragraph paragraph = new Paragraph(chunk);

        if (!sc_image.isEmpty()) {
            document.newPage();
            Font font1 = new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL, BaseColor.DARK_GRAY);
            Font font2 = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, BaseColor.DARK_GRAY);
            // Flag 0 is Base64.DEFAULT.
            byte[] decodeString = Base64.decode(sc_image, 0);
            chunk = new Chunk("              Plan presentation prepared by:", font1);
            Paragraph paragraph1 = new Paragraph(chunk);
            paragraph1.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(paragraph1);
            document.add(paragraph);

            topLine = loadScaledImage("img_line_narrow_top.png", pageWidth, marginLeft, marginRight);
            bottomLine = loadScaledImage("img_line_narrow_bottom.png", pageWidth, marginLeft, marginRight);
            document.add(topLine);
            document.add(paragraph);

            // Column weights 4:1:16 hold the photo, an empty gap and the name.
            PdfPTable preparedByTable = new PdfPTable(new float[]{4, 1, 16});
            preparedByTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            preparedByTable.getDefaultCell().setHorizontalAlignment(Paragraph.ALIGN_LEFT);

            Image image1 = Image.getInstance(decodeString);
            // The true flag fits the photo to the cell width.
            preparedByTable.addCell(new PdfPCell(image1, true));

            chunk = new Chunk("", font);
            Phrase phrase = new Phrase();
            phrase.add(chunk);
            // preparerName must be set before this method runs.
            chunk = new Chunk(preparerName, font2);
            paragraph1 = new Paragraph(chunk);

            preparedByTable.addCell(phrase);
            preparedByTable.addCell(paragraph1);
            document.add(preparedByTable);

            profileMask = loadScaledImage("img_profile_mask_large.png", pageWidth, marginLeft, marginRight);
            // Absolute coordinates on the direct content sit over the photo cell only because the
            // page was started fresh by newPage() above. Moving or resizing anything added before
            // the table shifts the photo but not this mask. scaleAbsolute then replaces the width
            // scaling that loadScaledImage applied.
            profileMask.setAbsolutePosition(80, 653);
            profileMask.scaleAbsolute(95, 95);
            cb.addImage(profileMask);

            document.add(paragraph);
            document.add(bottomLine);

        } else {
            // Without a photo, no new page is started and only a spacer and the broad line are
            // added.
            document.add(paragraph);
            image = loadScaledImage("img_broad_line_bottom.png", pageWidth, marginLeft, marginRight);
            document.add(image);
        }
    }
}
