package app.ui.listeners;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfAction;
import com.itextpdf.text.pdf.PdfAnnotation;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;
import com.itextpdf.text.pdf.PdfWriter;

/**
 * A custom implementation of the {@link PdfPCellEvent} interface that adds a clickable link
 * to a {@link PdfPCell}.
 * <p>
 * This class allows a PDF cell to have a hyperlink, enabling users to click on it to open a URL.
 * </p>
 */
public final class LinkCellEvent implements PdfPCellEvent {

    /** The URL to be linked within the PDF cell. */
    public final String url;

    /**
     * Constructs a new {@code LinkCellEvent} instance with the specified URL.
     *
     * @param url The URL to be linked to the cell.
     */
    public LinkCellEvent(final String url) {
        this.url = url;
    }

    /**
     * Adds a clickable link annotation covering the laid-out cell.
     * <p>
     * This method creates a link annotation on the {@link PdfPCell}, allowing users to click
     * on the cell to navigate to the specified URL.
     * </p>
     *
     * @param cell   The {@link PdfPCell} to which the link will be added.
     * @param rect   The rectangle representing the dimensions of the cell.
     * @param canvas The {@link PdfContentByte} array used to manipulate the PDF document.
     */
    @Override
    public void cellLayout(final PdfPCell cell, final Rectangle rect, final PdfContentByte[] canvas) {
        // Index 0 is PdfPTable.BASECANVAS; any of the canvases yields the same writer, and the
        // link is added as a page annotation, not drawn content.
        final PdfWriter writer = canvas[0].getPdfWriter();
        final PdfAction action = new PdfAction(url);
        // rect is the laid-out cell in page coordinates, so the clickable area matches the cell;
        // HIGHLIGHT_INVERT inverts the area while clicked.
        final PdfAnnotation link = PdfAnnotation.createLink(writer, rect, PdfAnnotation.HIGHLIGHT_INVERT, action);
        writer.addAnnotation(link);
    }
}
