// Stand-in for the image cropper's CropImageActivity (the cropper library is not served): returns the picked image uncropped as the crop result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import crop.CropActivityResult;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        Uri source = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        Intent result = new Intent();
        result.putExtra("CROP_IMAGE_EXTRA_RESULT", new CropActivityResult(source, null));
        setResult(RESULT_OK, result);
        finish();
    }
}
