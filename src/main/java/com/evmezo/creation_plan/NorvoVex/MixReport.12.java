package com.evmezo.creation_plan.NorvoVex;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.evmezo.creation_plan.R;
import app.plan.listeners.CustPdfBinding;
import app.ui.listeners.IllustrationState;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import java.io.IOException;
import java.math.BigDecimal;
import app.ui.listeners.CommonUtils;

public class MixReport extends AppCompatActivity {

    public final String TAG;

//    CardView or Plan Reports

    public CardView irrCard;
    public boolean hideIrr = false;

//    IRR
    public BigDecimal irr;
    public String IRRText = "";

    public Double resultValue;

//    CashInflow & CashOutflow

    public final Long[] CashOutflow;
    public final Long[] CashInflow;


    public String planPreparedBy;

    /**
     * Adds the prepared-by section only when a profile photo is stored; otherwise just a spacer
     * and the bottom border, with no new page.
     */
    public final void addPreparedByPage(Document document, float PPX, float PPY, float TMS, PdfContentByte cb)
            throws DocumentException, IOException {
        SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        String base64String = sharedPreferences.getString("p_image", "");
        Font white_color = new Font((BaseFont) null, 10, Font.NORMAL, BaseColor.WHITE);
        // White text serves as an invisible spacer paragraph and is added several times.
        Chunk c2 = new Chunk("Test Message", white_color);
        Paragraph pc2 = new Paragraph(c2);
        // Check if the base64String is not empty
        if (!base64String.isEmpty()) {
            // Add content to the page if an image is available
            document.newPage();

            Font preparedByFont = new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL, BaseColor.DARK_GRAY);
            Font boldpreparedByFont = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, BaseColor.DARK_GRAY);

            // Decode the Base64-encoded image data
            byte[] decodedBytes = Base64.decode(base64String, Base64.DEFAULT);

            Chunk preparedByChunk = new Chunk("              Plan presentation prepared by:", preparedByFont);
            Paragraph para = new Paragraph(preparedByChunk);
            // 0 is left alignment.
            para.setAlignment(0);
            document.add(para);

            document.add(pc2);

            Image PrepBorderTImage = loadPositionedImage("img_line_narrow_top.png", PPX, PPY, TMS);
            Image PrepBorderTBImage = loadPositionedImage("img_line_narrow_bottom.png", PPX, PPY, TMS);

            document.add(PrepBorderTImage);
            document.add(pc2);

            // Relative widths 4:1:16 give photo, gap and name columns.
            PdfPTable prepBy_Table = new PdfPTable(new float[]{4, 1, 16});
            prepBy_Table.getDefaultCell().setBorder(0);
            prepBy_Table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
            Image imageNGs = Image.getInstance(decodedBytes);
            // true scales the photo to fit the cell width.
            prepBy_Table.addCell(new PdfPCell(imageNGs, true));

//                             Space
            Phrase phraseForPdf = new Phrase();
            phraseForPdf.add(new Chunk("", white_color));
            Chunk c4 = new Chunk(planPreparedBy, boldpreparedByFont);
            Paragraph pc5 = new Paragraph(c4);
            prepBy_Table.addCell(phraseForPdf);
            prepBy_Table.addCell(pc5);
            document.add(prepBy_Table);

            // Profile mask drawn over the photo at a fixed position
            Image profile_org = loadPositionedImage("img_profile_mask_large.png", PPX, PPY, TMS);

            // Drawn on the direct content at fixed page coordinates, not in the flow, so it lines
            // up with the photo only while the layout above is unchanged.
            profile_org.setAbsolutePosition(80, 653);
            profile_org.scaleAbsolute(95, 95);
            cb.addImage(profile_org);

            document.add(pc2);
            document.add(PrepBorderTBImage);

        }else {

            document.add(pc2);
            Image borderB = loadPositionedImage("img_broad_line_bottom.png", PPX, PPY, TMS);
            document.add(borderB);
        }
    }

    /**
     * hideIrr takes priority over the shared showIRR flag; either one hides the card.
     */
    public final void irr_irrBlock(int loopCount) {
        if (!hideIrr) {

            if (IllustrationState.r_pm_showIRR) {

                // loopCount must not be negative, and both cash arrays need at least loopCount
                // non-null entries or unboxing fails.
                double[] cF = new double[loopCount];

                // Index 0 is skipped, so cF[0] stays 0.0; net flow is inflow minus outflow, e.g.
                // inflow 500 and outflow 200 give 300.
                for (int j = 1; j < loopCount; j++) {
                    cF[j] = ((CashInflow[j]) + (CashOutflow[j] * (-1L)));
                    Log.d(TAG, CommonUtils.buildIntString(j, "CashFlow:", " ").append(cF[j]).toString());
                }
                // With loopCount 0 the IRR is not recomputed, so irr keeps its earlier value,
                // which is still shown below.
                if (loopCount != 0) {
                    irr = CustPdfBinding.getAnnualIrr(cF);
                }
                irrCard.setVisibility(View.VISIBLE);

                IRRText = "Internal Rate Of Returns(IRR): " + irr + " %";
                TextView tv_mr_irr = (TextView) findViewById(R.id.tv_mr_irr);
                tv_mr_irr.setText(IRRText);
            } else {
                irrCard.setVisibility(View.GONE);
            }
            Log.d("IRR", IllustrationState.r_irr + " IRR:" + irr);

        } else {
            irrCard.setVisibility(View.GONE);
        }
    }

}
