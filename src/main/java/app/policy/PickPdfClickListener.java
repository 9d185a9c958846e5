/*
 * Click handler for the PDF option of a bottom sheet: it dismisses the sheet, then launches the
 * fragment's pdfPickerLauncher limited to application/pdf, whose result goes to UriResultHandler.
 */
package app.policy;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PickPdfClickListener implements View.OnClickListener {

    public final PolicyFragment fragment;

    public final BottomSheetDialog dialog;

    public PickPdfClickListener(PolicyFragment policyFragment, BottomSheetDialog bottomSheetDialog) {
        super();
        this.fragment = policyFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        fragment.pdfPickerLauncher.launch("application/pdf");
    }

}
