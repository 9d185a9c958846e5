/*
 * Holds typed references to the ev_withdrawal_layout views: two text input layouts, a Lottie
 * animation view, two radio buttons with a radio group, two spinners and a button, all under a
 * FrameLayout root. The inflate methods create the layout and hand its root to bind. bind resolves
 * the nine ids in order and builds the instance, or stops at the first missing id with a
 * NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;

public final class WithdrawalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This holds the TextInputLayout container, not its text field; the entered text is reached
   * through its getEditText().
   */
  @NonNull
  public final TextInputLayout etIncreasePercentLayout;

  @NonNull
  public final TextInputLayout etWithdrawalAmountLayout;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RadioButton rbIncreasing;

  @NonNull
  public final RadioButton rbLevel;

  @NonNull
  public final RadioGroup rgWithrawalOptions;

  @NonNull
  public final Spinner spWithdrawalEndYear;

  @NonNull
  public final Spinner spWithdrawalYear;

  @NonNull
  public final Button updateButton;

  /**
   * Stores the nine views exactly as passed; bind is what guarantees that none of them is missing.
   */
  public WithdrawalBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout etIncreasePercentLayout,
      @NonNull TextInputLayout etWithdrawalAmountLayout,
      @NonNull LottieAnimationView progressBar, @NonNull RadioButton rbIncreasing,
      @NonNull RadioButton rbLevel, @NonNull RadioGroup rgWithrawalOptions,
      @NonNull Spinner spWithdrawalEndYear, @NonNull Spinner spWithdrawalYear,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.etIncreasePercentLayout = etIncreasePercentLayout;
    this.etWithdrawalAmountLayout = etWithdrawalAmountLayout;
    this.progressBar = progressBar;
    this.rbIncreasing = rbIncreasing;
    this.rbLevel = rbLevel;
    this.rgWithrawalOptions = rgWithrawalOptions;
    this.spWithdrawalEndYear = spWithdrawalEndYear;
    this.spWithdrawalYear = spWithdrawalYear;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root that bind cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any container, so a caller must add getRoot() before the views
    // appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as this layout's top view, which bind and
    // getRoot depend on, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.ev_withdrawal_layout, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    // The lookup order sets which id is reported: spWithdrawalEndYear is checked before
    // spWithdrawalYear, so if both were absent only the end-year spinner is named.
    missingId: {
      id = R.id.etIncreasePercentLayout;
      // If a view with this id is not a TextInputLayout, this throws a ClassCastException instead
      // of the missing-view message.
      TextInputLayout etIncreasePercentLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etIncreasePercentLayout == null) {
        break missingId;
      }

      id = R.id.etWithdrawalAmountLayout;
      TextInputLayout etWithdrawalAmountLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalAmountLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LottieAnimationView progressBar = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_increasing;
      RadioButton rbIncreasing = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbIncreasing == null) {
        break missingId;
      }

      id = R.id.rb_level;
      RadioButton rbLevel = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbLevel == null) {
        break missingId;
      }

      id = R.id.rgWithrawalOptions;
      RadioGroup rgWithrawalOptions = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgWithrawalOptions == null) {
        break missingId;
      }

      id = R.id.spWithdrawalEndYear;
      Spinner spWithdrawalEndYear = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spWithdrawalEndYear == null) {
        break missingId;
      }

      id = R.id.spWithdrawalYear;
      Spinner spWithdrawalYear = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spWithdrawalYear == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root passed to bind must be a FrameLayout
      // for this cast to succeed.
      return new WithdrawalBinding((FrameLayout) rootView, etIncreasePercentLayout,
          etWithdrawalAmountLayout, progressBar, rbIncreasing, rbLevel, rgWithrawalOptions,
          spWithdrawalEndYear, spWithdrawalYear, updateButton);
    }
    // Converts the id of the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
