/*
 * Draws a download button whose look follows an integer state code. The constructor inflates the
 * layout, reads XML attributes, then resets to state 0 in download-only layout. Each refresh goes
 * through refreshView: a CustomStyleListener replaces the built-in styling completely; otherwise
 * updateStyle first offers the work to the ClipboardUtil hook and, if that declines, takes the
 * icon path or the text path. On the icon path each state picks one of the *ColorRes codes, which
 * chooses both the progress drawable and the text colour. Clicking clickLayout posts a cloud-game
 * start event, guarded against repeat clicks for one second.
 */
package com.dalsalor.common.view.download;

import downloadstyle.ClipboardUtil;

import downloadview.DownloadStateView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mobile.auth.R;

import org.simple.eventbus.EventBus;

/**
 * 带进度条的下载按钮
 */
public class DownloadProgressButton extends RelativeLayout implements DownloadStateView {

    /**
     * Integer state code read by every switch below; initTextStyle sets it to 0, and codes without
     * a case fall to each switch's default branch, or change nothing where a switch has no
     * default, as in updateText.
     */
    public int state;
    /**
     * Stored truncated by setProgress and shown as partial fill only in states 1 and 7; the other
     * states force the bar to 0 or 100.
     */
    public int progress = 0;
    /**
     * Kept only for the getters and setters; nothing here passes it to progressBar, so the
     * full-bar value written for finished states stays the literal 100.
     */
    public int maxProgress = 100;
    /**
     * 当前显示的文本
     */
    public CharSequence currentText = "下载";
    /**
     * 文本大小
     */
    public float textSize = 40;
    /**
     * 设置为粗体
     */
    public Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
    /**
     * 与 typefaceStyle 相等时使用图标样式，否则使用文字样式
     */
    public int fontStyle = 0;
    /**
     * updateStyle takes the icon path only when fontStyle equals this value, so with fontStyle
     * defaulting to 0 the text path runs unless attribute index 12 supplies 1.
     */
    public int typefaceStyle = 1;

    /**
     * Applied to textView only inside initTextStyle during construction; setTextColor later just
     * stores it.
     */
    public int textColor;
    public int minProgress;
    /**
     * 是否显示状态图标
     */
    public boolean showIcon = false;
    /**
     * 控制状态颜色值
     */
    public int idleColorRes = 0;
    /**
     * Each *ColorRes field holds a small code, not a resource id: setTextWithColor passes it to
     * getStateColor and setIconProgress passes it to getIconDrawable. For example pauseColorRes 1
     * in DOWNLOAD_ONLY style gives the state1 drawable and, having no case in getStateColor, the
     * default text colour.
     */
    public int completedColorRes = 0;
    public int failedColorRes = 0;
    public int extractColorRes = 0;
    public int cancelColorRes = 0;
    public int pauseColorRes = 1;
    public int openColorRes = 1;
    public int waitingColorRes = 1;
    public int cloudColorRes = 6;
    public int retryColorRes = 6;
    public int pendingColorRes = 6;
    public int resumeColorRes = 6;
    public int defaultColorRes = 6;
    public int pausedColorRes = 6;
    public int stopColorRes = 2;
    public int installColorRes = 2;
    public int finishColorRes = 4;
    //颜色值
    public int queueColorRes = 0;
    /**
     * Shown only in DOWNLOAD_AND_CLOUD_GAME style, toggled by setButtonStyle.
     */
    public ImageView cloudIcon;
    // 点击防护标记
    public boolean isCloudGameStarting = false;
    /**
     * Its click listener, set in initTextStyle, routes to startCloudGame.
     */
    public LinearLayout clickLayout;
    /**
     * True for codes 2, 8 and 3.
     */
    public boolean isFinishedState() {
        return state == 2 || state == 8  || state == 3;
    }

