/*
 * An editable text field that also implements the gesture-detector callbacks, though only the
 * double-tap callback does anything; every other callback reports the gesture as unhandled. On a
 * double tap, the field adds itself to EditActivity.rel at full width and wrap-content height. It
 * then shows the doubletap hint string and takes focus.
 */
package com.valtalio.Men.Women.Suits;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public class EdTextView extends AppCompatEditText implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    public EdTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets text with an explicit buffer type; EditTextLayout12 passes EDITABLE so the text stays
     * changeable.
     */
    public void setText1(String text, TextView.BufferType type) {
        setText(text, type);
    }

    public EdTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EdTextView(Context context) {
        super(context);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // This view must not already have a parent, because ViewGroup.addView throws
        // IllegalStateException when it does.
        EditActivity.rel.addView(this);
        // Pins the field to the lower edge of the container.
        params.gravity = Gravity.BOTTOM;
        // Assigned after addView, so these params replace the ones the container applied when the
        // view was added.
        setLayoutParams(params);
        setHint(getContext().getResources().getString(R.string.doubletap));
        requestFocus();
        setFocusableInTouchMode(true);
        // Returning false reports the double tap as unhandled, even though it has changed the
        // layout.
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
