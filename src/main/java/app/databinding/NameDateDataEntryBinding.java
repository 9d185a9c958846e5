/*
 * Gives typed access to the views of the ev_name_date_de layout, whose root is a LinearLayout:
 * edit texts with their TextInputLayout wrappers, a Spinner, an ImageView and several text views.
 * Either inflate overload inflates the layout and passes its root to bind. bind resolves every
 * required id in a fixed order and either builds the object or throws, naming the first id it
 * could not find. The instance only holds those references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class NameDateDataEntryBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btEVCalender;

  /**
   * etEVAge and etEVAgeLayout come from separate ids, etEVAge and etEVAge_layout, so the layout
   * must contain both; the same holds for the DOB and name pairs.
   */
  @NonNull
  public final TextInputEditText etEVAge;

  @NonNull
  public final TextInputLayout etEVAgeLayout;

  @NonNull
  public final TextInputEditText etEVDOB;

  @NonNull
  public final TextInputLayout etEVDOBLayout;

  @NonNull
  public final TextInputEditText etEVName;

  @NonNull
  public final TextInputLayout etEVNameLayout;

  @NonNull
  public final Spinner spinnerEVPrefix;

  @NonNull
  public final TextView textVAge;

  @NonNull
  public final TextView tvEVHeadingDE;

  @NonNull
  public final TextView tvEVSubHeadingDE;

  public NameDateDataEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btEVCalender, @NonNull TextInputEditText etEVAge,
      @NonNull TextInputLayout etEVAgeLayout, @NonNull TextInputEditText etEVDOB,
      @NonNull TextInputLayout etEVDOBLayout, @NonNull TextInputEditText etEVName,
      @NonNull TextInputLayout etEVNameLayout, @NonNull Spinner spinnerEVPrefix,
      @NonNull TextView textVAge, @NonNull TextView tvEVHeadingDE,
      @NonNull TextView tvEVSubHeadingDE) {
    this.rootView = rootView;
    this.btEVCalender = btEVCalender;
    this.etEVAge = etEVAge;
    this.etEVAgeLayout = etEVAgeLayout;
    this.etEVDOB = etEVDOB;
    this.etEVDOBLayout = etEVDOBLayout;
    this.etEVName = etEVName;
    this.etEVNameLayout = etEVNameLayout;
    this.spinnerEVPrefix = spinnerEVPrefix;
    this.textVAge = textVAge;
    this.tvEVHeadingDE = tvEVHeadingDE;
    this.tvEVSubHeadingDE = tvEVSubHeadingDE;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameDateDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameDateDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and attaching by hand keeps root as the layout root, so
    // bind sees the LinearLayout rather than parent. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ev_name_date_de, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameDateDataEntryBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw below, with id still holding that lookup's id. For
    // example, if etEVAge_layout is missing, btEVCalender and etEVAge are already found, the third
    // lookup breaks, and the message names etEVAge_layout. Later ids are never checked.
    missingId: {
      id = R.id.btEVCalender;
      ImageView btEVCalender = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btEVCalender == null) {
        break missingId;
      }

      id = R.id.etEVAge;
      // If a view with this id exists but is not a TextInputEditText, the cast throws
      // ClassCastException instead of the missing-view error.
      TextInputEditText etEVAge = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etEVAge == null) {
        break missingId;
      }

      id = R.id.etEVAge_layout;
      TextInputLayout etEVAgeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etEVAgeLayout == null) {
        break missingId;
      }

      id = R.id.et_EV_DOB;
      TextInputEditText etEVDOB = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etEVDOB == null) {
        break missingId;
      }

      id = R.id.etEV_DOB_layout;
      TextInputLayout etEVDOBLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etEVDOBLayout == null) {
        break missingId;
      }

      id = R.id.etEVName;
      TextInputEditText etEVName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etEVName == null) {
        break missingId;
      }

      id = R.id.etEVNameLayout;
      TextInputLayout etEVNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etEVNameLayout == null) {
        break missingId;
      }

      id = R.id.spinnerEVPrefix;
      Spinner spinnerEVPrefix = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerEVPrefix == null) {
        break missingId;
      }

      id = R.id.text_v_Age;
      TextView textVAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVAge == null) {
        break missingId;
      }

      id = R.id.tvEVHeadingDE;
      TextView tvEVHeadingDE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVHeadingDE == null) {
        break missingId;
      }

      id = R.id.tvEVSubHeadingDE;
      TextView tvEVSubHeadingDE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVSubHeadingDE == null) {
        break missingId;
      }

      // The root is only cast, not looked up. A view that is not a LinearLayout therefore fails
      // here with ClassCastException, after all eleven ids have been found.
      return new NameDateDataEntryBinding((LinearLayout) rootView, btEVCalender, etEVAge,
          etEVAgeLayout, etEVDOB, etEVDOBLayout, etEVName, etEVNameLayout, spinnerEVPrefix,
          textVAge, tvEVHeadingDE, tvEVSubHeadingDE);
    }
    // Runs only after a break; the resource name of the id that broke the block is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
