/*
 * Holds typed views for the ev_amrit_bal_de layout: a divider, three radio buttons, the group
 * rgPpt and three spinners. bind resolves them by id in a fixed sequence and returns one object
 * holding them with the root. inflate creates the tree first and delegates to bind. A missing view
 * stops the sequence and produces a NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


public final class AmritBalBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept as a plain View, so a widget of any type with this id satisfies bind.
   */
  @NonNull
  public final View dividerRadioGroup;

  /**
   * rb5, rb6, rb7 and rgPpt are each looked up separately by id; bind does not check that the
   * buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  /**
   * Selection state lives in this RadioGroup; the binding holds no copy of it, so reads always
   * reflect the live view.
   */
  @NonNull
  public final RadioGroup rgPpt;

  @NonNull
  public final Spinner spPremiumOption;

  @NonNull
  public final Spinner spSAOption;

  @NonNull
  public final Spinner spTerm;

  public AmritBalBinding(@NonNull LinearLayout rootView, @NonNull View dividerRadioGroup,
      @NonNull RadioButton rb5, @NonNull RadioButton rb6, @NonNull RadioButton rb7,
      @NonNull RadioGroup rgPpt, @NonNull Spinner spPremiumOption, @NonNull Spinner spSAOption,
      @NonNull Spinner spTerm) {
    this.rootView = rootView;
    this.dividerRadioGroup = dividerRadioGroup;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rgPpt = rgPpt;
    this.spPremiumOption = spPremiumOption;
    this.spSAOption = spSAOption;
    this.spTerm = spTerm;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmritBalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmritBalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ev_amrit_bal_de, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmritBalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dividerRadioGroup;
      View dividerRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dividerRadioGroup == null) {
        break missingId;
      }

      // If rb_5 is missing while the divider was found, the message names rb_5, and the two later
      // radio buttons, the group and all three spinners are skipped.
      id = R.id.rb_5;
      RadioButton rb5 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb_6;
      RadioButton rb6 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rb_7;
      RadioButton rb7 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb7 == null) {
        break missingId;
      }

      id = R.id.rgPpt;
      RadioGroup rgPpt = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgPpt == null) {
        break missingId;
      }

      id = R.id.spPremiumOption;
      Spinner spPremiumOption = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spPremiumOption == null) {
        break missingId;
      }

      id = R.id.spSAOption;
      Spinner spSAOption = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spSAOption == null) {
        break missingId;
      }

      id = R.id.spTerm;
      Spinner spTerm = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spTerm == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; otherwise a
      // ClassCastException occurs even after all children were found.
      return new AmritBalBinding((LinearLayout) rootView, dividerRadioGroup, rb5, rb6, rb7, rgPpt,
          spPremiumOption, spSAOption, spTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
