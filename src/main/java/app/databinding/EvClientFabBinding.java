/*
 * Gives typed access to the views of the ev_client_fab layout: several floating action buttons,
 * text views and an inner ConstraintLayout. inflate builds the tree detached, optionally adds it
 * to a parent, and passes the root to bind. bind finds all eight views or throws.
 * FragClientsBinding.bind calls bind directly on the root of its included fab_layOut view, so this
 * class also serves as a nested binding inside that screen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;


public final class EvClientFabBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; whether it was inflated here or reached through an include,
   * that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton cFab;

  @NonNull
  public final FloatingActionButton cFab1;

  @NonNull
  public final FloatingActionButton cFab2;

  @NonNull
  public final FloatingActionButton cFab3;

  /**
   * Looked up below the root, since findChildViewById skips the root itself, so this is a separate
   * inner ConstraintLayout and not the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textFab1;

  @NonNull
  public final TextView textFab2;

  @NonNull
  public final TextView textFab3;

  public EvClientFabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton cFab, @NonNull FloatingActionButton cFab1,
      @NonNull FloatingActionButton cFab2, @NonNull FloatingActionButton cFab3,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView textFab1,
      @NonNull TextView textFab2, @NonNull TextView textFab3) {
    this.rootView = rootView;
    this.cFab = cFab;
    this.cFab1 = cFab1;
    this.cFab2 = cFab2;
    this.cFab3 = cFab3;
    this.constraintLayout = constraintLayout;
    this.textFab1 = textFab1;
    this.textFab2 = textFab2;
    this.textFab3 = textFab3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvClientFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is inflated detached and then
   * added with parent.addView.
   */
  @NonNull
  public static EvClientFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ev_client_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any single missing view aborts the binding. For example, a layout without c_fab_2 leaves id at
   * R.id.c_fab_2, and the message ends in id/c_fab_2 even if c_fab_3 is also absent, because the
   * lookups stop at the first null.
   */
  @NonNull
  public static EvClientFabBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported
    int id;
    missingId: {
      id = R.id.c_fab;
      FloatingActionButton cFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (cFab == null) {
        break missingId;
      }

      id = R.id.c_fab_1;
      FloatingActionButton cFab1 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (cFab1 == null) {
        break missingId;
      }

      id = R.id.c_fab_2;
      FloatingActionButton cFab2 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (cFab2 == null) {
        break missingId;
      }

      id = R.id.c_fab_3;
      FloatingActionButton cFab3 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (cFab3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.text_fab_1;
      TextView textFab1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFab1 == null) {
        break missingId;
      }

      id = R.id.text_fab_2;
      TextView textFab2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFab2 == null) {
        break missingId;
      }

      id = R.id.text_fab_3;
      TextView textFab3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFab3 == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the only check made on the root itself; a root of another
      // type throws ClassCastException here after all eight lookups have succeeded.
      return new EvClientFabBinding((ConstraintLayout) rootView, cFab, cFab1, cFab2, cFab3,
          constraintLayout, textFab1, textFab2, textFab3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
