/*
 * Turns a finger lift on the right-hand compound drawable of the AddSchedule date field into a
 * click on that field.
 */
package app.schedule;

import android.view.MotionEvent;
import android.view.View;

import com.evmezo.creation_plan.roomDB.schedule.AddSchedule;

public final class DrawableTouchListener implements View.OnTouchListener {
    public final AddSchedule schedule;

    public DrawableTouchListener(AddSchedule addSchedule) {
        this.schedule = addSchedule;
    }

    // A tap released on the right-hand drawable opens the date picker
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 1 is ACTION_UP, and index 2 of getCompoundDrawables is the right drawable. Any
        // other touch, or a lift left of the drawable's span, returns false so the field handles
        // it normally.
        if (motionEvent.getAction() != 1 || motionEvent.getX() < ((float) (this.schedule.dateField.getWidth() - this.schedule.dateField.getCompoundDrawables()[2].getBounds().width()))) {
            return false;
        }
        this.schedule.dateField.performClick();
        return true;
    }
}
