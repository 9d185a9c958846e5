/*
 * Gives typed access to the views of the activity_main layout so callers need not look each one up
 * by id themselves. An instance comes from inflate, which inflates the layout and passes its root
 * to bind, or from bind directly when the view tree already exists. bind finds each required child
 * in a fixed order and reaches the constructor only after every lookup has returned a view. The
 * first lookup that comes back empty ends the search with a NullPointerException naming that id.
 * Every field is final and set once in the constructor, so an instance keeps the references found
 * at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmezo.creation_plan.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


/**
 * Implements ViewBinding, whose only contract here is getRoot; the class is final and is built
 * only through its public constructor, which the static factories below call once all views are
 * found.
 */
public final class MainActivityBinding implements ViewBinding {

    /**
     * The view handed to bind, stored after a cast to RelativeLayout; if the layout's root element
     * is any other type, bind fails with a ClassCastException instead of returning.
     */
    public final RelativeLayout rootLayout;

    /**
     * Like every other child field, this is non-null whenever the instance comes from bind,
     * because bind refuses to construct when any lookup returns null.
     */
    public final AdView adViewBannerMainActivity;

    /**
     * The button fields from here through bt955 each correspond to one id looked up in bind; field
     * names drop the underscores of the id names, so bt_917_1 becomes bt9171.
     */
    public final Button bt849;

    public final Button bt852;

    public final Button bt856;

    public final Button bt857;

    public final Button bt858;

    public final Button bt859;

    public final Button bt860;

    public final Button bt861;

    public final Button bt862;

    public final Button bt863;

    public final Button bt864;

    public final Button bt865;

    public final Button bt866;

    public final Button bt867;

    public final Button bt868;

    public final Button bt869;

    public final Button bt870;

    public final Button bt871;

    public final Button bt872;

    public final Button bt873;

    public final Button bt874;

    public final Button bt875;

    public final Button bt877;

    public final Button bt905;

    public final Button bt906;

    public final Button bt914;

    public final Button bt915;

    public final Button bt916;

    public final Button bt917;

    /**
     * Field for the id bt_917_1, which is distinct from the bt_917 id bound to bt917 above; the
     * two must stay paired correctly in bind.
     */
    public final Button bt9171;

    public final Button bt920;

    public final Button bt921;

    public final Button bt932;

    public final Button bt9321;

    public final Button bt933;

    public final Button bt934;

    public final Button bt9341;

    public final Button bt935;

    public final Button bt936;

    public final Button bt943;

    public final Button bt944;

    public final Button bt945;

    public final Button bt947;

    public final Button bt948;

    public final Button bt951;

    public final Button bt955;

    /**
     * Bound from the id bt_openPresentation and, like the numbered buttons, required to be
     * present.
     */
    public final Button btOpenPresentation;

    /**
     * The edit text and the TextInputLayout around it come from two separate ids, etPlanAge and
     * etPlanAge_layout, so both must exist in the layout for binding to succeed.
     */
    public final TextInputEditText etPlanAge;

    public final TextInputLayout etPlanAgeLayout;

    /**
     * Same pairing as the age fields: the etPlanNo edit text and the etPlanNo_layout wrapper are
     * found independently.
     */
    public final TextInputEditText etPlanNo;

    public final TextInputLayout etPlanNoLayout;

    /**
     * Looked up from select_plan_card; only its existence and CardView type are checked, not its
     * position in the tree.
     */
    public final CardView selectPlanCard;

    /**
     * A Spinner found by the spSelectPlan id; bind does no adapter or selection setup, it only
     * stores the reference.
     */
    public final Spinner spSelectPlan;

    /**
     * Heading fields are declared in the order 1, 10, 11, 2 through 9, matching the lookup order
     * in bind and the constructor's parameter order; adding a heading means keeping all three in
     * step.
     */
    public final TextView tvHeading1;

    public final TextView tvHeading10;

    public final TextView tvHeading11;

    public final TextView tvHeading2;

    public final TextView tvHeading3;

    public final TextView tvHeading4;

    public final TextView tvHeading5;

    public final TextView tvHeading6;

