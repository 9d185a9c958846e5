/*
 * Shows four need-analysis cards full screen and sends the user on to NeedDataEntry. Each card
 * records its number, 1 to 4, and a display title in the shared RunTimeData before starting that
 * activity, so both are in place when the next screen opens. Leaving this screen with back clears
 * the stored image flag and string.
 */
package com.evmezo.creation_plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.util.Objects;

public class NeedSelect extends AppCompatActivity {
   CardView cv_hlv, cv_retirement,
    cv_childEdu, cv_wealth;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //this will hide the title bar
        Objects.requireNonNull(getSupportActionBar()).hide(); //this will hide the action bar
        // Window features and flags are set before setContentView, since requestWindowFeature has
        // to be called before any content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_need_select);
        cv_hlv = (CardView) findViewById(R.id.cv_hlvCard);
        cv_retirement = (CardView)findViewById(R.id.cv_retirementCard);
        cv_childEdu = (CardView) findViewById(R.id.cv_childNeedCard);
        cv_wealth = (CardView)findViewById(R.id.cv_wealthProtectionCard);
        // Each listener writes both fields before startActivity, and a card's number and title
        // must stay paired.
        cv_hlv.setOnClickListener(v -> {
            RunTimeData.r_needCardSelection = 1;
            RunTimeData.r_needCardName = "Human Life Value Calculator";
            Intent need_data = new Intent(NeedSelect.this, NeedDataEntry.class);
            startActivity(need_data);
        });
        cv_retirement.setOnClickListener(v -> {
            RunTimeData.r_needCardSelection = 2;
            RunTimeData.r_needCardName = "Retirement Need Analysis";
            Intent need_data = new Intent(NeedSelect.this, NeedDataEntry.class);
            startActivity(need_data);
        });
        cv_childEdu.setOnClickListener(v -> {
            RunTimeData.r_needCardSelection = 3;
            RunTimeData.r_needCardName = "Child Educational Expense Calculator";
            Intent need_data = new Intent(NeedSelect.this, NeedDataEntry.class);
            startActivity(need_data);
        });
        cv_wealth.setOnClickListener(v -> {
            RunTimeData.r_needCardSelection = 4;
            RunTimeData.r_needCardName = "Wealth Protection Calculator";
            Intent need_data = new Intent(NeedSelect.this, NeedDataEntry.class);
            startActivity(need_data);
        });
    }

    @Override
    public void onBackPressed() {
        // Reset before the default back handling closes the activity.
        RunTimeData.r_imgUploaded = false;
        RunTimeData.r_imgString = "";
        super.onBackPressed();

    }
}
