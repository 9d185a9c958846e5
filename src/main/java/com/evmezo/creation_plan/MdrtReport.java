/*
 * Builds a one-screen MDRT progress report from values held in the shared RunTimeData class. It
 * shows the premium and commission targets beside what has been achieved, a pie of months over
 * versus months left in a twelve-month year, the amount still needed per month, and a projection
 * of how many more policies that means. onCreate binds the views, fills the texts, draws three
 * charts and finally writes the projection. That last step reads the monthly figures that
 * createBarChart_2 stores in fields, so those two calls must stay in that order. The share menu
 * item renders the report's scroll view into a PNG in the cache and hands it to a send intent.
 */
package com.evmezo.creation_plan;

import android.content.Context;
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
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
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MdrtReport extends AppCompatActivity {
    TextView tvName, tvPreIntro, tvIntro, tvIntroHead1, tvReqPrem,tvReqCom,tvAchPrem,tvAchCom,tvMlyReqPrem,tvMlyReqCom,tvPointsMain;
    /**
     * Built in initialSetUp, so any method that formats numbers must run after it. With this
     * pattern DecimalFormat groups by its last interval of three digits, so 1234567 shows as
     * 1,234,567.
     */
    DecimalFormat formatter;
    /**
     * Monthly premium and commission still needed. Both are written by createBarChart_2 and only
     * then read by setReqTexts, and they stay 0 until that call.
     */
    long mlyReqPrem = 0;
    long mlyReqComm = 0;


    SimpleDateFormat df;
    Date dtToday;
    private static final String TAG = "";
    Bitmap bm_poster;
    Bitmap decodedByte;
    View view_to_be_converted;
    Bitmap p_decodedByte;

    /**
     * Found and loaded only when the user is not premium, so it stays null otherwise.
     */
    AdView ad_banner_mdrtReport;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_poster, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in onCreate arrives as android.R.id.home and simply closes this
        // screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        if (id == R.id.bt_profile_menu){
            Intent profile = new Intent(MdrtReport.this, ProfieDataEntry.class);
            startActivity(profile);
        }
        if (id == R.id.bt_about_menu_data){
            Intent about = new Intent(MdrtReport.this, AboutActivity.class);
            startActivity(about);
        }
        // Captures the report as it is currently laid out. If saving fails, saveImage returns null
        // and nothing is sent.
        if (id == R.id.bt_share_menu){
            view_to_be_converted = findViewById(R.id.mdrtScrollView);
            bm_poster =getBitmapFromView(view_to_be_converted);
            Uri uri = saveImage(bm_poster);
            if (uri != null)
                shareImageUri (uri);
        }
        if (id == R.id.bt_plan_features_menu){
            Intent feat = new Intent(MdrtReport.this, PlanFeatures.class);
            startActivity(feat);
        }

        // Items handled above still fall through to the superclass rather than returning true.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The bitmap takes the width and height of the scroll view's first child, which spans the
     * whole report rather than only the visible part. The view's background is drawn first, or
     * plain white when it has none, and then the view draws on top.
     */
    public Bitmap getBitmapFromView(View view) {
        ScrollView s = (ScrollView)findViewById(R.id.mdrtScrollView);

        int h = s.getChildAt(0).getHeight();

        Bitmap returnedBitmap = Bitmap.createBitmap(s.getChildAt(0).getWidth(), h, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(returnedBitmap);
        Drawable bgDrawable =view.getBackground();
        if (bgDrawable!=null)
            bgDrawable.draw(c);
        else
            c.drawColor(Color.WHITE);
        view.draw(c);
        return returnedBitmap;
    }
    /**
     * Writes to one fixed cache file, so each share overwrites the previous image. PNG is
     * lossless, so the quality value of 90 has no effect. getUriForFile needs this authority to
     * match a configured FileProvider. Any IOException is logged and yields null.
     */
    private Uri saveImage(final Bitmap bitmap) {
        File imagesDir = new File(getCacheDir(), "images");
        Uri uri = null;
        try {
            imagesDir.mkdirs();
            File file = new File(imagesDir, "shared_image.png");
            FileOutputStream stream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                stream.flush();
            } finally {
                stream.close();
            }
            uri = FileProvider.getUriForFile(this, "com.evmezo.creation_plan.provider", file);
        } catch (IOException e) {
            Log.d(TAG, "IOException while trying to write file for sharing: " + e.getMessage());
        }
        return uri;
    }

    private void shareImageUri(Uri uri){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI without a storage permission
        // of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/png");
        startActivity(intent);
    }
    protected void onCreate(Bundle savedInstanceState) {
        setTitle("MDRT Report");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdrt_report);
        // Premium users skip the banner request entirely.
        if (!RunTimeData.r_premium) {
            this.ad_banner_mdrtReport = (AdView) findViewById(R.id.adView_banner_mdrtReport);
            AdRequest adRequest = new AdRequest.Builder().build();
            ad_banner_mdrtReport.loadAd(adRequest);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Views and the formatter must exist before setData writes into them.
        initialSetUp();
        try {
            setData();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        createBarChart ();


        createPieChart();
        createBarChart_2();
        setReqTexts ();

    }

    private void setReqTexts() {
        tvMlyReqPrem.setText(formatter.format(mlyReqPrem));
        tvMlyReqCom.setText(formatter.format(mlyReqComm));
        long solvedAvgProm;
        long solvedAvgCom;
        int solvedReqPolPrem;
        int solvedReqPolCom;
        String pointAvgProm;
        String pointAvgCom;
        String pointTarget;

        // Guards the divisions below against zero policies. The 1 is written back into the shared
        // RunTimeData, so it persists for anything that reads it later.
        if (RunTimeData.r_totNOP == 0){
            RunTimeData.r_totNOP = 1;
        }
        // Integer division, so both averages are truncated.
        solvedAvgProm = RunTimeData.r_totPrem/RunTimeData.r_totNOP;
        solvedAvgCom = RunTimeData.r_totCom/RunTimeData.r_totNOP;
        // The remaining need is the monthly need times the months left, divided by the average and
        // rounded up, or 0 when there is no average yet. For example, a monthly need of 100000
        // with 9 months left is 900000. With 300000 premium over 7 policies the average is 42857,
        // and 900000 / 42857 ≈ 21.00007 rounds up to 22.
        solvedReqPolPrem = solvedAvgProm > 0 ? (int) Math.ceil((float)(mlyReqPrem*(12-RunTimeData.r_compMonths))/solvedAvgProm) : 0;
        solvedReqPolCom = solvedAvgCom > 0 ? (int) Math.ceil((float)(mlyReqComm*(12-RunTimeData.r_compMonths))/solvedAvgCom) : 0;

        pointAvgProm = ("# So far the average premium per policy is "+"Rs."+formatter.format(solvedAvgProm));
        pointAvgCom = "# The average commission per policy is "+"Rs."+formatter.format(solvedAvgCom);
        pointTarget = "# You require atleat "+solvedReqPolPrem+" policies more under premium condition and atleast "+solvedReqPolCom+" under commission condition if you are going at same pace.";

        String compPoint =pointAvgProm+"\n"+pointAvgCom+"\n"+pointTarget;
        tvPointsMain.setText(compPoint);



    }

    private void createBarChart_2() {
        BarChart cht_barChart = (BarChart) findViewById(R.id.cht_barChart);

        // Spreads the gap over the months still left in the year, using long division, and gives 0
        // rather than a negative figure once the target is met. For example, a target of 1200000
        // with 300000 achieved after 3 months gives 900000 / 9 = 100000 a month.
        if (RunTimeData.r_ReqPrem - RunTimeData.r_totPrem > 0){
            this.mlyReqPrem = (RunTimeData.r_ReqPrem - RunTimeData.r_totPrem)/(12-RunTimeData.r_compMonths);

        }
        else{mlyReqPrem = 0;}
        if (RunTimeData.r_ReqCom - RunTimeData.r_totCom > 0){
            this.mlyReqComm = (RunTimeData.r_ReqCom - RunTimeData.r_totCom)/(12-RunTimeData.r_compMonths);
        }
        else{mlyReqComm = 0;}
        // Bars sit at x 0 and 1, matching the two labels given to IndexAxisValueFormatter below.
        ArrayList<BarEntry> entries_bar = new ArrayList<>();
        entries_bar.add(new BarEntry(0f, mlyReqPrem));
        entries_bar.add(new BarEntry(1f, mlyReqComm));


        BarDataSet dataSet = new BarDataSet(entries_bar, "Required per month");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setColors(ColorTemplate.JOYFUL_COLORS);
        dataSet.setValueTextSize(10f);


        BarData barData = new BarData(dataSet);

        cht_barChart.getDescription().setText("");
        cht_barChart.getDescription().setTextSize(15f);
        cht_barChart.getDescription().setPosition(750f,50f);
        cht_barChart.setDrawMarkers(true);
        cht_barChart.getAxisLeft().setAxisMinimum(0f);
        cht_barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        ArrayList <String> bar_LineHead = new ArrayList();
        bar_LineHead.add("Prem:");
        bar_LineHead.add("Comm:");

        cht_barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter( bar_LineHead));
        cht_barChart.animateY(5000);
        cht_barChart.getXAxis().setGranularityEnabled(true);
        // Granularity 1 with a label count of two keeps exactly one label under each bar.
        cht_barChart.getXAxis().setGranularity(1f);
        cht_barChart.getXAxis().setLabelCount(dataSet.getEntryCount());
        cht_barChart.setData(barData);
    }

    private void createPieChart() {
        PieChart cht_pieChart = (PieChart) findViewById(R.id.cht_pieChart);
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Slice sizes are the months completed and the rest of a twelve-month year, so the pie
        // always totals 12.
        entries.add(new PieEntry(RunTimeData.r_compMonths,"Months Over"));
        entries.add(new PieEntry((12-RunTimeData.r_compMonths),"Months Left"));
        PieDataSet dataSet = new PieDataSet(entries,"");
        dataSet.setColors(ColorTemplate.COLORFUL_COLORS);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueTextSize(10f);
        PieData pieData = new PieData(dataSet);
        cht_pieChart.animateY(5000);
        cht_pieChart.getDescription().setText("Completed vs Remaining");
        cht_pieChart.getDescription().setTextSize(15f);
        cht_pieChart.setData(pieData);
    }

    private void createBarChart() {
        BarChart cht_bar1 = (BarChart) findViewById(R.id.cht_bar1);
        ArrayList<BarEntry> entries_bar = new ArrayList<>();
        // Target and achieved values alternate, premium first, at x 0 to 3.
        entries_bar.add(new BarEntry(0f, RunTimeData.r_ReqPrem));
        entries_bar.add(new BarEntry(1f, RunTimeData.r_totPrem));
        entries_bar.add(new BarEntry(2f, RunTimeData.r_ReqCom));
        entries_bar.add(new BarEntry(3f, RunTimeData.r_totCom));

        BarDataSet dataSet = new BarDataSet(entries_bar, "Target Vs Achieved");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setColors(ColorTemplate.COLORFUL_COLORS);
        dataSet.setValueTextSize(10f);

        BarData barData = new BarData(dataSet);

        cht_bar1.getDescription().setText("Target vs Achieved");
        cht_bar1.getDescription().setTextSize(15f);
        cht_bar1.getDescription().setPosition(750f,50f);
        cht_bar1.setDrawMarkers(true);
        cht_bar1.getAxisLeft().setAxisMinimum(0f);
        cht_bar1.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        ArrayList <String> bar_LineHead = new ArrayList();
        bar_LineHead.add("Premium");
        // Blank labels at indexes 1 and 3 leave each target and achieved pair under a single
        // caption.
        bar_LineHead.add("");
        bar_LineHead.add("Commission");
        bar_LineHead.add("");
        cht_bar1.getXAxis().setValueFormatter(new IndexAxisValueFormatter( bar_LineHead));
        cht_bar1.animateY(2000);
        cht_bar1.getXAxis().setGranularityEnabled(true);
        // A step of 2 places labels only at x 0 and 2, where the Premium and Commission captions
        // sit.
        cht_bar1.getXAxis().setGranularity(2f);
        cht_bar1.getXAxis().setLabelCount(dataSet.getEntryCount());
        cht_bar1.setData(barData);


    }

    private void setData() throws ParseException {
        String mdrtHeadText = "";
        // The name comes from the ProfileData preferences and is copied into RunTimeData, with an
        // empty string when none has been saved.
        SharedPreferences sharedpreferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        RunTimeData.r_p_name = sharedpreferences.getString("p_name", "");
        tvName.setText(RunTimeData.r_p_name);

        Calendar c = Calendar.getInstance();
        // Today's date in day/month/year form becomes the report date.
        df = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = df.format(c.getTime());

        tvPreIntro.setText(formattedDate);
        tvIntro.setText("The first meeting of the Million Dollar Round Table took place during the 1927 National Associate of Life Underwriters meeting in the Peabody Hotel, in Memphis, Tennessee. Paul Clark presided over 32 members in attendance. The meeting was made up of men who sold at least a $1 million worth of life insurance.");
        String userMssg = "";
        // The greeting is added only when a name is stored.
        if (RunTimeData.r_p_name.length() != 0){
            userMssg = "Dear "+RunTimeData.r_p_name+" , ";
        }

        // Selection values 1 to 3 pick the heading, and any other value leaves it empty.
        if (RunTimeData.r_mdrtSelection == 1){
            mdrtHeadText = userMssg + "Your target for achieving MDRT";
        }
        else if (RunTimeData.r_mdrtSelection == 2){
            mdrtHeadText = userMssg + "Your target for achieving COT of MDRT";
        }
        else if (RunTimeData.r_mdrtSelection == 3){
            mdrtHeadText = userMssg + "Your target for achieving TOT of MDRT";
        }


        tvIntroHead1.setText(mdrtHeadText);
        // Targets and achievements are shown with the shared formatter, so the same grouping
        // appears on every figure.
        tvReqPrem.setText(formatter.format(RunTimeData.r_ReqPrem));
        tvReqCom.setText(formatter.format(RunTimeData.r_ReqCom));
        tvAchPrem.setText(formatter.format(RunTimeData.r_totPrem));
        tvAchCom.setText(formatter.format(RunTimeData.r_totCom));
    }

    private void initialSetUp() {
        tvName = (TextView) findViewById(R.id.tv_mdrtRp_name);
        tvPreIntro = (TextView) findViewById(R.id.tv_mdrtRp_desc);
        tvIntro = (TextView) findViewById(R.id.tv_mdrtRp_intro);
        tvIntroHead1 = (TextView) findViewById(R.id.tv_mdrtRp_intro1Head);
        tvReqPrem = (TextView)findViewById(R.id.tv_targetSub_1_1);
        tvReqCom = (TextView)findViewById(R.id.tv_targetSub_2_1);
        formatter = new DecimalFormat("##,##,##,###");
        tvAchPrem = (TextView)findViewById(R.id.tv_AchievementSub_1_1);
        tvAchCom = (TextView)findViewById(R.id.tv_AchievementSub_2_1);
        tvMlyReqPrem = (TextView)findViewById(R.id.tv_ReqSub_1_1);
        tvMlyReqCom = (TextView)findViewById(R.id.tv_ReqSub_2_1);
        tvPointsMain = (TextView)findViewById(R.id.tv_PointsMain);
    }
}
