/*
 * Wraps the view tree of the activity_mix_data layout in typed fields so callers reach each child
 * without repeated id lookups. A caller starts with inflate, which inflates the layout and passes
 * the root to bind, or calls bind directly on a root that is already inflated. bind looks up every
 * required child in a fixed order and hands them all to the constructor, which only stores them.
 * The two include sections are wrapped in their own binding objects. If any child is absent, bind
 * throws instead of returning a partly filled object, so every field of a returned instance is
 * non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;


/**
 * Each field is set once in the constructor and never reassigned, so a binding is tied to the
 * single view tree it was built from.
 */
public final class MixDataBinding implements ViewBinding {
  /**
   * Outermost view of the layout, which getRoot returns. bind casts the root it is given to
   * RelativeLayout, so a root of another type fails with ClassCastException.
   */
  public final RelativeLayout rootView;

  public final AdView adViewBannerMixData;

  public final CardView alertLayout;

  public final ImageView btMdAddPlan;

  public final Button btMdResetQuotation;

  public final Button btMdShowReport;

  public final CheckBox cbMixHidePlanDetails;

  public final CheckBox cbMixShowIRR;

  public final CardView crdMixMedReq;

  /**
   * Nested binding for the includeAgeDate section, built by NameDateDataEntryBinding.bind from the
   * view found under that id, not the raw view itself.
   */
  public final NameDateDataEntryBinding includeAgeDate;

  /**
   * Nested binding for the includeCustPdf section, produced by CustomPdfBinding.bind in the same
   * way as includeAgeDate.
   */
  public final CustomPdfBinding includeCustPdf;

  public final LinearLayout mainMdGridLayout;

  public final LinearLayout medMixMainLayout;

  public final TableLayout planSummaryTable;

  public final TableLayout planTable;

  public final CardView selectLayoutCard;

  public final Spinner spinnerMdPlan;

  public final Spinner spinnerMixMedCategory;

  public final Spinner spinnerMixMedEdu;

  public final Spinner spinnerMixMedIncome;

  public final TextView tvAlert;

  public final TextView tvEdu;

  public final TextView tvEmp;

  public final TextView tvIncome;

  public final TextView tvMdSelectPlanHead;

  public final TextView tvMdViewEvreNia;

  /**
   * Stores the references it receives without checking them; bind is the path that guarantees none
   * are null.
   */
  public MixDataBinding(RelativeLayout rootView, AdView adViewBannerMixData,
      CardView alertLayout, ImageView btMdAddPlan,
      Button btMdResetQuotation, Button btMdShowReport,
      CheckBox cbMixHidePlanDetails, CheckBox cbMixShowIRR,
      CardView crdMixMedReq, NameDateDataEntryBinding includeAgeDate,
      CustomPdfBinding includeCustPdf, LinearLayout mainMdGridLayout,
      LinearLayout medMixMainLayout, TableLayout planSummaryTable,
      TableLayout planTable, CardView selectLayoutCard,
      Spinner spinnerMdPlan, Spinner spinnerMixMedCategory,
      Spinner spinnerMixMedEdu, Spinner spinnerMixMedIncome,
      TextView tvAlert, TextView tvEdu, TextView tvEmp,
      TextView tvIncome, TextView tvMdSelectPlanHead,
      TextView tvMdViewEvreNia) {
    this.rootView = rootView;
    this.adViewBannerMixData = adViewBannerMixData;
    this.alertLayout = alertLayout;
    this.btMdAddPlan = btMdAddPlan;
    this.btMdResetQuotation = btMdResetQuotation;
    this.btMdShowReport = btMdShowReport;
    this.cbMixHidePlanDetails = cbMixHidePlanDetails;
    this.cbMixShowIRR = cbMixShowIRR;
    this.crdMixMedReq = crdMixMedReq;
    this.includeAgeDate = includeAgeDate;
    this.includeCustPdf = includeCustPdf;
    this.mainMdGridLayout = mainMdGridLayout;
    this.medMixMainLayout = medMixMainLayout;
    this.planSummaryTable = planSummaryTable;
    this.planTable = planTable;
    this.selectLayoutCard = selectLayoutCard;
    this.spinnerMdPlan = spinnerMdPlan;
    this.spinnerMixMedCategory = spinnerMixMedCategory;
    this.spinnerMixMedEdu = spinnerMixMedEdu;
    this.spinnerMixMedIncome = spinnerMixMedIncome;
    this.tvAlert = tvAlert;
    this.tvEdu = tvEdu;
    this.tvEmp = tvEmp;
    this.tvIncome = tvIncome;
    this.tvMdSelectPlanHead = tvMdSelectPlanHead;
    this.tvMdViewEvreNia = tvMdViewEvreNia;
  }

