// Stand-in for the Android-Image-Cropper library (not served from Maven Central): the view that
// shows the picture and the crop rectangle the user moves and resizes.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Shows a bitmap fitted into the view with a crop rectangle over it, kept in bitmap pixels.
 * Dragging inside the rectangle moves it; dragging near an edge or corner moves that edge or
 * those two edges; with multi-touch on, a two-finger pinch scales it about its centre. The
 * rectangle always stays inside the bitmap and at least 32dp (on screen) big.
 */
final class CropAreaView extends View {
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int RESIZE = 2;
    private static final int PINCH = 3;

    private final float density;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Bitmap bitmap;
    private final RectF crop = new RectF();
    private boolean multiTouch;

    /** Bitmap to view: view = offset + bitmap * scale; 0 while there is nothing to show. */
    private float scale;
    private float offsetX;
    private float offsetY;

    private int mode = NONE;
    private boolean grabLeft;
    private boolean grabTop;
    private boolean grabRight;
    private boolean grabBottom;
    private float downX;
    private float downY;
    private float startSpan;
    private final RectF startRect = new RectF();

    CropAreaView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        shadePaint.setColor(0x99000000);
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
    }

    /** Shows the bitmap with the crop rectangle set to the whole of it. */
    void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        crop.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        updateMapping();
        invalidate();
    }

    void setMultiTouchEnabled(boolean enabled) {
        multiTouch = enabled;
    }

    /** The crop rectangle in bitmap pixels, inside the bitmap and at least 1 x 1. */
    Rect getCropRect() {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int left = clamp(Math.round(crop.left), 0, w - 1);
        int top = clamp(Math.round(crop.top), 0, h - 1);
        int right = clamp(Math.round(crop.right), left + 1, w);
        int bottom = clamp(Math.round(crop.bottom), top + 1, h);
        return new Rect(left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMapping();
    }

    /** Fits the bitmap, centred, into the view less a margin that leaves room for the handles. */
    private void updateMapping() {
        float margin = 16 * density;
        float room = Math.min(getWidth(), getHeight()) - 2 * margin;
        if (bitmap == null || room <= 0) {
            scale = 0;
            return;
        }
        scale = Math.min((getWidth() - 2 * margin) / bitmap.getWidth(),
                (getHeight() - 2 * margin) / bitmap.getHeight());
        offsetX = (getWidth() - bitmap.getWidth() * scale) / 2;
        offsetY = (getHeight() - bitmap.getHeight() * scale) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scale <= 0) {
            return;
        }
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.restore();

        float il = offsetX;
        float it = offsetY;
        float ir = offsetX + bitmap.getWidth() * scale;
        float ib = offsetY + bitmap.getHeight() * scale;
        float l = viewX(crop.left);
        float t = viewY(crop.top);
        float r = viewX(crop.right);
        float b = viewY(crop.bottom);
        // Shade the picture outside the rectangle.
        canvas.drawRect(il, it, ir, t, shadePaint);
        canvas.drawRect(il, b, ir, ib, shadePaint);
        canvas.drawRect(il, t, l, b, shadePaint);
        canvas.drawRect(r, t, ir, b, shadePaint);
        canvas.drawRect(l, t, r, b, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scale <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startRect.set(crop);
                mode = grab(downX, downY);
                if (mode != NONE) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (multiTouch && event.getPointerCount() == 2) {
                    startSpan = span(event);
                    startRect.set(crop);
                    mode = startSpan > 0 ? PINCH : NONE;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == PINCH && event.getPointerCount() >= 2) {
                    pinch(span(event) / startSpan);
                } else if (mode == MOVE) {
                    move((event.getX() - downX) / scale, (event.getY() - downY) / scale);
                } else if (mode == RESIZE) {
                    resize((event.getX() - downX) / scale, (event.getY() - downY) / scale);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen does not take over; a new touch starts again.
                if (mode == PINCH) {
                    mode = NONE;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                return true;
            default:
                return true;
        }
    }

    /** What a touch at (x, y) takes hold of: edges near it, else the inside, else nothing. */
    private int grab(float x, float y) {
        float reach = 24 * density;
        float l = viewX(crop.left);
        float t = viewY(crop.top);
        float r = viewX(crop.right);
        float b = viewY(crop.bottom);
        boolean alongY = y > t - reach && y < b + reach;
        boolean alongX = x > l - reach && x < r + reach;
        grabLeft = alongY && Math.abs(x - l) < reach;
        grabRight = alongY && Math.abs(x - r) < reach;
        grabTop = alongX && Math.abs(y - t) < reach;
        grabBottom = alongX && Math.abs(y - b) < reach;
        // On a small rectangle both opposite edges may be in reach: take the nearer one.
        if (grabLeft && grabRight) {
            grabLeft = Math.abs(x - l) <= Math.abs(x - r);
            grabRight = !grabLeft;
        }
        if (grabTop && grabBottom) {
            grabTop = Math.abs(y - t) <= Math.abs(y - b);
            grabBottom = !grabTop;
        }
        if (grabLeft || grabRight || grabTop || grabBottom) {
            return RESIZE;
        }
        return x > l && x < r && y > t && y < b ? MOVE : NONE;
    }

    /** Shifts the rectangle from where the touch began, stopping at the bitmap's borders. */
    private void move(float dx, float dy) {
        dx = clamp(dx, -startRect.left, bitmap.getWidth() - startRect.right);
        dy = clamp(dy, -startRect.top, bitmap.getHeight() - startRect.bottom);
        crop.set(startRect);
        crop.offset(dx, dy);
    }

    /** Moves the grabbed edges from where the touch began. */
    private void resize(float dx, float dy) {
        float minW = minWidth();
        float minH = minHeight();
        crop.set(startRect);
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        if (grabLeft) {
            crop.left = clamp(startRect.left + dx, 0, Math.max(0, startRect.right - minW));
        }
        if (grabRight) {
            crop.right = clamp(startRect.right + dx, Math.min(startRect.left + minW, w), w);
        }
        if (grabTop) {
            crop.top = clamp(startRect.top + dy, 0, Math.max(0, startRect.bottom - minH));
        }
        if (grabBottom) {
            crop.bottom = clamp(startRect.bottom + dy, Math.min(startRect.top + minH, h), h);
        }
    }

    /** Scales the rectangle the pinch began with about its centre, kept inside the bitmap. */
    private void pinch(float factor) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float halfW = clamp(startRect.width() * factor, minWidth(), w) / 2;
        float halfH = clamp(startRect.height() * factor, minHeight(), h) / 2;
        float cx = clamp(startRect.centerX(), halfW, w - halfW);
        float cy = clamp(startRect.centerY(), halfH, h - halfH);
        crop.set(cx - halfW, cy - halfH, cx + halfW, cy + halfH);
    }

    private float minWidth() {
        return Math.min(32 * density / scale, bitmap.getWidth());
    }

    private float minHeight() {
        return Math.min(32 * density / scale, bitmap.getHeight());
    }

    private float viewX(float bitmapX) {
        return offsetX + bitmapX * scale;
    }

    private float viewY(float bitmapY) {
        return offsetY + bitmapY * scale;
    }

    private static float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private static float clamp(float v, float min, float max) {
        return v < min ? min : v > max ? max : v;
    }

    private static int clamp(int v, int min, int max) {
        return v < min ? min : v > max ? max : v;
    }
}
