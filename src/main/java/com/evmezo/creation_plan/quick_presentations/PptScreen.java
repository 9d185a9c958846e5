/*
 * Builds a full-screen slide viewer that blocks screenshots and shows a set of remote images
 * picked from two static values in IllustrationState, both read once in onCreate. r_plan_no picks
 * one of nine hard-coded image sets. Within that set, r_quick_ppt_language_index picks the
 * h_-prefixed files when it equals 1 and the other files for any other value. The chosen
 * SlideModel list goes to the ImageSlider in the inflated layout; if r_plan_no matches none of the
 * nine values, the slider gets no list from this class. Callers must set both fields before
 * starting this activity.
 */
package com.evmezo.creation_plan.quick_presentations;

import app.ui.listeners.IllustrationState;

import app.databinding.PptScreenBinding;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.evmezo.creation_plan.R;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The activity holds no state of its own beyond the slider reference. All input comes from
 * IllustrationState's static fields, so the slides shown depend entirely on what those fields held
 * when onCreate ran.
 */
public class PptScreen extends AppCompatActivity {

    /**
     * Assigned in onCreate from the inflated layout and used only there. It is public, so other
     * code holding this activity could reach it, but it stays null until onCreate has set the
     * content view.
     */
    public ImageSlider imageSlider;

