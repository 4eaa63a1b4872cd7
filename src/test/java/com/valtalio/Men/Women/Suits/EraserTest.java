/*
 * Robolectric tests for the eraser screen that the editor opens on its photo. open() builds a 100
 * x 100 picture with a red left half and an orange right half, passes it through the editor and
 * keeps the DrawingView and its final bitmap. Strokes are then dispatched to that view and pixels
 * of that bitmap are checked, so the tests see the brush's effect directly. The tests cover manual
 * erase, colour-based auto erase, restore, zoom mode, the radius, offset and threshold seek bars,
 * undo and redo, and what save and Back hand back through the static EditActivity.bmp.
 */
package com.valtalio.Men.Women.Suits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.valtalio.Men.Women.Suits.Eraser.DrawingView;
import com.valtalio.Men.Women.Suits.Eraser.EraserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserTest {
    /** The photo's right half: 64 away from red in green, past the eraser's starting threshold of 30. */
    static final int ORANGE = 0xFFFF4000;
    /** How far above the finger the brush acts when the eraser opens. */
    static final int OFFSET = 200;

    /**
     * Set by open() for each test.
     */
    private EditActivity editor;
    private EraserActivity eraser;
    private DrawingView view;
    /** The picture being edited and its width, set by open(). */
    private Bitmap edited;
    private int w;

    /** The editor with a 100 x 100 photo, red on the left half and orange on the right, then Eraser. */
    private void open() throws Exception {
        // Half red, half orange, so a brush on x = w / 4 or x = 3 * w / 4 lands well inside one
        // colour.
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        Paint right = new Paint();
        right.setColor(ORANGE);
        new Canvas(picture).drawRect(50, 0, 100, 100, right);
        File file = new File(Screens.home().getCacheDir(), "halves.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor = Screens.withPhoto(Screens.suitEditor(), file);
        editor.findViewById(R.id.eraser).performClick();
        eraser = Screens.next(editor, EraserActivity.class);
        Screens.idle();
        // The drawing surface is the second child of main_rel; the first child stays GONE until
        // Restore mode.
        view = (DrawingView) ((ViewGroup) eraser.findViewById(R.id.main_rel)).getChildAt(1);
        // getFinalBitmap is taken once and then checked after every stroke, which relies on the
        // view editing this same bitmap in place.
        edited = view.getFinalBitmap();
        w = edited.getWidth();
    }

    /**
     * Idling after the click lets any posted UI work run before the next touch.
     */
    private void click(int id) {
        eraser.findViewById(id).performClick();
        Screens.idle();
    }

    /** A finger stroke on {@code target} from (x0, y0) to (x1, y1). */
    private static void stroke(View target, float x0, float y0, float x1, float y1) {
        // Down, one move straight to the end point, and up, 10 ms apart; a zero-length stroke is a
        // tap.
        long t = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** The manual brush down the red half, acting from y 20 to 60 with the finger 200 px lower. */
    private void eraseStroke() {
        // w / 4 is the middle of the red half once the picture is fitted to width w.
        stroke(view, w / 4, 20 + OFFSET, w / 4, 60 + OFFSET);
    }

    @Test
    public void eraserButtonOpensThePhotoFittedIntoTheBox() throws Exception {
        open();
        View box = eraser.findViewById(R.id.main_rel);
        // The eraser fits the photo into a square w on a side, 50 px smaller than main_rel's
        // width, and the view is sized to match.
        assertEquals(box.getWidth() - 50, w);
        assertEquals(w, edited.getHeight());
        assertEquals(w, view.getWidth());
        assertEquals(Color.RED, edited.getPixel(5, 5));
        assertEquals(ORANGE, edited.getPixel(w - 5, w - 5));
        assertEquals(View.GONE, ((ViewGroup) box).getChildAt(0).getVisibility());
    }

    @Test
    public void manualStrokeClearsUnderTheBrushAboveTheFinger() throws Exception {
        open();
        click(R.id.iv_Manual);
        eraseStroke();
        assertEquals(Color.TRANSPARENT, edited.getPixel(w / 4, 40));
        assertEquals(Color.TRANSPARENT, edited.getPixel(w / 4 + 20, 40));
        // Past the radius of 28, and under the finger itself.
        assertEquals(Color.RED, edited.getPixel(w / 4 + 35, 40));
        // The finger itself rests at y 240, and the pixel there stays red.
        assertEquals(Color.RED, edited.getPixel(w / 4, 40 + OFFSET));
    }

    @Test
    public void autoTouchClearsTheSimilarColourAndKeepsTheOther() throws Exception {
        open();
        click(R.id.iv_Auto);
        // A tap on the orange half (y 40 once the 200 px offset is taken off) removes the
        // connected orange area down to the far corner. Red is 64 away in green, beyond threshold
        // 30, so it stays.
        stroke(view, 3 * w / 4, 40 + OFFSET, 3 * w / 4, 40 + OFFSET);
        assertEquals(Color.TRANSPARENT, edited.getPixel(3 * w / 4, 40));
        assertEquals(Color.TRANSPARENT, edited.getPixel(w - 1, w - 1));
        assertEquals(Color.RED, edited.getPixel(0, 0));
        assertEquals(Color.RED, edited.getPixel(w / 4, w - 1));
    }

    @Test
    public void restoreStrokeBringsErasedPixelsBack() throws Exception {
        open();
        click(R.id.iv_Manual);
        eraseStroke();
        click(R.id.iv_Restore);
        // Restore mode shows the first child of main_rel, which stays GONE while erasing.
        assertEquals(View.VISIBLE, ((ViewGroup) eraser.findViewById(R.id.main_rel)).getChildAt(0).getVisibility());
        // The restore brush acts from y 20 to 30 with radius 28, reaching y 58. Erasing reached 60
        // + 28 = 88, so y 40 and (w / 4 + 20, 30) come back red while y 80 stays clear.
        stroke(view, w / 4, 20 + OFFSET, w / 4, 30 + OFFSET);
        assertEquals(Color.RED, edited.getPixel(w / 4, 40));
        assertEquals(Color.RED, edited.getPixel(w / 4 + 20, 30));
        assertEquals(Color.TRANSPARENT, edited.getPixel(w / 4, 80));
    }

    @Test
    public void zoomTouchesMoveAndScaleThePictureAndEraseNothing() throws Exception {
        open();
        Bitmap before = edited.copy(Bitmap.Config.ARGB_8888, false);
        click(R.id.iv_Manual);
        click(R.id.iv_Zoom);
        View box = eraser.findViewById(R.id.main_rel);
        View parent = eraser.findViewById(R.id.main_rel_parent);
        // In zoom mode touches go to main_rel_parent and move main_rel itself: a drag of (+30,
        // -20) becomes its translation.
        stroke(parent, 100, 100, 130, 80);
        assertEquals(30, box.getTranslationX(), 0.01);
        assertEquals(-20, box.getTranslationY(), 0.01);

        long t = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Both fingers start 100 px apart on y = 100; moving them to 50 and 250 makes them 200
        // apart, for a scale of 200 / 100 = 2.
        parent.dispatchTouchEvent(twoFingers(t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200));
        // A move with the fingers unchanged comes before the spreading move.
        parent.dispatchTouchEvent(twoFingers(t + 20, MotionEvent.ACTION_MOVE, 100, 200));
        parent.dispatchTouchEvent(twoFingers(t + 30, MotionEvent.ACTION_MOVE, 50, 250));
        assertEquals(2, box.getScaleX(), 0.01);
        assertEquals(2, box.getScaleY(), 0.01);
        // The bitmap is unchanged, so zoom touches never reach the brush.
        assertTrue(edited.sameAs(before));
    }

    /** Two fingers on the row y = 100 at x0 and x1. */
    private static MotionEvent twoFingers(long time, int action, float x0, float x1) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // Unlike EditorTest's helper, both pointer ids are set explicitly, and both pointers share
        // y = 100.
        properties[0].id = 0;
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = 100;
        coords[1].x = x1;
        coords[1].y = 100;
        return MotionEvent.obtain(time, time, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void barsSetTheBrushRadiusOffsetAndThreshold() throws Exception {
        open();
        click(R.id.iv_Manual);
        SeekBar offsetBar = eraser.findViewById(R.id.offset_seekbar);
        // Radius bar at its left end gives the 10 px brush checked below; the offset bar goes to
        // the middle of its track.
        slide(eraser.findViewById(R.id.radius_seekbar), 0);
        slide(offsetBar, 0.5f);
        // The brush offset is the bar's progress minus 300, and the stroke adds it back so the
        // brush acts from y 40 to 60.
        int offset = offsetBar.getProgress() - 300;
        stroke(view, w / 4, 40 + offset, w / 4, 60 + offset);
        assertEquals(Color.TRANSPARENT, edited.getPixel(w / 4, 50));
        // The radius is now 10.
        assertEquals(Color.RED, edited.getPixel(w / 4 + 15, 50));

        click(R.id.iv_Auto);
        // Threshold bar at its maximum: auto on orange now also clears red, including the far
        // corner (0, w - 1).
        slide(eraser.findViewById(R.id.threshold_seekbar), 1);
        stroke(view, 3 * w / 4, 100 + offset, 3 * w / 4, 100 + offset);
        assertEquals(Color.TRANSPARENT, edited.getPixel(w - 1, w - 1));
        assertEquals(Color.TRANSPARENT, edited.getPixel(0, w - 1));
    }

    /** Touches {@code bar} at {@code fraction} of its track. */
    private static void slide(SeekBar bar, float fraction) {
        // Finds the point at that fraction between the left and right padding and taps there, the
        // way a finger would, rather than calling setProgress.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        stroke(bar, x, bar.getHeight() / 2f, x, bar.getHeight() / 2f);
    }

    @Test
    public void undoTakesBackTheLastStrokeAndRedoPutsItAgain() throws Exception {
        open();
        click(R.id.iv_Manual);
        eraseStroke();
        // A second stroke on the orange half, so undo can be checked one stroke at a time.
        stroke(view, 3 * w / 4, 20 + OFFSET, 3 * w / 4, 60 + OFFSET);
        waitFor(R.id.iv_Undo);
        // The first undo brings back only the orange stroke and the second brings back the red
        // one. Redo puts back the red stroke only, so orange stays.
        assertEquals(ORANGE, edited.getPixel(3 * w / 4, 40));
        assertEquals(Color.TRANSPARENT, edited.getPixel(w / 4, 40));
        waitFor(R.id.iv_Undo);
        assertEquals(Color.RED, edited.getPixel(w / 4, 40));
        waitFor(R.id.iv_Redo);
        assertEquals(Color.TRANSPARENT, edited.getPixel(w / 4, 40));
        assertEquals(ORANGE, edited.getPixel(3 * w / 4, 40));
    }

    /** Clicks {@code id} and waits for its progress dialog to close. */
    private void waitFor(int id) throws InterruptedException {
        eraser.findViewById(id).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Undo and redo show a progress dialog while they work, and the test sleeps on this thread
        // between idles of the main looper. It waits at most 300 × 10 ms, about 3 s, before the
        // assertion fails.
        for (int i = 0; i < 300 && progress.isShowing(); i++) {
            Thread.sleep(10);
            Screens.idle();
        }
        assertFalse(progress.isShowing());
    }

    @Test
    public void saveHandsTheErasedPictureBackToTheEditor() throws Exception {
        open();
        click(R.id.iv_Manual);
        eraseStroke();
        shadowOf(eraser).clearNextStartedActivities();
        // Inline AsyncTask execution makes the save finish during performClick.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        eraser.findViewById(R.id.iv_save_erase).performClick();
        EditActivity back = Screens.next(eraser, EditActivity.class);
        // After Screens.next consumes the EditActivity intent, nothing else may be queued.
        assertNull("the editor opens once", shadowOf(eraser).getNextStartedActivity());
        assertTrue(eraser.isFinishing());
        // Save stores the erased picture in the static EditActivity.bmp: the stroke is clear at y
        // 40 and the bottom of the red half is intact.
        assertEquals(Color.TRANSPARENT, EditActivity.bmp.getPixel(w / 4, 40));
        assertEquals(Color.RED, EditActivity.bmp.getPixel(w / 4, w - 1));
        // The editor stretches the photo into its 500 x 500 square.
        Bitmap shown = ((BitmapDrawable) back.imageDetail.getDrawable()).getBitmap();
        // Scaling by 500 / w maps (w / 4, 40) to (125, 20000 / w). Pixel (450, 450) falls in the
        // orange half's lower right.
        assertEquals(Color.TRANSPARENT, shown.getPixel(500 * w / 4 / w, 500 * 40 / w));
        assertEquals(ORANGE, shown.getPixel(450, 450));
    }

    @Test
    public void backClosesTheEraserAndLeavesTheEditorsPhoto() throws Exception {
        open();
        // A copy taken before erasing, to compare with once the eraser has closed.
        Bitmap photo = EditActivity.bmp.copy(Bitmap.Config.ARGB_8888, false);
        click(R.id.iv_Manual);
        eraseStroke();
        shadowOf(eraser).clearNextStartedActivities();
        // Back finishes the eraser without starting the editor again, and EditActivity.bmp keeps
        // the photo as it was before the stroke.
        click(R.id.iv_Back);
        assertTrue(eraser.isFinishing());
        assertNull(shadowOf(eraser).getNextStartedActivity());
        assertTrue(EditActivity.bmp.sameAs(photo));
    }
}
