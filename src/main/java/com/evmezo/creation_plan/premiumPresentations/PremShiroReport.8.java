package com.evmezo.creation_plan.premiumPresentations;

import static app.ui.listeners.IllustrationState.*;

import app.ui.listeners.CalcHelper;

import app.databinding.PremShiroReportBinding;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.evmezo.creation_plan.R;

import app.plan.listeners.CustPdfBinding;

import app.premium.listeners.PurposeImageListener;
import app.premium.listeners.ReportVisibilityListener;
import app.database.DatabaseAccess;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Objects;

// Premium presentation report: premiums per mode, benefit tables, IRR and the show/hide sections.
public class PremShiroReport extends AppCompatActivity {
    public final String logTag;
    public String premImageName,headerImageAsset,illustrationNote,clientName,captionText;
    public int planCode,entryAge;
    public long sumAssured2;
    public Long abSumAssured;
    public Boolean isMale;
    public int policyTerm,premiumTerm,chartValue,screenHeight,textSize,fontScale,heightFactor,adjustedHeightFactor;
    public PremShiroReportBinding binding;
    // Show and hide buttons of the report sections
    public ImageView hidePremButton,showPremButton;
    public ImageView hideMaturityButton,showMaturityButton;
    public ImageView hidePlanWorksButton,showPlanWorksButton;
    public ImageView hideProfileButton,showProfileButton;
    public ImageView hideWhyButton,showWhyButton;
    public ImageView hideGraphButton,showGraphButton;
    public ImageView hideBenefitImgButton,showBenefitImgButton;
    public ImageView hideBenCoverBasicButton,showBenCoverBasicButton;
    public ImageView hideCirButton,showCirButton;
    public ImageView hideBenPaidUpButton,showBenPaidUpButton;
    public TextView fyPremHeadText,syPremHeadText,introView,benefitDescriptionView; // in Why section
    public TextView ageView,maturitySubHeadText;  // Maturity Report
    public TextView ageLabel,detailView5,detailView3; // Maturity Report Image
    public TextView headingView,bonusLabel,detailView1;    // Maturity Report Image
    public TextView benefitView1,benefitView2,benefitView3,benefitView4,amountView,detailView2;
    public TextView repNameText,descriptionAmountText,agentDetailsView; //HeaderReport
    public TextView benefitTextView,repDescText;   //HeaderReport
    public ImageView profileIcon,headerImageView,purposeImageView,planImage;
    public LinearLayout premiumLayout,benPaidUpLayout;
    public LinearLayout whyLayout,benCoverBasicLayout,benefitImgLayout;
    public LinearLayout mainGraphLayout,maturityLayout,cirLayout;
    public LinearLayout howPlanLayout;
    public RelativeLayout cirRelativeLayout;
    public CardView profileCard;
    public TextView whyHeaderText;
    // Premium rate, rider rate and rebates
    public Double baseRate,addbRate,loadingRate,sbLoadingRate,saRebate;
    // Mode factors: annual, half-yearly, quarterly, monthly
    public final Double rateLow,rateHalfYearly,rateHigh,rateMonthly;
    public Boolean enabledFlag,hasRider,hasProfileImage;
    // Rounded premiums per mode
    public Long annualPremium,benefitSecond,quarterlyPremium,monthlyPremium;
    // Yearly cash flows used for the IRR
    public final Long[] cashOutflows,cashInflows;
    public String footerText,irrText,planTitle; // Show Only IF Requires
    public BigDecimal irr; // Show Only IF Requires
    public int rowCount; // Pass to Methods

    // CIR premiums per mode
    public final Double[] cirBenefitComponents;

    public DecimalFormat moneyFormat;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PremShiroReportBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.o();
        // FLAG_SECURE keeps the report out of screenshots and shows it blank in the recent-apps
        // list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getSupportActionBar().n(true);

        hasProfileImage=r_imgUploaded;
        // Premium features require the premium flag without the rewarded flag.
        enabledFlag= r_premium && !r_rewarded;

        SharedPreferences sharedPreferencesUser=getSharedPreferences("ProfileData",MODE_PRIVATE);
        r_p_name=sharedPreferencesUser.getString("p_name","");
        r_p_designation=sharedPreferencesUser.getString("p_designation","");
        r_p_add1=sharedPreferencesUser.getString("p_add1","");
        r_p_add2=sharedPreferencesUser.getString("p_add2","");
        r_p_email=sharedPreferencesUser.getString("p_email","");
        r_p_mobile=sharedPreferencesUser.getString("p_mobile","");

