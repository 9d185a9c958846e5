/*
 * Builds a personal financial needs report screen from inputs held in the shared
 * IllustrationState, choosing one of four analyses by needCardSelection: family protection value
 * (1), retirement corpus (2), education fund (3) or wealth protection (4). onCreate copies the
 * inputs and the ProfileData preferences, runs the chosen branch, and fills text views plus the
 * labels/values arrays that drive a table of rowCount rows. Branches 2 and 3 first set their
 * corpus fields and then call computePlanValues, which queries DatabaseAccess for rates and writes
 * plan figures back into IllustrationState before sizing a sum assured and monthly premium. The
 * options menu can render the whole scrolled report to a PNG and hand it to a share intent through
 * a FileProvider. Pressing back clears the uploaded header image held in IllustrationState.
 */
package com.evmezo.creation_plan.alleNo;

import com.google.android.gms.ads.AdRequest;
import androidx.core.content.ContextCompat;



import app.ui.listeners.CalcHelper;
import app.ui.listeners.CommonUtils;
import app.ui.listeners.IllustrationState;

import app.database.DatabaseAccess;

import android.annotation.SuppressLint;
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.evmezo.creation_plan.ProfileDataEntry;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.AboutActivity;
import com.evmezo.creation_plan.main.PlanFeatures;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * All state is held in public instance fields filled during onCreate; data shared with other
 * screens goes only through IllustrationState and SharedPreferences.
 */
public class NeedReport extends AppCompatActivity {
    /**
     * hlvAmount is set only by branches 1 and 4; retirementCorpus only by branch 2, and
     * computePlanValues reads it whenever needCardSelection is not 3; sumAssured is set by
     * computePlanValues.
     */
    public Long hlvAmount, retirementCorpus, sumAssured, reqAmount;
    /**
     * Stay 0 until computePlanValues runs, which happens only for branches 2 and 3.
     */
    public Long fabAmount = 0L, sumAssuredBase = 0L, licPremium = 0L;
    public Double bankRate, inflationRate;
    /**
     * futureValue is the undiscounted total pension outflow in branch 2 and the inflated target
     * amount in branch 3, where computePlanValues uses it as the corpus; periodRate is a
     * percentage, not a fraction.
     */
    public Double futureValue = 0.0, periodRate = 0.0, months = 0.0, presentAmount = 0.0, bonusPercent = 0.0,
            targetFund = 0.0, tpRate = 0.0;
    /**
     * incomeMode 0, 1 and 2 mean yearly, monthly and daily figures; term is recomputed by each
     * branch as years between two ages.
     */
    public int needCardSelection, age, income, incomeMode, annualIncome, retirementAge, personalExpense, existingSavings,
            existingInsurance, expGrowth, annualExpense, incomeTax, pensionReq, pensionYear, reqAge, term, propAge;
    public ImageView introImage1, introImage2, image31, image32, image33, profileImage;
    public View scrollView;
    public String suffix, name, presentAgeText, introText, calcText, introText2;
    public String imageName = "";
    public TextView descView, intro1View, intro2View, tableHeadView, intro21View, intro22View, intro31View, intro311View,
            intro312View, licView, licPremiumView, insuranceView, insuranceAmountView, nameView, profileView;
    public AdView adView;
    public DecimalFormat formatter;
    /**
     * Must not exceed 8, the length of labels and values; if needCardSelection is not 1 to 4 it
     * stays 0 and no rows are added.
     */
    public int rowCount;						// used in creating the dynamic table
    /**
     * Index 0 is never shown, because row 0 is always drawn as the fixed header.
     */
    public final String[] labels = new String[8]; // used for calculation table
    public final long[] values = new long[8]; // used for calculation table
    /**
     * Rescaled in onCreate to width * 1000 / 1080, so a 720 px wide screen gives 666 and a 1080 px
     * screen keeps 1000.
     */
    public int layoutScale = 1000; // proportionate the layout with respect to 1080 pixels device
    /**
     * Taken from IllustrationState.r_pixel and applied as the size of every table cell.
     */
    public int textSize; // need to adjust for the text size for mobile
    /**
     * ageForCalc and termForCalc are clamped copies of the inputs; rate is a per-thousand-per-year
     * factor and unit is the step the sum assured is rounded to.
     */
    public int ageForCalc = 0, termForCalc = 0, rate = 0, unit = 5000;
    /**
     * Only entries 1 to 100 are ever written, copied from IllustrationState.r_fab_rate.
     */
    public final int[] fabRates = new int[110];


    public NeedReport() {
    }

    //    Sinking Fund
    //        These calculations work by organizing them into 2 stages.
    //                1. Calculate the per period interest rate
    //                2. Compute for the payment amount required per period to reach the given future value.
    public static Double sinkingFundPayment(Double pv, Double r, int n) {
        // Payment = pv * r / ((1 + r)^n - 1); for pv 100000, r 0.08 and n 10, 1.08^10 ≈ 2.1589
        // gives 8000 / 1.1589 ≈ 6903 per period. Callers pass a yearly rate and a term in years
        // and divide by 12. r of 0 yields 0/0 = NaN, which Math.round turns into 0; n of 0 divides
        // by zero and yields Infinity.
        return (pv * (r / 1.0)) / (Math.pow((1 + (r / 1.0)), n * 1.0) - 1);
    }

