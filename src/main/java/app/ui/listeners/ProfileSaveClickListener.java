/*
 * Saves the profile form. The fields are checked in a fixed order, and the first empty one gets
 * focus and an error, which stops the save. When every field is filled, the values go to the
 * IllustrationState profile fields and to the ProfileData SharedPreferences under the keys
 * setProfile reads, together with the avatar as a Base64 PNG, and the activity then finishes.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import app.plan.listeners.PublicFunctions;
import app.util.ReportFormHelper;

import com.evmezo.creation_plan.ProfileDataEntry;

import java.io.ByteArrayOutputStream;

/** Validates profile fields, persists them to SharedPreferences (resizing & encoding the chosen avatar), then closes the Profile activity. */
public final class ProfileSaveClickListener implements View.OnClickListener {

    // ============================ Lifecycle / Profile State =======================================

    public final ProfileDataEntry profileEntry;

    public ProfileSaveClickListener(ProfileDataEntry profileEntry) {
        this.profileEntry = profileEntry;
    }

    @Override
    public void onClick(View v) {
        final ProfileDataEntry e = this.profileEntry;
        // Only emptiness is checked; the e-mail and mobile are stored exactly as typed.
        if (e.nameInput.getText().length() == 0) {
            e.nameInput.requestFocus();
            e.nameInput.setError("Name is required");
        } else if (e.address1Input.getText().length() == 0) {
            e.address1Input.requestFocus();
            e.address1Input.setError("Enter Address Line 1");
        } else if (e.address2Input.getText().length() == 0) {
            e.address2Input.requestFocus();
            e.address2Input.setError("Enter Address Line 2");
        } else if (e.designationInput.getText().length() == 0) {
            e.designationInput.requestFocus();
            e.designationInput.setError("Enter designation");
        } else if (e.emailInput.getText().length() == 0) {
            e.emailInput.requestFocus();
            e.emailInput.setError("Enter E-Mail");
        } else if (e.mobileInput.getText().length() == 0) {
            e.mobileInput.requestFocus();
            e.mobileInput.setError("Enter Mobile Number");
        } else {
            // Updating the in-memory fields as well as the preferences keeps both copies equal
            // after the save.
            IllustrationState.r_p_name = e.nameInput.getText().toString();
            IllustrationState.r_p_designation = e.designationInput.getText().toString();
            IllustrationState.r_p_add1 = e.address1Input.getText().toString();
            IllustrationState.r_p_add2 = e.address2Input.getText().toString();
            IllustrationState.r_p_email = e.emailInput.getText().toString();
            IllustrationState.r_p_mobile = e.mobileInput.getText().toString();

            SharedPreferences sharedPreferences = e.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("p_name", IllustrationState.r_p_name);
            editor.putString("p_designation", IllustrationState.r_p_designation);
            editor.putString("p_add1", IllustrationState.r_p_add1);
            editor.putString("p_add2", IllustrationState.r_p_add2);
            editor.putString("p_email", IllustrationState.r_p_email);
            editor.putString("p_mobile", IllustrationState.r_p_mobile);

            // The cast needs profileImage to hold a BitmapDrawable, which setImageBitmap produces
            // after a crop; the bitmap is passed to resizeBitmap with 250 by 250 as bounds before
            // encoding.
            Bitmap resizedImage = PublicFunctions.resizeBitmap(
                    ((BitmapDrawable) e.profileImage.getDrawable()).getBitmap(),
                    250.0F,
                    250.0F);
            ByteArrayOutputStream icon = new ByteArrayOutputStream();
            // The avatar is encoded as PNG with Base64.DEFAULT, the same flag setProfile uses to
            // decode p_image.
            editor.putString("p_image", ReportFormHelper.bitmapToBase64(resizedImage, Bitmap.CompressFormat.PNG, 100, icon, Base64.DEFAULT));
            // apply writes every key from this one editor together in the background, so the
            // avatar and text fields are saved as one set.
            editor.apply();
            Toast.makeText(e, "Profile successfully updated.\n Create a new quotation to get report with updated profile details. ", Toast.LENGTH_LONG).show();
            e.finish();

        }
    }
}
