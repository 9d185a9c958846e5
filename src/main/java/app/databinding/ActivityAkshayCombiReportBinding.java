/*
 * Binds a LinearLayout root whose three bound children are included sub-layouts, exposing each as
 * its own binding type rather than as a raw View. inflate builds the hierarchy from
 * activity_akshay_combi_report and passes the root to bind. bind finds each include's root by id,
 * hands it to that type's bind, and assembles the three nested bindings into this object. A
 * missing include raises NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


public final class ActivityAkshayCombiReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a View; the views inside the include_mm_prem sub-layout are
   * reached through its fields.
   */
  @NonNull
  public final PremiumRepBinding includeMmPrem;

  @NonNull
  public final ProfileCardBinding includeMmProfileCard;

  @NonNull
  public final EvMmHeaderRepBinding includeMmRepHeader;

  public ActivityAkshayCombiReportBinding(@NonNull LinearLayout rootView,
      @NonNull PremiumRepBinding includeMmPrem, @NonNull ProfileCardBinding includeMmProfileCard,
      @NonNull EvMmHeaderRepBinding includeMmRepHeader) {
    this.rootView = rootView;
    this.includeMmPrem = includeMmPrem;
    this.includeMmProfileCard = includeMmProfileCard;
    this.includeMmRepHeader = includeMmRepHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAkshayCombiReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAkshayCombiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the one-argument overload's path, the parent only supplies layout parameters;
    // attachment happens solely through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_akshay_combi_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAkshayCombiReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Includes are checked in the order prem, profileCard, rep_header, so when several are absent
    // only the earliest is reported.
    missingId: {
      id = R.id.include_mm_prem;
      View includeMmPrem = ViewBindings.findChildViewById(rootView, id);
      if (includeMmPrem == null) {
        break missingId;
      }
      // The nested bind runs only after the null check succeeds. Any exception it throws
      // propagates out of this method, so the later includes are never looked up.
      PremiumRepBinding binding_includeMmPrem = PremiumRepBinding.bind(includeMmPrem);

      id = R.id.include_mm_profileCard;
      View includeMmProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (includeMmProfileCard == null) {
        break missingId;
      }
      ProfileCardBinding binding_includeMmProfileCard = ProfileCardBinding.bind(includeMmProfileCard);

      id = R.id.include_mm_rep_header;
      View includeMmRepHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeMmRepHeader == null) {
        break missingId;
      }
      EvMmHeaderRepBinding binding_includeMmRepHeader = EvMmHeaderRepBinding.bind(includeMmRepHeader);

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAkshayCombiReportBinding((LinearLayout) rootView, binding_includeMmPrem,
          binding_includeMmProfileCard, binding_includeMmRepHeader);
    }
    // Reached only through a break, so id still holds the include id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
