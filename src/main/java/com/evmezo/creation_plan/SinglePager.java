/*
 * Renders a one-page summary of the plan illustration held in the static fields of
 * IllustrationState and lets the user share it as text or as an image. onCreate picks one of three
 * layouts from the plan number: a bar and pie chart with a maturity grid, a per-mode pension
 * table, or premium cards. Each layout ends by filling the presenter block and the customer
 * picture from the "ProfileData" preferences. From the menu, the text share must set benefitsText
 * before buildPlanTexts runs, because shareText includes it. The image share draws the scroll view
 * into a bitmap, writes it as a PNG in the cache and hands a FileProvider URI to another app.
 */
package com.evmezo.creation_plan;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import app.ui.listeners.IllustrationState;

import app.databinding.SinglePagerBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;


/**
 * Single screen whose views are all reached through the generated SinglePagerBinding. Every value
 * shown is read from IllustrationState, so that state must already be filled before the activity
 * starts.
 */
public class SinglePager extends AppCompatActivity {

    /**
     * Shortcuts to views inside the binding, assigned in onCreate. They stay null until then, so
     * the helper methods that use them must only run after that assignment block.
     */
    public TextView planSummaryView, planNameView, introText1, introText2, introText3, introText4, profileText;
    public CircleImageView profileIcon, customerImage;
    /**
     * Built in onCreate. Java's DecimalFormat uses only the last grouping interval of a pattern,
     * so this groups by threes: 1234567 formats as 1,234,567.
     */
    public DecimalFormat amountFormat;
    public View shareView;
    /**
     * Inflated first thing in onCreate; every other view access depends on it.
     */
    public SinglePagerBinding binding;


    //==============================================================================================
    // Strings for share
    public String summaryTitle, planDetails, premiumText, subsequentPremiumText, benefitsText,
            presenterText, shareText;
    //==============================================================================================


    public final void updatePremiumCards() {
        // A flag value of 1 shows only the single-premium card, filled from index 1 of the yearly
        // column. Any other value shows the regular card: row one is index 1 (first year) and row
        // two is index 2 (subsequent years) of the yearly, half-yearly, quarterly and monthly
        // columns. Index 0 of these arrays is never read here. The method sets both cards'
        // visibility itself, so whatever a caller set just before is replaced by this choice.
        if (IllustrationState.r_single_premium_flag == 1) {
            binding.includeSpRegPremium.getRoot().setVisibility(View.GONE);
            binding.includeSpSinglePremium.getRoot().setVisibility(View.VISIBLE);
            // Only the yearly column is used for a single premium; the other modes are not shown.
            binding.includeSpSinglePremium.tvSinglePremiumValue.setText(
                    IllustrationState.r_yly_prem_col[1]
            );
        } else {
            binding.includeSpRegPremium.getRoot().setVisibility(View.VISIBLE);
            binding.includeSpSinglePremium.getRoot().setVisibility(View.GONE);

            // Row one, year 1: each TextView column takes the matching payment-mode array at index
            // 1.
            binding.includeSpRegPremium.tvYlyYear1.setText(IllustrationState.r_yly_prem_col[1]);
            binding.includeSpRegPremium.tvHlyYear1.setText(IllustrationState.r_hly_prem_col[1]);
            binding.includeSpRegPremium.tvQlyYear1.setText(IllustrationState.r_qly_prem_col[1]);
            binding.includeSpRegPremium.tvMlyYear1.setText(IllustrationState.r_mly_prem_col[1]);

            // Row two: the same four modes at index 2, used for the years after the first.
            binding.includeSpRegPremium.tvYlyYear2.setText(IllustrationState.r_yly_prem_col[2]);
            binding.includeSpRegPremium.tvHlyYear2.setText(IllustrationState.r_hly_prem_col[2]);
            binding.includeSpRegPremium.tvQlyYear2.setText(IllustrationState.r_qly_prem_col[2]);
            binding.includeSpRegPremium.tvMlyYear2.setText(IllustrationState.r_mly_prem_col[2]);
        }
    }


