/*
 * Stand-in for com.nguyenhoanglam.imagepicker (not served here): the screen ImagePicker.start()
 * opens. It asks the system picker (ACTION_GET_CONTENT) for images and hands the picked ones back
 * as an ArrayList of Image in the extra "ImagePickerImages", keeping at most the max size.
 */
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.nguyenhoanglam.imagepicker.model.Image;

import java.util.ArrayList;

public class ImagePickerActivity extends Activity {

    static final String EXTRA_MULTIPLE = "imagepicker.multiple";
    static final String EXTRA_MAX_SIZE = "imagepicker.maxSize";
    static final String EXTRA_LIMIT_MESSAGE = "imagepicker.limitMessage";
    static final String EXTRA_KEEP_SCREEN_ON = "imagepicker.keepScreenOn";
    private static final int RC_SYSTEM_PICKER = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRA_KEEP_SCREEN_ON, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (savedInstanceState == null) {
            // Unlike the library, which lists the device's images in its own grid, this stub hands
            // the whole choice to the system picker and only trims and returns what comes back.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTIPLE, false));
            startActivityForResult(pick, RC_SYSTEM_PICKER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RC_SYSTEM_PICKER) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        int maxSize = getIntent().getIntExtra(EXTRA_MAX_SIZE, Integer.MAX_VALUE);
        if (uris.size() > maxSize) {
            String message = getIntent().getStringExtra(EXTRA_LIMIT_MESSAGE);
            if (message != null) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        }
        ArrayList<Image> images = new ArrayList<>();
        for (int i = 0; i < uris.size() && i < maxSize; i++) {
            images.add(new Image(uris.get(i).toString()));
        }
        if (images.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.EXTRA_IMAGES, images));
        }
        finish();
    }
}
