/*
 * Binds a UserBubbleBean to a list item: a frame preview image, a marker that shows when the
 * bubble is new, the frame name, an end-time text, and a label whose text, colour and background
 * depend on the bubble's status. setBubble stores the bean, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * object's lock, and if either bit is set it reads the bean and writes every view. Status 1
 * selects the cancel-dress label set; any other status selects the dress set, and so does a null
 * bean, because status then stays 0.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lqsy.liuqi00.R;

public class ItemChartBubbleDressBindingImpl extends ItemChartBubbleDressBinding {

    /**
     * Null means no included layouts, so mapBindings fills the slots only from the layout's own
     * views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // viewIdMap maps a view id to a slot in the bindings array; the view with id name_text is
        // placed in slot 6.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.name_text, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout7;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    /**
     * Collects the layout's views into a 7-slot array indexed by slot, then passes it to the array
     * constructor.
     */
    public ItemChartBubbleDressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    /**
     * Slot 6 and slots 3 to 5 go to the superclass, and slots 0 to 2 are kept in this class's own
     * fields.
     */
    public ItemChartBubbleDressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used to locate the bound views, now that the views are held in
        // fields.
        this.descText.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
        // Links root to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules a first pass, so the views show the current bubble, which is null at this
        // point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 rather than OR-ing it in; because executeBindings tests the mask 0x3, either
        // bit causes a full rewrite.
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
    /**
     * Id 23 is routed to setBubble; any other id returns false, which tells the caller that this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23: binding id of the bubble variable
        if (23 == variableId) {
            setBubble((com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBubble(@Nullable com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean Bubble) {
        // Only the flag update is guarded by the lock; the bean reference is written before it.
        this.mBubble = Bubble;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags in one locked step, so a setBubble that arrives
        // during the pass sets a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when bubble is null: null texts, status 0 and
        // a hidden new-bubble marker.
        java.lang.String bubbleEndTimeStr = null;
        int bubbleStatus = 0;
        java.lang.String bubbleFrameSampleImg = null;
        int bubbleFrameSampleImgDescTextColor = 0;
        java.lang.String bubbleFrameSampleImgDescTextColorDescTextGetResourcesGetStringBubbleStatusInt11StringRStringCancelDressRStringDress = null;
        boolean bubbleIsNewBubble = false;
        java.lang.String bubbleFrameName = null;
        boolean bubbleStatusInt11 = false;
        com.dalsalor.yiyuan.bean.userinfo.UserBubbleBean bubble = mBubble;

        // 0x3 covers both the bubble-changed bit (0x1) and the invalidate-all bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (bubble != null) {
                    // read bubble.endTimeStr
                    bubbleEndTimeStr = bubble.getEndTimeStr();
                    // read bubble.status
                    bubbleStatus = bubble.getStatus();
                    // read bubble.frameSampleImg
                    bubbleFrameSampleImg = bubble.getFrameSampleImg();
                    // read bubble.newBubble
                    bubbleIsNewBubble = bubble.isNewBubble();
                    // read bubble.frameName
                    bubbleFrameName = bubble.getFrameName();
                }


                // read bubble.status == 1
                bubbleStatusInt11 = (bubbleStatus) == (1);
            // Records in the local flags which status branch was taken: 0x8, 0x20 and 0x80 for
            // status 1, and 0x4, 0x10 and 0x40 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(bubbleStatusInt11) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // The colour is resolved through descText's context; for example, status 1 takes
                // the first id, while status 0 or 2 takes the second.
                bubbleFrameSampleImgDescTextColor = getColorFromResource(descText, bubbleStatusInt11 ? 2131099944 : 2131100669);
                // status 1 offers "cancel dress", otherwise "dress"
                bubbleFrameSampleImgDescTextColorDescTextGetResourcesGetStringBubbleStatusInt11StringRStringCancelDressRStringDress = ((bubbleStatusInt11) ? (descText.getResources().getString(R.string.cancel_dress)) : (descText.getResources().getString(R.string.dress)));
        }
        // A pass with no bit in 0x3 set leaves every view untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.mboundView1, bubbleFrameSampleImg, null);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setVisible(this.mboundView2, bubbleIsNewBubble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, bubbleFrameName);
            // The background uses the same status test as the label text and the text colour, so
            // all three always change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.descText, bubbleStatusInt11 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(descText.getContext(), 2131232677) : androidx.appcompat.content.res.AppCompatResources.getDrawable(descText.getContext(), 2131232593));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, bubbleFrameSampleImgDescTextColorDescTextGetResourcesGetStringBubbleStatusInt11StringRStringCancelDressRStringDress);
            this.descText.setTextColor(bubbleFrameSampleImgDescTextColor);
            // The view named priceText receives the bubble's end-time string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, bubbleEndTimeStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
