/*
 * Holds direct references to the views of the activity_withdrawn_plan_report layout, so callers
 * can fill in a withdrawn plan's report without looking views up by id again. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up each of the 84 child ids
 * under that root in a fixed order, and only when every one is found does it pass them, with the
 * root, to the constructor. A missing id stops the lookup and throws a NullPointerException that
 * names the resource, so a constructed binding never holds a null view. All fields are final and
 * set once; the class only stores references and never sets text, visibility or data on any view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;

/**
 * Binding for activity_withdrawn_plan_report: a withdrawn plan's description, features and benefit rows.
 */
public final class WithdrawnPlanReportBinding implements ViewBinding {
  /**
   * Top of the inflated layout: bind casts the view it is given to ScrollView and keeps it here,
   * getRoot returns it, and every other field is a view found somewhere beneath it.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * The ftrLayout containers run from 1 to 9 only, while the MatBenLayout and salFtrLayout groups
   * run from 1 to 10, so code that walks these groups by index must not assume they have the same
   * length.
   */
  @NonNull
  public final LinearLayout ftrLayout1;

  @NonNull
  public final LinearLayout ftrLayout2;

  @NonNull
  public final LinearLayout ftrLayout3;

  @NonNull
  public final LinearLayout ftrLayout4;

  @NonNull
  public final LinearLayout ftrLayout5;

  @NonNull
  public final LinearLayout ftrLayout6;

  @NonNull
  public final LinearLayout ftrLayout7;

  @NonNull
  public final LinearLayout ftrLayout8;

  @NonNull
  public final LinearLayout ftrLayout9;

  /**
   * Declared in the order 1, 10, 2 … 9, which is how the names sort as text; the constructor
   * parameters and the lookups in bind use the same order, and keeping all three in step avoids
   * passing a view into the wrong field.
   */
  @NonNull
  public final LinearLayout MatBenLayout1;

  @NonNull
  public final LinearLayout MatBenLayout10;

  @NonNull
  public final LinearLayout MatBenLayout2;

  @NonNull
  public final LinearLayout MatBenLayout3;

  @NonNull
  public final LinearLayout MatBenLayout4;

  @NonNull
  public final LinearLayout MatBenLayout5;

  @NonNull
  public final LinearLayout MatBenLayout6;

  @NonNull
  public final LinearLayout MatBenLayout7;

  @NonNull
  public final LinearLayout MatBenLayout8;

  @NonNull
  public final LinearLayout MatBenLayout9;

  /**
   * Ten containers numbered 1 to 10, in the same text-sorted order (1, 10, 2 … 9) as the other
   * numbered groups.
   */
  @NonNull
  public final LinearLayout salFtrLayout1;

  @NonNull
  public final LinearLayout salFtrLayout10;

  @NonNull
  public final LinearLayout salFtrLayout2;

  @NonNull
  public final LinearLayout salFtrLayout3;

  @NonNull
  public final LinearLayout salFtrLayout4;

  @NonNull
  public final LinearLayout salFtrLayout5;

  @NonNull
  public final LinearLayout salFtrLayout6;

  @NonNull
  public final LinearLayout salFtrLayout7;

  @NonNull
  public final LinearLayout salFtrLayout8;

  @NonNull
  public final LinearLayout salFtrLayout9;

  /**
   * Two single TextViews with no numbered partners; bind looks them up after the LinearLayouts and
   * before the numbered TextViews.
   */
  @NonNull
  public final TextView tvBenefitExampleHeader;

  @NonNull
  public final TextView tvBenefitParameters;

  /**
   * Each number from 1 to 10 has one tvMatBenLabel, one tvMatBenValue and one MatBenLayout field;
   * the binding does not link them to each other, so any pairing comes only from their shared
   * suffix and from the layout.
   */
  @NonNull
  public final TextView tvMatBenLabel1;

  @NonNull
  public final TextView tvMatBenLabel10;

  @NonNull
  public final TextView tvMatBenLabel2;

  @NonNull
  public final TextView tvMatBenLabel3;

  @NonNull
  public final TextView tvMatBenLabel4;

  @NonNull
  public final TextView tvMatBenLabel5;

  @NonNull
  public final TextView tvMatBenLabel6;

  @NonNull
  public final TextView tvMatBenLabel7;

  @NonNull
  public final TextView tvMatBenLabel8;

