/*
 * Binds the views of the activity_shanti_report layout to typed final fields so callers don't need
 * their own findViewById calls. inflate builds the view tree, bind walks through a fixed list of
 * ids, and the constructor stores each result. bind either returns a complete object or throws, so
 * a caller never gets one with a null field. The two included layouts are wrapped in their own
 * binding objects instead of being stored as raw views. Once built, nothing in the object changes,
 * and all fields are public for direct access from the activity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;

public final class ActivityShantiReportBinding {
  /**
   * The top-level view of the layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's root must be a LinearLayout.
   */
  public final LinearLayout rootView;

  /**
   * An AdView found inside the layout; this class only holds the reference and does no ad loading.
   */
  public final AdView adViewBannerRepShanti;

  public final CardView crdIntRadio;

  /**
   * A binding object for the included card layout, created by ProfileCardBinding.bind on the
   * include's view, so its child views are reached through this object.
   */
  public final ProfileCardBinding includeProfileCard;

  /**
   * Also a nested binding, created by EvReportHeaderBinding.bind on the include found under
   * includeRepHead.
   */
  public final EvReportHeaderBinding includeRepHead;

  public final TableLayout optionListTable;

  /**
   * rbSExcGST, rbSIncGST and rgSIncludeGST are stored separately even though the buttons sit in
   * the group, so callers can read or set either button directly.
   */
  public final RadioButton rbSExcGST;

  public final RadioButton rbSIncGST;

  public final RadioGroup rgSIncludeGST;

  /**
   * Six TableLayout fields follow, and the matching constructor parameters have the same type, so
   * the argument order in bind is the only thing tying each field to its view.
   */
  public final TableLayout secondYearPremiumTable;

  public final TableLayout shantiBenefitTable;

  public final TableLayout shantiDefTable;

  public final TableLayout shantiOptionTable;

  public final TableLayout shantiPensionTable;

  public final TableLayout shantiPremiumTable;

  public final TextView tvDefTableHeadDhara;

  public final TextView tvIncomeStartDisclaimer;

  public final TextView tvOptionListHeader;

  public final TextView tvRepShantiNriDisclaimer;

  public final TextView tvSBenefitTableHead;

  public final TextView tvSDefTableFoot;

  public final TextView tvSDefTableHead;

  public final TextView tvSDefTableSubHead;

  public final TextView tvSPensionHead;

  public final TextView tvSPensionSubHead;

  public final TextView tvSPensionSubHeadDesc;

  public final TextView tvSPremiumAlert;

  public final TextView tvSPremiumHead;

  public final TextView tvSecondYearPremiumHead;

  /**
   * Only stores references with no checks; bind is what guarantees that none of them is null.
   */
  public ActivityShantiReportBinding(LinearLayout rootView,
      AdView adViewBannerRepShanti, CardView crdIntRadio,
      ProfileCardBinding includeProfileCard,
      EvReportHeaderBinding includeRepHead, TableLayout optionListTable,
      RadioButton rbSExcGST, RadioButton rbSIncGST,
      RadioGroup rgSIncludeGST, TableLayout secondYearPremiumTable,
      TableLayout shantiBenefitTable, TableLayout shantiDefTable,
      TableLayout shantiOptionTable, TableLayout shantiPensionTable,
      TableLayout shantiPremiumTable, TextView tvDefTableHeadDhara,
      TextView tvIncomeStartDisclaimer, TextView tvOptionListHeader,
      TextView tvRepShantiNriDisclaimer, TextView tvSBenefitTableHead,
      TextView tvSDefTableFoot, TextView tvSDefTableHead,
      TextView tvSDefTableSubHead, TextView tvSPensionHead,
      TextView tvSPensionSubHead, TextView tvSPensionSubHeadDesc,
      TextView tvSPremiumAlert, TextView tvSPremiumHead,
      TextView tvSecondYearPremiumHead) {
    this.rootView = rootView;
    this.adViewBannerRepShanti = adViewBannerRepShanti;
    this.crdIntRadio = crdIntRadio;
    this.includeProfileCard = includeProfileCard;
    this.includeRepHead = includeRepHead;
    this.optionListTable = optionListTable;
    this.rbSExcGST = rbSExcGST;
    this.rbSIncGST = rbSIncGST;
    this.rgSIncludeGST = rgSIncludeGST;
    this.secondYearPremiumTable = secondYearPremiumTable;
    this.shantiBenefitTable = shantiBenefitTable;
    this.shantiDefTable = shantiDefTable;
    this.shantiOptionTable = shantiOptionTable;
    this.shantiPensionTable = shantiPensionTable;
    this.shantiPremiumTable = shantiPremiumTable;
    this.tvDefTableHeadDhara = tvDefTableHeadDhara;
    this.tvIncomeStartDisclaimer = tvIncomeStartDisclaimer;
    this.tvOptionListHeader = tvOptionListHeader;
    this.tvRepShantiNriDisclaimer = tvRepShantiNriDisclaimer;
    this.tvSBenefitTableHead = tvSBenefitTableHead;
    this.tvSDefTableFoot = tvSDefTableFoot;
    this.tvSDefTableHead = tvSDefTableHead;
    this.tvSDefTableSubHead = tvSDefTableSubHead;
    this.tvSPensionHead = tvSPensionHead;
    this.tvSPensionSubHead = tvSPensionSubHead;
    this.tvSPensionSubHeadDesc = tvSPensionSubHeadDesc;
    this.tvSPremiumAlert = tvSPremiumAlert;
    this.tvSPremiumHead = tvSPremiumHead;
    this.tvSecondYearPremiumHead = tvSecondYearPremiumHead;
  }

  /**
   * Returns the same LinearLayout every time, which is the view to pass to setContentView or
   * attach to a parent.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root's layout params come from the inflater's
   * defaults rather than from a container.
   */
  public static ActivityShantiReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShantiReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, because inflating
    // with true would return the parent rather than the layout's own root, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.activity_shanti_report, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws, the partly bound view stays in the
    // parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, for example one from a fragment or adapter, and needs
   * rootView to be a LinearLayout that contains every listed id.
   */
  public static ActivityShantiReportBinding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next one, and only the return at the end leaves
    // the block normally, so any break jumps straight to the exception after it.
    missingId: {
      id = R.id.adView_banner_rep_shanti;
      // Searches for the id among rootView's descendants; a missing id gives null, while a view of
      // another type with that id causes a ClassCastException here instead of the missing-view
      // exception.
      AdView adViewBannerRepShanti = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerRepShanti == null) {
        break missingId;
      }

      id = R.id.crdIntRadio;
      CardView crdIntRadio = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdIntRadio == null) {
        break missingId;
      }

      id = R.id.includeProfileCard;
      // Kept as a plain View because the include is handed on to the nested binding instead of
      // being stored itself.
      View includeProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (includeProfileCard == null) {
        break missingId;
      }
      // Runs before the later lookups, so if the included layout is missing one of its own views,
      // that error comes up before any missing view further down this list.
      ProfileCardBinding binding_includeProfileCard = ProfileCardBinding.bind(includeProfileCard);

      id = R.id.includeRepHead;
      View includeRepHead = ViewBindings.findChildViewById(rootView, id);
      if (includeRepHead == null) {
        break missingId;
      }
      EvReportHeaderBinding binding_includeRepHead = EvReportHeaderBinding.bind(includeRepHead);

      id = R.id.optionListTable;
      TableLayout optionListTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionListTable == null) {
        break missingId;
      }

      // The checks run in this fixed order, so if both rb_s_incGST and tv_s_premium_head are
      // missing, only rb_s_incGST is reported.
      id = R.id.rb_s_excGST;
      RadioButton rbSExcGST = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSExcGST == null) {
        break missingId;
      }

      id = R.id.rb_s_incGST;
      RadioButton rbSIncGST = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSIncGST == null) {
        break missingId;
      }

      id = R.id.rg_s_includeGST;
      RadioGroup rgSIncludeGST = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgSIncludeGST == null) {
        break missingId;
      }

      id = R.id.secondYearPremiumTable;
      TableLayout secondYearPremiumTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondYearPremiumTable == null) {
        break missingId;
      }

      id = R.id.shanti_benefit_table;
      TableLayout shantiBenefitTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (shantiBenefitTable == null) {
        break missingId;
      }

      id = R.id.shanti_def_table;
      TableLayout shantiDefTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (shantiDefTable == null) {
        break missingId;
      }

      id = R.id.shanti_option_table;
      TableLayout shantiOptionTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (shantiOptionTable == null) {
        break missingId;
      }

      id = R.id.shanti_pension_table;
      TableLayout shantiPensionTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (shantiPensionTable == null) {
        break missingId;
      }

      id = R.id.shanti_premium_table;
      TableLayout shantiPremiumTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (shantiPremiumTable == null) {
        break missingId;
      }

      id = R.id.tv_def_table_headDhara;
      TextView tvDefTableHeadDhara = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefTableHeadDhara == null) {
        break missingId;
      }

      id = R.id.tvIncomeStartDisclaimer;
      TextView tvIncomeStartDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeStartDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_optionListHeader;
      TextView tvOptionListHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionListHeader == null) {
        break missingId;
      }

      id = R.id.tv_rep_shanti_nriDisclaimer;
      TextView tvRepShantiNriDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRepShantiNriDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_s_benefit_table_head;
      TextView tvSBenefitTableHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSBenefitTableHead == null) {
        break missingId;
      }

      id = R.id.tv_s_def_table_foot;
      TextView tvSDefTableFoot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSDefTableFoot == null) {
        break missingId;
      }

      id = R.id.tv_s_def_table_head;
      TextView tvSDefTableHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSDefTableHead == null) {
        break missingId;
      }

      id = R.id.tv_s_def_table_sub_head;
      TextView tvSDefTableSubHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSDefTableSubHead == null) {
        break missingId;
      }

      id = R.id.tv_s_pension_head;
      TextView tvSPensionHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSPensionHead == null) {
        break missingId;
      }

      id = R.id.tv_s_pension_sub_head;
      TextView tvSPensionSubHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSPensionSubHead == null) {
        break missingId;
      }

      id = R.id.tv_s_pension_sub_head_desc;
      TextView tvSPensionSubHeadDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSPensionSubHeadDesc == null) {
        break missingId;
      }

      id = R.id.tv_s_premium_alert;
      TextView tvSPremiumAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSPremiumAlert == null) {
        break missingId;
      }

      id = R.id.tv_s_premium_head;
      TextView tvSPremiumHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSPremiumHead == null) {
        break missingId;
      }

      id = R.id.tv_secondYearPremium_head;
      TextView tvSecondYearPremiumHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondYearPremiumHead == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, such as the TextViews from
      // tvDefTableHeadDhara to tvSecondYearPremiumHead; swapping two of them still compiles but
      // wires a field to the wrong view.
      return new ActivityShantiReportBinding((LinearLayout) rootView, adViewBannerRepShanti,
          crdIntRadio, binding_includeProfileCard, binding_includeRepHead, optionListTable,
          rbSExcGST, rbSIncGST, rgSIncludeGST, secondYearPremiumTable, shantiBenefitTable,
          shantiDefTable, shantiOptionTable, shantiPensionTable, shantiPremiumTable,
          tvDefTableHeadDhara, tvIncomeStartDisclaimer, tvOptionListHeader,
          tvRepShantiNriDisclaimer, tvSBenefitTableHead, tvSDefTableFoot, tvSDefTableHead,
          tvSDefTableSubHead, tvSPensionHead, tvSPensionSubHead, tvSPensionSubHeadDesc,
          tvSPremiumAlert, tvSPremiumHead, tvSecondYearPremiumHead);
    }
    // id still holds the value from the lookup that failed; for example, if tv_s_premium_alert is
    // absent, the name is its full resource name, in the form package:id/tv_s_premium_alert.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch it cannot tell a missing
    // view apart from other null errors except by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
