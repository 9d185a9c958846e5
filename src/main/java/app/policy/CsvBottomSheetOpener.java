/*
 * Builds and shows the bottom sheet for importing policies from a CSV file. The underlined link in
 * the sheet queues a download of a sample file through SampleCsvDownloadListener. The continue
 * button hands off to CsvSheetConfirmListener, which closes the sheet and opens the document
 * picker.
 */
package app.policy;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evmezo.creation_plan.R;

import java.text.SimpleDateFormat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CsvBottomSheetOpener implements View.OnClickListener {
    public final PolicyFragment fragment;

    public CsvBottomSheetOpener(PolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SimpleDateFormat shortDateFormat = PolicyFragment.SHORT_DATE_FORMAT;
        PolicyFragment fragment = this.fragment;
        fragment.getClass();
        BottomSheetDialog sheet = new BottomSheetDialog(fragment.requireContext());
        // The content view must be set before the findViewById calls below, because they search
        // this layout and would return null without it.
        sheet.setContentView(R.layout.bottom_sheet_policy_csv);
        View continueButton = (Button) sheet.findViewById(R.id.buttonContinue);
        TextView sampleLink = (TextView) sheet.findViewById(R.id.tvDownloadSampleCsv);
        SpannableString string = new SpannableString("Download Sample CSV File");
        // The underline spans the whole text, from 0 to its length, so the label reads as a link.
        string.setSpan(new UnderlineSpan(), 0, string.length(), 0);
        sampleLink.setText(string);
        sampleLink.setOnClickListener(new SampleCsvDownloadListener(fragment));
        continueButton.setOnClickListener(new CsvSheetConfirmListener(fragment, sheet));
        sheet.show();
    }
}
