/*
 * Robolectric tests that drive the photo editor screen through its buttons, dialogs and touch
 * events, rendering bitmaps natively so pixel colours can be checked. Each test builds its
 * starting screen through the Screens helper: a suit or face frame, optionally with a photo
 * already placed. It then clicks views, feeds permission and activity results back by hand, and
 * checks the shown bitmaps, toasts, dialogs and started activities. The tests cover permission
 * requests before gallery, camera and save, moving and zooming the photo, switching suits, saving
 * into My Creations, and Back and cancel navigation. The helpers shown() and drawable() are
 * package-visible, so the other editor test classes reuse them.
 */
package com.valtalio.Men.Women.Suits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /** What the system starts to ask the user for permissions. */
    static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /**
     * Assumes the view holds a BitmapDrawable; any other drawable, or none, fails the test with a
     * cast or null error rather than an assertion.
     */
    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Decodes the resource fresh so it can be compared pixel by pixel with sameAs against what a
     * view displays.
     */
    static Bitmap drawable(Activity activity, int id) {
        return BitmapFactory.decodeResource(activity.getResources(), id);
    }

    @Test
    public void suitOrFaceFrameOpensTheEditorInItsLayout() {
        // A suit frame shows drawable a1, the suit panel relF1 and the eraser button; a face frame
        // shows j1 and relFace1 instead, and hides the eraser entirely (GONE, not just off
        // screen).
        EditActivity suit = Screens.suitEditor();
        assertTrue(shown(suit.foreimage).sameAs(drawable(suit, R.drawable.a1)));
        assertTrue(suit.findViewById(R.id.relF1).isShown());
        assertTrue(suit.findViewById(R.id.eraser).isShown());

        EditActivity face = Screens.faceEditor();
        assertTrue(shown(face.foreimage).sameAs(drawable(face, R.drawable.j1)));
        assertTrue(face.findViewById(R.id.relFace1).isShown());
        assertFalse(face.findViewById(R.id.relF1).isShown());
        assertEquals(View.GONE, face.findViewById(R.id.eraser).getVisibility());
    }

    @Test
    public void galleryAsksForStorageThenPicksCropsAndShowsThePhoto() throws Exception {
        EditActivity editor = Screens.suitEditor();
        // A 40 x 40 solid red PNG in the cache stands in for the picked gallery photo.
        File photo = Screens.png(new File(editor.getCacheDir(), "photo.png"), 40, 40, Color.RED);
        editor.findViewById(R.id.imgMore).performClick();
        // The photo dialog opened by imgMore offers gallery and camera; the gallery button first
        // asks for storage permission with request code 400.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(editor).getLastRequestedPermission();
        assertEquals(400, request.requestCode);
        // Robolectric records the permission prompt as a started activity with the system's
        // request-permissions action, so that intent has to be consumed here.
        assertEquals(REQUEST_PERMISSIONS, shadowOf(editor).getNextStartedActivity().getAction());

        // Grant the permissions in the shadow application and then report them as granted; only
        // after that does the editor launch the ACTION_PICK intent, with code 1000.
        shadowOf(editor.getApplication()).grantPermissions(request.requestedPermissions);
        editor.onRequestPermissionsResult(400, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(1000, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Answering the pick with the file Uri moves the flow on to the crop screen, which is read
        // back through Screens.crop.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The crop canvas is 500 x 800. The red photo covers its centre pixel at (250, 250), while
        // (250, 700) near the bottom stays transparent, so the 40 x 40 photo does not fill the
        // whole canvas.
        Bitmap canvas = shown(Screens.crop(editor).imageDetail);
        assertEquals(500, canvas.getWidth());
        assertEquals(800, canvas.getHeight());
        assertEquals(Color.RED, canvas.getPixel(250, 250));
        assertEquals(Color.TRANSPARENT, canvas.getPixel(250, 700));
    }

    @Test
    public void cameraAsksForItsPermissionThenCapturesIntoMediaStore() throws Exception {
        EditActivity editor = Screens.suitEditor();
        // Green this time, so the result cannot be confused with the red photo from the gallery
        // test.
        File photo = Screens.png(new File(editor.getCacheDir(), "camera.png"), 30, 30, Color.GREEN);
        editor.findViewById(R.id.imgMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_camera).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(editor).getLastRequestedPermission();
        // The camera button asks for CAMERA with request code 200, and only a granted result leads
        // on to the capture intent with code 1001.
        assertEquals(200, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        editor.onRequestPermissionsResult(200, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult capture = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(1001, capture.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // EXTRA_OUTPUT is the content Uri the editor expects the camera to write into; the test
        // hands back the green file's bytes whenever that Uri is opened.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes its picture into the MediaStore row the editor made for it.
        shadowOf(editor.getContentResolver()).registerInputStreamSupplier(output, () -> {
            // A missing file turns into an AssertionError because the supplier lambda may not
            // throw a checked exception.
            try {
                return new FileInputStream(photo);
            } catch (FileNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        // RESULT_OK with no data Intent: the editor has to read the picture from the output Uri,
        // not from the result.
        shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, null);

        assertEquals(Color.GREEN, shown(Screens.crop(editor).imageDetail).getPixel(100, 100));
    }

    @Test
    public void closeDismissesThePhotoDialog() {
        EditActivity editor = Screens.suitEditor();
        editor.findViewById(R.id.imgMore).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close1).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dragMovesThePhotoAndTwoFingersZoomAndRotateIt() throws Exception {
        // Screens.withPhoto places a generated PNG in the suit editor's imageDetail before any
        // touches.
        EditActivity editor = Screens.withPhoto(Screens.suitEditor(), Screens.png(new File(Screens.home().getCacheDir(), "p.png")));
        ImageView photo = editor.imageDetail;
        long t = SystemClock.uptimeMillis();
        // A drag from (100, 100) to (130, 80) should translate the image matrix by (30, -20),
        // exactly the finger's movement.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 130, 80, 0));
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        assertEquals(30, values[Matrix.MTRANS_X], 0.01);
        assertEquals(-20, values[Matrix.MTRANS_Y], 0.01);
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 130, 80, 0));

        // Two fingers 100 px apart, then 200 px apart and turned by 90 degrees.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Second finger goes down as pointer index 1, encoded into the action with
        // ACTION_POINTER_INDEX_SHIFT; the pair starts 100 px apart on a horizontal line.
        photo.dispatchTouchEvent(twoFingers(t + 40, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
        // Moving the second finger to (100, 300) makes the pair 200 px apart and vertical, so the
        // gesture means a scale of 200 / 100 = 2 and a turn of 90 degrees.
        photo.dispatchTouchEvent(twoFingers(t + 50, MotionEvent.ACTION_MOVE, 100, 100, 100, 300));
        photo.getImageMatrix().getValues(values);
        // For a matrix that scales by s and rotates by a, MSCALE_X is s·cos a and MSKEW_Y is s·sin
        // a. Their hypotenuse gives s and their atan2 gives a, whatever the translation.
        float scale = (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
        float degrees = (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
        assertEquals(2, scale, 0.01);
        assertEquals(90, degrees, 0.01);
    }

    /**
     * Builds a two-pointer event with ids 0 (the PointerProperties default) and 1; the remaining
     * obtain arguments are meta state, button state, x and y precision of 1, device id, edge
     * flags, source and flags, all 0.
     */
    private static MotionEvent twoFingers(long time, int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        return MotionEvent.obtain(time, time, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void suitStripSwitchesSuitsAndShowsTheAdSpinnerEveryThirdSwitch() throws Exception {
        EditActivity editor = Screens.suitEditor();
        // catImg opens the relLay strip; with no Bride pack on disk, imgRel3 shows suit a3 and
        // imgRel4 is GONE.
        editor.findViewById(R.id.catImg).performClick();
        assertTrue(editor.findViewById(R.id.relLay).isShown());
        assertTrue(shown((ImageView) editor.findViewById(R.id.imgRel3)).sameAs(drawable(editor, R.drawable.a3)));
        assertEquals(View.GONE, editor.findViewById(R.id.imgRel4).getVisibility());

        // Switch one (imgRel2) puts a2 on foreimage and switch two (imgRel3) shows no spinner.
        // Switch three (imgRel1) opens the "Ad Loading ..." ProgressDialog.
        editor.findViewById(R.id.imgRel2).performClick();
        assertTrue(shown(editor.foreimage).sameAs(drawable(editor, R.drawable.a2)));
        editor.findViewById(R.id.imgRel3).performClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        editor.findViewById(R.id.imgRel1).performClick();
        ProgressDialog spinner = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Ad Loading ...", shadowOf(spinner).getMessage());
        assertTrue(spinner.isShowing());

        // With the Bride pack on disk the strip offers suits 4 to 12, from its files.
        for (int n = 1; n <= 9; n++) {
            // Nine 20 x 30 PNGs a1 to a9 in SuitCategory.path_bride, all grey except a2, which is
            // magenta so it can be picked out.
            Screens.png(new File(SuitCategory.path_bride, "a" + n + ".png"), 20, 30, n == 2 ? Color.MAGENTA : Color.GRAY);
        }
        editor.findViewById(R.id.catImg).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.imgRel12).getVisibility());
        // imgRel5 is the second slot of the 4 to 12 range, so it loads a2.png from the pack, and
        // the magenta pixel proves the suit came from the file.
        editor.findViewById(R.id.imgRel5).performClick();
        assertEquals(Color.MAGENTA, shown(editor.foreimage).getPixel(10, 10));
    }

    @Test
    public void saveComposesThePictureIntoMyCreations() throws Exception {
        EditActivity editor = Screens.withPhoto(Screens.suitEditor(), Screens.png(new File(Screens.home().getCacheDir(), "p.png"), 50, 50, Color.YELLOW));
        // With WRITE_EXTERNAL_STORAGE denied, Save asks for permission with code 400 instead of
        // saving.
        shadowOf(editor.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        editor.findViewById(R.id.savebtn).performClick();
        assertEquals(400, shadowOf(editor).getLastRequestedPermission().requestCode);
        assertEquals(REQUEST_PERMISSIONS, shadowOf(editor).getNextStartedActivity().getAction());

        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A file where the folder goes: nothing can be written, and no save is reported.
        File blocker = new File(editor.getExternalFilesDir(null), "PhotoEditor");
        assertTrue(blocker.createNewFile());
        shadowOf(editor).clearNextStartedActivities();
        // Runs AsyncTask work inline on the calling thread so the save finishes inside
        // performClick and Screens.idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        editor.findViewById(R.id.savebtn).performClick();
        Screens.idle();
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        // A failed save must not open the result screen.
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertTrue(blocker.delete());

        // After the blocker is removed, Screens.save gets the editor to SaveActivity, which
        // receives the saved file's path in the "ss" extra.
        SaveActivity saved = Screens.save(editor);
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        File file = new File(saved.getIntent().getStringExtra("ss"));
        assertEquals(Screens.photoEditorFolder(editor), file.getParentFile());
        Bitmap picture = BitmapFactory.decodeFile(file.getPath());
        // The saved picture has the width of the editor's rel layout and the yellow photo at (5,
        // 5), so it is a composition of the layout rather than the raw photo.
        assertEquals(editor.rel.getWidth(), picture.getWidth());
        assertEquals(Color.YELLOW, picture.getPixel(5, 5));
        assertTrue(shown(saved.findViewById(R.id.saved_image)).sameAs(picture));

        HomeActivity home = Screens.home();
        home.findViewById(R.id.my_creations).performClick();
        GridView grid = Screens.next(home, CreationActivity.class).findViewById(R.id.gridview);
        // Exactly one file is listed because only the second save wrote anything.
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void withoutAPhotoSaveEraserAndEffectsAskForOne() {
        EditActivity editor = Screens.suitEditor();
        editor.findViewById(R.id.savebtn).performClick();
        // The save message and the eraser and effects message differ in capitalisation, and the
        // assertions match each one exactly.
        assertEquals("Please select image", ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.eraser).performClick();
        assertEquals("Please Select Image", ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.effectbtn).performClick();
        assertEquals("Please Select Image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void backClosesTheOpenPanelThenReturnsToTheCategory() {
        EditActivity editor = Screens.suitEditor();
        editor.findViewById(R.id.catImg).performClick();
        // The first Back only hides the open relLay panel and starts nothing; the second Back
        // returns to SuitCategory, and so does the cancel button.
        editor.onBackPressed();
        assertFalse(editor.findViewById(R.id.relLay).isShown());
        assertNull(shadowOf(editor).getNextStartedActivity());
        editor.onBackPressed();
        Screens.next(editor, SuitCategory.class);
        editor.findViewById(R.id.cancle).performClick();
        Screens.next(editor, SuitCategory.class);
    }

    @Test
    public void backFromAFaceFrameReturnsToFacePlacer() {
        EditActivity editor = Screens.faceEditor();
        editor.onBackPressed();
        Screens.next(editor, FaceplacerCategory.class);
        editor.findViewById(R.id.cancle).performClick();
        Screens.next(editor, FaceplacerCategory.class);
        // Leaving a face frame leaves FaceplacerCategory.cat_flagF non-zero.
        assertNotEquals(0, FaceplacerCategory.cat_flagF);
    }
}
