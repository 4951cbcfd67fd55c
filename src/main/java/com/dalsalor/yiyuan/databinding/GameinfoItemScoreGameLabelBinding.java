/*
 * Abstract binding for a score label item: it exposes a root layout, a quality label view and a
 * score text, plus one bindable data bean. Instances come from inflate, which hands the layout to
 * ViewDataBinding and returns the generated subclass; that subclass implements setDataBean and
 * fills the views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

public abstract class GameinfoItemScoreGameLabelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final TextView scoreText;

  /**
   * Write this through setDataBean; a direct assignment marks no dirty bit, so nothing rebinds.
   */
  @Bindable
  public GameInfoResult.DataBean mDataBean;

  public GameinfoItemScoreGameLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, QualityGameLabel qualityLabel,
      TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.qualityLabel = qualityLabel;
    this.scoreText = scoreText;
  }

  public abstract void setDataBean(@Nullable GameInfoResult.DataBean dataBean);

  @NonNull
  public static GameinfoItemScoreGameLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload, passing the component that DataBindingUtil holds as
    // the default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameinfoItemScoreGameLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent may be null; attachToParent decides, as with LayoutInflater, whether the inflated
    // root is added to parent.
    return ViewDataBinding.<GameinfoItemScoreGameLabelBinding>inflateInternal(inflater, 2131558881, parent, attachToParent, component);
  }
}
