/*
 * Sizes and fills one user-title item in a RecyclerView from a UserTitleBean and a
 * ChildMeasureBean, and wires its click. bind runs bindChildMeasure first, which works out one
 * left margin shared by the badge image and both LinearLayout rows. It then sets the userTitle
 * binding variable and applies custom colors for type 4 titles. Root clicks go through the
 * companion dispatchClick, which wraps position, type and identityDesc into a TitleReportBean.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.click.TitleClickListener
import app.click.ToastUtil
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.bean.ggsm.TitleReportBean
import com.dalsalor.yiyuan.bean.userTitle.ChildMeasureBean
import com.dalsalor.yiyuan.bean.userinfo.UserTitleBean
import com.dalsalor.yiyuan.databinding.LayoutItemUserTitleBinding
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.ColorUtils
import com.dalsalor.yiyuan.utils.DensityUtils

class UserTitleHolder(val mBinding: LayoutItemUserTitleBinding) : RecyclerView.ViewHolder(mBinding.root) {
    fun bind(parentHeight: Int, childHeight:Int,clickType:Int, position: Int,
             data: UserTitleBean, childMeasure: ChildMeasureBean, listener: TitleClickListener?,
             toast: ToastUtil?) {
        // Layout sizing runs before the data binding. The toast is attached only for type 1
        // titles. A null listener skips the setOnClickListener call entirely.
        bindChildMeasure(childMeasure, data.type)
        mBinding.userTitle = data
        applyTitleColors(data)
        if (toast != null && data.type == 1) {
            toast.attachTo(mBinding.root)
        }
        if (listener != null) {
            mBinding.root.setOnClickListener {
                dispatchClick(clickType, data, listener, position)
            }
        }
    }

    fun bindChildMeasure(measureBean: ChildMeasureBean, titleType: Int) {
        val rootLayout = mBinding.userTitleRoot
        BaseExpandFun.setHeight(rootLayout,measureBean.parentViewHeight.toInt() )
        // Only type 2 changes the margin. A zero margin becomes DensityUtils.dpToPx(1), and any
        // other margin gets dpToPx(2) added. For example, 10f plus a dpToPx(2) of 4 gives 14f.
        val childMarginLeft = when (titleType) {
            2 -> {
                if (measureBean.childMarginLeft == 0.0f) {
                    DensityUtils.dpToPx(1).toFloat()
                } else {
                    measureBean.childMarginLeft+DensityUtils.dpToPx(2)
                }
            }
            else -> measureBean.childMarginLeft
        }

        // The cast needs the badge's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException. Type 1 takes medalChildHeight and every other type takes
        // childHeight. All float sizes are truncated by toInt, so 12.9f becomes 12.
        mBinding.badgeImage.layoutParams = (mBinding.badgeImage.layoutParams as RelativeLayout.LayoutParams).apply {
            if (titleType==1){
                height = measureBean.medalChildHeight.toInt()
            }else{
                height = measureBean.childHeight.toInt()}
            marginStart = childMarginLeft.toInt()
            marginEnd = measureBean.childMarginRight.toInt()
        }
        // Only horizontal padding comes from the bean; top and bottom padding are always zero.
        mBinding.badgeImage.setPadding(
            measureBean.childPaddingLeft.toInt(), 0,
            measureBean.childPaddingRight.toInt(), 0
        )

        // Both rows get the same margin as the badge, but always use childHeight, even for type 1.
        applyChildLayout(measureBean, childMarginLeft, mBinding.llTvTitleRoot)
        applyChildLayout(measureBean, childMarginLeft, mBinding.llTransformBackcolor)

    }

    /**
     * Repeats the badge's RelativeLayout params and padding on a row, with the precomputed left
     * margin passed in as marginLeft.
     */
    fun applyChildLayout(measureBean: ChildMeasureBean, marginLeft: Float, layout: LinearLayout) {
        layout.layoutParams = (layout.layoutParams as RelativeLayout.LayoutParams).apply {
            height = measureBean.childHeight.toInt()
            marginStart = marginLeft.toInt()
            marginEnd = measureBean.childMarginRight.toInt()
        }
        layout.setPadding(
            measureBean.childPaddingLeft.toInt(), 0,
            measureBean.childPaddingRight.toInt(), 0
        )
    }

    fun applyTitleColors(data: UserTitleBean) {
        // Colors apply only when the type is 4 and neither color is empty according to
        // ActivityHolder.isColorEmpty. In any other case the text colors are left untouched.
        if (data.type != 4) return
        if (ActivityHolder.isColorEmpty(data.frontColor) || ActivityHolder.isColorEmpty(data.backColor)) {
            return
        }
        mBinding.nameText.setTextColor(ColorUtils.parseColor(data.frontColor))
        // Only the back color goes through parseColorOrDefault with a fallback string. The front
        // color is parsed with no fallback.
        mBinding.nameText.setBackgroundColor(
            ColorUtils.parseColorOrDefault(data.backColor, "4B0B0D")
        )
    }

    companion object {
        // clickType 0 dispatches by title type, clickType 1 reports the click
        fun dispatchClick(clickType:Int,data: UserTitleBean, listener: TitleClickListener, position: Int) {
            // A clickType other than 0 or 1 does nothing, and within clickType 0 a title type
            // outside 0 to 4 does nothing.
            if (clickType==0){
                when (data.type) {
                    0 -> listener.onType0Click(
                        data.jumpUrl, TitleReportBean(
                            position, data.type, data.identityDesc
                        )
                    )

                    1 -> listener.onType1Click(
                        data.jumpUrl, TitleReportBean(
                            position, data.type, data.identityDesc
                        )
                    )

                    2 -> listener.onType2Click(
                        data.jumpUrl, TitleReportBean(
                            position, data.type, data.identityDesc
                        )
                    )

                    // Type 3 is the only case that passes no jumpUrl.
                    3 -> listener.onType3Click(
                        TitleReportBean(position, data.type, data.identityDesc)
                    )

                    4 -> listener.onType4Click(
                        data.jumpUrl, TitleReportBean(
                            position, data.type, data.identityDesc
                        )
                    )
                }
            }else if (clickType==1){
                listener.onReport(
                    TitleReportBean(position, data.type, data.identityDesc)
                )
            }

        }
    }
}
