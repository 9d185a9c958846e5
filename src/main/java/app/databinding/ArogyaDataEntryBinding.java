/*
 * Holds typed references to the views of the activity_arogya_data_entry layout so callers can
 * reach them without their own findViewById calls. The inflate overloads build the view tree from
 * that layout and hand its root to bind. bind looks up each required id below that root in a fixed
 * order, binds the included section through NameDateDataEntryBinding, and calls the constructor
 * only after every lookup has succeeded. The object keeps no state beyond its final fields, which
 * are set once, so a new binding is needed for each newly inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class ArogyaDataEntryBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout, so the layout's top-level element must
   * be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdView adViewBannerDataEntryArogya;

  @NonNull
  public final TableLayout arogyaAddMemberTable;

  @NonNull
  public final ImageButton arogyaHelpButton;

  @NonNull
  public final Button btAAddMember;

  @NonNull
  public final Button btACalculate;

  @NonNull
  public final Button btAReset;

  @NonNull
  public final CheckBox cbArogyAHCB;

  @NonNull
  public final CheckBox cbArogyASB;

  @NonNull
  public final CheckBox cbArogyDCP;

  @NonNull
  public final CheckBox cbArogyEHB;

  @NonNull
  public final CheckBox cbArogyHCB;

  @NonNull
  public final CheckBox cbArogyHCUB;

  @NonNull
  public final CheckBox cbArogyMMB;

  @NonNull
  public final CheckBox cbArogyMRB;

  @NonNull
  public final CheckBox cbArogyMSB;

  @NonNull
  public final CheckBox cbArogyNCB;

  @NonNull
  public final CheckBox cbArogyOSB;

  @NonNull
  public final CheckBox cbArogyPWB;

  @NonNull
  public final CheckBox cbArogyQCF;

  @NonNull
  public final CheckBox cbArogyaAB;

  @NonNull
  public final CheckBox cbArogyaTR;

  @NonNull
  public final CardView crdShowOptions;

  @NonNull
  public final TextInputEditText etAAbSa;

  @NonNull
  public final TextInputLayout etAAbSaLayout;

  @NonNull
  public final TextInputEditText etATrSa;

  @NonNull
  public final TextInputLayout etATrSaLayout;

  /**
   * This field holds a binding object, not a view: bind finds the include's root by id and passes
   * it to NameDateDataEntryBinding.bind, so the views of that section are reached through this
   * nested object rather than through fields of this class.
   */
  @NonNull
  public final NameDateDataEntryBinding includeAgeDate;

  /**
   * findChildViewById searches only below rootView and skips rootView itself, so this is an inner
   * LinearLayout and a different object from rootView.
   */
  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final Spinner spinnerAGender;

  @NonNull
  public final Spinner spinnerAHcb;

  @NonNull
  public final TextView tvAGender;

  @NonNull
  public final TextView tvAHcb;

  @NonNull
  public final TextView tvArogyaOptionsBottom;

  @NonNull
  public final TextView tvArogyaOptionsHead;

  /**
   * Stores the given views exactly as passed and checks none of them for null; the annotations are
   * only hints. bind is the route that guarantees each argument was really found, so building an
   * instance directly skips that check.
   */
  public ArogyaDataEntryBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adViewBannerDataEntryArogya, @NonNull TableLayout arogyaAddMemberTable,
      @NonNull ImageButton arogyaHelpButton, @NonNull Button btAAddMember,
      @NonNull Button btACalculate, @NonNull Button btAReset, @NonNull CheckBox cbArogyAHCB,
      @NonNull CheckBox cbArogyASB, @NonNull CheckBox cbArogyDCP, @NonNull CheckBox cbArogyEHB,
      @NonNull CheckBox cbArogyHCB, @NonNull CheckBox cbArogyHCUB, @NonNull CheckBox cbArogyMMB,
      @NonNull CheckBox cbArogyMRB, @NonNull CheckBox cbArogyMSB, @NonNull CheckBox cbArogyNCB,
      @NonNull CheckBox cbArogyOSB, @NonNull CheckBox cbArogyPWB, @NonNull CheckBox cbArogyQCF,
      @NonNull CheckBox cbArogyaAB, @NonNull CheckBox cbArogyaTR, @NonNull CardView crdShowOptions,
      @NonNull TextInputEditText etAAbSa, @NonNull TextInputLayout etAAbSaLayout,
      @NonNull TextInputEditText etATrSa, @NonNull TextInputLayout etATrSaLayout,
      @NonNull NameDateDataEntryBinding includeAgeDate, @NonNull LinearLayout mainLinearLayout,
      @NonNull Spinner spinnerAGender, @NonNull Spinner spinnerAHcb, @NonNull TextView tvAGender,
      @NonNull TextView tvAHcb, @NonNull TextView tvArogyaOptionsBottom,
      @NonNull TextView tvArogyaOptionsHead) {
    this.rootView = rootView;
    this.adViewBannerDataEntryArogya = adViewBannerDataEntryArogya;
    this.arogyaAddMemberTable = arogyaAddMemberTable;
    this.arogyaHelpButton = arogyaHelpButton;
    this.btAAddMember = btAAddMember;
    this.btACalculate = btACalculate;
    this.btAReset = btAReset;
    this.cbArogyAHCB = cbArogyAHCB;
    this.cbArogyASB = cbArogyASB;
    this.cbArogyDCP = cbArogyDCP;
    this.cbArogyEHB = cbArogyEHB;
    this.cbArogyHCB = cbArogyHCB;
    this.cbArogyHCUB = cbArogyHCUB;
    this.cbArogyMMB = cbArogyMMB;
    this.cbArogyMRB = cbArogyMRB;
    this.cbArogyMSB = cbArogyMSB;
    this.cbArogyNCB = cbArogyNCB;
    this.cbArogyOSB = cbArogyOSB;
    this.cbArogyPWB = cbArogyPWB;
    this.cbArogyQCF = cbArogyQCF;
    this.cbArogyaAB = cbArogyaAB;
    this.cbArogyaTR = cbArogyaTR;
    this.crdShowOptions = crdShowOptions;
    this.etAAbSa = etAAbSa;
    this.etAAbSaLayout = etAAbSaLayout;
    this.etATrSa = etATrSa;
    this.etATrSaLayout = etATrSaLayout;
    this.includeAgeDate = includeAgeDate;
    this.mainLinearLayout = mainLinearLayout;
    this.spinnerAGender = spinnerAGender;
    this.spinnerAHcb = spinnerAHcb;
    this.tvAGender = tvAGender;
    this.tvAHcb = tvAHcb;
    this.tvArogyaOptionsBottom = tvArogyaOptionsBottom;
    this.tvArogyaOptionsHead = tvArogyaOptionsHead;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout and returns the very object that
   * bind was given, so callers can use LinearLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent the inflater cannot build layout
   * parameters, so the root's layout_* attributes from the XML are not applied.
   */
  @NonNull
  public static ArogyaDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build layout parameters from the root's attributes,
   * even though the root is never attached during inflation. If attachToParent is true, parent
   * must not be null, because the root is then added with parent.addView.
   */
  @NonNull
  public static ArogyaDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the inflater returns the layout's own root and not parent; bind
    // needs that root, both for its lookups and for its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_arogya_data_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view below rootView and casts it to the type its field declares,
   * returning a binding only when all of them are found. A view that has the right id but the
   * wrong class fails its cast with ClassCastException. No lookup result is cached, so each call
   * searches the tree again.
   */
  @NonNull
  public static ArogyaDataEntryBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported
    int id;
    // Inside this labeled block, the first null lookup breaks out, which skips the remaining
    // lookups and the constructor. Example: if cbArogyDCP is absent, the eight lookups before it
    // succeed, id is left at R.id.cbArogyDCP, and the message ends with id/cbArogyDCP. Later views
    // are never checked, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.adView_banner_dataEntry_arogya;
      AdView adViewBannerDataEntryArogya = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerDataEntryArogya == null) {
        break missingId;
      }

      id = R.id.arogya_add_member_table;
      TableLayout arogyaAddMemberTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (arogyaAddMemberTable == null) {
        break missingId;
      }

      id = R.id.arogyaHelpButton;
      ImageButton arogyaHelpButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (arogyaHelpButton == null) {
        break missingId;
      }

      id = R.id.bt_a_add_member;
      Button btAAddMember = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btAAddMember == null) {
        break missingId;
      }

      id = R.id.bt_a_calculate;
      Button btACalculate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btACalculate == null) {
        break missingId;
      }

      id = R.id.bt_a_reset;
      Button btAReset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btAReset == null) {
        break missingId;
      }

      id = R.id.cbArogyAHCB;
      CheckBox cbArogyAHCB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbArogyAHCB == null) {
        break missingId;
      }

      id = R.id.cbArogyASB;
      CheckBox cbArogyASB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbArogyASB == null) {
        break missingId;
      }

      id = R.id.cbArogyDCP;
      CheckBox cbArogyDCP = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbArogyDCP == null) {
        break missingId;
      }

      id = R.id.cbArogyEHB;
      CheckBox cbArogyEHB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbArogyEHB == null) {
        break missingId;
      }

      id = R.id.cbArogyHCB;
      CheckBox cbArogyHCB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbArogyHCB == null) {
        break missingId;
      }

      id = R.id.cbArogyHCUB;
      CheckBox cbArogyHCUB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbArogyHCUB == null) {
        break missingId;
      }

      id = R.id.cbArogyMMB;
      CheckBox cbArogyMMB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbArogyMMB == null) {
        break missingId;
      }

      id = R.id.cbArogyMRB;
      CheckBox cbArogyMRB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbArogyMRB == null) {
        break missingId;
      }

      id = R.id.cbArogyMSB;
      CheckBox cbArogyMSB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbArogyMSB == null) {
        break missingId;
      }

      id = R.id.cbArogyNCB;
      CheckBox cbArogyNCB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbArogyNCB == null) {
        break missingId;
      }

      id = R.id.cbArogyOSB;
      CheckBox cbArogyOSB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbArogyOSB == null) {
        break missingId;
      }

      id = R.id.cbArogyPWB;
      CheckBox cbArogyPWB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbArogyPWB == null) {
        break missingId;
      }

      id = R.id.cbArogyQCF;
      CheckBox cbArogyQCF = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbArogyQCF == null) {
        break missingId;
      }

      id = R.id.cb_arogya_AB;
      CheckBox cbArogyaAB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbArogyaAB == null) {
        break missingId;
      }

      id = R.id.cb_arogya_TR;
      CheckBox cbArogyaTR = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbArogyaTR == null) {
        break missingId;
      }

      id = R.id.crdShowOptions;
      CardView crdShowOptions = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdShowOptions == null) {
        break missingId;
      }

      id = R.id.et_a_ab_sa;
      TextInputEditText etAAbSa = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAAbSa == null) {
        break missingId;
      }

      id = R.id.et_a_ab_sa_layout;
      TextInputLayout etAAbSaLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etAAbSaLayout == null) {
        break missingId;
      }

      id = R.id.et_a_tr_sa;
      TextInputEditText etATrSa = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etATrSa == null) {
        break missingId;
      }

      id = R.id.et_a_tr_sa_layout;
      TextInputLayout etATrSaLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etATrSaLayout == null) {
        break missingId;
      }

      // The include is found as a plain View because its binding, not a widget, is what the field
      // stores. If the include is absent, the break happens here and the nested bind is never
      // tried.
      id = R.id.includeAgeDate;
      View includeAgeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeAgeDate == null) {
        break missingId;
      }
      // Resolves the included layout's ids inside the include's own subtree. Any exception it
      // throws leaves this method at once, before mainLinearLayout and the later views are looked
      // up.
      NameDateDataEntryBinding binding_includeAgeDate = NameDateDataEntryBinding.bind(includeAgeDate);

      id = R.id.main_linear_layout;
      LinearLayout mainLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.spinner_a_gender;
      Spinner spinnerAGender = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerAGender == null) {
        break missingId;
      }

      id = R.id.spinner_a_hcb;
      Spinner spinnerAHcb = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerAHcb == null) {
        break missingId;
      }

      id = R.id.tv_a_gender;
      TextView tvAGender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAGender == null) {
        break missingId;
      }

      id = R.id.tv_a_hcb;
      TextView tvAHcb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAHcb == null) {
        break missingId;
      }

      id = R.id.tvArogyaOptionsBottom;
      TextView tvArogyaOptionsBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArogyaOptionsBottom == null) {
        break missingId;
      }

      id = R.id.tvArogyaOptionsHead;
      TextView tvArogyaOptionsHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArogyaOptionsHead == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is never looked up by id,
      // only cast, and this cast is where a root of another type fails.
      return new ArogyaDataEntryBinding((LinearLayout) rootView, adViewBannerDataEntryArogya,
          arogyaAddMemberTable, arogyaHelpButton, btAAddMember, btACalculate, btAReset,
          cbArogyAHCB, cbArogyASB, cbArogyDCP, cbArogyEHB, cbArogyHCB, cbArogyHCUB, cbArogyMMB,
          cbArogyMRB, cbArogyMSB, cbArogyNCB, cbArogyOSB, cbArogyPWB, cbArogyQCF, cbArogyaAB,
          cbArogyaTR, crdShowOptions, etAAbSa, etAAbSaLayout, etATrSa, etATrSaLayout,
          binding_includeAgeDate, mainLinearLayout, spinnerAGender, spinnerAHcb, tvAGender,
          tvAHcb, tvArogyaOptionsBottom, tvArogyaOptionsHead);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message; it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding: either every field is filled or this exception leaves
    // the method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
