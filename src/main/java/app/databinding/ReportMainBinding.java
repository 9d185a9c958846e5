/*
 * Gives typed access to the views of the ev_report_main layout: nine tables, one image view,
 * seventeen text views and two nested holders for included sections. The two inflate methods
 * inflate that layout and pass its root to bind. bind finds every required child by ID in a fixed
 * order, binds the two included sections through HowPlanBinding.bind and ProfileCardBinding.bind,
 * and only then constructs the holder. If any view is absent, bind stops at the first one and
 * throws with the name of its resource ID, so it never returns a partly filled holder. getRoot
 * hands back the top LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


public final class ReportMainBinding {
  /**
   * Top view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout benefitFooterTable;

  @NonNull
  public final TableLayout benefitTable;

  @NonNull
  public final TableLayout combPensionTable;

  @NonNull
  public final TableLayout firstYearPremiumTable;

  /**
   * Holder for the included how-plan section. HowPlanBinding.bind builds it from the view found
   * under includeHowPlan, and its own fields reach the icons and texts inside that section.
   */
  @NonNull
  public final HowPlanBinding includeHowPlan;

  /**
   * Holder for the included profile section, built by ProfileCardBinding.bind from the view found
   * under includeProfileCard.
   */
  @NonNull
  public final ProfileCardBinding includeProfileCard;

  @NonNull
  public final TableLayout incomeTaxTable;

  @NonNull
  public final TableLayout ivFooterTable;

  @NonNull
  public final ImageView ivPlanBenefit;

  @NonNull
  public final TableLayout maturityTable;

  @NonNull
  public final TableLayout secondYearPremiumTable;

  @NonNull
  public final TableLayout settlementOptTable;

  @NonNull
  public final TextView tvBenefitTableHead;

  @NonNull
  public final TextView tvDailyPremium;

  @NonNull
  public final TextView tvDailyPremium2;

  @NonNull
  public final TextView tvFypTableHead;

  /**
   * Three age texts, numbered 1 to 3 to match the IDs tv_img_age1 to tv_img_age3 that bind looks
   * up.
   */
  @NonNull
  public final TextView tvImgAge1;

  @NonNull
  public final TextView tvImgAge2;

  @NonNull
  public final TextView tvImgAge3;

  @NonNull
  public final TextView tvImgCover1;

  @NonNull
  public final TextView tvImgMatruity;

  @NonNull
  public final TextView tvImgPremium;

  @NonNull
  public final TextView tvImgSb;

  @NonNull
  public final TextView tvMaturityBenefitHead;

  @NonNull
  public final TextView tvMaturityBenefitSubHead;

  @NonNull
  public final TextView tvMaturityFooter;

  @NonNull
  public final TextView tvRepImgHead;

  @NonNull
  public final TextView tvRepNriDisclaimer;

  @NonNull
  public final TextView tvSypTableHead;

  /**
   * Keeps the given references unchanged. Every field is final, so after construction a holder
   * never changes which views it points at.
   */
  public ReportMainBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout benefitFooterTable, @NonNull TableLayout benefitTable,
      @NonNull TableLayout combPensionTable, @NonNull TableLayout firstYearPremiumTable,
      @NonNull HowPlanBinding includeHowPlan, @NonNull ProfileCardBinding includeProfileCard,
      @NonNull TableLayout incomeTaxTable, @NonNull TableLayout ivFooterTable,
      @NonNull ImageView ivPlanBenefit, @NonNull TableLayout maturityTable,
      @NonNull TableLayout secondYearPremiumTable, @NonNull TableLayout settlementOptTable,
      @NonNull TextView tvBenefitTableHead, @NonNull TextView tvDailyPremium,
      @NonNull TextView tvDailyPremium2, @NonNull TextView tvFypTableHead,
      @NonNull TextView tvImgAge1, @NonNull TextView tvImgAge2, @NonNull TextView tvImgAge3,
      @NonNull TextView tvImgCover1, @NonNull TextView tvImgMatruity,
      @NonNull TextView tvImgPremium, @NonNull TextView tvImgSb,
      @NonNull TextView tvMaturityBenefitHead, @NonNull TextView tvMaturityBenefitSubHead,
      @NonNull TextView tvMaturityFooter, @NonNull TextView tvRepImgHead,
      @NonNull TextView tvRepNriDisclaimer, @NonNull TextView tvSypTableHead) {
    this.rootView = rootView;
    this.benefitFooterTable = benefitFooterTable;
    this.benefitTable = benefitTable;
    this.combPensionTable = combPensionTable;
    this.firstYearPremiumTable = firstYearPremiumTable;
    this.includeHowPlan = includeHowPlan;
    this.includeProfileCard = includeProfileCard;
    this.incomeTaxTable = incomeTaxTable;
    this.ivFooterTable = ivFooterTable;
    this.ivPlanBenefit = ivPlanBenefit;
    this.maturityTable = maturityTable;
    this.secondYearPremiumTable = secondYearPremiumTable;
    this.settlementOptTable = settlementOptTable;
    this.tvBenefitTableHead = tvBenefitTableHead;
    this.tvDailyPremium = tvDailyPremium;
    this.tvDailyPremium2 = tvDailyPremium2;
    this.tvFypTableHead = tvFypTableHead;
    this.tvImgAge1 = tvImgAge1;
    this.tvImgAge2 = tvImgAge2;
    this.tvImgAge3 = tvImgAge3;
    this.tvImgCover1 = tvImgCover1;
    this.tvImgMatruity = tvImgMatruity;
    this.tvImgPremium = tvImgPremium;
    this.tvImgSb = tvImgSb;
    this.tvMaturityBenefitHead = tvMaturityBenefitHead;
    this.tvMaturityBenefitSubHead = tvMaturityBenefitSubHead;
    this.tvMaturityFooter = tvMaturityFooter;
    this.tvRepImgHead = tvRepImgHead;
    this.tvRepNriDisclaimer = tvRepNriDisclaimer;
    this.tvSypTableHead = tvSypTableHead;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the three-argument form.
   */
  @NonNull
  public static ReportMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's own root, which bind
    // needs. The parent, when given, is used only to shape the layout params.
    View root = inflater.inflate(R.layout.ev_report_main, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportMainBinding bind(@NonNull View rootView) {
    // Set before each search, so that after a failed lookup breaks out of the labelled block it
    // still holds the ID that was absent.
    int id;
    missingId: {
      id = R.id.benefit_footer_table;
      // findChildViewById searches below rootView. The cast throws ClassCastException if the view
      // found under this ID is not a TableLayout.
      TableLayout benefitFooterTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (benefitFooterTable == null) {
        break missingId;
      }

      id = R.id.benefit_table;
      TableLayout benefitTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (benefitTable == null) {
        break missingId;
      }

      id = R.id.combPensionTable;
      TableLayout combPensionTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (combPensionTable == null) {
        break missingId;
      }

      id = R.id.first_year_premium_table;
      TableLayout firstYearPremiumTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstYearPremiumTable == null) {
        break missingId;
      }

      id = R.id.includeHowPlan;
      // The include is fetched as a plain View because its type is checked by the nested bind,
      // which casts it to LinearLayout and looks up its sixteen children.
      View includeHowPlan = ViewBindings.findChildViewById(rootView, id);
      if (includeHowPlan == null) {
        break missingId;
      }
      // Binding the included section here, before the remaining lookups, means a missing child
      // inside the how-plan section is reported even if a later view of this layout is also
      // absent.
      HowPlanBinding binding_includeHowPlan = HowPlanBinding.bind(includeHowPlan);

      id = R.id.includeProfileCard;
      View includeProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (includeProfileCard == null) {
        break missingId;
      }
      // Runs before the table lookups that follow. Any failure that ProfileCardBinding.bind raises
      // passes straight out of this method, because nothing here catches it.
      ProfileCardBinding binding_includeProfileCard = ProfileCardBinding.bind(includeProfileCard);

      id = R.id.income_tax_table;
      TableLayout incomeTaxTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (incomeTaxTable == null) {
        break missingId;
      }

      id = R.id.iv_footer_table;
      TableLayout ivFooterTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivFooterTable == null) {
        break missingId;
      }

      // The only ImageView in this holder. As with the other lookups, a view of another type under
      // this ID fails at the cast rather than at the null check.
      id = R.id.iv_plan_benefit;
      ImageView ivPlanBenefit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlanBenefit == null) {
        break missingId;
      }

      id = R.id.maturity_table;
      TableLayout maturityTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (maturityTable == null) {
        break missingId;
      }

      id = R.id.second_year_premium_table;
      TableLayout secondYearPremiumTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondYearPremiumTable == null) {
        break missingId;
      }

      id = R.id.settlement_opt_table;
      TableLayout settlementOptTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (settlementOptTable == null) {
        break missingId;
      }

      id = R.id.tv_BenefitTableHead;
      TextView tvBenefitTableHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTableHead == null) {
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

      id = R.id.tvFypTableHead;
      TextView tvFypTableHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFypTableHead == null) {
        break missingId;
      }

      id = R.id.tv_img_age1;
      TextView tvImgAge1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImgAge1 == null) {
        break missingId;
      }

      id = R.id.tv_img_age2;
      TextView tvImgAge2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImgAge2 == null) {
        break missingId;
      }

      id = R.id.tv_img_age3;
      TextView tvImgAge3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImgAge3 == null) {
        break missingId;
      }

      id = R.id.tv_img_cover1;
      TextView tvImgCover1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImgCover1 == null) {
        break missingId;
      }

      id = R.id.tv_img_matruity;
      TextView tvImgMatruity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImgMatruity == null) {
        break missingId;
      }

      id = R.id.tv_img_premium;
      TextView tvImgPremium = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImgPremium == null) {
        break missingId;
      }

      id = R.id.tv_img_sb;
      TextView tvImgSb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImgSb == null) {
        break missingId;
      }

      id = R.id.tv_maturity_benefit_head;
      TextView tvMaturityBenefitHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityBenefitHead == null) {
        break missingId;
      }

      id = R.id.tv_maturity_benefit_sub_head;
      TextView tvMaturityBenefitSubHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityBenefitSubHead == null) {
        break missingId;
      }

      id = R.id.tv_maturityFooter;
      TextView tvMaturityFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityFooter == null) {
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

      id = R.id.tvSypTableHead;
      TextView tvSypTableHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSypTableHead == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups and both nested binds have succeeded. The root
      // is cast to LinearLayout only here, so a root of another type throws ClassCastException
      // after the children were found.
      return new ReportMainBinding((LinearLayout) rootView, benefitFooterTable, benefitTable,
          combPensionTable, firstYearPremiumTable, binding_includeHowPlan, binding_includeProfileCard,
          incomeTaxTable, ivFooterTable, ivPlanBenefit, maturityTable, secondYearPremiumTable,
          settlementOptTable, tvBenefitTableHead, tvDailyPremium, tvDailyPremium2, tvFypTableHead,
          tvImgAge1, tvImgAge2, tvImgAge3, tvImgCover1, tvImgMatruity, tvImgPremium, tvImgSb,
          tvMaturityBenefitHead, tvMaturityBenefitSubHead, tvMaturityFooter, tvRepImgHead,
          tvRepNriDisclaimer, tvSypTableHead);
    }
    // getResourceName turns the stored numeric ID into its package:type/entry name, so the message
    // tells which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException with the resource name appended to the fixed
    // prefix. Only the first absent view in lookup order is named, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
