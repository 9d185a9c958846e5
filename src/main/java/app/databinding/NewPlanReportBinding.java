/*
 * Binds the activity_new_plan_report layout: a LinearLayout root holding an ad banner and two
 * included sections, header and main, each wrapped in its own binding. bind checks the banner
 * first, then each include in turn, and delegates the inner lookups to EvReportHeaderBinding.bind
 * and ReportMainBinding.bind. A missing id ends in a NullPointerException that carries its
 * resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;


public final class NewPlanReportBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdView adViewBannerRep;

  /**
   * Wraps the included header; its views are reached through this binding's fields.
   */
  @NonNull
  public final EvReportHeaderBinding includeRepHead;

  @NonNull
  public final ReportMainBinding includeRepMain;

  public NewPlanReportBinding(@NonNull LinearLayout rootView, @NonNull AdView adViewBannerRep,
      @NonNull EvReportHeaderBinding includeRepHead, @NonNull ReportMainBinding includeRepMain) {
    this.rootView = rootView;
    this.adViewBannerRep = adViewBannerRep;
    this.includeRepHead = includeRepHead;
    this.includeRepMain = includeRepMain;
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
  public static NewPlanReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPlanReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout parameters here. Adding to it happens below,
    // and only if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_new_plan_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPlanReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView_banner_rep;
      AdView adViewBannerRep = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerRep == null) {
        break missingId;
      }

      id = R.id.includeRepHead;
      View includeRepHead = ViewBindings.findChildViewById(rootView, id);
      if (includeRepHead == null) {
        break missingId;
      }
      // If the nested bind throws, the exception propagates from here and includeRepMain is never
      // looked up.
      EvReportHeaderBinding binding_includeRepHead = EvReportHeaderBinding.bind(includeRepHead);

      id = R.id.includeRepMain;
      View includeRepMain = ViewBindings.findChildViewById(rootView, id);
      if (includeRepMain == null) {
        break missingId;
      }
      ReportMainBinding binding_includeRepMain = ReportMainBinding.bind(includeRepMain);

      return new NewPlanReportBinding((LinearLayout) rootView, adViewBannerRep,
          binding_includeRepHead, binding_includeRepMain);
    }
    // Reached only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
