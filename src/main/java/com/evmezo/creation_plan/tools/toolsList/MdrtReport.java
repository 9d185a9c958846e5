/*
 * Builds a one-screen sales report from figures held in static fields of IllustrationState and a
 * name kept in the "ProfileData" shared preferences, then lets the user share the report as an
 * image. onCreate inflates the layout and binds the text views, then calls populateReport to fill
 * the header and the target and achieved figures. It then draws three charts and works out what is
 * still needed per remaining month and how many more policies that means. The options menu opens
 * other screens, or for share renders the scroll view's content into a bitmap with
 * getBitmapFromView, saves it as a PNG in the app cache and passes a content URI to a send intent.
 * The text views and moneyFormat must be assigned before populateReport runs, because it writes
 * through them.
 */
package com.evmezo.creation_plan.tools.toolsList;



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
import com.google.android.gms.ads.AdRequest;
import app.ui.listeners.IllustrationState;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;


public class MdrtReport extends AppCompatActivity {

    public TextView nameView;
    public TextView descView;
    public TextView introView;
    public TextView intro1HeadView;
    public TextView targetPremView;
    public TextView targetCommView;
    public TextView achievementPremView;
    public TextView achievementCommView;
    public TextView requiredPremView;
    public TextView requiredCommView;
    public TextView pointsView;

    /**
     * Only the last grouping interval of a DecimalFormat pattern is used, so this groups every
     * three digits, e.g. 1234567 becomes "1,234,567", with no fraction digits shown.
     */
    public DecimalFormat moneyFormat;

