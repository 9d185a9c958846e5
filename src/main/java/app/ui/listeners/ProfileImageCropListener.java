package app.ui.listeners;

import android.content.DialogInterface;

import com.evmezo.creation_plan.ProfileDataEntry;

public final class ProfileImageCropListener implements DialogInterface.OnClickListener{

    public final ProfileDataEntry profile;

    public ProfileImageCropListener(ProfileDataEntry entry) {
        this.profile = entry;
    }

    /**
     * Builds a request around cropOptions and launches it through the profile's cameraLauncher.
     * The tapped index is ignored.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ProfileDataEntry profileDataEntry = this.profile;
        g3.s_2 cropOptions = new g3.s_2();
        g3.r_2 cropRequest = new g3.r_2(null, cropOptions);
        cropOptions.b = g3.v_2.RECTANGLE;
        cropRequest.a(1, 1);
        profileDataEntry.cameraLauncher.a(cropRequest);
    }
}
