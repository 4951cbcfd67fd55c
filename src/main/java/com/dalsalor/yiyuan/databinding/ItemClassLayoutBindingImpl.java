/*
 * Binds one game row in a list: it copies a CategoryGameBean, a badge flag, a selected flag and a
 * click handler into the row's text, image and visibility state, and turns a tap on the row into a
 * game-id callback. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock and redoes only
 * the view groups whose mask they hit. Bit 0x20 marks a full bind and is in every mask, so the
 * first pass after construction touches every bound view.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.click.IndexedClickListener;
import com.dalsalor.yiyuan.callback.GameClickHandler;
import app.binding.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.binding.TextBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.binding.TagBindingAdapter;
import com.yuewan.webgame.R;

import java.util.List;

/**
 * Acts as the callback object handed to IndexedClickListener, which is why it implements
 * ItemClickCallback and overrides _internalCallbackOnClick.
 */
public class ItemClassLayoutBindingImpl extends ItemClassLayoutBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView9;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Pending-work bits: 0x2 game bean, 0x4 selected, 0x8 click handler, 0x10 badge flag, 0x20
     * full bind. It starts with all bits set and is reset by invalidateAll in the constructor;
     * after that every read and write is under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    static {
        // There are no included layouts, so mapBindings gets null for the include table.
        sIncludes = null;
        // Maps view ids to slots of the bindings array for views that are found by id rather than
        // by binding tag: top_image goes to slot 14 and lroot_lv to slot 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_image, 14);
        sViewsWithIds.put(R.id.lroot_lv, 15);
    }


    public ItemClassLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root and its children into a 16-slot array (slots 0 to 15), which the other
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemClassLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because no observable fields are watched, then hands the
        // typed views to the superclass in its parameter order; slot 0 (the root) and slot 9 are
        // kept here as mboundView fields.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[7]
            , (android.view.View) bindings[11]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Clears the tags the layout used to locate these views; setRootTag below then stores this
        // binding on the root view.
        this.orderLayFl.setTag(null);
        this.ImageIv.setTag(null);
        this.discountImage.setTag(null);
        this.discountImageLeft.setTag(null);
        this.discountTipsImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.practerNameTv.setTag(null);
        this.practerTipsImg.setTag(null);
        this.recommendCountTv.setTag(null);
        this.rootLvMarqueeTv.setTag(null);
        this.rootLvPriceTv.setTag(null);
        this.rootLvSubheadTv.setTag(null);
        this.rootLvTagsTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Runs last so the full-bind bit is set only after every view field is assigned, and the
        // first executeBindings sees non-null views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 matches every mask in executeBindings, so any
                // other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to its typed setter; unknown ids leave the binding unchanged and
        // return false, so the caller can tell the variable doesn't belong to this layout.
        if (31 == variableId) {
            setDiscountLabel((com.dalsalor.yiyuan.bean.details.DiscountLabelBean) variable);
        }
        else if (23 == variableId) {
            setGameBean((CategoryGameBean) variable);
        }
        else if (26 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setOnGameClickListener((GameClickHandler) variable);
        }
        else if (95 == variableId) {
            setBadgeVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 matches masks 0x32 and 0x22, so a new bean rebinds the tag layout and the
     * bean-derived text, images and visibility but leaves the colours alone.
     */
    public void setGameBean(@Nullable CategoryGameBean GameBean) {
        this.mGameBean = GameBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches only mask 0x24, which recolours the price view and swaps its background.
     */
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setDiscountLabel(@Nullable DiscountLabelBean DiscountLabel) {
        this.mDiscountLabel = DiscountLabel;
    }
    /**
     * Bit 0x10 matches masks 0x32 and 0x30: the tag layout is rebuilt with the new flag, and every
     * badge-dependent colour and drawable is reloaded.
     */
    public void setBadgeVisible(@Nullable Boolean BadgeVisible) {
        this.mBadgeVisible = BadgeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * The click path reads mOnGameClickListener when a tap arrives, not during binding, so a new
     * handler takes effect even before the rebind runs.
     */
    public void setOnGameClickListener(@Nullable GameClickHandler OnGameClickListener) {
        this.mOnGameClickListener = OnGameClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * With no observable fields registered there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a setter that runs while views are
        // being updated sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once so every view in this pass sees the same values.
        CategoryGameBean gameBean = mGameBean;
        boolean selected = mSelected;
        java.lang.Boolean badgeVisible = mBadgeVisible;
        List<GameTagListBean> gameTagList = null;
        boolean badgeVisibleUnboxed = false;
        boolean badgeHidden = false;
        int subheadColor = 0;
        int marqueeColor = 0;
        int scoreDescColor = 0;
        int playersColor = 0;
        Drawable recommendBackground = null;
        Drawable tipsDrawable = null;
        String playersNum = null;
        String choicenessTagIcon = null;
        String iconUrl = null;
        boolean showPlayersNumByMixServer = false;
        String scoreDesc = null;
        List<String> tagList = null;
        String gameNameSuffix = null;
        boolean showPlayersNumDivByMixServer = false;
        boolean hasChoicenessGameIcon = false;
        String gameNamePrefix = null;
        boolean isFirst = false;
        boolean hasScore = false;
        int priceColor = 0;
        Drawable priceBackground = null;

        // Mask 0x32 means bean, badge or full bind. Example: after setGameBean alone the flags are
        // 0x2, so this block runs but its nested 0x30 part is skipped and the colour locals keep
        // their defaults; that is harmless because the 0x30 apply block below is skipped too.
        if ((dirtyFlags & 0x32L) != 0) {
            if (gameBean != null) {
                gameTagList = gameBean.getGameTagList();
            }
            // safeUnbox turns a null badgeVisible into false, so an unset flag behaves as badge
            // hidden.
            badgeVisibleUnboxed = ViewDataBinding.safeUnbox(badgeVisible);
            if ((dirtyFlags & 0x30L) != 0) {
                if (badgeVisibleUnboxed) {
                    dirtyFlags |= 0x80L | 0x200L | 0x8000L | 0x20000L | 0x80000L | 0x200000L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L | 0x4000L | 0x10000L | 0x40000L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (badgeVisibleUnboxed) {
                    // Each colour and drawable here picks one of two resources by the badge flag;
                    // the view passed in only supplies the context for the lookup.
                    subheadColor = ViewDataBinding.getColorFromResource(rootLvSubheadTv, 2131100669);
                } else {
                    subheadColor = ViewDataBinding.getColorFromResource(rootLvSubheadTv, 2131099846);
                }
                if (badgeVisibleUnboxed) {
                    marqueeColor = ViewDataBinding.getColorFromResource(rootLvMarqueeTv, 2131100669);
                } else {
                    marqueeColor = ViewDataBinding.getColorFromResource(rootLvMarqueeTv, 2131099761);
                }
                boolean notBadgeVisible = !badgeVisibleUnboxed;
                if (badgeVisibleUnboxed) {
                    scoreDescColor = ViewDataBinding.getColorFromResource(mboundView9, 2131100669);
                } else {
                    scoreDescColor = ViewDataBinding.getColorFromResource(mboundView9, R.color.appColor);
                }
                if (badgeVisibleUnboxed) {
                    playersColor = ViewDataBinding.getColorFromResource(rootLvTagsTv, 2131100669);
                } else {
                    playersColor = ViewDataBinding.getColorFromResource(rootLvTagsTv, 2131099846);
                }
                recommendBackground = AppCompatResources.getDrawable(recommendCountTv.getContext(),
                        badgeVisibleUnboxed ? 2131232764 : 2131232755);
                if (badgeVisibleUnboxed) {
                    tipsDrawable = AppCompatResources.getDrawable(discountTipsImg.getContext(), 2131232554);
                } else {
                    tipsDrawable = AppCompatResources.getDrawable(discountTipsImg.getContext(), 2131232410);
                }
                // badgeHidden is the inverse of the badge flag; it drives the name view's
                // visibility below.
                badgeHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(notBadgeVisible));
            }
            // Mask 0x22 means bean or full bind. With a null bean the locals keep their defaults:
            // strings and lists null, flags false.
            if ((dirtyFlags & 0x22L) != 0) {
                float score = 0.0F;
                int first = 0;
                if (gameBean != null) {
                    playersNum = gameBean.getPlayersNum();
                    choicenessTagIcon = gameBean.getChoicenessTagIcon();
                    iconUrl = gameBean.getIconUrl();
                    showPlayersNumByMixServer = gameBean.showPlayersNumByMixServer();
                    first = gameBean.isFirst();
                    scoreDesc = gameBean.getScoreDesc();
                    tagList = gameBean.getTagList();
                    gameNameSuffix = gameBean.getGameNameSuffix();
                    score = gameBean.getScore();
                    showPlayersNumDivByMixServer = gameBean.showPlayersNumDivByMixServer();
                    hasChoicenessGameIcon = gameBean.hasChoicenessGameIcon();
                    gameNamePrefix = gameBean.getGameNamePrefix();
                }
                // isFirst is true only for the value 1 (2 gives false). hasScore is true for any
                // non-zero score, so 4.5 shows the score text and tip icon while 0.0 hides them.
                isFirst = first == 1;
                hasScore = score != 0.0F;
            }
        }
        // Mask 0x24 means selected or full bind; selected picks one pair of price colour and
        // background, unselected the other.
        if ((dirtyFlags & 0x24L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x800L | 0x2000L;
                } else {
                    dirtyFlags |= 0x400L | 0x1000L;
                }
            }
            priceColor = ViewDataBinding.getColorFromResource(rootLvPriceTv, selected ? 2131099846 : 2131100669);
            priceBackground = AppCompatResources.getDrawable(rootLvPriceTv.getContext(), selected ? 2131232761 : 2131232765);
        }
        // The tag layout depends on both the bean's tag list and the badge flag, so it uses the
        // combined 0x32 mask.
        if ((dirtyFlags & 0x32L) != 0) {
            TagBindingAdapter.bindAllInfoTags(orderLayFl, gameTagList, 2, badgeVisibleUnboxed);
        }
        // Views hidden here still get their text or image, so their content is current if a later
        // bind makes them visible.
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindingAdapter2.setVisibleBool(ImageIv, isFirst);
            ImageBindingAdapter.bindImagePlaceholder(discountImage, iconUrl, null);
            ViewBindingAdapter2.setVisibleBool(discountTipsImg, hasScore);
            TextViewBindingAdapter.setText(mboundView9, scoreDesc);
            ViewBindingAdapter2.setVisibleBool(mboundView9, hasScore);
            practerTipsImg.setUrlImage(choicenessTagIcon);
            ViewBindingAdapter2.setVisibleBool(practerTipsImg, hasChoicenessGameIcon);
            ViewBindingAdapter2.setVisibleBool(recommendCountTv, showPlayersNumDivByMixServer);
            TextViewBindingAdapter.setText(rootLvMarqueeTv, gameNamePrefix);
            TextBindingAdapter.setSuffixText(rootLvPriceTv, gameNameSuffix);
            ViewBindingAdapter2.setTagList(rootLvSubheadTv, tagList);
            ViewBindingAdapter2.setPlayers(rootLvTagsTv, playersNum);
            ViewBindingAdapter2.setVisibleBool(rootLvTagsTv, showPlayersNumByMixServer);
        }
        // Applies the badge-dependent values computed above; this block and the one that filled
        // the locals share mask 0x30, so defaults are never pushed to the views.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter2.setVisibleBool(discountImageLeft, badgeVisibleUnboxed);
            ImageViewBindingAdapter.setImageDrawable(discountTipsImg, tipsDrawable);
            mboundView9.setTextColor(scoreDescColor);
            ViewBindingAdapter2.setVisibleBool(practerNameTv, badgeHidden);
            ViewBindingAdapter.setBackground(recommendCountTv, recommendBackground);
            rootLvMarqueeTv.setTextColor(marqueeColor);
            rootLvSubheadTv.setTextColor(subheadColor);
            rootLvTagsTv.setTextColor(playersColor);
        }
        // Only a full bind attaches the click listener and the bold style; neither depends on a
        // variable, so partial rebinds skip them.
        if ((dirtyFlags & 0x20L) != 0) {
            mboundView0.setOnClickListener(mCallback1);
            BindingAdapters.boldAndFaked(rootLvMarqueeTv, Boolean.TRUE);
        }
        // Shares mask 0x24 with the block that computed priceColor and priceBackground.
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapter.setBackground(rootLvPriceTv, priceBackground);
            rootLvPriceTv.setTextColor(priceColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        GameClickHandler onGameClickListener = mOnGameClickListener;
        CategoryGameBean gameBean = mGameBean;
        // Does nothing until both a handler and a bean are set, and reports only the bean's game
        // id, not the clicked view or source id.
        if (onGameClickListener != null && gameBean != null) {
            onGameClickListener.onGameClick(gameBean.getGameId());
        }
    }
}