    public AdView adView;
    /**
     * Set in onCreate to the remaining gap spread over the months left, or 0 once the target is
     * met; the policy estimate reuses both values.
     */
    public long requiredPremPerMonth = 0;
    public long requiredCommPerMonth = 0;
    public View scrollView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTitle("MDRT Report");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdrt_report);

        //load admob ad
        if (!IllustrationState.r_premium) {
            // The banner view is only looked up and loaded for non-premium users, so adView stays
            // null when r_premium is true.
            adView = (AdView) findViewById(R.id.adView_banner_mdrtReport);
            AdRequest.Builder adRequestConfig = new AdRequest.Builder();
            AdRequest adRequest = adRequestConfig.build();
            adView.loadAd(adRequest);
        }
        //for back clicks
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        nameView = findViewById(R.id.tv_mdrtRp_name);
        descView = findViewById(R.id.tv_mdrtRp_desc);
        introView = findViewById(R.id.tv_mdrtRp_intro);
        intro1HeadView = findViewById(R.id.tv_mdrtRp_intro1Head);

        targetPremView = findViewById(R.id.tv_targetSub_1_1);
        targetCommView = findViewById(R.id.tv_targetSub_2_1);
        // Must be created before populateReport, which formats the target and achieved amounts
        // with it.
        moneyFormat = new DecimalFormat("##,##,##,###");

        achievementPremView = findViewById(R.id.tv_AchievementSub_1_1);
        achievementCommView = findViewById(R.id.tv_AchievementSub_2_1);

        requiredPremView = findViewById(R.id.tv_ReqSub_1_1);
        requiredCommView = findViewById(R.id.tv_ReqSub_2_1);

        pointsView = findViewById(R.id.tv_PointsMain);

        // ParseException is caught here so the charts and per-month figures below are still drawn
        // if it is thrown.
        try {
            populateReport();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        BarChart chart = findViewById(R.id.cht_bar1);

        // Four bars at x 0 to 3: required premium, achieved premium, required commission and
        // achieved commission, so each target stands next to its result.
        ArrayList<BarEntry> NoOfEmp = new ArrayList<>();
        NoOfEmp.add(new BarEntry(0f, (long) IllustrationState.r_ReqPrem));
        NoOfEmp.add(new BarEntry(1f, (long) IllustrationState.r_totPrem));
        NoOfEmp.add(new BarEntry(2f, (long) IllustrationState.r_ReqCom));
        NoOfEmp.add(new BarEntry(3f, (long) IllustrationState.r_totCom));

        BarDataSet depRevenueChartDataSet = new BarDataSet(NoOfEmp, "Target Vs Achieved");
        depRevenueChartDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        depRevenueChartDataSet.setColors(ColorTemplate.COLORFUL_COLORS);
        depRevenueChartDataSet.setValueTextSize(10f);

        BarData data = new BarData(depRevenueChartDataSet);

        chart.getDescription().setText("Target vs Achieved");
        chart.getDescription().setTextSize(15f);
        // The position is given in pixels from the chart's top-left corner.
        chart.getDescription().setPosition(750, 50);
        chart.setDrawMarkers(true);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        // Formatter
        ArrayList<String> xAXESlabel = new ArrayList<>();
        // Only even indexes get a label, so each pair of bars shows one name under its first bar;
        // the granularity of 2 set below keeps the axis on steps of 0 and 2.
        xAXESlabel.add("Premium");
        xAXESlabel.add("");
        xAXESlabel.add("Commission");
        xAXESlabel.add("");

        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAXESlabel));
        chart.animateY(2000);

        chart.getXAxis().setGranularityEnabled(true);
        XAxis xAxis2 = chart.getXAxis(); // the x-axis object
        xAxis2.setGranularity(2);
        xAxis2.setGranularityEnabled(true);
        chart.getXAxis().setLabelCount(depRevenueChartDataSet.getEntryCount());
        chart.setData(data);


        //pie chart for completed no. of months
        PieChart pieTem = findViewById(R.id.cht_pieChart);

        ArrayList<PieEntry> pieData = new ArrayList<>();
        // The year is split into 12 months, e.g. r_compMonths 5 gives slices of 5 over and 7 left.
        pieData.add(new PieEntry(IllustrationState.r_compMonths, "Months Over"));
        pieData.add(new PieEntry(12 - IllustrationState.r_compMonths, "Months Left"));

        PieDataSet dataset = new PieDataSet(pieData, "");
        dataset.setColors(ColorTemplate.COLORFUL_COLORS);

        dataset.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataset.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        dataset.setValueTextSize(10f);
        PieData piechartData = new PieData(dataset);

        pieTem.animateY(5000);

        pieTem.getDescription().setText("Completed vs Remaining");
        pieTem.getDescription().setTextSize(15f);
        pieTem.setData(piechartData);


        BarChart barChart = findViewById(R.id.cht_barChart);

        //Calculate required amount per month

        if (IllustrationState.r_ReqPrem - IllustrationState.r_totPrem > 0) {
            // The remaining gap is spread evenly over the months left, using integer division that
            // drops any remainder: target 1,000,000, achieved 400,000 and 5 months done give
            // 600,000 / 7 = 85,714.
            requiredPremPerMonth = (IllustrationState.r_ReqPrem - IllustrationState.r_totPrem) / (12 - IllustrationState.r_compMonths);
        } else {
            // Zero is used when the target is met or passed, so the bar and the text never show a
            // negative amount.
            requiredPremPerMonth = 0;
        }

        if (IllustrationState.r_ReqCom - IllustrationState.r_totCom > 0) {
            requiredCommPerMonth = (IllustrationState.r_ReqCom - IllustrationState.r_totCom) / (12 - IllustrationState.r_compMonths);
        } else {
            requiredCommPerMonth = 0;
        }

        // The second chart has only two bars, premium and commission per month, so its labels need
        // granularity 1 rather than 2.
        ArrayList<BarEntry> ReqPerMonth = new ArrayList<>();
        ReqPerMonth.add(new BarEntry(0f, (long) requiredPremPerMonth));
        ReqPerMonth.add(new BarEntry(1f, (long) requiredCommPerMonth));

        BarDataSet toBeachievedData = new BarDataSet(ReqPerMonth, "Required per month");

        toBeachievedData.setAxisDependency(YAxis.AxisDependency.LEFT);
        toBeachievedData.setColors(ColorTemplate.JOYFUL_COLORS);
        toBeachievedData.setValueTextSize(10f);

        BarData barData2 = new BarData(toBeachievedData);
        // An empty description hides the chart's default description text.
        barChart.getDescription().setText("");
        barChart.getDescription().setTextSize(15f);
        barChart.getDescription().setPosition(750, 50);
        barChart.setDrawMarkers(true);
        barChart.getAxisLeft().setAxisMinimum(0f);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        // Formatter
        ArrayList<String> xAXESlabel2 = new ArrayList<>();
        xAXESlabel2.add("Prem:");
        xAXESlabel2.add("Comm:");

        barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAXESlabel2));
        barChart.animateY(5000);

        barChart.getXAxis().setGranularityEnabled(true);
        XAxis xAxis3 = barChart.getXAxis(); // the x-axis object
        xAxis3.setGranularity(1);
        xAxis3.setGranularityEnabled(true);
        barChart.getXAxis().setLabelCount(toBeachievedData.getEntryCount());
        barChart.setData(barData2);

        requiredPremView.setText(moneyFormat.format(requiredPremPerMonth));
        requiredCommView.setText(moneyFormat.format(requiredCommPerMonth));

        // A zero policy count is replaced with 1 in the shared state itself, so the averages below
        // never divide by zero and other screens reading r_totNOP also see 1.
        if(IllustrationState.r_totNOP == 0){
            IllustrationState.r_totNOP = 1;
        }

        // Integer averages per policy; when the count was 0 and replaced with 1, the average
        // equals the whole total.
        long perPolPrem = IllustrationState.r_totPrem / IllustrationState.r_totNOP;
        long perPolCom = IllustrationState.r_totCom / IllustrationState.r_totNOP;

        // Policies still needed is the rest of the target, rebuilt from the per-month figure,
        // divided by the average and rounded up: 85,714 × 7 = 599,998 with a 40,000 average gives
        // 14.99995, which becomes 15. When the average is 0 the result is 0 rather than an
        // infinite count.
        int policiesRequiredPrem = perPolPrem > 0 ? (int) Math.ceil((float) (requiredPremPerMonth * (12 - IllustrationState.r_compMonths))/perPolPrem) : 0;
        int policiesRequiredCom = perPolCom > 0 ? (int) Math.ceil((float) (requiredCommPerMonth * (12 - IllustrationState.r_compMonths))/perPolCom) : 0;

        String pointsStr1 = "# So far the average premium per policy is Rs." + moneyFormat.format(perPolPrem);
        String pointsStr2 = "# The average commission per policy is Rs." + moneyFormat.format(perPolCom);
        String pointsStr3 = "# You require atleat " + policiesRequiredPrem + " policies more under premium condition and atleast " + policiesRequiredCom
                            + " under commission condition if you are going at same pace.";

        // The three points are joined with newlines so each starts on its own line in the single
        // text view.
        pointsView.setText(pointsStr1 + "\n" + pointsStr2 + "\n" +pointsStr3);
    }

    /**
     * The bitmap takes its size from the scroll view's only child, so it covers the whole report
     * and not just the visible part. The background is drawn first, or white when there is none,
     * so the PNG is not transparent behind the content.
     */
    public Bitmap getBitmapFromView(View view){
        ScrollView scrollView= findViewById(R.id.mdrtScrollView);
        int totalHeight = scrollView.getChildAt(0).getHeight();

        Bitmap bitmap = Bitmap.createBitmap(scrollView.getChildAt(0).getWidth(),totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas =new Canvas(bitmap);

        Drawable bg = view.getBackground();
        if(bg != null){
            bg.draw(canvas);
        }else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;

    }

    /**
     * Reads the saved name, copies it into IllustrationState.r_p_name and shows it, stamps today's
     * date as dd/MM/yyyy, and fills the heading and the four target and achieved amounts.
     */
    public final void populateReport() throws ParseException {
        SharedPreferences prefs = getSharedPreferences("ProfileData", MODE_PRIVATE);
        String r_p_name = prefs.getString("p_name", "");
        IllustrationState.r_p_name = r_p_name;
        nameView.setText(r_p_name);


        final Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String formattedDate = format1.format(calendar.getTime());

        //descView
        descView.setText(formattedDate);
        introView.setText("The first meeting of the Million Dollar Round Table took place during the " +
                "1927 National Associate of Life Underwriters meeting in the Peabody Hotel, in Memphis, Tennessee." +
                " Paul Clark presided over 32 members in attendance. The meeting was made up" +
                " of men who sold at least a $1 million worth of life insurance.");

        String greeting;
        // An empty saved name gives no greeting, so the heading starts straight with "Your
        // target".
        if(r_p_name.length() != 0){
            greeting = "Dear " + r_p_name + " , ";
        }else {
            greeting = "";
        }

        String intro1 = "";
        // Selections 1, 2 and 3 choose the heading text; any other value leaves the heading empty.
        if (IllustrationState.r_mdrtSelection == 1){
            intro1 = greeting + "Your target for achieving MDRT";
        } else if(IllustrationState.r_mdrtSelection == 2){
            intro1 = greeting + "Your target for achieving COT of MDRT";
        } else if(IllustrationState.r_mdrtSelection == 3){
            intro1 = greeting + "Your target for achieving TOT of MDRT";
        }
        intro1HeadView.setText(intro1);
        targetPremView.setText(moneyFormat.format(IllustrationState.r_ReqPrem));
        targetCommView.setText(moneyFormat.format(IllustrationState.r_ReqCom));
        achievementPremView.setText(moneyFormat.format(IllustrationState.r_totPrem));
        achievementCommView.setText(moneyFormat.format(IllustrationState.r_totCom));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_poster, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The up button closes this screen and returns to the previous one.
        if(id == android.R.id.home){
            finish();
            return true;
        }

        if(id == R.id.bt_profile_menu){
            Intent intent = new Intent(this, ProfileDataEntry.class);
            startActivity(intent);
        }

        if(id == R.id.bt_about_menu_data){
            Intent intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        }

        // Each share writes to the same cache file, images/shared_image.png, replacing the
        // previous image.
        if(id == R.id.bt_share_menu) {
            scrollView = findViewById(R.id.mdrtScrollView);
            Bitmap bitmap = getBitmapFromView(scrollView);

            File imagesFolder = new File(getCacheDir(), "images");
            Uri uri = null;
            try {
                // The images folder is created if it is absent; the result is not checked, so a
                // failure shows up as an IOException when the stream is opened.
                imagesFolder.mkdirs(); // don't forget to make the directory
                File file = new File(imagesFolder, "shared_image.png");
                FileOutputStream stream = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                    stream.flush();
                } finally {
                    // Closing in finally releases the file even if compress or flush throws.
                    stream.close();
                }
                // FileProvider gives a content URI in place of a file path; the authority has to
                // match a provider declared for the app, or this call throws.
                uri = FileProvider.getUriForFile(this, "com.example.creation_plan.provider", file);

            } catch (IOException e) {
                // On a write failure the click is consumed and nothing is shared.
                Log.d("", "IOException while trying to write file for sharing: " + e.getMessage());
                return true;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The receiving app gets temporary read access to the content URI, which it could not
            // open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("image/png");
            startActivity(intent);
        }

        if(id == R.id.bt_plan_features_menu){
            Intent intent = new Intent(this, PlanFeatures.class);
            startActivity(intent);
        }

        // Ids not handled above, and the ones that only start an activity, still go on to the
        // default handling.
        return super.onOptionsItemSelected(item);
    }
}
