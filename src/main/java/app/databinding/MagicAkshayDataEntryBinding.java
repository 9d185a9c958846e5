/*
 * Binds the activity_magic_akshay_data_entry layout, a ScrollView holding a calculate button and
 * four included sub-layouts. bind looks up the button and each include by ID and wraps each
 * include in its own binding class by calling that class's bind. It then builds one object that
 * exposes those nested bindings as fields, so callers reach inner views through paths such as
 * includeRidersDE. inflate only creates the view tree and then defers to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


public final class MagicAkshayDataEntryBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton btCalculate;

  /**
   * Unlike a plain view field, this field and the other include fields hold bindings of included
   * layouts, each built from the include's root view.
   */
  @NonNull
  public final AnnuityDataEntryBinding includeAnnuityDE;

  @NonNull
  public final CustomPdfBinding includeCustPdf;

  @NonNull
  public final RegPlanDataEntryBinding includeRegPlanDE;

  @NonNull
  public final RiderDataEntryBinding includeRidersDE;

  public MagicAkshayDataEntryBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btCalculate, @NonNull AnnuityDataEntryBinding includeAnnuityDE,
      @NonNull CustomPdfBinding includeCustPdf, @NonNull RegPlanDataEntryBinding includeRegPlanDE,
      @NonNull RiderDataEntryBinding includeRidersDE) {
    this.rootView = rootView;
    this.btCalculate = btCalculate;
    this.includeAnnuityDE = includeAnnuityDE;
    this.includeCustPdf = includeCustPdf;
    this.includeRegPlanDE = includeRegPlanDE;
    this.includeRidersDE = includeRidersDE;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MagicAkshayDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagicAkshayDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when attachToParent is
    // set, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_magic_akshay_data_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagicAkshayDataEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_calculate;
      AppCompatButton btCalculate = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.bt_calculate);
      if (btCalculate == null) {
        break missingId;
      }

      id = R.id.includeAnnuityDE;
      // Includes are found as plain Views because their root type belongs to the included layout;
      // the typed binding is created only after the null check.
      View includeAnnuityDE = ViewBindings.findChildViewById(rootView, R.id.includeAnnuityDE);
      if (includeAnnuityDE == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here, so it propagates out of this
      // method instead of reaching the missing-ID message below.
      AnnuityDataEntryBinding binding_includeAnnuityDE = AnnuityDataEntryBinding.bind(includeAnnuityDE);

      id = R.id.includeCustPdf;
      View includeCustPdf = ViewBindings.findChildViewById(rootView, R.id.includeCustPdf);
      if (includeCustPdf == null) {
        break missingId;
      }
      CustomPdfBinding binding_includeCustPdf = CustomPdfBinding.bind(includeCustPdf);

      id = R.id.includeRegPlanDE;
      View includeRegPlanDE = ViewBindings.findChildViewById(rootView, R.id.includeRegPlanDE);
      if (includeRegPlanDE == null) {
        break missingId;
      }
      RegPlanDataEntryBinding binding_includeRegPlanDE = RegPlanDataEntryBinding.bind(includeRegPlanDE);

      id = R.id.includeRidersDE;
      View includeRidersDE = ViewBindings.findChildViewById(rootView, R.id.includeRidersDE);
      if (includeRidersDE == null) {
        break missingId;
      }
      RiderDataEntryBinding binding_includeRidersDE = RiderDataEntryBinding.bind(includeRidersDE);

      // Reaching here means the button and all four includes were found; rootView must be a
      // ScrollView for the cast.
      return new MagicAkshayDataEntryBinding((ScrollView) rootView, btCalculate,
          binding_includeAnnuityDE, binding_includeCustPdf, binding_includeRegPlanDE,
          binding_includeRidersDE);
    }
    // Lookups run in the order bt_calculate, includeAnnuityDE, includeCustPdf, includeRegPlanDE,
    // includeRidersDE. If the button is found but includeAnnuityDE is absent, id still holds
    // R.id.includeAnnuityDE, that name is the one reported, and the later includes are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
