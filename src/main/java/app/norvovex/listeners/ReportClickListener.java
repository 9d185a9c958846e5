/*
 * Copies the report options of the MixData screen into the static fields of IllustrationState and
 * then opens the MixReport screen. Every field is written before startActivity, so the values in
 * place when the report starts come from this click.
 */
package app.norvovex.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import com.evmezo.creation_plan.NorvoVex.MixData;
import com.evmezo.creation_plan.NorvoVex.MixReport;

public final class ReportClickListener implements View.OnClickListener {
    public final MixData data;

    public ReportClickListener(MixData data) {
            this.data = data;
        }

        @Override
        public void onClick(View view) {
            MixData data = this.data;
            // hide profile report
            IllustrationState.r_hideProfile = data.binding.includeCustPdf.cbHideProfile.isChecked();

            // print image flag
            IllustrationState.r_select_img = ReportFormHelper.spinnerSubstring(data.imageSpinner,0,2);

            IllustrationState.r_fullPageUploaded = data.binding.includeCustPdf.swAddFullPage.isChecked();

            // With the switch on, the typed heading and subheading are stored. With it off, only
            // r_headerUploaded is cleared, so earlier heading strings stay in IllustrationState,
            // and the heading fields are hidden.
            if(data.binding.includeCustPdf.swChangeHeader.isChecked()) {
                IllustrationState.r_headerUploaded = true;
                IllustrationState.r_custPlanHeading = data.binding.includeCustPdf.etCustomHead.getText().toString();
                IllustrationState.r_custPlanSubHeading = data.binding.includeCustPdf.etCustomSubHead.getText().toString();
            } else{
                IllustrationState.r_headerUploaded = false;
                data.binding.includeCustPdf.swChangeHeader.setChecked(false);
                data.binding.includeCustPdf.etCustomHeadLayout.setVisibility(View.GONE);
                data.binding.includeCustPdf.etCustomSubHeadLayout.setVisibility(View.GONE);
            }

            // This only shows the image picker; nothing here hides it when the switch is off.
            if(data.binding.includeCustPdf.swUseCustomImage.isChecked()) {
                data.binding.includeCustPdf.spPdfImgSelect.setVisibility(View.VISIBLE);
                data.binding.includeCustPdf.tvSelectImg.setVisibility(View.VISIBLE);
            }

            IllustrationState.r_hidePlanDetails = data.hidePlanDetailsCheck.isChecked();

            IllustrationState.r_pm_showIRR = data.showIrrCheck.isChecked();

            Intent i = new Intent(data, MixReport.class);
            data.startActivity(i);
        }

}
