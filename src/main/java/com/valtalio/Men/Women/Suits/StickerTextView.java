package com.valtalio.Men.Women.Suits;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/**
 * A text sticker over the photo. Drag it to move it, drag its corner handle to resize and rotate
 * it, tap its cross to delete it. A tap reaches its OnClickListener; a double tap also opens the
 * text bottom sheet of its FragmentActivity. Its frame and controls hide for saving.
 */
public class StickerTextView extends FrameLayout {
    /**
     * Holds and styles the text; the editor's text tools act on it.
     */
    public TextView tv_main;
    private final TextView delete;
    private final TextView handle;
    private final GradientDrawable frame;
    private float downX, downY, startX, startY, startAngle, startDistance, startRotation, startScale;

    public StickerTextView(Context context) {
        super(context);
        // The controls are 24 dp circles; inset is half that, so each control sits centred on a
        // corner of the text frame.
        int control = Utils.dpToPx(context, 24);
        int inset = control / 2;
        // Centred in the parent; moves and turns use translation, rotation and scale, so the
        // layout position never changes.
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        frame = new GradientDrawable();
        frame.setStroke(Utils.dpToPx(context, 1), Color.WHITE);
        tv_main = new TextView(context);
        tv_main.setHint(R.string.doubletap);
        tv_main.setTextSize(30);
        tv_main.setTextColor(Color.WHITE);
        tv_main.setGravity(Gravity.CENTER);
        tv_main.setPadding(inset, inset, inset, inset);
        tv_main.setBackground(frame);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.setMargins(inset, inset, inset, inset);
        addView(tv_main, textParams);

        delete = control(context, "×", Color.RED, control, Gravity.TOP | Gravity.START);
        // The parent must be a FrameLayout, or the cast fails.
        delete.setOnClickListener(v -> ((FrameLayout) getParent()).removeView(this));
        handle = control(context, "↻", Color.BLUE, control, Gravity.BOTTOM | Gravity.END);
        handle.setOnTouchListener(this::onHandleTouch);

        GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // performClick makes every tap reach the OnClickListener.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap also fires the click before the sheet shows.
                performClick();
                // The context must be a FragmentActivity, or the cast fails.
                new EditTextLayout12().show(((FragmentActivity) getContext()).getSupportFragmentManager(), "EditTextLayout12");
                return true;
            }
        });
        tv_main.setOnTouchListener((v, event) -> {
            // Every event goes to the detector, so taps still register while the same touches
            // drag.
            gestures.onTouchEvent(event);
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Raw screen coordinates are used because the view's own coordinates move with it
                // and would feed back into the drag.
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                setTranslationX(startX + event.getRawX() - downX);
                setTranslationY(startY + event.getRawY() - downY);
            }
            return true;
        });
    }

    private TextView control(Context context, String symbol, int color, int size, int gravity) {
        TextView view = new TextView(context);
        view.setText(symbol);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        view.setBackground(circle);
        addView(view, new LayoutParams(size, size, gravity));
        return view;
    }

    /**
     * Turns and scales the sticker about its centre by the handle's angle and distance to it,
     * measured against where the handle was grabbed.
     */
    private boolean onHandleTouch(View v, MotionEvent event) {
        int[] parent = new int[2];
        ((View) getParent()).getLocationOnScreen(parent);
        // The sticker's centre on screen: parent position, layout position, translation, then half
        // the size. Rotation and scale turn about the centre, so they leave it in place.
        float dx = event.getRawX() - (parent[0] + getLeft() + getTranslationX() + getWidth() / 2f);
        float dy = event.getRawY() - (parent[1] + getTop() + getTranslationY() + getHeight() / 2f);
        // Grabbed at 45° and 100 px and moved to 90° and 150 px, the sticker turns by 45° more and
        // scales by 1.5.
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float distance = (float) Math.hypot(dx, dy);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startAngle = angle;
            startDistance = distance;
            startRotation = getRotation();
            startScale = getScaleX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && startDistance > 0) {
            setRotation(startRotation + angle - startAngle);
            setScaleX(startScale * distance / startDistance);
            setScaleY(startScale * distance / startDistance);
        }
        return true;
    }

    public void setText(String text) {
        tv_main.setText(text);
    }

    /**
     * Hides or shows the frame and the controls, so that a saved picture shows the text alone.
     */
    public void setControlItemsHidden(boolean hidden) {
        int visibility = hidden ? INVISIBLE : VISIBLE;
        delete.setVisibility(visibility);
        handle.setVisibility(visibility);
        // The frame is hidden by alpha, not removed, so the text keeps its padding and size.
        frame.setAlpha(hidden ? 0 : 255);
    }
}
