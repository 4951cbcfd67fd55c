/*
 * Connects the settings layout to its two variables and funnels nine row clicks into one
 * ClickListener. The constructor captures twelve views from the array that mapBindings returns. It
 * builds nine IndexedClickListener objects, each carrying this binding and an index, and marks the
 * binding dirty with invalidateAll. Setters store a variable, set a bit in mDirtyFlags and request
 * a rebind; executeBindings later clears the bits and touches only the views those bits cover.
 * Clicks reach _internalCallbackOnClick, which reads mClickListener at click time and forwards a
 * zero-based position.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.click.IndexedClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Neither an include table nor an id table is passed to mapBindings, so every view field below
     * comes from the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.LinearLayout accountLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView versionText;
    @NonNull
    public final android.widget.LinearLayout pushLayout;
    @NonNull
    public final android.widget.LinearLayout cacheLayout;
    @NonNull
    public final android.widget.LinearLayout feedbackLayout;
    @NonNull
    public final android.widget.LinearLayout aboutLayout;
    @NonNull
    public final android.widget.LinearLayout logoutLayout;
    @NonNull
    public final android.widget.LinearLayout privacyLayout;
    @NonNull
    public final android.widget.LinearLayout agreementLayout;
    @NonNull
    public final android.widget.TextView lastText;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    // dirty flags: 0x1 enabled, 0x2 clickListener, 0x4 click listeners and static bindings
    public long mDirtyFlags = -1L;

    /**
     * Maps the layout's views into a 12-slot array whose indices 0 through 11 the next constructor
     * reads into fields.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is cleared once the view is stored in a field; setRootTag then
        // tags the root with this binding.
        this.containerLayout.setTag(null);
        this.accountLayout = (android.widget.LinearLayout) bindings[1];
        this.accountLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[10];
        this.cardView.setTag(null);
        this.versionText = (android.widget.TextView) bindings[11];
        this.versionText.setTag(null);
        this.pushLayout = (android.widget.LinearLayout) bindings[2];
        this.pushLayout.setTag(null);
        this.cacheLayout = (android.widget.LinearLayout) bindings[3];
        this.cacheLayout.setTag(null);
        this.feedbackLayout = (android.widget.LinearLayout) bindings[4];
        this.feedbackLayout.setTag(null);
        this.aboutLayout = (android.widget.LinearLayout) bindings[5];
        this.aboutLayout.setTag(null);
        this.logoutLayout = (android.widget.LinearLayout) bindings[6];
        this.logoutLayout.setTag(null);
        this.privacyLayout = (android.widget.LinearLayout) bindings[7];
        this.privacyLayout.setTag(null);
        this.agreementLayout = (android.widget.LinearLayout) bindings[8];
        this.agreementLayout.setTag(null);
        this.lastText = (android.widget.TextView) bindings[9];
        this.lastText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new IndexedClickListener(this, 6);
        // Each listener gets this binding as its callback plus a fixed index;
        // _internalCallbackOnClick maps index n to clickListener.onClick(n - 1).
        mCallback7 = new IndexedClickListener(this, 7);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback8 = new IndexedClickListener(this, 8);
        mCallback9 = new IndexedClickListener(this, 9);
        // Replaces the initial -1 flags with 0x4 and schedules the first executeBindings, so the
        // listeners and the card state are applied once that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone. Because the mask 0x5 includes 0x4, the card state is still
                // refreshed, and bit 0x2 can stay clear because executeBindings never reads it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; there are no included bindings whose
            // state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell nothing here took the value. 77
        // goes to setEnabled and 119 to setClickListener, the same ids each setter passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (77 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (119 == variableId) {
            setClickListener((app.click.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        // The field is written before the flag, so the pass requested below reads the new value.
        // notifyPropertyChanged informs observers of this binding, and requestRebind then
        // schedules executeBindings.
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable app.click.ClickListener ClickListener) {
        // Bit 0x2 requests a pass that changes no views. The listener is not pushed into the
        // layout but read from mClickListener when a click arrives, so a replacement takes effect
        // on the next click.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no field change can invalidate the
        // bindings.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        app.click.ClickListener clickListener = mClickListener;



        // mClickListener was copied into a local above, so the null check and the call use the
        // same reference, and a null listener turns the click into a no-op. Index n becomes
        // position n - 1: accountLayout carries mCallback1, so tapping it calls onClick(0), and
        // versionText carries mCallback9, which gives onClick(8).
        switch(sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(0);
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(1);
                }
                break;
            }
            case 3: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(2);
                }
                break;
            }
            case 4: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(3);
                }
                break;
            }
            case 5: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(4);
                }
                break;
            }
            case 6: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(5);
                }
                break;
            }
            case 7: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(6);
                }
                break;
            }
            case 8: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(7);
                }
                break;
            }
            case 9: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    // Position 8, the last of the nine, comes from versionText's listener.
                    clickListener.onClick(8);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is only needed when bit 0x1 or 0x4 is set. safeUnbox turns a null mEnabled
        // into false, so setEnabled(null) passes false to setCardEnabled.
        final boolean enabled = (dirtyFlags & 0x5L) != 0 ? ViewDataBinding.safeUnbox(mEnabled) : false;

        // Bit 0x4 is set only by invalidateAll, so the nine listeners and lastText's constant mode
        // 1 are applied on the first pass and again only after another full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.accountLayout.setOnClickListener(mCallback1);
            this.versionText.setOnClickListener(mCallback9);
            this.pushLayout.setOnClickListener(mCallback2);
            this.cacheLayout.setOnClickListener(mCallback3);
            this.feedbackLayout.setOnClickListener(mCallback4);
            this.aboutLayout.setOnClickListener(mCallback5);
            this.logoutLayout.setOnClickListener(mCallback6);
            this.privacyLayout.setOnClickListener(mCallback7);
            this.agreementLayout.setOnClickListener(mCallback8);
            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setLastTextMode(this.lastText, 1);
        }
        // Example: setEnabled(true) alone leaves the flags at 0x1; 0x1 & 0x5 is nonzero, so only
        // the card is updated and the listeners are not re-attached.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setCardEnabled(this.cardView, enabled);
        }
    }
}
