/*
 * Handles the term rider checkbox. For plans on the allowed list, checking it shows the term sum
 * assured field, fills it and sets r_term_flag to 1. Other plans get an alert and the box is
 * unchecked again. Unchecking hides the field and resets the flag. Each branch looks up the layout
 * again with findViewById and stores it on the screen before using it.
 */
package app.plan.listeners;

import app.ui.listeners.IllustrationState;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.main.MasterDataEntry;
import com.google.android.material.textfield.TextInputLayout;

public final class TermRiderClickListener implements View.OnClickListener {

    public final MasterDataEntry screen;

    public TermRiderClickListener(MasterDataEntry screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (((CheckBox) v).isChecked()) {
            int tempprodCode = screen.planNo;
            // Plans that offer the term rider
            if (tempprodCode == 914 || tempprodCode == 936 || tempprodCode == 915 ||
                    tempprodCode == 933 || tempprodCode == 920 || tempprodCode == 921 ||
                    tempprodCode == 945 || tempprodCode == 948 ||
                    tempprodCode == 947 || tempprodCode == 860 ||  tempprodCode == 863) {

                screen.termSumAssuredLayout = (TextInputLayout) screen.findViewById(R.id.etTerm_SA_layout);
                screen.termSumAssuredInput = (EditText) screen.findViewById(R.id.et_TermSA);
                screen.termSumAssuredLayout.setVisibility(View.VISIBLE);
                String sumass = screen.etEVCalcValue.getText().toString();
                // When the sum assured radio is chosen, the entered amount is copied into the term
                // field, capped at 2500000; for example 3000000 becomes 2500000, while 1000000 is
                // kept as it is.
                if (screen.rb_sumAssured.isChecked()) {
                    if (screen.etEVCalcValue.getText().length() != 0) {
                        IllustrationState.r_term_flag = 1;
                        if (Integer.parseInt(sumass) > 2500000)
                            sumass = "2500000";
                        screen.termSumAssuredInput.setText(sumass);
                    } else {
                        screen.etEVCalcValue.requestFocus();
                        screen.etEVCalcValue.setError("Sum Assured is required");
                        screen.termCheck.setChecked(false);
                        screen.termSumAssuredLayout.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Without the sum assured choice, the term field gets a fixed 100000.
                    IllustrationState.r_term_flag = 1;
                    screen.termSumAssuredInput.setText("100000");
                }
            } else {
                screen.alertValue = "Term rider is not available for the selected plan!!";
                screen.showAlert(screen);
                screen.termCheck.setChecked(false);
                screen.termSumAssuredLayout = (TextInputLayout) screen.findViewById(R.id.etTerm_SA_layout);
                screen.termSumAssuredLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            screen.termSumAssuredLayout = (TextInputLayout) screen.findViewById(R.id.etTerm_SA_layout);
            screen.termSumAssuredLayout.setVisibility(View.INVISIBLE);
            IllustrationState.r_term_flag = 0;
        }
    }
}
