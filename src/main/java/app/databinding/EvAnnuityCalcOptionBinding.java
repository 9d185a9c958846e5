/*
 * Binds the ev_annuity_calc_option layout: a LinearLayout holding a text input with its wrapping
 * layout, two radio buttons and a label. inflate creates the hierarchy and passes its root to
 * bind. bind checks the five children in field order and either builds the binding or throws
 * NullPointerException with the name of the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class EvAnnuityCalcOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The editable text lives on etAnnuityOption, while the TextInputLayout container that wraps it
   * is held separately in etAnnuityOptionLayout.
   */
  @NonNull
  public final TextInputEditText etAnnuityOption;

  @NonNull
  public final TextInputLayout etAnnuityOptionLayout;

  /**
   * No RadioGroup is bound here, so any exclusivity between the two radio buttons comes from the
   * layout or from caller code, not from this class.
   */
  @NonNull
  public final RadioButton rbMonthlyPension;

  @NonNull
  public final RadioButton rbPurchasePrice;

  @NonNull
  public final TextView tvOptionLabel;

  public EvAnnuityCalcOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etAnnuityOption,
      @NonNull TextInputLayout etAnnuityOptionLayout, @NonNull RadioButton rbMonthlyPension,
      @NonNull RadioButton rbPurchasePrice, @NonNull TextView tvOptionLabel) {
    this.rootView = rootView;
    this.etAnnuityOption = etAnnuityOption;
    this.etAnnuityOptionLayout = etAnnuityOptionLayout;
    this.rbMonthlyPension = rbMonthlyPension;
    this.rbPurchasePrice = rbPurchasePrice;
    this.tvOptionLabel = tvOptionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvAnnuityCalcOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvAnnuityCalcOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout parameters; the inflater is told not to attach,
    // so the view returned here is the layout root.
    View root = inflater.inflate(R.layout.ev_annuity_calc_option, parent, false);
    // attachToParent true with a null parent makes this addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvAnnuityCalcOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_annuity_option;
      TextInputEditText etAnnuityOption =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAnnuityOption == null) {
        break missingId;
      }

      id = R.id.et_annuity_option_layout;
      TextInputLayout etAnnuityOptionLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etAnnuityOptionLayout == null) {
        break missingId;
      }

      // Example: if both radio buttons are missing, the exception names rb_monthly_pension,
      // because it is checked before rb_purchase_price.
      id = R.id.rb_monthly_pension;
      RadioButton rbMonthlyPension = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMonthlyPension == null) {
        break missingId;
      }

      id = R.id.rb_purchase_price;
      RadioButton rbPurchasePrice = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tv_option_label;
      TextView tvOptionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a LinearLayout.
      return new EvAnnuityCalcOptionBinding((LinearLayout) rootView, etAnnuityOption,
          etAnnuityOptionLayout, rbMonthlyPension, rbPurchasePrice, tvOptionLabel);
    }
    // id still holds the last id attempted, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
