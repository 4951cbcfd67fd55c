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

/**
 * ViewGroup that paints a rounded body with a triangular arrow on its top or bottom edge, plus an
 * optional blurred shadow. It stacks its children vertically inside the body.
 */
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

    /**
     * Defaults are set before attributes are read. Each attribute overrides only its own field and
     * falls back to the current value.
     */
    public ArrowRectangleView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        int i2;
        this.arrowWidth = 40;
        this.arrowHeight = 20;
        this.cornerRadius = 18;
        int shadowRadius = 0;
        this.fillColor = -1;
        this.shadowRadius = 0;
        this.shadowColor = -16777216;
        this.contentPadding = 0;
        this.arrowAlignDefault = 0;
        this.arrowAlignStart = 1;
        this.arrowAlignCenter = 2;
        this.arrowAlignEnd = 3;
        this.arrowPosition = 1;
        this.arrowSideTop = 0;
        this.arrowSideBottom = 1;
        this.arrowSideRight = 2;
        this.arrowOffset = 1;
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.ArrowRectangleView, i, shadowRadius);
        // getIndex visits only attributes present on the view. The case numbers are indices into
        // R.styleable.ArrowRectangleView, so they follow that declared order.
        for (int index = 0; index < obtainStyledAttributes.getIndexCount(); index++) {
            int index2 = obtainStyledAttributes.getIndex(index);
            switch (index2) {
                case 0:
                    i2 = this.arrowPosition;
                    this.arrowPosition = obtainStyledAttributes.getDimensionPixelSize(index2, i2);
                    continue;
                case 1:
                    i2 = this.arrowHeight;
                    this.arrowHeight = obtainStyledAttributes.getDimensionPixelSize(index2, i2);
                    continue;
                case 2:
                    i2 = this.shadowRadius;
                    this.shadowRadius = obtainStyledAttributes.getDimensionPixelSize(index2, i2);
                    continue;
                case 3:
                    i2 = this.arrowWidth;
                    this.arrowWidth = obtainStyledAttributes.getDimensionPixelSize(index2, i2);
                    continue;
                case 4:
                    i2 = this.fillColor;
                    this.fillColor = obtainStyledAttributes.getColor(index2, i2);
                    continue;
                case 5:
                    i2 = this.shadowColor;
                    this.shadowColor = obtainStyledAttributes.getColor(index2, i2);
                    continue;
                case 6:
                    i2 = this.contentPadding;
                    this.contentPadding = obtainStyledAttributes.getDimensionPixelSize(index2, i2);
                    continue;
                case 7:
                    i2 = this.cornerRadius;
                    this.cornerRadius = obtainStyledAttributes.getDimensionPixelSize(index2, i2);
                    break;
            }
        }
        obtainStyledAttributes.recycle();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Layer type 1 is the software layer. BlurMaskFilter is not applied under hardware
        // acceleration.
        setLayerType(1, null);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(this.fillColor);
        paint.setStyle(Paint.Style.FILL);
        // DST_OVER paints beneath pixels already on the canvas.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        paint.setColor(this.fillColor);
        // Every side value except bottom, including the right value 2, puts the arrow on top and
        // starts the body arrowHeight below the top.
        if (this.arrowPosition != this.arrowSideBottom) {
            RectF rectF = new RectF(this.contentPadding, this.arrowHeight, getMeasuredWidth() - this.contentPadding, getMeasuredHeight() - this.contentPadding);
            int i = this.cornerRadius;
            canvas.drawRoundRect(rectF, i, i, paint);
        } else {
            RectF rectF2 = new RectF(this.contentPadding, this.contentPadding, getMeasuredWidth() - this.contentPadding, (getMeasuredHeight() - this.arrowHeight) - this.contentPadding);
            int i2 = this.cornerRadius;
            canvas.drawRoundRect(rectF2, i2, i2, paint);
        }
        Path path = new Path();
        // Arrow x: 0 = left margin, 1 = centered, other = right margin minus arrow width
        int arrowLeft = this.shadowRadius;
        // arrowOffset defaults to 1 (centered). With a width of 300 and arrowWidth 40, arrowLeft
        // is 130.
        int i3 = this.arrowOffset;
        if (i3 != 0) {
            if (i3 == 1) {
                arrowLeft = (getMeasuredWidth() - this.arrowWidth) / 2;
            } else if (i3 == 2) {
                arrowLeft = getMeasuredWidth() - this.shadowRadius - this.arrowWidth;
            } else {
                arrowLeft = getMeasuredWidth() - this.shadowRadius - this.arrowWidth;
            }
        }
        if (this.arrowPosition != this.arrowSideBottom) {
            // Upward arrow: the base sits on the body's top edge and the apex is at y 0 halfway
            // along. With arrowLeft 130 and width 40, the base spans 130..170 and the apex is at
            // 150.
            path.moveTo(arrowLeft, this.arrowHeight);
            float f = arrowLeft;
            path.lineTo(this.arrowWidth + f, this.arrowHeight);
            path.lineTo(f + (this.arrowWidth / 2), 0.0f);
        } else {
            // Downward arrow: the base is on the body's bottom edge and the apex is contentPadding
            // above the view's bottom.
            path.moveTo(arrowLeft, (getMeasuredHeight() - this.arrowHeight) - this.contentPadding);
            float f2 = arrowLeft;
            path.lineTo(f2 + (this.arrowWidth / 2), getMeasuredHeight() - this.contentPadding);
            path.lineTo(f2 + this.arrowWidth, (getMeasuredHeight() - this.arrowHeight) - this.contentPadding);
        }
        path.close();
        canvas.drawPath(path, paint);
        // The shadow is drawn only when contentPadding > 0. The blur radius equals contentPadding,
        // and OUTER blurs only outside the shape.
        if (this.contentPadding > 0) {
            paint.setMaskFilter(new BlurMaskFilter(this.contentPadding, BlurMaskFilter.Blur.OUTER));
            paint.setColor(this.shadowColor);
            if (this.arrowPosition != this.arrowSideBottom) {
                RectF rectF3 = new RectF(this.contentPadding, this.contentPadding + this.arrowHeight, getMeasuredWidth() - this.contentPadding, getMeasuredHeight() - this.contentPadding);
                int i4 = this.cornerRadius;
                canvas.drawRoundRect(rectF3, i4, i4, paint);
            } else {
                RectF rectF4 = new RectF(this.contentPadding, this.contentPadding, getMeasuredWidth() - this.contentPadding, (getMeasuredHeight() - this.arrowHeight) - this.contentPadding);
                int i5 = this.cornerRadius;
                canvas.drawRoundRect(rectF4, i5, i5, paint);
            }
            canvas.drawPath(path, paint);
        }
        // Children are drawn last so they appear over the body and arrow.
        super.dispatchDraw(canvas);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        // onMeasure reads margins from MarginLayoutParams, so XML-inflated children get this
        // type.
        return new ViewGroup.MarginLayoutParams(getContext(), attributeSet);
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int childCount = getChildCount();
        int i7 = this.arrowHeight;
        // For a top arrow with arrowHeight 20 and cornerRadius 18, the first child starts at
        // 29. Horizontally, children are inset by cornerRadius/2 plus contentPadding.
        int i5 = this.arrowHeight + (this.cornerRadius / 2);
        // For a bottom arrow, children start contentPadding + cornerRadius/2 below the top, and
        // each child's bottom is trimmed by arrowHeight.
        if (this.arrowPosition == this.arrowSideBottom) {
            i5 = this.contentPadding + (this.cornerRadius / 2);
        } else {
            i7 = 0;
        }
        for (int i8 = 0; i8 < childCount; i8++) {
            View childAt = getChildAt(i8);
            // The offset multiplies the index by this child's own height. Children therefore stack
            // without gaps or overlap only when they all share one height.
            int measuredHeight = (childAt.getMeasuredHeight() * i8) + i5;
            childAt.layout((this.cornerRadius / 2) + this.contentPadding, measuredHeight, ((i3 - i) - (this.cornerRadius / 2)) - this.contentPadding, (childAt.getMeasuredHeight() + measuredHeight) - i7);
        }
    }

    @Override
    public void onMeasure(int monitorOffset, int height) {
        // Width is the widest visible child plus its horizontal margins. Height is arrowHeight
        // plus each visible child's height and vertical margins. Padding and contentPadding are
        // added once, so two 100-tall children with arrowHeight 20 and nothing else give 220. GONE
        // children count for nothing.
        int count = getChildCount();
        
        int totalHeight = arrowHeight;
        int width = 0;
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            ViewGroup.MarginLayoutParams params = childView.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) childView.getLayoutParams() : new MarginLayoutParams(childView.getLayoutParams());
            if (childView.getVisibility() != View.GONE) {
                measureChild(childView, monitorOffset, height);
                width = Math.max(width, childView.getMeasuredWidth()+ params.leftMargin+ params.rightMargin);
                totalHeight = totalHeight + childView.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            }
        }
        setMeasuredDimension(width+getPaddingLeft()+getPaddingRight()+contentPadding,
                totalHeight+getPaddingTop()+getPaddingBottom()+contentPadding);
    }

    /**
     * This does not request a redraw; the new value is used on the next draw pass.
     */
    public void setArrowOffset(int offset) {
        arrowOffset = offset;
    }
}
