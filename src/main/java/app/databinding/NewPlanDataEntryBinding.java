/*
 * Binds the activity_new_plan_data_entry layout: besides an ad banner and a calculate button, it
 * holds four included sections, each wrapped by its own binding class. inflate builds the tree and
 * calls bind. bind checks the two direct views first, then finds each included section and passes
 * it to that section's bind before building the object. The first missing id raises a
 * NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;


/**
 * Most fields are bindings rather than views, so code that reaches a view inside a section goes
 * through two levels, first the section's field and then that binding's own field.
 */
public final class NewPlanDataEntryBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdView adViewBannerNewPlanDEBottom;

  @NonNull
  public final Button btCalculate;

  /**
   * Uses the same include id, includeAgeDate, and the same binding class as NeedDataEntryBinding,
   * so both screens share that section's lookups.
   */
  @NonNull
  public final NameDateDataEntryBinding includeAgeDate;

  @NonNull
  public final AmritBalBinding includeAmritBal;

  @NonNull
  public final RiderDataEntryBinding includeRiderDE;

  @NonNull
  public final CalcSaBinding includeSaOption;

  public NewPlanDataEntryBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adViewBannerNewPlanDEBottom, @NonNull Button btCalculate,
      @NonNull NameDateDataEntryBinding includeAgeDate, @NonNull AmritBalBinding includeAmritBal,
      @NonNull RiderDataEntryBinding includeRiderDE, @NonNull CalcSaBinding includeSaOption) {
    this.rootView = rootView;
    this.adViewBannerNewPlanDEBottom = adViewBannerNewPlanDEBottom;
    this.btCalculate = btCalculate;
    this.includeAgeDate = includeAgeDate;
    this.includeAmritBal = includeAmritBal;
    this.includeRiderDE = includeRiderDE;
    this.includeSaOption = includeSaOption;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static NewPlanDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPlanDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is left to the lines below;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_new_plan_data_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPlanDataEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView_banner_newPlanDE_bottom;
      AdView adViewBannerNewPlanDEBottom = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerNewPlanDEBottom == null) {
        break missingId;
      }

      id = R.id.btCalculate;
      Button btCalculate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btCalculate == null) {
        break missingId;
      }

      // Each include is first checked as a plain View and then handed to its binding's bind; this
      // order decides which id is reported when several are absent.
      id = R.id.includeAgeDate;
      View includeAgeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeAgeDate == null) {
        break missingId;
      }
      NameDateDataEntryBinding binding_includeAgeDate = NameDateDataEntryBinding.bind(includeAgeDate);

      id = R.id.includeAmritBal;
      View includeAmritBal = ViewBindings.findChildViewById(rootView, id);
      if (includeAmritBal == null) {
        break missingId;
      }
      AmritBalBinding binding_includeAmritBal = AmritBalBinding.bind(includeAmritBal);

      id = R.id.includeRiderDE;
      View includeRiderDE = ViewBindings.findChildViewById(rootView, id);
      if (includeRiderDE == null) {
        break missingId;
      }
      RiderDataEntryBinding binding_includeRiderDE = RiderDataEntryBinding.bind(includeRiderDE);

      id = R.id.includeSaOption;
      View includeSaOption = ViewBindings.findChildViewById(rootView, id);
      if (includeSaOption == null) {
        break missingId;
      }
      CalcSaBinding binding_includeSaOption = CalcSaBinding.bind(includeSaOption);

      // By this point the four nested bindings are complete; the root must be a LinearLayout or
      // the cast throws.
      return new NewPlanDataEntryBinding((LinearLayout) rootView, adViewBannerNewPlanDEBottom,
          btCalculate, binding_includeAgeDate, binding_includeAmritBal, binding_includeRiderDE,
          binding_includeSaOption);
    }
    // Reports, by resource name rather than by number, the id left behind by the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
