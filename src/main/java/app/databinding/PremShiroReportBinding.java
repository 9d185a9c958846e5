/*
 * Holds one final reference to each required view of the activity_prem_shiro_report layout, whose
 * root must be a ScrollView, plus a nested HowPlanBinding for an included sub-layout. Control runs
 * from either inflate overload into bind, or straight into bind when the caller already has the
 * inflated tree. bind looks up every id in a fixed order, stops at the first one it cannot find
 * and throws an exception that names it; otherwise it passes all the views to the constructor. The
 * fields are assigned once and never change, so a binding always describes the tree it was built
 * from. getRoot hands that tree to the caller, for example for setContentView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.radiobutton.MaterialRadioButton;

import de.hdodenhof.circleimageview.CircleImageView;


/**
 * An instance exists only when every listed view was found, so callers can use any field without a
 * null check, provided the object came from bind or inflate rather than from the public
 * constructor.
 */
public final class PremShiroReportBinding {
    /**
     * Same object that getRoot and getRootView return. bind casts the view it is given to
     * ScrollView, so a layout whose root is another type fails with a ClassCastException rather
     * than the missing-view message.
     */
    public final ScrollView rootView;

    /**
     * The field is spelled ScrollSGraph1, while the constructor parameter is Scrollsgraph1 and the
     * layout id is Scroll_s_Graph1; the constructor maps one onto the other.
     */
    public final ScrollView ScrollSGraph1;

    public final ScrollView ScrollSGraph2;

    /**
     * Chart view from the MPAndroidChart library, found under bar_s_chart1. The cast in bind
     * requires the layout to declare exactly this class or a subclass of it.
     */
    public final BarChart barSChart1;

    /**
     * First of ten ImageViews found under bt_s_hide ids. Each has a partner with the same suffix
     * among the ten bt_s_show fields that start at btSShowBenCoverBasic.
     */
    public final ImageView btSHideBenCoverBasic;

    public final ImageView btSHideBenPaidUP;

    public final ImageView btSHideBenefitImg;

    public final ImageView btSHideCIR;

    public final ImageView btSHideGraph;

    public final ImageView btSHideMaturity;

    public final ImageView btSHidePlanWorks;

    public final ImageView btSHidePrem;

    public final ImageView btSHideProfile;

    public final ImageView btSHideWhy;

    /**
     * First of the ten ImageViews found under bt_s_show ids, in the same suffix order as the hide
     * group above.
     */
    public final ImageView btSShowBenCoverBasic;

    public final ImageView btSShowBenPaidUP;

    public final ImageView btSShowBenefitImg;

    public final ImageView btSShowCIR;

    public final ImageView btSShowGraph;

    public final ImageView btSShowMaturity;

    public final ImageView btSShowPlanWorks;

    public final ImageView btSShowPrem;

    public final ImageView btSShowProfile;

    public final ImageView btSShowWhy;

    /**
     * Found under constraintBenefitImg, whose id has no _s_ segment unlike most of this layout's
     * ids; the lookup string must match the layout exactly.
     */
    public final ConstraintLayout constraintBenefitImg;

    public final CardView crdShiroIRR;

    /**
     * One of three HorizontalScrollViews. The third, horrizScrollLakBen, drops the _s_ segment in
     * both its id and its field name.
     */
    public final HorizontalScrollView horrizSScrollBasBen;

    public final HorizontalScrollView horrizSScrollBenPaidUP;

    public final HorizontalScrollView horrizScrollLakBen;

    /**
     * CircleImageView from the hdodenhof library, an ImageView subclass. It is cast to that exact
     * class, so swapping in a plain ImageView in the layout would make bind throw a
     * ClassCastException.
     */
    public final CircleImageView iconSPRreportProfile;

    /**
     * Unlike every other field, this is a binding and not a view. bind builds it by passing the
     * view found under includeHowPlan to HowPlanBinding.bind, so its views are reached through
     * this object's own fields.
     */
    public final HowPlanBinding includeHowPlan;

    public final ImageView ivSPrCirBenefit;

    public final ImageView ivSPrIntTrends;

    public final ImageView ivSPrPlanBenefit;

    public final ImageView ivSPreRepImageView;

    /**
     * Although its name starts with iv, this field is a TableLayout, and bind casts the view found
     * under iv_s_Premfooter_table to that type.
     */
    public final TableLayout ivSPremfooterTable;

    /**
     * First of eight LinearLayout containers whose ids start with linear_s_. The code here only
     * exposes them; it never changes their visibility or children.
     */
    public final LinearLayout linearSBenCoverBasic;

    public final LinearLayout linearSBenPaidUP;

    public final LinearLayout linearSBenefitImg;

    public final LinearLayout linearSCIR;

    public final LinearLayout linearSMainGraph;

    public final LinearLayout linearSMaturity;

    public final LinearLayout linearSPremium;

    public final LinearLayout linearSWhy;

    /**
     * Pie chart from the same charting library as barSChart1, found under pie_s_chart2.
     */
    public final PieChart pieSChart2;

    /**
     * TableLayouts whose ids start with pr_s_ follow in alphabetical order of field name.
     * prSProfileCard sits among them but is a CardView.
     */
    public final TableLayout prSBenCoverBasicFooterTable;

    public final TableLayout prSBenCoverBasicLakshyaTable;

    public final TableLayout prSBenCoverBasicTable;

