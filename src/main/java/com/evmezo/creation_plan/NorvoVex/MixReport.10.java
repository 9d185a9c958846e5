package com.evmezo.creation_plan.NorvoVex;

import app.database.DatabaseAccess;

import app.ui.listeners.CalcHelper;
import app.ui.listeners.IllustrationState;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.app.AppCompatActivity;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Image;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import static app.ui.listeners.IllustrationState.r_pm_memberMaxNM_sa;
import static app.ui.listeners.IllustrationState.r_pm_memberMedCatId;
import static app.ui.listeners.IllustrationState.r_pm_memberMedCatName;
import static app.ui.listeners.IllustrationState.r_pm_member_age;
import static app.ui.listeners.IllustrationState.r_pm_member_count;
import static app.ui.listeners.IllustrationState.r_pm_member_med1;
import static app.ui.listeners.IllustrationState.r_pm_member_med2;
import static app.ui.listeners.IllustrationState.r_pm_member_name;
import static app.ui.listeners.IllustrationState.r_pm_member_policyCount;
import static app.ui.listeners.IllustrationState.r_pm_member_suffix;
import static app.ui.listeners.IllustrationState.r_pm_member_tasa;

// Activity showing the product mix report.
public class MixReport extends AppCompatActivity {
    public Double irrRate;
    public String extraNoteSource = ""; // combined note text for all members
    public final String[] notesForMembers;   // per-member notes
    public int annuityOption;

    // Loads an asset image and scales it to the page width left between the given margins.
    public final Image loadPositionedImage(String assetFile, float pdfSize_w, float leftSpace, float rightSpace) {
        Image IMG = null;

        try {
            // Decoding and re-encoding as PNG turns any asset format into bytes that
            // Image.getInstance accepts. PNG is lossless, so the quality value of 100 does not
            // change the result.
            Bitmap bitmap = BitmapFactory.decodeStream(getAssets().open(assetFile));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            IMG = Image.getInstance(stream.toByteArray());
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
        // With no extra gap, for example a 595 point page with 36 point margins on each side
        // leaves a maxWidth of 523.
        float space = 0;
        float maxWidth = pdfSize_w - leftSpace - rightSpace - space;
        float scalePercent = 100.0f;
        CalcHelper.scaleImagePercent(maxWidth, IMG.getWidth(), scalePercent, IMG);
        return IMG;
    }

    public final Image loadImageFromAssets(String path) {
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(getAssets().open(path));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            return Image.getInstance(stream.toByteArray());
        } catch (BadElementException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    // Builds each member's medical requirement note and the combined note text.
    public final void buildReportText() {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(MixReport.this);
        databaseAccess.open();
        databaseAccess.get_mix_med1();
        databaseAccess.get_mix_med2();

        databaseAccess.close();
        String policy = "Policies";
        // Members are 1-based: slots 1 through r_pm_member_count are read, so every per-member
        // array needs at least count + 1 entries and index 0 is never touched.
        for (int i = 1; i < r_pm_member_count + 1; i++) {
            if (r_pm_member_policyCount[i] == 1) {
                policy = "Policy";
            } else {
                policy = "Policies";
            }
            // The non-medical check comes first, so it overrides every category rule below
            // whenever the member's maximum non-medical sum assured is strictly above the member's
            // tasa.
            if (r_pm_memberMaxNM_sa[i] > r_pm_member_tasa[i]) {

                notesForMembers[i] = policy + " can be completed under 'Non Medical' under " + r_pm_memberMedCatName[i];
            }
            else if (r_pm_memberMedCatId[i] == 1 || r_pm_memberMedCatId[i] == 2) {
                // The comparison is strict, so a tasa of exactly 5000000 still takes med1.
                if (r_pm_member_tasa[i] > 5000000) {
                    notesForMembers[i] = r_pm_member_med2[i];
                } else {
                    notesForMembers[i] = r_pm_member_med1[i];
                }

            } else if (r_pm_memberMedCatId[i] == 5) {
                // Age bands are above 9, then 5 to 9, then 4 or under, each with its own set of
                // tasa tiers.
                int age = r_pm_member_age[i];
                if (age > 9) {
                    // Tiers are checked from highest to lowest with strict "greater than", so a
                    // boundary value drops to the lower tier; for example, 7500000 gets the 40L
                    // text.
                    if (r_pm_member_tasa[i] > 7500000) {               // 75L
                        notesForMembers[i] = "1. Juvenile FMR 2. Immunization record of child 3.Copy of latest school record(if atteneding school)";
                    } else if (r_pm_member_tasa[i] > 4000000) {       //40L
                        notesForMembers[i] = "1. Juvenile FMR 2. Immunization record of child 3. Copy of latest school record(if atteneding school)";
                    } else if (r_pm_member_tasa[i] > 1500000) {       //15L
                        notesForMembers[i] = " Non Medical But 1. Immunization record of child 2.Copy of latest school record(if atteneding school)";
                    } else {
                        notesForMembers[i] = " Non Medical But 1. Copy of latest school record(if atteneding school)";
                    }
                } else if (age > 4) {
                    if (r_pm_member_tasa[i] > 7500000) {               // 75L
                        notesForMembers[i] = "1. Juvenile FMR 2. Haemogram 3. Serum Creatinine 4.RUA 5. Elisa for HIV 6. HbsAg 7. Copy of latest school report";
                    } else if (r_pm_member_tasa[i] > 4000000) {       //40L
                        notesForMembers[i] = "1. Juvenile FMR 2. Copy of latest school report";
                    } else if (r_pm_member_tasa[i] > 1500000) {       //15L
                        notesForMembers[i] = " Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school report";
                    } else {
                        notesForMembers[i] = "  Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school report";
                    }
                } else { // age<=4
                    if (r_pm_member_tasa[i] > 7500000) {               // 75L
                        notesForMembers[i] = "1. Juvenile FMR 2. Haemogram 3. SBT - 13 4. RUA 5. Copy of latest school/College report";
                    } else if (r_pm_member_tasa[i] > 4000000) {       //40L
                        notesForMembers[i] = "1. Juvenile FMR 2. Copy of latest school/College report";
                    } else if (r_pm_member_tasa[i] > 1500000) {       //15L
                        notesForMembers[i] = " Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school/College report";
                    } else {                                          //<=15L
                        notesForMembers[i] = "  Non Medical But 1. Height and Weight to be mentioned in ACR 2. Copy of latest school/College report";
                    }
                }

            } else {
                notesForMembers[i] = r_pm_member_med2[i];
            }

            // With several members, each note is appended with a blank line between them. With one
            // member, the text is assigned from slot 1 rather than appended.
            if (IllustrationState.r_pm_member_count > 1) {
                extraNoteSource += r_pm_member_suffix[i] + " " + r_pm_member_name[i] + " \n(" + notesForMembers[i] + ")\n\n";

            } else {
                extraNoteSource = r_pm_member_suffix[1] + " " + r_pm_member_name[1] + "\n(" + notesForMembers[1] + ")";

            }
        }

    }
}
