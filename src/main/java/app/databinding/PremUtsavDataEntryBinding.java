/*
 * Wraps an inflated data-entry layout whose root is a LinearLayout and exposes a button plus four
 * nested bindings for included sub-layouts. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each required child in a fixed order, turns each include into
 * its nested binding through that class's own bind method, and then builds the instance. A missing
 * child ends bind with a NullPointerException naming that view's resource, so callers get either a
 * fully populated binding or an exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;


public final class PremUtsavDataEntryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btCalculate;

    /**
     * Holds the binding of the included sub-layout, not the include view itself, so its inner
     * views are reached through that object's own fields.
     */
    @NonNull
    public final NameDateDataEntryBinding includeAgeDate;

    @NonNull
    public final RiderDataEntryBinding includeRiders;

    @NonNull
    public final EvUtsavDeBinding includeUtsav;

    @NonNull
    public final EvUtsavLimitedLayoutBinding includeUtsavLtd;

    /**
     * Refers to the same LinearLayout object as rootView, since bind assigns both from the one
     * root view.
     */
    @NonNull
    public final LinearLayout main;

    public PremUtsavDataEntryBinding(@NonNull LinearLayout rootView,
            @NonNull Button btCalculate, @NonNull NameDateDataEntryBinding includeAgeDate,
            @NonNull RiderDataEntryBinding includeRiders, @NonNull EvUtsavDeBinding includeUtsav,
            @NonNull EvUtsavLimitedLayoutBinding includeUtsavLtd, @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.btCalculate = btCalculate;
        this.includeAgeDate = includeAgeDate;
        this.includeRiders = includeRiders;
        this.includeUtsav = includeUtsav;
        this.includeUtsavLtd = includeUtsavLtd;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremUtsavDataEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremUtsavDataEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it, while false
        // stops it from attaching. When attachToParent is true, parent must be non-null or addView
        // below throws.
        View root = inflater.inflate(R.layout.activity_prem_utsav_data_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremUtsavDataEntryBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // Only a complete set of views reaches the return inside this block. Every failed lookup
        // breaks out with id still set to the view just searched.
        missingId: {
            id = R.id.btCalculate;
            Button btCalculate = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btCalculate == null) {
                break missingId;
            }

            id = R.id.includeAgeDate;
            View includeAgeDate = ViewBindings.findChildViewById(rootView, id);
            NameDateDataEntryBinding binding_includeAgeDate;
            if (includeAgeDate != null) {
                binding_includeAgeDate = NameDateDataEntryBinding.bind(includeAgeDate);
            } else {
                break missingId;
            }

            id = R.id.includeRiders;
            View includeRiders = ViewBindings.findChildViewById(rootView, id);
            RiderDataEntryBinding binding_includeRiders;
            if (includeRiders != null) {
                binding_includeRiders = RiderDataEntryBinding.bind(includeRiders);
            } else {
                break missingId;
            }

            id = R.id.includeUtsav;
            View includeUtsav = ViewBindings.findChildViewById(rootView, id);
            EvUtsavDeBinding binding_includeUtsav;
            if (includeUtsav != null) {
                binding_includeUtsav = EvUtsavDeBinding.bind(includeUtsav);
            } else {
                break missingId;
            }

            id = R.id.includeUtsavLtd;
            View includeUtsavLtd = ViewBindings.findChildViewById(rootView, id);
            EvUtsavLimitedLayoutBinding binding_includeUtsavLtd;
            if (includeUtsavLtd != null) {
                binding_includeUtsavLtd = EvUtsavLimitedLayoutBinding.bind(includeUtsavLtd);
            } else {
                break missingId;
            }

            // There is no lookup for main because the root itself is used. A root that is not a
            // LinearLayout fails this cast with a ClassCastException rather than the missing-view
            // message.
            LinearLayout main = (LinearLayout) rootView;

            return new PremUtsavDataEntryBinding((LinearLayout) rootView, btCalculate,
                    binding_includeAgeDate, binding_includeRiders, binding_includeUtsav,
                    binding_includeUtsavLtd, main);
        }
        // For example, if R.id.includeRiders is absent, id still holds that value when the block
        // is left, so getResourceName yields its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