  @NonNull
  public final TextView tvMatBenLabel9;

  /**
   * Value fields for the same ten numbers as the label fields above, held as separate references
   * so each one's text can be set on its own.
   */
  @NonNull
  public final TextView tvMatBenValue1;

  @NonNull
  public final TextView tvMatBenValue10;

  @NonNull
  public final TextView tvMatBenValue2;

  @NonNull
  public final TextView tvMatBenValue3;

  @NonNull
  public final TextView tvMatBenValue4;

  @NonNull
  public final TextView tvMatBenValue5;

  @NonNull
  public final TextView tvMatBenValue6;

  @NonNull
  public final TextView tvMatBenValue7;

  @NonNull
  public final TextView tvMatBenValue8;

  @NonNull
  public final TextView tvMatBenValue9;

  /**
   * Nine description TextViews, numbered 1 to 9 like the ftrLayout group rather than 1 to 10 like
   * the other numbered groups.
   */
  @NonNull
  public final TextView tvPlanDesc1;

  @NonNull
  public final TextView tvPlanDesc2;

  @NonNull
  public final TextView tvPlanDesc3;

  @NonNull
  public final TextView tvPlanDesc4;

  @NonNull
  public final TextView tvPlanDesc5;

  @NonNull
  public final TextView tvPlanDesc6;

  @NonNull
  public final TextView tvPlanDesc7;

  @NonNull
  public final TextView tvPlanDesc8;

  @NonNull
  public final TextView tvPlanDesc9;

  /**
   * Ten label TextViews in the text-sorted order 1, 10, 2 … 9, matching the count of the
   * salFtrLayout containers.
   */
  @NonNull
  public final TextView tvSalFtrLabel1;

  @NonNull
  public final TextView tvSalFtrLabel10;

  @NonNull
  public final TextView tvSalFtrLabel2;

  @NonNull
  public final TextView tvSalFtrLabel3;

  @NonNull
  public final TextView tvSalFtrLabel4;

  @NonNull
  public final TextView tvSalFtrLabel5;

  @NonNull
  public final TextView tvSalFtrLabel6;

  @NonNull
  public final TextView tvSalFtrLabel7;

  @NonNull
  public final TextView tvSalFtrLabel8;

  @NonNull
  public final TextView tvSalFtrLabel9;

  /**
   * Ten value TextViews, the counterparts by suffix of the tvSalFtrLabel fields above.
   */
  @NonNull
  public final TextView tvSalFtrValue1;

  @NonNull
  public final TextView tvSalFtrValue10;

  @NonNull
  public final TextView tvSalFtrValue2;

  @NonNull
  public final TextView tvSalFtrValue3;

  @NonNull
  public final TextView tvSalFtrValue4;

  @NonNull
  public final TextView tvSalFtrValue5;

  @NonNull
  public final TextView tvSalFtrValue6;

  @NonNull
  public final TextView tvSalFtrValue7;

  @NonNull
  public final TextView tvSalFtrValue8;

  @NonNull
  public final TextView tvSalFtrValue9;

  /**
   * Four header TextViews that come last in the field list, in the constructor and in the lookups
   * in bind.
   */
  @NonNull
  public final TextView tvWithdrawnPlanDate;

  @NonNull
  public final TextView tvWithdrawnPlanDesc;

  @NonNull
  public final TextView tvWithdrawnPlanName;

  @NonNull
  public final TextView tvWithdrawnPlanNo;

