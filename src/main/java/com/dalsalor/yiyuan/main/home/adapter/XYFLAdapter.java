/*
 * Builds the swipeable pages of a recommendation card: each page shows one game with its tags, up
 * to two vouchers and an optional launch time. instantiateItem inflates a page and binds the
 * game's data to it, then wires three click handlers. A tap on the card records the click and
 * opens the game's detail screen. A tap on a voucher button, made only when the user is logged in,
 * sends a claim request whose result greys out that button. Each page reports an exposure once it
 * has been added to the pager. Click and exposure tracking both go through buildTrackData.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import app.utils.ToastUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.bean.growing.GrowingData;
import com.dalsalor.yiyuan.databinding.ItemXyflBinding;
import com.dalsalor.yiyuan.main.category.fragment.ChoiceGameFragment;
import com.dalsalor.yiyuan.main.download.tracker.helper.PageTracker;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.click.ClickTracker;
import app.thread.MainThreadSchedulers;
import app.thread.ThreadSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XYFLAdapter extends PagerAdapter {
    /**
     * Used for inflation, colours, drawables, toasts and starting the detail screen.
     */
    public Context context;
    /**
     * Read directly by getCount and instantiateItem; pages are built from whatever this list holds
     * at the time.
     */
    public List<RecommendResultBean.CardGameListBean> cardGameList;
    public int sourceType;
    public String sourceName;
    /**
     * Sent both as the track type in buildTrackData and as the card position in the detail
     * screen's card data.
     */
    public int cardIndex;
    /**
     * When null, card clicks are reported through GGSMD instead of through this tracker.
     */
    public ClickTracker listener;
    /**
     * Holds in-flight claim requests keyed by URL. Every claim uses the same URL, so one adapter
     * has at most one pending claim, across all its pages.
     */
    public HashMap<String, Disposable> disposableMap = new HashMap<>();

    public XYFLAdapter(Context context, List<RecommendResultBean.CardGameListBean> cardGameList, int sourceType, String sourceName, int cardIndex, ClickTracker listener) {
        this.context = context;
        this.cardGameList = cardGameList;
        this.sourceType = sourceType;
        this.sourceName = sourceName;
        this.listener = listener;
        this.cardIndex = cardIndex;
    }

    @Override
    public int getCount() {
        return cardGameList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view as its key object, so identity comparison
        // is enough.
        return view == object;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final RecommendResultBean.CardGameListBean bean = cardGameList.get(position);
        // Inflated without a parent; the root is attached to the container further down.
        final ItemXyflBinding binding = ItemXyflBinding.inflate(LayoutInflater.from(context));
        binding.setGameCard(bean);

        binding.rootLayout.setOnClickListener(view -> onCardClick(bean, position, view));

        // A null or empty tag list leaves tagText as inflated. One tag is shown alone. Two or more
        // show only the first two, so ["RPG","Online","Free"] becomes "RPG | Online".
        if (bean.getTagList() != null) {
            switch (bean.getTagList().size()) {
                case 0:
                    break;
                case 1:
                    binding.tagText.setText(bean.getTagList().get(0));
                    break;
                default:
                    binding.tagText.setText(bean.getTagList().get(0) + " | " + bean.getTagList().get(1));
                    break;
            }
        }

        // Voucher count picks the layout: zero hides both voucher containers, one shows only the
        // first, two or more show both and ignore any beyond the second. INVISIBLE keeps the space
        // reserved, so cards stay the same height. Each visibility change is also passed to
        // VdsAgent.
        switch (bean.getVoucherList().size()) {
            case 0:
                binding.tagContainer.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.tagContainer, View.INVISIBLE);
                binding.starContainer.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.starContainer, View.INVISIBLE);
                break;
            case 1:
                binding.tagContainer.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.tagContainer, View.VISIBLE);
                binding.starContainer.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.starContainer, View.INVISIBLE);
                // Status 2 leaves the first voucher's button enabled with white text. Status 1
                // disables it and greys the text. Any other status does the same and also swaps
                // the button background to the icon_renwu drawable.
                if (bean.getVoucherList().get(0).getCurrentStatus() == 2) {
                    binding.ratingContainer.setEnabled(true);
                    binding.dividerTop.setEnabled(true);

                    binding.rankText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    binding.categoryText.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else if(bean.getVoucherList().get(0).getCurrentStatus() == 1) {
                    binding.ratingContainer.setEnabled(false);
                    binding.dividerTop.setEnabled(false);

                    binding.rankText.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
                    binding.categoryText.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
                } else {
                    binding.ratingContainer.setEnabled(false);
                    binding.dividerTop.setEnabled(false);

                    binding.rankText.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
                    binding.dividerTop.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_renwu));
                    binding.categoryText.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
                }
                // The label shows the remaining count captured here. A successful claim later
                // rewrites this same view from this number.
                binding.subtitleText.setText("剩余" + bean.getVoucherList().get(0).getSurplus());
                binding.categoryText.setText(bean.getVoucherList().get(0).getMinusMoney() + "");
                // Type 1 vouchers show their spending threshold, e.g. arriveMoney 100 gives
                // "满100可用"; other types show the any-amount text.
                if (bean.getVoucherList().get(0).getType() == 1) {
                    binding.versionText.setText("满" + bean.getVoucherList().get(0).getArriveMoney() + "可用");
                } else {
                    binding.versionText.setText("任意金额可用");
                }
                break;
            default:
                binding.tagContainer.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.tagContainer, View.VISIBLE);
                binding.starContainer.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.starContainer, View.VISIBLE);
                if (bean.getVoucherList().get(0).getCurrentStatus() == 2) {
                    binding.ratingContainer.setEnabled(true);
                    binding.dividerTop.setEnabled(true);

                    binding.rankText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    binding.categoryText.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else if(bean.getVoucherList().get(0).getCurrentStatus() == 1) {
                    binding.ratingContainer.setEnabled(false);
                    binding.dividerTop.setEnabled(false);

                    binding.rankText.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
                    binding.categoryText.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
                } else {
                    binding.ratingContainer.setEnabled(false);
                    binding.dividerTop.setEnabled(false);

                    binding.rankText.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
                    binding.dividerTop.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_renwu));
                    binding.categoryText.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
                }
                // The second voucher follows the same three status rules, applied to the bottom
                // row's views.
                if (bean.getVoucherList().get(1).getCurrentStatus() == 2) {
                    binding.infoContainer.setEnabled(true);
                    binding.dividerBottom.setEnabled(true);

                    binding.secondRankText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    binding.sizeText.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else if(bean.getVoucherList().get(1).getCurrentStatus() == 1) {
                    binding.infoContainer.setEnabled(false);
                    binding.dividerBottom.setEnabled(false);

                    binding.secondRankText.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
                    binding.sizeText.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
                } else {
                    binding.infoContainer.setEnabled(false);
                    binding.dividerBottom.setEnabled(false);

                    binding.dividerBottom.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_renwu));
                    binding.secondRankText.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
                    binding.sizeText.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
                }
                binding.categoryText.setText(bean.getVoucherList().get(0).getMinusMoney() + "");
                binding.subtitleText.setText("剩余" + bean.getVoucherList().get(0).getSurplus());
                binding.actionText.setText("剩余" + bean.getVoucherList().get(1).getSurplus());
                if (bean.getVoucherList().get(0).getType() == 1) {
                    binding.versionText.setText("满" + bean.getVoucherList().get(0).getArriveMoney() + "可用");
                } else {
                    binding.versionText.setText("任意金额可用");
                }
                binding.sizeText.setText(bean.getVoucherList().get(1).getMinusMoney() + "");
                if (bean.getVoucherList().get(1).getType() == 1) {
                    binding.updateTimeText.setText("满" + bean.getVoucherList().get(1).getArriveMoney() + "可用");
                } else {
                    binding.updateTimeText.setText("任意金额可用");
                }
                break;

        }

        // Listeners are set for both buttons whatever the voucher count; with fewer vouchers the
        // buttons sit in invisible containers.
        binding.dividerTop.setOnClickListener(view -> onFirstVoucherClick(bean, binding, view));
        binding.dividerBottom.setOnClickListener(view -> onSecondVoucherClick(bean, binding, view));

        // Only when the open-server flag equals 1 is the launch time shown. Otherwise the text is
        // set to empty explicitly rather than left as inflated.
        if (bean.getOpenServerFirst() == 1) {
            binding.footerText.setText(bean.getOpenServerTimeStr() + "上线");
        } else {
            binding.footerText.setText("");
        }

        // The page must be added to the container here; ViewPager expects instantiateItem to do
        // the attaching itself.
        container.addView(binding.getRoot());

        // Posted rather than run inline, so the report runs after instantiateItem returns and the
        // root already sits in the container's view hierarchy, where buildTrackData reads tags and
        // the page class from it.
        binding.getRoot().post(() -> reportExposure(binding, position, bean));
        return binding.getRoot();
    }

    /**
     * Reports the click through exactly one channel, then opens the detail screen. The track data
     * passed along may be null when the card sits on neither known page.
     */
    private void onCardClick(RecommendResultBean.CardGameListBean bean, int position, View v) {
        VdsAgent.lambdaOnClick(v);
        if (listener == null) {
            GGSMD.reportCardGameClick(sourceType, sourceName,
                    bean.getGameId(), bean.getGameName(), 2);
        } else {
            listener.trackClick(bean.getCardType(), sourceType, sourceName, "", "", 2,
                    bean.getGameId() + "", bean.getGameName());
        }
        TrackData trackData = buildTrackData(v, position);
        GameInfoActivity.start(context, bean.getGameId(), GrowingData.Companion.createCardData(sourceType + "", sourceName, cardIndex), trackData);
    }

    private void onFirstVoucherClick(RecommendResultBean.CardGameListBean bean, final ItemXyflBinding binding, View v) {
        VdsAgent.lambdaOnClick(v);
        // When the user is not logged in, the tap is ignored: nothing is reported and no request
        // is sent.
        if (!UserUtils.isLogin(context)) {
            return;
        }
        GGSMD.reportVoucherClick(
                bean.getGameId(), bean.getGameName(), bean.getVoucherList().get(0).getId());
        // Argument order matters: the button, its container, the amount text, the colour-only text
        // and the remaining-count label must match requestVoucher's parameters. Otherwise a
        // successful claim greys or rewrites the wrong views.
        requestVoucher(
                bean.getVoucherList().get(0).getId(),
                binding.dividerTop,
                binding.ratingContainer,
                binding.categoryText,
                binding.rankText,
                binding.subtitleText,
                bean.getVoucherList().get(0).getSurplus()
        );
    }

    private void onSecondVoucherClick(RecommendResultBean.CardGameListBean bean, final ItemXyflBinding binding, View v) {
        VdsAgent.lambdaOnClick(v);
        if (!UserUtils.isLogin(context)) {
            return;
        }
        GGSMD.reportVoucherClick(
                bean.getGameId(), bean.getGameName(), bean.getVoucherList().get(1).getId());
        // Same as the first voucher, but with the bottom row's views and the second voucher's id
        // and remaining count.
        requestVoucher(
                bean.getVoucherList().get(1).getId(),
                binding.dividerBottom,
                binding.infoContainer,
                binding.sizeText,
                binding.secondRankText,
                binding.actionText,
                bean.getVoucherList().get(1).getSurplus()
        );
    }

    private void reportExposure(ItemXyflBinding binding, int position, RecommendResultBean.CardGameListBean bean) {
        // Exposure is reported only on the two page types buildTrackData recognises; on any other
        // page it returns null and nothing is sent.
        TrackData trackData = buildTrackData(binding.getRoot(), position);
        if (trackData != null) {
            TrackReporter.report(binding.getRoot(), trackData, null, bean.getGameId(), bean.getGameName(), bean.getGameOs());
        }
    }

    /**
     * Chooses the track data by the class of the page hosting the view. RecommendFragment gets the
     * full source, id, index, type, name and tab data, with name and tab taken from tags found on
     * the view. ChoiceGameFragment gets only the game-type defaults plus the index. Any other
     * page, including none found, yields null.
     */
    public final TrackData buildTrackData(View view, int position) {
        String subSourceName = (String) TrackTagHelper.getTag(view, "load_source_1_name");
        String subSourceId = (String) TrackTagHelper.getTag(view, "load_source_1_id");
        Class<?> dChildPageClass = PageTracker.getPageClass(view);
        TrackData trackData = null;

        if (dChildPageClass == RecommendFragment.class) {
            // create() gives a fresh instance, so no values from an earlier use leak into this one.
            trackData = TrackData.create()
                    .withDefaults()
                    .withAutomaticSource(sourceName)
                    .withId(sourceType + "")
                    .withIndex(position)
                    .withType(cardIndex+"")
                    .withName(subSourceName)
                    .withTabName(subSourceId);
        } else if (dChildPageClass == ChoiceGameFragment.class) {
            trackData = TrackData.gameType()
                    .withDefaults()
                    .withIndex(position);
        }
        return trackData;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same root view that instantiateItem added and returned.
        container.removeView((View) object);

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as changed, so notifyDataSetChanged makes the pager destroy and rebuild
        // all pages from the current list instead of keeping stale bindings.
        return POSITION_NONE;
    }

    //领取代金券
    public void requestVoucher(final int id, final View v, final LinearLayout layout, final TextView textView, final TextView textColor, final TextView textSurplus, final int surplus) {
        // Sends a POST with the voucher id. Before it does, any still-running claim in
        // disposableMap is disposed, so a newer tap on any page cancels an older pending one. The
        // network call runs on the IO scheduler and the result is handled on the main thread,
        // which the view updates in the callbacks need.
        Map<String, Object> map = new HashMap<>();
        String url = "voucher/getvoucher/new";
        map.put("voucherId", id);

        Disposable voucher = disposableMap.get(url);
        if (voucher != null && !voucher.isDisposed()) {
            voucher.dispose();
        }
        Disposable subscribe = BTApp.getInstances()
                .getHttpServer()
                .getVoucherNew(BasePresenter.setPostParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(result -> onVoucherReceived(surplus, textSurplus, v, layout, textColor, textView, result), throwable -> onVoucherError(throwable));
        // Stored under the URL so the next claim can find and cancel it.
        disposableMap.put(url, subscribe);
    }

    /**
     * Handles the claim result on the main thread. Only code 0 counts as success; any other code
     * shows the server's message and leaves the views unchanged. A null result is ignored.
     */
    private void onVoucherReceived(int surplus, TextView textSurplus, View v, LinearLayout layout, TextView textColor, TextView textView, BaseDataModel result) throws Exception {
        // Clears the entry so the next claim finds nothing to dispose.
        disposableMap.put("voucher/getvoucher/new", null);
        if (result != null){
            if (result.getCode() == 0) {
                //设置按钮不可用
                textSurplus.setText("剩余"+(surplus-1));
                // Disabling both the button and its container stops further taps and switches them
                // to their disabled look, matching the pages built with status 1.
                v.setEnabled(false);
                layout.setEnabled(false);
                textColor.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_cccccc));
                ToastUtil.showToast(context, "领取成功");

            }else {
                ToastUtil.showToast(context, result.getMessage());
            }
        }
    }

    private void onVoucherError(Throwable throwable) throws Exception {
        // Shows the same fixed toast whatever the failure; the views are not changed.
        ToastUtil.showToast(context, "系统错误");
    }
}
