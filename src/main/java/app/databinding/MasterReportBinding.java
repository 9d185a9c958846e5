/*
 * Binds the views of the activity_master_report layout to typed, final fields, so callers can
 * reach each widget without their own findViewById calls. Either inflate method builds the view
 * tree from that layout resource, optionally adds it to a parent, and hands its root to bind. bind
 * looks up each required child by id in a fixed order and wraps each included sub-layout in its
 * own binding class. It then either returns one fully populated instance or throws, naming the
 * first id it could not find. Instances hold only view references set once in the constructor, so
 * a binding stays tied to the single view tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;


/**
 * Every field is public and final, so callers can read views directly but can never swap one for
 * another after construction. The class is final and cannot be extended.
 */
public final class MasterReportBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Banner ad slot found under the id adView_banner_rep_main. The binding only holds the reference
   * and does not load or configure it.
   */
  @NonNull
  public final AdView adViewBannerRepMain;

  @NonNull
  public final TableLayout benefitFooterTable;

  @NonNull
  public final TableLayout benefitTable;

  @NonNull
  public final TableLayout cirTable;

  @NonNull
  public final TableLayout combPensionTable;

  @NonNull
  public final CardView crdIrr;

  @NonNull
  public final CardView crdLakshyaRiskYearSelect;

  /**
   * Included sub-layouts are exposed as their own binding objects rather than raw views. Their
   * children are reached through the nested binding's fields, not through this class.
   */
  @NonNull
  public final EvBenefitPatternIllustrationBinding includeBenefitIllustration;

  @NonNull
  public final DateBackCardBinding includeDateBack;

  /**
   * includeFypTable and includeSypTable share the PremiumTableBinding type but come from two
   * separate include ids. Each therefore holds its own independent set of child views.
   */
  @NonNull
  public final PremiumTableBinding includeFypTable;

  @NonNull
  public final HowPlanBinding includeHowPlan;

  @NonNull
  public final EvPayGetBinding includePayGet;

  @NonNull
  public final PremiumSummaryBinding includePremSummary;

  @NonNull
  public final ProfileCardBinding includeProfileCard;

  @NonNull
  public final ReportHeaderBinding includeRepHead;

  @NonNull
  public final PremiumTableBinding includeSypTable;

  @NonNull
  public final TableLayout incomeTaxTable;

  @NonNull
  public final ImageView ivCirBenefit;

  /**
   * Declared and cast as a TableLayout, so the view with id iv_footer_table must be a TableLayout.
   * Any other view type under that id fails the cast in bind.
   */
  @NonNull
  public final TableLayout ivFooterTable;

  @NonNull
  public final ImageView ivIntGlobal;

  @NonNull
  public final ImageView ivIntTrend;

  @NonNull
  public final TableLayout lakshyaAnalysis;

  @NonNull
  public final LinearLayout llCir;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final TableLayout maturityTable;

  @NonNull
  public final ScrollView scrollBenImage;

  @NonNull
  public final ScrollView scrollBenPatHead;

  @NonNull
  public final ScrollView scrollCIR;

  @NonNull
  public final ScrollView scrollFY;

  @NonNull
  public final ScrollView scrollHowPlanMain;

  @NonNull
  public final ScrollView scrollIntTrends;

  @NonNull
  public final ScrollView scrollMaturity;

  @NonNull
  public final ScrollView scrollSY;

  @NonNull
  public final TableLayout settlementOptTable;

  /**
   * The spinner is bound only as a view. Its adapter and selection listener are not set here and
   * have to be attached by the caller.
   */
  @NonNull
  public final Spinner spinnerRiskYear;

  @NonNull
  public final TextView tvDailyPremium;

  /**
   * A view separate from tvDailyPremium, looked up under tv_daily_premium_2. Writing text to one
   * does not change the other.
   */
  @NonNull
  public final TextView tvDailyPremium2;

  @NonNull
  public final TextView tvFiller;

  @NonNull
  public final TextView tvIntGlobalText;

  @NonNull
  public final TextView tvIntTrendText;

  @NonNull
  public final TextView tvIntTrendsMainHead;

  @NonNull
  public final TextView tvIrr;

  @NonNull
  public final TextView tvLCoverExp;

  @NonNull
  public final TextView tvLakshyaAnalysisHead;

  @NonNull
  public final TextView tvMedHead;

  @NonNull
  public final TextView tvMedReq;

  @NonNull
  public final TextView tvRep4;

  @NonNull
  public final TextView tvRep5;

  @NonNull
  public final TextView tvRep6;

  @NonNull
  public final TextView tvRep7;

  @NonNull
  public final TextView tvRep8;

  @NonNull
  public final TextView tvRep9;

  @NonNull
  public final TextView tvRepImgHead;

  @NonNull
  public final TextView tvRepNriDisclaimer;

  @NonNull
  public final TextView tvRiderHead;

  @NonNull
  public final TextView tvSelectRiskYear;

  public MasterReportBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adViewBannerRepMain, @NonNull TableLayout benefitFooterTable,
      @NonNull TableLayout benefitTable, @NonNull TableLayout cirTable,
      @NonNull TableLayout combPensionTable, @NonNull CardView crdIrr,
      @NonNull CardView crdLakshyaRiskYearSelect,
      @NonNull EvBenefitPatternIllustrationBinding includeBenefitIllustration,
      @NonNull DateBackCardBinding includeDateBack, @NonNull PremiumTableBinding includeFypTable,
      @NonNull HowPlanBinding includeHowPlan, @NonNull EvPayGetBinding includePayGet,
      @NonNull PremiumSummaryBinding includePremSummary,
      @NonNull ProfileCardBinding includeProfileCard, @NonNull ReportHeaderBinding includeRepHead,
      @NonNull PremiumTableBinding includeSypTable, @NonNull TableLayout incomeTaxTable,
      @NonNull ImageView ivCirBenefit, @NonNull TableLayout ivFooterTable,
      @NonNull ImageView ivIntGlobal, @NonNull ImageView ivIntTrend,
      @NonNull TableLayout lakshyaAnalysis, @NonNull LinearLayout llCir,
      @NonNull LinearLayout mainLinearLayout, @NonNull TableLayout maturityTable,
      @NonNull ScrollView scrollBenImage, @NonNull ScrollView scrollBenPatHead,
      @NonNull ScrollView scrollCIR, @NonNull ScrollView scrollFY,
      @NonNull ScrollView scrollHowPlanMain, @NonNull ScrollView scrollIntTrends,
      @NonNull ScrollView scrollMaturity, @NonNull ScrollView scrollSY,
      @NonNull TableLayout settlementOptTable, @NonNull Spinner spinnerRiskYear,
      @NonNull TextView tvDailyPremium, @NonNull TextView tvDailyPremium2,
      @NonNull TextView tvFiller, @NonNull TextView tvIntGlobalText,
      @NonNull TextView tvIntTrendText, @NonNull TextView tvIntTrendsMainHead,
      @NonNull TextView tvIrr, @NonNull TextView tvLCoverExp,
      @NonNull TextView tvLakshyaAnalysisHead, @NonNull TextView tvMedHead,
      @NonNull TextView tvMedReq, @NonNull TextView tvRep4, @NonNull TextView tvRep5,
      @NonNull TextView tvRep6, @NonNull TextView tvRep7, @NonNull TextView tvRep8,
      @NonNull TextView tvRep9, @NonNull TextView tvRepImgHead, @NonNull TextView tvRepNriDisclaimer,
      @NonNull TextView tvRiderHead, @NonNull TextView tvSelectRiskYear) {
    this.rootView = rootView;
    this.adViewBannerRepMain = adViewBannerRepMain;
    this.benefitFooterTable = benefitFooterTable;
    this.benefitTable = benefitTable;
    this.cirTable = cirTable;
    this.combPensionTable = combPensionTable;
    this.crdIrr = crdIrr;
    this.crdLakshyaRiskYearSelect = crdLakshyaRiskYearSelect;
    this.includeBenefitIllustration = includeBenefitIllustration;
    this.includeDateBack = includeDateBack;
    this.includeFypTable = includeFypTable;
    this.includeHowPlan = includeHowPlan;
    this.includePayGet = includePayGet;
    this.includePremSummary = includePremSummary;
    this.includeProfileCard = includeProfileCard;
    this.includeRepHead = includeRepHead;
    this.includeSypTable = includeSypTable;
    this.incomeTaxTable = incomeTaxTable;
    this.ivCirBenefit = ivCirBenefit;
    this.ivFooterTable = ivFooterTable;
    this.ivIntGlobal = ivIntGlobal;
    this.ivIntTrend = ivIntTrend;
    this.lakshyaAnalysis = lakshyaAnalysis;
    this.llCir = llCir;
    this.mainLinearLayout = mainLinearLayout;
    this.maturityTable = maturityTable;
    this.scrollBenImage = scrollBenImage;
    this.scrollBenPatHead = scrollBenPatHead;
    this.scrollCIR = scrollCIR;
    this.scrollFY = scrollFY;
    this.scrollHowPlanMain = scrollHowPlanMain;
    this.scrollIntTrends = scrollIntTrends;
    this.scrollMaturity = scrollMaturity;
    this.scrollSY = scrollSY;
    this.settlementOptTable = settlementOptTable;
    this.spinnerRiskYear = spinnerRiskYear;
    this.tvDailyPremium = tvDailyPremium;
    this.tvDailyPremium2 = tvDailyPremium2;
    this.tvFiller = tvFiller;
    this.tvIntGlobalText = tvIntGlobalText;
    this.tvIntTrendText = tvIntTrendText;
    this.tvIntTrendsMainHead = tvIntTrendsMainHead;
    this.tvIrr = tvIrr;
    this.tvLCoverExp = tvLCoverExp;
    this.tvLakshyaAnalysisHead = tvLakshyaAnalysisHead;
    this.tvMedHead = tvMedHead;
    this.tvMedReq = tvMedReq;
    this.tvRep4 = tvRep4;
    this.tvRep5 = tvRep5;
    this.tvRep6 = tvRep6;
    this.tvRep7 = tvRep7;
    this.tvRep8 = tvRep8;
    this.tvRep9 = tvRep9;
    this.tvRepImgHead = tvRepImgHead;
    this.tvRepNriDisclaimer = tvRepNriDisclaimer;
    this.tvRiderHead = tvRiderHead;
    this.tvSelectRiskYear = tvSelectRiskYear;
  }

  /**
   * Returns the same root view that was bound, suitable for passing to setContentView or adding to
   * a container.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root is created without layout
    // parameters from any container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout
    // parameters from that parent, and the call returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_master_report, parent, false);
    // Attachment is done by hand after inflation. Setting attachToParent to true requires a
    // non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached, so the lookups search only
    // that tree and not the parent's other children.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, such as a view produced elsewhere from the
   * same layout.
   */
  @NonNull
  public static MasterReportBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing breaks out with its id.
    int id;
    // The labeled block is a single exit for every failed lookup. Each break skips the constructor
    // call and lands at the error path, with id still holding the value assigned just before the
    // failing lookup.
    missingId: {
      // Assigning id before each lookup is what makes the error message accurate. If an assignment
      // were moved after its findChildViewById call, the message would report the previous view's
      // id instead.
      id = R.id.adView_banner_rep_main;
      // findChildViewById searches the descendants of rootView. A view that exists but has another
      // type raises ClassCastException from this cast, and that exception is not turned into the
      // missing-view message.
      AdView adViewBannerRepMain = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerRepMain == null) {
        break missingId;
      }

      id = R.id.benefit_footer_table;
      TableLayout benefitFooterTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (benefitFooterTable == null) {
        break missingId;
      }

      id = R.id.benefit_table;
      TableLayout benefitTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (benefitTable == null) {
        break missingId;
      }

      id = R.id.cir_table;
      TableLayout cirTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (cirTable == null) {
        break missingId;
      }

      id = R.id.combPensionTable;
      TableLayout combPensionTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (combPensionTable == null) {
        break missingId;
      }

      id = R.id.crd_irr;
      CardView crdIrr = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdIrr == null) {
        break missingId;
      }

      id = R.id.crdLakshyaRiskYearSelect;
      CardView crdLakshyaRiskYearSelect = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdLakshyaRiskYearSelect == null) {
        break missingId;
      }

      id = R.id.includeBenefitIllustration;
      // For includes, the found view is kept untyped and handed to the sub-layout's binding class.
      // That class performs its own lookups and can throw for its own missing children before this
      // method continues.
      View includeBenefitIllustration = ViewBindings.findChildViewById(rootView, id);
      if (includeBenefitIllustration == null) {
        break missingId;
      }
      EvBenefitPatternIllustrationBinding binding_includeBenefitIllustration = EvBenefitPatternIllustrationBinding.bind(includeBenefitIllustration);

      id = R.id.includeDateBack;
      View includeDateBack = ViewBindings.findChildViewById(rootView, id);
      if (includeDateBack == null) {
        break missingId;
      }
      DateBackCardBinding binding_includeDateBack = DateBackCardBinding.bind(includeDateBack);

      id = R.id.includeFyp_table;
      View includeFypTable = ViewBindings.findChildViewById(rootView, id);
      if (includeFypTable == null) {
        break missingId;
      }
      PremiumTableBinding binding_includeFypTable = PremiumTableBinding.bind(includeFypTable);

      id = R.id.includeHowPlan;
      View includeHowPlan = ViewBindings.findChildViewById(rootView, id);
      if (includeHowPlan == null) {
        break missingId;
      }
      HowPlanBinding binding_includeHowPlan = HowPlanBinding.bind(includeHowPlan);

      id = R.id.include_pay_get;
      View includePayGet = ViewBindings.findChildViewById(rootView, id);
      if (includePayGet == null) {
        break missingId;
      }
      EvPayGetBinding binding_includePayGet = EvPayGetBinding.bind(includePayGet);

      id = R.id.includePremSummary;
      View includePremSummary = ViewBindings.findChildViewById(rootView, id);
      if (includePremSummary == null) {
        break missingId;
      }
      PremiumSummaryBinding binding_includePremSummary = PremiumSummaryBinding.bind(includePremSummary);

      id = R.id.includeProfileCard;
      View includeProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (includeProfileCard == null) {
        break missingId;
      }
      ProfileCardBinding binding_includeProfileCard = ProfileCardBinding.bind(includeProfileCard);

      id = R.id.includeRepHead;
      View includeRepHead = ViewBindings.findChildViewById(rootView, id);
      if (includeRepHead == null) {
        break missingId;
      }
      ReportHeaderBinding binding_includeRepHead = ReportHeaderBinding.bind(includeRepHead);

      id = R.id.includeSyp_table;
      View includeSypTable = ViewBindings.findChildViewById(rootView, id);
      if (includeSypTable == null) {
        break missingId;
      }
      // This second PremiumTableBinding is bound to a different root than includeFypTable, so the
      // two never share child references.
      PremiumTableBinding binding_includeSypTable = PremiumTableBinding.bind(includeSypTable);

      id = R.id.income_tax_table;
      TableLayout incomeTaxTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (incomeTaxTable == null) {
        break missingId;
      }

      id = R.id.iv_cir_benefit;
      ImageView ivCirBenefit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCirBenefit == null) {
        break missingId;
      }

      id = R.id.iv_footer_table;
      TableLayout ivFooterTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivFooterTable == null) {
        break missingId;
      }

      id = R.id.iv_intGlobal;
      ImageView ivIntGlobal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIntGlobal == null) {
        break missingId;
      }

      id = R.id.iv_intTrend;
      ImageView ivIntTrend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIntTrend == null) {
        break missingId;
      }

      // Lookups stop at the first null, so when several views are absent only the earliest in this
      // sequence is reported. For example, if both lakshya_analysis and tv_irr are missing, the
      // exception names lakshya_analysis.
      id = R.id.lakshya_analysis;
      TableLayout lakshyaAnalysis = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (lakshyaAnalysis == null) {
        break missingId;
      }

      id = R.id.llCir;
      LinearLayout llCir = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCir == null) {
        break missingId;
      }

      id = R.id.main_linear_layout;
      LinearLayout mainLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.maturity_table;
      TableLayout maturityTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (maturityTable == null) {
        break missingId;
      }

      id = R.id.scrollBenImage;
      ScrollView scrollBenImage = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollBenImage == null) {
        break missingId;
      }

      id = R.id.scrollBenPatHead;
      ScrollView scrollBenPatHead = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollBenPatHead == null) {
        break missingId;
      }

      id = R.id.scrollCIR;
      ScrollView scrollCIR = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollCIR == null) {
        break missingId;
      }

      id = R.id.scrollFY;
      ScrollView scrollFY = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollFY == null) {
        break missingId;
      }

      id = R.id.scrollHowPlanMain;
      ScrollView scrollHowPlanMain = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollHowPlanMain == null) {
        break missingId;
      }

      id = R.id.scrollIntTrends;
      ScrollView scrollIntTrends = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollIntTrends == null) {
        break missingId;
      }

      id = R.id.scrollMaturity;
      ScrollView scrollMaturity = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollMaturity == null) {
        break missingId;
      }

      id = R.id.scrollSY;
      ScrollView scrollSY = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollSY == null) {
        break missingId;
      }

      id = R.id.settlement_opt_table;
      TableLayout settlementOptTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (settlementOptTable == null) {
        break missingId;
      }

      // A missing spinner aborts the whole bind like any other required view, because no field in
      // this class is optional.
      id = R.id.spinnerRiskYear;
      Spinner spinnerRiskYear = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerRiskYear == null) {
        break missingId;
      }

      id = R.id.tv_daily_premium;
      TextView tvDailyPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPremium == null) {
        break missingId;
      }

      id = R.id.tv_daily_premium_2;
      TextView tvDailyPremium2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPremium2 == null) {
        break missingId;
      }

      id = R.id.tv_filler;
      TextView tvFiller = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFiller == null) {
        break missingId;
      }

      id = R.id.tv_intGlobalText;
      TextView tvIntGlobalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntGlobalText == null) {
        break missingId;
      }

      id = R.id.tv_intTrendText;
      TextView tvIntTrendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntTrendText == null) {
        break missingId;
      }

      id = R.id.tv_intTrendsMainHead;
      TextView tvIntTrendsMainHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntTrendsMainHead == null) {
        break missingId;
      }

      id = R.id.tv_irr;
      TextView tvIrr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIrr == null) {
        break missingId;
      }

      id = R.id.tv_l_cover_exp;
      TextView tvLCoverExp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLCoverExp == null) {
        break missingId;
      }

      id = R.id.tv_lakshya_analysis_head;
      TextView tvLakshyaAnalysisHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLakshyaAnalysisHead == null) {
        break missingId;
      }

      id = R.id.tv_med_head;
      TextView tvMedHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedHead == null) {
        break missingId;
      }

      id = R.id.tv_med_req;
      TextView tvMedReq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedReq == null) {
        break missingId;
      }

      id = R.id.tv_rep_4;
      TextView tvRep4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRep4 == null) {
        break missingId;
      }

      id = R.id.tv_rep_5;
      TextView tvRep5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRep5 == null) {
        break missingId;
      }

      id = R.id.tv_rep_6;
      TextView tvRep6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRep6 == null) {
        break missingId;
      }

      id = R.id.tv_rep_7;
      TextView tvRep7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRep7 == null) {
        break missingId;
      }

      id = R.id.tv_rep_8;
      TextView tvRep8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRep8 == null) {
        break missingId;
      }

      id = R.id.tv_rep_9;
      TextView tvRep9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRep9 == null) {
        break missingId;
      }

      id = R.id.tv_rep_img_head;
      TextView tvRepImgHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRepImgHead == null) {
        break missingId;
      }

      id = R.id.tv_rep_nriDisclaimer;
      TextView tvRepNriDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRepNriDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_rider_head;
      TextView tvRiderHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRiderHead == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means every view checked above was found.
      id = R.id.tv_selectRiskYear;
      TextView tvSelectRiskYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRiskYear == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root of the wrong type therefore
      // surfaces as ClassCastException rather than as a missing-view error.
      return new MasterReportBinding((LinearLayout) rootView, adViewBannerRepMain,
          benefitFooterTable, benefitTable, cirTable, combPensionTable, crdIrr,
          crdLakshyaRiskYearSelect, binding_includeBenefitIllustration, binding_includeDateBack,
          binding_includeFypTable, binding_includeHowPlan, binding_includePayGet,
          binding_includePremSummary, binding_includeProfileCard, binding_includeRepHead,
          binding_includeSypTable, incomeTaxTable, ivCirBenefit, ivFooterTable, ivIntGlobal,
          ivIntTrend, lakshyaAnalysis, llCir, mainLinearLayout, maturityTable, scrollBenImage,
          scrollBenPatHead, scrollCIR, scrollFY, scrollHowPlanMain, scrollIntTrends,
          scrollMaturity, scrollSY, settlementOptTable, spinnerRiskYear, tvDailyPremium,
          tvDailyPremium2, tvFiller, tvIntGlobalText, tvIntTrendText, tvIntTrendsMainHead, tvIrr,
          tvLCoverExp, tvLakshyaAnalysisHead, tvMedHead, tvMedReq, tvRep4, tvRep5, tvRep6, tvRep7,
          tvRep8, tvRep9, tvRepImgHead, tvRepNriDisclaimer, tvRiderHead, tvSelectRiskYear);
    }
    // getResourceName turns the numeric id back into its full resource name, of the form
    // package:id/entry. For example, the name ends in id/tv_irr when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partially filled
    // binding. Every field of a returned instance refers to a view that was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
