/*
 * Maps the search-row views into slots, keeps the current SearchBean and writes its values into
 * those views when a rebind runs. Two dirty bits drive the work: setSearchBean sets 0x1, and
 * invalidateAll, which the constructor calls, sets 0x2. executeBindings takes and clears the bits
 * under the object lock and reads each getter of the bean once. It then sets text, images, tag
 * rows and visibility; the bold score style is applied only when 0x2 was set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.bean.search.SearchBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.binding.TagBindingAdapter;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;

import java.util.List;

public class SearchLayoutBindingImpl extends SearchLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 13 to 16 are found by resource id; they go to the superclass but receive no
     * values, and the other slots are filled by mapBindings from the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362396, 13);
        sViewsWithIds.put(2131363502, 14);
        sViewsWithIds.put(2131363738, 15);
        sViewsWithIds.put(2131364169, 16);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View indicatorView;

    public SearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 entries: the root in slot 0 plus slots 1 to 16, and slot 17 (rlDownloadGroup) found by
        // its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public SearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (OrderLayout) bindings[10]
            , (DownloadButton) bindings[11]
            , (CardView) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[16]
            , (View) bindings[8]
            , (LightGameView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            );
        // Clears the binding tags that mapBindings used, now that each view is held in a field;
        // the id-only views in slots 13 to 16 keep their tags.
        this.orderLayout.setTag(null);
        this.downloadButton.setTag(null);
        this.statusImage.setTag(null);
        this.gameIconView.setTag(null);
        this.moreImage.setTag(null);
        // The root and the indicator view are held only by this class, as the abstract base has no
        // fields for them.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indicatorView = (View) bindings[6];
        this.indicatorView.setTag(null);
        this.scoreText.setTag(null);
        this.dividerView.setTag(null);
        this.lightGameView.setTag(null);
        this.gameNameText.setTag(null);
        this.firstTagText.setTag(null);
        this.playerNumText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes every value and applies the bold score
        // style.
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
        // 23 is the same id this class passes to notifyPropertyChanged for searchBean; any other
        // id returns false, so the caller can tell the variable is not part of this layout.
        if (23 == variableId) {
            setSearchBean((SearchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchBean(@Nullable SearchBean searchBean) {
        // The field is written before the flag is set, so a rebind started by the flag reads the
        // new bean.
        this.searchBean = searchBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then requests a rebind that will see bit 0x1.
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
        // The flags are read and reset in one locked step, so a setter called during the pass sets
        // fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchBean searchBean = this.searchBean;
        String searchBeanGetScoreS = null;
        List<GameTagListBean> searchBeanGetGameTagList = null;
        boolean searchBeanIsH5GameOrReserve = false;
        boolean searchBeanShowScorePoint = false;
        String searchBeanGetGameIcon = null;
        double searchBeanGetScore = 0;
        boolean searchBeanShowPlayersNumDiv = false;
        String searchBeanGetGameNamePrefix = null;
        String searchBeanGetPlayerNumStr = null;
        boolean searchBeanShowPlayersNum = false;
        String searchBeanGetFirstTag = null;
        boolean searchBeanIsFirstServerS = false;
        boolean notH5GameOrReserve = false;
        boolean scoreNotZero = false;
        int firstServerVisibility = 0;

        // The 0x3 mask covers both a new bean and a full invalidation; with a null bean every
        // local keeps its default: strings null, flags false, score 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (searchBean != null) {
                searchBeanGetScoreS = searchBean.getScoreS();
                searchBeanIsH5GameOrReserve = searchBean.isH5GameOrReserve();
                searchBeanGetGameTagList = searchBean.getGameTagList();
                searchBeanShowScorePoint = searchBean.showScorePoint();
                searchBeanIsFirstServerS = searchBean.isFirstServerS();
                searchBeanGetGameIcon = searchBean.getGameIcon();
                searchBeanGetScore = searchBean.getScore();
                searchBeanShowPlayersNumDiv = searchBean.showPlayersNumDiv();
                searchBeanGetGameNamePrefix = searchBean.getGameNamePrefix();
                searchBeanGetFirstTag = searchBean.getFirstTag();
                searchBeanShowPlayersNum = searchBean.showPlayersNum();
                searchBeanGetPlayerNumStr = searchBean.getPlayerNumStr();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= searchBeanIsFirstServerS ? 0x8L : 0x4L;
            }
            // Worked values: isH5GameOrReserve false shows the download button and hides the
            // light-game view; a score of 0.0 hides moreImage and 4.5 shows it; isFirstServerS
            // true gives visibility 0 (View.VISIBLE) and false gives 8 (View.GONE).
            notH5GameOrReserve = !searchBeanIsH5GameOrReserve;
            scoreNotZero = searchBeanGetScore != 0.0;
            firstServerVisibility = searchBeanIsFirstServerS ? 0 : 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TagBindingAdapter.bindAllInfoTags(this.orderLayout, searchBeanGetGameTagList, 0, false);
            ViewBindingAdapter2.setVisible(this.downloadButton, notH5GameOrReserve);
            this.statusImage.setVisibility(firstServerVisibility);
            ImageBindingAdapter.bindImagePlaceholder(this.gameIconView, searchBeanGetGameIcon, null);
            ViewBindingAdapter2.setVisible(this.moreImage, scoreNotZero);
            ViewBindingAdapter2.setVisible(this.indicatorView, searchBeanShowScorePoint);
            TextViewBindingAdapter.setText(this.scoreText, searchBeanGetScoreS);
            ViewBindingAdapter2.setVisible(this.dividerView, searchBeanShowPlayersNumDiv);
            ViewBindingAdapter2.setVisible(this.lightGameView, searchBeanIsH5GameOrReserve);
            TextViewBindingAdapter.setText(this.gameNameText, searchBeanGetGameNamePrefix);
            TextViewBindingAdapter.setText(this.firstTagText, searchBeanGetFirstTag);
            // The text is set before the visibility, and both run on every bean pass, so the view
            // always reflects the current bean, including the null-bean defaults.
            ViewBindingAdapter2.setPlayerNum(this.playerNumText, searchBeanGetPlayerNumStr);
            ViewBindingAdapter2.setVisible(this.playerNumText, searchBeanShowPlayersNum);
        }
        // Checks bit 0x2 only: setSearchBean sets 0x1 alone, so the bold, faked style is applied
        // on the first bind and after invalidateAll, not on each bean change.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.boldAndFaked(this.scoreText, Boolean.TRUE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
