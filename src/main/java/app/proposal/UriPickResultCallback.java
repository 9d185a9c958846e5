/*
 * Receives a picked image Uri and hands it to the fragment's launchImageCrop; a null result does
 * nothing, while ClearImageClickListener calls the same method with null.
 */
package app.proposal;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class UriPickResultCallback implements ActivityResultCallback {
    public final OtherDetailsFragment fragment;

    public UriPickResultCallback(OtherDetailsFragment otherDetailsFragment) {
        this.fragment = otherDetailsFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        onActivityResult((Uri) obj);
    }

    public void onActivityResult(Uri uri) {
        if (uri != null) {
            OtherDetailsFragment.launchImageCrop(this.fragment, uri);
        }
    }
}