  public WithdrawnPlanReportBinding(@NonNull ScrollView rootView, @NonNull LinearLayout ftrLayout1,
      @NonNull LinearLayout ftrLayout2, @NonNull LinearLayout ftrLayout3,
      @NonNull LinearLayout ftrLayout4, @NonNull LinearLayout ftrLayout5,
      @NonNull LinearLayout ftrLayout6, @NonNull LinearLayout ftrLayout7,
      @NonNull LinearLayout ftrLayout8, @NonNull LinearLayout ftrLayout9,
      @NonNull LinearLayout MatBenLayout1, @NonNull LinearLayout MatBenLayout10,
      @NonNull LinearLayout MatBenLayout2, @NonNull LinearLayout MatBenLayout3,
      @NonNull LinearLayout MatBenLayout4, @NonNull LinearLayout MatBenLayout5,
      @NonNull LinearLayout MatBenLayout6, @NonNull LinearLayout MatBenLayout7,
      @NonNull LinearLayout MatBenLayout8, @NonNull LinearLayout MatBenLayout9,
      @NonNull LinearLayout salFtrLayout1, @NonNull LinearLayout salFtrLayout10,
      @NonNull LinearLayout salFtrLayout2, @NonNull LinearLayout salFtrLayout3,
      @NonNull LinearLayout salFtrLayout4, @NonNull LinearLayout salFtrLayout5,
      @NonNull LinearLayout salFtrLayout6, @NonNull LinearLayout salFtrLayout7,
      @NonNull LinearLayout salFtrLayout8, @NonNull LinearLayout salFtrLayout9,
      @NonNull TextView tvBenefitExampleHeader, @NonNull TextView tvBenefitParameters,
      @NonNull TextView tvMatBenLabel1, @NonNull TextView tvMatBenLabel10,
      @NonNull TextView tvMatBenLabel2, @NonNull TextView tvMatBenLabel3,
      @NonNull TextView tvMatBenLabel4, @NonNull TextView tvMatBenLabel5,
      @NonNull TextView tvMatBenLabel6, @NonNull TextView tvMatBenLabel7,
      @NonNull TextView tvMatBenLabel8, @NonNull TextView tvMatBenLabel9,
      @NonNull TextView tvMatBenValue1, @NonNull TextView tvMatBenValue10,
      @NonNull TextView tvMatBenValue2, @NonNull TextView tvMatBenValue3,
      @NonNull TextView tvMatBenValue4, @NonNull TextView tvMatBenValue5,
      @NonNull TextView tvMatBenValue6, @NonNull TextView tvMatBenValue7,
      @NonNull TextView tvMatBenValue8, @NonNull TextView tvMatBenValue9,
      @NonNull TextView tvPlanDesc1, @NonNull TextView tvPlanDesc2, @NonNull TextView tvPlanDesc3,
      @NonNull TextView tvPlanDesc4, @NonNull TextView tvPlanDesc5, @NonNull TextView tvPlanDesc6,
      @NonNull TextView tvPlanDesc7, @NonNull TextView tvPlanDesc8, @NonNull TextView tvPlanDesc9,
      @NonNull TextView tvSalFtrLabel1, @NonNull TextView tvSalFtrLabel10,
      @NonNull TextView tvSalFtrLabel2, @NonNull TextView tvSalFtrLabel3,
      @NonNull TextView tvSalFtrLabel4, @NonNull TextView tvSalFtrLabel5,
      @NonNull TextView tvSalFtrLabel6, @NonNull TextView tvSalFtrLabel7,
      @NonNull TextView tvSalFtrLabel8, @NonNull TextView tvSalFtrLabel9,
      @NonNull TextView tvSalFtrValue1, @NonNull TextView tvSalFtrValue10,
      @NonNull TextView tvSalFtrValue2, @NonNull TextView tvSalFtrValue3,
      @NonNull TextView tvSalFtrValue4, @NonNull TextView tvSalFtrValue5,
      @NonNull TextView tvSalFtrValue6, @NonNull TextView tvSalFtrValue7,
      @NonNull TextView tvSalFtrValue8, @NonNull TextView tvSalFtrValue9,
      @NonNull TextView tvWithdrawnPlanDate, @NonNull TextView tvWithdrawnPlanDesc,
      @NonNull TextView tvWithdrawnPlanName, @NonNull TextView tvWithdrawnPlanNo) {
    // Each assignment copies the parameter of the same name, in the same order as the parameter
    // list, so the fields stay final and are never changed after construction.
    this.rootView = rootView;
    this.ftrLayout1 = ftrLayout1;
    this.ftrLayout2 = ftrLayout2;
    this.ftrLayout3 = ftrLayout3;
    this.ftrLayout4 = ftrLayout4;
    this.ftrLayout5 = ftrLayout5;
    this.ftrLayout6 = ftrLayout6;
    this.ftrLayout7 = ftrLayout7;
    this.ftrLayout8 = ftrLayout8;
    this.ftrLayout9 = ftrLayout9;
    this.MatBenLayout1 = MatBenLayout1;
    this.MatBenLayout10 = MatBenLayout10;
    this.MatBenLayout2 = MatBenLayout2;
    this.MatBenLayout3 = MatBenLayout3;
    this.MatBenLayout4 = MatBenLayout4;
    this.MatBenLayout5 = MatBenLayout5;
    this.MatBenLayout6 = MatBenLayout6;
    this.MatBenLayout7 = MatBenLayout7;
    this.MatBenLayout8 = MatBenLayout8;
    this.MatBenLayout9 = MatBenLayout9;
    this.salFtrLayout1 = salFtrLayout1;
    this.salFtrLayout10 = salFtrLayout10;
    this.salFtrLayout2 = salFtrLayout2;
    this.salFtrLayout3 = salFtrLayout3;
    this.salFtrLayout4 = salFtrLayout4;
    this.salFtrLayout5 = salFtrLayout5;
    this.salFtrLayout6 = salFtrLayout6;
    this.salFtrLayout7 = salFtrLayout7;
    this.salFtrLayout8 = salFtrLayout8;
    this.salFtrLayout9 = salFtrLayout9;
    this.tvBenefitExampleHeader = tvBenefitExampleHeader;
    this.tvBenefitParameters = tvBenefitParameters;
    this.tvMatBenLabel1 = tvMatBenLabel1;
    this.tvMatBenLabel10 = tvMatBenLabel10;
    this.tvMatBenLabel2 = tvMatBenLabel2;
    this.tvMatBenLabel3 = tvMatBenLabel3;
    this.tvMatBenLabel4 = tvMatBenLabel4;
    this.tvMatBenLabel5 = tvMatBenLabel5;
    this.tvMatBenLabel6 = tvMatBenLabel6;
    this.tvMatBenLabel7 = tvMatBenLabel7;
    this.tvMatBenLabel8 = tvMatBenLabel8;
    this.tvMatBenLabel9 = tvMatBenLabel9;
    this.tvMatBenValue1 = tvMatBenValue1;
    this.tvMatBenValue10 = tvMatBenValue10;
    this.tvMatBenValue2 = tvMatBenValue2;
    this.tvMatBenValue3 = tvMatBenValue3;
    this.tvMatBenValue4 = tvMatBenValue4;
    this.tvMatBenValue5 = tvMatBenValue5;
    this.tvMatBenValue6 = tvMatBenValue6;
    this.tvMatBenValue7 = tvMatBenValue7;
    this.tvMatBenValue8 = tvMatBenValue8;
    this.tvMatBenValue9 = tvMatBenValue9;
    this.tvPlanDesc1 = tvPlanDesc1;
    this.tvPlanDesc2 = tvPlanDesc2;
    this.tvPlanDesc3 = tvPlanDesc3;
    this.tvPlanDesc4 = tvPlanDesc4;
    this.tvPlanDesc5 = tvPlanDesc5;
    this.tvPlanDesc6 = tvPlanDesc6;
    this.tvPlanDesc7 = tvPlanDesc7;
    this.tvPlanDesc8 = tvPlanDesc8;
    this.tvPlanDesc9 = tvPlanDesc9;
    this.tvSalFtrLabel1 = tvSalFtrLabel1;
    this.tvSalFtrLabel10 = tvSalFtrLabel10;
    this.tvSalFtrLabel2 = tvSalFtrLabel2;
    this.tvSalFtrLabel3 = tvSalFtrLabel3;
    this.tvSalFtrLabel4 = tvSalFtrLabel4;
    this.tvSalFtrLabel5 = tvSalFtrLabel5;
    this.tvSalFtrLabel6 = tvSalFtrLabel6;
    this.tvSalFtrLabel7 = tvSalFtrLabel7;
    this.tvSalFtrLabel8 = tvSalFtrLabel8;
    this.tvSalFtrLabel9 = tvSalFtrLabel9;
    this.tvSalFtrValue1 = tvSalFtrValue1;
    this.tvSalFtrValue10 = tvSalFtrValue10;
    this.tvSalFtrValue2 = tvSalFtrValue2;
    this.tvSalFtrValue3 = tvSalFtrValue3;
    this.tvSalFtrValue4 = tvSalFtrValue4;
    this.tvSalFtrValue5 = tvSalFtrValue5;
    this.tvSalFtrValue6 = tvSalFtrValue6;
    this.tvSalFtrValue7 = tvSalFtrValue7;
    this.tvSalFtrValue8 = tvSalFtrValue8;
    this.tvSalFtrValue9 = tvSalFtrValue9;
    this.tvWithdrawnPlanDate = tvWithdrawnPlanDate;
    this.tvWithdrawnPlanDesc = tvWithdrawnPlanDesc;
    this.tvWithdrawnPlanName = tvWithdrawnPlanName;
    this.tvWithdrawnPlanNo = tvWithdrawnPlanNo;
  }

