/*
 * Binds one selectable game entry in a category list to its views. Four variables (bean, selected,
 * flag value and listener) each set their own bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under a lock, then updates only the views
 * whose inputs changed. The bean drives the texts, images and visibility. The boolean flag
 * switches a whole set of colors and drawables, and selected restyles only the subtitle. The
 * listener is bound to no view; it is read only when the content layout is clicked, and the click
 * reports the bean's game id.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.BindingAdapters;
import app.binding.click.IndexedClickListener;
import app.bindings.IndexListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNewSelectClassLayoutBindingImpl extends ItemNewSelectClassLayoutBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to binding slots 18 to 20, so mapBindings can place views that have ids
     * but no binding expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers continue after the expression-bound views, which use slots 0 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yuewan.webgame.R.id.divide_line, 18);
        sViewsWithIds.put(com.yuewan.webgame.R.id.top_divider, 19);
        sViewsWithIds.put(com.yuewan.webgame.R.id.content_layout, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView15;
    @NonNull
    public final android.widget.ImageView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.ImageView mboundView9;
    /**
     * Created once in the constructor and attached to contentLayout on a full rebind; it reads
     * mListener and mGameBean only at click time.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree into 21 slots, indices 0 to 20, which matches the
     * highest slot used by sViewsWithIds.
     */
    public ItemNewSelectClassLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. The 0 passed to super means no observable fields are
     * tracked, which is why onFieldChange has nothing to handle.
     */
    public ItemNewSelectClassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (com.dalsalor.common.view.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[8]
            , (android.view.View) bindings[12]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[19]
            );
        // Clears the tag each bound view carried in the layout once mapBindings has located it.
        this.orderLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.roundIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.qualityLabel.setTag(null);
        this.bottomDivider.setTag(null);
        this.marqueeText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings runs every block, including the
        // one-time click listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is contained in every mask executeBindings tests
                // (0x19, 0x11, 0x18, 0x12, 0x10), so this bit alone refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the listener bit 0x4, which executeBindings
            // never tests but still clears.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map as follows: 23 is the bean, 26 is selected, 99 is the listener and 95
        // is the flag value. Any other id returns false so the caller knows this binding did not
        // take it.
        if (23 == variableId) {
            setBean((com.dalsalor.yiyuan.bean.category.CategoryGameBean) variable);
        }
        else if (26 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setListener((IndexListener) variable);
        }
        else if (95 == variableId) {
            setFlagValue((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, OR its own dirty bit under the lock,
     * notify, then request a rebind. The bean uses 0x1.
     */
    public void setBean(@Nullable com.dalsalor.yiyuan.bean.category.CategoryGameBean Bean) {
        this.mGameBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Uses bit 0x2. Only the subtitle text color and background depend on it.
     */
    public void setSelected(boolean Selected) {
        this.mChecked = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Uses bit 0x8. A null value is treated as false, because executeBindings reads it through
     * safeUnbox.
     */
    public void setFlagValue(@Nullable java.lang.Boolean FlagValue) {
        this.mCheckedValue = FlagValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Uses bit 0x4, which no view block tests; the new listener takes effect on the next click
     * without any view update.
     */
    public void setListener(@Nullable IndexListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change that needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is ignored because only one callback exists. The fields are copied to locals so
     * both null checks and the call use the same objects. A click with no listener or no bean does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        IndexListener listener = mListener;
        // bean
        com.dalsalor.yiyuan.bean.category.CategoryGameBean bean = mGameBean;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // bean != null
        boolean beanJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        beanJavaLangObjectNull = (bean) != (null);
        if (listenerJavaLangObjectNull) {

            if (beanJavaLangObjectNull) {


                listener.onIndexSelected(bean.getGameId());
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so any setter called during this pass marks
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.category.CategoryGameBean bean = mGameBean;
        boolean selected = mChecked;
        java.lang.Boolean flagValue = mCheckedValue;
        int beanIsFirst = 0;
        boolean beanIsFirst1 = false;
        java.lang.String beanPlayersNum = null;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> beanGameTagList = null;
        java.lang.String beanChoicenessTagIcon = null;
        java.lang.String beanIconUrl = null;
        java.lang.String beanScoreDesc = null;
        boolean hasRecommendReason = false;
        boolean beanScore00f = false;
        java.lang.String beanRecommendReason = null;
        java.lang.String beanGameNameSuffix = null;
        java.lang.String beanGameNamePrefix = null;
        boolean beanShowPlayersNumDivByMixServer = false;
        boolean beanHasChoicenessGameIcon = false;
        float beanScore = 0;
        boolean beanShowPlayersNumByMixServer = false;
        java.util.List<java.lang.String> beanTagList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFlagValue = false;
        boolean notFlagValue = false;
        int tagCornerTextColor = 0;
        int subtitleLeftFlagTvTextColor = 0;
        int mboundView10TextColor = 0;
        int mboundView17TextColor = 0;
        int titleFlagTvTextColor = 0;
        int subtitleTextTextColor = 0;
        android.graphics.drawable.Drawable mboundView15Background = null;
        android.graphics.drawable.Drawable mboundView16Background = null;
        android.graphics.drawable.Drawable mboundView9Drawable = null;
        android.graphics.drawable.Drawable rightDividerBackground = null;
        android.graphics.drawable.Drawable subtitleTextBackground = null;

        // Mask 0x19 covers bean, flag and full rebind, because the tag row depends on both the tag
        // list and the flag.
        if ((dirtyFlags & 0x19L) != 0) {
            if (bean != null) {
                // read bean.gameTagList
                beanGameTagList = bean.getGameTagList();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(flagValue)
            androidxDatabindingViewDataBindingSafeUnboxFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(flagValue);
            // These higher bits record which branch was taken, but only in the local copy;
            // mDirtyFlags was already cleared, so they never carry over to the next pass.
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFlagValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFlagValue) {
                        // With the flag true, the values in this branch replace every themed color
                        // and drawable. Those values are resource ids, and the same few ids repeat
                        // across the views.
                        tagCornerTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(priceText, 2131100669);
                        mboundView15Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), 2131231223);
                        subtitleLeftFlagTvTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(marqueeText, 2131100669);
                        mboundView10TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView10, 2131100669);
                        mboundView17TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView17, 2131100669);
                        mboundView9Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), 2131232554);
                        mboundView16Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView16.getContext(), 2131232544);
                        titleFlagTvTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(countText, 2131100669);
                        rightDividerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(bottomDivider.getContext(), 2131232764);
                } else {
                        tagCornerTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(priceText, 2131099846);
                        mboundView15Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), 2131231090);
                        // In the false branch the score and recommend-reason texts use the app
                        // color, while the other views use their own resource colors.
                        subtitleLeftFlagTvTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(marqueeText, 2131099761);
                        // read @color/appColor
                        mboundView10TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView10, com.yuewan.webgame.R.color.appColor);
                        // read @color/appColor
                        mboundView17TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView17, com.yuewan.webgame.R.color.appColor);
                        mboundView9Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), 2131232410);
                        mboundView16Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView16.getContext(), 2131232539);
                        titleFlagTvTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(countText, 2131099846);
                        rightDividerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(bottomDivider.getContext(), 2131232755);
                }
                // read !androidxDatabindingViewDataBindingSafeUnboxFlagValue
                notFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxFlagValue));
            }
            // Mask 0x11 covers bean and full rebind. If the bean is null, the defaults stay:
            // isFirst 0 hides firstIcon, score 0 hides the score views, and a null reason counts
            // as empty, which hides the reason row.
            if ((dirtyFlags & 0x11L) != 0) {
                if (bean != null) {
                    // read bean.playersNum
                    beanPlayersNum = bean.getPlayersNum();
                    // read bean.choicenessTagIcon
                    beanChoicenessTagIcon = bean.getChoicenessTagIcon();
                    // read bean.iconUrl
                    beanIconUrl = bean.getIconUrl();
                    // read bean.showPlayersNumByMixServer()
                    beanShowPlayersNumByMixServer = bean.showPlayersNumByMixServer();
                    // read bean.isFirst
                    beanIsFirst = bean.isFirst();
                    // read bean.scoreDesc
                    beanScoreDesc = bean.getScoreDesc();
                    // read bean.recommendReason
                    beanRecommendReason = bean.getRecommendReason();
                    // read bean.tagList
                    beanTagList = bean.getTagList();
                    // read bean.gameNameSuffix
                    beanGameNameSuffix = bean.getGameNameSuffix();
                    // read bean.score
                    beanScore = bean.getScore();
                    // read bean.showPlayersNumDivByMixServer()
                    beanShowPlayersNumDivByMixServer = bean.showPlayersNumDivByMixServer();
                    // read bean.hasChoicenessGameIcon()
                    beanHasChoicenessGameIcon = bean.hasChoicenessGameIcon();
                    // read bean.gameNamePrefix
                    beanGameNamePrefix = bean.getGameNamePrefix();
                }


                // read (bean.isFirst) == (1)
                beanIsFirst1 = (beanIsFirst) == (1);
                // read !(TextUtils.isEmpty(bean.recommendReason))
                hasRecommendReason = !android.text.TextUtils.isEmpty(beanRecommendReason);
                // read (bean.score) != (0.0f)
                beanScore00f = (beanScore) != (0.0f);
            }
        }
        // Mask 0x12 covers selected and full rebind. The repeated test has no extra effect.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            // The selected state uses a different text color and background pair than the
            // unselected state. Nothing else changes with it.
            if(selected) {
                    subtitleTextTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(subtitleText, 2131099846);
                    subtitleTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(subtitleText.getContext(), 2131232761);
            } else {
                    subtitleTextTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(subtitleText, 2131100669);
                    subtitleTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(subtitleText.getContext(), 2131232765);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // The tag row is given the game tag list, the number 2 and the flag, so the flag can
            // restyle the tags too.
            com.dalsalor.yiyuan.binding.TagBindingAdapter.bindAllInfoTags(this.orderLayout, beanGameTagList, 2, androidxDatabindingViewDataBindingSafeUnboxFlagValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.firstIcon, beanIsFirst1);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.roundIcon, beanIconUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanScoreDesc);
            // mboundView10 and mboundView9 share the score test. For example, a score of 4.5 shows
            // both, and 0.0 hides both.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.mboundView10, beanScore00f);
            // The reason container is shown only for a non-empty reason, so an empty string hides
            // it just like null.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.mboundView15, hasRecommendReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, beanRecommendReason);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.mboundView9, beanScore00f);
            this.qualityLabel.setUrlImage(beanChoicenessTagIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.qualityLabel, beanHasChoicenessGameIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.bottomDivider, beanShowPlayersNumDivByMixServer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marqueeText, beanGameNamePrefix);
            com.dalsalor.yiyuan.binding.TextBindingAdapter.setSuffixText(this.subtitleText, beanGameNameSuffix);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setTagList(this.priceText, beanTagList);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setPlayerCount(this.countText, beanPlayersNum);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.countText, beanShowPlayersNumByMixServer);
        }
        // Mask 0x18 covers flag and full rebind. It applies the colors and drawables chosen in the
        // flag branch above.
        if ((dirtyFlags & 0x18L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.secondIcon, androidxDatabindingViewDataBindingSafeUnboxFlagValue);
            this.mboundView10.setTextColor(mboundView10TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView15, mboundView15Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView16, mboundView16Background);
            this.mboundView17.setTextColor(mboundView17TextColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, mboundView9Drawable);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.titleText, notFlagValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomDivider, rightDividerBackground);
            this.marqueeText.setTextColor(subtitleLeftFlagTvTextColor);
            this.priceText.setTextColor(tagCornerTextColor);
            this.countText.setTextColor(titleFlagTvTextColor);
        }
        // Runs only on a full rebind. The listener needs no rebinding later, because mCallback1
        // reads mListener at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.contentLayout.setOnClickListener(mCallback1);
            BindingAdapters.fakeBold(this.marqueeText, java.lang.Boolean.TRUE);
        }
        // Applies the values chosen from selected; this is the only block a change to selected
        // reaches besides a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleText, subtitleTextBackground);
            this.subtitleText.setTextColor(subtitleTextTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
