/*
 * Inflates the ev_premium_summary layout and binds its LinearLayout root to twenty-three required
 * children: four ImageViews, three LinearLayouts, a LottieAnimationView, four RadioButtons, a
 * RadioGroup, a ScrollView and nine TextViews. Both inflate overloads delegate to bind, which
 * looks up each id beneath the root in a fixed order. bind either returns a fully populated holder
 * or throws a NullPointerException naming the first id it failed to find. Every field is final, so
 * the same view instances stay bound for the holder's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evmezo.creation_plan.R;

/**
 * getRoot returns the LinearLayout itself, so the holder exposes the same view that bind was given
 * or that inflate produced.
 */
public final class PremiumSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dateBackIcon;

  @NonNull
  public final ImageView fullPremIcon;

  @NonNull
  public final LinearLayout llDateBack;

  @NonNull
  public final LinearLayout llFullChart;

  @NonNull
  public final LinearLayout llSecondYear;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final RadioButton rbHly;

  @NonNull
  public final RadioButton rbMly;

  @NonNull
  public final RadioButton rbQly;

  @NonNull
  public final RadioButton rbYly;

  @NonNull
  public final RadioGroup rgMode;

  @NonNull
  public final ScrollView scrollPremiumSummary;

  @NonNull
  public final ImageView showDateBackArrowIcon;

  @NonNull
  public final ImageView showFullPremiumArrowIcon;

  @NonNull
  public final TextView tvFirstYearLabel;

  @NonNull
  public final TextView tvFirstYearPremium;

  @NonNull
  public final TextView tvFirstYearPremiumBreakUp;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSecondYearLabel;

  @NonNull
  public final TextView tvSecondYearPremium;

  @NonNull
  public final TextView tvSecondYearPremiumBreakUp;

  @NonNull
  public final TextView tvShowDateBack;

  @NonNull
  public final TextView tvShowFullPremium;

  /**
   * The constructor accepts its arguments unchecked; only bind guarantees they are non-null and of
   * the right types. Argument order must match the fields exactly, since swapping two TextViews
   * would still compile.
   */
  public PremiumSummaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView dateBackIcon,
      @NonNull ImageView fullPremIcon, @NonNull LinearLayout llDateBack,
      @NonNull LinearLayout llFullChart, @NonNull LinearLayout llSecondYear,
      @NonNull LottieAnimationView progressBar, @NonNull RadioButton rbHly,
      @NonNull RadioButton rbMly, @NonNull RadioButton rbQly, @NonNull RadioButton rbYly,
      @NonNull RadioGroup rgMode, @NonNull ScrollView scrollPremiumSummary,
      @NonNull ImageView showDateBackArrowIcon, @NonNull ImageView showFullPremiumArrowIcon,
      @NonNull TextView tvFirstYearLabel, @NonNull TextView tvFirstYearPremium,
      @NonNull TextView tvFirstYearPremiumBreakUp, @NonNull TextView tvMode,
      @NonNull TextView tvSecondYearLabel, @NonNull TextView tvSecondYearPremium,
      @NonNull TextView tvSecondYearPremiumBreakUp, @NonNull TextView tvShowDateBack,
      @NonNull TextView tvShowFullPremium) {
    this.rootView = rootView;
    this.dateBackIcon = dateBackIcon;
    this.fullPremIcon = fullPremIcon;
    this.llDateBack = llDateBack;
    this.llFullChart = llFullChart;
    this.llSecondYear = llSecondYear;
    this.progressBar = progressBar;
    this.rbHly = rbHly;
    this.rbMly = rbMly;
    this.rbQly = rbQly;
    this.rbYly = rbYly;
    this.rgMode = rgMode;
    this.scrollPremiumSummary = scrollPremiumSummary;
    this.showDateBackArrowIcon = showDateBackArrowIcon;
    this.showFullPremiumArrowIcon = showFullPremiumArrowIcon;
    this.tvFirstYearLabel = tvFirstYearLabel;
    this.tvFirstYearPremium = tvFirstYearPremium;
    this.tvFirstYearPremiumBreakUp = tvFirstYearPremiumBreakUp;
    this.tvMode = tvMode;
    this.tvSecondYearLabel = tvSecondYearLabel;
    this.tvSecondYearPremium = tvSecondYearPremium;
    this.tvSecondYearPremiumBreakUp = tvSecondYearPremiumBreakUp;
    this.tvShowDateBack = tvShowDateBack;
    this.tvShowFullPremium = tvShowFullPremium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent layout params apply; the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from the
    // parent's type, while leaving attachment to the addView call below.
    View root = inflater.inflate(R.layout.ev_premium_summary, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return PremiumSummaryBinding.bind(root);
  }

  /**
   * Can be called directly on a view tree inflated elsewhere, provided its root is a LinearLayout
   * carrying all the required ids.
   */
  @NonNull
  public static PremiumSummaryBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step stores the id first and then looks it up, so after any break id names exactly the
    // view that was not found.
    missingId: {
      id = R.id.dateBackIcon;
      ImageView dateBackIcon = ViewBindings.findChildViewById(rootView, R.id.dateBackIcon);
      if (dateBackIcon == null) {
        break missingId;
      }

      id = R.id.fullPremIcon;
      // fullPremIcon and showFullPremiumArrowIcon are different ids, each checked separately;
      // finding one does not satisfy the other.
      ImageView fullPremIcon = ViewBindings.findChildViewById(rootView, R.id.fullPremIcon);
      if (fullPremIcon == null) {
        break missingId;
      }

      id = R.id.llDateBack;
      LinearLayout llDateBack = ViewBindings.findChildViewById(rootView, R.id.llDateBack);
      if (llDateBack == null) {
        break missingId;
      }

      id = R.id.llFullChart;
      LinearLayout llFullChart = ViewBindings.findChildViewById(rootView, R.id.llFullChart);
      if (llFullChart == null) {
        break missingId;
      }

      id = R.id.llSecondYear;
      LinearLayout llSecondYear = ViewBindings.findChildViewById(rootView, R.id.llSecondYear);
      if (llSecondYear == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The id progress_bar maps to the field progressBar. The lookup uses the id constant, so
      // renaming the field alone does not change what is found.
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_hly;
      // The four RadioButtons and rgMode are each searched from rootView, not from the group. bind
      // therefore succeeds as long as the ids exist anywhere below the root, whichever parent
      // holds them.
      RadioButton rbHly = ViewBindings.findChildViewById(rootView, R.id.rb_hly);
      if (rbHly == null) {
        break missingId;
      }

      id = R.id.rb_mly;
      RadioButton rbMly = ViewBindings.findChildViewById(rootView, R.id.rb_mly);
      if (rbMly == null) {
        break missingId;
      }

      id = R.id.rb_qly;
      RadioButton rbQly = ViewBindings.findChildViewById(rootView, R.id.rb_qly);
      if (rbQly == null) {
        break missingId;
      }

      id = R.id.rb_yly;
      RadioButton rbYly = ViewBindings.findChildViewById(rootView, R.id.rb_yly);
      if (rbYly == null) {
        break missingId;
      }

      id = R.id.rgMode;
      // rgMode is checked after its buttons, so a layout missing both a button and the group
      // reports the button.
      RadioGroup rgMode = ViewBindings.findChildViewById(rootView, R.id.rgMode);
      if (rgMode == null) {
        break missingId;
      }

      id = R.id.scrollPremiumSummary;
      // scrollPremiumSummary is a view below the root, not the root itself. Its nesting depth does
      // not matter to the lookup, which searches the whole subtree by id.
      ScrollView scrollPremiumSummary = ViewBindings.findChildViewById(rootView, R.id.scrollPremiumSummary);
      if (scrollPremiumSummary == null) {
        break missingId;
      }

      id = R.id.showDateBackArrowIcon;
      ImageView showDateBackArrowIcon = ViewBindings.findChildViewById(rootView, R.id.showDateBackArrowIcon);
      if (showDateBackArrowIcon == null) {
        break missingId;
      }

      id = R.id.showFullPremiumArrowIcon;
      ImageView showFullPremiumArrowIcon = ViewBindings.findChildViewById(rootView, R.id.showFullPremiumArrowIcon);
      if (showFullPremiumArrowIcon == null) {
        break missingId;
      }

      id = R.id.tvFirstYearLabel;
      // Checks run in field order. If tvFirstYearLabel and tvMode are both absent, the message
      // names tvFirstYearLabel and tvMode is never looked up.
      TextView tvFirstYearLabel = ViewBindings.findChildViewById(rootView, R.id.tvFirstYearLabel);
      if (tvFirstYearLabel == null) {
        break missingId;
      }

      id = R.id.tvFirstYearPremium;
      TextView tvFirstYearPremium = ViewBindings.findChildViewById(rootView, R.id.tvFirstYearPremium);
      if (tvFirstYearPremium == null) {
        break missingId;
      }

      id = R.id.tvFirstYearPremiumBreakUp;
      TextView tvFirstYearPremiumBreakUp = ViewBindings.findChildViewById(rootView, R.id.tvFirstYearPremiumBreakUp);
      if (tvFirstYearPremiumBreakUp == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, R.id.tvMode);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvSecondYearLabel;
      TextView tvSecondYearLabel = ViewBindings.findChildViewById(rootView, R.id.tvSecondYearLabel);
      if (tvSecondYearLabel == null) {
        break missingId;
      }

      id = R.id.tvSecondYearPremium;
      TextView tvSecondYearPremium = ViewBindings.findChildViewById(rootView, R.id.tvSecondYearPremium);
      if (tvSecondYearPremium == null) {
        break missingId;
      }

      id = R.id.tvSecondYearPremiumBreakUp;
      TextView tvSecondYearPremiumBreakUp = ViewBindings.findChildViewById(rootView, R.id.tvSecondYearPremiumBreakUp);
      if (tvSecondYearPremiumBreakUp == null) {
        break missingId;
      }

      id = R.id.tvShowDateBack;
      TextView tvShowDateBack = ViewBindings.findChildViewById(rootView, R.id.tvShowDateBack);
      if (tvShowDateBack == null) {
        break missingId;
      }

      id = R.id.tvShowFullPremium;
      TextView tvShowFullPremium = ViewBindings.findChildViewById(rootView, R.id.tvShowFullPremium);
      if (tvShowFullPremium == null) {
        break missingId;
      }

      // Runs only after all twenty-three checks pass. The arguments follow the constructor's
      // order, and the LinearLayout cast fails with ClassCastException for a root of another type.
      return new PremiumSummaryBinding((LinearLayout) rootView, dateBackIcon, fullPremIcon,
          llDateBack, llFullChart, llSecondYear, progressBar, rbHly, rbMly, rbQly, rbYly, rgMode,
          scrollPremiumSummary, showDateBackArrowIcon, showFullPremiumArrowIcon, tvFirstYearLabel,
          tvFirstYearPremium, tvFirstYearPremiumBreakUp, tvMode, tvSecondYearLabel,
          tvSecondYearPremium, tvSecondYearPremiumBreakUp, tvShowDateBack, tvShowFullPremium);
    }
    // The message ends in package:type/entry, e.g. "com.evmezo.creation_plan:id/rb_qly" when that
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the throw sits after the labeled block, it is reachable only through a break, never
    // after the successful return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