    /**
     * Takes a View so it can serve as a click handler; it opens the same profile entry screen as
     * the profile menu item.
     */
    public void bt_updateProfile(View view) {
        startActivity(new Intent(this, ProfileDataEntry.class));
    }

    /**
     * Needs needCardSelection, term and either propAge with futureValue (branch 3) or age with
     * retirementCorpus set beforehand. It writes plan number, age, term and a fixed 200000 sum
     * assured to IllustrationState because the fab lookup below reads them from there.
     */
    public final void computePlanValues() {
        Long corpusForCalc;

        // The education branch sizes the plan on the proposer's age and the inflated target; every
        // other branch uses the person's age and the retirement corpus.
        if (needCardSelection == 3) {
            ageForCalc = propAge;
            corpusForCalc = CommonUtils.roundValue(futureValue);
        } else {
            ageForCalc = age;
            corpusForCalc = retirementCorpus;
        }
//        keep age and term within the plan's valid range so the calculation can run
        termForCalc = term;
        // Brings the pair into age 18–55, term 12–35 and age + term ≤ 75; an age above 55 or an
        // age + term above 75 resets age to 30, not to the nearest bound. Example: age 60, term 20
        // becomes age 30, term 20; age 17, term 10 becomes age 18, term 12.
        if (ageForCalc > 55 || ageForCalc < 18 || ageForCalc + termForCalc > 75 || termForCalc < 12 || termForCalc > 35) {
            if (ageForCalc < 18) {
                ageForCalc = 18;
            }
            if (ageForCalc > 55) {
                ageForCalc = 30;
            }
            if (ageForCalc + termForCalc > 75) {
                ageForCalc = 30;
            }
            if (termForCalc > 35) {
                termForCalc = 35;
            }
            if (termForCalc < 12) {
                termForCalc = 12;
            }
        }
        IllustrationState.r_plan_no = 914;
        IllustrationState.r_age = ageForCalc;
        IllustrationState.r_term = termForCalc;
        IllustrationState.r_sa = 200000L;
        //SQL stuff
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(NeedReport.this);
        // The connection is closed even when a query throws, because the catch only prints the
        // trace; tpRate and r_fab_rate then keep whatever values they held before.
        databaseAccess.open();

        try {
            tpRate = databaseAccess.get_new_tp();
            IllustrationState.r_fab_rate = databaseAccess.getFabArray("fab_chart",
                    databaseAccess.getFabSearchColumn(IllustrationState.r_plan_no, IllustrationState.r_sa), "Term");

        } catch (Exception e) {
            e.printStackTrace();
        }
        databaseAccess.close();

        // The rate steps by term: above 20 years gives 45, 16 to 20 gives 39, 15 or less gives 35.
        if (IllustrationState.r_plan_no == 914) {
            if (termForCalc > 20) rate = 45;
            else if (termForCalc > 15) rate = 39;
            else rate = 35;
            unit = 5000;
        }

        // Amount per 100000 of sum assured before fab: term 20 at rate 39 gives 20 * 100000 * 39 /
        // 1000 = 78000.
        sumAssuredBase = (long) Math.round(termForCalc * 100000 * rate / 1000f); //without fab
        // Indexed by the clamped term, so r_fab_rate needs at least 36 entries; the product is
        // scaled per 100000 of sum assured.
        fabAmount = (long) (IllustrationState.r_fab_rate[termForCalc] * 100000 / 1000);//fab
        // Requires r_fab_rate to hold at least 101 entries; index 0 is not copied.
        System.arraycopy(IllustrationState.r_fab_rate, 1, fabRates, 1, 100);
        // Total payout per 100000 of sum assured: base amount, the 100000 itself, and the fab
        // amount.
        long r_basic_fab_rate = sumAssuredBase + 100000L + fabAmount;

        // Scales the corpus by that payout and rounds up by one unit: corpus 1,000,000 over
        // 200,000 per lakh gives 500,000, / 5000 = 100, + 1 = 101, times 5000 = 505,000. The floor
        // below keeps the result at 100000 or more.
        long sum_assured = Math.round(corpusForCalc * 100000.0 / r_basic_fab_rate / unit + 1.0) * unit;
        if (sum_assured < 100000L) {
            sum_assured = 100000L;
        }
        sumAssured = sum_assured; // save for displ in ui
        int basicPremium = Math.round(sumAssured * termForCalc * rate / 1000f);

        // Tiers: a sum assured above 495000 gives 3.0, above 195000 gives 2.0, otherwise 0.
        if (IllustrationState.r_plan_no == 914) { // bonus rate depends on the sum assured
            if (sumAssured > 495000L) bonusPercent = 3.0;
            else if (sumAssured > 195000L) bonusPercent = 2.0;
            else bonusPercent = 0.0;
        }
        // (tpRate - bonus) is a yearly amount per thousand, so dividing sum assured times it by
        // 12000 gives a monthly figure; with tpRate 50, bonus 3 and SA 505000 that is 47 * 505000
        // / 12000 ≈ 1978, which then passes through CalcHelper.roundProduct with 1.0225.
        licPremium = CalcHelper.roundProduct(Math.round((tpRate * 1.0 - bonusPercent) * sumAssured / 12000.0), 1.0225);
    }

