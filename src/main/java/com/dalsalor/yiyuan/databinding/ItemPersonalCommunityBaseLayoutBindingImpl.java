/*
 * Renders one community post row from a PersonalPublishArticleResult. setArticle stores the
 * article and sets a dirty bit; executeBindings later reads its fields once and pushes texts, the
 * avatar image and visibilities onto the views. Two included layouts, the picture grid and the
 * vote content, are linked as children, and their changes only set their own dirty bits; each pass
 * ends by running their passes. Dirty bits live in mDirtyFlags under a lock on this object and are
 * copied and cleared at the start of a pass, so changes made during a pass schedule another one.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapter2;
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemPersonalCommunityBaseLayoutBindingImpl extends ItemPersonalCommunityBaseLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots. Slots 7 and 8 are frames that each hold an include, and the included
        // bindings are mapped to slots 13 and 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(7, 
            new String[] {"layout_nine_palace_grid_picture"},
            new int[] {13},
            new int[] {com.dalsalor.yiyuan.R.layout.layout_nine_palace_grid_picture});
        sIncludes.setIncludes(8, 
            new String[] {"layout_vote_content"},
            new int[] {14},
            new int[] {com.dalsalor.yiyuan.R.layout.layout_vote_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id rather than by tag and land in slots 15 to 17.
        sViewsWithIds.put(2131362360, 15);
        sViewsWithIds.put(2131363466, 16);
        sViewsWithIds.put(2131363591, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView9;

    public ItemPersonalCommunityBaseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemPersonalCommunityBaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the picture grid and 1 is the vote content, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding) bindings[13]
            , (com.dalsalor.yiyuan.databinding.LayoutVoteContentBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Linking each include as a child lets its changes reach onFieldChange.
        setContainedBinding(this.includeNinePic);
        this.picFrame.setTag(null);
        this.picOrVoteFrame.setTag(null);
        setContainedBinding(this.includeVote);
        this.voteFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.avatarImage.setTag(null);
        this.commentText.setTag(null);
        this.titleText.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit with no variable. It passes the 0x14 test in executeBindings, so
                // a full pass redraws every view even when no article is set.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too; otherwise their views would keep old values after a
        // full invalidate.
        includeNinePic.invalidateAll();
        includeVote.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNinePic.hasPendingBindings()) {
            return true;
        }
        if (includeVote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two ids below are accepted. Any other id returns false, so callers know the
        // variable does not belong to this layout.
        if (23 == variableId) {
            setArticle((com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult) variable);
        }
        else if (192 == variableId) {
            setExtraText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult Article) {
        // The field is stored before 0x4 is set under the lock, so the next pass reads the new
        // article.
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding, then schedules the pass instead of running it now.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setExtraText(@Nullable java.lang.String ExtraText) {
        this.mExtraText = ExtraText;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to both children, so anything they observe follows the same
        // lifecycle.
        includeNinePic.setLifecycleOwner(lifecycleOwner);
        includeVote.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGridPictureLayout((com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding) object, fieldId);
            case 1 :
                return onChangeVoteContentLayout((com.dalsalor.yiyuan.databinding.LayoutVoteContentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGridPictureLayout(com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding GridPictureLayout, int fieldId) {
        // Only field id 0 counts. It sets 0x1, which executeBindings does not test, so the effect
        // is only that the child's pass runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVoteContentLayout(com.dalsalor.yiyuan.databinding.LayoutVoteContentBinding VoteContentLayout, int fieldId) {
        // Same as above, using bit 0x2 for the vote child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means setters that run during the pass set new bits
        // that schedule another pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int articleCommentTextViewVISIBLEViewGONE = 0;
        int articleTitleTextViewVISIBLEViewGONE = 0;
        java.lang.String articleReplyNumStrSuffix = null;
        java.lang.String articleHeadImg = null;
        java.lang.String articleLikeStr = null;
        boolean articleShowVoteView = false;
        boolean articleCanShowPicOrVote = false;
        PersonalPublishArticleResult article = mArticle;
        java.lang.String articleCreateTimeShow = null;
        java.lang.String articleNickname = null;
        java.lang.String articleTitle = null;
        java.lang.String articleCircleName = null;
        java.lang.String articleComment = null;
        java.lang.String articleViewNumStrSuffix = null;

        // 0x14 is the article bit 0x4 or the full-invalidate bit 0x10. A change that only sets 0x1
        // or 0x2 gives 0 here and skips straight to the child passes.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null article every string stays null and both booleans stay false, so all
                // texts are cleared and the avatar gets a null source.
                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.headImg
                    articleHeadImg = article.getHeadImg();
                    // read article.showComment
                    articleComment = article.getShowComment();
                    // read article.circleName
                    articleCircleName = article.getCircleName();
                    // read article.createTimeShow
                    articleCreateTimeShow = article.getCreateTimeShow();
                    // read article.replyNumStrSuffix
                    articleReplyNumStrSuffix = article.getReplyNumStrSuffix();
                    // read article.showVoteView
                    articleShowVoteView = article.showVoteView();
                    // read article.likeStr
                    articleLikeStr = article.getLikeStr();
                    // read article.canShowPicOrVote
                    articleCanShowPicOrVote = article.canShowPicOrVote();
                    // read article.nickname
                    articleNickname = article.getNickname();
                    // read article.viewNumStrSuffix
                    articleViewNumStrSuffix = article.getViewNumStrSuffix();
                }


                // read TextUtils.isEmpty(article.title)
                boolean articleTitleEmpty = TextUtils.isEmpty(articleTitle);
                // read TextUtils.isEmpty(article.showComment)
                boolean articleCommentEmpty = TextUtils.isEmpty(articleComment);
            // These bits exist only in the local copy and record which branch of each visibility
            // choice applies.
            if((dirtyFlags & 0x14L) != 0) {
                if(articleTitleEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(articleCommentEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read TextUtils.isEmpty(article.title) ? View.GONE : View.VISIBLE
                articleTitleTextViewVISIBLEViewGONE = articleTitleEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(article.showComment) ? View.GONE : View.VISIBLE
                articleCommentTextViewVISIBLEViewGONE = articleCommentEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // picFrame and voteFrame always get opposite values: a vote article shows the vote
            // frame and hides the picture frame. picOrVoteFrame is decided separately by
            // canShowPicOrVote.
            ViewBindingAdapter2.setVisible(this.picFrame, !articleShowVoteView);
            ViewBindingAdapter2.setVisible(this.picOrVoteFrame, articleCanShowPicOrVote);
            ViewBindingAdapter2.setVisible(this.voteFrame, articleShowVoteView);
            ViewBindingAdapter2.setVisible(this.includeVote.getRoot(), articleShowVoteView);
            TextViewBindingAdapter.setText(this.mboundView10, articleReplyNumStrSuffix);
            TextViewBindingAdapter.setText(this.mboundView11, articleLikeStr);
            TextViewBindingAdapter.setText(this.mboundView12, articleViewNumStrSuffix);
            TextViewBindingAdapter.setText(this.mboundView3, articleCreateTimeShow);
            TextViewBindingAdapter.setText(this.mboundView9, articleCircleName);
            ImageBindingAdapter.bindImagePlaceholder(this.avatarImage, articleHeadImg, null);
            TextViewBindingAdapter.setText(this.commentText, articleComment);
            TextViewBindingAdapter.setText(this.titleText, articleTitle);
            View commentView = this.commentText;
            commentView.setVisibility(articleCommentTextViewVISIBLEViewGONE);
            // Each setVisibility call is followed by passing the same view and value to
            // VdsAgent.onSetViewVisibility.
            VdsAgent.onSetViewVisibility(commentView, articleCommentTextViewVISIBLEViewGONE);
            View titleView = this.titleText;
            titleView.setVisibility(articleTitleTextViewVISIBLEViewGONE);
            VdsAgent.onSetViewVisibility(titleView, articleTitleTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.nicknameText, articleNickname);
        }
        // The child passes run on every call, after this row's own views, whichever bits were set.
        executeBindingsOn(includeNinePic);
        executeBindingsOn(includeVote);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNinePic
        flag 1 (0x2L): includeVote
        flag 2 (0x4L): article
        flag 4 (0x10L): null
    flag mapping end*/
}
