// Stand-in for the Android-Image-Cropper library (not served from Maven Central): starts
// CropImageActivity for a picture and reads the cropped picture's Uri from its result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Entry point of the cropper. {@code CropImage.activity(uri).start(activity)} opens
 * CropImageActivity with request code {@link #CROP_IMAGE_ACTIVITY_REQUEST_CODE}; in
 * onActivityResult, {@link #getActivityResult(Intent)} gives the cropped PNG's Uri.
 */
public final class CropImage {
    /** Request code under which {@link ActivityBuilder#start(Activity)} starts the crop. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    /** Extra of the crop activity's intent: the Uri (Parcelable) of the picture to crop. */
    public static final String EXTRA_SOURCE_URI = "com.theartofdev.edmodo.cropper.SOURCE_URI";

    /** Extra of the crop activity's intent: boolean, true allows two-finger resizing. */
    public static final String EXTRA_MULTI_TOUCH = "com.theartofdev.edmodo.cropper.MULTI_TOUCH";

    /** Extra of the result intent: the Uri (Parcelable) of the cropped PNG. */
    public static final String EXTRA_RESULT_URI = "com.theartofdev.edmodo.cropper.RESULT_URI";

    private CropImage() {
    }

    /** Starts building a crop of the picture at the given Uri. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * Reads the crop activity's result intent. Returns null when there is no intent (the crop
     * was cancelled); otherwise a result whose Uri is null if the intent carries none.
     */
    @SuppressWarnings("deprecation")
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        Uri uri = data.getParcelableExtra(EXTRA_RESULT_URI);
        return new ActivityResult(uri);
    }

    /** Options of one crop and the way to start it. */
    public static final class ActivityBuilder {
        private final Uri source;
        private boolean multiTouchEnabled;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /** Allows resizing the crop rectangle with a two-finger pinch as well. */
        public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
            this.multiTouchEnabled = multiTouchEnabled;
            return this;
        }

        /** The intent that opens CropImageActivity with these options. */
        public Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            // An extra rather than the intent's data: file:// data would trip the platform's
            // file-Uri exposure check when the activity starts.
            intent.putExtra(EXTRA_SOURCE_URI, source);
            intent.putExtra(EXTRA_MULTI_TOUCH, multiTouchEnabled);
            return intent;
        }

        /** Starts the crop for a result under {@link #CROP_IMAGE_ACTIVITY_REQUEST_CODE}. */
        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** What the crop activity returned. */
    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** The cropped picture: a file:// Uri of a PNG in the app's cache folder. */
        public Uri getUri() {
            return uri;
        }
    }
}
