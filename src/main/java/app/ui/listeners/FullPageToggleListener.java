/*
 * Handles taps on the add-full-page switch. Non-premium users get an alert, and the switch is
 * forced off before any other work. Premium users with the switch on see the upload button, plus
 * the decoded preview when ProfileData holds a Base64 full_page_img; switching off hides both.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import com.evmezo.creation_plan.BachatDataEntry;

public final class FullPageToggleListener implements View.OnClickListener {
    public final BachatDataEntry entry;

    public FullPageToggleListener(BachatDataEntry entry) { this.entry = entry; }

    @Override
    public void onClick(View v) {
        BachatDataEntry e = entry;
        if (!IllustrationState.r_premium) {
            e.alertMessage = "This feature available for Premium Version of App only!!";
            e.showAlertMessage();
            e.binding.includeCustPdf.swAddFullPage.setChecked(false);
            // The early return keeps the visibility changes below from running for non-premium
            // users.
            return;
        }
        if (e.binding.includeCustPdf.swAddFullPage.isChecked()) {
            e.binding.includeCustPdf.btUploadFullPage.setVisibility(View.VISIBLE);
            // Stored full-page image is kept as a Base64 string.
            SharedPreferences sp = e.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
            String str1 = sp.getString("full_page_img","");
            byte[] decodedString = Base64.decode(str1, Base64.DEFAULT);
            // Overwrites previewBitmap, which the custom image toggle also writes, even when the
            // stored string is empty and decoding yields null.
            e.previewBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            if(str1.length() != 0){
                e.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.VISIBLE);
                e.binding.includeCustPdf.ivPdfFullPageImgPreview.setImageBitmap(e.previewBitmap);
            }

        } else {
            e.binding.includeCustPdf.btUploadFullPage.setVisibility(View.GONE);
            e.binding.includeCustPdf.ivPdfFullPageImgPreview.setVisibility(View.GONE);
        }
    }
}
