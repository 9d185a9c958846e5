/*
 * Fills the proposal-date field with today's date when clicked.
 */
package app.proposal;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TodayDateClickListener implements View.OnClickListener {
    public final OtherDetailsFragment fragment;

    public TodayDateClickListener(OtherDetailsFragment outer) {
        this.fragment = outer;
    }

    @Override
    public void onClick(View view) {
        // The dd/MM/yyyy pattern gives a zero-padded two-digit day and month followed by a
        // four-digit year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String currentDate = dateFormat.format(new Date());
        // The proposal-date layout must contain an EditText; otherwise this call throws.
        fragment.binding.includeDateWitness.etPropDateTl.getEditText().setText(currentDate);
    }
}
