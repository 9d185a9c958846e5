/*
 * Reacts to edits of the age field on a UmangPremDataEntry screen. Once the field has text, it
 * enables the income, sum assured and premium inputs, stores the age on the entry, rebuilds the
 * policy-term spinner from age bands and shows either the under-18 rider set or the adult one. The
 * watcher keeps no state of its own. It reads and writes public fields of the shared entry, and
 * other listeners in this package, such as the policy-term spinner handler, read those fields
 * later.
 */
package app.premium.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.premiumPresentations.UmangPremDataEntry;

import java.util.ArrayList;

public final class PremDataAgeWatcher implements TextWatcher {
    public final UmangPremDataEntry entry;

    public PremDataAgeWatcher(UmangPremDataEntry entry) { this.entry = entry; }

    @Override
    public void afterTextChanged(Editable editable) {
        // Checks ageEdit directly instead of the editable passed in. On empty text nothing
        // changes, so the three amount fields keep whatever enabled state they already had.
        if (entry.ageEdit.getText().length() != 0) {
            entry.incomeEdit.setEnabled(true);
            entry.sumAssuredEdit.setEnabled(true);
            entry.premiumEdit.setEnabled(true);
            // entry.ageYears is stored before any range check, so an out-of-range age is still
            // kept on the entry and later feeds the maturity-year bound in the policy-term
            // handler.
            entry.ageYears = ReportFormHelper.readIntField(entry.ageEdit);
            if (entry.ageYears < 18) entry.addbCheck.setVisibility(View.VISIBLE);
            else entry.addbCheck.setVisibility(View.GONE);
            // An age outside 0 to maxAge leaves the term spinner with its previous adapter and
            // shows an alert instead. The rider visibility block below still runs either way.
            if (entry.ageYears <= entry.maxAge && entry.ageYears >= 0) {
                // The policy terms offered depend on the entry age
                ArrayList<String> termItems = new ArrayList<>();
                int ageYears = entry.ageYears;
                // Each band fixes the term list. For example, age 12 falls in the under-16 band
                // and gets 20, 25 and 30. Age 47 gets 15 and 20, and any age from 51 up to maxAge
                // gets only 15.
                if (ageYears < 6) { termItems.add("30");
                } else if (ageYears < 11) { termItems.add("25"); termItems.add("30");
                } else if (ageYears < 16) { ReportFormHelper.addThree(termItems, "20", "25", "30");
                } else if (ageYears <= 40) { ReportFormHelper.addFour(termItems, "15", "20", "25", "30");
                } else if (ageYears <= 45) { ReportFormHelper.addThree(termItems, "15", "20", "25");
                } else if (ageYears <= 50) { termItems.add("15"); termItems.add("20"); }
                else { termItems.add("15"); }
                // A new adapter replaces the old one on each valid age, so the spinner's choices
                // match the latest accepted age.
                ArrayAdapter<String> termAdapter = new ArrayAdapter<>(entry, R.layout.custom_spinner, termItems);
                entry.pptSpinner.setAdapter(termAdapter);
            } else { entry.alertMessage = "Check the age entered!!"; entry.showAlert(); }
            // Under 18, pwbCheck is shown and the adult riders are hidden. Together with the
            // addbCheck toggle above, an age of 17 leaves both addbCheck and pwbCheck visible.
            if (entry.ageYears < 18) { entry.abRadioGroup.setVisibility(View.GONE); entry.addbLayout.setVisibility(View.GONE);
                entry.cirCheck.setVisibility(View.GONE); entry.termCheck.setVisibility(View.GONE); entry.pwbCheck.setVisibility(View.VISIBLE);
            } else { entry.pwbCheck.setVisibility(View.GONE); entry.abRadioGroup.setVisibility(View.VISIBLE);
                entry.addbLayout.setVisibility(View.VISIBLE); entry.cirCheck.setVisibility(View.VISIBLE); entry.termCheck.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
}
