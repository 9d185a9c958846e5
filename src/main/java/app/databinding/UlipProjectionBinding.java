/*
 * Binds a projection form: plan and fund spinners, a radio group with two radio buttons, two
 * return-option panels, four text input layouts and several display views under a LinearLayout
 * root. The inflate methods produce the root and pass it to bind, which searches for each of the
 * sixteen required views in field order and stops at the first absent one, reporting its resource
 * name. Only when all are found is the binding built, so every field is non-null afterwards. The
 * binding holds references only and attaches no listeners or state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;

public final class UlipProjectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * btnCalcCAGR is an ImageView, not a Button, so the layout must declare this id on an ImageView
   * or subclass for the cast in bind to pass.
   */
  @NonNull
  public final ImageView btnCalcCAGR;

  @NonNull
  public final CardView crdHowPlan;

  /**
   * The four et fields hold TextInputLayout wrappers despite their et prefix; the text inside each
   * is reached through the layout's edit field.
   */
  @NonNull
  public final TextInputLayout etInitialNAVLayout;

  @NonNull
  public final TextInputLayout etNAVDateLayout;

  @NonNull
  public final TextInputLayout etNAVExpGrowth;

  @NonNull
  public final TextInputLayout etNAVLayout;

  /**
   * existingReturnsLayout and expectedReturnsLayout are both required LinearLayouts; bind fails if
   * either is absent from the layout, regardless of its visibility.
   */
  @NonNull
  public final LinearLayout existingReturnsLayout;

  @NonNull
  public final LinearLayout expectedReturnsLayout;

  @NonNull
  public final TextView launchDateDescription;

  /**
   * The radio buttons are found by their own ids, separately from rgNavMethod, so the binding
   * holds direct references to both options as well as to the group.
   */
  @NonNull
  public final RadioButton rbExistingReturns;

  @NonNull
  public final RadioButton rbExpectedReturns;

  @NonNull
  public final RadioGroup rgNavMethod;

  /**
   * spFund and spPlan are bare Spinner references; this class sets no adapters or selections on
   * them.
   */
  @NonNull
  public final Spinner spFund;

  @NonNull
  public final Spinner spPlan;

  @NonNull
  public final TextView tvCAGR;

  @NonNull
  public final TextView tvInfo;

  /**
   * Stores all seventeen references as passed, without checks; bind has already rejected nulls
   * before calling this.
   */
  public UlipProjectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCalcCAGR,
      @NonNull CardView crdHowPlan, @NonNull TextInputLayout etInitialNAVLayout,
      @NonNull TextInputLayout etNAVDateLayout, @NonNull TextInputLayout etNAVExpGrowth,
      @NonNull TextInputLayout etNAVLayout, @NonNull LinearLayout existingReturnsLayout,
      @NonNull LinearLayout expectedReturnsLayout, @NonNull TextView launchDateDescription,
      @NonNull RadioButton rbExistingReturns, @NonNull RadioButton rbExpectedReturns,
      @NonNull RadioGroup rgNavMethod, @NonNull Spinner spFund, @NonNull Spinner spPlan,
      @NonNull TextView tvCAGR, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnCalcCAGR = btnCalcCAGR;
    this.crdHowPlan = crdHowPlan;
    this.etInitialNAVLayout = etInitialNAVLayout;
    this.etNAVDateLayout = etNAVDateLayout;
    this.etNAVExpGrowth = etNAVExpGrowth;
    this.etNAVLayout = etNAVLayout;
    this.existingReturnsLayout = existingReturnsLayout;
    this.expectedReturnsLayout = expectedReturnsLayout;
    this.launchDateDescription = launchDateDescription;
    this.rbExistingReturns = rbExistingReturns;
    this.rbExpectedReturns = rbExpectedReturns;
    this.rgNavMethod = rgNavMethod;
    this.spFund = spFund;
    this.spPlan = spPlan;
    this.tvCAGR = tvCAGR;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UlipProjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UlipProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; attaching happens below so that
    // bind always searches from the form's root.
    View root = inflater.inflate(R.layout.ev_ulip_projection, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UlipProjectionBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The search order decides which id is reported: for example, if both spFund and tvInfo are
      // missing, spFund is checked first and named.
      id = R.id.btnCalcCAGR;
      ImageView btnCalcCAGR = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnCalcCAGR);
      if (btnCalcCAGR == null) {
        break missingId;
      }

      id = R.id.crdHowPlan;
      CardView crdHowPlan = (CardView) ViewBindings.findChildViewById(rootView, R.id.crdHowPlan);
      if (crdHowPlan == null) {
        break missingId;
      }

      id = R.id.et_initialNAV_layout;
      // A view with this id but of another type throws ClassCastException here instead of reaching
      // the missing-view message.
      TextInputLayout etInitialNAVLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.et_initialNAV_layout);
      if (etInitialNAVLayout == null) {
        break missingId;
      }

      id = R.id.et_NAV_date_layout;
      TextInputLayout etNAVDateLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.et_NAV_date_layout);
      if (etNAVDateLayout == null) {
        break missingId;
      }

      id = R.id.et_NAV_expGrowth;
      TextInputLayout etNAVExpGrowth = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.et_NAV_expGrowth);
      if (etNAVExpGrowth == null) {
        break missingId;
      }

      id = R.id.et_NAV_layout;
      TextInputLayout etNAVLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.et_NAV_layout);
      if (etNAVLayout == null) {
        break missingId;
      }

      id = R.id.existingReturnsLayout;
      LinearLayout existingReturnsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.existingReturnsLayout);
      if (existingReturnsLayout == null) {
        break missingId;
      }

      id = R.id.expectedReturnsLayout;
      LinearLayout expectedReturnsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.expectedReturnsLayout);
      if (expectedReturnsLayout == null) {
        break missingId;
      }

      id = R.id.launchDateDescription;
      TextView launchDateDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.launchDateDescription);
      if (launchDateDescription == null) {
        break missingId;
      }

      id = R.id.rbExistingReturns;
      RadioButton rbExistingReturns = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbExistingReturns);
      if (rbExistingReturns == null) {
        break missingId;
      }

      id = R.id.rbExpectedReturns;
      RadioButton rbExpectedReturns = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbExpectedReturns);
      if (rbExpectedReturns == null) {
        break missingId;
      }

      id = R.id.rgNavMethod;
      // The group is checked after both of its buttons, so a layout missing the whole group along
      // with its buttons reports rbExistingReturns first.
      RadioGroup rgNavMethod = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rgNavMethod);
      if (rgNavMethod == null) {
        break missingId;
      }

      id = R.id.spFund;
      Spinner spFund = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spFund);
      if (spFund == null) {
        break missingId;
      }

      id = R.id.spPlan;
      Spinner spPlan = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spPlan);
      if (spPlan == null) {
        break missingId;
      }

      id = R.id.tvCAGR;
      TextView tvCAGR = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCAGR);
      if (tvCAGR == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvInfo);
      if (tvInfo == null) {
        break missingId;
      }

      // All sixteen children have been found by here; the root still has to be a LinearLayout for
      // this cast.
      return new UlipProjectionBinding((LinearLayout) rootView, btnCalcCAGR, crdHowPlan,
          etInitialNAVLayout, etNAVDateLayout, etNAVExpGrowth, etNAVLayout, existingReturnsLayout,
          expectedReturnsLayout, launchDateDescription, rbExistingReturns, rbExpectedReturns,
          rgNavMethod, spFund, spPlan, tvCAGR, tvInfo);
    }
    // getResourceName turns the int id into a package:id/entry string, so the message ends with
    // the entry name, such as id/tvCAGR.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
