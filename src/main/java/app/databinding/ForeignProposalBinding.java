/*
 * Binds a proposal form section made of six TextInputLayout wrappers and one TextView under a
 * LinearLayout root. inflate always inflates detached, attaches only on request, and then passes
 * the root to bind. bind checks each ID in the order the fields are declared. It throws a
 * NullPointerException naming the first ID it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;


public final class ForeignProposalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout etDateOfIssueTl;

  @NonNull
  public final TextInputLayout etFirstLeftTl;

  @NonNull
  public final TextInputLayout etNextLeavingTl;

  @NonNull
  public final TextInputLayout etPassportNoTl;

  @NonNull
  public final TextInputLayout etPlaceOfIssueTl;

  @NonNull
  public final TextInputLayout etPolicyDespatchAddressTl;

  @NonNull
  public final TextView tvForeignLabel;

  public ForeignProposalBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout etDateOfIssueTl, @NonNull TextInputLayout etFirstLeftTl,
      @NonNull TextInputLayout etNextLeavingTl, @NonNull TextInputLayout etPassportNoTl,
      @NonNull TextInputLayout etPlaceOfIssueTl,
      @NonNull TextInputLayout etPolicyDespatchAddressTl, @NonNull TextView tvForeignLabel) {
    this.rootView = rootView;
    this.etDateOfIssueTl = etDateOfIssueTl;
    this.etFirstLeftTl = etFirstLeftTl;
    this.etNextLeavingTl = etNextLeavingTl;
    this.etPassportNoTl = etPassportNoTl;
    this.etPlaceOfIssueTl = etPlaceOfIssueTl;
    this.etPolicyDespatchAddressTl = etPolicyDespatchAddressTl;
    this.tvForeignLabel = tvForeignLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForeignProposalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForeignProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout's own root even when a parent is
    // given. The parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.ev_foreign, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForeignProposalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id first. A null result breaks out of this block so the code after it
    // can name the failing ID.
    missingId: {
      id = R.id.etDateOfIssueTl;
      TextInputLayout etDateOfIssueTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etDateOfIssueTl == null) {
        break missingId;
      }

      id = R.id.etFirstLeftTl;
      TextInputLayout etFirstLeftTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etFirstLeftTl == null) {
        break missingId;
      }

      id = R.id.etNextLeavingTl;
      TextInputLayout etNextLeavingTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNextLeavingTl == null) {
        break missingId;
      }

      id = R.id.etPassportNoTl;
      TextInputLayout etPassportNoTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPassportNoTl == null) {
        break missingId;
      }

      id = R.id.etPlaceOfIssueTl;
      TextInputLayout etPlaceOfIssueTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPlaceOfIssueTl == null) {
        break missingId;
      }

      id = R.id.etPolicyDespatchAddressTl;
      TextInputLayout etPolicyDespatchAddressTl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etPolicyDespatchAddressTl == null) {
        break missingId;
      }

      id = R.id.tvForeignLabel;
      TextView tvForeignLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForeignLabel == null) {
        break missingId;
      }

      // Built only after all seven IDs resolved. The cast assumes the layout's root is a
      // LinearLayout.
      return new ForeignProposalBinding((LinearLayout) rootView, etDateOfIssueTl, etFirstLeftTl,
          etNextLeavingTl, etPassportNoTl, etPlaceOfIssueTl, etPolicyDespatchAddressTl,
          tvForeignLabel);
    }
    // Example: with etPassportNoTl absent and the three lookups before it successful, id here is
    // R.id.etPassportNoTl, and getResourceName turns it into the full resource name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
