/*
 * Binds the ev_address layout: its root LinearLayout and five TextInputLayout wrappers for address
 * lines, country and pin. inflate creates the tree, and bind collects the wrappers by id in a
 * fixed order. It fails with a NullPointerException that names the first id it cannot find. The
 * object holds no state beyond these references.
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


public final class AddressBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * References the TextInputLayout wrapper, not the text field inside it; the entered text is
   * reached through the wrapper's edit text.
   */
  @NonNull
  public final TextInputLayout etAdd1Tl;

  @NonNull
  public final TextInputLayout etAdd2Tl;

  @NonNull
  public final TextInputLayout etAdd3Tl;

  @NonNull
  public final TextInputLayout etCountryTl;

  @NonNull
  public final TextInputLayout etPinTl;

  public AddressBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout etAdd1Tl,
      @NonNull TextInputLayout etAdd2Tl, @NonNull TextInputLayout etAdd3Tl,
      @NonNull TextInputLayout etCountryTl, @NonNull TextInputLayout etPinTl) {
    this.rootView = rootView;
    this.etAdd1Tl = etAdd1Tl;
    this.etAdd2Tl = etAdd2Tl;
    this.etAdd3Tl = etAdd3Tl;
    this.etCountryTl = etCountryTl;
    this.etPinTl = etPinTl;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false here, even when attachToParent is true, so the root is
    // added by the explicit addView below instead of by the inflater.
    View root = inflater.inflate(R.layout.ev_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etAdd1Tl;
      // The cast is unchecked: a view with this id that is not a TextInputLayout makes this line
      // throw ClassCastException instead of reaching the null check.
      TextInputLayout etAdd1Tl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etAdd1Tl == null) {
        break missingId;
      }

      id = R.id.etAdd2Tl;
      TextInputLayout etAdd2Tl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etAdd2Tl == null) {
        break missingId;
      }

      id = R.id.etAdd3Tl;
      TextInputLayout etAdd3Tl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etAdd3Tl == null) {
        break missingId;
      }

      id = R.id.etCountryTl;
      TextInputLayout etCountryTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etCountryTl == null) {
        break missingId;
      }

      id = R.id.etPinTl;
      TextInputLayout etPinTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPinTl == null) {
        break missingId;
      }

      return new AddressBinding((LinearLayout) rootView, etAdd1Tl, etAdd2Tl, etAdd3Tl,
          etCountryTl, etPinTl);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