    /**
     * imageName must be set before the call; an uploaded Base64 image in IllustrationState takes
     * priority over the drawable found by that name.
     */
    public final void loadHeaderImage(){
        /* loads the header image according to what user has selected */

        // showing the image at top of the screen
        int resID = getResources().getIdentifier(imageName,
                "drawable", getPackageName());

        if (IllustrationState.r_imgUploaded) {
            String imgString = IllustrationState.r_imgString;
            if (imgString.length() != 0) {
                byte[] b = Base64.decode(imgString, Base64.DEFAULT);
                Bitmap bMap = BitmapFactory.decodeByteArray(b, 0, b.length);
                introImage1.setImageBitmap(bMap);
            } else introImage1.setImageResource(resID);

        } else introImage1.setImageResource(resID);

    }

    // to get the bitmap of the report for sharing
    public Bitmap getBitmapFromView(View view) {
        // The bitmap takes the size of the scroll view's first child, so it covers the full
        // content height, not only the visible part.
        Bitmap bm;
        ScrollView myView = findViewById(R.id.scrollview_needReport);
        int totalHeight = ((ViewGroup) myView).getChildAt(0).getHeight();
        bm = Bitmap.createBitmap(((ViewGroup) myView).getChildAt(0).getWidth(),
                totalHeight, Bitmap.Config.ARGB_8888);
        Canvas bigcanvas = new Canvas(bm);
        Drawable bgDrawable = view.getBackground();
        // Without a background drawable the canvas is filled white, so the PNG has no transparent
        // areas.
        if (bgDrawable != null)
            bgDrawable.draw(bigcanvas);
        else
            bigcanvas.drawColor(Color.WHITE);
        view.draw(bigcanvas);
        return bm;
    }

    @Override
    public void onBackPressed() {
        // Clearing the uploaded image here makes the next report fall back to the drawable chosen
        // by imageName.
        IllustrationState.r_imgString = "";
        IllustrationState.r_imgUploaded = false;
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTitle(IllustrationState.r_needCardName);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_report);
        adView = findViewById(R.id.adView_banner_needReport_bottom);
        // r_premium hides the banner; otherwise a default ad request is loaded.
        if(IllustrationState.r_premium) { // premium users see no ad
            adView.setVisibility(View.GONE);
        }else {
            adView.setVisibility(View.VISIBLE);
            AdRequest.Builder adOptions = new AdRequest.Builder();
            AdRequest adRequest = adOptions.build();
            adView.loadAd(adRequest);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        float density = displayMetrics.density;
        // applyDimension turns 5 sp into 5 * scaledDensity pixels, dividing by density leaves 5 *
        // font scale, and times 2.625 gives 13.125 → 13 at normal font scale.
        IllustrationState.r_pixel = (int) Math.round(2.625 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, displayMetrics) / density);

        IllustrationState.r_disp_h = height;
        IllustrationState.r_disp_w = width;
        // Must run only once per instance, since it rescales the current value of layoutScale.
        layoutScale = (width * layoutScale) / 1080;
        textSize = IllustrationState.r_pixel;
        // DecimalFormat uses the last grouping interval for all groups, so this pattern groups by
        // threes: 1234567 formats as 1,234,567.
        formatter = new DecimalFormat("##,##,##,###");

        // These profile values are copied into IllustrationState and used to build the profile
        // block after the table.
        SharedPreferences reterieveData = getSharedPreferences("ProfileData", 0);
        IllustrationState.r_p_name = reterieveData.getString("p_name", "");
        IllustrationState.r_p_designation = reterieveData.getString("p_designation", "");
        IllustrationState.r_p_add1 = reterieveData.getString("p_add1", "");
        IllustrationState.r_p_add2 = reterieveData.getString("p_add2", "");
        IllustrationState.r_p_email = reterieveData.getString("p_email", "");
        IllustrationState.r_p_mobile = reterieveData.getString("p_mobile", "");

        // The inputs are copied into fields once; later changes to IllustrationState do not affect
        // this report.
        needCardSelection = IllustrationState.r_needCardSelection;
        age = IllustrationState.r_age;
        income = IllustrationState.r_income;
        incomeMode = IllustrationState.r_incomeMode;
        suffix = IllustrationState.r_suffix;
        name = IllustrationState.r_name;
        retirementAge = IllustrationState.r_rtmtAge;
        personalExpense = IllustrationState.r_psnlExp;
        bankRate = IllustrationState.r_intRate;
        inflationRate = IllustrationState.r_infRate;
        expGrowth = IllustrationState.r_expGrowth;
        existingInsurance = IllustrationState.r_eInsurance;
        existingSavings = IllustrationState.r_eSavings;

