/*
 * Gives callers typed access to each widget of one inflated form layout through final fields
 * instead of repeated id searches. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up every required child in a fixed order, stops at the first one that is absent
 * and reports it by resource name; otherwise it hands all found views to the constructor. The
 * object holds only these references into the view tree and keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for ev_proposal_financial_details, the form inside the proposal's financial details page.
 */
public final class ProposalFinancialDetailsBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts its argument to LinearLayout to fill this field,
   * so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field name matches the view id it is looked up with in bind, so renaming an id in the
   * layout means renaming the matching lookup and field together.
   */
  @NonNull
  public final LinearLayout armedSubLayout;

  /**
   * The three CheckBox fields are independent lookups; this class neither reads nor links their
   * checked state.
   */
  @NonNull
  public final CheckBox cbArmedForce;

  @NonNull
  public final CheckBox cbITAssessee;

  @NonNull
  public final CheckBox cbSSS;

  /**
   * These TextInputLayout fields hold the Material wrapper views, not the text fields inside them;
   * the entered text is reached through the wrapper's getEditText.
   */
  @NonNull
  public final TextInputLayout etAadharTl;

  @NonNull
  public final TextInputLayout etBankAcTl;

  @NonNull
  public final TextInputLayout etBankAddressTl;

  @NonNull
  public final TextInputLayout etEducationTl;

  @NonNull
  public final TextInputLayout etEmployerTl;

  @NonNull
  public final TextInputLayout etIFSCTl;

  @NonNull
  public final TextInputLayout etIncomeTl;

  @NonNull
  public final TextInputLayout etMedicalCategoryTl;

  @NonNull
  public final TextInputLayout etMedicalDateTl;

  @NonNull
  public final TextInputLayout etOccupationTl;

  @NonNull
  public final TextInputLayout etPaAddressTl;

  @NonNull
  public final TextInputLayout etPaCodeTl;

  @NonNull
  public final TextInputLayout etPanTl;

  @NonNull
  public final TextInputLayout etRankTl;

  @NonNull
  public final TextInputLayout etServiceTl;

  @NonNull
  public final TextInputLayout etServicingBranchTl;

  @NonNull
  public final TextInputLayout etWingTl;

  /**
   * Only the Spinner views are held; this class sets no adapter or selection on them.
   */
  @NonNull
  public final Spinner spAccountType;

  @NonNull
  public final Spinner spAgeProof;

  public ProposalFinancialDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout armedSubLayout, @NonNull CheckBox cbArmedForce,
      @NonNull CheckBox cbITAssessee, @NonNull CheckBox cbSSS, @NonNull TextInputLayout etAadharTl,
      @NonNull TextInputLayout etBankAcTl, @NonNull TextInputLayout etBankAddressTl,
      @NonNull TextInputLayout etEducationTl, @NonNull TextInputLayout etEmployerTl,
      @NonNull TextInputLayout etIFSCTl, @NonNull TextInputLayout etIncomeTl,
      @NonNull TextInputLayout etMedicalCategoryTl, @NonNull TextInputLayout etMedicalDateTl,
      @NonNull TextInputLayout etOccupationTl, @NonNull TextInputLayout etPaAddressTl,
      @NonNull TextInputLayout etPaCodeTl, @NonNull TextInputLayout etPanTl,
      @NonNull TextInputLayout etRankTl, @NonNull TextInputLayout etServiceTl,
      @NonNull TextInputLayout etServicingBranchTl, @NonNull TextInputLayout etWingTl,
      @NonNull Spinner spAccountType, @NonNull Spinner spAgeProof) {
    this.rootView = rootView;
    this.armedSubLayout = armedSubLayout;
    this.cbArmedForce = cbArmedForce;
    this.cbITAssessee = cbITAssessee;
    this.cbSSS = cbSSS;
    this.etAadharTl = etAadharTl;
    this.etBankAcTl = etBankAcTl;
    this.etBankAddressTl = etBankAddressTl;
    this.etEducationTl = etEducationTl;
    this.etEmployerTl = etEmployerTl;
    this.etIFSCTl = etIFSCTl;
    this.etIncomeTl = etIncomeTl;
    this.etMedicalCategoryTl = etMedicalCategoryTl;
    this.etMedicalDateTl = etMedicalDateTl;
    this.etOccupationTl = etOccupationTl;
    this.etPaAddressTl = etPaAddressTl;
    this.etPaCodeTl = etPaCodeTl;
    this.etPanTl = etPanTl;
    this.etRankTl = etRankTl;
    this.etServiceTl = etServiceTl;
    this.etServicingBranchTl = etServicingBranchTl;
    this.etWingTl = etWingTl;
    this.spAccountType = spAccountType;
    this.spAgeProof = spAgeProof;
  }

  /**
   * Returns the same LinearLayout that bind cast, which is the view to place in a parent or use as
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ProposalFinancialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached every time, then adds the root itself when attachToParent is true; a null
   * parent with attachToParent true fails with NullPointerException at addView.
   */
  @NonNull
  public static ProposalFinancialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.ev_proposal_financial_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, and a null result breaks out of the labelled
   * block, so the code after the block always sees the id of the view that was not found.
   */
  @NonNull
  public static ProposalFinancialDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.armedSubLayout;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself. A view that
      // has this id but a different class makes the cast throw ClassCastException instead of
      // reaching the missing-view message.
      LinearLayout armedSubLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (armedSubLayout == null) {
        break missingId;
      }

      id = R.id.cbArmedForce;
      CheckBox cbArmedForce = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbArmedForce == null) {
        break missingId;
      }

      id = R.id.cbITAssessee;
      CheckBox cbITAssessee = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbITAssessee == null) {
        break missingId;
      }

      id = R.id.cbSSS;
      CheckBox cbSSS = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSSS == null) {
        break missingId;
      }

      // Order only affects error reporting: if both etAadharTl and etPanTl are absent, the message
      // names etAadharTl, because its lookup comes first and the search stops there.
      id = R.id.etAadharTl;
      TextInputLayout etAadharTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etAadharTl == null) {
        break missingId;
      }

      id = R.id.etBankAcTl;
      TextInputLayout etBankAcTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etBankAcTl == null) {
        break missingId;
      }

      id = R.id.etBankAddressTl;
      TextInputLayout etBankAddressTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etBankAddressTl == null) {
        break missingId;
      }

      id = R.id.etEducationTl;
      TextInputLayout etEducationTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etEducationTl == null) {
        break missingId;
      }

      id = R.id.etEmployerTl;
      TextInputLayout etEmployerTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etEmployerTl == null) {
        break missingId;
      }

      id = R.id.etIFSCTl;
      TextInputLayout etIFSCTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etIFSCTl == null) {
        break missingId;
      }

      id = R.id.etIncomeTl;
      TextInputLayout etIncomeTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etIncomeTl == null) {
        break missingId;
      }

      id = R.id.etMedicalCategoryTl;
      TextInputLayout etMedicalCategoryTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etMedicalCategoryTl == null) {
        break missingId;
      }

      id = R.id.etMedicalDateTl;
      TextInputLayout etMedicalDateTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etMedicalDateTl == null) {
        break missingId;
      }

      id = R.id.etOccupationTl;
      TextInputLayout etOccupationTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etOccupationTl == null) {
        break missingId;
      }

      id = R.id.etPaAddressTl;
      TextInputLayout etPaAddressTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPaAddressTl == null) {
        break missingId;
      }

      id = R.id.etPaCodeTl;
      TextInputLayout etPaCodeTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPaCodeTl == null) {
        break missingId;
      }

      id = R.id.etPanTl;
      TextInputLayout etPanTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPanTl == null) {
        break missingId;
      }

      id = R.id.etRankTl;
      TextInputLayout etRankTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etRankTl == null) {
        break missingId;
      }

      id = R.id.etServiceTl;
      TextInputLayout etServiceTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etServiceTl == null) {
        break missingId;
      }

      id = R.id.etServicingBranchTl;
      TextInputLayout etServicingBranchTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etServicingBranchTl == null) {
        break missingId;
      }

      id = R.id.etWingTl;
      TextInputLayout etWingTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etWingTl == null) {
        break missingId;
      }

      id = R.id.spAccountType;
      Spinner spAccountType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spAccountType == null) {
        break missingId;
      }

      id = R.id.spAgeProof;
      Spinner spAgeProof = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spAgeProof == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong class is reported only after every child
      // was found.
      return new ProposalFinancialDetailsBinding((LinearLayout) rootView, armedSubLayout,
        cbArmedForce, cbITAssessee, cbSSS, etAadharTl, etBankAcTl, etBankAddressTl, etEducationTl,
        etEmployerTl, etIFSCTl, etIncomeTl, etMedicalCategoryTl, etMedicalDateTl, etOccupationTl,
        etPaAddressTl, etPaCodeTl, etPanTl, etRankTl, etServiceTl, etServicingBranchTl, etWingTl,
        spAccountType, spAgeProof);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // etBankAcTl produces a message ending in id/etBankAcTl.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of bind or inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
