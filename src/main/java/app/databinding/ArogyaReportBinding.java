/*
 * Holds typed references to the views of the activity_arogya_report layout, so callers reach each
 * view through a field instead of repeated id lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind can also be called directly on a tree inflated elsewhere.
 * It resolves every required id beneath that root and passes the results, in a fixed order, to the
 * constructor. If any id is absent, bind throws before a binding exists, so a binding returned by
 * bind has every field filled from the tree. An instance keeps no state beyond these references
 * and changes nothing in the views itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;


/**
 * Every field is public final, set once by the constructor and never reassigned, so the references
 * stay fixed for the binding's life; a view later removed from the tree at runtime is still
 * referenced here.
 */
public final class ArogyaReportBinding {
  /**
   * Root of the inflated layout. bind casts the tree root to RelativeLayout only after all child
   * lookups have passed, so a root of another type fails with a ClassCastException at that point.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Seven TableLayout fields follow. The binding only holds references to them; nothing in this
   * class adds or removes rows, so any rows come from the layout or from callers.
   */
  @NonNull
  public final TableLayout arogyaAllBenefitTable;

  @NonNull
  public final TableLayout arogyaBenefitFinalTable;

  @NonNull
  public final TableLayout arogyaMedReqTable;

  @NonNull
  public final TableLayout arogyaMemberRepTable;

  @NonNull
  public final TableLayout arogyaPremiumHeadingTable;

  @NonNull
  public final TableLayout arogyaPremiumRepTable;

  @NonNull
  public final TableLayout arogyaPremiumTotalTable;

  /**
   * The only FloatingActionButton reference. The binding registers no listener on it, so any click
   * handling has to be set by the caller.
   */
  @NonNull
  public final FloatingActionButton btFabArogya;

  /**
   * The crd, icon, tvH and tvT groups each use the same thirteen suffixes, AHCB through QCF, with
   * one field per suffix per group. Keeping the pattern for a new suffix therefore means four
   * fields, four lookups in bind and four constructor arguments.
   */
  @NonNull
  public final CardView crdAHCB;

  @NonNull
  public final CardView crdASB;

  @NonNull
  public final CardView crdDCP;

  @NonNull
  public final CardView crdEHB;

  @NonNull
  public final CardView crdHCB;

  @NonNull
  public final CardView crdHCUB;

  @NonNull
  public final CardView crdMMB;

  @NonNull
  public final CardView crdMRB;

  @NonNull
  public final CardView crdMSB;

  @NonNull
  public final CardView crdNCB;

  @NonNull
  public final CardView crdOSB;

  @NonNull
  public final CardView crdPWB;

  @NonNull
  public final CardView crdQCF;

  /**
   * The only LinearLayout reference. bind casts the view with id features_layout to LinearLayout,
   * so changing that element's type in the layout breaks the cast.
   */
  @NonNull
  public final LinearLayout featuresLayout;

  /**
   * Circular image views: one per shared suffix, plus the profile icon below, for fourteen fields
   * of this type.
   */
  @NonNull
  public final CircleImageView iconAHCB;

  @NonNull
  public final CircleImageView iconASB;

  /**
   * This field sorts between iconASB and iconDCP because fields, parameters and lookups are
   * ordered by name, with upper-case letters before lower-case ones ('S' in iconASB before 'r' in
   * iconArogya).
   */
  @NonNull
  public final CircleImageView iconArogyaReportProfile;

  @NonNull
  public final CircleImageView iconDCP;

  @NonNull
  public final CircleImageView iconEHB;

  @NonNull
  public final CircleImageView iconHCB;

  @NonNull
  public final CircleImageView iconHCUB;

  @NonNull
  public final CircleImageView iconMMB;

  @NonNull
  public final CircleImageView iconMRB;

  @NonNull
  public final CircleImageView iconMSB;

  @NonNull
  public final CircleImageView iconNCB;

  @NonNull
  public final CircleImageView iconOSB;

  @NonNull
  public final CircleImageView iconPWB;