    public final TextView tvHeading7;

    public final TextView tvHeading8;

    public final TextView tvHeading9;

    public final TextView tvHeadingPOSP;

    public final TextView tvSelectPlanHead;

    public final TextView tvSpinnerLabel;

    /**
     * Last field declared and last view looked up in bind, so a missing tvVersion is reported only
     * after every other lookup has succeeded.
     */
    public final TextView tvVersion;

    /**
     * Copies each argument into its field and nothing else: no null or type checks happen here, so
     * the guarantee that fields are non-null comes only from bind, and direct callers passing null
     * would get null fields.
     */
    public MainActivityBinding(RelativeLayout rootLayout, AdView adViewBannerMainActivity,
            Button bt849, Button bt852, Button bt856, Button bt857, Button bt858, Button bt859,
            Button bt860, Button bt861, Button bt862, Button bt863, Button bt864, Button bt865,
            Button bt866, Button bt867, Button bt868, Button bt869, Button bt870, Button bt871,
            Button bt872, Button bt873, Button bt874, Button bt875, Button bt877, Button bt905,
            Button bt906, Button bt914, Button bt915, Button bt916, Button bt917, Button bt9171,
            Button bt920, Button bt921, Button bt932, Button bt9321, Button bt933, Button bt934,
            Button bt9341, Button bt935, Button bt936, Button bt943, Button bt944, Button bt945,
            Button bt947, Button bt948, Button bt951, Button bt955, Button btOpenPresentation,
            TextInputEditText etPlanAge, TextInputLayout etPlanAgeLayout, TextInputEditText etPlanNo,
            TextInputLayout etPlanNoLayout, CardView selectPlanCard, Spinner spSelectPlan,
            TextView tvHeading1, TextView tvHeading10, TextView tvHeading11, TextView tvHeading2,
            TextView tvHeading3, TextView tvHeading4, TextView tvHeading5, TextView tvHeading6,
            TextView tvHeading7, TextView tvHeading8, TextView tvHeading9, TextView tvHeadingPOSP,
            TextView tvSelectPlanHead, TextView tvSpinnerLabel, TextView tvVersion) {
        // Assignments follow the parameter order one to one; because several parameters share a
        // type, swapping two arguments of the same type would compile yet bind the wrong view to a
        // field.
        this.rootLayout = rootLayout;
        this.adViewBannerMainActivity = adViewBannerMainActivity;
        this.bt849 = bt849;
        this.bt852 = bt852;
        this.bt856 = bt856;
        this.bt857 = bt857;
        this.bt858 = bt858;
        this.bt859 = bt859;
        this.bt860 = bt860;
        this.bt861 = bt861;
        this.bt862 = bt862;
        this.bt863 = bt863;
        this.bt864 = bt864;
        this.bt865 = bt865;
        this.bt866 = bt866;
        this.bt867 = bt867;
        this.bt868 = bt868;
        this.bt869 = bt869;
        this.bt870 = bt870;
        this.bt871 = bt871;
        this.bt872 = bt872;
        this.bt873 = bt873;
        this.bt874 = bt874;
        this.bt875 = bt875;
        this.bt877 = bt877;
        this.bt905 = bt905;
        this.bt906 = bt906;
        this.bt914 = bt914;
        this.bt915 = bt915;
        this.bt916 = bt916;
        this.bt917 = bt917;
        this.bt9171 = bt9171;
        this.bt920 = bt920;
        this.bt921 = bt921;
        this.bt932 = bt932;
        this.bt9321 = bt9321;
        this.bt933 = bt933;
        this.bt934 = bt934;
        this.bt9341 = bt9341;
        this.bt935 = bt935;
        this.bt936 = bt936;
        this.bt943 = bt943;
        this.bt944 = bt944;
        this.bt945 = bt945;
        this.bt947 = bt947;
        this.bt948 = bt948;
        this.bt951 = bt951;
        this.bt955 = bt955;
        this.btOpenPresentation = btOpenPresentation;
        this.etPlanAge = etPlanAge;
        this.etPlanAgeLayout = etPlanAgeLayout;
        this.etPlanNo = etPlanNo;
        this.etPlanNoLayout = etPlanNoLayout;
        this.selectPlanCard = selectPlanCard;
        this.spSelectPlan = spSelectPlan;
        this.tvHeading1 = tvHeading1;
        this.tvHeading10 = tvHeading10;
        this.tvHeading11 = tvHeading11;
        this.tvHeading2 = tvHeading2;
        this.tvHeading3 = tvHeading3;
        this.tvHeading4 = tvHeading4;
        this.tvHeading5 = tvHeading5;
        this.tvHeading6 = tvHeading6;
        this.tvHeading7 = tvHeading7;
        this.tvHeading8 = tvHeading8;
        this.tvHeading9 = tvHeading9;
        this.tvHeadingPOSP = tvHeadingPOSP;
        this.tvSelectPlanHead = tvSelectPlanHead;
        this.tvSpinnerLabel = tvSpinnerLabel;
        this.tvVersion = tvVersion;
    }

