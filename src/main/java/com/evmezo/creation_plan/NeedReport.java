/*
 * Shows one of four needs-analysis reports, picked by RunTimeData.r_needCardSelection: life value
 * from income and expenses, a retirement corpus, an education fund, or wealth protection. onCreate
 * copies display metrics and shared RunTimeData inputs into fields. setupIntro then works out the
 * figures and fills the text views, the t_calc_labels/t_calc_values arrays and rowNumber.
 * createCalcTable turns those arrays into table rows, so it must run after setupIntro. For reports
 * 2 and 3, calcPremium reads rates through DatabaseAccess to get a sum assured and monthly
 * premium. The share menu draws the report to a cached PNG and sends it through a FileProvider
 * URI.
 */
package com.evmezo.creation_plan;

import android.content.Context;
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static com.evmezo.creation_plan.RunTimeData.*;

public class NeedReport extends AppCompatActivity {

    /**
     * Inputs copied from RunTimeData in onCreate; income and personalExpense are the yearly
     * figures that setupIntro derives from incomeVal and psnlExp according to incomeMode.
     */
    int selectReport,age,income,incomeVal,period,rtmtAge,psnlExp,personalExpense,incomeMode,eInsurance,eSavings;
    int expGrowth,rowNumber,pnsnReq,reqAge,propAge;
    int incomeTax;
    TextView tvNrCalcHead;
    String imgString = "";
    String intro,intro1,intro2,intro2_1,intro2_2,childName;
    Long reqAmt,HLV;
    TextView tv_profile,tvName,tvIntro,tvIntro_1,tvIntro_2,tvIntro_2_1,tvIntro_2_2,tvIntro_3_1_1,tvIntro_3_1_2,tvIntro_3_2_1,tvIntro_3_2_2,tvIntro_3_3_1,tvIntro_3_3_2;
    TextView tvIntro_3_1,tvIntro_3_2;
    String rep_profile,name,prefix;
    String selectReportName;
    ImageView img_intro1,img_intro2,img_intro3,img_intro4,img_intro5,iv_profile;
    Double intRate,infRate;
    Long tot_fab = 0L;
    Long tot_bonus = 0L;
    Long pnsnCorpus,planMaturity = 0L,planPremium = 0L;

    /**
     * Parallel label/value arrays for the calculation table; index 0 stays blank because
     * createCalcTable draws its own header in row 0, and only indices below rowNumber are shown.
     */
    String[] t_calc_labels = new String[8];
    long[] t_calc_values = new long[8];
    /**
     * Plan state written by calcPremium and its helpers; sa_mltp is the step the sum assured is
     * rounded to.
     */
    int plan_age = 0,bon_rate = 0,l_bon_rate = 0,fab_rate = 0,sa_mltp = 5000,plan_term = 0;
    /**
     * Receives entries 1 to 100 of r_fab_rate in Calculate_fab_temp; index 0 and indices above 100
     * stay 0.
     */
    int[] select_fab = new int[110];
    /**
     * f, r and n hold the value, yearly percent rate and month count of the present/future value
     * step; aPMT, rPMT, nPMT and tPMT are the PMT arguments, and pPMT is the yearly payment it
     * returns.
     */
    Double f = 0.0, r = 0.0, n = 0.0, aPMT = 0.0, rPMT = 0.0, nPMT = 0.0, p = 0.0, pPMT = 0.0, tp = 0.0, sa_rebate = 0.0;
    int lifeExp,tPMT = 0;
    Long sum_assured;

    /**
     * w_factor scales widths against a 1080-pixel-wide screen, for example 720 px wide gives
     * 720*1000/1080 = 666 in integer math.
     */
    int w_factor=1000,res_w,res_h,pixels;
    /**
     * DecimalFormat takes its grouping size from the last interval in the pattern, so this groups
     * by three: 1234567 prints as 1,234,567.
     */
    DecimalFormat formatter;
    private static final String TAG = "";
    Bitmap decodedByte;
    Bitmap p_decodedByte;

