// Stand-in for chrisbanes PhotoView's OnViewTapListener: told of a tap anywhere on the view (x, y in pixels).
package com.github.chrisbanes.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
