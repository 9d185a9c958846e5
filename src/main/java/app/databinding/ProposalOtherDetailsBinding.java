/*
 * Wraps the fragment_proposal_other_details layout: a FrameLayout root whose CoordinatorLayout and
 * eight included sections are exposed as typed fields, each include as its own nested binding.
 * Either inflate overload inflates the layout and passes the root to bind, which looks up each
 * include by ID, hands the found view to that section's bind method, and builds this object only
 * when all succeed. The first absent ID ends bind with a NullPointerException naming it, and a
 * nested bind can throw for a view missing inside its own section.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;

public final class ProposalOtherDetailsBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EvClientFabBinding fabLayOut;

  @NonNull
  public final AgentDetailsBinding includeAgentDetails;

  @NonNull
  public final OtherDateWitnessBinding includeDateWitness;

  @NonNull
  public final FemaleProposalBinding includeFemale;

  @NonNull
  public final ForeignProposalBinding includeForeign;

  @NonNull
  public final ProposerDetailsBinding includePropDetails;

  /**
   * uploadImg and uploadPropImg share one binding type but wrap two separate included views, so
   * each refers to its own set of children.
   */
  @NonNull
  public final CustomerImgUploadBinding uploadImg;

  @NonNull
  public final CustomerImgUploadBinding uploadPropImg;

  /**
   * Stores the found view and nested bindings as given, without checks.
   */
  public ProposalOtherDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EvClientFabBinding fabLayOut,
      @NonNull AgentDetailsBinding includeAgentDetails,
      @NonNull OtherDateWitnessBinding includeDateWitness,
      @NonNull FemaleProposalBinding includeFemale,
      @NonNull ForeignProposalBinding includeForeign,
      @NonNull ProposerDetailsBinding includePropDetails,
      @NonNull CustomerImgUploadBinding uploadImg,
      @NonNull CustomerImgUploadBinding uploadPropImg) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.fabLayOut = fabLayOut;
    this.includeAgentDetails = includeAgentDetails;
    this.includeDateWitness = includeDateWitness;
    this.includeFemale = includeFemale;
    this.includeForeign = includeForeign;
    this.includePropDetails = includePropDetails;
    this.uploadImg = uploadImg;
    this.uploadPropImg = uploadPropImg;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProposalOtherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProposalOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; attaching is done below
    // with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_proposal_other_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProposalOtherDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below reports the ID whose lookup failed.
    int id;
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinatorLayout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fab_layOut;
      View fabLayOut = ViewBindings.findChildViewById(rootView, R.id.fab_layOut);
      if (fabLayOut == null) {
        break missingId;
      }
      // Runs only once fab_layOut is found; if EvClientFabBinding.bind throws, the includes after
      // it are never looked up.
      EvClientFabBinding binding_fabLayOut = EvClientFabBinding.bind(fabLayOut);

      id = R.id.includeAgentDetails;
      View includeAgentDetails = ViewBindings.findChildViewById(rootView, R.id.includeAgentDetails);
      if (includeAgentDetails == null) {
        break missingId;
      }
      AgentDetailsBinding binding_includeAgentDetails = AgentDetailsBinding.bind(includeAgentDetails);

      id = R.id.includeDateWitness;
      View includeDateWitness = ViewBindings.findChildViewById(rootView, R.id.includeDateWitness);
      if (includeDateWitness == null) {
        break missingId;
      }
      OtherDateWitnessBinding binding_includeDateWitness = OtherDateWitnessBinding.bind(includeDateWitness);

      id = R.id.includeFemale;
      View includeFemale = ViewBindings.findChildViewById(rootView, R.id.includeFemale);
      if (includeFemale == null) {
        break missingId;
      }
      FemaleProposalBinding binding_includeFemale = FemaleProposalBinding.bind(includeFemale);

      id = R.id.includeForeign;
      View includeForeign = ViewBindings.findChildViewById(rootView, R.id.includeForeign);
      if (includeForeign == null) {
        break missingId;
      }
      ForeignProposalBinding binding_includeForeign = ForeignProposalBinding.bind(includeForeign);

      id = R.id.includePropDetails;
      View includePropDetails = ViewBindings.findChildViewById(rootView, R.id.includePropDetails);
      if (includePropDetails == null) {
        break missingId;
      }
      ProposerDetailsBinding binding_includePropDetails = ProposerDetailsBinding.bind(includePropDetails);

      id = R.id.uploadImg;
      View uploadImg = ViewBindings.findChildViewById(rootView, R.id.uploadImg);
      if (uploadImg == null) {
        break missingId;
      }
      // The same bind method is called on two different include roots here and below, giving two
      // independent CustomerImgUploadBinding objects.
      CustomerImgUploadBinding binding_uploadImg = CustomerImgUploadBinding.bind(uploadImg);

      id = R.id.uploadPropImg;
      View uploadPropImg = ViewBindings.findChildViewById(rootView, R.id.uploadPropImg);
      if (uploadPropImg == null) {
        break missingId;
      }
      CustomerImgUploadBinding binding_uploadPropImg = CustomerImgUploadBinding.bind(uploadPropImg);

      // The root cast needs a FrameLayout, which the inflate methods supply; a root of another
      // type passed directly to bind throws ClassCastException.
      return new ProposalOtherDetailsBinding((FrameLayout) rootView, coordinatorLayout,
          binding_fabLayOut, binding_includeAgentDetails, binding_includeDateWitness,
          binding_includeFemale, binding_includeForeign, binding_includePropDetails,
          binding_uploadImg, binding_uploadPropImg);
    }
    // Reached only by a break and reports the first missing ID in lookup order: with includeFemale
    // and uploadImg both absent, only includeFemale is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
