/*
 * Concrete binding for the swipe card shell. It fills view slots, keeps a two-bit dirty mask, and
 * on executeBindings writes the RecommendResultBean's title into the title text and sets the shell
 * image's visibility by whether the bean's picture string is empty. setRecommend and invalidateAll
 * set mask bits under the lock and request a rebind. executeBindings takes and clears the mask
 * atomically before reading the bean, and only the title and picture are read from it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;

public class NewCardSwipeShellBindingImpl extends NewCardSwipeShellBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 hold the shell layout and the swipe view, which carry no expressions. The
        // constructor casts them to LinearLayout and NewSwipeRecycleView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shell_layout, 3);
        sViewsWithIds.put(R.id.swipe_view, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView titleText;

    public NewCardSwipeShellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 2 hold the views with expressions, 3 and 4 come from sViewsWithIds, and 5
        // is newCardGameIv, found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Clears the tags of the root, the title and the shell image after mapping, stores this
     * binding on the root with setRootTag, then queues the first full bind.
     */
    public NewCardSwipeShellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.dalsalor.yiyuan.custom.swipeview.NewSwipeRecycleView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.shellImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (217 == variableId) {
            setRecommend((RecommendResultBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecommend(@Nullable RecommendResultBean Recommend) {
        this.mRecommend = Recommend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendTitle = null;
        com.dalsalor.yiyuan.bean.details.RecommendResultBean recommend = mRecommend;
        java.lang.String recommendPic = null;
        boolean shellImageVisibleStringIsEmptyRecommendPic = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (recommend != null) {
                    // read recommend.title
                    recommendTitle = recommend.getTitle();
                    // read recommend.pic
                    recommendPic = recommend.getPic();
                }
                // stringIsEmpty is called on the bean itself with the picture just read. The
                // result is negated below, so a true flag means the picture is not empty.
                if (recommend != null) {
                    // read recommend.stringIsEmpty(recommend.pic)
                    shellImageVisibleStringIsEmptyRecommendPic = recommend.stringIsEmpty(recommendPic);
                }


                // read !recommend.stringIsEmpty(recommend.pic)
                shellImageVisibleStringIsEmptyRecommendPic = !shellImageVisibleStringIsEmptyRecommendPic;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, recommendTitle);
            // With a null bean the flag is never set, so the negation makes it true and the shell
            // image is still passed true. With a bean whose pic counts as empty by stringIsEmpty,
            // it is passed false.
            ViewBindingAdapter2.setVisible(this.shellImage, shellImageVisibleStringIsEmptyRecommendPic);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommend
        flag 1 (0x2L): null
    flag mapping end*/
}
