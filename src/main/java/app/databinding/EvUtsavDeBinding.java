/*
 * Binds the ev_utsav_de layout: a LinearLayout holding two check boxes, two cards, a spinner,
 * eight text views and one included sub-layout wrapped as CalcSaBinding. inflate creates the
 * hierarchy from the resource and hands its root to bind. bind checks the fourteen children in
 * declaration order. It binds the include through CalcSaBinding.bind once its root is found, and
 * builds this object only when nothing is missing. The first absent id is reported in a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


public final class EvUtsavDeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  /**
   * The card containers are bound as well as views inside them, giving callers a handle on each
   * container itself.
   */
  @NonNull
  public final CardView crdSelectOption;

  /**
   * The same id name crdUtsavPpt appears in EvUtsavLimitedLayoutBinding. Each binding resolves it
   * only under its own root, so when both layouts are inflated the two fields refer to different
   * views.
   */
  @NonNull
  public final CardView crdUtsavPpt;

  /**
   * Holds a nested binding rather than a View; the controls inside the included sub-layout are
   * reached through its fields.
   */
  @NonNull
  public final CalcSaBinding includeSaOption;

  @NonNull
  public final Spinner spPpt;

  @NonNull
  public final TextView tvDefPeriodLabel;

  @NonNull
  public final TextView tvDeferment;

  @NonNull
  public final TextView tvIncomeStart;

  @NonNull
  public final TextView tvIncomeStartDisclaimer;

  @NonNull
  public final TextView tvIncomeStartLabel;

  @NonNull
  public final TextView tvOptionHead;

  @NonNull
  public final TextView tvSelectPPTLabel;

  @NonNull
  public final TextView tvTermHead;

  /**
   * Fifteen positional parameters, ten of them TextViews. The bind call must list them in exactly
   * this order, because a swap of same-typed arguments still compiles.
   */
  public EvUtsavDeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBox2, @NonNull CardView crdSelectOption,
      @NonNull CardView crdUtsavPpt, @NonNull CalcSaBinding includeSaOption, @NonNull Spinner spPpt,
      @NonNull TextView tvDefPeriodLabel, @NonNull TextView tvDeferment,
      @NonNull TextView tvIncomeStart, @NonNull TextView tvIncomeStartDisclaimer,
      @NonNull TextView tvIncomeStartLabel, @NonNull TextView tvOptionHead,
      @NonNull TextView tvSelectPPTLabel, @NonNull TextView tvTermHead) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.crdSelectOption = crdSelectOption;
    this.crdUtsavPpt = crdUtsavPpt;
    this.includeSaOption = includeSaOption;
    this.spPpt = spPpt;
    this.tvDefPeriodLabel = tvDefPeriodLabel;
    this.tvDeferment = tvDeferment;
    this.tvIncomeStart = tvIncomeStart;
    this.tvIncomeStartDisclaimer = tvIncomeStartDisclaimer;
    this.tvIncomeStartLabel = tvIncomeStartLabel;
    this.tvOptionHead = tvOptionHead;
    this.tvSelectPPTLabel = tvSelectPPTLabel;
    this.tvTermHead = tvTermHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvUtsavDeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvUtsavDeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; the inflater never attaches, so the root
    // returned is the layout's LinearLayout.
    View root = inflater.inflate(R.layout.ev_utsav_de, parent, false);
    // addView is the only attaching step, and it throws NullPointerException if attachToParent is
    // true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvUtsavDeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // With several children missing, only the earliest in this order is reported. For example, if
    // checkBox2 and tvTermHead are both absent, the message names checkBox2.
    missingId: {
      id = R.id.checkBox1;
      CheckBox checkBox1 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.crdSelectOption;
      CardView crdSelectOption = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdSelectOption == null) {
        break missingId;
      }

      id = R.id.crdUtsavPpt;
      CardView crdUtsavPpt = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdUtsavPpt == null) {
        break missingId;
      }

      id = R.id.includeSaOption;
      // The include is first found as a plain View under its include id, and only then converted
      // to its binding.
      View includeSaOption = ViewBindings.findChildViewById(rootView, id);
      if (includeSaOption == null) {
        break missingId;
      }
      // Runs only after the include root is found. An exception from the nested bind propagates
      // out, so spPpt and the text views after it are not checked.
      CalcSaBinding binding_includeSaOption = CalcSaBinding.bind(includeSaOption);

      id = R.id.spPpt;
      Spinner spPpt = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spPpt == null) {
        break missingId;
      }

      id = R.id.tvDefPeriodLabel;
      TextView tvDefPeriodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefPeriodLabel == null) {
        break missingId;
      }

      id = R.id.tvDeferment;
      TextView tvDeferment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeferment == null) {
        break missingId;
      }

      id = R.id.tvIncomeStart;
      TextView tvIncomeStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeStart == null) {
        break missingId;
      }

      id = R.id.tvIncomeStartDisclaimer;
      TextView tvIncomeStartDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeStartDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvIncomeStartLabel;
      TextView tvIncomeStartLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeStartLabel == null) {
        break missingId;
      }

      id = R.id.tvOptionHead;
      TextView tvOptionHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionHead == null) {
        break missingId;
      }

      id = R.id.tvSelectPPTLabel;
      TextView tvSelectPPTLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPPTLabel == null) {
        break missingId;
      }

      id = R.id.tvTermHead;
      TextView tvTermHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new EvUtsavDeBinding((LinearLayout) rootView, checkBox1, checkBox2, crdSelectOption,
          crdUtsavPpt, binding_includeSaOption, spPpt, tvDefPeriodLabel, tvDeferment,
          tvIncomeStart, tvIncomeStartDisclaimer, tvIncomeStartLabel, tvOptionHead,
          tvSelectPPTLabel, tvTermHead);
    }
    // id holds whichever lookup returned null last, converted to its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
