/*
 * Shows a grid of twelve poster images for the category held in IllustrationState, and opens the
 * poster editor when one is tapped. When its view is created, the fragment takes a copy of the
 * category and picks twelve image URLs for it in an if/else chain. It writes those URLs to the
 * shared r_url_hin_1 to r_url_hin_12 fields, loads each one into its image view with Glide, and
 * attaches one listener per slot. A tap runs that slot's listener; the ones shown, for slots 7 to
 * 9, store a language value and the slot's URL in IllustrationState. They then call
 * openPosterWithText, which adds the three typed texts and starts CreatePoster.
 */
package app.poster;

import app.ui.listeners.IllustrationState;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.posters.CreatePoster;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import androidx.fragment.app.Fragment;

/**
 * Grid of twelve poster slots for one card category. The category comes from
 * IllustrationState.r_posterCardSelection, and each slot's URL is published to IllustrationState.r_url_hin_1 to
 * r_url_hin_12 for the slot click listeners to read.
 */
public class HinPosterFragment extends Fragment {

    /**
     * Copied from IllustrationState once per view creation. Later changes to r_posterCardSelection have no
     * effect here until the view is created again.
     */
    public int cardSelection;
    /**
     * These are assigned in onViewCreated from the inflated layout and are read only by
     * openPosterWithText at click time. They are null until the view has been created, and they
     * are replaced with new references each time the view is created again.
     */
    public EditText customTextInput, customText2Input, customFooterInput;


