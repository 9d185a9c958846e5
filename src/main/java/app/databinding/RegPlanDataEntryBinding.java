/*
 * Connects the widgets of one data-entry layout to typed final fields so callers use the views
 * directly rather than searching by id. Both inflate overloads build the tree and defer to bind.
 * bind checks each required id in sequence, throws at the first absent one with that id's resource
 * name, and otherwise passes the found views to the constructor. The object holds nothing but
 * those view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for ev_mm_reg_plan_data_entry, the regular plan half of the Magic Mix entry form.
 */
public final class RegPlanDataEntryBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout for this field, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field and id share the spelling calanderImageButton, so the layout id and this lookup have to
   * change together.
   */
  @NonNull
  public final ImageButton calanderImageButton;

  /**
   * The edit text and its TextInputLayout wrapper, regNameLayout, are separate lookups and fields;
   * the wrapper's getEditText would reach the same kind of child.
   */
  @NonNull
  public final TextInputEditText etRegName;

  @NonNull
  public final TextInputEditText mainDob;

  /**
   * The RadioButton fields are looked up directly from the root and not through their RadioGroup,
   * so bind does not check which group each button sits in.
   */
  @NonNull
  public final RadioButton rbDiffLife;

  @NonNull
  public final RadioButton rbPremium;

  @NonNull
  public final RadioButton rbSA;

  @NonNull
  public final RadioButton rbSameLife;

  @NonNull
  public final TextInputLayout regNameLayout;

  @NonNull
  public final TextInputEditText regOptAmt;

  @NonNull
  public final TextInputLayout regOptAmtLayout;

  @NonNull
  public final TextInputEditText regPlanAge;

  /**
   * The RadioGroup fields hold only the views; this class sets no checked button and no change
   * listener.
   */
  @NonNull
  public final RadioGroup rgLifeOption;

  @NonNull
  public final RadioGroup rgRegOption;

  @NonNull
  public final LinearLayout secondAgeLayout;

  /**
   * The three Spinner fields carry no adapter or selection set by this class.
   */
  @NonNull
  public final Spinner spRegPlan;

  @NonNull
  public final Spinner spRegSuffix;

  @NonNull
  public final Spinner spRegTerm;

  @NonNull
  public final TextView tvSelectSA;

  /**
   * Stores the arguments as given, without checks. They are positional and several share a type
   * (four RadioButtons, four TextInputEditTexts), so swapped arguments compile but bind the wrong
   * views; only bind ensures that none is null.
   */
  public RegPlanDataEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton calanderImageButton, @NonNull TextInputEditText etRegName,
      @NonNull TextInputEditText mainDob, @NonNull RadioButton rbDiffLife,
      @NonNull RadioButton rbPremium, @NonNull RadioButton rbSA, @NonNull RadioButton rbSameLife,
      @NonNull TextInputLayout regNameLayout, @NonNull TextInputEditText regOptAmt,
      @NonNull TextInputLayout regOptAmtLayout, @NonNull TextInputEditText regPlanAge,
      @NonNull RadioGroup rgLifeOption, @NonNull RadioGroup rgRegOption,
      @NonNull LinearLayout secondAgeLayout, @NonNull Spinner spRegPlan,
      @NonNull Spinner spRegSuffix, @NonNull Spinner spRegTerm, @NonNull TextView tvSelectSA) {
    this.rootView = rootView;
    this.calanderImageButton = calanderImageButton;
    this.etRegName = etRegName;
    this.mainDob = mainDob;
    this.rbDiffLife = rbDiffLife;
    this.rbPremium = rbPremium;
    this.rbSA = rbSA;
    this.rbSameLife = rbSameLife;
    this.regNameLayout = regNameLayout;
    this.regOptAmt = regOptAmt;
    this.regOptAmtLayout = regOptAmtLayout;
    this.regPlanAge = regPlanAge;
    this.rgLifeOption = rgLifeOption;
    this.rgRegOption = rgRegOption;
    this.secondAgeLayout = secondAgeLayout;
    this.spRegPlan = spRegPlan;
    this.spRegSuffix = spRegSuffix;
    this.spRegTerm = spRegTerm;
    this.tvSelectSA = tvSelectSA;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left unattached and receives no parent-derived layout params.
   */
  @NonNull
  public static RegPlanDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached; when attachToParent is true the root is added afterwards, and a
   * null parent then throws NullPointerException at addView.
   */
  @NonNull
  public static RegPlanDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here still lets LayoutInflater build layout params from it, even though
    // the view is not attached by this call.
    View root = inflater.inflate(R.layout.ev_mm_reg_plan_data_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failure leaves the root already inside the parent.
    return bind(root);
  }

  /**
   * Before each lookup id is set to that view's id, and a null result breaks to the error path, so
   * id there names the first missing view in the order below.
   */
  @NonNull
  public static RegPlanDataEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calanderImageButton;
      // The search runs over descendants of rootView, not rootView itself; a matching id on a view
      // of another class throws ClassCastException rather than the missing-view error.
      ImageButton calanderImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (calanderImageButton == null) {
        break missingId;
      }

      id = R.id.etRegName;
      TextInputEditText etRegName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etRegName == null) {
        break missingId;
      }

      id = R.id.mainDob;
      TextInputEditText mainDob = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (mainDob == null) {
        break missingId;
      }

      id = R.id.rbDiffLife;
      RadioButton rbDiffLife = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDiffLife == null) {
        break missingId;
      }

      id = R.id.rbPremium;
      RadioButton rbPremium = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPremium == null) {
        break missingId;
      }

      id = R.id.rbSA;
      RadioButton rbSA = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSA == null) {
        break missingId;
      }

      id = R.id.rbSameLife;
      RadioButton rbSameLife = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSameLife == null) {
        break missingId;
      }

      id = R.id.regNameLayout;
      TextInputLayout regNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (regNameLayout == null) {
        break missingId;
      }

      id = R.id.regOptAmt;
      TextInputEditText regOptAmt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (regOptAmt == null) {
        break missingId;
      }

      id = R.id.regOptAmtLayout;
      TextInputLayout regOptAmtLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (regOptAmtLayout == null) {
        break missingId;
      }

      id = R.id.regPlanAge;
      TextInputEditText regPlanAge = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (regPlanAge == null) {
        break missingId;
      }

      id = R.id.rgLifeOption;
      RadioGroup rgLifeOption = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgLifeOption == null) {
        break missingId;
      }

      id = R.id.rgRegOption;
      RadioGroup rgRegOption = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgRegOption == null) {
        break missingId;
      }

      id = R.id.secondAgeLayout;
      LinearLayout secondAgeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondAgeLayout == null) {
        break missingId;
      }

      id = R.id.spRegPlan;
      Spinner spRegPlan = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spRegPlan == null) {
        break missingId;
      }

      id = R.id.spRegSuffix;
      Spinner spRegSuffix = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spRegSuffix == null) {
        break missingId;
      }

      id = R.id.spRegTerm;
      Spinner spRegTerm = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spRegTerm == null) {
        break missingId;
      }

      id = R.id.tvSelectSA;
      // The cast to TextView also accepts any TextView subclass, so this check fixes the id but
      // not the exact widget class.
      TextView tvSelectSA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSA == null) {
        break missingId;
      }

      // The root cast happens last, after every child lookup has succeeded.
      return new RegPlanDataEntryBinding((LinearLayout) rootView, calanderImageButton, etRegName,
        mainDob, rbDiffLife, rbPremium, rbSA, rbSameLife, regNameLayout, regOptAmt, regOptAmtLayout,
        regPlanAge, rgLifeOption, rgRegOption, secondAgeLayout, spRegPlan, spRegSuffix, spRegTerm,
        tvSelectSA);
    }
    // For example, if both regOptAmt and spRegTerm are absent, id still holds R.id.regOptAmt,
    // since that lookup comes first, and getResourceName turns it into a name ending in
    // id/regOptAmt.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so no caller ever receives a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