        premImageName=sharedPreferencesUser.getString("prem_img","");

        planCode=r_plan_no;

        hidePremButton =findViewById(R.id.bt_s_hidePrem); showPremButton=findViewById(R.id.bt_s_showPrem);
        hideMaturityButton =findViewById(R.id.bt_s_hideMaturity); showMaturityButton=findViewById(R.id.bt_s_showMaturity);
        hideBenefitImgButton =findViewById(R.id.bt_s_hideBenefitImg); showBenefitImgButton=findViewById(R.id.bt_s_showBenefitImg);
        hidePlanWorksButton =findViewById(R.id.bt_s_hidePlanWorks); showPlanWorksButton=findViewById(R.id.bt_s_showPlanWorks);
        hideBenCoverBasicButton =findViewById(R.id.bt_s_hideBenCoverBasic); showBenCoverBasicButton=findViewById(R.id.bt_s_showBenCoverBasic);
        hideBenPaidUpButton =findViewById(R.id.bt_s_hideBenPaidUP); showBenPaidUpButton=findViewById(R.id.bt_s_showBenPaidUP);
        hideCirButton =findViewById(R.id.bt_s_hideCIR); showCirButton=findViewById(R.id.bt_s_showCIR);
        hideProfileButton =findViewById(R.id.bt_s_hideProfile); showProfileButton=findViewById(R.id.bt_s_showProfile);
        hideWhyButton =findViewById(R.id.bt_s_hideWhy); showWhyButton=findViewById(R.id.bt_s_showWhy);
        hideGraphButton =findViewById(R.id.bt_s_hideGraph); showGraphButton=findViewById(R.id.bt_s_showGraph);

        // Why Plan
        fyPremHeadText =findViewById(R.id.tv_s_prFYPremHead); syPremHeadText =findViewById(R.id.tv_s_prSYPremHead);
        TextView daily_visibility_before = findViewById(R.id.tv_s_prDaily_premium);
        TextView daily_visibility_after =findViewById(R.id.tv_s_prDaily_premium_2);
        // DecimalFormat uses only the last grouping interval, so this pattern groups in threes:
        // 1234567 becomes "1,234,567".
        moneyFormat=new DecimalFormat("##,##,##,##,##,###");

        introView=findViewById(R.id.tv_s_prSubWhy_1); benefitDescriptionView =findViewById(R.id.tv_s_prSubWhy_2);

        // Premium Report
        maturitySubHeadText =findViewById(R.id.tv_s_maturitySubHead);

        // HeaderReport:: Profile
        agentDetailsView=findViewById(R.id.tv_s_profile_pr);

        // Top Section
        repNameText =findViewById(R.id.tv_s_prRepName); ageView =findViewById(R.id.tv_s_prRepAge);
        descriptionAmountText=findViewById(R.id.tv_s_prRepDescriptionAmt);
        benefitTextView =findViewById(R.id.tv_s_pr_CIR_Details); profileIcon=findViewById(R.id.icon_s_PRreport_profile);
        RelativeLayout why_layout=findViewById(R.id.relative_s_Why);

        // Check Premium Version
        enabledFlag = r_premium && !r_rewarded;

        // Profile data read again
         sharedPreferencesUser=getSharedPreferences("ProfileData",MODE_PRIVATE);
        r_p_name=sharedPreferencesUser.getString("p_name","");
        r_p_designation=sharedPreferencesUser.getString("p_designation","");
        r_p_add1=sharedPreferencesUser.getString("p_add1","");
        r_p_add2=sharedPreferencesUser.getString("p_add2","");
        r_p_email=sharedPreferencesUser.getString("p_email","");
        r_p_mobile=sharedPreferencesUser.getString("p_mobile","");

        premImageName=sharedPreferencesUser.getString("prem_img","");

        // Plan 947 always turns CIR on. This must happen before the CIR layout visibility is set
        // further down.
        if (planCode==947) r_cir=true;

        // NRI cases zero both loading rates.
        if (r_nri) {loadingRate=0.0; sbLoadingRate=0.0;} // Reset to Zero if NRI is selected

