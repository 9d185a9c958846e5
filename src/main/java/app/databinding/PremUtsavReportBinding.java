/*
 * Holds typed references to the activity_prem_utsav_report layout: a ScrollView root, ten included
 * sub-layouts and eleven section headers, each wrapped in its own binding object, plus two
 * horizontal scrollers, three tables and two disclaimer TextViews. inflate builds the tree and
 * calls bind. bind finds each child by id. For an included sub-layout, bind passes the found view
 * straight to that sub-layout's own bind, so the whole nested set of bindings is built in one
 * pass. A missing id checked at this level ends binding with a NullPointerException naming that
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;

/**
 * All fields are final and set once by the constructor. Included layouts are kept as binding
 * objects, so a caller reaches a view inside one through two steps: the field here, then that
 * nested binding's own fields.
 */
public final class PremUtsavReportBinding implements ViewBinding {
  /**
   * Same ScrollView object as main; both come from the single rootView given to bind.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final EvBenefitPatternIllustrationBinding includeBenefitIllustration;

  @NonNull
  public final EvSpBenefitBinding includeBenefitTable;

  @NonNull
  public final CustomPdfBinding includeCustPdf;

  /**
   * includeFYP and includeSYP share the EvRegularPremiumBinding type but wrap two separate
   * included views with different ids, so each holds its own set of references.
   */
  @NonNull
  public final EvRegularPremiumBinding includeFYP;

  @NonNull
  public final HowPlanBinding includeHowPlan;

  @NonNull
  public final PremiumReportHeaderBinding includePremHeader;

  @NonNull
  public final ProfileCardBinding includeProfile;

  @NonNull
  public final EvRegularPremiumBinding includeSYP;

  @NonNull
  public final WhySectionBinding includeWhySection;

  @NonNull
  public final WithdrawalBinding includeWithdrawalSetUp;

  /**
   * Not looked up by id: bind casts rootView itself. So main can never be the missing view and is
   * always identical to root.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final HorizontalScrollView option1Scroll;

  @NonNull
  public final TableLayout option1Table;

  @NonNull
  public final HorizontalScrollView option2Scroll;

  @NonNull
  public final TableLayout option2Table;

  @NonNull
  public final TableLayout puTable;

  /**
   * All eleven section headers are bound with SectionHeaderBinding; only the numeric suffix tells
   * them apart in code.
   */
  @NonNull
  public final SectionHeaderBinding subHead1;

  @NonNull
  public final SectionHeaderBinding subHead10;

  @NonNull
  public final SectionHeaderBinding subHead11;

  @NonNull
  public final SectionHeaderBinding subHead2;

  @NonNull
  public final SectionHeaderBinding subHead3;

  @NonNull
  public final SectionHeaderBinding subHead4;

  @NonNull
  public final SectionHeaderBinding subHead5;

  @NonNull
  public final SectionHeaderBinding subHead6;

  @NonNull
  public final SectionHeaderBinding subHead7;

  @NonNull
  public final SectionHeaderBinding subHead8;

  @NonNull
  public final SectionHeaderBinding subHead9;

  @NonNull
  public final TextView tvOption1Disclaimer;

  @NonNull
  public final TextView tvOption2Disclaimer;

