package app.proposal;

import android.content.DialogInterface;

public final class PickImageClickListener implements DialogInterface.OnClickListener {
    public final OtherDetailsFragment fragment;

    public PickImageClickListener(OtherDetailsFragment otherDetailsFragment) {
        this.fragment = otherDetailsFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.pickImageLauncher.launch("image/*");
    }
}
