/*
 * Runs a screen where the user keeps a count, a premium amount and a commission amount for each
 * month of the year, and checks the totals against one of three fixed premium and commission
 * thresholds chosen by radio button. onCreate must call initialSetup first, because it binds every
 * view and sets formatter, pixels and w_factor, which all later steps use. getMonths reads the
 * clock to set month_name, which decides which month cards show and which months calcSum adds up.
 * getPrevData fills the fields and radio choice from the "MDRT" SharedPreferences file, and
 * storeSP writes them back there. calculate sums January through the current month, saves the
 * values, copies totals and thresholds into static RunTimeData fields and opens MdrtReport.
 */
package com.evmezo.creation_plan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Activity whose state lives in view fields and in the parsed month values. Those parsed values
 * are refreshed only inside calcSum.
 */
public class MdrtPlanner extends AppCompatActivity {
    /**
     * Bound and given an ad request only when RunTimeData.r_premium is false; otherwise this field
     * stays null.
     */
    AdView ad_banner_mdrtPlanner;
    /**
     * Emptied and refilled by create_MDRT_Table with two rows: the header labels at index 0 and
     * the formatted thresholds at index 1.
     */
    TableLayout mdrtConditionTable;
    /**
     * dt_curDate is set by getMonths to the time it ran.
     */
    Date dt_curDate, dt_startDate;
    SimpleDateFormat df;

    /**
     * One card per month. getMonths leaves January through the current month VISIBLE and sets
     * every later month to GONE, so those cards take no space.
     */
    CardView crdJan, crdFeb, crdMar, crdApr, crdMay, crdJun, crdJul, crdAug, crdSep, crdOct, crdNov, crdDec;

    /**
     * Three fields per month: count (Nop), premium (Prem) and commission (Com). getPrevData fills
     * all 36, including those on hidden cards, and calcSum reads all 36 back.
     */
    EditText etJanNop, etJanPrem, etJanCom, etFebNop, etFebPrem, etFebCom, etMarNop, etMarPrem, etMarCom, etAprilNop,
            etAprilPrem, etAprilCom, etMayNop, etMayPrem, etMayCom, etJuneNop, etJunePrem, etJuneCom, etJulyNop,
            etJulyPrem, etJulyCom, etAugNop, etAugPrem, etAugCom, etSeptNop, etSeptPrem, etSeptCom, etOctNop,
            etOctPrem, etOctCom, etNovNop, etNovPrem, etNovCom, etDecNop, etDecPrem, etDecCom;

    LinearLayout layout;

    Button btCalculate;

    RadioButton rdMDRT, rdCOT, rdTOT;

    TextView tvTotNop, tvTotPrem, tvTotCom;

    DecimalFormat formatter;

    /**
     * Counts parsed from the Nop fields by calcSum, with 0 for an empty field. storeSP saves these
     * numbers, not the raw field text.
     */
    int janNop = 0, febNop = 0, marNop = 0, aprNop = 0, mayNop = 0, junNop = 0, julNop = 0, augNop = 0,
            sepNop = 0, octNop = 0, novNop = 0, decNop = 0;

    /**
     * Premium and commission amounts parsed with Long.parseLong, so values above the int range are
     * accepted; an empty field becomes 0.
     */
    long janPm = 0, janCom = 0, febPm = 0, febCom = 0, marPm = 0, marCom = 0, aprPm = 0, aprCom = 0,
            mayPm = 0, mayCom = 0, junPm = 0, junCom = 0, julPm = 0, julCom = 0, augPm = 0, augCom = 0,
            sepPm = 0, sepCom = 0, octPm = 0, octCom = 0, novPm = 0, novCom = 0, decPm = 0, decCom = 0;