        pensionReq = IllustrationState.r_pnsnReq; //pension required
        tableHeadView = findViewById(R.id.tv_nr_tableHead);
        incomeTax = IllustrationState.r_incomeTax;

        profileView = findViewById(R.id.tv_nr_profile);
        profileImage = findViewById(R.id.icon_nr_profile);

        nameView = findViewById(R.id.tv_nr_name);
        descView = findViewById(R.id.tv_nr_desc);
        intro1View = findViewById(R.id.tv_nr_intro1);
        intro2View = findViewById(R.id.tv_nr_intro2);
        intro21View = findViewById(R.id.tv_nr_intro2_1);
        intro22View = findViewById(R.id.tv_nr_intro2_2);

        introImage1 = findViewById(R.id.iv_nr_Intro1);
        introImage2 = findViewById(R.id.iv_nr_Intro2);
        image31 = findViewById(R.id.iv_img_3_1);
        image32 = findViewById(R.id.iv_img_3_2);
        image33 = findViewById(R.id.iv_img_3_3);
        intro31View = findViewById(R.id.tv_nr_intro3_1);
        intro311View = findViewById(R.id.tv_nr_intro3_1_1);
        intro312View = findViewById(R.id.tv_nr_intro3_1_2);
        licView = findViewById(R.id.tv_nr_intro3_2_1);
        licPremiumView = findViewById(R.id.tv_nr_intro3_2_2);
        insuranceView = findViewById(R.id.tv_nr_intro3_3_1);
        insuranceAmountView = findViewById(R.id.tv_nr_intro3_3_2);
        // para to show the name with appropriate suffix as selected by the user
        nameView.setText(getString(R.string.prefixName, suffix, name));

        if (needCardSelection == 1) {
            // calculation of needs for family protection - used to calculate hlv
            imageName = "img_family_320";
            loadHeaderImage();
            introImage2.setImageResource(R.drawable.icons_insurance_1);
            image31.setImageResource(R.drawable.icons_money_box_100);
            image32.setImageResource(R.drawable.icons_insurance);
            image33.setImageResource(R.drawable.icons_insurance_2);

            long final_value;
            rowCount = 8; // first row is the table heading
            // Any other incomeMode leaves annualIncome and annualExpense at their default 0.
            if (incomeMode == 0) { // for income mode of yearly
                annualIncome = income;
                annualExpense = personalExpense;
            } else if (incomeMode == 1) { //for income mode monthly
                annualIncome = income * 12;
                annualExpense = personalExpense * 12;
            } else if (incomeMode == 2) { //for income mode daily
                annualIncome = income * 365;
                annualExpense = personalExpense * 365;
            }
            term = retirementAge - age;
            long expenseAtHorizon = annualIncome - annualExpense;
            // finding the hlv
            final_value = (expenseAtHorizon * term) + IllustrationState.r_totLiabilities;
            // Inflating and discounting both use yearly compounding over term: at 6% and 8% for 25
            // years, 8,000,000 * 4.2919 = 34,335,200 and / 6.8485 ≈ 5,013,536.
            double i = inflationRate / 100 + 1;
            double j = bankRate / 100 + 1;
            // adjusting for inflation and discounting them based on the bank rate.
            long inflatedValue = (long) (Math.pow(i, term) * final_value);
            long k = (long) (inflatedValue / Math.pow(j, term));
            // To round it to the lower value of ten thousand
            hlvAmount = (long) Math.floor(k / 10000.0f) * 10000L;
            //String[0] is used to show the table heading
            labels[0] = "";
            labels[1] = "Annual income";
            labels[2] = "Annual personal expense";
            labels[3] = "Net amount going to family(Inc-Exp)";
            labels[4] = "Total liabilities";
            labels[5] = "Income to be replaced in "+term+" years";
            labels[6] = "Amount adjusted for inflation @ " + inflationRate + "%";

            labels[7] = "HLV(adjusted for bank rate @ " + bankRate + "%)";
            values[0] = 0L;
            values[1] = annualIncome;
            values[2] = annualExpense;
            values[3] = expenseAtHorizon;
            values[4] = IllustrationState.r_totLiabilities;
            values[5] = final_value;
            values[6] = inflatedValue;
            values[7] = k;
            //Formation of texts
            presentAgeText = "Present Age:" + age + " Retirement Age:" + retirementAge;
            introText = "Human Life Value (HLV) is a number that tells the present value of your future income expenses, liabilities and investments.\n" +
                    "It helps to understand how much money would be required to secure the lives of your dependents with insurance, in case the family bread winner is no longer around.";
            introText2 = "I have calculated your HLV index and based on that inorder to alleviate the financial risk you should have a provision of at least";
            calcText = "The calculation is based on the assumption that your annual income is " +
                    "Rs." + annualIncome + ", your personal expenses are Rs." + annualExpense + " and " +
                    "the inflation rate is " + inflationRate + " % per annum.";
            descView.setText(presentAgeText);
            intro1View.setText(introText);
            intro2View.setText(introText2);
            intro21View.setText(String.valueOf("Rs. "+formatter.format(hlvAmount)));
            intro22View.setText(calcText);
            intro311View.setText("Your existing savings");
            intro312View.setText(String.valueOf(existingSavings));
            licView.setText("Your existing insurance");
            licPremiumView.setText(String.valueOf(existingInsurance));
            // Subtracts existing savings and insurance; a negative result is shown as 0.
            Long hlv_balance = hlvAmount - (existingSavings + existingInsurance);
            if (hlv_balance < 0) hlv_balance = 0L;
            String insuranceRequired = formatter.format(hlv_balance);
            insuranceView.setText("Insurance required now");
            insuranceAmountView.setText(String.valueOf("Rs."+insuranceRequired));
            insuranceAmountView.setBackgroundResource(R.color.wh_jr_orange);
            // The orange highlight marks the figure to act on; branch 4 sets no colour on this
            // view.
            insuranceAmountView.setTextColor(getResources().getColor(R.color.mycolor_white));
        } /*----------------------------END OF FAMILY PROTECTION SECTION--------------------------------*/

