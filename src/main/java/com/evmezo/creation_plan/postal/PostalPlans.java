/*
 * Shows a full-screen page with no title or action bar, draws one icon decoded from the app's
 * assets onto a card, and passes clicks on that card to PostalPlansClickListener, which is built
 * with this activity.
 */
package com.evmezo.creation_plan.postal;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.evmezo.creation_plan.R;

import java.io.InputStream;
import java.util.Objects;

import postal.PostalPlansClickListener;

public class PostalPlans extends AppCompatActivity {

    public ImageView    calcIcon;
    public Bitmap       image;
    public CardView     calcCard;

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because the platform rejects
        // window features requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getSupportActionBar()).hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_postal_plans);
        calcIcon = findViewById(R.id.iv_smart_PostalCalc2);
        calcCard = findViewById(R.id.crd_smartPostalCalc2);

        AssetManager assets = getAssets();
        String imagePath = "img/icon_smart_postal_calc.png";
        // try-with-resources closes the asset stream whether decoding succeeds or throws; on
        // failure the trace is printed and image keeps its old value, which is null on a fresh
        // activity.
        try (InputStream in = assets.open(imagePath)) {
            image = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If loading failed, image is null here and the view is left with no bitmap instead of the
        // activity stopping.
        calcIcon.setImageBitmap(image);

        calcCard.setOnClickListener(new PostalPlansClickListener(this));
    }
}