    /**
     * month_name holds the English three-letter month set by getMonths, and both month switches
     * match against it. Before getMonths runs it is empty, which matches no case.
     */
    String st_startDate = "", st_curDate = "", month_name = "";
    /**
     * completedMonths counts the months before the current one (0 in January, 11 in December), and
     * monthsLeft is 12 minus that. w_factor scales widths to a 1080-pixel-wide reference, where
     * 1000 means unscaled. pixels is the table text size, and mdrtSelct is the stored radio choice
     * from 1 to 3.
     */
    int completedMonths = 0, monthsLeft = 0, w_factor = 1000, res_w, pixels, res_h, totNum = 0, mdrtSelct = 1;
    /**
     * Sums from January through the current month, recomputed on each calcSum call.
     */
    long totPrem = 0, totCom = 0;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate arrives here as android.R.id.home.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Closes this screen, returning to whatever started it; true marks the item as
            // handled.
            finish();
            return true;
        }
        // Any other menu item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTitle("MDRT Planner");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdrt_planner);
        // Ads load only for users who are not premium; otherwise the banner view from the layout
        // gets no request.
        if (!RunTimeData.r_premium) {
            ad_banner_mdrtPlanner = findViewById(R.id.adView_banner_mdrtPlanner);
            AdRequest adRequest = new AdRequest.Builder().build();
            ad_banner_mdrtPlanner.loadAd(adRequest);
        }

        // Shows the Up arrow, which onOptionsItemSelected turns into finish().
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must run before every call below: getMonths needs the month cards, getPrevData needs the
        // fields and radios, and create_MDRT_Table needs formatter, pixels and w_factor.
        initialSetup();

        getMonths();  //To get today's date

        mdrtConditionTable.removeAllViews();     //Clears previous...and values are then set according
        // Runs before create_MDRT_Table because it checks the saved radio, and the table's value
        // row picks its thresholds from whichever radio is checked.
        getPrevData();
        create_MDRT_Table();

        // Totals are computed only on this button press, not at start; tvTotNop, tvTotPrem and
        // tvTotCom stay as the layout defines them until then.
        btCalculate.setOnClickListener(v -> calculate());
    }

    /**
     * Loads the last values saved by storeSP into the 36 fields and restores the radio choice. Any
     * missing key yields "0" (or "1" for the selection), so a first launch shows zeros with the
     * first radio checked.
     */
    private void getPrevData() {
        String p_janNop, p_janPrem, p_janCom, p_febPrem, p_febNop, p_febCom, p_marPrem, p_marNop, p_marCom, p_aprPrem,
                p_aprNop, p_aprCom, p_mayPrem, p_mayNop, p_mayCom, p_junPrem, p_junNop, p_junCom, p_julPrem,
                p_julNop, p_julCom, p_augPrem, p_augNop, p_augCom, p_sepPrem, p_sepNop, p_sepCom, p_octPrem,
                p_octNop, p_octCom, p_novPrem, p_novNop, p_novCom, p_decPrem, p_decNop, p_decCom;
        // File name and mode match storeSP, and every key read below must match a key storeSP
        // writes, or that field falls back to its default.
        SharedPreferences getPref = getSharedPreferences("MDRT", Context.MODE_PRIVATE);
        p_janNop = getPref.getString("p_janNop", "0");
        p_janPrem = getPref.getString("p_janPrem", "0");
        p_janCom = getPref.getString("p_janCom", "0");

        p_febNop = getPref.getString("p_febNop", "0");
        p_febPrem = getPref.getString("p_febPrem", "0");
        p_febCom = getPref.getString("p_febCom", "0");

        p_marNop = getPref.getString("p_marNop", "0");
        p_marPrem = getPref.getString("p_marPrem", "0");
        p_marCom = getPref.getString("p_marCom", "0");

        p_aprNop = getPref.getString("p_aprNop", "0");
        p_aprPrem = getPref.getString("p_aprPrem", "0");
        p_aprCom = getPref.getString("p_aprCom", "0");

        p_mayNop = getPref.getString("p_mayNop", "0");
        p_mayPrem = getPref.getString("p_mayPrem", "0");
        p_mayCom = getPref.getString("p_mayCom", "0");

        p_junNop = getPref.getString("p_junNop", "0");
        p_junPrem = getPref.getString("p_junPrem", "0");
        p_junCom = getPref.getString("p_junCom", "0");

        p_julNop = getPref.getString("p_julNop", "0");
        p_julPrem = getPref.getString("p_julPrem", "0");
        p_julCom = getPref.getString("p_julCom", "0");

        p_augNop = getPref.getString("p_augNop", "0");
        p_augPrem = getPref.getString("p_augPrem", "0");
        p_augCom = getPref.getString("p_augCom", "0");

        p_sepNop = getPref.getString("p_sepNop", "0");
        p_sepPrem = getPref.getString("p_sepPrem", "0");
        p_sepCom = getPref.getString("p_sepCom", "0");

        p_octNop = getPref.getString("p_octNop", "0");
        p_octPrem = getPref.getString("p_octPrem", "0");
        p_octCom = getPref.getString("p_octCom", "0");

        p_novNop = getPref.getString("p_novNop", "0");
        p_novPrem = getPref.getString("p_novPrem", "0");
        p_novCom = getPref.getString("p_novCom", "0");

        p_decNop = getPref.getString("p_decNop", "0");
        p_decPrem = getPref.getString("p_decPrem", "0");
        p_decCom = getPref.getString("p_decCom", "0");

        // The stored strings come from String.valueOf on numbers, so they parse again in calcSum.
        // Months hidden by getMonths are filled too and stay part of the saved data.
        etJanNop.setText(p_janNop);
        etJanPrem.setText(p_janPrem);
        etJanCom.setText(p_janCom);
        etFebNop.setText(p_febNop);
        etFebPrem.setText(p_febPrem);
        etFebCom.setText(p_febCom);
        etMarNop.setText(p_marNop);
        etMarPrem.setText(p_marPrem);
        etMarCom.setText(p_marCom);
        etAprilNop.setText(p_aprNop);
        etAprilPrem.setText(p_aprPrem);
        etAprilCom.setText(p_aprCom);
        etMayNop.setText(p_mayNop);
        etMayPrem.setText(p_mayPrem);
        etMayCom.setText(p_mayCom);
        etJuneNop.setText(p_junNop);
        etJunePrem.setText(p_junPrem);
        etJuneCom.setText(p_junCom);
        etJulyNop.setText(p_julNop);
        etJulyPrem.setText(p_julPrem);
        etJulyCom.setText(p_julCom);
        etAugNop.setText(p_augNop);
        etAugPrem.setText(p_augPrem);
        etAugCom.setText(p_augCom);
        etSeptNop.setText(p_sepNop);
        etSeptPrem.setText(p_sepPrem);
        etSeptCom.setText(p_sepCom);
        etOctNop.setText(p_octNop);
        etOctPrem.setText(p_octPrem);
        etOctCom.setText(p_octCom);
        etNovNop.setText(p_novNop);
        etNovPrem.setText(p_novPrem);
        etNovCom.setText(p_novCom);
        etDecNop.setText(p_decNop);
        etDecPrem.setText(p_decPrem);
        etDecCom.setText(p_decCom);

        String retrieve_mdrt_selection;
        // The default "1" applies when no selection has ever been saved.
        retrieve_mdrt_selection = getPref.getString("p_mdrtSel", "1");
        // The length check skips parsing an empty string, leaving mdrtSelct at its previous value
        // (initially 1); non-numeric text would throw NumberFormatException.
        if (retrieve_mdrt_selection.length() != 0)
            mdrtSelct = Integer.parseInt(retrieve_mdrt_selection);

        // A value outside 1 to 3 checks no radio here, so the layout's own checked state stays.
        if (mdrtSelct == 1)
            rdMDRT.setChecked(true);
        else if (mdrtSelct == 2)
            rdCOT.setChecked(true);
        else if (mdrtSelct == 3)
            rdTOT.setChecked(true);

    }


    /**
     * Reads the radio choice, parses and sums the fields, saves them, hands totals and thresholds
     * to RunTimeData and opens MdrtReport. The report gets no Intent extras; RunTimeData's static
     * fields are the only data passed to it.
     */
    private void calculate() {

        // If no radio is checked, r_mdrtSelection keeps whatever value it last held, for example
        // one set by bt_mdrt, bt_cot or bt_tot.
        if (rdMDRT.isChecked())
            RunTimeData.r_mdrtSelection = 1;
        else if (rdCOT.isChecked())
            RunTimeData.r_mdrtSelection = 2;
        else if (rdTOT.isChecked())
            RunTimeData.r_mdrtSelection = 3;


        // calcSum must come before storeSP, because storeSP writes the numeric fields that calcSum
        // just parsed. In the other order, the values from the previous calculation (or zeros)
        // would be saved instead of what is on screen.
        calcSum();
        storeSP();
        RunTimeData.r_totNOP = totNum;
        RunTimeData.r_totPrem = totPrem;
        RunTimeData.r_totCom = totCom;
        // For example, in May getMonths set this to 4.
        RunTimeData.r_compMonths = completedMonths;


        // The same three pairs as in create_MDRT_Table. In each pair the commission is a quarter
        // of the premium (3183600 / 4 = 795900), and choices 2 and 3 are 3 times and 6 times
        // choice 1 (3183600 × 3 = 9550800, 3183600 × 6 = 19101600).
        if (RunTimeData.r_mdrtSelection == 1) {
            RunTimeData.r_ReqPrem = 3183600;
            RunTimeData.r_ReqCom = 795900;
        } else if (RunTimeData.r_mdrtSelection == 2) {
            RunTimeData.r_ReqPrem = 9550800;
            RunTimeData.r_ReqCom = 2387700;
        } else if (RunTimeData.r_mdrtSelection == 3) {
            RunTimeData.r_ReqPrem = 19101600;
            RunTimeData.r_ReqCom = 4775400;
        }

        // Created with no extras; see the note on calculate.
        Intent mdrt_report = new Intent(MdrtPlanner.this, MdrtReport.class);

        startActivity(mdrt_report);

    }

    /**
     * Saves the numbers parsed by the last calcSum as decimal strings, so a field left empty is
     * stored as "0". The keys are exactly the ones getPrevData reads.
     */
    private void storeSP() {
        SharedPreferences mdrt_sp = getSharedPreferences("MDRT", Context.MODE_PRIVATE);
        final SharedPreferences.Editor mdrt_spEdit = mdrt_sp.edit();
        mdrt_spEdit.putString("p_janNop", String.valueOf(janNop));
        mdrt_spEdit.putString("p_janPrem", String.valueOf(janPm));
        mdrt_spEdit.putString("p_janCom", String.valueOf(janCom));
        mdrt_spEdit.putString("p_febNop", String.valueOf(febNop));
        mdrt_spEdit.putString("p_febPrem", String.valueOf(febPm));
        mdrt_spEdit.putString("p_febCom", String.valueOf(febCom));
        mdrt_spEdit.putString("p_marNop", String.valueOf(marNop));
        mdrt_spEdit.putString("p_marPrem", String.valueOf(marPm));
        mdrt_spEdit.putString("p_marCom", String.valueOf(marCom));
        mdrt_spEdit.putString("p_aprNop", String.valueOf(aprNop));
        mdrt_spEdit.putString("p_aprPrem", String.valueOf(aprPm));
        mdrt_spEdit.putString("p_aprCom", String.valueOf(aprCom));
        mdrt_spEdit.putString("p_mayNop", String.valueOf(mayNop));
        mdrt_spEdit.putString("p_mayPrem", String.valueOf(mayPm));
        mdrt_spEdit.putString("p_mayCom", String.valueOf(mayCom));
        mdrt_spEdit.putString("p_junNop", String.valueOf(junNop));
        mdrt_spEdit.putString("p_junPrem", String.valueOf(junPm));
        mdrt_spEdit.putString("p_junCom", String.valueOf(junCom));
        mdrt_spEdit.putString("p_julNop", String.valueOf(julNop));
        mdrt_spEdit.putString("p_julPrem", String.valueOf(julPm));
        mdrt_spEdit.putString("p_julCom", String.valueOf(julCom));
        mdrt_spEdit.putString("p_augNop", String.valueOf(augNop));
        mdrt_spEdit.putString("p_augPrem", String.valueOf(augPm));
        mdrt_spEdit.putString("p_augCom", String.valueOf(augCom));
        mdrt_spEdit.putString("p_sepNop", String.valueOf(sepNop));
        mdrt_spEdit.putString("p_sepPrem", String.valueOf(sepPm));
        mdrt_spEdit.putString("p_sepCom", String.valueOf(sepCom));
        mdrt_spEdit.putString("p_octNop", String.valueOf(octNop));
        mdrt_spEdit.putString("p_octPrem", String.valueOf(octPm));
        mdrt_spEdit.putString("p_octCom", String.valueOf(octCom));
        mdrt_spEdit.putString("p_novNop", String.valueOf(novNop));
        mdrt_spEdit.putString("p_novPrem", String.valueOf(novPm));
        mdrt_spEdit.putString("p_novCom", String.valueOf(novCom));
        mdrt_spEdit.putString("p_decNop", String.valueOf(decNop));
        mdrt_spEdit.putString("p_decPrem", String.valueOf(decPm));
        mdrt_spEdit.putString("p_decCom", String.valueOf(decCom));

        // Takes the selection from the radios again, so the saved p_mdrtSel matches what is
        // checked on screen.
        if (rdMDRT.isChecked())
            RunTimeData.r_mdrtSelection = 1;
        else if (rdCOT.isChecked())
            RunTimeData.r_mdrtSelection = 2;
        else if (rdTOT.isChecked())
            RunTimeData.r_mdrtSelection = 3;

        // getPrevData parses this back into mdrtSelct on the next launch.
        mdrt_spEdit.putString("p_mdrtSel", String.valueOf(RunTimeData.r_mdrtSelection));

        // apply updates the in-memory preferences at once and writes to disk in the background;
        // nothing is saved until this runs.
        mdrt_spEdit.apply();
    }

    /**
     * Parses all 36 fields, using 0 for an empty field, then sums from January through month_name.
     * Text that is not a plain integer (such as "1.5", a lone "-" or a value too large for the
     * type) makes parseInt or parseLong throw NumberFormatException, and this method has no catch.
     */
    private void calcSum() {
        if (etJanNop.getText().length() != 0)
            janNop = Integer.parseInt(etJanNop.getText().toString());
        else
            janNop = 0;

        if (etFebNop.getText().length() != 0)
            febNop = Integer.parseInt(etFebNop.getText().toString());
        else
            febNop = 0;

        if (etMarNop.getText().length() != 0)
            marNop = Integer.parseInt(etMarNop.getText().toString());
        else
            marNop = 0;

        if (etAprilNop.getText().length() != 0)
            aprNop = Integer.parseInt(etAprilNop.getText().toString());
        else
            aprNop = 0;

        if (etMayNop.getText().length() != 0)
            mayNop = Integer.parseInt(etMayNop.getText().toString());
        else
            mayNop = 0;

        if (etJuneNop.getText().length() != 0)
            junNop = Integer.parseInt(etJuneNop.getText().toString());
        else
            junNop = 0;

        if (etJulyNop.getText().length() != 0)
            julNop = Integer.parseInt(etJulyNop.getText().toString());
        else
            julNop = 0;

        if (etAugNop.getText().length() != 0)
            augNop = Integer.parseInt(etAugNop.getText().toString());
        else
            augNop = 0;

        if (etSeptNop.getText().length() != 0)
            sepNop = Integer.parseInt(etSeptNop.getText().toString());
        else
            sepNop = 0;

        if (etOctNop.getText().length() != 0)
            octNop = Integer.parseInt(etOctNop.getText().toString());
        else
            octNop = 0;

        if (etNovNop.getText().length() != 0)
            novNop = Integer.parseInt(etNovNop.getText().toString());
        else
            novNop = 0;

        if (etDecNop.getText().length() != 0)
            decNop = Integer.parseInt(etDecNop.getText().toString());
        else
            decNop = 0;


        // Premium fields go through Long.parseLong, unlike the int counts above.
        if (etJanPrem.getText().length() != 0)
            janPm = Long.parseLong(etJanPrem.getText().toString());
        else
            janPm = 0;

        if (etFebPrem.getText().length() != 0)
            febPm = Long.parseLong(etFebPrem.getText().toString());
        else
            febPm = 0;

        if (etMarPrem.getText().length() != 0)
            marPm = Long.parseLong(etMarPrem.getText().toString());
        else
            marPm = 0;

        if (etAprilPrem.getText().length() != 0)
            aprPm = Long.parseLong(etAprilPrem.getText().toString());
        else
            aprPm = 0;

        if (etMayPrem.getText().length() != 0)
            mayPm = Long.parseLong(etMayPrem.getText().toString());
        else
            mayPm = 0;

        if (etJunePrem.getText().length() != 0)
            junPm = Long.parseLong(etJunePrem.getText().toString());
        else
            junPm = 0;

        if (etJulyPrem.getText().length() != 0)
            julPm = Long.parseLong(etJulyPrem.getText().toString());
        else
            julPm = 0;

        if (etAugPrem.getText().length() != 0)
            augPm = Long.parseLong(etAugPrem.getText().toString());
        else
            augPm = 0;

        if (etSeptPrem.getText().length() != 0)
            sepPm = Long.parseLong(etSeptPrem.getText().toString());
        else
            sepPm = 0;

        if (etOctPrem.getText().length() != 0)
            octPm = Long.parseLong(etOctPrem.getText().toString());
        else
            octPm = 0;

        if (etNovPrem.getText().length() != 0)
            novPm = Long.parseLong(etNovPrem.getText().toString());
        else
            novPm = 0;

        if (etDecPrem.getText().length() != 0)
            decPm = Long.parseLong(etDecPrem.getText().toString());
        else
            decPm = 0;

        // Commission fields are parsed the same way as premiums.
        if (etJanCom.getText().length() != 0)
            janCom = Long.parseLong(etJanCom.getText().toString());
        else
            janCom = 0;

        if (etFebCom.getText().length() != 0)
            febCom = Long.parseLong(etFebCom.getText().toString());
        else
            febCom = 0;

        if (etMarCom.getText().length() != 0)
            marCom = Long.parseLong(etMarCom.getText().toString());
        else
            marCom = 0;

        if (etAprilCom.getText().length() != 0)
            aprCom = Long.parseLong(etAprilCom.getText().toString());
        else
            aprCom = 0;

        if (etMayCom.getText().length() != 0)
            mayCom = Long.parseLong(etMayCom.getText().toString());
        else
            mayCom = 0;

        if (etJuneCom.getText().length() != 0)
            junCom = Long.parseLong(etJuneCom.getText().toString());
        else
            junCom = 0;

        if (etJulyCom.getText().length() != 0)
            julCom = Long.parseLong(etJulyCom.getText().toString());
        else
            julCom = 0;

        if (etAugCom.getText().length() != 0)
            augCom = Long.parseLong(etAugCom.getText().toString());
        else
            augCom = 0;

        if (etSeptCom.getText().length() != 0)
            sepCom = Long.parseLong(etSeptCom.getText().toString());
        else
            sepCom = 0;

        if (etOctCom.getText().length() != 0)
            octCom = Long.parseLong(etOctCom.getText().toString());
        else
            octCom = 0;

        if (etNovCom.getText().length() != 0)
            novCom = Long.parseLong(etNovCom.getText().toString());
        else
            novCom = 0;

        if (etDecCom.getText().length() != 0)
            decCom = Long.parseLong(etDecCom.getText().toString());
        else
            decCom = 0;

        // Each case sums January through the named month, so values typed into later months are
        // ignored even though storeSP still saves them. For example, in March with counts Jan 2,
        // Feb 1, Mar 3, totNum is 6. If month_name matches no case, the totals keep their previous
        // values.
        switch (month_name) {

            case "Jan":
                totNum = janNop;
                totPrem = janPm;
                totCom = janCom;
                break;

            case "Feb":
                totNum = janNop + febNop;
                totPrem = janPm + febPm;
                totCom = janCom + febCom;
                break;

            case "Mar":
                totNum = janNop + febNop + marNop;
                totPrem = janPm + febPm + marPm;
                totCom = janCom + febCom + marCom;
                break;

            case "Apr":
                totNum = janNop + febNop + marNop + aprNop;
                totPrem = janPm + febPm + marPm + aprPm;
                totCom = janCom + febCom + marCom + aprCom;
                break;

            case "May":
                totNum = janNop + febNop + marNop + aprNop + mayNop;
                totPrem = janPm + febPm + marPm + aprPm + mayPm;
                totCom = janCom + febCom + marCom + aprCom + mayCom;
                break;

            case "Jun":
                totNum = janNop + febNop + marNop + aprNop + mayNop + junNop;
                totPrem = janPm + febPm + marPm + aprPm + mayPm + junPm;
                totCom = janCom + febCom + marCom + aprCom + mayCom + junCom;
                break;

            case "Jul":
                totNum = janNop + febNop + marNop + aprNop + mayNop + junNop + julNop;
                totPrem = janPm + febPm + marPm + aprPm + mayPm + junPm + julPm;
                totCom = janCom + febCom + marCom + aprCom + mayCom + junCom + julCom;
                break;

            case "Aug":
                totNum = janNop + febNop + marNop + aprNop + mayNop + junNop + julNop + augNop;
                totPrem = janPm + febPm + marPm + aprPm + mayPm + junPm + julPm + augPm;
                totCom = janCom + febCom + marCom + aprCom + mayCom + junCom + julCom + augCom;
                break;

            case "Sep":
                totNum = janNop + febNop + marNop + aprNop + mayNop + junNop + julNop + augNop + sepNop;
                totPrem = janPm + febPm + marPm + aprPm + mayPm + junPm + julPm + augPm + sepPm;
                totCom = janCom + febCom + marCom + aprCom + mayCom + junCom + julCom + augCom + sepCom;
                break;

            case "Oct":
                totNum = janNop + febNop + marNop + aprNop + mayNop + junNop + julNop + augNop + sepNop + octNop;
                totPrem = janPm + febPm + marPm + aprPm + mayPm + junPm + julPm + augPm + sepPm + octPm;
                totCom = janCom + febCom + marCom + aprCom + mayCom + junCom + julCom + augCom + sepCom + octCom;
                break;

            case "Nov":
                totNum = janNop + febNop + marNop + aprNop + mayNop + junNop + julNop + augNop + sepNop + octNop + novNop;
                totPrem = janPm + febPm + marPm + aprPm + mayPm + junPm + julPm + augPm + sepPm + octPm + novPm;
                totCom = janCom + febCom + marCom + aprCom + mayCom + junCom + julCom + augCom + sepCom + octCom + novCom;
                break;

            case "Dec":
                totNum = janNop + febNop + marNop + aprNop + mayNop + junNop + julNop + augNop + sepNop + octNop + novNop + decNop;
                totPrem = janPm + febPm + marPm + aprPm + mayPm + junPm + julPm + augPm + sepPm + octPm + novPm + decPm;
                totCom = janCom + febCom + marCom + aprCom + mayCom + junCom + julCom + augCom + sepCom + octCom + novCom + decCom;
                break;
        }

        // The totals use formatter, set in initialSetup.
        tvTotNop.setText(formatter.format(totNum));
        tvTotPrem.setText(formatter.format(totPrem));
        tvTotCom.setText(formatter.format(totCom));


    }

    /**
     * Reads the current month from the device clock, shows the cards for January through that
     * month and sets completedMonths to the number of earlier months. For example, in September
     * nine cards show, completedMonths is 8 and monthsLeft is 4.
     */
    private void getMonths() {

        // Uses the default time zone and locale, so near midnight at a month's end the month
        // depends on the device's zone.
        Calendar cal = Calendar.getInstance();

        dt_curDate = cal.getTime();

        // "MMM" is formatted in English, since the cases below match only English abbreviations,
        // so one case runs whatever the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM", Locale.ENGLISH);
        month_name = sdf.format(cal.getTime());

        // Every case shows the same pattern: cards up to and including the current month are
        // VISIBLE and later ones are GONE.
        switch (month_name) {
            case "Jan":
                crdJan.setVisibility(View.VISIBLE);
                crdFeb.setVisibility(View.GONE);
                crdMar.setVisibility(View.GONE);
                crdApr.setVisibility(View.GONE);
                crdMay.setVisibility(View.GONE);
                crdJun.setVisibility(View.GONE);
                crdJul.setVisibility(View.GONE);
                crdAug.setVisibility(View.GONE);
                crdSep.setVisibility(View.GONE);
                crdOct.setVisibility(View.GONE);
                crdNov.setVisibility(View.GONE);
                crdDec.setVisibility(View.GONE);
                // January has no completed months, so only its own card shows.
                completedMonths = 0;
                break;

            case "Feb":
                crdJan.setVisibility(View.VISIBLE);
                crdFeb.setVisibility(View.VISIBLE);
                crdMar.setVisibility(View.GONE);
                crdApr.setVisibility(View.GONE);
                crdMay.setVisibility(View.GONE);
                crdJun.setVisibility(View.GONE);
                crdJul.setVisibility(View.GONE);
                crdAug.setVisibility(View.GONE);
                crdSep.setVisibility(View.GONE);
                crdOct.setVisibility(View.GONE);
                crdNov.setVisibility(View.GONE);
                crdDec.setVisibility(View.GONE);
                completedMonths = 1;
                break;

            case "Mar":
                crdJan.setVisibility(View.VISIBLE);
                crdFeb.setVisibility(View.VISIBLE);
                crdMar.setVisibility(View.VISIBLE);
                crdApr.setVisibility(View.GONE);
                crdMay.setVisibility(View.GONE);
                crdJun.setVisibility(View.GONE);
                crdJul.setVisibility(View.GONE);
                crdAug.setVisibility(View.GONE);
                crdSep.setVisibility(View.GONE);
                crdOct.setVisibility(View.GONE);
                crdNov.setVisibility(View.GONE);
                crdDec.setVisibility(View.GONE);
                completedMonths = 2;
                break;

            case "Apr":
                crdJan.setVisibility(View.VISIBLE);
                crdFeb.setVisibility(View.VISIBLE);
                crdMar.setVisibility(View.VISIBLE);
                crdApr.setVisibility(View.VISIBLE);
                crdMay.setVisibility(View.GONE);
                crdJun.setVisibility(View.GONE);
                crdJul.setVisibility(View.GONE);
                crdAug.setVisibility(View.GONE);
                crdSep.setVisibility(View.GONE);
                crdOct.setVisibility(View.GONE);
                crdNov.setVisibility(View.GONE);
                crdDec.setVisibility(View.GONE);
                completedMonths = 3;
                break;

            case "May":
                crdJan.setVisibility(View.VISIBLE);
                crdFeb.setVisibility(View.VISIBLE);
                crdMar.setVisibility(View.VISIBLE);
                crdApr.setVisibility(View.VISIBLE);
                crdMay.setVisibility(View.VISIBLE);
                crdJun.setVisibility(View.GONE);
                crdJul.setVisibility(View.GONE);
                crdAug.setVisibility(View.GONE);
                crdSep.setVisibility(View.GONE);
                crdOct.setVisibility(View.GONE);
                crdNov.setVisibility(View.GONE);
                crdDec.setVisibility(View.GONE);
                completedMonths = 4;
                break;

            case "Jun":
                crdJan.setVisibility(View.VISIBLE);
                crdFeb.setVisibility(View.VISIBLE);
                crdMar.setVisibility(View.VISIBLE);
                crdApr.setVisibility(View.VISIBLE);
                crdMay.setVisibility(View.VISIBLE);
                crdJun.setVisibility(View.VISIBLE);
                crdJul.setVisibility(View.GONE);
                crdAug.setVisibility(View.GONE);
                crdSep.setVisibility(View.GONE);
                crdOct.setVisibility(View.GONE);
                crdNov.setVisibility(View.GONE);
                crdDec.setVisibility(View.GONE);
                completedMonths = 5;
                break;

            case "Jul":
                crdJan.setVisibility(View.VISIBLE);
                crdFeb.setVisibility(View.VISIBLE);
                crdMar.setVisibility(View.VISIBLE);
                crdApr.setVisibility(View.VISIBLE);
                crdMay.setVisibility(View.VISIBLE);
                crdJun.setVisibility(View.VISIBLE);
                crdJul.setVisibility(View.VISIBLE);
                crdAug.setVisibility(View.GONE);
                crdSep.setVisibility(View.GONE);
                crdOct.setVisibility(View.GONE);
                crdNov.setVisibility(View.GONE);
                crdDec.setVisibility(View.GONE);
                completedMonths = 6;
                break;

            case "Aug":
                crdJan.setVisibility(View.VISIBLE);
                crdFeb.setVisibility(View.VISIBLE);
                crdMar.setVisibility(View.VISIBLE);
                crdApr.setVisibility(View.VISIBLE);
                crdMay.setVisibility(View.VISIBLE);
                crdJun.setVisibility(View.VISIBLE);
                crdJul.setVisibility(View.VISIBLE);
                crdAug.setVisibility(View.VISIBLE);
                crdSep.setVisibility(View.GONE);
                crdOct.setVisibility(View.GONE);
                crdNov.setVisibility(View.GONE);
                crdDec.setVisibility(View.GONE);
                completedMonths = 7;
                break;
            case "Sep":
                crdJan.setVisibility(View.VISIBLE);
                crdFeb.setVisibility(View.VISIBLE);
                crdMar.setVisibility(View.VISIBLE);
                crdApr.setVisibility(View.VISIBLE);
                crdMay.setVisibility(View.VISIBLE);
                crdJun.setVisibility(View.VISIBLE);
                crdJul.setVisibility(View.VISIBLE);
                crdAug.setVisibility(View.VISIBLE);
                crdSep.setVisibility(View.VISIBLE);
                crdOct.setVisibility(View.GONE);
                crdNov.setVisibility(View.GONE);
                crdDec.setVisibility(View.GONE);
                completedMonths = 8;
                break;

            case "Oct":
                crdJan.setVisibility(View.VISIBLE);
                crdFeb.setVisibility(View.VISIBLE);
                crdMar.setVisibility(View.VISIBLE);
                crdApr.setVisibility(View.VISIBLE);
                crdMay.setVisibility(View.VISIBLE);
                crdJun.setVisibility(View.VISIBLE);
                crdJul.setVisibility(View.VISIBLE);
                crdAug.setVisibility(View.VISIBLE);
                crdSep.setVisibility(View.VISIBLE);
                crdOct.setVisibility(View.VISIBLE);
                crdNov.setVisibility(View.GONE);
                crdDec.setVisibility(View.GONE);
                completedMonths = 9;
                break;

            case "Nov":
                crdJan.setVisibility(View.VISIBLE);
                crdFeb.setVisibility(View.VISIBLE);
                crdMar.setVisibility(View.VISIBLE);
                crdApr.setVisibility(View.VISIBLE);
                crdMay.setVisibility(View.VISIBLE);
                crdJun.setVisibility(View.VISIBLE);
                crdJul.setVisibility(View.VISIBLE);
                crdAug.setVisibility(View.VISIBLE);
                crdSep.setVisibility(View.VISIBLE);
                crdOct.setVisibility(View.VISIBLE);
                crdNov.setVisibility(View.VISIBLE);
                crdDec.setVisibility(View.GONE);
                completedMonths = 10;
                break;
            case "Dec":
                crdJan.setVisibility(View.VISIBLE);
                crdFeb.setVisibility(View.VISIBLE);
                crdMar.setVisibility(View.VISIBLE);
                crdApr.setVisibility(View.VISIBLE);
                crdMay.setVisibility(View.VISIBLE);
                crdJun.setVisibility(View.VISIBLE);
                crdJul.setVisibility(View.VISIBLE);
                crdAug.setVisibility(View.VISIBLE);
                crdSep.setVisibility(View.VISIBLE);
                crdOct.setVisibility(View.VISIBLE);
                crdNov.setVisibility(View.VISIBLE);
                crdDec.setVisibility(View.VISIBLE);
                completedMonths = 11;
                break;

        }

        // Ranges from 12 in January down to 1 in December.
        monthsLeft = 12 - completedMonths;
    }

    //returns difference between two dates in months
    int diffMonth(Date d1, Date d2) {
        // Returns the month field of d1 minus the month field of d2, ignoring the years. For
        // example, d1 in February (1) and d2 in November (10) gives -9.
        int m1, m2;
        Calendar cal = Calendar.getInstance();
        cal.setTime(d1);
        m1 = cal.get(Calendar.MONTH); // note zero based!


        cal.setTime(d1);
        m2 = cal.get(Calendar.MONTH); // note zero based!
        cal.setTime(d2);
        // Both month values are zero-based, so their difference matches the calendar difference
        // within one year.
        m1 = m1 - cal.get(Calendar.MONTH);

        return m1;
    }

    /**
     * Binds every view and sets up the display sizing and number formatting; onCreate runs it
     * before any other setup step.
     */
    private void initialSetup() {
        etJanNop = findViewById(R.id.et_mdrt_jan_nop);
        etFebNop = findViewById(R.id.et_mdrt_feb_nop);
        etMarNop = findViewById(R.id.et_mdrt_march_nop);
        etAprilNop = findViewById(R.id.et_mdrt_april_nop);
        etMayNop = findViewById(R.id.et_mdrt_may_nop);
        etJuneNop = findViewById(R.id.et_mdrt_june_nop);
        etJulyNop = findViewById(R.id.et_mdrt_july_nop);
        etAugNop = findViewById(R.id.et_mdrt_aug_nop);
        etSeptNop = findViewById(R.id.et_mdrt_sept_nop);
        etOctNop = findViewById(R.id.et_mdrt_oct_nop);
        etNovNop = findViewById(R.id.et_mdrt_nov_nop);
        etDecNop = findViewById(R.id.et_mdrt_dec_nop);

        etJanPrem = findViewById(R.id.et_mdrt_jan_prem);
        etFebPrem = findViewById(R.id.et_mdrt_feb_prem);
        etMarPrem = findViewById(R.id.et_mdrt_march_prem);
        etAprilPrem = findViewById(R.id.et_mdrt_april_prem);
        etMayPrem = findViewById(R.id.et_mdrt_may_prem);
        etJunePrem = findViewById(R.id.et_mdrt_june_prem);
        etJulyPrem = findViewById(R.id.et_mdrt_july_prem);
        etAugPrem = findViewById(R.id.et_mdrt_aug_prem);
        etSeptPrem = findViewById(R.id.et_mdrt_sept_prem);
        etOctPrem = findViewById(R.id.et_mdrt_oct_prem);
        etNovPrem = findViewById(R.id.et_mdrt_nov_prem);
        etDecPrem = findViewById(R.id.et_mdrt_dec_prem);

        etJanCom = findViewById(R.id.et_mdrt_jan_comm);
        etFebCom = findViewById(R.id.et_mdrt_feb_comm);
        etMarCom = findViewById(R.id.et_mdrt_march_comm);
        etAprilCom = findViewById(R.id.et_mdrt_april_comm);
        etMayCom = findViewById(R.id.et_mdrt_may_comm);
        etJuneCom = findViewById(R.id.et_mdrt_june_comm);
        etJulyCom = findViewById(R.id.et_mdrt_july_comm);
        etAugCom = findViewById(R.id.et_mdrt_aug_comm);
        etSeptCom = findViewById(R.id.et_mdrt_sept_comm);
        etOctCom = findViewById(R.id.et_mdrt_oct_comm);
        etNovCom = findViewById(R.id.et_mdrt_nov_comm);
        etDecCom = findViewById(R.id.et_mdrt_dec_comm);


        crdJan = findViewById(R.id.crdJan);
        crdFeb = findViewById(R.id.crdFeb);
        crdMar = findViewById(R.id.crdMar);
        crdApr = findViewById(R.id.crdApr);
        crdMay = findViewById(R.id.crdMay);
        crdJun = findViewById(R.id.crdJun);
        crdJul = findViewById(R.id.crdJul);
        crdAug = findViewById(R.id.crdAug);
        // The layout id here is crdSept while the field is crdSep; a rename must keep each pair
        // matched.
        crdSep = findViewById(R.id.crdSept);
        crdOct = findViewById(R.id.crdOct);
        crdNov = findViewById(R.id.crdNov);
        crdDec = findViewById(R.id.crdDec);

        tvTotNop = findViewById(R.id.tv_mdrt_tot_nop);
        tvTotPrem = findViewById(R.id.tv_mdrt_tot_prem);
        tvTotCom = findViewById(R.id.tv_mdrt_tot_comm);

        mdrtConditionTable = findViewById(R.id.mdrt_condition_table);

        df = new SimpleDateFormat("dd/MM/yyyy");

        btCalculate = findViewById(R.id.bt_mdrt_Calculate);

        rdMDRT = findViewById(R.id.rb_mdrt);
        rdCOT = findViewById(R.id.rb_cot);
        rdTOT = findViewById(R.id.rb_tot);

        // Text size
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        // Fills displayMetrics with the display's pixel size and density.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int disp_h = displayMetrics.heightPixels;
        int disp_w = displayMetrics.widthPixels;
        // This holds the density scale factor from displayMetrics.density, not a dpi value.
        float xdpi = displayMetrics.density;

        // applyDimension gives 5 × scaledDensity. With a font scale of 1 that equals 5 × density,
        // so the result is 5 × 2.625 = 13.125, rounded to 13, on any density. A font scale of 1.3
        // gives about 17.06, rounded to 17.
        RunTimeData.r_pixel = (int) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, displayMetrics) * 2.625 / xdpi);

        RunTimeData.r_disp_h = disp_h;
        RunTimeData.r_disp_w = disp_w;
        res_w = RunTimeData.r_disp_w;
        res_h = RunTimeData.r_disp_h;
        // Integer division: a 1080-pixel-wide display gives 1000, and a 720-pixel-wide one gives
        // 720000 / 1080 = 666.
        w_factor = res_w * 1000 / 1080;
        pixels = RunTimeData.r_pixel;
        // DecimalFormat built from a pattern alone uses the default locale's separators, so the
        // shown grouping mark follows the device locale.
        formatter = new DecimalFormat("##,##,##,###");

    }

    /**
     * Sets choice 1 and rebuilds the table. create_MDRT_Table then takes the choice from the
     * checked radio, so the value set here lasts only when no radio is checked.
     */
    public void bt_mdrt(View view) {
        RunTimeData.r_mdrtSelection = 1;
        // Clearing is needed because create_MDRT_Table inserts two fresh rows at index 0 and 1;
        // without it, old rows would pile up below the new ones.
        mdrtConditionTable.removeAllViews();
        create_MDRT_Table();
    }

    /**
     * Same as bt_mdrt but with choice 2.
     */
    public void bt_cot(View view) {
        RunTimeData.r_mdrtSelection = 2;
        mdrtConditionTable.removeAllViews();
        create_MDRT_Table();
    }

    /**
     * Same as bt_mdrt but with choice 3.
     */
    public void bt_tot(View view) {
        RunTimeData.r_mdrtSelection = 3;
        mdrtConditionTable.removeAllViews();
        create_MDRT_Table();
    }

    /**
     * Builds a header row and a row holding the premium and commission thresholds for the current
     * choice, formatted with formatter. It also stores those thresholds in RunTimeData.r_ReqPrem
     * and r_ReqCom, so they are set before calculate runs.
     */
    private void create_MDRT_Table() {

        String[] st_mdrt = new String[5];
        String[] st_comm = new String[5];

        // Pass c = 0 builds the header row and c = 1 builds the value row; only index 1 of the two
        // arrays is ever filled.
        for (int c = 0; c < 2; c++) {
            //ROWS
            TableRow rows = new TableRow(this);
            // One params object serves the row and both of its cells, each with a 3-pixel margin
            // on every side.
            TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            params.setMargins(3, 3, 3, 3);
            rows.setLayoutParams(params);

            TextView tv_mdrt_cond = new TextView(this);
            TextView tv_comm_cond = new TextView(this);


            // pixels comes from initialSetup, and setTextSize with a single float argument treats
            // it as sp.
            tv_mdrt_cond.setTextSize(pixels);
            tv_comm_cond.setTextSize(pixels);

            // Each cell is 32% of the scaled width: 320 pixels on a 1080-pixel-wide display, or
            // 666 × 320 / 1000 = 213 on a 720-pixel-wide one.
            tv_mdrt_cond.setWidth(w_factor * 320 / 1000);
            tv_comm_cond.setWidth(w_factor * 320 / 1000);
            tv_mdrt_cond.setPadding(10, 1, 10, 1);
            tv_comm_cond.setPadding(10, 1, 10, 1);

            if (c == 0) {
                tv_mdrt_cond.setBackgroundResource(R.drawable.tv_primary);
                tv_comm_cond.setBackgroundResource(R.drawable.tv_primary);
                tv_mdrt_cond.setTextColor(ContextCompat.getColor(MdrtPlanner.this, R.color.PrimaryText));
                tv_comm_cond.setTextColor(ContextCompat.getColor(MdrtPlanner.this, R.color.PrimaryText));
                tv_mdrt_cond.setText("Premium\nCondition");
                tv_comm_cond.setText("Commission\nCondition");
                tv_mdrt_cond.setGravity(Gravity.CENTER_HORIZONTAL);
                tv_comm_cond.setGravity(Gravity.CENTER_HORIZONTAL);

            } else {

                tv_mdrt_cond.setBackgroundResource(R.drawable.tv_custom_background);
                tv_comm_cond.setBackgroundResource(R.drawable.tv_custom_background);
                tv_mdrt_cond.setTextColor(ContextCompat.getColor(MdrtPlanner.this, R.color.primaryColor));
                tv_comm_cond.setTextColor(ContextCompat.getColor(MdrtPlanner.this, R.color.primaryColor));

                // The checked radio overrides any value a bt_ handler just set; only with no radio
                // checked does that earlier value decide.
                if (rdMDRT.isChecked())
                    RunTimeData.r_mdrtSelection = 1;
                else if (rdCOT.isChecked())
                    RunTimeData.r_mdrtSelection = 2;
                else if (rdTOT.isChecked())
                    RunTimeData.r_mdrtSelection = 3;

                if (RunTimeData.r_mdrtSelection == 1) {
                    // The literal is parsed to an int and then formatted with the locale's
                    // grouping separators.
                    st_mdrt[c] = formatter.format(Integer.parseInt("3183600"));
                    st_comm[c] = formatter.format(Integer.parseInt("795900"));
                    // Same values as in calculate, so the table and the report thresholds agree.
                    RunTimeData.r_ReqPrem = 3183600;
                    RunTimeData.r_ReqCom = 795900;
                } else if (RunTimeData.r_mdrtSelection == 2) {
                    st_mdrt[c] = formatter.format(Integer.parseInt("9550800"));
                    st_comm[c] = formatter.format(Integer.parseInt("2387700"));
                    RunTimeData.r_ReqPrem = 9550800;
                    RunTimeData.r_ReqCom = 2387700;
                } else if (RunTimeData.r_mdrtSelection == 3) {
                    st_mdrt[c] = formatter.format(Integer.parseInt("19101600"));
                    st_comm[c] = formatter.format(Integer.parseInt("4775400"));
                    RunTimeData.r_ReqPrem = 19101600;
                    RunTimeData.r_ReqCom = 4775400;
                }

                tv_mdrt_cond.setText(st_mdrt[c]);
                tv_comm_cond.setText(st_comm[c]);
                tv_mdrt_cond.setGravity(Gravity.CENTER_HORIZONTAL);
                tv_comm_cond.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            rows.setGravity(Gravity.CENTER_HORIZONTAL);
            rows.addView(tv_mdrt_cond, params);
            rows.addView(tv_comm_cond, params);

            // Inserting at index c keeps the header first and the values second in the
            // just-cleared table.
            mdrtConditionTable.addView(rows, c);

        }// for close
    }


}
