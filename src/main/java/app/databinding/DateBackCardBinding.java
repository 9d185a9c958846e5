/*
 * Holds final references to the views of the ev_date_back_card layout, with a LinearLayout as the
 * root. There are two ways to get one. The inflate methods inflate the layout, add it to a parent
 * if asked, and pass the result to bind; bind can also be called directly on a view tree that is
 * already inflated. bind looks up thirteen child views by id in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws an exception naming the first id that
 * is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


/**
 * Each public field points to one view in a single inflated tree, and getRoot returns the outer
 * LinearLayout.
 */
public final class DateBackCardBinding {
  /**
   * The root view of this binding.
   */
  public final LinearLayout rootView;

  /**
   * dateBackCard is looked up first in bind, so a layout without it fails on this id before any
   * other view is checked.
   */
  public final CardView dateBackCard;

  public final TableLayout dateBackTable;

  public final ImageView dtBackCmncDateCalander;

  public final ImageView dtBackCompDateCalander;

  public final ImageView ivDtBackCalculator;

  public final RadioButton rbDateBack;

  public final RadioButton rbNoDateBack;

  public final RadioGroup rgDateBackGroup;

  public final TextView tvDtBackCmncDate;

  public final TextView tvDtBackCmncDateLabel;

  public final TextView tvDtBackCompDate;

  public final TextView tvDtBackCompDateLabel;

  public final TextView tvRepDateBackLabel;

  /**
   * Stores the references exactly as given, with no checks; only the bind path confirms that each
   * view was actually found under the root.
   */
  public DateBackCardBinding(@NonNull LinearLayout rootView, @NonNull CardView dateBackCard,
      @NonNull TableLayout dateBackTable, @NonNull ImageView dtBackCmncDateCalander,
      @NonNull ImageView dtBackCompDateCalander, @NonNull ImageView ivDtBackCalculator,
      @NonNull RadioButton rbDateBack, @NonNull RadioButton rbNoDateBack,
      @NonNull RadioGroup rgDateBackGroup, @NonNull TextView tvDtBackCmncDate,
      @NonNull TextView tvDtBackCmncDateLabel, @NonNull TextView tvDtBackCompDate,
      @NonNull TextView tvDtBackCompDateLabel, @NonNull TextView tvRepDateBackLabel) {
    this.rootView = rootView;
    this.dateBackCard = dateBackCard;
    this.dateBackTable = dateBackTable;
    this.dtBackCmncDateCalander = dtBackCmncDateCalander;
    this.dtBackCompDateCalander = dtBackCompDateCalander;
    this.ivDtBackCalculator = ivDtBackCalculator;
    this.rbDateBack = rbDateBack;
    this.rbNoDateBack = rbNoDateBack;
    this.rgDateBackGroup = rgDateBackGroup;
    this.tvDtBackCmncDate = tvDtBackCmncDate;
    this.tvDtBackCmncDateLabel = tvDtBackCmncDateLabel;
    this.tvDtBackCompDate = tvDtBackCompDate;
    this.tvDtBackCompDateLabel = tvDtBackCompDateLabel;
    this.tvRepDateBackLabel = tvRepDateBackLabel;
  }

  /**
   * Returns the same LinearLayout the binding was built with, never a new view.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is left unattached.
   */
  @NonNull
  public static DateBackCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateBackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. Passing parent still lets it create layout
    // params that match the parent's type, and the explicit addView below does the attaching only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ev_date_back_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child id is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * rootView has to be a LinearLayout, because the constructor call at the end casts it to one;
   * each found child is cast to the widget type its field declares.
   */
  @NonNull
  public static DateBackCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and break leaves the labeled
    // block, id holds exactly the id that failed. For example, if dtBackCompDateCalander is
    // absent, the three earlier lookups succeed and the message names R.id.dtBackCompDateCalander.
    missingId: {
      id = R.id.dateBackCard;
      CardView dateBackCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.dateBackCard);
      if (dateBackCard == null) {
        break missingId;
      }

      id = R.id.dateBack_table;
      TableLayout dateBackTable = (TableLayout) ViewBindings.findChildViewById(rootView, R.id.dateBack_table);
      if (dateBackTable == null) {
        break missingId;
      }

      id = R.id.dtBackCmncDateCalander;
      ImageView dtBackCmncDateCalander = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dtBackCmncDateCalander);
      if (dtBackCmncDateCalander == null) {
        break missingId;
      }

      id = R.id.dtBackCompDateCalander;
      ImageView dtBackCompDateCalander = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dtBackCompDateCalander);
      if (dtBackCompDateCalander == null) {
        break missingId;
      }

      id = R.id.iv_dtBackCalculator;
      ImageView ivDtBackCalculator = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_dtBackCalculator);
      if (ivDtBackCalculator == null) {
        break missingId;
      }

      id = R.id.rb_dateBack;
      RadioButton rbDateBack = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_dateBack);
      if (rbDateBack == null) {
        break missingId;
      }

      id = R.id.rb_noDateBack;
      RadioButton rbNoDateBack = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rb_noDateBack);
      if (rbNoDateBack == null) {
        break missingId;
      }

      id = R.id.rg_dateBack_group;
      RadioGroup rgDateBackGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.rg_dateBack_group);
      if (rgDateBackGroup == null) {
        break missingId;
      }

      id = R.id.tv_dtBackCmncDate;
      TextView tvDtBackCmncDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_dtBackCmncDate);
      if (tvDtBackCmncDate == null) {
        break missingId;
      }

      id = R.id.tv_dtBackCmncDateLabel;
      TextView tvDtBackCmncDateLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_dtBackCmncDateLabel);
      if (tvDtBackCmncDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_dtBackCompDate;
      TextView tvDtBackCompDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_dtBackCompDate);
      if (tvDtBackCompDate == null) {
        break missingId;
      }

      id = R.id.tv_dtBackCompDateLabel;
      TextView tvDtBackCompDateLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_dtBackCompDateLabel);
      if (tvDtBackCompDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_rep_DateBackLabel;
      TextView tvRepDateBackLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rep_DateBackLabel);
      if (tvRepDateBackLabel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new DateBackCardBinding((LinearLayout) rootView, dateBackCard, dateBackTable,
          dtBackCmncDateCalander, dtBackCompDateCalander, ivDtBackCalculator, rbDateBack,
          rbNoDateBack, rgDateBackGroup, tvDtBackCmncDate, tvDtBackCmncDateLabel, tvDtBackCompDate,
          tvDtBackCompDateLabel, tvRepDateBackLabel);
    }
    // Turns the numeric id into its full resource name for the message. Only the first absent view
    // is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
