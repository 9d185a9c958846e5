/*
 * Ties the views of the activity_need_data_entry layout to typed, final fields, so callers can
 * reach them without doing their own lookups. Either inflate method builds the view tree and
 * passes its root to bind. bind looks up every required child by id in a fixed order, hands the
 * included age-and-date section to NameDateDataEntryBinding.bind, and only then calls the
 * constructor. The first id that cannot be found stops the lookup and becomes a
 * NullPointerException naming that id, so a binding returned by bind has every field set. The
 * object keeps no other state, and its fields are never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;


/**
 * Holds one reference per required view and has no setters, so listeners, adapters and values are
 * all applied by callers through these fields.
 */
public final class NeedDataEntryBinding {
  /**
   * The root of the inflated layout, which bind requires to be a LinearLayout; getRoot and
   * getRootLayout both return this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Banner ad view found under the root; like every other field here, it must exist in the layout
   * or bind throws.
   */
  @NonNull
  public final AdView adViewBannerNeedDataBottom;

  /**
   * bind casts the view with id bt_needData_Calculate to Button, so a view of another type under
   * that id fails with ClassCastException rather than with the missing-id error.
   */
  @NonNull
  public final Button btNeedDataCalculate;

  @NonNull
  public final CardView cvNeedDataImgUpload;

  @NonNull
  public final CardView cvNeedDataIncomePeriod;

  @NonNull
  public final CardView cvNeedDataReqCard;

  /**
   * First of nine text inputs, etNeedData1 to etNeedData9, each bound from its own numbered id,
   * et_needData_1 to et_needData_9.
   */
  @NonNull
  public final TextInputEditText etNeedData1;

  @NonNull
  public final TextInputEditText etNeedData2;

  @NonNull
  public final TextInputEditText etNeedData3;

  @NonNull
  public final TextInputEditText etNeedData4;

  @NonNull
  public final TextInputEditText etNeedData5;

  @NonNull
  public final TextInputEditText etNeedData6;

  @NonNull
  public final TextInputEditText etNeedData7;

  @NonNull
  public final TextInputEditText etNeedData8;

  @NonNull
  public final TextInputEditText etNeedData9;

  @NonNull
  public final TextInputEditText etNeedDataIncomePeriod;

  /**
   * Looked up under its own id, separately from etNeedDataIncomePeriod, so both must be present in
   * the layout.
   */
  @NonNull
  public final TextInputLayout etNeedDataIncomePeriodLayout;

  /**
   * First of nine TextInputLayout fields, bound from et_needData_layout_1 to et_needData_layout_9;
   * bind finds each by id on its own and does not check which edit text it contains.
   */
  @NonNull
  public final TextInputLayout etNeedDataLayout1;

  @NonNull
  public final TextInputLayout etNeedDataLayout2;

  @NonNull
  public final TextInputLayout etNeedDataLayout3;

  @NonNull
  public final TextInputLayout etNeedDataLayout4;

  @NonNull
  public final TextInputLayout etNeedDataLayout5;

  @NonNull
  public final TextInputLayout etNeedDataLayout6;

  @NonNull
  public final TextInputLayout etNeedDataLayout7;

  @NonNull
  public final TextInputLayout etNeedDataLayout8;

  @NonNull
  public final TextInputLayout etNeedDataLayout9;

  /**
   * Holds a binding object for the included section rather than a view; the views inside that
   * section are reached through this object's own fields.
   */
  @NonNull
  public final NameDateDataEntryBinding includeAgeDate;

  @NonNull
  public final CircleImageView ivNrCustImg;

  /**
   * bind only checks that this spinner exists; it sets no adapter and no selection.
   */
  @NonNull
  public final Spinner spNeedDataIncome;

  @NonNull
  public final TextView tvNeedDataImgUpload;

  @NonNull
  public final TextView tvNeedDataIncomeHead;

  @NonNull
  public final TextView tvNeedDataReqHead;

