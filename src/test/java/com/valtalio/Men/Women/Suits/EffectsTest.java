/*
 * Robolectric tests for the editor's effects strip: they open it on a photo of a single known
 * colour and tap its thumbnails. The tests read the resulting colour from the centre of
 * imageDetail to check that each effect changes the photo. They also check that effects are
 * applied to the unfiltered original rather than stacked, that the third tap brings up the ad
 * spinner, and that a saved file keeps the filtered colour.
 */
package com.valtalio.Men.Women.Suits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsTest {
    /**
     * One distinct colour, so a changed pixel shows a filter was applied.
     */
    private static final int PHOTO = Color.rgb(200, 120, 60);

    private static EditActivity editorWithPhoto() throws Exception {
        return Screens.withPhoto(Screens.suitEditor(), Screens.png(new File(Screens.home().getCacheDir(), "p.png"), 40, 40, PHOTO));
    }

    /** Taps effect {@code position} and returns the photo's colour as imageDetail then shows it. */
    private static int apply(EditActivity editor, int position) {
        // Screens.row gets the strip's item view at that adapter position; its thumbnail is what
        // responds to taps. Pixel (250, 250) is read afterwards.
        Screens.row(editor.findViewById(R.id.recycler_view1), position).findViewById(R.id.thumbnail).performClick();
        return EditorTest.shown(editor.imageDetail).getPixel(250, 250);
    }

    @Test
    public void eachEffectFiltersTheOriginalPhotoAndEveryThirdTapShowsTheAdSpinner() throws Exception {
        EditActivity editor = editorWithPhoto();
        editor.findViewById(R.id.effectbtn).performClick();
        RecyclerView strip = editor.findViewById(R.id.recycler_view1);
        assertTrue(strip.isShown());
        // The strip holds 16 effects.
        assertEquals(16, strip.getAdapter().getItemCount());

        int struck = apply(editor, 0);
        assertNotEquals(PHOTO, struck);
        int clarendon = apply(editor, 1);
        assertNotEquals(PHOTO, clarendon);
        // Effects 0 and 1 each change the colour and differ from each other, and after two taps no
        // spinner has appeared.
        assertNotEquals(struck, clarendon);
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);

        // Back to the first effect: from the unfiltered photo again, not over the second one.
        assertEquals(struck, apply(editor, 0));
        // This third tap is the one that opens the "Ad Loading ..." spinner.
        ProgressDialog spinner = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Ad Loading ...", shadowOf(spinner).getMessage());
        assertTrue(spinner.isShowing());
        // Advancing the main looper by 1500 ms closes the spinner, so the dismissal is posted with
        // a delay no longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(spinner.isShowing());
    }

    @Test
    public void savingAfterAnEffectKeepsTheFilteredPhoto() throws Exception {
        EditActivity editor = editorWithPhoto();
        editor.findViewById(R.id.effectbtn).performClick();
        apply(editor, 2);
        // Pixel (5, 5) is read so the same point can be compared in the saved file.
        int filtered = EditorTest.shown(editor.imageDetail).getPixel(5, 5);
        assertNotEquals(PHOTO, filtered);

        SaveActivity saved = Screens.save(editor);
        // The saved file at (5, 5) has the filtered colour, not PHOTO.
        assertEquals(filtered, BitmapFactory.decodeFile(saved.getIntent().getStringExtra("ss")).getPixel(5, 5));
    }
}
