/*
 * Holds typed references to the ten child views of the ev_kiran_card_de layout so callers do not
 * repeat lookups. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves each child ID in a fixed order and hands the results to the constructor. getRoot
 * returns the top LinearLayout. Each field is final and set once, so a binding describes a single
 * inflated tree, and bind either returns an instance whose view fields were all found or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


/**
 * Implements ViewBinding so that generic code can reach the inflated tree through getRoot without
 * knowing the concrete type.
 */
public final class KiranCardBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts the view it receives to LinearLayout to fill this
   * field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etKiranSa;

  @NonNull
  public final TextInputLayout etKiranSaLayout;

  @NonNull
  public final LinearLayout regNameLayout;

  @NonNull
  public final Spinner spKiranPremiumOption;

  @NonNull
  public final Spinner spKiranSmoker;

  @NonNull
  public final Spinner spKiranTerm;

  @NonNull
  public final TextView tvKiranPremiumOption;

  @NonNull
  public final TextView tvKiranSmoker;

  @NonNull
  public final TextView tvKiranSumAssured;

  @NonNull
  public final TextView tvKiranTerm;

  public KiranCardBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etKiranSa,
      @NonNull TextInputLayout etKiranSaLayout, @NonNull LinearLayout regNameLayout,
      @NonNull Spinner spKiranPremiumOption, @NonNull Spinner spKiranSmoker,
      @NonNull Spinner spKiranTerm, @NonNull TextView tvKiranPremiumOption,
      @NonNull TextView tvKiranSmoker, @NonNull TextView tvKiranSumAssured,
      @NonNull TextView tvKiranTerm) {
    this.rootView = rootView;
    this.etKiranSa = etKiranSa;
    this.etKiranSaLayout = etKiranSaLayout;
    this.regNameLayout = regNameLayout;
    this.spKiranPremiumOption = spKiranPremiumOption;
    this.spKiranSmoker = spKiranSmoker;
    this.spKiranTerm = spKiranTerm;
    this.tvKiranPremiumOption = tvKiranPremiumOption;
    this.tvKiranSmoker = tvKiranSmoker;
    this.tvKiranSumAssured = tvKiranSumAssured;
    this.tvKiranTerm = tvKiranTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached, and its layout_ attributes cannot be turned
   * into parent-specific layout params.
   */
  @NonNull
  public static KiranCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KiranCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent's type while keeping the view detached. The addView below attaches it only when
    // asked, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.ev_kiran_card_de, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KiranCardBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when a lookup fails and the block is left, it
    // still names the view that was missing.
    int id;
    // Leaving this labelled block by break skips the constructor and falls through to the error
    // path; finishing every lookup returns from inside it.
    missingId: {
      id = R.id.et_kiran_sa;
      // findChildViewById searches the descendants of rootView rather than rootView itself and
      // gives null when none carries the ID. The found view must also really be a
      // TextInputEditText, or the cast throws ClassCastException.
      TextInputEditText etKiranSa = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.et_kiran_sa);
      if (etKiranSa == null) {
        break missingId;
      }

      id = R.id.et_kiran_sa_layout;
      TextInputLayout etKiranSaLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.et_kiran_sa_layout);
      if (etKiranSaLayout == null) {
        break missingId;
      }

      id = R.id.regNameLayout;
      LinearLayout regNameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.regNameLayout);
      if (regNameLayout == null) {
        break missingId;
      }

      id = R.id.sp_kiran_premium_option;
      Spinner spKiranPremiumOption = (Spinner) ViewBindings.findChildViewById(rootView, R.id.sp_kiran_premium_option);
      if (spKiranPremiumOption == null) {
        break missingId;
      }

      id = R.id.sp_kiran_smoker;
      Spinner spKiranSmoker = (Spinner) ViewBindings.findChildViewById(rootView, R.id.sp_kiran_smoker);
      if (spKiranSmoker == null) {
        break missingId;
      }

      id = R.id.sp_kiran_term;
      Spinner spKiranTerm = (Spinner) ViewBindings.findChildViewById(rootView, R.id.sp_kiran_term);
      if (spKiranTerm == null) {
        break missingId;
      }

      id = R.id.tv_kiran_premium_option;
      TextView tvKiranPremiumOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_kiran_premium_option);
      if (tvKiranPremiumOption == null) {
        break missingId;
      }

      id = R.id.tv_kiran_smoker;
      TextView tvKiranSmoker = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_kiran_smoker);
      if (tvKiranSmoker == null) {
        break missingId;
      }

      id = R.id.tv_kiran_sumAssured;
      TextView tvKiranSumAssured = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_kiran_sumAssured);
      if (tvKiranSumAssured == null) {
        break missingId;
      }

      id = R.id.tv_kiran_term;
      TextView tvKiranTerm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_kiran_term);
      if (tvKiranTerm == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, and rootView must be a
      // LinearLayout for the cast.
      return new KiranCardBinding((LinearLayout) rootView, etKiranSa, etKiranSaLayout,
          regNameLayout, spKiranPremiumOption, spKiranSmoker, spKiranTerm, tvKiranPremiumOption,
          tvKiranSmoker, tvKiranSumAssured, tvKiranTerm);
    }
    // Only the first missing ID in lookup order is reported. If sp_kiran_smoker and tv_kiran_term
    // were both absent, the four earlier lookups succeed, id stops at R.id.sp_kiran_smoker, and
    // only that entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full resource name, so the message ends with something like
    // id/sp_kiran_smoker instead of a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