    /**
     * Shows the stored customer photo only when IllustrationState says one was uploaded and the
     * "cust_img" preference is non-empty. Both fallback paths use the same bundled drawable.
     */
    public final void loadCustomerImage() {
        if (IllustrationState.r_custImgUploaded) {
            // Reads from the same "ProfileData" preference file that onCreate and loadProfile use.
            SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", MODE_PRIVATE);
            String temp = sharedPreferences.getString("cust_img", "");
            if (temp.length() != 0) {
                // The preference holds the picture as Base64 text. It is turned back into bytes
                // and decoded into a Bitmap.
                byte[] imageAsBytes = Base64.decode(temp, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                customerImage.setImageBitmap(decodedByte);
            } else {
                // The flag says uploaded but no data was saved, so the default picture is shown
                // instead of an empty view.
                customerImage.setImageResource(R.drawable.img_happy_family);
            }
        } else {
            customerImage.setImageResource(R.drawable.img_happy_family);
        }
    }

    /**
     * Fills the presenter block from the r_p_* fields, which onCreate copies from preferences
     * before any layout branch calls this. The icon is replaced only when a "p_image" string
     * exists; otherwise the image set in the layout stays.
     */
    public final void loadProfile() {
        String temp;
        // Four lines: name, designation, e-mail and mobile. Empty preference values leave the
        // labels with nothing after them.
        temp = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation + "\n" +
                "E-Mail : " + IllustrationState.r_p_email + "\n" + "Mobile : " +
                IllustrationState.r_p_mobile;
        profileText.setText(temp);
        SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", MODE_PRIVATE);
        temp = sharedPreferences.getString("p_image", "");
        // An empty string means no saved profile picture, so the Base64 decode is skipped.
        if (temp.length() != 0) {
            byte[] imageAsBytes = Base64.decode(temp, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
            profileIcon.setImageBitmap(decodedByte);
        }
    }

    /**
     * Assembles the plain-text share message from IllustrationState and stores each section in a
     * field. shareText joins them in a fixed order with blank lines between. benefitsText is not
     * built here; it is whatever the menu handler last assigned. If it was never assigned, Java
     * string concatenation writes the word null in its place.
     */
    public final void buildPlanTexts() {
        summaryTitle = IllustrationState.r_suffix + " " + IllustrationState.r_name + "\n" +
                "Plan: " + IllustrationState.r_plan_name;
        planDetails = "Age : " + IllustrationState.r_age + "\n" +
                "Plan-Term-PPT :" + IllustrationState.r_plan_no + "-" + IllustrationState.r_term + "-" + IllustrationState.r_ppt + "\n" +
                "Sum Assured :" + IllustrationState.r_sa;
        String mode1, mode2, mode3, mode4, mode5;
        mode1 = "Yearly :" + IllustrationState.r_yly_prem_col[1];
        mode2 = "Half Yearly :" + IllustrationState.r_hly_prem_col[1];
        mode3 = "Quarterly :" + IllustrationState.r_qly_prem_col[1];
        mode4 = "Monthly :" + IllustrationState.r_mly_prem_col[1];
        // Average daily cost of the yearly premium. The premium string is parsed as an int,
        // divided by 365 as a float and rounded: "36500" gives 100, and "10000" gives 27.397,
        // which rounds to 27. Integer.parseInt throws NumberFormatException on text that is not a
        // plain integer, such as grouped digits. That ends the method before shareText is
        // reassigned.
        mode5 = "YLY Mode Average Premium/Day :" + Math.round(Integer.parseInt(IllustrationState.r_yly_prem_col[1]) / 365.0F);
        // For a single premium, only the one amount is reported, even though the per-mode strings
        // above were already built.
        if (IllustrationState.r_single_premium_flag == 1) {
            premiumText = "Single Premium :" + IllustrationState.r_yly_prem_col[1];
        } else {
            premiumText = "First Year Premium :" + "\n" + mode1 + "\n" +
                    mode2 + "\n" + mode3 + "\n" + mode4 + "\n" + mode5;
        }
        mode1 = "Yearly :" + IllustrationState.r_yly_prem_col[2];
        mode2 = "Half Yearly :" + IllustrationState.r_hly_prem_col[2];
        mode3 = "Quarterly :" + IllustrationState.r_qly_prem_col[2];
        mode4 = "Monthly :" + IllustrationState.r_mly_prem_col[2];
        // Parsed even for single-premium plans, before the flag is checked, so index 2 must also
        // hold a parseable integer or the method throws here.
        mode5 = "YLY Mode Average Premium/Day :" + Math.round(Integer.parseInt(IllustrationState.r_yly_prem_col[2]) / 365.0F);
        if (IllustrationState.r_single_premium_flag == 1) {
            // Single-premium plans have no later payments, so this section is empty. shareText
            // still adds its blank-line separator.
            subsequentPremiumText = "";
        } else {
            subsequentPremiumText = "Subsequent Years" + "\n" + mode1 + "\n" +
                    mode2 + "\n" + mode3 + "\n" + mode4 + "\n" + mode5;
        }
        presenterText = "Plan presented by :" + "\n" +
                "Name: " + IllustrationState.r_p_name + "\n" +
                "Designation: " + IllustrationState.r_p_designation + "\n" +
                "Mobile: " + IllustrationState.r_p_mobile + "\n" +
                "Email: " + IllustrationState.r_p_email;
        // Section order in the shared message: title, plan details, first-year premium, subsequent
        // premium, benefits, presenter.
        shareText = summaryTitle + "\n\n" +
                planDetails + "\n\n" +
                premiumText + "\n\n" +
                subsequentPremiumText + "\n\n" +
                benefitsText + "\n\n" +
                presenterText;
    }

    /**
     * Fills the header and the four intro lines from IllustrationState. Every layout group calls
     * it once.
     */
    public final void setPlanSummary() {
        planSummaryView.setText("Plan Summary for " + IllustrationState.r_suffix + " " + IllustrationState.r_name);
        planNameView.setText(IllustrationState.r_plan_name);
        introText1.setText(IllustrationState.r_str_tv1);
        introText2.setText(IllustrationState.r_str_tv2);
        introText3.setText(IllustrationState.r_str_tv3);
        introText4.setText(IllustrationState.r_str_tv4);
    }

    /**
     * Captures the whole scrollable content, not just the part on screen. The bitmap is sized from
     * the ScrollView's first child, so a 1080 by 4000 pixel page needs about 17 MB at 4 bytes per
     * ARGB_8888 pixel. Layout must have run: with zero width or height, Bitmap.createBitmap throws
     * IllegalArgumentException.
     */
    public Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the ScrollView's content
        ScrollView scroll_singlePager = findViewById(R.id.scroll_singlePager);
        int h = scroll_singlePager.getChildAt(0).getHeight();
        Bitmap returnedBitmap = Bitmap.createBitmap(scroll_singlePager.getChildAt(0).getWidth(), h, Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable = view.getBackground();
        // The background is painted first so that transparent areas of the view come out opaque in
        // the PNG. White is used when the view has no background drawable.
        if (bgDrawable != null)
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        else
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }

    /**
     * Builds the page once. It binds the layout, loads presenter details from preferences into
     * IllustrationState, maps the plan number to a layout group and fills only that group's
     * sections. Sections a branch does not touch keep their layout defaults.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The binding must be inflated and set as the content view before any view field or
        // findViewById lookup below.
        super.onCreate(savedInstanceState);
        binding = SinglePagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException when the activity theme provides no support action bar. The
        // share and navigation menu depends on this bar.
        Objects.requireNonNull(actionBar).show();

        int r_pixel = IllustrationState.r_pixel;
        // Must be created before the group 2 branch, which formats pension amounts with it.
        amountFormat = new DecimalFormat("##,##,##,##,###");
        SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", MODE_PRIVATE);
        // Presenter details are copied into IllustrationState here. loadProfile and buildPlanTexts
        // read them from there, so this must come before either runs.
        IllustrationState.r_p_name = sharedPreferences.getString("p_name", "");
        IllustrationState.r_p_designation = sharedPreferences.getString("p_designation", "");
        IllustrationState.r_p_add1 = sharedPreferences.getString("p_add1", "");
        IllustrationState.r_p_add2 = sharedPreferences.getString("p_add2", "");
        IllustrationState.r_p_email = sharedPreferences.getString("p_email", "");
        IllustrationState.r_p_mobile = sharedPreferences.getString("p_mobile", "");

        //binding into objects
        planSummaryView = binding.includeSpHeader.tvSpPlanSummary;
        // These shortcut fields must be set before setPlanSummary, loadProfile and
        // loadCustomerImage, which use them instead of the binding.
        planNameView = binding.includeSpHeader.tvSpPlanName;
        introText1 = binding.includeSpIntro.tvSp1;
        introText2 = binding.includeSpIntro.tvSp2;
        introText3 = binding.includeSpIntro.tvSp3;
        introText4 = binding.includeSpIntro.tvSp4;
        profileIcon = binding.iconSpProfile;
        profileText = binding.tvSpProfile;
        customerImage = binding.includeSpHeader.ivSpCustomer;
        int r_plan_no = IllustrationState.r_plan_no;

        //-----------------------------------------------------------------
        Map<Integer, Integer> planGroupMap = new HashMap<>();
        // Group 2
        planGroupMap.put(858, 2);
        // Plan numbers listed here use the pension-table layout (group 2).
        planGroupMap.put(872, 2);
        planGroupMap.put(857, 2);
        // Group 3
        planGroupMap.put(849, 3);
        // Plan numbers listed here use the premium-card layout (group 3).
        planGroupMap.put(852, 3);
        planGroupMap.put(867, 3);
        planGroupMap.put(873, 3);
        // Any plan number not in the map falls back to group 1 in the getOrDefault call below. For
        // example, 852 maps to 3, while a number absent from both lists gets the chart layout.
        planGroupMap.put(935, 3);
        // fetch the group number or assign default group 1
        int currentGroup = planGroupMap.getOrDefault(r_plan_no, 1);
        //------------------------------------------------------------------

        if (currentGroup == 1) {
            //----------------------------------- Bar Chart ------------------------------------//
            ArrayList<BarEntry> entriesBar = new ArrayList<>();
            // Labels run parallel to the bar entries. Entry x positions 0, 1, 2 match list
            // indices, which lets IndexAxisValueFormatter show the right label under each bar.
            ArrayList<String> labels;
            labels = new ArrayList<>();
            int r_plan_no_bar = IllustrationState.r_plan_no;
            // These two plan numbers show two bars: sum assured and r_tot_bonus under another
            // label.
            if(r_plan_no_bar == 943 || r_plan_no_bar == 944){
                entriesBar.add(new BarEntry(0, IllustrationState.r_sa));
                entriesBar.add(new BarEntry(1, IllustrationState.r_tot_bonus));
                labels.add("SA");
                labels.add("LA");
            } else if(r_plan_no_bar == 947 || r_plan_no_bar == 948){
                entriesBar.add(new BarEntry(0, IllustrationState.r_sa));
                entriesBar.add(new BarEntry(1, IllustrationState.r_tot_bonus));
                entriesBar.add(new BarEntry(2, IllustrationState.r_tot_fab));
                labels.add("SA");
                labels.add("GA");
                labels.add("Loyalty");
            } else if(r_plan_no_bar == 868){
                entriesBar.add(new BarEntry(0, IllustrationState.r_sa));
                labels.add("SA");
            } else if(r_plan_no_bar == 863){
                // Two bars; the bonus total is labelled differently from the default case.
                entriesBar.add(new BarEntry(0, IllustrationState.r_sa));
                entriesBar.add(new BarEntry(1, IllustrationState.r_tot_bonus));
                labels.add("SA");
                labels.add("GA");
            } else {
                // Default for the rest of group 1: sum assured, bonus and FAB as three bars.
                entriesBar.add(new BarEntry(0, IllustrationState.r_sa));
                entriesBar.add(new BarEntry(1, IllustrationState.r_tot_bonus));
                entriesBar.add(new BarEntry(2, IllustrationState.r_tot_fab));
                labels.add("SA");
                labels.add("Bonus");
                labels.add("FAB");
            }

            binding.includeSpGraph.tvBarGraphHead.setText("Benefit components");
            BarDataSet dataSet = new BarDataSet(entriesBar, "Benefit Bifurcation");
            // Bars are plotted against the left axis, which is pinned to start at zero further
            // down so bar heights stay proportional.
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            BarChart chart = binding.includeSpGraph.chtBarChart;
            dataSet.setColors(ColorTemplate.COLORFUL_COLORS);
            dataSet.setValueTextSize(10);
            BarData barData = new BarData(dataSet);
            // Empty text hides the chart's default description; the size and pixel position apply
            // to that empty text.
            chart.getDescription().setText("");
            chart.getDescription().setTextSize(15);
            chart.getDescription().setPosition(750, 50);
            chart.setDrawMarkers(true);
            // Forces the left axis to start at zero instead of letting the chart scale it to the
            // smallest bar.
            chart.getAxisLeft().setAxisMinimum(0f);
            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
            // Bars grow in over 3000 ms.
            chart.animateY(3000);
            chart.getXAxis().setGranularityEnabled(true);
            XAxis xAxis = chart.getXAxis();
            // Granularity 1 stops the chart from placing axis labels at fractional x values, where
            // the index formatter would repeat or misplace labels.
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);
            // One label per bar. With three entries, the x axis shows exactly three labels.
            chart.getXAxis().setLabelCount(dataSet.getEntryCount());
            // The data is attached last, after all axis settings are in place.
            chart.setData(barData);
            //----------------------------------------------------------------------------------//

            //--------------------------------- Pie Chart --------------------------------------//
            binding.includeSpGraph.tvPieGraphHead.setText("What you pay?");
            // Looked up by id rather than through the binding; it resolves to the pie chart in the
            // same content view.
            PieChart pieChart = findViewById(R.id.cht_pieChart);
            ArrayList<PieEntry> entriesPie = new ArrayList<>();
            // Two slices, total premium and total returns. The chart sizes them by their share of
            // the sum.
            entriesPie.add(new PieEntry(IllustrationState.r_totPrem, "Premium"));
            entriesPie.add(new PieEntry(IllustrationState.r_totReturns, "Returns"));
            PieDataSet pieDataSet = new PieDataSet(entriesPie, "");
            pieDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
            // Slice labels and values are drawn inside each slice, in black text to match the
            // legend.
            pieDataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
            pieDataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
            pieDataSet.setValueTextSize(12);
            pieDataSet.setValueTextColor(Color.BLACK);
            PieData pieData = new PieData(pieDataSet);
            pieChart.animateY(3000);
            pieChart.getDescription().setText("Premium vs Returns");
            pieChart.getDescription().setTextSize(15);
            pieChart.setData(pieData);
            pieChart.getLegend().setTextColor(Color.BLACK);
            pieChart.setEntryLabelColor(Color.BLACK);
            pieChart.setEntryLabelTextSize(10);
            // Forces a redraw so the newly attached data is rendered.
            pieChart.invalidate();
            //----------------------------------------------------------------------------------//

            //----------------------------------------------------------------------------------//
            setPlanSummary();

            //----------------------------------Maturity Grid Fill------------------------------//
            int r_mt_row_number = IllustrationState.r_mt_row_number;
            // All seven label and value pairs are filled from indices 0 to 6 whatever the row
            // count, so both arrays must hold at least seven entries. Only visibility decides how
            // many rows appear.
            binding.includeSpBenefit.tvLabel1.setText(IllustrationState.r_maturity_labels[0]);
            binding.includeSpBenefit.tvValue1.setText(IllustrationState.r_maturity_values[0]);
            binding.includeSpBenefit.tvLabel2.setText(IllustrationState.r_maturity_labels[1]);
            binding.includeSpBenefit.tvValue2.setText(IllustrationState.r_maturity_values[1]);
            binding.includeSpBenefit.tvLabel3.setText(IllustrationState.r_maturity_labels[2]);
            binding.includeSpBenefit.tvValue3.setText(IllustrationState.r_maturity_values[2]);
            binding.includeSpBenefit.tvLabel4.setText(IllustrationState.r_maturity_labels[3]);
            binding.includeSpBenefit.tvValue4.setText(IllustrationState.r_maturity_values[3]);
            binding.includeSpBenefit.tvLabel5.setText(IllustrationState.r_maturity_labels[4]);
            binding.includeSpBenefit.tvValue5.setText(IllustrationState.r_maturity_values[4]);
            binding.includeSpBenefit.tvLabel6.setText(IllustrationState.r_maturity_labels[5]);
            binding.includeSpBenefit.tvValue6.setText(IllustrationState.r_maturity_values[5]);
            binding.includeSpBenefit.tvLabel7.setText(IllustrationState.r_maturity_labels[6]);
            binding.includeSpBenefit.tvValue7.setText(IllustrationState.r_maturity_values[6]);
            // r_mt_row_number from 1 to 7 shows that many rows from the top and hides the rest.
            // For example, 3 shows ll1 to ll3. Zero, negative or larger numbers hide all seven.
            switch (r_mt_row_number) {
                case 1:
                    binding.includeSpBenefit.ll1.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll2.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll3.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll4.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll5.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll6.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll7.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.includeSpBenefit.ll1.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll2.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll3.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll4.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll5.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll6.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll7.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.includeSpBenefit.ll1.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll2.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll3.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll4.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll5.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll6.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll7.setVisibility(View.GONE);
                    break;
                case 4:
                    binding.includeSpBenefit.ll1.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll2.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll3.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll4.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll5.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll6.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll7.setVisibility(View.GONE);
                    break;
                case 5:
                    binding.includeSpBenefit.ll1.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll2.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll3.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll4.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll5.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll6.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll7.setVisibility(View.GONE);
                    break;
                case 6:
                    binding.includeSpBenefit.ll1.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll2.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll3.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll4.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll5.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll6.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll7.setVisibility(View.GONE);
                    break;
                case 7:
                    binding.includeSpBenefit.ll1.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll2.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll3.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll4.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll5.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll6.setVisibility(View.VISIBLE);
                    binding.includeSpBenefit.ll7.setVisibility(View.VISIBLE);
                    break;
                default:
                    binding.includeSpBenefit.ll1.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll2.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll3.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll4.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll5.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll6.setVisibility(View.GONE);
                    binding.includeSpBenefit.ll7.setVisibility(View.GONE);
                    break;
            }
            // Fills the first-year and subsequent-year premium cards, or the single-premium card,
            // for the chart layout.
            updatePremiumCards();
            //----------------------------------------------------------------------------------//
            loadProfile();
            loadCustomerImage();
            //----------------------------------------------------------------------------------//
        } else if (currentGroup == 2) {
            // Group 2 holds exactly the three plan numbers put in the map, so one of the three
            // branches below always runs.
            int r_plan__no = IllustrationState.r_plan_no;
            if (r_plan__no == 858) {
                // 858 Shanti
                setPlanSummary();
                // Group 2 shows an info image in place of the benefit grid and charts, which are
                // hidden.
                binding.ivInfoImage.setVisibility(View.VISIBLE);
                binding.ivInfoImage.setImageResource(R.drawable.img_shanti_sp);

                binding.includeSpBenefit.getRoot().setVisibility(View.GONE);
                binding.includeSpGraph.getRoot().setVisibility(View.GONE);
                binding.includeSpRegPremium.getRoot().setVisibility(View.VISIBLE);
                binding.includeSpSinglePremium.getRoot().setVisibility(View.GONE);

                // The regular premium card is reused as a pension table: columns stay yearly to
                // monthly, row one becomes pension and row two the interest rate.
                binding.includeSpRegPremium.masterLabel.setText("Mode->");
                binding.includeSpRegPremium.leftLabel1.setText("Pension");
                binding.includeSpRegPremium.leftLabel2.setText("Int Rate");

                // Indices 1 to 4 of r_sp_modeWisePension feed the yearly, half-yearly, quarterly
                // and monthly columns in that order; index 0 is not shown. longValue drops any
                // fraction before rounding, so 12345.9 shows as 12,345.
                binding.includeSpRegPremium.tvYlyYear1.setText(amountFormat.format(Math.round(IllustrationState.r_sp_modeWisePension[1].longValue())));
                binding.includeSpRegPremium.tvHlyYear1.setText(amountFormat.format(Math.round(IllustrationState.r_sp_modeWisePension[2].longValue())));
                binding.includeSpRegPremium.tvQlyYear1.setText(amountFormat.format(Math.round(IllustrationState.r_sp_modeWisePension[3].longValue())));
                binding.includeSpRegPremium.tvMlyYear1.setText(amountFormat.format(Math.round(IllustrationState.r_sp_modeWisePension[4].longValue())));

                // The rate is shown as stored, with " %" appended and no formatting.
                binding.includeSpRegPremium.tvYlyYear2.setText(IllustrationState.r_sp_modeWisePensionRate[1] + " %");
                binding.includeSpRegPremium.tvHlyYear2.setText(IllustrationState.r_sp_modeWisePensionRate[2] + " %");
                binding.includeSpRegPremium.tvQlyYear2.setText(IllustrationState.r_sp_modeWisePensionRate[3] + " %");
                binding.includeSpRegPremium.tvMlyYear2.setText(IllustrationState.r_sp_modeWisePensionRate[4] + " %");

                // The header adds the deferment term in years from IllustrationState.
                binding.tvPremiumHeader.setText("Annutiy payable for deferment period of " + IllustrationState.r_deferment_term + " years");
            } else if (r_plan__no == 872) {
                // 872 Dhara
                setPlanSummary();
                // Same table setup as the branch above; only the info image and header text
                // differ.
                binding.ivInfoImage.setVisibility(View.VISIBLE);
                binding.ivInfoImage.setImageResource(R.drawable.img_dhara_sp);

                binding.includeSpBenefit.getRoot().setVisibility(View.GONE);
                binding.includeSpGraph.getRoot().setVisibility(View.GONE);
                binding.includeSpRegPremium.getRoot().setVisibility(View.VISIBLE);
                binding.includeSpSinglePremium.getRoot().setVisibility(View.GONE);

                binding.includeSpRegPremium.masterLabel.setText("Mode->");
                binding.includeSpRegPremium.leftLabel1.setText("Pension");
                binding.includeSpRegPremium.leftLabel2.setText("Int Rate");

                binding.includeSpRegPremium.tvYlyYear1.setText(amountFormat.format(Math.round(IllustrationState.r_sp_modeWisePension[1].longValue())));
                binding.includeSpRegPremium.tvHlyYear1.setText(amountFormat.format(Math.round(IllustrationState.r_sp_modeWisePension[2].longValue())));
                binding.includeSpRegPremium.tvQlyYear1.setText(amountFormat.format(Math.round(IllustrationState.r_sp_modeWisePension[3].longValue())));
                binding.includeSpRegPremium.tvMlyYear1.setText(amountFormat.format(Math.round(IllustrationState.r_sp_modeWisePension[4].longValue())));

                binding.includeSpRegPremium.tvYlyYear2.setText(IllustrationState.r_sp_modeWisePensionRate[1] + " %");
                binding.includeSpRegPremium.tvHlyYear2.setText(IllustrationState.r_sp_modeWisePensionRate[2] + " %");
                binding.includeSpRegPremium.tvQlyYear2.setText(IllustrationState.r_sp_modeWisePensionRate[3] + " %");
                binding.includeSpRegPremium.tvMlyYear2.setText(IllustrationState.r_sp_modeWisePensionRate[4] + " %");

                String s = "Annutiy payable after premium payment of ";
                // The r_single_premium boolean picks the header wording; in both cases the
                // deferment term fills in the number of years.
                if (IllustrationState.r_single_premium) {
                    s = "Annutiy payable for deferment period of ";
                }
                String result = s + IllustrationState.r_deferment_term + " years.";
                binding.tvPremiumHeader.setText(result);
            } else if (r_plan__no == 857) {
                // 857 Akshay
                setPlanSummary();
                // Same pension-table setup again, with a fixed header that has no term in it.
                binding.ivInfoImage.setVisibility(View.VISIBLE);
                binding.ivInfoImage.setImageResource(R.drawable.img_akshay_sp);

                binding.includeSpBenefit.getRoot().setVisibility(View.GONE);
                binding.includeSpGraph.getRoot().setVisibility(View.GONE);
                binding.includeSpRegPremium.getRoot().setVisibility(View.VISIBLE);
                binding.includeSpSinglePremium.getRoot().setVisibility(View.GONE);

                binding.includeSpRegPremium.masterLabel.setText("Mode->");
                binding.includeSpRegPremium.leftLabel1.setText("Pension");
                binding.includeSpRegPremium.leftLabel2.setText("Int Rate");

                binding.includeSpRegPremium.tvYlyYear1.setText(amountFormat.format(Math.round(IllustrationState.r_sp_modeWisePension[1].longValue())));
                binding.includeSpRegPremium.tvHlyYear1.setText(amountFormat.format(Math.round(IllustrationState.r_sp_modeWisePension[2].longValue())));
                binding.includeSpRegPremium.tvQlyYear1.setText(amountFormat.format(Math.round(IllustrationState.r_sp_modeWisePension[3].longValue())));
                binding.includeSpRegPremium.tvMlyYear1.setText(amountFormat.format(Math.round(IllustrationState.r_sp_modeWisePension[4].longValue())));

                binding.includeSpRegPremium.tvYlyYear2.setText(IllustrationState.r_sp_modeWisePensionRate[1] + " %");
                binding.includeSpRegPremium.tvHlyYear2.setText(IllustrationState.r_sp_modeWisePensionRate[2] + " %");
                binding.includeSpRegPremium.tvQlyYear2.setText(IllustrationState.r_sp_modeWisePensionRate[3] + " %");
                binding.includeSpRegPremium.tvMlyYear2.setText(IllustrationState.r_sp_modeWisePensionRate[4] + " %");

                binding.tvPremiumHeader.setText("Annuity Payable at the End of the Chosen Annuity Mode.");
            }
            // Runs after the branch for each of the three group 2 plans.
            loadProfile();
            loadCustomerImage();
        } else if (currentGroup == 3) {
            int r_plan__no = IllustrationState.r_plan_no;
            // Group 3 fills the header once before choosing the plan-specific image and cards.
            setPlanSummary();
            if (r_plan__no == 849) {
                // 849 Nivesh Plus
                binding.ivInfoImage.setVisibility(View.VISIBLE);
                binding.ivInfoImage.setImageResource(R.drawable.img_sp_nivesh_plus);

                binding.includeSpBenefit.getRoot().setVisibility(View.GONE);
                binding.includeSpGraph.getRoot().setVisibility(View.GONE);
                binding.includeSpRegPremium.getRoot().setVisibility(View.GONE);
                binding.includeSpSinglePremium.getRoot().setVisibility(View.VISIBLE);

                // updatePremiumCards sets both cards' visibility again from r_single_premium_flag,
                // so the final state follows that flag and not only the lines above.
                updatePremiumCards();
            } else if (r_plan__no == 852) {
                // 852 SIIP
                binding.ivInfoImage.setVisibility(View.VISIBLE);
                binding.ivInfoImage.setImageResource(R.drawable.img_sp_siip);

                binding.includeSpBenefit.getRoot().setVisibility(View.GONE);
                binding.includeSpGraph.getRoot().setVisibility(View.GONE);
                binding.includeSpRegPremium.getRoot().setVisibility(View.VISIBLE);
                binding.includeSpSinglePremium.getRoot().setVisibility(View.GONE);

                updatePremiumCards();
            } else if (r_plan__no == 867) {
                // 867 Pension Plus
                binding.ivInfoImage.setVisibility(View.VISIBLE);
                binding.ivInfoImage.setImageResource(R.drawable.img_sp_pension_plus);

                binding.includeSpBenefit.getRoot().setVisibility(View.GONE);
                binding.includeSpGraph.getRoot().setVisibility(View.GONE);

                // The premium option selects the card here. Premium option 0 shows the
                // single-premium card and any other value the regular card; updatePremiumCards
                // then applies its own flag-based choice.
                if (IllustrationState.r_premium_option == 0) {
                    binding.includeSpRegPremium.getRoot().setVisibility(View.GONE);
                    binding.includeSpSinglePremium.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.includeSpRegPremium.getRoot().setVisibility(View.VISIBLE);
                    binding.includeSpSinglePremium.getRoot().setVisibility(View.GONE);
                }

                updatePremiumCards();
            } else if (r_plan__no == 873) {
                // 873 Index Plus
                binding.ivInfoImage.setVisibility(View.VISIBLE);
                binding.ivInfoImage.setImageResource(R.drawable.img_sp_index_plus);

                binding.includeSpBenefit.getRoot().setVisibility(View.GONE);
                binding.includeSpGraph.getRoot().setVisibility(View.GONE);
                binding.includeSpRegPremium.getRoot().setVisibility(View.VISIBLE);
                binding.includeSpSinglePremium.getRoot().setVisibility(View.GONE);

                // Shows the plan's premiums through the shared card logic.
                updatePremiumCards();
            } else if (r_plan__no == 935) {
                // 935 Endowment Plus
                binding.ivInfoImage.setVisibility(View.VISIBLE);
                binding.ivInfoImage.setImageResource(R.drawable.img_sp_endowment_plus);

                binding.includeSpBenefit.getRoot().setVisibility(View.GONE);
                binding.includeSpGraph.getRoot().setVisibility(View.GONE);
                binding.includeSpRegPremium.getRoot().setVisibility(View.VISIBLE);
                binding.includeSpSinglePremium.getRoot().setVisibility(View.GONE);

                // Same as the other group 3 plans: the visibility set above is followed by the
                // flag-based choice in updatePremiumCards.
                updatePremiumCards();
            }
            // Presenter block and customer image come last, as in the other groups.
            loadProfile();
            loadCustomerImage();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the share, profile, about and plan-feature items to the action bar.
        getMenuInflater().inflate(R.menu.menu_single_pager, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item id is tested by its own if, and the method always ends with the superclass
        // call, including after a share.
        int id = item.getItemId();

        if (id == R.id.bt_smsShare_menu) {
            // The benefit lines are built only here, just before buildPlanTexts, which reads
            // benefitsText. A row count of 6 gives mrowNumber 5 and six pairs (indices 0 to 5).
            // Any count up to 4, including 0, gives four pairs. A count above 10 matches no branch
            // and leaves benefitsText as it was.
            int mrowNumber = IllustrationState.r_mt_row_number - 1;
            if (mrowNumber < 4) {
                benefitsText = "Benefits available from the plan :" + "\n\n" +
                        IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                        IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                        IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                        IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3];
            } else if (mrowNumber == 4) {
                // Five pairs, indices 0 to 4.
                benefitsText = "Benefits available from the plan :" + "\n\n" +
                        IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                        IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                        IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                        IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3] + "\n" +
                        IllustrationState.r_maturity_labels[4] + " : " + IllustrationState.r_maturity_values[4];
            } else if (mrowNumber == 5) {
                // Six pairs, indices 0 to 5.
                benefitsText = "Benefits available from the plan :" + "\n\n" +
                        IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                        IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                        IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                        IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3] + "\n" +
                        IllustrationState.r_maturity_labels[4] + " : " + IllustrationState.r_maturity_values[4] + "\n" +
                        IllustrationState.r_maturity_labels[5] + " : " + IllustrationState.r_maturity_values[5];
            } else if (mrowNumber == 6) {
                // Seven pairs, indices 0 to 6.
                benefitsText = "Benefits available from the plan :" + "\n\n" +
                        IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                        IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                        IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                        IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3] + "\n" +
                        IllustrationState.r_maturity_labels[4] + " : " + IllustrationState.r_maturity_values[4] + "\n" +
                        IllustrationState.r_maturity_labels[5] + " : " + IllustrationState.r_maturity_values[5] + "\n" +
                        IllustrationState.r_maturity_labels[6] + " : " + IllustrationState.r_maturity_values[6];
            } else if (mrowNumber == 7) {
                // Eight pairs, indices 0 to 7; both arrays must have at least eight entries.
                benefitsText = "Benefits available from the plan :" + "\n\n" +
                        IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                        IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                        IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                        IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3] + "\n" +
                        IllustrationState.r_maturity_labels[4] + " : " + IllustrationState.r_maturity_values[4] + "\n" +
                        IllustrationState.r_maturity_labels[5] + " : " + IllustrationState.r_maturity_values[5] + "\n" +
                        IllustrationState.r_maturity_labels[6] + " : " + IllustrationState.r_maturity_values[6] + "\n" +
                        IllustrationState.r_maturity_labels[7] + " : " + IllustrationState.r_maturity_values[7];
            } else if (mrowNumber == 8) {
                // Nine pairs, indices 0 to 8.
                benefitsText = "Benefits available from the plan :" + "\n\n" +
                        IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                        IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                        IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                        IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3] + "\n" +
                        IllustrationState.r_maturity_labels[4] + " : " + IllustrationState.r_maturity_values[4] + "\n" +
                        IllustrationState.r_maturity_labels[5] + " : " + IllustrationState.r_maturity_values[5] + "\n" +
                        IllustrationState.r_maturity_labels[6] + " : " + IllustrationState.r_maturity_values[6] + "\n" +
                        IllustrationState.r_maturity_labels[7] + " : " + IllustrationState.r_maturity_values[7] + "\n" +
                        IllustrationState.r_maturity_labels[8] + " : " + IllustrationState.r_maturity_values[8];
            } else if (mrowNumber == 9) {
                // Ten pairs, indices 0 to 9.
                benefitsText = "Benefits available from the plan :" + "\n\n" +
                        IllustrationState.r_maturity_labels[0] + " : " + IllustrationState.r_maturity_values[0] + "\n" +
                        IllustrationState.r_maturity_labels[1] + " : " + IllustrationState.r_maturity_values[1] + "\n" +
                        IllustrationState.r_maturity_labels[2] + " : " + IllustrationState.r_maturity_values[2] + "\n" +
                        IllustrationState.r_maturity_labels[3] + " : " + IllustrationState.r_maturity_values[3] + "\n" +
                        IllustrationState.r_maturity_labels[4] + " : " + IllustrationState.r_maturity_values[4] + "\n" +
                        IllustrationState.r_maturity_labels[5] + " : " + IllustrationState.r_maturity_values[5] + "\n" +
                        IllustrationState.r_maturity_labels[6] + " : " + IllustrationState.r_maturity_values[6] + "\n" +
                        IllustrationState.r_maturity_labels[7] + " : " + IllustrationState.r_maturity_values[7] + "\n" +
                        IllustrationState.r_maturity_labels[8] + " : " + IllustrationState.r_maturity_values[8] + "\n" +
                        IllustrationState.r_maturity_labels[9] + " : " + IllustrationState.r_maturity_values[9];
            }
            // A parse failure in buildPlanTexts is printed and ignored, so the share still opens
            // with whatever shareText held before, which is null on the first try.
            try {
                buildPlanTexts();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A plain-text ACTION_SEND, so the user can choose any app that accepts text, not only
            // e-mail.
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Plan presentation for " + IllustrationState.r_name);
            emailIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(emailIntent);
        }
        if (id == R.id.bt_profile_menu) {
            // Opens the screen for editing presenter details. Those details are reloaded from
            // preferences only the next time onCreate runs.
            startActivity(new Intent(SinglePager.this, ProfileDataEntry.class));
        }
        if (id == R.id.bt_about_menu_data) {
            startActivity(new Intent(SinglePager.this, AboutActivity.class));
        }
        if (id == R.id.bt_share_menu) {
            // The scroll view is both the drawing source and the size reference inside
            // getBitmapFromView.
            shareView = this.findViewById(R.id.scroll_singlePager);
            Bitmap b = getBitmapFromView(shareView);
            Uri bmpUri = null;
            // The PNG goes into an "images" folder under the app cache. The same file name is used
            // each time, so every share overwrites the last image.
            File imagesFolder = new File(getCacheDir(), "images");
            try {
                // The boolean result of mkdirs is ignored; if the folder is missing, opening the
                // stream fails with an IOException that the catch below handles.
                imagesFolder.mkdirs(); // create folder
                File file = new File(imagesFolder, "shared_image.png"); // create file
                FileOutputStream out = new FileOutputStream(file);    // open stream
                try {
                    // PNG is lossless, so the quality argument of 90 has no effect on the output.
                    b.compress(Bitmap.CompressFormat.PNG, 90, out);    // write
                    out.flush();
                } finally {
                    // Closed in finally so the file handle is released even if compress or flush
                    // throws.
                    out.close();
                }
                // The authority string must match a FileProvider declared in the manifest, and the
                // cache path must be covered by its path configuration; otherwise getUriForFile
                // throws IllegalArgumentException.
                bmpUri = FileProvider.getUriForFile(SinglePager.this, "com.example.creation_plan.provider", file);
            } catch (IOException e) {
                // On a write failure, nothing is shared; the error is only logged and the menu
                // event is reported as handled.
                Log.d("", "IOException while trying to write file for sharing: " + e.getMessage());
                return true;
            }

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            // Gives the receiving app temporary read access to the content URI, which it could not
            // open from the private cache otherwise.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/png");
            startActivity(shareIntent);
        }
        if (id == R.id.bt_plan_features_menu) {
            // Opens the plan features screen with no extras; that screen would have to read
            // IllustrationState itself.
            startActivity(new Intent(SinglePager.this, PlanFeatures.class));
        }
        // Every branch above falls through to here, so the superclass still sees each selection.
        return super.onOptionsItemSelected(item);
    }
}
