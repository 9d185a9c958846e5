/*
 * Switches three layouts between opposite states from one checkbox. When checked, the first
 * constructor layout is shown and the second and third are hidden; when unchecked, the reverse.
 * Only visibility changes, and the text in hidden fields is kept.
 */
package app.proposal;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.textfield.TextInputLayout;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TextInputLayout primaryLayout;
    public final TextInputLayout secondaryLayout;
    public final TextInputLayout tertiaryLayout;

    public VisibilityToggleListener(TextInputLayout primaryLayout, TextInputLayout secondaryLayout, TextInputLayout tertiaryLayout) {
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.tertiaryLayout = tertiaryLayout;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The local names are labels only. What counts is constructor order: primaryLayout shows
        // when checked, and the other two show when unchecked.
        TextInputLayout yearsSurvivedLayout = this.secondaryLayout;
        TextInputLayout causeOfDeathLayout = this.tertiaryLayout;
        TextInputLayout ageAtDeathLayout= this.primaryLayout;
        if (isChecked) {
            ageAtDeathLayout.setVisibility(View.VISIBLE);
            yearsSurvivedLayout.setVisibility(View.GONE);
            causeOfDeathLayout.setVisibility(View.GONE);
            return;
        }
        ageAtDeathLayout.setVisibility(View.GONE);
        yearsSurvivedLayout.setVisibility(View.VISIBLE);
        causeOfDeathLayout.setVisibility(View.VISIBLE);
    }
}
