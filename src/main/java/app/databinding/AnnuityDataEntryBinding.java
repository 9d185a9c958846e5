/*
 * Wraps the inflated layout ev_mm_annuity_data_entry in typed references to its root LinearLayout
 * and to twenty-six named child views: text inputs with their layouts, nested linear layouts,
 * spinners, a radio group and two radio buttons, labels, an image and an image button. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by resource
 * ID and hands them all to the constructor. bind can also be called on a tree that was inflated
 * elsewhere. The binding holds the live widgets, so callers read and change them through its final
 * fields, and getRoot returns the tree to attach or show.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


/**
 * Implements ViewBinding so getRoot can be used wherever a binding's root view is expected. Every
 * field is final and set once, only in the constructor.
 */
public final class AnnuityDataEntryBinding implements ViewBinding {
  /**
   * The same object that bind receives, cast to LinearLayout, so it is the top of the inflated
   * tree and not a parent container.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field below holds the view that bind finds under the matching R.id entry, for example
   * JLAksahyAgeLayout from R.id.JL_AksahyAgeLayout and textViewId from R.id.text_view_id.
   */
  @NonNull
  public final TextInputLayout JLAksahyAgeLayout;

  @NonNull
  public final TextInputEditText JLAkshayAge;

  @NonNull
  public final TextInputEditText JLAnnuityAge;

  @NonNull
  public final TextInputLayout JLAnnuityAgeLayout;

  @NonNull
  public final LinearLayout akshayOptionsLayout;

  @NonNull
  public final LinearLayout annuityMoreOptionsLayout;

  @NonNull
  public final TextInputEditText annuityOptAmt;

  @NonNull
  public final TextInputLayout annuityOptAmtLayout;

  @NonNull
  public final ImageButton calanderImageButton;

  @NonNull
  public final TextInputEditText mainAge;

  @NonNull
  public final TextInputLayout mainAgeLayout;

  @NonNull
  public final TextInputEditText mainDob;

  @NonNull
  public final TextInputEditText mainName;

  @NonNull
  public final TextInputLayout mainNameLayout;

  @NonNull
  public final ImageView okImage;

  @NonNull
  public final RadioButton rbPP;

  @NonNull
  public final RadioButton rbPension;

  @NonNull
  public final RadioGroup rgOption;

  @NonNull
  public final Spinner spAnnuityOpt;

  @NonNull
  public final Spinner spMainPlan;

  @NonNull
  public final Spinner spMainSuffix;

  @NonNull
  public final Spinner spShantiDefTerm;

  @NonNull
  public final TextView textViewId;

  @NonNull
  public final TextView tvEVHeadingDE;

  @NonNull
  public final TextView tvMmAnnuityPension;

  @NonNull
  public final TextView tvMmAnnuityPp;