  @NonNull
  public final CircleImageView iconQCF;

  /**
   * Seven plain ImageView fields. bind casts these ids to ImageView, so retyping one of them in
   * the layout to an unrelated view class fails at that cast.
   */
  @NonNull
  public final ImageView iconReportIntro;

  @NonNull
  public final ImageView iconReportPlanDesc;

  @NonNull
  public final ImageView iconReportPlanDesc2;

  @NonNull
  public final ImageView iconReportPlanDesc3;

  @NonNull
  public final ImageView iconReportPlanDesc4;

  @NonNull
  public final ImageView imgBenefits;

  @NonNull
  public final ImageView imgSummary;

  /**
   * Text views outside the suffix groups. The binding sets no text on any of them, so whatever
   * they show comes from the layout or from callers.
   */
  @NonNull
  public final TextView tvARep1;

  @NonNull
  public final TextView tvARep2;

  @NonNull
  public final TextView tvARep3;

  @NonNull
  public final TextView tvARepAllTableHead;

  @NonNull
  public final TextView tvARepFinalTableHead;

  @NonNull
  public final TextView tvARepHead;

  @NonNull
  public final TextView tvARepMedReqTableHead;

  @NonNull
  public final TextView tvARepPlanDesc1;

  @NonNull
  public final TextView tvARepPlanDesc2;

  @NonNull
  public final TextView tvARepPlanDesc3;

  @NonNull
  public final TextView tvARepPlanDesc4;

  @NonNull
  public final TextView tvARepPlanDesc5;

  @NonNull
  public final TextView tvARepSubHead;

  @NonNull
  public final TextView tvArogyaProfile1;

  @NonNull
  public final TextView tvBenefitHead;

  @NonNull
  public final TextView tvCProfileEdit;

  /**
   * tvH fields, one per shared suffix. Their ids have the form tvH_<suffix>, and the underscore is
   * dropped in the field name, so tvH_AHCB becomes tvHAHCB.
   */
  @NonNull
  public final TextView tvHAHCB;

  @NonNull
  public final TextView tvHASB;

  @NonNull
  public final TextView tvHDCP;

  @NonNull
  public final TextView tvHEHB;

  @NonNull
  public final TextView tvHHCB;

  @NonNull
  public final TextView tvHHCUB;

  @NonNull
  public final TextView tvHMMB;

  @NonNull
  public final TextView tvHMRB;

  @NonNull
  public final TextView tvHMSB;

  @NonNull
  public final TextView tvHNCB;

  @NonNull
  public final TextView tvHOSB;

  @NonNull
  public final TextView tvHPWB;

  @NonNull
  public final TextView tvHQCF;

  /**
   * The tvT fields mirror the tvH set suffix for suffix. tvTQCF is both the last field and the
   * last lookup in bind.
   */
  @NonNull
  public final TextView tvTAHCB;

  @NonNull
  public final TextView tvTASB;

  @NonNull
  public final TextView tvTDCP;

  @NonNull
  public final TextView tvTEHB;

  @NonNull
  public final TextView tvTHCB;

  @NonNull
  public final TextView tvTHCUB;

  @NonNull
  public final TextView tvTMMB;

  @NonNull
  public final TextView tvTMRB;

  @NonNull
  public final TextView tvTMSB;

  @NonNull
  public final TextView tvTNCB;

  @NonNull
  public final TextView tvTOSB;

  @NonNull
  public final TextView tvTPWB;

  @NonNull
  public final TextView tvTQCF;

