/*
 * Data-binding adapters that route tag-list attributes on OrderLayout and OrderDirectionLayout
 * views to the shared NewTagBindingAdapter instance, which renders the tags. Most pass the list
 * and discount flag straight through, while the home-banner and all-info adapters call
 * bindTagsWithLimit with a tag count instead.
 */
package com.dalsalor.yiyuan.binding;

import androidx.databinding.BindingAdapter;

import com.dalsalor.common.view.OrderDirectionLayout;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;

import java.util.List;

public class TagBindingAdapter {
    /**
     * With requireAll false, an unset discount attribute binds as false.
     */
    @BindingAdapter(requireAll = false, value = {"new_tagview_color_banner", "new_tagview_banner_has_discount"})
    public static void bindBannerTags(OrderLayout orderLayout, List<GameTagListBean> list, boolean hasDiscount) {
        NewTagBindingAdapter.Companion.getInstance().bindTags(orderLayout, list, hasDiscount);
    }

    @BindingAdapter(requireAll = false, value = {"tagview_color", "tagview_color_has_discount"})
    public static void bindTagColors(OrderLayout orderLayout, List<GameTagListBean> list, boolean hasDiscount) {
        // This adapter checks for a null layout or list. Most other adapters pass whatever
        // they receive.
        if (orderLayout == null || list == null) {
            return;
        }
        NewTagBindingAdapter.Companion.getInstance().bindTags(orderLayout, list, hasDiscount);
    }

    @BindingAdapter(requireAll = false, value = {"tagview_color_direct_tag", "isDefaultColor", "tagview_color_direct_tag_has_discoun"})
    public static void bindDirectTagColors(OrderDirectionLayout orderDirectionLayout, List<GameTagListBean> list, Boolean isDefaultColor, boolean hasDiscount) {
        // OrderDirectionLayout goes through the direction-aware binder rather than bindTags.
        NewTagBindingAdapter.Companion.getInstance().bindDirectionTags(orderDirectionLayout, list, hasDiscount);
    }

    @BindingAdapter({"tagview_color_home_banner"})
    public static void bindHomeBannerTags(OrderLayout orderLayout, List<GameTagListBean> list) {
        // Caps the count at two: a list of 5 tags passes 2, a list of 1 passes 1, and a null list
        // passes 0 instead of throwing on size().
        NewTagBindingAdapter.Companion.getInstance().bindTagsWithLimit(orderLayout, list, list == null ? 0 : Math.min(list.size(), 2), 0, 0);
    }

    @BindingAdapter(requireAll = false, value = {"tag_view_all_info", "tag_view_max_size", "tag_view_is_white"})
    public static void bindAllInfoTags(OrderLayout orderLayout, List<GameTagListBean> list, int maxSize, boolean isWhite) {
        // The caller's maxSize is the limit; since requireAll is false, an unset tag_view_max_size
        // arrives as 0.
        NewTagBindingAdapter.Companion.getInstance().bindTagsWithLimit(orderLayout, list, maxSize, 2, 3);
    }
}