        // Show Plan Purpose Options
        if (r_presentationId==5) {
            binding.rgPresentationPurpose.setVisibility(View.VISIBLE);
            binding.tv936PurposeHead.setVisibility(View.VISIBLE);
        } else {
            binding.rgPresentationPurpose.setVisibility(View.GONE);
            binding.tv936PurposeHead.setVisibility(View.GONE);
        }
        headerImageView = findViewById(R.id.iv_s_PreRepImageView);
        repDescText =findViewById(R.id.tv_s_prRepDesc);
        purposeImageView = findViewById(R.id.iv_s_PrIntTrends);
        planImage =findViewById(R.id.iv_s_pr_plan_benefit);
        whyHeaderText=findViewById(R.id.tv_s_prHeaderWhy);

        whyLayout =findViewById(R.id.linear_s_Why);
        premiumLayout=findViewById(R.id.linear_s_Premium);
        maturityLayout=findViewById(R.id.linear_s_Maturity);
        cirLayout =findViewById(R.id.linear_s_CIR);
        cirRelativeLayout=findViewById(R.id.rl_s_CIR);
        mainGraphLayout =findViewById(R.id.linear_s_MainGraph);
        howPlanLayout=binding.includeHowPlan.getRoot(); binding.includeHowPlan.tvHowPlanHead.setVisibility(View.GONE);
        benCoverBasicLayout =findViewById(R.id.linear_s_BenCoverBasic);
        benefitImgLayout =findViewById(R.id.linear_s_BenefitImg);
        benPaidUpLayout=findViewById(R.id.linear_s_BenPaidUP);
        profileCard =findViewById(R.id.pr_s_profileCard);

        //Set Rider Layout According to Rider Availability in Plan
        // CIR::
        if (r_cir) {
            cirLayout.setVisibility(View.VISIBLE);
            cirRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            cirLayout.setVisibility(View.GONE);
            cirRelativeLayout.setVisibility(View.GONE);
        }

        // For Image Report
        headingView =findViewById(R.id.tv_s_pr_img_age1);
        bonusLabel =findViewById(R.id.tv_s_pr_img_age2);
        detailView1 =findViewById(R.id.tv_s_pr_img_age3);
        ageLabel =findViewById(R.id.tv_s_pr_img_sb);
        detailView3 =findViewById(R.id.tv_s_pr_img_matruity);
        detailView5 =findViewById(R.id.tv_s_pr_img_premium);
        detailView2 =findViewById(R.id.tv_s_pr_img_cover1);

        benefitView1=binding.includeHowPlan.tvHowPlan1; benefitView2=binding.includeHowPlan.tvHowPlan2;
        benefitView3=binding.includeHowPlan.tvHowPlan3; benefitView4=binding.includeHowPlan.tvHowPlan4;
        amountView=binding.includeHowPlan.tvHowPlan5;

        planCode=r_plan_no;
        entryAge=r_age; sumAssured2=r_sa; abSumAssured=r_ab_sa; illustrationNote=r_name;
        clientName=r_suffix;
        // Suffix positions 1, 3 and 7 are treated as not male. This flag picks header images and
        // the CIR rate.
        isMale=! (r_suffix_position==1 || r_suffix_position==3 || r_suffix_position==7);
        policyTerm=r_term; premiumTerm=r_ppt;

