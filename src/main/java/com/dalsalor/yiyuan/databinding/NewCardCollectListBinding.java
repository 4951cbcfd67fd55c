/*
 * Declares the binding for a game card in a collection list. It holds final references to the
 * card's views and one bindable CardGameListBean, while a subclass supplies setCardGameList and
 * does the actual view updates. inflate gives an instance by handing the layout resource to
 * ViewDataBinding.inflateInternal, and the concrete subclass then passes each located view into
 * this constructor. The getter only returns the stored bean, so it reflects whatever
 * setCardGameList last stored.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

public abstract class NewCardCollectListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final QualityGameLabel tagLabel;

    @NonNull
    public final AlwaysMarqueeTextView nameText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView gameNameSuffixText;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final View lineView;

    @NonNull
    public final LinearLayout tagListLayout;

    /**
     * Read by the subclass during executeBindings. Null is allowed and leads the subclass to bind
     * default values: null strings, a null tag list and a score of 0f.
     */
    @Bindable
    public RecommendResultBean.CardGameListBean mCardGameList;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvTag2;

  @androidx.annotation.NonNull
  public final android.view.View tagDivision;

    /**
     * The parameter order differs from the field declaration order. The subclass passes views by
     * position, so reordering parameters here means reordering its arguments too. This constructor
     * only assigns; the views arrive already found.
     */
    public NewCardCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintRoot, FrameLayout frameContainer, ImageView coverImage, LinearLayout infoLayout, AlwaysMarqueeTextView nameText, TextView gameNameSuffixText, ImageView badgeImage, Space spacer, TextView scoreText, QualityGameLabel tagLabel, RelativeLayout bottomLayout, View lineView, LinearLayout tagListLayout, TextView descText, TextView extraText, TextView labelText, android.widget.TextView tvTag2, android.view.View tagDivision) {
        super(_bindingComponent, _root, _localFieldCount);
    this.tagDivision = tagDivision;
    this.tvTag2 = tvTag2;
        this.constraintRoot = constraintRoot;
        this.frameContainer = frameContainer;
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.gameNameSuffixText = gameNameSuffixText;
        this.badgeImage = badgeImage;
        this.spacer = spacer;
        this.scoreText = scoreText;
        this.tagLabel = tagLabel;
        this.bottomLayout = bottomLayout;
        this.lineView = lineView;
        this.tagListLayout = tagListLayout;
        this.descText = descText;
        this.extraText = extraText;
        this.labelText = labelText;
    }

    /**
     * The subclass implementation stores the bean, marks it dirty and schedules a rebind. Views
     * change on the next executeBindings, not inside this call.
     */
    public abstract void setCardGameList(@Nullable RecommendResultBean.CardGameListBean cardGameList);

    @Nullable
    public RecommendResultBean.CardGameListBean getCardGameList() {
        return mCardGameList;
    }

    /**
     * Uses the default binding component from DataBindingUtil, so adapters registered there apply
     * to this card.
     */
    @NonNull
    public static NewCardCollectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes the component explicitly. The int passed to inflateInternal is this
     * card's layout resource id.
     */
    @Deprecated
    @NonNull
    public static NewCardCollectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewCardCollectListBinding>inflateInternal(inflater, 2131559398, root, attachToRoot, component);
    }
}
