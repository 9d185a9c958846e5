/*
 * Gives typed access to the views of the ev_mm_riders layout: a LinearLayout root holding check
 * boxes, edit texts with their TextInputLayout wrappers, spinners and grouping layouts. inflate
 * creates the layout and hands its root to bind. bind finds each of the 28 required ids in a fixed
 * order, then passes the views to the constructor in field order. MixNewPlanDataEntryBinding.bind
 * also calls this bind on its includeRiderDE view, so a failure here surfaces from that call too.
 * Instances hold only the view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class RiderDataEntryBinding {
  /**
   * The view bind was called on, cast to LinearLayout. Every other field is a descendant of it
   * found by id, so all fields belong to one tree.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addbLayout;

  /**
   * First of eleven CheckBox fields that bind fills in the same order as the constructor's
   * CheckBox parameters.
   */
  @NonNull
  public final CheckBox cbAb;

  @NonNull
  public final CheckBox cbAdDb;

  @NonNull
  public final CheckBox cbAgeExtra;

  @NonNull
  public final CheckBox cbCIR;

  @NonNull
  public final CheckBox cbDiv;

  @NonNull
  public final CheckBox cbNri;

  @NonNull
  public final CheckBox cbPolicyHolder;

  @NonNull
  public final CheckBox cbPwb;

  @NonNull
  public final CheckBox cbSettlementOpt;

  @NonNull
  public final CheckBox cbShowSv;

  @NonNull
  public final CheckBox cbTerm;

  /**
   * A FrameLayout, unlike the LinearLayout group fields such as cirLayout and pwbLayout; the cast
   * in bind requires that exact type for this id.
   */
  @NonNull
  public final FrameLayout cirFrameLayout;

  @NonNull
  public final LinearLayout cirLayout;

  /**
   * etABSA and etABSALayout are resolved from distinct ids, et_AB_SA and et_AB_SA_layout, and bind
   * requires both; the CIR, pwb age and term fields come in the same edit-text and layout pairs.
   */
  @NonNull
  public final TextInputEditText etABSA;

  @NonNull
  public final TextInputLayout etABSALayout;

  /**
   * Here the layout comes before its edit text, the reverse of the AB, pwb age and term pairs. The
   * constructor's parameter order follows this, so the two must be passed in that order.
   */
  @NonNull
  public final TextInputLayout etCIRSALayout;

  @NonNull
  public final TextInputEditText etCirSA;

  @NonNull
  public final TextInputEditText etPwbAge;

  @NonNull
  public final TextInputLayout etPwbAgeLayout;

  @NonNull
  public final TextInputEditText etTermSA;

  @NonNull
  public final TextInputLayout etTermSALayout;

  @NonNull
  public final LinearLayout pwbLayout;

  @NonNull
  public final LinearLayout settlementLayout;

  @NonNull
  public final Spinner spCIRGender;

  @NonNull
  public final Spinner spinnerSettlement;

  @NonNull
  public final LinearLayout termLayout;

  @NonNull
  public final TextView tvPwbAge;

  public RiderDataEntryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addbLayout,
      @NonNull CheckBox cbAb, @NonNull CheckBox cbAdDb, @NonNull CheckBox cbAgeExtra,
      @NonNull CheckBox cbCIR, @NonNull CheckBox cbDiv, @NonNull CheckBox cbNri,
      @NonNull CheckBox cbPolicyHolder, @NonNull CheckBox cbPwb,
      @NonNull CheckBox cbSettlementOpt, @NonNull CheckBox cbShowSv, @NonNull CheckBox cbTerm,
      @NonNull FrameLayout cirFrameLayout, @NonNull LinearLayout cirLayout,
      @NonNull TextInputEditText etABSA, @NonNull TextInputLayout etABSALayout,
      @NonNull TextInputLayout etCIRSALayout, @NonNull TextInputEditText etCirSA,
      @NonNull TextInputEditText etPwbAge, @NonNull TextInputLayout etPwbAgeLayout,
      @NonNull TextInputEditText etTermSA, @NonNull TextInputLayout etTermSALayout,
      @NonNull LinearLayout pwbLayout, @NonNull LinearLayout settlementLayout,
      @NonNull Spinner spCIRGender, @NonNull Spinner spinnerSettlement,
      @NonNull LinearLayout termLayout, @NonNull TextView tvPwbAge) {
    this.rootView = rootView;
    this.addbLayout = addbLayout;
    this.cbAb = cbAb;
    this.cbAdDb = cbAdDb;
    this.cbAgeExtra = cbAgeExtra;
    this.cbCIR = cbCIR;
    this.cbDiv = cbDiv;
    this.cbNri = cbNri;
    this.cbPolicyHolder = cbPolicyHolder;
    this.cbPwb = cbPwb;
    this.cbSettlementOpt = cbSettlementOpt;
    this.cbShowSv = cbShowSv;
    this.cbTerm = cbTerm;
    this.cirFrameLayout = cirFrameLayout;
    this.cirLayout = cirLayout;
    this.etABSA = etABSA;
    this.etABSALayout = etABSALayout;
    this.etCIRSALayout = etCIRSALayout;
    this.etCirSA = etCirSA;
    this.etPwbAge = etPwbAge;
    this.etPwbAgeLayout = etPwbAgeLayout;
    this.etTermSA = etTermSA;
    this.etTermSALayout = etTermSALayout;
    this.pwbLayout = pwbLayout;
    this.settlementLayout = settlementLayout;
    this.spCIRGender = spCIRGender;
    this.spinnerSettlement = spinnerSettlement;
    this.termLayout = termLayout;
    this.tvPwbAge = tvPwbAge;
  }

  /**
   * Returns the rootView field, the same LinearLayout passed to bind.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiderDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiderDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root. Had the inflater attached
    // it, it would return parent and bind would search the wrong view. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ev_mm_riders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiderDataEntryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so the first null breaks out with id naming the
    // absent view. For example, if cb_nri is missing, the first six lookups have succeeded, the
    // seventh breaks, and the exception names cb_nri without checking the remaining ids.
    missingId: {
      id = R.id.addbLayout;
      LinearLayout addbLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addbLayout == null) {
        break missingId;
      }

      id = R.id.cb_ab;
      // A view with this id that is not a CheckBox makes the cast throw ClassCastException, not
      // the missing-view NullPointerException.
      CheckBox cbAb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAb == null) {
        break missingId;
      }

      id = R.id.cb_ad_db;
      CheckBox cbAdDb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAdDb == null) {
        break missingId;
      }

      id = R.id.cbAgeExtra;
      CheckBox cbAgeExtra = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAgeExtra == null) {
        break missingId;
      }

      id = R.id.cbCIR;
      CheckBox cbCIR = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbCIR == null) {
        break missingId;
      }

      id = R.id.cb_div;
      CheckBox cbDiv = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDiv == null) {
        break missingId;
      }

      id = R.id.cb_nri;
      CheckBox cbNri = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbNri == null) {
        break missingId;
      }

      id = R.id.cb_policy_holder;
      CheckBox cbPolicyHolder = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPolicyHolder == null) {
        break missingId;
      }

      id = R.id.cbPwb;
      CheckBox cbPwb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPwb == null) {
        break missingId;
      }

      id = R.id.cbSettlementOpt;
      CheckBox cbSettlementOpt = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSettlementOpt == null) {
        break missingId;
      }

      id = R.id.cb_showSv;
      CheckBox cbShowSv = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShowSv == null) {
        break missingId;
      }

      id = R.id.cbTerm;
      CheckBox cbTerm = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbTerm == null) {
        break missingId;
      }

      id = R.id.cirFrameLayout;
      FrameLayout cirFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cirFrameLayout == null) {
        break missingId;
      }

      id = R.id.cirLayout;
      LinearLayout cirLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cirLayout == null) {
        break missingId;
      }

      id = R.id.et_AB_SA;
      TextInputEditText etABSA = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etABSA == null) {
        break missingId;
      }

      id = R.id.et_AB_SA_layout;
      TextInputLayout etABSALayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etABSALayout == null) {
        break missingId;
      }

      id = R.id.etCIR_SA_layout;
      TextInputLayout etCIRSALayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etCIRSALayout == null) {
        break missingId;
      }

      id = R.id.et_cirSA;
      TextInputEditText etCirSA = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCirSA == null) {
        break missingId;
      }

      id = R.id.et_pwb_age;
      TextInputEditText etPwbAge = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPwbAge == null) {
        break missingId;
      }

      id = R.id.et_pwb_age_layout;
      TextInputLayout etPwbAgeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPwbAgeLayout == null) {
        break missingId;
      }

      id = R.id.et_TermSA;
      TextInputEditText etTermSA = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTermSA == null) {
        break missingId;
      }

      id = R.id.etTerm_SA_layout;
      TextInputLayout etTermSALayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etTermSALayout == null) {
        break missingId;
      }

      id = R.id.pwbLayout;
      LinearLayout pwbLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pwbLayout == null) {
        break missingId;
      }

      id = R.id.settlementLayout;
      LinearLayout settlementLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settlementLayout == null) {
        break missingId;
      }

      id = R.id.spCIR_gender;
      Spinner spCIRGender = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spCIRGender == null) {
        break missingId;
      }

      id = R.id.spinnerSettlement;
      Spinner spinnerSettlement = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerSettlement == null) {
        break missingId;
      }

      id = R.id.termLayout;
      LinearLayout termLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (termLayout == null) {
        break missingId;
      }

      id = R.id.tv_pwb_age;
      TextView tvPwbAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPwbAge == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned a view. The root is cast rather than looked up,
      // so a non-LinearLayout root fails here with ClassCastException.
      return new RiderDataEntryBinding((LinearLayout) rootView, addbLayout, cbAb, cbAdDb,
          cbAgeExtra, cbCIR, cbDiv, cbNri, cbPolicyHolder, cbPwb, cbSettlementOpt, cbShowSv,
          cbTerm, cirFrameLayout, cirLayout, etABSA, etABSALayout, etCIRSALayout, etCirSA,
          etPwbAge, etPwbAgeLayout, etTermSA, etTermSALayout, pwbLayout, settlementLayout,
          spCIRGender, spinnerSettlement, termLayout, tvPwbAge);
    }
    // When reached through MixNewPlanDataEntryBinding.bind, this exception passes out of that
    // method unchanged, so its message names an id from this layout rather than includeRiderDE.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
