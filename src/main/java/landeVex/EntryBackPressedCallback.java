package landeVex;

import com.evmezo.creation_plan.planNew.NewPlanDataEntry;

import androidx.activity.OnBackPressedCallback;

/* =============================================================================================
    New Plan Data Entry — Back button handler

    EntryBackPressedCallback.handleOnBackPressed():
        Simply finishes the Activity.
*/

/* --- ANNOTATION: EntryBackPressedCallback class declaration --- */
public final class EntryBackPressedCallback extends OnBackPressedCallback {

    /** Reference to the hosting Activity for finish() */
    public final NewPlanDataEntry entry;

    /* --- ANNOTATION: EntryBackPressedCallback constructor — registers as enabled callback --- */
    public EntryBackPressedCallback(NewPlanDataEntry activity) {
        // Passing true makes the callback enabled from the start, so it takes every back press. If
        // it were false, the dispatcher would skip it and default back handling would run instead.
        super(true);
        this.entry = activity;
    }

    /*
    ------------------------------------------------------------------------------------------------
    EntryBackPressedCallback.handleOnBackPressed() method
        Called when back navigation (hardware back / gesture) is detected.
        Closes NewPlanDataEntry.
    Called By:
        - Android OnBackPressedDispatcher
    ------------------------------------------------------------------------------------------------
    */
    @Override
    public void handleOnBackPressed() {
        /* --- ANNOTATION: Close this Activity --- */
        entry.finish();
    }
} /* --- ANNOTATION: End of EntryBackPressedCallback class --- */
