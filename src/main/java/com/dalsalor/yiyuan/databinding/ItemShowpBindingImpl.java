/*
 * Binds a SearchBean to a clickable row and sends clicks to an IndexListener together with the
 * bean's game id. Setters record change bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears them, refreshes the icon, hot mark, title, tags and divider when the
 * bean bit or full-rebind bit is set, and attaches the click listener only on a full rebind.
 * Clicks go through an IndexedClickListener built with this object and source id 1 into
 * _internalCallbackOnClick. That callback reads the current listener and bean at click time, so
 * changes to either need no rebind to take effect there.
 */
package com.dalsalor.yiyuan.databinding;

import app.bindings.IndexListener;
import app.binding.click.IndexedClickListener;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.bean.search.SearchBean;

public class ItemShowpBindingImpl extends ItemShowpBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views for these two ids have no binding expressions and are found by id; the
        // constructor puts slots 7 and 8 into subtitleText and arrowIcon.
        sViewsWithIds.put(R.id.title_flex, 7);
        sViewsWithIds.put(R.id.tag_flex, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemShowpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indexes 0 to 6 come from tagged views and 7 to 8 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemShowpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.roundIcon.setTag(null);
        this.firstIcon.setTag(null);
        // The container is the root layout, kept only in this subclass because the base class does
        // not declare it, and it is the view the click listener is attached to.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.firstTagText.setTag(null);
        this.secondTagText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and that bit is the one that attaches
                // mCallback1 to the container.
                mDirtyFlags = 0x8L;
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
        // Ids 94, 99 and 23 map to the three variables; any other id returns false.
        if (94 == variableId) {
            setShowHotIcon((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setListener((IndexListener) variable);
        }
        else if (23 == variableId) {
            setSearchBean((com.dalsalor.yiyuan.bean.search.SearchBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowHotIcon(@Nullable Boolean ShowHotIcon) {
        this.mShowHotIcon = ShowHotIcon;
    }

    @Override
    public void setListener(@Nullable IndexListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 falls outside both masks in executeBindings, so a listener change requests a
            // pass that updates no view; the click callback reads mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setSearchBean(@Nullable SearchBean SearchBean) {
        this.mSearchBean = SearchBean;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xc, so a new bean refreshes every bean-driven view on the
            // next pass.
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchBeanSecondTag = null;
        java.lang.String searchBeanGameNamePrefix = null;
        java.lang.String searchBeanFirstTag = null;
        boolean searchBeanShowHotIcon = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchBeanSecondTag = false;
        com.dalsalor.yiyuan.bean.search.SearchBean searchBean = mSearchBean;
        java.lang.String searchBeanGameIcon = null;

        // 0xc combines the bean bit 0x4 and the full-rebind bit 0x8; a null bean leaves the
        // strings null and the hot flag false, and the views are bound with those values.
        if ((dirtyFlags & 0xcL) != 0) {



                if (searchBean != null) {
                    // read searchBean.secondTag
                    searchBeanSecondTag = searchBean.getSecondTag();
                    // read searchBean.gameNamePrefix
                    searchBeanGameNamePrefix = searchBean.getGameNamePrefix();
                    // read searchBean.firstTag
                    searchBeanFirstTag = searchBean.getFirstTag();
                    // read searchBean.showHotIcon
                    searchBeanShowHotIcon = searchBean.showHotIcon();
                    // read searchBean.gameIcon
                    searchBeanGameIcon = searchBean.getGameIcon();
                }


                // read !TextUtils.isEmpty(searchBean.secondTag)
                androidxDatabindingViewDataBindingSafeUnboxSearchBeanSecondTag = !TextUtils.isEmpty(searchBeanSecondTag);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.roundIcon, searchBeanGameIcon, null);
            // The hot mark's visibility comes from searchBean.showHotIcon(), so a null bean sends
            // false.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisibleOrGone(this.firstIcon, searchBeanShowHotIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, searchBeanGameNamePrefix);
            // TextUtils.isEmpty is true for both null and an empty string, so the divider flag is
            // false for a null or empty second tag and true for a value such as "RPG".
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisibleOrGone(this.divider, androidxDatabindingViewDataBindingSafeUnboxSearchBeanSecondTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTagText, searchBeanFirstTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTagText, searchBeanSecondTag);
        }
        // The click listener is attached only on a full rebind, so it is attached once after
        // construction and again after any later invalidateAll, and never by a bean or listener
        // change alone.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        IndexListener listener = mListener;
        // set when the listener is present
        boolean androidxDatabindingViewDataBindingSafeUnboxListener = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // searchBean
        com.dalsalor.yiyuan.bean.search.SearchBean searchBean = mSearchBean;
        // searchBean.getGameId()
        int searchBeanGameId = 0;
        // searchBean != null
        boolean searchBeanJavaLangObjectNull = false;



        // Both the listener and the bean are read from the fields at click time, not from the
        // values used when the views were last bound.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            androidxDatabindingViewDataBindingSafeUnboxListener = true;
        }
        searchBeanJavaLangObjectNull = (searchBean) != (null);
        if (searchBeanJavaLangObjectNull) {


            searchBeanGameId = searchBean.getGameId();
        }
        // The listener is called only when both are present; a click with no bean or no listener
        // does nothing, so a default game id of 0 is never sent.
        if (androidxDatabindingViewDataBindingSafeUnboxListener && searchBeanJavaLangObjectNull) {

            listener.onIndexSelected(searchBeanGameId);
        }
    }
    // dirty flags: 0x2L listener changed, 0x4L searchBean changed, 0x8L full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
