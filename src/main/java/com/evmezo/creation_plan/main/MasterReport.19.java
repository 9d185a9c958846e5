package com.evmezo.creation_plan.main;


import com.google.android.gms.ads.AdRequest;
import app.ui.listeners.IllustrationState;

import app.database.DatabaseAccess;

import app.databinding.DateBackCardBinding;
import app.databinding.EvBenefitPatternIllustrationBinding;
import databinding.HowPlanBinding;
import app.databinding.MasterReportBinding;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.plan.listeners.CalculatePremiumListener;
import app.plan.listeners.CompletionDateSetListener;
import app.plan.listeners.DateBackCheckedListener;
import app.plan.listeners.EmptyClickListener;
import app.plan.listeners.OpenProfileListener;
import app.plan.listeners.PremiumModeCheckedListener;
import app.plan.listeners.ReportBackPressCallback;
import app.plan.listeners.ReportYearSpinnerListener;
import app.plan.listeners.ShowDatePickerListener;
import app.plan.listeners.ShowSecondDatePickerListener;
import app.plan.listeners.ToggleDateBackListener;
import app.plan.listeners.ToggleFullPremiumListener;
import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;

import de.hdodenhof.circleimageview.CircleImageView;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Objects;

/**
 * Builds the plan report from the values held in IllustrationState. It loads rates from the
 * database, works out the bonus totals, fills each report section and then wires the listeners.
 * Several plan-specific steps change ppt and sumAssured, and later sections read those changed
 * values.
 */
public class MasterReport extends AppCompatActivity {
    public ImageView benefitCircleImage;
    public CircleImageView howPlan6Icon;
    public String planName;
    public ImageView intGlobalIcon;
    public String nameSuffix;
    public ImageView intTrendIcon;
    public String insuredName;
    public ImageView dateBackCmncCalendar;
    public ImageView dateBackCompCalendar;
    public TextView evHeadingText;
    public ImageView dateBackCalculatorIcon;
    public TextView intTrendsMainHeadText;
    public TextView howPlan1Text;
    public TextView intGlobalText;
    public CardView irrCard;
    public TextView howPlan2Text;
    public TextView intTrendText;
    public DecimalFormat amountFormat;
    public TextView howPlan3Text;
    public TextView disclaimerText;
    public TextView howPlan4Text;
    public TextView irrText;
    public TextView howPlan5Text;
    public TextView rep5Text;
    public TextView howPlan6Text;
    public TextView rep7Text;
    public TextView riderHeadText;
    public TextView riskYearLabel;
    public TextView medHeadText;
    public TextView dateBackLabelText;
    public TextView medReqText;
    public TextView dateBackCompLabel;
    public TextView lakshyaAnalysisHeadText;
    public TextView dateBackCmncLabel;
    public TextView coverExpText;
    public TextView dateBackCompText;
    public TextView dateBackCmncText;
    public MasterReportBinding binding;
    public Spinner riskYearSpinner;
    public TableLayout lakshyaAnalysisTable;
    public TableLayout dateBackTable;
    public int suffixPosition;
    public Double adbRate;
    public String fullName;
    public String ageDescription;
    public Long bypAmount;
    public double factorValue;
    public int resWidth;
    public int widthFactor;
    public Long amountTotal;
    public int imgWidthFactor;
    public Long amountNet;
    public Long pensionAmount;
    public Long amountOther;
    public TextView imgAge1Text;
    public Long amountPaid;
    public TextView imgAge2Text;
    public Long amountQuoted;
    public TextView imgAge3Text;
    public Long amountReturned;
    public TextView imgCover1Text;
    public TextView imgMaturityText;
    public TextView imgSbText;
    public TextView imgPremiumText;
    public TextView rep8Text;
    public TextView dailyPremiumText;
    public TextView dailyPremiumText2;
    public TextView nriDisclaimerText;
    public ImageView illustrationImage;
    /**
     * Created with the activity so that date picker callbacks can reach it before any section is
     * shown.
     */
    public final CompletionDateSetListener dateSetListener = new CompletionDateSetListener(this);
    // 1 = male profile icon, 2 = female profile icon
    public int genderCode = 1;
    public int heightAdjust = 0;
    public Double tabularPremium;
    public Double gstRate;
    public Double gstRateRenewal;
    public Double saRebate;
    public int planNo;
    public int age;
    public int term;
    public int singlePremiumFlag;
    public int bonusRate;
    public int lowSaBonusRate;
    public int dBonusRate;
    public int counter;
    public Integer ppt;
    public Long sumAssured;
    public Long extraSumAssured;
    public String noteText;
    public String planInterestNote;
    public Long totalBonus;
    public Long cirSumAssured;
    public Long annualBonus;
    public Long annualDBonus;
    public String disclaimer;
    public int originalPpt;
    public int pixels;
    public Long originalSumAssured;
    public String nriMessage;
    public String developedRateMessage;
    public String indiaRateNote;
    public String irrMessage;
    public String langCode;
    public final String currencySymbol;
    public Double pptRate;
    public Boolean settlementOk;
    public final String[] headerLabels;
    public final String[] rowLabels;
    public final String[] yearLabels;
    public final Double[] benefitValues;
    public final String[] summaryLabels;
    public String reportText;
    public BigDecimal irrValue;
    public int rowCount;

