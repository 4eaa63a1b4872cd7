package com.valtalio.Men.Women.Suits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Moves through the app as a user does: from the launcher, screen by screen. */
final class Screens {
    private Screens() {
    }

    /**
     * The launcher activity, started the way the system starts it, on mounted storage. The system
     * installs the manifest's content providers when the app starts, Robolectric leaves them out.
     */
    static HomeActivity home() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context context = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo provider : context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                // FileProvider is only read by getUriForFile, through the package manager.
                if (!provider.name.equals(FileProvider.class.getName())) {
                    Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class));
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Starts the activity that {@code from} asked for last, after checking that it is {@code type}. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The folder the editor saves into and My Creations lists. */
    static File photoEditorFolder(Activity activity) {
        File folder = new File(activity.getExternalFilesDir(null), "PhotoEditor");
        folder.mkdirs();
        return folder;
    }

    /** Writes a PNG of one colour, {@code width} x {@code height}. */
    static File png(File file, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static File png(File file) throws IOException {
        return png(file, 40, 60, Color.BLUE);
    }
}
