package com.valtalio.Men.Women.Suits;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the picture behind the Uri, as the framework does; Robolectric's own shadow of
 * MediaStore.Images.Media returns a blank 100 x 100 bitmap instead. Test host only.
 */
@Implements(MediaStore.Images.Media.class)
public class MediaStoreImages {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // The stream is closed after decoding. decodeStream returns null when the bytes are not a
        // picture.
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
