/*
 * Handles the continue button of the CSV import sheet by closing the sheet and then asking the
 * fragment's launcher for a document of type "text/csv".
 */
package app.policy;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CsvSheetConfirmListener implements View.OnClickListener {
    public final PolicyFragment fragment;
    public final BottomSheetDialog dialog;

    public CsvSheetConfirmListener(PolicyFragment fragment, BottomSheetDialog csvBottomSheetDialog) {
        this.fragment = fragment;
        this.dialog = csvBottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed first so it does not stay open behind the picker.
        this.dialog.dismiss();
        this.fragment.documentLauncher.launch("text/csv");
    }
}
