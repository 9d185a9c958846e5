/*
 * Full-screen screen with one card that shows an icon decoded from the app's assets and opens an
 * app store page when tapped. onCreate sets the window up, stores the asset path, decodes it
 * through openBitmap and then puts the result into the image view, so the path must be set before
 * the decode runs.
 */
package com.evmezo.creation_plan;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.io.InputStream;
import java.util.Objects;

public class PostalPlans extends AppCompatActivity {
    ImageView iv_smartPostalCalc;
    private AssetManager assetManager;
    Bitmap bitmap;

    String img_url;
    CardView cvSmartPostalCalc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; the action bar is hidden and
        // the full-screen flag set so the layout fills the display.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getSupportActionBar()).hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_postal_plans);


        iv_smartPostalCalc = findViewById(R.id.iv_smart_PostalCalc2);
        cvSmartPostalCalc=findViewById(R.id.crd_smartPostalCalc2);
        assetManager=getAssets();
        img_url="img/icon_smart_postal_calc.png";
        openBitmap();
        // If decoding failed, bitmap is still null and the image view is left with no picture.
        iv_smartPostalCalc.setImageBitmap(bitmap);

        cvSmartPostalCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A browsable VIEW intent, so a store app or a browser can handle the address.
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.planguide.smart_postalcalculator"));
                startActivity(i);
            }
        });

    }

    /**
     * Decodes the asset at img_url into the bitmap field; the stream is closed by
     * try-with-resources, and any failure is printed and leaves bitmap unchanged.
     */
    private void openBitmap() {
        try(InputStream inputStream =  assetManager.open(img_url)){
            bitmap= BitmapFactory.decodeStream(inputStream);}
        catch (Exception e) {
            e.printStackTrace();
        }


    }


}
