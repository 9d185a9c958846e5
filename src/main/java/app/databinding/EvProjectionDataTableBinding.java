/*
 * Wraps the inflated ev_projection_data_table layout in an object holding typed references to its
 * root LinearLayout, one CardView and thirteen TextViews. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up each required child by id in a fixed order and
 * constructs the object only once all fourteen are found. The first id it cannot find stops the
 * lookup and is named in a NullPointerException, so a layout edit that drops or renames one of
 * these ids fails at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;

/**
 * Every field is final and assigned once in the constructor, and the view tree is never queried
 * again, so the references stay tied to the tree that was bound.
 */
public final class EvProjectionDataTableBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout there.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CardView crdSA;

  @NonNull
  public final TextView tvCAGRLabel;

  @NonNull
  public final TextView tvCAGRValue;

  @NonNull
  public final TextView tvCurrentNav;

  @NonNull
  public final TextView tvCurrentNavDateLabel;

  @NonNull
  public final TextView tvCurrentNavLabel;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvInitialNav;

  @NonNull
  public final TextView tvInitialNavLabel;

  @NonNull
  public final TextView tvNavDate;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanStartDate;

  @NonNull
  public final TextView tvPlanStartDateLabel;

  @NonNull
  public final TextView tvProjectionDescription;

  /**
   * Stores the arguments as given without checking them; only bind guarantees that each one was
   * actually found in the layout.
   */
  public EvProjectionDataTableBinding(@NonNull LinearLayout rootView, @NonNull CardView crdSA,
      @NonNull TextView tvCAGRLabel, @NonNull TextView tvCAGRValue, @NonNull TextView tvCurrentNav,
      @NonNull TextView tvCurrentNavDateLabel, @NonNull TextView tvCurrentNavLabel,
      @NonNull TextView tvFundName, @NonNull TextView tvInitialNav,
      @NonNull TextView tvInitialNavLabel, @NonNull TextView tvNavDate,
      @NonNull TextView tvPlanName, @NonNull TextView tvPlanStartDate,
      @NonNull TextView tvPlanStartDateLabel, @NonNull TextView tvProjectionDescription) {
    this.root = rootView;
    this.crdSA = crdSA;
    this.tvCAGRLabel = tvCAGRLabel;
    this.tvCAGRValue = tvCAGRValue;
    this.tvCurrentNav = tvCurrentNav;
    this.tvCurrentNavDateLabel = tvCurrentNavDateLabel;
    this.tvCurrentNavLabel = tvCurrentNavLabel;
    this.tvFundName = tvFundName;
    this.tvInitialNav = tvInitialNav;
    this.tvInitialNavLabel = tvInitialNavLabel;
    this.tvNavDate = tvNavDate;
    this.tvPlanName = tvPlanName;
    this.tvPlanStartDate = tvPlanStartDate;
    this.tvPlanStartDateLabel = tvPlanStartDateLabel;
    this.tvProjectionDescription = tvProjectionDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Uses no parent and no attachment, so the root has no layout params from a parent until the
   * caller adds it somewhere.
   */
  @NonNull
  public static EvProjectionDataTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvProjectionDataTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent, which
    // LayoutInflater returns when it attaches; the LinearLayout cast in bind depends on that. The
    // parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.ev_projection_data_table, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order, from crdSA to tvProjectionDescription; if several are
   * missing, only the first in that order is named.
   */
  @NonNull
  public static EvProjectionDataTableBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.crdSA;
      CardView crdSA = ViewBindings.findChildViewById(rootView, id);
      if (crdSA == null) {
        break missingId;
      }

      id = R.id.tvCAGRLabel;
      TextView tvCAGRLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCAGRLabel == null) {
        break missingId;
      }

      // The field tvCAGRValue maps to the layout id tvCAGR_value, so search the layout for the
      // underscore form when renaming.
      id = R.id.tvCAGR_value;
      TextView tvCAGRValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCAGRValue == null) {
        break missingId;
      }

      id = R.id.tvCurrentNav;
      TextView tvCurrentNav = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNav == null) {
        break missingId;
      }

      id = R.id.tvCurrentNavDateLabel;
      TextView tvCurrentNavDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNavDateLabel == null) {
        break missingId;
      }

      id = R.id.tvCurrentNavLabel;
      TextView tvCurrentNavLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNavLabel == null) {
        break missingId;
      }

      id = R.id.tvFundName;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tvInitialNav;
      TextView tvInitialNav = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialNav == null) {
        break missingId;
      }

      id = R.id.tvInitialNavLabel;
      TextView tvInitialNavLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialNavLabel == null) {
        break missingId;
      }

      id = R.id.tvNavDate;
      TextView tvNavDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNavDate == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanStartDate;
      TextView tvPlanStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStartDate == null) {
        break missingId;
      }

      id = R.id.tvPlanStartDateLabel;
      TextView tvPlanStartDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStartDateLabel == null) {
        break missingId;
      }

      id = R.id.tvProjectionDescription;
      TextView tvProjectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionDescription == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new EvProjectionDataTableBinding((LinearLayout) rootView, crdSA, tvCAGRLabel,
          tvCAGRValue, tvCurrentNav, tvCurrentNavDateLabel, tvCurrentNavLabel, tvFundName,
          tvInitialNav, tvInitialNavLabel, tvNavDate, tvPlanName, tvPlanStartDate,
          tvPlanStartDateLabel, tvProjectionDescription);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into a name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
