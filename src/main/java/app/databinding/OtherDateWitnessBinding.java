/*
 * Binds twelve child views of R.layout.ev_frag_other_date_witness to typed fields: three Buttons,
 * four CheckBoxes, four TextInputLayouts and one TextView, all under a LinearLayout root. inflate
 * inflates that layout and hands the root to bind, and bind also accepts a root inflated
 * elsewhere. bind looks up the twelve ids in a fixed order and builds the binding only when all of
 * them are present. The first absent id ends the search and is named in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each final field is set once, so callers that keep this binding keep the same view instances for
 * its lifetime.
 */
public final class OtherDateWitnessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAcrToday;

  @NonNull
  public final Button btnMhrToday;

  @NonNull
  public final Button btnProposalToday;

  @NonNull
  public final CheckBox cbACRDate;

  @NonNull
  public final CheckBox cbMHRDate;

  @NonNull
  public final CheckBox cbProposalDate;

  @NonNull
  public final CheckBox cbWitness;

  @NonNull
  public final TextInputLayout etACRDateTl;

  @NonNull
  public final TextInputLayout etMHRDateTl;

  @NonNull
  public final TextInputLayout etPropDateTl;

  @NonNull
  public final TextInputLayout etWitnessPlaceTl;

  @NonNull
  public final TextView tvDateWitnessLabel;

  /**
   * Stores the thirteen given views, the root plus twelve children, in the order bind supplies
   * them; it does no lookups or checks itself.
   */
  public OtherDateWitnessBinding(@NonNull LinearLayout rootView, @NonNull Button btnAcrToday,
      @NonNull Button btnMhrToday, @NonNull Button btnProposalToday, @NonNull CheckBox cbACRDate,
      @NonNull CheckBox cbMHRDate, @NonNull CheckBox cbProposalDate, @NonNull CheckBox cbWitness,
      @NonNull TextInputLayout etACRDateTl, @NonNull TextInputLayout etMHRDateTl,
      @NonNull TextInputLayout etPropDateTl, @NonNull TextInputLayout etWitnessPlaceTl,
      @NonNull TextView tvDateWitnessLabel) {
    this.rootView = rootView;
    this.btnAcrToday = btnAcrToday;
    this.btnMhrToday = btnMhrToday;
    this.btnProposalToday = btnProposalToday;
    this.cbACRDate = cbACRDate;
    this.cbMHRDate = cbMHRDate;
    this.cbProposalDate = cbProposalDate;
    this.cbWitness = cbWitness;
    this.etACRDateTl = etACRDateTl;
    this.etMHRDateTl = etMHRDateTl;
    this.etPropDateTl = etPropDateTl;
    this.etWitnessPlaceTl = etWitnessPlaceTl;
    this.tvDateWitnessLabel = tvDateWitnessLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherDateWitnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherDateWitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching is wanted, because the view is added by hand just
    // after; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ev_frag_other_date_witness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherDateWitnessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and falls through to the throw, with id
    // holding the lookup that failed.
    missingId: {
      id = R.id.btnAcrToday;
      // The buttons are looked up first, then the checkboxes, the TextInputLayouts and the label.
      // For example, if btnMhrToday and etPropDateTl are both absent, the search stops at
      // btnMhrToday and only that id is reported.
      Button btnAcrToday = (Button) ViewBindings.findChildViewById(rootView, R.id.btnAcrToday);
      if (btnAcrToday == null) {
        break missingId;
      }

      id = R.id.btnMhrToday;
      Button btnMhrToday = (Button) ViewBindings.findChildViewById(rootView, R.id.btnMhrToday);
      if (btnMhrToday == null) {
        break missingId;
      }

      id = R.id.btnProposalToday;
      Button btnProposalToday = (Button) ViewBindings.findChildViewById(rootView, R.id.btnProposalToday);
      if (btnProposalToday == null) {
        break missingId;
      }

      id = R.id.cbACRDate;
      // Each cast relies on the layout's declared view type; a view with this id but another class
      // fails here with ClassCastException instead of the missing-view message.
      CheckBox cbACRDate = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbACRDate);
      if (cbACRDate == null) {
        break missingId;
      }

      id = R.id.cbMHRDate;
      CheckBox cbMHRDate = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbMHRDate);
      if (cbMHRDate == null) {
        break missingId;
      }

      id = R.id.cbProposalDate;
      CheckBox cbProposalDate = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbProposalDate);
      if (cbProposalDate == null) {
        break missingId;
      }

      id = R.id.cbWitness;
      CheckBox cbWitness = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbWitness);
      if (cbWitness == null) {
        break missingId;
      }

      id = R.id.etACRDateTl;
      TextInputLayout etACRDateTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.etACRDateTl);
      if (etACRDateTl == null) {
        break missingId;
      }

      id = R.id.etMHRDateTl;
      TextInputLayout etMHRDateTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.etMHRDateTl);
      if (etMHRDateTl == null) {
        break missingId;
      }

      id = R.id.etPropDateTl;
      TextInputLayout etPropDateTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.etPropDateTl);
      if (etPropDateTl == null) {
        break missingId;
      }

      id = R.id.etWitnessPlaceTl;
      TextInputLayout etWitnessPlaceTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.etWitnessPlaceTl);
      if (etWitnessPlaceTl == null) {
        break missingId;
      }

      id = R.id.tvDateWitnessLabel;
      TextView tvDateWitnessLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDateWitnessLabel);
      if (tvDateWitnessLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed, so a root of
      // another type gives ClassCastException rather than the NullPointerException below.
      return new OtherDateWitnessBinding((LinearLayout) rootView, btnAcrToday, btnMhrToday,
          btnProposalToday, cbACRDate, cbMHRDate, cbProposalDate, cbWitness, etACRDateTl,
          etMHRDateTl, etPropDateTl, etWitnessPlaceTl, tvDateWitnessLabel);
    }
    // getResourceName turns the recorded int id into its package:type/name form, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
