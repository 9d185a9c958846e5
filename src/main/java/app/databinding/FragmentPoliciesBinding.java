/*
 * Collects the policies screen's views into final fields, among them the list, a search field,
 * filter radio buttons and an included FAB layout. Creation runs through inflate into bind, or
 * through bind alone on an existing tree. bind resolves each ID in turn. For the included layout,
 * it wraps the found view in a nested EvClientFabBinding rather than storing the raw view. An
 * absent ID ends the method with an exception naming it, and no binding is made.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


public final class FragmentPoliciesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A nested binding rather than a view; it is built by EvClientFabBinding.bind from the view
   * found under fab_layOut, and its views are reached through it.
   */
  @NonNull
  public final EvClientFabBinding fabLayOut;

  @NonNull
  public final ImageView ivPolicyBackground;

  @NonNull
  public final LinearLayout llFragPolicyImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbAllAdd;

  @NonNull
  public final RadioButton rbDueList;

  @NonNull
  public final RadioButton rbLate;

  @NonNull
  public final RadioButton rblapsed;

  /**
   * Looked up independently of the four radio buttons; bind does not check that the buttons sit
   * inside this group.
   */
  @NonNull
  public final RadioGroup rgPolicyType;

  @NonNull
  public final RecyclerView rvPolicyList;

  @NonNull
  public final SearchView searchPView;

  @NonNull
  public final TextView tvFragPolicyDesc1;

  @NonNull
  public final TextView tvFragPolicyDesc2;

  /**
   * Expects views that have already been resolved, and the FAB argument must already be a binding,
   * not a raw view; nothing here checks for null.
   */
  public FragmentPoliciesBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EvClientFabBinding fabLayOut,
      @NonNull ImageView ivPolicyBackground, @NonNull LinearLayout llFragPolicyImg,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbAllAdd,
      @NonNull RadioButton rbDueList, @NonNull RadioButton rbLate, @NonNull RadioButton rblapsed,
      @NonNull RadioGroup rgPolicyType, @NonNull RecyclerView rvPolicyList,
      @NonNull SearchView searchPView, @NonNull TextView tvFragPolicyDesc1,
      @NonNull TextView tvFragPolicyDesc2) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.fabLayOut = fabLayOut;
    this.ivPolicyBackground = ivPolicyBackground;
    this.llFragPolicyImg = llFragPolicyImg;
    this.progressBar = progressBar;
    this.rbAllAdd = rbAllAdd;
    this.rbDueList = rbDueList;
    this.rbLate = rbLate;
    this.rblapsed = rblapsed;
    this.rgPolicyType = rgPolicyType;
    this.rvPolicyList = rvPolicyList;
    this.searchPView = searchPView;
    this.tvFragPolicyDesc1 = tvFragPolicyDesc1;
    this.tvFragPolicyDesc2 = tvFragPolicyDesc2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but with parent available for layout params; the explicit addView
    // below keeps the layout's own root as the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_frag_policies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoliciesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks here and falls through to the throw with id left at the failing ID;
    // if coordinatorLayout is missing, no later lookup runs.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fab_layOut;
      // Fetched as a plain View because the nested binding decides its type. The null check comes
      // first, so a missing include reports its own ID here.
      View fabLayOut = ViewBindings.findChildViewById(rootView, id);
      if (fabLayOut == null) {
        break missingId;
      }
      // Any exception raised inside EvClientFabBinding.bind propagates out of this method
      // unchanged, since nothing here catches it, and the remaining IDs are not checked.
      EvClientFabBinding binding_fabLayOut = EvClientFabBinding.bind(fabLayOut);

      id = R.id.iv_policy_background;
      ImageView ivPolicyBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyBackground == null) {
        break missingId;
      }

      id = R.id.ll_frag_policy_img;
      LinearLayout llFragPolicyImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFragPolicyImg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rbAllAdd;
      RadioButton rbAllAdd = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbAllAdd == null) {
        break missingId;
      }

      id = R.id.rbDueList;
      RadioButton rbDueList = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDueList == null) {
        break missingId;
      }

      id = R.id.rbLate;
      RadioButton rbLate = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbLate == null) {
        break missingId;
      }

      id = R.id.rblapsed;
      RadioButton rblapsed = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rblapsed == null) {
        break missingId;
      }

      id = R.id.rgPolicyType;
      RadioGroup rgPolicyType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgPolicyType == null) {
        break missingId;
      }

      id = R.id.rvPolicyList;
      RecyclerView rvPolicyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPolicyList == null) {
        break missingId;
      }

      id = R.id.search_p_view;
      SearchView searchPView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchPView == null) {
        break missingId;
      }

      id = R.id.tv_frag_Policy_desc_1;
      TextView tvFragPolicyDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFragPolicyDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_frag_Policy_desc_2;
      TextView tvFragPolicyDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFragPolicyDesc2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only now, so a different root type fails with
      // ClassCastException instead of the missing-ID message.
      return new FragmentPoliciesBinding((FrameLayout) rootView, coordinatorLayout,
          binding_fabLayOut, ivPolicyBackground, llFragPolicyImg, progressBar, rbAllAdd, rbDueList,
          rbLate, rblapsed, rgPolicyType, rvPolicyList, searchPView, tvFragPolicyDesc1,
          tvFragPolicyDesc2);
    }
    // Converts the failing numeric ID to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