        // Image Report :: header image chosen unless a profile image was uploaded
        String savedAgentImageFile=sharedPreferencesUser.getString("prem_img","");
        // Header assets are picked only when no profile image was uploaded or the saved "prem_img"
        // name is empty. Otherwise the layout's own header is kept.
        if (hasProfileImage && savedAgentImageFile.length()!=0 ){

        } else {
            // Code "01" depends on the presentation id, gender and age. Every other code maps
            // straight to one asset, and unknown codes fall back to savings1.png.
            switch (r_select_img) {
                case "01":
                    if (r_presentationId == 3) {
                        if (isMale) {
                            headerImageAsset = "img_shiromani.png";
                        } else {
                            headerImageAsset = "img_shiromani_f.png";
                        }
                    } else if (r_presentationId==4){
                        if (isMale) {
                            headerImageAsset = "img_bima_shree.png";
                        } else {
                            headerImageAsset = "img_bima_shree_f.png";
                        }
                    } else if (r_presentationId==5){
                        if (entryAge<18) headerImageAsset = "img_prem_936_family.png";
                        else if (isMale)  headerImageAsset = "img_prem_936_m.png";
                        else headerImageAsset = "img_prem_936_f.png";

                    } else if (r_presentationId==6){
                        // For presentation 6, a family image is used only for entry ages 31 to 35.
                        // For presentation 5, the family image is used for entry ages below 18.
                        if (entryAge>30 && entryAge<36) headerImageAsset = "img_prem_933_family.png";
                        else if (isMale)  headerImageAsset = "img_prem_933_m.png";
                        else headerImageAsset = "img_prem_933_f.png";
                    }
                    break;
                case "02":
                    headerImageAsset = "man1.png";
                    break;
                case "03":
                    headerImageAsset = "woman1.png";
                    break;
                case "04":
                    headerImageAsset = "children1.png";
                    break;
                case "05":
                    headerImageAsset = "children2.png";
                    break;

                case"06":
                    headerImageAsset="img_child_1.png";
                    break;

                case "07":
                    headerImageAsset = "img_family_2.png";
                    break;

                case "08":
                    headerImageAsset = "img_family_3.png";
                    break;

                case "09":
                    headerImageAsset = "img_family_4.png";
                    break;

                case "10":
                    headerImageAsset = "img_family_5.png";
                    break;
                case "11":
                    headerImageAsset = "img_family_6.png";
                    break;
                case "12":
                    headerImageAsset = "img_family_7.png";
                    break;
                case "13":
                    headerImageAsset = "img_family_8.png";
                    break;
                case "14":
                    headerImageAsset = "img_report_1.webp";
                    break;

                case "15":
                    headerImageAsset = "money1.png";
                    break;
                case "16":
                    headerImageAsset = "money2.png";
                    break;
                case "17":
                    headerImageAsset = "retirement1.png";
                    break;
                case "18":
                    headerImageAsset = "retirement2.png";
                    break;
                case "19":
                    headerImageAsset = "retirement3.png";
                    break;
                case "20":
                    headerImageAsset = "share_market1.png";
                    break;
                case "21":
                    headerImageAsset = "health_insurance1.png";
                    break;
                case "22":
                    headerImageAsset = "health_insurance2.png";
                    break;

                default:
                    headerImageAsset = "savings1.png";
                    break;
            }
        } // agent/client Image Selection ENDS

        String headerTitle = "Why " + r_plan_name + "??";
        whyHeaderText.setText(headerTitle);
        try
        {
            // A missing or unreadable asset is caught and logged, and the ImageView keeps whatever
            // it already showed.
            InputStream stream = getAssets().open(headerImageAsset);
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            headerImageView.setImageBitmap(bitmap); }
        catch(Exception e)
        { e.printStackTrace(); }

