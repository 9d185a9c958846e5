/*
 * Gives typed access to the views of the activity_mix_new_plan_data_entry layout, whose root is a
 * ScrollView. Both inflate overloads end in bind, which looks up each required child by id and
 * wraps each included sub-layout in its own binding class by calling that class's bind. It then
 * hands every reference to the constructor. The finished object only holds fixed references into
 * the view tree; it keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


public final class MixNewPlanDataEntryBinding {
  /**
   * Same object as main, because bind takes both from the single view it is given.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btNpdeAddPlan;

  @NonNull
  public final Button btNpdeCancel;

  /**
   * Built in bind by calling AmritBalBinding.bind on the view found under includeAmritBaal, so the
   * included layout's own views are resolved together with this object's; the other include fields
   * below are built the same way.
   */
  @NonNull
  public final AmritBalBinding includeAmritBaal;

  @NonNull
  public final EvAnnuityCalcOptionBinding includeCalcOption;

  @NonNull
  public final DharaDeBinding includeDhara;

  @NonNull
  public final RiderDataEntryBinding includeRiderDE;

  @NonNull
  public final CalcSaBinding includeSaOption;

  /**
   * Not found by a lookup: bind casts the root itself into this field, so main == rootView.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView tvFillerMasterDataEntry;

  @NonNull
  public final TextView tvHeadingNpDePlanName;

  @NonNull
  public final TextView tvNpDeHeadingDE;

  public MixNewPlanDataEntryBinding(@NonNull ScrollView rootView, @NonNull Button btNpdeAddPlan,
      @NonNull Button btNpdeCancel, @NonNull AmritBalBinding includeAmritBaal,
      @NonNull EvAnnuityCalcOptionBinding includeCalcOption, @NonNull DharaDeBinding includeDhara,
      @NonNull RiderDataEntryBinding includeRiderDE, @NonNull CalcSaBinding includeSaOption,
      @NonNull ScrollView main, @NonNull TextView tvFillerMasterDataEntry,
      @NonNull TextView tvHeadingNpDePlanName, @NonNull TextView tvNpDeHeadingDE) {
    // Only stores references. The @NonNull annotations are not checked at runtime, so any caller
    // other than bind must supply every view itself.
    this.rootView = rootView;
    this.btNpdeAddPlan = btNpdeAddPlan;
    this.btNpdeCancel = btNpdeCancel;
    this.includeAmritBaal = includeAmritBaal;
    this.includeCalcOption = includeCalcOption;
    this.includeDhara = includeDhara;
    this.includeRiderDE = includeRiderDE;
    this.includeSaOption = includeSaOption;
    this.main = main;
    this.tvFillerMasterDataEntry = tvFillerMasterDataEntry;
    this.tvHeadingNpDePlanName = tvHeadingNpDePlanName;
    this.tvNpDeHeadingDE = tvNpDeHeadingDE;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MixNewPlanDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater gets no container from which to derive layout parameters
    // for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixNewPlanDataEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // attaching. Attaching separately below keeps root as the layout's own root, which is what
    // bind needs. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mix_new_plan_data_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixNewPlanDataEntryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as the failure exit. Each lookup first writes its id into id, so a break
    // on the first null leaves id naming that view. For example, if bt_npde_cancel is absent, the
    // add-plan button has already been found, and the exception names bt_npde_cancel. Only the
    // first missing view is reported.
    missingId: {
      id = R.id.bt_npde_add_plan;
      Button btNpdeAddPlan = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btNpdeAddPlan == null) {
        break missingId;
      }

      id = R.id.bt_npde_cancel;
      Button btNpdeCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btNpdeCancel == null) {
        break missingId;
      }

      id = R.id.includeAmritBaal;
      View includeAmritBaal = ViewBindings.findChildViewById(rootView, id);
      if (includeAmritBaal == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if a view inside the included layout
      // is missing, so that message names the inner id, not includeAmritBaal.
      AmritBalBinding binding_includeAmritBaal = AmritBalBinding.bind(includeAmritBaal);

      id = R.id.includeCalcOption;
      View includeCalcOption = ViewBindings.findChildViewById(rootView, id);
      if (includeCalcOption == null) {
        break missingId;
      }
      EvAnnuityCalcOptionBinding binding_includeCalcOption = EvAnnuityCalcOptionBinding.bind(includeCalcOption);

      id = R.id.includeDhara;
      View includeDhara = ViewBindings.findChildViewById(rootView, id);
      if (includeDhara == null) {
        break missingId;
      }
      DharaDeBinding binding_includeDhara = DharaDeBinding.bind(includeDhara);

      id = R.id.includeRiderDE;
      View includeRiderDE = ViewBindings.findChildViewById(rootView, id);
      if (includeRiderDE == null) {
        break missingId;
      }
      RiderDataEntryBinding binding_includeRiderDE = RiderDataEntryBinding.bind(includeRiderDE);

      id = R.id.includeSaOption;
      View includeSaOption = ViewBindings.findChildViewById(rootView, id);
      if (includeSaOption == null) {
        break missingId;
      }
      CalcSaBinding binding_includeSaOption = CalcSaBinding.bind(includeSaOption);

      // A root that is not a ScrollView throws ClassCastException here, after the includes are
      // bound but before the three text views are checked.
      ScrollView main = (ScrollView) rootView;

      id = R.id.tv_filler_masterDataEntry;
      TextView tvFillerMasterDataEntry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFillerMasterDataEntry == null) {
        break missingId;
      }

      id = R.id.tvHeading_npDe_Plan_name;
      TextView tvHeadingNpDePlanName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingNpDePlanName == null) {
        break missingId;
      }

      id = R.id.tv_npDe_Heading_DE;
      TextView tvNpDeHeadingDE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNpDeHeadingDE == null) {
        break missingId;
      }

      return new MixNewPlanDataEntryBinding((ScrollView) rootView, btNpdeAddPlan, btNpdeCancel,
          binding_includeAmritBaal, binding_includeCalcOption, binding_includeDhara,
          binding_includeRiderDE, binding_includeSaOption, main, tvFillerMasterDataEntry,
          tvHeadingNpDePlanName, tvNpDeHeadingDE);
    }
    // Reached only through a break; turns the numeric id left by the last lookup into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
