/*
 * Binds one form layout to a set of typed final fields so code can reach its inputs, buttons and
 * containers directly. The two inflate overloads create the view tree and both end in bind. bind
 * resolves each child by id in a fixed sequence, aborts at the first absent child by naming its
 * resource, and otherwise constructs the binding from the views it found. Nothing is stored except
 * references into that tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for ev_proposal_health_details, the form inside the proposal's health details page.
 */
public final class ProposalHealthDetailsBinding implements ViewBinding {
  /**
   * Filled by casting bind's argument to LinearLayout, so the layout must have a LinearLayout as
   * its outermost element.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout appointeeLayout;

  /**
   * Only the button view is held; this class attaches no click listener.
   */
  @NonNull
  public final ImageButton btnAddMember;

  @NonNull
  public final CheckBox cbMarried;

  /**
   * Typed as plain View because its lookup has no cast, so any view class carrying this id passes
   * bind.
   */
  @NonNull
  public final View divider7;

  @NonNull
  public final TextInputLayout etAppointeeAgeTl;

  @NonNull
  public final TextInputLayout etAppointeeNameTl;

  @NonNull
  public final TextInputLayout etAppointeeRelationTl;

  @NonNull
  public final TextInputLayout etFatherTl;

  @NonNull
  public final TextInputLayout etHeightTl;

  @NonNull
  public final TextInputLayout etMotherTl;

  @NonNull
  public final TextInputLayout etNomineeAgeTl;

  @NonNull
  public final TextInputLayout etNomineeNameTl;

  @NonNull
  public final TextInputLayout etNomineeRelationTl;

  @NonNull
  public final TextInputLayout etSpouseTl;

  @NonNull
  public final TextInputLayout etWeightTl;

  /**
   * The container is held as a LinearLayout; this class adds no children to it.
   */
  @NonNull
  public final LinearLayout llFamilyMembersContainer;

  /**
   * The Spinner is held without an adapter or selection set here.
   */
  @NonNull
  public final Spinner spSelectMember;

