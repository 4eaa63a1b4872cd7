package com.valtalio.Men.Women.Suits.Eraser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Shows a photo at its own size and erases or restores its pixels by touch. View coordinates are
 * bitmap pixels. The brush acts offset pixels above the finger so the finger does not hide it.
 *
 * Modes: 0 zoom (touches are left to the parent), 1 manual erase, 2 auto erase, 4 restore and
 * 5 display only (the green layer under restore). Touches edit only in modes 1, 2 and 4 and only
 * after enableTouchClear(true).
 */
public class DrawingView extends View {

    /**
     * The bitmap being edited and shown: a mutable ARGB_8888 copy of the picture given to
     * setImageBitmap. EraserActivity's SaveTask sets it to null once getFinalBitmap has been
     * read, after which the view draws nothing and ignores touches.
     */
    public Bitmap editedBitmap;

    // The untouched copy that restore paints back from.
    private Bitmap original;

    /**
     * One of the modes in the class comment; any other value makes the view ignore touches.
     */
    private int mode = 0;
    private boolean touchClear = false;
    // The defaults match the start values of EraserActivity's bars: radius 28, offset 200
    // (the manual offset bar) and threshold 30.
    private int radius = 28;
    private int offset = 200;
    private int threshold = 30;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // The last brush point of the running stroke, in bitmap pixels (offset already applied).
    private float lastX, lastY;
    /**
     * True from ACTION_DOWN to ACTION_UP or CANCEL; onDraw shows the brush only then.
     */
    private boolean touching = false;
    // The pixels of editedBitmap when the running touch began, to record the change when it ends.
    private int[] touchStartPixels;

    /**
     * Undo history; entries from applied onward were undone and are dropped by the next recorded
     * touch.
     */
    private final ArrayList<Change> changes = new ArrayList<Change>();
    // How many entries of changes are applied; the ones after it can be redone.
    private int applied = 0;

    /**
     * One undoable edit: the rectangle it changed, with its pixels before and after.
     */
    private static class Change {
        final int left, top, width, height;
        final int[] before, after;

        Change(int left, int top, int width, int height, int[] before, int[] after) {
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
            this.before = before;
            this.after = after;
        }
    }

    public DrawingView(Context context) {
        super(context);
        // Lines are always stroked, whatever the style, and FILL makes drawCircle a full dab.
        erasePaint.setStyle(Paint.Style.FILL);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        restorePaint.setStyle(Paint.Style.FILL);
        restorePaint.setStrokeCap(Paint.Cap.ROUND);
        // SRC replaces the pixels, alpha included, with the original's.
        restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(3);
        cursorPaint.setColor(Color.RED);
    }

    /**
     * Sets the picture to edit. The view keeps its own copies, so the caller's bitmap is never
     * changed, and the undo history starts over.
     */
    public void setImageBitmap(Bitmap bitmap) {
        // Only the restore shader reads original, so it can stay immutable.
        original = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        editedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // An opaque bitmap (a decoded JPEG, say) would turn cleared pixels black.
        editedBitmap.setHasAlpha(true);
        // The shader draws original at the same pixel positions, so restore puts back exactly the
        // pixels under the brush.
        restorePaint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        changes.clear();
        applied = 0;
        // The measured size follows the bitmap, so a new picture needs a new layout.
        requestLayout();
        invalidate();
    }

    public void setMODE(int mode) {
        this.mode = mode;
    }

    /**
     * Turns editing by touch on or off. While off, touches are not consumed, so they reach the
     * parent's touch listener.
     */
    public void enableTouchClear(boolean enable) {
        touchClear = enable;
    }

    /**
     * Brush radius in bitmap pixels, for manual erase and restore.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * How many pixels above the finger the brush acts; negative values put it below.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Colour tolerance of auto erase: a pixel matches the touched one when none of its alpha, red,
     * green and blue values differs by more than threshold (0 to 255).
     */
    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /**
     * Returns the edited picture, the bitmap this view shows, with its erased pixels transparent.
     */
    public Bitmap getFinalBitmap() {
        return editedBitmap;
    }

    /**
     * Takes back the last change, if any.
     */
    public void undoChange() {
        if (applied > 0 && editedBitmap != null) {
            // Decrement first: applied counts applied changes, so the last one sits at applied -
            // 1.
            Change c = changes.get(--applied);
            editedBitmap.setPixels(c.before, 0, c.width, c.left, c.top, c.width, c.height);
            invalidate();
        }
    }

