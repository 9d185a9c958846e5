/*
 * Gives typed access to the ev_agent_details layout: a club-member checkbox and seven
 * TextInputLayout wrappers. Callers either inflate a fresh tree or pass an existing one to bind,
 * and both paths end in bind, which looks up the eight children in declaration order. The
 * constructor runs only after every lookup has produced a non-null view, so an instance built by
 * bind never holds a null field. A failed lookup raises a NullPointerException that names the
 * first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;


public final class AgentDetailsBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the CheckBox itself is held; its checked state is read from the view and is not copied
   * into this object.
   */
  @NonNull
  public final CheckBox cbClubMember;

  @NonNull
  public final TextInputLayout etAgentCodeTl;

  @NonNull
  public final TextInputLayout etAgentNameTl;

  @NonNull
  public final TextInputLayout etAgentPhoneTl;

  @NonNull
  public final TextInputLayout etClubTl;

  @NonNull
  public final TextInputLayout etDesignationTl;

  @NonNull
  public final TextInputLayout etDoCodeTl;

  @NonNull
  public final TextInputLayout etDoPhoneTl;

  /**
   * Public so a binding can be assembled from views found elsewhere; unlike bind, it performs no
   * lookup or null check.
   */
  public AgentDetailsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbClubMember,
      @NonNull TextInputLayout etAgentCodeTl, @NonNull TextInputLayout etAgentNameTl,
      @NonNull TextInputLayout etAgentPhoneTl, @NonNull TextInputLayout etClubTl,
      @NonNull TextInputLayout etDesignationTl, @NonNull TextInputLayout etDoCodeTl,
      @NonNull TextInputLayout etDoPhoneTl) {
    this.rootView = rootView;
    this.cbClubMember = cbClubMember;
    this.etAgentCodeTl = etAgentCodeTl;
    this.etAgentNameTl = etAgentNameTl;
    this.etAgentPhoneTl = etAgentPhoneTl;
    this.etClubTl = etClubTl;
    this.etDesignationTl = etDesignationTl;
    this.etDoCodeTl = etDoCodeTl;
    this.etDoPhoneTl = etDoPhoneTl;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ev_agent_details, parent, false);
    // If the inflater attached the view itself, inflate would return the parent instead of the
    // layout root, and bind would then search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, so which id is reported on failure
      // depends on this order, not on the order of views in the layout.
      id = R.id.cbClubMember;
      CheckBox cbClubMember = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbClubMember == null) {
        break missingId;
      }

      id = R.id.etAgentCodeTl;
      TextInputLayout etAgentCodeTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etAgentCodeTl == null) {
        break missingId;
      }

      id = R.id.etAgentNameTl;
      TextInputLayout etAgentNameTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etAgentNameTl == null) {
        break missingId;
      }

      id = R.id.etAgentPhoneTl;
      TextInputLayout etAgentPhoneTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etAgentPhoneTl == null) {
        break missingId;
      }

      id = R.id.etClubTl;
      TextInputLayout etClubTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etClubTl == null) {
        break missingId;
      }

      id = R.id.etDesignationTl;
      TextInputLayout etDesignationTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etDesignationTl == null) {
        break missingId;
      }

      id = R.id.etDoCodeTl;
      TextInputLayout etDoCodeTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etDoCodeTl == null) {
        break missingId;
      }

      id = R.id.etDoPhoneTl;
      TextInputLayout etDoPhoneTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etDoPhoneTl == null) {
        break missingId;
      }

      return new AgentDetailsBinding((LinearLayout) rootView, cbClubMember, etAgentCodeTl,
          etAgentNameTl, etAgentPhoneTl, etClubTl, etDesignationTl, etDoCodeTl, etDoPhoneTl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
