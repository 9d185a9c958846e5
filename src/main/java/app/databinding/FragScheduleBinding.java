/*
 * Holds final references to the views of the fragment_frag_schedule layout, which has a
 * CoordinatorLayout as its root. inflate inflates the layout, adds it to a parent if asked, and
 * hands the result to bind. bind finds eleven views by id in a fixed order and builds the binding
 * only when all are present; otherwise it throws with the first id that is absent. The view at
 * fab_layOut is not stored as a plain view: it is wrapped in its own EvClientFabBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


public final class FragScheduleBinding {
  /**
   * The root view of this binding.
   */
  public final CoordinatorLayout rootView;

  /**
   * Holds the binding created from the view found at R.id.fab_layOut, not that view itself.
   */
  public final EvClientFabBinding fabLayOut;

  public final ImageView ivScheduleBackground;

  public final LinearLayout llFragScheduleImg;

  public final RadioButton rbAll;

  public final RadioButton rbCompleted;

  public final RadioButton rbOverDue;

  public final RadioButton rbToday;

  public final RadioGroup rgScheduleType;

  public final RecyclerView rvScheduleList;

  public final TextView tvFragScheduleDesc1;

  public final TextView tvFragScheduleDesc2;

  /**
   * Stores the references without checking them; only bind confirms that every lookup succeeded.
   */
  public FragScheduleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EvClientFabBinding fabLayOut, @NonNull ImageView ivScheduleBackground,
      @NonNull LinearLayout llFragScheduleImg, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbCompleted, @NonNull RadioButton rbOverDue, @NonNull RadioButton rbToday,
      @NonNull RadioGroup rgScheduleType, @NonNull RecyclerView rvScheduleList,
      @NonNull TextView tvFragScheduleDesc1, @NonNull TextView tvFragScheduleDesc2) {
    this.rootView = rootView;
    this.fabLayOut = fabLayOut;
    this.ivScheduleBackground = ivScheduleBackground;
    this.llFragScheduleImg = llFragScheduleImg;
    this.rbAll = rbAll;
    this.rbCompleted = rbCompleted;
    this.rbOverDue = rbOverDue;
    this.rbToday = rbToday;
    this.rgScheduleType = rgScheduleType;
    this.rvScheduleList = rvScheduleList;
    this.tvFragScheduleDesc1 = tvFragScheduleDesc1;
    this.tvFragScheduleDesc2 = tvFragScheduleDesc2;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the new root stays unattached and gets no layout params from a parent.
   */
  @NonNull
  public static FragScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the view. The parent is still passed so the layout
    // params match its type, and addView attaches the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_frag_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view makes it throw after the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * rootView has to be a CoordinatorLayout, because the constructor call at the end casts it to
   * one.
   */
  @NonNull
  public static FragScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if rbOverDue is absent, the five lookups before it succeed and the message names
    // R.id.rbOverDue.
    missingId: {
      id = R.id.fab_layOut;
      View fabLayOut = ViewBindings.findChildViewById(rootView, R.id.fab_layOut);
      if (fabLayOut == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found and before the other lookups
      // run, so any exception from EvClientFabBinding.bind comes ahead of a missing-id error for a
      // later view.
      EvClientFabBinding fabLayOutBinding = EvClientFabBinding.bind(fabLayOut);

      id = R.id.iv_schedule_background;
      ImageView ivScheduleBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_schedule_background);
      if (ivScheduleBackground == null) {
        break missingId;
      }

      id = R.id.ll_frag_schedule_img;
      LinearLayout llFragScheduleImg = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_frag_schedule_img);
      if (llFragScheduleImg == null) {
        break missingId;
      }

      id = R.id.rbAll;
      RadioButton rbAll = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbAll);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbCompleted;
      RadioButton rbCompleted = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbCompleted);
      if (rbCompleted == null) {
        break missingId;
      }

      id = R.id.rbOverDue;
      RadioButton rbOverDue = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbOverDue);
      if (rbOverDue == null) {
        break missingId;
      }

      id = R.id.rbToday;
      RadioButton rbToday = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbToday);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.rgScheduleType;
      RadioGroup rgScheduleType = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rgScheduleType);
      if (rgScheduleType == null) {
        break missingId;
      }

      id = R.id.rvScheduleList;
      RecyclerView rvScheduleList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvScheduleList);
      if (rvScheduleList == null) {
        break missingId;
      }

      id = R.id.tv_frag_schedule_desc_1;
      TextView tvFragScheduleDesc1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_frag_schedule_desc_1);
      if (tvFragScheduleDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_frag_schedule_desc_2;
      TextView tvFragScheduleDesc2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_frag_schedule_desc_2);
      if (tvFragScheduleDesc2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new FragScheduleBinding((CoordinatorLayout) rootView, fabLayOutBinding,
          ivScheduleBackground, llFragScheduleImg, rbAll, rbCompleted, rbOverDue, rbToday,
          rgScheduleType, rvScheduleList, tvFragScheduleDesc1, tvFragScheduleDesc2);
    }
    // Reports only the first id that is absent, converted from its number to its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