  /**
   * Copies each reference as given, without checks. The parameters are positional and many are
   * TextInputLayout, so two swapped arguments still compile but point fields at the wrong views;
   * only bind guarantees that none is null.
   */
  public ProposalHealthDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appointeeLayout, @NonNull ImageButton btnAddMember,
      @NonNull CheckBox cbMarried, @NonNull View divider7,
      @NonNull TextInputLayout etAppointeeAgeTl, @NonNull TextInputLayout etAppointeeNameTl,
      @NonNull TextInputLayout etAppointeeRelationTl, @NonNull TextInputLayout etFatherTl,
      @NonNull TextInputLayout etHeightTl, @NonNull TextInputLayout etMotherTl,
      @NonNull TextInputLayout etNomineeAgeTl, @NonNull TextInputLayout etNomineeNameTl,
      @NonNull TextInputLayout etNomineeRelationTl, @NonNull TextInputLayout etSpouseTl,
      @NonNull TextInputLayout etWeightTl, @NonNull LinearLayout llFamilyMembersContainer,
      @NonNull Spinner spSelectMember) {
    this.rootView = rootView;
    this.appointeeLayout = appointeeLayout;
    this.btnAddMember = btnAddMember;
    this.cbMarried = cbMarried;
    this.divider7 = divider7;
    this.etAppointeeAgeTl = etAppointeeAgeTl;
    this.etAppointeeNameTl = etAppointeeNameTl;
    this.etAppointeeRelationTl = etAppointeeRelationTl;
    this.etFatherTl = etFatherTl;
    this.etHeightTl = etHeightTl;
    this.etMotherTl = etMotherTl;
    this.etNomineeAgeTl = etNomineeAgeTl;
    this.etNomineeNameTl = etNomineeNameTl;
    this.etNomineeRelationTl = etNomineeRelationTl;
    this.etSpouseTl = etSpouseTl;
    this.etWeightTl = etWeightTl;
    this.llFamilyMembersContainer = llFamilyMembersContainer;
    this.spSelectMember = spSelectMember;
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
   * Uses no parent, so the inflated root has no layout params taken from one and is not attached
   * anywhere.
   */
  @NonNull
  public static ProposalHealthDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach the view; when attachToParent is true it calls addView itself,
   * which throws NullPointerException if parent is null.
   */
  @NonNull
  public static ProposalHealthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToRoot false, LayoutInflater still derives layout params
    // from that parent.
    View root = inflater.inflate(R.layout.ev_proposal_health_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView happens first, a failed bind leaves the root already added to the parent.
    return bind(root);
  }

  /**
   * id is updated before every lookup, and each null result jumps past the return to the error
   * path, so id there always holds the first required view that was missing.
   */
  @NonNull
  public static ProposalHealthDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appointeeLayout;
      // The search covers descendants of rootView, not rootView itself; a view found with this id
      // but of another class throws ClassCastException, not the missing-view error.
      LinearLayout appointeeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appointeeLayout == null) {
        break missingId;
      }

      id = R.id.btnAddMember;
      ImageButton btnAddMember = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddMember == null) {
        break missingId;
      }

      id = R.id.cbMarried;
      CheckBox cbMarried = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbMarried == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.etAppointeeAgeTl;
      TextInputLayout etAppointeeAgeTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etAppointeeAgeTl == null) {
        break missingId;
      }

      id = R.id.etAppointeeNameTl;
      TextInputLayout etAppointeeNameTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etAppointeeNameTl == null) {
        break missingId;
      }

      id = R.id.etAppointeeRelationTl;
      TextInputLayout etAppointeeRelationTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etAppointeeRelationTl == null) {
        break missingId;
      }

      id = R.id.etFatherTl;
      TextInputLayout etFatherTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etFatherTl == null) {
        break missingId;
      }

      id = R.id.etHeightTl;
      TextInputLayout etHeightTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etHeightTl == null) {
        break missingId;
      }

      id = R.id.etMotherTl;
      TextInputLayout etMotherTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etMotherTl == null) {
        break missingId;
      }

      id = R.id.etNomineeAgeTl;
      TextInputLayout etNomineeAgeTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNomineeAgeTl == null) {
        break missingId;
      }

      id = R.id.etNomineeNameTl;
      TextInputLayout etNomineeNameTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNomineeNameTl == null) {
        break missingId;
      }

      id = R.id.etNomineeRelationTl;
      TextInputLayout etNomineeRelationTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNomineeRelationTl == null) {
        break missingId;
      }

      id = R.id.etSpouseTl;
      TextInputLayout etSpouseTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etSpouseTl == null) {
        break missingId;
      }

      id = R.id.etWeightTl;
      TextInputLayout etWeightTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etWeightTl == null) {
        break missingId;
      }

      id = R.id.llFamilyMembersContainer;
      LinearLayout llFamilyMembersContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFamilyMembersContainer == null) {
        break missingId;
      }

      id = R.id.spSelectMember;
      Spinner spSelectMember = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spSelectMember == null) {
        break missingId;
      }

      // The cast of rootView happens only after all children were found, so a wrong root class
      // surfaces last.
      return new ProposalHealthDetailsBinding((LinearLayout) rootView, appointeeLayout,
        btnAddMember, cbMarried, divider7, etAppointeeAgeTl, etAppointeeNameTl,
        etAppointeeRelationTl, etFatherTl, etHeightTl, etMotherTl, etNomineeAgeTl, etNomineeNameTl,
        etNomineeRelationTl, etSpouseTl, etWeightTl, llFamilyMembersContainer, spSelectMember);
    }
    // getResourceName gives the package:type/entry name, so a missing etSpouseTl yields a message
    // ending in id/etSpouseTl.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so no partly bound instance ever reaches a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
