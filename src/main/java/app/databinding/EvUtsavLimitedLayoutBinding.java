/*
 * Binds the ev_utsav_limited_layout: a LinearLayout with a check box, a card, a spinner and a text
 * view. inflate builds the hierarchy and passes the root to bind. bind checks the four children in
 * field order and returns a populated binding, or throws NullPointerException naming the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


public final class EvUtsavLimitedLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike the two check boxes in EvUtsavDeBinding, this layout binds a single check box.
   */
  @NonNull
  public final CheckBox cbUtsavLtd;

  @NonNull
  public final CardView crdUtsavPpt;

  @NonNull
  public final Spinner ltdSpinner;

  @NonNull
  public final TextView tvLimitedPayment;

  /**
   * Each argument is stored unchecked; bind has already confirmed every one was found.
   */
  public EvUtsavLimitedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbUtsavLtd, @NonNull CardView crdUtsavPpt, @NonNull Spinner ltdSpinner,
      @NonNull TextView tvLimitedPayment) {
    this.rootView = rootView;
    this.cbUtsavLtd = cbUtsavLtd;
    this.crdUtsavPpt = crdUtsavPpt;
    this.ltdSpinner = ltdSpinner;
    this.tvLimitedPayment = tvLimitedPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvUtsavLimitedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvUtsavLimitedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. When attachToParent is true the explicit addView
    // attaches the root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.ev_utsav_limited_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvUtsavLimitedLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Example: if cbUtsavLtd and crdUtsavPpt are present but ltdSpinner is missing, the exception
    // names ltdSpinner, and tvLimitedPayment is never looked up.
    missingId: {
      id = R.id.cbUtsavLtd;
      CheckBox cbUtsavLtd = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbUtsavLtd == null) {
        break missingId;
      }

      id = R.id.crdUtsavPpt;
      CardView crdUtsavPpt = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdUtsavPpt == null) {
        break missingId;
      }

      id = R.id.ltdSpinner;
      Spinner ltdSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (ltdSpinner == null) {
        break missingId;
      }

      id = R.id.tvLimitedPayment;
      TextView tvLimitedPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedPayment == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a LinearLayout.
      return new EvUtsavLimitedLayoutBinding((LinearLayout) rootView, cbUtsavLtd, crdUtsavPpt,
          ltdSpinner, tvLimitedPayment);
    }
    // Reached only by a break, so id is the resource id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