    /**
     * True for codes 5, 13, 6 and 14.
     */
    public boolean isActiveState() {
        return state == 5 || state == 13 || state == 6 || state == 14;
    }
    /**
     * DOWNLOAD_ONLY gives the content full width and the download-only drawables; the other value
     * halves the width, shows cloudIcon and switches to the cloud drawables.
     */
    public enum ButtonStyle {
        DOWNLOAD_ONLY,           // 仅下载

        DOWNLOAD_AND_CLOUD_GAME  // 下载+云游戏
    }
    /**
     * Null until initTextStyle sets DOWNLOAD_ONLY; getIconDrawable treats every value other than
     * DOWNLOAD_ONLY, null included, as the cloud style.
     */
    public ButtonStyle buttonStyle;
    /**
     * 下载按钮自定义状态
     */
    public ClipboardUtil downButtonStyleListener;
    /**
     * 自定义下载按钮
     */
    public CustomStyleListener customStyleListener;
    /**
     * 根布局对象
     **/
    public View rootView;

    /**
     * 进度条
     */
    public ProgressBar progressBar;

    /**
     * 状态文本框
     */
    public TextView textView;
    /**
     * Null-checked wherever it is used, so a layout without this view still works and simply shows
     * no icon.
     */
    public ImageView statusIcon;
    public Guideline guideline;
    public ConstraintLayout contentLayout;

