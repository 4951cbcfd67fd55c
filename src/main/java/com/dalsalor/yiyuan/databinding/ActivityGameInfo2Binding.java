/*
 * Binds the views of one inflated layout to typed fields, for a screen built from a
 * ConstraintLayout root. The screen holds banners, icons, a download button, tab bars, a player, a
 * tab layout, a ViewPager2 and three included sub-layouts. The flow runs from inflate, which
 * inflates the layout and calls bind. bind finds every required child by id, casts it and passes
 * them all to the constructor. Any absent view stops bind with a NullPointerException naming the
 * missing id. The binding keeps no state beyond these final references, and getRoot hands back the
 * root for setContentView or a parent container.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.dalsalor.yiyuan.custom.NewCustomTabLayout;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.luck.picture.lib.R;

public final class ActivityGameInfo2Binding implements ViewBinding {
    /**
     * Third FrameLayout container, the second-to-last view looked up in bind; only viewPager is
     * searched after it.
     */
    @NonNull
    public final FrameLayout frameContainer3;

    /**
     * The same object as the root view given to bind, cast to ConstraintLayout; getRoot returns
     * it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Looked up near the end of bind, after the player view and before the two text views.
     */
    @NonNull
    public final NewCustomTabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Found with an id taken from the imported library R class instead of a numeric literal like
     * the other lookups.
     */
    @NonNull
    public final LoadinIMG loadingView;
    @NonNull
    public final CardView cardView;
    /**
     * Last lookup in bind; the binding is only constructed once this one succeeds.
     */
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * The four icon images are looked up in order 1 to 4, and each one is required, like every
     * other view here.
     */
    @NonNull
    public final ImageView iconImage1;
    @NonNull
    public final ImageView iconImage2;
    @NonNull
    public final ImageView iconImage3;
    @NonNull
    public final ImageView iconImage4;
    /**
     * First view looked up in bind; if it is missing, no other child is searched.
     */
    @NonNull
    public final ImageView gameBanner;
    @NonNull
    public final ImageView gameCover;

    @NonNull
    public final RelativeLayout downloadContainer;
    @NonNull
    public final FrameLayout frameContainer1;
    @NonNull
    public final FrameLayout frameContainer2;

    @NonNull
    public final YiYuanPlayerView playerView;
    @NonNull
    public final DownloadButton downloadButton;
    @NonNull
    public final LightGameView lightGameView;

    /**
     * A nested binding, not a view: bind finds the included layout's root by id and passes it to
     * ItemEnterGroupTipBinding.bind, which applies its own required-view checks to the views
     * inside.
     */
    @NonNull
    public final ItemEnterGroupTipBinding itemEnterGroupTip;
    /**
     * Nested binding for another included layout, created the same way from the view found at its
     * id.
     */
    @NonNull
    public final GameInfoDrainageFishBinding drainageGame;
    /**
     * Nested binding for a third included layout, built right after the light game view is found.
     */
    @NonNull
    public final LayoutDownTipsLooperMainBinding downTipsLooper;
    /**
     * The five tab bars are found one after another, with the last three using consecutive ids;
     * all five must exist.
     */
    @NonNull
    public final LinearLayout tabBar1;
    @NonNull
    public final LinearLayout tabBar2;
    @NonNull
    public final LinearLayout tabBar3;
    @NonNull
    public final LinearLayout tabBar4;
    @NonNull
    public final LinearLayout tabBar5;
    /**
     * Stores already-found views without checking them; bind is the path that guarantees they are
     * non-null. The parameter order follows bind's lookup order, not field order. Several
     * parameters share a type (six ImageViews, five LinearLayouts, three FrameLayouts), so the
     * compiler cannot catch two swapped arguments.
     */
    public ActivityGameInfo2Binding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView gameBanner,
                                     @NonNull ImageView gameCover,
                                     @NonNull CardView cardView,
                                     @NonNull ItemEnterGroupTipBinding itemEnterGroupTip,
                                     @NonNull RelativeLayout downloadContainer,
                                     @NonNull DownloadButton downloadButton,
                                     @NonNull GameInfoDrainageFishBinding drainageGame,
                                     @NonNull FrameLayout frameContainer1,
                                     @NonNull FrameLayout frameContainer2,
                                     @NonNull LightGameView lightGameView,
                                     @NonNull LayoutDownTipsLooperMainBinding downTipsLooper,
                                     @NonNull ImageView iconImage1,
                                     @NonNull ImageView iconImage2,
                                     @NonNull ImageView iconImage3,
                                     @NonNull ImageView iconImage4,
                                     @NonNull LinearLayout tabBar1,
                                     @NonNull LinearLayout tabBar2,
                                     @NonNull LinearLayout tabBar3,
                                     @NonNull LinearLayout tabBar4,
                                     @NonNull LinearLayout tabBar5,
                                     @NonNull LoadinIMG loadingView,
                                     @NonNull YiYuanPlayerView playerView,
                                     @NonNull NewCustomTabLayout tabLayout,
                                     @NonNull TextView titleText,
                                     @NonNull TextView subtitleText,
                                     @NonNull FrameLayout frameContainer3,
                                     @NonNull ViewPager2 viewPager) {
        // Kept as the binding's root for getRoot; every other view reference below is a descendant
        // of it.
        this.rootLayout = rootView;
        this.gameBanner = gameBanner;
        this.gameCover = gameCover;
        this.cardView = cardView;
        this.itemEnterGroupTip = itemEnterGroupTip;
        this.downloadContainer = downloadContainer;
        this.downloadButton = downloadButton;
        this.drainageGame = drainageGame;
        this.frameContainer1 = frameContainer1;
        this.frameContainer2 = frameContainer2;
        this.lightGameView = lightGameView;
        this.downTipsLooper = downTipsLooper;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.iconImage4 = iconImage4;
        this.tabBar1 = tabBar1;
        this.tabBar2 = tabBar2;
        this.tabBar3 = tabBar3;
        this.tabBar4 = tabBar4;
        this.tabBar5 = tabBar5;
        this.loadingView = loadingView;
        this.playerView = playerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frameContainer3 = frameContainer3;
        this.viewPager = viewPager;
    }

    /**
     * Returns the ConstraintLayout that bind received; after inflate this is the freshly inflated
     * layout root, whether or not it was added to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Resolves every required child of rootView in a fixed order, through nested ifs, so the first
     * missing view stops the chain. The id variable records which lookup was running, and the code
     * after the chain uses it to report that view. For example, if tabBar3 is absent, the tabBar3
     * check fails and tabBar4 through viewPager are never searched. The exception then names the
     * id assigned just before the tabBar3 lookup.
     */
    @NonNull
    public static ActivityGameInfo2Binding bind(@NonNull View rootView) {
        // id is reassigned immediately before each lookup, so that at the throw it still holds the
        // id of the lookup that returned null; moving an assignment away from its lookup would
        // make the error name the wrong view.
        int id = 2131362062;
        // ViewBindings.findChildViewById searches the views under rootView, not rootView itself,
        // and returns null when nothing has the id; the cast throws ClassCastException if the
        // found view is of another type.
        ImageView gameBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (gameBanner != null) {
            id = 2131362071;
            ImageView gameCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gameCover != null) {
                id = 2131362162;
                CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (cardView != null) {
                    id = 2131362227;
                    // Included layouts are fetched as plain View, because their nested binding's
                    // bind does the typing; an error inside that bind surfaces as that binding's
                    // own exception, not this method's.
                    View itemEnterGroupTipView = ViewBindings.findChildViewById(rootView, id);
                    if (itemEnterGroupTipView != null) {
                        // Created before the remaining lookups, so a missing view inside the
                        // included layout fails here even if all later views exist.
                        ItemEnterGroupTipBinding itemEnterGroupTip = ItemEnterGroupTipBinding.bind(itemEnterGroupTipView);
                        id = 2131362424;
                        RelativeLayout downloadContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (downloadContainer != null) {
                            id = 2131362473;
                            DownloadButton downloadButton = (DownloadButton) ViewBindings.findChildViewById(rootView, id);
                            if (downloadButton != null) {
                                id = 2131362489;
                                View drainageFishView = ViewBindings.findChildViewById(rootView, id);
                                if (drainageFishView != null) {
                                    // Same pattern as the first included layout: nested bind runs
                                    // as soon as its root view is found.
                                    GameInfoDrainageFishBinding drainageGame = GameInfoDrainageFishBinding.bind(drainageFishView);
                                    id = 2131362712;
                                    FrameLayout frameContainer1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (frameContainer1 != null) {
                                        id = 2131362718;
                                        FrameLayout frameContainer2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (frameContainer2 != null) {
                                            id = 2131362802;
                                            LightGameView lightGameView = (LightGameView) ViewBindings.findChildViewById(rootView, id);
                                            if (lightGameView != null) {
                                                id = 2131362934;
                                                View downTipsLooperView = ViewBindings.findChildViewById(rootView, id);
                                                if (downTipsLooperView != null) {
                                                    // Third and last nested binding; the remaining
                                                    // lookups are all plain views.
                                                    LayoutDownTipsLooperMainBinding downTipsLooper = LayoutDownTipsLooperMainBinding.bind(downTipsLooperView);
                                                    id = 2131363060;
                                                    ImageView iconImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (iconImage1 != null) {
                                                        id = 2131363072;
                                                        ImageView iconImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (iconImage2 != null) {
                                                            id = 2131363095;
                                                            ImageView iconImage3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (iconImage3 != null) {
                                                                id = 2131363124;
                                                                ImageView iconImage4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (iconImage4 != null) {
                                                                    id = 2131363367;
                                                                    LinearLayout tabBar1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tabBar1 != null) {
                                                                        id = 2131363457;
                                                                        LinearLayout tabBar2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tabBar2 != null) {
                                                                            id = 2131363496;
                                                                            LinearLayout tabBar3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tabBar3 != null) {
                                                                                id = 2131363497;
                                                                                LinearLayout tabBar4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tabBar4 != null) {
                                                                                    id = 2131363498;
                                                                                    LinearLayout tabBar5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tabBar5 != null) {
                                                                                        // This id comes from the imported library R class,
                                                                                        // so the lookup depends on that class's value
                                                                                        // matching the id used in the inflated layout.
                                                                                        id = R.id.loading;
                                                                                        LoadinIMG loadingView = (LoadinIMG) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (loadingView != null) {
                                                                                            id = 2131363980;
                                                                                            // Player view lookup; like the other custom views,
                                                                                            // the cast requires the layout to declare exactly
                                                                                            // this class or a subclass.
                                                                                            YiYuanPlayerView playerView = (YiYuanPlayerView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (playerView != null) {
                                                                                                id = 2131364646;
                                                                                                NewCustomTabLayout tabLayout = (NewCustomTabLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tabLayout != null) {
                                                                                                    id = 2131364941;
                                                                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (titleText != null) {
                                                                                                        id = 2131365216;
                                                                                                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (subtitleText != null) {
                                                                                                            id = 2131365644;
                                                                                                            FrameLayout frameContainer3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (frameContainer3 != null) {
                                                                                                                id = 2131365840;
                                                                                                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (viewPager != null) {
                                                                                                                    // Reached only when every lookup succeeded; the cast
                                                                                                                    // of rootView itself happens last, so a root that is
                                                                                                                    // not a ConstraintLayout throws ClassCastException
                                                                                                                    // only after all children were found.
                                                                                                                    return new ActivityGameInfo2Binding((ConstraintLayout) rootView,
                                                                                                                            gameBanner,
                                                                                                                            gameCover,
                                                                                                                            cardView,
                                                                                                                            itemEnterGroupTip,
                                                                                                                            downloadContainer,
                                                                                                                            downloadButton,
                                                                                                                            drainageGame,
                                                                                                                            frameContainer1,
                                                                                                                            frameContainer2,
                                                                                                                            lightGameView,
                                                                                                                            downTipsLooper,
                                                                                                                            iconImage1,
                                                                                                                            iconImage2,
                                                                                                                            iconImage3,
                                                                                                                            iconImage4,
                                                                                                                            tabBar1,
                                                                                                                            tabBar2,
                                                                                                                            tabBar3,
                                                                                                                            tabBar4,
                                                                                                                            tabBar5,
                                                                                                                            loadingView,
                                                                                                                            playerView,
                                                                                                                            tabLayout,
                                                                                                                            titleText,
                                                                                                                            subtitleText,
                                                                                                                            frameContainer3,
                                                                                                                            viewPager);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null. getResourceName turns the recorded id into
        // its "package:type/entry" form and throws Resources.NotFoundException if the id is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the failure type callers see for a layout that lacks any
        // required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so LayoutInflater has no parent from which to build layout params
     * for the root's XML layout attributes.
     */
    @NonNull
    public static ActivityGameInfo2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; when attachToParent is true, parent must be non-null,
     * because it is dereferenced to add the root.
     */
    @NonNull
    public static ActivityGameInfo2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, because attaching inside inflate would make it return
        // the parent instead of the layout root. Passing parent still lets the inflater create
        // layout params suited to it.
        View root = inflater.inflate(2131558513, parent, false);
        if (attachToParent) {
            // Attaches manually, so bind below still receives the layout root rather than the
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
