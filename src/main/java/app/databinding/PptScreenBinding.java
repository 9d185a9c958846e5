/*
 * Inflates the activity_ppt_screen layout and wraps its RelativeLayout root together with its one
 * required ImageSlider child. inflate produces the view tree and hands it to bind, which builds
 * the holder only after a successful lookup. A missing slider ends in a NullPointerException
 * carrying the resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.denzcoskun.imageslider.ImageSlider;

public final class PptScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageSlider imgSlider;

  public PptScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageSlider imgSlider) {
    this.rootView = rootView;
    this.imgSlider = imgSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PptScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PptScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ppt_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PptScreenBinding.bind(root);
  }

  @NonNull
  public static PptScreenBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.imgSlider;
      ImageSlider imgSlider = ViewBindings.findChildViewById(rootView, R.id.imgSlider);
      if (imgSlider == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; otherwise ClassCastException is
      // thrown instead of the NullPointerException below.
      return new PptScreenBinding((RelativeLayout) rootView, imgSlider);
    }
    // With imgSlider absent, the message ends in "com.evmezo.creation_plan:id/imgSlider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
