// Stand-in for chrisbanes PhotoView's OnPhotoTapListener: told of a tap on the picture (x, y as fractions of it).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
