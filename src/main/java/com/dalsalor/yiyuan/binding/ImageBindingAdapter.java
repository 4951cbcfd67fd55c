/*
 * Data-binding adapters that map layout attributes onto ImageView and CardView calls: URL
 * attributes pass the view and URL to ImageLoader2, "set_src_img" sets a drawable directly, and
 * "set_cardView_radius" sets the card's corner radius. Every adapter returns without effect when
 * the bound view is null.
 */
package com.dalsalor.yiyuan.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.BindingAdapter;

import com.dalsalor.yiyuan.utils.ImageLoader2;

public class ImageBindingAdapter {
    /**
     * Uses the ImageLoader2 overload that also takes the view's context, with no placeholder.
     */
    @BindingAdapter({"img_url2"})
    public static void bindImageUrl(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        ImageLoader2.load(imageView.getContext(), imageView, url, null);
    }

    @BindingAdapter(requireAll = false, value = {"set_cardView_radius"})
    public static void setCardRadius(CardView cardView, Float radius) {
        if (cardView == null) {
            return;
        }
        // The radius is applied unchanged in pixels; a value of 0 gives square corners.
        if (radius.floatValue() != 0.0f) {
            radius = Float.valueOf(radius.floatValue());
        } else {
            radius = Float.valueOf(0.0f);
        }
        cardView.setRadius(radius.floatValue());
    }

    /**
     * Because requireAll is false, binding only img_url hands ImageLoader2 a null placeholder.
     */
    @BindingAdapter(requireAll = false, value = {"img_url", "placeholder"})
    public static void bindImagePlaceholder(ImageView imageView, String url, Drawable drawable) {
        if (imageView == null) {
            return;
        }
        ImageLoader2.load(imageView, url, drawable);
    }

    @BindingAdapter(requireAll = false, value = {"img_url_not_place"})
    public static void bindImageNoPlaceholder(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        ImageLoader2.load(imageView, url, null);
    }

    @BindingAdapter(requireAll = false, value = {"set_src_img"})
    public static void setSrcImage(ImageView imageView, Drawable drawable) {
        if (imageView == null) {
            return;
        }
        imageView.setImageDrawable(drawable);
    }
}
