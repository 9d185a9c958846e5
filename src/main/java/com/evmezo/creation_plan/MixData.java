/*
 * Collects a customer's name, prefix and age, typed or worked out from a date of birth, and offers
 * a list of plans that depends on that age. It then opens one of three entry screens, chosen by
 * the plan's three-digit code. Everything that must outlive this screen goes through static fields
 * of RunTimeData. get_plan_details copies the form there, and create_plan_table reads the plans
 * already added from its parallel per-plan arrays to draw a table. Table rows can be edited or
 * deleted, all plans can be reset, and a report screen can be opened while plans exist. Unless
 * RunTimeData.r_premium is set, an interstitial ad is loaded at start and shown on back
 * navigation, which finishes only once the ad is dismissed.
 */
package com.evmezo.creation_plan;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.textfield.TextInputLayout;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Besides the listener interfaces, it implements DateDialog.OnInputListener so that the dialog
 * opened from the date-of-birth field can hand its text back through sendInput.
 */
public class MixData extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, DateDialog.OnInputListener {
    EditText etAge, etName, etDateOfBirth, etCustomHead;
    Spinner spinner_plan, spinner_suffix,spinner_imgSelect;
    CheckBox cbCustomHead,cb_hidePlanDetails;
    /**
     * Asset file name for the preview image. It starts as the fallback file that the image
     * selector's default branch also uses, and each image selection replaces it before openBitmap
     * reads it.
     */
    String select_plan_name,img_name = "savings1.png";
    /**
     * pixels is the text size for every generated table cell and is re-read from
     * RunTimeData.r_pixel in onCreate. w_factor scales every column width: onCreate sets it to
     * screen width times 1000 over 1078, so a 1080-pixel screen gives 1001, and a column specified
     * as 280 becomes 1001 * 280 / 1000 = 280 pixels.
     */
    int pixels = RunTimeData.r_pixel,w_factor,cust_age,res_h,res_w,res_width;
    /**
     * b_t_row_number counts table rows including the header, so after create_plan_table it equals
     * the plan count plus one. It stays 0 until then, which makes reSetPlans do nothing on a fresh
     * screen.
     */
    int select_plan_no,disp_height = 0, disp_width = 0,b_t_row_number;
    TableLayout plan_table,benefit_footer_table;
    Button bt_show_report, bt_resetPlans;
    /**
     * Holds the loaded ad. It is null until loading succeeds, stays null if loading fails, and is
     * set back to null after dismissal so each loaded ad is shown at most once.
     */
    private InterstitialAd nInterstitial;
    TextInputLayout custHeadLayout;
    SimpleDateFormat df;
    TextView tvDate;
    private AssetManager assetManager;
    Date dtDob;
    Bitmap bitmap;
    /**
     * Totals of yearly premium and sum assured over all plans. create_plan_table writes them and
     * calc_planSummary_table displays them; both are null until the first table build.
     */
    Long total_premium,total_sumAssured;
    String stDate;
    ImageView iv_imagePreview;

    /**
     * Callback for the system date picker opened by bt_md_calc_calender. It writes the date as "dd
     * MMM yyyy", which differs from the "dd/MM/yyyy" pattern that sendInput parses, and fills the
     * age field from calculateAge.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener
            = new DatePickerDialog.OnDateSetListener() {

        // when a date is set, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {

            Calendar myCalendar = Calendar.getInstance();
            // Picker months are zero-based like Calendar.MONTH, so the values go in unchanged. The
            // time of day stays at now, which is harmless because calculateAge compares only year,
            // month and day.
            myCalendar.set(Calendar.YEAR, selectedYear);
            myCalendar.set(Calendar.MONTH, selectedMonth);
            myCalendar.set(Calendar.DAY_OF_MONTH, selectedDay);
            String myFormat = "dd MMM yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
            etDateOfBirth.setText(sdf.format(myCalendar.getTime()));
            int result = calculateAge(myCalendar.getTimeInMillis());
            // Setting the age text fires the TextWatcher registered in onCreate, which rebuilds
            // the plan list for the new age.
            etAge.setText(Integer.toString(result));
        }
    };

    /**
     * Receives the date typed in DateDialog. The string must match df's "dd/MM/yyyy" pattern, or
     * parse throws ParseException to the caller after the field text has already been changed. df
     * is created in onCreate, so this callback depends on creation having finished.
     */
    @Override
    public void sendInput(String date) throws ParseException{
        etDateOfBirth.setText(date);
        stDate = date;
        dtDob = df.parse(stDate);
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.setTime(dtDob);
        String result_1 = String.valueOf(calculateAge(myCalendar.getTimeInMillis()));
        // As in the picker path, putting the age into the field refreshes the plan spinner through
        // the age TextWatcher.
        etAge.setText(result_1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Plan Mix Data Entry");
        setContentView(R.layout.activity_mix_data);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Premium users skip ads entirely. For everyone else an ad is requested here, and the
        // dismissal callback is attached only when loading succeeds.
        if (!RunTimeData.r_premium){
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    nInterstitial = null;
                    // Back navigation is deferred while an ad is showing: onBackPressed shows the
                    // ad instead of leaving, and this call completes the pending back action. It
                    // calls the superclass directly so that the ad logic in the override does not
                    // run a second time.
                    MixData.super.onBackPressed();
                }
            };
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // The nInterstitial reference will be null until
                            // an ad is loaded.
                            nInterstitial = interstitialAd;
                            nInterstitial.setFullScreenContentCallback(fullScreenContentCallback);
                        }

