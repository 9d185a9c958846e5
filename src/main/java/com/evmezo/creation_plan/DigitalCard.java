/*
 * Builds a one-page business-card PDF from profile details the user edits on screen, then hands
 * the file to other apps through a share intent. onCreate loads the saved profile from the
 * "ProfileData" preferences into the static RunTimeData fields and fills the text boxes. The
 * submit button copies the boxes back into RunTimeData and the preferences, picks the output file,
 * and calls generate_card. generate_card reads RunTimeData, cardID and the stored base64 photo. It
 * layers a template, the photo, a mask, four text lines and a row of linked icons onto the page.
 * The bt_1 to bt_3 handlers only change cardID, so a choice takes effect on the next submit.
 */
package com.evmezo.creation_plan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfAction;
import com.itextpdf.text.pdf.PdfAnnotation;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DigitalCard extends AppCompatActivity {

    /**
     * Each box mirrors one RunTimeData profile field: onCreate fills them and the submit handler
     * reads them back.
     */
    EditText et_p_name, et_p_designation, et_p_add1, et_p_add2, et_p_email, et_p_mobile;
    /**
     * Profile photo decoded for the on-screen preview only; generate_card decodes the stored
     * base64 string again on its own.
     */
    Bitmap decodedByte;
    Button bt_p_submit;
    ImageView iv_p_profile_pic;
    EditText et_p_whatsapp, et_p_telegram, et_p_facebook, et_p_website, et_p_location;
    /**
     * Assigned by the submit handler just before each generate_card call, which writes the PDF
     * here and shares it, so generate_card depends on this being set first.
     */
    private File pdfFile;
    private BaseFont bfBold;

    private static final String LOG_TAG = "GeneratePDF";

    private static final int GALLERY_REQUEST_CODE = 100;
    private static final int CAMERA_REQUEST_CODE = 200;
    private BaseFont bfNormal;
    private final static float PREFERRED_WIDTH = 250.0f;
    private final static float PREFERRED_HEIGHT = 250.0f;

    /**
     * Chooses the background and mask: 1 (the default) uses card_blank_1 with mask_1, 2 uses
     * business_card_blank_new with mask, and any other value uses card_blank_2 with mask_1.
     */
    int cardID = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_card);

//        SharedPrefs-------------------------------------------
        SharedPreferences sp = getSharedPreferences("ProfileData", 0);
        RunTimeData.r_p_name = sp.getString("p_name", "");
        RunTimeData.r_p_designation = sp.getString("p_designation", "");
        RunTimeData.r_p_add1 = sp.getString("p_add1", "");
        RunTimeData.r_p_add2 = sp.getString("p_add2", "");
        RunTimeData.r_p_email = sp.getString("p_email", "");
        RunTimeData.r_p_mobile = sp.getString("p_mobile", "");
        // The photo is kept as base64 text under p_image and is not copied into RunTimeData; the
        // submit handler never rewrites this key.
        String p_img = sp.getString("p_image", "");
        RunTimeData.r_p_whatsapp = sp.getString("p_whatsapp", "");
        RunTimeData.r_p_telegram = sp.getString("p_telegram", "");
        RunTimeData.r_p_facebook = sp.getString("p_facebook", "");
        RunTimeData.r_p_website = sp.getString("p_website", "");
        RunTimeData.r_p_location = sp.getString("p_location", "");
