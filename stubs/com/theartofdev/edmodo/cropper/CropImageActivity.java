// Stand-in for the image cropper's CropImageActivity (the cropper library is not served): decodes the picked image, centre-crops it to the fixed aspect ratio, writes it as a JPEG to the cache dir and returns its file uri, or result code 204 with the error.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import crop.CropActivityResult;
import crop.CropOptions;

public class CropImageActivity extends Activity {

    /**
     * The library's activity shows a crop window the user can move and resize; this stub shows no
     * screen, cuts around the image centre at once and finishes inside onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        Uri source = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        CropOptions options = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        Intent result = new Intent();
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("Failed to decode image: " + source);
            }
            if (options != null && options.fixAspectRatio) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                int cropW = w;
                int cropH = (int) ((long) w * options.aspectRatioY / options.aspectRatioX);
                if (cropH > h) {
                    cropH = h;
                    cropW = (int) ((long) h * options.aspectRatioX / options.aspectRatioY);
                }
                bitmap = Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
            }
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            result.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropActivityResult(Uri.fromFile(file), null));
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropActivityResult(null, e));
            setResult(204, result);
        }
        finish();
    }
}