        else if (needCardSelection == 2) { //retirement

            imageName = "icons_old_family_320";
            loadHeaderImage();
            introImage2.setImageResource(R.drawable.icons_retirement);
            image31.setImageResource(R.drawable.icons_money_box_100);
            image32.setImageResource(R.drawable.icons_insurance);
            image33.setImageResource(R.drawable.icons_insurance_2);
            rowCount = 5; // first row is the table heading

            double i = inflationRate / 100 + 1, j = bankRate / 100 + 1;
            pensionYear = IllustrationState.r_pnsnYear; //future pension year or age

            /*-----------------------------------------------------------------------------------------*/
//          1. Find out how much monthly income you will need at the time of retirement     <-

            term = retirementAge - age;
            // Real return after inflation in percent: bank 8 and inflation 6 give 1.08 / 1.06 - 1
            // ≈ 1.887%.
            Double rate_1 = (j / i - 1) * 100;      // real rate of return after inflation, in percent
            // Number of pension years; with pension until 80 and retirement at 60 this is 20,
            // giving 240 months below.
            int pensionYears = pensionYear - retirementAge;                                        //time for which the corpus is required.
            double expense_1 = pensionReq;
            // Today's monthly need grown by yearly inflation: 30000 * 1.06^25 ≈ 128,757.
            long futureValue_1 = (long) (expense_1 * (Math.pow(i, term)));   // monthly expense at retirement
            months = pensionYears * 12.0;
            periodRate = rate_1;
            // Plain sum of the inflated monthly need over all pension months, with no growth
            // between months.
            double totalExpense = 1.0 * futureValue_1 * months;
            futureValue = totalExpense;                                    // total expense over the pension period
            // Discounts that whole sum once by the real rate compounded monthly over the pension
            // months: at 1.887% for 240 months the divisor is ≈ 1.458.
            double corpus_1 = totalExpense / Math.pow(1 + (periodRate / (12 * 100)), months);
            presentAmount = corpus_1;
            long retirementCorpus1 = Math.round(corpus_1);
            // computePlanValues reads this field, so it must be assigned before the call below.
            retirementCorpus = retirementCorpus1;

            targetFund = presentAmount; // monthly payment needed to build the corpus
            Double bankPeriodRate = CommonUtils.divideDouble(bankRate, 1.0, 100.0);
            // The sinking-fund payment is computed per year from the bank rate and spread over 12
            // months.
            long monthlyPayment = Math.round(sinkingFundPayment(targetFund, bankPeriodRate, term) / 12.0);

            // Fills sumAssured, licPremium and termForCalc, which the policy texts further down
            // display.
            computePlanValues();

            labels[0] = "";
            labels[1] = "Current monthly expenses";
            labels[2] = "Mly expenses at retirement(after " + term + " yrs)";
            labels[3] = "Pension corpus needed at retirement";
            labels[4] = "Mly payment required (@ " + bankRate + "%)";
            // Rows 5 and 6 lie beyond rowCount 5, so these entries are never shown in the table.
            labels[5] = String.valueOf(futureValue);
            labels[6] = "";
            values[0] = 0L;
            values[1] = pensionReq;
            values[2] = futureValue_1;
            values[3] = retirementCorpus1;
            values[4] = monthlyPayment;
            values[5] = 0L;
            values[6] = 0L;

            presentAgeText = "Present Age:" + age + " Retirement Age:" + retirementAge;
            introText = "We all have our aspirations and dreams for golden years of our life. To have a comfortable, secure" +
                    " and fun retirement, you need to build the financial cushion that will fund it all.\n" +
                    "Planning well in advance will help you ensure enough funds are available to help us live our dreams.";
            introText2 = "I have done your retirement need analysis and based on that the financial provision needed at your retirement age of " +
                    retirementAge + " years would be";
            calcText = "The calculation is based on the assumption that your current monthly expenses are " +
                    "Rs." + formatter.format(pensionReq) + " and pension is required at least till " + pensionYear + " years of age." +
                    "(Inflation @ " + inflationRate + "% and intrests @ " + bankRate + " %)";
            descView.setText(presentAgeText);
            intro1View.setText(introText);
            intro2View.setText(introText2);
            tableHeadView.setText("Retirement Need Analysis Calculation");
            String fv_display = formatter.format(retirementCorpus1);
            intro31View.setText("How to create retirement fund of Rs." + fv_display);
            intro21View.setText(String.valueOf("Rs. "+fv_display));
            intro22View.setText(calcText);
            intro311View.setText("Invested in bank @ " + bankRate + " % compound intrest");
            intro312View.setText(String.valueOf("Rs." + formatter.format(monthlyPayment) + "\nMonthly Payment"));

            /*--------------------------------LIC PRODUCT--------------------------------*/

            licView.setText("Invest in LIC policy SA:" + sumAssured + " (" + IllustrationState.r_plan_no + "-" + termForCalc + ")");
            licPremiumView.setText(String.valueOf("Rs."+formatter.format(licPremium)+"\nMonthly Payment"));
            licPremiumView.setBackgroundResource(R.color.wh_jr_orange);
            licPremiumView.setTextColor(getResources().getColor(R.color.mycolor_white));

            Long totalResources = (long) (existingSavings + existingInsurance);
            if (totalResources < 0) totalResources = 0L;
            String insuranceRequired1 = formatter.format(totalResources);
            insuranceView.setText("Additional benefits with LIC investment");
            insuranceAmountView.setText("Free " + sumAssured + " coverage + tax benefits");
        } /*----------------------------END OF RETIREMENT SECTION--------------------------------*/