    /**
     * Declared final, so subclasses cannot change this setup order. Each time the framework runs
     * onCreate, the slide list is rebuilt from whatever the static fields hold at that moment.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first. getSupportActionBar and the window/content-view
        // calls below rely on the AppCompat delegate that this call sets up.
        super.onCreate(savedInstanceState);
        // setFlags(flags, mask) replaces only the bits named in mask, so passing FLAG_SECURE as
        // both keeps every other window flag as it was. While the flag is set, the system treats
        // the window content as secure: screenshots and screen recordings do not capture it, and
        // non-secure displays do not show it.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // getSupportActionBar returns null when the activity theme provides no action bar.
        // requireNonNull turns that case into an immediate NullPointerException here, so this
        // screen must run under a theme that has an AppCompat action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
        // Same flags/mask pattern as the secure call above, so FLAG_FULLSCREEN is added without
        // clearing FLAG_SECURE. Hiding the status bar together with the action bar gives the
        // slider the whole screen.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The view binding inflates the layout tied to PptScreenBinding. Its root becomes the
        // content view on the next line, and the slider lookup depends on that having happened.
        PptScreenBinding binding = PptScreenBinding.inflate(getLayoutInflater());
        // From here on, findViewById searches this binding's view tree. Calling it earlier would
        // return null, because no content view would be set yet.
        setContentView(binding.getRoot());
        // The lookup goes by R.id.imgSlider rather than a binding property. The cast assumes that
        // id belongs to an ImageSlider in the inflated layout; any other view type there would
        // throw ClassCastException. If the id were missing, imageSlider would be null and the
        // setImageList calls below would fail.
        this.imageSlider = (ImageSlider) findViewById(R.id.imgSlider);

        // The nine branches below compare r_plan_no with fixed values. At most one branch runs,
        // and each branch builds and sets its own list. If r_plan_no is not 945, 936, 933, 852,
        // 906, 101, 870, 871 or 874, execution falls through with no setImageList call.
        if (IllustrationState.r_plan_no == 945) {
            // A fresh list is built in each branch. The insertion order of the add calls is the
            // order in which the entries are handed to the slider, so reordering the lines
            // reorders the slides.
            ArrayList<SlideModel> arrayList = new ArrayList();
            // Only the exact value 1 selects the h_-prefixed set. For example, 0, 2 or -1 all fall
            // to the else block, so any new language index needs its own branch here and in each
            // of the other eight plan branches.
            if (IllustrationState.r_quick_ppt_language_index == 1) {
                // Each SlideModel is built from an image address string alone, so the slider loads
                // these images over the network at display time. No title or scale type is passed,
                // which leaves the library's defaults in effect. This variant has 11 entries,
                // numbered 1 to 11.
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_umg_1.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_umg_2.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_umg_3.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_umg_4.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_umg_5.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_umg_6.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_umg_7.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_umg_8.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_umg_9.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_umg_10.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_umg_11.png"));
            } else {
                // The non-h variant for plan 945 also has 11 entries, matching the h_ list one for
                // one, numbered 1 to 11.
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/umg_1.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/umg_2.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/umg_3.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/umg_4.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/umg_5.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/umg_6.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/umg_7.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/umg_8.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/umg_9.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/umg_10.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/umg_11.png"));
            }
            // Hands the completed list to the slider. Everything in this branch runs before this
            // call, so the slider receives one finished list rather than images added one at a
            // time.
            this.imageSlider.setImageList(arrayList);

        }
        //labh
        else if (IllustrationState.r_plan_no == 936) {
            // Same pattern as the first branch, but with a longer deck. Both language variants
            // here hold 17 entries.
            ArrayList<SlideModel> arrayList = new ArrayList();
            // Same rule as in every branch: only r_quick_ppt_language_index == 1 picks the h_
            // files, and any other value picks the plain-named files.
            if (IllustrationState.r_quick_ppt_language_index == 1) {
                // The h_ variant for plan 936 runs from 1 to 17 in strict numeric order.
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_labh_1.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_labh_2.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_labh_3.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_labh_4.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_labh_5.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_labh_6.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_labh_7.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_labh_8.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_labh_9.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_labh_10.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_labh_11.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_labh_12.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_labh_13.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_labh_14.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_labh_15.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_labh_16.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_labh_17.png"));
            } else {
                // The non-h variant for plan 936 mirrors the h_ list: 17 entries, numbered 1 to
                // 17.
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/labh_1.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/labh_2.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/labh_3.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/labh_4.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/labh_5.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/labh_6.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/labh_7.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/labh_8.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/labh_9.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/labh_10.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/labh_11.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/labh_12.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/labh_13.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/labh_14.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/labh_15.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/labh_16.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/labh_17.png"));
            }
            // Sets the 17-entry list chosen above. No other branch runs after this one because the
            // checks form a single if/else-if chain.
            this.imageSlider.setImageList(arrayList);
        }
        //lakhsya
        else if (IllustrationState.r_plan_no == 933) {
            // Branch for r_plan_no 933. Both language variants hold 12 entries.
            ArrayList<SlideModel> arrayList = new ArrayList();
            // Value 1 gives the h_ list and every other value gives the plain list, as in the
            // other branches.
            if (IllustrationState.r_quick_ppt_language_index == 1) {
                // The h_ files for this plan run from 1 to 12.
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_lakshya_1.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_lakshya_2.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_lakshya_3.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_lakshya_4.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_lakshya_5.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_lakshya_6.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_lakshya_7.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_lakshya_8.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_lakshya_9.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_lakshya_10.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_lakshya_11.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_lakshya_12.png"));
            } else {
                // The plain-named variant has the same 12 entries, numbered 1 to 12, so both
                // languages produce decks of equal length.
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/lakshya_1.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/lakshya_2.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/lakshya_3.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/lakshya_4.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/lakshya_5.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/lakshya_6.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/lakshya_7.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/lakshya_8.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/lakshya_9.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/lakshya_10.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/lakshya_11.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/lakshya_12.png"));
            }
            // Passes the 12-entry list to the slider for plan 933.
            this.imageSlider.setImageList(arrayList);
        }
        //siip
        else if (IllustrationState.r_plan_no == 852) {
            // Branch for r_plan_no 852. Each language variant has 14 entries.
            ArrayList<SlideModel> arrayList = new ArrayList();
            // The language split works the same way here: 1 selects the h_ set and anything else
            // selects the other set.
            if (IllustrationState.r_quick_ppt_language_index == 1) {
                // The h_ variant for plan 852 is numbered 1 to 14.
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_siip_1.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_siip_2.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_siip_3.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_siip_4.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_siip_5.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_siip_6.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_siip_7.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_siip_8.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_siip_9.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_siip_10.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_siip_11.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_siip_12.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_siip_13.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_siip_14.png"));
            } else {
                // The plain variant for plan 852 is numbered 1 to 14, matching the h_ count.
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/siip_1.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/siip_2.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/siip_3.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/siip_4.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/siip_5.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/siip_6.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/siip_7.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/siip_8.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/siip_9.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/siip_10.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/siip_11.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/siip_12.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/siip_13.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/siip_14.png"));
            }
            // Hands the 14-entry list for plan 852 to the slider.
            this.imageSlider.setImageList(arrayList);
        }
        //arogya
        else if (IllustrationState.r_plan_no == 906) {
            // Branch for r_plan_no 906, the largest deck in this class, with 19 entries in each
            // language variant.
            ArrayList<SlideModel> arrayList = new ArrayList();
            // As in every branch, the exact value 1 picks the h_ files.
            if (IllustrationState.r_quick_ppt_language_index == 1) {
                // The h_ files put an underscore before the number, for example h_..._1 through
                // h_..._19.
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_arogya_1.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_arogya_2.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_arogya_3.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_arogya_4.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_arogya_5.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_arogya_6.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_arogya_7.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_arogya_8.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_arogya_9.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_arogya_10.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_arogya_11.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_arogya_12.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_arogya_13.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_arogya_14.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_arogya_15.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_arogya_16.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_arogya_17.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_arogya_18.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_arogya_19.png"));
            } else {
                // The plain files for this plan join name and number with no underscore, for
                // example arogya1 through arogya19, unlike the h_ set. Any code that builds these
                // names from a pattern must keep both spellings.
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/arogya1.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/arogya2.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/arogya3.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/arogya4.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/arogya5.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/arogya6.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/arogya7.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/arogya8.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/arogya9.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/arogya10.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/arogya11.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/arogya12.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/arogya13.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/arogya14.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/arogya15.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/arogya16.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/arogya17.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/arogya18.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/arogya19.png"));
            }
            // Passes the 19-entry list for plan 906 to the slider.
            this.imageSlider.setImageList(arrayList);
        }
        //agency
        else if (IllustrationState.r_plan_no == 101) {
            // Branch for r_plan_no 101. Each language variant holds 13 entries.
            ArrayList<SlideModel> arrayList = new ArrayList();
            // 1 selects the h_ set and any other value selects the plain set.
            if (IllustrationState.r_quick_ppt_language_index == 1) {
                // The h_ variant uses an underscore before the number and runs from 1 to 13.
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_agency_1.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_agency_2.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_agency_3.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_agency_4.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_agency_5.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_agency_6.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_agency_7.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_agency_8.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_agency_9.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_agency_10.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_agency_11.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_agency_12.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_agency_13.png"));
            } else {
                // As with plan 906, the plain names here have no underscore before the number, for
                // example agency1 through agency13, while the h_ names above do.
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/agency1.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/agency2.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/agency3.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/agency4.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/agency5.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/agency6.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/agency7.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/agency8.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/agency9.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/agency10.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/agency11.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/agency12.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/agency13.png"));
            }
            // Hands the 13-entry list for plan 101 to the slider.
            this.imageSlider.setImageList(arrayList);
        }
        //jeevan kiran
        else if (IllustrationState.r_plan_no == 870) {
            // Branch for r_plan_no 870. Each variant has 10 entries, but the two variants number
            // their files differently.
            ArrayList<SlideModel> arrayList = new ArrayList();
            // As in the other branches, value 1 picks the h_ list.
            if (IllustrationState.r_quick_ppt_language_index == 1) {
                // The h_ files here are numbered 1 to 10 in a plain sequence.
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_kiran_1.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_kiran_2.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_kiran_3.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_kiran_4.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_kiran_5.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_kiran_6.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_kiran_7.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_kiran_8.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_kiran_9.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_kiran_10.png"));
            } else {
                // The plain variant's file names use a different stem from the h_ variant. Its
                // numbering ends at 9 but still yields 10 entries, because of the extra entry two
                // lines below.
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/jeevan_kiran_1.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/jeevan_kiran_2.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/jeevan_kiran_3.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/jeevan_kiran_4.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/jeevan_kiran_5.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/jeevan_kiran_6.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/jeevan_kiran_7.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/jeevan_kiran_8.png"));
                // This extra file, numbered 8_1, sits between 8 and 9, making it the ninth slide.
                // That brings this variant to 10 entries, equal to the h_ variant, even though its
                // last number is 9.
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/jeevan_kiran_8_1.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/jeevan_kiran_9.png"));
            }
            // Hands the 10-entry list for plan 870 to the slider.
            this.imageSlider.setImageList(arrayList);
        }
        //utsav
        else if (IllustrationState.r_plan_no == 871) {
            // Branch for r_plan_no 871. Each variant holds 14 entries.
            ArrayList<SlideModel> arrayList = new ArrayList();
            // The exact value 1 again selects the h_ files, and every other value selects the
            // plain files.
            if (IllustrationState.r_quick_ppt_language_index == 1) {
                // The h_ variant for plan 871 is numbered 1 to 14.
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_utsav_1.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_utsav_2.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_utsav_3.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_utsav_4.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_utsav_5.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_utsav_6.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_utsav_7.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_utsav_8.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_utsav_9.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_utsav_10.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_utsav_11.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_utsav_12.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_utsav_13.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_utsav_14.png"));
            } else {
                // The plain variant for plan 871 is numbered 1 to 14, matching the h_ count.
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/utsav_1.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/utsav_2.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/utsav_3.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/utsav_4.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/utsav_5.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/utsav_6.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/utsav_7.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/utsav_8.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/utsav_9.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/utsav_10.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/utsav_11.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/utsav_12.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/utsav_13.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/utsav_14.png"));
            }
            // Passes the 14-entry list for plan 871 to the slider.
            this.imageSlider.setImageList(arrayList);
        }
        //amrit baal
        else if (IllustrationState.r_plan_no == 874) {
            // This is the last branch in the chain, for r_plan_no 874. Each variant has 11
            // entries. Any r_plan_no that reaches here and does not equal 874 leaves the slider
            // without a list set by this method.
            ArrayList<SlideModel> arrayList = new ArrayList();
            // The language check works the same here: 1 selects the h_ set.
            if (IllustrationState.r_quick_ppt_language_index == 1) {
                // The h_ variant for plan 874 is numbered 1 to 11.
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_amrit_baal_1.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_amrit_baal_2.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_amrit_baal_3.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_amrit_baal_4.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_amrit_baal_5.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_amrit_baal_6.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_amrit_baal_7.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_amrit_baal_8.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_amrit_baal_9.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_amrit_baal_10.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/h_amrit_baal_11.png"));
            } else {
                // The plain variant for plan 874 is numbered 1 to 11, the same count as the h_
                // list.
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/amrit_baal_1.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/amrit_baal_2.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/amrit_baal_3.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/amrit_baal_4.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/amrit_baal_5.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/amrit_baal_6.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/amrit_baal_7.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/amrit_baal_8.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/amrit_baal_9.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/amrit_baal_10.png"));
                arrayList.add(new SlideModel("https://www.plan-slides.example/wp-content/uploads/amrit_baal_11.png"));
            }
            // Hands the 11-entry list for plan 874 to the slider. After this, onCreate returns and
            // nothing in this class updates the slider again.
            this.imageSlider.setImageList(arrayList);
        }
    }
}