  /**
   * Takes already-built nested bindings, not raw views, and stores every argument as given. It
   * does no lookups or checks of its own, so calling it directly bypasses the missing-view checks
   * that bind performs.
   */
  public PremUtsavReportBinding(@NonNull ScrollView rootView,
      @NonNull EvBenefitPatternIllustrationBinding includeBenefitIllustration,
      @NonNull EvSpBenefitBinding includeBenefitTable, @NonNull CustomPdfBinding includeCustPdf,
      @NonNull EvRegularPremiumBinding includeFYP, @NonNull HowPlanBinding includeHowPlan,
      @NonNull PremiumReportHeaderBinding includePremHeader,
      @NonNull ProfileCardBinding includeProfile, @NonNull EvRegularPremiumBinding includeSYP,
      @NonNull WhySectionBinding includeWhySection,
      @NonNull WithdrawalBinding includeWithdrawalSetUp, @NonNull ScrollView main,
      @NonNull HorizontalScrollView option1Scroll, @NonNull TableLayout option1Table,
      @NonNull HorizontalScrollView option2Scroll, @NonNull TableLayout option2Table,
      @NonNull TableLayout puTable, @NonNull SectionHeaderBinding subHead1,
      @NonNull SectionHeaderBinding subHead10, @NonNull SectionHeaderBinding subHead11,
      @NonNull SectionHeaderBinding subHead2, @NonNull SectionHeaderBinding subHead3,
      @NonNull SectionHeaderBinding subHead4, @NonNull SectionHeaderBinding subHead5,
      @NonNull SectionHeaderBinding subHead6, @NonNull SectionHeaderBinding subHead7,
      @NonNull SectionHeaderBinding subHead8, @NonNull SectionHeaderBinding subHead9,
      @NonNull TextView tvOption1Disclaimer, @NonNull TextView tvOption2Disclaimer) {
    this.root = rootView;
    this.includeBenefitIllustration = includeBenefitIllustration;
    this.includeBenefitTable = includeBenefitTable;
    this.includeCustPdf = includeCustPdf;
    this.includeFYP = includeFYP;
    this.includeHowPlan = includeHowPlan;
    this.includePremHeader = includePremHeader;
    this.includeProfile = includeProfile;
    this.includeSYP = includeSYP;
    this.includeWhySection = includeWhySection;
    this.includeWithdrawalSetUp = includeWithdrawalSetUp;
    this.main = main;
    this.option1Scroll = option1Scroll;
    this.option1Table = option1Table;
    this.option2Scroll = option2Scroll;
    this.option2Table = option2Table;
    this.puTable = puTable;
    this.subHead1 = subHead1;
    this.subHead10 = subHead10;
    this.subHead11 = subHead11;
    this.subHead2 = subHead2;
    this.subHead3 = subHead3;
    this.subHead4 = subHead4;
    this.subHead5 = subHead5;
    this.subHead6 = subHead6;
    this.subHead7 = subHead7;
    this.subHead8 = subHead8;
    this.subHead9 = subHead9;
    this.tvOption1Disclaimer = tvOption1Disclaimer;
    this.tvOption2Disclaimer = tvOption2Disclaimer;
  }

  /**
   * Returns the ScrollView the caller must add to its own hierarchy when inflate was called
   * without attaching.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  /**
   * Uses no parent and no attachment; the result gets no parent layout params until the caller
   * adds it.
   */
  @NonNull
  public static PremUtsavReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremUtsavReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout's own ScrollView
    // rather than parent; bind casts that view, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_prem_utsav_report, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, which is alphabetical by field name: the ten includes, then the
   * option scrollers and tables, puTable, the subHead views and the two disclaimers. The first
   * failure in that order is the one reported.
   */
  @NonNull
  public static PremUtsavReportBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.includeBenefitIllustration;
      View includeBenefitIllustration = ViewBindings.findChildViewById(rootView, id);
      if (includeBenefitIllustration == null) {
        break missingId;
      }
      // The included view is bound right after it is found. Any exception from that nested bind
      // propagates from here, before later ids are checked, and the message below is not built for
      // it.
      EvBenefitPatternIllustrationBinding binding_includeBenefitIllustration = EvBenefitPatternIllustrationBinding.bind(includeBenefitIllustration);

      id = R.id.includeBenefitTable;
      View includeBenefitTable = ViewBindings.findChildViewById(rootView, id);
      if (includeBenefitTable == null) {
        break missingId;
      }
      EvSpBenefitBinding binding_includeBenefitTable = EvSpBenefitBinding.bind(includeBenefitTable);

