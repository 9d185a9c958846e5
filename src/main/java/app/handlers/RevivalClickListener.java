/*
 * One click handler serves two roles, chosen by mode. With mode 0 it follows a check box: it
 * records in IllustrationState whether revival is required and shows or hides the age layout, the
 * age calendar icon and sucLayout. With any other mode it runs the activity's input validation.
 */
package app.handlers;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.CheckBox;

import com.evmezo.creation_plan.tools.toolsList.RevivalDataEntry;

import java.text.ParseException;

/** Mode 0 toggles the revival fields from a check box; any other mode validates the inputs. */
public final class RevivalClickListener implements View.OnClickListener {

    public final int mode;
    public final RevivalDataEntry entry;

    public RevivalClickListener(RevivalDataEntry entry, int mode) {
        this.mode = mode;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        RevivalDataEntry revivalDataEntry = this.entry;
        switch (this.mode) {
            case 0:
                // Mode 0 must only be attached to a CheckBox, or this cast throws
                // ClassCastException.
                if (((CheckBox) view).isChecked()) {
                    IllustrationState.r_revReq = true;
                    revivalDataEntry.ageLayout.setVisibility(View.VISIBLE);
                    revivalDataEntry.ageCalendarIcon.setVisibility(View.VISIBLE);
                    revivalDataEntry.sucLayout.setVisibility(View.VISIBLE);
                    return;
                }
                IllustrationState.r_revReq = false;
                // GONE rather than INVISIBLE, so the hidden fields take no space in the layout.
                revivalDataEntry.ageLayout.setVisibility(View.GONE);
                revivalDataEntry.ageCalendarIcon.setVisibility(View.GONE);
                revivalDataEntry.sucLayout.setVisibility(View.GONE);
                return;
            default:
                try {
                    revivalDataEntry.validateInputs();
                    return;
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
