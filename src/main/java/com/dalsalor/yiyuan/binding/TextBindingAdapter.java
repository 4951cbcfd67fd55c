package com.dalsalor.yiyuan.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Text setters used by the binding classes. The suffix setters show the part of a game name after
 * its prefix (for example a discount label) in a view of its own, which is hidden when the suffix
 * is empty.
 */
public class TextBindingAdapter {

    public static void setText(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        textView.setText(text);
    }

    public static void bindText(TextView textView, String text) {
        setText(textView, text);
    }

    public static void setSuffixText(TextView textView, String suffix) {
        if (textView == null) {
            return;
        }
        textView.setText(suffix);
        textView.setVisibility(TextUtils.isEmpty(suffix) ? View.GONE : View.VISIBLE);
    }

    public static void setSuffix(TextView textView, String suffix) {
        setSuffixText(textView, suffix);
    }

    public static void setTextSuffix(TextView textView, String suffix) {
        setSuffixText(textView, suffix);
    }

    public static void bindSuffixText(TextView textView, String suffix) {
        setSuffixText(textView, suffix);
    }

    public static void bindTextSuffix(TextView textView, String suffix) {
        setSuffixText(textView, suffix);
    }

    public static void setNameSuffix(TextView textView, String suffix) {
        setSuffixText(textView, suffix);
    }

    public static void bindNameSuffix(TextView textView, String suffix) {
        setSuffixText(textView, suffix);
    }

    public static void setGameNameSuffix(TextView textView, String suffix) {
        setSuffixText(textView, suffix);
    }
}