    /**
     * Applies again the last change taken back, if any.
     */
    public void redoChange() {
        if (applied < changes.size() && editedBitmap != null) {
            // Increment after: the first undone change sits at index applied.
            Change c = changes.get(applied++);
            editedBitmap.setPixels(c.after, 0, c.width, c.left, c.top, c.width, c.height);
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored; the view is always the bitmap's size.
        Bitmap bitmap = editedBitmap;
        if (bitmap == null) {
            setMeasuredDimension(0, 0);
        } else {
            setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Read once: SaveTask clears the field from another thread.
        Bitmap bitmap = editedBitmap;
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
        if (touching) {
            // The brush outline; auto erase has no brush, so it only marks the point.
            canvas.drawCircle(lastX, lastY, mode == 2 ? 10 : radius, cursorPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch to the parent's listener, which pans and zooms.
        if (!touchClear || editedBitmap == null || (mode != 1 && mode != 2 && mode != 4)) {
            return false;
        }
        float x = event.getX();
        // With offset 200, a finger at y 500 acts at y 300.
        float y = event.getY() - offset;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // A full copy per touch, w * h ints; a 1000 x 1000 picture takes 4 MB.
                touchStartPixels = getAllPixels(editedBitmap);
                if (mode == 2) {
                    autoErase((int) x, (int) y);
                } else {
                    new Canvas(editedBitmap).drawCircle(x, y, radius, brushPaint());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Auto erase acts only at the first touch point; moving erases nothing more.
                if (mode != 2) {
                    new Canvas(editedBitmap).drawLine(lastX, lastY, x, y, brushPaint());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                recordChange();
                break;
            default:
                break;
        }
        // Stored after every event, so the next move draws on from here and onDraw places the
        // cursor.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private Paint brushPaint() {
        Paint paint = mode == 4 ? restorePaint : erasePaint;
        // The stroke width is the diameter, so a line between moves is as wide as the dab at DOWN.
        paint.setStrokeWidth(radius * 2);
        return paint;
    }

    /**
     * Clears the 4-connected region around (x, y) whose pixels match the colour at (x, y) within
     * threshold (see setThreshold). A point outside the bitmap does nothing.
     */
    private void autoErase(int x, int y) {
        int w = editedBitmap.getWidth();
        int h = editedBitmap.getHeight();
        if (x < 0 || y < 0 || x >= w || y >= h) {
            return;
        }
        int[] pixels = getAllPixels(editedBitmap);
        // The seed colour is read before any clearing, so the fill compares against the touched
        // colour, not transparent.
        int seed = pixels[y * w + x];
        boolean[] seen = new boolean[w * h];
        // Each pixel is pushed at most once, so w * h entries are enough.
        int[] stack = new int[w * h];
        int top = 0;
        stack[top++] = y * w + x;
        // Marked when pushed, not when popped; this is what keeps each pixel on the stack only
        // once.
        seen[y * w + x] = true;
        while (top > 0) {
            int i = stack[--top];
            pixels[i] = Color.TRANSPARENT;
            int px = i % w;
            int py = i / w;
            // -1 marks a neighbour outside the bitmap; checking px keeps i - 1 and i + 1 from
            // wrapping onto the adjacent row.
            int[] next = {px > 0 ? i - 1 : -1, px < w - 1 ? i + 1 : -1, py > 0 ? i - w : -1, py < h - 1 ? i + w : -1};
            for (int n : next) {
                if (n >= 0 && !seen[n] && matches(pixels[n], seed)) {
                    seen[n] = true;
                    stack[top++] = n;
                }
            }
        }
        editedBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private boolean matches(int color, int seed) {
        // Each channel is tested on its own: with threshold 30, a difference of 30 in all four
        // channels still matches.
        return Math.abs(Color.alpha(color) - Color.alpha(seed)) <= threshold
                && Math.abs(Color.red(color) - Color.red(seed)) <= threshold
                && Math.abs(Color.green(color) - Color.green(seed)) <= threshold
                && Math.abs(Color.blue(color) - Color.blue(seed)) <= threshold;
    }

    /**
     * Ends the running touch: stores the rectangle of pixels it changed, dropping the changes that
     * could still be redone. A touch that changed nothing is not stored.
     */
    private void recordChange() {
        int[] before = touchStartPixels;
        touchStartPixels = null;
        // No touch began on this view, for example an UP without a DOWN.
        if (before == null) {
            return;
        }
        int w = editedBitmap.getWidth();
        int h = editedBitmap.getHeight();
        int[] after = getAllPixels(editedBitmap);
        // Starts inverted, so right stays -1 when no pixel differs.
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (before[y * w + x] != after[y * w + x]) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return;
        }
        int cw = right - left + 1;
        int ch = bottom - top + 1;
        int[] rectBefore = new int[cw * ch];
        int[] rectAfter = new int[cw * ch];
        for (int row = 0; row < ch; row++) {
            // Row by row, since the rectangle's rows are not contiguous in the full-width array;
            // with w 100, left 10 and top 5, row 0 starts at index 510.
            System.arraycopy(before, (top + row) * w + left, rectBefore, row * cw, cw);
            System.arraycopy(after, (top + row) * w + left, rectAfter, row * cw, cw);
        }
        // A new edit after an undo discards the changes that could be redone.
        while (changes.size() > applied) {
            changes.remove(changes.size() - 1);
        }
        changes.add(new Change(left, top, cw, ch, rectBefore, rectAfter));
        applied = changes.size();
    }

    private static int[] getAllPixels(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return pixels;
    }
}
