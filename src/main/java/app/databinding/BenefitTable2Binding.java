/*
 * Collects the views of the ev_utsav_benefit_table_2 layout: a table, a horizontal scroll view, a
 * heading and a disclaimer text, plus an included withdrawal section wrapped in its own
 * WithdrawalBinding. bind resolves them in order and builds the nested binding partway through the
 * sequence. Both inflate methods end in bind. The first missing id ends binding with a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


public final class BenefitTable2Binding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TableLayout benefitTable2;

  @NonNull
  public final HorizontalScrollView hScrollBenTable2;

  /**
   * Nested binding for the included withdrawal section; its views are accessed through it, not
   * through fields here.
   */
  @NonNull
  public final WithdrawalBinding includeWithdrawalSetUp;

  @NonNull
  public final TextView tvBenefitTable2Head;

  @NonNull
  public final TextView tvIncomeStartDisclaimer;

  public BenefitTable2Binding(@NonNull LinearLayout rootView,
      @NonNull TableLayout benefitTable2, @NonNull HorizontalScrollView hScrollBenTable2,
      @NonNull WithdrawalBinding includeWithdrawalSetUp,
      @NonNull TextView tvBenefitTable2Head, @NonNull TextView tvIncomeStartDisclaimer) {
    this.rootView = rootView;
    this.benefitTable2 = benefitTable2;
    this.hScrollBenTable2 = hScrollBenTable2;
    this.includeWithdrawalSetUp = includeWithdrawalSetUp;
    this.tvBenefitTable2Head = tvBenefitTable2Head;
    this.tvIncomeStartDisclaimer = tvIncomeStartDisclaimer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitTable2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitTable2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ev_utsav_benefit_table_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitTable2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is table, scroll view, included section, heading, then disclaimer; a layout
      // lacking only tvIncomeStartDisclaimer passes four checks and still fails.
      id = R.id.benefitTable2;
      TableLayout benefitTable2 = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (benefitTable2 == null) {
        break missingId;
      }

      id = R.id.hScrollBenTable2;
      HorizontalScrollView hScrollBenTable2 = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hScrollBenTable2 == null) {
        break missingId;
      }

      id = R.id.includeWithdrawalSetUp;
      // The include is fetched as a plain View; only its presence is checked here, and its
      // contents are left to WithdrawalBinding.bind.
      View includeWithdrawalSetUp = ViewBindings.findChildViewById(rootView, id);
      if (includeWithdrawalSetUp == null) {
        break missingId;
      }
      // The nested bind runs before the heading and disclaimer are checked, so if either of those
      // is missing, this nested binding is built and then discarded when the exception is thrown.
      WithdrawalBinding binding_includeWithdrawalSetUp = WithdrawalBinding.bind(includeWithdrawalSetUp);

      id = R.id.tv_benefitTable2_head;
      TextView tvBenefitTable2Head = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitTable2Head == null) {
        break missingId;
      }

      id = R.id.tvIncomeStartDisclaimer;
      TextView tvIncomeStartDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeStartDisclaimer == null) {
        break missingId;
      }

      return new BenefitTable2Binding((LinearLayout) rootView, benefitTable2, hScrollBenTable2,
          binding_includeWithdrawalSetUp, tvBenefitTable2Head, tvIncomeStartDisclaimer);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
