/*
 * Holds one search result row's data and click wiring. Five setters each store a value, set one
 * bit in mDirtyFlags and ask for a rebind; executeBindings later copies the stored values into the
 * views, but only for the bits that changed. Clicks on four views come back through
 * _internalCallbackOnClick, which maps each listener's index to a code for the current
 * ClickHandler. mDirtyFlags is the state the setters and the binding pass share, and after
 * construction every read and write of it holds the object's lock.
 */
package com.dalsalor.yiyuan.databinding;

import app.binding.click.IndexedClickListener;

import com.dalsalor.yiyuan.callback.ClickHandler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.R;

/**
 * Binds a TopicSearchBean, three visibility flags and a ClickHandler to one search result item. It
 * implements IndexedClickListener.ItemClickCallback so that every click listener sends its index back to
 * _internalCallbackOnClick.
 */
public class ItemTopicSearchViewBindingImpl extends ItemTopicSearchViewBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view found by R.id.divider_timeend fills slot 13 of the bindings array and goes to
        // the base class as the last constructor argument; unlike the others, it gets no tag reset
        // below.
        sViewsWithIds.put(R.id.divider_timeend, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback75;
    @Nullable
    public final android.view.View.OnClickListener mCallback77;
    @Nullable
    public final android.view.View.OnClickListener mCallback73;
    @Nullable
    public final android.view.View.OnClickListener mCallback76;

    public ItemTopicSearchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 slots: 0 to 12 from the layout's tagged views and 13
        // from the id table above. The second constructor reads each view from its slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemTopicSearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.dalsalor.common.view.RoundImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            );
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.collectView.setTag(null);
        this.firstIcon.setTag(null);
        this.roundIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.topDivider.setTag(null);
        this.contentLayout.setTag(null);
        this.topDivider2.setTag(null);
        this.titleText.setTag(null);
        this.qualityLabel.setTag(null);
        this.bottomDivider.setTag(null);
        this.marqueeText.setTag(null);
        // mboundView0 and rootLayout are kept in this class rather than the base. mboundView0 is
        // slot 0 and receives the whole-row click.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[3];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback75 = new IndexedClickListener(this, 3);
        mCallback77 = new IndexedClickListener(this, 1);
        mCallback73 = new IndexedClickListener(this, 4);
        mCallback76 = new IndexedClickListener(this, 2);
        // Runs after the field initializer has set every bit and replaces them with the 0x20 bit
        // alone. Every block in executeBindings tests 0x20, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x20 alone already forces
                // every block to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings takes the bits and
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false and leaves the binding unchanged. The flag ids need a non-null Boolean, since null
        // throws NullPointerException on unboxing, and a value of the wrong type throws
        // ClassCastException.
        if (148 == variableId) {
            setFirstFlag((boolean) variable);
        }
        else if (165 == variableId) {
            setSecondFlag((boolean) variable);
        }
        else if (23 == variableId) {
            setTopicSearchBean((com.dalsalor.yiyuan.bean.search.TopicSearchBean) variable);
        }
        else if (186 == variableId) {
            setThirdFlag((boolean) variable);
        }
        else if (17 == variableId) {
            setClickHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstFlag(boolean FirstFlag) {
        // The field is written before its bit is set, so whichever pass sees the bit also sees the
        // new value. Only the 0x21 block reads this flag.
        this.mFirstFlag = FirstFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setSecondFlag(boolean SecondFlag) {
        // Bit 0x2 is tested only by the 0x22 block, which binds rootLayout.
        this.mSecondFlag = SecondFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setTopicSearchBean(@Nullable com.dalsalor.yiyuan.bean.search.TopicSearchBean TopicSearchBean) {
        // A new bean marks 0x4, which reruns the whole 0x24 block, all six text and image
        // bindings, even if only one field differs. Passing the same instance again also marks it,
        // because no values are compared.
        this.mTopicSearchBean = TopicSearchBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setThirdFlag(boolean ThirdFlag) {
        // Example: setThirdFlag(true) leaves dirty bits 0x8. In executeBindings, 0x8 & 0x28 is
        // non-zero while 0x24, 0x21 and 0x22 give zero, so only titleText is rebound.
        this.mThirdFlag = ThirdFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ClickHandler ClickHandler) {
        // No block in executeBindings tests 0x10. The handler is read when a click arrives, so a
        // new handler applies to the next click even before a rebind.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a local field count of 0, so no observable fields are watched
        // and nothing arrives here.
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        ClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);



        // The handler is read once into a local, so all cases see the same reference, and a null
        // handler turns every click into a no-op. Mapping: source 1 (mboundView0) sends 0, 2
        // (collectView) sends 3, 3 (firstIcon) sends 2, 4 (roundIcon) sends 1. Any other source
        // does nothing.
        switch(sourceId) {
            case 1: {
                // null == clickHandler
                if (clickHandler == null) {
                    return;
                }
                clickHandler.onClick(((int) 0));


                break;
            }
            case 2: {
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(((int) 3));
                }



                break;
            }
            case 3: {
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(((int) 2));
                }



                break;
            }
            case 4: {
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClick(((int) 1));
                }



                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared under the lock before the fields are read. A setter that
        // runs during this pass therefore sets a fresh bit and causes another pass rather than
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // firstFlag
        boolean firstFlag = mFirstFlag;
        // secondFlag
        boolean secondFlag = mSecondFlag;
        // topicSearchBean
        com.dalsalor.yiyuan.bean.search.TopicSearchBean topicSearchBean = mTopicSearchBean;
        // thirdFlag
        boolean thirdFlag = mThirdFlag;
        // topicSearchBean.replayCount
        int topicSearchBeanReplayCount = 0;
        // String.valueOf(topicSearchBean.replayCount)
        java.lang.String topicSearchBeanJavaLangStringValueOfTopicSearchBeanReplayCount = null;
        // topicSearchBean.collectTotal
        int topicSearchBeanCollectTotal = 0;
        // String.valueOf(topicSearchBean.collectTotal)
        java.lang.String topicSearchBeanJavaLangStringValueOfTopicSearchBeanCollectTotal = null;
        // topicSearchBean.author
        com.dalsalor.yiyuan.bean.search.TopicAuthorBean topicSearchBeanAuthor = null;
        // topicSearchBean.likeCount
        java.lang.String topicSearchBeanLikeCount = null;
        // String.valueOf(topicSearchBean.likeCount)
        java.lang.String topicSearchBeanJavaLangStringValueOfTopicSearchBeanLikeCount = null;
        // topicSearchBean != null ? topicSearchBean.createTime : null
        java.lang.String topicSearchBeanCreateTime = null;
        // topicSearchBean.author.userIcon
        java.lang.String topicSearchBeanAuthorUserIcon = null;
        // topicSearchBean.author.nickName
        java.lang.String topicSearchBeanAuthorNickName = null;

        // 0x24 means the bean changed or a full rebind is due. With a null bean the two int counts
        // stay 0 and show as "0", likeCount falls back to "0", and createTime, icon and nickname
        // stay null. Example: replayCount 12 becomes "12".
        if ((dirtyFlags & 0x24L) != 0) {
            // topicSearchBean != null
            boolean topicSearchBeanJavaLangObjectNull = false;



            topicSearchBeanJavaLangObjectNull = (topicSearchBean) != (null);
            if (topicSearchBeanJavaLangObjectNull) {




                topicSearchBeanReplayCount = topicSearchBean.getReplayCount();
                topicSearchBeanCollectTotal = topicSearchBean.getCollectTotal();
                topicSearchBeanAuthor = topicSearchBean.getAuthor();
                topicSearchBeanLikeCount = topicSearchBean.getLikeCount();
                topicSearchBeanCreateTime = topicSearchBean.getCreateTime();
            }


            // String.valueOf(topicSearchBean.replayCount)
            topicSearchBeanJavaLangStringValueOfTopicSearchBeanReplayCount = java.lang.String.valueOf(topicSearchBeanReplayCount);
            // String.valueOf(topicSearchBean.collectTotal)
            topicSearchBeanJavaLangStringValueOfTopicSearchBeanCollectTotal = java.lang.String.valueOf(topicSearchBeanCollectTotal);
            // String.valueOf(topicSearchBean.likeCount)
            topicSearchBeanJavaLangStringValueOfTopicSearchBeanLikeCount = (topicSearchBeanLikeCount) != (null) ? topicSearchBeanLikeCount : "0";


            // A bean without an author leaves icon and nickname null, and those nulls go straight
            // to the image and text setters.
            if (topicSearchBeanAuthor != null) {
                // read topicSearchBean.author.userIcon
                topicSearchBeanAuthorUserIcon = topicSearchBeanAuthor.getUserIcon();
                // read topicSearchBean.author.nickName
                topicSearchBeanAuthorNickName = topicSearchBeanAuthor.getNickName();
            }
        }
        // Listeners are attached only when 0x20 is set, since the listener objects never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.collectView.setOnClickListener(mCallback76);
            this.firstIcon.setOnClickListener(mCallback75);
            this.roundIcon.setOnClickListener(mCallback73);
            this.mboundView0.setOnClickListener(mCallback77);
        }
        // View names do not match their content: secondIcon shows the collect total, topDivider
        // the replay count, topDivider2 the like count, qualityLabel createTime, bottomDivider the
        // author icon and marqueeText the nickname.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondIcon, topicSearchBeanJavaLangStringValueOfTopicSearchBeanCollectTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topDivider, topicSearchBeanJavaLangStringValueOfTopicSearchBeanReplayCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topDivider2, topicSearchBeanJavaLangStringValueOfTopicSearchBeanLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityLabel, topicSearchBeanCreateTime);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.bindImagePlaceholder(this.bottomDivider, topicSearchBeanAuthorUserIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marqueeText, topicSearchBeanAuthorNickName);
        }
        // Each flag block also runs on 0x20, so the first pass sends every flag's current value to
        // setViewFlag, whether or not a setter was called.
        if ((dirtyFlags & 0x21L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewFlag(this.contentLayout, firstFlag);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewFlag(this.titleText, thirdFlag);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapter2.setViewFlag(this.rootLayout, secondFlag);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstFlag
        flag 1 (0x2L): secondFlag
        flag 2 (0x4L): topicSearchBean
        flag 3 (0x8L): thirdFlag
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): null
    flag mapping end*/
}
