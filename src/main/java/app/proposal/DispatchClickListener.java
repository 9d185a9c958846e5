package app.proposal;

import android.app.DatePickerDialog;
import android.widget.EditText;

import java.util.Calendar;

import androidx.fragment.app.Fragment;

/**
 * The kind decides both the action and the types of target and extra. A mismatch fails with
 * ClassCastException. 0 removes a row, and 1 opens a date picker for an EditText. (The class's
 * other kind was material Snackbar code; the app builds only these two.)
 */
public final class DispatchClickListener implements android.view.View.OnClickListener{
    public final Object target;
    public final int kind;
    public final Object extra;

    public DispatchClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public final void onClick(
            android.view.View view
    ) {
        switch (kind) {
            case 0:
                ((app.proposal.ProposalHealthDetailsFragment) this.target).familyMembersContainer.removeView((android.view.View) this.extra);
                break;
            case 1: {
                Fragment fragment = (PolicyDetailsFragment) this.target;
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects.
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(fragment.getContext(), new DateFormatListener((EditText) this.extra), year, month, day).show();
                break;
            }
        }
    }
}
