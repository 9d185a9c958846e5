/*
 * Binds the root and five child views of the layout R.layout.activity_earnings_calc_report to
 * typed fields, so callers reach them without repeated lookups. Callers either call inflate, which
 * inflates that layout and passes the new root to bind, or call bind directly on a root inflated
 * elsewhere. bind looks up the five children in a fixed order and builds the binding only when all
 * of them are found. The first absent id ends the search and is reported by resource name in a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the same
 * view instances for as long as it is held.
 */
public final class EarningsCalcReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView calcHeader;

  @NonNull
  public final TableLayout incomeTable;

  @NonNull
  public final TextView tvSelectedData;

  @NonNull
  public final TextView tvSummaryLabel;

  @NonNull
  public final TextView tvTotalCommission;

  /**
   * Stores the given views as they are, with no lookups or null checks of its own; bind is the
   * path that proves each one is non-null before calling it.
   */
  public EarningsCalcReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView calcHeader,
      @NonNull TableLayout incomeTable, @NonNull TextView tvSelectedData,
      @NonNull TextView tvSummaryLabel, @NonNull TextView tvTotalCommission) {
    this.rootView = rootView;
    this.calcHeader = calcHeader;
    this.incomeTable = incomeTable;
    this.tvSelectedData = tvSelectedData;
    this.tvSummaryLabel = tvSummaryLabel;
    this.tvTotalCommission = tvTotalCommission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningsCalcReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningsCalcReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted, and the view is added by
    // hand in the next step; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_earnings_calc_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningsCalcReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed. For example, if calcHeader and incomeTable are found
    // but tvSelectedData is absent, the message names tvSelectedData and tvSummaryLabel is never
    // looked up.
    missingId: {
      id = R.id.calcHeader;
      ImageView calcHeader = (ImageView) ViewBindings.findChildViewById(rootView, R.id.calcHeader);
      if (calcHeader == null) {
        break missingId;
      }

      id = R.id.incomeTable;
      TableLayout incomeTable = (TableLayout) ViewBindings.findChildViewById(rootView, R.id.incomeTable);
      if (incomeTable == null) {
        break missingId;
      }

      id = R.id.tvSelectedData;
      TextView tvSelectedData = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSelectedData);
      if (tvSelectedData == null) {
        break missingId;
      }

      id = R.id.tvSummaryLabel;
      TextView tvSummaryLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSummaryLabel);
      if (tvSummaryLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalCommission;
      TextView tvTotalCommission = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalCommission);
      if (tvTotalCommission == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups pass; a root of another
      // type raises ClassCastException instead of the missing-view report.
      return new EarningsCalcReportBinding((LinearLayout) rootView, calcHeader, incomeTable,
          tvSelectedData, tvSummaryLabel, tvTotalCommission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
