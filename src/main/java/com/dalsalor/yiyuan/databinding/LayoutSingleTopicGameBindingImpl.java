/*
 * Fills a game card from a DataBean: tags, icon, score, tag text, play count, optional info row
 * and marquee title. setDataBean stores the bean, sets dirty bit 0x1, notifies id 43 and requests
 * a rebind. executeBindings takes and clears the dirty bits under the lock, reads every bean
 * property it needs in one step, then writes all views. Bit 0x2, set only by invalidateAll, runs
 * the same content pass and also applies fake bold to titleTextView. A null bean leaves the
 * strings and list null and every visibility flag false.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.R;

public class LayoutSingleTopicGameBindingImpl extends LayoutSingleTopicGameBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 11 to 14 are found by resource id; the other slots are found through binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full invalidation. All access is guarded
     * by synchronized(this). The constructor's invalidateAll overwrites the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final View firstDividerView;
    @NonNull
    public final TextView scoreTextView;
    @NonNull
    public final View secondDividerView;
    @NonNull
    public final TextView playNumTextView;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoLayout, 11);
        sViewsWithIds.put(R.id.marqueeTitle, 12);
        sViewsWithIds.put(R.id.downloadBtn, 13);
        sViewsWithIds.put(R.id.lightView, 14);
    }

    public LayoutSingleTopicGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indices 0 to 14, cover the root plus every view mapped by tag or by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public LayoutSingleTopicGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 13, 11, 12, 1, 14 and 2 fill the base-class fields in constructor order. The
        // view with id infoLayout therefore becomes linearLayout, while this class's own
        // infoLayout field is slot 3.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[10]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (com.dalsalor.yiyuan.custom.LightGameView) bindings[14]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[2]
            );
        // Only views found by binding tag have their tag cleared; slots 11 to 14 were found by id
        // and keep their tags.
        this.orderLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[3];
        this.infoLayout.setTag(null);
        this.iconImageView = (android.widget.ImageView) bindings[4];
        this.iconImageView.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[5];
        this.titleTextView.setTag(null);
        this.firstDividerView = (android.view.View) bindings[6];
        this.firstDividerView.setTag(null);
        this.scoreTextView = (android.widget.TextView) bindings[7];
        this.scoreTextView.setTag(null);
        this.secondDividerView = (android.view.View) bindings[8];
        this.secondDividerView.setTag(null);
        this.playNumTextView = (android.widget.TextView) bindings[9];
        this.playNumTextView.setTag(null);
        this.roundImageView.setTag(null);
        this.marqueeTextView.setTag(null);
        // Registers this binding on the root view, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending 0x1. The content block still runs because it
                // tests the mask 0x3, and the fake-bold step also runs because it tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 43 is the same id that setDataBean notifies. Any other id returns false, and a value
        // of the wrong type fails at the cast.
        if (43 == variableId) {
            setDataBean((com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean DataBean) {
        // Storing the bean before setting the bit ensures that the scheduled bind reads this bean.
        this.mDataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock lets bits set during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean.DataBean dataBean = mDataBean;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> dataBeanGameTagList = null;
        java.lang.String dataBeanGameIcon = null;
        java.lang.String dataBeanScoreTransString = null;
        boolean dataBeanSecondZeroVisibility = false;
        boolean dataBeanCanShowGameInfoDescRoot = false;
        java.lang.String dataBeanGameTagString = null;
        boolean dataBeanScoreGreaterThanZero = false;
        boolean dataBeanFirstZeroVisibility = false;
        java.lang.String dataBeanPlayNum = null;
        boolean dataBeanGameTagStringCheckGameTags = false;
        java.lang.String dataBeanGameNamePrefix = null;

        // Every bean read is grouped under one null check. When the bean is null, checkGameTags is
        // still called, with a null string.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dataBean != null) {
                    // read dataBean.gameTagList
                    dataBeanGameTagList = dataBean.getGameTagList();
                    // read dataBean.gameIcon
                    dataBeanGameIcon = dataBean.getGameIcon();
                    // read dataBean.scoreTransString()
                    dataBeanScoreTransString = dataBean.scoreTransString();
                    // read dataBean.secondZeroVisibility()
                    dataBeanSecondZeroVisibility = dataBean.secondZeroVisibility();
                    // read dataBean.playNum
                    dataBeanPlayNum = dataBean.getPlayNum();
                    // read dataBean.canShowGameInfoDescRoot()
                    dataBeanCanShowGameInfoDescRoot = dataBean.canShowGameInfoDescRoot();
                    // read dataBean.firstZeroVisibility()
                    dataBeanFirstZeroVisibility = dataBean.firstZeroVisibility();
                    // read dataBean.scoreGreaterThanZero()
                    dataBeanScoreGreaterThanZero = dataBean.scoreGreaterThanZero();
                    // read dataBean.gameTagString()
                    dataBeanGameTagString = dataBean.gameTagString();
                    // read dataBean.gameNamePrefix
                    dataBeanGameNamePrefix = dataBean.getGameNamePrefix();
                }


                // read StringUtils2.checkGameTags(dataBean.gameTagString())
                dataBeanGameTagStringCheckGameTags = com.dalsalor.yiyuan.utils.StringUtils2.checkGameTags(dataBeanGameTagString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The tag list, possibly null, is handed to the tag adapter together with the fixed
            // arguments 2 and false.
            com.dalsalor.yiyuan.binding.TagBindingAdapter.bindAllInfoTags(this.orderLayout, dataBeanGameTagList, 2, false);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.infoLayout, dataBeanCanShowGameInfoDescRoot);
            // The icon and titleTextView share the scoreGreaterThanZero flag, and titleTextView
            // shows the score text from scoreTransString.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.iconImageView, dataBeanScoreGreaterThanZero);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.titleTextView, dataBeanScoreGreaterThanZero);
            TextViewBindingAdapter.setText(this.titleTextView, dataBeanScoreTransString);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.firstDividerView, dataBeanFirstZeroVisibility);
            // scoreTextView shows the game tag string, and its visibility comes from checkGameTags
            // on that same string.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.scoreTextView, dataBeanGameTagStringCheckGameTags);
            TextViewBindingAdapter.setText(this.scoreTextView, dataBeanGameTagString);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.secondDividerView, dataBeanSecondZeroVisibility);
            // The raw play-count string goes to setPlayNum rather than straight into the text.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setPlayNum(this.playNumTextView, dataBeanPlayNum);
            // The icon URL is bound to the round image with a null third argument.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.roundImageView, dataBeanGameIcon, null);
            TextViewBindingAdapter.setText(this.marqueeTextView, dataBeanGameNamePrefix);
        }
        // Runs only on a full invalidation. After construction dirty is 0x2, so both blocks run. A
        // later setDataBean leaves 0x1, and 0x1 & 0x2 is zero, so bold is not applied again.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.fakeBold(this.titleTextView, Boolean.TRUE);
        }
    }
}
