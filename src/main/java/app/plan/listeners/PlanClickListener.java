/*
 * Maps a list position, fixed at construction, to one of nine data entry screens and a plan number
 * and name. On click it resets the static single premium flag to 0, stores the position's plan
 * number and name in IllustrationState and starts the screen from the held MainActivity. The
 * Intent carries no extras, so the opened screen learns the chosen plan only from those static
 * fields. Plan numbers do not follow the positions: position 12 opens plan 951 while position 13
 * opens 860.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.content.Intent;
import android.view.View;

import com.evmezo.creation_plan.BachatDataEntry;
import com.evmezo.creation_plan.health.ArogyaDataEntry;
import com.evmezo.creation_plan.health.CancerCoverDataEntry;
import com.evmezo.creation_plan.main.MainActivity;
import com.evmezo.creation_plan.main.MasterDataEntry;
import com.evmezo.creation_plan.pension.AkshayDataEntry;
import com.evmezo.creation_plan.pension.DataPMVVY;
import com.evmezo.creation_plan.pension.ShantiDataEntry;
import com.evmezo.creation_plan.termPlans.AmarDataEntry;
import com.evmezo.creation_plan.ulip.UlipDataEntry;

// Opens the data entry screen of the plan at the given position of the main plan list.
public final class PlanClickListener implements View.OnClickListener {

    /**
     * onClick never reads its View argument, so this value alone picks the plan and each row needs
     * its own instance.
     */
    public final int index;
    public final MainActivity activity;

    public PlanClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The held MainActivity is both the Intent's Context and the caller of startActivity.
        MainActivity a = this.activity;
        int i = MainActivity.INITIAL_VALUE;
        // Positions 0 to 28 have their own case. Any other value, negative ones included, falls to
        // the default and opens Index Plus, plan 873. Every plan here starts as a regular plan.
        IllustrationState.r_single_premium_flag = 0;
        switch (this.index) {
            // Each case writes the plan number and name to IllustrationState before startActivity. The new
            // screen starts only after this click handler returns, so both values are already set
            // when it opens.
            case 0: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 934; IllustrationState.r_plan_name = "Jeevan Tarun"; a.startActivity(intent); break; }
            // AmarDataEntry takes plans 955, 859 and 870, at positions 1, 18 and 25.
            case 1: { Intent intent = new Intent(a, AmarDataEntry.class); IllustrationState.r_plan_no = 955; IllustrationState.r_plan_name = "New Jeevan Amar"; a.startActivity(intent); break; }
            // CancerCoverDataEntry, DataPMVVY and ArogyaDataEntry are each opened from one
            // position only: 2, 9 and 10.
            case 2: { Intent intent = new Intent(a, CancerCoverDataEntry.class); IllustrationState.r_plan_no = 905; IllustrationState.r_plan_name = "Cancer Cover"; a.startActivity(intent); break; }
            // Several positions share one screen class. MasterDataEntry serves plans 934, 947,
            // 948, 860, 914, 863, 943 and 915, and only the IllustrationState values differ between those
            // cases.
            case 3: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 947; IllustrationState.r_plan_name = "Jeevan Shiromani"; a.startActivity(intent); break; }
            case 4: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 948; IllustrationState.r_plan_name = "Bima Shree"; a.startActivity(intent); break; }
            // ShantiDataEntry serves plans 858 and 872, at positions 5 and 28.
            case 5: { Intent intent = new Intent(a, ShantiDataEntry.class); IllustrationState.r_plan_no = 858; IllustrationState.r_plan_name = "New Jeevan Shanti"; a.startActivity(intent); break; }
            // UlipDataEntry serves positions 6 to 8 (plans 849, 852 and 867) and also the default,
            // plan 873. An index past 28 therefore still opens this screen.
            case 6: { Intent intent = new Intent(a, UlipDataEntry.class); IllustrationState.r_plan_no = 849; IllustrationState.r_plan_name = "Nivesh Plus"; a.startActivity(intent); break; }
            case 7: { Intent intent = new Intent(a, UlipDataEntry.class); IllustrationState.r_plan_no = 852; IllustrationState.r_plan_name = "SIIP"; a.startActivity(intent); break; }
            case 8: { Intent intent = new Intent(a, UlipDataEntry.class); IllustrationState.r_plan_no = 867; IllustrationState.r_plan_name = "Pension Plus"; a.startActivity(intent); break; }
            case 9: { Intent intent = new Intent(a, DataPMVVY.class); IllustrationState.r_plan_no = 856; IllustrationState.r_plan_name = "PMVVY"; a.startActivity(intent); break; }
            case 10: { Intent intent = new Intent(a, ArogyaDataEntry.class); IllustrationState.r_plan_no = 906; IllustrationState.r_plan_name = "Arogya Rakshak"; a.startActivity(intent); break; }
            // AkshayDataEntry serves plans 857 and 862, at positions 11 and 16.
            case 11: { Intent intent = new Intent(a, AkshayDataEntry.class); IllustrationState.r_plan_no = 857; IllustrationState.r_plan_name = "Jeevan Akshay-VII"; a.startActivity(intent); break; }
            // BachatDataEntry serves eight positions, as many as MasterDataEntry: 12, 15, 19, 20,
            // 22, 23, 24 and 27, with plans 951, 861, 864, 865, 866, 868, 869 and 871.
            case 12: { Intent intent = new Intent(a, BachatDataEntry.class); IllustrationState.r_plan_no = 951; IllustrationState.r_plan_name = "Micro Bachat"; a.startActivity(intent); break; }
            case 13: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 860; IllustrationState.r_plan_name = "Bima Jyoti"; a.startActivity(intent); break; }
            case 14: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 914; IllustrationState.r_plan_name = "New Endowment Plan"; a.startActivity(intent); break; }
            case 15: { Intent intent = new Intent(a, BachatDataEntry.class); IllustrationState.r_plan_no = 861; IllustrationState.r_plan_name = "Bachat Plus"; a.startActivity(intent); break; }
            case 16: { Intent intent = new Intent(a, AkshayDataEntry.class); IllustrationState.r_plan_no = 862; IllustrationState.r_plan_name = "Saral Pension"; a.startActivity(intent); break; }
            case 17: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 863; IllustrationState.r_plan_name = "Dhan Rekha"; a.startActivity(intent); break; }
            case 18: { Intent intent = new Intent(a, AmarDataEntry.class); IllustrationState.r_plan_no = 859; IllustrationState.r_plan_name = "Saral Jeevan Bima"; a.startActivity(intent); break; }
            case 19: { Intent intent = new Intent(a, BachatDataEntry.class); IllustrationState.r_plan_no = 864; IllustrationState.r_plan_name = "Bima Ratna"; a.startActivity(intent); break; }
            case 20: { Intent intent = new Intent(a, BachatDataEntry.class); IllustrationState.r_plan_no = 865; IllustrationState.r_plan_name = "Dhan Sanchay"; a.startActivity(intent); break; }
            case 21: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 943; IllustrationState.r_plan_name = "Aadhaar Stambh"; a.startActivity(intent); break; }
            case 22: { Intent intent = new Intent(a, BachatDataEntry.class); IllustrationState.r_plan_no = 866; IllustrationState.r_plan_name = "Dhan Varsha"; a.startActivity(intent); break; }
            case 23: { Intent intent = new Intent(a, BachatDataEntry.class); IllustrationState.r_plan_no = 868; IllustrationState.r_plan_name = "Jeevan Azad"; a.startActivity(intent); break; }
            case 24: { Intent intent = new Intent(a, BachatDataEntry.class); IllustrationState.r_plan_no = 869; IllustrationState.r_plan_name = "Dhan Vriddhi"; a.startActivity(intent); break; }
            case 25: { Intent intent = new Intent(a, AmarDataEntry.class); IllustrationState.r_plan_no = 870; IllustrationState.r_plan_name = "Jeevan Kiran"; a.startActivity(intent); break; }
            case 26: { Intent intent = new Intent(a, MasterDataEntry.class); IllustrationState.r_plan_no = 915; IllustrationState.r_plan_name = "New Jeevan Anand"; a.startActivity(intent); break; }
            case 27: { Intent intent = new Intent(a, BachatDataEntry.class); IllustrationState.r_plan_no = 871; IllustrationState.r_plan_name = "Jeevan Utsav"; a.startActivity(intent); break; }
            // This is the last explicit case. Every index from 29 upward already falls to plan
            // 873, so a new plan needs a new case added before the default.
            case 28: { Intent intent = new Intent(a, ShantiDataEntry.class); IllustrationState.r_plan_no = 872; IllustrationState.r_plan_name = "Jeevan Dhara II"; a.startActivity(intent); break; }
            default: { Intent intent = new Intent(a, UlipDataEntry.class); IllustrationState.r_plan_no = 873; IllustrationState.r_plan_name = "Index Plus"; a.startActivity(intent); break; }
        }
    }
}
