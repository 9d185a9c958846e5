/*
 * Fills the presentation list whenever the language spinner changes. The selected position picks
 * one of two hard-coded arrays of items, each tagged with that position as its language id, and a
 * new PresentationAdapter built from it replaces the recycler view's current adapter. Tapping a
 * row then carries the item's plan number and language id on through PresentationClickListener.
 * Any position other than 0 or 1 leaves the current list untouched.
 */
package app.allavex.presentation;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.quick_presentations.AllaVex;

public final class PlanSpinnerListener implements AdapterView.OnItemSelectedListener{
    public final AllaVex activity;
    public final RecyclerView recyclerView;

    public PlanSpinnerListener(AllaVex activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The selected position is the presentation language index
        if (position == 0){
            // Each item is name, description, drawable, plan number and language id; the career
            // item uses 101 as its number rather than a plan code.
            PresentationItem[] plans = {
                    new PresentationItem("Jeevan Umang", "Plan 945",                    R.drawable.icon_ppt_umang,945,0),
                    new PresentationItem("Jeevan Labh", "Plan 936",                     R.drawable.icon_ppt_labh,936,0),
                    new PresentationItem("Jeevan Lakshya","Plan 933",                   R.drawable.icon_ppt_lakshya,933,0),
                    new PresentationItem("LIC's SIIP", "Plan 852",                      R.drawable.icon_ppt_siip,852,0),
                    new PresentationItem("LIC's Arogya Rakshak", "Plan 906",            R.drawable.icon_ppt_arogya,906,0),
                    new PresentationItem("LIC's Jeevan Kiran", "Plan 870",              R.drawable.icon_ppt_kiran,870,0),
                    new PresentationItem("LIC's Jeevan Utsav", "Plan 871",              R.drawable.icon_utsav_ppt,871,0),
                    new PresentationItem("LIC's Amrit Baal", "Plan 874",                R.drawable.icon_amrit_baal_ppt,874,0),
                    new PresentationItem("LIC Agency", "Career Opportunities",          R.drawable.icon_ppt_agency,101,0)
            };
            // A fresh adapter per selection means the rows are rebuilt from scratch; nothing from
            // the previous language's list is kept.
            PresentationAdapter adap = new PresentationAdapter(plans, activity);
            recyclerView.setAdapter(adap);
        } else if (position == 1) {
            // Same nine entries as position 0 but in another order and with language id 1; the
            // third row here is 871, so tapping it sends 871 and 1.
            PresentationItem[] plans ={
                    new PresentationItem("Jeevan Umang", "Plan 945",                    R.drawable.icon_ppt_umang,945,1),
                    new PresentationItem("Jeevan Labh", "Plan 936",                     R.drawable.icon_ppt_labh,936,1),
                    new PresentationItem("LIC's Jeevan Utsav", "Plan 871",              R.drawable.icon_utsav_ppt,871,1),
                    new PresentationItem("Jeevan Lakshya","Plan 933",                   R.drawable.icon_ppt_lakshya,933,1),
                    new PresentationItem("LIC's Amrit Baal", "Plan 874",                R.drawable.icon_amrit_baal_ppt,874,1),
                    new PresentationItem("LIC's SIIP", "Plan 852",                      R.drawable.icon_ppt_siip,852,1),
                    new PresentationItem("LIC's Arogya Rakshak", "Plan 906",            R.drawable.icon_ppt_arogya,906,1),
                    new PresentationItem("LIC's Jeevan Kiran", "Plan 870",              R.drawable.icon_ppt_kiran,870,1),
                    new PresentationItem("LIC Agency", "Career Opportunities",          R.drawable.icon_ppt_agency,101,1),
            };
            PresentationAdapter adap = new PresentationAdapter(plans, activity);
            recyclerView.setAdapter(adap);
        }
    }

    /**
     * Leaves the last list on screen; no adapter is changed when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
