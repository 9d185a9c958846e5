/*
 * Binds the fragment_frag_clients layout: a FrameLayout root with a coordinator layout, an image
 * slider, radio buttons in a radio group, a RecyclerView, a search view, text views and an
 * included floating-button section. inflate creates the tree and hands the root to bind, which
 * resolves each id under it in a fixed order. When bind reaches the include, it finds the included
 * root and delegates to EvClientFabBinding.bind, storing that nested binding rather than the raw
 * view. An instance is produced only from a fully resolved tree; otherwise a NullPointerException
 * names the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.denzcoskun.imageslider.ImageSlider;


public final class FragClientsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding for the include: its views are reached through this object, for example
   * fabLayOut.cFab. Its getRoot returns the included ConstraintLayout.
   */
  @NonNull
  public final EvClientFabBinding fabLayOut;

  @NonNull
  public final ImageSlider imgClientSlider;

  @NonNull
  public final ImageView ivClientBackground;

  @NonNull
  public final LinearLayout llFragClientImg;

  @NonNull
  public final RadioButton rbAllAdd;

  @NonNull
  public final RadioButton rbCustomerAdd;

  @NonNull
  public final RadioButton rbLeadAdd;

  @NonNull
  public final RadioButton rbProspectAdd;

  @NonNull
  public final RadioGroup rgClientType;

  @NonNull
  public final RecyclerView rvClientList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvFragClientsDesc1;

  @NonNull
  public final TextView tvFragClientsDesc2;

  /**
   * Stores the arguments without checking them; only bind verifies that each view was actually
   * found before an instance is created.
   */
  public FragClientsBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EvClientFabBinding fabLayOut,
      @NonNull ImageSlider imgClientSlider, @NonNull ImageView ivClientBackground,
      @NonNull LinearLayout llFragClientImg, @NonNull RadioButton rbAllAdd,
      @NonNull RadioButton rbCustomerAdd, @NonNull RadioButton rbLeadAdd,
      @NonNull RadioButton rbProspectAdd, @NonNull RadioGroup rgClientType,
      @NonNull RecyclerView rvClientList, @NonNull SearchView searchView,
      @NonNull TextView tvFragClientsDesc1, @NonNull TextView tvFragClientsDesc2) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.fabLayOut = fabLayOut;
    this.imgClientSlider = imgClientSlider;
    this.ivClientBackground = ivClientBackground;
    this.llFragClientImg = llFragClientImg;
    this.rbAllAdd = rbAllAdd;
    this.rbCustomerAdd = rbCustomerAdd;
    this.rbLeadAdd = rbLeadAdd;
    this.rbProspectAdd = rbProspectAdd;
    this.rgClientType = rgClientType;
    this.rvClientList = rvClientList;
    this.searchView = searchView;
    this.tvFragClientsDesc1 = tvFragClientsDesc1;
    this.tvFragClientsDesc2 = tvFragClientsDesc2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException after inflation.
   */
  @NonNull
  public static FragClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout's own root as the return value, which bind then casts to
    // FrameLayout; attaching during inflation would return parent instead.
    View root = inflater.inflate(R.layout.fragment_frag_clients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the fourteen ids below rootView in the order written and casts each result to its
   * field's type. If any lookup returns null, the block is left early and the exception below
   * reports that id.
   */
  @NonNull
  public static FragClientsBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported
    int id;
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The include is looked up as a plain View. Its children are then checked by
      // EvClientFabBinding.bind, so a missing child there, for example c_fab_1, throws from that
      // method with a message ending in id/c_fab_1, before imgClientSlider and the later views
      // here are looked up.
      id = R.id.fab_layOut;
      View fabLayOut = ViewBindings.findChildViewById(rootView, id);
      if (fabLayOut == null) {
        break missingId;
      }
      // EvClientFabBinding.bind casts the included root to ConstraintLayout, so the include must
      // resolve to that type or a ClassCastException leaves this method.
      EvClientFabBinding binding_fabLayOut = EvClientFabBinding.bind(fabLayOut);

      id = R.id.imgClientSlider;
      ImageSlider imgClientSlider = (ImageSlider) ViewBindings.findChildViewById(rootView, id);
      if (imgClientSlider == null) {
        break missingId;
      }

      id = R.id.iv_client_background;
      ImageView ivClientBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClientBackground == null) {
        break missingId;
      }

      id = R.id.ll_frag_client_img;
      LinearLayout llFragClientImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFragClientImg == null) {
        break missingId;
      }

      id = R.id.rbAllAdd;
      RadioButton rbAllAdd = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbAllAdd == null) {
        break missingId;
      }

      id = R.id.rbCustomerAdd;
      RadioButton rbCustomerAdd = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCustomerAdd == null) {
        break missingId;
      }

      id = R.id.rbLeadAdd;
      RadioButton rbLeadAdd = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbLeadAdd == null) {
        break missingId;
      }

      id = R.id.rbProspectAdd;
      RadioButton rbProspectAdd = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbProspectAdd == null) {
        break missingId;
      }

      id = R.id.rgClientType;
      RadioGroup rgClientType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgClientType == null) {
        break missingId;
      }

      id = R.id.rvClientList;
      RecyclerView rvClientList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvClientList == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_frag_Clients_desc_1;
      TextView tvFragClientsDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFragClientsDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_frag_Clients_desc_2;
      TextView tvFragClientsDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFragClientsDesc2 == null) {
        break missingId;
      }

      // Built only after all lookups and the nested bind succeed; the FrameLayout cast fails with
      // ClassCastException if the layout root is of a different type.
      return new FragClientsBinding((FrameLayout) rootView, coordinatorLayout,
          binding_fabLayOut, imgClientSlider, ivClientBackground, llFragClientImg, rbAllAdd,
          rbCustomerAdd, rbLeadAdd, rbProspectAdd, rgClientType, rvClientList, searchView,
          tvFragClientsDesc1, tvFragClientsDesc2);
    }
    // getResourceName converts the id left by the failed lookup into its package:type/entry name,
    // for example one ending in id/search_view when the search view is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
