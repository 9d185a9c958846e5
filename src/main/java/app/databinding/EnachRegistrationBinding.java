/*
 * Wraps the activity_enach_registration layout so callers reach its buttons, check boxes, text
 * views, divider views and one included bullet-text section through typed final fields instead of
 * repeated lookups. Either inflate overload passes the new root to bind, which finds every
 * required child under that root, binds the included section with BulletTextBinding.bind, and only
 * then calls the constructor. bind stops at the first absent ID and throws a NullPointerException
 * naming it, so a binding either holds every view or is never created. getRoot returns the
 * ScrollView root for the caller to place in a window or parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;

/**
 * Holds references to views that already exist in one inflated tree and creates none of its own,
 * so each field refers to a view inside that tree.
 */
public final class EnachRegistrationBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btStartReg;

  @NonNull
  public final Button btStartReg2;

  @NonNull
  public final CheckBox cbATM;

  @NonNull
  public final CheckBox cbATMCvv;

  @NonNull
  public final CheckBox cbATMExpiry;

  @NonNull
  public final CheckBox cbBankAc;

  @NonNull
  public final CheckBox cbBankIfsc;

  @NonNull
  public final CheckBox cbDOB;

  @NonNull
  public final CheckBox cbPolicyNumber;

  @NonNull
  public final CheckBox cbPremium;

  /**
   * Nested binding for the included section, made by BulletTextBinding.bind from the include's
   * root view rather than kept as a plain View.
   */
  @NonNull
  public final BulletTextBinding includeBulletText;

  @NonNull
  public final TextView tvDocAvailable;

  @NonNull
  public final TextView tvDocRequired;

  @NonNull
  public final TextView tvDocumenReqEnachHead;

  @NonNull
  public final TextView tvEVHeadingEnach;

  @NonNull
  public final TextView tvEVSubHeadingEnach;

  @NonNull
  public final TextView tvEVWhyEnach;

  @NonNull
  public final TextView tvLinkInfo;

  @NonNull
  public final View vHLine1;

  @NonNull
  public final View vHLine2;

  public EnachRegistrationBinding(@NonNull ScrollView rootView, @NonNull Button btStartReg,
      @NonNull Button btStartReg2, @NonNull CheckBox cbATM, @NonNull CheckBox cbATMCvv,
      @NonNull CheckBox cbATMExpiry, @NonNull CheckBox cbBankAc, @NonNull CheckBox cbBankIfsc,
      @NonNull CheckBox cbDOB, @NonNull CheckBox cbPolicyNumber, @NonNull CheckBox cbPremium,
      @NonNull BulletTextBinding includeBulletText, @NonNull TextView tvDocAvailable,
      @NonNull TextView tvDocRequired, @NonNull TextView tvDocumenReqEnachHead,
      @NonNull TextView tvEVHeadingEnach, @NonNull TextView tvEVSubHeadingEnach,
      @NonNull TextView tvEVWhyEnach, @NonNull TextView tvLinkInfo, @NonNull View vHLine1,
      @NonNull View vHLine2) {
    this.rootView = rootView;
    this.btStartReg = btStartReg;
    this.btStartReg2 = btStartReg2;
    this.cbATM = cbATM;
    this.cbATMCvv = cbATMCvv;
    this.cbATMExpiry = cbATMExpiry;
    this.cbBankAc = cbBankAc;
    this.cbBankIfsc = cbBankIfsc;
    this.cbDOB = cbDOB;
    this.cbPolicyNumber = cbPolicyNumber;
    this.cbPremium = cbPremium;
    this.includeBulletText = includeBulletText;
    this.tvDocAvailable = tvDocAvailable;
    this.tvDocRequired = tvDocRequired;
    this.tvDocumenReqEnachHead = tvDocumenReqEnachHead;
    this.tvEVHeadingEnach = tvEVHeadingEnach;
    this.tvEVSubHeadingEnach = tvEVSubHeadingEnach;
    this.tvEVWhyEnach = tvEVWhyEnach;
    this.tvLinkInfo = tvLinkInfo;
    this.vHLine1 = vHLine1;
    this.vHLine2 = vHLine2;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no
   * parent-derived layout parameters and the caller must add it somewhere.
   */
  @NonNull
  public static EnachRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnachRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps the returned view as the layout root, which
    // bind casts; with true the inflater would return the parent instead. A given parent is still
    // used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_enach_registration, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnachRegistrationBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it holds the ID that was not found
    // and the throw below can name it.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, and reaching the return
    // means every required view was found.
    missingId: {
      id = R.id.btStartReg;
      // The cast assumes the view with this ID is a Button; a view of another type gives a
      // ClassCastException instead of the missing-view error.
      Button btStartReg = (Button) ViewBindings.findChildViewById(rootView, R.id.btStartReg);
      if (btStartReg == null) {
        break missingId;
      }

      id = R.id.btStartReg2;
      Button btStartReg2 = (Button) ViewBindings.findChildViewById(rootView, R.id.btStartReg2);
      if (btStartReg2 == null) {
        break missingId;
      }

      id = R.id.cbATM;
      CheckBox cbATM = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbATM);
      if (cbATM == null) {
        break missingId;
      }

      id = R.id.cbATMCvv;
      CheckBox cbATMCvv = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbATMCvv);
      if (cbATMCvv == null) {
        break missingId;
      }

      id = R.id.cbATMExpiry;
      CheckBox cbATMExpiry = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbATMExpiry);
      if (cbATMExpiry == null) {
        break missingId;
      }

      id = R.id.cbBankAc;
      CheckBox cbBankAc = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbBankAc);
      if (cbBankAc == null) {
        break missingId;
      }

      id = R.id.cbBankIfsc;
      CheckBox cbBankIfsc = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbBankIfsc);
      if (cbBankIfsc == null) {
        break missingId;
      }

      id = R.id.cbDOB;
      CheckBox cbDOB = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbDOB);
      if (cbDOB == null) {
        break missingId;
      }

      id = R.id.cbPolicyNumber;
      CheckBox cbPolicyNumber = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbPolicyNumber);
      if (cbPolicyNumber == null) {
        break missingId;
      }

      id = R.id.cbPremium;
      CheckBox cbPremium = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cbPremium);
      if (cbPremium == null) {
        break missingId;
      }

      id = R.id.includeBulletText;
      // Only the include's root is fetched here; BulletTextBinding.bind then checks that section's
      // own children and may throw for its own missing ID.
      View includeBulletText = ViewBindings.findChildViewById(rootView, R.id.includeBulletText);
      if (includeBulletText == null) {
        break missingId;
      }
      BulletTextBinding binding_includeBulletText = BulletTextBinding.bind(includeBulletText);

      id = R.id.tvDocAvailable;
      TextView tvDocAvailable = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDocAvailable);
      if (tvDocAvailable == null) {
        break missingId;
      }

      id = R.id.tvDocRequired;
      TextView tvDocRequired = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDocRequired);
      if (tvDocRequired == null) {
        break missingId;
      }

      id = R.id.tvDocumenReqEnachHead;
      TextView tvDocumenReqEnachHead = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDocumenReqEnachHead);
      if (tvDocumenReqEnachHead == null) {
        break missingId;
      }

      id = R.id.tvEVHeadingEnach;
      TextView tvEVHeadingEnach = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEVHeadingEnach);
      if (tvEVHeadingEnach == null) {
        break missingId;
      }

      id = R.id.tvEVSubHeadingEnach;
      TextView tvEVSubHeadingEnach = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEVSubHeadingEnach);
      if (tvEVSubHeadingEnach == null) {
        break missingId;
      }

      id = R.id.tvEVWhyEnach;
      TextView tvEVWhyEnach = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEVWhyEnach);
      if (tvEVWhyEnach == null) {
        break missingId;
      }

      id = R.id.tvLinkInfo;
      TextView tvLinkInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLinkInfo);
      if (tvLinkInfo == null) {
        break missingId;
      }

      id = R.id.v_hLine1;
      View vHLine1 = ViewBindings.findChildViewById(rootView, R.id.v_hLine1);
      if (vHLine1 == null) {
        break missingId;
      }

      id = R.id.v_hLine2;
      View vHLine2 = ViewBindings.findChildViewById(rootView, R.id.v_hLine2);
      if (vHLine2 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ScrollView, which the inflate methods above
      // supply; any other root passed straight to bind throws ClassCastException.
      return new EnachRegistrationBinding((ScrollView) rootView, btStartReg, btStartReg2, cbATM,
          cbATMCvv, cbATMExpiry, cbBankAc, cbBankIfsc, cbDOB, cbPolicyNumber, cbPremium,
          binding_includeBulletText, tvDocAvailable, tvDocRequired, tvDocumenReqEnachHead,
          tvEVHeadingEnach, tvEVSubHeadingEnach, tvEVWhyEnach, tvLinkInfo, vHLine1, vHLine2);
    }
    // Lookups run in field order, so only the first absent ID is reported: with cbATM and
    // tvLinkInfo both missing, the message names cbATM. getResourceName returns the
    // package:type/entry form, such as com.evmezo.creation_plan:id/cbATM.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
