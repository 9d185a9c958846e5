/*
 * Serves as an iText cell event: after a table cell is laid out, cellLayout receives the cell's
 * rectangle on the page and adds a link annotation over it that opens url, using the writer taken
 * from the first canvas.
 */
package app.premium.listeners;

import com.evmezo.creation_plan.premiumPresentations.UmangPremReport;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfAction;
import com.itextpdf.text.pdf.PdfAnnotation;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;
import com.itextpdf.text.pdf.PdfWriter;

/** Places a clickable link to {@code url} over the laid-out cell. */
public final class LinkCellEvent implements PdfPCellEvent {
    private final String url;

    public LinkCellEvent(UmangPremReport report, String url) {
        this.url = url;
    }

    @Override
    public void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] canvases) {
        PdfWriter writer = canvases[0].getPdfWriter();
        PdfAction action = new PdfAction(url);
        // HIGHLIGHT_INVERT inverts the link area while it is being clicked.
        writer.addAnnotation(PdfAnnotation.createLink(writer, position, PdfAnnotation.HIGHLIGHT_INVERT, action));
    }
}
