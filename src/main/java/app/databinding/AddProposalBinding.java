/*
 * Keeps typed references to the views of the activity_add_proposal layout: back and next buttons,
 * a frame container, five step indicators and the row holding them. Inflating builds the tree and
 * hands it to bind, which resolves the nine children in a fixed order and stores them with the
 * root in one object whose fields cannot be reassigned. If any lookup fails, the remaining ones
 * are skipped and a NullPointerException names the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


public final class AddProposalBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Button nextButton;

  /**
   * The five indicators are held as plain View, so bind accepts any view type for them and applies
   * no cast.
   */
  @NonNull
  public final View stepIndicator1;

  @NonNull
  public final View stepIndicator2;

  @NonNull
  public final View stepIndicator3;

  @NonNull
  public final View stepIndicator4;

  @NonNull
  public final View stepIndicator5;

  @NonNull
  public final LinearLayout stepsIndicatorLayout;

  /**
   * Stores the given references as they are, without null checks; only bind guarantees that each
   * one was actually found.
   */
  public AddProposalBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull FrameLayout fragmentContainer, @NonNull Button nextButton,
      @NonNull View stepIndicator1, @NonNull View stepIndicator2, @NonNull View stepIndicator3,
      @NonNull View stepIndicator4, @NonNull View stepIndicator5,
      @NonNull LinearLayout stepsIndicatorLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.fragmentContainer = fragmentContainer;
    this.nextButton = nextButton;
    this.stepIndicator1 = stepIndicator1;
    this.stepIndicator2 = stepIndicator2;
    this.stepIndicator3 = stepIndicator3;
    this.stepIndicator4 = stepIndicator4;
    this.stepIndicator5 = stepIndicator5;
    this.stepsIndicatorLayout = stepsIndicatorLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProposalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_proposal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProposalBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it identifies exactly the
    // view that was not found.
    int id;
    // Breaking out of this labeled block is the single failure path; only a run in which every
    // lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.back_button;
      Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.step_indicator_1;
      View stepIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator1 == null) {
        break missingId;
      }

      id = R.id.step_indicator_2;
      View stepIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator2 == null) {
        break missingId;
      }

      // Example: if step_indicator_3 is absent but the five earlier lookups succeed, the block
      // exits at this check, and indicators 4 and 5 and the row layout are never searched.
      id = R.id.step_indicator_3;
      View stepIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator3 == null) {
        break missingId;
      }

      id = R.id.step_indicator_4;
      View stepIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator4 == null) {
        break missingId;
      }

      id = R.id.step_indicator_5;
      View stepIndicator5 = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator5 == null) {
        break missingId;
      }

      id = R.id.steps_indicator_layout;
      LinearLayout stepsIndicatorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepsIndicatorLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type raises a
      // ClassCastException here.
      return new AddProposalBinding((LinearLayout) rootView, backButton, fragmentContainer,
          nextButton, stepIndicator1, stepIndicator2, stepIndicator3, stepIndicator4,
          stepIndicator5, stepsIndicatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
