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
    public void afterTextChanged(final Editable p){
        // An empty amount does nothing; other plan numbers only get the numeric check.
        if (entry.amountInput.getText().length() != 0) {
            // Throws on a non-numeric amount before any calculation.
            Long.parseLong(entry.amountInput.getText().toString());
            if (entry.planNumber == 866){
                if (entry.ageInput.getText().length() != 0) {
                    long basic_SA = entry.basicSumAssured();
                    // The max hint is updated only while the max checkbox is checked.
                    int pos = entry.optionSpinner.getSelectedItemPosition();
                    final Long temp = entry.maxAmount(pos, basic_SA);
                    if (entry.maxCheckBox.isChecked()) entry.maxField.setHint("Max "+ temp);
                    Log.d("BachatDE", "Basic Sa:" + basic_SA);
                }
            }else if(entry.planNumber == 868){
                if (entry.ageInput.getText().length() != 0 && entry.amountInput.getText().length() != 0) {
                    // An empty term adapter would give no selected item to parse.
                    if(entry.termSpinner.getAdapter().isEmpty()) return;
                    int age,term;
                    long sa;
                    try {
                        age = Integer.parseInt(entry.ageInput.getText().toString());
                        term = Integer.parseInt(entry.termSpinner.getSelectedItem().toString());
                        sa = Long.parseLong(entry.amountInput.getText().toString());
                    }catch (final NumberFormatException e){
                        return;
                    }
                    final Long temp = entry.deathCover(age, entry.coverCheckBox.isChecked(), sa, term);
                    // Shown only within the inclusive min and max bounds; otherwise the previous
                    // value stays.
                    if (temp >= entry.minDeathCover && temp <= entry.maxDeathCover) entry.binding.tvAzadDeathCover.setText(String.valueOf(temp));
                }else {
                    entry.amountInput.setText("0");
                }
            }
        }
    }
    @Override
    public void beforeTextChanged(final CharSequence p,final int i,final int i1,final int i2){

    }
    @Override
    public void onTextChanged(final CharSequence p,final int i,final int i1,final int i2){

    }
}
