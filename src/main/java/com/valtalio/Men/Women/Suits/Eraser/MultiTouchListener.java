package com.valtalio.Men.Women.Suits.Eraser;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the view it is set on with one finger (translation) and scales it with two (pinch,
 * about the view's centre).
 *
 * The event coordinates are in the view's own space, which moves and scales with the view, so
 * they are mapped into the parent's space first, where the fingers' positions do not depend on
 * the view's transform.
 */
public class MultiTouchListener implements View.OnTouchListener {

    // A pinch never shrinks the view below half size, so it stays big enough to touch again.
    private static final float MIN_SCALE = 0.5f;

    /**
     * The finger that drags; INVALID_POINTER_ID between gestures.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private float lastX, lastY;
    // Finger distance and scale when the pinch began; a span of 0 means take them on next move.
    private float startSpan, startScale;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(view, event, 0);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A new finger restarts the pinch measurement, so scaling goes on from the current
                // scale.
                startSpan = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // With two or more fingers the view only scales, and only the first two pointers
                // are measured.
                if (event.getPointerCount() >= 2) {
                    float span = span(view, event);
                    if (startSpan == 0) {
                        startSpan = span;
                        startScale = view.getScaleX();
                    } else if (span > 0) {
                        // A start span of 200 at scale 1 and a span of 300 give 1.5; a span of 80
                        // would give 0.4, held at 0.5.
                        float scale = Math.max(MIN_SCALE, startScale * span / startSpan);
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else {
                    int index = event.findPointerIndex(activePointerId);
                    // -1 when the dragging finger is no longer in the event.
                    if (index >= 0) {
                        float[] p = inParent(view, event, index);
                        view.setTranslationX(view.getTranslationX() + p[0] - lastX);
                        view.setTranslationY(view.getTranslationY() + p[1] - lastY);
                        lastX = p[0];
                        lastY = p[1];
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                startSpan = 0;
                // A finger that stays on drags on from where it is, without a jump.
                startDrag(view, event, event.getActionIndex() == 0 ? 1 : 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            default:
                break;
        }
        // Every event is consumed, so this listener receives the whole gesture.
        return true;
    }

    private void startDrag(View view, MotionEvent event, int index) {
        activePointerId = event.getPointerId(index);
        float[] p = inParent(view, event, index);
        lastX = p[0];
        lastY = p[1];
    }

    private static float span(View view, MotionEvent event) {
        float[] a = inParent(view, event, 0);
        float[] b = inParent(view, event, 1);
        return (float) Math.hypot(a[0] - b[0], a[1] - b[1]);
    }

    private static float[] inParent(View view, MotionEvent event, int index) {
        float[] p = {event.getX(index), event.getY(index)};
        // getMatrix holds the view's translation and scale but not its layout position; that
        // position stays fixed during a drag, so the differences are right.
        view.getMatrix().mapPoints(p);
        return p;
    }
}
