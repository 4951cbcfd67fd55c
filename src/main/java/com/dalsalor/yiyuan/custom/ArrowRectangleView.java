/*
 * A ViewGroup that paints a rounded rectangle with a triangular arrow on its top or bottom edge
 * behind its children, plus an optional blurred shadow. The constructor reads sizes and colours
 * from styled attributes over built-in defaults. onMeasure stacks visible children vertically and
 * adds room for the arrow, onLayout places them beside the arrow, and dispatchDraw paints the
 * shape before the children draw on top. arrowPosition picks the arrow's side, and arrowOffset
 * picks its horizontal placement, which setArrowOffset can change for later draws.
 */
package com.dalsalor.yiyuan.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalor.yiyuan.R;

public class ArrowRectangleView extends ViewGroup {
    public int arrowHeight;
    public int arrowOffset;
    public int arrowWidth;
    public int cornerRadius;
    public int fillColor;
    public int contentPadding;
    public int shadowRadius;
    public int shadowColor;
    public final int arrowAlignDefault;
    public final int arrowAlignStart;
    public final int arrowAlignCenter;
    public final int arrowAlignEnd;
    
    public int arrowPosition;
    public final int arrowSideTop;
    public final int arrowSideRight;
    public final int arrowSideBottom;

    public ArrowRectangleView(Context context) {
        this(context, null);
    }