    public final TableLayout prSBenCoverLakshyaFooterTable;

    public final TableLayout prSBenPaidUPTable;

    public final TableLayout prSCombPensionTable;

    public final TableLayout prSFYPTable;

    public final TableLayout prSIncomeTaxTable;

    public final TableLayout prSMaturityTable;

    public final CardView prSProfileCard;

    public final TableLayout prSSYPTable;

    public final TableLayout prSSettlementOptTable;

    /**
     * First of five MaterialRadioButtons found under rb_ ids. The code here does not show whether
     * they sit inside rgPresentationPurpose.
     */
    public final MaterialRadioButton rbEdu;

    public final MaterialRadioButton rbGen;

    public final MaterialRadioButton rbMarriage;

    public final MaterialRadioButton rbPension;

    public final MaterialRadioButton rbWealth;

    public final RelativeLayout relativeSProfile;

    public final RelativeLayout relativeSWhy;

    /**
     * RadioGroup found under rgPresentationPurpose. The lookup only requires that it exists
     * somewhere below the root.
     */
    public final RadioGroup rgPresentationPurpose;

    public final RelativeLayout rlSCIR;

    /**
     * Field name taken as it stands from the id tv_936_purposeHead.
     */
    public final TextView tv936PurposeHead;

    public final TextView tvSMaturitySubHead;

    public final TextView tvSPrBonusDesc;

    public final TextView tvSPrCIRDetails;

    public final TextView tvSPrDailyPremium;

    /**
     * Second daily-premium TextView, found under tv_s_prDaily_premium_2, which is a separate id
     * from tv_s_prDaily_premium.
     */
    public final TextView tvSPrDailyPremium2;

    public final TextView tvSPrFYPremHead;

    public final TextView tvSPrHeaderBenAdv;

    public final TextView tvSPrHeaderBenCoverBasic;

    public final TextView tvSPrHeaderBenefitImg;

    public final TextView tvSPrHeaderCIR;

    public final TextView tvSPrHeaderGraph;

    public final TextView tvSPrHeaderMaturity;

    public final TextView tvSPrHeaderPlanWorking;

    public final TextView tvSPrHeaderPremium;

    public final TextView tvSPrHeaderProfile;

    public final TextView tvSPrHeaderWhy;

    public final TextView tvSPrImgAge1;

    public final TextView tvSPrImgAge2;

    public final TextView tvSPrImgAge3;

    public final TextView tvSPrImgCover1;

    /**
     * The spelling Matruity matches the id tv_s_pr_img_matruity. Renaming one without the other
     * makes bind fail at this lookup.
     */
    public final TextView tvSPrImgMatruity;

    public final TextView tvSPrImgPremium;

    public final TextView tvSPrImgSb;

    public final TextView tvSPrLakshyaBenCoverHeader;

    public final TextView tvSPrRepAge;

    public final TextView tvSPrRepDesc;

    public final TextView tvSPrRepDescriptionAmt;

    public final TextView tvSPrRepName;

    public final TextView tvSPrSYPremHead;

    public final TextView tvSPrSubWhy1;

    public final TextView tvSPrSubWhy2;

    public final TextView tvSProfilePr;

    /**
     * Found under tv_ShiroIRR. It follows the camel-case-after-prefix style, unlike the tv_s_pr
     * ids above.
     */
    public final TextView tvShiroIRR;

    public final TextView tvShiroRepTermPPT;

    /**
     * Declared as a plain View, so bind performs no cast for it and accepts any view type under
     * v_hLine1.
     */
    public final View vHLine1;

