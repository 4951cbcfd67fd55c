/*
 * Binds a head-frame row from a UserFrameBean. setFrame stores the bean, sets a dirty bit and
 * requests a rebind. executeBindings then loads the frame image and fills in the name, the time
 * text and the action button. A status of 1 selects one set of text, background and text color for
 * the action button, and any other status selects the other set. The dirty bits are read and
 * cleared under the object's lock, and views are touched only when the frame bit or the
 * invalidate-all bit is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.yiyuan.bean.userinfo.UserFrameBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.lqsy.liuqi00.R;

public class ItemHeadFrameDressBindingImpl extends ItemHeadFrameDressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with ID frame_image lands in slot 5, which the constructor passes as
        // rootLayout.
        sViewsWithIds.put(R.id.frame_image, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Views that have no field in the base class are kept here: slot 0 is the root
     * ConstraintLayout and slot 1 is the ImageView that executeBindings loads the frame image
     * into.
     */
    @NonNull
    public final ImageView mboundView1;

    public ItemHeadFrameDressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHeadFrameDressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to find these views leaves them untagged now
        // that fields hold them.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.actionText.setTag(null);
        this.frameName.setTag(null);
        this.timeText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and setFrame's bit is 0x1; executeBindings
                // tests both with the 0x3 mask.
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
        // Only ID 23 is accepted; anything else returns false, and a value that is not a
        // UserFrameBean throws ClassCastException.
        if (23 == variableId) {
            setFrame((UserFrameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrame(@Nullable UserFrameBean Frame) {
        this.mFrame = Frame;
        synchronized(this) {
            // OR keeps pending bits, so after the constructor the value becomes 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass was 0, so there are no observed fields to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setFrame made during binding set
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserFrameBean frame = mFrame;
        int framestatus = 0;
        String frameframeImg = null;
        String frameframeName = null;
        Drawable stateDrawable = null;
        int getColorFromResourceStateTextColor = 0;
        String timeStrResInt = null;
        String stateStringRes = null;
        boolean stateStatus = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null frame leaves the status at 0 and every string null, so the row takes the
                // non-1 branch with empty text and a null image URL.
                if (frame != null) {
                    // read frame.status
                    framestatus = frame.getStatus();
                    // read frame.timeStr
                    timeStrResInt = frame.getTimeStr();
                    // read frame.frameImg
                    frameframeImg = frame.getFrameImg();
                    // read frame.frameName
                    frameframeName = frame.getFrameName();
                }

                // read frame.status == 1
                stateStatus = (framestatus == 1);
            // These bits go only into the local copy and are not read afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(stateStatus) {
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
                // background of the action button, depending on frame.status == 1
                stateDrawable = stateStatus ? AppCompatResources.getDrawable(this.actionText.getContext(), 2131232677) : AppCompatResources.getDrawable(this.actionText.getContext(), 2131232593);

                // text color of the action button, depending on frame.status == 1
                getColorFromResourceStateTextColor = ViewDataBinding.getColorFromResource(this.actionText, stateStatus ? 2131099944 : 2131100669);

                // read frame.status == 1 ? @string/cancel_dress : @string/dress
                stateStringRes = stateStatus ? this.actionText.getResources().getString(R.string.cancel_dress) : this.actionText.getResources().getString(R.string.dress);
        }
        // Example: status 1 shows cancel_dress with the first drawable and color; status 0 or a
        // null frame shows dress with the others. The drawable and color are resolved again on
        // each pass that matches the mask.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.bindImagePlaceholder(this.mboundView1, frameframeImg, null);
            // The text color is applied directly on the view rather than through an adapter,
            // before the text and background are set.
            this.actionText.setTextColor(getColorFromResourceStateTextColor);
            TextViewBindingAdapter.setText(this.actionText, stateStringRes);
            ViewBindingAdapter.setBackground(this.actionText, stateDrawable);
            TextViewBindingAdapter.setText(this.frameName, frameframeName);
            TextViewBindingAdapter.setText(this.timeText, timeStrResInt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
