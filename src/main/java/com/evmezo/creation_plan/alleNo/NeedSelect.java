/*
 * Shows four need cards in a full-screen layout and passes each card's click to a
 * NeedCardClickListener built with this activity and an index from 0 to 3. Leaving this screen
 * with Back first clears the shared photo state in IllustrationState.
 */
package com.evmezo.creation_plan.alleNo;

import app.ui.listeners.IllustrationState;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.evmezo.creation_plan.R;

import app.alleno.listeners.NeedCardClickListener;

import java.util.Objects;

public class NeedSelect extends AppCompatActivity {
    public CardView cardHlv, cardRetirement, cardWealthProtection, cardChildNeed;


    @Override
    public void onBackPressed() {

        //resetting the variables

        IllustrationState.r_imgUploaded = false;
        IllustrationState.r_imgString = "";
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove title bar
        // Throws a NullPointerException if the theme supplies no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide(); //Actionbar HIDE
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //Remove notification bar

        setContentView(R.layout.activity_need_select);

        cardHlv = findViewById(R.id.cv_hlvCard);
        cardRetirement = findViewById(R.id.cv_retirementCard);
        cardChildNeed = findViewById(R.id.cv_childNeedCard);
        cardWealthProtection = findViewById(R.id.cv_wealthProtectionCard);

        cardHlv.setOnClickListener(new NeedCardClickListener(this,0));
        cardRetirement.setOnClickListener(new NeedCardClickListener(this,1));
        cardChildNeed.setOnClickListener(new NeedCardClickListener(this,2));
        cardWealthProtection.setOnClickListener(new NeedCardClickListener(this,3));

    }
}
