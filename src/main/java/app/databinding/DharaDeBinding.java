/*
 * Holds typed references to the fourteen required views under the root of the ev_dhara_de layout.
 * Callers get an instance from inflate, which builds the tree and passes its root to bind, or by
 * calling bind on a tree inflated elsewhere. bind checks each id in field order and throws
 * NullPointerException naming the first one that is absent. The fields are final and set once, and
 * this class sets no values or listeners on any of the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;


public final class DharaDeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView crdShantiDE;

  /**
   * Holds the Material TextInputLayout wrapper, not the text field inside it; the field itself is
   * reached through the wrapper, for example with getEditText.
   */
  @NonNull
  public final TextInputLayout etJLAgeLayout;

  @NonNull
  public final LinearLayout jointLifeLayout;

  @NonNull
  public final Spinner spAnnuityOption;

  @NonNull
  public final Spinner spDefermentPeriod;

  @NonNull
  public final Spinner spLifeOption;

  @NonNull
  public final Spinner spPremiumOption;

  @NonNull
  public final TextView tvAnnuityOptionDescription;

  @NonNull
  public final TextView tvAnnuityOptionLabel;

  @NonNull
  public final TextView tvDefermentPeriodLabel;

  @NonNull
  public final TextView tvJLAge;

  @NonNull
  public final TextView tvLifeOptionLabel;

  @NonNull
  public final TextView tvPremiumOptionLabel;

  /**
   * Typed as plain View, so bind applies no cast here and a view of any class with this id is
   * accepted.
   */
  @NonNull
  public final View viewJLDivider;

  /**
   * Stores the arguments as given, without null checks. The four Spinner parameters and the six
   * TextView parameters are easy to swap, so their order must match the argument list in bind.
   */
  public DharaDeBinding(@NonNull LinearLayout rootView, @NonNull CardView crdShantiDE,
      @NonNull TextInputLayout etJLAgeLayout, @NonNull LinearLayout jointLifeLayout,
      @NonNull Spinner spAnnuityOption, @NonNull Spinner spDefermentPeriod,
      @NonNull Spinner spLifeOption, @NonNull Spinner spPremiumOption,
      @NonNull TextView tvAnnuityOptionDescription, @NonNull TextView tvAnnuityOptionLabel,
      @NonNull TextView tvDefermentPeriodLabel, @NonNull TextView tvJLAge,
      @NonNull TextView tvLifeOptionLabel, @NonNull TextView tvPremiumOptionLabel,
      @NonNull View viewJLDivider) {
    this.rootView = rootView;
    this.crdShantiDE = crdShantiDE;
    this.etJLAgeLayout = etJLAgeLayout;
    this.jointLifeLayout = jointLifeLayout;
    this.spAnnuityOption = spAnnuityOption;
    this.spDefermentPeriod = spDefermentPeriod;
    this.spLifeOption = spLifeOption;
    this.spPremiumOption = spPremiumOption;
    this.tvAnnuityOptionDescription = tvAnnuityOptionDescription;
    this.tvAnnuityOptionLabel = tvAnnuityOptionLabel;
    this.tvDefermentPeriodLabel = tvDefermentPeriodLabel;
    this.tvJLAge = tvJLAge;
    this.tvLifeOptionLabel = tvLifeOptionLabel;
    this.tvPremiumOptionLabel = tvPremiumOptionLabel;
    this.viewJLDivider = viewJLDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DharaDeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DharaDeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches through the inflater, because it would then return the parent instead of the
    // root; passing the parent still gives the root layout params suited to it.
    View root = inflater.inflate(R.layout.ev_dhara_de, parent, false);
    // Attaching with a null parent throws NullPointerException at addView, so attachToParent true
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DharaDeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Example: with spAnnuityOption absent, the first three checks pass, id is set to
    // R.id.spAnnuityOption, the check breaks out, and the remaining ten ids are never looked up.
    missingId: {
      id = R.id.crdShantiDE;
      CardView crdShantiDE = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdShantiDE == null) {
        break missingId;
      }

      id = R.id.et_JL_age_layout;
      TextInputLayout etJLAgeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etJLAgeLayout == null) {
        break missingId;
      }

      id = R.id.jointLifeLayout;
      LinearLayout jointLifeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (jointLifeLayout == null) {
        break missingId;
      }

      id = R.id.spAnnuityOption;
      Spinner spAnnuityOption = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spAnnuityOption == null) {
        break missingId;
      }

      id = R.id.spDefermentPeriod;
      Spinner spDefermentPeriod = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spDefermentPeriod == null) {
        break missingId;
      }

      id = R.id.spLifeOption;
      Spinner spLifeOption = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spLifeOption == null) {
        break missingId;
      }

      id = R.id.spPremiumOption;
      Spinner spPremiumOption = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spPremiumOption == null) {
        break missingId;
      }

      id = R.id.tvAnnuityOptionDescription;
      TextView tvAnnuityOptionDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnnuityOptionDescription == null) {
        break missingId;
      }

      id = R.id.tvAnnuityOptionLabel;
      TextView tvAnnuityOptionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnnuityOptionLabel == null) {
        break missingId;
      }

      id = R.id.tvDefermentPeriodLabel;
      TextView tvDefermentPeriodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefermentPeriodLabel == null) {
        break missingId;
      }

      id = R.id.tv_JL_age;
      TextView tvJLAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJLAge == null) {
        break missingId;
      }

      id = R.id.tvLifeOptionLabel;
      TextView tvLifeOptionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLifeOptionLabel == null) {
        break missingId;
      }

      id = R.id.tvPremiumOptionLabel;
      TextView tvPremiumOptionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumOptionLabel == null) {
        break missingId;
      }

      id = R.id.view_JL_divider;
      View viewJLDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewJLDivider == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast to LinearLayout comes last,
      // so a root of the wrong type fails here with ClassCastException.
      return new DharaDeBinding((LinearLayout) rootView, crdShantiDE, etJLAgeLayout,
          jointLifeLayout, spAnnuityOption, spDefermentPeriod, spLifeOption, spPremiumOption,
          tvAnnuityOptionDescription, tvAnnuityOptionLabel, tvDefermentPeriodLabel, tvJLAge,
          tvLifeOptionLabel, tvPremiumOptionLabel, viewJLDivider);
    }
    // Turns the int id into its package:type/entry resource name, so the message says which view
    // is missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
