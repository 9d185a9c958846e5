package app.policy;

import android.view.View;

public final class PickPdfClickListener implements View.OnClickListener {

    public final PolicyFragment fragment;

    public final a5.k_2 dialog;

    public PickPdfClickListener(PolicyFragment policyFragment, a5.k_2 bottomSheetDialog) {
        super();
        this.fragment = policyFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the dialog before launching the picker, which accepts only the application/pdf
        // MIME type.
        this.dialog.dismiss();
        fragment.pdfPickerLauncher.launch("application/pdf");
    }

}
