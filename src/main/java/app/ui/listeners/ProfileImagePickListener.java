package app.ui.listeners;

import android.content.DialogInterface;

import com.evmezo.creation_plan.ProfileDataEntry;

public final class ProfileImagePickListener implements DialogInterface.OnClickListener {

    public final ProfileDataEntry profile;

    public ProfileImagePickListener(ProfileDataEntry entry) {
        this.profile = entry;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.profile.pickImageLauncher.launch("image/*");
    }
}