    /**
     * Only copies the arguments; it checks none of them for null and does not check their types
     * beyond the Java signature. Many neighbouring parameters share a type (twenty ImageViews in a
     * row, for example), so if two arguments are swapped here or in bind's call the code still
     * compiles but the fields point at the wrong views. The order must match bind's call exactly.
     */
    public PremShiroReportBinding(ScrollView rootView, ScrollView Scrollsgraph1,
            ScrollView Scrollsgraph2, BarChart barSChart1,
            ImageView btSHideBenCoverBasic, ImageView btSHideBenPaidUP,
            ImageView btSHideBenefitImg, ImageView btSHideCIR,
            ImageView btSHideGraph, ImageView btSHideMaturity,
            ImageView btSHidePlanWorks, ImageView btSHidePrem,
            ImageView btSHideProfile, ImageView btSHideWhy,
            ImageView btSShowBenCoverBasic, ImageView btSShowBenPaidUP,
            ImageView btSShowBenefitImg, ImageView btSShowCIR,
            ImageView btSShowGraph, ImageView btSShowMaturity,
            ImageView btSShowPlanWorks, ImageView btSShowPrem,
            ImageView btSShowProfile, ImageView btSShowWhy,
            ConstraintLayout constraintBenefitImg, CardView crdShiroIRR,
            HorizontalScrollView horrizSScrollBasBen,
            HorizontalScrollView horrizSScrollBenPaidUP,
            HorizontalScrollView horrizScrollLakBen,
            CircleImageView iconSPRreportProfile, HowPlanBinding includeHowPlan,
            ImageView ivSPrCirBenefit, ImageView ivSPrIntTrends,
            ImageView ivSPrPlanBenefit, ImageView ivSPreRepImageView,
            TableLayout ivSPremfooterTable, LinearLayout linearSBenCoverBasic,
            LinearLayout linearSBenPaidUP, LinearLayout linearSBenefitImg,
            LinearLayout linearSCIR, LinearLayout linearSMainGraph,
            LinearLayout linearSMaturity, LinearLayout linearSPremium,
            LinearLayout linearSWhy, PieChart pieSChart2,
            TableLayout prSBenCoverBasicFooterTable,
            TableLayout prSBenCoverBasicLakshyaTable,
            TableLayout prSBenCoverBasicTable,
            TableLayout prSBenCoverLakshyaFooterTable,
            TableLayout prSBenPaidUPTable, TableLayout prSCombPensionTable,
            TableLayout prSFYPTable, TableLayout prSIncomeTaxTable,
            TableLayout prSMaturityTable, CardView prSProfileCard,
            TableLayout prSSYPTable, TableLayout prSSettlementOptTable,
            MaterialRadioButton rbEdu, MaterialRadioButton rbGen,
            MaterialRadioButton rbMarriage, MaterialRadioButton rbPension,
            MaterialRadioButton rbWealth, RelativeLayout relativeSProfile,
            RelativeLayout relativeSWhy, RadioGroup rgPresentationPurpose,
            RelativeLayout rlSCIR, TextView tv936PurposeHead,
            TextView tvSMaturitySubHead, TextView tvSPrBonusDesc,
            TextView tvSPrCIRDetails, TextView tvSPrDailyPremium,
            TextView tvSPrDailyPremium2, TextView tvSPrFYPremHead,
            TextView tvSPrHeaderBenAdv, TextView tvSPrHeaderBenCoverBasic,
            TextView tvSPrHeaderBenefitImg, TextView tvSPrHeaderCIR,
            TextView tvSPrHeaderGraph, TextView tvSPrHeaderMaturity,
            TextView tvSPrHeaderPlanWorking, TextView tvSPrHeaderPremium,
            TextView tvSPrHeaderProfile, TextView tvSPrHeaderWhy,
            TextView tvSPrImgAge1, TextView tvSPrImgAge2,
            TextView tvSPrImgAge3, TextView tvSPrImgCover1,
            TextView tvSPrImgMatruity, TextView tvSPrImgPremium,
            TextView tvSPrImgSb, TextView tvSPrLakshyaBenCoverHeader,
            TextView tvSPrRepAge, TextView tvSPrRepDesc,
            TextView tvSPrRepDescriptionAmt, TextView tvSPrRepName,
            TextView tvSPrSYPremHead, TextView tvSPrSubWhy1,
            TextView tvSPrSubWhy2, TextView tvSProfilePr,
            TextView tvShiroIRR, TextView tvShiroRepTermPPT,
            View vHLine1) {
        // rootView becomes both the field and the value returned by getRoot and getRootView.
        this.rootView = rootView;
        // The lower-case parameter name is stored in the upper-case field; the same mapping
        // applies to ScrollSGraph2 below.
        this.ScrollSGraph1 = Scrollsgraph1;
        this.ScrollSGraph2 = Scrollsgraph2;
        this.barSChart1 = barSChart1;
        this.btSHideBenCoverBasic = btSHideBenCoverBasic;
        this.btSHideBenPaidUP = btSHideBenPaidUP;
        this.btSHideBenefitImg = btSHideBenefitImg;
        this.btSHideCIR = btSHideCIR;
        this.btSHideGraph = btSHideGraph;
        this.btSHideMaturity = btSHideMaturity;
        this.btSHidePlanWorks = btSHidePlanWorks;
        this.btSHidePrem = btSHidePrem;
        this.btSHideProfile = btSHideProfile;
        this.btSHideWhy = btSHideWhy;
        this.btSShowBenCoverBasic = btSShowBenCoverBasic;
        this.btSShowBenPaidUP = btSShowBenPaidUP;
        this.btSShowBenefitImg = btSShowBenefitImg;
        this.btSShowCIR = btSShowCIR;
        this.btSShowGraph = btSShowGraph;
        this.btSShowMaturity = btSShowMaturity;
        this.btSShowPlanWorks = btSShowPlanWorks;
        this.btSShowPrem = btSShowPrem;
        this.btSShowProfile = btSShowProfile;
        this.btSShowWhy = btSShowWhy;
        this.constraintBenefitImg = constraintBenefitImg;
        this.crdShiroIRR = crdShiroIRR;
        this.horrizSScrollBasBen = horrizSScrollBasBen;
        this.horrizSScrollBenPaidUP = horrizSScrollBenPaidUP;
        this.horrizScrollLakBen = horrizScrollLakBen;
        this.iconSPRreportProfile = iconSPRreportProfile;
        // Stores the nested binding object, not the included view itself.
        this.includeHowPlan = includeHowPlan;
        this.ivSPrCirBenefit = ivSPrCirBenefit;
        this.ivSPrIntTrends = ivSPrIntTrends;
        this.ivSPrPlanBenefit = ivSPrPlanBenefit;
        this.ivSPreRepImageView = ivSPreRepImageView;
        this.ivSPremfooterTable = ivSPremfooterTable;
        this.linearSBenCoverBasic = linearSBenCoverBasic;
        this.linearSBenPaidUP = linearSBenPaidUP;
        this.linearSBenefitImg = linearSBenefitImg;
        this.linearSCIR = linearSCIR;
        this.linearSMainGraph = linearSMainGraph;
        this.linearSMaturity = linearSMaturity;
        this.linearSPremium = linearSPremium;
        this.linearSWhy = linearSWhy;
        this.pieSChart2 = pieSChart2;
        this.prSBenCoverBasicFooterTable = prSBenCoverBasicFooterTable;
        this.prSBenCoverBasicLakshyaTable = prSBenCoverBasicLakshyaTable;
        this.prSBenCoverBasicTable = prSBenCoverBasicTable;
        this.prSBenCoverLakshyaFooterTable = prSBenCoverLakshyaFooterTable;
        this.prSBenPaidUPTable = prSBenPaidUPTable;
        this.prSCombPensionTable = prSCombPensionTable;
        this.prSFYPTable = prSFYPTable;
        this.prSIncomeTaxTable = prSIncomeTaxTable;
        this.prSMaturityTable = prSMaturityTable;
        this.prSProfileCard = prSProfileCard;
        this.prSSYPTable = prSSYPTable;
        this.prSSettlementOptTable = prSSettlementOptTable;
        this.rbEdu = rbEdu;
        this.rbGen = rbGen;
        this.rbMarriage = rbMarriage;
        this.rbPension = rbPension;
        this.rbWealth = rbWealth;
        this.relativeSProfile = relativeSProfile;
        this.relativeSWhy = relativeSWhy;
        this.rgPresentationPurpose = rgPresentationPurpose;
        this.rlSCIR = rlSCIR;
        this.tv936PurposeHead = tv936PurposeHead;
        this.tvSMaturitySubHead = tvSMaturitySubHead;
        this.tvSPrBonusDesc = tvSPrBonusDesc;
        this.tvSPrCIRDetails = tvSPrCIRDetails;
        this.tvSPrDailyPremium = tvSPrDailyPremium;
        this.tvSPrDailyPremium2 = tvSPrDailyPremium2;
        this.tvSPrFYPremHead = tvSPrFYPremHead;
        this.tvSPrHeaderBenAdv = tvSPrHeaderBenAdv;
        this.tvSPrHeaderBenCoverBasic = tvSPrHeaderBenCoverBasic;
        this.tvSPrHeaderBenefitImg = tvSPrHeaderBenefitImg;
        this.tvSPrHeaderCIR = tvSPrHeaderCIR;
        this.tvSPrHeaderGraph = tvSPrHeaderGraph;
        this.tvSPrHeaderMaturity = tvSPrHeaderMaturity;
        this.tvSPrHeaderPlanWorking = tvSPrHeaderPlanWorking;
        this.tvSPrHeaderPremium = tvSPrHeaderPremium;
        this.tvSPrHeaderProfile = tvSPrHeaderProfile;
        this.tvSPrHeaderWhy = tvSPrHeaderWhy;
        this.tvSPrImgAge1 = tvSPrImgAge1;
        this.tvSPrImgAge2 = tvSPrImgAge2;
        this.tvSPrImgAge3 = tvSPrImgAge3;
        this.tvSPrImgCover1 = tvSPrImgCover1;
        this.tvSPrImgMatruity = tvSPrImgMatruity;
        this.tvSPrImgPremium = tvSPrImgPremium;
        this.tvSPrImgSb = tvSPrImgSb;
        this.tvSPrLakshyaBenCoverHeader = tvSPrLakshyaBenCoverHeader;
        this.tvSPrRepAge = tvSPrRepAge;
        this.tvSPrRepDesc = tvSPrRepDesc;
        this.tvSPrRepDescriptionAmt = tvSPrRepDescriptionAmt;
        this.tvSPrRepName = tvSPrRepName;
        this.tvSPrSYPremHead = tvSPrSYPremHead;
        this.tvSPrSubWhy1 = tvSPrSubWhy1;
        this.tvSPrSubWhy2 = tvSPrSubWhy2;
        this.tvSProfilePr = tvSProfilePr;
        this.tvShiroIRR = tvShiroIRR;
        this.tvShiroRepTermPPT = tvShiroRepTermPPT;
        // Last assignment; after the constructor returns, no field of this object changes.
        this.vHLine1 = vHLine1;
    }