        // Font Management
        sharedPreferencesUser=getSharedPreferences("ProfileData",MODE_PRIVATE);
        // The stored adjustment must be a whole number in text form, because parseInt throws on
        // anything else. It falls back to "5" only when the key is missing.
        r_fontSizeAdjValue=Integer.parseInt(sharedPreferencesUser.getString("p_font_adj_value","5"));

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        r_disp_h=displayMetrics.heightPixels;
        r_disp_w=displayMetrics.widthPixels;
        chartValue =displayMetrics.widthPixels;
        screenHeight =displayMetrics.heightPixels;
        float density=displayMetrics.density;
        Log.d("findScreen","Width:"+chartValue +" Height:"+ screenHeight +" Density:"+density);
        int fontPixelTemp1,fontPixelTemp2,fontPixelFinal;
        // Scaled 5sp is multiplied by 2.625 and divided by density, so only the font scale changes
        // the result. At font scale 1.0 this gives 13.125, which rounds to 13. With the default
        // adjustment "5" the final size is 5 - 3 + 13 = 15.
        fontPixelTemp1=(int) (Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP
                ,5,displayMetrics)*2.625/density));
        fontPixelTemp2 = fontPixelTemp1; fontPixelFinal=r_fontSizeAdjValue-3+fontPixelTemp2;
        r_pixel=fontPixelFinal; textSize=fontPixelFinal;
        // Width relative to 1080 in thousandths, using integer division. A width of 1080 gives
        // 1000 and a width of 720 gives 666.
        fontScale =chartValue *1000/1080;
        // Each branch works in whole pixels with integer division. A height of 2400 gives
        // (606*1000)/2400 = 252. Heights of 2300 or less that are above 1500 use the squared form,
        // which is never negative.
        if (  screenHeight >2300) {
            adjustedHeightFactor =( screenHeight -1794)*1000/ screenHeight;
        } else if (  screenHeight >1530) {
            // For a height of 1920: 126*126/(1920*2) = 15876/3840 = 4. The same value goes into
            // both fields.
            adjustedHeightFactor = heightFactor = ( screenHeight -1794)*( screenHeight -1794)/( screenHeight *2);
        } else if (  screenHeight >1500) {
            // For a height of 1520: (-274)*(-274)/(1520*3) = 75076/4560 = 16.
            adjustedHeightFactor = heightFactor = ( screenHeight -1794)*( screenHeight -1794)/( screenHeight *3);
        } else {
            heightFactor = 0;
            // Below 1501 the factor is negative. For a height of 1280: -514000/1794 truncates
            // toward zero to -286.
            adjustedHeightFactor = ( screenHeight -1794)*1000/1794;
        }
        Log.d("findScreen","W-factor:"+ fontScale +" H-factor:"+ heightFactor +" n-h-factor:"+ adjustedHeightFactor);

        loadPlanData();

        // SA Rebate
        if (planCode==947) {
            if (sumAssured2>49500000 ) saRebate=0.5;
            else if (sumAssured2>19500000) saRebate=0.3;
            else saRebate=0.0;
            planTitle="Exclusive Plan For Exclusive People";
        }
        else if (planCode==948) {
            if (sumAssured2>4900000 ) saRebate=0.5;
            else if (sumAssured2>1900000) saRebate=0.3;
            else saRebate=0.0;
            planTitle="Exclusive Plan For Exclusive People";
        }
        else if (planCode==936) {
            // For plan 936, a sum assured of 1,000,000 falls in the second band, so the rebate is
            // 1.5.
            if (sumAssured2>1490000) saRebate=1.75;
            else if (sumAssured2>990000) saRebate=1.5;
            else if (sumAssured2>490000 ) saRebate=1.25;
            else saRebate=0.0;
            planTitle="Low Premium - High Maturity Benefit";
        }
        else if (planCode==933) {
            if (sumAssured2>495000 ) saRebate=3.0;
            else if (sumAssured2>195000) saRebate=2.0;
            else saRebate=0.0;
            planTitle="360 Degree Protection To Your Family";
        }
        // Annual Premium
        annualPremium =CalcHelper.roundPremQuotient((rateLow*baseRate-saRebate)*sumAssured2,1000.0);
        // Half Yearly Premium
        benefitSecond = CustPdfBinding.roundPrem((rateHalfYearly * baseRate - saRebate) * sumAssured2 /2000.0);
        // Quarterly
        quarterlyPremium = CustPdfBinding.roundPrem((rateHigh * baseRate - saRebate) * sumAssured2 /4000.0);
        // Monthly
        monthlyPremium = CustPdfBinding.roundPrem((rateMonthly * baseRate - saRebate) * sumAssured2 /12000.0);
        Log.d(logTag,"saRebate:"+saRebate+" Ab SA"+abSumAssured);
        // Add Rider (ADDB) premium on the AB sum assured
        double rebate=0.0;
        if (planCode==947 || planCode==948){
            if (r_addADDB) {
                if (policyTerm==20) rebate=1.15;
                else if (policyTerm==18) rebate=1.20;
                else if (policyTerm==16) rebate=1.25;
                else rebate=1.30;
            } else rebate=1.0;
        } else if (planCode==936) {
            rebate=addbRate;
        }   else if (planCode==933) {
            rebate=addbRate;
        }
        // The current mode premium is passed in, so the rider amount is combined with the base
        // premium computed above. abSumAssured is unboxed here and must not be null.
        annualPremium = CalcHelper.roundQuotientPlus((abSumAssured * rebate), 1000.0,annualPremium);
        benefitSecond = CalcHelper.roundQuotientPlus((abSumAssured * rebate), 2000.0,benefitSecond);
        quarterlyPremium = CalcHelper.roundQuotientPlus((abSumAssured * rebate), 4000.0,quarterlyPremium);
        monthlyPremium = CalcHelper.roundQuotientPlus((abSumAssured * rebate), 12000.0,monthlyPremium);
        boolean isMale2=isMale;

        // CIR premium
        long sumAssured=r_cir_sa;
        DatabaseAccess db=DatabaseAccess.getInstance(this);
        db.open();
        double cirRateMale=db.getCirTP(planCode,true,r_term,r_ppt);
        double cirRateFemale=db.getCirTP(planCode,false,r_term,r_ppt);
        db.close();
        Double cirRate=cirRateMale; if (!isMale2) cirRate=cirRateFemale;
        // Index 0 is left unused; slots 1 to 4 hold annual, half-yearly, quarterly and monthly.
        // Example: rateLow 1.0, cirRate 2.5, SA 500,000 gives 1250.0 annual.
        cirBenefitComponents[1]=  rateLow*cirRate*sumAssured/1000.0;
        cirBenefitComponents[2]=  rateHalfYearly*cirRate*sumAssured/2000.0;
        cirBenefitComponents[3]= rateHigh*cirRate*sumAssured/4000.0;
        cirBenefitComponents[4]=  rateMonthly*cirRate*sumAssured/12000.0;
        // CIR amounts are rounded separately and added last, after the base premium and ADDB
        // totals.
        annualPremium= annualPremium+Math.round(cirBenefitComponents[1]);
        benefitSecond=benefitSecond+Math.round(cirBenefitComponents[2]);
        quarterlyPremium=quarterlyPremium+Math.round(cirBenefitComponents[3]);
        monthlyPremium=monthlyPremium+Math.round(cirBenefitComponents[4]);

        // Runs after all three premium parts are summed, so it sees the final mode premiums.
        if (r_termAssurance) {
            computeRoundedBenefits();
        }
        Log.d(logTag,"Term:"+policyTerm+" ADDB:"+r_addADDB+" AB_SA:"+abSumAssured+" Limited:"+r_ltd);

        // Yearly values must exist before any table or chart below reads them.
        computeYearlyValues();

        fillPremiumTable();
        populatePremiumTable();
        // Presentations 3 and 4 use the limited or regular schedule depending on r_ltd.
        // Presentations 5 and 6 use the deferred schedule instead.
        if (r_presentationId==3 || r_presentationId==4) {

            if (r_ltd) {
                refreshPlanDisplay();
            } else {
                refreshPlanDisplayAlt();
            }
            fillMaturityTable();
            if (r_taxBenefitFlag) applyTaxBenefits();

            // The settlement table is filled only when the settlement check passes. hasRider
            // stores that result, not rider availability.
            if (r_settlementFlag) {
                hasRider = checkSettlementAmount();
                Log.d(logTag, "SettlementOK:"+hasRider);
                if (hasRider) {
                    fillSettlementTable();
                }
            }
            if (r_ltd) computeMaturitySchedule();
            else computeBenefitSchedule();
            buildBenefitTable();
            fillReportTexts();
            fillFooterTable();
            buildFooterTable();
            calculateSchedule(premiumTerm, r_sa);
            fillBenefitTable();
            buildReturnsChart();
            drawPieChart();
            loadProfileImage();


        } else if (r_presentationId==5) {

            // The purpose is preset from the settlement year (15 or 5) or a 25-year term,
            // otherwise the general image is shown. This runs before the listener is attached, so
            // the initial setChecked does not fire it.
            if (r_settlementFlag && r_settlement_year==15) {
                binding.rbPension.setChecked(true);
                purposeImageView.setImageResource(R.drawable.img_936_purpose_retirement);
            } else if (r_settlementFlag && r_settlement_year==5) {
                binding.rbEdu.setChecked(true);
                purposeImageView.setImageResource(R.drawable.img_936_purpose_education);
            } else if (policyTerm==25 ) {
                binding.rbWealth.setChecked(true);
                purposeImageView.setImageResource(R.drawable.img_936_purpose_wealth);
            } else purposeImageView.setImageResource(R.drawable.img_936_purpose_general);
            binding.tvSPrHeaderBenAdv.setText("Benefit Table - Advanced");
            binding.rgPresentationPurpose.setOnCheckedChangeListener(new PurposeImageListener(this));
            updatePlanDetails();
            fillMaturityHighlightTable();
            if (r_taxBenefitFlag) applyTaxBenefits();

            if (r_settlementFlag) {
                hasRider = checkSettlementAmount();
                Log.d(logTag, "SettlementOK:"+hasRider);
                if (hasRider) {
                    fillSettlementTable();
                }
            }
            fillFooterTable();
            fillReportTexts();
            computeDeferredSchedule();
            buildFooterTable();
            buildBenefitTable();
            populateBenefitTable();
            buildReturnsChart();
            drawPieChart();
            loadProfileImage();


        } else if (r_presentationId==6) {
            updatePlanDetails();
            fillMaturityHighlightTable();
            if (r_taxBenefitFlag) applyTaxBenefits();

            if (r_settlementFlag) {
                hasRider = checkSettlementAmount();
                Log.d(logTag, "SettlementOK:"+hasRider);
                if (hasRider) {
                    fillSettlementTable();
                }
            }
            fillFooterTable();
            fillReportTexts();
            computeDeferredSchedule();
            buildFooterTable();
            buildBenefitTable();
            populateBenefitTable();
            buildReturnsChart();
            drawPieChart();
            loadProfileImage();

            binding.tvSPrHeaderBenAdv.setText("Benefit Table - Advanced");
            purposeImageView.setImageResource(R.drawable.img_933_features);
        }

        // Display IRR
        if (r_irr) {
            // The flows start at index 1 of both arrays, so year 0 is left out and rowCount - 1
            // values are sent. rowCount must be at least 1, and both arrays must hold rowCount
            // entries.
            double [] amount=new double[rowCount-1];
            for (int jj=0;  jj<amount.length ;jj++) {
                // Net flow per year is inflow minus outflow. A year with premium 10,000 and no
                // benefit gives -10000.0.
                amount[jj]=-1*cashOutflows[jj+1]*1.0+cashInflows[jj+1]*1.0;
                Log.d(logTag,"CashFlow:"+jj+" "+amount[jj]);
            }
            irr= CustPdfBinding.getAnnualIrr(amount);
            binding.crdShiroIRR.setVisibility(View.VISIBLE);
            irrText="Internal Rate Of Returns(IRR): "+irr+" %";
            binding.tvShiroIRR.setText(irrText);
        } else {
            binding.crdShiroIRR.setVisibility(View.GONE);
        }

        // Show and hide listeners of the report sections
        hidePremButton.setOnClickListener(new ReportVisibilityListener(this,0));
        showPremButton.setOnClickListener(new ReportVisibilityListener(this,2));
        hideMaturityButton.setOnClickListener(new ReportVisibilityListener(this,3));
        showMaturityButton.setOnClickListener(new ReportVisibilityListener(this,4));
        hidePlanWorksButton.setOnClickListener(new ReportVisibilityListener(this,5));
        showPlanWorksButton.setOnClickListener(new ReportVisibilityListener(this,6));
        hideBenCoverBasicButton.setOnClickListener(new ReportVisibilityListener(this,7));
        showBenCoverBasicButton.setOnClickListener(new ReportVisibilityListener(this,8));
        hideCirButton.setOnClickListener(new ReportVisibilityListener(this,9));
        showCirButton.setOnClickListener(new ReportVisibilityListener(this,10));
        hideProfileButton.setOnClickListener(new ReportVisibilityListener(this,11));
        showProfileButton.setOnClickListener(new ReportVisibilityListener(this,12));
        hideWhyButton.setOnClickListener(new ReportVisibilityListener(this,13));
        showWhyButton.setOnClickListener(new ReportVisibilityListener(this,14));
        hideGraphButton.setOnClickListener(new ReportVisibilityListener(this,15));
        showGraphButton.setOnClickListener(new ReportVisibilityListener(this,16));
        hideBenefitImgButton.setOnClickListener(new ReportVisibilityListener(this,17));
        showBenefitImgButton.setOnClickListener(new ReportVisibilityListener(this,18));
        hideBenPaidUpButton.setOnClickListener(new ReportVisibilityListener(this,19));
        showBenPaidUpButton.setOnClickListener(new ReportVisibilityListener(this,1));
    }

}
