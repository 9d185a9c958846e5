/*
 * Visiting-card screen: onCreate loads the profile stored in the ProfileData preferences into
 * IllustrationState's static fields, fills the edit fields from them and shows the stored Base64
 * photo or a placeholder. The three bt_ methods set cardType, which picks the background and mask
 * assets, and the submit button is handled by a DigitalCardSaveListener holding this activity.
 * generatePdf writes to cardFile, which must already be set: it draws the background, the photo
 * under its mask, four text lines and a row of seven linked icons, then closes the document and
 * shares the file through a FileProvider URI. Asset images come in through decodeAsset.
 */
package com.evmezo.creation_plan.tools.toolsList;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.helpVideos.HelpSelect;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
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
import java.io.InputStream;

import app.handlers.DigitalCardSaveListener;
import app.handlers.LinkCellEvent;

public class DigitalCard extends AppCompatActivity  {
    public EditText et_daName,et_daDesignation,et_daAdd1,et_daAdd2,et_daEmail,et_daMobile,et_whatsapp,et_telegram,et_facebook,et_website,et_location;
    public Button bt_submit;
    /**
     * Starts at 1, so a card made without pressing any style button uses the first background and
     * mask.
     */
    public int cardType=1;
    public ImageView iv_img_dc;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_card);

        // Must run before the setText calls below, because it is what fills IllustrationState from
        // the preferences.
        String imageString = getProfileData();

        et_daName=findViewById(R.id.et_dc_Name); et_daDesignation=findViewById(R.id.et_dc_designation);
        et_daAdd1=findViewById(R.id.et_dc_add1); et_daAdd2=findViewById(R.id.et_dc_add2);
        et_daEmail=findViewById(R.id.et_dc_email); et_daMobile=findViewById(R.id.et_dc_mobile);
        bt_submit=findViewById(R.id.bt_dc_submit); iv_img_dc=findViewById(R.id.iv_img_dc);

        et_whatsapp=findViewById(R.id.et_dc_whatsapp); et_telegram=findViewById(R.id.et_dc_telegram);
        et_facebook=findViewById(R.id.et_dc_facebook); et_website=findViewById(R.id.et_dc_website);
        et_location=findViewById(R.id.et_dc_location);

        // The cast requires the image view's parent to be a RelativeLayout; the margins are set to
        // zero in code.
        RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)iv_img_dc.getLayoutParams();
        params.setMargins(0,0,0,0);
        iv_img_dc.setLayoutParams(params);
        // An empty string is the preference default, meaning no photo was saved, so the
        // placeholder drawable is shown; otherwise the string is Base64-decoded with DEFAULT flags
        // and turned into a bitmap.
        if(imageString.length()!=0){
            byte[] i_bytes=Base64.decode(imageString,Base64.DEFAULT);
            Bitmap bitMapImage=BitmapFactory.decodeByteArray(i_bytes, 0, i_bytes.length);
            iv_img_dc.setImageBitmap(bitMapImage);
        }else {
            iv_img_dc.setImageResource(R.drawable.img_profile_dummy);
        }

        // These values were set by getProfileData a few lines above; a key never saved shows as an
        // empty field.
        et_daName.setText(IllustrationState.r_p_name);
        et_daDesignation.setText(IllustrationState.r_p_designation);
        et_daAdd1.setText(IllustrationState.r_p_add1);
        et_daAdd2.setText(IllustrationState.r_p_add2);
        et_daEmail.setText(IllustrationState.r_p_email);
        et_daMobile.setText(IllustrationState.r_p_mobile);

        et_whatsapp.setText(IllustrationState.r_p_whatsapp);
        et_telegram.setText(IllustrationState.r_p_telegram);
        et_facebook.setText(IllustrationState.r_p_facebook);
        et_website.setText(IllustrationState.r_p_website);
        et_location.setText(IllustrationState.r_p_location);



        bt_submit.setOnClickListener(new DigitalCardSaveListener(DigitalCard.this));





    }

    /**
     * Each style method only records the choice; nothing is drawn until generatePdf, which reads
     * cardType at that time.
     */
    public void bt_1(View view) {
        cardType=1;
    }

    public void bt_2(View view) {
        cardType=2;
    }

    public void bt_3(View view) {
        cardType=3;
    }

    // loads the stored profile and returns the stored profile image (Base64)
    private String getProfileData() {

        // Every key defaults to an empty string, so a profile that was never saved leaves the
        // IllustrationState fields empty rather than null; the photo string is returned rather
        // than stored in IllustrationState.
        SharedPreferences sharedPref = getSharedPreferences(
                "ProfileData", Context.MODE_PRIVATE);
        IllustrationState.r_p_name=sharedPref.getString("p_name","");
        IllustrationState.r_p_designation=sharedPref.getString("p_designation","");
        IllustrationState.r_p_add1=sharedPref.getString("p_add1","");
        IllustrationState.r_p_add2=sharedPref.getString("p_add2","");
        IllustrationState.r_p_email=sharedPref.getString("p_email","");
        IllustrationState.r_p_mobile=sharedPref.getString("p_mobile","");

        String imageString = sharedPref.getString("p_image", "");
        IllustrationState.r_p_whatsapp=sharedPref.getString("p_whatsapp","");
        IllustrationState.r_p_telegram=sharedPref.getString("p_telegram","");
        IllustrationState.r_p_facebook=sharedPref.getString("p_facebook","");
        IllustrationState.r_p_website=sharedPref.getString("p_website","");
        IllustrationState.r_p_location=sharedPref.getString("p_location","");
        return imageString;
    }

    /**
     * The fields here are filled only in onCreate, so edits made on the profile screen show in
     * this screen only after it is created again.
     */
    public void p_edit_image(View view) {
        startActivity(new Intent(this,ProfileDataEntry.class));
    }

    public void bt_view_evreNia(View view) {
        startActivity(new Intent(this,HelpSelect.class));
    }





    /**
     * Target of generatePdf; it must be set before that call, because the output stream is opened
     * on it first.
     */
    public File cardFile;

    /**
     * The text drawn comes from IllustrationState, not from the edit fields. The output stream
     * closes through try-with-resources on every exit, including the early returns below.
     */
    public final void generatePdf() {

        try (FileOutputStream out = new FileOutputStream(cardFile)) {
            // The page is 335 by 197 points with every margin zero, so the absolute positions
            // below are measured from the page's lower-left corner.
            Document document = new Document(new Rectangle(335, 197), 0, 0, 0, 0);
            PdfWriter pdfWriter = PdfWriter.getInstance(document, out);

            document.open();
            pdfWriter.setStrictImageSequence(true);
            document.addCreationDate();
            document.addAuthor("Jordan Smith");
            document.addCreator("Sam Taylor");
            LineSeparator lineSeparator=new LineSeparator();
            lineSeparator.setLineColor(new BaseColor(0, 0, 0, 68));

            Font chapterFont = new Font((BaseFont) null, 22, Font.BOLD, BaseColor.DARK_GRAY);
            Font paraFont = new Font((BaseFont) null, 18, Font.BOLD, BaseColor.DARK_GRAY);
            Font subParaFont=new Font((BaseFont) null,16,Font.BOLD,BaseColor.DARK_GRAY);
            Font tableHeadingFont=new Font((BaseFont) null, 18, Font.BOLD, BaseColor.WHITE);
            Font tableHeadingFont_sm=new Font((BaseFont) null, 22, Font.BOLD, BaseColor.WHITE);
            Font tableHeadingFont_sm1=new Font((BaseFont) null, 16, Font.BOLD, BaseColor.WHITE);
            Font tableContentFont=new Font((BaseFont) null, 15, Font.NORMAL, BaseColor.DARK_GRAY);
            Font tableContentFont_sm=new Font((BaseFont) null, 13, Font.NORMAL, BaseColor.WHITE);
            Font tableContentFont_sm1=new Font((BaseFont) null, 15, Font.NORMAL, BaseColor.GRAY);
            Font b_blue=new Font((BaseFont) null,10,Font.NORMAL,BaseColor.WHITE);
            Font smallFont=new Font((BaseFont) null, 15, Font.NORMAL, BaseColor.DARK_GRAY);
            Font signatureFont=new Font((BaseFont) null, 10, Font.NORMAL, BaseColor.DARK_GRAY);
            Font sig_smallFont=new Font((BaseFont) null, 9, Font.NORMAL, BaseColor.DARK_GRAY);

            BaseColor lightBlue = new BaseColor(173, 216, 230);
            BaseColor facebookColor = new BaseColor(255, 171, 46);
            BaseColor websiteColor = new BaseColor(56, 148, 211);
            BaseColor locationColor = new BaseColor(21, 189, 216);
            BaseColor logColor = new BaseColor(242, 230, 214);
            BaseColor wpColor = new BaseColor(107, 192, 75);
            BaseColor telColor = new BaseColor(230, 173, 188);
            BaseColor mailColor = new BaseColor(77, 77, 77);



            //First Page Starts from here.
            Chunk c=new Chunk("",b_blue);
            document.add(new Paragraph(c));



            // The under-content layer lies beneath the document's flowing content and the direct
            // content, so the background stays behind the photo, the text and the icon table.
            PdfContentByte cb=pdfWriter.getDirectContentUnder();

            Image img;
            //background image
            // a failure to read the asset ends card generation without a report
            try {
                // Worked case: cardType 1 gives card_blank_1.png and cardType 2 gives
                // business_card_blank_new.png, while 3 and any other value end with
                // card_blank_2.png.
                String cardName="card_blank_2.png";
                if(cardType==1)
                    cardName="card_blank_1.png";
                else if(cardType==2)
                    cardName="business_card_blank_new.png";
                else if(cardType==3)
                    cardName="card_blank_2.png";
                Bitmap bPic = decodeAsset(cardName);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bPic.compress(Bitmap.CompressFormat.PNG, 100, stream);
                img = Image.getInstance(stream.toByteArray());
                // With zero margins this is the full page width, 335 points.
                float a=document.getPageSize().getWidth()-document.leftMargin()-document.rightMargin()-0;
                CalcHelper.scaleImagePercent(a, img.getWidth(),100, img);
                // The origin is the page's lower-left corner, so the scaled background starts at
                // the bottom-left edge.
                img.setAbsolutePosition(0, 0);
                cb.addImage(img);
            } catch (IOException exp) {
                return;
            }


            //photo
            String imageString=getSharedPreferences("ProfileData",MODE_PRIVATE).getString("p_image","");
            // Without a stored photo the profile screen opens and no card is made.
            if(imageString.length()==0){
                startActivity(new Intent(this,ProfileDataEntry.class));
                return;
            }
            img=Image.getInstance(Base64.decode(imageString,Base64.DEFAULT));
            // The photo box is 84 by 84 points with its lower-left corner at (25, 95), so it
            // reaches (109, 179) on the 197-point-high page.
            img.setAbsolutePosition(25, 95);
            img.scaleAbsolute(84, 84);

            PdfContentByte ca= pdfWriter.getDirectContent();
            ca.addImage(img);

            // a failure to read the asset ends card generation without a report
            try {
                // Only cardType 2 gets mask.png; types 1, 3 and any other value use mask_1.png. It
                // gets the same position and size as the photo and is added after it, so it lies
                // on top of the photo.
                String maskString="mask_1.png";
                if(cardType==1)
                    maskString="mask_1.png";
                else if(cardType==2)
                    maskString="mask.png";
                Bitmap maskBit=decodeAsset(maskString);
                ByteArrayOutputStream maskStream=new ByteArrayOutputStream();
                maskBit.compress(Bitmap.CompressFormat.PNG,100,maskStream);
                img=Image.getInstance(maskStream.toByteArray());
                img.setAbsolutePosition(25, 95);
                img.scaleAbsolute(84, 84);
                ca.addImage(img);
            } catch (IOException exp) {
                return;
            }



            String name = IllustrationState.r_p_name;
            String designation = IllustrationState.r_p_designation;
            String add1 = IllustrationState.r_p_add1;
            String add2 = IllustrationState.r_p_add2;

            PdfContentByte cb1=pdfWriter.getDirectContent();
            // Text starts at x 130, right of the photo box that ends at 109, and the four
            // baselines step down 20 points, from 160 to 100; Phrase uses the default font.
            ColumnText.showTextAligned(cb1,Element.ALIGN_LEFT,new Phrase(name),130,160,0);
            ColumnText.showTextAligned(cb1,Element.ALIGN_LEFT,new Phrase(designation),130,140,0);
            ColumnText.showTextAligned(cb1,Element.ALIGN_LEFT,new Phrase(add1),130,120,0);
            ColumnText.showTextAligned(cb1,Element.ALIGN_LEFT,new Phrase(add2),130,100,0);


            Bitmap bitmap=decodeAsset("call.png");
            ByteArrayOutputStream b1=new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG,100,b1);
            Image image=Image.getInstance(b1.toByteArray());

            // The icons share one byte stream; reset empties it before each one, otherwise the
            // earlier PNG bytes would stay at the front and the next Image would be built from the
            // wrong data.
            b1.reset();
            Bitmap bitmap2=decodeAsset("whatsapp.png");
            bitmap2.compress(Bitmap.CompressFormat.PNG,100,b1);
            Image image2=Image.getInstance(b1.toByteArray());

            b1.reset();
            Bitmap bitmap3=decodeAsset("gmail.png");
            bitmap3.compress(Bitmap.CompressFormat.PNG,100,b1);
            Image image3=Image.getInstance(b1.toByteArray());

            b1.reset();
            Bitmap bitmap4=decodeAsset("telegram.png");
            bitmap4.compress(Bitmap.CompressFormat.PNG,100,b1);
            Image image4=Image.getInstance(b1.toByteArray());

            b1.reset();
            Bitmap bitmap5=decodeAsset("website.png");
            bitmap5.compress(Bitmap.CompressFormat.PNG,100,b1);
            Image image5=Image.getInstance(b1.toByteArray());

            b1.reset();
            Bitmap bitmap6=decodeAsset("facebook.png");
            bitmap6.compress(Bitmap.CompressFormat.PNG,100,b1);
            Image image6=Image.getInstance(b1.toByteArray());

            b1.reset();
            Bitmap bitmap7=decodeAsset("location.png");
            bitmap7.compress(Bitmap.CompressFormat.PNG,100,b1);
            Image image7=Image.getInstance(b1.toByteArray());

            Paragraph paragraph=new Paragraph();
            // The 140-point gap above the table pushes the icon row toward the bottom of the
            // 197-point page, below the photo and the text lines.
            paragraph.setSpacingBefore(140);

            // Seven equal-width columns, so the seven addCell calls below fill exactly one row,
            // one icon per column.
            PdfPTable pdfPTable=new PdfPTable(new float[]{1,1,1,1,1,1,1});

            pdfPTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            pdfPTable.getDefaultCell().setUseBorderPadding(true);

            // The image cell is built with fit set to true, so the icon scales to its column; the
            // outer cell copies it so the link event can be attached. LinkCellEvent gets the
            // activity and that icon's target text.
            PdfPCell cell=new PdfPCell(new PdfPCell(image,true));
            // The dial target is the stored mobile number with a fixed +91 prefix in front.
            cell.setCellEvent(new LinkCellEvent(DigitalCard.this,"tel:+91"+IllustrationState.r_p_mobile));
            pdfPTable.addCell(cell);

            PdfPCell cell2=new PdfPCell(new PdfPCell(image2,true));
            // The phone parameter gets the same 91 prefix, without a plus. The fixed message text
            // is already percent-encoded; the name is encoded here.
            cell2.setCellEvent(new LinkCellEvent(DigitalCard.this,"https://api.whatsapp.com/send" +
                    "?phone=91"+IllustrationState.r_p_whatsapp+"&text=Dear%20"+Uri.encode(IllustrationState.r_p_name)+"%2C%20Got%20reference%20from%20your%20%22Digital%20Id%20Card%22."));
            pdfPTable.addCell(cell2);

            PdfPCell cell3=new PdfPCell(new PdfPCell(image3,true));
            cell3.setCellEvent(new LinkCellEvent(DigitalCard.this,"mailto:"+IllustrationState.r_p_email));
            pdfPTable.addCell(cell3);

            PdfPCell cell4=new PdfPCell(new PdfPCell(image4,true));
            cell4.setCellEvent(new LinkCellEvent(DigitalCard.this,"https://telegram.me/"+IllustrationState.r_p_telegram));
            pdfPTable.addCell(cell4);

            PdfPCell cell5=new PdfPCell(new PdfPCell(image5,true));
            // Website, Facebook and location values are passed exactly as stored, with nothing
            // added, so each has to be a complete link target on its own.
            cell5.setCellEvent(new LinkCellEvent(DigitalCard.this,IllustrationState.r_p_website));
            pdfPTable.addCell(cell5);

            PdfPCell cell6=new PdfPCell(new PdfPCell(image6,true));
            cell6.setCellEvent(new LinkCellEvent(DigitalCard.this,IllustrationState.r_p_facebook));
            pdfPTable.addCell(cell6);

            PdfPCell cell7=new PdfPCell(new PdfPCell(image7,true));
            cell7.setCellEvent(new LinkCellEvent(DigitalCard.this,IllustrationState.r_p_location));
            pdfPTable.addCell(cell7);

            paragraph.add(pdfPTable);
            document.add(paragraph);
            // The card is complete once the document is closed; only then is the file shared.
            document.close();

            // The authority string must match the FileProvider declared in the app manifest, and
            // cardFile must lie under a path that provider exposes, or getUriForFile throws
            // IllegalArgumentException.
            Uri fileUri = FileProvider.getUriForFile(DigitalCard.this, "com.example.creation_plan.provider", cardFile);
            Intent pdfOpenintent = new Intent();
            // setFlags replaces any flags already set; the read grant lets the receiving app open
            // the content URI.
            pdfOpenintent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            pdfOpenintent.setAction(Intent.ACTION_SEND);
            pdfOpenintent.setType("application/pdf");
            pdfOpenintent.putExtra(Intent.EXTRA_SUBJECT,"Digital Visiting Card of "+IllustrationState.r_p_name);
            pdfOpenintent.putExtra(Intent.EXTRA_STREAM, fileUri);
            startActivity(pdfOpenintent);
        }catch (DocumentException | IOException exp){
            exp.printStackTrace();
        }

    }


    /**
     * Opens the named file from the app's assets and decodes it; try-with-resources closes the
     * stream whether or not decoding succeeds, and an IOException from open goes to the caller.
     */
    private Bitmap decodeAsset(String name) throws IOException {
        try (InputStream in = getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /* Checks if external storage is mounted read-only */

    public static boolean isExternalStorageReadOnly() {
        // Any other state, including storage not mounted at all, gives false, so false does not
        // mean the storage is writable.
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }


}
