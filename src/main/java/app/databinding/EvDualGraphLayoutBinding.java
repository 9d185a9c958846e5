/*
 * Keeps the bar chart, the pie chart and their two heading text views from the
 * ev_dual_graph_layout layout as final fields. inflate builds the layout and delegates to bind,
 * which looks up the four views in order. bind throws a NullPointerException naming the first view
 * it cannot find, so an instance from bind never has a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;


public final class EvDualGraphLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BarChart chtBarChart;

  @NonNull
  public final PieChart chtPieChart;

  @NonNull
  public final TextView tvBarGraphHead;

  @NonNull
  public final TextView tvPieGraphHead;

  /**
   * Does no checks; only bind guarantees that all four references are present.
   */
  public EvDualGraphLayoutBinding(@NonNull LinearLayout rootView, @NonNull BarChart chtBarChart,
      @NonNull PieChart chtPieChart, @NonNull TextView tvBarGraphHead,
      @NonNull TextView tvPieGraphHead) {
    this.rootView = rootView;
    this.chtBarChart = chtBarChart;
    this.chtPieChart = chtPieChart;
    this.tvBarGraphHead = tvBarGraphHead;
    this.tvPieGraphHead = tvPieGraphHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvDualGraphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvDualGraphLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent only shapes the root's layout
    // params. Attaching happens in the next step when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ev_dual_graph_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvDualGraphLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // id is assigned before each search, so the message after a break names the missing view. For
    // example, a layout without the pie chart stops here after the bar chart succeeds and reports
    // cht_pieChart.
    missingId: {
      id = R.id.cht_barChart;
      BarChart chtBarChart = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (chtBarChart == null) {
        break missingId;
      }

      id = R.id.cht_pieChart;
      PieChart chtPieChart = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (chtPieChart == null) {
        break missingId;
      }

      id = R.id.tv_barGraphHead;
      TextView tvBarGraphHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarGraphHead == null) {
        break missingId;
      }

      id = R.id.tv_pieGraphHead;
      TextView tvPieGraphHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPieGraphHead == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type fails with
      // ClassCastException instead of the missing-view error.
      return new EvDualGraphLayoutBinding((LinearLayout) rootView, chtBarChart, chtPieChart,
          tvBarGraphHead, tvPieGraphHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
