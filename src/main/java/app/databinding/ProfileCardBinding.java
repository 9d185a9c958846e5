/*
 * Binds the views of a profile card layout: a CircleImageView from an external library, a
 * ScrollView and six TextViews under a LinearLayout root. inflate creates the tree and calls bind,
 * which finds the eight children by ID in field-declaration order and passes them to the
 * constructor. Any missing child ends bind with a NullPointerException naming it. The binding
 * holds only final references and adds no state beyond what the views themselves carry.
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

import de.hdodenhof.circleimageview.CircleImageView;


public final class ProfileCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The field's type is CircleImageView rather than ImageView, so bind's cast requires the
     * layout to use that class for this ID.
     */
    @NonNull
    public final CircleImageView iconReportProfile;

    @NonNull
    public final ScrollView scrollProfile;

    @NonNull
    public final TextView tvDisclaimer;

    @NonNull
    public final TextView tvDisclaimerHead;

    @NonNull
    public final TextView tvProfileAdd;

    @NonNull
    public final TextView tvProfileDesignation;

    @NonNull
    public final TextView tvProfileEmailMobile;

    @NonNull
    public final TextView tvProfileName;

    /**
     * Accepts the views without checking them. Only bind guarantees they are non-null and come
     * from one tree, so a caller who constructs the binding directly takes on that duty.
     */
    public ProfileCardBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView iconReportProfile, @NonNull ScrollView scrollProfile,
            @NonNull TextView tvDisclaimer, @NonNull TextView tvDisclaimerHead,
            @NonNull TextView tvProfileAdd, @NonNull TextView tvProfileDesignation,
            @NonNull TextView tvProfileEmailMobile, @NonNull TextView tvProfileName) {
        this.rootView = rootView;
        this.iconReportProfile = iconReportProfile;
        this.scrollProfile = scrollProfile;
        this.tvDisclaimer = tvDisclaimer;
        this.tvDisclaimerHead = tvDisclaimerHead;
        this.tvProfileAdd = tvProfileAdd;
        this.tvProfileDesignation = tvProfileDesignation;
        this.tvProfileEmailMobile = tvProfileEmailMobile;
        this.tvProfileName = tvProfileName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root parent-based layout params without attaching
        // it. addView below attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ev_profile_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Lookups follow the field order. If both tv_disclaimer and tv_profile_name are
            // absent, the message names tv_disclaimer because it is checked first.
            id = R.id.icon_report_profile;
            CircleImageView iconReportProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconReportProfile == null) {
                break missingId;
            }

            id = R.id.scrollProfile;
            ScrollView scrollProfile = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollProfile == null) {
                break missingId;
            }

            id = R.id.tv_disclaimer;
            TextView tvDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDisclaimer == null) {
                break missingId;
            }

            id = R.id.tv_disclaimerHead;
            TextView tvDisclaimerHead = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDisclaimerHead == null) {
                break missingId;
            }

            id = R.id.tv_profile_add;
            TextView tvProfileAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProfileAdd == null) {
                break missingId;
            }

            id = R.id.tv_profile_designation;
            TextView tvProfileDesignation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProfileDesignation == null) {
                break missingId;
            }

            id = R.id.tv_profile_email_mobile;
            TextView tvProfileEmailMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProfileEmailMobile == null) {
                break missingId;
            }

            id = R.id.tv_profile_name;
            TextView tvProfileName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProfileName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, so a different root type raises a
            // ClassCastException after all eight lookups have succeeded.
            return new ProfileCardBinding((LinearLayout) rootView, iconReportProfile, scrollProfile,
                    tvDisclaimer, tvDisclaimerHead, tvProfileAdd, tvProfileDesignation,
                    tvProfileEmailMobile, tvProfileName);
        }
        // Reached only through a break, with id holding the ID that was searched for and not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
