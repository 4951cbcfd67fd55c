/*
 * Data-binding adapters that let layouts set a TextView's fake-bold paint flag, force a bold
 * typeface, or set top and left margins given in dp.
 */
package app.binding;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.dalsalor.yiyuan.utils.DensityUtils;

/**
 * 自定义view加载属性
 */
public class BindingAdapters {

    /**
     * Plain helper without a binding annotation; fakeBold delegates to it, and it does nothing
     * when the view or its paint is missing.
     */
    public static void setFakeBold(TextView tv,Boolean isBold){
        if (tv==null || tv.getPaint() == null) {
            return;
        }

        tv.getPaint().setFakeBoldText(isBold);
    }
    /**
     * textView的加粗和加粗类型显示
     */
    @BindingAdapter(value = {"bold_and_faked"})
    public static void boldAndFaked(TextView tv, Boolean isBold) {
        if (tv != null && tv.getPaint() != null) {
            tv.getPaint().setFakeBoldText(isBold);
        }
        // Runs whatever isBold is, so the typeface becomes the default bold one even when isBold
        // is false.
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @BindingAdapter(value = {"fake_bold"})
    public static void fakeBold(TextView tv,Boolean isBold) {
        setFakeBold(tv,isBold);
    }

    /**
     * 设置TextView的 topMargin 和 leftMargin
     * @param tv textView本身
     * @param topMarginDp topMargin 单位是dp
     * @param leftMarginDp leftMargin 单位是dp
     */
    @BindingAdapter({"top_margin", "start_margin"})
    public static void setMargins(TextView tv, int topMarginDp, int leftMarginDp) {
        if(tv == null){
            return;
        }
        ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
        if(layoutParams == null){
            return;
        }
        // Only margin-capable layout params are changed; for any other kind the call ends without
        // effect, and the dp values go through DensityUtils.dp with the view's context before
        // being stored.
        if(layoutParams instanceof ViewGroup.MarginLayoutParams){
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.topMargin = DensityUtils.dp(topMarginDp, tv.getContext());
            marginLayoutParams.leftMargin = DensityUtils.dp(leftMarginDp, tv.getContext());
        }
    }

}
