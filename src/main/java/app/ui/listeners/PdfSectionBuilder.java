/*
 * Static helpers that add sections to an iText Document: a row of tappable contact icons, and a
 * profile block with avatar, details and decorative line images loaded from the app's assets.
 * setProfile reads the ProfileData SharedPreferences and copies name, designation, address, e-mail
 * and mobile into IllustrationState. addDigitalContactButtons later reads r_p_mobile, r_p_name and
 * r_p_email from there, so running setProfile first puts the stored values into the links. Asset
 * images are decoded to a Bitmap and re-encoded as PNG bytes before iText wraps them;
 * loadImageFromAssets throws on failure, while getBmpAssetsUniversal logs and returns null.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PdfSectionBuilder {

    // Creates a borderless image cell that opens the given link
    public static PdfPCell createLinkCell(Image image, String url) {
        // The true flag fits the image to the cell width, so icon size follows the table's column
        // widths rather than the asset's pixel size.
        PdfPCell cell = new PdfPCell(image, true);
        cell.setCellEvent(new LinkCellEvent(url));
        cell.setBorder(PdfPCell.NO_BORDER);
        return cell;
    }

    // Method to add an image cell to the table
    public static void addContactCell(PdfPTable table, Image image, String url) {
        table.addCell(createLinkCell(image, url));
    }

    // Method to add a dummy cell to the table
    public static void addDummyCell(PdfPTable table) {
        PdfPCell cell = new PdfPCell(new Phrase(""));
        cell.setBorder(PdfPCell.NO_BORDER);
        table.addCell(cell);
    }

    // Method to add a text cell to the table
    public static void addTextCell(PdfPTable table, String text) {
        Font font = new Font(Font.FontFamily.HELVETICA, 8, Font.NORMAL, BaseColor.DARK_GRAY);
        PdfPCell cell = new PdfPCell(new Phrase(text, font));
        cell.setBorder(PdfPCell.NO_BORDER);
        table.addCell(cell);
    }

    // Method to add digital contact buttons to the document
    public static void addDigitalContactButtons(Document document, Context context) throws DocumentException, IOException {
        // The whole section depends on this IllustrationState flag; when it is false the document
        // is left untouched.
        if (IllustrationState.r_addDigitalContactButtons) {
            try {
                // All four icons load before anything is added, so a missing asset throws here, is
                // caught below, and leaves no partial row in the document.
                Image callImage = loadImageFromAssets(context, "call.png");
                Image whatsAppImage = loadImageFromAssets(context, "whatsapp.png");
                Image emailImage = loadImageFromAssets(context, "gmail.png");
                Image telegramImage = loadImageFromAssets(context, "telegram.png");

                Paragraph paragraph = new Paragraph();

                // Eight relative widths: 8 for the label, then 2 for each of seven columns. The
                // cells added below are text, call, blank, WhatsApp, blank, e-mail, blank and
                // Telegram, eight in all, so they fill exactly one row. Adding or removing a
                // button needs a matching change here to keep the cell count equal to the column
                // count.
                float[] columnWidths = {8f, 2f, 2f, 2f, 2f, 2f, 2f, 2f};
                PdfPTable table = new PdfPTable(columnWidths);
                // The table spans 45% of the usable page width; the label column gets 8/22 of that
                // and each other column 2/22.
                table.setWidthPercentage(45);

                // These defaults only govern cells added from a Phrase or String; every cell here
                // is a prebuilt PdfPCell that sets NO_BORDER itself.
                table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                table.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
                table.getDefaultCell().setBorderColor(BaseColor.WHITE);

                // Adding cells to the table
                addTextCell(table, "Contact Me" + "->");
                // The stored mobile is put after +91 exactly as saved, so any spaces or a second
                // country code end up in the link unchanged.
                String telNumber = "tel:+91" + IllustrationState.r_p_mobile;
                addContactCell(table, callImage, telNumber);
                addDummyCell(table);
                // The fixed message text is already percent-encoded. The number is concatenated
                // exactly as stored, the name URL-encoded.
                String whatsAppLink = "https://api.whatsapp.com/send?phone=" + IllustrationState.r_p_whatsapp + "&text=Dear%20" + Uri.encode(IllustrationState.r_p_name) + "%2C%20Got%20reference%20from%20your%20%22Digital%20Id%20Card%22.";
                addContactCell(table, whatsAppImage, whatsAppLink);
                addDummyCell(table);
                String emailLink = "mailto:" + IllustrationState.r_p_email;
                addContactCell(table, emailImage, emailLink);
                addDummyCell(table);
                String telegramLink = "https://telegram.me/" + IllustrationState.r_p_telegram;
                addContactCell(table, telegramImage, telegramLink);

                // Adding the table to the paragraph
                paragraph.add(table);

                document.add(paragraph);

                // A single space in 10pt white text, added as its own paragraph after the table to
                // leave a blank line before what follows.
                Font fontWhite = new Font(Font.FontFamily.HELVETICA, 10, Font.NORMAL, BaseColor.WHITE);
                Paragraph into = new Paragraph(new Chunk(" ", fontWhite));
                document.add(into);
            } catch (IOException | DocumentException e) {
                // Both checked exceptions named in the signature are caught and logged here, so
                // the caller goes on building the PDF without the contact row.
                Log.e("Error", "Error in loading image or adding to document", e);
            }
        }
    }

    // Method to load an image from the assets folder
    public static Image loadImageFromAssets(Context context, String fileName) throws IOException, BadElementException {
        // Decodes the asset to a Bitmap and re-encodes it as PNG bytes for Image.getInstance; PNG
        // is lossless, so the quality of 100 has no effect. Failures reach the caller, and the
        // finally block closes the asset stream on both paths.
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            return Image.getInstance(byteArrayOutputStream.toByteArray());
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    // Loads an image from the assets folder and scales it to the available page width; null on failure
    public static Image getBmpAssetsUniversal(Context context, String fileName, float documentWidth, float leftMargin, float rightMargin) {
        // Same decode and re-encode as loadImageFromAssets, plus scaling; errors are logged and
        // the method returns null instead of throwing.
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            Image launchLogo = Image.getInstance(byteArrayOutputStream.toByteArray());
            float desiredWidthPercentPur = 100;
            // Usable width between the margins, e.g. 595 - 36 - 36 = 523; scaleImagePercent gets
            // it together with the image's own width and a target of 100 percent.
            float availableWidth = documentWidth - leftMargin - rightMargin; // Available width after considering margins
            CalcHelper.scaleImagePercent(availableWidth - 0, launchLogo.getWidth(), desiredWidthPercentPur, launchLogo);
            return launchLogo;
        } catch (BadElementException | IOException e) {
            Log.e("Error", "Error in getting image");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    // Method to set the profile in the document
    public static void setProfile(Document document, float documentWidth, float leftMargin, float rightMargin, PdfContentByte contentByte, Context context) throws DocumentException, IOException {

        // Every key falls back to an empty string, so a profile that was never saved gives empty
        // fields and an empty p_image, which takes the else branch below.
        SharedPreferences sharedPreferences = context.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        String profileImage = sharedPreferences.getString("p_image", "");

        IllustrationState.r_p_name = sharedPreferences.getString("p_name", "");
        IllustrationState.r_p_designation = sharedPreferences.getString("p_designation", "");
        IllustrationState.r_p_add1 = sharedPreferences.getString("p_add1", "");
        IllustrationState.r_p_add2 = sharedPreferences.getString("p_add2", "");
        IllustrationState.r_p_email = sharedPreferences.getString("p_email", "");
        IllustrationState.r_p_mobile = sharedPreferences.getString("p_mobile", "");


        // into is one reusable spacer paragraph, "Test Message" in white, added several times to
        // put a line of space between images and text.
        Font fontWhite = new Font(Font.FontFamily.HELVETICA, 10, Font.NORMAL, BaseColor.WHITE);
        Chunk chunkIntro = new Chunk("Test Message", fontWhite);
        Paragraph into = new Paragraph(chunkIntro);

        // A stored avatar switches to the full profile block on a new page; otherwise only a
        // spacer and the broad bottom line go onto the current page.
        if (!profileImage.isEmpty()) {
            document.newPage();
            // Three columns in the ratio 4:1:16: the avatar, an empty spacer cell and the text
            // details.
            float[] columnWidths = {4f, 1f, 16f};
            Font fontRemark = new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL, BaseColor.DARK_GRAY);
            Font fontDetails = new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, BaseColor.DARK_GRAY);

            // p_image holds the PNG that the profile save step encoded with Base64.DEFAULT, so the
            // same flag is used to decode it.
            byte[] decodedProfileIcon = Base64.decode(profileImage, Base64.DEFAULT);

            Chunk chunkRemark = new Chunk("              Plan presentation prepared by:", fontRemark);
            Paragraph RemarkPara = new Paragraph(chunkRemark);
            RemarkPara.setAlignment(Element.ALIGN_LEFT);
            document.add(RemarkPara);

            document.add(into);
            document.add(getBmpAssetsUniversal(context, "img_line_narrow_top.png", documentWidth, leftMargin, rightMargin));
            document.add(into);

            PdfPTable table = new PdfPTable(columnWidths);
            table.getDefaultCell().setBorder(PdfPCell.NO_BORDER); // Remove borders
            table.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_LEFT);

            Image imgSoc;
            imgSoc = Image.getInstance(decodedProfileIcon);

            table.addCell(new PdfPCell(imgSoc, true));

            Phrase phraseName = new Phrase();
            Chunk chunkName = new Chunk("", fontWhite);
            phraseName.add(chunkName);

            String designerDetails = IllustrationState.r_p_name + "\n"
                    + IllustrationState.r_p_designation + "\n"
                    + IllustrationState.r_p_add1 + ", "
                    + IllustrationState.r_p_add2 + "\n"
                    + "E-Mail : " + IllustrationState.r_p_email + "\n"
                    + "Mobile : " + IllustrationState.r_p_mobile;

            Chunk chunkDetails = new Chunk(designerDetails, fontDetails);
            Paragraph detailsPara = new Paragraph(chunkDetails);

            table.addCell(phraseName);
            table.addCell(detailsPara);
            document.add(table);

            // The mask is drawn on the direct content layer, outside the document flow, at a fixed
            // point 80 across and 653 up from the page's bottom-left corner, scaled to 95 by 95
            // points. It lines up with the avatar only while the layout above the table keeps its
            // current height.
            Image img = getBmpAssetsUniversal(context, "img_profile_mask_large.png", documentWidth, leftMargin, rightMargin);

            img.setAbsolutePosition(80, 653);
            img.scaleAbsolute(95, 95);
            contentByte.addImage(img);

            document.add(into);
            document.add(getBmpAssetsUniversal(context, "img_line_narrow_bottom.png", documentWidth, leftMargin, rightMargin));
        } else {
            document.add(into);
            document.add(getBmpAssetsUniversal(context, "img_broad_line_bottom.png", documentWidth, leftMargin, rightMargin));
        }
    }

}
