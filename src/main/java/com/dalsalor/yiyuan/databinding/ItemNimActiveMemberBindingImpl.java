/*
 * Fills an item's avatar, status view and name from a NimOnlineUserBean. setBean stores the bean,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, reads the bean once and pushes image, background, visibility
 * and text into the views. Both bits fall in one mask, so any change rewrites all four views.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;

public class ItemNimActiveMemberBindingImpl extends ItemNimActiveMemberBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so the four slots come only from tagged views: the root at
        // 0, then indexes 1 to 3 as cast below.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final android.widget.TextView nameText;

    public ItemNimActiveMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemNimActiveMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            );
        // Each bound view's tag is cleared once the view is stored, and setRootTag then records
        // this binding on the root view.
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (android.view.View) bindings[2];
        this.statusView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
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
        // 23 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the value was not taken.
        if (23 == variableId) {
            setBean((com.dalsalor.yiyuan.bean.chart.NimOnlineUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dalsalor.yiyuan.bean.chart.NimOnlineUserBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 23 are notified first, and the view update is then scheduled
        // rather than run immediately.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setBean that races with this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NimOnlineUserBean bean = mBean;
        boolean statusVisible = false;
        // The bean bit 0x1 and the invalidate bit 0x2 both fall in mask 0x3, so either one
        // triggers a full refresh.
        long beanDirtyFlags = dirtyFlags & 0x3L;
        String headImg;
        String serverName;
        Drawable statusBackground;
        if (beanDirtyFlags != 0) {
            int status;
            // A null bean takes the else branch: no image URL, no name, and status 0.
            if (bean != null) {
                headImg = bean.getHeadImg();
                status = bean.getStatus();
                serverName = bean.showServerName();
            } else {
                serverName = null;
                headImg = null;
                status = 0;
            }
            // Status 2 picks the first drawable id and any other value picks the second. For
            // example, status 1 gives the second drawable with statusVisible true, and status 0
            // gives the second drawable with statusVisible false.
            boolean isStatusTwo = status == 2;
            if (beanDirtyFlags != 0) {
                dirtyFlags |= isStatusTwo ? 0x8L : 0x4L;
            }
            // The drawable is resolved through statusView's context, so it follows that view's
            // theme.
            statusBackground = AppCompatResources.getDrawable(this.statusView.getContext(), isStatusTwo ? 2131232637 : 2131232639);
            statusVisible = status != 0;
        } else {
            serverName = null;
            headImg = null;
            statusBackground = null;
        }
        // When neither bit was set, this block is skipped and the views keep their previous
        // content.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.bindImagePlaceholder(this.avatar, headImg, null);
            ViewBindingAdapter.setBackground(this.statusView, statusBackground);
            ViewBindingAdapter2.setStatusVisible(this.statusView, statusVisible);
            TextViewBindingAdapter.setText(this.nameText, serverName);
        }
    }
    /**
     * The flags start with every bit set, and the constructor's invalidateAll narrows them to 0x2
     * before the first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
