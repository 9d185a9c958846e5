// Stand-in for the CanHub cropper's CropImageContract, no cropping screen: picks an image if none is
// given (ACTION_GET_CONTENT), cuts it centred to the asked ratio and shape, returns the file's Uri.
package com.canhub.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageContract extends ActivityResultContract<CropImageContractOptions, CropImageView.CropResult> {
    private Context context;
    private CropImageOptions options;

    @Override
    public Intent createIntent(Context context, CropImageContractOptions input) {
        this.context = context.getApplicationContext();
        this.options = input.cropImageOptions;
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
    }

    @Override
    public SynchronousResult<CropImageView.CropResult> getSynchronousResult(Context context, CropImageContractOptions input) {
        // With a Uri the crop is done here at once and no activity starts; the library's contract
        // launches its crop activity in either case.
        return input.uri == null ? null : new SynchronousResult<>(crop(context, input.uri, input.cropImageOptions));
    }

    @Override
    public CropImageView.CropResult parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null || intent.getData() == null || context == null) {
            return new CropImageView.CropResult(null, new Exception("Crop cancelled"));
        }
        return crop(context, intent.getData(), options);
    }

    private static CropImageView.CropResult crop(Context context, Uri uri, CropImageOptions options) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            if (source == null) {
                throw new IOException("Not an image: " + uri);
            }
            int width = source.getWidth();
            int height = source.getHeight();
            if (options.fixAspectRatio) {
                if ((long) width * options.aspectRatioY > (long) height * options.aspectRatioX) {
                    width = Math.max(1, height * options.aspectRatioX / options.aspectRatioY);
                } else {
                    height = Math.max(1, width * options.aspectRatioY / options.aspectRatioX);
                }
            }
            int left = (source.getWidth() - width) / 2;
            int top = (source.getHeight() - height) / 2;
            boolean oval = options.cropShape == CropImageView.CropShape.OVAL;
            Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(cropped);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (oval) {
                canvas.drawOval(new RectF(0, 0, width, height), paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            }
            canvas.drawBitmap(source, new Rect(left, top, left + width, top + height), new Rect(0, 0, width, height), paint);
            File file = File.createTempFile("cropped", oval ? ".png" : ".jpg", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                // Quality is fixed at 90 and the format follows only the shape; the library takes
                // both from CropImageOptions' outputCompressQuality and outputCompressFormat,
                // which this stub's options lack.
                cropped.compress(oval ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            return new CropImageView.CropResult(Uri.fromFile(file), null);
        } catch (IOException | SecurityException e) {
            return new CropImageView.CropResult(null, e);
        }
    }
}
