// Stand-in for chrisbanes PhotoView: an ImageView that shows the picture it is given (no pinch zoom here).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private OnPhotoTapListener photoTapListener;
    private OnViewTapListener viewTapListener;
    private float downX;
    private float downY;

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
        setClickable(true);
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        // The picture fills the view here, so a tap on the view with a picture shown is a tap on the picture.
        if (photoTapListener != null && getDrawable() != null && getWidth() > 0 && getHeight() > 0) {
            photoTapListener.onPhotoTap(this, downX / getWidth(), downY / getHeight());
            return true;
        }
        if (viewTapListener != null) {
            viewTapListener.onViewTap(this, downX, downY);
            return true;
        }
        return handled;
    }
}
