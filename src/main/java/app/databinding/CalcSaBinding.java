/*
 * Binds the views of the ev_calc_sa_de layout to final fields: a card, a text input layout with
 * its edit text, three radio buttons and their group, a spinner and two labels. inflate builds the
 * tree and passes its root to bind. bind looks up the ten required ids in order and throws on the
 * first one that is absent, so a returned instance always has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CalcSaBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be one.
   */
  public final LinearLayout rootView;

  public final CardView crdSAPremMat;

  public final TextInputLayout etCalcValueLayout;

  public final TextInputEditText etEVCalcValue;

  public final RadioButton rbMaturity;

  public final RadioButton rbPremium;

  public final RadioButton rbSumAssured;

  /**
   * The group and its three buttons are stored as separate fields; whether the buttons sit inside
   * this group depends on the layout and is not checked here.
   */
  public final RadioGroup rgSaPremGroup;

  public final Spinner spinnerPremMode;

  public final TextView tvCalcMethodHead;

  public final TextView tvSumAssured;

  /**
   * Only assigns fields; bind is what ensures the views passed in are non-null.
   */
  public CalcSaBinding(LinearLayout rootView, CardView crdSAPremMat,
      TextInputLayout etCalcValueLayout, TextInputEditText etEVCalcValue,
      RadioButton rbMaturity, RadioButton rbPremium,
      RadioButton rbSumAssured, RadioGroup rgSaPremGroup,
      Spinner spinnerPremMode, TextView tvCalcMethodHead,
      TextView tvSumAssured) {
    this.rootView = rootView;
    this.crdSAPremMat = crdSAPremMat;
    this.etCalcValueLayout = etCalcValueLayout;
    this.etEVCalcValue = etEVCalcValue;
    this.rbMaturity = rbMaturity;
    this.rbPremium = rbPremium;
    this.rbSumAssured = rbSumAssured;
    this.rgSaPremGroup = rgSaPremGroup;
    this.spinnerPremMode = spinnerPremMode;
    this.tvCalcMethodHead = tvCalcMethodHead;
    this.tvSumAssured = tvSumAssured;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CalcSaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes layout params. Attaching is done by hand so that bind receives the
   * inflated root and not the parent, which LayoutInflater returns when it attaches.
   */
  public static CalcSaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ev_calc_sa_de, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its id before searching, so on a null result the break leaves id naming
   * exactly the missing view; every lookup after it is skipped.
   */
  public static CalcSaBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.crdSAPremMat;
      CardView crdSAPremMat = (CardView) ViewBindings.findChildViewById(rootView, R.id.crdSAPremMat);
      if (crdSAPremMat == null) {
        break missingId;
      }

      id = R.id.etCalcValue_layout;
      TextInputLayout etCalcValueLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.etCalcValue_layout);
      if (etCalcValueLayout == null) {
        break missingId;
      }

      id = R.id.etEVCalcValue;
      TextInputEditText etEVCalcValue = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etEVCalcValue);
      if (etEVCalcValue == null) {
        break missingId;
      }

      id = R.id.rb_maturity;
      RadioButton rbMaturity = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_maturity);
      if (rbMaturity == null) {
        break missingId;
      }

      id = R.id.rb_Premium;
      RadioButton rbPremium = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_Premium);
      if (rbPremium == null) {
        break missingId;
      }

      id = R.id.rb_sumAssured;
      RadioButton rbSumAssured = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_sumAssured);
      if (rbSumAssured == null) {
        break missingId;
      }

      id = R.id.rg_sa_prem_group;
      RadioGroup rgSaPremGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rg_sa_prem_group);
      if (rgSaPremGroup == null) {
        break missingId;
      }

      id = R.id.spinner_prem_mode;
      Spinner spinnerPremMode = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinner_prem_mode);
      if (spinnerPremMode == null) {
        break missingId;
      }

      id = R.id.tvCalcMethodHead;
      TextView tvCalcMethodHead = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCalcMethodHead);
      if (tvCalcMethodHead == null) {
        break missingId;
      }

      id = R.id.tvSumAssured;
      TextView tvSumAssured = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSumAssured);
      if (tvSumAssured == null) {
        break missingId;
      }

      // Only reached after all ten checks have passed.
      return new CalcSaBinding((LinearLayout) rootView, crdSAPremMat, etCalcValueLayout,
          etEVCalcValue, rbMaturity, rbPremium, rbSumAssured, rgSaPremGroup, spinnerPremMode,
          tvCalcMethodHead, tvSumAssured);
    }
    // getResourceName yields the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException rather than by returning null, so callers
    // never receive a half-bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