                        // A failed load leaves nInterstitial null, so onBackPressed falls back to
                        // plain back navigation.
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        }
                    });
        }


        // Parser for the dates that DateDialog delivers through sendInput.
        df = new SimpleDateFormat("dd/MM/yyyy");
        tvDate = findViewById(R.id.tv_md_Date);
        etAge = findViewById(R.id.et_md_Age);
        etName = findViewById(R.id.et_md_Name);
        plan_table = findViewById(R.id.plan_table);
        bt_show_report = findViewById(R.id.bt_md_show_report);
        spinner_imgSelect = findViewById(R.id.spinner_mix_img_select);


        DisplayMetrics displayMetrics = new DisplayMetrics();

        // Screen size in pixels is kept both locally and in RunTimeData; only the width feeds the
        // column scale used on this screen.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        disp_height = displayMetrics.heightPixels;
        disp_width = displayMetrics.widthPixels;
        float dpi = displayMetrics.density;

        RunTimeData.r_disp_h = disp_height;
        RunTimeData.r_disp_w = disp_width;
        pixels = RunTimeData.r_pixel;
        cb_hidePlanDetails = findViewById(R.id.cb_mix_hidePlanDetails);
        iv_imagePreview = findViewById(R.id.iv_imgMixPreview);

        res_w = RunTimeData.r_disp_w;
        res_h = RunTimeData.r_disp_h;
        res_width = RunTimeData.r_res_width;
        // Multiplying before dividing keeps integer precision: a 720-pixel screen gives 720000 /
        // 1078 = 667, whereas dividing first would give 0.
        w_factor = res_w * 1000 / 1078;
        bt_resetPlans = findViewById(R.id.bt_md_resetQuotation);
        etDateOfBirth = findViewById(R.id.et_md_Dob);
        etCustomHead = findViewById(R.id.et_md_customHead);
        custHeadLayout = findViewById(R.id.et_md_customHead_layout);
        cbCustomHead = findViewById(R.id.cb_mix_customHeader);

        // Holds name prefixes. Its position is saved in RunTimeData.r_suffix_position so that the
        // load branch below can restore it.
        spinner_suffix = findViewById(R.id.spinner_md_prefix);

        List<String> suffix_age = new ArrayList<String>();
        suffix_age.add("Mr.");
        suffix_age.add("Mrs.");
        suffix_age.add("Master.");
        suffix_age.add("Ms.");

        ArrayAdapter<String> adapter_suffix = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, suffix_age );
        spinner_suffix.setAdapter(adapter_suffix);

        // Each label starts with a two-digit code. The image selector and the report button use
        // only those first two characters, so the codes must stay unique and exactly two digits
        // long, while the text after them is free.
        List<String> image_list = new ArrayList<String>();
        image_list.add("01-Default");
        image_list.add("02-Man-1");
        image_list.add("03-Woman-1");
        image_list.add("04-Children-1");
        image_list.add("05-Children-2");
        image_list.add("06-Children-3");
        image_list.add("07-Family-1");
        image_list.add("08-Family-2");
        image_list.add("09-Family-3");
        image_list.add("10-Family-4");
        image_list.add("11-Family-5");
        image_list.add("12-Family-6");
        image_list.add("13-Family-7");
        image_list.add("14-Family-8");
        image_list.add("15-Money-1");
        image_list.add("16-Money-2");
        image_list.add("17-Retirement-1");
        image_list.add("18-Retirement-2");
        image_list.add("19-Retirement-3");
        image_list.add("20-ShareMarket-1");
        image_list.add("21-Health-1");
        image_list.add("22-Health-2");
        image_list.add("23-Savings-1");

        ArrayAdapter<String> image_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,image_list);
        spinner_imgSelect.setAdapter(image_adapter);
        assetManager = getAssets();

        // Set custom header selection info
        if (RunTimeData.r_mixCustomHeader) {
            // Restores the custom header checkbox, layout and text from RunTimeData. When the flag
            // is off, the widgets keep their initial state.
            cbCustomHead.setChecked(true);
            custHeadLayout.setVisibility(View.VISIBLE);
            etCustomHead.setText(RunTimeData.r_mixCustomHeaderText );
        }

        // Date of birth is entered through DateDialog, and the result arrives in sendInput. The
        // string passed to newInstance is the dialog's prompt.
        etDateOfBirth.setOnClickListener(view -> {

            FragmentManager fm = getSupportFragmentManager();
            DateDialog dateDialog = DateDialog.newInstance("Enter date of birth");
            dateDialog.show(fm, "activity_date_dialog");
        });

        // Shows or hides both the field and the layout around it. The checkbox state reaches
        // RunTimeData only when get_plan_details runs.
        cbCustomHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbCustomHead.isChecked()) {
                    etCustomHead.setVisibility(View.VISIBLE);
                    custHeadLayout.setVisibility(View.VISIBLE);
                } else {
                    etCustomHead.setVisibility(View.GONE);
                    custHeadLayout.setVisibility(View.GONE);
                }

            }
        });

        spinner_imgSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the two-digit prefix of the chosen label to an asset file. "23" and any
                // unlisted code fall to the default branch. The code is also kept in
                // RunTimeData.r_select_img for the report.
                String selectedItem = spinner_imgSelect.getSelectedItem().toString();
                RunTimeData.r_select_img = selectedItem.substring(0,2);
                switch(RunTimeData.r_select_img){
                    case "01":
                        img_name = "family.png";
                        break;
                    case "02":
                        img_name = "man1.png";
                        break;
                    case "03":
                        img_name = "woman1.png";
                        break;
                    case "04":
                        img_name = "children1.png";
                        break;
                    case "05":
                        img_name = "children2.png";
                        break;
                    case "06":
                        img_name = "img_child_1.png";
                        break;
                    case "07":
                        img_name = "img_family_2.png";
                        break;
                    case "08":
                        img_name = "img_family_3.png";
                        break;
                    case "09":
                        img_name = "img_family_4.png";
                        break;
                    case "10":
                        img_name = "img_family_5.png";
                        break;
                    case "11":
                        img_name = "img_family_6.png";
                        break;
                    case "12":
                        img_name = "img_family_7.png";
                        break;
                    case "13":
                        img_name = "img_family_8.png";
                        break;
                    case "14":
                        img_name = "img_report_1.webp";
                        break;
                    case "15":
                        img_name = "money1.png";
                        break;
                    case "16":
                        img_name = "money2.png";
                        break;
                    case "17":
                        img_name = "retirement1.png";
                        break;
                    case "18":
                        img_name = "retirement2.png";
                        break;
                    case "19":
                        img_name = "retirement3.png";
                        break;
                    case "20":
                        img_name = "share_market1.png";
                        break;
                    case "21":
                        img_name = "health_insurance1.png";
                        break;
                    case "22":
                        img_name = "health_insurance2.png";
                        break;
                    default:
                        img_name = "savings1.png";
                        break;
                }
            // Reads the img_name just set, so it has to come after the switch.
            openBitmap();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_plan = findViewById(R.id.spinner_md_plan);
        // With an empty age field this call sets no adapter. The load branch at the end of
        // onCreate sets the age after the TextWatcher is registered, and that change triggers the
        // actual list build.
        run_set_plan_names();

        if (RunTimeData.r_hidePlanDetails) {
            cb_hidePlanDetails.setChecked(true);
        }

        // Stores the image code and the hide-details flag, then opens the report. Unlike the add
        // path, it does not finish this screen, so back from the report returns here.
        bt_show_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RunTimeData.r_select_img = spinner_imgSelect.getSelectedItem().toString().substring(0,2);
                RunTimeData.r_hidePlanDetails = cb_hidePlanDetails.isChecked();
                Intent intent = new Intent(MixData.this, MixReport.class);
                MixData.this.startActivity(intent);
            }
        });

        bt_resetPlans.setOnClickListener(view -> {
            reSetPlans();
        });

        // Runs on every keystroke, so partial input lists plans briefly: typing "45" first shows
        // the list for age 4.
        etAge.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                run_set_plan_names();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (RunTimeData.r_pm_planCount== 0){
            // Disable the report button while no plans exist
            bt_show_report.setTextColor(Color.LTGRAY);
            bt_show_report.setEnabled(false);
        }

        //Check for existing data
        int flg_load = getIntent().getIntExtra("load_method_id",0);
        // Plans are redrawn only when the launching intent carries load code 51039 and RunTimeData
        // already holds at least one plan. Any other launch starts without a table.
        if (flg_load ==51039 &&RunTimeData.r_pm_planCount> 0){
            etName.setText(RunTimeData.r_name);
            // Setting the age fires the TextWatcher, so the plan spinner is filled for the
            // restored age before the tables are built.
            etAge.setText(String.valueOf(RunTimeData.r_age));
            spinner_suffix.setSelection(RunTimeData.r_suffix_position);
            b_t_row_number = RunTimeData.r_pm_planCount + 1;
            // Order matters: create_plan_table computes the totals that calc_planSummary_table
            // shows.
            create_plan_table();
            calc_planSummary_table();
        }


    }

    /**
     * Loads img_name from the app's assets into the preview. An exception, such as a missing file,
     * is only printed and leaves the preview unchanged.
     */
    private void openBitmap() {
        try {

            InputStream inputStream = assetManager.open(img_name);

            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            iv_imagePreview.setImageBitmap(bitmap);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears every stored plan and both tables. The branch runs only after create_plan_table has
     * drawn at least one plan row. Because create_plan_table always runs together with
     * calc_planSummary_table, benefit_footer_table is assigned whenever this branch is reached.
     */
    private void reSetPlans() {
        if(b_t_row_number>1){
        // reset plan details
            for(int i=0; i<b_t_row_number;i++){

                // Clears slots 0 through the last plan row of each per-plan array; slots beyond
                // the current count keep their values.
                RunTimeData.r_pm_term[i] = 0;
                RunTimeData.r_pm_sa[i] = 0L;
                RunTimeData.r_pm_name[i] = "";
                RunTimeData.r_pm_suffix[i] = "";
                RunTimeData.r_pm_age[i] = 0;
                RunTimeData.r_pm_planNo[i] = 0;
                RunTimeData.r_pm_tp[i] = 0.0;
                RunTimeData.r_pm_yftp[i] = 0L;
                RunTimeData.r_pm_hftp[i] = 0L;
                RunTimeData.r_pm_qftp[i] = 0L;
                RunTimeData.r_pm_mftp[i] = 0L;
                RunTimeData.r_pm_ystp[i] = 0L;
                RunTimeData.r_pm_hstp[i] = 0L;
                RunTimeData.r_pm_qstp[i] = 0L;
                RunTimeData.r_pm_mstp[i] = 0L;
                RunTimeData.r_pm_ybp[i] = 0L;
                RunTimeData.r_pm_hbp[i] = 0L;
                RunTimeData.r_pm_qbp[i] = 0L;
                RunTimeData.r_pm_mbp[i] = 0L;
                RunTimeData.r_pm_yfgst[i] = 0L;
                RunTimeData.r_pm_hfgst[i] = 0L;
                RunTimeData.r_pm_qfgst[i] = 0L;
                RunTimeData.r_pm_mfgst[i] = 0L;
                RunTimeData.r_pm_ysgst[i] = 0L;
                RunTimeData.r_pm_hsgst[i] = 0L;
                RunTimeData.r_pm_qsgst[i] = 0L;
                RunTimeData.r_pm_msgst[i] = 0L;
            }

            // The yearly grids are cleared from index 1 in both dimensions, which is 109 by 39
            // cells; row 0 and column 0 are left untouched.
            for(int m=1;m<110;m++){
                for (int n=1;n<40;n++){
                    RunTimeData.r_pmf_premium[m][n] = 0L;
                    RunTimeData.r_pmf_n_cover[m][n] = 0L;
                    RunTimeData.r_pmf_a_cover[m][n] = 0L;
                    RunTimeData.r_pmf_returns[m][n] = 0L;
                    RunTimeData.r_pmf_sv[m][n] = 0L;
                }
            }

            // Both RunTimeData.r_planCount and, below, r_pm_planCount are reset. b_t_row_number
            // drops to 1, so pressing reset again does nothing until plans are added.
            RunTimeData.r_planCount = 0;
            b_t_row_number = RunTimeData.r_planCount + 1;
            RunTimeData.r_pm_member_count = 1;
            // Both tables are emptied and the report button is greyed out and disabled, because no
            // plan remains.
            plan_table.removeAllViews ();
            benefit_footer_table.removeAllViews();
            bt_show_report.setTextColor(Color.LTGRAY);
            bt_show_report.setEnabled(false);
            RunTimeData.r_pm_planCount = 0;

        }
    }

    /**
     * Builds one footer row showing the sum assured and premium totals. It must run after
     * create_plan_table, because before that the totals are null and String.valueOf would show the
     * text "null".
     */
    private void calc_planSummary_table() {
        // define display parameters
        benefit_footer_table = findViewById(R.id.plan_summary_table);


        // The loop runs exactly once and inserts the row at index 0 of the footer table.
        for (int i = 0; i < 1; i++) {
            TableRow current_benefit_row;
            current_benefit_row = new TableRow(this);
            TableRow.LayoutParams rowParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            current_benefit_row.setLayoutParams(rowParams);
            TextView tv_sum_a = new TextView(this);
            TextView tv_sum_assured = new TextView(this);
            TextView tv_prem_a = new TextView(this);
            TextView tv_total_premium = new TextView(this);

            // set text size & column width

            tv_sum_a.setTextSize(pixels);
            tv_sum_assured.setTextSize(pixels);
            tv_prem_a.setTextSize(pixels);
            tv_total_premium.setTextSize(pixels);

            // With w_factor 1001, the four cells are 270, 240, 270 and 225 pixels wide.
            tv_sum_a.setWidth(w_factor * 270 / 1000);
            tv_sum_assured.setWidth(w_factor * 240 / 1000);
            tv_prem_a.setWidth(w_factor * 270 / 1000);
            tv_total_premium.setWidth(w_factor * 225 / 1000);

            tv_sum_a.setGravity(Gravity.CENTER);
            tv_sum_assured.setGravity(Gravity.CENTER);
            tv_prem_a.setGravity(Gravity.CENTER);
            tv_total_premium.setGravity(Gravity.CENTER);

            tv_sum_a.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
            tv_sum_assured.setBackgroundResource(R.drawable.tv_custom_background);
            tv_prem_a.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
            tv_total_premium.setBackgroundResource(R.drawable.tv_custom_background);

            tv_sum_a.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
            tv_prem_a.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));

            tv_sum_a.setText("SumAssured");
            tv_prem_a.setText("Tot Prem");

            tv_sum_assured.setText(String.valueOf(total_sumAssured));
            tv_total_premium.setText(String.valueOf(total_premium));

            // define table row properties
            current_benefit_row.setGravity(Gravity.CENTER_HORIZONTAL);
            current_benefit_row.addView(tv_sum_a);
            current_benefit_row.addView(tv_sum_assured);
            current_benefit_row.addView(tv_prem_a);
            current_benefit_row.addView(tv_total_premium);

            benefit_footer_table.addView(current_benefit_row, i);
        }

    }

    /**
     * Redraws the plan table from RunTimeData. Row 0 is a header, and rows 1 to r_pm_planCount
     * show the plans stored at the same array indices, so index 0 of the per-plan arrays is never
     * displayed. With two plans, b_t_row_number becomes 3 and the loop builds rows 0, 1 and 2.
     */
    private void create_plan_table(){

        // define display parameters
        b_t_row_number = RunTimeData.r_pm_planCount + 1;
        Long tot_premium = 0L;
        Long tot_sum_assured = 0L;

        for (int i=0;i<b_t_row_number;i++){

            // The header row holds no plan, so index 0 is left out of the totals.
            if(i>0){
                tot_premium += RunTimeData.r_pm_yftp[i];
                tot_sum_assured += RunTimeData.r_pm_sa[i];
            }

            TableRow current_benefit_row;
            current_benefit_row = new TableRow(this);
            TableRow.LayoutParams rowParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            // The same params object is passed again for each cell below, so the cells get these
            // vertical margins too.
            rowParams.setMargins(0,10,0,10);
            current_benefit_row.setLayoutParams(rowParams);
            TextView t_plan_id = new TextView(this);
            TextView t_plan_name = new TextView(this);
            TextView t_plan_age = new TextView(this);
            TextView t_plan_term = new TextView(this);
            TextView t_plan_sa = new TextView(this);
            TextView t_plan_premium = new TextView(this);

            // set text size
            t_plan_id.setTextSize(pixels);
            t_plan_name.setTextSize(pixels);
            t_plan_age.setTextSize(pixels);
            t_plan_term.setTextSize(pixels);
            t_plan_sa.setTextSize(pixels);
            t_plan_premium.setTextSize(pixels);

            t_plan_id.setGravity(Gravity.CENTER_HORIZONTAL);
            t_plan_name.setGravity(Gravity.CENTER_HORIZONTAL);
            t_plan_age.setGravity(Gravity.CENTER_HORIZONTAL);
            t_plan_term.setGravity(Gravity.CENTER_HORIZONTAL);
            t_plan_sa.setGravity(Gravity.CENTER_HORIZONTAL);
            t_plan_premium.setGravity(Gravity.CENTER_HORIZONTAL);




            // check for header
            if ( i == 0) {
                // Widths are set only on header cells. TableLayout sizes each column to its widest
                // cell, so the data cells line up beneath them. With w_factor 1001 the six columns
                // are 80, 280, 90, 170, 210 and 180 pixels.
                t_plan_id.setWidth((w_factor * 80 / 1000));
                t_plan_name.setWidth((w_factor * 280 / 1000));
                t_plan_age.setWidth((w_factor * 90 / 1000));
                t_plan_term.setWidth((w_factor * 170 / 1000));
                t_plan_sa.setWidth((w_factor * 210 / 1000));
                t_plan_premium.setWidth((w_factor * 180 / 1000));

                t_plan_id.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                t_plan_name.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                t_plan_age.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                t_plan_term.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                t_plan_sa.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                t_plan_premium.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);

                t_plan_id.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t_plan_name.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t_plan_age.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t_plan_term.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t_plan_sa.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));
                t_plan_premium.setTextColor(ContextCompat.getColor(this, R.color.newCol_blue_shade4));

                t_plan_id.setText("No:");
                t_plan_name.setText("Name");
                t_plan_age.setText("Age");
                t_plan_term.setText("P - T");
                t_plan_sa.setText("S Assured");
                t_plan_premium.setText("Premium");

            } else {


                t_plan_id.setBackgroundResource(R.drawable.tv_custom_background);
                t_plan_name.setBackgroundResource(R.drawable.tv_custom_background);
                t_plan_age.setBackgroundResource(R.drawable.tv_custom_background);
                t_plan_term.setBackgroundResource(R.drawable.tv_custom_background);
                t_plan_sa.setBackgroundResource(R.drawable.tv_custom_background);
                t_plan_premium.setBackgroundResource(R.drawable.tv_custom_background);

                // The first cell shows the stored plan ID, which the click listener below reads
                // back to pick the row to edit or delete.
                t_plan_id.setText(String.valueOf(RunTimeData.r_pm_planID[i]));
                t_plan_name.setText(String.valueOf(RunTimeData.r_pm_suffix[i] + RunTimeData.r_pm_name[i]));
                t_plan_age.setText(String.valueOf(RunTimeData.r_pm_age[i]));
                // The term column joins plan code and term; for example, plan 914 with term 20
                // shows "914-20".
                t_plan_term.setText(String.valueOf(RunTimeData.r_pm_planNo[i] + "-" + RunTimeData.r_pm_term[i]));
                t_plan_sa.setText(String.valueOf(RunTimeData.r_pm_sa[i]));
                t_plan_premium.setText(String.valueOf(RunTimeData.r_pm_yftp[i]));
            }

            // define table row properties
            current_benefit_row.setGravity(Gravity.CENTER_HORIZONTAL);
            current_benefit_row.addView(t_plan_id, rowParams);
            current_benefit_row.addView(t_plan_name, rowParams);
            current_benefit_row.addView(t_plan_age, rowParams);
            current_benefit_row.addView(t_plan_term, rowParams);
            current_benefit_row.addView(t_plan_sa, rowParams);
            current_benefit_row.addView(t_plan_premium, rowParams);
            // Inserting at index i keeps the rows in array order, because callers empty the table
            // before rebuilding.
            plan_table.addView(current_benefit_row, i);

            // Only plan rows get a click action; the header row does not.
            if (i > 0) current_benefit_row.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TableRow theTableRow = (TableRow) view;
                    // Parses the first cell's text, the plan ID, as an integer. The delete action
                    // later uses this number directly as the array index where shifting starts.
                    TextView textView = (TextView) theTableRow.getChildAt(0);
                    String name = textView.getText().toString();

                    // The row is passed through RunTimeData rather than as an argument, and
                    // edit_dialog's delete branch reads it from there.
                    RunTimeData.r_pm_editRow = Integer.parseInt(name);
                    edit_dialog();
                }
            });
        }

        // The totals are published to fields only after the loop, so calc_planSummary_table must
        // run after this method returns.
        total_premium = tot_premium;
        total_sumAssured = tot_sum_assured;
        Long total_savings = 0L;
        Long total_protection = 0L;
    }

    /**
     * Offers two actions for the row held in RunTimeData.r_pm_editRow. Edit copies the current
     * form into RunTimeData, sets the edit flag to 1 and opens MixMainDataEntry for every plan
     * code, without finishing this screen. Delete sets the flag to 2, shifts the arrays and
     * redraws both tables in place.
     */
    private void edit_dialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("What do you want to do?");
        builder.setTitle("Select") ;
        builder.setPositiveButton("Edit",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which)
            {
                // get_plan_details parses the age field and the plan spinner, so both must still
                // hold valid values when Edit is chosen.
                get_plan_details();

                // Flag value 1 marks an edit and is left in RunTimeData along with r_pm_editRow.
                RunTimeData.r_pm_editFlag = 1;
                Intent intent = new Intent(MixData.this, MixMainDataEntry.class);
                MixData.this.startActivity(intent);
            }
        });
        builder.setNegativeButton("Delete",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which)
            {
                RunTimeData.r_pm_editFlag = 2;
                // Example: with 3 plans, b_t_row_number is 4. Deleting row 2 copies slot 3 into
                // slot 2 and then the loop stops; the count drop below leaves the stale copy in
                // slot 3 outside the displayed range. Deleting the last row copies nothing.
                int delete_row = RunTimeData.r_pm_editRow;
                // shift every following plan one row up
                for (; delete_row < b_t_row_number - 1; delete_row++){
                    RunTimeData.r_pm_term[delete_row] = RunTimeData.r_pm_term[delete_row + 1];
                    RunTimeData.r_pm_sa[delete_row] = RunTimeData.r_pm_sa[delete_row + 1];
                    RunTimeData.r_pm_name[delete_row] = RunTimeData.r_pm_name[delete_row + 1];
                    RunTimeData.r_pm_suffix[delete_row] = RunTimeData.r_pm_suffix[delete_row + 1];
                    RunTimeData.r_pm_age[delete_row] = RunTimeData.r_pm_age[delete_row + 1];
                    RunTimeData.r_pm_planNo[delete_row] = RunTimeData.r_pm_planNo[delete_row + 1];
                    RunTimeData.r_pm_tp[delete_row] = RunTimeData.r_pm_tp[delete_row + 1];
                    RunTimeData.r_pm_yftp[delete_row] = RunTimeData.r_pm_yftp[delete_row + 1];
                    RunTimeData.r_pm_hftp[delete_row] = RunTimeData.r_pm_hftp[delete_row + 1];
                    RunTimeData.r_pm_qftp[delete_row] = RunTimeData.r_pm_qftp[delete_row + 1];
                    RunTimeData.r_pm_mftp[delete_row] = RunTimeData.r_pm_mftp[delete_row + 1];
                    RunTimeData.r_pm_ystp[delete_row] = RunTimeData.r_pm_ystp[delete_row + 1];
                    RunTimeData.r_pm_hstp[delete_row] = RunTimeData.r_pm_hstp[delete_row + 1];
                    RunTimeData.r_pm_qstp[delete_row] = RunTimeData.r_pm_qstp[delete_row + 1];
                    RunTimeData.r_pm_mstp[delete_row] = RunTimeData.r_pm_mstp[delete_row + 1];
                    RunTimeData.r_pm_ybp[delete_row] = RunTimeData.r_pm_ybp[delete_row + 1];
                    RunTimeData.r_pm_hbp[delete_row] = RunTimeData.r_pm_hbp[delete_row + 1];
                    RunTimeData.r_pm_qbp[delete_row] = RunTimeData.r_pm_qbp[delete_row + 1];
                    RunTimeData.r_pm_mbp[delete_row] = RunTimeData.r_pm_mbp[delete_row + 1];
                    RunTimeData.r_pm_yfgst[delete_row] = RunTimeData.r_pm_yfgst[delete_row + 1];
                    RunTimeData.r_pm_hfgst[delete_row] = RunTimeData.r_pm_hfgst[delete_row + 1];
                    RunTimeData.r_pm_qfgst[delete_row] = RunTimeData.r_pm_qfgst[delete_row + 1];
                    RunTimeData.r_pm_mfgst[delete_row] = RunTimeData.r_pm_mfgst[delete_row + 1];
                    RunTimeData.r_pm_ysgst[delete_row] = RunTimeData.r_pm_ysgst[delete_row + 1];
                    RunTimeData.r_pm_hsgst[delete_row] = RunTimeData.r_pm_hsgst[delete_row + 1];
                    RunTimeData.r_pm_qsgst[delete_row] = RunTimeData.r_pm_qsgst[delete_row + 1];
                    RunTimeData.r_pm_msgst[delete_row] = RunTimeData.r_pm_msgst[delete_row + 1];
                }
                // The lower count makes create_plan_table draw one row fewer. Both tables are
                // emptied first because the build methods only add rows.
                RunTimeData.r_pm_planCount--;
                plan_table.removeAllViews();
                benefit_footer_table.removeAllViews();
                create_plan_table();
                calc_planSummary_table();
            }
        });
        // The dialog has no cancel button, so dismissing it by other means leaves the plans
        // unchanged.
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Fills the plan spinner with the plans offered for the age in the field. An empty field or an
     * age of 101 or more changes nothing, so the previous list stays. Every entry starts with a
     * three-digit plan code, which get_plan_details cuts out with substring(0, 3) and
     * bt_md_add_plan uses for routing; a trailing space after a name does not affect this.
     */
    private void run_set_plan_names() {

        List<String> plan_names = new ArrayList<String>();
        if(etAge.getText().length()!=0) {
            cust_age = Integer.parseInt(etAge.getText().toString());
            // check plan age
            if(cust_age < 101) {
                // Brackets are tested from the oldest down, and each catches ages above its bound
                // that an earlier branch did not. For example, 65 lands in "> 60", 60 in "> 59"
                // and 45 in "> 29", while ages of 7 and below, including 0, take the final else.
                if (cust_age > 79) {
                    plan_names.add("857-Jeevan Akshay VII");
                } else if (cust_age > 70) {
                    plan_names.add("857-Jeevan Akshay VII");
                    plan_names.add("858-New Jeevan Shanti");
                } else if (cust_age > 65) {
                    plan_names.add("857-Jeevan Akshay VII");
                    plan_names.add("858-New Jeevan Shanti");
                    plan_names.add("849-Nivesh Plus");
                } else if (cust_age > 60) {
                    plan_names.add("855-Jeevan Amar");
                    plan_names.add("857-Jeevan Akshay VII");
                    plan_names.add("858-New Jeevan Shanti");
                    plan_names.add("859-Saral Jeevan Bima");
                    plan_names.add("905-Cancer Cover");
                    plan_names.add("917-Single Premium Endowment");
                    plan_names.add("849-Nivesh Plus");
                    plan_names.add("852-SIIP");
                } else if (cust_age > 59) {
                    plan_names.add("855-Jeevan Amar");
                    plan_names.add("857-Jeevan Akshay VII");
                    plan_names.add("858-New Jeevan Shanti");
                    plan_names.add("859-Saral Jeevan Bima");
                    plan_names.add("860-Bima Jyoti");
                    plan_names.add("863-Dhan Rekha");
                    plan_names.add("905-Cancer Cover");
                    plan_names.add("917-Single Premium Endowment");
                    plan_names.add("849-Nivesh Plus");
                    plan_names.add("852-SIIP");
                } else if (cust_age > 55) {
                    plan_names.add("855-Jeevan Amar");
                    plan_names.add("857-Jeevan Akshay VII");
                    plan_names.add("858-New Jeevan Shanti");
                    plan_names.add("859-Saral Jeevan Bima");
                    plan_names.add("860-Bima Jyoti");
                    plan_names.add("863-Dhan Rekha");
                    plan_names.add("905-Cancer Cover");
                    plan_names.add("917-Single Premium Endowment");
                    plan_names.add("936-Jeevan Labh");
                    plan_names.add("849-Nivesh Plus");
                    plan_names.add("852-SIIP");
                } else if (cust_age > 50) {
                    plan_names.add("855-Jeevan Amar");
                    plan_names.add("857-Jeevan Akshay VII");
                    plan_names.add("858-New Jeevan Shanti");
                    plan_names.add("859-Saral Jeevan Bima");
                    plan_names.add("860-Bima Jyoti");
                    plan_names.add("863-Dhan Rekha");
                    plan_names.add("905-Cancer Cover");
                    plan_names.add("914-New Endowment");
                    plan_names.add("917-Single Premium Endowment");
                    plan_names.add("936-Jeevan Labh");
                    plan_names.add("943-Aadhar Stambh");
                    plan_names.add("944-Aadhar Shila");
                    plan_names.add("945-Jeevan Umang");
                    plan_names.add("947-Jeevan Shiromani");
                    plan_names.add("948-Bima Shree");
                    plan_names.add("849-Nivesh Plus");
                    plan_names.add("852-SIIP");
                } else if (cust_age > 45) {
                    plan_names.add("858-New Jeevan Shanti");
                    plan_names.add("857-Jeevan Akshay VII");
                    plan_names.add("855-Jeevan Amar");
                    plan_names.add("859-Saral Jeevan Bima");
                    plan_names.add("860-Bima Jyoti");
                    plan_names.add("863-Dhan Rekha");
                    plan_names.add("905-Cancer Cover");
                    plan_names.add("914-New Endowment");
                    plan_names.add("915-Jeevan Anand");
                    plan_names.add("916-Bima Bachat");
                    plan_names.add("917-Single Premium Endowment");
                    plan_names.add("920-20 Year MoneyBack");
                    plan_names.add("933-Jeevan Lakshya");
                    plan_names.add("936-Jeevan Labh");
                    plan_names.add("943-Aadhar Stambh");
                    plan_names.add("944-Aadhar Shila");
                    plan_names.add("945-Jeevan Umang");
                    plan_names.add("947-Jeevan Shiromani");
                    plan_names.add("948-Bima Shree");
                    plan_names.add("935-New Endowment Plus");
                    plan_names.add("849-Nivesh Plus");
                    plan_names.add("852-SIIP");
                } else if (cust_age > 29) {
                    plan_names.add("858-New Jeevan Shanti");
                    plan_names.add("857-Jeevan Akshay VII");
                    plan_names.add("855-Jeevan Amar");
                    plan_names.add("859-Saral Jeevan Bima");
                    plan_names.add("860-Bima Jyoti");
                    plan_names.add("863-Dhan Rekha");
                    plan_names.add("914-New Endowment");
                    plan_names.add("915-Jeevan Anand");
                    plan_names.add("916-Bima Bachat");
                    plan_names.add("917-Single Premium Endowment");
                    plan_names.add("920-20 Year MoneyBack");
                    plan_names.add("921-25 Year Money Back");
                    plan_names.add("933-Jeevan Lakshya");
                    plan_names.add("936-Jeevan Labh");
                    plan_names.add("943-Aadhar Stambh");
                    plan_names.add("944-Aadhar Shila");
                    plan_names.add("945-Jeevan Umang");
                    plan_names.add("905-Cancer Cover");
                    plan_names.add("947-Jeevan Shiromani");
                    plan_names.add("948-Bima Shree");
                    plan_names.add("935-New Endowment Plus");
                    plan_names.add("849-Nivesh Plus");
                    plan_names.add("852-SIIP");
                } else if (cust_age > 19) {
                    plan_names.add("855-Jeevan Amar");
                    plan_names.add("859-Saral Jeevan Bima");
                    plan_names.add("860-Bima Jyoti");
                    plan_names.add("863-Dhan Rekha");
                    plan_names.add("914-New Endowment ");
                    plan_names.add("915-Jeevan Anand");
                    plan_names.add("916-Bima Bachat");
                    plan_names.add("917-Single Premium Endowment");
                    plan_names.add("920-20 Year MoneyBack");
                    plan_names.add("921-25 Year Money Back");
                    plan_names.add("933-Jeevan Lakshya");
                    plan_names.add("936-Jeevan Labh");
                    plan_names.add("943-Aadhar Stambh");
                    plan_names.add("944-Aadhar Shila");
                    plan_names.add("945-Jeevan Umang");
                    plan_names.add("905-Cancer Cover" );
                    plan_names.add("947-Jeevan Shiromani");
                    plan_names.add("948-Bima Shree");
                    plan_names.add("935-New Endowment Plus");
                    plan_names.add("849-Nivesh Plus");
                    plan_names.add("852-SIIP");
                } else if (cust_age > 17) {
                    plan_names.add("855-Jeevan Amar");
                    plan_names.add("859-Saral Jeevan Bima");
                    plan_names.add("860-Bima Jyoti");
                    plan_names.add("863-Dhan Rekha");
                    plan_names.add("914-New Endowment");
                    plan_names.add("915-Jeevan Anand");
                    plan_names.add("916-Bima Bachat");
                    plan_names.add("917-Single Premium Endowment");
                    plan_names.add("920-20 Year MoneyBack");
                    plan_names.add("921-25 Year Money Back");
                    plan_names.add("933-Jeevan Lakshya");
                    plan_names.add("936-Jeevan Labh");
                    plan_names.add("943-Aadhar Stambh");
                    plan_names.add("944-Aadhar Shila");
                    plan_names.add("945-Jeevan Umang");
                    plan_names.add("948-Bima Shree");
                    plan_names.add("947-Jeevan Shiromani");
                    plan_names.add("935-New Endowment Plus");
                    plan_names.add("849-Nivesh Plus");
                    plan_names.add("852-SIIP");
                } else if (cust_age > 14) {
                    plan_names.add("860-Bima Jyoti");
                    plan_names.add("863-Dhan Rekha");
                    plan_names.add("914-New Endowment");
                    plan_names.add("915-Jeevan Anand");
                    plan_names.add("916-Bima Bachat");
                    plan_names.add("917-Single Premium Endowment");
                    plan_names.add("920-20 Year MoneyBack");
                    plan_names.add("921-25 Year Money Back");
                    plan_names.add("933-Jeevan Lakshya");
                    plan_names.add("936-Jeevan Labh");
                    plan_names.add("943-Aadhar Stambh");
                    plan_names.add("944-Aadhar Shila");
                    plan_names.add("945-Jeevan Umang");
                    plan_names.add("948-Bima Shree");
                    plan_names.add("935-New Endowment Plus");
                    plan_names.add("849-Nivesh Plus");
                    plan_names.add("852-SIIP");
                }else if (cust_age > 12 ) {
                    plan_names.add("860-Bima Jyoti");
                    plan_names.add("863-Dhan Rekha");
                    plan_names.add("914-New Endowment");
                    plan_names.add("917-Single Premium Endowment");
                    plan_names.add("920-20 Year MoneyBack");
                    plan_names.add("921-25 Year Money Back");
                    plan_names.add("936-Jeevan Labh");
                    plan_names.add("943-Aadhar Stambh");
                    plan_names.add("944-Aadhar Shila");
                    plan_names.add("945-Jeevan Umang");
                    plan_names.add("948-Bima Shree");
                    plan_names.add("935-New Endowment Plus");
                    plan_names.add("849-Nivesh Plus");
                    plan_names.add("852-SIIP");
                } else if (cust_age > 7) {
                    plan_names.add("860-Bima Jyoti");
                    plan_names.add("863-Dhan Rekha");
                    plan_names.add("914-New Endowment ");
                    plan_names.add("917-Single Premium Endowment");
                    plan_names.add("932-Child MoneyBack");
                    plan_names.add("934-Jeevan Tarun");
                    plan_names.add("936-Jeevan Labh");
                    plan_names.add("943-Aadhar Stambh");
                    plan_names.add("944-Aadhar Shila");
                    plan_names.add("945-Jeevan Umang");
                    plan_names.add("948-Bima Shree");
                    plan_names.add("935-New Endowment Plus");
                    plan_names.add("849-Nivesh Plus");
                    plan_names.add("852-SIIP");
                }else {
                    plan_names.add("860-Bima Jyoti");
                    plan_names.add("863-Dhan Rekha");
                    plan_names.add("917-Single Premium Endowment");
                    plan_names.add("945-Jeevan Umang");
                    plan_names.add("932-Child MoneyBack");
                    plan_names.add("934-Jeevan Tarun");
                    plan_names.add("935-New Endowment Plus");
                    plan_names.add("849-Nivesh Plus");
                    plan_names.add("852-SIIP");
                }
                // The adapter is replaced on each call, so any earlier plan choice is lost
                // whenever the age changes.
                ArrayAdapter<String> adapter_names = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, plan_names);
                spinner_plan.setAdapter(adapter_names);
            }
        }

    }

    /**
     * Opens the system date picker at today's date; the chosen date is handled by
     * datePickerListener.
     */
    public void bt_md_calc_calender(View view){

        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(),
                datePickerListener, mYear, mMonth, mDay);
        // Capping the picker at now keeps calculateAge from receiving a future date, which would
        // give a negative year difference.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();

    }

    /**
     * Takes a timestamp in milliseconds and compares only calendar year, month and day with today.
     * For anyone under 18 it returns completed years, otherwise the rounded value computed below.
     */
    int calculateAge(long date) {
        Calendar dob = Calendar.getInstance();
        dob.setTimeInMillis(date);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        int monthDiff = today.get(Calendar.MONTH) - dob.get(Calendar.MONTH);
        int dateDiff = today.get(Calendar.DAY_OF_MONTH) - dob.get(Calendar.DAY_OF_MONTH);
        // age rounded to the nearest birthday, based on the plain year difference
        int half_years = age;
        // These two steps turn the plain year difference into completed years by subtracting one
        // while this year's birthday is still ahead.
        if (monthDiff < 0) {
            age = age-1;
        }
        if ((monthDiff == 0) && (dateDiff < 0)){
            age = age-1;
        }

        // Rounding uses the month and day differences. With a year difference of 40 and today's
        // month 7 after the birth month, the result is 41. If the birth month falls 5 months after
        // today's month, completed age is 39 and the result stays 40. At 8 months after, it drops
        // to 39.
        if(monthDiff > 6 || monthDiff == 6 && dateDiff > 0){
            half_years++;
        }
        else if (monthDiff < -6 && monthDiff > -12 || monthDiff == -6 && dateDiff < 0){
            half_years--;
        }
        // Below 18 completed years the rounded value is discarded. A year difference of 18 with
        // the birthday two months away gives completed age 17, so the result is 17 rather than 18.
        if(age < 18){
            half_years = age;
        }
        return half_years;
    }

    /**
     * Handler for the add button; it does nothing while the age field is empty. It copies the
     * form, then routes by plan code: the listed codes go to MixMainDataEntry, 849, 852 and 935 go
     * to MixUlipDataEntry, and every other code goes to MixSubDataEntry. Each branch finishes this
     * screen, so it is not on the back stack afterwards.
     */
    public void bt_md_add_plan(View view) {
        int select_plan_no;
        if (etAge.getText().length() == 0) return;
        get_plan_details();
        RunTimeData.r_hidePlanDetails = cb_hidePlanDetails.isChecked();
        // The local variable shadows the field and takes the value that get_plan_details just
        // parsed from the spinner.
        select_plan_no = this.select_plan_no;

        //call MainDPS
        if (select_plan_no == 932 || select_plan_no == 934 || select_plan_no == 914
                || select_plan_no == 915 || select_plan_no == 916 || select_plan_no == 917
                || select_plan_no == 920 || select_plan_no == 921 || select_plan_no == 933
                || select_plan_no == 936 || select_plan_no == 943 || select_plan_no == 944
                || select_plan_no == 945 || select_plan_no == 947 || select_plan_no == 948
                || select_plan_no == 860 || select_plan_no == 863) {
            Intent intent = new Intent(MixData.this, MixMainDataEntry.class);
            MixData.this.startActivity(intent);
            finish();
        } else if (select_plan_no == 849 || select_plan_no == 852 || select_plan_no == 935) {

            //call Ulip Data
            Intent intent = new Intent(MixData.this, MixUlipDataEntry.class);
            MixData.this.startActivity(intent);
            finish();
        } else {
            //call SubDPS
            Intent intent = new Intent(MixData.this, MixSubDataEntry.class);
            MixData.this.startActivity(intent);
            finish();
        }
    }

    /**
     * Copies the form into RunTimeData. The age field must hold an integer, or an empty field
     * throws NumberFormatException. The plan spinner must have a selection, which
     * run_set_plan_names provides only for ages below 101. The plan number is the first three
     * characters of the label, so "914-..." gives 914.
     */
    private void get_plan_details() {


        RunTimeData.r_age = Integer.parseInt(etAge.getText().toString());
        RunTimeData.r_name = etName.getText().toString();
        RunTimeData.r_suffix = spinner_suffix.getSelectedItem().toString();
        RunTimeData.r_suffix_position = spinner_suffix.getSelectedItemPosition();
        // Both plan number and full label come from the same selected entry, so
        // RunTimeData.r_plan_no and r_plan_name always describe the same plan.
        select_plan_no = Integer.parseInt(spinner_plan.getSelectedItem().toString()
                .substring(0, 3));
        select_plan_name = spinner_plan.getSelectedItem().toString();

        RunTimeData.r_plan_no = select_plan_no;
        RunTimeData.r_plan_name = select_plan_name;

        //Check custom header

        if (cbCustomHead.isChecked()) {
            RunTimeData.r_mixCustomHeader = true;
            RunTimeData.r_mixCustomHeaderText = etCustomHead.getText().toString();
        } else {
            // When the box is unchecked, only the flag is cleared; the earlier header text stays
            // in RunTimeData and reappears if the box is checked again on a later visit.
            RunTimeData.r_mixCustomHeader = false;
        }




    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * With ads active and one loaded, this shows the ad instead of leaving, and the dismissal
     * callback set in onCreate performs the actual back navigation. With no ad loaded, or for
     * premium users, the screen leaves at once.
     */
    @Override
    public void onBackPressed() {
        if (!RunTimeData.r_premium) {
            if (nInterstitial != null) {
                nInterstitial.show(MixData.this);
            } else {
                Log.d("TAG", "Interstitial add not loaded");
                super.onBackPressed();
            }
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Opens HelpPage on top of this screen without finishing it.
     */
    public void bt_view_evreNia(View view) {

        Intent intent = new Intent(this, HelpPage.class);
        startActivity(intent);

    }

    /**
     * The action bar's up arrow finishes the screen directly, so unlike the back button it never
     * shows the ad.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