      id = R.id.includeCustPdf;
      View includeCustPdf = ViewBindings.findChildViewById(rootView, id);
      if (includeCustPdf == null) {
        break missingId;
      }
      CustomPdfBinding binding_includeCustPdf = CustomPdfBinding.bind(includeCustPdf);

      id = R.id.includeFYP;
      View includeFYP = ViewBindings.findChildViewById(rootView, id);
      if (includeFYP == null) {
        break missingId;
      }
      EvRegularPremiumBinding binding_includeFYP = EvRegularPremiumBinding.bind(includeFYP);

      id = R.id.includeHowPlan;
      View includeHowPlan = ViewBindings.findChildViewById(rootView, id);
      if (includeHowPlan == null) {
        break missingId;
      }
      HowPlanBinding binding_includeHowPlan = HowPlanBinding.bind(includeHowPlan);

      id = R.id.includePremHeader;
      View includePremHeader = ViewBindings.findChildViewById(rootView, id);
      if (includePremHeader == null) {
        break missingId;
      }
      PremiumReportHeaderBinding binding_includePremHeader = PremiumReportHeaderBinding.bind(includePremHeader);

      id = R.id.includeProfile;
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      ProfileCardBinding binding_includeProfile = ProfileCardBinding.bind(includeProfile);

      id = R.id.includeSYP;
      View includeSYP = ViewBindings.findChildViewById(rootView, id);
      if (includeSYP == null) {
        break missingId;
      }
      EvRegularPremiumBinding binding_includeSYP = EvRegularPremiumBinding.bind(includeSYP);

      id = R.id.includeWhySection;
      View includeWhySection = ViewBindings.findChildViewById(rootView, id);
      if (includeWhySection == null) {
        break missingId;
      }
      WhySectionBinding binding_includeWhySection = WhySectionBinding.bind(includeWhySection);

      id = R.id.includeWithdrawalSetUp;
      View includeWithdrawalSetUp = ViewBindings.findChildViewById(rootView, id);
      if (includeWithdrawalSetUp == null) {
        break missingId;
      }
      WithdrawalBinding binding_includeWithdrawalSetUp = WithdrawalBinding.bind(includeWithdrawalSetUp);

      // No lookup and no null check are needed, because the root itself is this ScrollView. If
      // rootView is not a ScrollView, the cast throws ClassCastException here, before the
      // remaining ids are checked.
      ScrollView main = (ScrollView) rootView;

      // Field names drop the underscores of the layout ids, so option1Scroll is found under
      // option_1_scroll; search the layout by the id form when editing it.
      id = R.id.option_1_scroll;
      HorizontalScrollView option1Scroll = ViewBindings.findChildViewById(rootView, id);
      if (option1Scroll == null) {
        break missingId;
      }

      id = R.id.option_1_table;
      TableLayout option1Table = ViewBindings.findChildViewById(rootView, id);
      if (option1Table == null) {
        break missingId;
      }

      id = R.id.option_2_scroll;
      HorizontalScrollView option2Scroll = ViewBindings.findChildViewById(rootView, id);
      if (option2Scroll == null) {
        break missingId;
      }

      id = R.id.option_2_table;
      TableLayout option2Table = ViewBindings.findChildViewById(rootView, id);
      if (option2Table == null) {
        break missingId;
      }

      id = R.id.puTable;
      TableLayout puTable = ViewBindings.findChildViewById(rootView, id);
      if (puTable == null) {
        break missingId;
      }

      id = R.id.subHead1;
      View subHead1 = ViewBindings.findChildViewById(rootView, id);
      if (subHead1 == null) {
        break missingId;
      }
      // Each subHead view gets its own SectionHeaderBinding instance, so the eleven headers expose
      // the same fields but do not share references.
      SectionHeaderBinding binding_subHead1 = SectionHeaderBinding.bind(subHead1);