  /**
   * Only stores the references and does no lookup or null check of its own, so code that calls it
   * directly instead of through bind must supply every view.
   */
  public AnnuityDataEntryBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout JLAksahyAgeLayout, @NonNull TextInputEditText JLAkshayAge,
      @NonNull TextInputEditText JLAnnuityAge, @NonNull TextInputLayout JLAnnuityAgeLayout,
      @NonNull LinearLayout akshayOptionsLayout, @NonNull LinearLayout annuityMoreOptionsLayout,
      @NonNull TextInputEditText annuityOptAmt, @NonNull TextInputLayout annuityOptAmtLayout,
      @NonNull ImageButton calanderImageButton, @NonNull TextInputEditText mainAge,
      @NonNull TextInputLayout mainAgeLayout, @NonNull TextInputEditText mainDob,
      @NonNull TextInputEditText mainName, @NonNull TextInputLayout mainNameLayout,
      @NonNull ImageView okImage, @NonNull RadioButton rbPP, @NonNull RadioButton rbPension,
      @NonNull RadioGroup rgOption, @NonNull Spinner spAnnuityOpt, @NonNull Spinner spMainPlan,
      @NonNull Spinner spMainSuffix, @NonNull Spinner spShantiDefTerm, @NonNull TextView textViewId,
      @NonNull TextView tvEVHeadingDE, @NonNull TextView tvMmAnnuityPension,
      @NonNull TextView tvMmAnnuityPp) {
    this.rootView = rootView;
    this.JLAksahyAgeLayout = JLAksahyAgeLayout;
    this.JLAkshayAge = JLAkshayAge;
    this.JLAnnuityAge = JLAnnuityAge;
    this.JLAnnuityAgeLayout = JLAnnuityAgeLayout;
    this.akshayOptionsLayout = akshayOptionsLayout;
    this.annuityMoreOptionsLayout = annuityMoreOptionsLayout;
    this.annuityOptAmt = annuityOptAmt;
    this.annuityOptAmtLayout = annuityOptAmtLayout;
    this.calanderImageButton = calanderImageButton;
    this.mainAge = mainAge;
    this.mainAgeLayout = mainAgeLayout;
    this.mainDob = mainDob;
    this.mainName = mainName;
    this.mainNameLayout = mainNameLayout;
    this.okImage = okImage;
    this.rbPP = rbPP;
    this.rbPension = rbPension;
    this.rgOption = rgOption;
    this.spAnnuityOpt = spAnnuityOpt;
    this.spMainPlan = spMainPlan;
    this.spMainSuffix = spMainSuffix;
    this.spShantiDefTerm = spShantiDefTerm;
    this.textViewId = textViewId;
    this.tvEVHeadingDE = tvEVHeadingDE;
    this.tvMmAnnuityPension = tvMmAnnuityPension;
    this.tvMmAnnuityPp = tvMmAnnuityPp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same rootView instance on every call.
    return rootView;
  }

  @NonNull
  public static AnnuityDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnuityDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view afterward because LayoutInflater returns the parent, not the
    // layout's own root, when asked to attach; bind needs the layout's root. The parent still
    // supplies layout params while inflating.
    View root = inflater.inflate(R.layout.ev_mm_annuity_data_entry, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so lookups and failures behave the same whether or not the root
    // was attached.
    return bind(root);
  }

  @NonNull
  public static AnnuityDataEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw after
    // it. id still holds the ID that was not found.
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the failing view. For
      // example, if JL_AksahyAgeLayout is found but JL_AkshayAge is not, id equals
      // R.id.JL_AkshayAge at the throw.
      id = R.id.JL_AksahyAgeLayout;
      // A view that exists under this ID but has another type fails here with ClassCastException,
      // not with the missing-view message.
      TextInputLayout JLAksahyAgeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (JLAksahyAgeLayout == null) {
        break missingId;
      }

      id = R.id.JL_AkshayAge;
      TextInputEditText JLAkshayAge = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (JLAkshayAge == null) {
        break missingId;
      }

      id = R.id.JL_AnnuityAge;
      TextInputEditText JLAnnuityAge = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (JLAnnuityAge == null) {
        break missingId;
      }

      id = R.id.JL_AnnuityAgeLayout;
      TextInputLayout JLAnnuityAgeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (JLAnnuityAgeLayout == null) {
        break missingId;
      }

      id = R.id.akshayOptionsLayout;
      LinearLayout akshayOptionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (akshayOptionsLayout == null) {
        break missingId;
      }

      id = R.id.annuityMoreOptionsLayout;
      LinearLayout annuityMoreOptionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (annuityMoreOptionsLayout == null) {
        break missingId;
      }

      id = R.id.annuityOptAmt;
      TextInputEditText annuityOptAmt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (annuityOptAmt == null) {
        break missingId;
      }

      id = R.id.annuityOptAmtLayout;
      TextInputLayout annuityOptAmtLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (annuityOptAmtLayout == null) {
        break missingId;
      }

      id = R.id.calanderImageButton;
      ImageButton calanderImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (calanderImageButton == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.mainAge;
      TextInputEditText mainAge = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (mainAge == null) {
        break missingId;
      }

      id = R.id.mainAgeLayout;
      TextInputLayout mainAgeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainAgeLayout == null) {
        break missingId;
      }

      id = R.id.mainDob;
      TextInputEditText mainDob = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (mainDob == null) {
        break missingId;
      }

      id = R.id.mainName;
      TextInputEditText mainName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (mainName == null) {
        break missingId;
      }

      id = R.id.mainNameLayout;
      TextInputLayout mainNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainNameLayout == null) {
        break missingId;
      }

      id = R.id.okImage;
      ImageView okImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (okImage == null) {
        break missingId;
      }

      id = R.id.rbPP;
      RadioButton rbPP = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPP == null) {
        break missingId;
      }

      id = R.id.rbPension;
      RadioButton rbPension = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPension == null) {
        break missingId;
      }

      id = R.id.rgOption;
      RadioGroup rgOption = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgOption == null) {
        break missingId;
      }

      id = R.id.spAnnuityOpt;
      Spinner spAnnuityOpt = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spAnnuityOpt == null) {
        break missingId;
      }

      id = R.id.spMainPlan;
      Spinner spMainPlan = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spMainPlan == null) {
        break missingId;
      }

      id = R.id.spMainSuffix;
      Spinner spMainSuffix = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spMainSuffix == null) {
        break missingId;
      }

      id = R.id.spShantiDefTerm;
      Spinner spShantiDefTerm = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spShantiDefTerm == null) {
        break missingId;
      }

      // The lookup uses the underscored resource name text_view_id even though the field is
      // textViewId; renaming the ID in the layout means changing this line.
      id = R.id.text_view_id;
      TextView textViewId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewId == null) {
        break missingId;
      }

      id = R.id.tvEVHeadingDE;
      TextView tvEVHeadingDE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEVHeadingDE == null) {
        break missingId;
      }

      id = R.id.tv_mm_annuity_pension;
      TextView tvMmAnnuityPension = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMmAnnuityPension == null) {
        break missingId;
      }

      id = R.id.tv_mm_annuity_pp;
      TextView tvMmAnnuityPp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMmAnnuityPp == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed. Only then is rootView cast, and a root
      // that is not a LinearLayout throws ClassCastException here.
      return new AnnuityDataEntryBinding((LinearLayout) rootView, JLAksahyAgeLayout, JLAkshayAge,
          JLAnnuityAge, JLAnnuityAgeLayout, akshayOptionsLayout, annuityMoreOptionsLayout,
          annuityOptAmt, annuityOptAmtLayout, calanderImageButton, mainAge, mainAgeLayout, mainDob,
          mainName, mainNameLayout, okImage, rbPP, rbPension, rgOption, spAnnuityOpt, spMainPlan,
          spMainSuffix, spShantiDefTerm, textViewId, tvEVHeadingDE, tvMmAnnuityPension,
          tvMmAnnuityPp);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // shows which view the layout lacks instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so a failed bind never returns a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
