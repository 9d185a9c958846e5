/*
 * Maps a list position, fixed at construction, to a data entry screen and a plan. On click it
 * clears the single premium flag and writes the position's plan number, name and, for some
 * positions, the flag into the static IllustrationState fields. It then starts the matching
 * activity from the held MainActivity. Nothing is put in the Intent, so the opened screen can
 * learn the chosen plan only through those shared fields.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.main.MainActivity;
import com.evmezo.creation_plan.main.MasterDataEntry;
import com.evmezo.creation_plan.planNew.NewPlanDataEntry;
import com.evmezo.creation_plan.termPlans.AmarDataEntry;
import com.evmezo.creation_plan.ulip.UlipDataEntry;

// Opens the data entry screen of the plan at the given position of the extra plan list.
public final class ExtraPlanClickListener implements View.OnClickListener {

    /**
     * onClick ignores which view was clicked and switches only on this value, so each row needs
     * its own listener instance carrying its position.
     */
    public final int index;
    public final MainActivity activity;

    public ExtraPlanClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity a = this.activity;
        int i = MainActivity.INITIAL_VALUE;
        // Cleared before the switch because the field is static. After a click on positions 4 to 6
        // it would otherwise still be 1 when another plan is opened.
        IllustrationState.r_single_premium_flag = 0;
        switch (this.index) {
            case 0: { Intent intent = new Intent(a, NewPlanDataEntry.class); IllustrationState.r_plan_no = 874; IllustrationState.r_plan_name = "Amrit Baal"; a.startActivity(intent); break; }
            // As in the main list, the IllustrationState values are written before startActivity, so they
            // are set when the new screen opens.
            case 1: { Intent intent = new Intent(a, AmarDataEntry.class); IllustrationState.r_plan_no = 875; IllustrationState.r_plan_name = "Yuva Term"; a.startActivity(intent); break; }
            // Screen classes are shared here. NewPlanDataEntry serves only position 0,
            // AmarDataEntry positions 1 and 3, UlipDataEntry position 8, and MasterDataEntry every
            // other position and the default.
            case 2: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 944; IllustrationState.r_plan_name = "Aadhaar Shila"; a.startActivity(intent); break; }
            case 3: { Intent intent = new Intent(a, AmarDataEntry.class); IllustrationState.r_plan_no = 877; IllustrationState.r_plan_name = "Yuva Credit Life"; a.startActivity(intent); break; }
            // Positions 4 to 6 set IllustrationState.r_single_premium_flag to 1; every other case
            // opens its plan with the 0 set above.
            case 4: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 916; IllustrationState.r_single_premium_flag = 1; IllustrationState.r_plan_name = "Bima Bachat"; a.startActivity(intent); break; }
            case 5: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 917; IllustrationState.r_single_premium_flag = 1; IllustrationState.r_plan_name = "Single Premium Endowment"; a.startActivity(intent); break; }
            case 6: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 917; IllustrationState.r_single_premium_flag = 1; IllustrationState.r_plan_name = "Single Premium Endowment"; a.startActivity(intent); break; }
            case 7: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 933; IllustrationState.r_plan_name = "Jeevan Lakshya"; a.startActivity(intent); break; }
            // The UlipDataEntry screen is the one PlanClickListener uses for plans 849, 852, 867
            // and 873.
            case 8: { Intent intent = new Intent(a, UlipDataEntry.class); IllustrationState.r_plan_no = 935; IllustrationState.r_plan_name = "New Endowment Plus"; a.startActivity(intent); break; }
            case 9: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 936; IllustrationState.r_plan_name = "Jeevan Labh"; a.startActivity(intent); break; }
            case 10: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 945; IllustrationState.r_plan_name = "Jeevan Umang"; a.startActivity(intent); break; }
            case 11: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 920; IllustrationState.r_plan_name = "Money Back(20 Year)"; a.startActivity(intent); break; }
            case 12: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 921; IllustrationState.r_plan_name = "Money Back(25 Year)"; a.startActivity(intent); break; }
            case 13: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 932; IllustrationState.r_plan_name = "Child MoneyBack"; a.startActivity(intent); break; }
            case 14: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 932; IllustrationState.r_plan_name = "Child MoneyBack"; a.startActivity(intent); break; }
            // Any index outside 0 to 14, negative ones included, lands here. It opens plan 934 on
            // MasterDataEntry, the same plan and screen PlanClickListener gives position 0.
            default: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 934; IllustrationState.r_plan_name = "Jeevan Tarun"; a.startActivity(intent); break; }
        }
    }
}
