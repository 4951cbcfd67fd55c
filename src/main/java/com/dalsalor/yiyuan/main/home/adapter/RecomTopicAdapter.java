/*
 * Shows topic entries as images with titles in a BaseQuickAdapter list and builds click-tracking
 * data for them. convert binds each item and wires the image tap to reportClick. reportClick asks
 * buildTrackData for a TrackData and sends it through TrackReporter only when the view belongs to
 * RecommendFragment. addSpacing spreads the leftover horizontal room of a row as item offsets, and
 * updateList swaps in a new list.
 */
package com.dalsalor.yiyuan.main.home.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.main.download.tracker.helper.PageTracker;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yaoyue.release.boxlibrary.R;

import java.util.List;

/**
 * Grid of topic images with titles. Each item reports an event when its image is tapped.
 */
public class RecomTopicAdapter extends BaseQuickAdapter<RecomTopResult.SubjectListBean, BaseViewHolder> {

    /**
     * Used for the Glide loads in convert and for the DensityUtils calls in addSpacing.
     */
    public Context context;

    public RecomTopicAdapter(Context context, List<RecomTopResult.SubjectListBean> list) {
        super(R.layout.item_recom_topic, list);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, RecomTopResult.SubjectListBean item) {
        final ImageView iv = holder.getView(R.id.iv_img);
        // The else branch sets the default drawable so that a recycled view does not keep the
        // image of an item bound earlier.
        if (!StringUtils2.isEmpty(item.getImages()))
            Glide.with(context).load(item.getImages()).into(iv);
        else
            iv.setImageResource(com.lqsy.liuqi00.R.drawable.classify_list_default);
        holder.setText(R.id.tv_title, item.getTitle());
        final int position = getItemPosition(item);
        // The report runs when the image is tapped, when the view can reach its page class and
        // source tags. The tap is passed on to the item view. The position is taken at bind time.
        iv.setOnClickListener(v -> {
            reportClick(iv, item, position);
            if (iv != holder.itemView)
                holder.itemView.performClick();
        });
    }

    private void reportClick(ImageView iv, RecomTopResult.SubjectListBean item, int position) {
        TrackData data = buildTrackData(iv, item, position);
        String openType = null;
        String path = null;
        // Only link type 2 passes a jump path, with the game OS as the open type; any other type
        // reports with both left null.
        if (item.getLinkType() == 2) {
            openType = item.getGameOs();
            path = item.getJumpurl();
        }
        // A null data means the view is not on RecommendFragment, and then nothing is reported.
        if (data != null)
            TrackReporter.reportClick(iv, data, null, path, null, openType);
    }

    /**
     * Reads the two source tags from the view and returns null unless PageTracker gives
     * RecommendFragment as the page class. The item title becomes the tab name and the bind-time
     * position becomes the index.
     */
    @Nullable
    public final TrackData buildTrackData(View iv, RecomTopResult.SubjectListBean item, int position) {
        String tabTitle = (String) TrackTagHelper.getTag(iv, "load_source_1_name");
        String tabId = (String) TrackTagHelper.getTag(iv, "load_source_1_id");
        if (PageTracker.getPageClass(iv) == RecommendFragment.class) {
            return TrackData.create()
                    .withDefaults()
                    .withTabName(item.getTitle())
                    .withIndex(position)
                    .withTabTitle(tabTitle)
                    .withTabId(tabId);
        }
        return null;
    }

    /**
     * Adds the item decoration only when the computed margin is positive.
     */
    public void addSpacing(RecyclerView rv, int count) {
        // For example, if screenWidth gives 1080, dp(66) gives 198, dp(28) gives 84 and count is
        // 4, the margin is (1080 - 792 - 84) / 6 = 34.
        int margin = (DensityUtils.screenWidth(context) - DensityUtils.dp(66, context) * count - DensityUtils.dp(28, context)) / 6;
        if (margin > 0) {
            rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    RecyclerView.Adapter<?> adapter = parent.getAdapter();
                    if (adapter != null) {
                        int position = parent.getChildAdapterPosition(view);
                        // With margin 34, the first item gets 34 on the left and later items get
                        // (int) 45.33 = 45. The last item also gets 34 on the right. With four
                        // items the offsets total 1 + 4/3 + 4/3 + 4/3 + 1 = 6 margins, the divisor
                        // above.
                        if (position == 0) {
                            outRect.set(margin, 0, 0, 0);
                        } else if (position == adapter.getItemCount() - 1) {
                            outRect.set((int) (margin * 4f / 3), 0, margin, 0);
                        } else {
                            outRect.set((int) (margin * 4f / 3), 0, 0, 0);
                        }
                    }
                }
            });
        }
    }

    /**
     * Replaces the whole data set through setList.
     */
    public void updateList(List<RecomTopResult.SubjectListBean> subject_list) {
        this.setList(subject_list);
    }
}
