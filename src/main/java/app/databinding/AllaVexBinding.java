/*
 * Wraps activity_alla_vex in a view binding. inflate() inflates the layout and hands its root to
 * bind(), which finds the language spinner by id and returns root and spinner together, or throws
 * naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;

/**
 * Binding for activity_alla_vex, the quick presentations list with its language choice.
 */
public final class AllaVexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Spinner spLanguage;

  public AllaVexBinding(@NonNull LinearLayout rootView, @NonNull Spinner spLanguage) {
    this.rootView = rootView;
    this.spLanguage = spLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllaVexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllaVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still gives the root layout params from parent, and bind() then
    // gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_alla_vex, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllaVexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spLanguage;
      // A null result means no child carries this id; the break then leaves id set for the error
      // message.
      Spinner spLanguage = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spLanguage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AllaVexBinding((LinearLayout) rootView, spLanguage);
    }
    // An id unknown to these resources makes getResourceName throw Resources.NotFoundException
    // instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