    /**
     * Packs the two strings into the arguments Bundle under the keys "param1" and "param2".
     * Arguments survive the system recreating the fragment, which constructor parameters do not.
     * The poster category the grid shows does not come from these arguments but from
     * IllustrationState.
     */
    public static HinPosterFragment newInstance(String param1, String param2) {
        HinPosterFragment fragment = new HinPosterFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        // setArguments has to be called before the fragment is added to a FragmentManager, which
        // is why it is done here in the factory rather than later.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shared by the slot click listeners. The caller sets the language and URL in IllustrationState first,
     * and this adds the three texts and starts CreatePoster. Text is read at click time, so an
     * empty field gives an empty string.
     */
    public static void openPosterWithText(HinPosterFragment fragment) {
        // The three fields are written before the activity is started so that CreatePoster, which
        // reads IllustrationState, sees this click's texts. Each click overwrites the values left
        // by the previous one.
        IllustrationState.r_customText = fragment.customTextInput.getText().toString();
        IllustrationState.r_customText2 = fragment.customText2Input.getText().toString();
        IllustrationState.r_customFooter = fragment.customFooterInput.getText().toString();

        // No extras are attached, so every value the new screen gets travels through IllustrationState. A
        // new activity is started on each click.
        Intent intent = new Intent(fragment.getActivity(), CreatePoster.class);
        // Fragment.startActivity needs the fragment to be attached to an activity. Clicks come
        // from the views set up in onViewCreated, so they arrive while the fragment has a view.
        fragment.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call is required by the Fragment lifecycle; leaving it out makes the
        // framework throw.
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the plain constructor rather than
        // newInstance, so the check keeps the reads below from throwing a NullPointerException.
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself. The layout must define the three text fields and the twelve image
        // views that onViewCreated looks up by ID.
        return inflater.inflate(R.layout.fragment_hin_poster, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The if/else chain below branches on this copy, not on the static field, so the category
        // is fixed for the rest of this method.
        cardSelection = IllustrationState.r_posterCardSelection;

        // requireView returns the view built by onCreateView, the same one passed in as view, and
        // throws IllegalStateException if there is none. findViewById returns null for an ID that
        // is not in the inflated layout.
        customTextInput = requireView().findViewById(R.id.et_custom_Hinditext);
        customText2Input = requireView().findViewById(R.id.et_custom2_Hinditext);
        customFooterInput = requireView().findViewById(R.id.et_customFooter_Hinditext);

        // Slot N's image view, its click listener and IllustrationState.r_url_hin_N are paired only by the
        // number N. Renumbering one of them breaks the match between the image shown and the
        // poster opened.
        ImageView iv_hin1 = requireView().findViewById(R.id.iv_hin1);
        ImageView iv_hin2 = requireView().findViewById(R.id.iv_hin2);
        ImageView iv_hin3 = requireView().findViewById(R.id.iv_hin3);
        ImageView iv_hin4 = requireView().findViewById(R.id.iv_hin4);
        ImageView iv_hin5 = requireView().findViewById(R.id.iv_hin5);
        ImageView iv_hin6 = requireView().findViewById(R.id.iv_hin6);
        ImageView iv_hin7 = requireView().findViewById(R.id.iv_hin7);
        ImageView iv_hin8 = requireView().findViewById(R.id.iv_hin8);
        ImageView iv_hin9 = requireView().findViewById(R.id.iv_hin9);
        ImageView iv_hin10 = requireView().findViewById(R.id.iv_hin10);
        ImageView iv_hin11 = requireView().findViewById(R.id.iv_hin11);
        ImageView iv_hin12 = requireView().findViewById(R.id.iv_hin12);

        // The categories handled are 1 to 5 and 11 to 16. For any other value, such as 0, 6 to 10,
        // or 17, no branch runs, so the twelve URL fields keep whatever was last written to them.
        // The grid and its clicks then use those earlier URLs.
        if (cardSelection == 1) {
            // Categories 1 to 5 use file number N for slot N; for example, slot 3 of category 1
            // gets h_days_3.png and slot 12 gets h_days_12.png.
            IllustrationState.r_url_hin_1 = "https://posters.example/wp-content/uploads/h_days_1.png";
            IllustrationState.r_url_hin_2 = "https://posters.example/wp-content/uploads/h_days_2.png";
            IllustrationState.r_url_hin_3 = "https://posters.example/wp-content/uploads/h_days_3.png";
            IllustrationState.r_url_hin_4 = "https://posters.example/wp-content/uploads/h_days_4.png";
            IllustrationState.r_url_hin_5 = "https://posters.example/wp-content/uploads/h_days_5.png";
            IllustrationState.r_url_hin_6 = "https://posters.example/wp-content/uploads/h_days_6.png";
            IllustrationState.r_url_hin_7 = "https://posters.example/wp-content/uploads/h_days_7.png";
            IllustrationState.r_url_hin_8 = "https://posters.example/wp-content/uploads/h_days_8.png";
            IllustrationState.r_url_hin_9 = "https://posters.example/wp-content/uploads/h_days_9.png";
            IllustrationState.r_url_hin_10 = "https://posters.example/wp-content/uploads/h_days_10.png";
            IllustrationState.r_url_hin_11 = "https://posters.example/wp-content/uploads/h_days_11.png";
            IllustrationState.r_url_hin_12 = "https://posters.example/wp-content/uploads/h_days_12.png";

        } else if (cardSelection == 2) {
            // Category 2 follows the same N-to-N rule with the greetings files: slot 5 gets
            // h_greetings_5.png.
            IllustrationState.r_url_hin_1 = "https://posters.example/wp-content/uploads/h_greetings_1.png";
            IllustrationState.r_url_hin_2 = "https://posters.example/wp-content/uploads/h_greetings_2.png";
            IllustrationState.r_url_hin_3 = "https://posters.example/wp-content/uploads/h_greetings_3.png";
            IllustrationState.r_url_hin_4 = "https://posters.example/wp-content/uploads/h_greetings_4.png";
            IllustrationState.r_url_hin_5 = "https://posters.example/wp-content/uploads/h_greetings_5.png";
            IllustrationState.r_url_hin_6 = "https://posters.example/wp-content/uploads/h_greetings_6.png";
            IllustrationState.r_url_hin_7 = "https://posters.example/wp-content/uploads/h_greetings_7.png";
            IllustrationState.r_url_hin_8 = "https://posters.example/wp-content/uploads/h_greetings_8.png";
            IllustrationState.r_url_hin_9 = "https://posters.example/wp-content/uploads/h_greetings_9.png";
            IllustrationState.r_url_hin_10 = "https://posters.example/wp-content/uploads/h_greetings_10.png";
            IllustrationState.r_url_hin_11 = "https://posters.example/wp-content/uploads/h_greetings_11.png";
            IllustrationState.r_url_hin_12 = "https://posters.example/wp-content/uploads/h_greetings_12.png";

        }else if (cardSelection == 3) {
            // Category 3 uses the plan files, again with slot N getting file N.
            IllustrationState.r_url_hin_1 = "https://posters.example/wp-content/uploads/h_plan_1.png";
            IllustrationState.r_url_hin_2 = "https://posters.example/wp-content/uploads/h_plan_2.png";
            IllustrationState.r_url_hin_3 = "https://posters.example/wp-content/uploads/h_plan_3.png";
            IllustrationState.r_url_hin_4 = "https://posters.example/wp-content/uploads/h_plan_4.png";
            IllustrationState.r_url_hin_5 = "https://posters.example/wp-content/uploads/h_plan_5.png";
            IllustrationState.r_url_hin_6 = "https://posters.example/wp-content/uploads/h_plan_6.png";
            IllustrationState.r_url_hin_7 = "https://posters.example/wp-content/uploads/h_plan_7.png";
            IllustrationState.r_url_hin_8 = "https://posters.example/wp-content/uploads/h_plan_8.png";
            IllustrationState.r_url_hin_9 = "https://posters.example/wp-content/uploads/h_plan_9.png";
            IllustrationState.r_url_hin_10 = "https://posters.example/wp-content/uploads/h_plan_10.png";
            IllustrationState.r_url_hin_11 = "https://posters.example/wp-content/uploads/h_plan_11.png";
            IllustrationState.r_url_hin_12 = "https://posters.example/wp-content/uploads/h_plan_12.png";

        }else if (cardSelection == 4) {
            // Category 4 uses the service files, with slot N getting file N.
            IllustrationState.r_url_hin_1 = "https://posters.example/wp-content/uploads/h_service_1.png";
            IllustrationState.r_url_hin_2 = "https://posters.example/wp-content/uploads/h_service_2.png";
            IllustrationState.r_url_hin_3 = "https://posters.example/wp-content/uploads/h_service_3.png";
            IllustrationState.r_url_hin_4 = "https://posters.example/wp-content/uploads/h_service_4.png";
            IllustrationState.r_url_hin_5 = "https://posters.example/wp-content/uploads/h_service_5.png";
            IllustrationState.r_url_hin_6 = "https://posters.example/wp-content/uploads/h_service_6.png";
            IllustrationState.r_url_hin_7 = "https://posters.example/wp-content/uploads/h_service_7.png";
            IllustrationState.r_url_hin_8 = "https://posters.example/wp-content/uploads/h_service_8.png";
            IllustrationState.r_url_hin_9 = "https://posters.example/wp-content/uploads/h_service_9.png";
            IllustrationState.r_url_hin_10 = "https://posters.example/wp-content/uploads/h_service_10.png";
            IllustrationState.r_url_hin_11 = "https://posters.example/wp-content/uploads/h_service_11.png";
            IllustrationState.r_url_hin_12 = "https://posters.example/wp-content/uploads/h_service_12.png";

        }else if (cardSelection == 5) {
            // Category 5 uses the daily files, with slot N getting file N.
            IllustrationState.r_url_hin_1 = "https://posters.example/wp-content/uploads/h_daily_1.png";
            IllustrationState.r_url_hin_2 = "https://posters.example/wp-content/uploads/h_daily_2.png";
            IllustrationState.r_url_hin_3 = "https://posters.example/wp-content/uploads/h_daily_3.png";
            IllustrationState.r_url_hin_4 = "https://posters.example/wp-content/uploads/h_daily_4.png";
            IllustrationState.r_url_hin_5 = "https://posters.example/wp-content/uploads/h_daily_5.png";
            IllustrationState.r_url_hin_6 = "https://posters.example/wp-content/uploads/h_daily_6.png";
            IllustrationState.r_url_hin_7 = "https://posters.example/wp-content/uploads/h_daily_7.png";
            IllustrationState.r_url_hin_8 = "https://posters.example/wp-content/uploads/h_daily_8.png";
            IllustrationState.r_url_hin_9 = "https://posters.example/wp-content/uploads/h_daily_9.png";
            IllustrationState.r_url_hin_10 = "https://posters.example/wp-content/uploads/h_daily_10.png";
            IllustrationState.r_url_hin_11 = "https://posters.example/wp-content/uploads/h_daily_11.png";
            IllustrationState.r_url_hin_12 = "https://posters.example/wp-content/uploads/h_daily_12.png";
        }
        else if (cardSelection == 11) {
            // Categories 11, 12, 14, 15 and 16 number their files from 13, so slot N gets file N +
            // 12. Here slot 1 gets prem_13.png and slot 12 gets prem_24.png.
            IllustrationState.r_url_hin_1 = "https://posters.example/wp-content/uploads/prem_13.png";
            IllustrationState.r_url_hin_2 = "https://posters.example/wp-content/uploads/prem_14.png";
            IllustrationState.r_url_hin_3 = "https://posters.example/wp-content/uploads/prem_15.png";
            IllustrationState.r_url_hin_4 = "https://posters.example/wp-content/uploads/prem_16.png";
            IllustrationState.r_url_hin_5 = "https://posters.example/wp-content/uploads/prem_17.png";
            IllustrationState.r_url_hin_6 = "https://posters.example/wp-content/uploads/prem_18.png";
            IllustrationState.r_url_hin_7 = "https://posters.example/wp-content/uploads/prem_19.png";
            IllustrationState.r_url_hin_8 = "https://posters.example/wp-content/uploads/prem_20.png";
            IllustrationState.r_url_hin_9 = "https://posters.example/wp-content/uploads/prem_21.png";
            IllustrationState.r_url_hin_10 = "https://posters.example/wp-content/uploads/prem_22.png";
            IllustrationState.r_url_hin_11 = "https://posters.example/wp-content/uploads/prem_23.png";
            IllustrationState.r_url_hin_12 = "https://posters.example/wp-content/uploads/prem_24.png";
        }
        else if (cardSelection == 12) {
            // Category 12 takes long_plan files 13 to 24; for example, slot 4 gets 4 + 12 =
            // long_plan_16.png.
            IllustrationState.r_url_hin_1 = "https://posters.example/wp-content/uploads/long_plan_13.png";
            IllustrationState.r_url_hin_2 = "https://posters.example/wp-content/uploads/long_plan_14.png";
            IllustrationState.r_url_hin_3 = "https://posters.example/wp-content/uploads/long_plan_15.png";
            IllustrationState.r_url_hin_4 = "https://posters.example/wp-content/uploads/long_plan_16.png";
            IllustrationState.r_url_hin_5 = "https://posters.example/wp-content/uploads/long_plan_17.png";
            IllustrationState.r_url_hin_6 = "https://posters.example/wp-content/uploads/long_plan_18.png";
            IllustrationState.r_url_hin_7 = "https://posters.example/wp-content/uploads/long_plan_19.png";
            IllustrationState.r_url_hin_8 = "https://posters.example/wp-content/uploads/long_plan_20.png";
            IllustrationState.r_url_hin_9 = "https://posters.example/wp-content/uploads/long_plan_21.png";
            IllustrationState.r_url_hin_10 = "https://posters.example/wp-content/uploads/long_plan_22.png";
            IllustrationState.r_url_hin_11 = "https://posters.example/wp-content/uploads/long_plan_23.png";
            IllustrationState.r_url_hin_12 = "https://posters.example/wp-content/uploads/long_plan_24.png";
        }
        else if (cardSelection == 13) {
            // Category 13 uses the same long_plan prefix as category 12 but starts at 37, so slot
            // N gets file N + 36. Slot 1 is long_plan_37.png and slot 12 is long_plan_48.png, with
            // no overlap with category 12's range of 13 to 24.
            IllustrationState.r_url_hin_1 = "https://posters.example/wp-content/uploads/long_plan_37.png";
            IllustrationState.r_url_hin_2 = "https://posters.example/wp-content/uploads/long_plan_38.png";
            IllustrationState.r_url_hin_3 = "https://posters.example/wp-content/uploads/long_plan_39.png";
            IllustrationState.r_url_hin_4 = "https://posters.example/wp-content/uploads/long_plan_40.png";
            IllustrationState.r_url_hin_5 = "https://posters.example/wp-content/uploads/long_plan_41.png";
            IllustrationState.r_url_hin_6 = "https://posters.example/wp-content/uploads/long_plan_42.png";
            IllustrationState.r_url_hin_7 = "https://posters.example/wp-content/uploads/long_plan_43.png";
            IllustrationState.r_url_hin_8 = "https://posters.example/wp-content/uploads/long_plan_44.png";
            IllustrationState.r_url_hin_9 = "https://posters.example/wp-content/uploads/long_plan_45.png";
            IllustrationState.r_url_hin_10 = "https://posters.example/wp-content/uploads/long_plan_46.png";
            IllustrationState.r_url_hin_11 = "https://posters.example/wp-content/uploads/long_plan_47.png";
            IllustrationState.r_url_hin_12 = "https://posters.example/wp-content/uploads/long_plan_48.png";
        }
        else if (cardSelection == 14) {
            // Category 14 uses long_conscept files 13 to 24, with slot N getting file N + 12.
            IllustrationState.r_url_hin_1 = "https://posters.example/wp-content/uploads/long_conscept_13.png";
            IllustrationState.r_url_hin_2 = "https://posters.example/wp-content/uploads/long_conscept_14.png";
            IllustrationState.r_url_hin_3 = "https://posters.example/wp-content/uploads/long_conscept_15.png";
            IllustrationState.r_url_hin_4 = "https://posters.example/wp-content/uploads/long_conscept_16.png";
            IllustrationState.r_url_hin_5 = "https://posters.example/wp-content/uploads/long_conscept_17.png";
            IllustrationState.r_url_hin_6 = "https://posters.example/wp-content/uploads/long_conscept_18.png";
            IllustrationState.r_url_hin_7 = "https://posters.example/wp-content/uploads/long_conscept_19.png";
            IllustrationState.r_url_hin_8 = "https://posters.example/wp-content/uploads/long_conscept_20.png";
            IllustrationState.r_url_hin_9 = "https://posters.example/wp-content/uploads/long_conscept_21.png";
            IllustrationState.r_url_hin_10 = "https://posters.example/wp-content/uploads/long_conscept_22.png";
            IllustrationState.r_url_hin_11 = "https://posters.example/wp-content/uploads/long_conscept_23.png";
            IllustrationState.r_url_hin_12 = "https://posters.example/wp-content/uploads/long_conscept_24.png";
        }
        else if (cardSelection == 15) {
            // Category 15 uses prem_agency files 13 to 24, with slot N getting file N + 12.
            IllustrationState.r_url_hin_1 = "https://posters.example/wp-content/uploads/prem_agency_13.png";
            IllustrationState.r_url_hin_2 = "https://posters.example/wp-content/uploads/prem_agency_14.png";
            IllustrationState.r_url_hin_3 = "https://posters.example/wp-content/uploads/prem_agency_15.png";
            IllustrationState.r_url_hin_4 = "https://posters.example/wp-content/uploads/prem_agency_16.png";
            IllustrationState.r_url_hin_5 = "https://posters.example/wp-content/uploads/prem_agency_17.png";
            IllustrationState.r_url_hin_6 = "https://posters.example/wp-content/uploads/prem_agency_18.png";
            IllustrationState.r_url_hin_7 = "https://posters.example/wp-content/uploads/prem_agency_19.png";
            IllustrationState.r_url_hin_8 = "https://posters.example/wp-content/uploads/prem_agency_20.png";
            IllustrationState.r_url_hin_9 = "https://posters.example/wp-content/uploads/prem_agency_21.png";
            IllustrationState.r_url_hin_10 = "https://posters.example/wp-content/uploads/prem_agency_22.png";
            IllustrationState.r_url_hin_11 = "https://posters.example/wp-content/uploads/prem_agency_23.png";
            IllustrationState.r_url_hin_12 = "https://posters.example/wp-content/uploads/prem_agency_24.png";
        }

       else if (cardSelection == 16) {
            // Category 16 uses retirement files 13 to 24, with slot N getting file N + 12; for
            // example, slot 12 gets retirement_24.png.
            IllustrationState.r_url_hin_1 = "https://posters.example/wp-content/uploads/retirement_13.png";
            IllustrationState.r_url_hin_2 = "https://posters.example/wp-content/uploads/retirement_14.png";
            IllustrationState.r_url_hin_3 = "https://posters.example/wp-content/uploads/retirement_15.png";
            IllustrationState.r_url_hin_4 = "https://posters.example/wp-content/uploads/retirement_16.png";
            IllustrationState.r_url_hin_5 = "https://posters.example/wp-content/uploads/retirement_17.png";
            IllustrationState.r_url_hin_6 = "https://posters.example/wp-content/uploads/retirement_18.png";
            IllustrationState.r_url_hin_7 = "https://posters.example/wp-content/uploads/retirement_19.png";
            IllustrationState.r_url_hin_8 = "https://posters.example/wp-content/uploads/retirement_20.png";
            IllustrationState.r_url_hin_9 = "https://posters.example/wp-content/uploads/retirement_21.png";
            IllustrationState.r_url_hin_10 = "https://posters.example/wp-content/uploads/retirement_22.png";
            IllustrationState.r_url_hin_11 = "https://posters.example/wp-content/uploads/retirement_23.png";
            IllustrationState.r_url_hin_12 = "https://posters.example/wp-content/uploads/retirement_24.png";
        }


        // One options object is built and applied to all twelve requests. fitCenter scales each
        // image to fit inside its view while keeping its aspect ratio. icons_loading shows while a
        // request runs, and icons_network_error replaces it if the load fails. With
        // DiskCacheStrategy.NONE and skipMemoryCache(true) nothing is cached, so each time the
        // view is created all twelve images are fetched again. Priority.HIGH asks Glide to
        // schedule these loads ahead of lower-priority ones.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.icons_loading)
                .error(R.drawable.icons_network_error)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .priority(Priority.HIGH)
                ;

        // These loads read the URL fields, so they must run after the if/else chain has set them.
        // Glide.with(this) binds each request to the fragment's lifecycle, so loads pause when the
        // fragment stops and are cleared when it is destroyed. Images arrive asynchronously, after
        // onViewCreated has returned.
        Glide.with(this).load(IllustrationState.r_url_hin_1).apply(options).into(iv_hin1);
        Glide.with(this).load(IllustrationState.r_url_hin_2).apply(options).into(iv_hin2);
        Glide.with(this).load(IllustrationState.r_url_hin_3).apply(options).into(iv_hin3);
        Glide.with(this).load(IllustrationState.r_url_hin_4).apply(options).into(iv_hin4);
        Glide.with(this).load(IllustrationState.r_url_hin_5).apply(options).into(iv_hin5);
        Glide.with(this).load(IllustrationState.r_url_hin_6).apply(options).into(iv_hin6);
        Glide.with(this).load(IllustrationState.r_url_hin_7).apply(options).into(iv_hin7);
        Glide.with(this).load(IllustrationState.r_url_hin_8).apply(options).into(iv_hin8);
        Glide.with(this).load(IllustrationState.r_url_hin_9).apply(options).into(iv_hin9);
        Glide.with(this).load(IllustrationState.r_url_hin_10).apply(options).into(iv_hin10);
        Glide.with(this).load(IllustrationState.r_url_hin_11).apply(options).into(iv_hin11);
        Glide.with(this).load(IllustrationState.r_url_hin_12).apply(options).into(iv_hin12);

        // Listeners get this fragment, not a URL. For slots 7 to 9, whose code is shown, the URL
        // is read from IllustrationState on click rather than captured here.
        iv_hin1.setOnClickListener(new HindiPoster1Listener(this));
        iv_hin2.setOnClickListener(new HindiPoster2Listener(this));
        iv_hin3.setOnClickListener(new HindiPoster3Listener(this));
        iv_hin4.setOnClickListener(new HindiPoster4Listener(this));
        iv_hin5.setOnClickListener(new HindiPoster5Listener(this));
        iv_hin6.setOnClickListener(new HindiPoster6Listener(this));
        // For example, HindiPoster8Listener on iv_hin8 copies r_url_hin_8 on click, so a tap on
        // the eighth image opens the same URL that Glide loaded into that image above.
        iv_hin7.setOnClickListener(new HindiPoster7Listener(this));
        iv_hin8.setOnClickListener(new HindiPoster8Listener(this));
        iv_hin9.setOnClickListener(new HindiPoster9Listener(this));

        // Slots 10 to 12 keep the same N-to-N pairing. Each view creation builds twelve new
        // listener objects, all bound to this fragment instance.
        iv_hin10.setOnClickListener(new HindiPoster10Listener(this));
        iv_hin11.setOnClickListener(new HindiPoster11Listener(this));
        iv_hin12.setOnClickListener(new HindiPoster12Listener(this));

    }
}
