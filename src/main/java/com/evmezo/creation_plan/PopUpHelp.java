/*
 * Builds a help table of benefit abbreviations beside their full names, and closes it through the
 * default back action. onCreate inflates the view binding, hooks the close button to
 * HelpPopUpClickListener, refreshes the shared display size and text pixel size in
 * IllustrationState, then adds a header row and thirteen data rows whose column widths scale with
 * screen width. closePopUp lets code outside the class run the superclass back behavior through a
 * private bridge.
 */
package com.evmezo.creation_plan;

import androidx.core.content.ContextCompat;

import app.ui.listeners.IllustrationState;
import app.ui.listeners.HelpPopUpClickListener;

import app.databinding.PopUpHelpBinding;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PopUpHelp extends AppCompatActivity {

    public PopUpHelpBinding binding;

    /**
     * Parallel arrays: index i pairs an abbreviation with its description. Only 1 to 13 are
     * filled; index 0 stays null because row 0 is the header and never reads them.
     */
    public final String[] abbreviations = new String[30];
    public final String[] descriptions = new String[30];

    // Lets the close button's listener run the default back navigation
    public static void closePopUp(PopUpHelp help) {
        help.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = PopUpHelpBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        binding.btClose.setOnClickListener(new HelpPopUpClickListener(this));

        DisplayMetrics disp_metrics = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(disp_metrics);

        // Overwrites the shared display size in IllustrationState with this window's metrics.
        IllustrationState.r_disp_h = disp_metrics.heightPixels;

        IllustrationState.r_disp_w = disp_metrics.widthPixels;

        double r_pixel_factor	=	5;

        // applyDimension in sp units scales 5 by the font-aware density, which is then multiplied
        // by 2.625 and divided by the plain density. With a font scale of 1 both densities match,
        // giving 5 x 2.625 = 13.125.
        double low_pixel_factor	=	(	TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_SP,(float) r_pixel_factor,disp_metrics)	*	2.625	/	disp_metrics.density	);

        // Rounding turns 13.125 into 13; with a font adjustment of 5 this gives (5 - 3) + 13 = 15.
        IllustrationState.r_pixel = ( IllustrationState.r_fontSizeAdjValue - 3  ) + (int) Math.round( low_pixel_factor ) ;

        int r_disp_w_research = 1080;

        // Screen width in thousandths of a 1080-pixel reference: 1080 gives 1000, and 720 gives
        // 666 after the cast drops the fraction of 666.67.
        int r_disp_w_adj=(int) (IllustrationState.r_disp_w * 1000 * 1.0/ r_disp_w_research);

        TableLayout mTableLayout = findViewById(R.id.popUpHelpTable);

        abbreviations[1]="HCB";
        abbreviations[2]="MSB";
        abbreviations[3]="DCP";
        abbreviations[4]="OSB";
        abbreviations[5]="QCF";
        abbreviations[6]="HCUB";
        abbreviations[7]="EHB";
        abbreviations[8]="MMB";
        abbreviations[9]="AHB";
        abbreviations[10]="ASB";
        abbreviations[11]="NCB";
        abbreviations[12]="PWB";
        abbreviations[13]="MRB";

        descriptions[1] = "Hospital Cash Benefit";
        descriptions[2] = "Major Surgical Benefit";
        descriptions[3] = "Day Care Procedure Benefit";
        descriptions[4] = "Other Surgical Benefit";
        descriptions[5] = "Quick Cash Facility";
        descriptions[6] = "Health Check-Up Benefit";
        descriptions[7] = "Extended Hospitalization Benefit";
        descriptions[8] = "Medical Management Benefit";
        descriptions[9] = "Auto Health Cover Benefit";
        descriptions[10]= "Auto Step Up Benefit";
        descriptions[11]= "No Claim Benefit";
        descriptions[12]= "Premium Waiver Benefit";
        descriptions[13]= "MSB Restoration Benefit";

        // i runs 0 to 13: row 0 is the header and rows 1 to 13 read the matching array entries, so
        // the bound must track the last filled index.
        for (int i = 0; i < 14; i++)

        {
            TableRow mRow = new TableRow(this);
            // One LayoutParams object is reused for the row and both cells, so the 5-pixel margins
            // apply to all three.
            TableRow.LayoutParams Params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT);

            Params.setMargins(5,5,5,5);

            mRow.setLayoutParams(Params);

            TextView mCol1 = new TextView(this);
            TextView mCol2 = new TextView(this);

            int col1Width=230;
            int col2Width=800;

            // Widths are 23% and 80% of the scaled width; on a 720-pixel screen 666 x 230 / 1000 =
            // 153 and 666 x 800 / 1000 = 532, with integer division dropping fractions.
            mCol1.setWidth(r_disp_w_adj * col1Width / 1000 );
            mCol2.setWidth(r_disp_w_adj * col2Width / 1000 );

            mCol1.setGravity(Gravity.CENTER_HORIZONTAL);
            mCol2.setGravity(Gravity.CENTER_HORIZONTAL);

            if  ( i==0 )

            {
                mCol1.setBackgroundResource(R.drawable.tv_cust_back_orange);
                mCol2.setBackgroundResource(R.drawable.tv_cust_back_orange);
                mCol1.setTextColor(ContextCompat.getColor(this, R.color.chinnu_white));
                mCol2.setTextColor(ContextCompat.getColor(this, R.color.chinnu_white));
                mCol1.setText("Abbreviation");
                mCol2.setText("Description");
            }
            else
            {
                // These calls repeat the earlier setting.
                mCol1.setGravity(Gravity.CENTER_HORIZONTAL);
                mCol2.setGravity(Gravity.CENTER_HORIZONTAL);
                mCol1.setBackgroundResource(R.drawable.tv_newcol_tinted);
                mCol2.setBackgroundResource(R.drawable.tv_newcol_tinted);
                mCol1.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                mCol2.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade5));
                mCol1.setText(String.valueOf(abbreviations[i]));
                mCol2.setText(String.valueOf(descriptions[i]));
            }

            mRow.setGravity(Gravity.CENTER_HORIZONTAL);
            mRow.addView(mCol1,Params);
            mRow.addView(mCol2,Params);
            // Inserting at index i places each row at position i, ahead of any rows the layout
            // already holds.
            mTableLayout.addView(mRow,i);
        }

    }

    /**
     * super.onBackPressed is reachable only from inside the subclass, so closePopUp goes through
     * this method.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
