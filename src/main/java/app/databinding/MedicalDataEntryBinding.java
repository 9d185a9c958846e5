/*
 * Gives typed access to the nine views of the ev_medical_de layout under a LinearLayout root: a
 * checkbox, a card, a nested linear layout, three spinners and three text views. Callers either
 * inflate through one of the inflate overloads or call bind on a tree they already have, and both
 * paths end in bind. bind resolves each ID in a fixed order and then either constructs the binding
 * or throws, naming the first ID it could not find. The instance keeps final references and does
 * no other work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


public final class MedicalDataEntryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout to fill it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbMedical;

  /**
   * Found anywhere beneath the root, so the card need not be a direct child of it.
   */
  @NonNull
  public final CardView crdMedReq;

  @NonNull
  public final LinearLayout medMainLayout;

  @NonNull
  public final Spinner spinnerMedCategory;

  @NonNull
  public final Spinner spinnerMedEdu;

  @NonNull
  public final Spinner spinnerMedIncome;

  @NonNull
  public final TextView tvEdu;

  @NonNull
  public final TextView tvEmp;

  @NonNull
  public final TextView tvIncome;

  public MedicalDataEntryBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbMedical,
      @NonNull CardView crdMedReq, @NonNull LinearLayout medMainLayout,
      @NonNull Spinner spinnerMedCategory, @NonNull Spinner spinnerMedEdu,
      @NonNull Spinner spinnerMedIncome, @NonNull TextView tvEdu, @NonNull TextView tvEmp,
      @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.cbMedical = cbMedical;
    this.crdMedReq = crdMedReq;
    this.medMainLayout = medMainLayout;
    this.spinnerMedCategory = spinnerMedCategory;
    this.spinnerMedEdu = spinnerMedEdu;
    this.spinnerMedIncome = spinnerMedIncome;
    this.tvEdu = tvEdu;
    this.tvEmp = tvEmp;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicalDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicalDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater only uses parent to build
    // layout params; adding the view to the parent is done explicitly next.
    View root = inflater.inflate(R.layout.ev_medical_de, parent, false);
    // This branch calls addView on parent directly, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicalDataEntryBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cb_medical;
      // A null result means no descendant of rootView carries this ID. A view that has the ID must
      // also be a CheckBox, or the cast throws ClassCastException.
      CheckBox cbMedical = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_medical);
      if (cbMedical == null) {
        break missingId;
      }

      id = R.id.crdMedReq;
      CardView crdMedReq = (CardView) ViewBindings.findChildViewById(rootView, R.id.crdMedReq);
      if (crdMedReq == null) {
        break missingId;
      }

      id = R.id.medMainLayout;
      LinearLayout medMainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.medMainLayout);
      if (medMainLayout == null) {
        break missingId;
      }

      id = R.id.spinnerMedCategory;
      Spinner spinnerMedCategory = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinnerMedCategory);
      if (spinnerMedCategory == null) {
        break missingId;
      }

      id = R.id.spinnerMedEdu;
      Spinner spinnerMedEdu = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinnerMedEdu);
      if (spinnerMedEdu == null) {
        break missingId;
      }

      id = R.id.spinnerMedIncome;
      Spinner spinnerMedIncome = (Spinner) ViewBindings.findChildViewById(rootView, R.id.spinnerMedIncome);
      if (spinnerMedIncome == null) {
        break missingId;
      }

      // IDs must match exactly as declared, including the mixed case of tv_Edu beside tv_emp and
      // tv_income.
      id = R.id.tv_Edu;
      TextView tvEdu = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_Edu);
      if (tvEdu == null) {
        break missingId;
      }

      id = R.id.tv_emp;
      TextView tvEmp = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_emp);
      if (tvEmp == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_income);
      if (tvIncome == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type
      // would compile but bind the wrong widgets.
      return new MedicalDataEntryBinding((LinearLayout) rootView, cbMedical, crdMedReq,
          medMainLayout, spinnerMedCategory, spinnerMedEdu, spinnerMedIncome, tvEdu, tvEmp,
          tvIncome);
    }
    // If spinnerMedEdu is the first view absent, the four lookups before it pass and id holds
    // R.id.spinnerMedEdu. The message then ends with id/spinnerMedEdu, and the later views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
