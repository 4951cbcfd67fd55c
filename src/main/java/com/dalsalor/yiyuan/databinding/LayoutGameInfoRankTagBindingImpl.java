/*
 * Pushes the name of a GameInfoTagBean into the tagName text view. Setting the bean through
 * setTagBean or setVariable raises a dirty bit and requests a rebind. executeBindings then reads
 * and clears the bits under the lock and updates the text only when the bean bit or the invalidate
 * bit is set. The bean is read directly and never observed, so changes inside it appear only after
 * setTagBean is called again.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.game.GameInfoTagBean;

public class LayoutGameInfoRankTagBindingImpl extends LayoutGameInfoRankTagBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_image, 2);
        sViewsWithIds.put(R.id.text_name, 3);
        sViewsWithIds.put(R.id.badge_image, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public LayoutGameInfoRankTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root at 0, the view passed as tagName at 1, and the three id'd views
        // at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutGameInfoRankTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // tagName is the only child whose marker tag is cleared, because it is the only view an
        // expression writes to.
        this.tagName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 stands for the tag bean.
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
        // Only variable id 23 is accepted, the same id that setTagBean announces through
        // notifyPropertyChanged; any other id stores nothing and returns false.
        if (23 == variableId) {
            setTagBean((GameInfoTagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagBean(@Nullable GameInfoTagBean TagBean) {
        this.mTagBean = TagBean;
        synchronized(this) {
            // OR-ing keeps any bit already pending, so a rebind that has not run yet still covers
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            // Taking and clearing the flags under the lock lets a setter called during this pass
            // raise a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagBeanName = null;
        com.dalsalor.yiyuan.bean.game.GameInfoTagBean tagBean = mTagBean;

        // 0x3 covers the bean bit and the invalidate bit: after setTagBean alone, 0x1 & 0x3 = 0x1,
        // so the text is rewritten, and a null bean leaves tagBeanName null, which is passed to
        // setText as is.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tagBean != null) {
                    // read tagBean.name
                    tagBeanName = tagBean.getName();
                }


                TextViewBindingAdapter.setText(this.tagName, tagBeanName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagBean
        flag 1 (0x2L): null
    flag mapping end*/
}
