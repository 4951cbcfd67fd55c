/*
 * Fills the game recommendation message layout from a ChartRoomViewModel. Its three observable
 * fields, bean, title and isShowTitle, are registered as local fields 0 to 2 while executeBindings
 * reads them. A change in one reaches onFieldChange, which sets that field's dirty bit, and
 * setViewModel sets bit 0x8. executeBindings copies and clears the bits under the lock, then
 * updates each group of views only when its own bit, the view model bit or the invalidate bit 0x10
 * is set. A null model or null field leaves every value at its default, so setText calls get null
 * and every visibility adapter gets false.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.GetImGameCardBean;
import com.dalsalor.yiyuan.binding.TextBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;
import com.dalsalor.yiyuan.main.download.DownloadButton;

public class LayoutGameRecommendMsgBindingImpl extends LayoutGameRecommendMsgBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 to 16 hold id'd views that take no data; mapBindings is sized 17 so slot 16
        // fits.
        sViewsWithIds.put(R.id.layout_info, 13);
        sViewsWithIds.put(R.id.order_layout, 14);
        sViewsWithIds.put(R.id.fl_icon, 15);
        sViewsWithIds.put(R.id.iv_close, 16);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hornText;
    @NonNull
    public final TextView gameScoreText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView timeText;

    public LayoutGameRecommendMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 0 with the root and slots 1 to 12 with the views that the
        // constructor casts and untags below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutGameRecommendMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can register, matching local field ids
        // 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (DownloadButton) bindings[9]
            , (TextView) bindings[10]
            , (DownloadButton) bindings[8]
            , (FrameLayout) bindings[15]
            , (OrderLayout) bindings[14]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[16]
            );
        // Clearing these tags after mapping removes the markers that mapBindings used to find each
        // view.
        this.btnDownload.setTag(null);
        this.btnPlay.setTag(null);
        this.btnReserve.setTag(null);
        this.gameIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerImage = (ImageView) bindings[1];
        this.headerImage.setTag(null);
        this.titleText = (TextView) bindings[11];
        this.titleText.setTag(null);
        this.hornText = (TextView) bindings[12];
        this.hornText.setTag(null);
        this.gameScoreText = (TextView) bindings[5];
        this.gameScoreText.setTag(null);
        this.tagText = (TextView) bindings[6];
        this.tagText.setTag(null);
        this.timeText = (TextView) bindings[7];
        this.timeText.setTag(null);
        this.scoreText.setTag(null);
        this.suffixText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests, so the next pass
                // recomputes and rewrites every bound view.
                mDirtyFlags = 0x10L;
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
        // Only variable id 217, the one setViewModel announces, is accepted, and any other id
        // returns false.
        if (217 == variableId) {
            setViewModel((com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChartRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new model refreshes bean, title and title
            // visibility and re-registers listeners on the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration, 0 for bean, 1
        // for title and 2 for isShowTitle, and a true return makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBean((androidx.databinding.ObservableField<com.dalsalor.yiyuan.bean.GetImGameCardBean.Data>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBean(androidx.databinding.ObservableField<com.dalsalor.yiyuan.bean.GetImGameCardBean.Data> ViewModelBean, int fieldId) {
        // Only a change reported with field id 0 marks the bean dirty; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsShowTitle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives mid-pass sets a
            // fresh bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChartRoomViewModel viewModel = mViewModel;
        ObservableField<GetImGameCardBean.Data> viewModelBean = null;
        GetImGameCardBean.Data viewModelBeanGet = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<Boolean> viewModelIsShowTitle = null;
        boolean viewModelIsShowTitleGet = false;
        String viewModelBeanTag = null;
        boolean viewModelBeanShowH5GameBtn = false;
        boolean viewModelBeanShowOrderBtn = false;
        String viewModelBeanHeader = null;
        String viewModelBeanSuffix = null;
        boolean viewModelBeanShowGameScore = false;
        Double viewModelBeanGameScore = null;
        String viewModelBeanScore = null;
        boolean viewModelBeanShowDownloadBtn = false;
        String viewModelBeanGameIcon = null;
        String viewModelBeanDateTime = null;
        String viewModelBeanHorn = null;
        String viewModelBeanGameName = null;
        boolean viewModelBeanTagNotEmpty = false;
        boolean viewModelBeanGameIconNotEmpty = false;
        boolean viewModelBeanDateTimeNotEmpty = false;
        boolean viewModelBeanHornNotEmpty = false;

        // 0x1f is the union of all five bits, and when none is set no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers bean, view model and invalidate: a title change alone sets 0x2, and 0x2
            // & 0x19 = 0, so the bean is neither re-read nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bean
                        viewModelBean = viewModel.getBean();
                    }
                    // Registering even a null field matters, because it drops the listener on a
                    // field from an earlier model so that field no longer marks this binding
                    // dirty.
                    updateRegistration(0, viewModelBean);


                    if (viewModelBean != null) {
                        // read viewModel.bean.get()
                        viewModelBeanGet = viewModelBean.get();
                    }


                    // A null bean leaves every string null and every flag false, so the
                    // bean-driven views are fed empty values below.
                    if (viewModelBeanGet != null) {
                        viewModelBeanTag = viewModelBeanGet.getTag(0);
                        viewModelBeanShowH5GameBtn = viewModelBeanGet.getShowH5GameBtn();
                        viewModelBeanShowOrderBtn = viewModelBeanGet.getShowOrderBtn();
                        viewModelBeanHeader = viewModelBeanGet.getHeaderImg();
                        viewModelBeanSuffix = viewModelBeanGet.getGameNameSuffix();
                        viewModelBeanShowGameScore = viewModelBeanGet.showGameScore();
                        viewModelBeanGameScore = viewModelBeanGet.getGameScore();
                        viewModelBeanShowDownloadBtn = viewModelBeanGet.getShowDownloadBtn();
                        viewModelBeanGameIcon = viewModelBeanGet.getGameIcon();
                        viewModelBeanDateTime = viewModelBeanGet.getOpenServerTimeStr();
                        viewModelBeanHorn = viewModelBeanGet.getHorn();
                        viewModelBeanGameName = viewModelBeanGet.getGameNamePrefix();
                    }

                    // TextUtils.isEmpty treats null and the empty string alike, so either one
                    // gives false for the matching view's visibility.
                    viewModelBeanTagNotEmpty = !TextUtils.isEmpty(viewModelBeanTag);
                    viewModelBeanGameIconNotEmpty = !TextUtils.isEmpty(viewModelBeanGameIcon);
                    viewModelBeanDateTimeNotEmpty = !TextUtils.isEmpty(viewModelBeanDateTime);
                    viewModelBeanHornNotEmpty = !TextUtils.isEmpty(viewModelBeanHorn);

                    // Double.toString gives "8.5" for 8.5 and "9.0" for 9, and a null score leaves
                    // the text null.
                    if (viewModelBeanGameScore != null) {
                        viewModelBeanScore = viewModelBeanGameScore.toString();
                    }
            }
            // 0x1a covers title, view model and invalidate: after setViewModel, 0x8 & 0x1a = 0x8,
            // so the title is re-read.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x1c covers isShowTitle, view model and invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowTitle
                        viewModelIsShowTitle = viewModel.getShowTitle();
                    }
                    updateRegistration(2, viewModelIsShowTitle);


                    // safeUnbox turns a null field or null value into false, so the title
                    // visibility gets false in either case.
                    viewModelIsShowTitleGet = ViewDataBinding.safeUnbox(viewModelIsShowTitle != null ? viewModelIsShowTitle.get() : null);
            }
        }

        // Writes use the same masks as the reads above, so a view is written only in a pass where
        // its value was just computed, and on other passes it keeps its current state.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter2.setVisible(this.btnDownload, viewModelBeanShowDownloadBtn);
            ViewBindingAdapter2.setVisible(this.btnPlay, viewModelBeanShowH5GameBtn);
            ViewBindingAdapter2.setVisible(this.btnReserve, viewModelBeanShowOrderBtn);
            // The icon's visibility follows whether the icon string is non-empty, and the image
            // load below uses that same string with a null placeholder.
            ViewBindingAdapter2.setVisible(this.gameIcon, viewModelBeanGameIconNotEmpty);
            ImageBindingAdapter.bindImagePlaceholder(this.gameIcon, viewModelBeanGameIcon, null);
            ImageBindingAdapter.bindImagePlaceholder(this.headerImage, viewModelBeanHeader, null);
            TextViewBindingAdapter.setText(this.hornText, viewModelBeanHorn);
            ViewBindingAdapter2.setVisible(this.hornText, viewModelBeanHornNotEmpty);
            TextViewBindingAdapter.setText(this.gameScoreText, viewModelBeanScore);
            ViewBindingAdapter2.setVisible(this.gameScoreText, viewModelBeanShowGameScore);
            TextViewBindingAdapter.setText(this.tagText, viewModelBeanTag);
            ViewBindingAdapter2.setVisible(this.tagText, viewModelBeanTagNotEmpty);
            TextViewBindingAdapter.setText(this.timeText, viewModelBeanDateTime);
            ViewBindingAdapter2.setVisible(this.timeText, viewModelBeanDateTimeNotEmpty);
            // scoreText receives the game name prefix, while the numeric score goes to
            // gameScoreText above.
            TextViewBindingAdapter.setText(this.scoreText, viewModelBeanGameName);
            TextBindingAdapter.setGameNameSuffix(this.suffixText, viewModelBeanSuffix);
        }
        // Text and visibility of titleText come from two separate fields, so each follows its own
        // bit, and a title change alone leaves the visibility untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapter2.setVisible(this.titleText, viewModelIsShowTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bean
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.isShowTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
