/*
 * Dialog button handler that starts the fragment's crop flow by calling launchImageCrop with a
 * null Uri, whereas UriPickResultCallback passes a picked Uri; the clicked button index is
 * ignored.
 */
package app.proposal;

import android.content.DialogInterface;

public final class ClearImageClickListener implements DialogInterface.OnClickListener {
    public final OtherDetailsFragment fragment;

    public ClearImageClickListener(OtherDetailsFragment otherDetailsFragment) {
        this.fragment = otherDetailsFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        OtherDetailsFragment.launchImageCrop(this.fragment, null);
    }
}
