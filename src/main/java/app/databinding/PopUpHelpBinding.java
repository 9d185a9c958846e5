/*
 * Inflates the activity_pop_up_help layout and keeps typed references to its root LinearLayout,
 * its btClose Button and its popUpHelpTable TableLayout. Both inflate overloads end in bind, which
 * can also be called directly on an existing view tree. bind looks each child up by id and builds
 * the immutable holder only if both are found; otherwise it throws, naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;

public final class PopUpHelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btClose;

  @NonNull
  public final TableLayout popUpHelpTable;

  public PopUpHelpBinding(@NonNull LinearLayout rootView, @NonNull Button btClose,
      @NonNull TableLayout popUpHelpTable) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.popUpHelpTable = popUpHelpTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens in addView, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pop_up_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PopUpHelpBinding.bind(root);
  }

  @NonNull
  public static PopUpHelpBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.btClose;
      Button btClose = ViewBindings.findChildViewById(rootView, R.id.btClose);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.popUpHelpTable;
      TableLayout popUpHelpTable = ViewBindings.findChildViewById(rootView, R.id.popUpHelpTable);
      if (popUpHelpTable == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new PopUpHelpBinding((LinearLayout) rootView, btClose, popUpHelpTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
