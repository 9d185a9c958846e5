/*
 * Wraps the ev_frag_proposer_details layout, a LinearLayout holding check boxes, text input
 * layouts, radio buttons, a radio group, spinners and headers, and exposes each as a typed final
 * field. inflate builds the tree and calls bind, which looks the views up one at a time under the
 * root in a fixed order and constructs the object only after the last is found. A missing ID stops
 * the walk at once and throws a NullPointerException carrying that ID's resource name, so no
 * partly filled binding exists. ProposalOtherDetailsBinding.bind also binds this class, passing
 * the root view of its includePropDetails include.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field refers to a view inside the one tree passed to bind, so changing these views changes
 * that tree directly.
 */
public final class ProposerDetailsBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Check box fields give their state through isChecked(); bind only finds them and sets no state
   * or listeners.
   */
  @NonNull
  public final CheckBox cbChildStudying;

  @NonNull
  public final CheckBox cbItAssesseeProp;

  @NonNull
  public final CheckBox cbMarried;

  /**
   * Fields of this type hold the wrapping layout, not the text field; typed text is reached
   * through getEditText(), which returns null if the layout has no EditText child.
   */
  @NonNull
  public final TextInputLayout etChildClassTl;

  @NonNull
  public final TextInputLayout etProposerAnnualIncomeTl;

  @NonNull
  public final TextInputLayout etProposerDutiesTl;

  @NonNull
  public final TextInputLayout etProposerEducationTl;

  @NonNull
  public final TextInputLayout etProposerEmployerTl;

  @NonNull
  public final TextInputLayout etProposerFatherTl;

  @NonNull
  public final TextInputLayout etProposerIdProofNoTl;

  @NonNull
  public final TextInputLayout etProposerMotherTl;

  @NonNull
  public final TextInputLayout etProposerNationalityTl;

  @NonNull
  public final TextInputLayout etProposerPOB;

  @NonNull
  public final TextInputLayout etProposerPanTl;

  @NonNull
  public final TextInputLayout etProposerServiceYearsTl;

  @NonNull
  public final TextInputLayout etProposerSpouseNameTl;

  /**
   * rbFNOI, rbNRI and rbResident are separate fields from rgResidentStatus; each is found under
   * the root by its own ID, not through the group.
   */
  @NonNull
  public final RadioButton rbFNOI;

  @NonNull
  public final RadioButton rbNRI;

  @NonNull
  public final RadioButton rbResident;

  @NonNull
  public final RadioGroup rgResidentStatus;

  @NonNull
  public final AppCompatSpinner spPropAgeProof;

  @NonNull
  public final AppCompatSpinner spPropIdProof;

  @NonNull
  public final AppCompatSpinner spPropRelation;

  @NonNull
  public final TextView tvChildDetailsHeader;

  @NonNull
  public final TextView tvProposerOtherDetailsHeader;

  /**
   * Plain assignment of twenty-six arguments in the order bind passes them; since thirteen share
   * the TextInputLayout type, a swapped pair would still compile and put views in the wrong
   * fields.
   */
  public ProposerDetailsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbChildStudying,
      @NonNull CheckBox cbItAssesseeProp, @NonNull CheckBox cbMarried,
      @NonNull TextInputLayout etChildClassTl, @NonNull TextInputLayout etProposerAnnualIncomeTl,
      @NonNull TextInputLayout etProposerDutiesTl, @NonNull TextInputLayout etProposerEducationTl,
      @NonNull TextInputLayout etProposerEmployerTl, @NonNull TextInputLayout etProposerFatherTl,
      @NonNull TextInputLayout etProposerIdProofNoTl, @NonNull TextInputLayout etProposerMotherTl,
      @NonNull TextInputLayout etProposerNationalityTl, @NonNull TextInputLayout etProposerPOB,
      @NonNull TextInputLayout etProposerPanTl, @NonNull TextInputLayout etProposerServiceYearsTl,
      @NonNull TextInputLayout etProposerSpouseNameTl, @NonNull RadioButton rbFNOI,
      @NonNull RadioButton rbNRI, @NonNull RadioButton rbResident,
      @NonNull RadioGroup rgResidentStatus, @NonNull AppCompatSpinner spPropAgeProof,
      @NonNull AppCompatSpinner spPropIdProof, @NonNull AppCompatSpinner spPropRelation,
      @NonNull TextView tvChildDetailsHeader, @NonNull TextView tvProposerOtherDetailsHeader) {
    this.rootView = rootView;
    this.cbChildStudying = cbChildStudying;
    this.cbItAssesseeProp = cbItAssesseeProp;
    this.cbMarried = cbMarried;
    this.etChildClassTl = etChildClassTl;
    this.etProposerAnnualIncomeTl = etProposerAnnualIncomeTl;
    this.etProposerDutiesTl = etProposerDutiesTl;
    this.etProposerEducationTl = etProposerEducationTl;
    this.etProposerEmployerTl = etProposerEmployerTl;
    this.etProposerFatherTl = etProposerFatherTl;
    this.etProposerIdProofNoTl = etProposerIdProofNoTl;
    this.etProposerMotherTl = etProposerMotherTl;
    this.etProposerNationalityTl = etProposerNationalityTl;
    this.etProposerPOB = etProposerPOB;
    this.etProposerPanTl = etProposerPanTl;
    this.etProposerServiceYearsTl = etProposerServiceYearsTl;
    this.etProposerSpouseNameTl = etProposerSpouseNameTl;
    this.rbFNOI = rbFNOI;
    this.rbNRI = rbNRI;
    this.rbResident = rbResident;
    this.rgResidentStatus = rgResidentStatus;
    this.spPropAgeProof = spPropAgeProof;
    this.spPropIdProof = spPropIdProof;
    this.spPropRelation = spPropRelation;
    this.tvChildDetailsHeader = tvChildDetailsHeader;
    this.tvProposerOtherDetailsHeader = tvProposerOtherDetailsHeader;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProposerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProposerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root that bind casts; a
    // given parent is used only to build layout parameters before the addView below.
    View root = inflater.inflate(R.layout.ev_frag_proposer_details, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root before this returns, so a layout missing any of the twenty-five
    // IDs fails here, at inflation, not on first use.
    return bind(root);
  }

  @NonNull
  public static ProposerDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the labeled block can name whichever
    // lookup failed.
    int id;
    // Each break leaves this block and falls through to the throw; only a run where all
    // twenty-five lookups succeed reaches the return.
    missingId: {
      id = R.id.cbChildStudying;
      CheckBox cbChildStudying = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbChildStudying);
      if (cbChildStudying == null) {
        break missingId;
      }

      id = R.id.cbItAssesseeProp;
      CheckBox cbItAssesseeProp = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbItAssesseeProp);
      if (cbItAssesseeProp == null) {
        break missingId;
      }

      id = R.id.cbMarried;
      CheckBox cbMarried = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbMarried);
      if (cbMarried == null) {
        break missingId;
      }

      id = R.id.etChildClassTl;
      // The cast needs the view with this ID to be a TextInputLayout; a different widget type
      // makes bind throw ClassCastException rather than the missing-view error.
      TextInputLayout etChildClassTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.etChildClassTl);
      if (etChildClassTl == null) {
        break missingId;
      }

      id = R.id.etProposerAnnualIncomeTl;
      TextInputLayout etProposerAnnualIncomeTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.etProposerAnnualIncomeTl);
      if (etProposerAnnualIncomeTl == null) {
        break missingId;
      }

      id = R.id.etProposerDutiesTl;
      TextInputLayout etProposerDutiesTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.etProposerDutiesTl);
      if (etProposerDutiesTl == null) {
        break missingId;
      }

      id = R.id.etProposerEducationTl;
      TextInputLayout etProposerEducationTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.etProposerEducationTl);
      if (etProposerEducationTl == null) {
        break missingId;
      }

      id = R.id.etProposerEmployerTl;
      TextInputLayout etProposerEmployerTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.etProposerEmployerTl);
      if (etProposerEmployerTl == null) {
        break missingId;
      }

      id = R.id.etProposerFatherTl;
      TextInputLayout etProposerFatherTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.etProposerFatherTl);
      if (etProposerFatherTl == null) {
        break missingId;
      }

      id = R.id.etProposerIdProofNoTl;
      TextInputLayout etProposerIdProofNoTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.etProposerIdProofNoTl);
      if (etProposerIdProofNoTl == null) {
        break missingId;
      }

      id = R.id.etProposerMotherTl;
      TextInputLayout etProposerMotherTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.etProposerMotherTl);
      if (etProposerMotherTl == null) {
        break missingId;
      }

      id = R.id.etProposerNationalityTl;
      TextInputLayout etProposerNationalityTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.etProposerNationalityTl);
      if (etProposerNationalityTl == null) {
        break missingId;
      }

      id = R.id.etProposerPOB;
      TextInputLayout etProposerPOB = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.etProposerPOB);
      if (etProposerPOB == null) {
        break missingId;
      }

      id = R.id.etProposerPanTl;
      TextInputLayout etProposerPanTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.etProposerPanTl);
      if (etProposerPanTl == null) {
        break missingId;
      }

      id = R.id.etProposerServiceYearsTl;
      TextInputLayout etProposerServiceYearsTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.etProposerServiceYearsTl);
      if (etProposerServiceYearsTl == null) {
        break missingId;
      }

      id = R.id.etProposerSpouseNameTl;
      TextInputLayout etProposerSpouseNameTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.etProposerSpouseNameTl);
      if (etProposerSpouseNameTl == null) {
        break missingId;
      }

      id = R.id.rbFNOI;
      RadioButton rbFNOI = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbFNOI);
      if (rbFNOI == null) {
        break missingId;
      }

      id = R.id.rbNRI;
      RadioButton rbNRI = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbNRI);
      if (rbNRI == null) {
        break missingId;
      }

      id = R.id.rbResident;
      RadioButton rbResident = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbResident);
      if (rbResident == null) {
        break missingId;
      }

      id = R.id.rgResidentStatus;
      // Found on its own, apart from the three radio buttons above, because each lookup searches
      // the whole tree under the root by ID alone.
      RadioGroup rgResidentStatus = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rgResidentStatus);
      if (rgResidentStatus == null) {
        break missingId;
      }

      id = R.id.spPropAgeProof;
      AppCompatSpinner spPropAgeProof = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, R.id.spPropAgeProof);
      if (spPropAgeProof == null) {
        break missingId;
      }

      id = R.id.spPropIdProof;
      AppCompatSpinner spPropIdProof = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, R.id.spPropIdProof);
      if (spPropIdProof == null) {
        break missingId;
      }

      id = R.id.spPropRelation;
      AppCompatSpinner spPropRelation = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, R.id.spPropRelation);
      if (spPropRelation == null) {
        break missingId;
      }

      id = R.id.tvChildDetailsHeader;
      TextView tvChildDetailsHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvChildDetailsHeader);
      if (tvChildDetailsHeader == null) {
        break missingId;
      }

      id = R.id.tvProposerOtherDetailsHeader;
      TextView tvProposerOtherDetailsHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvProposerOtherDetailsHeader);
      if (tvProposerOtherDetailsHeader == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; inflate always supplies one, but a view passed to bind
      // directly, such as an include root, must have that type too.
      return new ProposerDetailsBinding((LinearLayout) rootView, cbChildStudying, cbItAssesseeProp,
          cbMarried, etChildClassTl, etProposerAnnualIncomeTl, etProposerDutiesTl,
          etProposerEducationTl, etProposerEmployerTl, etProposerFatherTl,
          etProposerIdProofNoTl, etProposerMotherTl, etProposerNationalityTl, etProposerPOB,
          etProposerPanTl, etProposerServiceYearsTl, etProposerSpouseNameTl, rbFNOI, rbNRI,
          rbResident, rgResidentStatus, spPropAgeProof, spPropIdProof, spPropRelation,
          tvChildDetailsHeader, tvProposerOtherDetailsHeader);
    }
    // Reports just the first missing ID in lookup order: if cbMarried and spPropRelation are both
    // absent, the message ends with id/cbMarried and spPropRelation is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
