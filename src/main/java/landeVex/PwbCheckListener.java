package landeVex;

import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.planNew.NewPlanDataEntry;

/* =============================================================================================
    New Plan Data Entry — PwB rider checkbox listener — shows/hides PwB age field

    PwbCheckListener.onCheckedChanged():
        Toggles visibility of the PwB age input field and its label.
        When checked:   show etPwbAge layout + label + set hint "Min 18 Max 55"
        When unchecked: hide etPwbAge layout + label (INVISIBLE, not GONE — preserves layout)
*/

/* --- ANNOTATION: PwbCheckListener class declaration --- */
public final class PwbCheckListener implements CompoundButton.OnCheckedChangeListener {

    /** Reference to the hosting Activity */
    public final NewPlanDataEntry entry;

    /* --- ANNOTATION: PwbCheckListener constructor --- */
    public PwbCheckListener(NewPlanDataEntry activity) {
        // Holds the Activity whose rider section contains the PwB age field and label.
        this.entry = activity;
    }

    /*
    ------------------------------------------------------------------------------------------------
    PwbCheckListener.onCheckedChanged() method
        Called when the PwB rider checkbox state changes.
        - SHOW: makes the age input visible with the hint text guiding valid ages.
        - HIDE: makes the age input INVISIBLE (not GONE) to maintain layout position.
    Called By:
        - Android CompoundButton.OnCheckedChangeListener (fires on checkbox tap)
    ------------------------------------------------------------------------------------------------
    */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // This only fires on a change, so the starting visibility
        // comes from the layout.
        if (isChecked) {
            /* --- ANNOTATION: Show PwB age field; hint tells the user the valid age range --- */
            entry.binding.includeRiderDE.etPwbAgeLayout.setVisibility(View.VISIBLE);
            entry.binding.includeRiderDE.tvPwbAge.setVisibility(View.VISIBLE);
            // The hint's range matches the 18 to 55 check made on submit. Text typed earlier is
            // kept, so re-ticking shows the previous age again.
            entry.binding.includeRiderDE.etPwbAgeLayout.setHint("Min 18 Max 55");
        } else {
            /* --- ANNOTATION: Hide PwB age field when rider unchecked; INVISIBLE keeps layout --- */
            entry.binding.includeRiderDE.etPwbAgeLayout.setVisibility(View.INVISIBLE);
            // INVISIBLE keeps the space reserved so surrounding views do not shift. The hidden
            // text stays in the field but is not validated while the box is unticked.
            entry.binding.includeRiderDE.tvPwbAge.setVisibility(View.INVISIBLE);
        }
    }
} /* --- ANNOTATION: End of PwbCheckListener class --- */
