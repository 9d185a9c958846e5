/*
 * Click handler that shows the date dialog titled for date of birth and sets the activity's
 * isAnnuityDob flag to false. Its counterpart listener sets the flag to true, so the flag records
 * which control opened the dialog.
 */
package app.annuity.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.evmezo.creation_plan.DateDialog;
import com.evmezo.creation_plan.MagicMix.MagicAkshayDataEntry;

public final class BirthDateDialogFalseListener implements View.OnClickListener {
    public final MagicAkshayDataEntry activity;

    public BirthDateDialogFalseListener(MagicAkshayDataEntry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Boolean flag = false;
        FragmentManager fm = activity.getSupportFragmentManager();
        DateDialog dateDialog = DateDialog.newInstance("Enter Date Of Birth");
        dateDialog.show(fm, "activity_date_dialog");
        // show() only commits a fragment transaction, so the flag is already set before the dialog
        // can return a date.
        activity.isAnnuityDob = flag;
    }
}