      // subHead10 and subHead11 are checked before subHead2 because the order follows field names
      // as strings. A layout missing both subHead10 and subHead2 therefore reports subHead10.
      id = R.id.subHead10;
      View subHead10 = ViewBindings.findChildViewById(rootView, id);
      if (subHead10 == null) {
        break missingId;
      }
      SectionHeaderBinding binding_subHead10 = SectionHeaderBinding.bind(subHead10);

      id = R.id.subHead11;
      View subHead11 = ViewBindings.findChildViewById(rootView, id);
      if (subHead11 == null) {
        break missingId;
      }
      SectionHeaderBinding binding_subHead11 = SectionHeaderBinding.bind(subHead11);

      id = R.id.subHead2;
      View subHead2 = ViewBindings.findChildViewById(rootView, id);
      if (subHead2 == null) {
        break missingId;
      }
      SectionHeaderBinding binding_subHead2 = SectionHeaderBinding.bind(subHead2);

      id = R.id.subHead3;
      View subHead3 = ViewBindings.findChildViewById(rootView, id);
      if (subHead3 == null) {
        break missingId;
      }
      SectionHeaderBinding binding_subHead3 = SectionHeaderBinding.bind(subHead3);

      id = R.id.subHead4;
      View subHead4 = ViewBindings.findChildViewById(rootView, id);
      if (subHead4 == null) {
        break missingId;
      }
      SectionHeaderBinding binding_subHead4 = SectionHeaderBinding.bind(subHead4);

      id = R.id.subHead5;
      View subHead5 = ViewBindings.findChildViewById(rootView, id);
      if (subHead5 == null) {
        break missingId;
      }
      SectionHeaderBinding binding_subHead5 = SectionHeaderBinding.bind(subHead5);

      id = R.id.subHead6;
      View subHead6 = ViewBindings.findChildViewById(rootView, id);
      if (subHead6 == null) {
        break missingId;
      }
      SectionHeaderBinding binding_subHead6 = SectionHeaderBinding.bind(subHead6);

      id = R.id.subHead7;
      View subHead7 = ViewBindings.findChildViewById(rootView, id);
      if (subHead7 == null) {
        break missingId;
      }
      SectionHeaderBinding binding_subHead7 = SectionHeaderBinding.bind(subHead7);

      id = R.id.subHead8;
      View subHead8 = ViewBindings.findChildViewById(rootView, id);
      if (subHead8 == null) {
        break missingId;
      }
      SectionHeaderBinding binding_subHead8 = SectionHeaderBinding.bind(subHead8);

      id = R.id.subHead9;
      View subHead9 = ViewBindings.findChildViewById(rootView, id);
      if (subHead9 == null) {
        break missingId;
      }
      SectionHeaderBinding binding_subHead9 = SectionHeaderBinding.bind(subHead9);

      id = R.id.tv_option_1_disclaimer;
      TextView tvOption1Disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1Disclaimer == null) {
        break missingId;
      }

      id = R.id.tv_option_2_disclaimer;
      TextView tvOption2Disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2Disclaimer == null) {
        break missingId;
      }

      // Reached only when every lookup and nested bind has succeeded; the same rootView object
      // ends up in both root and main.
      return new PremUtsavReportBinding((ScrollView) rootView, binding_includeBenefitIllustration,
          binding_includeBenefitTable, binding_includeCustPdf, binding_includeFYP,
          binding_includeHowPlan, binding_includePremHeader, binding_includeProfile,
          binding_includeSYP, binding_includeWhySection, binding_includeWithdrawalSetUp, main,
          option1Scroll, option1Table, option2Scroll, option2Table, puTable, binding_subHead1,
          binding_subHead10, binding_subHead11, binding_subHead2, binding_subHead3,
          binding_subHead4, binding_subHead5, binding_subHead6, binding_subHead7, binding_subHead8,
          binding_subHead9, tvOption1Disclaimer, tvOption2Disclaimer);
    }
    // id keeps the last value assigned before the break. For example, if option_2_table was found
    // but puTable was not, it holds R.id.puTable and the message names puTable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
