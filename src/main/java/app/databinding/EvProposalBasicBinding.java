/*
 * Binds the views of the ev_proposal_basic layout to typed final fields so callers reach each
 * widget without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root to bind directly.
 * bind looks up every required id under the root and casts each match to its widget type. It wraps
 * the three included address sections in their own binding objects, then passes everything to the
 * constructor in one call. If any id is absent it throws instead of returning a partly filled
 * object, so every field of a returned instance is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;


/**
 * Every field is final and set once by the constructor, so a caller that needs views from a fresh
 * tree must inflate or bind again rather than reuse an instance.
 */
public final class EvProposalBasicBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView acTextView;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View dividerProposerAge;

  /**
   * These hold the TextInputLayout wrappers, not the text fields inside them; the editable field
   * is reached through getEditText() on each wrapper.
   */
  @NonNull
  public final TextInputLayout etAgeTl;

  @NonNull
  public final TextInputLayout etDobTl;

  @NonNull
  public final TextInputLayout etLifeAssuredTl;

  @NonNull
  public final TextInputLayout etMailTl;

  @NonNull
  public final TextInputLayout etMobileTl;

  @NonNull
  public final TextInputLayout etNationalityTl;

  @NonNull
  public final TextInputLayout etPobTl;

  @NonNull
  public final TextInputLayout etPropAgeTl;

  @NonNull
  public final TextInputLayout etPropDobTl;

  @NonNull
  public final TextInputLayout etProposerTl;

  @NonNull
  public final TextInputLayout etResidenceTl;

  /**
   * Unlike the plain View fields, the three include fields hold nested binding objects built by
   * calling bind on each included layout's root. Views inside those sections are therefore reached
   * through these objects, not through fields of this class.
   */
  @NonNull
  public final AddressBinding includeCommunicationAddress;

  @NonNull
  public final NriAddressBinding includeNRIAddress;

  @NonNull
  public final PermanentAddressBinding includePermanentAddress;

  @NonNull
  public final LinearLayout proposerAgeLayout;

  @NonNull
  public final LinearLayout proposerLayout;

  /**
   * Radio buttons are looked up and stored independently of the radio groups declared below; bind
   * does not check which group contains which button.
   */
  @NonNull
  public final RadioButton rb300;

  @NonNull
  public final RadioButton rb360;

  @NonNull
  public final RadioButton rbFNOI;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbLbd;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbNRI;

  @NonNull
  public final RadioButton rbNbd;

  @NonNull
  public final RadioButton rbResident;

  @NonNull
  public final RadioButton rbTrans;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgProposal;

  @NonNull
  public final RadioGroup rgResidentStatus;

  @NonNull
  public final Spinner spLaPrefix;

  @NonNull
  public final Spinner spProposerPrefix;

  @NonNull
  public final SwitchMaterial switchAddressToggle;

  @NonNull
  public final TextView tvCommunicationAddressLabel;

  @NonNull
  public final TextView tvNRIAddressLabel;

  @NonNull
  public final TextView tvPermanentAddressLabel;

  @NonNull
  public final TextView tvProposerDetailsHeader;

  /**
   * Takes the views in the same order as the field declarations and stores them as given. It does
   * no lookup or null check of its own, so code calling it directly, rather than through bind,
   * must supply every view itself.
   */
  public EvProposalBasicBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView acTextView, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull View dividerProposerAge,
      @NonNull TextInputLayout etAgeTl, @NonNull TextInputLayout etDobTl,
      @NonNull TextInputLayout etLifeAssuredTl, @NonNull TextInputLayout etMailTl,
      @NonNull TextInputLayout etMobileTl, @NonNull TextInputLayout etNationalityTl,
      @NonNull TextInputLayout etPobTl, @NonNull TextInputLayout etPropAgeTl,
      @NonNull TextInputLayout etPropDobTl, @NonNull TextInputLayout etProposerTl,
      @NonNull TextInputLayout etResidenceTl, @NonNull AddressBinding includeCommunicationAddress,
      @NonNull NriAddressBinding includeNRIAddress,
      @NonNull PermanentAddressBinding includePermanentAddress,
      @NonNull LinearLayout proposerAgeLayout, @NonNull LinearLayout proposerLayout,
      @NonNull RadioButton rb300, @NonNull RadioButton rb360, @NonNull RadioButton rbFNOI,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbLbd, @NonNull RadioButton rbMale,
      @NonNull RadioButton rbNRI, @NonNull RadioButton rbNbd, @NonNull RadioButton rbResident,
      @NonNull RadioButton rbTrans, @NonNull RadioGroup rgGender, @NonNull RadioGroup rgProposal,
      @NonNull RadioGroup rgResidentStatus, @NonNull Spinner spLaPrefix,
      @NonNull Spinner spProposerPrefix, @NonNull SwitchMaterial switchAddressToggle,
      @NonNull TextView tvCommunicationAddressLabel, @NonNull TextView tvNRIAddressLabel,
      @NonNull TextView tvPermanentAddressLabel, @NonNull TextView tvProposerDetailsHeader) {
    this.rootView = rootView;
    this.acTextView = acTextView;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.dividerProposerAge = dividerProposerAge;
    this.etAgeTl = etAgeTl;
    this.etDobTl = etDobTl;
    this.etLifeAssuredTl = etLifeAssuredTl;
    this.etMailTl = etMailTl;
    this.etMobileTl = etMobileTl;
    this.etNationalityTl = etNationalityTl;
    this.etPobTl = etPobTl;
    this.etPropAgeTl = etPropAgeTl;
    this.etPropDobTl = etPropDobTl;
    this.etProposerTl = etProposerTl;
    this.etResidenceTl = etResidenceTl;
    this.includeCommunicationAddress = includeCommunicationAddress;
    this.includeNRIAddress = includeNRIAddress;
    this.includePermanentAddress = includePermanentAddress;
    this.proposerAgeLayout = proposerAgeLayout;
    this.proposerLayout = proposerLayout;
    this.rb300 = rb300;
    this.rb360 = rb360;
    this.rbFNOI = rbFNOI;
    this.rbFemale = rbFemale;
    this.rbLbd = rbLbd;
    this.rbMale = rbMale;
    this.rbNRI = rbNRI;
    this.rbNbd = rbNbd;
    this.rbResident = rbResident;
    this.rbTrans = rbTrans;
    this.rgGender = rgGender;
    this.rgProposal = rgProposal;
    this.rgResidentStatus = rgResidentStatus;
    this.spLaPrefix = spLaPrefix;
    this.spProposerPrefix = spProposerPrefix;
    this.switchAddressToggle = switchAddressToggle;
    this.tvCommunicationAddressLabel = tvCommunicationAddressLabel;
    this.tvNRIAddressLabel = tvNRIAddressLabel;
    this.tvPermanentAddressLabel = tvPermanentAddressLabel;
    this.tvProposerDetailsHeader = tvProposerDetailsHeader;
  }

  /**
   * Returns the root that bind received; every other view field was found beneath it.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout parameters from the XML are not applied; use
   * the three-argument form when a parent is available.
   */
  @NonNull
  public static EvProposalBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvProposalBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so it can supply
    // layout parameters for the root, and attachment, if requested, happens below. With
    // attachToRoot true the inflater would return the parent instead of the inflated layout.
    View root = inflater.inflate(R.layout.ev_proposal_basic, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if an id is missing the exception is thrown even though
    // the view has already been added to parent.
    return bind(root);
  }

  /**
   * The root should come from this layout and must be a ScrollView; otherwise the cast in the
   * final constructor call throws ClassCastException, after all child lookups have succeeded.
   */
  @NonNull
  public static EvProposalBasicBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and the error message below can name it.
    int id;
    // Each break leaves the block at the first absent view, skipping the remaining lookups and the
    // constructor call. The return inside the block runs only when every lookup succeeds.
    missingId: {
      // The lookup order decides which id is reported when several views are missing; only the
      // first one checked is named.
      id = R.id.acTextView;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself.
      // The cast throws ClassCastException if the id exists but belongs to a widget of another
      // type.
      AutoCompleteTextView acTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (acTextView == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.dividerProposerAge;
      View dividerProposerAge = ViewBindings.findChildViewById(rootView, id);
      if (dividerProposerAge == null) {
        break missingId;
      }

      id = R.id.etAgeTl;
      TextInputLayout etAgeTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etAgeTl == null) {
        break missingId;
      }

      id = R.id.etDobTl;
      TextInputLayout etDobTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etDobTl == null) {
        break missingId;
      }

      id = R.id.etLifeAssuredTl;
      TextInputLayout etLifeAssuredTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etLifeAssuredTl == null) {
        break missingId;
      }

      id = R.id.etMailTl;
      TextInputLayout etMailTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etMailTl == null) {
        break missingId;
      }

      id = R.id.etMobileTl;
      TextInputLayout etMobileTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etMobileTl == null) {
        break missingId;
      }

      id = R.id.etNationalityTl;
      TextInputLayout etNationalityTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNationalityTl == null) {
        break missingId;
      }

      id = R.id.etPobTl;
      TextInputLayout etPobTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPobTl == null) {
        break missingId;
      }

      id = R.id.etPropAgeTl;
      TextInputLayout etPropAgeTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPropAgeTl == null) {
        break missingId;
      }

      id = R.id.etPropDobTl;
      TextInputLayout etPropDobTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPropDobTl == null) {
        break missingId;
      }

      id = R.id.etProposerTl;
      TextInputLayout etProposerTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etProposerTl == null) {
        break missingId;
      }

      id = R.id.etResidenceTl;
      TextInputLayout etResidenceTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etResidenceTl == null) {
        break missingId;
      }

      id = R.id.include_CommunicationAddress;
      View includeCommunicationAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeCommunicationAddress == null) {
        break missingId;
      }
      // The include is first found as a plain View and only then handed to the nested bind. If
      // that call throws, the exception propagates unchanged and bypasses the missing-id message
      // built below.
      AddressBinding binding_includeCommunicationAddress = AddressBinding.bind(includeCommunicationAddress);

      id = R.id.include_NRIAddress;
      View includeNRIAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeNRIAddress == null) {
        break missingId;
      }
      NriAddressBinding binding_includeNRIAddress = NriAddressBinding.bind(includeNRIAddress);

      id = R.id.include_PermanentAddress;
      View includePermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (includePermanentAddress == null) {
        break missingId;
      }
      PermanentAddressBinding binding_includePermanentAddress = PermanentAddressBinding.bind(includePermanentAddress);

      id = R.id.proposerAgeLayout;
      LinearLayout proposerAgeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (proposerAgeLayout == null) {
        break missingId;
      }

      id = R.id.proposerLayout;
      LinearLayout proposerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (proposerLayout == null) {
        break missingId;
      }

      id = R.id.rb300;
      RadioButton rb300 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb300 == null) {
        break missingId;
      }

      id = R.id.rb360;
      RadioButton rb360 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb360 == null) {
        break missingId;
      }

      id = R.id.rbFNOI;
      RadioButton rbFNOI = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbFNOI == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbLbd;
      RadioButton rbLbd = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbLbd == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbNRI;
      RadioButton rbNRI = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbNRI == null) {
        break missingId;
      }

      id = R.id.rbNbd;
      RadioButton rbNbd = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbNbd == null) {
        break missingId;
      }

      id = R.id.rbResident;
      RadioButton rbResident = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbResident == null) {
        break missingId;
      }

      id = R.id.rbTrans;
      RadioButton rbTrans = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbTrans == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rgProposal;
      RadioGroup rgProposal = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgProposal == null) {
        break missingId;
      }

      id = R.id.rgResidentStatus;
      RadioGroup rgResidentStatus = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgResidentStatus == null) {
        break missingId;
      }

      id = R.id.spLaPrefix;
      Spinner spLaPrefix = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spLaPrefix == null) {
        break missingId;
      }

      id = R.id.spProposerPrefix;
      Spinner spProposerPrefix = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spProposerPrefix == null) {
        break missingId;
      }

      id = R.id.switch_addressToggle;
      SwitchMaterial switchAddressToggle = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchAddressToggle == null) {
        break missingId;
      }

      id = R.id.tvCommunicationAddressLabel;
      TextView tvCommunicationAddressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvNRIAddressLabel;
      TextView tvNRIAddressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNRIAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvPermanentAddressLabel;
      TextView tvPermanentAddressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermanentAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvProposerDetailsHeader;
      TextView tvProposerDetailsHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProposerDetailsHeader == null) {
        break missingId;
      }

      // The root is cast here, only after every child lookup has passed.
      return new EvProposalBasicBinding((ScrollView) rootView, acTextView, divider2, divider3,
          divider4, divider5, dividerProposerAge, etAgeTl, etDobTl, etLifeAssuredTl, etMailTl,
          etMobileTl, etNationalityTl, etPobTl, etPropAgeTl, etPropDobTl, etProposerTl,
          etResidenceTl, binding_includeCommunicationAddress, binding_includeNRIAddress,
          binding_includePermanentAddress, proposerAgeLayout, proposerLayout, rb300, rb360, rbFNOI,
          rbFemale, rbLbd, rbMale, rbNRI, rbNbd, rbResident, rbTrans, rgGender, rgProposal,
          rgResidentStatus, spLaPrefix, spProposerPrefix, switchAddressToggle,
          tvCommunicationAddressLabel, tvNRIAddressLabel, tvPermanentAddressLabel,
          tvProposerDetailsHeader);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, if
    // etMailTl is absent, id still holds R.id.etMailTl and the message ends in id/etMailTl, which
    // points to the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Because a NullPointerException is thrown, handlers that catch only inflation or cast
    // exceptions will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