    // getting menu from menu_poster.xml
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_poster, whose item ids onOptionsItemSelected checks.
        getMenuInflater().inflate(R.menu.menu_poster, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // Menu actions..
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id is tested separately and the super call runs whatever item matched.
        int id = item.getItemId();
        if (id == R.id.bt_profile_menu) {
            startActivity(new Intent(NeedReport.this,ProfieDataEntry.class));
        }
        if (id == R.id.bt_about_menu_data) {
            startActivity(new Intent(this,AboutActivity.class));
        }

        // Sharing runs in three steps: render the report's scroll view to a bitmap, write it to
        // the cache, then send it.
        if (id == R.id.bt_share_menu) {
            view_to_be_converted = findViewById(R.id.scrollview_needReport);
            bm_poster = getBitmapFromView(view_to_be_converted);
            Uri sharedUri = saveImage(bm_poster);
            shareImageUri(sharedUri);
        }

        if (id == R.id.bt_plan_features_menu) {
            startActivity(new Intent(this,PlanFeatures.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keep the view and bitmap from the latest share action.
     */
    View view_to_be_converted;
    Bitmap bm_poster;
    /**
     * The bitmap takes the size of the scroll view's first child, not the visible viewport, so the
     * full report length is captured. At ARGB_8888 (4 bytes a pixel), 1080×5000 needs about 21.6
     * MB. The background is drawn first, or white if there is none, and then the view paints on
     * top.
     */
    public Bitmap getBitmapFromView(View view){

        ScrollView s = findViewById(R.id.scrollview_needReport);
        int h = s.getChildAt(0).getHeight();

        Bitmap returnedBitmap = Bitmap.createBitmap(s.getChildAt(0).getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(returnedBitmap);
        Drawable bgDrawable=view.getBackground();
        if (bgDrawable!=null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Writes to cache/images/shared_image.png, replacing the previous share each time. It returns
     * a content URI from FileProvider, or null if writing throws IOException. The authority must
     * match a provider that exposes this cache folder, or getUriForFile throws
     * IllegalArgumentException.
     */
    private Uri saveImage(Bitmap image) {
        Uri uriToImage = null;
        File imagesFolder = new File(getCacheDir(), "images");

        try {

            // mkdirs returns false when the folder already exists, so its result is not checked.
            imagesFolder.mkdirs(); // <-- create
            File file = new File(imagesFolder, "shared_image.png");

            FileOutputStream stream = new FileOutputStream(file);

            // PNG is lossless, so the quality value 90 has no effect on the output.
            image.compress(Bitmap.CompressFormat.PNG, 90, stream);
            stream.flush();
            stream.close();
            uriToImage = FileProvider.getUriForFile(this, "com.evmezo.creation_plan.provider", file);

        } catch (IOException e) {
            Log.d(TAG, "IOException while trying to write file for sharing: " + e.getMessage());
        }
        return uriToImage;
    }

    /**
     * Sends the image with ACTION_SEND; the read-grant flag lets the receiving app open the
     * content URI without its own access to the provider.
     */
    private void shareImageUri(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/png");
        startActivity(intent);
    }

    //Ad
    AdView ad_banner_needRep_bottom;

    /**
     * The title is set from the chosen report name before the layout is inflated; the banner ad is
     * loaded only when r_premium is false.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setTitle(r_needCardName);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_report);
        //Ad
        if(!r_premium){
            ad_banner_needRep_bottom = (AdView) findViewById(R.id.adView_banner_needReport_bottom);
            AdRequest adRequest = new AdRequest.Builder().build();
            ad_banner_needRep_bottom.loadAd(adRequest);
        }
        //Getting display properties
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int D_Res_h = displayMetrics.heightPixels;
        int D_Res_w = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Converts 5 sp to pixels, then scales by 2.625/density. At font scale 1, scaledDensity
        // equals density, so the result is 5*2.625 = 13.125, rounded to 13. At font scale 1.3 it
        // is 17. The value is later passed to setTextSize, which reads it as sp.
        int px = (int) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5.0f, displayMetrics) * 2.625/density);
        // Publishes the display values to the shared RunTimeData fields before copying them into
        // this activity's fields.
        r_pixel = px;
        r_disp_h = D_Res_h;
        r_disp_w =  D_Res_w;
        res_w = r_disp_w;
        res_h = r_disp_h;
        w_factor = res_w*1000/1080;
        pixels = r_pixel;
        formatter = new DecimalFormat("##,##,##,###");
        //Getting profile data
        SharedPreferences sharedpreferences;
        // Profile fields from the "ProfileData" preferences default to empty strings when nothing
        // is saved; set_profile_image reads them back.
        sharedpreferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        RunTimeData.r_p_name = sharedpreferences.getString("p_name","");
        RunTimeData.r_p_designation = sharedpreferences.getString("p_designation","");
        RunTimeData.r_p_add1 = sharedpreferences.getString("p_add1","");
        RunTimeData.r_p_add2 = sharedpreferences.getString("p_add2","");
        RunTimeData.r_p_email = sharedpreferences.getString("p_email","");
        RunTimeData.r_p_mobile = sharedpreferences.getString("p_mobile","");

        // setupIntro uses these copies together with r_ fields read directly, so the copies must
        // be set before it runs.
        selectReport = RunTimeData.r_needCardSelection;
        selectReportName = RunTimeData.r_needCardName;
        age = r_age;
        incomeVal = r_income;
        incomeMode = r_incomeMode;
        prefix = r_suffix;
        name = r_name;
        rtmtAge = r_rtmtAge;
        psnlExp = r_psnlExp;
        intRate = r_intRate;
        infRate = r_infRate;
        expGrowth = r_expGrowth;
        eInsurance = r_eInsurance;
        eSavings = r_eSavings;
        pnsnReq = r_pnsnReq;
        tvNrCalcHead = (TextView) findViewById(R.id.tv_nr_tableHead);
        incomeTax = r_incomeTax;
        tv_profile = (TextView) findViewById(R.id.tv_nr_profile);
        iv_profile = (ImageView) findViewById(R.id.icon_nr_profile);
        tvName = (TextView) findViewById(R.id.tv_nr_name);
        tvIntro = (TextView) findViewById(R.id.tv_nr_desc);
        tvIntro_1 = (TextView) findViewById(R.id.tv_nr_intro1);
        tvIntro_2 = (TextView) findViewById(R.id.tv_nr_intro2);
        tvIntro_2_1 = (TextView) findViewById(R.id.tv_nr_intro2_1);
        tvIntro_2_2 = (TextView) findViewById(R.id.tv_nr_intro2_2);
        img_intro1 = (ImageView) findViewById(R.id.iv_nr_Intro1);
        img_intro2 = (ImageView) findViewById(R.id.iv_nr_Intro2);
        img_intro3 = (ImageView) findViewById(R.id.iv_img_3_1);
        img_intro4 = (ImageView) findViewById(R.id.iv_img_3_2);
        img_intro5 = (ImageView) findViewById(R.id.iv_img_3_3);
        tvIntro_3_1 = (TextView) findViewById(R.id.tv_nr_intro3_1);
        tvIntro_3_1_1 = (TextView) findViewById(R.id.tv_nr_intro3_1_1);
        tvIntro_3_1_2 = (TextView) findViewById(R.id.tv_nr_intro3_1_2);
        tvIntro_3_2_1 = (TextView) findViewById(R.id.tv_nr_intro3_2_1);
        tvIntro_3_2_2 = (TextView) findViewById(R.id.tv_nr_intro3_2_2);
        tvIntro_3_3_1 = (TextView) findViewById(R.id.tv_nr_intro3_3_1);
        tvIntro_3_3_2 = (TextView) findViewById(R.id.tv_nr_intro3_3_2);
        // setupIntro fills rowNumber and the calculation arrays that createCalcTable reads, so
        // this order must hold.
        setupIntro();
        createCalcTable();
        set_profile_image();
    }


    /**
     * Branches on selectReport 1 to 4. Any other value leaves the texts, images and arrays
     * untouched and rowNumber at 0, so the table gets no rows.
     */
    private void setupIntro() {

        tvName.setText(getString(R.string.prefixName,prefix,name));

        if (selectReport == 1){
            imgString = "img_family_320";
            setReportImage();
            img_intro2.setImageResource(R.drawable.icons_insurance_1);
            img_intro3.setImageResource(R.drawable.icons_money_box_100);
            img_intro4.setImageResource(R.drawable.icons_insurance);
            img_intro5.setImageResource(R.drawable.icons_insurance_2);
            // Row 0 is the header, and rows 1 to 7 show labels and values 1 to 7.
            rowNumber = 8;
            // incomeMode 0 means yearly, 1 means monthly (×12) and 2 means daily (×365); any other
            // value leaves income and personalExpense at their current values, 0 on first use.
            if(incomeMode == 0) { income = incomeVal; personalExpense = psnlExp;}
            else if(incomeMode == 1) { income = incomeVal * 12; personalExpense = psnlExp * 12;}
            else if(incomeMode == 2) { income = incomeVal * 365; personalExpense = psnlExp * 365;}

            // Years to retirement times yearly surplus, plus liabilities, is inflated by infRate
            // and then discounted by intRate over the same years. Example: 600,000 income, 200,000
            // expense, 25 years and 500,000 liabilities give 10,500,000. At 6% and 8% this becomes
            // 10,500,000 × 4.292 / 6.848 ≈ 6,580,245, which is floored to 6,580,000.
            period = rtmtAge - age;
            long replaceIncome = (income - personalExpense) * period + r_totLiabilities;
            long incomeInflated = (long) (replaceIncome * Math.pow((1+(1.0*infRate/100)),period));
            long hLV = (long) (incomeInflated / Math.pow((1+(1.0*intRate/100)),period));
            HLV = (long)Math.floor(hLV/10000.0f)*10000;

            t_calc_labels[0]="";t_calc_labels[1]="Annual income";t_calc_labels[2]="Annual personal expense";
            t_calc_labels[3]="Net amount going to family(Inc-Exp)";t_calc_labels[4]="Total liabilities";
            t_calc_labels[5]="Income to be replaced in "+period+" years";
            t_calc_labels[6]="Amount adjusted for inflation @ "+r_infRate+"%";
            t_calc_labels[7]="HLV(adjusted for bank rate @ "+r_intRate+"%)";

            // Row 7 shows the unrounded hLV, while the headline uses HLV floored to a multiple of
            // 10,000.
            t_calc_values[0]= 0; t_calc_values[1]= (long)income; t_calc_values[2]= (long)personalExpense;
            t_calc_values[3]= (long)(income - personalExpense); t_calc_values[4]= (long)r_totLiabilities;
            t_calc_values[5]= (long)replaceIncome; t_calc_values[6]= (long)incomeInflated; t_calc_values[7]= (long)hLV;

            intro = "Present Age:"+age+" Retirement Age:"+rtmtAge;
            intro1 = "Human Life Value (HLV) is a number that tells the present value of your future income expenses, liabilities and investments.\nIt helps to understand how much money would be required to secure the lives of your dependents with insurance, in case the family bread winner is no longer around.";
            intro2 = "I have calculated your HLV index and based on that inorder to alleviate the financial risk you should have a provision of at least";
            intro2_2 = "The calculation is based on the assumption that your annual income is Rs."+income+ ", your personal expenses are Rs."+personalExpense+" and the inflation rate is "+infRate+" % per annum.";

            tvIntro.setText(intro);
            tvIntro_1.setText(intro1);
            tvIntro_2.setText(intro2);
            String temp3_1 = formatter.format(HLV);
            tvIntro_2_1.setText(String.valueOf("Rs. "+temp3_1));
            tvIntro_2_2.setText(intro2_2);

            // Savings and insurance are printed as plain integers, without the grouping formatter.
            tvIntro_3_1_1.setText("Your existing savings");tvIntro_3_1_2.setText(String.valueOf(eSavings));
            tvIntro_3_2_1.setText("Your existing insurance");tvIntro_3_2_2.setText(String.valueOf(eInsurance));
            // Cover still needed is HLV minus existing savings and insurance, clamped at zero; for
            // example 6,580,000 − (500,000 + 1,000,000) = 5,080,000.
            Long catchUpLife = HLV - (eSavings + eInsurance);
            if (catchUpLife < 0){ catchUpLife = 0L; }
            String temp3_2 = formatter.format(catchUpLife);
            tvIntro_3_3_1.setText("Insurance required now");tvIntro_3_3_2.setText(String.valueOf("Rs."+temp3_2));
            tvIntro_3_3_2.setBackgroundResource(R.color.wh_jr_orange);
            tvIntro_3_3_2.setTextColor(getResources().getColor(R.color.mycolor_white));

        }
        else if (selectReport == 2){
            imgString = "icons_old_family_320";
            setReportImage();
            img_intro2.setImageResource(R.drawable.icons_retirement);
            img_intro3.setImageResource(R.drawable.icons_money_box_100);
            img_intro4.setImageResource(R.drawable.icons_insurance);
            img_intro5.setImageResource(R.drawable.icons_insurance_2);
            rowNumber = 5;

            //growth factors for inflation and bank rate
            Double i_current = (1+(1.0*r_infRate/100));
            Double i_bank = (1+(1.0*r_intRate/100));

            // lifeExp is the age up to which a pension is needed, so period_srd = lifeExp −
            // rtmtAge is the number of pension years.
            lifeExp = r_pnsnYear;
            period = r_rtmtAge - r_age;
            // Real return in percent: 100*(1.08/1.06 − 1) ≈ 1.887 for 8% interest and 6%
            // inflation.
            double rateOfRetunReal = 100*(i_bank/i_current-1);
            Double r_retirement = rateOfRetunReal;
            int period_srd = lifeExp - rtmtAge;
            // Today's monthly expense inflated to retirement: 30,000 over 25 years at 6% gives
            // about 128,756.
            Long expenseOnRetirement = (long)(r_pnsnReq*Math.pow(i_current,period));

            // Total pension outgo is the inflated monthly expense times pension months, with no
            // growth after retirement: 20 years is 240 months, giving about 30,901,440.
            Double f_retirement = expenseOnRetirement * 1.0 * (period_srd*12);
            Double n_retirement = period_srd*12.0;
            f = f_retirement; r = r_retirement; n = n_retirement;
            // The total is discounted at the monthly real rate (1.887/1200) over 240 months, a
            // factor of about 1.458, which gives a corpus of about 21.19 million.
            p = presentValue(f_retirement,r_retirement,n_retirement);
            pnsnCorpus = Math.round(p);



            // Only indices 1 to 4 are drawn, because rowNumber is 5.
            t_calc_labels[0]="";t_calc_labels[1]="Current monthly expenses";
            t_calc_labels[2]="Mly expenses at retirement(after "+period+" yrs)";
            t_calc_labels[3]="Pension corpus needed at retirement";
            t_calc_labels[4]="Mly payment required (@ "+r_intRate+"%)";
            t_calc_labels[5]=String.valueOf(f); t_calc_labels[6]="";

            // Yearly payment, compounded yearly (nPMT 1) at intRate for the years to retirement,
            // needed to reach the corpus. 21.2 million at 8% over 25 years gives about 290,000 a
            // year, shown as about 24,166 a month.
            aPMT = p;
            rPMT = 1.0*r_intRate/100;
            nPMT = 1.0;
            tPMT = period;
            pPMT = PMT(aPMT,rPMT,nPMT,tPMT);

            t_calc_values[0] = 0; t_calc_values[1] = (long)r_pnsnReq;
            t_calc_values[2] = (long)expenseOnRetirement; t_calc_values[3] = pnsnCorpus;
            t_calc_values[4] = Math.round(pPMT/12);
            t_calc_values[5] = 0; t_calc_values[6] = 0;

            intro = "Present Age:"+age+" Retirement Age:"+rtmtAge;
            intro1 = "We all have our aspirations and dreams for golden years of our life. To have a comfortable, secure and fun retirement, you need to build the financial cushion that will fund it all.\n" +
                    "Planning well in advance will help you ensure enough funds are available to help us live our dreams.";
            intro2 = "I have done your retirement need analysis and based on that the financial provision needed at your retirement age of "+rtmtAge+" years would be";
            intro2_2 = "The calculation is based on the assumption that your current monthly expenses are Rs."+formatter.format(pnsnReq)+" and pension is required at least till "+lifeExp+" years of age.(Inflation @ "+infRate+"% and intrests @ "+intRate+" %)";

            tvIntro.setText(intro);
            tvIntro_1.setText(intro1);
            tvIntro_2.setText(intro2);
            tvNrCalcHead.setText("Retirement Need Analysis Calculation");

            String temp3_1 = formatter.format(pnsnCorpus);
            tvIntro_3_1.setText("How to create retirement fund of Rs."+temp3_1);

            tvIntro_2_1.setText(String.valueOf("Rs. "+temp3_1));
            tvIntro_2_2.setText(intro2_2);

            tvIntro_3_1_1.setText("Invested in bank @ "+r_intRate+" % compound intrest");
            String temp3_2 = formatter.format(Math.round(pPMT/12));
            tvIntro_3_1_2.setText(String.valueOf("Rs."+temp3_2+"\nMonthly Payment"));

            Long sav_at_rtmt;
            sav_at_rtmt = (long)(r_eSavings + r_eInsurance);
            if(sav_at_rtmt < 0){ sav_at_rtmt = 0L; }
            String temp3_3 = formatter.format(sav_at_rtmt);
            // calcPremium uses pnsnCorpus as the target, because this report is not number 3; it
            // sets sum_assured, plan_term and planPremium, which are read just below.
            calcPremium();
            tvIntro_3_2_1.setText("Invest in LIC policy SA:"+sum_assured+" ("+r_plan_no+"-"+plan_term+")");
            tvIntro_3_2_2.setText(String.valueOf("Rs."+formatter.format(planPremium)+"\nMonthly Payment"));
            tvIntro_3_2_2.setBackgroundResource(R.color.wh_jr_orange);
            tvIntro_3_2_2.setTextColor(getResources().getColor(R.color.mycolor_white));

            tvIntro_3_3_1.setText("Additional benefits with LIC investment");tvIntro_3_3_2.setText("Free "+sum_assured+" coverage + tax benefits");
        }
        else if (selectReport == 3){
            imgString = "icons_child_320";
            setReportImage();
            img_intro2.setImageResource(R.drawable.icons_child_320_1);
            img_intro3.setImageResource(R.drawable.icons_money_box_100);
            img_intro4.setImageResource(R.drawable.icons_insurance);
            img_intro5.setImageResource(R.drawable.icons_insurance_2);
            // propAge, not age, becomes the plan entry age in calcPremium; age sets the period
            // here.
            reqAge = r_reqAge;
            reqAmt = (long)(r_reqAmt);
            childName = r_childName;
            propAge = r_prop_age;
            rowNumber = 4;
            period = reqAge - age;
            double rateOfRetunReal = 100*((1+(1.0*intRate/100))/(1+(1.0*infRate/100))-1);
            // The amount needed today is grown at infRate, compounded monthly. 1,000,000 at 6%
            // over 15 years (180 months) gives 1.005^180 ≈ 2.454, so about 2,454,094.
            Double r_retirement = infRate;
            Double n_retirement = period*12.0;
            Double f_retirement = reqAmt*1.0;
            // p, r and n record the inputs; f receives the grown amount that calcPremium later
            // uses as its target.
            p = f_retirement; r = r_retirement; n = n_retirement;
            f = futureValue(f_retirement,r_retirement,n_retirement);
            Long amountEdu = Math.round(f);

            // Yearly saving at intRate needed to reach the grown amount: 2,454,094 at 8% over 15
            // years is about 90,384 a year, shown as about 7,532 a month.
            aPMT = f;
            rPMT = 1.0*intRate/100;
            nPMT = 1.0;
            tPMT = period;
            pPMT = PMT(aPMT,rPMT,nPMT,tPMT);

            // rowNumber is 4, so only rows 1 to 3 appear.
            t_calc_labels[0]="";t_calc_labels[1]="Amount required as of now";
            t_calc_labels[2]="Amount required after "+period+" yrs)";
            t_calc_labels[3]="Mly payment required for the amount";
            t_calc_labels[4]="Mly payment required for Corpus(@ "+r_intRate+"%)";
            t_calc_labels[5]=String.valueOf(f); t_calc_labels[6]="";

            t_calc_values[0] = 0; t_calc_values[1] = (long)reqAmt;
            t_calc_values[2] = amountEdu; t_calc_values[3] = Math.round(pPMT/12);
            t_calc_values[4] = 0; t_calc_values[5] = 0; t_calc_values[6] = 0;

            intro = "Present Age:"+age+" Amt: req: age:"+reqAge;
            intro1 = "All parents aspire to provide the best educational opportunities to their children. \nBut the major concern is that the cost of education is  skyroketing day by day.\nA proper financial planning, that too well in advance can help your child ensure best opportunities in life.";
            intro2 = "I have done educational need analysis of "+getString(R.string.prefixName,prefix,name)+" and based on that the financial provision needed at the age of "+reqAge+" years would be ";
            intro2_2 = "The calculation is based on the assumption that you need at least Rs."+formatter.format(reqAmt)+" (as of now) on the "+reqAge+"st age of "+getString(R.string.prefixName,prefix,name)+" to meet the educational expenses.\n(Inflation @ "+infRate+"% and bank interest @ "+intRate+" %)";

            tvIntro.setText(intro);
            tvIntro_1.setText(intro1);
            tvIntro_2.setText(intro2);
            tvNrCalcHead.setText("Educational Expense Analysis Calculation");

            String temp3_1 = formatter.format(amountEdu);
            tvIntro_3_1.setText("How to create educational fund of Rs."+temp3_1);
            tvIntro_2_1.setText(String.valueOf("Rs. "+temp3_1));
            tvIntro_2_1.setBackgroundResource(R.color.wh_jr_blue);
            tvIntro_2_2.setText(intro2_2);

            tvIntro_3_1_1.setText("Invested in bank @ "+r_intRate+" % compound intrest");
            String temp3_2 = formatter.format(Math.round(pPMT/12));
            tvIntro_3_1_2.setText(String.valueOf("Rs."+temp3_2+"\nMonthly Payment"));

            Long sav_at_rtmt;
            sav_at_rtmt = (long)(r_eSavings + r_eInsurance);
            if(sav_at_rtmt < 0){ sav_at_rtmt = 0L; }
            String temp3_3 = formatter.format(sav_at_rtmt);
            calcPremium();
            tvIntro_3_2_1.setText("Invest in LIC policy SA:"+sum_assured+" ("+r_plan_no+"-"+plan_term+")");
            tvIntro_3_2_2.setText(String.valueOf("Rs."+formatter.format(planPremium)+"\nMonthly Payment"));
            tvIntro_3_2_2.setBackgroundResource(R.color.wh_jr_blue);
            tvIntro_3_2_2.setTextColor(getResources().getColor(R.color.mycolor_white));

            tvIntro_3_3_1.setText("Additional benefits with LIC investment");tvIntro_3_3_2.setText("Free "+sum_assured+" coverage + tax benefits");
        }
        else if (selectReport == 4){
            imgString = "icons_business_320";
            setReportImage();
            img_intro2.setImageResource(R.drawable.icons_insurance_1);
            img_intro3.setImageResource(R.drawable.icons_money_box_100);
            img_intro4.setImageResource(R.drawable.icons_insurance);
            img_intro5.setImageResource(R.drawable.icons_insurance_2);
            // Rows 1 to 6 appear after the header.
            rowNumber = 7;
            if(incomeMode == 0) { income = incomeVal; personalExpense = psnlExp;}
            else if(incomeMode == 1) { income = incomeVal * 12; personalExpense = psnlExp * 12;}
            else if(incomeMode == 2) { income = incomeVal * 365; personalExpense = psnlExp * 365;}
            period = r_rtmtAge - r_age;
            // Yearly surplus after personal expenses and income tax.
            long annualIncomeAfterTax = (long) (income - (personalExpense + incomeTax));
            Double i_current = (1+(1.0*(infRate + expGrowth)/100));
            Double i_bank = (1+(1.0*r_intRate/100));
            // The ratio uses the percent values as whole numbers: expGrowth 10 and infRate 6 give
            // 11/7 − 1 ≈ 0.5714, which the next line divides by 100.
            Double rateOfReturnReal = ((1*(1+1.0*expGrowth)/(1+1.0*r_infRate))-1);
            // Future value of a yearly annuity, surplus × ((1+g)^period − 1)/g, with g =
            // rateOfReturnReal/100. With g ≈ 0.005714, 400,000 over 25 years gives about 10.72
            // million. When expGrowth equals infRate, g is 0, the result is NaN, and the long cast
            // turns it into 0.
            long capitalDesiredAtRefire =  (long)(annualIncomeAfterTax * ((Math.pow((1+rateOfReturnReal/100),period)-1))/(rateOfReturnReal/100));
            double compundedIncomeIncrease = Math.pow(i_current,period);
            long amountAtReturn = (long)(capitalDesiredAtRefire);
            // Discounting by 8% over 25 years (factor 6.848) turns about 10.72 million into about
            // 1.565 million, and the next line floors that to 1,560,000.
            long capitalDesiredTodayPV = (long)(capitalDesiredAtRefire / Math.pow(i_bank,period));
            HLV = (long)Math.floor(capitalDesiredTodayPV/10000.0f)*10000;

            t_calc_labels[0]="";t_calc_labels[1]="Annual income";t_calc_labels[2]="Annual personal expense";
            t_calc_labels[3]="Income tax";t_calc_labels[4]="Net amount going to family(Inc-(Exp+Tax))";
            t_calc_labels[5]="Wealth accumulated in "+period+" years @ "+r_expGrowth+" % growth";
            t_calc_labels[6]="Present value of the wealth to be created";

            t_calc_values[0]= 0; t_calc_values[1]= (long)income; t_calc_values[2]= (long)personalExpense;
            t_calc_values[3]= (long)incomeTax; t_calc_values[4]= (long)annualIncomeAfterTax; t_calc_values[5]= (long)amountAtReturn;
            t_calc_values[6]= (long)capitalDesiredTodayPV;

            intro = "Present Age:"+age+" Retirement Age:"+rtmtAge;
            intro1 = "Wealth Protection Calculator can help you to calculate the amount of wealth you are likely to create in your earning period.\n" +
                    "It also will help you to understand how much coverage is needed to protect your future wealth in case of an unfortunate event in your earning period.";
            intro2 = "Inorder to protect the wealth to be created in the future, you should have a provision of at least";
            intro2_2 = "The calculation is based on the assumption that your annual income is Rs."+income+
                    ", personal expenses are Rs."+personalExpense+" and the inflation rate is "+infRate+" % per annum." +
                    " The expected growth in your income is "+expGrowth+"%.";

            tvIntro.setText(intro);
            tvIntro_1.setText(intro1);
            tvIntro_2.setText(intro2);
            String temp3_1 = formatter.format(HLV);
            tvIntro_2_1.setText(String.valueOf("Rs. "+temp3_1));
            tvIntro_2_2.setText(intro2_2);

            // Same shortfall display as report 1, but the result cell keeps its default colours.
            tvIntro_3_1_1.setText("Your existing savings");tvIntro_3_1_2.setText(String.valueOf(eSavings));
            tvIntro_3_2_1.setText("Your existing insurance");tvIntro_3_2_2.setText(String.valueOf(eInsurance));
            Long catchUpLife = HLV - (eSavings + eInsurance);
            if (catchUpLife < 0){ catchUpLife = 0L; }
            String temp3_2 = formatter.format(catchUpLife);
            tvIntro_3_3_1.setText("Insurance required now");tvIntro_3_3_2.setText(String.valueOf("Rs."+temp3_2));


        }

    }

    /**
     * Resolves the drawable named by imgString. An uploaded Base64 image in r_imgString replaces
     * it when r_imgUploaded is set and the string is non-empty. Base64.decode throws
     * IllegalArgumentException on malformed text, and decodeByteArray returns null for bytes it
     * cannot decode.
     */
    private void setReportImage() {
        int resImg = getResources().getIdentifier(imgString,"drawable",getPackageName());

        if (r_imgUploaded){
            String temp_str = r_imgString;
            if(temp_str.length() != 0) { //If no image is uploaded then use default image
                byte[] decodedString = Base64.decode(r_imgString, Base64.DEFAULT);
                decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                img_intro1.setImageBitmap(decodedByte);
            }else {
                img_intro1.setImageResource(resImg);
            }
        }else{
            img_intro1.setImageResource(resImg);
        }




    }

    /**
     * Report 3 insures the grown education amount from the proposer's age. The other reports that
     * call this use pnsnCorpus and the client's age. The term is always the years to the goal.
     */
    private void calcPremium(){

        Long base_amt = 0L;
        if(selectReport == 3){
            plan_age = propAge;
            base_amt = Math.round(f);
        }
        else {
            plan_age = age;
            base_amt = pnsnCorpus;
        }
        plan_term = period;
        // Ages and terms outside the allowed range are moved into it in sequence. Example: age 60
        // and term 10 become age 30 (over 55), then term 12 (under 12). Age 45 and term 40 exceed
        // 75 combined, so age becomes 30 and term is capped at 35. The age-plus-term check uses
        // the term before it is clamped.
        if((plan_age > 55) || (plan_age < 18) || (plan_age+plan_term > 75) || (plan_term < 12) || (plan_term > 35)) {
            if (plan_age < 18) {
                plan_age = 18;
            }
            if (plan_age > 55) {
                plan_age = 30;
            }
            if ((plan_age + plan_term) > 75) {
                plan_age = 30;
            }
            if(plan_term > 35){plan_term = 35;}
            if (plan_term < 12) {
                plan_term = 12;
            }
        }

        // These writes overwrite the shared RunTimeData values, including r_age, before the
        // database calls, and any later reader of r_age sees the plan age.
        r_plan_no = 914;
        r_age = plan_age;
        r_term = plan_term;
        Long ser_tax = 0L;
        r_sa = 200000L;
        Double l_charges = 0.0;

        // Exceptions from the queries are printed and swallowed, so close still runs and tp keeps
        // its previous value, 0.0 on first use.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        try {
            tp = databaseAccess.get_new_tp();
            databaseAccess.get_fab_array();
        } catch (Exception e) {
            e.printStackTrace();
        }
        databaseAccess.close();

        //Calculate premium
        Calculate_bonus_temp();
        Calculate_fab_temp();
        // Maturity per 100,000: a 25-year term gives bonus 112,500, so the total is 212,500 plus
        // 100 × fab_rate.
        Long maturity_amt_100n = (tot_bonus + 100000 + tot_fab);
        // Scales 100,000 so that maturity matches the target, then rounds up about one 5,000 step.
        // 8,482,000 becomes 1696.4 + 1, rounded to 1697 steps, which is 8,485,000. The result is
        // at least 100,000.
        Double c_sa = 100000.0 * base_amt/maturity_amt_100n;
        sum_assured = (Math.round((c_sa/sa_mltp*1.0) + 1)) * sa_mltp;
        if(sum_assured < 100000) { sum_assured = 100000L;}
        planMaturity = maturityCalc(sum_assured,plan_term,bon_rate,fab_rate);

        // Rebate per thousand by size: above 495,000 gives 3.0, above 195,000 gives 2.0, otherwise
        // 0.
        if(r_plan_no == 914){
            if(sum_assured > 495000){ sa_rebate = 3.0; }
            else if(sum_assured > 195000){ sa_rebate = 2.0; }
            else{ sa_rebate = 0.0; }
        }

        planPremium = premiumCalc(sum_assured,tp,l_charges,sa_rebate);

    }

    /**
     * The rate per thousand, less loading and rebate, is applied to the sum assured and divided by
     * 12 for a monthly figure, then 2.25% is added. Example: tp 50, rebate 3 and SA 8,485,000 give
     * 47×8,485,000/12,000 ≈ 33,233, and ×1.0225 ≈ 33,981.
     */
    private Long premiumCalc(Long sa, Double tp, Double l_charges, Double sa_rebate) {

        Double cal_tp = 0.0;
        Long basic_prem = 0L;
        Long prem = 0L;
        cal_tp = (tp*(1-l_charges) - sa_rebate);
        basic_prem = (Math.round(sa * cal_tp/(12*1.0*1000)));
        prem = (Math.round(basic_prem * 1.0225));
        return prem;

    }

    /**
     * Maturity is the sum assured plus simple yearly bonus and the benefit per thousand. SA
     * 1,000,000 with bon_rate 45 over 25 years adds a bonus of 1,125,000. The bonus division is
     * done in float, so very large products lose low digits.
     */
    private Long maturityCalc(Long sa, int plan_term, int bon_rate, int fab_rate) {

        Long mat_payable = 0L;
        Long maturityFAB = sa*fab_rate/1000;
        Long avgBonus = (long)(StrictMath.round(sa*bon_rate*plan_term/1000.0f));
        mat_payable = sa + avgBonus + maturityFAB;

        return mat_payable;
    }

    /**
     * Uses plan_term as the index into r_fab_rate, and calcPremium keeps it between 12 and 35. The
     * copy reads indices 1 to 100, so r_fab_rate must hold at least 101 entries or arraycopy
     * throws IndexOutOfBoundsException.
     */
    private void Calculate_fab_temp() {

        fab_rate = r_fab_rate[plan_term];
        tot_fab = (long) (fab_rate * 100000/1000);
        System.arraycopy(r_fab_rate, 1, select_fab, 1, 100);
    }

    /**
     * Bonus rate per thousand by term: over 20 years gives 45, 16 to 20 gives 39, otherwise 35.
     * The total is for 100,000, so 25 years gives 112,500.
     */
    private void Calculate_bonus_temp() {

        if(r_plan_no == 914) {
            if (plan_term > 20) {
                bon_rate = 45;
                l_bon_rate = 44;
            } else if (plan_term > 15) {
                bon_rate = 39;
                l_bon_rate = 38;
            } else {
                bon_rate = 35;
                l_bon_rate = 34;
            }
            sa_mltp = 5000;
        }

        tot_bonus = (long) (StrictMath.round(plan_term*100000*bon_rate/1000.0f));
    }

    /**
     * Level payment per period reaching amount A: A·i/((1+i)^(n·t) − 1), with i = r/n. A zero rate
     * gives 0/0 = NaN, and Math.round(NaN) later shows 0.
     */
    private Double PMT(Double aPMT, Double rPMT, Double nPMT, int tPMT) {

        Double res = 0.0;
        res = (aPMT*(rPMT/nPMT)/(Math.pow((1+(rPMT/nPMT)), (nPMT*tPMT))-1));
        return res;

    }

    /**
     * Discounts f by a yearly percent rate, compounded monthly (rate/1200), over n months.
     */
    private Double presentValue(Double f_pension, Double r_pension, Double n_pension) {
        Double res = 0.0;
        res = (f_pension /(Math.pow((1+(1.0*(r_pension)/(100*12))), (n_pension))));
        return res;
    }


    /**
     * Grows f by a yearly percent rate, compounded monthly (rate/1200), over n months.
     */
    private Double futureValue(Double f_retirement, Double r_retirement, Double n_retirement) {
        Double res = 0.0;
        res = (f_retirement * (Math.pow((1+(1.0*(r_retirement)/(100*12))), (n_retirement))));
        return res;
    }

    private void createCalcTable() {

        TableLayout tbl_posterTable = (TableLayout) findViewById(R.id.nr_calc_table);
        int i;
        // Each row is inserted at index i, so the generated rows come first, ahead of any rows the
        // layout already holds. Row 0 is the Item/Amount header.
        for (i = 0; i < rowNumber; ++i) {
            TableRow tableRow = new TableRow(this); // Create a new row to be added.
            // This local tp hides the tp premium-rate field inside the loop.
            TableRow.LayoutParams tp = new TableRow.LayoutParams(WRAP_CONTENT);
            tableRow.setLayoutParams(tp);

            TextView tv_col0 = new TextView(this);
            TextView tv_col1 = new TextView(this);

            tv_col0.setTextSize(pixels);tv_col1.setTextSize(pixels);
            // At w_factor 1000, the first column is 760 px wide and the second is 250 px wide.
            tv_col0.setWidth((100 *(w_factor*760/1000))/100);
            tv_col1.setWidth(w_factor*250/1000);
            tv_col0.setPadding(10, 1, 10, 1);tv_col1.setPadding(10, 1, 10, 1);

            if (i == 0) {
                tv_col0.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);tv_col1.setBackgroundResource(R.drawable.tv_newcol_blue_shade3);
                tv_col0.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                tv_col1.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                String heading_col0 = "Item ";
                String heading_col1 = "Amount";
                tv_col0.setText(heading_col0);tv_col1.setText(heading_col1);
                tv_col0.setGravity(Gravity.START);tv_col1.setGravity(Gravity.END);
            }
            else{
                tv_col0.setBackgroundResource(R.drawable.tv_custom_background);tv_col1.setBackgroundResource(R.drawable.tv_custom_background);
                tv_col0.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                // Values are printed as plain longs, with no grouping.
                tv_col0.setText(t_calc_labels[i]);tv_col1.setText(String.valueOf(t_calc_values[i]));
                tv_col0.setGravity(Gravity.START);tv_col1.setGravity(Gravity.END);
            }

            tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
            tableRow.addView(tv_col0, tp);
            tableRow.addView(tv_col1, tp);
            tbl_posterTable.addView(tableRow, i);
        }
    }

    private void set_profile_image() {
        // Profile text comes from the RunTimeData fields loaded in onCreate; the photo is read
        // separately from the "p_image" preference.
        rep_profile = r_p_name+"\n"+r_p_designation+"\nE-Mail : "+r_p_email+"\nMobile : "+r_p_mobile;
        tv_profile.setText(rep_profile);
        SharedPreferences sharedpreferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        String temp_str = sharedpreferences.getString("p_image","");
        if(temp_str.length() != 0) { //Only show a profile image if one is saved
            byte[] decodedString = Base64.decode(temp_str, Base64.DEFAULT);
            p_decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            iv_profile.setImageBitmap(p_decodedByte);
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the uploaded-image state, so the next report falls back to the default drawable
        // in setReportImage.
        r_imgString = ""; //Empty uploaded image
        r_imgUploaded = false;
        super.onBackPressed();
    }

    /**
     * Opens the profile entry screen, the same target as the profile menu item.
     */
    public void bt_updateProfile(View view) {
        Intent startAd = new Intent(this,ProfieDataEntry.class);
        startActivity(startAd);
    }
}