    /**
     * Returns the same RelativeLayout instance bind received; it is the top of the inflated tree
     * that all the other fields live under.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Shorthand that passes no parent and no attach; with a null parent, LayoutInflater has no
     * container to build layout params for the root, so the root's own layout_ attributes are not
     * applied until it is added somewhere.
     */
    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one call; when attachToParent is true, parent must be non-null, since
     * the code calls parent.addView on it without a check.
     */
    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here even when the caller asks to attach; passing parent
        // still lets the inflater create layout params of the parent's type, and attaching is done
        // by hand below so that root is the inflated view itself and not the parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Attaching happens before bind, but bind searches only below root, so whether root is in
        // a parent does not change which views are found.
        if (attachToParent) {
            parent.addView(root);
        }
        // If any required view is missing, the exception from bind propagates out of inflate,
        // after root may already have been added to parent.
        return bind(root);
    }

    /**
     * Works on any existing view tree, not only one produced by inflate; each
     * ViewBindings.findChildViewById call searches rootView's descendants for one id, and the
     * result is cast to the field's type, so a view of the wrong class under a right id throws
     * ClassCastException.
     */
    public static MainActivityBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed; for example, if bt_852 is absent, id was set to bt_852 just before the
        // lookup, and the throw below reports that name.
        int id;
        // Labeled block: normal completion ends in the return at its bottom, and each break skips
        // to the code after the block, which runs only when some view was not found.
        missingId: {
            // Lookups run in a fixed order and stop at the first failure, so when several views
            // are missing only the earliest one in this sequence is named in the exception.
            id = R.id.adView_banner_mainActivity;
            AdView adViewBannerMainActivity = (AdView) ViewBindings.findChildViewById(rootView, id);
            if (adViewBannerMainActivity == null) {
                break missingId;
            }
            // From here on each button follows the same three steps: record the id, look it up,
            // and break if nothing was found; reordering these steps would make the error name the
            // wrong id.
            id = R.id.bt_849;
            Button bt849 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt849 == null) {
                break missingId;
            }
            id = R.id.bt_852;
            Button bt852 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt852 == null) {
                break missingId;
            }
            id = R.id.bt_856;
            Button bt856 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt856 == null) {
                break missingId;
            }
            id = R.id.bt_857;
            Button bt857 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt857 == null) {
                break missingId;
            }
            id = R.id.bt_858;
            Button bt858 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt858 == null) {
                break missingId;
            }
            id = R.id.bt_859;
            Button bt859 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt859 == null) {
                break missingId;
            }
            id = R.id.bt_860;
            Button bt860 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt860 == null) {
                break missingId;
            }
            id = R.id.bt_861;
            Button bt861 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt861 == null) {
                break missingId;
            }
            id = R.id.bt_862;
            Button bt862 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt862 == null) {
                break missingId;
            }
            id = R.id.bt_863;
            Button bt863 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt863 == null) {
                break missingId;
            }
            id = R.id.bt_864;
            Button bt864 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt864 == null) {
                break missingId;
            }
            id = R.id.bt_865;
            Button bt865 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt865 == null) {
                break missingId;
            }
            id = R.id.bt_866;
            Button bt866 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt866 == null) {
                break missingId;
            }
            id = R.id.bt_867;
            Button bt867 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt867 == null) {
                break missingId;
            }
            id = R.id.bt_868;
            Button bt868 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt868 == null) {
                break missingId;
            }
            id = R.id.bt_869;
            Button bt869 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt869 == null) {
                break missingId;
            }
            id = R.id.bt_870;
            Button bt870 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt870 == null) {
                break missingId;
            }
            id = R.id.bt_871;
            Button bt871 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt871 == null) {
                break missingId;
            }
            id = R.id.bt_872;
            Button bt872 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt872 == null) {
                break missingId;
            }
            id = R.id.bt_873;
            Button bt873 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt873 == null) {
                break missingId;
            }
            id = R.id.bt_874;
            Button bt874 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt874 == null) {
                break missingId;
            }
            id = R.id.bt_875;
            Button bt875 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt875 == null) {
                break missingId;
            }
            id = R.id.bt_877;
            Button bt877 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt877 == null) {
                break missingId;
            }
            id = R.id.bt_905;
            Button bt905 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt905 == null) {
                break missingId;
            }
            id = R.id.bt_906;
            Button bt906 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt906 == null) {
                break missingId;
            }
            id = R.id.bt_914;
            Button bt914 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt914 == null) {
                break missingId;
            }
            id = R.id.bt_915;
            Button bt915 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt915 == null) {
                break missingId;
            }
            id = R.id.bt_916;
            Button bt916 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt916 == null) {
                break missingId;
            }
            id = R.id.bt_917;
            Button bt917 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt917 == null) {
                break missingId;
            }
            // The id bt_917_1 maps to the local and field bt9171; this line is where that naming
            // link is made, so renaming the id in the layout requires changing it here.
            id = R.id.bt_917_1;
            Button bt9171 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt9171 == null) {
                break missingId;
            }
            id = R.id.bt_920;
            Button bt920 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt920 == null) {
                break missingId;
            }
            id = R.id.bt_921;
            Button bt921 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt921 == null) {
                break missingId;
            }
            id = R.id.bt_932;
            Button bt932 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt932 == null) {
                break missingId;
            }
            id = R.id.bt_932_1;
            Button bt9321 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt9321 == null) {
                break missingId;
            }
            id = R.id.bt_933;
            Button bt933 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt933 == null) {
                break missingId;
            }
            id = R.id.bt_934;
            Button bt934 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt934 == null) {
                break missingId;
            }
            id = R.id.bt_934_1;
            Button bt9341 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt9341 == null) {
                break missingId;
            }
            id = R.id.bt_935;
            Button bt935 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt935 == null) {
                break missingId;
            }
            id = R.id.bt_936;
            Button bt936 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt936 == null) {
                break missingId;
            }
            id = R.id.bt_943;
            Button bt943 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt943 == null) {
                break missingId;
            }
            id = R.id.bt_944;
            Button bt944 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt944 == null) {
                break missingId;
            }
            id = R.id.bt_945;
            Button bt945 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt945 == null) {
                break missingId;
            }
            id = R.id.bt_947;
            Button bt947 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt947 == null) {
                break missingId;
            }
            id = R.id.bt_948;
            Button bt948 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt948 == null) {
                break missingId;
            }
            id = R.id.bt_951;
            Button bt951 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt951 == null) {
                break missingId;
            }
            id = R.id.bt_955;
            Button bt955 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (bt955 == null) {
                break missingId;
            }
            id = R.id.bt_openPresentation;
            Button btOpenPresentation = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btOpenPresentation == null) {
                break missingId;
            }
            // Edit text and wrapper are checked independently; a layout that keeps the
            // TextInputLayout but renames its inner edit text fails at this lookup, not the next
            // one.
            id = R.id.etPlanAge;
            TextInputEditText etPlanAge = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPlanAge == null) {
                break missingId;
            }
            id = R.id.etPlanAge_layout;
            TextInputLayout etPlanAgeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (etPlanAgeLayout == null) {
                break missingId;
            }
            id = R.id.etPlanNo;
            TextInputEditText etPlanNo = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPlanNo == null) {
                break missingId;
            }
            id = R.id.etPlanNo_layout;
            TextInputLayout etPlanNoLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (etPlanNoLayout == null) {
                break missingId;
            }
            id = R.id.select_plan_card;
            CardView selectPlanCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (selectPlanCard == null) {
                break missingId;
            }
            // The Spinner is only required to exist with this id; its entries are not inspected
            // during binding.
            id = R.id.spSelectPlan;
            Spinner spSelectPlan = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (spSelectPlan == null) {
                break missingId;
            }
            // Headings are looked up in the order 1, 10, 11, 2 through 9, the same order as their
            // declaration, so a missing tvHeading2 is reported only if tvHeading1, 10 and 11 were
            // all found.
            id = R.id.tvHeading1;
            TextView tvHeading1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeading1 == null) {
                break missingId;
            }
            id = R.id.tvHeading10;
            TextView tvHeading10 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeading10 == null) {
                break missingId;
            }
            id = R.id.tvHeading11;
            TextView tvHeading11 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeading11 == null) {
                break missingId;
            }
            id = R.id.tvHeading2;
            TextView tvHeading2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeading2 == null) {
                break missingId;
            }
            id = R.id.tvHeading3;
            TextView tvHeading3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeading3 == null) {
                break missingId;
            }
            id = R.id.tvHeading4;
            TextView tvHeading4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeading4 == null) {
                break missingId;
            }
            id = R.id.tvHeading5;
            TextView tvHeading5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeading5 == null) {
                break missingId;
            }
            id = R.id.tvHeading6;
            TextView tvHeading6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeading6 == null) {
                break missingId;
            }
            id = R.id.tvHeading7;
            TextView tvHeading7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeading7 == null) {
                break missingId;
            }
            id = R.id.tvHeading8;
            TextView tvHeading8 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeading8 == null) {
                break missingId;
            }
            id = R.id.tvHeading9;
            TextView tvHeading9 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeading9 == null) {
                break missingId;
            }
            // Lookups for the remaining text views follow the same pattern; tv_selectPlan_head
            // below is mapped to the tvSelectPlanHead field.
            id = R.id.tvHeadingPOSP;
            TextView tvHeadingPOSP = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeadingPOSP == null) {
                break missingId;
            }
            id = R.id.tv_selectPlan_head;
            TextView tvSelectPlanHead = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelectPlanHead == null) {
                break missingId;
            }
            id = R.id.tvSpinnerLabel;
            TextView tvSpinnerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSpinnerLabel == null) {
                break missingId;
            }
            // Final lookup; once it succeeds, every local passed to the constructor is known to be
            // non-null.
            id = R.id.tvVersion;
            TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }
            // The cast of rootView to RelativeLayout happens only here, after all child lookups,
            // so a root of another type surfaces as a ClassCastException rather than as a
            // missing-view error.
            return new MainActivityBinding((RelativeLayout) rootView, adViewBannerMainActivity,
                bt849, bt852, bt856, bt857, bt858, bt859, bt860, bt861, bt862, bt863, bt864,
                bt865, bt866, bt867, bt868, bt869, bt870, bt871, bt872, bt873, bt874, bt875,
                bt877, bt905, bt906, bt914, bt915, bt916, bt917, bt9171, bt920, bt921, bt932,
                bt9321, bt933, bt934, bt9341, bt935, bt936, bt943, bt944, bt945, bt947, bt948,
                bt951, bt955, btOpenPresentation, etPlanAge, etPlanAgeLayout, etPlanNo,
                etPlanNoLayout, selectPlanCard, spSelectPlan, tvHeading1, tvHeading10,
                tvHeading11, tvHeading2, tvHeading3, tvHeading4, tvHeading5, tvHeading6,
                tvHeading7, tvHeading8, tvHeading9, tvHeadingPOSP, tvSelectPlanHead,
                tvSpinnerLabel, tvVersion);
        }
        // Reached only through a break; getResourceName turns the numeric id left in id into its
        // full resource name, giving a readable message instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name; the exception leaves
        // bind, and through it inflate, without returning a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
