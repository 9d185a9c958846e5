/*
 * Shows twelve poster images for the category stored in RunTimeData.r_posterCardSelection and,
 * when one is tapped, opens CreatePoster with that image and the user's texts. RunTimeData is the
 * shared static state between the screens. This fragment reads the category from it, writes the
 * twelve r_url_eng_N fields for that category, and loads each one through Glide. A tap then writes
 * r_posterLangSelection, r_select_Engurl and the three custom texts before the activity starts.
 * onViewCreated must run before any tap can happen, because it binds the EditText fields that
 * getPoster reads.
 */
package com.evmezo.creation_plan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Fragment with no state of its own beyond its view references and category. Everything another
 * screen needs is passed through RunTimeData, not through the Intent or a result.
 */
public class EngPosterFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     * Both must use the same constant.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Bound in onViewCreated and read in getPoster. They stay null until the view exists, so
     * getPoster must not be called before that.
     */
    EditText customText,customText2,customFooter;


    /**
     * Copied from RunTimeData once per view creation. Only the values 1 to 5 choose an image set.
     * Any other value skips every branch below, and the URL fields keep whatever they held before.
     */
    int selectOption;


    /**
     * Hold the strings given to newInstance. They stay null when the fragment was built without an
     * arguments bundle.
     */
    private String mParam1;
    private String mParam2;

    /**
     * The framework recreates fragments through this no-argument constructor, so values must
     * arrive through newInstance and the arguments bundle, not through constructor parameters.
     */
    public EngPosterFragment() {
        // Required empty public constructor
    }

    /**
     * Packs both strings into the arguments bundle. The framework keeps setArguments data across
     * fragment recreation, which plain fields would not survive.
     */
    public static EngPosterFragment newInstance(String param1, String param2) {
        EngPosterFragment fragment = new EngPosterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was created with the bare constructor instead of
        // newInstance. In that case the two fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_eng_poster, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        //getting current selected poster option
        selectOption = RunTimeData.r_posterCardSelection;

        // requireView returns the same view passed in as the parameter, since onCreateView has
        // already returned it. The lookups therefore cannot throw here.
        customText = requireView().findViewById(R.id.et_custom_Engtext);
        customText2 = requireView().findViewById(R.id.et_custom2_Engtext);
        customFooter = requireView().findViewById(R.id.et_customFooter_Engtext);

        // Twelve fixed slots. Slot N always shows and hands on r_url_eng_N, so the layout ids and
        // the URL fields must stay paired in this order.
        ImageView iv1_card = requireView().findViewById(R.id.iv_eng1);
        ImageView iv2_card = requireView().findViewById(R.id.iv_eng2);
        ImageView iv3_card = requireView().findViewById(R.id.iv_eng3);
        ImageView iv4_card = requireView().findViewById(R.id.iv_eng4);
        ImageView iv5_card = requireView().findViewById(R.id.iv_eng5);
        ImageView iv6_card = requireView().findViewById(R.id.iv_eng6);
        ImageView iv7_card = requireView().findViewById(R.id.iv_eng7);
        ImageView iv8_card = requireView().findViewById(R.id.iv_eng8);
        ImageView iv9_card = requireView().findViewById(R.id.iv_eng9);
        ImageView iv10_card = requireView().findViewById(R.id.iv_eng10);
        ImageView iv11_card = requireView().findViewById(R.id.iv_eng11);
        ImageView iv12_card = requireView().findViewById(R.id.iv_eng12);

        // Fills all twelve URL fields for one category. For example, selectOption 3 sets
        // r_url_eng_1 through r_url_eng_12 to the plan_1 through plan_12 images, and the later
        // Glide calls and taps use those values.
        if(selectOption==1){
            // Category 1 set, numbered 1 to 12 to match the twelve image slots.
            RunTimeData.r_url_eng_1 = "https://poster-assets.example/wp-content/uploads/days_1.png";
            RunTimeData.r_url_eng_2 = "https://poster-assets.example/wp-content/uploads/days_2.png";
            RunTimeData.r_url_eng_3 = "https://poster-assets.example/wp-content/uploads/days_3.png";
            RunTimeData.r_url_eng_4 = "https://poster-assets.example/wp-content/uploads/days_4.png";
            RunTimeData.r_url_eng_5 = "https://poster-assets.example/wp-content/uploads/days_5.png";
            RunTimeData.r_url_eng_6 = "https://poster-assets.example/wp-content/uploads/days_6.png";
            RunTimeData.r_url_eng_7 = "https://poster-assets.example/wp-content/uploads/days_7.png";
            RunTimeData.r_url_eng_8 = "https://poster-assets.example/wp-content/uploads/days_8.png";
            RunTimeData.r_url_eng_9 = "https://poster-assets.example/wp-content/uploads/days_9.png";
            RunTimeData.r_url_eng_10 = "https://poster-assets.example/wp-content/uploads/days_10.png";
            RunTimeData.r_url_eng_11 = "https://poster-assets.example/wp-content/uploads/days_11.png";
            RunTimeData.r_url_eng_12 = "https://poster-assets.example/wp-content/uploads/days_12.png";
        }else if(selectOption==2){

            // Category 2 set, in the same slot order.
            RunTimeData.r_url_eng_1 = "https://poster-assets.example/wp-content/uploads/greetings_1.png";
            RunTimeData.r_url_eng_2 = "https://poster-assets.example/wp-content/uploads/greetings_2.png";
            RunTimeData.r_url_eng_3 = "https://poster-assets.example/wp-content/uploads/greetings_3.png";
            RunTimeData.r_url_eng_4 = "https://poster-assets.example/wp-content/uploads/greetings_4.png";
            RunTimeData.r_url_eng_5 = "https://poster-assets.example/wp-content/uploads/greetings_5.png";
            RunTimeData.r_url_eng_6 = "https://poster-assets.example/wp-content/uploads/greetings_6.png";
            RunTimeData.r_url_eng_7 = "https://poster-assets.example/wp-content/uploads/greetings_7.png";
            RunTimeData.r_url_eng_8 = "https://poster-assets.example/wp-content/uploads/greetings_8.png";
            RunTimeData.r_url_eng_9 = "https://poster-assets.example/wp-content/uploads/greetings_9.png";
            RunTimeData.r_url_eng_10 = "https://poster-assets.example/wp-content/uploads/greetings_10.png";
            RunTimeData.r_url_eng_11 = "https://poster-assets.example/wp-content/uploads/greetings_11.png";
            RunTimeData.r_url_eng_12 = "https://poster-assets.example/wp-content/uploads/greetings_12.png";

        }else if(selectOption==3){

            // Category 3 set, in the same slot order.
            RunTimeData.r_url_eng_1 = "https://poster-assets.example/wp-content/uploads/plan_1.png";
            RunTimeData.r_url_eng_2 = "https://poster-assets.example/wp-content/uploads/plan_2.png";
            RunTimeData.r_url_eng_3 = "https://poster-assets.example/wp-content/uploads/plan_3.png";
            RunTimeData.r_url_eng_4 = "https://poster-assets.example/wp-content/uploads/plan_4.png";
            RunTimeData.r_url_eng_5 = "https://poster-assets.example/wp-content/uploads/plan_5.png";
            RunTimeData.r_url_eng_6 = "https://poster-assets.example/wp-content/uploads/plan_6.png";
            RunTimeData.r_url_eng_7 = "https://poster-assets.example/wp-content/uploads/plan_7.png";
            RunTimeData.r_url_eng_8 = "https://poster-assets.example/wp-content/uploads/plan_8.png";
            RunTimeData.r_url_eng_9 = "https://poster-assets.example/wp-content/uploads/plan_9.png";
            RunTimeData.r_url_eng_10 = "https://poster-assets.example/wp-content/uploads/plan_10.png";
            RunTimeData.r_url_eng_11 = "https://poster-assets.example/wp-content/uploads/plan_11.png";
            RunTimeData.r_url_eng_12 = "https://poster-assets.example/wp-content/uploads/plan_12.png";

        }else if(selectOption==4){

            // Category 4 set, in the same slot order.
            RunTimeData.r_url_eng_1 = "https://poster-assets.example/wp-content/uploads/service_1.png";
            RunTimeData.r_url_eng_2 = "https://poster-assets.example/wp-content/uploads/service_2.png";
            RunTimeData.r_url_eng_3 = "https://poster-assets.example/wp-content/uploads/service_3.png";
            RunTimeData.r_url_eng_4 = "https://poster-assets.example/wp-content/uploads/service_4.png";
            RunTimeData.r_url_eng_5 = "https://poster-assets.example/wp-content/uploads/service_5.png";
            RunTimeData.r_url_eng_6 = "https://poster-assets.example/wp-content/uploads/service_6.png";
            RunTimeData.r_url_eng_7 = "https://poster-assets.example/wp-content/uploads/service_7.png";
            RunTimeData.r_url_eng_8 = "https://poster-assets.example/wp-content/uploads/service_8.png";
            RunTimeData.r_url_eng_9 = "https://poster-assets.example/wp-content/uploads/service_9.png";
            RunTimeData.r_url_eng_10 = "https://poster-assets.example/wp-content/uploads/service_10.png";
            RunTimeData.r_url_eng_11 = "https://poster-assets.example/wp-content/uploads/service_11.png";
            RunTimeData.r_url_eng_12 = "https://poster-assets.example/wp-content/uploads/service_12.png";

        }else if(selectOption==5){

            // Category 5 set, in the same slot order.
            RunTimeData.r_url_eng_1 = "https://poster-assets.example/wp-content/uploads/daily_1.png";
            RunTimeData.r_url_eng_2 = "https://poster-assets.example/wp-content/uploads/daily_2.png";
            RunTimeData.r_url_eng_3 = "https://poster-assets.example/wp-content/uploads/daily_3.png";
            RunTimeData.r_url_eng_4 = "https://poster-assets.example/wp-content/uploads/daily_4.png";
            RunTimeData.r_url_eng_5 = "https://poster-assets.example/wp-content/uploads/daily_5.png";
            RunTimeData.r_url_eng_6 = "https://poster-assets.example/wp-content/uploads/daily_6.png";
            RunTimeData.r_url_eng_7 = "https://poster-assets.example/wp-content/uploads/daily_7.png";
            RunTimeData.r_url_eng_8 = "https://poster-assets.example/wp-content/uploads/daily_8.png";
            RunTimeData.r_url_eng_9 = "https://poster-assets.example/wp-content/uploads/daily_9.png";
            RunTimeData.r_url_eng_10 = "https://poster-assets.example/wp-content/uploads/daily_10.png";
            RunTimeData.r_url_eng_11 = "https://poster-assets.example/wp-content/uploads/daily_11.png";
            RunTimeData.r_url_eng_12 = "https://poster-assets.example/wp-content/uploads/daily_12.png";

        }

        // Built once and shared by all twelve loads. centerInside scales an image to fit its view
        // without cropping. The placeholder shows while loading, and the error drawable replaces
        // it if the load fails. Both caches are turned off, so each time the view is created every
        // image is fetched again from the network instead of reused.
        RequestOptions requestOptions = new RequestOptions()
                .centerInside()
                .placeholder(R.drawable.icons_loading)
                .error(R.drawable.icons_network_error)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .priority(Priority.HIGH);

        // Glide.with(this) ties each request to this fragment's lifecycle, so pending loads are
        // cancelled when the fragment is destroyed. These calls must come after the branch above,
        // because they read the URL fields it just wrote.
        Glide.with(this).load(RunTimeData.r_url_eng_1).apply(requestOptions).into(iv1_card);
        Glide.with(this).load(RunTimeData.r_url_eng_2).apply(requestOptions).into(iv2_card);
        Glide.with(this).load(RunTimeData.r_url_eng_3).apply(requestOptions).into(iv3_card);
        Glide.with(this).load(RunTimeData.r_url_eng_4).apply(requestOptions).into(iv4_card);
        Glide.with(this).load(RunTimeData.r_url_eng_5).apply(requestOptions).into(iv5_card);
        Glide.with(this).load(RunTimeData.r_url_eng_6).apply(requestOptions).into(iv6_card);
        Glide.with(this).load(RunTimeData.r_url_eng_7).apply(requestOptions).into(iv7_card);
        Glide.with(this).load(RunTimeData.r_url_eng_8).apply(requestOptions).into(iv8_card);
        Glide.with(this).load(RunTimeData.r_url_eng_9).apply(requestOptions).into(iv9_card);
        Glide.with(this).load(RunTimeData.r_url_eng_10).apply(requestOptions).into(iv10_card);
        Glide.with(this).load(RunTimeData.r_url_eng_11).apply(requestOptions).into(iv11_card);
        Glide.with(this).load(RunTimeData.r_url_eng_12).apply(requestOptions).into(iv12_card);


        // The listener reads r_url_eng_1 at tap time, not when it is registered. If another screen
        // rewrites that field while this view is alive, the tap passes on the newer value, not the
        // image shown in the slot.
        iv1_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every card sets the same value, 1, before the selected URL is stored. Both
                // writes finish before getPoster starts the next screen.
                RunTimeData.r_posterLangSelection = 1;
                RunTimeData.r_select_Engurl = RunTimeData.r_url_eng_1;
                getPoster();

            }
        });

        iv2_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RunTimeData.r_posterLangSelection = 1;
                // Tapping the second card copies r_url_eng_2, the URL loaded into iv2_card above.
                RunTimeData.r_select_Engurl = RunTimeData.r_url_eng_2;
                getPoster();

            }
        });

        iv3_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RunTimeData.r_posterLangSelection = 1;
                // Same pattern for slot 3. For example, under category 3 this stores the plan_3
                // image as the selection.
                RunTimeData.r_select_Engurl = RunTimeData.r_url_eng_3;
                getPoster();

            }
        });

        iv4_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RunTimeData.r_posterLangSelection = 1;
                // Slot 4, following the same three steps as every card.
                RunTimeData.r_select_Engurl = RunTimeData.r_url_eng_4;
                getPoster();

            }
        });

        iv5_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RunTimeData.r_posterLangSelection = 1;
                // Slot 5, following the same three steps.
                RunTimeData.r_select_Engurl = RunTimeData.r_url_eng_5;
                getPoster();

            }
        });

        iv6_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RunTimeData.r_posterLangSelection = 1;
                // Slot 6, following the same three steps.
                RunTimeData.r_select_Engurl = RunTimeData.r_url_eng_6;
                getPoster();

            }
        });

        iv7_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RunTimeData.r_posterLangSelection = 1;
                // Slot 7, following the same three steps.
                RunTimeData.r_select_Engurl = RunTimeData.r_url_eng_7;
                getPoster();

            }
        });

        iv8_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RunTimeData.r_posterLangSelection = 1;
                // Slot 8, following the same three steps.
                RunTimeData.r_select_Engurl = RunTimeData.r_url_eng_8;
                getPoster();

            }
        });

        iv9_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RunTimeData.r_posterLangSelection = 1;
                // Slot 9, following the same three steps.
                RunTimeData.r_select_Engurl = RunTimeData.r_url_eng_9;
                getPoster();

            }
        });

        iv10_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RunTimeData.r_posterLangSelection = 1;
                // Slot 10, following the same three steps.
                RunTimeData.r_select_Engurl = RunTimeData.r_url_eng_10;
                getPoster();

            }
        });

        iv11_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RunTimeData.r_posterLangSelection = 1;
                // Slot 11, following the same three steps.
                RunTimeData.r_select_Engurl = RunTimeData.r_url_eng_11;
                getPoster();

            }
        });

        iv12_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RunTimeData.r_posterLangSelection = 1;
                // Slot 12, the last slot. It pairs iv12_card with r_url_eng_12.
                RunTimeData.r_select_Engurl = RunTimeData.r_url_eng_12;
                getPoster();

            }
        });

    }


    /**
     * Shared by all twelve card listeners. The caller has already stored the chosen URL. This
     * method adds the three texts and then starts CreatePoster, so that screen can read all of
     * them from RunTimeData as soon as it begins.
     */
    private void getPoster(){

        //storing the custom texts and opening the poster screen
        RunTimeData.r_customText = customText.getText().toString();
        // getText().toString() gives an empty string, not null, when the user typed nothing. All
        // three RunTimeData text fields are therefore always set, even when blank.
        RunTimeData.r_customText2 = customText2.getText().toString();
        RunTimeData.r_customFooter = customFooter.getText().toString();

        // The Intent carries no extras. The new screen relies only on the RunTimeData values
        // written just before this line, so those writes must stay ahead of startActivity.
        Intent intent  = new Intent(getActivity(),CreatePoster.class);
        startActivity(intent);
    }
}
