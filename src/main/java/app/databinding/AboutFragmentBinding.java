/*
 * Wraps the fragment_about layout, whose root is a ScrollView holding one included section that is
 * exposed as an AboutContentBinding. Callers either call inflate, which inflates the layout and
 * hands the root to bind, or call bind on a view tree they already have; bind throws a
 * NullPointerException if the include is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


public final class AboutFragmentBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AboutContentBinding includeAboutContent;

  public AboutFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AboutContentBinding includeAboutContent) {
    this.rootView = rootView;
    this.includeAboutContent = includeAboutContent;
  }

  @NonNull
  public View getRoot() {
    return getTypedRoot();
  }

  @NonNull
  public ScrollView getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters without attaching the view;
    // attaching happens separately below, and asking to attach with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeAboutContent;
      View includeAboutContent = ViewBindings.findChildViewById(rootView, id);
      if (includeAboutContent == null) {
        break missingId;
      }
      AboutContentBinding binding_includeAboutContent = AboutContentBinding.bind(includeAboutContent);

      // The root cast throws ClassCastException if the layout root is not a ScrollView; a fault
      // inside the include surfaces earlier, from AboutContentBinding.bind.
      return new AboutFragmentBinding((ScrollView) rootView, binding_includeAboutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
