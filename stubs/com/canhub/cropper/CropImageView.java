// Stand-in for the CanHub image cropper's CropImageView: here only its crop shapes and the crop
// result (no cropping view; see CropImageContract).
package com.canhub.cropper;

import android.net.Uri;

public final class CropImageView {
    private CropImageView() {
    }

    public enum CropShape {
        RECTANGLE, OVAL
    }

    public static class CropResult {
        private final Uri uriContent;
        private final Exception error;

        CropResult(Uri uriContent, Exception error) {
            this.uriContent = uriContent;
            this.error = error;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        /** The cropped image file, or null when the crop failed or was cancelled. */
        public Uri getUriContent() {
            return uriContent;
        }
    }
}
