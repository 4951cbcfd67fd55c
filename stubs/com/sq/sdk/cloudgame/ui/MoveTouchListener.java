// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) MoveTouchListener: drags the touched view with the finger and tells when it is let go.
package com.sq.sdk.cloudgame.ui;

import android.view.MotionEvent;
import android.view.View;

public abstract class MoveTouchListener implements View.OnTouchListener {
    private static final float SLOP = 10f;

    private final boolean clickable;
    private float downX;
    private float downY;
    private boolean moved;

    public MoveTouchListener(boolean clickable) {
        this.clickable = clickable;
    }

    /** Called when the view is let go after a drag. */
    public abstract void reLayout(View view);

    public void onMove(View view, float x, float y) {
        view.setX(x);
        view.setY(y);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX() - v.getX();
                downY = event.getRawY() - v.getY();
                moved = false;
                return !clickable;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX() - downX;
                float y = event.getRawY() - downY;
                if (moved || Math.abs(x - v.getX()) > SLOP || Math.abs(y - v.getY()) > SLOP) {
                    moved = true;
                    onMove(v, x, y);
                }
                return moved;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moved) {
                    reLayout(v);
                    return true;
                }
                return !clickable;
            default:
                return false;
        }
    }
}
