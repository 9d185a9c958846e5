/*
 * Binds the ev_permanent_address layout, exposing six TextInputLayout fields under a LinearLayout
 * root. bind looks up the containers for the three address lines, country, phone and pin, in that
 * order, and stops at the first missing id with a NullPointerException naming it. Only the
 * TextInputLayout wrappers are held, not the edit texts, so any text is reached through each
 * wrapper, for example with getEditText.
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
import com.google.android.material.textfield.TextInputLayout;


/**
 * Has no ad banner and no include; every field is a plain view found directly by id.
 */
public final class PermanentAddressBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * First of three address-line containers, bound from the ids etPermAdd1Tl, etPermAdd2Tl and
   * etPermAdd3Tl.
   */
  @NonNull
  public final TextInputLayout etPermAdd1Tl;

  @NonNull
  public final TextInputLayout etPermAdd2Tl;

  @NonNull
  public final TextInputLayout etPermAdd3Tl;

  @NonNull
  public final TextInputLayout etPermCountryTl;

  @NonNull
  public final TextInputLayout etPermPhoneNoTl;

  @NonNull
  public final TextInputLayout etPermPinTl;

  /**
   * Stores the six references as given; only bind checks them for null.
   */
  public PermanentAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout etPermAdd1Tl, @NonNull TextInputLayout etPermAdd2Tl,
      @NonNull TextInputLayout etPermAdd3Tl, @NonNull TextInputLayout etPermCountryTl,
      @NonNull TextInputLayout etPermPhoneNoTl, @NonNull TextInputLayout etPermPinTl) {
    this.rootView = rootView;
    this.etPermAdd1Tl = etPermAdd1Tl;
    this.etPermAdd2Tl = etPermAdd2Tl;
    this.etPermAdd3Tl = etPermAdd3Tl;
    this.etPermCountryTl = etPermCountryTl;
    this.etPermPhoneNoTl = etPermPhoneNoTl;
    this.etPermPinTl = etPermPinTl;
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
  public static PermanentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermanentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next lines, so bind receives the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.ev_permanent_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermanentAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded before each lookup so that the error path can name the view that was
      // missing.
      id = R.id.etPermAdd1Tl;
      TextInputLayout etPermAdd1Tl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPermAdd1Tl == null) {
        break missingId;
      }

      id = R.id.etPermAdd2Tl;
      TextInputLayout etPermAdd2Tl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPermAdd2Tl == null) {
        break missingId;
      }

      id = R.id.etPermAdd3Tl;
      TextInputLayout etPermAdd3Tl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPermAdd3Tl == null) {
        break missingId;
      }

      id = R.id.etPermCountryTl;
      TextInputLayout etPermCountryTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPermCountryTl == null) {
        break missingId;
      }

      id = R.id.etPermPhoneNoTl;
      TextInputLayout etPermPhoneNoTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPermPhoneNoTl == null) {
        break missingId;
      }

      id = R.id.etPermPinTl;
      TextInputLayout etPermPinTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPermPinTl == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded; the root must be a LinearLayout or the
      // cast throws.
      return new PermanentAddressBinding((LinearLayout) rootView, etPermAdd1Tl, etPermAdd2Tl,
          etPermAdd3Tl, etPermCountryTl, etPermPhoneNoTl, etPermPinTl);
    }
    // Reports the missing view by resource name; the lookups after it are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
