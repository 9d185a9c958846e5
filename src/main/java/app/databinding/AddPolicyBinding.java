/*
 * Binds the add-policy form to typed fields: a client-name autocomplete, three spinners, eight
 * text input layouts and a pair of text views. The inflate methods inflate the form layout and
 * pass its root to bind, which looks up all fourteen views in the order they are declared and
 * throws with the resource name of the first one absent. The binding is built only once every
 * lookup has succeeded, so none of its fields is null after bind returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;

public final class AddPolicyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * An AutoCompleteTextView, so a suggestion adapter can be attached to it; the view with this id
   * must be of that type for the cast in bind to pass.
   */
  @NonNull
  public final AutoCompleteTextView actvClientName;

  /**
   * The month, mode and year pickers are separate Spinner views, each found by its own id; this
   * binding sets no adapters or selections on them.
   */
  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final Spinner spinnerPolicyMode;

  @NonNull
  public final Spinner spinnerYear;

  /**
   * Each tl field holds the TextInputLayout wrapper, not the text box inside it; the inner edit
   * field is reached through the layout.
   */
  @NonNull
  public final TextInputLayout tlBasicPremium;

  @NonNull
  public final TextInputLayout tlDoc;

  @NonNull
  public final TextInputLayout tlLifeAssuredName;

  @NonNull
  public final TextInputLayout tlPlanNo;

  @NonNull
  public final TextInputLayout tlPolicyNumber;

  @NonNull
  public final TextInputLayout tlPpt;

  @NonNull
  public final TextInputLayout tlSumAssured;

  @NonNull
  public final TextInputLayout tlTerm;

  /**
   * tvFUP and tvFUPLabel are found separately, so removing either id from the layout makes bind
   * throw even if the other is present.
   */
  @NonNull
  public final TextView tvFUP;

  @NonNull
  public final TextView tvFUPLabel;

  /**
   * Assigns the fifteen references as passed, with no checks; bind is what guarantees they are
   * non-null.
   */
  public AddPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvClientName, @NonNull Spinner spinnerMonth,
      @NonNull Spinner spinnerPolicyMode, @NonNull Spinner spinnerYear,
      @NonNull TextInputLayout tlBasicPremium, @NonNull TextInputLayout tlDoc,
      @NonNull TextInputLayout tlLifeAssuredName, @NonNull TextInputLayout tlPlanNo,
      @NonNull TextInputLayout tlPolicyNumber, @NonNull TextInputLayout tlPpt,
      @NonNull TextInputLayout tlSumAssured, @NonNull TextInputLayout tlTerm, @NonNull TextView tvFUP,
      @NonNull TextView tvFUPLabel) {
    this.rootView = rootView;
    this.actvClientName = actvClientName;
    this.spinnerMonth = spinnerMonth;
    this.spinnerPolicyMode = spinnerPolicyMode;
    this.spinnerYear = spinnerYear;
    this.tlBasicPremium = tlBasicPremium;
    this.tlDoc = tlDoc;
    this.tlLifeAssuredName = tlLifeAssuredName;
    this.tlPlanNo = tlPlanNo;
    this.tlPolicyNumber = tlPolicyNumber;
    this.tlPpt = tlPpt;
    this.tlSumAssured = tlSumAssured;
    this.tlTerm = tlTerm;
    this.tvFUP = tvFUP;
    this.tvFUPLabel = tvFUPLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the form's own root, which is
    // what bind expects to search under.
    View root = inflater.inflate(R.layout.ev_add_policy, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPolicyBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actvClientName;
      // The first lookup; if the autocomplete is missing, id already holds its resource id when
      // the block is left.
      AutoCompleteTextView actvClientName = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.actvClientName);
      if (actvClientName == null) {
        break missingId;
      }

      id = R.id.spinnerMonth;
      Spinner spinnerMonth = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinnerMonth);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinnerPolicyMode;
      Spinner spinnerPolicyMode = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinnerPolicyMode);
      if (spinnerPolicyMode == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      Spinner spinnerYear = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinnerYear);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.tl_BasicPremium;
      // Several TextInputLayouts are checked back to back; for example, if tl_Doc and tl_Term are
      // both missing, only tl_Doc is reported because it is checked earlier.
      TextInputLayout tlBasicPremium = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.tl_BasicPremium);
      if (tlBasicPremium == null) {
        break missingId;
      }

      id = R.id.tl_Doc;
      TextInputLayout tlDoc = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.tl_Doc);
      if (tlDoc == null) {
        break missingId;
      }

      id = R.id.tl_LifeAssuredName;
      TextInputLayout tlLifeAssuredName = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.tl_LifeAssuredName);
      if (tlLifeAssuredName == null) {
        break missingId;
      }

      id = R.id.tl_PlanNo;
      TextInputLayout tlPlanNo = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.tl_PlanNo);
      if (tlPlanNo == null) {
        break missingId;
      }

      id = R.id.tl_PolicyNumber;
      TextInputLayout tlPolicyNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.tl_PolicyNumber);
      if (tlPolicyNumber == null) {
        break missingId;
      }

      id = R.id.tl_Ppt;
      TextInputLayout tlPpt = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.tl_Ppt);
      if (tlPpt == null) {
        break missingId;
      }

      id = R.id.tl_SumAssured;
      TextInputLayout tlSumAssured = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.tl_SumAssured);
      if (tlSumAssured == null) {
        break missingId;
      }

      id = R.id.tl_Term;
      TextInputLayout tlTerm = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.tl_Term);
      if (tlTerm == null) {
        break missingId;
      }

      id = R.id.tv_FUP;
      TextView tvFUP = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_FUP);
      if (tvFUP == null) {
        break missingId;
      }

      id = R.id.tv_FUP_label;
      TextView tvFUPLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_FUP_label);
      if (tvFUPLabel == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens after all fourteen lookups, so a wrong root type
      // surfaces as ClassCastException only when every child exists.
      return new AddPolicyBinding((LinearLayout) rootView, actvClientName, spinnerMonth,
          spinnerPolicyMode, spinnerYear, tlBasicPremium, tlDoc, tlLifeAssuredName, tlPlanNo,
          tlPolicyNumber, tlPpt, tlSumAssured, tlTerm, tvFUP, tvFUPLabel);
    }
    // Converts the numeric id to its package:id/entry name so the message names the view, for
    // example ending in id/tv_FUP_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