  /**
   * Returns the same RelativeLayout instance on every call, which callers can pass to
   * setContentView or attach to a parent.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the root gets no layout params from a container and
   * stays detached.
   */
  public static MixDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  public static MixDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that suit that container, while false
    // keeps it from attaching here. Attaching is left to the addView step below.
    View root = inflater.inflate(R.layout.activity_mix_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same lookups as an externally inflated one, so a layout that
    // lacks a required id fails here as well.
    return bind(root);
  }

  /**
   * Searches rootView for each required child id in turn and returns a fully populated binding, or
   * throws NullPointerException naming the first id that is not found.
   */
  public static MixDataBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return, with id still
    // holding the id that was not found. Only the first missing id is reported, even if later ones
    // are also absent.
    missingId: {
      id = R.id.adView_banner_mix_data;
      // Each found view is cast to the field's widget type; a view of a different class under the
      // same id throws ClassCastException rather than being reported as missing.
      AdView adViewBannerMixData = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerMixData == null) {
        break missingId;
      }

      id = R.id.alert_layout;
      CardView alertLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.bt_md_addPlan;
      ImageView btMdAddPlan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btMdAddPlan == null) {
        break missingId;
      }

      id = R.id.bt_md_resetQuotation;
      Button btMdResetQuotation = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btMdResetQuotation == null) {
        break missingId;
      }

      id = R.id.bt_md_show_report;
      Button btMdShowReport = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btMdShowReport == null) {
        break missingId;
      }

      id = R.id.cb_mix_hidePlanDetails;
      CheckBox cbMixHidePlanDetails = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbMixHidePlanDetails == null) {
        break missingId;
      }

      id = R.id.cb_mix_showIRR;
      CheckBox cbMixShowIRR = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbMixShowIRR == null) {
        break missingId;
      }

      id = R.id.crdMixMedReq;
      CardView crdMixMedReq = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdMixMedReq == null) {
        break missingId;
      }

      id = R.id.includeAgeDate;
      // An include is fetched as a plain View and checked for null before its binding is built. A
      // missing include is reported like any other missing view.
      View includeAgeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeAgeDate == null) {
        break missingId;
      }
      // Binding the include's content here means a failure inside that section comes from
      // NameDateDataEntryBinding.bind, not from this method's own error message.
      NameDateDataEntryBinding binding_includeAgeDate = NameDateDataEntryBinding.bind(includeAgeDate);

      id = R.id.includeCustPdf;
      View includeCustPdf = ViewBindings.findChildViewById(rootView, id);
      if (includeCustPdf == null) {
        break missingId;
      }
      CustomPdfBinding binding_includeCustPdf = CustomPdfBinding.bind(includeCustPdf);

      id = R.id.main_md_grid_layout;
      LinearLayout mainMdGridLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMdGridLayout == null) {
        break missingId;
      }

      id = R.id.medMixMainLayout;
      LinearLayout medMixMainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (medMixMainLayout == null) {
        break missingId;
      }

      id = R.id.plan_summary_table;
      TableLayout planSummaryTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (planSummaryTable == null) {
        break missingId;
      }

      id = R.id.plan_table;
      TableLayout planTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (planTable == null) {
        break missingId;
      }

      id = R.id.select_layout_card;
      CardView selectLayoutCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (selectLayoutCard == null) {
        break missingId;
      }

      id = R.id.spinner_md_plan;
      Spinner spinnerMdPlan = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerMdPlan == null) {
        break missingId;
      }

      id = R.id.spinnerMixMedCategory;
      Spinner spinnerMixMedCategory = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerMixMedCategory == null) {
        break missingId;
      }

      id = R.id.spinnerMixMedEdu;
      Spinner spinnerMixMedEdu = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerMixMedEdu == null) {
        break missingId;
      }

      id = R.id.spinnerMixMedIncome;
      Spinner spinnerMixMedIncome = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerMixMedIncome == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_Edu;
      TextView tvEdu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdu == null) {
        break missingId;
      }

      id = R.id.tv_emp;
      TextView tvEmp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmp == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_md_selectPlan_head;
      TextView tvMdSelectPlanHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMdSelectPlanHead == null) {
        break missingId;
      }

      id = R.id.tv_md_view_evreNia;
      TextView tvMdViewEvreNia = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMdViewEvreNia == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded.
      return new MixDataBinding((RelativeLayout) rootView, adViewBannerMixData, alertLayout,
          btMdAddPlan, btMdResetQuotation, btMdShowReport, cbMixHidePlanDetails, cbMixShowIRR,
          crdMixMedReq, binding_includeAgeDate, binding_includeCustPdf, mainMdGridLayout,
          medMixMainLayout, planSummaryTable, planTable, selectLayoutCard, spinnerMdPlan,
          spinnerMixMedCategory, spinnerMixMedEdu, spinnerMixMedIncome, tvAlert, tvEdu, tvEmp,
          tvIncome, tvMdSelectPlanHead, tvMdViewEvreNia);
    }
    // For example, if the alert_layout lookup returned null, id still holds R.id.alert_layout, and
    // getResourceName turns it into a readable name in the form package:id/alert_layout for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException with the resolved id name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