        else if (needCardSelection == 3) { //child education

            imageName = "icons_child_320";
            loadHeaderImage();
            introImage2.setImageResource(R.drawable.icons_child_320_1);
            image31.setImageResource(R.drawable.icons_money_box_100);
            image32.setImageResource(R.drawable.icons_insurance);
            image33.setImageResource(R.drawable.icons_insurance_2);

            // The term runs from the current age to the required age, while the plan itself is
            // sized on propAge.
            reqAge = IllustrationState.r_reqAge;
            reqAmount = (long) IllustrationState.r_reqAmt;
            propAge = IllustrationState.r_prop_age;
            rowCount = 4;
            term = reqAge - age;

            periodRate = inflationRate;
            months = term * 12.0;
            presentAmount = reqAmount * 1.0;
            // amount needed at the required age, grown by inflation month by month
            double p = Math.pow(1 + (periodRate / (12 * 100)), months) * presentAmount;
            futureValue = p;
            long requiredAmount = Math.round(p);
            // futureValue is also the corpus computePlanValues uses for this branch, so it must be
            // set before that call.
            targetFund = futureValue;
            Double bankPeriodRate = CommonUtils.divideDouble(bankRate, 1.0, 100.0);
            long monthlyPayment = Math.round(sinkingFundPayment(targetFund, bankPeriodRate, term) / 12.0);
            computePlanValues();

            labels[0] = "";
            labels[1] = "Amount required as of now";
            labels[2] = "Amount required after "+term+" yrs)";
            // With rowCount 4 only rows 1 to 3 appear, so the label and value at index 4 are never
            // shown.
            labels[3] = "Mly payment required for the amount";
            labels[4] = "Mly payment required for Corpus(@ " + bankRate + "%)";
            labels[5] = String.valueOf(futureValue);
            labels[6] = "";
            values[0] = 0L;
            values[1] = reqAmount;
            values[2] = requiredAmount;
            values[3] = monthlyPayment;
            values[4] = 0L;
            values[5] = 0L;
            values[6] = 0L;

            presentAgeText = "Present Age:" + age + " Amt: req: age:" + reqAge;
            introText = "All parents aspire to provide the best educational opportunities to their children. \n" +
                    "But the major concern is that the cost of education is  skyroketing day by day.\n" +
                    "A proper financial planning, that too well in advance can help your child ensure best opportunities in life.";
            introText2 = "I have done educational need analysis of " + getString(R.string.prefixName, suffix, name) + " and " +
                    "based on that the financial provision needed at the age of " + reqAge + " years would be ";
            calcText = "The calculation is based on the assumption that you need at least " +
                    "Rs." + formatter.format(reqAmount) + " (as of now) on the " + reqAge + "st " +
                    "age of " + getString(R.string.prefixName, suffix, name) + " to meet the educational expenses.\n"
                    + "(Inflation @ " + inflationRate + "% and bank interest @ " + bankRate + " %)";
            descView.setText(presentAgeText);
            intro1View.setText(introText);
            intro2View.setText(introText2);
            tableHeadView.setText("Educational Expense Analysis Calculation");
            String fv_display = formatter.format(requiredAmount);
            intro31View.setText("How to create educational fund of Rs." + fv_display);
            intro21View.setText(String.valueOf("Rs. "+fv_display));
            // Blue highlights replace the orange used by the retirement branch.
            intro21View.setBackgroundResource(R.color.wh_jr_blue);
            intro22View.setText(calcText);
            intro311View.setText("Invested in bank @ " + bankRate + " % compound intrest");
            intro312View.setText(String.valueOf("Rs." + formatter.format(monthlyPayment) + "\nMonthly Payment"));

            /*-------------LIC PRODUCT-----------------------------------------------------*/
            licView.setText("Invest in LIC policy SA:" + sumAssured + " (" + IllustrationState.r_plan_no + "-" + termForCalc + ")");
            licPremiumView.setText(String.valueOf("Rs."+formatter.format(licPremium)+"\nMonthly Payment"));
            licPremiumView.setBackgroundResource(R.color.wh_jr_blue);
            licPremiumView.setTextColor(getResources().getColor(R.color.mycolor_white));
            /*-------------END OF LIC POLICY--------------------------------------------------*/
            Long totalResources = (long) (existingSavings + existingInsurance);
            if (totalResources < 0) totalResources = 0L;
            String insuranceRequired1 = formatter.format(totalResources);
            insuranceView.setText("Additional benefits with LIC investment");
            insuranceAmountView.setText("Free " + sumAssured + " coverage + tax benefits");
        } /*----------------------------END OF CHILD EDUCATION SECTION--------------------------------*/