  /**
   * Meets the ViewBinding contract; the return type is narrowed to ScrollView so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, LayoutInflater does not turn the
   * root element's layout_ attributes into LayoutParams, so the returned root has none until the
   * caller adds it to a container.
   */
  @NonNull
  public static WithdrawnPlanReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When a parent is given, it supplies the LayoutParams for the
   * root whether or not attachToParent is set.
   */
  @NonNull
  public static WithdrawnPlanReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's own root, and bind would then try to use the parent as the ScrollView root.
    // Adding the view by hand below keeps root pointing at the layout's own top view.
    View root = inflater.inflate(R.layout.activity_withdrawn_plan_report, parent, false);
    // Calling with attachToParent true and a null parent passes inflation and then throws a
    // NullPointerException at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // while root is already a child of parent.
    return bind(root);
  }

  /**
   * Builds a binding from a view tree that already exists, for example one inflated by other code.
   * It needs rootView to be a ScrollView and to contain a view for every one of the 84 ids;
   * otherwise it throws instead of returning.
   */
  @NonNull
  public static WithdrawnPlanReportBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the error path after the block can still read the
    // id of the lookup that failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return inside it. The code after
    // the block therefore runs only on failure, and the success path never reaches it.
    missingId: {
      // Lookups stop at the first id that is missing. For example, if ftrLayout1 is found but
      // ftrLayout2 is not, id still holds R.id.ftrLayout2 when the break runs, and the message
      // names ftrLayout2 even if later views are missing too.
      id = R.id.ftrLayout1;
      // findChildViewById returns null when no view under rootView has this id, which leads to the
      // break. If the id belongs to a view of some other type, the cast throws ClassCastException
      // here instead of reaching the missing-view message.
      LinearLayout ftrLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ftrLayout1 == null) {
        break missingId;
      }

      id = R.id.ftrLayout2;
      LinearLayout ftrLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ftrLayout2 == null) {
        break missingId;
      }

      id = R.id.ftrLayout3;
      LinearLayout ftrLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ftrLayout3 == null) {
        break missingId;
      }

      id = R.id.ftrLayout4;
      LinearLayout ftrLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ftrLayout4 == null) {
        break missingId;
      }

      id = R.id.ftrLayout5;
      LinearLayout ftrLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ftrLayout5 == null) {
        break missingId;
      }

      id = R.id.ftrLayout6;
      LinearLayout ftrLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ftrLayout6 == null) {
        break missingId;
      }

      id = R.id.ftrLayout7;
      LinearLayout ftrLayout7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ftrLayout7 == null) {
        break missingId;
      }

      id = R.id.ftrLayout8;
      LinearLayout ftrLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ftrLayout8 == null) {
        break missingId;
      }

      id = R.id.ftrLayout9;
      LinearLayout ftrLayout9 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ftrLayout9 == null) {
        break missingId;
      }

      // MatBenLayout10 is looked up right after MatBenLayout1 because the lookups follow the
      // text-sorted name order. So when several views are missing, the one reported is the first
      // in that order, not the lowest number.
      id = R.id.MatBenLayout1;
      LinearLayout MatBenLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (MatBenLayout1 == null) {
        break missingId;
      }

      id = R.id.MatBenLayout10;
      LinearLayout MatBenLayout10 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (MatBenLayout10 == null) {
        break missingId;
      }

      id = R.id.MatBenLayout2;
      LinearLayout MatBenLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (MatBenLayout2 == null) {
        break missingId;
      }

      id = R.id.MatBenLayout3;
      LinearLayout MatBenLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (MatBenLayout3 == null) {
        break missingId;
      }

      id = R.id.MatBenLayout4;
      LinearLayout MatBenLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (MatBenLayout4 == null) {
        break missingId;
      }

      id = R.id.MatBenLayout5;
      LinearLayout MatBenLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (MatBenLayout5 == null) {
        break missingId;
      }

      id = R.id.MatBenLayout6;
      LinearLayout MatBenLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (MatBenLayout6 == null) {
        break missingId;
      }

      id = R.id.MatBenLayout7;
      LinearLayout MatBenLayout7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (MatBenLayout7 == null) {
        break missingId;
      }

      id = R.id.MatBenLayout8;
      LinearLayout MatBenLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (MatBenLayout8 == null) {
        break missingId;
      }

      id = R.id.MatBenLayout9;
      LinearLayout MatBenLayout9 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (MatBenLayout9 == null) {
        break missingId;
      }

      // Same pattern for the ten salFtrLayout containers. A missing container stops bind before
      // any of the TextView lookups below are tried.
      id = R.id.salFtrLayout1;
      LinearLayout salFtrLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (salFtrLayout1 == null) {
        break missingId;
      }

      id = R.id.salFtrLayout10;
      LinearLayout salFtrLayout10 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (salFtrLayout10 == null) {
        break missingId;
      }

      id = R.id.salFtrLayout2;
      LinearLayout salFtrLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (salFtrLayout2 == null) {
        break missingId;
      }

      id = R.id.salFtrLayout3;
      LinearLayout salFtrLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (salFtrLayout3 == null) {
        break missingId;
      }

      id = R.id.salFtrLayout4;
      LinearLayout salFtrLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (salFtrLayout4 == null) {
        break missingId;
      }

      id = R.id.salFtrLayout5;
      LinearLayout salFtrLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (salFtrLayout5 == null) {
        break missingId;
      }

      id = R.id.salFtrLayout6;
      LinearLayout salFtrLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (salFtrLayout6 == null) {
        break missingId;
      }

      id = R.id.salFtrLayout7;
      LinearLayout salFtrLayout7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (salFtrLayout7 == null) {
        break missingId;
      }

      id = R.id.salFtrLayout8;
      LinearLayout salFtrLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (salFtrLayout8 == null) {
        break missingId;
      }

      id = R.id.salFtrLayout9;
      LinearLayout salFtrLayout9 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (salFtrLayout9 == null) {
        break missingId;
      }

      // From here on the lookups cast to TextView. A LinearLayout that carried one of these ids
      // would fail the cast with ClassCastException rather than produce a null.
      id = R.id.tvBenefitExampleHeader;
      TextView tvBenefitExampleHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitExampleHeader == null) {
        break missingId;
      }

      id = R.id.tvBenefitParameters;
      TextView tvBenefitParameters = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitParameters == null) {
        break missingId;
      }

      // The ten tvMatBenLabel lookups come before the ten tvMatBenValue lookups. If one label and
      // one value are both missing, the label is the one reported.
      id = R.id.tvMatBenLabel1;
      TextView tvMatBenLabel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenLabel1 == null) {
        break missingId;
      }

      id = R.id.tvMatBenLabel10;
      TextView tvMatBenLabel10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenLabel10 == null) {
        break missingId;
      }

      id = R.id.tvMatBenLabel2;
      TextView tvMatBenLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenLabel2 == null) {
        break missingId;
      }

      id = R.id.tvMatBenLabel3;
      TextView tvMatBenLabel3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenLabel3 == null) {
        break missingId;
      }

      id = R.id.tvMatBenLabel4;
      TextView tvMatBenLabel4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenLabel4 == null) {
        break missingId;
      }

      id = R.id.tvMatBenLabel5;
      TextView tvMatBenLabel5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenLabel5 == null) {
        break missingId;
      }

      id = R.id.tvMatBenLabel6;
      TextView tvMatBenLabel6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenLabel6 == null) {
        break missingId;
      }

      id = R.id.tvMatBenLabel7;
      TextView tvMatBenLabel7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenLabel7 == null) {
        break missingId;
      }

      id = R.id.tvMatBenLabel8;
      TextView tvMatBenLabel8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenLabel8 == null) {
        break missingId;
      }

      id = R.id.tvMatBenLabel9;
      TextView tvMatBenLabel9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenLabel9 == null) {
        break missingId;
      }

      id = R.id.tvMatBenValue1;
      TextView tvMatBenValue1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenValue1 == null) {
        break missingId;
      }

      id = R.id.tvMatBenValue10;
      TextView tvMatBenValue10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenValue10 == null) {
        break missingId;
      }

      id = R.id.tvMatBenValue2;
      TextView tvMatBenValue2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenValue2 == null) {
        break missingId;
      }

      id = R.id.tvMatBenValue3;
      TextView tvMatBenValue3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenValue3 == null) {
        break missingId;
      }

      id = R.id.tvMatBenValue4;
      TextView tvMatBenValue4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenValue4 == null) {
        break missingId;
      }

      id = R.id.tvMatBenValue5;
      TextView tvMatBenValue5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenValue5 == null) {
        break missingId;
      }

      id = R.id.tvMatBenValue6;
      TextView tvMatBenValue6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenValue6 == null) {
        break missingId;
      }

      id = R.id.tvMatBenValue7;
      TextView tvMatBenValue7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenValue7 == null) {
        break missingId;
      }

      id = R.id.tvMatBenValue8;
      TextView tvMatBenValue8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenValue8 == null) {
        break missingId;
      }

      id = R.id.tvMatBenValue9;
      TextView tvMatBenValue9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatBenValue9 == null) {
        break missingId;
      }

      // The nine tvPlanDesc lookups run in plain numeric order 1 to 9, since no number here
      // reaches two digits and breaks the text sort.
      id = R.id.tvPlanDesc1;
      TextView tvPlanDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDesc1 == null) {
        break missingId;
      }

      id = R.id.tvPlanDesc2;
      TextView tvPlanDesc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDesc2 == null) {
        break missingId;
      }

      id = R.id.tvPlanDesc3;
      TextView tvPlanDesc3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDesc3 == null) {
        break missingId;
      }

      id = R.id.tvPlanDesc4;
      TextView tvPlanDesc4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDesc4 == null) {
        break missingId;
      }

      id = R.id.tvPlanDesc5;
      TextView tvPlanDesc5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDesc5 == null) {
        break missingId;
      }

      id = R.id.tvPlanDesc6;
      TextView tvPlanDesc6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDesc6 == null) {
        break missingId;
      }

      id = R.id.tvPlanDesc7;
      TextView tvPlanDesc7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDesc7 == null) {
        break missingId;
      }

      id = R.id.tvPlanDesc8;
      TextView tvPlanDesc8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDesc8 == null) {
        break missingId;
      }

      id = R.id.tvPlanDesc9;
      TextView tvPlanDesc9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDesc9 == null) {
        break missingId;
      }

      // The tvSalFtrLabel lookups come in text-sorted order (1, 10, 2 … 9), followed by the
      // matching tvSalFtrValue lookups in the same order.
      id = R.id.tvSalFtrLabel1;
      TextView tvSalFtrLabel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrLabel1 == null) {
        break missingId;
      }

      id = R.id.tvSalFtrLabel10;
      TextView tvSalFtrLabel10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrLabel10 == null) {
        break missingId;
      }

      id = R.id.tvSalFtrLabel2;
      TextView tvSalFtrLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrLabel2 == null) {
        break missingId;
      }

      id = R.id.tvSalFtrLabel3;
      TextView tvSalFtrLabel3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrLabel3 == null) {
        break missingId;
      }

      id = R.id.tvSalFtrLabel4;
      TextView tvSalFtrLabel4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrLabel4 == null) {
        break missingId;
      }

      id = R.id.tvSalFtrLabel5;
      TextView tvSalFtrLabel5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrLabel5 == null) {
        break missingId;
      }

      id = R.id.tvSalFtrLabel6;
      TextView tvSalFtrLabel6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrLabel6 == null) {
        break missingId;
      }

      id = R.id.tvSalFtrLabel7;
      TextView tvSalFtrLabel7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrLabel7 == null) {
        break missingId;
      }

      id = R.id.tvSalFtrLabel8;
      TextView tvSalFtrLabel8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrLabel8 == null) {
        break missingId;
      }

      id = R.id.tvSalFtrLabel9;
      TextView tvSalFtrLabel9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrLabel9 == null) {
        break missingId;
      }

      id = R.id.tvSalFtrValue1;
      TextView tvSalFtrValue1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrValue1 == null) {
        break missingId;
      }

      id = R.id.tvSalFtrValue10;
      TextView tvSalFtrValue10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrValue10 == null) {
        break missingId;
      }

      id = R.id.tvSalFtrValue2;
      TextView tvSalFtrValue2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrValue2 == null) {
        break missingId;
      }

      id = R.id.tvSalFtrValue3;
      TextView tvSalFtrValue3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrValue3 == null) {
        break missingId;
      }

      id = R.id.tvSalFtrValue4;
      TextView tvSalFtrValue4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrValue4 == null) {
        break missingId;
      }

      id = R.id.tvSalFtrValue5;
      TextView tvSalFtrValue5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrValue5 == null) {
        break missingId;
      }

      id = R.id.tvSalFtrValue6;
      TextView tvSalFtrValue6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrValue6 == null) {
        break missingId;
      }

      id = R.id.tvSalFtrValue7;
      TextView tvSalFtrValue7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrValue7 == null) {
        break missingId;
      }

      id = R.id.tvSalFtrValue8;
      TextView tvSalFtrValue8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrValue8 == null) {
        break missingId;
      }

      id = R.id.tvSalFtrValue9;
      TextView tvSalFtrValue9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalFtrValue9 == null) {
        break missingId;
      }

      // The last four lookups. Once the final one passes, all 84 local references are non-null.
      id = R.id.tvWithdrawnPlanDate;
      TextView tvWithdrawnPlanDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawnPlanDate == null) {
        break missingId;
      }

      id = R.id.tvWithdrawnPlanDesc;
      TextView tvWithdrawnPlanDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawnPlanDesc == null) {
        break missingId;
      }

      id = R.id.tvWithdrawnPlanName;
      TextView tvWithdrawnPlanName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawnPlanName == null) {
        break missingId;
      }

      id = R.id.tvWithdrawnPlanNo;
      TextView tvWithdrawnPlanNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawnPlanNo == null) {
        break missingId;
      }

      // Reached only after all 84 lookups succeed. The cast of rootView to ScrollView happens only
      // here, so a root of another type throws ClassCastException only after every child was
      // found. The argument order must match the constructor's parameter order exactly.
      return new WithdrawnPlanReportBinding((ScrollView) rootView, ftrLayout1, ftrLayout2,
        ftrLayout3, ftrLayout4, ftrLayout5, ftrLayout6, ftrLayout7, ftrLayout8, ftrLayout9,
        MatBenLayout1, MatBenLayout10, MatBenLayout2, MatBenLayout3, MatBenLayout4, MatBenLayout5,
        MatBenLayout6, MatBenLayout7, MatBenLayout8, MatBenLayout9, salFtrLayout1, salFtrLayout10,
        salFtrLayout2, salFtrLayout3, salFtrLayout4, salFtrLayout5, salFtrLayout6, salFtrLayout7,
        salFtrLayout8, salFtrLayout9, tvBenefitExampleHeader, tvBenefitParameters, tvMatBenLabel1,
        tvMatBenLabel10, tvMatBenLabel2, tvMatBenLabel3, tvMatBenLabel4, tvMatBenLabel5,
        tvMatBenLabel6, tvMatBenLabel7, tvMatBenLabel8, tvMatBenLabel9, tvMatBenValue1,
        tvMatBenValue10, tvMatBenValue2, tvMatBenValue3, tvMatBenValue4, tvMatBenValue5,
        tvMatBenValue6, tvMatBenValue7, tvMatBenValue8, tvMatBenValue9, tvPlanDesc1, tvPlanDesc2,
        tvPlanDesc3, tvPlanDesc4, tvPlanDesc5, tvPlanDesc6, tvPlanDesc7, tvPlanDesc8, tvPlanDesc9,
        tvSalFtrLabel1, tvSalFtrLabel10, tvSalFtrLabel2, tvSalFtrLabel3, tvSalFtrLabel4,
        tvSalFtrLabel5, tvSalFtrLabel6, tvSalFtrLabel7, tvSalFtrLabel8, tvSalFtrLabel9,
        tvSalFtrValue1, tvSalFtrValue10, tvSalFtrValue2, tvSalFtrValue3, tvSalFtrValue4,
        tvSalFtrValue5, tvSalFtrValue6, tvSalFtrValue7, tvSalFtrValue8, tvSalFtrValue9,
        tvWithdrawnPlanDate, tvWithdrawnPlanDesc, tvWithdrawnPlanName, tvWithdrawnPlanNo);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // that integer into its full resource name, in the form package:type/entry. If the resources
    // do not know the id, it throws Resources.NotFoundException before the message below is built.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException whose message ends in the full name,
    // for example ":id/tvPlanDesc3" when tvPlanDesc3 was the first view missing. No partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
