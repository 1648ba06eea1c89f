/*
 * Moves and scales a view from touch events. The first finger down records the start point and
 * translation, and a second finger records the starting spread and scale. Each move then either
 * rescales by the ratio of the spreads or translates by the finger's raw offset. The pinched flag
 * ties the cases together: after a pinch, moves stop dragging until the next first-finger down.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas.Multi_Touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the touched view with one finger and scales it with a two-finger pinch, through the
 * view's translation and scale.
 */
public class MulliTouchListener implements View.OnTouchListener {
    private float downX, downY, startTranslationX, startTranslationY;
    private float startDistance, startScale;
    private boolean pinched;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates, so the view's own movement does not shift the reference.
                downX = event.getRawX();
                downY = event.getRawY();
                startTranslationX = view.getTranslationX();
                startTranslationY = view.getTranslationY();
                pinched = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = spread(view, event);
                startScale = view.getScaleX();
                pinched = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // A start spread of zero is never divided by. With pinched already set, such a
                // move does nothing.
                if (event.getPointerCount() > 1 && startDistance > 0) {
                    // With fingers 100 apart at scale 1 the start spread is 100, and fingers then
                    // 200 apart give 1 × 200 / 100 = 2.
                    float scale = startScale * spread(view, event) / startDistance;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else if (!pinched) {
                    // After a pinch the finger left behind does not drag until the next touch.
                    view.setTranslationX(startTranslationX + event.getRawX() - downX);
                    view.setTranslationY(startTranslationY + event.getRawY() - downY);
                }
                break;
        }
        // Returning true for every event, handled or not, keeps the rest of the gesture coming to
        // this listener.
        return true;
    }

    /** Distance between the first two fingers, in the parent's scale. */
    private float spread(View view, MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        // getX is in the view's own scaled coordinates, so multiplying by the scale keeps the
        // distance steady as the view grows. At scale 2, fingers read 150 apart count as 300.
        return (float) Math.sqrt(dx * dx + dy * dy) * view.getScaleX();
    }
}
