/*
 * Click handler for the proposer photo: clearing detailsVisible before the image source dialog
 * opens makes ImagePickResultCallback route the cropped image to uploadPropImg instead of
 * uploadImg.
 */
package app.proposal;

import android.view.View;

public final class SelectProposerImageClickListener implements View.OnClickListener {
    public final OtherDetailsFragment fragment;

    public SelectProposerImageClickListener(OtherDetailsFragment otherDetailsFragment) {
        this.fragment = otherDetailsFragment;
    }

    @Override
    public void onClick(View view) {
        OtherDetailsFragment otherDetailsFragment = this.fragment;
        otherDetailsFragment.detailsVisible = false;
        OtherDetailsFragment.showImageSourceDialog(otherDetailsFragment);
    }
}
