/*
 * Binds a voucher list item to two variables, a VoucherBase and an Integer voucher type. Each
 * setter stores its value, sets a dirty bit (0x1 for the voucher, 0x2 for the type) and asks for a
 * rebind. invalidateAll sets 0x4, which falls inside both masks. executeBindings takes and clears
 * the bits under the object lock, reads the voucher's texts and numbers when mask 0x5 matches, and
 * picks backgrounds and image visibility from the type when mask 0x6 matches. It then writes only
 * the views whose inputs changed. The constructor maps the views from the inflated root and calls
 * invalidateAll, so the first pass fills every view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * voucherImage, mVoucher and mCount are inherited fields that this class fills and reads; the
 * views declared below are the ones the superclass does not hold.
 */
public class ItemMyvoucherBindingImpl extends ItemMyvoucherBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings has no included layouts and no id-only views to resolve;
        // every view below is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    @NonNull
    public final android.widget.TextView unlimitedLabelView;
    @NonNull
    public final android.widget.TextView minusMoneyView;
    @NonNull
    public final android.widget.TextView arriveMoneyView;
    @NonNull
    public final android.widget.LinearLayout backgroundLayout;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView describeView;

    public ItemMyvoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for eleven slots: indices 0 to 9 become the fields of this class, and index 10 is
        // the ImageView handed to the superclass as voucherImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemMyvoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            );
        // Clearing each view's tag after mapping removes the binding tags set at inflation, so
        // later code that uses view tags starts from null.
        this.voucherImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLayout = (android.widget.RelativeLayout) bindings[1];
        this.topLayout.setTag(null);
        this.unlimitedLabelView = (android.widget.TextView) bindings[2];
        this.unlimitedLabelView.setTag(null);
        this.minusMoneyView = (android.widget.TextView) bindings[3];
        this.minusMoneyView.setTag(null);
        this.arriveMoneyView = (android.widget.TextView) bindings[4];
        this.arriveMoneyView.setTag(null);
        this.backgroundLayout = (android.widget.LinearLayout) bindings[5];
        this.backgroundLayout.setTag(null);
        this.statusView = (android.widget.TextView) bindings[6];
        this.statusView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[7];
        this.nameView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[8];
        this.timeView.setTag(null);
        this.describeView = (android.widget.TextView) bindings[9];
        this.describeView.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; that is enough because 0x4
                // matches both the voucher mask 0x5 and the type mask 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings has taken the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong class for a known id throws ClassCastException at the cast.
        if (23 == variableId) {
            setVoucher((com.dalsalor.yiyuan.bean.voucher.VoucherBase) variable);
        }
        else if (206 == variableId) {
            setVoucherType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVoucher(@Nullable com.dalsalor.yiyuan.bean.voucher.VoucherBase Voucher) {
        // The field is written before the dirty bit and the rebind request, so the pass that
        // follows reads the new value.
        this.mVoucher = Voucher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 23 before the view update is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setVoucherType(@Nullable java.lang.Integer voucherType) {
        // The type is kept in mCount, which executeBindings reads back as count; null is allowed
        // and unboxes to 0 there.
        this.mCount = voucherType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so field
        // change callbacks never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.voucher.VoucherBase voucher = this.mVoucher;
        java.lang.String minusMoneyValueVoucherEntityGetMinusMoneyString = null;
        java.lang.String voucherEntityLabelDescribe = null;
        java.lang.String voucherEntityGetArriveMoneyString = null;
        java.lang.String voucherEntitySignle = null;
        java.lang.String voucherEntityOutTime = null;
        java.lang.Integer count = this.mCount;
        int voucherEntityGetMinusMoney = 0;
        boolean voucherEntityShowUnlimitedLabel = false;
        java.lang.String voucherEntityGetName = null;

        // Mask 0x5 matches a voucher change or a full invalidation. With a null voucher the locals
        // keep their defaults: null texts, minus money 0 and a false unlimited-label flag, and
        // those defaults are still written below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (voucher != null) {
                    // read Voucher.minusMoneyString
                    minusMoneyValueVoucherEntityGetMinusMoneyString = voucher.getMinusMoneyString();
                    // read Voucher.labelDescribe
                    voucherEntityLabelDescribe = voucher.getLabelDescribe();
                    // read Voucher.arriveMoneyString
                    voucherEntityGetArriveMoneyString = voucher.getArriveMoneyString();
                    // read Voucher.signle()
                    voucherEntitySignle = voucher.signle();
                    // read Voucher.OutTime()
                    voucherEntityOutTime = voucher.OutTime();
                    // read Voucher.getMinusMoney()
                    voucherEntityGetMinusMoney = voucher.getMinusMoney();
                    // read Voucher.showUnlimitedLabel()
                    voucherEntityShowUnlimitedLabel = voucher.showUnlimitedLabel();
                    // read Voucher.name
                    voucherEntityGetName = voucher.getName();
                }
        }
        // read safeUnbox(VoucherType)
        int voucherTypeUnboxed = 0;
        // read VoucherType == 2
        boolean voucherTypeEquals2 = false;
        // read VoucherType == 0
        boolean voucherTypeEquals0 = false;
        // background of backgroundLayout, chosen by VoucherType == 0
        android.graphics.drawable.Drawable voucherTypeEquals0VoucherGoldBgVoucherNormalBg = null;
        // background of statusView, chosen by VoucherType == 2
        android.graphics.drawable.Drawable voucherTypeEquals2Bg20E3dcfaBg20F4f6fa = null;
        // read VoucherType == 0 ? View.GONE : View.VISIBLE
        int voucherTypeEquals0ViewGONEViewVISIBLE = 0;
        // background of topLayout, chosen by VoucherType == 0
        android.graphics.drawable.Drawable voucherTypeEquals0VoucherGoldTextbgVoucherNormalTextbg = null;
        // read VoucherType == 1
        boolean voucherTypeEquals1 = false;
        // background of voucherImage, chosen by VoucherType == 1
        android.graphics.drawable.Drawable voucherTypeEquals1Bg20_57ceb3Bg20_aec0ca = null;

        // Mask 0x6 matches a type change or a full invalidation. Example: count null gives
        // safeUnbox 0, so voucherTypeEquals0 is true and the image is set GONE; count 2 makes only
        // voucherTypeEquals2 true, so the image stays visible and statusView gets the first
        // drawable of its pair.
        if ((dirtyFlags & 0x6L) != 0) {


            // read safeUnbox(VoucherType)
            voucherTypeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(count);
            // read VoucherType == 2
            voucherTypeEquals2 = (voucherTypeUnboxed) == (2);
            // read VoucherType == 0
            voucherTypeEquals0 = (voucherTypeUnboxed) == (0);
            // read VoucherType == 1
            voucherTypeEquals1 = (voucherTypeUnboxed) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(voucherTypeEquals2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(voucherTypeEquals0) {
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(voucherTypeEquals1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Each drawable is resolved through AppCompatResources with the context of the
                // view that will show it, so that view's theme applies. backgroundLayout and
                // topLayout switch only on type 0.
                voucherTypeEquals0VoucherGoldBgVoucherNormalBg = ((voucherTypeEquals0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundLayout.getContext(), 2131231345)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundLayout.getContext(), 2131231346)));
                // statusView switches only on type 2; types 0, 1 and any other value all get the
                // second drawable.
                voucherTypeEquals2Bg20E3dcfaBg20F4f6fa = ((voucherTypeEquals2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(statusView.getContext(), 2131231119)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(statusView.getContext(), 2131231118)));
                // read VoucherType == 0 ? View.GONE : View.VISIBLE
                voucherTypeEquals0ViewGONEViewVISIBLE = ((voucherTypeEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                voucherTypeEquals0VoucherGoldTextbgVoucherNormalTextbg = ((voucherTypeEquals0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(topLayout.getContext(), 2131231343)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(topLayout.getContext(), 2131231344)));
                // voucherImage switches only on type 1, so its background is still set when type 0
                // hides it.
                voucherTypeEquals1Bg20_57ceb3Bg20_aec0ca = ((voucherTypeEquals1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(voucherImage.getContext(), 2131231348)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(voucherImage.getContext(), 2131231347)));
        }
        // These writes happen only for type changes or full invalidation; a voucher-only change
        // leaves the backgrounds and image visibility as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topLayout, voucherTypeEquals0VoucherGoldTextbgVoucherNormalTextbg);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, voucherTypeEquals0VoucherGoldBgVoucherNormalBg);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusView, voucherTypeEquals2Bg20E3dcfaBg20F4f6fa);
            this.voucherImage.setVisibility(voucherTypeEquals0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.voucherImage, voucherTypeEquals1Bg20_57ceb3Bg20_aec0ca);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The boolean from showUnlimitedLabel is passed as is to the project's setViewVisible
            // adapter.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewVisible(this.unlimitedLabelView, voucherEntityShowUnlimitedLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minusMoneyView, minusMoneyValueVoucherEntityGetMinusMoneyString);
            // Runs after the text is set on the same view and receives the raw minus-money int,
            // which is 0 when the voucher is null.
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setMinusMoneyColor(this.minusMoneyView, voucherEntityGetMinusMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arriveMoneyView, voucherEntityGetArriveMoneyString);
            // statusView takes its text from the voucher here and its background from the type
            // above, so the two can change in separate passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, voucherEntitySignle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, voucherEntityGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, voucherEntityOutTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeView, voucherEntityLabelDescribe);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
