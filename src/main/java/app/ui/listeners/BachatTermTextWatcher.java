/*
 * When termEditText changes, stores the parsed term in maxTermOptionA and writes a matching amount
 * into laEditText from a fixed table for terms 10 to 25. Empty text changes nothing, and any term
 * outside 10 to 25 writes 0.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ReportFormHelper;
import com.evmezo.creation_plan.BachatDataEntry;

public final class BachatTermTextWatcher implements TextWatcher {

    public final BachatDataEntry entry;

    public BachatTermTextWatcher(BachatDataEntry bachatDataEntry) {
        this.entry = bachatDataEntry;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        BachatDataEntry entry = this.entry;
        if (entry.termEditText.getText().length() != 0) {
            // maxTermOptionA is updated before the lookup, so it holds the typed term even when
            // the table has no entry for it.
            entry.maxTermOptionA = ReportFormHelper.readIntField(entry.termEditText);
            int amount;
            // The table rises by 20 per year from 10 to 14 (120 to 200), by 25 up to 18, by 30 up
            // to 21, by 40 up to 24, then by 50 to 25; for example, term 16 gives 250.
            switch (entry.maxTermOptionA) {
                case 10:
                    amount = 120;
                    break;
                case 11:
                    amount = 140;
                    break;
                case 12:
                    amount = 160;
                    break;
                case 13:
                    amount = 180;
                    break;
                case 14:
                    amount = 200;
                    break;
                case 15:
                    amount = 225;
                    break;
                case 16:
                    amount = 250;
                    break;
                case 17:
                    amount = 275;
                    break;
                case 18:
                    amount = 300;
                    break;
                case 19:
                    amount = 330;
                    break;
                case 20:
                    amount = 360;
                    break;
                case 21:
                    amount = 390;
                    break;
                case 22:
                    amount = 430;
                    break;
                case 23:
                    amount = 470;
                    break;
                case 24:
                    amount = 510;
                    break;
                case 25:
                    amount = 560;
                    break;
                default:
                    amount = 0;
                    break;
            }
            // Setting laEditText fires any text watchers on that field while this callback is
            // still running.
            entry.laEditText.setText(String.valueOf(amount));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
