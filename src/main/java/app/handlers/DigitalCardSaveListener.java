/*
 * Saves the profile entered in the card form and then tries to produce the card PDF. The eleven
 * text fields are copied into static IllustrationState fields, which are then written to the
 * private "ProfileData" SharedPreferences under matching p_ keys. The PDF step depends on the
 * state of external storage, but the saved preferences do not.
 */
package app.handlers;

import app.ui.listeners.IllustrationState;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.evmezo.creation_plan.tools.toolsList.DigitalCard;

import java.io.File;

public final class DigitalCardSaveListener implements View.OnClickListener {
    public final DigitalCard card;

    public DigitalCardSaveListener(DigitalCard activity) {
        this.card = activity;
    }

    @Override
    public void onClick(View view) {

        // IllustrationState is written first so that the preference writes and the file name below
        // read the same values.
        IllustrationState.r_p_name = card.et_daName.getText().toString();
        IllustrationState.r_p_designation = card.et_daDesignation.getText().toString();
        IllustrationState.r_p_add1 = card.et_daAdd1.getText().toString();
        IllustrationState.r_p_add2 = card.et_daAdd2.getText().toString();
        IllustrationState.r_p_email = card.et_daEmail.getText().toString();
        IllustrationState.r_p_mobile = card.et_daMobile.getText().toString();
        IllustrationState.r_p_whatsapp = card.et_whatsapp.getText().toString();
        IllustrationState.r_p_telegram = card.et_telegram.getText().toString();
        IllustrationState.r_p_facebook = card.et_facebook.getText().toString();
        IllustrationState.r_p_website = card.et_website.getText().toString();
        IllustrationState.r_p_location = card.et_location.getText().toString();

        /* Preserves profile data for the next session */

        SharedPreferences pref = card.getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        editor.putString("p_name", IllustrationState.r_p_name);
        editor.putString("p_designation", IllustrationState.r_p_designation);
        editor.putString("p_add1", IllustrationState.r_p_add1);
        editor.putString("p_add2", IllustrationState.r_p_add2);
        editor.putString("p_email", IllustrationState.r_p_email);
        editor.putString("p_mobile", IllustrationState.r_p_mobile);
        editor.putString("p_whatsapp", IllustrationState.r_p_whatsapp);
        editor.putString("p_telegram", IllustrationState.r_p_telegram);
        editor.putString("p_facebook", IllustrationState.r_p_facebook);
        editor.putString("p_website", IllustrationState.r_p_website);
        editor.putString("p_location", IllustrationState.r_p_location);


        // apply updates the in-memory preferences at once and writes to disk in the background,
        // returning no result to check.
        editor.apply();

        // A name field of "Card" gives "Card.pdf"; the name is used exactly as typed.
        String fileName = IllustrationState.r_p_name + ".pdf";

        // cardFile is assigned only when external storage is mounted and writable. Otherwise no
        // card is generated.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && !DigitalCard.isExternalStorageReadOnly()) {
            // The file sits in the app's own external files folder of type "Reports", under that
            // name.
            card.cardFile = new File(card.getExternalFilesDir("Reports"), fileName);

        } else {

            // By the time this early return happens, the profile is already saved in preferences.
            Log.v("GeneratePDF", "External Storage not available or you don't have permission to write");
            return;
        }

        card.generatePdf();
    }
}
