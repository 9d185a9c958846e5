/*
 * Binds the proposal fragment's views, including a list, an image slider and an included FAB
 * layout, to final fields, so callers get typed access through one object. Callers use inflate,
 * which ends in bind, or bind on a tree they already hold. bind resolves each ID under the root.
 * It wraps the included layout's view in an EvClientFabBinding. If every lookup succeeds it builds
 * the instance; otherwise it throws, naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.denzcoskun.imageslider.ImageSlider;


public final class FragmentProposalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView dummyTextVew;

  /**
   * Nested binding built from the view under fab_proposal_layOut, not a view itself; its children
   * are reached through it.
   */
  @NonNull
  public final EvClientFabBinding fabProposalLayOut;

  /**
   * Typed as the ImageSlider library class, so bind's cast fails unless the view under this ID is
   * that class or a subclass.
   */
  @NonNull
  public final ImageSlider imgProposalSlider;

  @NonNull
  public final ImageView ivProposalBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProposalList;

  @NonNull
  public final TextView tvFragProposalDesc1;

  @NonNull
  public final TextView tvFragProposalDesc2;

  /**
   * Stores the resolved references without checks; only bind guarantees that each one was found.
   */
  public FragmentProposalBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView dummyTextVew,
      @NonNull EvClientFabBinding fabProposalLayOut, @NonNull ImageSlider imgProposalSlider,
      @NonNull ImageView ivProposalBackground, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvProposalList, @NonNull TextView tvFragProposalDesc1,
      @NonNull TextView tvFragProposalDesc2) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.dummyTextVew = dummyTextVew;
    this.fabProposalLayOut = fabProposalLayOut;
    this.imgProposalSlider = imgProposalSlider;
    this.ivProposalBackground = ivProposalBackground;
    this.progressBar = progressBar;
    this.rvProposalList = rvProposalList;
    this.tvFragProposalDesc1 = tvFragProposalDesc1;
    this.tvFragProposalDesc2 = tvFragProposalDesc2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProposalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params while still
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_frag_proposal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProposalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id holding that ID; for example, a missing imgProposalSlider
    // leaves id at R.id.imgProposalSlider, and the throw below names it.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.dummyTextVew;
      TextView dummyTextVew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dummyTextVew == null) {
        break missingId;
      }

      id = R.id.fab_proposal_layOut;
      // Kept as a plain View until the null check passes, so an absent include is reported by its
      // own ID before the nested binding is built.
      View fabProposalLayOut = ViewBindings.findChildViewById(rootView, id);
      if (fabProposalLayOut == null) {
        break missingId;
      }
      // Exceptions from EvClientFabBinding.bind pass straight out of this method, and no later ID
      // is checked.
      EvClientFabBinding binding_fabProposalLayOut = EvClientFabBinding.bind(fabProposalLayOut);

      id = R.id.imgProposalSlider;
      ImageSlider imgProposalSlider = (ImageSlider) ViewBindings.findChildViewById(rootView, id);
      if (imgProposalSlider == null) {
        break missingId;
      }

      id = R.id.iv_proposal_background;
      ImageView ivProposalBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProposalBackground == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvProposalList;
      RecyclerView rvProposalList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProposalList == null) {
        break missingId;
      }

      id = R.id.tv_frag_proposal_desc_1;
      TextView tvFragProposalDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFragProposalDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_frag_proposal_desc_2;
      TextView tvFragProposalDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFragProposalDesc2 == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another type throws ClassCastException rather
      // than the missing-ID message.
      return new FragmentProposalBinding((FrameLayout) rootView, coordinatorLayout, dummyTextVew,
          binding_fabProposalLayOut, imgProposalSlider, ivProposalBackground, progressBar,
          rvProposalList, tvFragProposalDesc1, tvFragProposalDesc2);
    }
    // getResourceName gives the readable package:type/name form of the failing ID for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
