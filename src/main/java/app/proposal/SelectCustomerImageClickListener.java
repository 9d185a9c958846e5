/*
 * Click handler for the customer photo: it sets detailsVisible to true before opening the image
 * source dialog, so ImagePickResultCallback later puts the cropped image into uploadImg rather
 * than uploadPropImg.
 */
package app.proposal;

import android.view.View;

public final class SelectCustomerImageClickListener implements View.OnClickListener {
    public final OtherDetailsFragment fragment;

    public SelectCustomerImageClickListener(OtherDetailsFragment otherDetailsFragment) {
        this.fragment = otherDetailsFragment;
    }

    @Override
    public void onClick(View view) {
        OtherDetailsFragment otherDetailsFragment = this.fragment;
        otherDetailsFragment.detailsVisible = true;
        OtherDetailsFragment.showImageSourceDialog(otherDetailsFragment);
    }
}
