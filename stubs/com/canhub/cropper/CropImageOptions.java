// Stand-in for the CanHub image cropper's CropImageOptions: the shape and aspect ratio to crop to.
package com.canhub.cropper;

public final class CropImageOptions {
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    public boolean fixAspectRatio;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
}
