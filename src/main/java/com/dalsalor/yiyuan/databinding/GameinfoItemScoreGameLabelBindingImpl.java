/*
 * Binds a data bean's game score to scoreText: the score is shown as text, and the view is
 * highlighted only when the score is above zero. setDataBean stores the bean, sets bit 0x1 under
 * the object lock and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits, then applies both views when either bit is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GameinfoItemScoreGameLabelBindingImpl extends GameinfoItemScoreGameLabelBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2, qualityLabel, is found by id; slots 0 and 1 are tagged views.
        sViewsWithIds.put(2131364060, 2);
    }

    public GameinfoItemScoreGameLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public GameinfoItemScoreGameLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so qualityLabel (slot 2) is passed
        // before scoreText (slot 1).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even if setDataBean is never called.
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
        // Only id 40 is accepted; a value of another type throws ClassCastException from the cast.
        if (40 == variableId) {
            setDataBean((com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfDataBeanGameScore = null;
        com.dalsalor.yiyuan.bean.details.GameInfoResult.DataBean dataBean = mDataBean;
        // With a null bean the score stays 0f, so the text reads 0.0 and the highlight is off; a
        // score of 4.5 gives the text 4.5 with the highlight on.
        float dataBeanGetGameScore = 0f;
        boolean dataBeanGameScoreInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (dataBean != null) {
                    // read dataBean.getGameScore()
                    dataBeanGetGameScore = dataBean.getGameScore();
                }


                // read dataBean.getGameScore() > 0
                dataBeanGameScoreInt0 = (dataBeanGetGameScore) > (0F);
            // read String.valueOf(dataBean.getGameScore())
            stringValueOfDataBeanGameScore = java.lang.String.valueOf(dataBeanGetGameScore);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, stringValueOfDataBeanGameScore);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setHighlighted(this.scoreText, dataBeanGameScoreInt0);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor, so the first pass
     * sees only 0x2, which mask 0x3 still matches.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
