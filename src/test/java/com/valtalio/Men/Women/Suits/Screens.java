package com.valtalio.Men.Women.Suits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

/** Moves through the app as a user does: from the launcher, screen by screen. */
final class Screens {
    private Screens() {
    }

    /**
     * The launcher activity, started the way the system starts it, on mounted storage. The system
     * installs the manifest's content providers when the app starts, Robolectric leaves them out.
     */
    static HomeActivity home() {
        // Mounted, as on a device with storage, because the tests read and write under
        // getExternalFilesDir.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A new process starts without the pictures that the screens hand on in static fields.
        EditActivity.bmp = null;
        SuitCategory.bmap = null;
        FaceplacerCategory.bmap = null;
        // This counter also starts at 0 in a new process.
        EditActivity.adcounter_adapter = 0;
        Context context = RuntimeEnvironment.getApplication();
        try {
            // So does AndroidX's process lifecycle, which Robolectric keeps from test to test.
            Object process = ProcessLifecycleOwner.get();
            // These private AndroidX fields are set as in a fresh process: counters to 0 and the
            // sent flags to true. A renamed field throws, and the AssertionError below fails the
            // test.
            for (String field : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
                Field f = ProcessLifecycleOwner.class.getDeclaredField(field);
                f.setAccessible(true);
                f.set(process, field.endsWith("Counter") ? (Object) 0 : (Object) true);
            }
            for (ProviderInfo provider : context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                // FileProvider is only read by getUriForFile, through the package manager.
                if (!provider.name.equals(FileProvider.class.getName())) {
                    // Every other provider is created and attached, as at app start.
                    Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class));
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            // Reflection or package lookup failures fail the test rather than leave setup half
            // done.
            throw new AssertionError(e);
        }
        // setup runs the activity from create through resume and makes it visible.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Starts the activity that {@code from} asked for last, after checking that it is {@code type}. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Idle first, so that a start posted to the main looper has happened.
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        // Only the class name is compared, and the intent is handed on whole to the new activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The editor, opened from Home through Suits and the first built-in suit of the Bride row. */
    static EditActivity suitEditor() {
        HomeActivity home = home();
        home.findViewById(R.id.suits).performClick();
        SuitCategory suits = next(home, SuitCategory.class);
        row(suits.findViewById(R.id.parent_recycle), 0).findViewById(R.id.img1).performClick();
        return next(suits, EditActivity.class);
    }

    /** The editor in its face layout, opened from Home through Face placer's first frame. */
    static EditActivity faceEditor() {
        HomeActivity home = home();
        home.findViewById(R.id.face_placer).performClick();
        FaceplacerCategory faces = next(home, FaceplacerCategory.class);
        row(faces.findViewById(R.id.recylcerface), 0).findViewById(R.id.img1).performClick();
        return next(faces, EditActivity.class);
    }

    /** The row at {@code position} of a list, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition is null until the row is laid out, hence the scroll and
        // the layout before the lookup.
        list.scrollToPosition(position);
        layout(list.getRootView());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays out the window's views at its size now, as the next frame would. */
    static void layout(View root) {
        // Measuring EXACTLY at the current size keeps the window's size; only its children are
        // placed again.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
    }

    /**
     * Places {@code picture} in the editor as a user does: the photo button, Gallery (storage
     * permissions granted), the picker's answer, then Crop. Returns the new editor that shows it.
     */
    static EditActivity withPhoto(EditActivity editor, File picture) {
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The suit layout shows imgMore, and the face layout shows imgMoreFace.
        editor.findViewById(editor.findViewById(R.id.imgMore).isShown() ? R.id.imgMore : R.id.imgMoreFace).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // 1000 is the gallery pick's request code; the answer below is sent back with it.
        assertEquals(1000, pick.requestCode);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return crop(editor);
    }

    /** Answers the cropper that the editor started: Crop with the whole picture. */
    static EditActivity crop(EditActivity editor) {
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        // 203 is the cropper's request code.
        assertEquals(203, crop.requestCode);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // There must be exactly one view reading "Crop".
        clickText(cropper.getWindow().getDecorView(), "Crop");
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The editor answers the crop by starting a new editor, and that one is returned.
        return next(editor, EditActivity.class);
    }

    /** Saves the editor's picture (its AsyncTask runs at once) and returns the screen showing it. */
    static SaveActivity save(EditActivity editor) {
        // From here on, AsyncTasks run inline on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        editor.findViewById(R.id.savebtn).performClick();
        return next(editor, SaveActivity.class);
    }

    /** Clicks the view under {@code root} that shows {@code text}. */
    static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Zero or several matches fail, so the text must be unique under root.
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The folder the editor saves into and My Creations lists. */
    static File photoEditorFolder(Activity activity) {
        File folder = new File(activity.getExternalFilesDir(null), "PhotoEditor");
        // Made here, so listing it works before anything is saved.
        folder.mkdirs();
        return folder;
    }

    /** Writes a PNG of one colour, {@code width} x {@code height}. */
    static File png(File file, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The parent folder is made first; an existing one is left as it is.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static File png(File file) throws IOException {
        // 40 x 60, blue.
        return png(file, 40, 60, Color.BLUE);
    }
}
