/*
 * Shows the bottom sheet for importing from a PDF when tapped, and wires its continue button to
 * PickPdfClickListener, which is also given the sheet.
 */
package app.policy;

import android.view.View;
import android.widget.Button;

import com.evmezo.creation_plan.R;

import java.text.SimpleDateFormat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PdfBottomSheetOpener implements View.OnClickListener {
    public final PolicyFragment fragment;

    public PdfBottomSheetOpener(PolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SimpleDateFormat shortDateFormat = PolicyFragment.SHORT_DATE_FORMAT;
        PolicyFragment fragment = this.fragment;
        fragment.getClass();
        BottomSheetDialog sheet = new BottomSheetDialog(fragment.requireContext());
        // The layout must be set before the lookup below; if it has no Button with that id, the
        // call throws before the sheet is shown.
        sheet.setContentView(R.layout.bottom_sheet_pdf);
        ((Button) sheet.findViewById(R.id.buttonContinuePdf)).setOnClickListener(new PickPdfClickListener(fragment, sheet));
        sheet.show();
    }
}
