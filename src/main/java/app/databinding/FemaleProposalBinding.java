/*
 * Binds a proposal form section: four TextInputLayout wrappers, a TableLayout and two labels under
 * a LinearLayout root. inflate builds the section from its layout and then calls bind. bind finds
 * each view under the root in field order, stops at the first missing one and reports its resource
 * name. The fields hold the TextInputLayout containers, so the EditText inside each one is reached
 * through its wrapper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;


public final class FemaleProposalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field ending in Tl is the TextInputLayout wrapper, not the EditText inside it.
   */
  @NonNull
  public final TextInputLayout etHusbEmployerTl;

  @NonNull
  public final TextInputLayout etHusbIncomeTl;

  @NonNull
  public final TextInputLayout etHusbOccupationTl;

  @NonNull
  public final TextInputLayout etHusbandsPolicyNoTl;

  @NonNull
  public final TableLayout tableHusbandsPolicy;

  @NonNull
  public final TextView tvHusbandDetialsLabel;

  @NonNull
  public final TextView tvHusbandPoliciesLabel;

  public FemaleProposalBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout etHusbEmployerTl, @NonNull TextInputLayout etHusbIncomeTl,
      @NonNull TextInputLayout etHusbOccupationTl, @NonNull TextInputLayout etHusbandsPolicyNoTl,
      @NonNull TableLayout tableHusbandsPolicy, @NonNull TextView tvHusbandDetialsLabel,
      @NonNull TextView tvHusbandPoliciesLabel) {
    this.rootView = rootView;
    this.etHusbEmployerTl = etHusbEmployerTl;
    this.etHusbIncomeTl = etHusbIncomeTl;
    this.etHusbOccupationTl = etHusbOccupationTl;
    this.etHusbandsPolicyNoTl = etHusbandsPolicyNoTl;
    this.tableHusbandsPolicy = tableHusbandsPolicy;
    this.tvHusbandDetialsLabel = tvHusbandDetialsLabel;
    this.tvHusbandPoliciesLabel = tvHusbandPoliciesLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FemaleProposalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FemaleProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ev_female_proposal, parent, false);
    // Attaching needs a non-null parent. With attachToParent false, a given parent only lends its
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FemaleProposalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etHusbEmployerTl;
      // A view with this ID that is not a TextInputLayout throws ClassCastException instead of the
      // missing-view error.
      TextInputLayout etHusbEmployerTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etHusbEmployerTl == null) {
        break missingId;
      }

      id = R.id.etHusbIncomeTl;
      TextInputLayout etHusbIncomeTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etHusbIncomeTl == null) {
        break missingId;
      }

      id = R.id.etHusbOccupationTl;
      TextInputLayout etHusbOccupationTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etHusbOccupationTl == null) {
        break missingId;
      }

      id = R.id.etHusbandsPolicyNoTl;
      TextInputLayout etHusbandsPolicyNoTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etHusbandsPolicyNoTl == null) {
        break missingId;
      }

      id = R.id.tableHusbandsPolicy;
      TableLayout tableHusbandsPolicy = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableHusbandsPolicy == null) {
        break missingId;
      }

      id = R.id.tvHusbandDetialsLabel;
      TextView tvHusbandDetialsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHusbandDetialsLabel == null) {
        break missingId;
      }

      id = R.id.tvHusbandPoliciesLabel;
      TextView tvHusbandPoliciesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHusbandPoliciesLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a LinearLayout for this
      // cast.
      return new FemaleProposalBinding((LinearLayout) rootView, etHusbEmployerTl, etHusbIncomeTl,
          etHusbOccupationTl, etHusbandsPolicyNoTl, tableHusbandsPolicy, tvHusbandDetialsLabel,
          tvHusbandPoliciesLabel);
    }
    // Example: if the first two wrappers are found but etHusbOccupationTl is not, id still holds
    // R.id.etHusbOccupationTl and the message names it. The later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
