// Stand-in for the CanHub image cropper's CropImageContractOptions: the image to crop (null: let
// the user pick one) and the crop options.
package com.canhub.cropper;

import android.net.Uri;

public final class CropImageContractOptions {
    final Uri uri;
    final CropImageOptions cropImageOptions;

    public CropImageContractOptions(Uri uri, CropImageOptions cropImageOptions) {
        this.uri = uri;
        this.cropImageOptions = cropImageOptions;
    }

    public CropImageContractOptions setAspectRatio(int aspectRatioX, int aspectRatioY) {
        cropImageOptions.aspectRatioX = aspectRatioX;
        cropImageOptions.aspectRatioY = aspectRatioY;
        cropImageOptions.fixAspectRatio = true;
        return this;
    }
}
