/*
 * Shows the full page image controls on the report screen while its switch is on. It loads an
 * image previously stored in the "ProfileData" preferences and shows it as a preview. Turning the
 * switch off hides both the upload button and the preview.
 */
package app.premium.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.CompoundButton;

import com.evmezo.creation_plan.premiumPresentations.PremUtsavReport;

public final class ReportFullPageToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PremUtsavReport report;
    
    public ReportFullPageToggleListener(PremUtsavReport report) {
        this.report = report;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            report.binding.includeCustPdf.btUploadFullPage.setVisibility(View.VISIBLE);
            // The full page image is stored Base64-encoded in the profile preferences.
            SharedPreferences prefs = report.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
            String base64Image = prefs.getString("full_page_img", "");
            // An empty stored string decodes to an empty array, and decodeByteArray then returns
            // null, so headerBitmap is null in that case. The preview is shown only when something
            // was stored.
            byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
            report.headerBitmap = BitmapFactory.decodeByteArray(decodedString, 0,
                decodedString.length);
            if (base64Image.length() != 0) {
                report.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.VISIBLE);
                report.binding.includeCustPdf.ivPdfFullPageImgPreview.setImageBitmap(report.headerBitmap);
            }
        } else {
            report.binding.includeCustPdf.btUploadFullPage.setVisibility(View.GONE);
            report.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.GONE);
        }
    }
}