//        SharedPrefs-------------------------------------------


        et_p_name = findViewById(R.id.et_dc_Name);
        et_p_designation = findViewById(R.id.et_dc_designation);
        et_p_add1 = findViewById(R.id.et_dc_add1);
        et_p_add2 = findViewById(R.id.et_dc_add2);
        et_p_email = findViewById(R.id.et_dc_email);
        et_p_mobile = findViewById(R.id.et_dc_mobile);
        bt_p_submit = findViewById(R.id.bt_dc_submit);
        iv_p_profile_pic = findViewById(R.id.iv_img_dc);
        et_p_whatsapp = findViewById(R.id.et_dc_whatsapp);
        et_p_telegram = findViewById(R.id.et_dc_telegram);
        et_p_facebook = findViewById(R.id.et_dc_facebook);
        et_p_website = findViewById(R.id.et_dc_website);
        et_p_location = findViewById(R.id.et_dc_location);

        // The cast assumes the image view's parent is a RelativeLayout; any other parent makes
        // this throw ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iv_p_profile_pic.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        iv_p_profile_pic.setLayoutParams(lp);

        // A missing key and an empty value look the same here, because the default is "", and both
        // show the placeholder drawable.
        if (p_img.length() != 0) {
            // If the bytes are not a decodable image, decodeByteArray returns null and
            // setImageBitmap(null) leaves the view blank.
            byte[] decodedString = Base64.decode(p_img, Base64.DEFAULT);
            decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            iv_p_profile_pic.setImageBitmap(decodedByte);
        } else {
            iv_p_profile_pic.setImageResource(R.drawable.img_profile_dummy);

        }

        et_p_name.setText(RunTimeData.r_p_name);
        et_p_designation.setText(RunTimeData.r_p_designation);
        et_p_add1.setText(RunTimeData.r_p_add1);
        et_p_add2.setText(RunTimeData.r_p_add2);
        et_p_email.setText(RunTimeData.r_p_email);
        et_p_mobile.setText(RunTimeData.r_p_mobile);
        et_p_whatsapp.setText(RunTimeData.r_p_whatsapp);
        et_p_telegram.setText(RunTimeData.r_p_telegram);
        et_p_facebook.setText(RunTimeData.r_p_facebook);
        et_p_website.setText(RunTimeData.r_p_website);
        et_p_location.setText(RunTimeData.r_p_location);


        bt_p_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edited values go into RunTimeData first, so the preferences and the PDF
                // built below both use exactly what is on screen.
                RunTimeData.r_p_name = et_p_name.getText().toString();
                RunTimeData.r_p_designation = et_p_designation.getText().toString();
                RunTimeData.r_p_add1 = et_p_add1.getText().toString();
                RunTimeData.r_p_add2 = et_p_add2.getText().toString();
                RunTimeData.r_p_email = et_p_email.getText().toString();
                RunTimeData.r_p_mobile = et_p_mobile.getText().toString();
                RunTimeData.r_p_whatsapp = et_p_whatsapp.getText().toString();
                RunTimeData.r_p_telegram = et_p_telegram.getText().toString();
                RunTimeData.r_p_facebook = et_p_facebook.getText().toString();
                RunTimeData.r_p_website = et_p_website.getText().toString();
                RunTimeData.r_p_location = et_p_location.getText().toString();

                SharedPreferences sp = getSharedPreferences("ProfileData", 0);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("p_name", RunTimeData.r_p_name);
                editor.putString("p_designation", RunTimeData.r_p_designation);
                editor.putString("p_add1", RunTimeData.r_p_add1);
                editor.putString("p_add2", RunTimeData.r_p_add2);
                editor.putString("p_email", RunTimeData.r_p_email);
                editor.putString("p_mobile", RunTimeData.r_p_mobile);
                editor.putString("p_whatsapp", RunTimeData.r_p_whatsapp);
                editor.putString("p_telegram", RunTimeData.r_p_telegram);
                editor.putString("p_facebook", RunTimeData.r_p_facebook);
                editor.putString("p_website", RunTimeData.r_p_website);
                editor.putString("p_location", RunTimeData.r_p_location);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so nothing here waits for the disk write.
                editor.apply();


                // The file name is the profile name plus ".pdf", so a name of "Sales" gives
                // Sales.pdf and an empty name gives ".pdf". Submitting again with the same name
                // overwrites the earlier file, because FileOutputStream truncates it.
                String filename = RunTimeData.r_p_name + ".pdf";
                // Generation only goes ahead when storage is mounted and writable; otherwise the
                // handler logs and returns, and the user sees no message.
                if (isExternalStorageAvailable() && !isExternalStorageReadOnly()) {
                    // Uses the app-specific "Reports" directory. FileProvider.getUriForFile later
                    // throws IllegalArgumentException unless the provider is configured to cover
                    // this path.
                    pdfFile = new File(getExternalFilesDir("Reports"), filename);
                } else {
                    Log.v(LOG_TAG, "External Storage not available or you don't have permission to write");
                    return;
                }
                generate_card();
            }

        });

    }


    /**
     * Writes the card into pdfFile in layers. The template goes on the under-canvas. The photo,
     * mask and text go on the direct canvas, in that order. The icon table follows the normal
     * document flow. The method then starts a share intent. DocumentException and IOException are
     * only printed, and the finally block closes the document and stream on every exit path,
     * including the early returns.
     */
    private void generate_card() {
        Document document = null;
        FileOutputStream fos = null;
        try {
            // The page is 335 by 197 points, about 4.65 by 2.74 inches at 72 points per inch. With
            // zero margins, the absolute coordinates used below are plain page coordinates from
            // the bottom-left corner.
            Rectangle pagesize = new Rectangle(335f, 197f);
            document = new Document(pagesize, 0, 0, 0, 0);
            fos = new FileOutputStream(pdfFile);
            PdfWriter writer = PdfWriter.getInstance(document, fos);

            LineSeparator divider = new LineSeparator();
            divider.setLineColor(new BaseColor(0, 0, 0, 68));

            document.open();
            // Strict image sequence makes iText keep images in the order they are added relative
            // to text, instead of moving an image that does not fit after later content.
            writer.setStrictImageSequence(true);
            document.addCreationDate();
            document.addAuthor("Sample Author");
            document.addCreator("Sample Creator");

            BaseColor purple = new BaseColor(77, 77, 77);
            BaseColor desertStorm = new BaseColor(242, 230, 214);
            BaseColor colorAccent = new BaseColor(255, 171, 46);
            BaseColor mainBackground = new BaseColor(56, 148, 211);
            BaseColor themeColor = new BaseColor(21, 189, 216);
            BaseColor darkBackground = new BaseColor(107, 192, 75);
            BaseColor faintGrey = new BaseColor(230, 173, 188);
            BaseColor blue = new BaseColor(173, 216, 230);

            Font blackFont = new Font(bfNormal, 22, Font.BOLD, BaseColor.DARK_GRAY);
            Font smallBold = new Font(bfNormal, 18, Font.BOLD, BaseColor.DARK_GRAY);
            Font smallMediumBold = new Font(bfNormal, 16, Font.BOLD, BaseColor.DARK_GRAY);

            Font subFont = new Font(bfNormal, 18, Font.BOLD, BaseColor.WHITE);
            Font subFontTitle = new Font(bfNormal, 22, Font.BOLD, BaseColor.WHITE);
            Font smallMediumBoldWhite = new Font(bfNormal, 16, Font.BOLD, BaseColor.WHITE);

            Font smallRegular = new Font(bfNormal, 15, Font.NORMAL, BaseColor.DARK_GRAY);
            Font smallRegularWhite = new Font(bfNormal, 13, Font.NORMAL, BaseColor.WHITE);

            Font greyRegular = new Font(bfNormal, 15, Font.NORMAL, BaseColor.GRAY);
            Font moreSmallRegularWhite = new Font(bfNormal, 10, Font.NORMAL, BaseColor.WHITE);

            Font moreSmallRegular = new Font(bfNormal, 15, Font.NORMAL, BaseColor.DARK_GRAY);
            Font extraSmallRegular = new Font(bfNormal, 10, Font.NORMAL, BaseColor.DARK_GRAY);
            Font extraSmallRegularLink = new Font(bfNormal, 9, Font.NORMAL, BaseColor.DARK_GRAY);

            String mystring = "";
            // An empty paragraph becomes the first flowing element, and the icon table is added
            // after it.
            Chunk chunkforparagraph = new Chunk(mystring, moreSmallRegularWhite);
            Paragraph p1 = new Paragraph(chunkforparagraph);
            document.add(p1);

            String card_name = RunTimeData.r_p_name;
            String p_designation = RunTimeData.r_p_designation;
            String p_add1 = RunTimeData.r_p_add1;
            String p_add2 = RunTimeData.r_p_add2;

            // Anything drawn on the under-canvas sits beneath the direct content and the table, so
            // the template acts as the card background.
            PdfContentByte canvas = writer.getDirectContentUnder();

            Bitmap bmp = null;

            // an unreadable template asset ends the generation without a report
            try {
                if (cardID == 1) {
                    bmp = decodeAsset("card_blank_1.png");
                } else if (cardID == 2) {
                    bmp = decodeAsset("business_card_blank_new" +
                            ".png");
                } else {
                    bmp = decodeAsset("card_blank_2.png");

                }

                // The asset bitmap is re-encoded as PNG bytes so iText's Image.getInstance can
                // parse it. The quality value 100 has no effect for lossless PNG.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();

                com.itextpdf.text.Image image = com.itextpdf.text.Image.getInstance(byteArray);
                // adjust margins as necessary
                float documentWidth = document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin();
                float offset = 0;
                // Scales the template so its width equals the usable page width, which is 335
                // here. For example, a 1340-pixel-wide asset gets 335 / 1340 * 100 = 25 percent.
                // Height scales by the same factor, so the asset's aspect ratio decides how much
                // of the 197-point height it covers.
                image.scalePercent((documentWidth - offset) / image.getWidth() * 100);
                // Anchors the background at the page's bottom-left corner, the PDF origin.
                image.setAbsolutePosition(0, 0);
                canvas.addImage(image);
            } catch (IOException e) {
                return;
            }

            SharedPreferences sp = getSharedPreferences("ProfileData", 0);
            String p_img = sp.getString("p_image", "");


            // With no stored photo, the profile entry screen opens and generation stops. The
            // finally block still closes the stream, so pdfFile, which was created above, stays on
            // disk without a finished card.
            if (p_img.length() == 0) {
                startActivity(new Intent(this, ProfieDataEntry.class));
                return;
            }
            // The decoded base64 bytes go straight to iText, so the stored photo must be in an
            // image format iText can read.
            com.itextpdf.text.Image my_profile_image = com.itextpdf.text.Image.getInstance(Base64.decode(p_img, Base64.DEFAULT));
            // The photo box has its lower-left corner at (25, 95) and measures 84 by 84, spanning
            // x 25 to 109 and y 95 to 179. scaleAbsolute stretches the image to a square whatever
            // its own aspect ratio.
            my_profile_image.setAbsolutePosition(25f, 95f);
            my_profile_image.scaleAbsolute(84f, 84f);


            writer.getDirectContent().addImage(my_profile_image);

            bmp = null;

            // an unreadable mask asset ends the generation without a report
            try {
                // The mask goes on the same canvas, in the same box, after the photo, so it is
                // drawn on top and its opaque pixels cover the photo's edges.
                if (cardID == 1) {
                    bmp = decodeAsset("mask_1.png");
                } else if (cardID == 2) {
                    bmp = decodeAsset("mask.png");
                } else {
                    bmp = decodeAsset("mask_1.png");
                }

                ByteArrayOutputStream mask_stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, mask_stream);
                byte[] byteArrayMask = mask_stream.toByteArray();

                com.itextpdf.text.Image img = com.itextpdf.text.Image.getInstance(byteArrayMask);

                img.setAbsolutePosition(25f, 95f);
                img.scaleAbsolute(84f, 84f);
                writer.getDirectContent().addImage(img);
            } catch (IOException e) {
                return;
            }


            PdfContentByte cb = writer.getDirectContent();
            // Text starts at x = 130, just right of the photo box that ends at 109, on baselines
            // 160, 140, 120 and 100, each 20 points apart. Each Phrase uses the default font, and
            // showTextAligned does not wrap, so long text can run past the 335-point right edge.
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(card_name), 130, 160, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(p_designation), 130, 140, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(p_add1), 130, 120, 0);
            ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(p_add2), 130, 100, 0);

            // Each icon goes through the same steps: asset, then PNG bytes, then iText image.
            // Unlike the template and mask, these are outside an inner try, so a missing icon
            // asset reaches the outer IOException catch and is printed.
            Bitmap bmp_call = decodeAsset("call.png");
            ByteArrayOutputStream stream_call = new ByteArrayOutputStream();
            bmp_call.compress(Bitmap.CompressFormat.PNG, 100, stream_call);
            byte[] byteArray_call = stream_call.toByteArray();
            com.itextpdf.text.Image image_call = com.itextpdf.text.Image.getInstance(byteArray_call);

            Bitmap bmp_whatsapp = decodeAsset("whatsapp.png");
            ByteArrayOutputStream stream_whatsapp = new ByteArrayOutputStream();
            bmp_whatsapp.compress(Bitmap.CompressFormat.PNG, 100, stream_whatsapp);
            byte[] byteArray_whatsapp = stream_whatsapp.toByteArray();
            com.itextpdf.text.Image image_whatsapp = com.itextpdf.text.Image.getInstance
                    (byteArray_whatsapp);

            Bitmap bmp_email = decodeAsset("gmail.png");
            ByteArrayOutputStream stream_email = new ByteArrayOutputStream();
            bmp_email.compress(Bitmap.CompressFormat.PNG, 100, stream_email);
            byte[] byteArray_email = stream_email.toByteArray();
            com.itextpdf.text.Image image_email = com.itextpdf.text.Image.getInstance
                    (byteArray_email);

            Bitmap bmp_tele = decodeAsset("telegram.png");
            ByteArrayOutputStream stream_tele = new ByteArrayOutputStream();
            bmp_tele.compress(Bitmap.CompressFormat.PNG, 100, stream_tele);
            byte[] byteArray_tele = stream_tele.toByteArray();
            com.itextpdf.text.Image image_tele = com.itextpdf.text.Image.getInstance
                    (byteArray_tele);

            Bitmap bmp_website = decodeAsset("website" +
                    ".png");
            ByteArrayOutputStream stream_website = new ByteArrayOutputStream();
            bmp_website.compress(Bitmap.CompressFormat.PNG, 100, stream_website);
            byte[] byteArray_website = stream_website.toByteArray();
            com.itextpdf.text.Image image_website = com.itextpdf.text.Image.getInstance
                    (byteArray_website);

            Bitmap bmp_facebook = decodeAsset("facebook.png");
            ByteArrayOutputStream stream_facebook = new ByteArrayOutputStream();
            bmp_facebook.compress(Bitmap.CompressFormat.PNG, 100, stream_facebook);
            byte[] byteArray_facebook = stream_facebook.toByteArray();
            com.itextpdf.text.Image image_facebook = com.itextpdf.text.Image.getInstance
                    (byteArray_facebook);

            Bitmap bmp_location = decodeAsset("location" +
                    ".png");
            ByteArrayOutputStream stream_location = new ByteArrayOutputStream();
            bmp_location.compress(Bitmap.CompressFormat.PNG, 100, stream_location);
            byte[] byteArray_location = stream_location.toByteArray();
            com.itextpdf.text.Image image_location = com.itextpdf.text.Image.getInstance
                    (byteArray_location);


            Paragraph all = new Paragraph();
            // The 140-point spacing before this paragraph pushes the icon row down into the band
            // below the text lines.
            all.setSpacingBefore(140f);

            // Seven equal columns, one per icon. At iText's default 80 percent table width, each
            // column is about 335 * 0.8 / 7 ≈ 38.3 points wide.
            PdfPTable pdfPTable = new PdfPTable(new float[]{1, 1, 1, 1, 1, 1, 1});
            pdfPTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

            pdfPTable.getDefaultCell().setUseBorderPadding(true);
            // PdfPCell(image, true) scales the icon to fit the cell width. The copy made by new
            // PdfPCell(cell) is the cell that receives the link event and goes into the table.
            PdfPCell cell_mobile = new PdfPCell(image_call, true);
            PdfPCell main_m = new PdfPCell(cell_mobile);
            // The mobile number gets "+91" in front, so 9876543210 becomes tel:+919876543210. A
            // number entered with its country code already would get the code twice.
            main_m.setCellEvent(new LinkInCell("tel:+91" + RunTimeData.r_p_mobile));
            pdfPTable.addCell(main_m);

            PdfPCell cell_whatsapp = new PdfPCell(image_whatsapp, true);
            PdfPCell main_whatsapp = new PdfPCell(cell_whatsapp);
            // The phone parameter gets 91 prepended the same way. The message text is already
            // percent-encoded, and the name is URL-encoded.
            main_whatsapp.setCellEvent(new LinkInCell("https://api.whatsapp.com/send?phone=91" + RunTimeData.r_p_whatsapp + "&text=Dear%20" + Uri.encode(RunTimeData.r_p_name) + "%2C%20Got%20reference%20from%20your%20%22Digital%20Id%20Card%22."));
            pdfPTable.addCell(main_whatsapp);

            PdfPCell cell_email = new PdfPCell(image_email, true);
            PdfPCell main_email = new PdfPCell(cell_email);
            // The stored email is appended as-is, so an empty field yields a bare "mailto:" link.
            main_email.setCellEvent(new LinkInCell("mailto:" + RunTimeData.r_p_email));
            pdfPTable.addCell(main_email);

            PdfPCell cell_tele = new PdfPCell(image_tele, true);
            PdfPCell main_tele = new PdfPCell(cell_tele);
            // The stored Telegram value is appended to the telegram.me address as the path.
            main_tele.setCellEvent(new LinkInCell("https://telegram.me/" + RunTimeData.r_p_telegram));
            pdfPTable.addCell(main_tele);

            PdfPCell cell_website = new PdfPCell(image_website, true);
            PdfPCell main_website = new PdfPCell(cell_website);
            // The website, Facebook and location values are used verbatim as link targets, so each
            // must be a full URL for a PDF reader to open it.
            main_website.setCellEvent(new LinkInCell(RunTimeData.r_p_website));
            pdfPTable.addCell(main_website);

            PdfPCell cell_facebook = new PdfPCell(image_facebook, true);
            PdfPCell main_facebook = new PdfPCell(cell_facebook);
            main_facebook.setCellEvent(new LinkInCell(RunTimeData.r_p_facebook));
            pdfPTable.addCell(main_facebook);

            PdfPCell cell_location = new PdfPCell(image_location, true);
            PdfPCell main_location = new PdfPCell(cell_location);
            main_location.setCellEvent(new LinkInCell(RunTimeData.r_p_location));
            pdfPTable.addCell(main_location);

            // Placing the table inside the paragraph is what lets the paragraph's spacing-before
            // set the table's vertical position.
            all.add(pdfPTable);
            document.add(all);

            //Share Code---------------------------------------------------------------------------
            Uri uri = FileProvider.getUriForFile(this, "com.evmezo.creation_plan.provider", pdfFile);
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Digital Visiting Card of " + RunTimeData.r_p_name);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(intent);
            //Share Code---------------------------------------------------------------------------
            document.close();

        } catch (DocumentException e) {
            // Failures are only printed to the log; no message reaches the user.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // This only closes the document when an early return or an exception left it open.
            // After the normal close, isOpen is false, so the document is never closed twice.
            if (document != null && document.isOpen()) {
                try {
                    document.close();
                } catch (RuntimeException ignored) {
                }
            }
            // PdfWriter normally closes the stream when the document closes. Calling close again
            // on a FileOutputStream that is already closed has no effect.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Reads a bitmap from the app's assets folder and closes the stream in finally, even if
     * decoding throws. A missing asset throws IOException, while bytes that are not an image make
     * decodeStream return null.
     */
    private Bitmap decodeAsset(String name) throws IOException {
        InputStream in = getAssets().open(name);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }

    /**
     * Cell event that makes a table cell clickable. When iText lays out the cell, it calls
     * cellLayout with the cell's page rectangle, and the event adds a link annotation covering
     * that rectangle, so a tap anywhere in the icon cell opens the url.
     */
    private class LinkInCell implements PdfPCellEvent {
        protected String url;

        public LinkInCell(String url) {
            this.url = url;
        }

        @Override
        public void cellLayout(PdfPCell cell, Rectangle rect,
                               PdfContentByte[] canvas) {
            // All canvases passed to the event belong to the same writer; the first one is used
            // only to reach it.
            PdfWriter writer = canvas[0].getPdfWriter();
            // A string URL gives a URI action, which a PDF reader opens with the system handler
            // for that scheme, such as tel, mailto or https.
            PdfAction action = new PdfAction(url);
            PdfAnnotation annot = PdfAnnotation.createLink(writer, rect,
                    PdfAnnotation.HIGHLIGHT_INVERT, action);
            writer.addAnnotation(annot);
        }
    }

    /**
     * Takes a View so it can serve as a click handler, and opens the profile entry screen, the
     * only place the photo can be changed.
     */
    public void p_edit_image(View view) {
        startActivity(new Intent(this, ProfieDataEntry.class));
    }

    /**
     * Checks the current external storage state on each call; it is true only for a read-only
     * mount.
     */
    public static boolean isExternalStorageReadOnly() {
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState());
    }

    /**
     * True only when storage is mounted for both reading and writing; the submit handler needs
     * this and a false read-only check before choosing pdfFile.
     */
    private static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Click handler that opens the help screen.
     */
    public void bt_view_evreNia(View view) {
        startActivity(new Intent(this, HelpPage.class));

    }

    public void bt_1(View view) {
        // Like bt_2 and bt_3, this only records the layout choice; nothing is redrawn until the
        // next submit builds the PDF.
        cardID = 1;
    }

    public void bt_2(View view) {
        cardID = 2;

    }

    public void bt_3(View view) {
        cardID = 3;
    }
}
