/*
 * Binds one gift list item: a gift bean set through setVariable or setGiftBean is stored, its
 * change is recorded as a dirty bit, and a rebind is requested. executeBindings later snapshots
 * and clears the bits, reads the bean once and pushes text, colour, image and visibility to the
 * views. Bit 0x1 marks a new bean and bit 0x2 a full invalidation, and either one makes
 * executeBindings refresh every view, so a bit must be set before requestRebind is called.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yaoyue.release.boxlibrary.R;

public class ItemMyGiftBindingImpl extends ItemMyGiftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id has no expression of its own, so mapBindings finds it by id and
        // puts it in slot 8 of the bindings array, which the second constructor hands to the
        // superclass.
        sViewsWithIds.put(R.id.tv_copy, 8);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Space spacer;
    @NonNull
    public final ImageView iconView;

    public ItemMyGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, all of which the second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemMyGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes six views from slots 7, 5, 1, 2, 8 and 4, in that order; the
        // remaining slots 0, 3 and 6 become fields of this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once the views are found, and setRootTag then tags the root with this
        // binding.
        this.countText.setTag(null);
        this.nameText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spacer = (android.widget.Space) bindings[3];
        this.spacer.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[6];
        this.iconView.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // the full-invalidation bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests 0x3, so this bit and the bean bit lead to the same full
                // refresh.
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
        // Id 23 is the gift bean; a value of another type throws ClassCastException, and any other
        // id changes nothing and returns false.
        if (23 == variableId) {
            setGiftBean((com.dalsalor.yiyuan.bean.gift.MyGiftBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftBean(@Nullable com.dalsalor.yiyuan.bean.gift.MyGiftBean GiftBean) {
        this.mGiftBean = GiftBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 23 at once, but the views only change when executeBindings
        // runs.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so changes inside the bean never
        // start a rebind; only a new setGiftBean call or invalidateAll does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // sets fresh bits and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String gameUserNick = null;
        java.lang.Integer giftTypeGetVal = null;
        boolean valgetButtonStatuse0 = false;
        java.lang.String codeJavaLangStringNull = null;
        java.lang.String valendTimeJavaLangStringNull = null;
        boolean valshowNick = false;
        int doGiftGiftTypeJavaLangIntegerBoolean2131099910C0x02 = 0;
        java.lang.String gamename = null;
        boolean gameUserNickInteger1 = false;
        // variable values
        com.dalsalor.yiyuan.bean.gift.MyGiftBean giftBean = mGiftBean;
        boolean valshowNick1 = false;
        java.lang.String gameiconGiftBeanNull = null;
        java.lang.String validForstring = null;
        boolean giftTypeGetValboolean1 = false;

        // Any bit set since the last pass, bean or invalidate-all, recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean every string stays null, showNick counts as false and the button
            // status as 0, so the spacer is shown, statusText hidden, and the null gift type
            // unboxes to 0, which hides iconView.
            if (giftBean != null) {
                // read giftBean.getButtonStatus()
                valgetButtonStatuse0 = giftBean.getButtonStatus() == 0;
                // read giftBean.showNick()
                valshowNick = giftBean.showNick();
                // read giftBean.getEndTime()
                valendTimeJavaLangStringNull = giftBean.getEndTime();
                // read giftBean.getCode()
                codeJavaLangStringNull = giftBean.getCode();
                // read giftBean.getGameicon()
                gameiconGiftBeanNull = giftBean.getGameicon();
                // read giftBean.getGameUserNick()
                gameUserNick = giftBean.getGameUserNick();
                // read giftBean.showNick() again for the nick visibility
                gameUserNickInteger1 = giftBean.showNick();
                // read giftBean.getGiftType()
                giftTypeGetVal = giftBean.getGiftType();
                // read giftBean.getGamenameGiftNaem()
                gamename = giftBean.getGamenameGiftNaem();
            }
            else {
                // a missing bean counts as button status 0
                valgetButtonStatuse0 = true;
            }

            // read !giftBean.showNick()
            valshowNick1 = !valshowNick;
            // read "有效期至  " + giftBean.getEndTime()
            validForstring = "有效期至  " + valendTimeJavaLangStringNull;
            // read giftBean.getGiftType() == 1
            giftTypeGetValboolean1 = ViewDataBinding.safeUnbox(giftTypeGetVal) == 1;
            // Records in the local flag copy which colour branch was taken: 0x8 for status 0, 0x4
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(valgetButtonStatuse0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // text colour depends on whether the button status is 0
            doGiftGiftTypeJavaLangIntegerBoolean2131099910C0x02 = ((valgetButtonStatuse0) ? (getColorFromResource(countText, 2131099910)) : (getColorFromResource(countText, 2131100156)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // countText shows the code and takes the first colour resource when the button status
            // is 0 or the bean is null, the second one otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, codeJavaLangStringNull);
            this.countText.setTextColor(doGiftGiftTypeJavaLangIntegerBoolean2131099910C0x02);
            // nameText shows a fixed prefix followed by the end time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, validForstring);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.iconImage, gameiconGiftBeanNull, null);
            // The spacer is visible only when showNick is false and statusText only when it is
            // true; with showNick true the spacer hides and the nick shows.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.spacer, valshowNick1);
            // iconView is visible only for gift type 1; type 2, or a null type unboxed to 0, hides
            // it.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.iconView, giftTypeGetValboolean1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, gamename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, gameUserNick);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.statusText, gameUserNickInteger1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
