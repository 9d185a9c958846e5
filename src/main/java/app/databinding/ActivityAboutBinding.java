/*
 * Binds the about screen's scrolling root and the content layout included inside it, so the
 * content views are reached through a nested binding. bind finds the include by id and hands it to
 * the content binding's own bind, which checks that layout's views in turn.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AboutContentBinding includeAboutContent;

  public ActivityAboutBinding(@NonNull ScrollView rootView,
      @NonNull AboutContentBinding includeAboutContent) {
    this.rootView = rootView;
    this.includeAboutContent = includeAboutContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.includeAboutContent;
      // Looked up as a plain View because its type is set by the included layout, whose own bind
      // casts it to the type it needs.
      View includeAboutContent = ViewBindings.findChildViewById(rootView, R.id.includeAboutContent);
      if (includeAboutContent == null) {
        break missingId;
      }
      // If any view inside the include is missing, this call throws with that inner view's name,
      // not with includeAboutContent.
      AboutContentBinding binding_includeAboutContent = AboutContentBinding.bind(includeAboutContent);

      return new ActivityAboutBinding((ScrollView) rootView, binding_includeAboutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