        else if (needCardSelection == 4) {
            imageName = "icons_business_320";
            loadHeaderImage();
            introImage2.setImageResource(R.drawable.icons_insurance_1);
            image31.setImageResource(R.drawable.icons_money_box_100);
            image32.setImageResource(R.drawable.icons_insurance);
            image33.setImageResource(R.drawable.icons_insurance_2);
            rowCount = 7; // first row is the table heading

            if (incomeMode == 0) {
                annualIncome = income;
                annualExpense = personalExpense;
            } else if (incomeMode == 1) {
                annualIncome = income * 12;
                annualExpense = personalExpense * 12;
            } else if (incomeMode == 2) {
                annualIncome = income * 365;
                annualExpense = personalExpense * 365;
            }
            term = retirementAge - age;
            // Net yearly amount after both personal expense and income tax.
            long expenseAtHorizon = annualIncome - (annualExpense + incomeTax);

            double i = (double) (inflationRate + expGrowth) / (100) + 1;
            double j = bankRate / 100 + 1;
            // Growth and inflation are both in percent. Example: expGrowth 10 and inflation 6 give
            // 1.10 / 1.06 − 1 ≈ 0.0377.
            double k = (1 + expGrowth / 100.0) / (1 + inflationRate / 100) - 1;
            // Sum of a yearly amount growing at the real rate k over term years: net * ((1 +
            // k)^term - 1) / k. With net 500000, k 0.0377 and 20 years, 1.0377^20 ≈ 2.096 gives ≈
            // 14.5 million. If expGrowth equals inflationRate, k is 0 and 0/0 becomes NaN, which
            // the long cast turns into 0.
            long totalIncome = (long) (expenseAtHorizon * (Math.pow((1 + k), term) - 1) / k);
            // inflation-and-growth factor; its result is not used
            Math.pow(i, term);
//  discounted with the bank rate
            long presentWealth = (long) (totalIncome / Math.pow(j, term));
            // Rounds down to a whole 10000, as in the family branch.
            hlvAmount = (long) Math.floor(presentWealth / 10000.0f) * 10000L;
            labels[0] = "";
            labels[1] = "Annual income";
            labels[2] = "Annual personal expense";
            labels[3] = "Income tax";
            labels[4] = "Net amount going to family(Inc-(Exp+Tax))";
            labels[5] = "Wealth accumulated in " + term + " years @ " + expGrowth + " % growth";
            labels[6] = "Present value of the wealth to be created";
            values[0] = 0L;
            values[1] = annualIncome;
            values[2] = annualExpense;
            values[3] = incomeTax;
            values[4] = expenseAtHorizon;
            values[5] = totalIncome;
            values[6] = presentWealth;

            presentAgeText = "Present Age:" + age + " Retirement Age:" + retirementAge;
            introText = "Wealth Protection Calculator can help you to calculate the amount of wealth you are likely to create in your earning period.\n" +
                    "It also will help you to understand how much coverage is needed to protect your future wealth in case of an unfortunate event in your earning period.";
            introText2 = "Inorder to protect the wealth to be created in the future, you should have a provision of at least";
            calcText = "The calculation is based on the assumption that your annual income is " +
                    "Rs." + annualIncome + ", personal expenses are Rs." + annualExpense +
                    " and the inflation rate is " + inflationRate + " % per annum. The expected growth in your income is " + expGrowth + "%.";
            descView.setText(presentAgeText);
            intro1View.setText(introText);
            intro2View.setText(introText2);
            intro21View.setText(String.valueOf("Rs. "+formatter.format(hlvAmount)));
            intro22View.setText(calcText);
            intro311View.setText("Your existing savings");
            intro312View.setText(String.valueOf(existingSavings));
            licView.setText("Your existing insurance");
            licPremiumView.setText(String.valueOf(existingInsurance));
            // Existing savings and insurance are subtracted and a negative gap is shown as 0.
            Long hlv_balance = hlvAmount - (existingSavings + existingInsurance);
            if (hlv_balance < 0) hlv_balance = 0L;
            String insuranceRequired = formatter.format(hlv_balance);
            insuranceView.setText("Insurance required now");
            insuranceAmountView.setText(String.valueOf("Rs."+insuranceRequired));
        } /*----------------------------END OF WEALTH PROTECTION SECTION--------------------------------*/


