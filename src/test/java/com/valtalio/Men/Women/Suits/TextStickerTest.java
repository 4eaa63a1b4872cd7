/*
 * Tests the editor's text stickers. The text button adds a StickerTextView to the static picture
 * frame EditActivity.rel. A double tap opens a bottom sheet tagged "EditTextLayout12" whose Done
 * writes the text, and a single tap selects the sticker, so the colour, shadow, size, format and
 * font tools act on it; the tabs share one list, font_rec. Further tests check the limit of 29
 * stickers, dragging, turning and scaling by the handle, deleting by the cross, and that a saved
 * picture keeps the text but none of the controls. The touch helpers place events relative to the
 * sticker's text view, and count tallies exact pixel colours.
 */
package com.valtalio.Men.Women.Suits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStickerTest {

    /** Taps the text button and returns the sticker it added to the picture frame. */
    static StickerTextView addText(EditActivity editor) {
        // rel is a static field on EditActivity shared by every editor instance, so the new
        // sticker's index is the count taken before the tap.
        int before = EditActivity.rel.getChildCount();
        editor.findViewById(R.id.loadtext).performClick();
        Screens.idle();
        assertEquals(before + 1, EditActivity.rel.getChildCount());
        return (StickerTextView) EditActivity.rel.getChildAt(before);
    }

    /** Touches the sticker's text at time {@code t}, {@code dx}, {@code dy} from where the touches start. */
    static void touch(StickerTextView sticker, long t, int action, float dx, float dy) {
        // touch uses the same t as both down time and event time; positions start 10 px in from
        // the text view's corner, so dx 30 and dy 40 touch at (40, 50).
        MotionEvent event = MotionEvent.obtain(t, t, action, 10 + dx, 10 + dy, 0);
        sticker.tv_main.dispatchTouchEvent(event);
    }

    static void tap(StickerTextView sticker) {
        // Event times come from uptimeMillis, the clock the gesture detection compares them
        // against.
        long t = SystemClock.uptimeMillis();
        touch(sticker, t, MotionEvent.ACTION_DOWN, 0, 0);
        touch(sticker, t + 10, MotionEvent.ACTION_UP, 0, 0);
        Screens.idle();
    }

    /** Double taps the sticker and returns the text bottom sheet it opened. */
    static DialogFragment doubleTap(EditActivity editor, StickerTextView sticker) {
        long t = SystemClock.uptimeMillis();
        touch(sticker, t, MotionEvent.ACTION_DOWN, 0, 0);
        touch(sticker, t + 10, MotionEvent.ACTION_UP, 0, 0);
        // The second down is 100 ms after the first, a short enough gap for the two taps to count
        // as a double tap.
        touch(sticker, t + 100, MotionEvent.ACTION_DOWN, 0, 0);
        touch(sticker, t + 110, MotionEvent.ACTION_UP, 0, 0);
        Screens.idle();
        // The sheet is found by its fragment tag and must be showing.
        DialogFragment sheet = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("EditTextLayout12");
        assertTrue(sheet.getDialog().isShowing());
        return sheet;
    }

    /** Double tap, type, Done. */
    static void type(EditActivity editor, StickerTextView sticker, String text) {
        DialogFragment sheet = doubleTap(editor, sticker);
        ((EditText) sheet.requireView().findViewById(R.id.edBottom)).setText(text);
        sheet.requireView().findViewById(R.id.done).performClick();
        Screens.idle();
    }

    /** Opens a text tool tab and taps the item at {@code position} of its list. */
    static void pick(EditActivity editor, int tab, int position) {
        // Each tab click reloads font_rec with that tab's items before the row at position is
        // tapped.
        editor.findViewById(tab).performClick();
        Screens.idle();
        View row = Screens.row(editor.font_rec, position);
        // Font items take taps on colorImage2, while colour and shadow items take them on
        // colorImage1.
        row.findViewById(tab == R.id.font_txt ? R.id.colorImage2 : R.id.colorImage1).performClick();
    }

    @Test
    public void textButtonAddsAStickerThatDoubleTapDoneFillsAndTapSelects() {
        EditActivity editor = Screens.suitEditor();
        StickerTextView first = addText(editor);
        // A new sticker is empty and shows the doubletap hint.
        assertEquals(editor.getString(R.string.doubletap), first.tv_main.getHint().toString());
        type(editor, first, "Hello");
        assertEquals("Hello", first.tv_main.getText().toString());

        // The sheet opens on the sticker's text; the cross closes it and leaves the text as it was.
        DialogFragment sheet = doubleTap(editor, first);
        EditText field = sheet.requireView().findViewById(R.id.edBottom);
        assertEquals("Hello", field.getText().toString());
        // Text typed here must be dropped when the cross closes the sheet.
        field.setText("ignored");
        sheet.requireView().findViewById(R.id.cancle).performClick();
        Screens.idle();
        // The cross removes the sheet's fragment, not only its dialog.
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("EditTextLayout12"));
        assertEquals("Hello", first.tv_main.getText().toString());

        StickerTextView second = addText(editor);
        type(editor, second, "World");

        tap(first);
        // A single tap selects the sticker, and txt_ed then holds its text.
        assertEquals("Hello", EditActivity.txt_ed);
        pick(editor, R.id.color_txt, 6);
        // Position 6 is 0-based, so it gives the colour c7; only the selected sticker changes, and
        // the other keeps its white text.
        assertEquals(editor.getColor(R.color.c7), first.tv_main.getCurrentTextColor());
        assertEquals(Color.WHITE, second.tv_main.getCurrentTextColor());
        assertEquals("World", second.tv_main.getText().toString());
    }

    @Test
    public void theTextButtonAddsUpTo29StickersEachSelectedByItsOwnTap() {
        EditActivity editor = Screens.suitEditor();
        List<StickerTextView> stickers = new ArrayList<>();
        // 29 stickers, each typed so that each can be told apart when selected later.
        for (int i = 0; i < 29; i++) {
            stickers.add(addText(editor));
            type(editor, stickers.get(i), "t" + i);
        }
        int children = EditActivity.rel.getChildCount();
        editor.findViewById(R.id.loadtext).performClick();
        // The 30th tap only shows a toast and adds no child.
        assertEquals("no text available", ShadowToast.getTextOfLatestToast());
        assertEquals(children, EditActivity.rel.getChildCount());
        for (int i = 0; i < 29; i++) {
            tap(stickers.get(i));
            // Each tap selects its own sticker, the first as well as the last.
            assertEquals("t" + i, EditActivity.txt_ed);
            assertEquals("t" + i, stickers.get(i).tv_main.getText().toString());
        }
    }

    @Test
    public void swatchesFontsSizeShadowAndFormatStyleTheText() throws Exception {
        EditActivity editor = Screens.suitEditor();
        StickerTextView sticker = addText(editor);
        type(editor, sticker, "Text");
        TextView text = sticker.tv_main;

        // Each swatch gives the colour it shows, to the text and to its shadow.
        editor.findViewById(R.id.shadow_txt).performClick();
        // A pick before the radius bar is moved already draws a shadow.
        pick(editor, R.id.shadow_txt, 0);
        // The shadow already has a radius before sizeBar1, the shadow radius bar, is moved.
        assertTrue(text.getShadowRadius() > 0);
        editor.sizeBar1.setProgress(10);
        // Thirteen swatches, each checked first for the text and then for the shadow.
        for (int i = 0; i < 13; i++) {
            pick(editor, R.id.color_txt, i);
            // The swatch's colour is read from pixel (40, 40) of the image it draws.
            int shown = EditorTest.shown(Screens.row(editor.font_rec, i).findViewById(R.id.colorImage1)).getPixel(40, 40);
            assertEquals(shown, text.getCurrentTextColor());
            pick(editor, R.id.shadow_txt, i);
            assertEquals(shown, text.getShadowColor());
        }
        assertEquals(10, text.getShadowRadius(), 0);
        // The shadow offset stays at -1, 1 whatever swatch or radius is chosen.
        assertEquals(-1, text.getShadowDx(), 0);
        assertEquals(1, text.getShadowDy(), 0);

        editor.findViewById(R.id.size_txt).performClick();
        // Progress 80 gives 80 sp, but progress 30 gives 50 sp, so the bar's value is not always
        // the size.
        editor.sizeBar.setProgress(80);
        assertEquals(sp(editor, 80), text.getTextSize(), 0.01);
        editor.sizeBar.setProgress(30);
        assertEquals(sp(editor, 50), text.getTextSize(), 0.01);

        editor.findViewById(R.id.format_txt).performClick();
        editor.findViewById(R.id.leftFormat).performClick();
        // The relative horizontal mask keeps START or END apart from the vertical bits.
        assertEquals(Gravity.START, text.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        editor.findViewById(R.id.rightFormat).performClick();
        assertEquals(Gravity.END, text.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        editor.findViewById(R.id.centerFormat).performClick();
        // Centre sets the whole gravity to CENTER, vertical bits included.
        assertEquals(Gravity.CENTER, text.getGravity());
        // Kept so the later check can require the very same Typeface object once bold is off.
        Typeface font = text.getTypeface();
        // Bold and underline each turn on and off whatever the other is.
        editor.findViewById(R.id.underline).performClick();
        assertTrue((text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        editor.findViewById(R.id.bold).performClick();
        assertTrue(text.getTypeface().isBold());
        editor.findViewById(R.id.bold).performClick();
        assertSame(font, text.getTypeface());
        editor.findViewById(R.id.underline).performClick();
        assertEquals(0, text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);

        // Each thumbnail sets its own font, loaded from assets/fonts.
        List<Typeface> assets = new ArrayList<>();
        for (String name : editor.getAssets().list("fonts")) {
            assets.add(Typeface.createFromAsset(editor.getAssets(), "fonts/" + name));
        }
        Set<Typeface> picked = new HashSet<>();
        // The 13 font items must each set a typeface from assets/fonts, and all 13 must differ.
        for (int i = 0; i < 13; i++) {
            pick(editor, R.id.font_txt, i);
            assertTrue(assets.contains(text.getTypeface()));
            picked.add(text.getTypeface());
        }
        assertEquals(13, picked.size());
    }

    static float sp(EditActivity editor, float size) {
        // Converts sp to pixels with the editor's display metrics, as getTextSize reports pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, editor.getResources().getDisplayMetrics());
    }

    @Test
    public void aStickerDragsTurnsAndScalesByItsHandleAndItsCrossDeletesIt() {
        EditActivity editor = Screens.faceEditor();
        int children = EditActivity.rel.getChildCount();
        editor.findViewById(R.id.loadtextFace).performClick();
        Screens.idle();
        // The face editor's text button is loadtextFace, and its sticker lands at the old child
        // count.
        StickerTextView sticker = (StickerTextView) EditActivity.rel.getChildAt(children);

        long t = SystemClock.uptimeMillis();
        touch(sticker, t, MotionEvent.ACTION_DOWN, 0, 0);
        touch(sticker, t + 10, MotionEvent.ACTION_MOVE, 30, 40);
        touch(sticker, t + 20, MotionEvent.ACTION_UP, 30, 40);
        // A drag of 30, 40 moves the sticker by exactly that translation.
        assertEquals(30, sticker.getTranslationX(), 0.01);
        assertEquals(40, sticker.getTranslationY(), 0.01);

        // The handle, grabbed 50 px right of the middle, is led to 100 px below it.
        int[] frame = new int[2];
        EditActivity.rel.getLocationOnScreen(frame);
        // x and y are the sticker's centre on screen after the drag: frame origin plus left or
        // top, plus the 30 or 40 translation, plus half the size.
        float x = frame[0] + sticker.getLeft() + 30 + sticker.getWidth() / 2f;
        float y = frame[1] + sticker.getTop() + 40 + sticker.getHeight() / 2f;
        View handle = control(sticker, "\u21bb");
        // Down 50 px right of the centre and then a move to 100 px below it: the angle goes from 0
        // to 90 degrees and the distance from 50 to 100, which gives rotation 90 and scale 100 /
        // 50 = 2.
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_DOWN, x + 50, y, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x, y + 100, 0));
        assertEquals(90, sticker.getRotation(), 0.01);
        assertEquals(2, sticker.getScaleX(), 0.01);
        assertEquals(2, sticker.getScaleY(), 0.01);

        // The cross removes the sticker from rel.
        control(sticker, "\u00d7").performClick();
        assertEquals(children, EditActivity.rel.getChildCount());
    }

    static View control(StickerTextView sticker, String symbol) {
        ArrayList<View> found = new ArrayList<>();
        // Exactly one view under the sticker must show the symbol.
        sticker.findViewsWithText(found, symbol, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    public void saveHidesEveryStickersControlsAndTheTextIsInThePicture() throws Exception {
        // The photo is a 50 x 50 yellow PNG written to the cache dir and placed through gallery
        // and crop.
        EditActivity editor = Screens.withPhoto(Screens.suitEditor(), Screens.png(new File(Screens.home().getCacheDir(), "p.png"), 50, 50, Color.YELLOW));
        StickerTextView text = addText(editor);
        type(editor, text, "WWW");
        // Colour c7 at size 120, so the saved text covers many pixels; the second sticker stays
        // empty and keeps its controls.
        pick(editor, R.id.color_txt, 6);
        editor.findViewById(R.id.size_txt).performClick();
        editor.sizeBar.setProgress(120);
        addText(editor);
        // Stickers show their frame (white), cross (red) and handle (blue) until the save.
        Bitmap before = Bitmap.createBitmap(EditActivity.rel.getWidth(), EditActivity.rel.getHeight(), Bitmap.Config.ARGB_8888);
        EditActivity.rel.draw(new Canvas(before));
        // Before saving, the drawn frame must contain red, blue and white pixels.
        assertTrue(count(before, Color.RED) > 0 && count(before, Color.BLUE) > 0 && count(before, Color.WHITE) > 0);

        SaveActivity saved = Screens.save(editor);
        // The "ss" extra carries the path of the saved file.
        Bitmap picture = BitmapFactory.decodeFile(saved.getIntent().getStringExtra("ss"));
        // Over 1000 pixels in the text colour show the text made it into the picture.
        assertTrue(count(picture, editor.getColor(R.color.c7)) > 1000);
        assertEquals(0, count(picture, Color.RED));
        assertEquals(0, count(picture, Color.BLUE));
        // No pixel of any control colour may remain, white included.
        assertEquals(0, count(picture, Color.WHITE));
    }

    /**
     * Only exact ARGB matches count, so blended edge pixels are not included.
     */
    static int count(Bitmap bitmap, int color) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int n = 0;
        for (int pixel : pixels) {
            if (pixel == color) {
                n++;
            }
        }
        return n;
    }
}
