/*
 * Runs a year-to-date sales tracker screen. For each month it shows entry fields for a policy
 * count, a premium and a commission, restored from the "MDRT" SharedPreferences file, plus a
 * two-row table of the premium and commission targets for the plan chosen by three radio buttons.
 * onCreate binds the views, sizes text and column width from display metrics, shows month cards
 * from January through the current month, restores saved values and the saved plan, then builds
 * the table and attaches a ClickHandler to the calculate button. buildConditionTable writes the
 * chosen plan and its required premium and commission into static fields of IllustrationState, so
 * those fields follow whichever plan the table last showed. The three bt_ methods rebuild the
 * table when the plan changes, and the table must be emptied before every build.
 */
package com.evmezo.creation_plan.tools.toolsList;

import com.google.android.gms.ads.AdRequest;
import app.listeners.ClickHandler;

import androidx.core.content.ContextCompat;



import app.ui.listeners.CalcHelper;

import static app.ui.listeners.IllustrationState.r_ReqCom;
import static app.ui.listeners.IllustrationState.r_ReqPrem;
import static app.ui.listeners.IllustrationState.r_disp_h;
import static app.ui.listeners.IllustrationState.r_disp_w;
import static app.ui.listeners.IllustrationState.r_mdrtSelection;
import static app.ui.listeners.IllustrationState.r_pixel;
import static app.ui.listeners.IllustrationState.r_premium;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Extends AppCompatActivity so that getSupportActionBar is available for the up arrow that
 * onOptionsItemSelected handles.
 */
public class MdrtPlanner extends AppCompatActivity {

    /**
     * Per-month entry fields, bound in onCreate and filled from preference keys such as p_janNop,
     * p_janPrem and p_janCom, each defaulting to the text "0".
     */
    public EditText janPolicyCount, febPolicyCount, marPolicyCount, aprPolicyCount, mayPolicyCount;
    public EditText junPolicyCount, julPolicyCount, augPolicyCount, sepPolicyCount, octPolicyCount;
    public EditText novPolicyCount, decPolicyCount, janPremium, febPremium, marPremium, aprPremium;
    public EditText mayPremium, junPremium, julPremium, augPremium, sepPremium, octPremium, novPremium;
    public EditText decPremium, janCommission, febCommission, marCommission, aprCommission, mayCommission;
    public EditText junCommission, julCommission, augCommission, sepCommission, octCommission, novCommission, decCommission;
    /**
     * Total views for the three figures, bound by id in onCreate.
     */
    public TextView totalPolicyCountView, totalPremiumView, totalCommissionView;
    /**
     * Holds the two rows that buildConditionTable builds; callers clear it first because rows are
     * inserted by index rather than replaced.
     */
    public TableLayout conditionTable;
    public Button calculateButton;
    /**
     * One card per month; onCreate shows the cards up to the current month and hides the rest.
     */
    public CardView janCardView, febCardView, marCardView, aprCardView, mayCardView, junCardView;
    public CardView julCardView, augCardView, sepCardView, octCardView, novCardView, decCardView;
    /**
     * Plan choice; buildConditionTable checks these buttons in the order MDRT, COT, TOT, and the
     * first checked one gives r_mdrtSelection the value 1, 2 or 3.
     */
    public RadioButton mdrtRadioButton, cotRadioButton, totRadioButton;

    /**
     * Created in onCreate before the first buildConditionTable call, which formats the displayed
     * targets with it, so building the table before onCreate reaches that point would find it
     * null.
     */
    public DecimalFormat decimalFormat;
    public AdView bannerAdView;

    public long amountSlot1, amountSlot2, amountSlot3, amountSlot4, amountSlot5, amountSlot6, amountSlot7, amountSlot8;
    public long amountSlot9, amountSlot10, amountSlot11, amountSlot12, amountSlot13, amountSlot14, amountSlot15, amountSlot16;
    public long amountSlot17, amountSlot18, amountSlot19, amountSlot20, amountSlot21, amountSlot22, amountSlot23, amountSlot24;
    public int monthlySlot1 = 0, monthlySlot2 = 0, monthlySlot3 = 0, monthlySlot4 = 0, monthlySlot5 = 0, monthlySlot6 = 0;
    public int monthlySlot7 = 0, monthlySlot8 = 0, monthlySlot9 = 0, monthlySlot10 = 0, monthlySlot11 = 0, monthlySlot12 = 0;
    /**
     * monthIndex is overwritten by the month switch in onCreate; columnWidth keeps 1000 only until
     * onCreate scales it to the screen; selectedPlan stays 1 unless a saved plan replaces it.
     */
    public int monthIndex = 0, columnWidth = 1000, selectedPlan = 1, spareCounter = 0;
    public String monthAbbreviation = "";
    /**
     * Copied from r_pixel and passed to TextView.setTextSize(float), which interprets the value in
     * sp.
     */
    public int textSizePx;
    public long spareAmountA, spareAmountB;


