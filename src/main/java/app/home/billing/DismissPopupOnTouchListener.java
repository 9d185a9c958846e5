/*
 * Touch handler placed on a popup's content view. Any touch event, even the first down event,
 * dismisses the popup and returns true so the event is consumed.
 */
package app.home.billing;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class DismissPopupOnTouchListener implements View.OnTouchListener {
    public final PopupWindow popup;

    public DismissPopupOnTouchListener(PopupWindow popupWindow) {
        this.popup = popupWindow;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.popup.dismiss();
        return true;
    }
}
