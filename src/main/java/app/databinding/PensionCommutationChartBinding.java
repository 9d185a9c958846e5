/*
 * Binds the ev_pension_plus_commutation_chart layout, giving typed access to a table and two text
 * views under a LinearLayout root. bind looks them up in the order table, header, total. It either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


public final class PensionCommutationChartBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind only checks that the table exists; it neither adds nor reads rows, so filling the table
   * is left to callers.
   */
  @NonNull
  public final TableLayout tableCommutation;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTotalFundValue;

  public PensionCommutationChartBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout tableCommutation, @NonNull TextView tvHeader,
      @NonNull TextView tvTotalFundValue) {
    this.rootView = rootView;
    this.tableCommutation = tableCommutation;
    this.tvHeader = tvHeader;
    this.tvTotalFundValue = tvTotalFundValue;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PensionCommutationChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PensionCommutationChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name, so the two cannot be matched by name alone.
    View root = inflater.inflate(R.layout.ev_pension_plus_commutation_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PensionCommutationChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tableCommutation;
      TableLayout tableCommutation = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableCommutation == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTotalFundValue;
      TextView tvTotalFundValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFundValue == null) {
        break missingId;
      }

      // The root cast means this binding works only when the layout's top view is a LinearLayout.
      return new PensionCommutationChartBinding((LinearLayout) rootView, tableCommutation, tvHeader,
          tvTotalFundValue);
    }
    // Turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