  public NeedDataEntryBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adViewBannerNeedDataBottom, @NonNull Button btNeedDataCalculate,
      @NonNull CardView cvNeedDataImgUpload, @NonNull CardView cvNeedDataIncomePeriod,
      @NonNull CardView cvNeedDataReqCard, @NonNull TextInputEditText etNeedData1,
      @NonNull TextInputEditText etNeedData2, @NonNull TextInputEditText etNeedData3,
      @NonNull TextInputEditText etNeedData4, @NonNull TextInputEditText etNeedData5,
      @NonNull TextInputEditText etNeedData6, @NonNull TextInputEditText etNeedData7,
      @NonNull TextInputEditText etNeedData8, @NonNull TextInputEditText etNeedData9,
      @NonNull TextInputEditText etNeedDataIncomePeriod,
      @NonNull TextInputLayout etNeedDataIncomePeriodLayout,
      @NonNull TextInputLayout etNeedDataLayout1, @NonNull TextInputLayout etNeedDataLayout2,
      @NonNull TextInputLayout etNeedDataLayout3, @NonNull TextInputLayout etNeedDataLayout4,
      @NonNull TextInputLayout etNeedDataLayout5, @NonNull TextInputLayout etNeedDataLayout6,
      @NonNull TextInputLayout etNeedDataLayout7, @NonNull TextInputLayout etNeedDataLayout8,
      @NonNull TextInputLayout etNeedDataLayout9, @NonNull NameDateDataEntryBinding includeAgeDate,
      @NonNull CircleImageView ivNrCustImg, @NonNull Spinner spNeedDataIncome,
      @NonNull TextView tvNeedDataImgUpload, @NonNull TextView tvNeedDataIncomeHead,
      @NonNull TextView tvNeedDataReqHead) {
    this.rootView = rootView;
    this.adViewBannerNeedDataBottom = adViewBannerNeedDataBottom;
    this.btNeedDataCalculate = btNeedDataCalculate;
    this.cvNeedDataImgUpload = cvNeedDataImgUpload;
    this.cvNeedDataIncomePeriod = cvNeedDataIncomePeriod;
    this.cvNeedDataReqCard = cvNeedDataReqCard;
    this.etNeedData1 = etNeedData1;
    this.etNeedData2 = etNeedData2;
    this.etNeedData3 = etNeedData3;
    this.etNeedData4 = etNeedData4;
    this.etNeedData5 = etNeedData5;
    this.etNeedData6 = etNeedData6;
    this.etNeedData7 = etNeedData7;
    this.etNeedData8 = etNeedData8;
    this.etNeedData9 = etNeedData9;
    this.etNeedDataIncomePeriod = etNeedDataIncomePeriod;
    this.etNeedDataIncomePeriodLayout = etNeedDataIncomePeriodLayout;
    this.etNeedDataLayout1 = etNeedDataLayout1;
    this.etNeedDataLayout2 = etNeedDataLayout2;
    this.etNeedDataLayout3 = etNeedDataLayout3;
    this.etNeedDataLayout4 = etNeedDataLayout4;
    this.etNeedDataLayout5 = etNeedDataLayout5;
    this.etNeedDataLayout6 = etNeedDataLayout6;
    this.etNeedDataLayout7 = etNeedDataLayout7;
    this.etNeedDataLayout8 = etNeedDataLayout8;
    this.etNeedDataLayout9 = etNeedDataLayout9;
    this.includeAgeDate = includeAgeDate;
    this.ivNrCustImg = ivNrCustImg;
    this.spNeedDataIncome = spNeedDataIncome;
    this.tvNeedDataImgUpload = tvNeedDataImgUpload;
    this.tvNeedDataIncomeHead = tvNeedDataIncomeHead;
    this.tvNeedDataReqHead = tvNeedDataReqHead;
  }

  /**
   * Returns the same object as getRootLayout, typed as View for code that needs only a View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with no parent, the inflater has no parent to turn
   * the root's layout_ attributes into layout parameters, so whoever adds the view supplies them.
   */
  @NonNull
  public static NeedDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called on it directly.
   */
  @NonNull
  public static NeedDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is wanted. The parent is still given so the
    // root gets layout parameters suited to it. Attaching is done below so that this call returns
    // the inflated root rather than the parent, which inflate returns when it attaches the view
    // itself.
    View root = inflater.inflate(R.layout.activity_need_data_entry, parent, false);
    // Adds the root as the parent's last child; this happens before bind, so if a view is missing,
    // the root is already attached when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns a new binding only when all of them
   * are found. A missing view ends the search, so if both et_needData_3 and tv_needData_reqHead
   * are absent, the message names et_needData_3 only.
   */
  @NonNull
  public static NeedDataEntryBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id that was not found,
    // which the code after the block reports.
    int id;
    // A labelled block used as an early exit: each failed lookup breaks out to the error path,
    // while success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.adView_banner_needData_bottom;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches; the cast assumes the match is an AdView.
      AdView adViewBannerNeedDataBottom = (AdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerNeedDataBottom == null) {
        break missingId;
      }

      id = R.id.bt_needData_Calculate;
      Button btNeedDataCalculate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btNeedDataCalculate == null) {
        break missingId;
      }

      id = R.id.cv_needData_imgUpload;
      CardView cvNeedDataImgUpload = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvNeedDataImgUpload == null) {
        break missingId;
      }

      id = R.id.cv_needData_incomePeriod;
      CardView cvNeedDataIncomePeriod = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvNeedDataIncomePeriod == null) {
        break missingId;
      }

      id = R.id.cv_needData_reqCard;
      CardView cvNeedDataReqCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvNeedDataReqCard == null) {
        break missingId;
      }

      id = R.id.et_needData_1;
      TextInputEditText etNeedData1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNeedData1 == null) {
        break missingId;
      }

      id = R.id.et_needData_2;
      TextInputEditText etNeedData2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNeedData2 == null) {
        break missingId;
      }

      id = R.id.et_needData_3;
      TextInputEditText etNeedData3 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNeedData3 == null) {
        break missingId;
      }

      id = R.id.et_needData_4;
      TextInputEditText etNeedData4 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNeedData4 == null) {
        break missingId;
      }

      id = R.id.et_needData_5;
      TextInputEditText etNeedData5 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNeedData5 == null) {
        break missingId;
      }

      id = R.id.et_needData_6;
      TextInputEditText etNeedData6 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNeedData6 == null) {
        break missingId;
      }

      id = R.id.et_needData_7;
      TextInputEditText etNeedData7 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNeedData7 == null) {
        break missingId;
      }

      id = R.id.et_needData_8;
      TextInputEditText etNeedData8 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNeedData8 == null) {
        break missingId;
      }

      id = R.id.et_needData_9;
      TextInputEditText etNeedData9 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNeedData9 == null) {
        break missingId;
      }

      id = R.id.et_needData_incomePeriod;
      TextInputEditText etNeedDataIncomePeriod = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNeedDataIncomePeriod == null) {
        break missingId;
      }

      id = R.id.et_needData_incomePeriod_layout;
      TextInputLayout etNeedDataIncomePeriodLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNeedDataIncomePeriodLayout == null) {
        break missingId;
      }

      id = R.id.et_needData_layout_1;
      TextInputLayout etNeedDataLayout1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNeedDataLayout1 == null) {
        break missingId;
      }

      id = R.id.et_needData_layout_2;
      TextInputLayout etNeedDataLayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNeedDataLayout2 == null) {
        break missingId;
      }

      id = R.id.et_needData_layout_3;
      TextInputLayout etNeedDataLayout3 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNeedDataLayout3 == null) {
        break missingId;
      }

      id = R.id.et_needData_layout_4;
      TextInputLayout etNeedDataLayout4 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNeedDataLayout4 == null) {
        break missingId;
      }

      id = R.id.et_needData_layout_5;
      TextInputLayout etNeedDataLayout5 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNeedDataLayout5 == null) {
        break missingId;
      }

      id = R.id.et_needData_layout_6;
      TextInputLayout etNeedDataLayout6 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNeedDataLayout6 == null) {
        break missingId;
      }

      id = R.id.et_needData_layout_7;
      TextInputLayout etNeedDataLayout7 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNeedDataLayout7 == null) {
        break missingId;
      }

      id = R.id.et_needData_layout_8;
      TextInputLayout etNeedDataLayout8 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNeedDataLayout8 == null) {
        break missingId;
      }

      id = R.id.et_needData_layout_9;
      TextInputLayout etNeedDataLayout9 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (etNeedDataLayout9 == null) {
        break missingId;
      }

      id = R.id.includeAgeDate;
      // Kept as a plain View because only NameDateDataEntryBinding.bind reads into it; here only
      // its existence is checked.
      View includeAgeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeAgeDate == null) {
        break missingId;
      }
      // Delegates to the nested binding, which handles the views inside the section; if that bind
      // throws, its exception propagates and the lookups below are never made.
      NameDateDataEntryBinding binding_includeAgeDate = NameDateDataEntryBinding.bind(includeAgeDate);

      id = R.id.iv_nr_custImg;
      CircleImageView ivNrCustImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNrCustImg == null) {
        break missingId;
      }

      id = R.id.sp_needData_income;
      Spinner spNeedDataIncome = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spNeedDataIncome == null) {
        break missingId;
      }

      id = R.id.tv_needData_imgUpload;
      TextView tvNeedDataImgUpload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeedDataImgUpload == null) {
        break missingId;
      }

      id = R.id.tv_needData_incomeHead;
      TextView tvNeedDataIncomeHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeedDataIncomeHead == null) {
        break missingId;
      }

      id = R.id.tv_needData_reqHead;
      TextView tvNeedDataReqHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeedDataReqHead == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root cast still throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new NeedDataEntryBinding((LinearLayout) rootView, adViewBannerNeedDataBottom,
          btNeedDataCalculate, cvNeedDataImgUpload, cvNeedDataIncomePeriod, cvNeedDataReqCard,
          etNeedData1, etNeedData2, etNeedData3, etNeedData4, etNeedData5, etNeedData6, etNeedData7,
          etNeedData8, etNeedData9, etNeedDataIncomePeriod, etNeedDataIncomePeriodLayout,
          etNeedDataLayout1, etNeedDataLayout2, etNeedDataLayout3, etNeedDataLayout4,
          etNeedDataLayout5, etNeedDataLayout6, etNeedDataLayout7, etNeedDataLayout8,
          etNeedDataLayout9, binding_includeAgeDate, ivNrCustImg, spNeedDataIncome,
          tvNeedDataImgUpload, tvNeedDataIncomeHead, tvNeedDataReqHead);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause and no catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
