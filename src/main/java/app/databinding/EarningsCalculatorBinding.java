/*
 * Binds the earnings calculator form to typed fields: eleven TextInputLayouts and one Button under
 * a LinearLayout root. inflate inflates R.layout.activity_earnings_calculator and hands the new
 * root to bind, and bind can also be called on a root inflated elsewhere. bind looks up the twelve
 * views one at a time and constructs the binding only after all twelve are found. The first
 * missing view stops the search and is reported by its resource name in a NullPointerException, so
 * later ids are never checked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * When built by bind, each final field points at a view found below rootView, and it keeps
 * pointing at that same instance for the binding's lifetime.
 */
public final class EarningsCalculatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout addCustAge;

  @NonNull
  public final TextInputLayout addCustName;

  @NonNull
  public final TextInputLayout addFirstYearRate;

  @NonNull
  public final TextInputLayout addInterimRate;

  @NonNull
  public final TextInputLayout addNumberIncrement;

  @NonNull
  public final TextInputLayout addNumberOfPolicies;

  @NonNull
  public final TextInputLayout addNumberOfYear;

  @NonNull
  public final TextInputLayout addPremiumIncrement;

  @NonNull
  public final TextInputLayout addRemainingRate;

  @NonNull
  public final TextInputLayout addTerm;

  @NonNull
  public final TextInputLayout addYlyPrem;

  /**
   * This is the only child that is not a TextInputLayout, and it is typed as Button.
   */
  @NonNull
  public final Button btCalculate;

  /**
   * Takes the twelve children in the same order in which bind finds them, and stores each one
   * without checking it.
   */
  public EarningsCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout addCustAge, @NonNull TextInputLayout addCustName,
      @NonNull TextInputLayout addFirstYearRate, @NonNull TextInputLayout addInterimRate,
      @NonNull TextInputLayout addNumberIncrement, @NonNull TextInputLayout addNumberOfPolicies,
      @NonNull TextInputLayout addNumberOfYear, @NonNull TextInputLayout addPremiumIncrement,
      @NonNull TextInputLayout addRemainingRate, @NonNull TextInputLayout addTerm,
      @NonNull TextInputLayout addYlyPrem, @NonNull Button btCalculate) {
    this.rootView = rootView;
    this.addCustAge = addCustAge;
    this.addCustName = addCustName;
    this.addFirstYearRate = addFirstYearRate;
    this.addInterimRate = addInterimRate;
    this.addNumberIncrement = addNumberIncrement;
    this.addNumberOfPolicies = addNumberOfPolicies;
    this.addNumberOfYear = addNumberOfYear;
    this.addPremiumIncrement = addPremiumIncrement;
    this.addRemainingRate = addRemainingRate;
    this.addTerm = addTerm;
    this.addYlyPrem = addYlyPrem;
    this.btCalculate = btCalculate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningsCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningsCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed to the inflater but attach is false here, because
    // attaching happens in the next step. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_earnings_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningsCalculatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw after it, bypassing the return, so
    // only a run in which all twelve lookups succeed reaches the constructor.
    missingId: {
      id = R.id.addCustAge;
      // Each cast relies on the view type declared in the layout; a view with this id but of
      // another type fails here with ClassCastException rather than reaching the missing-view
      // message.
      TextInputLayout addCustAge = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addCustAge);
      if (addCustAge == null) {
        break missingId;
      }

      id = R.id.addCustName;
      TextInputLayout addCustName = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addCustName);
      if (addCustName == null) {
        break missingId;
      }

      id = R.id.addFirstYearRate;
      TextInputLayout addFirstYearRate = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addFirstYearRate);
      if (addFirstYearRate == null) {
        break missingId;
      }

      id = R.id.addInterimRate;
      TextInputLayout addInterimRate = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addInterimRate);
      if (addInterimRate == null) {
        break missingId;
      }

      id = R.id.addNumberIncrement;
      TextInputLayout addNumberIncrement = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addNumberIncrement);
      if (addNumberIncrement == null) {
        break missingId;
      }

      id = R.id.addNumberOfPolicies;
      TextInputLayout addNumberOfPolicies = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addNumberOfPolicies);
      if (addNumberOfPolicies == null) {
        break missingId;
      }

      id = R.id.addNumberOfYear;
      TextInputLayout addNumberOfYear = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addNumberOfYear);
      if (addNumberOfYear == null) {
        break missingId;
      }

      id = R.id.addPremiumIncrement;
      TextInputLayout addPremiumIncrement = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addPremiumIncrement);
      if (addPremiumIncrement == null) {
        break missingId;
      }

      id = R.id.addRemainingRate;
      TextInputLayout addRemainingRate = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addRemainingRate);
      if (addRemainingRate == null) {
        break missingId;
      }

      id = R.id.addTerm;
      TextInputLayout addTerm = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addTerm);
      if (addTerm == null) {
        break missingId;
      }

      id = R.id.addYlyPrem;
      TextInputLayout addYlyPrem = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.addYlyPrem);
      if (addYlyPrem == null) {
        break missingId;
      }

      // The button is looked up last. If, say, both addTerm and btCalculate are absent, id still
      // holds addTerm when the loop breaks, so the exception names addTerm.
      id = R.id.btCalculate;
      Button btCalculate = (Button) ViewBindings.findChildViewById(rootView, R.id.btCalculate);
      if (btCalculate == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every lookup has passed, so a root of another
      // type raises ClassCastException and not the NullPointerException below.
      return new EarningsCalculatorBinding((LinearLayout) rootView, addCustAge, addCustName,
          addFirstYearRate, addInterimRate, addNumberIncrement, addNumberOfPolicies, addNumberOfYear,
          addPremiumIncrement, addRemainingRate, addTerm, addYlyPrem, btCalculate);
    }
    // getResourceName turns the int id recorded before the failed lookup into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