  public ArogyaReportBinding(@NonNull RelativeLayout rootView,
      @NonNull TableLayout arogyaAllBenefitTable, @NonNull TableLayout arogyaBenefitFinalTable,
      @NonNull TableLayout arogyaMedReqTable, @NonNull TableLayout arogyaMemberRepTable,
      @NonNull TableLayout arogyaPremiumHeadingTable, @NonNull TableLayout arogyaPremiumRepTable,
      @NonNull TableLayout arogyaPremiumTotalTable, @NonNull FloatingActionButton btFabArogya,
      @NonNull CardView crdAHCB, @NonNull CardView crdASB, @NonNull CardView crdDCP,
      @NonNull CardView crdEHB, @NonNull CardView crdHCB, @NonNull CardView crdHCUB,
      @NonNull CardView crdMMB, @NonNull CardView crdMRB, @NonNull CardView crdMSB,
      @NonNull CardView crdNCB, @NonNull CardView crdOSB, @NonNull CardView crdPWB,
      @NonNull CardView crdQCF, @NonNull LinearLayout featuresLayout,
      @NonNull CircleImageView iconAHCB, @NonNull CircleImageView iconASB,
      @NonNull CircleImageView iconArogyaReportProfile, @NonNull CircleImageView iconDCP,
      @NonNull CircleImageView iconEHB, @NonNull CircleImageView iconHCB,
      @NonNull CircleImageView iconHCUB, @NonNull CircleImageView iconMMB,
      @NonNull CircleImageView iconMRB, @NonNull CircleImageView iconMSB,
      @NonNull CircleImageView iconNCB, @NonNull CircleImageView iconOSB,
      @NonNull CircleImageView iconPWB, @NonNull CircleImageView iconQCF,
      @NonNull ImageView iconReportIntro, @NonNull ImageView iconReportPlanDesc,
      @NonNull ImageView iconReportPlanDesc2, @NonNull ImageView iconReportPlanDesc3,
      @NonNull ImageView iconReportPlanDesc4, @NonNull ImageView imgBenefits,
      @NonNull ImageView imgSummary, @NonNull TextView tvARep1, @NonNull TextView tvARep2,
      @NonNull TextView tvARep3, @NonNull TextView tvARepAllTableHead,
      @NonNull TextView tvARepFinalTableHead, @NonNull TextView tvARepHead,
      @NonNull TextView tvARepMedReqTableHead, @NonNull TextView tvARepPlanDesc1,
      @NonNull TextView tvARepPlanDesc2, @NonNull TextView tvARepPlanDesc3,
      @NonNull TextView tvARepPlanDesc4, @NonNull TextView tvARepPlanDesc5,
      @NonNull TextView tvARepSubHead, @NonNull TextView tvArogyaProfile1,
      @NonNull TextView tvBenefitHead, @NonNull TextView tvCProfileEdit, @NonNull TextView tvHAHCB,
      @NonNull TextView tvHASB, @NonNull TextView tvHDCP, @NonNull TextView tvHEHB,
      @NonNull TextView tvHHCB, @NonNull TextView tvHHCUB, @NonNull TextView tvHMMB,
      @NonNull TextView tvHMRB, @NonNull TextView tvHMSB, @NonNull TextView tvHNCB,
      @NonNull TextView tvHOSB, @NonNull TextView tvHPWB, @NonNull TextView tvHQCF,
      @NonNull TextView tvTAHCB, @NonNull TextView tvTASB, @NonNull TextView tvTDCP,
      @NonNull TextView tvTEHB, @NonNull TextView tvTHCB, @NonNull TextView tvTHCUB,
      @NonNull TextView tvTMMB, @NonNull TextView tvTMRB, @NonNull TextView tvTMSB,
      @NonNull TextView tvTNCB, @NonNull TextView tvTOSB, @NonNull TextView tvTPWB,
      @NonNull TextView tvTQCF) {
    // Assignments follow parameter order. Each final field must be assigned exactly once in this
    // constructor, or the class does not compile.
    this.rootView = rootView;
    this.arogyaAllBenefitTable = arogyaAllBenefitTable;
    this.arogyaBenefitFinalTable = arogyaBenefitFinalTable;
    this.arogyaMedReqTable = arogyaMedReqTable;
    this.arogyaMemberRepTable = arogyaMemberRepTable;
    this.arogyaPremiumHeadingTable = arogyaPremiumHeadingTable;
    this.arogyaPremiumRepTable = arogyaPremiumRepTable;
    this.arogyaPremiumTotalTable = arogyaPremiumTotalTable;
    this.btFabArogya = btFabArogya;
    this.crdAHCB = crdAHCB;
    this.crdASB = crdASB;
    this.crdDCP = crdDCP;
    this.crdEHB = crdEHB;
    this.crdHCB = crdHCB;
    this.crdHCUB = crdHCUB;
    this.crdMMB = crdMMB;
    this.crdMRB = crdMRB;
    this.crdMSB = crdMSB;
    this.crdNCB = crdNCB;
    this.crdOSB = crdOSB;
    this.crdPWB = crdPWB;
    this.crdQCF = crdQCF;
    this.featuresLayout = featuresLayout;
    this.iconAHCB = iconAHCB;
    this.iconASB = iconASB;
    this.iconArogyaReportProfile = iconArogyaReportProfile;
    this.iconDCP = iconDCP;
    this.iconEHB = iconEHB;
    this.iconHCB = iconHCB;
    this.iconHCUB = iconHCUB;
    this.iconMMB = iconMMB;
    this.iconMRB = iconMRB;
    this.iconMSB = iconMSB;
    this.iconNCB = iconNCB;
    this.iconOSB = iconOSB;
    this.iconPWB = iconPWB;
    this.iconQCF = iconQCF;
    this.iconReportIntro = iconReportIntro;
    this.iconReportPlanDesc = iconReportPlanDesc;
    this.iconReportPlanDesc2 = iconReportPlanDesc2;
    this.iconReportPlanDesc3 = iconReportPlanDesc3;
    this.iconReportPlanDesc4 = iconReportPlanDesc4;
    this.imgBenefits = imgBenefits;
    this.imgSummary = imgSummary;
    this.tvARep1 = tvARep1;
    this.tvARep2 = tvARep2;
    this.tvARep3 = tvARep3;
    this.tvARepAllTableHead = tvARepAllTableHead;
    this.tvARepFinalTableHead = tvARepFinalTableHead;
    this.tvARepHead = tvARepHead;
    this.tvARepMedReqTableHead = tvARepMedReqTableHead;
    this.tvARepPlanDesc1 = tvARepPlanDesc1;
    this.tvARepPlanDesc2 = tvARepPlanDesc2;
    this.tvARepPlanDesc3 = tvARepPlanDesc3;
    this.tvARepPlanDesc4 = tvARepPlanDesc4;
    this.tvARepPlanDesc5 = tvARepPlanDesc5;
    this.tvARepSubHead = tvARepSubHead;
    this.tvArogyaProfile1 = tvArogyaProfile1;
    this.tvBenefitHead = tvBenefitHead;
    this.tvCProfileEdit = tvCProfileEdit;
    this.tvHAHCB = tvHAHCB;
    this.tvHASB = tvHASB;
    this.tvHDCP = tvHDCP;
    this.tvHEHB = tvHEHB;
    this.tvHHCB = tvHHCB;
    this.tvHHCUB = tvHHCUB;
    this.tvHMMB = tvHMMB;
    this.tvHMRB = tvHMRB;
    this.tvHMSB = tvHMSB;
    this.tvHNCB = tvHNCB;
    this.tvHOSB = tvHOSB;
    this.tvHPWB = tvHPWB;
    this.tvHQCF = tvHQCF;
    this.tvTAHCB = tvTAHCB;
    this.tvTASB = tvTASB;
    this.tvTDCP = tvTDCP;
    this.tvTEHB = tvTEHB;
    this.tvTHCB = tvTHCB;
    this.tvTHCUB = tvTHCUB;
    this.tvTMMB = tvTMMB;
    this.tvTMRB = tvTMRB;
    this.tvTMSB = tvTMSB;
    this.tvTNCB = tvTNCB;
    this.tvTOSB = tvTOSB;
    this.tvTPWB = tvTPWB;
    this.tvTQCF = tvTQCF;
  }

