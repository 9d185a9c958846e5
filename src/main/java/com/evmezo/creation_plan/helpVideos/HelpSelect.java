/*
 * Builds a fixed list of nine help-video entries and shows them in a vertically scrolling list.
 * onCreate inflates the layout and configures the RecyclerView. It then constructs each entry from
 * literal text, an integer and two drawable IDs. Finally it hands the array, together with this
 * activity, to HelpAdapter, which supplies the rows.
 */
package com.evmezo.creation_plan.helpVideos;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import evrenia.HelpAdapter;
import evrenia.EvreNia;

import com.evmezo.creation_plan.R;

public class HelpSelect extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_select);
        RecyclerView rvHelp = findViewById(R.id.rvHelp);
        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change, and
        // this list is set once and never altered afterwards.
        rvHelp.setHasFixedSize(true);
        // Without a layout manager RecyclerView lays out no children, so the list would show
        // nothing; a linear manager stacks rows vertically by default.
        rvHelp.setLayoutManager(new LinearLayoutManager(this));
        // One share drawable ID is boxed once here and passed as the last argument of every entry
        // below.
        Integer icons_image_share = R.drawable.icons_image_share;
        // The integer argument runs from 1 to 9 across the entries but does not follow display
        // order: this first row gets 1, while the second row gets 9.
        EvreNia jeevanUmangSingleLifeVideos = new EvreNia("Jeevan Umang", "How to use Premium Presentation Jeevan Umang Single Life", "Premium Presentation", 1, R.drawable.icon_premium_single_life, icons_image_share);
        EvreNia premiumVersionVideo = new EvreNia("Premium Version", "What are the advantages of premium version of the APP", "App Help Video", 9, R.drawable.icons_premium_version_help_video, icons_image_share);
        EvreNia howToUpdateCalculatorVideo = new EvreNia("How to update", "How to update Smart-All In One Calculator", "App Help Video", 2, R.drawable.icon_help_how_update, icons_image_share);
        EvreNia rectifyOnlySharingAccessVideo = new EvreNia("PDF Sharing Problem", "How to rectify sharing only to one app issue", "App Help Video", 3, R.drawable.icon_help_sharing_one_app, icons_image_share);
        EvreNia removeAdVideo = new EvreNia("Remove Advertisements", "How to remove advertisements from the app for one year", "App Help Video", 4, R.drawable.icon_help_remove_ads, icons_image_share);
        EvreNia createVisitingCardVideo = new EvreNia("Digital Visiting Card", "How to create digital visiting card properly", "App Help Video", 5, R.drawable.icon_help_visiting_card, icons_image_share);
        EvreNia mixPlanVideo = new EvreNia("Plan Mixing", "How to mix more than one plan properly in the app", "App Help Video", 6, R.drawable.icon_help_plan_mixing, icons_image_share);
        EvreNia calanderVideo = new EvreNia("Calander Button", "How to use calendar button", "App Help Video", 7, R.drawable.icon_help_calendar, icons_image_share);
        EvreNia allPlanFeaturesVideo = new EvreNia("Plan Features", "How to get plan features in app", "App Help Video", 8, R.drawable.icon_help_plan_features, icons_image_share);

        // Array order, not the integer argument, decides the order of the rows; each of the nine
        // entries appears exactly once.
        EvreNia[] arrayVideo = new EvreNia[]{jeevanUmangSingleLifeVideos, premiumVersionVideo, howToUpdateCalculatorVideo, rectifyOnlySharingAccessVideo, removeAdVideo, createVisitingCardVideo, mixPlanVideo, calanderVideo, allPlanFeaturesVideo};
        // The adapter receives this activity along with the entries, and it is set only after
        // every entry has been built.
        rvHelp.setAdapter(new HelpAdapter(arrayVideo, HelpSelect.this));
    }

}
