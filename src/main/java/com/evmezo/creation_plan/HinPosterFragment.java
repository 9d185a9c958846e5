/*
 * Shows twelve poster thumbnails picked by the category number in
 * RunTimeData.r_posterCardSelection, and opens the CreatePoster activity when one is tapped.
 * onViewCreated chooses one of five sets of twelve URLs and writes them into the static
 * RunTimeData.r_url_hin_1 to r_url_hin_12 fields. Glide then loads each of those URLs into its
 * matching ImageView. A tap records language value 2 and the tapped URL in RunTimeData, and
 * getPoster copies the three text fields there before starting CreatePoster. Everything handed
 * onward travels through RunTimeData static fields rather than Intent extras, so those fields must
 * be written before startActivity runs.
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
 * A simple {@link Fragment} subclass.
 * Use the {@link HinPosterFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HinPosterFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back;
     * both sides use the same constants, so the values come back under the right names.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copies of the two factory arguments, filled in onCreate; they stay null when the fragment
     * was built through the empty constructor without arguments.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Category number copied from RunTimeData.r_posterCardSelection when the view is created;
     * values 1 to 5 pick a URL set, and any other value leaves the shared URLs as they were.
     */
    int selectOption;
    /**
     * Looked up in onViewCreated and read by getPoster, so getPoster depends on onViewCreated
     * having run first.
     */
    EditText customText,customText2,customFooter;
    String url1,url2,url3,url4,url5,url6,url7,url8,url9,url10,url11,url12;

    /**
     * The framework rebuilds fragments through this public no-argument constructor, for example
     * after a configuration change, so it must stay and stay empty; values go through the Bundle
     * set in newInstance instead.
     */
    public HinPosterFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HinPosterFragment.
     */
    public static HinPosterFragment newInstance(String param1, String param2) {
        // Arguments given to setArguments are kept by the framework and restored when the fragment
        // is recreated, unlike constructor parameters; for example newInstance("a", "b") stores
        // "a" under param1 and "b" under param2, and onCreate reads them back into mParam1 and
        // mParam2.
        HinPosterFragment fragment = new HinPosterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was made with the bare constructor, so both
        // fields keep their null defaults in that case.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself; attaching it here as well would add it twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_hin_poster, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
         // Read once each time the view is created, so a change to r_posterCardSelection while
         // this view is showing takes effect only when the view is rebuilt.
         selectOption= RunTimeData.r_posterCardSelection;
        // requireView returns the view just inflated by onCreateView, the same one passed in as
        // view; each id must exist in fragment_hin_poster, or findViewById returns null and the
        // calls made on it later fail.
        customText = requireView().findViewById(R.id.et_custom_Hinditext);
        customText2 = requireView().findViewById(R.id.et_custom2_Hinditext);
        customFooter = requireView().findViewById(R.id.et_customFooter_Hinditext);
        // Twelve thumbnails numbered to match r_url_hin_1 to r_url_hin_12 and the click handlers
        // below: thumbnail N shows URL N and, when tapped, selects URL N.
        ImageView iv1 = requireView().findViewById(R.id.iv_hin1);
        ImageView iv2 = requireView().findViewById(R.id.iv_hin2);
        ImageView iv3 = requireView().findViewById(R.id.iv_hin3);
        ImageView iv4 = requireView().findViewById(R.id.iv_hin4);
        ImageView iv5 = requireView().findViewById(R.id.iv_hin5);
        ImageView iv6 = requireView().findViewById(R.id.iv_hin6);
        ImageView iv7 = requireView().findViewById(R.id.iv_hin7);
        ImageView iv8 = requireView().findViewById(R.id.iv_hin8);
        ImageView iv9 = requireView().findViewById(R.id.iv_hin9);
        ImageView iv10 = requireView().findViewById(R.id.iv_hin10);
        ImageView iv11 = requireView().findViewById(R.id.iv_hin11);
        ImageView iv12 = requireView().findViewById(R.id.iv_hin12);


        // Each branch overwrites all twelve shared URLs with one category's set, which share a
        // file-name prefix and are numbered 1 to 12; for example selectOption 3 puts the h_plan_
        // images in order. For a value outside 1 to 5 no branch runs, and the thumbnails show
        // whatever URLs an earlier pass left in RunTimeData.
        if(selectOption==1){
            RunTimeData.r_url_hin_1 = "https://posters.example/wp-content/uploads/h_days_1.png";
            RunTimeData.r_url_hin_2 = "https://posters.example/wp-content/uploads/h_days_2.png";
            RunTimeData.r_url_hin_3 = "https://posters.example/wp-content/uploads/h_days_3.png";
            RunTimeData.r_url_hin_4 = "https://posters.example/wp-content/uploads/h_days_4.png";
            RunTimeData.r_url_hin_5 = "https://posters.example/wp-content/uploads/h_days_5.png";
            RunTimeData.r_url_hin_6 = "https://posters.example/wp-content/uploads/h_days_6.png";
            RunTimeData.r_url_hin_7 = "https://posters.example/wp-content/uploads/h_days_7.png";
            RunTimeData.r_url_hin_8 = "https://posters.example/wp-content/uploads/h_days_8.png";
            RunTimeData.r_url_hin_9 = "https://posters.example/wp-content/uploads/h_days_9.png";
            RunTimeData.r_url_hin_10 = "https://posters.example/wp-content/uploads/h_days_10.png";
            RunTimeData.r_url_hin_11 = "https://posters.example/wp-content/uploads/h_days_11.png";
            RunTimeData.r_url_hin_12 = "https://posters.example/wp-content/uploads/h_days_12.png";
        }else if(selectOption==2){
            RunTimeData.r_url_hin_1 = "https://posters.example/wp-content/uploads/h_greetings_1.png";
            RunTimeData.r_url_hin_2 = "https://posters.example/wp-content/uploads/h_greetings_2.png";
            RunTimeData.r_url_hin_3 = "https://posters.example/wp-content/uploads/h_greetings_3.png";
            RunTimeData.r_url_hin_4 = "https://posters.example/wp-content/uploads/h_greetings_4.png";
            RunTimeData.r_url_hin_5 = "https://posters.example/wp-content/uploads/h_greetings_5.png";
            RunTimeData.r_url_hin_6 = "https://posters.example/wp-content/uploads/h_greetings_6.png";
            RunTimeData.r_url_hin_7 = "https://posters.example/wp-content/uploads/h_greetings_7.png";
            RunTimeData.r_url_hin_8 = "https://posters.example/wp-content/uploads/h_greetings_8.png";
            RunTimeData.r_url_hin_9 = "https://posters.example/wp-content/uploads/h_greetings_9.png";
            RunTimeData.r_url_hin_10 = "https://posters.example/wp-content/uploads/h_greetings_10.png";
            RunTimeData.r_url_hin_11 = "https://posters.example/wp-content/uploads/h_greetings_11.png";
            RunTimeData.r_url_hin_12 = "https://posters.example/wp-content/uploads/h_greetings_12.png";
        }else if(selectOption==3){
            RunTimeData.r_url_hin_1 = "https://posters.example/wp-content/uploads/h_plan_1.png";
            RunTimeData.r_url_hin_2 = "https://posters.example/wp-content/uploads/h_plan_2.png";
            RunTimeData.r_url_hin_3 = "https://posters.example/wp-content/uploads/h_plan_3.png";
            RunTimeData.r_url_hin_4 = "https://posters.example/wp-content/uploads/h_plan_4.png";
            RunTimeData.r_url_hin_5 = "https://posters.example/wp-content/uploads/h_plan_5.png";
            RunTimeData.r_url_hin_6 = "https://posters.example/wp-content/uploads/h_plan_6.png";
            RunTimeData.r_url_hin_7 = "https://posters.example/wp-content/uploads/h_plan_7.png";
            RunTimeData.r_url_hin_8 = "https://posters.example/wp-content/uploads/h_plan_8.png";
            RunTimeData.r_url_hin_9 = "https://posters.example/wp-content/uploads/h_plan_9.png";
            RunTimeData.r_url_hin_10 = "https://posters.example/wp-content/uploads/h_plan_10.png";
            RunTimeData.r_url_hin_11 = "https://posters.example/wp-content/uploads/h_plan_11.png";
            RunTimeData.r_url_hin_12 = "https://posters.example/wp-content/uploads/h_plan_12.png";
        }else if(selectOption==4){
            RunTimeData.r_url_hin_1 = "https://posters.example/wp-content/uploads/h_service_1.png";
            RunTimeData.r_url_hin_2 = "https://posters.example/wp-content/uploads/h_service_2.png";
            RunTimeData.r_url_hin_3 = "https://posters.example/wp-content/uploads/h_service_3.png";
            RunTimeData.r_url_hin_4 = "https://posters.example/wp-content/uploads/h_service_4.png";
            RunTimeData.r_url_hin_5 = "https://posters.example/wp-content/uploads/h_service_5.png";
            RunTimeData.r_url_hin_6 = "https://posters.example/wp-content/uploads/h_service_6.png";
            RunTimeData.r_url_hin_7 = "https://posters.example/wp-content/uploads/h_service_7.png";
            RunTimeData.r_url_hin_8 = "https://posters.example/wp-content/uploads/h_service_8.png";
            RunTimeData.r_url_hin_9 = "https://posters.example/wp-content/uploads/h_service_9.png";
            RunTimeData.r_url_hin_10 = "https://posters.example/wp-content/uploads/h_service_10.png";
            RunTimeData.r_url_hin_11 = "https://posters.example/wp-content/uploads/h_service_11.png";
            RunTimeData.r_url_hin_12 = "https://posters.example/wp-content/uploads/h_service_12.png";
        }else if(selectOption==5){
            RunTimeData.r_url_hin_1 = "https://posters.example/wp-content/uploads/h_daily_1.png";
            RunTimeData.r_url_hin_2 = "https://posters.example/wp-content/uploads/h_daily_2.png";
            RunTimeData.r_url_hin_3 = "https://posters.example/wp-content/uploads/h_daily_3.png";
            RunTimeData.r_url_hin_4 = "https://posters.example/wp-content/uploads/h_daily_4.png";
            RunTimeData.r_url_hin_5 = "https://posters.example/wp-content/uploads/h_daily_5.png";
            RunTimeData.r_url_hin_6 = "https://posters.example/wp-content/uploads/h_daily_6.png";
            RunTimeData.r_url_hin_7 = "https://posters.example/wp-content/uploads/h_daily_7.png";
            RunTimeData.r_url_hin_8 = "https://posters.example/wp-content/uploads/h_daily_8.png";
            RunTimeData.r_url_hin_9 = "https://posters.example/wp-content/uploads/h_daily_9.png";
            RunTimeData.r_url_hin_10 = "https://posters.example/wp-content/uploads/h_daily_10.png";
            RunTimeData.r_url_hin_11 = "https://posters.example/wp-content/uploads/h_daily_11.png";
            RunTimeData.r_url_hin_12 = "https://posters.example/wp-content/uploads/h_daily_12.png";
        }

        // One options object serves all twelve loads. fitCenter scales each image to fit inside
        // its ImageView without cropping, the placeholder shows while an image loads, and the
        // error drawable shows if the load fails. Disk caching is off and the memory cache is
        // skipped, so every view creation fetches all twelve images from the network again.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.icons_loading)
                .error(R.drawable.icons_network_error)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .priority(Priority.HIGH);

                // Glide.with(this) ties each request to this fragment's lifecycle, so loads pause
                // or stop along with it; the URLs are read after the branch above, so they match
                // the category that was just chosen.
                Glide.with(this).load(RunTimeData.r_url_hin_1).apply(options).into(iv1);
                Glide.with(this).load(RunTimeData.r_url_hin_2).apply(options).into(iv2);
                Glide.with(this).load(RunTimeData.r_url_hin_3).apply(options).into(iv3);
                Glide.with(this).load(RunTimeData.r_url_hin_4).apply(options).into(iv4);
                Glide.with(this).load(RunTimeData.r_url_hin_5).apply(options).into(iv5);
                Glide.with(this).load(RunTimeData.r_url_hin_6).apply(options).into(iv6);
                Glide.with(this).load(RunTimeData.r_url_hin_7).apply(options).into(iv7);
                Glide.with(this).load(RunTimeData.r_url_hin_8).apply(options).into(iv8);
                Glide.with(this).load(RunTimeData.r_url_hin_9).apply(options).into(iv9);
                Glide.with(this).load(RunTimeData.r_url_hin_10).apply(options).into(iv10);
                Glide.with(this).load(RunTimeData.r_url_hin_11).apply(options).into(iv11);
                Glide.with(this).load(RunTimeData.r_url_hin_12).apply(options).into(iv12);

        // Each handler reads its r_url_hin field at the moment of the tap, not when the listener
        // is set, so it picks up whatever value is in RunTimeData then. Every handler on this
        // screen writes the same language value 2 next to the chosen URL in r_select_Hinurl, then
        // calls getPoster, so both fields are set before the next activity starts.
        iv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RunTimeData.r_posterLangSelection = 2;
                    RunTimeData.r_select_Hinurl = RunTimeData.r_url_hin_1;
                    getPoster();
                }
            });

        // Same steps as the first thumbnail, using URL 2; the handlers for thumbnails 3 to 12
        // below follow this pattern, each with its own index.
        iv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RunTimeData.r_posterLangSelection = 2;
                    RunTimeData.r_select_Hinurl=RunTimeData.r_url_hin_2;
                    getPoster();
                }
            });

            iv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RunTimeData.r_posterLangSelection = 2;
                    RunTimeData.r_select_Hinurl=RunTimeData.r_url_hin_3;
                    getPoster();
                }
            });
            iv4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RunTimeData.r_posterLangSelection = 2;
                    RunTimeData.r_select_Hinurl=RunTimeData.r_url_hin_4;
                    getPoster();
                }
            });
            iv5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RunTimeData.r_posterLangSelection = 2;
                    RunTimeData.r_select_Hinurl=RunTimeData.r_url_hin_5;
                    getPoster();
                }
            });
            iv6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RunTimeData.r_posterLangSelection = 2;
                    RunTimeData.r_select_Hinurl=RunTimeData.r_url_hin_6;
                    getPoster();
                }
            });
            iv7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RunTimeData.r_posterLangSelection = 2;
                    RunTimeData.r_select_Hinurl=RunTimeData.r_url_hin_7;
                    getPoster();
                }
            });
            iv8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RunTimeData.r_posterLangSelection = 2;
                    RunTimeData.r_select_Hinurl=RunTimeData.r_url_hin_8;
                    getPoster();
                }
            });
            iv9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RunTimeData.r_posterLangSelection = 2;
                    RunTimeData.r_select_Hinurl =RunTimeData.r_url_hin_9;
                    getPoster();
                }
            });
            iv10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RunTimeData.r_posterLangSelection = 2;
                    RunTimeData.r_select_Hinurl=RunTimeData.r_url_hin_10;
                    getPoster();
                }
            });
            iv11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RunTimeData.r_posterLangSelection = 2;
                    RunTimeData.r_select_Hinurl=RunTimeData.r_url_hin_11;
                    getPoster();
                }
            });
            iv12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RunTimeData.r_posterLangSelection = 2;
                    RunTimeData.r_select_Hinurl=RunTimeData.r_url_hin_12;
                    getPoster();
                }
            });
    }


    /**
     * Copies the three text fields into RunTimeData and then opens CreatePoster. The values travel
     * through those static fields rather than as Intent extras, so the copies must happen before
     * startActivity. Each value is the field's text at the moment of the tap, and an empty field
     * yields an empty string.
     */
    private void getPoster() {
        RunTimeData.r_customText = customText.getText().toString();
        RunTimeData.r_customText2 = customText2.getText().toString();
        RunTimeData.r_customFooter = customFooter.getText().toString();
        // getActivity supplies the Context for the Intent; getPoster is private and is called only
        // from the thumbnail click handlers, which fire while this fragment's view is on screen.
        Intent i = new Intent(getActivity(), CreatePoster.class);
        startActivity(i);
    }

}
