/*
 * Holds typed references to the five TextInputLayout fields of the ev_nri_address layout and its
 * LinearLayout root. Callers either inflate the layout, which then hands the new view to bind, or
 * pass an already inflated view to bind directly. bind resolves each child by resource id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find.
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
import com.google.android.material.textfield.TextInputLayout;


public final class NriAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout etNriAdd1Tl;

  @NonNull
  public final TextInputLayout etNriAdd2Tl;

  @NonNull
  public final TextInputLayout etNriAdd3Tl;

  @NonNull
  public final TextInputLayout etNriCountryTl;

  @NonNull
  public final TextInputLayout etNriPinTl;

  public NriAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout etNriAdd1Tl, @NonNull TextInputLayout etNriAdd2Tl,
      @NonNull TextInputLayout etNriAdd3Tl, @NonNull TextInputLayout etNriCountryTl,
      @NonNull TextInputLayout etNriPinTl) {
    this.rootView = rootView;
    this.etNriAdd1Tl = etNriAdd1Tl;
    this.etNriAdd2Tl = etNriAdd2Tl;
    this.etNriAdd3Tl = etNriAdd3Tl;
    this.etNriCountryTl = etNriCountryTl;
    this.etNriPinTl = etNriPinTl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NriAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NriAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can take layout parameters from it, but attaching is
    // always left to the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ev_nri_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NriAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it holds the id that failed: if the first
    // two fields resolve and etNriAdd3Tl does not, the message names etNriAdd3Tl and the last two
    // lookups never run.
    missingId: {
      id = R.id.etNriAdd1Tl;
      TextInputLayout etNriAdd1Tl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNriAdd1Tl == null) {
        break missingId;
      }

      id = R.id.etNriAdd2Tl;
      TextInputLayout etNriAdd2Tl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNriAdd2Tl == null) {
        break missingId;
      }

      id = R.id.etNriAdd3Tl;
      TextInputLayout etNriAdd3Tl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNriAdd3Tl == null) {
        break missingId;
      }

      id = R.id.etNriCountryTl;
      TextInputLayout etNriCountryTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNriCountryTl == null) {
        break missingId;
      }

      id = R.id.etNriPinTl;
      TextInputLayout etNriPinTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNriPinTl == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout passes every lookup and
      // then throws ClassCastException.
      return new NriAddressBinding((LinearLayout) rootView, etNriAdd1Tl, etNriAdd2Tl, etNriAdd3Tl,
          etNriCountryTl, etNriPinTl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
