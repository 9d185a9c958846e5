/*
 * Touch listener for a text field on the add-client screen. A tap released over the field's end
 * icon shows or hides another layout, flips the activity's wasEdited flag and swaps the icon
 * between add and remove.
 */
package app.client;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.roomDB.client.AddClient;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EndIconToggleListener implements View.OnTouchListener {

    public final AddClient activity;

    public final TextInputEditText editText;

    public final TextInputLayout toggledLayout, endIconLayout;

    public EndIconToggleListener(AddClient activity, TextInputEditText editText, TextInputLayout toggledLayout, TextInputLayout endIconLayout) {
        this.activity = activity;
        this.editText = editText;
        this.toggledLayout = toggledLayout;
        this.endIconLayout = endIconLayout;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the release of a touch counts, so press and move events fall through to the field.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 of getCompoundDrawables is the right-hand drawable.
            Drawable drawableEnd = editText.getCompoundDrawables()[2];
            // Hit test on the x position: with a 600-pixel field and a 48-pixel icon, touches at x
            // 552 or more count as icon taps.
            if (event.getX() >= (editText.getWidth() - drawableEnd.getBounds().width())) {
                // End icon was clicked
                if (activity.wasEdited) {
                    toggledLayout.setVisibility(View.GONE);
                    activity.wasEdited = false;
                    endIconLayout.setEndIconDrawable(R.drawable.ic_add_circle_black_24);
                } else {
                    toggledLayout.setVisibility(View.VISIBLE);
                    activity.wasEdited = true;
                    endIconLayout.setEndIconDrawable(R.drawable.ic_remove_circle_black_24);
                }
                // Returning true consumes the touch; returning false below lets the field handle
                // it as normal typing or cursor placement.
                return true;
            }
        }
        return false;
    }
}
