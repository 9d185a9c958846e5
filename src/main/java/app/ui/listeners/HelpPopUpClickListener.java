/*
 * Any click closes the help pop-up by passing the stored PopUpHelp to its static closePopUp; the
 * listener keeps only that one reference.
 */
package app.ui.listeners;

import android.view.View;

import com.evmezo.creation_plan.PopUpHelp;

/**
 * Click listener that delegates to {@link PopUpHelp#closePopUp(PopUpHelp)}.
 */
public final class HelpPopUpClickListener implements View.OnClickListener {
    public final PopUpHelp popUp;
    public HelpPopUpClickListener(PopUpHelp popUp) {
        this.popUp = popUp;
    }
    @Override
    public void onClick(View v) {
        PopUpHelp.closePopUp(this.popUp);
    }
}