    public ArrowRectangleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ArrowRectangleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.arrowWidth = 40;
        this.arrowHeight = 20;
        this.cornerRadius = 18;
        // -1 is 0xFFFFFFFF, opaque white, and -16777216 below is 0xFF000000, opaque black.
        this.fillColor = -1;
        this.shadowRadius = 0;
        this.shadowColor = -16777216;
        this.contentPadding = 0;
        this.arrowAlignDefault = 0;
        this.arrowAlignStart = 1;
        this.arrowAlignCenter = 2;
        this.arrowAlignEnd = 3;
        // 1 equals arrowSideBottom, so without the attribute the arrow is drawn at the bottom; any
        // other value, arrowSideRight included, draws it at the top.
        this.arrowPosition = 1;
        this.arrowSideTop = 0;
        this.arrowSideBottom = 1;
        this.arrowSideRight = 2;
        this.arrowOffset = 1;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.ArrowRectangleView, defStyleAttr, 0);
        // Only attributes set in XML or the style are listed, so an absent one keeps its default
        // from above. The case numbers are positions within R.styleable.ArrowRectangleView.
        for (int index = 0; index < typedArray.getIndexCount(); index++) {
            int attr = typedArray.getIndex(index);
            switch (attr) {
                case 0:
                    this.arrowPosition = typedArray.getDimensionPixelSize(attr, this.arrowPosition);
                    continue;
                case 1:
                    this.arrowHeight = typedArray.getDimensionPixelSize(attr, this.arrowHeight);
                    continue;
                case 2:
                    this.shadowRadius = typedArray.getDimensionPixelSize(attr, this.shadowRadius);
                    continue;
                case 3:
                    this.arrowWidth = typedArray.getDimensionPixelSize(attr, this.arrowWidth);
                    continue;
                case 4:
                    this.fillColor = typedArray.getColor(attr, this.fillColor);
                    continue;
                case 5:
                    this.shadowColor = typedArray.getColor(attr, this.shadowColor);
                    continue;
                case 6:
                    this.contentPadding = typedArray.getDimensionPixelSize(attr, this.contentPadding);
                    continue;
                case 7:
                    this.cornerRadius = typedArray.getDimensionPixelSize(attr, this.cornerRadius);
                    break;
            }
        }
        typedArray.recycle();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so the shape and its blurred shadow are
        // rendered in software.
        setLayerType(1, null);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(this.fillColor);
        paint.setStyle(Paint.Style.FILL);
        // DST_OVER paints each new shape behind pixels already in the layer, so the later shadow
        // lands beneath the fill instead of over it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        paint.setColor(this.fillColor);
        // For a top arrow the body starts at arrowHeight, leaving the strip above it for the
        // arrow; for a bottom arrow the body ends arrowHeight above the bottom padding.
        if (this.arrowPosition != this.arrowSideBottom) {
            RectF bodyRect = new RectF(this.contentPadding, this.arrowHeight, getMeasuredWidth() - this.contentPadding, getMeasuredHeight() - this.contentPadding);
            canvas.drawRoundRect(bodyRect, this.cornerRadius, this.cornerRadius, paint);
        } else {
            RectF bodyRect = new RectF(this.contentPadding, this.contentPadding, getMeasuredWidth() - this.contentPadding, (getMeasuredHeight() - this.arrowHeight) - this.contentPadding);
            canvas.drawRoundRect(bodyRect, this.cornerRadius, this.cornerRadius, paint);
        }
        Path path = new Path();
        // Arrow x: 0 = left margin, 1 = centered, other = right margin minus arrow width
        int arrowLeft = this.shadowRadius;
        if (this.arrowOffset != 0) {
            if (this.arrowOffset == 1) {
                // Example: width 200 and arrowWidth 40 give arrowLeft 80, so the tip at arrowLeft
                // + 20 lands at 100, the centre.
                arrowLeft = (getMeasuredWidth() - this.arrowWidth) / 2;
            } else if (this.arrowOffset == 2) {
                arrowLeft = getMeasuredWidth() - this.shadowRadius - this.arrowWidth;
            } else {
                arrowLeft = getMeasuredWidth() - this.shadowRadius - this.arrowWidth;
            }
        }
        // The top triangle has its base on the body's top edge at y = arrowHeight and its tip at y
        // = 0; the bottom one mirrors this, with its tip on the bottom padding line.
        if (this.arrowPosition != this.arrowSideBottom) {
            path.moveTo(arrowLeft, this.arrowHeight);
            path.lineTo(this.arrowWidth + arrowLeft, this.arrowHeight);
            path.lineTo(arrowLeft + (this.arrowWidth / 2), 0.0f);
        } else {
            path.moveTo(arrowLeft, (getMeasuredHeight() - this.arrowHeight) - this.contentPadding);
            path.lineTo(arrowLeft + (this.arrowWidth / 2), getMeasuredHeight() - this.contentPadding);
            path.lineTo(arrowLeft + this.arrowWidth, (getMeasuredHeight() - this.arrowHeight) - this.contentPadding);
        }
        path.close();
        canvas.drawPath(path, paint);
        if (this.contentPadding > 0) {
            // The blur radius is contentPadding, and OUTER paints only outside the shape's edge;
            // with zero padding no shadow is drawn.
            paint.setMaskFilter(new BlurMaskFilter(this.contentPadding, BlurMaskFilter.Blur.OUTER));
            paint.setColor(this.shadowColor);
            if (this.arrowPosition != this.arrowSideBottom) {
                RectF shadowRect = new RectF(this.contentPadding, this.contentPadding + this.arrowHeight, getMeasuredWidth() - this.contentPadding, getMeasuredHeight() - this.contentPadding);
                canvas.drawRoundRect(shadowRect, this.cornerRadius, this.cornerRadius, paint);
            } else {
                RectF shadowRect = new RectF(this.contentPadding, this.contentPadding, getMeasuredWidth() - this.contentPadding, (getMeasuredHeight() - this.arrowHeight) - this.contentPadding);
                canvas.drawRoundRect(shadowRect, this.cornerRadius, this.cornerRadius, paint);
            }
            canvas.drawPath(path, paint);
        }
        // Children draw last, in the normal way, over the painted shape.
        super.dispatchDraw(canvas);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        // onMeasure reads margins from MarginLayoutParams, so XML-inflated children get this
        // type.
        return new ViewGroup.MarginLayoutParams(getContext(), attributeSet);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        int bottomTrim = this.arrowHeight;
        // For a top arrow with arrowHeight 20 and cornerRadius 18, the first child starts at
        // 29. Horizontally, children are inset by cornerRadius/2 plus contentPadding.
        int firstChildTop = this.arrowHeight + (this.cornerRadius / 2);
        // For a bottom arrow the first child starts just below the top padding, and each child's
        // bottom is raised by bottomTrim (arrowHeight); for a top arrow bottomTrim is 0.
        if (this.arrowPosition == this.arrowSideBottom) {
            firstChildTop = this.contentPadding + (this.cornerRadius / 2);
        } else {
            bottomTrim = 0;
        }
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            // A child's top is its index times its own measured height, plus firstChildTop; with
            // heights of 50 and firstChildTop 29, index 2 starts at 129.
            int childTop = (child.getMeasuredHeight() * index) + firstChildTop;
            child.layout((this.cornerRadius / 2) + this.contentPadding, childTop, ((right - left) - (this.cornerRadius / 2)) - this.contentPadding, (child.getMeasuredHeight() + childTop) - bottomTrim);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        
        // Starting at arrowHeight reserves the arrow strip in addition to the stacked children.
        int totalHeight = arrowHeight;
        int width = 0;
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            // Plain LayoutParams are wrapped in a new MarginLayoutParams, which carries zero
            // margins.
            ViewGroup.MarginLayoutParams params = childView.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) childView.getLayoutParams() : new MarginLayoutParams(childView.getLayoutParams());
            if (childView.getVisibility() != View.GONE) {
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, childView.getMeasuredWidth()+ params.leftMargin+ params.rightMargin);
                totalHeight = totalHeight + childView.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            }
        }
        // Example: one child 100 wide and 50 tall, with no margins or padding, arrowHeight 20 and
        // contentPadding 0, measures 100 x 70. The incoming specs reach only measureChild and do
        // not limit this size.
        setMeasuredDimension(width+getPaddingLeft()+getPaddingRight()+contentPadding,
                totalHeight+getPaddingTop()+getPaddingBottom()+contentPadding);
    }

    /**
     * Does not invalidate, so the new placement shows at the next dispatchDraw.
     */
    public void setArrowOffset(int offset) {
        arrowOffset = offset;
    }
}
