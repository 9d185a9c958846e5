/*
 * Holds typed references to the views of the ev_proposal_policy_details layout, so callers can
 * reach its checkboxes, text input layouts, spinner and table without repeated lookups. Both
 * inflate overloads end in bind, which also accepts an already inflated root; bind resolves every
 * child by id and only then calls the constructor. The constructor stores references, so each
 * field points at the live view in the hierarchy rather than a copy. A missing child stops
 * construction with a NullPointerException naming that id, so a returned binding has every field
 * set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;


public final class PolicyDetailsBinding {
  /**
   * Top of the bound hierarchy; bind casts the root to ScrollView, so the layout's outermost
   * element must be a ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CheckBox CbAB;

  @NonNull
  public final CheckBox CbADDB;

  @NonNull
  public final CheckBox CbCIR;

  @NonNull
  public final CheckBox CbPwbRider;

  @NonNull
  public final CheckBox CbTermRider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextInputLayout etAbSATl;

  @NonNull
  public final TextInputLayout etCIRiderTl;

  @NonNull
  public final TextInputLayout etPlanTl;

  @NonNull
  public final TextInputLayout etPptTl;

  @NonNull
  public final TextInputLayout etPrevPolicyNoTl;

  @NonNull
  public final TextInputLayout etSumAssuredTl;

  @NonNull
  public final TextInputLayout etTermRiderTl;

  @NonNull
  public final TextInputLayout etTermTl;

  @NonNull
  public final Spinner spMode;

  @NonNull
  public final TableLayout tablePreviousPolicy;

  @NonNull
  public final TextView tvCommunicationAddressLabel;

  public PolicyDetailsBinding(@NonNull ScrollView rootView, @NonNull CheckBox CbAB,
      @NonNull CheckBox CbADDB, @NonNull CheckBox CbCIR, @NonNull CheckBox CbPwbRider,
      @NonNull CheckBox CbTermRider, @NonNull View divider2, @NonNull TextInputLayout etAbSATl,
      @NonNull TextInputLayout etCIRiderTl, @NonNull TextInputLayout etPlanTl,
      @NonNull TextInputLayout etPptTl, @NonNull TextInputLayout etPrevPolicyNoTl,
      @NonNull TextInputLayout etSumAssuredTl, @NonNull TextInputLayout etTermRiderTl,
      @NonNull TextInputLayout etTermTl, @NonNull Spinner spMode,
      @NonNull TableLayout tablePreviousPolicy, @NonNull TextView tvCommunicationAddressLabel) {
    this.rootView = rootView;
    this.CbAB = CbAB;
    this.CbADDB = CbADDB;
    this.CbCIR = CbCIR;
    this.CbPwbRider = CbPwbRider;
    this.CbTermRider = CbTermRider;
    this.divider2 = divider2;
    this.etAbSATl = etAbSATl;
    this.etCIRiderTl = etCIRiderTl;
    this.etPlanTl = etPlanTl;
    this.etPptTl = etPptTl;
    this.etPrevPolicyNoTl = etPrevPolicyNoTl;
    this.etSumAssuredTl = etSumAssuredTl;
    this.etTermRiderTl = etTermRiderTl;
    this.etTermTl = etTermTl;
    this.spMode = spMode;
    this.tablePreviousPolicy = tablePreviousPolicy;
    this.tvCommunicationAddressLabel = tvCommunicationAddressLabel;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes get no container to build layout
   * params from and the root stays detached.
   */
  @NonNull
  public static PolicyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent, while the parent is still used to build that root's layout
    // params.
    View root = inflater.inflate(R.layout.ev_proposal_policy_details, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here
    // by hand before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose hierarchy holds every required id, whether it came from inflate or was
   * inflated elsewhere.
   */
  @NonNull
  public static PolicyDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. For example, if CbCIR is absent, CbAB and CbADDB
    // resolve, id is set to R.id.CbCIR, the null check breaks, and the message names CbCIR.
    missingId: {
      id = R.id.CbAB;
      // Each cast assumes the view under this id has the declared type; a different widget under
      // the same id fails with ClassCastException instead of the missing-view message.
      CheckBox CbAB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (CbAB == null) {
        break missingId;
      }

      id = R.id.CbADDB;
      CheckBox CbADDB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (CbADDB == null) {
        break missingId;
      }

      id = R.id.CbCIR;
      CheckBox CbCIR = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (CbCIR == null) {
        break missingId;
      }

      id = R.id.CbPwbRider;
      CheckBox CbPwbRider = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (CbPwbRider == null) {
        break missingId;
      }

      id = R.id.CbTermRider;
      CheckBox CbTermRider = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (CbTermRider == null) {
        break missingId;
      }

      id = R.id.divider2;
      // divider2 is kept as a plain View, so no cast is made and a view of any type with this id
      // is accepted.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.etAbSATl;
      TextInputLayout etAbSATl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etAbSATl == null) {
        break missingId;
      }

      id = R.id.etCIRiderTl;
      TextInputLayout etCIRiderTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etCIRiderTl == null) {
        break missingId;
      }

      id = R.id.etPlanTl;
      TextInputLayout etPlanTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPlanTl == null) {
        break missingId;
      }

      id = R.id.etPptTl;
      TextInputLayout etPptTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPptTl == null) {
        break missingId;
      }

      id = R.id.etPrevPolicyNoTl;
      TextInputLayout etPrevPolicyNoTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPrevPolicyNoTl == null) {
        break missingId;
      }

      id = R.id.etSumAssuredTl;
      TextInputLayout etSumAssuredTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etSumAssuredTl == null) {
        break missingId;
      }

      id = R.id.etTermRiderTl;
      TextInputLayout etTermRiderTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etTermRiderTl == null) {
        break missingId;
      }

      id = R.id.etTermTl;
      TextInputLayout etTermTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etTermTl == null) {
        break missingId;
      }

      id = R.id.spMode;
      Spinner spMode = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spMode == null) {
        break missingId;
      }

      id = R.id.tablePreviousPolicy;
      TableLayout tablePreviousPolicy = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tablePreviousPolicy == null) {
        break missingId;
      }

      id = R.id.tvCommunicationAddressLabel;
      TextView tvCommunicationAddressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationAddressLabel == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a ScrollView.
      return new PolicyDetailsBinding((ScrollView) rootView, CbAB, CbADDB, CbCIR, CbPwbRider,
          CbTermRider, divider2, etAbSATl, etCIRiderTl, etPlanTl, etPptTl, etPrevPolicyNoTl,
          etSumAssuredTl, etTermRiderTl, etTermTl, spMode, tablePreviousPolicy,
          tvCommunicationAddressLabel);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, so the error
    // text identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