  /**
   * Returns the root typed as a plain View by delegating to getRootLayout, so both accessors hand
   * back the same object. Callers that need RelativeLayout methods can use getRootLayout and skip
   * a cast.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. The root therefore gets no layout params from a
   * container, and the caller must place getRoot() in a hierarchy itself, for example as an
   * activity's content view.
   */
  @NonNull
  public static ArogyaReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent supplies layout params for the root, and attachToParent decides whether the root
   * is added to parent. When attachToParent is true, parent must be non-null, because addView is
   * then called on it directly.
   */
  @NonNull
  public static ArogyaReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself. With a non-null parent, the
    // inflater still builds the root's layout params from parent, so the view added below carries
    // params that parent accepts.
    View root = inflater.inflate(R.layout.activity_arogya_report, parent, false);
    // Attaching happens here, before bind runs. addView(View) places the root after parent's
    // existing children, and a bind failure below leaves the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached; a missing id throws from here up
    // to the inflate caller.
    return bind(root);
  }

  /**
   * Binds to a tree that is already inflated. Every view listed here is required. The first one
   * for which ViewBindings.findChildViewById returns null aborts the whole bind, and no binding is
   * returned.
   */
  @NonNull
  public static ArogyaReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the reporting code below, skipping
    // the return inside it; control reaches that return only when all lookups pass. The label
    // shares its name with the String declared after the block, which Java allows because labels
    // and variables live in separate namespaces.
    missingId: {
      // Lookups run in field-name order, so the first missing id in that order is the one
      // reported. For example, if both tvH_DCP and tvT_QCF are absent, the tvH_DCP lookup fails
      // first and the message names it, never tvT_QCF.
      id = R.id.arogya_all_benefit_table;
      // Nothing checks the cast against the layout. If this id exists but belongs to a view of
      // another class, a ClassCastException is thrown here instead of the missing-view
      // NullPointerException.
      TableLayout arogyaAllBenefitTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (arogyaAllBenefitTable == null) {
        break missingId;
      }

      id = R.id.arogya_benefit_final_table;
      TableLayout arogyaBenefitFinalTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (arogyaBenefitFinalTable == null) {
        break missingId;
      }

      // This is the one table id with mixed case. The lookup uses the id exactly as declared in
      // R.id, and the field name turns medReq into MedReq.
      id = R.id.arogya_medReq_table;
      TableLayout arogyaMedReqTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (arogyaMedReqTable == null) {
        break missingId;
      }

      id = R.id.arogya_member_rep_table;
      TableLayout arogyaMemberRepTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (arogyaMemberRepTable == null) {
        break missingId;
      }

      id = R.id.arogya_premium_heading_table;
      TableLayout arogyaPremiumHeadingTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (arogyaPremiumHeadingTable == null) {
        break missingId;
      }

      id = R.id.arogya_premium_rep_table;
      TableLayout arogyaPremiumRepTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (arogyaPremiumRepTable == null) {
        break missingId;
      }

      id = R.id.arogya_premium_total_table;
      TableLayout arogyaPremiumTotalTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (arogyaPremiumTotalTable == null) {
        break missingId;
      }

      // The id btFab_arogya mixes case and an underscore. The field name drops each underscore and
      // capitalises the following letter, the same rule used for every id in this method.
      id = R.id.btFab_arogya;
      FloatingActionButton btFabArogya = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btFabArogya == null) {
        break missingId;
      }

      // The thirteen card lookups run in suffix order, AHCB to QCF. The icon, tvH and tvT lookups
      // below repeat that suffix order.
      id = R.id.crdAHCB;
      CardView crdAHCB = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdAHCB == null) {
        break missingId;
      }

      id = R.id.crdASB;
      CardView crdASB = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdASB == null) {
        break missingId;
      }

      id = R.id.crdDCP;
      CardView crdDCP = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdDCP == null) {
        break missingId;
      }

      id = R.id.crdEHB;
      CardView crdEHB = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdEHB == null) {
        break missingId;
      }

      id = R.id.crdHCB;
      CardView crdHCB = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdHCB == null) {
        break missingId;
      }

      id = R.id.crdHCUB;
      CardView crdHCUB = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdHCUB == null) {
        break missingId;
      }

      id = R.id.crdMMB;
      CardView crdMMB = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdMMB == null) {
        break missingId;
      }

      id = R.id.crdMRB;
      CardView crdMRB = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdMRB == null) {
        break missingId;
      }

      id = R.id.crdMSB;
      CardView crdMSB = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdMSB == null) {
        break missingId;
      }

      id = R.id.crdNCB;
      CardView crdNCB = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdNCB == null) {
        break missingId;
      }

      id = R.id.crdOSB;
      CardView crdOSB = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdOSB == null) {
        break missingId;
      }

      id = R.id.crdPWB;
      CardView crdPWB = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdPWB == null) {
        break missingId;
      }

      id = R.id.crdQCF;
      CardView crdQCF = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdQCF == null) {
        break missingId;
      }

      // features_layout is checked after the cards and before the icons only because of name
      // order; its position here carries no layout meaning.
      id = R.id.features_layout;
      LinearLayout featuresLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (featuresLayout == null) {
        break missingId;
      }

      id = R.id.iconAHCB;
      CircleImageView iconAHCB = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconAHCB == null) {
        break missingId;
      }

      id = R.id.iconASB;
      CircleImageView iconASB = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconASB == null) {
        break missingId;
      }

      // This id is lower case with underscores, while its neighbours are iconASB-style ids. Its
      // lookup still sits where its field name, iconArogyaReportProfile, sorts.
      id = R.id.icon_arogya_report_profile;
      CircleImageView iconArogyaReportProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconArogyaReportProfile == null) {
        break missingId;
      }

      id = R.id.iconDCP;
      CircleImageView iconDCP = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconDCP == null) {
        break missingId;
      }

      id = R.id.iconEHB;
      CircleImageView iconEHB = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconEHB == null) {
        break missingId;
      }

      id = R.id.iconHCB;
      CircleImageView iconHCB = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconHCB == null) {
        break missingId;
      }

      id = R.id.iconHCUB;
      CircleImageView iconHCUB = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconHCUB == null) {
        break missingId;
      }

      id = R.id.iconMMB;
      CircleImageView iconMMB = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconMMB == null) {
        break missingId;
      }

      id = R.id.iconMRB;
      CircleImageView iconMRB = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconMRB == null) {
        break missingId;
      }

      id = R.id.iconMSB;
      CircleImageView iconMSB = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconMSB == null) {
        break missingId;
      }

      id = R.id.iconNCB;
      CircleImageView iconNCB = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconNCB == null) {
        break missingId;
      }

      id = R.id.iconOSB;
      CircleImageView iconOSB = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconOSB == null) {
        break missingId;
      }

      id = R.id.iconPWB;
      CircleImageView iconPWB = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconPWB == null) {
        break missingId;
      }

      id = R.id.iconQCF;
      CircleImageView iconQCF = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconQCF == null) {
        break missingId;
      }

      // From here the lookups cast to ImageView rather than CircleImageView. The seven plain image
      // ids are checked in name order, ending with img_summary.
      id = R.id.icon_report_intro;
      ImageView iconReportIntro = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconReportIntro == null) {
        break missingId;
      }

      id = R.id.icon_report_plan_desc;
      ImageView iconReportPlanDesc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconReportPlanDesc == null) {
        break missingId;
      }

      id = R.id.icon_report_plan_desc_2;
      ImageView iconReportPlanDesc2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconReportPlanDesc2 == null) {
        break missingId;
      }

      id = R.id.icon_report_plan_desc_3;
      ImageView iconReportPlanDesc3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconReportPlanDesc3 == null) {
        break missingId;
      }

      id = R.id.icon_report_plan_desc_4;
      ImageView iconReportPlanDesc4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconReportPlanDesc4 == null) {
        break missingId;
      }

      id = R.id.img_benefits;
      ImageView imgBenefits = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBenefits == null) {
        break missingId;
      }

      id = R.id.img_summary;
      ImageView imgSummary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSummary == null) {
        break missingId;
      }

      // Text view lookups start here. Fields beginning tvA, tvB and tvC come before the tvH and
      // tvT groups, again by name order.
      id = R.id.tv_a_rep_1;
      TextView tvARep1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvARep1 == null) {
        break missingId;
      }

      id = R.id.tv_a_rep_2;
      TextView tvARep2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvARep2 == null) {
        break missingId;
      }

      id = R.id.tv_a_rep_3;
      TextView tvARep3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvARep3 == null) {
        break missingId;
      }

      id = R.id.tv_a_rep_all_table_head;
      TextView tvARepAllTableHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvARepAllTableHead == null) {
        break missingId;
      }

      id = R.id.tv_a_rep_final_table_head;
      TextView tvARepFinalTableHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvARepFinalTableHead == null) {
        break missingId;
      }

      id = R.id.tv_a_rep_head;
      TextView tvARepHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvARepHead == null) {
        break missingId;
      }

      id = R.id.tv_a_rep_medReq_table_head;
      TextView tvARepMedReqTableHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvARepMedReqTableHead == null) {
        break missingId;
      }

      id = R.id.tv_a_rep_plan_desc_1;
      TextView tvARepPlanDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvARepPlanDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_a_rep_plan_desc_2;
      TextView tvARepPlanDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvARepPlanDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_a_rep_plan_desc_3;
      TextView tvARepPlanDesc3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvARepPlanDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_a_rep_plan_desc_4;
      TextView tvARepPlanDesc4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvARepPlanDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_a_rep_plan_desc_5;
      TextView tvARepPlanDesc5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvARepPlanDesc5 == null) {
        break missingId;
      }

      id = R.id.tv_a_rep_sub_head;
      TextView tvARepSubHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvARepSubHead == null) {
        break missingId;
      }

      // tv_arogya_profile_1 is looked up after every tv_a_rep id because its field,
      // tvArogyaProfile1, has a lower-case r where theirs have an upper-case R.
      id = R.id.tv_arogya_profile_1;
      TextView tvArogyaProfile1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArogyaProfile1 == null) {
        break missingId;
      }

      id = R.id.tv_benefit_head;
      TextView tvBenefitHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitHead == null) {
        break missingId;
      }

      // The single-letter segments c and a in these ids become capitals C and A in the field
      // names. tvCProfileEdit is the last text view before the tvH group.
      id = R.id.tv_c_profile_edit;
      TextView tvCProfileEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCProfileEdit == null) {
        break missingId;
      }

      // tvH lookups: ids tvH_<suffix> map to fields tvH<suffix>, thirteen in all, in the shared
      // suffix order.
      id = R.id.tvH_AHCB;
      TextView tvHAHCB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHAHCB == null) {
        break missingId;
      }

      id = R.id.tvH_ASB;
      TextView tvHASB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHASB == null) {
        break missingId;
      }

      id = R.id.tvH_DCP;
      TextView tvHDCP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHDCP == null) {
        break missingId;
      }

      id = R.id.tvH_EHB;
      TextView tvHEHB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHEHB == null) {
        break missingId;
      }

      id = R.id.tvH_HCB;
      TextView tvHHCB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHHCB == null) {
        break missingId;
      }

      id = R.id.tvH_HCUB;
      TextView tvHHCUB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHHCUB == null) {
        break missingId;
      }

      id = R.id.tvH_MMB;
      TextView tvHMMB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHMMB == null) {
        break missingId;
      }

      id = R.id.tvH_MRB;
      TextView tvHMRB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHMRB == null) {
        break missingId;
      }

      id = R.id.tvH_MSB;
      TextView tvHMSB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHMSB == null) {
        break missingId;
      }

      id = R.id.tvH_NCB;
      TextView tvHNCB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHNCB == null) {
        break missingId;
      }

      id = R.id.tvH_OSB;
      TextView tvHOSB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHOSB == null) {
        break missingId;
      }

      id = R.id.tvH_PWB;
      TextView tvHPWB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHPWB == null) {
        break missingId;
      }

      id = R.id.tvH_QCF;
      TextView tvHQCF = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHQCF == null) {
        break missingId;
      }

      // tvT lookups mirror the tvH ones above, with the same thirteen suffixes in the same order.
      id = R.id.tvT_AHCB;
      TextView tvTAHCB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTAHCB == null) {
        break missingId;
      }

      id = R.id.tvT_ASB;
      TextView tvTASB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTASB == null) {
        break missingId;
      }

      id = R.id.tvT_DCP;
      TextView tvTDCP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTDCP == null) {
        break missingId;
      }

      id = R.id.tvT_EHB;
      TextView tvTEHB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTEHB == null) {
        break missingId;
      }

      id = R.id.tvT_HCB;
      TextView tvTHCB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTHCB == null) {
        break missingId;
      }

      id = R.id.tvT_HCUB;
      TextView tvTHCUB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTHCUB == null) {
        break missingId;
      }

      id = R.id.tvT_MMB;
      TextView tvTMMB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTMMB == null) {
        break missingId;
      }

      id = R.id.tvT_MRB;
      TextView tvTMRB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTMRB == null) {
        break missingId;
      }

      id = R.id.tvT_MSB;
      TextView tvTMSB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTMSB == null) {
        break missingId;
      }

      id = R.id.tvT_NCB;
      TextView tvTNCB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTNCB == null) {
        break missingId;
      }

      id = R.id.tvT_OSB;
      TextView tvTOSB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTOSB == null) {
        break missingId;
      }

      id = R.id.tvT_PWB;
      TextView tvTPWB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTPWB == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local holds a non-null view and control
      // falls through to the return.
      id = R.id.tvT_QCF;
      TextView tvTQCF = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTQCF == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. Arguments are listed in the constructor's
      // parameter order, which must be kept in step when a view is added or removed.
      return new ArogyaReportBinding((RelativeLayout) rootView, arogyaAllBenefitTable,
          arogyaBenefitFinalTable, arogyaMedReqTable, arogyaMemberRepTable,
          arogyaPremiumHeadingTable, arogyaPremiumRepTable, arogyaPremiumTotalTable, btFabArogya,
          crdAHCB, crdASB, crdDCP, crdEHB, crdHCB, crdHCUB, crdMMB, crdMRB, crdMSB, crdNCB, crdOSB,
          crdPWB, crdQCF, featuresLayout, iconAHCB, iconASB, iconArogyaReportProfile, iconDCP,
          iconEHB, iconHCB, iconHCUB, iconMMB, iconMRB, iconMSB, iconNCB, iconOSB, iconPWB, iconQCF,
          iconReportIntro, iconReportPlanDesc, iconReportPlanDesc2, iconReportPlanDesc3,
          iconReportPlanDesc4, imgBenefits, imgSummary, tvARep1, tvARep2, tvARep3, tvARepAllTableHead,
          tvARepFinalTableHead, tvARepHead, tvARepMedReqTableHead, tvARepPlanDesc1, tvARepPlanDesc2,
          tvARepPlanDesc3, tvARepPlanDesc4, tvARepPlanDesc5, tvARepSubHead, tvArogyaProfile1,
          tvBenefitHead, tvCProfileEdit, tvHAHCB, tvHASB, tvHDCP, tvHEHB, tvHHCB, tvHHCUB, tvHMMB,
          tvHMRB, tvHMSB, tvHNCB, tvHOSB, tvHPWB, tvHQCF, tvTAHCB, tvTASB, tvTDCP, tvTEHB, tvTHCB,
          tvTHCUB, tvTMMB, tvTMRB, tvTMSB, tvTNCB, tvTOSB, tvTPWB, tvTQCF);
    }
    // Reached only through a break. id still holds the resource id of the failed lookup, and
    // getResourceName turns it into the package:type/entry form, for example one ending in
    // id/tvH_DCP, so the message names the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of bind and inflate never receive a
    // partly filled binding. The message is the fixed prefix joined with the resource name by
    // concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