    /**
     * Returns the same ScrollView as getRootView, typed as View, for callers that only need a
     * generic root.
     */
    public View getRoot() {
        return getRootView();
    }

    /**
     * Gives the root with its concrete ScrollView type, so callers can use scroll methods without
     * a cast.
     */
    public ScrollView getRootView() {
        return rootView;
    }

    /**
     * Passes a null parent and false for attaching. LayoutInflater then has no parent to resolve
     * the root's layout_ attributes against, and the returned tree is detached until the caller
     * adds it somewhere.
     */
    public static PremShiroReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies layout parameters for the inflated root. Whether the root
     * is actually added to it depends on attachToParent.
     */
    public static PremShiroReportBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always passes false here so that inflate returns the layout's own root. With true,
        // LayoutInflater would return the parent instead, and bind would then search and cast the
        // wrong view.
        View root = inflater.inflate(R.layout.activity_prem_shiro_report, parent, false);
        // Attaching by hand after inflation keeps the return value pointing at the layout root.
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and lookup are separate steps, so a view the layout lacks shows up here as
        // bind's exception, after the tree has already been created and possibly attached.
        return bind(root);
    }

    /**
     * Accepts a tree that is already inflated, for example one inflated elsewhere, and checks it
     * against the fixed list of ids. Either every lookup succeeds and a binding is returned, or an
     * exception is thrown; no partly filled binding is ever produced.
     */
    public static PremShiroReportBinding bind(View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id of the
        // lookup that failed; the error message after the block reads it.
        int id;
        // The labelled block lets any failed lookup jump straight past the constructor call to the
        // throw. This label and the String missingId declared after the block share a name, but
        // Java keeps labels and variables apart.
        missingId:
        {
            // Lookups run in this order, and id is overwritten before each one. If bar_s_chart1
            // were absent, the two scroll lookups would succeed, id would become
            // R.id.bar_s_chart1, the break would fire, and the message would name that entry;
            // later ids would not be looked up at all.
            id = R.id.Scroll_s_Graph1;
            // ViewBindings.findChildViewById searches below rootView, not rootView itself. A view
            // that has the id but a different class passes the null check and fails at this cast
            // with a ClassCastException instead.
            ScrollView Scrollsgraph1 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            // A null result means no descendant carries this id. Only the first such id is
            // reported, even if several are missing.
            if (Scrollsgraph1 == null) {
                break missingId;
            }

            id = R.id.Scroll_s_Graph2;
            ScrollView Scrollsgraph2 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (Scrollsgraph2 == null) {
                break missingId;
            }

            id = R.id.bar_s_chart1;
            BarChart barSChart1 = (BarChart) ViewBindings.findChildViewById(rootView, id);
            if (barSChart1 == null) {
                break missingId;
            }

            // The ten hide lookups run one after another; the show lookups follow in the same
            // suffix order.
            id = R.id.bt_s_hideBenCoverBasic;
            ImageView btSHideBenCoverBasic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSHideBenCoverBasic == null) {
                break missingId;
            }

            id = R.id.bt_s_hideBenPaidUP;
            ImageView btSHideBenPaidUP = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSHideBenPaidUP == null) {
                break missingId;
            }

            id = R.id.bt_s_hideBenefitImg;
            ImageView btSHideBenefitImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSHideBenefitImg == null) {
                break missingId;
            }

            id = R.id.bt_s_hideCIR;
            ImageView btSHideCIR = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSHideCIR == null) {
                break missingId;
            }

            id = R.id.bt_s_hideGraph;
            ImageView btSHideGraph = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSHideGraph == null) {
                break missingId;
            }

            id = R.id.bt_s_hideMaturity;
            ImageView btSHideMaturity = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSHideMaturity == null) {
                break missingId;
            }

            id = R.id.bt_s_hidePlanWorks;
            ImageView btSHidePlanWorks = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSHidePlanWorks == null) {
                break missingId;
            }

            id = R.id.bt_s_hidePrem;
            ImageView btSHidePrem = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSHidePrem == null) {
                break missingId;
            }

            id = R.id.bt_s_hideProfile;
            ImageView btSHideProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSHideProfile == null) {
                break missingId;
            }

            id = R.id.bt_s_hideWhy;
            ImageView btSHideWhy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSHideWhy == null) {
                break missingId;
            }

            id = R.id.bt_s_showBenCoverBasic;
            ImageView btSShowBenCoverBasic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSShowBenCoverBasic == null) {
                break missingId;
            }

            id = R.id.bt_s_showBenPaidUP;
            ImageView btSShowBenPaidUP = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSShowBenPaidUP == null) {
                break missingId;
            }

            id = R.id.bt_s_showBenefitImg;
            ImageView btSShowBenefitImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSShowBenefitImg == null) {
                break missingId;
            }

            id = R.id.bt_s_showCIR;
            ImageView btSShowCIR = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSShowCIR == null) {
                break missingId;
            }

            id = R.id.bt_s_showGraph;
            ImageView btSShowGraph = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSShowGraph == null) {
                break missingId;
            }

            id = R.id.bt_s_showMaturity;
            ImageView btSShowMaturity = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSShowMaturity == null) {
                break missingId;
            }

            id = R.id.bt_s_showPlanWorks;
            ImageView btSShowPlanWorks = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSShowPlanWorks == null) {
                break missingId;
            }

            id = R.id.bt_s_showPrem;
            ImageView btSShowPrem = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSShowPrem == null) {
                break missingId;
            }

            id = R.id.bt_s_showProfile;
            ImageView btSShowProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSShowProfile == null) {
                break missingId;
            }

            id = R.id.bt_s_showWhy;
            ImageView btSShowWhy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btSShowWhy == null) {
                break missingId;
            }

            // Cast to the androidx ConstraintLayout class, so the layout must use that class or a
            // subclass of it.
            id = R.id.constraintBenefitImg;
            ConstraintLayout constraintBenefitImg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintBenefitImg == null) {
                break missingId;
            }

            id = R.id.crd_ShiroIRR;
            CardView crdShiroIRR = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (crdShiroIRR == null) {
                break missingId;
            }

            // The three horizontal scroll lookups use ids with different spellings:
            // horriz_s_ScrollBasBen, horriz_s_ScrollBenPaidUP and horrizScrollLakBen.
            id = R.id.horriz_s_ScrollBasBen;
            HorizontalScrollView horrizSScrollBasBen = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (horrizSScrollBasBen == null) {
                break missingId;
            }

            id = R.id.horriz_s_ScrollBenPaidUP;
            HorizontalScrollView horrizSScrollBenPaidUP = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (horrizSScrollBenPaidUP == null) {
                break missingId;
            }

            id = R.id.horrizScrollLakBen;
            HorizontalScrollView horrizScrollLakBen = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (horrizScrollLakBen == null) {
                break missingId;
            }

            // Cast to CircleImageView, so a plain ImageView under this id would fail the cast
            // rather than the null check.
            id = R.id.icon_s_PRreport_profile;
            CircleImageView iconSPRreportProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconSPRreportProfile == null) {
                break missingId;
            }

            // The included layout is first found as an untyped View, because its root type belongs
            // to HowPlanBinding rather than to this class.
            id = R.id.includeHowPlan;
            View includeHowPlan = ViewBindings.findChildViewById(rootView, id);
            if (includeHowPlan == null) {
                break missingId;
            }
            // Wraps the included view in its own binding. The constructor receives this wrapper,
            // and the lookups below continue only after it has been built.
            HowPlanBinding includeHowPlanBinding = HowPlanBinding.bind(includeHowPlan);

            id = R.id.iv_s_Pr_cir_benefit;
            ImageView ivSPrCirBenefit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSPrCirBenefit == null) {
                break missingId;
            }

            id = R.id.iv_s_PrIntTrends;
            ImageView ivSPrIntTrends = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSPrIntTrends == null) {
                break missingId;
            }

            id = R.id.iv_s_pr_plan_benefit;
            ImageView ivSPrPlanBenefit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSPrPlanBenefit == null) {
                break missingId;
            }

            id = R.id.iv_s_PreRepImageView;
            ImageView ivSPreRepImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSPreRepImageView == null) {
                break missingId;
            }

            // Cast to TableLayout despite the iv prefix in the id; the layout must declare a
            // TableLayout or a subclass under iv_s_Premfooter_table.
            id = R.id.iv_s_Premfooter_table;
            TableLayout ivSPremfooterTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (ivSPremfooterTable == null) {
                break missingId;
            }

            id = R.id.linear_s_BenCoverBasic;
            LinearLayout linearSBenCoverBasic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearSBenCoverBasic == null) {
                break missingId;
            }

            id = R.id.linear_s_BenPaidUP;
            LinearLayout linearSBenPaidUP = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearSBenPaidUP == null) {
                break missingId;
            }

            id = R.id.linear_s_BenefitImg;
            LinearLayout linearSBenefitImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearSBenefitImg == null) {
                break missingId;
            }

            id = R.id.linear_s_CIR;
            LinearLayout linearSCIR = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearSCIR == null) {
                break missingId;
            }

            id = R.id.linear_s_MainGraph;
            LinearLayout linearSMainGraph = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearSMainGraph == null) {
                break missingId;
            }

            id = R.id.linear_s_Maturity;
            LinearLayout linearSMaturity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearSMaturity == null) {
                break missingId;
            }

            id = R.id.linear_s_Premium;
            LinearLayout linearSPremium = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearSPremium == null) {
                break missingId;
            }

            id = R.id.linear_s_Why;
            LinearLayout linearSWhy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearSWhy == null) {
                break missingId;
            }

            // Same charting library as the bar chart. A different chart class under this id would
            // fail the cast.
            id = R.id.pie_s_chart2;
            PieChart pieSChart2 = (PieChart) ViewBindings.findChildViewById(rootView, id);
            if (pieSChart2 == null) {
                break missingId;
            }

            id = R.id.pr_s_BenCoverBasicFooterTable;
            TableLayout prSBenCoverBasicFooterTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (prSBenCoverBasicFooterTable == null) {
                break missingId;
            }

            id = R.id.pr_s_BenCoverBasicLakshyaTable;
            TableLayout prSBenCoverBasicLakshyaTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (prSBenCoverBasicLakshyaTable == null) {
                break missingId;
            }

            id = R.id.pr_s_BenCoverBasicTable;
            TableLayout prSBenCoverBasicTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (prSBenCoverBasicTable == null) {
                break missingId;
            }

            id = R.id.pr_s_BenCoverLakshyaFooterTable;
            TableLayout prSBenCoverLakshyaFooterTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (prSBenCoverLakshyaFooterTable == null) {
                break missingId;
            }

            id = R.id.pr_s_BenPaidUPTable;
            TableLayout prSBenPaidUPTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (prSBenPaidUPTable == null) {
                break missingId;
            }

            id = R.id.pr_s_CombPensionTable;
            TableLayout prSCombPensionTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (prSCombPensionTable == null) {
                break missingId;
            }

            id = R.id.pr_s_FYP_table;
            TableLayout prSFYPTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (prSFYPTable == null) {
                break missingId;
            }

            id = R.id.pr_s_Income_tax_table;
            TableLayout prSIncomeTaxTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (prSIncomeTaxTable == null) {
                break missingId;
            }

            id = R.id.pr_s_Maturity_table;
            TableLayout prSMaturityTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (prSMaturityTable == null) {
                break missingId;
            }

            // Only the CardView in the run of pr_s_ lookups; the rest are cast to TableLayout.
            id = R.id.pr_s_profileCard;
            CardView prSProfileCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (prSProfileCard == null) {
                break missingId;
            }

            id = R.id.pr_s_SYP_table;
            TableLayout prSSYPTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (prSSYPTable == null) {
                break missingId;
            }

            id = R.id.pr_s_Settlement_opt_table;
            TableLayout prSSettlementOptTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (prSSettlementOptTable == null) {
                break missingId;
            }

            // The five radio-button lookups each cast to MaterialRadioButton, so a plain
            // RadioButton in the layout would throw at the cast.
            id = R.id.rb_edu;
            MaterialRadioButton rbEdu = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbEdu == null) {
                break missingId;
            }

            id = R.id.rb_gen;
            MaterialRadioButton rbGen = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbGen == null) {
                break missingId;
            }

            id = R.id.rb_marriage;
            MaterialRadioButton rbMarriage = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbMarriage == null) {
                break missingId;
            }

            id = R.id.rb_pension;
            MaterialRadioButton rbPension = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbPension == null) {
                break missingId;
            }

            id = R.id.rb_wealth;
            MaterialRadioButton rbWealth = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbWealth == null) {
                break missingId;
            }

            id = R.id.relative_s_Profile;
            RelativeLayout relativeSProfile = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeSProfile == null) {
                break missingId;
            }

            id = R.id.relative_s_Why;
            RelativeLayout relativeSWhy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeSWhy == null) {
                break missingId;
            }

            // This id has no underscores or _s_ segment. The field and the id share the same
            // spelling.
            id = R.id.rgPresentationPurpose;
            RadioGroup rgPresentationPurpose = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (rgPresentationPurpose == null) {
                break missingId;
            }

            id = R.id.rl_s_CIR;
            RelativeLayout rlSCIR = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlSCIR == null) {
                break missingId;
            }

            // The id starts with tv_936; the field name tv936PurposeHead drops the underscores.
            id = R.id.tv_936_purposeHead;
            TextView tv936PurposeHead = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv936PurposeHead == null) {
                break missingId;
            }

            id = R.id.tv_s_maturitySubHead;
            TextView tvSMaturitySubHead = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSMaturitySubHead == null) {
                break missingId;
            }

            id = R.id.tv_s_prBonusDesc;
            TextView tvSPrBonusDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrBonusDesc == null) {
                break missingId;
            }

            id = R.id.tv_s_pr_CIR_Details;
            TextView tvSPrCIRDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrCIRDetails == null) {
                break missingId;
            }

            id = R.id.tv_s_prDaily_premium;
            TextView tvSPrDailyPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrDailyPremium == null) {
                break missingId;
            }

            // Needs its own id. If both daily-premium TextViews used the same id,
            // findChildViewById could return the same view for both, and the two fields would
            // point at one widget.
            id = R.id.tv_s_prDaily_premium_2;
            TextView tvSPrDailyPremium2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrDailyPremium2 == null) {
                break missingId;
            }

            id = R.id.tv_s_prFYPremHead;
            TextView tvSPrFYPremHead = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrFYPremHead == null) {
                break missingId;
            }

            id = R.id.tv_s_prHeaderBenAdv;
            TextView tvSPrHeaderBenAdv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrHeaderBenAdv == null) {
                break missingId;
            }

            id = R.id.tv_s_prHeaderBenCoverBasic;
            TextView tvSPrHeaderBenCoverBasic = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrHeaderBenCoverBasic == null) {
                break missingId;
            }

            id = R.id.tv_s_prHeaderBenefitImg;
            TextView tvSPrHeaderBenefitImg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrHeaderBenefitImg == null) {
                break missingId;
            }

            id = R.id.tv_s_prHeaderCIR;
            TextView tvSPrHeaderCIR = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrHeaderCIR == null) {
                break missingId;
            }

            id = R.id.tv_s_prHeaderGraph;
            TextView tvSPrHeaderGraph = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrHeaderGraph == null) {
                break missingId;
            }

            id = R.id.tv_s_prHeaderMaturity;
            TextView tvSPrHeaderMaturity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrHeaderMaturity == null) {
                break missingId;
            }

            id = R.id.tv_s_prHeaderPlanWorking;
            TextView tvSPrHeaderPlanWorking = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrHeaderPlanWorking == null) {
                break missingId;
            }

            id = R.id.tv_s_prHeaderPremium;
            TextView tvSPrHeaderPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrHeaderPremium == null) {
                break missingId;
            }

            id = R.id.tv_s_prHeaderProfile;
            TextView tvSPrHeaderProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrHeaderProfile == null) {
                break missingId;
            }

            id = R.id.tv_s_prHeaderWhy;
            TextView tvSPrHeaderWhy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrHeaderWhy == null) {
                break missingId;
            }

            id = R.id.tv_s_pr_img_age1;
            TextView tvSPrImgAge1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrImgAge1 == null) {
                break missingId;
            }

            id = R.id.tv_s_pr_img_age2;
            TextView tvSPrImgAge2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrImgAge2 == null) {
                break missingId;
            }

            id = R.id.tv_s_pr_img_age3;
            TextView tvSPrImgAge3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrImgAge3 == null) {
                break missingId;
            }

            id = R.id.tv_s_pr_img_cover1;
            TextView tvSPrImgCover1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrImgCover1 == null) {
                break missingId;
            }

            id = R.id.tv_s_pr_img_matruity;
            TextView tvSPrImgMatruity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrImgMatruity == null) {
                break missingId;
            }

            id = R.id.tv_s_pr_img_premium;
            TextView tvSPrImgPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrImgPremium == null) {
                break missingId;
            }

            id = R.id.tv_s_pr_img_sb;
            TextView tvSPrImgSb = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrImgSb == null) {
                break missingId;
            }

            id = R.id.tv_s_prLakshyaBenCoverHeader;
            TextView tvSPrLakshyaBenCoverHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrLakshyaBenCoverHeader == null) {
                break missingId;
            }

            id = R.id.tv_s_prRepAge;
            TextView tvSPrRepAge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrRepAge == null) {
                break missingId;
            }

            id = R.id.tv_s_prRepDesc;
            TextView tvSPrRepDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrRepDesc == null) {
                break missingId;
            }

            id = R.id.tv_s_prRepDescriptionAmt;
            TextView tvSPrRepDescriptionAmt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrRepDescriptionAmt == null) {
                break missingId;
            }

            id = R.id.tv_s_prRepName;
            TextView tvSPrRepName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrRepName == null) {
                break missingId;
            }

            id = R.id.tv_s_prSYPremHead;
            TextView tvSPrSYPremHead = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrSYPremHead == null) {
                break missingId;
            }

            id = R.id.tv_s_prSubWhy_1;
            TextView tvSPrSubWhy1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrSubWhy1 == null) {
                break missingId;
            }

            id = R.id.tv_s_prSubWhy_2;
            TextView tvSPrSubWhy2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSPrSubWhy2 == null) {
                break missingId;
            }

            id = R.id.tv_s_profile_pr;
            TextView tvSProfilePr = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSProfilePr == null) {
                break missingId;
            }

            // tv_ShiroIRR and the following tvShiroRepTermPPT use different id styles. Each lookup
            // string must match the layout's android:id exactly.
            id = R.id.tv_ShiroIRR;
            TextView tvShiroIRR = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShiroIRR == null) {
                break missingId;
            }

            id = R.id.tvShiroRepTermPPT;
            TextView tvShiroRepTermPPT = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShiroRepTermPPT == null) {
                break missingId;
            }

            // The only lookup besides includeHowPlan that skips a cast, so any view type is
            // accepted for v_hLine1.
            id = R.id.v_hLine1;
            View vHLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vHLine1 == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The cast of rootView happens
            // here, after all the searches, so a root that is not a ScrollView is detected only
            // once all of its children have been found.
            return new PremShiroReportBinding((ScrollView) rootView, Scrollsgraph1, Scrollsgraph2,
                    barSChart1, btSHideBenCoverBasic, btSHideBenPaidUP, btSHideBenefitImg,
                    btSHideCIR, btSHideGraph, btSHideMaturity, btSHidePlanWorks, btSHidePrem,
                    btSHideProfile, btSHideWhy, btSShowBenCoverBasic, btSShowBenPaidUP,
                    btSShowBenefitImg, btSShowCIR, btSShowGraph, btSShowMaturity, btSShowPlanWorks,
                    btSShowPrem, btSShowProfile, btSShowWhy, constraintBenefitImg, crdShiroIRR,
                    horrizSScrollBasBen, horrizSScrollBenPaidUP, horrizScrollLakBen,
                    iconSPRreportProfile, includeHowPlanBinding, ivSPrCirBenefit, ivSPrIntTrends,
                    ivSPrPlanBenefit, ivSPreRepImageView, ivSPremfooterTable, linearSBenCoverBasic,
                    linearSBenPaidUP, linearSBenefitImg, linearSCIR, linearSMainGraph,
                    linearSMaturity, linearSPremium, linearSWhy, pieSChart2,
                    prSBenCoverBasicFooterTable, prSBenCoverBasicLakshyaTable, prSBenCoverBasicTable,
                    prSBenCoverLakshyaFooterTable, prSBenPaidUPTable, prSCombPensionTable,
                    prSFYPTable, prSIncomeTaxTable, prSMaturityTable, prSProfileCard,
                    prSSYPTable, prSSettlementOptTable, rbEdu, rbGen, rbMarriage, rbPension,
                    rbWealth, relativeSProfile, relativeSWhy, rgPresentationPurpose, rlSCIR,
                    tv936PurposeHead, tvSMaturitySubHead, tvSPrBonusDesc, tvSPrCIRDetails,
                    tvSPrDailyPremium, tvSPrDailyPremium2, tvSPrFYPremHead, tvSPrHeaderBenAdv,
                    tvSPrHeaderBenCoverBasic, tvSPrHeaderBenefitImg, tvSPrHeaderCIR,
                    tvSPrHeaderGraph, tvSPrHeaderMaturity, tvSPrHeaderPlanWorking,
                    tvSPrHeaderPremium, tvSPrHeaderProfile, tvSPrHeaderWhy, tvSPrImgAge1,
                    tvSPrImgAge2, tvSPrImgAge3, tvSPrImgCover1, tvSPrImgMatruity, tvSPrImgPremium,
                    tvSPrImgSb, tvSPrLakshyaBenCoverHeader, tvSPrRepAge, tvSPrRepDesc,
                    tvSPrRepDescriptionAmt, tvSPrRepName, tvSPrSYPremHead, tvSPrSubWhy1,
                    tvSPrSubWhy2, tvSProfilePr, tvShiroIRR, tvShiroRepTermPPT, vHLine1);
        }
        // Reached only through a break, so id holds the failed lookup. getResourceName turns the
        // numeric id into the package:type/entry form, for instance one ending in id/rb_edu, which
        // makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as a NullPointerException whose message names the absent id. Callers
        // that catch it should expect this type for a missing view, and ClassCastException for a
        // view of the wrong class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
