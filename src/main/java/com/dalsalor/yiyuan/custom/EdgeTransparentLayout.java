/*
 * A FrameLayout that fades its children toward transparent along chosen edges. Each child is drawn
 * into its own offscreen layer, and fadePaint, a DST_OUT paint with a vertical gradient fadeSize
 * tall, erases a strip along the top of that layer. Rotating the canvas reuses the same top strip
 * for the bottom, left and right edges. onSizeChanged caches the size and builds the shader, and
 * setDrawSize rebuilds it later for a new fade size.
 */
package com.dalsalor.yiyuan.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.utils.DensityUtils;

public class EdgeTransparentLayout extends FrameLayout {
    public int fadeEdges;
    public float fadeSize;
    public Paint fadePaint;
    public int edgeLeftFlag = 1;
    public int edgeTopFlag = 1 << 1;
    public int edgeRightFlag = 1 << 2;
    public int edgeBottomFlag = 1 << 3;
    /**
     * The gradient runs from opaque (-1) at the edge to transparent (0) at fadeSize, and DST_OUT
     * removes the source alpha from the child: edge pixels vanish, and pixels fadeSize in are
     * kept.
     */
    public int[] gradientColors = {-1, 0};
    public float[] gradientStops = {0.0f, 1.0f};
    public int viewWidth;
    public int viewHeight;

    public final void initAttributes(Context context, AttributeSet attrs) {
        fadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fadePaint.setStyle(Paint.Style.FILL);
        fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EdgeTransparentLayout);
        // Index 0 holds the edge bit mask and index 1 the fade size; a mask of 0 fades all four
        // edges.
        fadeEdges = ta.getInt(0, 0);
        fadeSize = ta.getDimension(1, DensityUtils.dp2px(getContext(), 0));
        ta.recycle();
    }

    public EdgeTransparentLayout(Context context) {
        this(context, null);
    }

    public EdgeTransparentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EdgeTransparentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void updateShader() {
        try {
            // The gradient length is fixed when the LinearGradient is built, so a new fadeSize
            // needs this to run again; CLAMP keeps the transparent end colour past fadeSize, so
            // nothing beyond the strip is erased.
            fadePaint.setShader(new LinearGradient(0, 0, 0, fadeSize, this.gradientColors, this.gradientStops, Shader.TileMode.CLAMP));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    // Erases a gradient strip along each selected edge (all edges when no flag is set)
    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        try {
            // The per-child layer keeps the erasing to this child's pixels until restoreToCount
            // composites the result.
            int saveCount = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
            boolean childDrawn = super.drawChild(canvas, child, drawingTime);
            if (fadeEdges == 0 || (fadeEdges & edgeTopFlag) != 0) {
                canvas.drawRect(0.0f, 0.0f, viewWidth, fadeSize, fadePaint);
            }
            if (fadeEdges == 0 || (fadeEdges & edgeBottomFlag) != 0) {
                int stripSaveCount = canvas.save();
                canvas.rotate(180.0f, viewWidth / 2.0f, viewHeight / 2.0f);
                canvas.drawRect(0.0f, 0.0f, viewWidth, fadeSize, fadePaint);
                canvas.restoreToCount(stripSaveCount);
            }
            // After a 90 or 270 degree turn about the centre of a non-square view, sideShift moves
            // the strip onto the side edge. Example: 100 wide and 300 tall gives 100, so the rect
            // spans -100 to 200, the full 300 height.
            float sideShift = (viewHeight - viewWidth) / 2.0f;
            if (fadeEdges == 0 || (fadeEdges & edgeLeftFlag) != 0) {
                int stripSaveCount = canvas.save();
                canvas.rotate(270.0f, viewWidth / 2.0f, viewHeight / 2.0f);
                canvas.translate(0.0f, sideShift);
                canvas.drawRect(0.0f - sideShift, 0.0f, viewWidth + sideShift, fadeSize, fadePaint);
                canvas.restoreToCount(stripSaveCount);
            }
            if (fadeEdges == 0 || (fadeEdges & edgeRightFlag) != 0) {
                int stripSaveCount = canvas.save();
                canvas.rotate(90.0f, viewWidth / 2.0f, viewHeight / 2.0f);
                canvas.translate(0.0f, sideShift);
                canvas.drawRect(0.0f - sideShift, 0.0f, viewWidth + sideShift, fadeSize, fadePaint);
                canvas.restoreToCount(stripSaveCount);
            }
            canvas.restoreToCount(saveCount);
            return childDrawn;
        } catch (Exception unused) {
            return false;
        }
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override // android.view.View
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
        this.viewWidth = getWidth();
        this.viewHeight = getHeight();
    }

    public void setDrawSize(float size) {
        fadeSize = size;
        try {
            // The size is stored at once, but the shader is rebuilt only after the 100 ms post
            // runs.
            postDelayed(() -> applyFadeSize(size), 100L);
        } catch (Exception e) {
            fadeSize = size;
            if (fadePaint != null) {
                invalidate();
            }
        }
    }

    private void applyFadeSize(float size) {
        fadeSize = size;
        if (fadePaint != null) {
            updateShader();
            requestLayout();
            invalidate();
        }
    }
}