    @Override
    public final void onCreate(Bundle icicleBundle) {
        super.onCreate(icicleBundle);
        // The locale is applied before the binding is inflated, so layout strings resolve in the
        // chosen language. The default is "en".
        langCode = getSharedPreferences("Settings", MODE_PRIVATE).getString("My_Lang", "en");
        setLocale(langCode);
        binding = MasterReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().n(true);
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.o();
        SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", MODE_PRIVATE);
        // The subscription flag is stored in shared state first, because the banner decision just
        // below depends on it.
        IllustrationState.r_premium = getSharedPreferences("myPref", MODE_PRIVATE)
                .getBoolean("ad_removal_yly_subscription", false);
        AdView view = (AdView) findViewById(R.id.adView_banner_rep_main);
        if (IllustrationState.r_premium) {
            view.setVisibility(View.GONE);
        } else {
            AdRequest.Builder adBuilder = new AdRequest.Builder();
            view.loadAd(adBuilder.build());
        }
        // The font adjustment is stored as a string and parsed here, with "3" when it is absent. A
        // stored value that is not a number throws NumberFormatException.
        IllustrationState.r_fontSizeAdjValue = Integer.parseInt(sharedPreferences.getString("p_font_adj_value", "3"));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int heightPixels = metrics.heightPixels;
        IllustrationState.r_disp_h = heightPixels;
        int widthPixels = metrics.widthPixels;
        IllustrationState.r_disp_w = widthPixels;
        this.resWidth = widthPixels;
        pixels = IllustrationState.r_pixel;
        // Scale factors relative to a 1080 px wide reference screen
        widthFactor = widthPixels * 1000 / 1080;
        imgWidthFactor = 1080;
        // Screens taller than 2300 px get a linear adjustment: 2400 px gives (2400 - 1794) * 1000
        // / 2400 = 252.
        if (heightPixels > 2300) {
            heightAdjust = (heightPixels - 1794) * 1000 / heightPixels;
        } else if (heightPixels > 1500) {
            int diff = heightPixels - 1794;
            heightAdjust = diff * diff / (heightPixels * 2);
        } else {
            heightPixels -= 1794;
            heightAdjust = heightPixels * 1000 / 1794;
        }
        Log.d("mastReport", "Pixels:" + pixels + " FontAdjValue:" + IllustrationState.r_fontSizeAdjValue);
        Log.d("mastReport", "ResWidth:" + this.resWidth + " WFactor:" + widthFactor
                + " ImgWFactor:" + imgWidthFactor);
        IllustrationState.r_p_name = sharedPreferences.getString("p_name", "");
        IllustrationState.r_p_designation = sharedPreferences.getString("p_designation", "");
        IllustrationState.r_p_add1 = sharedPreferences.getString("p_add1", "");
        IllustrationState.r_p_add2 = sharedPreferences.getString("p_add2", "");
        IllustrationState.r_p_email = sharedPreferences.getString("p_email", "");
        IllustrationState.r_p_mobile = sharedPreferences.getString("p_mobile", "");
        sharedPreferences.getString("pdf_img", "");
        MasterReportBinding reportBinding = binding;
        evHeadingText = reportBinding.includeRepHead.tvEVHeadingRep;
        rep5Text = reportBinding.tvRep5;
        rep7Text = reportBinding.tvRep7;
        irrText = reportBinding.tvIrr;
        riskYearLabel = reportBinding.tvSelectRiskYear;
        riskYearSpinner = reportBinding.spinnerRiskYear;
        nriDisclaimerText = reportBinding.tvRepNriDisclaimer;
        amountFormat = new DecimalFormat("##,##,##,##,###");
        MasterReportBinding viewBinding = binding;
        dailyPremiumText = viewBinding.tvDailyPremium;
        dailyPremiumText2 = viewBinding.tvDailyPremium2;
        intGlobalText = viewBinding.tvIntGlobalText;
        intTrendText = viewBinding.tvIntTrendText;
        irrCard = viewBinding.crdIrr;
        DateBackCardBinding includeDateBack = viewBinding.includeDateBack;
        dateBackCompCalendar = includeDateBack.dtBackCompDateCalander;
        dateBackCmncCalendar = includeDateBack.dtBackCmncDateCalander;
        dateBackCmncText = includeDateBack.tvDtBackCmncDate;
        dateBackCompText = includeDateBack.tvDtBackCompDate;
        dateBackCompLabel = includeDateBack.tvDtBackCompDateLabel;
        dateBackCmncLabel = includeDateBack.tvDtBackCmncDateLabel;
        disclaimerText = viewBinding.includeProfileCard.tvDisclaimer;
        rep8Text = viewBinding.tvRep8;
        EvBenefitPatternIllustrationBinding includeBenefitIllustration = viewBinding.includeBenefitIllustration;
        illustrationImage = includeBenefitIllustration.ivSPrPlanBenefit;
        benefitCircleImage = viewBinding.ivCirBenefit;
        this.imgAge1Text = includeBenefitIllustration.tvSPrImgAge1;
        imgAge2Text = includeBenefitIllustration.tvSPrImgAge2;
        imgAge3Text = includeBenefitIllustration.tvSPrImgAge3;
        imgSbText = includeBenefitIllustration.tvSPrImgSb;
        this.imgMaturityText = includeBenefitIllustration.tvSPrImgMatruity;
        imgPremiumText = includeBenefitIllustration.tvSPrImgPremium;
        imgCover1Text = includeBenefitIllustration.tvSPrImgCover1;
        HowPlanBinding includeHowPlan = viewBinding.includeHowPlan;
        howPlan1Text = includeHowPlan.tvHowPlan1;
        howPlan2Text = includeHowPlan.tvHowPlan2;
        howPlan3Text = includeHowPlan.tvHowPlan3;
        howPlan4Text = includeHowPlan.tvHowPlan4;
        howPlan5Text = includeHowPlan.tvHowPlan5;
        howPlan6Text = includeHowPlan.tvHowPlan6;
        howPlan6Icon = includeHowPlan.iconHowPlan6;
        dateBackCalculatorIcon = includeDateBack.ivDtBackCalculator;
        medReqText = viewBinding.tvMedReq;
        riderHeadText = viewBinding.tvRiderHead;
        medHeadText = viewBinding.tvMedHead;
        intTrendsMainHeadText = viewBinding.tvIntTrendsMainHead;
        intGlobalIcon = viewBinding.ivIntGlobal;
        intTrendIcon = viewBinding.ivIntTrend;
        lakshyaAnalysisHeadText = viewBinding.tvLakshyaAnalysisHead;
        coverExpText = viewBinding.tvLCoverExp;
        lakshyaAnalysisTable = viewBinding.lakshyaAnalysis;
        ReportBackPressCallback backPressCallback = new ReportBackPressCallback(this);
        // Registered before the plan check below, so the callback is active even when onCreate
        // returns early.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        planName = IllustrationState.r_plan_name;
        this.planNo = IllustrationState.r_plan_no;
        // Plan number 0 means no plan was selected
        if (this.planNo == 0) {
            startActivity(new Intent(this, MainActivity.class));
            return;
        }
        this.age = IllustrationState.r_age;
        this.term = IllustrationState.r_term;
        this.ppt = IllustrationState.r_ppt;
        suffixPosition = IllustrationState.r_suffix_position;
        nameSuffix = IllustrationState.r_suffix;
        insuredName = IllustrationState.r_name;
        this.singlePremiumFlag = IllustrationState.r_single_premium_flag;
        this.sumAssured = IllustrationState.r_sa;
        // For example plan 914, term 21 and ppt 21 give "<name> (914-21-21)".
        String heading = planName + " (" + this.planNo + "-" + this.term + "-" + this.ppt + ")";
        evHeadingText.setText(heading);
        DateBackCardBinding dateBackCard = binding.includeDateBack;
        dateBackTable = dateBackCard.dateBackTable;
        dateBackLabelText = dateBackCard.tvRepDateBackLabel;
        cirSumAssured = IllustrationState.r_cir_sa;
        // Clears the first five benefit slots, so benefitValues must hold at least five entries.
        for (int i = 0; i < 5; i++) {
            Double zero = 0.0;
            benefitValues[i] = zero;
        }
        // NRI status sets both GST rates to zero before any database loading. Otherwise the rates
        // are left as they are here.
        if (IllustrationState.r_nri) {
            gstRate = 0.0;
            gstRateRenewal = 0.0;
            nriMessage = "GST removed from premium as per NRI status. Documents to prove NRI status should be submitted.";
            nriDisclaimerText.setVisibility(View.VISIBLE);
            nriDisclaimerText.setText(nriMessage);
        } else {
            nriDisclaimerText.setVisibility(View.GONE);
        }
        if (IllustrationState.r_intRateTrend) {
            intTrendIcon.setVisibility(View.VISIBLE);
            intGlobalIcon.setVisibility(View.VISIBLE);
            intTrendsMainHeadText.setVisibility(View.VISIBLE);
            intGlobalText.setVisibility(View.VISIBLE);
            intTrendText.setVisibility(View.VISIBLE);
            // This local copy shadows the field only inside this block.
            int planNo = this.planNo;
            if (planNo == 945) {
                planInterestNote = "Even in this era of dwindling interest rates, Jeevan Umang plan provides a unique opportunity to receive assured guaranteed returns at the rate of 8% of the sum assured per annum through out the life of the policy holder.";
            } else if (planNo == 947) {
                planInterestNote = "Even in this era of dwindling interest rates, Jeevan Shiromani plan provides a unique opportunity to receive assured guaranteed additions at the rate of 50 per 1000 SA for first 5 years and 55 per 1000 SA for the remaining premium paying term.";
            } else if (planNo == 948) {
                planInterestNote = "Even in this era of dwindling interest rates, Bima Shree plan provides a unique opportunity to receive assured guaranteed additions at the rate of 50 per 1000 SA for first 5 years and 55 per 1000 SA for the remaining premium paying term.";
            } else {
                planInterestNote = "Even in this era of dwindling interest rates, LIC of India was successful in providing comparitively steady bonus rates in the same period.";
            }
            developedRateMessage = "Interest rates of developed countries are either negative or tending to zero. Interest rates of developing countries are also showing a decreasing trend.";
            // The chained assignment keeps the same text in indiaRateNote and in the view.
            String trendText = indiaRateNote = "The interest rates in India, has almost halfed in last 10 years.\n" + planInterestNote;
            intTrendText.setText(trendText);
            intGlobalText.setText(developedRateMessage);
        }
        int age = this.age;
        int planNo = this.planNo;
        int term = this.term;
        int ppt = this.ppt;
        long sumAssuredValue = IllustrationState.r_sa;
        if (planNo == 0) {
            Toast.makeText(this, "Check values entered!!(PlanNo:0)", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, MasterDataEntry.class));
            finish();
        } else {
            DatabaseAccess instance = DatabaseAccess.getInstance(this);
            instance.open();
            if (!instance.isDatabaseOpen()) {
                Toast.makeText(this, "Database not available. Please try again.", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, MasterDataEntry.class));
                finish();
            } else {
                try {
                    // Each plan has its own table, e.g. plan 945 reads "table_945", keyed by entry
                    // age.
                    String tableName = "table_" + planNo;
                    String queryValue = String.valueOf(age);
                    // Minor plans look up a fixed or option-based column instead of the term
                    String termColumn = getTermColumn(planNo,
                            IllustrationState.r_minor_flag == 1
                            ? planNo == 932 ? "25"
                            : planNo == 934 ? String.valueOf(IllustrationState.r_tarun_opt)
                            : planNo == 945 ? String.valueOf(ppt) : String.valueOf(term)
                            : planNo == 945 ? String.valueOf(ppt) : String.valueOf(term));
                    // Stored both in the field and in shared state for other screens.
                    IllustrationState.r_tp = tabularPremium = instance.get_universal_tp(tableName, queryValue, "Age",
                            termColumn);
                    Log.d("mastReport",
                            "TabularPremium:" + tabularPremium + " DB:" + tableName + " QV:" + queryValue
                                    + " IC:Age SC:" + termColumn);
                    if (IllustrationState.r_ageExtra_flag == 1) {
                        instance.get_AE_rate();
                    }
                    // All rate loading happens between open and close. Any exception here sends
                    // the user back to data entry.
                    loadPremiumRebates(instance, planNo, age, term, ppt);
                    IllustrationState.r_ssv = instance.getSsvArray(planNo, term, ppt);
                    if (planNo == 915) {
                        instance.get_anand_2a_array();
                    }
                    loadSaRebate(instance, planNo, sumAssuredValue, term);
                    loadLoyaltyAdditions(instance, planNo, age, term, ppt);
                    loadBonusRates(instance, planNo, age, sumAssuredValue, extraSumAssured);
                } catch (Exception e) {
                    Toast.makeText(this, "Check values entered!!", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, MasterDataEntry.class));
                    finish();
                } finally {
                    instance.close();
                }
            }
        }
        // Runs after the rate loads, because it works from the values they set.
        calculatePremiums();
        Log.d("mastReport", "Image Uploaded:" + IllustrationState.r_imgUploaded);
        Log.d("mastReport", "CustImageUploaded:" + IllustrationState.r_custImgUploaded);
        fullName = nameSuffix + " " + insuredName;
        // The date of birth is appended in brackets only when r_dob_flag is set.
        this.ageDescription = getString(R.string.age_c) + this.age + " years"
                + (IllustrationState.r_dob_flag ? " (" + IllustrationState.r_dob + ")" : "");
        binding.includeRepHead.tvEVRepName.setText(fullName);
        binding.includeRepHead.tvEVRepAge.setText(this.ageDescription);
        binding.includeRepHead.tvEVSaValue.setText(currencySymbol + " " + amountFormat.format(this.sumAssured));
        binding.includeRepHead.tvEVTermValue.setText(getString(R.string.num_years,
                Integer.valueOf(this.term)));
        binding.includeRepHead.tvEVPptValue.setText(getString(R.string.num_years, this.ppt));
        int position = suffixPosition;
        // Suffix positions 1, 3, 7 and 8 pick the female icon. Every other position, including
        // unexpected ones, picks the male icon.
        if (position != 1 && position != 3 && position != 7 && position != 8) {
            genderCode = 1;
        } else {
            genderCode = 2;
        }
        int profileIcon = genderCode == 1 ? R.drawable.icon_business_man
                : R.drawable.icon_business_woman;
        binding.includeRepHead.ivImgProfileRep.setImageResource(profileIcon);
        // Set when the plan's total bonus was already worked out in the switch below
        boolean bonusComputed = false;
        // Each case either sets bonusRate and lowSaBonusRate for the general formula further down,
        // or computes totalBonus itself and sets bonusComputed.
        switch (this.planNo) {
            case 822:
                this.bonusRate = 0;
                break;
            case 860:
                lowSaBonusRate = 50;
                this.bonusRate = 50;
                break;
            case 863: {
                int termValue = this.term;
                if (termValue == 20) {
                    // With SA 500000: term 20 gives 375000, term 30 adds 275000 for 650000, and
                    // any other term adds a further 300000 for 950000.
                    totalBonus = this.sumAssured * 750L / 1000L;
                } else if (termValue == 30) {
                    long firstPart = this.sumAssured * 750L / 1000L;
                    totalBonus = firstPart + this.sumAssured * 550L / 1000L;
                } else {
                    long firstPart = this.sumAssured * 750L / 1000L;
                    long secondPart = firstPart + this.sumAssured * 550L / 1000L;
                    totalBonus = secondPart + this.sumAssured * 600L / 1000L;
                }
                bonusComputed = true;
                break;
            }
            case 917:
                setBonusRatesByTerm(48, 47, 43, 42, 38, 37);
                break;
            case 936: {
                int termValue = this.term;
                if (termValue == 25) {
                    this.bonusRate = 47;
                } else if (termValue == 21) {
                    this.bonusRate = 44;
                } else {
                    // Any term other than 25 or 21 takes the lowest rate.
                    this.bonusRate = 40;
                }
                break;
            }
            case 914:
                setBonusRatesByTerm(45, 44, 39, 38, 35, 34);
                break;
            case 915:
                setBonusRatesByTerm(46, 45, 42, 41, 38, 37);
                break;
            case 920:
                this.bonusRate = 36;
                lowSaBonusRate = 35;
                break;
            case 921:
                this.bonusRate = 41;
                lowSaBonusRate = 40;
                break;
            case 947:
            case 948: {
                this.bonusRate = 50;
                // 50 per 1000 SA for the first 5 years, 55 per 1000 SA for the rest of the premium term
                long firstFiveYears = this.sumAssured * 250L / 1000L;
                // With SA 1000000 and ppt 14: 250000 + 1000000 * 495 / 1000 = 745000. A ppt below
                // 5 makes this part negative.
                long remainingRate = (this.ppt.intValue() - 5) * 55;
                totalBonus = firstFiveYears + this.sumAssured * remainingRate / 1000L;
                bonusComputed = true;
                break;
            }
            case 932:
            case 934:
                setBonusRatesByTerm(45, 44, 39, 38, 35, 34);
                break;
            case 933:
                setBonusRatesByTerm(46, 45, 42, 41, 38, 37);
                break;
            case 943:
            case 944: {
                // Only ppt 10 to 20 have a rate. The rate rises by 2 per year up to 15, then by
                // 2.5. Any other ppt gets 0.0.
                HashMap<Integer, Double> rateByPpt = new HashMap<>();
                rateByPpt.put(10, 10.0);
                rateByPpt.put(11, 12.0);
                rateByPpt.put(12, 14.0);
                rateByPpt.put(13, 16.0);
                rateByPpt.put(14, 18.0);
                rateByPpt.put(15, 20.0);
                rateByPpt.put(16, 22.5);
                rateByPpt.put(17, 25.0);
                rateByPpt.put(18, 27.5);
                rateByPpt.put(19, 30.0);
                rateByPpt.put(20, 32.5);
                this.pptRate = rateByPpt.getOrDefault(this.ppt, 0.0);
                break;
            }
            case 945: {
                int pptValue = this.ppt;
                int ageValue = this.age;
                // Guaranteed addition and bonus rates depend on premium term and entry age band
                if (pptValue == 15) {
                    // Entry age bands are above 44, 30 to 44, 15 to 29 and 14 or below, with fewer
                    // bands for some terms. A ppt other than 15, 20, 25 or 30 leaves both rates as
                    // they were before the switch.
                    this.bonusRate = ageValue > 44 ? 48 : ageValue > 29 ? 57 : 64;
                    dBonusRate = ageValue > 44 ? 24 : ageValue > 29 ? 28 : 32;
                } else if (pptValue == 20) {
                    this.bonusRate = ageValue > 44 ? 47 : ageValue > 29 ? 52 : ageValue > 14 ? 59 : 67;
                    dBonusRate = ageValue > 44 ? 23 : ageValue > 29 ? 26 : ageValue > 14 ? 29 : 33;
                } else if (pptValue == 25) {
                    this.bonusRate = ageValue > 44 ? 46 : ageValue > 29 ? 47 : ageValue > 14 ? 53 : 62;
                    dBonusRate = ageValue > 29 ? 23 : ageValue > 14 ? 26 : 31;
                } else if (pptValue == 30) {
                    this.bonusRate = ageValue > 29 ? 46 : ageValue > 14 ? 47 : 57;
                    dBonusRate = ageValue > 14 ? 23 : 28;
                }
                IllustrationState.r_d_bon_rate = (double) dBonusRate;
                // The original values are kept because the limited option below replaces ppt and
                // sumAssured.
                originalPpt = this.ppt;
                originalSumAssured = this.sumAssured;
                // Limited premium option scales the sum assured to the shorter premium term
                if (IllustrationState.r_umg_ltd_flag == 1) {
                    this.ppt = IllustrationState.r_umg_ltd_ppt;
                    // Multiplies before dividing: 1000000 * 15 / 20 = 750000.
                    this.sumAssured = this.sumAssured * IllustrationState.r_umg_ltd_ppt / originalPpt;
                }
                long rate = this.bonusRate;
                // The yearly addition always uses the original SA, not the scaled one.
                annualBonus = (long) StrictMath.round(originalSumAssured.longValue() * rate / 1000.0F);
                // With SA 1000000, rate 57 and ppt 15 this gives 855000. Then with dRate 28, term
                // 70 and original ppt 15 the second part is 1000000 * 28 * 55 / 1000 = 1540000,
                // for a total of 2395000.
                long guaranteedTotal = originalSumAssured * rate * this.ppt.intValue() / 1000L;
                long dRate = dBonusRate;
                totalBonus = guaranteedTotal + this.sumAssured * dRate * (this.term - originalPpt) / 1000L;
                annualDBonus = (long) StrictMath.round(this.sumAssured.longValue() * dRate / 1000.0F);
                bonusComputed = true;
                break;
            }
            default:
                break;
        }
        // Applies to every plan after the switch. SA up to 100000 replaces bonusRate with
        // lowSaBonusRate, which stays 0 unless a case set it. For plans that already computed
        // totalBonus, this only changes the stored r_bon_rate.
        if (this.sumAssured < 100001L) {
            this.bonusRate = lowSaBonusRate;
        }
        IllustrationState.r_bon_rate = (double) this.bonusRate;
        if (!bonusComputed) {
            long termValue = this.term;
            // For example SA 500000, term 21 and rate 44 give a total of 462000 and an annual
            // bonus of 22000.
            totalBonus = (long) StrictMath.round(this.sumAssured.longValue() * termValue * this.bonusRate / 1000.0F);
            annualBonus = (long) StrictMath.round(this.sumAssured.longValue() * this.bonusRate / 1000.0F);
        }
        fillPremiumDetails();
        fillBenefitDetails();
        fillMaturityDetails();
        // Flag 0 means regular premiums. Any other value builds the single-premium tables and
        // hides rep5.
        if (IllustrationState.r_single_premium_flag == 0) {
            // Receives ppt after any limited-term substitution made for plan 945.
            buildPremiumTable(this.ppt);
            buildPremiumSummary();
            buildBenefitTable();
        } else {
            buildSinglePremiumTable();
            buildSinglePremiumSummary();
            rep5Text.setVisibility(View.GONE);
        }
        showPlanFeatures(this.planNo);
        showPlanHighlights();
        if (IllustrationState.r_taxbenefit_flag == 1) {
            showTaxBenefit();
        }
        if (IllustrationState.r_settlement_flag == 1) {
            // Evaluated only when the flag is 1. Otherwise settlementOk keeps whatever value it
            // had before.
            settlementOk = isSettlementAvailable();
            Log.d("mastReport", "SettlementOK:" + settlementOk);
            if (settlementOk) {
                showSettlementOption();
            }
        }
        showLoanDetails();
        showDeathBenefit();
        showSurrenderValues();
        showRiders();
        // Plan 947 always shows this section, whatever the flag says.
        if (IllustrationState.r_cir_flag == 1 || this.planNo == 947) {
            showCirSection();
        }
        showBenefitIllustration();
        showHowPlanWorks();
        if (IllustrationState.r_custImgUploaded) {
            showCustomerImage();
        }
        if (IllustrationState.r_med_req_flag == 1) {
            showMedicalRequirements();
        }
        if (this.planNo == 933) {
            setupRiskYearSpinner();
            // The listener is attached after the initial selection, which is the sixth entry.
            riskYearSpinner.setSelection(5);
            riskYearSpinner.setOnItemSelectedListener(new ReportYearSpinnerListener(this));
        }
        showCoverAnalysis();
        Log.d("mastReport", "TP:" + tabularPremium + " ADB Rate:" + adbRate + " bYP" + bypAmount + " SA Rebate:"
                + saRebate);
        if (IllustrationState.r_combPensionFlag) {
            showPensionCombination(pensionAmount);
            showPensionTable();
            showPensionSummary();
        }
        if (IllustrationState.r_irr) {
            // Must run before irrValue is read into the text just below.
            computeIrr();
            irrCard.setVisibility(View.VISIBLE);
            String irrLine = irrMessage = "Internal Rate Of Returns(IRR): " + irrValue + " %";
            irrText.setText(irrLine);
        } else {
            irrCard.setVisibility(View.GONE);
        }
        if (IllustrationState.r_dateBack) {
            showDateBackSection();
        }
        disclaimerText.setText(disclaimer);
        binding.includeDateBack.ivDtBackCalculator.setOnClickListener(new EmptyClickListener());
        binding.includeProfileCard.iconReportProfile.setOnClickListener(new OpenProfileListener(this));
        binding.includeDateBack.dtBackCmncDateCalander.setOnClickListener(new ShowDatePickerListener(this));
        binding.includeDateBack.dtBackCompDateCalander.setOnClickListener(new ShowSecondDatePickerListener(this));
        binding.includeDateBack.rgDateBackGroup.setOnCheckedChangeListener(new DateBackCheckedListener(this));
        // Reaches the same view as ivDtBackCalculator above. A view keeps only its last click
        // listener, so this one is the one that takes effect.
        dateBackCalculatorIcon.setOnClickListener(new CalculatePremiumListener(this));
        binding.includePremSummary.rgMode.setOnCheckedChangeListener(new PremiumModeCheckedListener(this));
        binding.includePremSummary.llFullChart.setOnClickListener(new ToggleFullPremiumListener(this));
        binding.includePremSummary.llDateBack.setOnClickListener(new ToggleDateBackListener(this));
    }
}