    /**
     * Uses the (View) signature that a layout onClick attribute requires. It stores plan 1,
     * empties the table and rebuilds it. buildConditionTable then re-reads the radio buttons and
     * overwrites r_mdrtSelection with the checked one, so the value set here lasts only when no
     * button is checked.
     */
    public void bt_mdrt(View view) {
        r_mdrtSelection = 1;
        conditionTable.removeAllViews();
        buildConditionTable();

    }

    /**
     * Same steps as bt_mdrt with plan 2; the table is emptied first because buildConditionTable
     * inserts its rows at index 0 and 1.
     */
    public void bt_cot(View view) {
        r_mdrtSelection = 2;
        conditionTable.removeAllViews();
        buildConditionTable();
    }

    /**
     * Same steps as bt_mdrt with plan 3.
     */
    public void bt_tot(View view) {
        r_mdrtSelection = 3;
        conditionTable.removeAllViews();
        buildConditionTable();
    }


    // Dynamic Condition Table Creation
    public final void buildConditionTable() {
        // Only index 1 of the two string arrays is filled, for the value row; the header row sets
        // its own text, so index 0 is never read.
        String[] strData = new String[5];
        String[] intData = new String[5];
        TableRow[] rows = new TableRow[2];
        // Indexed [column][row]: column 0 holds premium cells and column 1 holds commission cells,
        // while the second index picks the header or value row.
        TextView[][] tableContent = new TextView[5][5];

        // Row 0 is the header and row 1 holds the values; both get the same margins, text size,
        // width and padding.
        for (int row = 0; row < 2; row++) {
            rows[row] = new TableRow(this);
            // One params object serves both as the row's own layout params and as the params each
            // of its two cells is added with.
            final TableRow.LayoutParams layoutParams = CalcHelper.createMarginParams(TableRow.LayoutParams.WRAP_CONTENT, 3, 3, 3, 3);
            rows[row].setLayoutParams(layoutParams);

            tableContent[0][row] = new TextView(this);
            tableContent[1][row] = new TextView(this);

            // With a typical r_pixel of 13, the cells show 13sp text.
            tableContent[0][row].setTextSize(textSizePx);
            tableContent[1][row].setTextSize(textSizePx);

            // The cell width comes from CalcHelper, given columnWidth and the constants 320 and
            // 1000. columnWidth must already hold the screen-scaled value from onCreate, or the
            // default 1000 is used.
            CalcHelper.setProportionalWidth(columnWidth, 320, 1000, tableContent[0][row]);
            CalcHelper.setProportionalWidth(columnWidth, 320, 1000, tableContent[1][row]);

            tableContent[0][row].setPadding(10, 1, 10, 1);
            tableContent[1][row].setPadding(10, 1, 10, 1);

            // The header row uses the primary background and text colour, with fixed two-line
            // labels.
            if (row == 0) {
                tableContent[0][row].setBackgroundResource(R.drawable.tv_primary);
                tableContent[1][row].setBackgroundResource(R.drawable.tv_primary);
                tableContent[0][row].setTextColor(ContextCompat.getColor(this, R.color.PrimaryText));
                tableContent[1][row].setTextColor(ContextCompat.getColor(this, R.color.PrimaryText));
                tableContent[0][row].setText("Premium\nCondition");
                tableContent[1][row].setText("Commission\nCondition");
                tableContent[0][row].setGravity(Gravity.CENTER_HORIZONTAL);
                tableContent[1][row].setGravity(Gravity.CENTER_HORIZONTAL);
            } else {
                tableContent[0][row].setBackgroundResource(R.drawable.tv_custom_background);
                tableContent[1][row].setBackgroundResource(R.drawable.tv_custom_background);
                tableContent[0][row].setTextColor(ContextCompat.getColor(this, R.color.primaryColor));
                tableContent[1][row].setTextColor(ContextCompat.getColor(this, R.color.primaryColor));

                // Reading Radio Button Selection
                if (mdrtRadioButton.isChecked()) r_mdrtSelection = 1;
                else if (cotRadioButton.isChecked()) r_mdrtSelection = 2;
                else if (totRadioButton.isChecked()) r_mdrtSelection = 3;

                // Setting the Condition Table for MDRT, COT and TOT based on Radio Button Selection
                if (r_mdrtSelection == 1) {
                    // MDRT shows targets of 3939600 premium and 984900 commission, formatted as
                    // 3,939,600 and 984,900. The displayed premium is four times the displayed
                    // commission, just as r_ReqPrem 3502000 is four times r_ReqCom 875500.
                    strData[1] = decimalFormat.format(Integer.parseInt("3939600"));
                    intData[1] = decimalFormat.format(Integer.parseInt("984900"));
                    // The required amounts go into statics separately from the displayed strings,
                    // and the two differ: 3502000 is stored against a shown 3939600.
                    r_ReqPrem = 3502000;
                    r_ReqCom = 875500;
                } else if (r_mdrtSelection == 2) {
                    // COT figures are exactly three times the MDRT ones, e.g. 3939600 × 3 =
                    // 11818800 and 875500 × 3 = 2626500.
                    strData[1] = decimalFormat.format(Integer.parseInt("11818800"));
                    intData[1] = decimalFormat.format(Integer.parseInt("2954700"));
                    r_ReqPrem = 10506000;
                    r_ReqCom = 2626500;
                } else if (r_mdrtSelection == 3) {
                    // TOT figures are six times the MDRT ones, e.g. 984900 × 6 = 5909400 and
                    // 3502000 × 6 = 21012000; the largest, 23637600, fits easily in the int that
                    // Integer.parseInt returns.
                    strData[1] = decimalFormat.format(Integer.parseInt("23637600"));
                    intData[1] = decimalFormat.format(Integer.parseInt("5909400"));
                    r_ReqPrem = 21012000;
                    r_ReqCom = 5253000;
                }

                // row is 1 here. If r_mdrtSelection held anything but 1 to 3, the arrays would
                // still be null and r_ReqPrem and r_ReqCom would keep their earlier values.
                tableContent[0][row].setText(strData[row]);
                tableContent[1][row].setText(intData[row]);

                tableContent[0][row].setGravity(Gravity.CENTER_HORIZONTAL);
                tableContent[1][row].setGravity(Gravity.CENTER_HORIZONTAL);
            }

            rows[row].setGravity(Gravity.CENTER_HORIZONTAL);


            // Adding the Cell Items to the Rows
            rows[row].addView(tableContent[0][row], layoutParams);
            rows[row].addView(tableContent[1][row], layoutParams);
            // Inserting at index row puts the header at 0 and the values at 1 only when the table
            // starts empty; on a non-empty table the new rows would sit ahead of the old ones
            // instead of replacing them.
            conditionTable.addView(rows[row], row);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTitle("MDRT Planner");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdrt_planner);

        // Initializing the Banner Ad
        if (!r_premium) {
            // The ad view is looked up and loaded only when r_premium is false; otherwise
            // bannerAdView stays null.
            bannerAdView = findViewById(R.id.adView_banner_mdrtPlanner);
            AdRequest.Builder adRequestConfig = new AdRequest.Builder();
            AdRequest adRequest = adRequestConfig.build();

            bannerAdView.loadAd(adRequest);
        }

        // Action Bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Binds all 36 month fields; the layout ids spell march, april, june, july and sept in
        // full where the field names use short forms.
        janPolicyCount = findViewById(R.id.et_mdrt_jan_nop);
        febPolicyCount = findViewById(R.id.et_mdrt_feb_nop);
        marPolicyCount = findViewById(R.id.et_mdrt_march_nop);
        aprPolicyCount = findViewById(R.id.et_mdrt_april_nop);
        mayPolicyCount = findViewById(R.id.et_mdrt_may_nop);
        junPolicyCount = findViewById(R.id.et_mdrt_june_nop);
        julPolicyCount = findViewById(R.id.et_mdrt_july_nop);
        augPolicyCount = findViewById(R.id.et_mdrt_aug_nop);
        sepPolicyCount = findViewById(R.id.et_mdrt_sept_nop);
        octPolicyCount = findViewById(R.id.et_mdrt_oct_nop);
        novPolicyCount = findViewById(R.id.et_mdrt_nov_nop);
        decPolicyCount = findViewById(R.id.et_mdrt_dec_nop);
        janPremium = findViewById(R.id.et_mdrt_jan_prem);
        febPremium = findViewById(R.id.et_mdrt_feb_prem);
        marPremium = findViewById(R.id.et_mdrt_march_prem);
        aprPremium = findViewById(R.id.et_mdrt_april_prem);
        mayPremium = findViewById(R.id.et_mdrt_may_prem);
        junPremium = findViewById(R.id.et_mdrt_june_prem);
        julPremium = findViewById(R.id.et_mdrt_july_prem);
        augPremium = findViewById(R.id.et_mdrt_aug_prem);
        sepPremium = findViewById(R.id.et_mdrt_sept_prem);
        octPremium = findViewById(R.id.et_mdrt_oct_prem);
        novPremium = findViewById(R.id.et_mdrt_nov_prem);
        decPremium = findViewById(R.id.et_mdrt_dec_prem);
        janCommission = findViewById(R.id.et_mdrt_jan_comm);
        febCommission = findViewById(R.id.et_mdrt_feb_comm);
        marCommission = findViewById(R.id.et_mdrt_march_comm);
        aprCommission = findViewById(R.id.et_mdrt_april_comm);
        mayCommission = findViewById(R.id.et_mdrt_may_comm);
        junCommission = findViewById(R.id.et_mdrt_june_comm);
        julCommission = findViewById(R.id.et_mdrt_july_comm);
        augCommission = findViewById(R.id.et_mdrt_aug_comm);
        sepCommission = findViewById(R.id.et_mdrt_sept_comm);
        octCommission = findViewById(R.id.et_mdrt_oct_comm);
        novCommission = findViewById(R.id.et_mdrt_nov_comm);
        decCommission = findViewById(R.id.et_mdrt_dec_comm);


        // The cards are bound before the month switch below, which sets the visibility of each
        // one.
        janCardView = findViewById(R.id.crdJan);
        febCardView = findViewById(R.id.crdFeb);
        marCardView = findViewById(R.id.crdMar);
        aprCardView = findViewById(R.id.crdApr);
        mayCardView = findViewById(R.id.crdMay);
        junCardView = findViewById(R.id.crdJun);
        julCardView = findViewById(R.id.crdJul);
        augCardView = findViewById(R.id.crdAug);
        sepCardView = findViewById(R.id.crdSept);
        octCardView = findViewById(R.id.crdOct);
        novCardView = findViewById(R.id.crdNov);
        decCardView = findViewById(R.id.crdDec);
        totalPolicyCountView = findViewById(R.id.tv_mdrt_tot_nop);
        totalPremiumView = findViewById(R.id.tv_mdrt_tot_prem);
        totalCommissionView = findViewById(R.id.tv_mdrt_tot_comm);
        // Must be bound before the removeAllViews and buildConditionTable calls later in onCreate.
        conditionTable = findViewById(R.id.mdrt_condition_table);

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

        calculateButton = findViewById(R.id.bt_mdrt_Calculate);
        mdrtRadioButton = findViewById(R.id.rb_mdrt);
        cotRadioButton = findViewById(R.id.rb_cot);
        totRadioButton = findViewById(R.id.rb_tot);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Converts 5sp to pixels, multiplies by 2.625 and divides by density. At a font scale of 1
        // the density cancels: 5 × 2.625 = 13.125, which rounds to 13. At a font scale of 1.3: 6.5
        // × 2.625 ≈ 17.06, which rounds to 17.
        r_pixel = (int) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, displayMetrics) * 2.625 / displayMetrics.density);
        r_disp_h = displayMetrics.heightPixels;
        r_disp_w = displayMetrics.widthPixels;

        // Integer arithmetic scales the width so that 1080 pixels gives 1000; a 720-pixel screen
        // gives 720000 / 1080 = 666, and a 1440-pixel screen gives 1333.
        columnWidth = 1000 * r_disp_w / 1080;
        textSizePx = r_pixel;

        // DecimalFormat groups by the interval after the last separator only, so this pattern
        // groups in threes: 3939600 prints as 3,939,600.
        decimalFormat = new DecimalFormat("##,##,##,###");

        Calendar calendar = Calendar.getInstance();
        Date todaysDate = calendar.getTime(); // Get current Date
        // English abbreviations, as the case labels below and in ClickHandler, whatever the locale.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.ENGLISH);
        // The month comes from the same Calendar instance, formatted with the English pattern set
        // up above.
        monthAbbreviation = monthFormat.format(calendar.getTime());

        // Shows January through the current month, hides later months, and sets monthIndex to the
        // zero-based month; for "Apr", Jan to Apr are visible, May to Dec are gone, and monthIndex
        // is 3. Every case sets all twelve cards, so the layout's initial visibility is always
        // overridden. Text matching no case leaves the cards untouched and monthIndex at 0.
        switch (monthAbbreviation) {
            case "Jan":
                janCardView.setVisibility(View.VISIBLE);
                febCardView.setVisibility(View.GONE);
                marCardView.setVisibility(View.GONE);
                aprCardView.setVisibility(View.GONE);
                mayCardView.setVisibility(View.GONE);
                junCardView.setVisibility(View.GONE);
                julCardView.setVisibility(View.GONE);
                augCardView.setVisibility(View.GONE);
                sepCardView.setVisibility(View.GONE);
                octCardView.setVisibility(View.GONE);
                novCardView.setVisibility(View.GONE);
                decCardView.setVisibility(View.GONE);
                monthIndex = 0;
                break;
            case "Feb":
                janCardView.setVisibility(View.VISIBLE);
                febCardView.setVisibility(View.VISIBLE);
                marCardView.setVisibility(View.GONE);
                aprCardView.setVisibility(View.GONE);
                mayCardView.setVisibility(View.GONE);
                junCardView.setVisibility(View.GONE);
                julCardView.setVisibility(View.GONE);
                augCardView.setVisibility(View.GONE);
                sepCardView.setVisibility(View.GONE);
                octCardView.setVisibility(View.GONE);
                novCardView.setVisibility(View.GONE);
                decCardView.setVisibility(View.GONE);
                monthIndex = 1;
                break;
            case "Mar":
                janCardView.setVisibility(View.VISIBLE);
                febCardView.setVisibility(View.VISIBLE);
                marCardView.setVisibility(View.VISIBLE);
                aprCardView.setVisibility(View.GONE);
                mayCardView.setVisibility(View.GONE);
                junCardView.setVisibility(View.GONE);
                julCardView.setVisibility(View.GONE);
                augCardView.setVisibility(View.GONE);
                sepCardView.setVisibility(View.GONE);
                octCardView.setVisibility(View.GONE);
                novCardView.setVisibility(View.GONE);
                decCardView.setVisibility(View.GONE);
                monthIndex = 2;
                break;
            case "Apr":
                janCardView.setVisibility(View.VISIBLE);
                febCardView.setVisibility(View.VISIBLE);
                marCardView.setVisibility(View.VISIBLE);
                aprCardView.setVisibility(View.VISIBLE);
                mayCardView.setVisibility(View.GONE);
                junCardView.setVisibility(View.GONE);
                julCardView.setVisibility(View.GONE);
                augCardView.setVisibility(View.GONE);
                sepCardView.setVisibility(View.GONE);
                octCardView.setVisibility(View.GONE);
                novCardView.setVisibility(View.GONE);
                decCardView.setVisibility(View.GONE);
                monthIndex = 3;
                break;
            case "May":
                janCardView.setVisibility(View.VISIBLE);
                febCardView.setVisibility(View.VISIBLE);
                marCardView.setVisibility(View.VISIBLE);
                aprCardView.setVisibility(View.VISIBLE);
                mayCardView.setVisibility(View.VISIBLE);
                junCardView.setVisibility(View.GONE);
                julCardView.setVisibility(View.GONE);
                augCardView.setVisibility(View.GONE);
                sepCardView.setVisibility(View.GONE);
                octCardView.setVisibility(View.GONE);
                novCardView.setVisibility(View.GONE);
                decCardView.setVisibility(View.GONE);
                monthIndex = 4;
                break;
            case "Jun":
                janCardView.setVisibility(View.VISIBLE);
                febCardView.setVisibility(View.VISIBLE);
                marCardView.setVisibility(View.VISIBLE);
                aprCardView.setVisibility(View.VISIBLE);
                mayCardView.setVisibility(View.VISIBLE);
                junCardView.setVisibility(View.VISIBLE);
                julCardView.setVisibility(View.GONE);
                augCardView.setVisibility(View.GONE);
                sepCardView.setVisibility(View.GONE);
                octCardView.setVisibility(View.GONE);
                novCardView.setVisibility(View.GONE);
                decCardView.setVisibility(View.GONE);
                monthIndex = 5;
                break;
            case "Jul":
                janCardView.setVisibility(View.VISIBLE);
                febCardView.setVisibility(View.VISIBLE);
                marCardView.setVisibility(View.VISIBLE);
                aprCardView.setVisibility(View.VISIBLE);
                mayCardView.setVisibility(View.VISIBLE);
                junCardView.setVisibility(View.VISIBLE);
                julCardView.setVisibility(View.VISIBLE);
                augCardView.setVisibility(View.GONE);
                sepCardView.setVisibility(View.GONE);
                octCardView.setVisibility(View.GONE);
                novCardView.setVisibility(View.GONE);
                decCardView.setVisibility(View.GONE);
                monthIndex = 6;
                break;
            case "Aug":
                janCardView.setVisibility(View.VISIBLE);
                febCardView.setVisibility(View.VISIBLE);
                marCardView.setVisibility(View.VISIBLE);
                aprCardView.setVisibility(View.VISIBLE);
                mayCardView.setVisibility(View.VISIBLE);
                junCardView.setVisibility(View.VISIBLE);
                julCardView.setVisibility(View.VISIBLE);
                augCardView.setVisibility(View.VISIBLE);
                sepCardView.setVisibility(View.GONE);
                octCardView.setVisibility(View.GONE);
                novCardView.setVisibility(View.GONE);
                decCardView.setVisibility(View.GONE);
                monthIndex = 7;
                break;
            case "Sep":
                janCardView.setVisibility(View.VISIBLE);
                febCardView.setVisibility(View.VISIBLE);
                marCardView.setVisibility(View.VISIBLE);
                aprCardView.setVisibility(View.VISIBLE);
                mayCardView.setVisibility(View.VISIBLE);
                junCardView.setVisibility(View.VISIBLE);
                julCardView.setVisibility(View.VISIBLE);
                augCardView.setVisibility(View.VISIBLE);
                sepCardView.setVisibility(View.VISIBLE);
                octCardView.setVisibility(View.GONE);
                novCardView.setVisibility(View.GONE);
                decCardView.setVisibility(View.GONE);
                monthIndex = 8;
                break;
            case "Oct":
                janCardView.setVisibility(View.VISIBLE);
                febCardView.setVisibility(View.VISIBLE);
                marCardView.setVisibility(View.VISIBLE);
                aprCardView.setVisibility(View.VISIBLE);
                mayCardView.setVisibility(View.VISIBLE);
                junCardView.setVisibility(View.VISIBLE);
                julCardView.setVisibility(View.VISIBLE);
                augCardView.setVisibility(View.VISIBLE);
                sepCardView.setVisibility(View.VISIBLE);
                octCardView.setVisibility(View.VISIBLE);
                novCardView.setVisibility(View.GONE);
                decCardView.setVisibility(View.GONE);
                monthIndex = 9;
                break;
            case "Nov":
                janCardView.setVisibility(View.VISIBLE);
                febCardView.setVisibility(View.VISIBLE);
                marCardView.setVisibility(View.VISIBLE);
                aprCardView.setVisibility(View.VISIBLE);
                mayCardView.setVisibility(View.VISIBLE);
                junCardView.setVisibility(View.VISIBLE);
                julCardView.setVisibility(View.VISIBLE);
                augCardView.setVisibility(View.VISIBLE);
                sepCardView.setVisibility(View.VISIBLE);
                octCardView.setVisibility(View.VISIBLE);
                novCardView.setVisibility(View.VISIBLE);
                decCardView.setVisibility(View.GONE);
                monthIndex = 10;
                break;
            case "Dec":
                janCardView.setVisibility(View.VISIBLE);
                febCardView.setVisibility(View.VISIBLE);
                marCardView.setVisibility(View.VISIBLE);
                aprCardView.setVisibility(View.VISIBLE);
                mayCardView.setVisibility(View.VISIBLE);
                junCardView.setVisibility(View.VISIBLE);
                julCardView.setVisibility(View.VISIBLE);
                augCardView.setVisibility(View.VISIBLE);
                sepCardView.setVisibility(View.VISIBLE);
                octCardView.setVisibility(View.VISIBLE);
                novCardView.setVisibility(View.VISIBLE);
                decCardView.setVisibility(View.VISIBLE);
                monthIndex = 11;
                break;
        }

        // Empties the table before the build at the end of onCreate, since buildConditionTable
        // inserts rows rather than replacing them.
        conditionTable.removeAllViews();

        // Reading the Old Data
        SharedPreferences prefs = getSharedPreferences("MDRT", MODE_PRIVATE);
        // Each field gets its saved text, or "0" when the key is absent; values are stored as
        // strings, so they come back exactly as saved with no parsing.
        janPolicyCount.setText(prefs.getString("p_janNop", "0"));
        janPremium.setText(prefs.getString("p_janPrem", "0"));
        janCommission.setText(prefs.getString("p_janCom", "0"));
        febPolicyCount.setText(prefs.getString("p_febNop", "0"));
        febPremium.setText(prefs.getString("p_febPrem", "0"));
        febCommission.setText(prefs.getString("p_febCom", "0"));
        marPolicyCount.setText(prefs.getString("p_marNop", "0"));
        marPremium.setText(prefs.getString("p_marPrem", "0"));
        marCommission.setText(prefs.getString("p_marCom", "0"));
        aprPolicyCount.setText(prefs.getString("p_aprNop", "0"));
        aprPremium.setText(prefs.getString("p_aprPrem", "0"));
        aprCommission.setText(prefs.getString("p_aprCom", "0"));
        mayPolicyCount.setText(prefs.getString("p_mayNop", "0"));
        mayPremium.setText(prefs.getString("p_mayPrem", "0"));
        mayCommission.setText(prefs.getString("p_mayCom", "0"));
        junPolicyCount.setText(prefs.getString("p_junNop", "0"));
        junPremium.setText(prefs.getString("p_junPrem", "0"));
        junCommission.setText(prefs.getString("p_junCom", "0"));
        julPolicyCount.setText(prefs.getString("p_julNop", "0"));
        julPremium.setText(prefs.getString("p_julPrem", "0"));
        julCommission.setText(prefs.getString("p_julCom", "0"));
        augPolicyCount.setText(prefs.getString("p_augNop", "0"));
        augPremium.setText(prefs.getString("p_augPrem", "0"));
        augCommission.setText(prefs.getString("p_augCom", "0"));
        sepPolicyCount.setText(prefs.getString("p_sepNop", "0"));
        sepPremium.setText(prefs.getString("p_sepPrem", "0"));
        sepCommission.setText(prefs.getString("p_sepCom", "0"));
        octPolicyCount.setText(prefs.getString("p_octNop", "0"));
        octPremium.setText(prefs.getString("p_octPrem", "0"));
        octCommission.setText(prefs.getString("p_octCom", "0"));
        novPolicyCount.setText(prefs.getString("p_novNop", "0"));
        novPremium.setText(prefs.getString("p_novPrem", "0"));
        novCommission.setText(prefs.getString("p_novCom", "0"));
        decPolicyCount.setText(prefs.getString("p_decNop", "0"));
        decPremium.setText(prefs.getString("p_decPrem", "0"));
        decCommission.setText(prefs.getString("p_decCom", "0"));

        // Reading the Plan Selection from the prefs
        if (prefs.getString("p_mdrtSel", "1").length() != 0)
            selectedPlan = Integer.parseInt(prefs.getString("p_mdrtSel", "1"));

        // An empty saved plan string skips parsing and leaves selectedPlan at 1, while non-numeric
        // text makes Integer.parseInt throw NumberFormatException. A plan outside 1 to 3 checks no
        // button, so buildConditionTable keeps whatever r_mdrtSelection already holds.
        if (selectedPlan == 1)
            mdrtRadioButton.setChecked(true);
        else if (selectedPlan == 2)
            cotRadioButton.setChecked(true);
        else if (selectedPlan == 3)
            totRadioButton.setChecked(true);

        // Built after the radio button is checked, so the table and the r_ReqPrem and r_ReqCom
        // statics match the restored plan.
        buildConditionTable();


        // The listener receives this activity and the value 18, and clicks on the calculate button
        // go to it.
        calculateButton.setOnClickListener(new ClickHandler(this, 18));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow enabled in onCreate arrives as android.R.id.home. It closes the screen with
        // finish() and returns true to mark the event consumed; any other item goes to the
        // superclass.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
