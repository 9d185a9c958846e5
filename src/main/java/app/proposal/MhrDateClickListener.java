/*
 * Click handler that stamps the MHR date field under includeDateWitness with today's date, built
 * by a fresh dd/MM/yyyy SimpleDateFormat in the default locale and overwriting any typed value.
 */
package app.proposal;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class MhrDateClickListener implements View.OnClickListener {
    public final OtherDetailsFragment fragment;

    public MhrDateClickListener(OtherDetailsFragment otherDetailsFragment) {
        this.fragment = otherDetailsFragment;
    }

    @Override
    public void onClick(View view) {
        OtherDetailsFragment otherDetailsFragment = this.fragment;
        String format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        otherDetailsFragment.binding.includeDateWitness.etMHRDateTl.getEditText().setText(format);
    }
}
