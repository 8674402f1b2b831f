/*
 * Stand-in for com.nguyenhoanglam.imagepicker (not served here): ImagePicker.with(activity), the
 * setters the profile chains, and start(), which lets the user pick through the system picker and
 * returns to the activity's onActivityResult with request code 100 and the extra
 * "ImagePickerImages" (an ArrayList of Image).
 * The system picker draws its own screen and is never the camera, so the colour, title, folder,
 * camera, save-path and done-button setters only keep the chain; multiple mode, the max size with
 * its limit message, and keep-screen-on are applied.
 */
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker {

    static final int RC_PICK_IMAGES = 100;
    static final String EXTRA_IMAGES = "ImagePickerImages";

    private final Activity activity;
    private final Intent intent;

    private ImagePicker(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, ImagePickerActivity.class);
    }

    public static ImagePicker with(Activity activity) {
        return new ImagePicker(activity);
    }

    public ImagePicker setToolbarColor(String color) {
        return this;
    }

    public ImagePicker setStatusBarColor(String color) {
        return this;
    }

    public ImagePicker setToolbarTextColor(String color) {
        return this;
    }

    public ImagePicker setToolbarIconColor(String color) {
        return this;
    }

    public ImagePicker setProgressBarColor(String color) {
        return this;
    }

    public ImagePicker setBackgroundColor(String color) {
        return this;
    }

    public ImagePicker setCameraOnly(boolean cameraOnly) {
        return this;
    }

    public ImagePicker setFolderMode(boolean folderMode) {
        return this;
    }

    public ImagePicker setShowCamera(boolean showCamera) {
        return this;
    }

    public ImagePicker setFolderTitle(String title) {
        return this;
    }

    public ImagePicker setImageTitle(String title) {
        return this;
    }

    public ImagePicker setDoneTitle(String title) {
        return this;
    }

    public ImagePicker setSavePath(String path) {
        return this;
    }

    public ImagePicker setAlwaysShowDoneButton(boolean always) {
        return this;
    }

    public ImagePicker setMultipleMode(boolean multiple) {
        intent.putExtra(ImagePickerActivity.EXTRA_MULTIPLE, multiple);
        return this;
    }

    /** At most this many pictures are handed back; fewer than one hands back none. */
    public ImagePicker setMaxSize(int maxSize) {
        intent.putExtra(ImagePickerActivity.EXTRA_MAX_SIZE, maxSize);
        return this;
    }

    /** Shown when the user picked more pictures than the max size. */
    public ImagePicker setLimitMessage(String message) {
        intent.putExtra(ImagePickerActivity.EXTRA_LIMIT_MESSAGE, message);
        return this;
    }

    public ImagePicker setKeepScreenOn(boolean keepScreenOn) {
        intent.putExtra(ImagePickerActivity.EXTRA_KEEP_SCREEN_ON, keepScreenOn);
        return this;
    }

    public void start() {
        activity.startActivityForResult(intent, RC_PICK_IMAGES);
    }
}
