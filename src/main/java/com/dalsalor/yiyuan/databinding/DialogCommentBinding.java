/*
 * Declares the binding for a comment dialog with seventeen view fields, each set once by the
 * constructor, and ten bindable fields. Getters return the current bindable values. The matching
 * setters are abstract, so storing a value and updating the views are left to a subclass. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with one fixed layout id, which yields
 * the concrete binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvReplies;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewShadow;

  /**
   * Each bindable field is public and is returned as-is by the getter of the same name. A getter
   * reports only what is currently stored in its field.
   */
  @Bindable
  public boolean mShowAvatar;

  @Bindable
  public boolean mShowHint;

  @Bindable
  public boolean mEnableSubmit;

  @Bindable
  public boolean mShowList;

  @Bindable
  public boolean mShowInput;

  @Bindable
  public boolean mShowEmpty;

  @Bindable
  public boolean mShowLoading;

  @Bindable
  public boolean mEnableReply;

  @Bindable
  public String mHintText;

  @Bindable
  public boolean mShowEmoji;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivImage;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout flDelete;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clInput;

  /**
   * The parameter order differs from the field order. ivClose comes before ivAvatar, clContent
   * follows them, and the last three arguments are ivImage, flDelete and clInput. Callers must
   * therefore pass views by their position in this list, not by the order in which the fields are
   * declared.
   */
  public DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ConstraintLayout clRoot, EditText etComment, FrameLayout flContainer,
      ImageView ivClose, ImageView ivAvatar, ConstraintLayout clContent, LinearLayout layoutTop,
      LinearLayout layoutBottom, RecyclerView rvList, RecyclerView rvReplies, RecyclerView rvHeader,
      View viewDivider, View viewShadow, android.widget.ImageView ivImage, android.widget.FrameLayout flDelete, androidx.constraintlayout.widget.ConstraintLayout clInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInput = clInput;
    this.flDelete = flDelete;
    this.ivImage = ivImage;
    this.btnSubmit = btnSubmit;
    this.clRoot = clRoot;
    this.clContent = clContent;
    this.etComment = etComment;
    this.flContainer = flContainer;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.rvHeader = rvHeader;
    this.rvList = rvList;
    this.rvReplies = rvReplies;
    this.viewDivider = viewDivider;
    this.viewShadow = viewShadow;
  }

  /**
   * Abstract, so the value stored in mHintText and any view change depend on the subclass.
   * getHintText below only returns the field.
   */
  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    return mHintText;
  }

  public abstract void setShowEmoji(boolean showEmoji);

  public boolean getShowEmoji() {
    return mShowEmoji;
  }

  public boolean getShowAvatar() {
    return mShowAvatar;
  }

  public boolean getShowHint() {
    return mShowHint;
  }

  public boolean getShowList() {
    return mShowList;
  }

  public boolean getShowInput() {
    return mShowInput;
  }

  /**
   * As with the other abstract setters, getEnableReply reflects a new value only once the subclass
   * has written it to mEnableReply.
   */
  public abstract void setEnableReply(boolean enableReply);

  public boolean getEnableReply() {
    return mEnableReply;
  }

  public abstract void setEnableSubmit(boolean enableSubmit);

  public boolean getEnableSubmit() {
    return mEnableSubmit;
  }

  public abstract void setShowAvatar(boolean showAvatar);

  public abstract void setShowHint(boolean showHint);

  public abstract void setShowList(boolean showList);

  public abstract void setShowInput(boolean showInput);

  public abstract void setShowLoading(boolean showLoading);

  public boolean getShowLoading() {
    return mShowLoading;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so both overloads reach the same
    // inflation path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created detached. The generic call returns the result
    // already typed as this class.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, 2131558613, null, false, component);
  }
}