        /*--------------------------------FORM THE TABLEs----------------------------------------------*/
        TableLayout table = findViewById(R.id.nr_calc_table);

         // Row 0 is the fixed header; rows 1 to rowCount - 1 show labels and raw values without
         // the formatter. addView at index i places these rows before any rows the layout already
         // holds.
         for (int i = 0; i < rowCount; i++) {
            TableRow row = new TableRow(this);
            TableRow.LayoutParams lpRow = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(lpRow);
            TextView tv1 = new TextView(this);
            TextView tv2 = new TextView(this);
            tv1.setTextSize(textSize);
            tv2.setTextSize(textSize);
            // Label and amount columns take 760 and 250 parts of 1000, scaled by layoutScale.
            CalcHelper.setProportionalWidth(layoutScale, 760, 1000, tv1);// width scaled to the screen
            CalcHelper.setProportionalWidth(layoutScale, 250, 1000, tv2);
            tv1.setPadding(10,1,10,1);
            tv2.setPadding(10,1,10,1);
            if (i == 0) {
                tv1.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                tv2.setBackgroundResource(R.drawable.tv_newcol_pastel_green);
                tv1.setTextColor(ContextCompat.getColor(this, R.color.mycolor_dark_brown));
                tv2.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                tv1.setText("Item ");
                tv2.setText("Amount");
                tv1.setGravity(Gravity.START);
                tv2.setGravity(Gravity.END);
            } else {
                tv1.setBackgroundResource(R.drawable.tv_custom_background);
                tv2.setBackgroundResource(R.drawable.tv_custom_background);
                tv1.setTextColor(ContextCompat.getColor(this,R.color.mycolor_dark_brown));
                tv1.setText(labels[i]);
                tv2.setText(String.valueOf(values[i]));
                tv1.setGravity(Gravity.START);
                tv2.setGravity(Gravity.END);
            }
            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(tv1, lpRow);
            row.addView(tv2, lpRow);
            table.addView(row, i);
        }
        /*--------------------------------END OF FORM THE TABLEs----------------------------------------------*/


        /*	Profile data from shared Preferences*/
        String profile = IllustrationState.r_p_name + "\n" + IllustrationState.r_p_designation +
                "\nE-Mail : " + IllustrationState.r_p_email +
                "\nMobile : " + IllustrationState.r_p_mobile;
        profileView.setText(profile);

        SharedPreferences profileData = getSharedPreferences("ProfileData", 0);
        String encodedImage = profileData.getString("p_image", "");
        // An empty stored image leaves the icon from the layout in place.
        if (encodedImage.length() != 0) {
            byte[] b = Base64.decode(encodedImage, Base64.DEFAULT);
            Bitmap bMap = BitmapFactory.decodeByteArray(b, 0, b.length);
            profileImage.setImageBitmap(bMap);
        }
    }

    // adding options from menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_poster, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle item selection
        int id = item.getItemId();            //get item id

        if (id == R.id.bt_profile_menu) {
            startActivity(new Intent(this, ProfileDataEntry.class));
        }

        if(id==R.id.bt_about_menu_data){
            startActivity(new Intent(this, AboutActivity.class));
        }
        // to share the screen
        if (id == R.id.bt_share_menu) {
            // The report is rendered, written to images/shared_image.png in the cache directory
            // (overwriting the previous one) and shared by content URI.
            scrollView =  findViewById(R.id.scrollview_needReport);
            Bitmap b = getBitmapFromView(scrollView);

            Uri bmpUri = null;
            File imagesFolder = new File(this.getCacheDir(), "images");
            try {
                imagesFolder.mkdirs();
                File file = new File(imagesFolder, "shared_image.png");
                FileOutputStream out = new FileOutputStream(file);
                // PNG is lossless, so the quality value 90 has no effect on the output.
                b.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
                out.close();
                // The authority string has to match a FileProvider declared for the app, or
                // getUriForFile throws.
                bmpUri = FileProvider.getUriForFile(this, "com.evmezo.creation_plan.provider", file);

            } catch (IOException e) {
                // After an IOException bmpUri stays null, and the share intent below is still
                // sent.
                Log.d("", "IOException while trying to write file for sharing: " + e.getMessage());

            }

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            // Gives the receiving app read access to the content URI for this share.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.setType("image/png");

            startActivity(sendIntent);
        }
        // plan features screen
        if (id == R.id.bt_plan_features_menu) {
            startActivity(new Intent(this, PlanFeatures.class));
        }

        return super.onOptionsItemSelected(item);
    }
}
