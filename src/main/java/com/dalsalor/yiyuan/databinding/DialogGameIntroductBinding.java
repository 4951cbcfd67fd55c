/*
 * Declares the view fields and two bindable values for an inflated layout, leaving the setters to
 * a subclass and keeping plain getters that return the stored fields. The constructor only hands
 * each view or included binding to its final field; nothing here reads the bound values or changes
 * a view. Instances come from inflate, which passes creation to the data binding library.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.GameProfileInfo;

/**
 * Views of the game introduction dialog plus two bound values: the game info and the game profile.
 * Two layouts are included, expendMoreBinding and tvReport, each held as a binding of
 * its own rather than a view.
 */
public abstract class DialogGameIntroductBinding extends ViewDataBinding {
  @Bindable
  public GameInfoResult.DataBean mGameInfo;

  /**
   * Bindable like mGameInfo; set through setGameProfile and read back through getGameProfile.
   */
  @Bindable
  public GameProfileInfo mGameProfile;

  @NonNull
  public final ItemExpendMoreBinding expendMoreBinding;

  @NonNull
  public final TextView headerInfoTitle;

  @NonNull
  public final RoundImageView headerAvatar;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout headerInfo;

  @NonNull
  public final RelativeLayout companyLayout;

  @NonNull
  public final RelativeLayout developerLayout;

  @NonNull
  public final RelativeLayout linkLayout;

  @NonNull
  public final RecyclerView gameTagList;

  @NonNull
  public final RecyclerView headerInfoTagList;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView gameContent;

  @NonNull
  public final TextView gameDetailDuration;

  @NonNull
  public final TextView gameDetailSize;

  @NonNull
  public final TextView gameTime;

  @NonNull
  public final TextView headerInfoCompany;

  @NonNull
  public final ItemTitleDialogBottomBinding tvReport;

  @NonNull
  public final TextView headerInfoContent;

  @NonNull
  public final TextView headerInfoDeveloper;

  @NonNull
  public final TextView headerInfoLink;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The twelve fields from here to arrowImage use fully qualified types but are assigned by the
   * same constructor as the rest.
   */
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView tagList;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVersionInfoDesc;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVipPrice;

  @androidx.annotation.NonNull
  public final android.widget.TextView linkText;

  @androidx.annotation.NonNull
  public final android.widget.TextView moreLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView titleView;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout tagLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvContent;

  @androidx.annotation.NonNull
  public final android.widget.TextView typeText;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout introLayout;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout infoLayout;

  @androidx.annotation.NonNull
  public final android.widget.ImageView arrowImage;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
   */
  public DialogGameIntroductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemExpendMoreBinding expendMoreBinding, TextView headerInfoTitle,
      RoundImageView headerAvatar, ImageView arrowIcon, LinearLayout contentLayout,
      RelativeLayout headerInfo, RelativeLayout companyLayout, RelativeLayout developerLayout,
      RelativeLayout linkLayout, RecyclerView gameTagList, RecyclerView headerInfoTagList,
      RecyclerView imageList, TextView gameContent, TextView gameDetailDuration,
      TextView gameDetailSize, TextView gameTime, TextView headerInfoCompany,
      ItemTitleDialogBottomBinding tvReport, TextView headerInfoContent,
      TextView headerInfoDeveloper, TextView headerInfoLink, TextView versionText,
      NestedScrollView scrollView, androidx.recyclerview.widget.RecyclerView tagList, androidx.recyclerview.widget.RecyclerView rvVersionInfoDesc, androidx.recyclerview.widget.RecyclerView rvVipPrice, android.widget.TextView linkText, android.widget.TextView moreLayout, android.widget.TextView titleView, android.widget.LinearLayout tagLayout, android.widget.TextView tvContent, android.widget.TextView typeText, android.widget.LinearLayout introLayout, android.widget.LinearLayout infoLayout, android.widget.ImageView arrowImage) {
    // Assignment order differs from parameter order, which has no effect because each assignment
    // is independent; each argument is stored as passed, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.infoLayout = infoLayout;
    this.introLayout = introLayout;
    this.typeText = typeText;
    this.tvContent = tvContent;
    this.tagLayout = tagLayout;
    this.titleView = titleView;
    this.moreLayout = moreLayout;
    this.linkText = linkText;
    this.rvVipPrice = rvVipPrice;
    this.rvVersionInfoDesc = rvVersionInfoDesc;
    this.tagList = tagList;
    this.expendMoreBinding = expendMoreBinding;
    this.headerInfoTitle = headerInfoTitle;
    this.headerAvatar = headerAvatar;
    this.arrowIcon = arrowIcon;
    this.contentLayout = contentLayout;
    this.headerInfo = headerInfo;
    this.companyLayout = companyLayout;
    this.developerLayout = developerLayout;
    this.linkLayout = linkLayout;
    this.gameTagList = gameTagList;
    this.headerInfoTagList = headerInfoTagList;
    this.imageList = imageList;
    this.gameContent = gameContent;
    this.gameDetailDuration = gameDetailDuration;
    this.gameDetailSize = gameDetailSize;
    this.gameTime = gameTime;
    this.headerInfoCompany = headerInfoCompany;
    this.tvReport = tvReport;
    this.headerInfoContent = headerInfoContent;
    this.headerInfoDeveloper = headerInfoDeveloper;
    this.headerInfoLink = headerInfoLink;
    this.versionText = versionText;
    this.scrollView = scrollView;
  }

  @NonNull
  public static DialogGameIntroductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameIntroductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToParent is false, so the root comes back detached and the
    // caller must add it to a container.
    return ViewDataBinding.<DialogGameIntroductBinding>inflateInternal(inflater, 2131558633, null, false, component);
  }

  /**
   * The getter below returns only mGameInfo, so it reflects this setter only if the subclass
   * stores the value there.
   */
  public abstract void setGameInfo(@Nullable GameInfoResult.DataBean gameInfo);

  /**
   * Same contract as setGameInfo, paired with mGameProfile and getGameProfile.
   */
  public abstract void setGameProfile(@Nullable GameProfileInfo gameProfile);

  @Nullable
  public GameInfoResult.DataBean getGameInfo() {
    return mGameInfo;
  }

  @Nullable
  public GameProfileInfo getGameProfile() {
    return mGameProfile;
  }
}
