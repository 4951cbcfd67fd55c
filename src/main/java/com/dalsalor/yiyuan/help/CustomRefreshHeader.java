/*
 * Acts as the SmartRefreshLayout header: it inflates a layout holding one TextView and rewrites
 * its text as the refresh state changes and when a refresh finishes. A non-empty headerString
 * overrides every state message. The default texts are static, so one assignment changes them for
 * every header instance.
 */
package com.dalsalor.yiyuan.help;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.utils.StringUtils2;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.yuewan.webgame.R;

public class CustomRefreshHeader extends InternalAbstract {

    /**
     * Static, so changing any of these texts affects every header, including ones already on
     * screen.
     */
    public static String pullDownText = "下拉可以刷新";
    public static String loadingText = "正在加载...";
    public static String releaseText = "释放立即刷新";
    public static String refreshSuccessText = "刷新成功";
    public static String refreshFailText = "刷新失败";
    /**
     * The empty default lets the state-driven texts show; any non-empty value is shown in every
     * state instead.
     */
    public String headerString = "";

    public TextView textView;

    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("MissingInflatedId")
    public CustomRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout directly to the header view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_refresh_header, this);
        textView = (TextView) view.findViewById(R.id.header_text);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Checked on each state change, so setHeaderString takes effect at the next transition.
        if (!StringUtils2.isEmpty(headerString))
            textView.setText(headerString);
        else {
            switch (newState) {
                case PullDownToRefresh:
                    textView.setText(pullDownText);
                    break;
                case ReleaseToRefresh:
                    textView.setText(releaseText);
                    break;
                case Refreshing:
                    textView.setText(loadingText);
                    break;
                // Other states keep whatever text was last shown.
                default:
                    break;
            }
        }

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Success or failure text is chosen only when no headerString is set.
        if (!StringUtils2.isEmpty(headerString))
            textView.setText(headerString);
        else if (success) {
            textView.setText(refreshSuccessText);
        } else {
            textView.setText(refreshFailText);
        }
        super.onFinish(refreshLayout, success);
        // 500 is returned as the finish duration in milliseconds, so the result text stays visible
        // for half a second.
        return 500;
    }

    public void setHeaderString(String headerString) {
        this.headerString = headerString;
    }
}
