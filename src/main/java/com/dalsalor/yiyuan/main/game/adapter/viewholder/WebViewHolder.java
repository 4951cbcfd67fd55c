/*
 * Shows an HTML fragment inside a list row using a WebView kept in contentLayout, and sends link
 * taps to in-app pages or a download helper with tracking data. loadHtmlContent reuses or creates
 * the WebView, hides it behind ivBackground until the page finishes, and adds a stylesheet link
 * and image sizing to the HTML before loading it. createTrackData and buildTrackData assemble the
 * tracking data from tags stored on the tapped view, together with the row position.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import app.utils.DownloadHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.databinding.ItemWebFullBinding;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.utils.web.WebUrlUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class WebViewHolder extends RecyclerView.ViewHolder {

    public ItemWebFullBinding binding;

    public WebViewHolder(@NonNull ItemWebFullBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Puts a stylesheet link in front of the HTML. The current time goes into the query, so each
     * call produces a different stylesheet URL.
     */
    public final String addCssLink(String html) {
        return "<link href=\"https://cdn.example/share/common/android.css?" +
                "?t=" + System.currentTimeMillis() + "\" rel=\"stylesheet\">" + html;
    }

    public void loadHtmlContent(Boolean isEvent, String content, Context context) {
        WebView webView = null;
        // Reuses the first WebView already among contentLayout's children, so rebinding the same
        // row does not add a second one. A new WebView is created only when none is found.
        for (int i = 0; i < binding.contentLayout.getChildCount(); i++) {
            if (binding.contentLayout.getChildAt(i) instanceof WebView) {
                webView = (WebView) binding.contentLayout.getChildAt(i);
                break;
            }
        }
        if (webView == null) {
            webView = new WebView(context);
            binding.contentLayout.addView(webView);
        }

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Network images stay blocked until onPageFinished unblocks them, so the text loads first.
        webView.getSettings().setBlockNetworkImage(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // The WebView stays hidden and ivBackground stays shown until onPageFinished swaps them.
        webView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(webView, View.GONE);
        binding.ivBackground.setVisibility(View.VISIBLE);

        if (!isEvent) {
            // Colour 0 is fully transparent, so non-event content shows what lies behind the
            // WebView; event content gets a white background.
            webView.setBackgroundColor(0);
        } else {
            webView.setBackgroundColor(Color.WHITE);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
                binding.ivBackground.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(view, View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                TrackData trackData = createTrackData(
                        WebViewHolder.this, view, getBindingAdapterPosition());

                if (WebUrlUtils.INSTANCE.isJumpUrl(url)) {
                    WebActivity.jump(binding.contentLayout.getContext(), url, trackData);
                    GGSMD.trackTextClick("3", "", url);
                } else {
                    // Passes the URL minus its first 13 characters. The row's context must be an
                    // Activity for this cast to succeed.
                    DownloadHelper.dispatch(url.substring(13),
                            (Activity) binding.contentLayout.getContext(), true, trackData);
                }
                return true;
            }
        });

        content = addCssLink(content);
        // The replace is case-sensitive, so only lowercase "<img" tags get the max-width style.
        content = content.replace("<img", "<img style=\"max-width:100%;height:auto;\"");

        webView.loadDataWithBaseURL("https://base/", content, "text/html", "UTF-8", null);
        VdsAgent.loadDataWithBaseURL(webView, "https://base/", content, "text/html", "UTF-8", null);
    }

    public static TrackData createTrackData(WebViewHolder viewHolder, View view, int position) {
        return viewHolder.buildTrackData(view, position);
    }

    /**
     * Reads five tags from the tapped view. Each must be a String or null, or the cast throws. The
     * tracking data also gets defaults and the given position.
     */
    public final TrackData buildTrackData(View view, int position) {
        return TrackData.create()
                .withDefaults()
                .withTabName((String) TrackTagHelper.getTag(view, "load_source_2_name"))
                .withId((String) TrackTagHelper.getTag(view, "load_source_2_id"))
                .withIndex(position)
                .withType((String) TrackTagHelper.getTag(view, "load_source_2_type"))
                .withTabTitle((String) TrackTagHelper.getTag(view, "load_source_1_name"))
                .withTabId((String) TrackTagHelper.getTag(view, "load_source_1_id"));
    }
}
