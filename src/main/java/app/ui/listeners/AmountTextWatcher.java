/*
 * Recomputes sum-assured figures on the BachatDataEntry screen each time the amount field changes.
 * It reads the age, spinner and checkbox state from the activity and writes the results back to
 * its views. Only plan numbers 866 and 868 have a branch, so a change under any other plan leaves
 * the screen as it was.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.evmezo.creation_plan.BachatDataEntry;

public final class AmountTextWatcher implements TextWatcher {
    public final BachatDataEntry entry;
    public AmountTextWatcher(final BachatDataEntry entry){
        this.entry = entry;
    }
    @Override
    public void afterTextChanged(final Editable s){
        if (entry.optionEditText.getText().length() != 0) {
            // Returns on a non-numeric amount before any calculation.
            try {
                Long.parseLong(entry.optionEditText.getText().toString());
            }catch (final NumberFormatException e){
                return;
            }
            // Plan 866 needs an age before the minimum and death sum assured can be computed. The
            // death figure also depends on the selected plus-death option.
            if (entry.planNo == 866){
                if (entry.ageEditText.getText().length() != 0) {
                    long basic_SA = entry.calculateMinSumAssured();
                    int pos = entry.plusDeathOptionSpinner.getSelectedItemPosition();
                    final Long temp = entry.calculateDeathSumAssured(pos, basic_SA);
                    // The maximum hint on the AB sum assured field is updated only while the AdDb
                    // rider is checked.
                    if (entry.adDbCheckBox.isChecked()) entry.abSaLayout.setHint("Max "+ temp);
                    Log.d("BachatDE", "Basic Sa:" + basic_SA);
                }
            }else if(entry.planNo == 868){
                if (entry.ageEditText.getText().length() != 0 && entry.optionEditText.getText().length() != 0) {
                    // An empty term spinner has no selected item, so the calculation stops before
                    // the term is read.
                    if(entry.azadTermSpinner.getAdapter().isEmpty()) return;
                    int age,term;
                    long sa;
                    try {
                        age = Integer.parseInt(entry.ageEditText.getText().toString());
                        term = Integer.parseInt(entry.azadTermSpinner.getSelectedItem().toString());
                        sa = Long.parseLong(entry.optionEditText.getText().toString());
                    }catch (final NumberFormatException e){
                        return;
                    }
                    final Long temp = entry.calculateDeathBenefit(age, entry.sumAssuredRadio.isChecked(), sa, term);
                    // A death benefit outside the entry's minimum to maximum sum assured leaves
                    // the previous cover text in place.
                    if (temp >= entry.minSumAssured && temp <= entry.maxSumAssured) entry.binding.tvAzadDeathCover.setText(String.valueOf(temp));
                }else {
                    entry.optionEditText.setText("0");
                }
            }
        }
    }
    @Override
    public void beforeTextChanged(final CharSequence s,final int start,final int count,final int after){

    }
    @Override
    public void onTextChanged(final CharSequence s,final int start,final int before,final int count){

    }
}
