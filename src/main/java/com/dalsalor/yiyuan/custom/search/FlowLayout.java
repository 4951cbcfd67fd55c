/*
 * Arranges child tag views in left-to-right rows that wrap at the available width, and can cap how
 * much is shown, with an optional expand/collapse view kept as the last child. setItems rebuilds
 * the children from HotKeyBean data and appends that view when a layout id is given. onMeasure
 * measures every child, sets limitIndex (the first child to hide) and a clipped height when limit
 * is on and the content overflows. onLayout then reads limitIndex and the measured sizes, hides or
 * restores children, groups the visible ones into rows and places each row by gravity, so it
 * depends on onMeasure having run first. The "limitTag" tag marks children that were visible, so
 * later passes can show them again.
 */
package com.dalsalor.yiyuan.custom.search;

import listener.TagClickListener;
import listener.FlowLimitListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.TextUtilsCompat;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.search.HotKeyBean;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FlowLayout extends ViewGroup {

    //保存所有的View
    public List<List<View>> lines = new ArrayList<>();

    //每一行的高度
    public List<Integer> lineHeights = new ArrayList<>();

    /**
     * Outer width, margins included, of each row in lines at the same index; centre and right
     * gravity use it to offset where the row starts.
     */
    public List<Integer> lineWidths = new ArrayList<>();

    //gravity: -1 左对齐（默认），0 居中对齐，1 右对齐
    public int gravity = -1;

    //一行View
    public List<View> currentLine = new ArrayList<>();

    //是否限制最大行数
    public boolean limit = false;

    //默认最大行数为2行
    public int maxLines = 2;

    //限制行数时开始隐藏的子View下标，-1表示未超出
    public int limitIndex = -1;

    //是否有收起按钮
    public boolean hasMoreView = false;

    //收展开图标回调
    public FlowLimitListener flowListener = null;

    //收展开图标view
    public View moreView = null;

    /**
     * Reads the styleable entries by position: index 0 is limit, 1 is maxLines, 2 is gravity, and
     * each keeps its field default when the attribute is absent.
     */
    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTagFlowLayout);
        limit = typedArray.getBoolean(0, limit);
        gravity = typedArray.getInt(2, -1);
        maxLines = typedArray.getInt(1, maxLines);

        // In a right-to-left locale the left and right values swap (-1 becomes 1, 1 becomes -1),
        // while centre (0) is left unchanged.
        int layoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
        //对布局方式进行判断，然后调整居左居右
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            if (gravity == -1) {
                gravity = 1;
            } else if (gravity == 1) {
                gravity = -1;
            }
        }
        // Recycled only after all three values have been read.
        typedArray.recycle();
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    /**
     * The listener is called at the start of every onMeasure with moreView and the current limit,
     * and only when a more view exists.
     */
    public void setFlowListener(FlowLimitListener flowListener) {
        this.flowListener = flowListener;
    }

    /**
     * Rebuilds all children in data order, so the index passed to onTagClick matches the list
     * position. maxLinesValue is applied as the right and bottom margin of every child. A layoutId
     * of 0 means no more view; otherwise it is added last, and measure and layout treat the child
     * at index count-1 as that view.
     */
    public void setItems(int layoutId, int maxLinesValue, List<HotKeyBean> mData, TagClickListener tagClickListener) {
        removeAllViews();
        for (int i = 0; i < mData.size(); i++) {
            HotKeyBean bean = mData.get(i);
            View flowView = LayoutInflater.from(getContext()).inflate(R.layout.customtag_flow_item, this, false);
            TextView name = flowView.findViewById(R.id.flow_item_name);
            name.setText(bean.getName());
            ImageView img = flowView.findViewById(R.id.flow_item_image);
            // The image is GONE when no URL is given, so it takes no space in the item.
            if (StringUtils2.isNotEmpty(bean.getImg())) {
                img.setVisibility(VISIBLE);
                Glide.with(getContext()).load(bean.getImg()).into(img);
            }else {
                img.setVisibility(GONE);
            }
            // The cast holds because inflating with this as parent uses generateLayoutParams,
            // which returns MarginLayoutParams.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) flowView.getLayoutParams();
            layoutParams.setMargins(0, 0, maxLinesValue, maxLinesValue);
            addView(flowView);

            // A copy of the loop index is needed for the lambda to capture it.
            int finalI = i;
            flowView.setOnClickListener(v -> dispatchItemClick(tagClickListener, finalI, bean, v));
        }
        //如果布局id不为0，说明有收展开图标
        if (layoutId != 0) {
            hasMoreView = true;
            //收展开图标布局处理
            moreView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) moreView.getLayoutParams();
            layoutParams.setMargins(0, 0, maxLinesValue, maxLinesValue);
            // Must follow all item views so that it stays the last child.
            addView(moreView);
            moreView.setOnClickListener(v -> dispatchMoreClick(tagClickListener, v));
        } else {
            hasMoreView = false;
        }
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Margin-capable defaults keep the MarginLayoutParams casts in measure and layout valid
        // for children added without params.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    public boolean getLimit() {
        return limit;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();
        // Row capacity is this width minus left and right padding.
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;


        int cCount = getChildCount();
        //记录每一个子View的宽和高
        for (int i = 0; i < cCount; i++) {
            // Each child takes one of three paths. If limit is on and nothing overflowed, a
            // trailing more view is hidden. If limit is on and the index is at or past limitIndex,
            // the child is hidden, except the more view, and also the child at limitIndex when
            // there is no more view. Otherwise tagged children are restored and wrapped normally.
            View child = getChildAt(i);
            //标记可见的子View，便于之后恢复显示
            if (child.getVisibility() == VISIBLE) {
                // The tag is set before any hiding, so children this pass turns GONE can be shown
                // again later.
                child.setTag("limitTag");
            }
            //限制行数但内容未超出时，隐藏收展开按钮
            if (limit && limitIndex == -1 && i == cCount - 1 && hasMoreView) {
                //不管之前置为什么状态，整体直接隐藏
                child.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(child, GONE);
            } else if (limit && limitIndex != -1 && i >= limitIndex) {
                child.setVisibility(GONE);
                VdsAgent.onSetViewVisibility(child, GONE);
                if (i == cCount - 1 && hasMoreView) {
                    //特殊处理最后一个收展开按钮，要重新布局
                    child.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(child, VISIBLE);
                    //重新布局
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                    // The kept view is appended without a width check. When lines holds fewer than
                    // maxLines rows, the current row is pushed and the view starts a new one;
                    // otherwise it joins the current row.
                    int cWidth = child.getMeasuredWidth();
                    int cHeight = child.getMeasuredHeight();
                    lineWidth += cWidth + lp.leftMargin + lp.rightMargin;
                    lineHeight = Math.max(lineHeight, cHeight + lp.topMargin + lp.bottomMargin);
                    //如果已经达到最大行数，那么停止换行
                    if (maxLines != lines.size()) {
                        lineHeights.add(lineHeight);
                        lines.add(currentLine);
                        lineWidths.add(lineWidth);
                        lineHeight = cHeight + lp.topMargin
                                + lp.bottomMargin;
                        lineWidth = 0;
                        currentLine = new ArrayList<>();
                    }
                    currentLine.add(child);
                } else if (!hasMoreView && i == limitIndex) {
                    //如果没有收展开按钮，直接把最后一行最后一个显示出来
                    child.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(child, VISIBLE);
                    //重新布局
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                    int cWidth = child.getMeasuredWidth();
                    int cHeight = child.getMeasuredHeight();
                    lineWidth += cWidth + lp.leftMargin + lp.rightMargin;
                    lineHeight = Math.max(lineHeight, cHeight + lp.topMargin + lp.bottomMargin);
                    //如果已经达到最大行数，那么停止换行
                    if (maxLines != lines.size()) {
                        lineHeights.add(lineHeight);
                        lines.add(currentLine);
                        lineWidths.add(lineWidth);
                        lineHeight = cHeight + lp.topMargin
                                + lp.bottomMargin;
                        lineWidth = 0;
                        currentLine = new ArrayList<>();
                    }
                    currentLine.add(child);
                }
            } else {
                //如果没有限制行，或者其他情况，回显
                if ("limitTag".equals(child.getTag())) {
                    child.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(child, VISIBLE);
                }
                if (child.getVisibility() != GONE) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                    int cWidth = child.getMeasuredWidth();
                    int cHeight = child.getMeasuredHeight();

                    // Example: width 300 with padding 10 on each side leaves 280; a row already at
                    // 200 plus a child of 70 with margins 8 and 8 gives 286 > 280, so the row
                    // wraps.
                    if (cWidth + lineWidth + lp.leftMargin + lp.rightMargin > width -
                            getPaddingLeft() - getPaddingRight()) {
                        //换行
                        lineHeights.add(lineHeight);
                        lines.add(currentLine);
                        lineWidths.add(lineWidth);

                        //重置
                        lineHeight = cHeight + lp.topMargin
                                + lp.bottomMargin;
                        lineWidth = 0;
                        currentLine = new ArrayList<>();
                    }
                    lineWidth += cWidth + lp.leftMargin + lp.rightMargin;
                    lineHeight = Math.max(lineHeight, cHeight + lp.topMargin + lp.bottomMargin);
                    currentLine.add(child);
                }
            }
        }
        //处理最后一行
        lineHeights.add(lineHeight);
        // The last row is always pushed, so with no children lines holds one empty row of width
        // and height 0.
        lineWidths.add(lineWidth);
        lines.add(currentLine);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineNum = lines.size();
        for (int i = 0; i < lineNum; i++) {
            currentLine = lines.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);
            if (gravity == 0) {
                // Centering example: width 300, padding 10 on each side, row width 120 gives
                // left = 10 + 80 = 90.
                left = getPaddingLeft() + (width - getPaddingLeft() - getPaddingRight() - lineWidth) / 2;
            } else if (gravity == 1) {
                // Example: width 300, right padding 10, row 120 gives left = 170. The row is
                // reversed so the first child ends up rightmost; this is harmless because lines is
                // rebuilt on each pass.
                left = width - lineWidth - getPaddingRight();
                Collections.reverse(currentLine);
            } else if (gravity == -1) {
                left = getPaddingLeft();
            }
            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);
                // Children that are GONE take no space in the row.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // The child box sits inside its margins, while left advances by the full outer
                // width.
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                int cr = cl + child.getMeasuredWidth();
                int cb = ct + child.getMeasuredHeight();
                child.layout(cl, ct, cr, cb);
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Rows stack by their outer heights, margins included.
            top += lineHeight;
        }
    }

    /**
     * Reports the click to VdsAgent, then calls onLimitClick; limit itself only changes through
     * setLimit.
     */
    public static void dispatchMoreClick(TagClickListener tagClickListener, View view) {
        VdsAgent.lambdaOnClick(view);
        tagClickListener.onLimitClick();
    }

    /**
     * finalI is the item's position in the data list given to setItems.
     */
    public static void dispatchItemClick(TagClickListener tagClickListener, int finalI, HotKeyBean bean, View v) {
        VdsAgent.lambdaOnClick(v);
        tagClickListener.onTagClick(finalI, bean);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs before any measuring, so the listener can act on moreView before it is measured in
        // this pass.
        if (hasMoreView && flowListener != null) {
            flowListener.onLimitChanged(moreView, limit);
        }
        // Reset on every pass; it stays -1 unless an overflow is found below.
        limitIndex = -1;
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int childCount = getChildCount();

        //如果使用wrap_content表示
        int width = 0;
        int height = 0;

        //限制行数时的高度
        int limitHeight = 0;

        int lineWidth = 0;
        int lineHeight = 0;
        int lineNum = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Restores children hidden by the previous layout, so all of them are measured again
            // and limitIndex can be recomputed after limit changes.
            if ("limitTag".equals(child.getTag())) {
                child.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(child, View.VISIBLE);
            }
            if (child.getVisibility() == GONE) {
                // A GONE last child still closes the final row.
                if (i == childCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth + childWidth > widthSize - getPaddingLeft()
                    - getPaddingRight()) {
                // 换行
                if (limit && lineNum == maxLines) {
                    // Reached on a wrap when limit is on and lineNum equals maxLines. Unless the
                    // wrapping child is itself the last one, this records where hiding starts and
                    // the clipped height.
                    if (i != childCount - 1) {
                        View endView = getChildAt(childCount - 1);
                        int with = endView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                        // The width check uses the last child's width with the current child's
                        // margins. Example: capacity 280, lineWidth 250, end width 40 gives 290 >
                        // 280, so limitIndex = i - 1 and one more item is hidden.
                        if (lineWidth + with > widthSize - getPaddingLeft() - getPaddingRight()) {
                            //放不下最后一个子View时，少显示一个
                            limitIndex = i - 1;
                        } else {
                            limitIndex = i;
                        }
                        // The clipped height covers the rows already completed plus the current
                        // row, without padding.
                        limitHeight = height + lineHeight;
                    }
                }
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
                lineNum++;
            } else {
                // 不换行
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // 最后一个控件
            if (i == childCount - 1) {
                // The last child closes the final row.
                width = Math.max(lineWidth, width);
                height += lineHeight;
                lineNum++;
            }
        }
        // On overflow, the width is widthSize whatever its mode, and the height is limitHeight
        // with no padding added.
        if (limit && limitIndex != -1 && limitHeight > 0) {
            setMeasuredDimension(widthSize, limitHeight);
            return;
        }
        // EXACTLY takes the given size; any other mode uses content width plus padding, without
        // clamping to widthSize.
        if (widthModel == MeasureSpec.EXACTLY) {//精确值
            width = widthSize;
        } else {//wrap_content
            width += getPaddingLeft() + getPaddingRight();
        }
        if (heightModel == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height += getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    public void setLimit(boolean limit) {
        // requestLayout runs onMeasure and then onLayout, which recompute limitIndex and which
        // children are visible.
        this.limit = limit;
        requestLayout();
    }
}
