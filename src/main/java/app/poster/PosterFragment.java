/*
 * Shows twelve poster images picked by a shared card selection and gathers three custom texts for
 * the poster editor. On view creation it copies IllustrationState.r_posterCardSelection, writes
 * the matching twelve URLs into the static IllustrationState URL fields, loads each one into its
 * ImageView with Glide, and gives each image a click listener that holds this fragment.
 * openPosterEditor copies the three EditText values into IllustrationState and then starts the
 * CreatePoster activity, so onViewCreated must have run first. The URLs and texts go into static
 * fields, so they outlive this fragment instance and the last writer wins.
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * English Poster Fragment Class
 */
public class PosterFragment extends Fragment {

    /**
     * Copied from IllustrationState.r_posterCardSelection in onViewCreated, and it picks which set of
     * twelve poster URLs is loaded.
     */
    public int cardSelection;
    /**
     * Bound once in onViewCreated to the layout's three custom-text ids. They are instance fields
     * rather than locals because the static openPosterEditor reaches them through a fragment
     * reference, and an id missing from the layout leaves its field null.
     */
    public EditText customTextInput, customText2Input, customFooterInput;

    /**
     * Packs the two strings into the argument Bundle under the keys "param1" and "param2".
     * Arguments set this way are restored when the framework recreates the fragment, which
     * constructor parameters would not be. onCreate reads them back by the same keys, so the key
     * names must match in both places, and Bundle accepts null strings.
     */
    public static PosterFragment newInstance(String param1, String param2) {
        PosterFragment fragment = new PosterFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        // setArguments is called on a fresh instance that is not yet attached to any host, which
        // is when the framework allows it.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Open Poster Class to edit poster.
     *
     * @param fragment This Fragment reference.
     */
    public static void openPosterEditor(PosterFragment fragment) {

        // The view must already exist, because the inputs are null before onViewCreated and this
        // line would throw. The three texts are stored in IllustrationState before startActivity, so they
        // are set by the time CreatePoster is launched.
        IllustrationState.r_customText = fragment.customTextInput.getText().toString();
        IllustrationState.r_customText2 = fragment.customText2Input.getText().toString();
        IllustrationState.r_customFooter = fragment.customFooterInput.getText().toString();

        //Open Edit Page
        fragment.startActivity(new Intent(fragment.getActivity(), CreatePoster.class));
    }

    /**
     * Runs before onCreateView. getArguments() is null when the fragment was built with the
     * no-argument constructor instead of newInstance, hence the check; when arguments are present,
     * each getString returns the stored value, or null if that key was never put.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    /**
     * Inflates fragment_eng_poster with attachToRoot false because the fragment manager attaches
     * the returned view to the container itself, and attaching it here too would add the view
     * twice. View lookups wait for onViewCreated, which runs after this returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_eng_poster, container, false);
    }

    /**
     * Runs right after onCreateView, so requireView() returns the inflated layout; requireView
     * throws IllegalStateException when there is no view. The steps run in a fixed order: read the
     * selection, bind the inputs and the twelve ImageViews, write the URL set, start the loads,
     * then attach the listeners. The method runs again each time the view is recreated, for
     * example on return from the back stack, so the URLs are rewritten and every image is reloaded
     * each time.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The selection is read once per view. A later change to IllustrationState.r_posterCardSelection
        // has no effect until the view is recreated.
        cardSelection = IllustrationState.r_posterCardSelection;

        // The three ids must exist in fragment_eng_poster. findViewById returns null for a missing
        // id, and the failure then shows up only later, as a NullPointerException in
        // openPosterEditor.
        customTextInput = requireView().findViewById(R.id.et_custom_Engtext);
        customText2Input = requireView().findViewById(R.id.et_custom2_Engtext);
        customFooterInput = requireView().findViewById(R.id.et_customFooter_Engtext);

        // Slots iv1 to iv12 pair by number with r_url_eng_1 to r_url_eng_12 and with
        // EngUrl1ClickListener to EngUrl12ClickListener below. Adding or removing a slot means
        // changing all three numberings and the layout ids iv_eng1 to iv_eng12 together.
        ImageView iv1 = requireView().findViewById(R.id.iv_eng1);
        ImageView iv2 = requireView().findViewById(R.id.iv_eng2);
        ImageView iv3 = requireView().findViewById(R.id.iv_eng3);
        ImageView iv4 = requireView().findViewById(R.id.iv_eng4);
        ImageView iv5 = requireView().findViewById(R.id.iv_eng5);
        ImageView iv6 = requireView().findViewById(R.id.iv_eng6);
        ImageView iv7 = requireView().findViewById(R.id.iv_eng7);
        ImageView iv8 = requireView().findViewById(R.id.iv_eng8);
        ImageView iv9 = requireView().findViewById(R.id.iv_eng9);

        ImageView iv10 = requireView().findViewById(R.id.iv_eng10);
        ImageView iv11 = requireView().findViewById(R.id.iv_eng11);
        ImageView iv12 = requireView().findViewById(R.id.iv_eng12);

        //Set Eng
        if (cardSelection == 1) {
            // Only selections 1 to 5 and 11 to 16 set the URLs. For 6 to 10, or any other value,
            // all twelve IllustrationState URLs keep whatever was stored before, which may be another
            // card's set.
            IllustrationState.r_url_eng_1 = "https://posters.example/wp-content/uploads/days_1.png";
            // Slot n receives the file whose name ends in n, so slot 4 gets days_4. The other
            // branches keep this one-to-one order, except selection 13.
            IllustrationState.r_url_eng_2 = "https://posters.example/wp-content/uploads/days_2.png";
            IllustrationState.r_url_eng_3 = "https://posters.example/wp-content/uploads/days_3.png";
            IllustrationState.r_url_eng_4 = "https://posters.example/wp-content/uploads/days_4.png";
            IllustrationState.r_url_eng_5 = "https://posters.example/wp-content/uploads/days_5.png";
            IllustrationState.r_url_eng_6 = "https://posters.example/wp-content/uploads/days_6.png";
            IllustrationState.r_url_eng_7 = "https://posters.example/wp-content/uploads/days_7.png";
            IllustrationState.r_url_eng_8 = "https://posters.example/wp-content/uploads/days_8.png";
            IllustrationState.r_url_eng_9 = "https://posters.example/wp-content/uploads/days_9.png";

            IllustrationState.r_url_eng_10 = "https://posters.example/wp-content/uploads/days_10.png";
            IllustrationState.r_url_eng_11 = "https://posters.example/wp-content/uploads/days_11.png";
            IllustrationState.r_url_eng_12 = "https://posters.example/wp-content/uploads/days_12.png";
        } else if (cardSelection == 2) {
            // Every branch writes all twelve fields. A field left out would keep the URL from
            // whichever selection last wrote it, because the fields are static and shared.
            IllustrationState.r_url_eng_1 = "https://posters.example/wp-content/uploads/greetings_1.png";
            IllustrationState.r_url_eng_2 = "https://posters.example/wp-content/uploads/greetings_2.png";
            IllustrationState.r_url_eng_3 = "https://posters.example/wp-content/uploads/greetings_3.png";
            IllustrationState.r_url_eng_4 = "https://posters.example/wp-content/uploads/greetings_4.png";
            IllustrationState.r_url_eng_5 = "https://posters.example/wp-content/uploads/greetings_5.png";
            IllustrationState.r_url_eng_6 = "https://posters.example/wp-content/uploads/greetings_6.png";
            IllustrationState.r_url_eng_7 = "https://posters.example/wp-content/uploads/greetings_7.png";
            IllustrationState.r_url_eng_8 = "https://posters.example/wp-content/uploads/greetings_8.png";
            IllustrationState.r_url_eng_9 = "https://posters.example/wp-content/uploads/greetings_9.png";

            IllustrationState.r_url_eng_10 = "https://posters.example/wp-content/uploads/greetings_10.png";
            IllustrationState.r_url_eng_11 = "https://posters.example/wp-content/uploads/greetings_11.png";
            IllustrationState.r_url_eng_12 = "https://posters.example/wp-content/uploads/greetings_12.png";
        } else if (cardSelection == 3) {
            // The conditions are plain equality tests on one int, so at most one branch runs, and
            // the order of the branches does not change which set is written.
            IllustrationState.r_url_eng_1 = "https://posters.example/wp-content/uploads/plan_1.png";
            IllustrationState.r_url_eng_2 = "https://posters.example/wp-content/uploads/plan_2.png";
            IllustrationState.r_url_eng_3 = "https://posters.example/wp-content/uploads/plan_3.png";
            IllustrationState.r_url_eng_4 = "https://posters.example/wp-content/uploads/plan_4.png";
            IllustrationState.r_url_eng_5 = "https://posters.example/wp-content/uploads/plan_5.png";
            IllustrationState.r_url_eng_6 = "https://posters.example/wp-content/uploads/plan_6.png";
            IllustrationState.r_url_eng_7 = "https://posters.example/wp-content/uploads/plan_7.png";
            IllustrationState.r_url_eng_8 = "https://posters.example/wp-content/uploads/plan_8.png";
            IllustrationState.r_url_eng_9 = "https://posters.example/wp-content/uploads/plan_9.png";

            IllustrationState.r_url_eng_10 = "https://posters.example/wp-content/uploads/plan_10.png";
            IllustrationState.r_url_eng_11 = "https://posters.example/wp-content/uploads/plan_11.png";
            IllustrationState.r_url_eng_12 = "https://posters.example/wp-content/uploads/plan_12.png";
        } else if (cardSelection == 4) {
            IllustrationState.r_url_eng_1 = "https://posters.example/wp-content/uploads/service_1.png";
            IllustrationState.r_url_eng_2 = "https://posters.example/wp-content/uploads/service_2.png";
            IllustrationState.r_url_eng_3 = "https://posters.example/wp-content/uploads/service_3.png";
            IllustrationState.r_url_eng_4 = "https://posters.example/wp-content/uploads/service_4.png";
            IllustrationState.r_url_eng_5 = "https://posters.example/wp-content/uploads/service_5.png";
            IllustrationState.r_url_eng_6 = "https://posters.example/wp-content/uploads/service_6.png";
            IllustrationState.r_url_eng_7 = "https://posters.example/wp-content/uploads/service_7.png";
            IllustrationState.r_url_eng_8 = "https://posters.example/wp-content/uploads/service_8.png";
            IllustrationState.r_url_eng_9 = "https://posters.example/wp-content/uploads/service_9.png";

            IllustrationState.r_url_eng_10 = "https://posters.example/wp-content/uploads/service_10.png";
            IllustrationState.r_url_eng_11 = "https://posters.example/wp-content/uploads/service_11.png";
            IllustrationState.r_url_eng_12 = "https://posters.example/wp-content/uploads/service_12.png";
        } else if (cardSelection == 5) {
            IllustrationState.r_url_eng_1 = "https://posters.example/wp-content/uploads/daily_1.png";
            IllustrationState.r_url_eng_2 = "https://posters.example/wp-content/uploads/daily_2.png";
            IllustrationState.r_url_eng_3 = "https://posters.example/wp-content/uploads/daily_3.png";
            IllustrationState.r_url_eng_4 = "https://posters.example/wp-content/uploads/daily_4.png";
            IllustrationState.r_url_eng_5 = "https://posters.example/wp-content/uploads/daily_5.png";
            IllustrationState.r_url_eng_6 = "https://posters.example/wp-content/uploads/daily_6.png";
            IllustrationState.r_url_eng_7 = "https://posters.example/wp-content/uploads/daily_7.png";
            IllustrationState.r_url_eng_8 = "https://posters.example/wp-content/uploads/daily_8.png";
            IllustrationState.r_url_eng_9 = "https://posters.example/wp-content/uploads/daily_9.png";

            IllustrationState.r_url_eng_10 = "https://posters.example/wp-content/uploads/daily_10.png";
            IllustrationState.r_url_eng_11 = "https://posters.example/wp-content/uploads/daily_11.png";
            IllustrationState.r_url_eng_12 = "https://posters.example/wp-content/uploads/daily_12.png";
        } else if (cardSelection == 11) {
            // To add a card, add a branch with its value and twelve assignments. Without one, the
            // new value behaves like 6 to 10.
            IllustrationState.r_url_eng_1 = "https://posters.example/wp-content/uploads/prem_1.png";
            IllustrationState.r_url_eng_2 = "https://posters.example/wp-content/uploads/prem_2.png";
            IllustrationState.r_url_eng_3 = "https://posters.example/wp-content/uploads/prem_3.png";
            IllustrationState.r_url_eng_4 = "https://posters.example/wp-content/uploads/prem_4.png";
            IllustrationState.r_url_eng_5 = "https://posters.example/wp-content/uploads/prem_5.png";
            IllustrationState.r_url_eng_6 = "https://posters.example/wp-content/uploads/prem_6.png";
            IllustrationState.r_url_eng_7 = "https://posters.example/wp-content/uploads/prem_7.png";
            IllustrationState.r_url_eng_8 = "https://posters.example/wp-content/uploads/prem_8.png";
            IllustrationState.r_url_eng_9 = "https://posters.example/wp-content/uploads/prem_9.png";

            IllustrationState.r_url_eng_10 = "https://posters.example/wp-content/uploads/prem_10.png";
            IllustrationState.r_url_eng_11 = "https://posters.example/wp-content/uploads/prem_11.png";
            IllustrationState.r_url_eng_12 = "https://posters.example/wp-content/uploads/prem_12.png";
        } else if (cardSelection == 12) {
            IllustrationState.r_url_eng_1 = "https://posters.example/wp-content/uploads/long_plan_1.png";
            IllustrationState.r_url_eng_2 = "https://posters.example/wp-content/uploads/long_plan_2.png";
            IllustrationState.r_url_eng_3 = "https://posters.example/wp-content/uploads/long_plan_3.png";
            IllustrationState.r_url_eng_4 = "https://posters.example/wp-content/uploads/long_plan_4.png";
            IllustrationState.r_url_eng_5 = "https://posters.example/wp-content/uploads/long_plan_5.png";
            IllustrationState.r_url_eng_6 = "https://posters.example/wp-content/uploads/long_plan_6.png";
            IllustrationState.r_url_eng_7 = "https://posters.example/wp-content/uploads/long_plan_7.png";
            IllustrationState.r_url_eng_8 = "https://posters.example/wp-content/uploads/long_plan_8.png";
            IllustrationState.r_url_eng_9 = "https://posters.example/wp-content/uploads/long_plan_9.png";

            IllustrationState.r_url_eng_10 = "https://posters.example/wp-content/uploads/long_plan_10.png";
            IllustrationState.r_url_eng_11 = "https://posters.example/wp-content/uploads/long_plan_11.png";
            IllustrationState.r_url_eng_12 = "https://posters.example/wp-content/uploads/long_plan_12.png";
        } else if (cardSelection == 13) {
            // Selection 13 reuses the prefix of selection 12 with the numbers offset by 24. Slot 1
            // gets file 25, slot 9 gets file 33 and slot 12 gets file 36, so slot n maps to file n
            // + 24.
            IllustrationState.r_url_eng_1 = "https://posters.example/wp-content/uploads/long_plan_25.png";
            IllustrationState.r_url_eng_2 = "https://posters.example/wp-content/uploads/long_plan_26.png";
            IllustrationState.r_url_eng_3 = "https://posters.example/wp-content/uploads/long_plan_27.png";
            IllustrationState.r_url_eng_4 = "https://posters.example/wp-content/uploads/long_plan_28.png";
            IllustrationState.r_url_eng_5 = "https://posters.example/wp-content/uploads/long_plan_29.png";
            IllustrationState.r_url_eng_6 = "https://posters.example/wp-content/uploads/long_plan_30.png";
            IllustrationState.r_url_eng_7 = "https://posters.example/wp-content/uploads/long_plan_31.png";
            IllustrationState.r_url_eng_8 = "https://posters.example/wp-content/uploads/long_plan_32.png";
            IllustrationState.r_url_eng_9 = "https://posters.example/wp-content/uploads/long_plan_33.png";

            IllustrationState.r_url_eng_10 = "https://posters.example/wp-content/uploads/long_plan_34.png";
            IllustrationState.r_url_eng_11 = "https://posters.example/wp-content/uploads/long_plan_35.png";
            IllustrationState.r_url_eng_12 = "https://posters.example/wp-content/uploads/long_plan_36.png";
        } else if (cardSelection == 14) {
            IllustrationState.r_url_eng_1 = "https://posters.example/wp-content/uploads/long_conscept_1.png";
            IllustrationState.r_url_eng_2 = "https://posters.example/wp-content/uploads/long_conscept_2.png";
            IllustrationState.r_url_eng_3 = "https://posters.example/wp-content/uploads/long_conscept_3.png";
            IllustrationState.r_url_eng_4 = "https://posters.example/wp-content/uploads/long_conscept_4.png";
            IllustrationState.r_url_eng_5 = "https://posters.example/wp-content/uploads/long_conscept_5.png";
            IllustrationState.r_url_eng_6 = "https://posters.example/wp-content/uploads/long_conscept_6.png";
            IllustrationState.r_url_eng_7 = "https://posters.example/wp-content/uploads/long_conscept_7.png";
            IllustrationState.r_url_eng_8 = "https://posters.example/wp-content/uploads/long_conscept_8.png";
            IllustrationState.r_url_eng_9 = "https://posters.example/wp-content/uploads/long_conscept_9.png";

            IllustrationState.r_url_eng_10 = "https://posters.example/wp-content/uploads/long_conscept_10.png";
            IllustrationState.r_url_eng_11 = "https://posters.example/wp-content/uploads/long_conscept_11.png";
            IllustrationState.r_url_eng_12 = "https://posters.example/wp-content/uploads/long_conscept_12.png";
        } else if (cardSelection == 15) {
            IllustrationState.r_url_eng_1 = "https://posters.example/wp-content/uploads/prem_agency_1.png";
            IllustrationState.r_url_eng_2 = "https://posters.example/wp-content/uploads/prem_agency_2.png";
            IllustrationState.r_url_eng_3 = "https://posters.example/wp-content/uploads/prem_agency_3.png";
            IllustrationState.r_url_eng_4 = "https://posters.example/wp-content/uploads/prem_agency_4.png";
            IllustrationState.r_url_eng_5 = "https://posters.example/wp-content/uploads/prem_agency_5.png";
            IllustrationState.r_url_eng_6 = "https://posters.example/wp-content/uploads/prem_agency_6.png";
            IllustrationState.r_url_eng_7 = "https://posters.example/wp-content/uploads/prem_agency_7.png";
            IllustrationState.r_url_eng_8 = "https://posters.example/wp-content/uploads/prem_agency_8.png";
            IllustrationState.r_url_eng_9 = "https://posters.example/wp-content/uploads/prem_agency_9.png";

            IllustrationState.r_url_eng_10 = "https://posters.example/wp-content/uploads/prem_agency_10.png";
            IllustrationState.r_url_eng_11 = "https://posters.example/wp-content/uploads/prem_agency_11.png";
            IllustrationState.r_url_eng_12 = "https://posters.example/wp-content/uploads/prem_agency_12.png";
        } else if (cardSelection == 16) {
            // No else follows this branch, so control always reaches the Glide block whether or
            // not any URL was written.
            IllustrationState.r_url_eng_1 = "https://posters.example/wp-content/uploads/retirement_1.png";
            IllustrationState.r_url_eng_2 = "https://posters.example/wp-content/uploads/retirement_2.png";
            IllustrationState.r_url_eng_3 = "https://posters.example/wp-content/uploads/retirement_3.png";
            IllustrationState.r_url_eng_4 = "https://posters.example/wp-content/uploads/retirement_4.png";
            IllustrationState.r_url_eng_5 = "https://posters.example/wp-content/uploads/retirement_5.png";
            IllustrationState.r_url_eng_6 = "https://posters.example/wp-content/uploads/retirement_6.png";
            IllustrationState.r_url_eng_7 = "https://posters.example/wp-content/uploads/retirement_7.png";
            IllustrationState.r_url_eng_8 = "https://posters.example/wp-content/uploads/retirement_8.png";
            IllustrationState.r_url_eng_9 = "https://posters.example/wp-content/uploads/retirement_9.png";

            IllustrationState.r_url_eng_10 = "https://posters.example/wp-content/uploads/retirement_10.png";
            IllustrationState.r_url_eng_11 = "https://posters.example/wp-content/uploads/retirement_11.png";
            IllustrationState.r_url_eng_12 = "https://posters.example/wp-content/uploads/retirement_12.png";
        }

        //Glide options
        RequestOptions options = new RequestOptions()
                .centerInside()
                .placeholder(R.drawable.icons_loading)
                .error(R.drawable.icons_network_error)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .priority(Priority.HIGH);

        //Set Images on ImageView
        Glide.with(this).load(IllustrationState.r_url_eng_1).apply(options).into(iv1);
        // Each load reads the IllustrationState URLs set above, so the selection block must run first. One
        // shared options object applies to all twelve images, so changing it changes every slot.
        Glide.with(this).load(IllustrationState.r_url_eng_2).apply(options).into(iv2);
        // Both caches are off (DiskCacheStrategy.NONE and skipMemoryCache), so every view creation
        // downloads all twelve images again. centerInside scales each image down to fit its
        // ImageView without cropping. The loading icon shows while an image is fetched, the error
        // icon replaces a failed load, and Priority.HIGH asks Glide to run these requests ahead of
        // lower-priority ones.
        Glide.with(this).load(IllustrationState.r_url_eng_3).apply(options).into(iv3);
        // Glide.with(this) ties each request to this fragment's lifecycle, so pending loads are
        // paused or cleared along with the fragment instead of outliving it.
        Glide.with(this).load(IllustrationState.r_url_eng_4).apply(options).into(iv4);
        // If a URL field holds null, Glide treats it as a null model and, with no fallback
        // drawable set, shows the error icon instead of loading anything.
        Glide.with(this).load(IllustrationState.r_url_eng_5).apply(options).into(iv5);
        Glide.with(this).load(IllustrationState.r_url_eng_6).apply(options).into(iv6);
        Glide.with(this).load(IllustrationState.r_url_eng_7).apply(options).into(iv7);
        Glide.with(this).load(IllustrationState.r_url_eng_8).apply(options).into(iv8);
        Glide.with(this).load(IllustrationState.r_url_eng_9).apply(options).into(iv9);

        // The loads are asynchronous: onViewCreated returns before any image arrives, and each
        // ImageView shows the placeholder until its own request finishes.
        Glide.with(this).load(IllustrationState.r_url_eng_10).apply(options).into(iv10);
        Glide.with(this).load(IllustrationState.r_url_eng_11).apply(options).into(iv11);
        Glide.with(this).load(IllustrationState.r_url_eng_12).apply(options).into(iv12);

        //Click on image to edit it.
        iv1.setOnClickListener(new EngUrl1ClickListener(this));
        // Each listener gets only this fragment, not the URL or the ImageView, so anything it
        // needs must come from the fragment or from shared state at click time. The listeners are
        // attached without waiting for the loads, so a slot can be clicked while it still shows
        // the placeholder or the error icon.
        iv2.setOnClickListener(new EngUrl2ClickListener(this));
        iv3.setOnClickListener(new EngUrl3ClickListener(this));
        iv4.setOnClickListener(new EngUrl4ClickListener(this));
        iv5.setOnClickListener(new EngUrl5ClickListener(this));
        iv6.setOnClickListener(new EngUrl6ClickListener(this));
        iv7.setOnClickListener(new EngUrl7ClickListener(this));
        iv8.setOnClickListener(new EngUrl8ClickListener(this));
        iv9.setOnClickListener(new EngUrl9ClickListener(this));

        // Slots 10 to 12 follow the same pairing. A new listener object is created for each slot
        // every time the view is created, and it replaces any listener set earlier on that
        // ImageView.
        iv10.setOnClickListener(new EngUrl10ClickListener(this));
        iv11.setOnClickListener(new EngUrl11ClickListener(this));
        iv12.setOnClickListener(new EngUrl12ClickListener(this));
    }
}
