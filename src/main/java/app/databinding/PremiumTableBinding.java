/*
 * Holds typed references to a table layout made of four LinearLayout containers (hlyLayout,
 * mlyLayout, qlyLayout, ylyLayout), four leftLabel and four masterLabel text views, and twelve
 * value text views. Each value view's name combines a Bp, Gst or Tp prefix with an Hly, Mly, Qly
 * or Yly suffix. inflate builds the view tree and hands its root to bind, which finds all 24
 * children by resource ID in a fixed order and passes them, with the root, to the constructor. The
 * fields are final and set once, so the binding never re-queries the tree after bind.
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


public final class PremiumTableBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout hlyLayout;

    /**
     * leftLabel1 to leftLabel4 and masterLabel1 to masterLabel4 are separate IDs that bind checks
     * in numeric order, so a layout lacking several of them reports the lowest-numbered one.
     */
    @NonNull
    public final TextView leftLabel1;

    @NonNull
    public final TextView leftLabel2;

    @NonNull
    public final TextView leftLabel3;

    @NonNull
    public final TextView leftLabel4;

    @NonNull
    public final TextView masterLabel1;

    @NonNull
    public final TextView masterLabel2;

    @NonNull
    public final TextView masterLabel3;

    @NonNull
    public final TextView masterLabel4;

    @NonNull
    public final LinearLayout mlyLayout;

    @NonNull
    public final LinearLayout qlyLayout;

    /**
     * The twelve tv fields form a 3 by 4 grid, with prefix Bp, Gst or Tp crossed with suffix Hly,
     * Mly, Qly or Yly. bind looks them up prefix by prefix, going from Hly to Yly within each
     * prefix.
     */
    @NonNull
    public final TextView tvBpHly;

    @NonNull
    public final TextView tvBpMly;

    @NonNull
    public final TextView tvBpQly;

    @NonNull
    public final TextView tvBpYly;

    @NonNull
    public final TextView tvGstHly;

    @NonNull
    public final TextView tvGstMly;

    @NonNull
    public final TextView tvGstQly;

    @NonNull
    public final TextView tvGstYly;

    @NonNull
    public final TextView tvTpHly;

    @NonNull
    public final TextView tvTpMly;

    @NonNull
    public final TextView tvTpQly;

    @NonNull
    public final TextView tvTpYly;

    @NonNull
    public final LinearLayout ylyLayout;

    /**
     * Takes the root first, then the 24 children in alphabetical field order, which is also the
     * order bind uses. All children are TextView or LinearLayout, so swapping two arguments of the
     * same type still compiles, and callers must keep this order.
     */
    public PremiumTableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hlyLayout,
        @NonNull TextView leftLabel1, @NonNull TextView leftLabel2, @NonNull TextView leftLabel3,
        @NonNull TextView leftLabel4, @NonNull TextView masterLabel1, @NonNull TextView masterLabel2,
        @NonNull TextView masterLabel3, @NonNull TextView masterLabel4,
        @NonNull LinearLayout mlyLayout, @NonNull LinearLayout qlyLayout,
        @NonNull TextView tvBpHly, @NonNull TextView tvBpMly, @NonNull TextView tvBpQly,
        @NonNull TextView tvBpYly, @NonNull TextView tvGstHly, @NonNull TextView tvGstMly,
        @NonNull TextView tvGstQly, @NonNull TextView tvGstYly, @NonNull TextView tvTpHly,
        @NonNull TextView tvTpMly, @NonNull TextView tvTpQly, @NonNull TextView tvTpYly,
        @NonNull LinearLayout ylyLayout) {
        this.rootView = rootView;
        this.hlyLayout = hlyLayout;
        this.leftLabel1 = leftLabel1;
        this.leftLabel2 = leftLabel2;
        this.leftLabel3 = leftLabel3;
        this.leftLabel4 = leftLabel4;
        this.masterLabel1 = masterLabel1;
        this.masterLabel2 = masterLabel2;
        this.masterLabel3 = masterLabel3;
        this.masterLabel4 = masterLabel4;
        this.mlyLayout = mlyLayout;
        this.qlyLayout = qlyLayout;
        this.tvBpHly = tvBpHly;
        this.tvBpMly = tvBpMly;
        this.tvBpQly = tvBpQly;
        this.tvBpYly = tvBpYly;
        this.tvGstHly = tvGstHly;
        this.tvGstMly = tvGstMly;
        this.tvGstQly = tvGstQly;
        this.tvGstYly = tvGstYly;
        this.tvTpHly = tvTpHly;
        this.tvTpMly = tvTpMly;
        this.tvTpQly = tvTpQly;
        this.tvTpYly = tvTpYly;
        this.ylyLayout = ylyLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumTableBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no layout params from a parent and is left
        // unattached, for the caller to add or set as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumTableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, and attaching is done below with addView. That way
        // the returned root is the inflated layout itself, not the parent that inflate with true
        // would return.
        View root = inflater.inflate(R.layout.ev_premium_table_rp, parent, false);
        // Setting attachToParent to true requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumTableBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // Each step sets id before its lookup, so a break leaves the block with id naming exactly
        // the view that failed. On success, the return inside the block skips the throw below.
        missingId: {
            id = R.id.hlyLayout;
            // findChildViewById searches below rootView, and a null result means no descendant
            // carries that ID. A view of the wrong class fails the cast with a ClassCastException
            // instead.
            LinearLayout hlyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (hlyLayout == null) {
                break missingId;
            }

            id = R.id.leftLabel1;
            TextView leftLabel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftLabel1 == null) {
                break missingId;
            }

            id = R.id.leftLabel2;
            TextView leftLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftLabel2 == null) {
                break missingId;
            }

            id = R.id.leftLabel3;
            TextView leftLabel3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftLabel3 == null) {
                break missingId;
            }

            id = R.id.leftLabel4;
            TextView leftLabel4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftLabel4 == null) {
                break missingId;
            }

            id = R.id.masterLabel1;
            TextView masterLabel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (masterLabel1 == null) {
                break missingId;
            }

            id = R.id.masterLabel2;
            TextView masterLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (masterLabel2 == null) {
                break missingId;
            }

            id = R.id.masterLabel3;
            TextView masterLabel3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (masterLabel3 == null) {
                break missingId;
            }

            id = R.id.masterLabel4;
            TextView masterLabel4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (masterLabel4 == null) {
                break missingId;
            }

            id = R.id.mlyLayout;
            LinearLayout mlyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mlyLayout == null) {
                break missingId;
            }

            id = R.id.qlyLayout;
            LinearLayout qlyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (qlyLayout == null) {
                break missingId;
            }

            id = R.id.tvBpHly;
            TextView tvBpHly = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBpHly == null) {
                break missingId;
            }

            // For example, if tvBpMly and tvGstYly are both absent, bind breaks at this step with
            // id equal to R.id.tvBpMly and never reaches the tvGstYly check, so only the first one
            // is reported.
            id = R.id.tvBpMly;
            TextView tvBpMly = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBpMly == null) {
                break missingId;
            }

            id = R.id.tvBpQly;
            TextView tvBpQly = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBpQly == null) {
                break missingId;
            }

            id = R.id.tvBpYly;
            TextView tvBpYly = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBpYly == null) {
                break missingId;
            }

            id = R.id.tvGstHly;
            TextView tvGstHly = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGstHly == null) {
                break missingId;
            }

            id = R.id.tvGstMly;
            TextView tvGstMly = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGstMly == null) {
                break missingId;
            }

            id = R.id.tvGstQly;
            TextView tvGstQly = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGstQly == null) {
                break missingId;
            }

            id = R.id.tvGstYly;
            TextView tvGstYly = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGstYly == null) {
                break missingId;
            }

            id = R.id.tvTpHly;
            TextView tvTpHly = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTpHly == null) {
                break missingId;
            }

            id = R.id.tvTpMly;
            TextView tvTpMly = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTpMly == null) {
                break missingId;
            }

            id = R.id.tvTpQly;
            TextView tvTpQly = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTpQly == null) {
                break missingId;
            }

            id = R.id.tvTpYly;
            TextView tvTpYly = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTpYly == null) {
                break missingId;
            }

            id = R.id.ylyLayout;
            LinearLayout ylyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ylyLayout == null) {
                break missingId;
            }

            // rootView is cast only here, after all lookups have succeeded. A root that is not a
            // LinearLayout throws a ClassCastException, not the missing-view exception.
            return new PremiumTableBinding((LinearLayout) rootView, hlyLayout, leftLabel1,
                leftLabel2, leftLabel3, leftLabel4, masterLabel1, masterLabel2, masterLabel3,
                masterLabel4, mlyLayout, qlyLayout, tvBpHly, tvBpMly, tvBpQly, tvBpYly, tvGstHly,
                tvGstMly, tvGstQly, tvGstYly, tvTpHly, tvTpMly, tvTpQly, tvTpYly, ylyLayout);
        }
        // getResourceName turns the int ID into a readable package:type/entry name for the
        // message. It throws Resources.NotFoundException if the ID has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException signals a layout missing a required child. As a result, every
        // field of a returned binding is non-null, matching the @NonNull annotations.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