    /**
     * Both shorter constructors funnel into the three-argument one, so inflation and setup happen
     * once whichever is used.
     */
    public DownloadProgressButton(Context context) {
        this(context, null);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views must be found before parseAttributes, because applyTypeface style 4 touches textView,
     * and before initTextStyle, which uses textView, clickLayout, guideline, contentLayout and
     * cloudIcon.
     */
    public DownloadProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_download_progress_button, this, true);
        progressBar = rootView.findViewById(R.id.progressBar_02ae);
        textView = rootView.findViewById(R.id.textView_02af);
        statusIcon = rootView.findViewById(R.id.statusIcon);
        guideline = rootView.findViewById(R.id.guideline_041c);
        contentLayout = rootView.findViewById(R.id.contentLayout_01b2);
        clickLayout = rootView.findViewById(R.id.clickLayout);
        cloudIcon = rootView.findViewById(R.id.cloudIcon);
        parseAttributes(context, attrs);
        initTextStyle();
    }
    /**
     * Truncates toward zero: 9 dp at density 2.75 gives 24.75, returned as 24.
     */
    public final int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }
    /**
     * 外部设置进度条填充的资源和文字颜色
     */
    public void setResourceColors(int resource, int textColor) {
        // resource is a drawable id and textColor a colour resource id resolved through
        // ContextCompat; a later refreshView sets its own drawable and colour again, replacing
        // both.
        progressBar.setProgressDrawable(getResources().getDrawable(resource));
        textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        invalidate();
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
     * drawable is set but the text colour is not.
     */
    public void setResourceColorHex(int resource, String textColorHex) {
        progressBar.setProgressDrawable(getResources().getDrawable(resource));
        textView.setTextColor(Color.parseColor(textColorHex));
        invalidate();
    }

    /**
     * Text-path drawable choice: states 1 and 7 show the stored progress, states 2, 3 and 10 fill
     * to 100, the other listed states empty the bar, and unlisted codes keep whatever drawable and
     * progress were there.
     */
    public final void updateProgressDrawable() {
        switch (state) {
            case 1:
            case 7:
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_download_progress_button_4));
                progressBar.setProgress(progress);
                break;
            case 9:
            case 0:
            case 14:
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_download_progress_button_3));
                progressBar.setProgress(0);
                break;
            case 5:
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_download_progress_button));
                progressBar.setProgress(0);
                break;
            case 6:
            case 13:
                progressBar.setProgress(0);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_download_progress_button_2));

                break;
            case 8:
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_download_progress_button_5));
                progressBar.setProgress(0);
                break;
            case 2:
            case 3:
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_chat_room_fragment_download_button));
                progressBar.setProgress(100);
                break;
            case 10:
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_download_progress_button_6));
                progressBar.setProgress(100);
                break;
            default:
                break;
        }
    }

    /**
     * Icon-path text: each state passes its own code to setTextWithColor, and unlisted codes use
     * code 6. For state 7 with a visible icon and progress 42, updateProgressByState has just set
     * the bar to 42, so the label reads "继续 42%".
     */
    public final void updateButtonAction() {
        switch (state) {
            case 0 -> {
                setTextWithColor(currentText, idleColorRes);
            }
            case 7 -> {
                if (showIcon && statusIcon != null && statusIcon.getVisibility() == VISIBLE) {
                    String progressText = "继续 " + (progressBar != null ? progressBar.getProgress() + "%" : "");
                    setTextWithColor(progressText, openColorRes);
                } else {
                    setTextWithColor(currentText, openColorRes);
                }
            }
            case 8 -> {
                setTextWithColor(currentText, extractColorRes);
            }
            case 6 -> {
                setTextWithColor(currentText, installColorRes);
            }
            case 9 -> {
                setTextWithColor(currentText, finishColorRes);
            }
            case 10 -> {
                setTextWithColor(currentText, retryColorRes);
            }
            case 2 -> {
                setTextWithColor(currentText, completedColorRes);
            }
            case 3 -> {
                setTextWithColor(currentText, failedColorRes);
            }
            case 1 -> {
                if (showIcon && statusIcon != null && statusIcon.getVisibility() == VISIBLE) {
                    // The visible icon case prefixes "暂停 " to the current text rather than
                    // replacing it.
                    setTextWithColor("暂停 " + currentText, pauseColorRes);
                } else {
                    setTextWithColor(currentText, pauseColorRes);
                }
            }
            case 18 -> {
                setTextWithColor(currentText, queueColorRes);
            }
            case 5 -> {
                setTextWithColor(currentText, stopColorRes);
            }
            case 13 -> {
                setTextWithColor(currentText, cancelColorRes);
            }

            default -> {
                setTextWithColor(currentText, 6);
            }
        }
    }

    /**
     * Unlike refreshView, this calls updateStyle directly, so a CustomStyleListener is bypassed
     * here.
     */
    public void applyState(int state) {
        this.state = state;

        // 更新显示样式

        updateStyle();

        invalidate();
    }

    /**
     * 设置文本文案
     */
    public final void updateText() {
        switch (state) {
            case 0:
            case 9:
            case 18: {
                textView.setText(currentText);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c_download_progress_button_3));

                break;
            }
            case 1:
            case 10: {
                textView.setText(currentText);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c_download_progress_button));
                break;
            }
            case 2:
            case 3:
            {
                textView.setText(currentText);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c_open_red_packet_dialog_4));
                break;

            }
            case 8:
            {
                textView.setText(currentText);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c_open_red_packet_dialog_4));
                break;
            }
            case 5: {

                textView.setText(currentText);
                textView.setTextColor(0xFFFF5F1C);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c_download_progress_button_2));
                break;
            }
            case 13: {
                textView.setText(currentText);
                textView.setTextColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));
                break;
            }
            case 7:
            {

                textView.setText(currentText);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.c_download_progress_button));
                break;
            }
            case 6:
            {
                textView.setText(currentText);
                textView.setTextColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));
                break;
            }
        }
    }

    /**
     * 根据当前状态刷新样式
     */
    public final void updateStyle() {
        // 自定义下载样式已处理时直接返回
        if (null != downButtonStyleListener && downButtonStyleListener.applyStyle(state, progressBar, progress, textView, currentText)) {
            // A true result means the hook has already styled progressBar and textView; false
            // falls through so the built-in paths still run.
            return;
        }
        // Order matters on the icon path: visibility is set first because updateButtonAction
        // checks it for states 1 and 7, and the bar is set before the text because state 7 reads
        // progressBar's current progress.
        if (fontStyle == typefaceStyle) {
            // 图标样式
            updateIconVisibility(); // 控制图标显示
            updateProgressByState();
            updateButtonAction();
        } else {
            // 文字样式
            updateProgressDrawable();
            updateText();
            if (statusIcon != null) {
                statusIcon.setVisibility(GONE); // 文字样式不显示图标
            }
        }
    }

    /*刷新显示*/
    public final void refreshView() {
        // A custom listener takes over completely, so the ClipboardUtil hook and both built-in
        // paths are skipped while it is set.
        if (customStyleListener == null) {
            updateStyle();
        } else {
            customStyleListener.applyCustomStyle(state, progress, progressBar, textView, currentText);
        }
        invalidate();
    }

    /**
     * The argument is a colour code from a *ColorRes field, not the button state.
     */
    public final Drawable getIconDrawable(int state) {
        if (buttonStyle == ButtonStyle.DOWNLOAD_ONLY) {
            return getDownloadOnlyIcon(state);
        }  else {
            return getCloudGameIcon(state);
        }
    }
    /**
     * Codes 1 to 6 have their own drawable; 0 and anything else give the default, so idleColorRes
     * 0 shows the default drawable.
     */
    public final Drawable getDownloadOnlyIcon(int state) {
        return switch (state) {
            case 1 -> ResourcesCompat.getDrawable(getResources(), R.drawable.bg_download_progress_button_state1, null);
            case 2 -> ResourcesCompat.getDrawable(getResources(), R.drawable.bg_light_game_view_5, null);
            case 3 -> ResourcesCompat.getDrawable(getResources(), R.drawable.bg_download_progress_button_state3, null);
            case 4 -> ResourcesCompat.getDrawable(getResources(), R.drawable.bg_light_game_view_4, null);
            case 5 -> ResourcesCompat.getDrawable(getResources(), R.drawable.bg_light_game_view_2, null);
            case 6 -> ResourcesCompat.getDrawable(getResources(), R.drawable.bg_light_game_view_3, null);
            default -> ResourcesCompat.getDrawable(getResources(), R.drawable.bg_download_progress_button_default, null);
        };
    }

    // 状态对应的文字颜色
    public final int getStateColor(int state) {
        // Codes 2 and 3 share one colour, 4 to 6 each have one, and all others, including 0 and 1,
        // use the default.
        return switch (state) {
            case 2, 3 -> ContextCompat.getColor(getContext(), com.yuewan.webgame.R.color.appColor);
            case 4 -> ContextCompat.getColor(getContext(), R.color.c_light_game_view_3);
            case 5 -> ContextCompat.getColor(getContext(), R.color.c_light_game_view);
            case 6 -> ContextCompat.getColor(getContext(), R.color.c_light_game_view_2);
            default -> ContextCompat.getColor(getContext(), R.color.c_open_red_packet_dialog_4);
        };
    }

    /**
     * Same code-to-drawable scheme as getDownloadOnlyIcon but with the cloud-style set; both share
     * the state3 drawable.
     */
    public final Drawable getCloudGameIcon(int state) {
        return switch (state) {
            case 1 -> ResourcesCompat.getDrawable(getResources(), R.drawable.bg_download_progress_button_state1_2, null);
            case 2 -> ResourcesCompat.getDrawable(getResources(), R.drawable.bg_download_progress_button_state2, null);
            case 3 -> ResourcesCompat.getDrawable(getResources(), R.drawable.bg_download_progress_button_state3, null);
            case 4 -> ResourcesCompat.getDrawable(getResources(), R.drawable.bg_download_progress_button_state4, null);
            case 5 -> ResourcesCompat.getDrawable(getResources(), R.drawable.bg_download_progress_button_state5, null);
            case 6 -> ResourcesCompat.getDrawable(getResources(), R.drawable.bg_download_progress_button_state6, null);
            default -> ResourcesCompat.getDrawable(getResources(), R.drawable.bg_download_progress_button_default_2, null);
        };
    }

    /**
     * Sets the size on the Paint as a raw pixel value, matching getDimension, which already
     * returns pixels. The typeface chosen in parseAttributes is applied here, and setButtonStyle
     * then draws the idle progress drawable through updateProgressByState before the first
     * refresh.
     */
    public final void initTextStyle() {
        textView.setTextColor(textColor);
        textView.getPaint().setTextSize(textSize);
        textView.setTypeface(typeface);
        state = 0;
        setButtonStyle(ButtonStyle.DOWNLOAD_ONLY);
        // The method reference binds handleClick, so every click goes through the repeat-click
        // guard in startCloudGame.
        clickLayout.setOnClickListener(this::handleClick);
        invalidate();
    }

    /**
     * Each index is a position in the styleable array, and each getter falls back to the field's
     * current value, so a missing attribute keeps the initial defaults. The colour codes are read
     * as plain ints, not colours.
     */
    public final void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.dalsalor.yiyuan.R.styleable.DownloadProgressButton);
        int textTypeface;
        try {
            textSize = typedArray.getDimension(10, textSize);
            textTypeface = typedArray.getInt(11, 1);

            // 基础配置
            textColor = typedArray.getColor(7, 0xFFFFFFFF); // 默认白色
            fontStyle = typedArray.getInt(12, fontStyle);

            // 控制是否显示状态图标
            showIcon = typedArray.getBoolean(29, showIcon);
            // 状态颜色配置
            idleColorRes = typedArray.getInt(20, idleColorRes);
            // Reads the same index as idleColorRes, so both codes come from one attribute.
            queueColorRes = typedArray.getInt(20, queueColorRes);
            pauseColorRes = typedArray.getInt(14, pauseColorRes);
            completedColorRes = typedArray.getInt(16, completedColorRes);
            failedColorRes = typedArray.getInt(17, failedColorRes);
            cloudColorRes = typedArray.getInt(13, cloudColorRes);
            stopColorRes = typedArray.getInt(15, stopColorRes);
            installColorRes = typedArray.getInt(28, installColorRes);
            openColorRes = typedArray.getInt(23, openColorRes);
            extractColorRes = typedArray.getInt(24, extractColorRes);

            finishColorRes = typedArray.getInt(21, finishColorRes);
            retryColorRes = typedArray.getInt(22, retryColorRes);
            pendingColorRes = typedArray.getInt(26, pendingColorRes);
            resumeColorRes = typedArray.getInt(19, resumeColorRes);
            cancelColorRes = typedArray.getInt(25, cancelColorRes);
            waitingColorRes = typedArray.getInt(18, waitingColorRes);

            defaultColorRes = typedArray.getInt(27, defaultColorRes);
            pausedColorRes = typedArray.getInt(0, pausedColorRes);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws; the exception
            // still propagates and applyTypeface is not reached.
            typedArray.recycle();
        }
        applyTypeface(textTypeface);
    }

    // 辅助方法：应用字体样式
    public final void applyTypeface(int style) {
        // Values outside 0 to 4 leave typeface unchanged, so it stays bold from the field
        // initializer. Style 4 also sets fake bold on the paint, which initTextStyle keeps because
        // it reuses that paint.
        if (style == 0) {
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        } else if (style == 1) {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        } else if (style == 2) {
            typeface = Typeface.defaultFromStyle(Typeface.ITALIC);

        } else if (style == 3) {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC);

        } else if (style == 4) {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            if (null != textView) {
                textView.getPaint().setFakeBoldText(true);
            }
        }
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getMinProgress() {
        return minProgress;
    }

    public int getProgress() {
        return progress;
    }

    public int getState() {
        return state;
    }

    public TextView getTV() {
        return textView;
    }

    public int getTextColor() {
        return textColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each draw reapplies the current state, so values stored without a refresh, such as
        // progress or text from setText, show up when the view next draws.
        refreshView();
    }

    /**
     * 设置样式，并在其中动态调整约束
     *
     * @param buttonStyle
     */
    public void setButtonStyle(ButtonStyle buttonStyle) {
        // 动态调整比例容器的宽度约束

            // 1. 修改Guideline位置
            guideline.setGuidelinePercent(
                    buttonStyle == ButtonStyle.DOWNLOAD_ONLY ? 0.0f : 0.5f
            );

            // 2. 修正容器约束
            ConstraintLayout.LayoutParams params =
                    (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();

            // 明确设置宽度约束类型
            params.width = 0; // 0表示MATCH_CONSTRAINT
            // In cloud style the guideline sits at 50 percent and the content takes half the width
            // with a 9 dp end margin; download-only removes both.
            params.setMarginEnd(buttonStyle == ButtonStyle.DOWNLOAD_ONLY ? 0 : dpToPx(9));
            // 3. 设置比例属性
            params.matchConstraintPercentWidth = (buttonStyle == ButtonStyle.DOWNLOAD_ONLY) ? 1.0f : 0.5f;
            params.matchConstraintPercentHeight = 1f; // 保持高度约束

            // The cloud entry icon is hidden in download-only style and shown otherwise.
            cloudIcon.setVisibility(buttonStyle == ButtonStyle.DOWNLOAD_ONLY ? GONE : VISIBLE);
            // Reassigning the params is needed for the changed width percent and margin to reach
            // the layout.
            contentLayout.setLayoutParams(params);

        // Must be assigned before updateProgressByState, because getIconDrawable reads it to
        // choose between the two drawable sets.
        this.buttonStyle = buttonStyle;
            updateProgressByState();
        // Forces a new layout pass so the moved guideline and new width take effect.
        contentLayout.requestLayout();

    }



    /**
     * 设置当前文字
     *
     * @param currentText
     */
    @Override
    public void setCurrentText(CharSequence currentText) {
        // Unlike setText, this refreshes at once even if state is unchanged.
        this.currentText = currentText;
        //强制刷新
        refreshView();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }

    /**
     * 需要 自定义样式时调用
     *
     * @param customStyleListener
     */
    public void setOnCustomStyle(CustomStyleListener customStyleListener) {
        this.customStyleListener = customStyleListener;
    }

    public void setOnDownButtonStyle(ClipboardUtil buttonStyle) {
        // The hook runs first in updateStyle on every refresh and can stop the built-in styling by
        // returning true.
        this.downButtonStyleListener = buttonStyle;
    }

    @Override
    public void setProgress(float progress) {
        // The cast truncates, so 42.9 becomes 42; no refresh is triggered, and the value shows on
        // the next refresh or draw.
        this.progress = (int) progress;
    }

    /**
     * 状态发生改变时
     **/
    @Override
    public void setState(int state) {
        // Setting the same state again does nothing, so a text change alone needs setCurrentText
        // or setStateWithText.
        if (this.state != state) {
            this.state = state;
            refreshView();
        }
    }

    public void setText(CharSequence currentText) {
        // Stores only; the new text appears on the next refreshView or draw.
        this.currentText = currentText;
    }

    /**
     * 状态+文本同步更新
     * @param state 新状态
     * @param currentText 新文本
     */
    public void setStateWithText(int state, CharSequence currentText) {
        // Both fields are written before refreshView, and this always refreshes, even when the
        // state is unchanged.
        this.currentText = currentText;  // 更新文本
        this.state = state;             // 更新状态
        refreshView();
    }

    public void setTextColor(int textColor) {
        // Stores only; the colour shown comes from the state-driven paths on each refresh.
        this.textColor = textColor;
    }

    /**
     * 自定义进度
     */
    public interface CustomStyleListener {
        /**
         * Receives the live progressBar and textView and does all styling itself; refreshView
         * still calls invalidate afterwards.
         */
        void applyCustomStyle(int state, int progress,
                              ProgressBar progressBar, TextView textView, CharSequence currentText);
    }

    /**
     * 为图标状态设置进度条（统一入口）
     */
    public final void setIconProgress(int progressValue, int colorRes) {
        // colorRes picks the drawable through getIconDrawable, so (progress, pauseColorRes 1) in
        // download-only style shows the state1 drawable filled to progress.
        progressBar.setProgressDrawable(getIconDrawable(colorRes));
        progressBar.setProgress(progressValue);
    }

    /**
     * 设置文本及其状态颜色（统一入口）
     */
    public final void setTextWithColor(CharSequence text, int colorRes) {
        textView.setText(text);
        // The code is turned into a colour int by getStateColor, so the text colour follows the
        // same code as the progress drawable.
        textView.setTextColor(getStateColor(colorRes));
    }

    /**
     * 根据showIcon和状态控制图标显示
     */
    public final void updateIconVisibility() {
        // The icon shows only when showIcon is set and the state is 0, 7 or 1; every other case
        // hides it.
        if (statusIcon == null) return;

        if (showIcon) {
            switch (state) {
                case 0:
                case 7:
                    statusIcon.setImageResource(R.drawable.bg_download_progress_button_status_icon);
                    statusIcon.setVisibility(VISIBLE);
                    break;
                case 1:
                    statusIcon.setImageResource(R.drawable.bg_download_progress_button_status_icon_2);
                    statusIcon.setVisibility(VISIBLE);
                    break;
                default:
                    statusIcon.setVisibility(GONE);
            }
        } else {
            statusIcon.setVisibility(GONE);
        }
    }

    // 点击云游戏入口
    private void handleClick(View view) {
        // The view is handed to VdsAgent.lambdaOnClick before the cloud-game start runs.
        VdsAgent.lambdaOnClick(view);
        startCloudGame(); // 启动云游戏
    }

    public final void startCloudGame() {
        // While the flag is set, further clicks return at once, so a burst of taps within one
        // second posts a single event.
        if (isCloudGameStarting) return; // 防止重复点击

        // 1. 启动云游戏逻辑
        isCloudGameStarting = true;

         // Posts the value 0 under the tag "start_cloud_game"; receivers subscribed to that tag
         // handle the actual start.
         EventBus.getDefault().post(0,"start_cloud_game");

        // 2. 重置点击状态（延迟1秒防止快速连点）
        postDelayed(this::resetClickGuard, 1000L);
    }

    // 重置点击防护状态
    private void resetClickGuard() {
        // Runs through postDelayed on the view's message queue, one second after the flag was set.
        isCloudGameStarting = false;
    }

    /**
     * 根据当前状态更新进度条（统一样式）
     */
    public final void updateProgressByState() {
        // Icon-path bar: states 1 and 7 show live progress, 2 and 3 fill to 100, the other listed
        // states empty it, and unlisted codes fill to 100 with code 6. For state 14 with
        // waitingColorRes 1, the state1 drawable appears at 0.
        switch (state) {
            case 1:
                setIconProgress(progress, pauseColorRes);
                break;
            case 2:
                setIconProgress(100, completedColorRes);
                break;
            case 8:
                setIconProgress(0, extractColorRes);
                break;
            case 18:
                setIconProgress(0, queueColorRes);
                break;
            case 6:
                setIconProgress(0, installColorRes);
                break;
            case 9:
                setIconProgress(0, finishColorRes);
                break;
            case 0:
                setIconProgress(0, idleColorRes);
                break;

            case 5:
                setIconProgress(0, stopColorRes);
                break;
            case 13:
                setIconProgress(0, cancelColorRes);
                break;
            case 3:
                setIconProgress(100, failedColorRes);
                break;
            case 14:
                setIconProgress(0, waitingColorRes);
                break;
            case 7:
                setIconProgress(progress, openColorRes);
                break;
            default:
                setIconProgress(100, 6);
        }
    }
}
