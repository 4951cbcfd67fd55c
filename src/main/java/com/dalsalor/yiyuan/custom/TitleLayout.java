/*
 * Builds a 44dp title bar in code, with a back icon at the start, a centred single-line title, and
 * at the end a row holding a text button and two icon buttons that all start hidden. The views are
 * kept in a LayoutTitleBinding, which the setters and outside callers use to change them. Back
 * clicks go to backListener first, then titleListener, and otherwise finish the hosting Activity.
 * The text button and first icon report onClickRight1 and the second icon reports onClickRight2,
 * each only when the listener is a TitleListener2. setTittleStyle recolours and retitles the bar
 * from a JSON string.
 */
package com.dalsalor.yiyuan.custom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.json.JSONException;
import org.json.JSONObject;
import com.dalsalor.yiyuan.R;

/**
 * 通用标题栏：返回键、标题、右侧文字/图标按钮
 */
public class TitleLayout extends FrameLayout {

    /**
     * 只关心返回键
     */
    public interface TitleListener {
        /**
         * Called on back clicks only when no backListener is set.
         */
        void onClickBack();
    }

    /**
     * 返回键与右侧两个按钮，按需重写
     */
    public interface TitleListener2 extends TitleListener {
        /**
         * With this empty default, a TitleListener2 that does not override it makes the back icon
         * do nothing, since finishing the Activity is only the fallback when no listener is set.
         */
        @Override
        default void onClickBack() {
        }

        default void onClickRight1() {
        }

        default void onClickRight2() {
        }
    }

    /**
     * 标题栏内部的控件
     */
    public static class LayoutTitleBinding {
        /**
         * The content frame holding all bar views; setTittleStyle recolours it together with the
         * outer layout.
         */
        private final View root;
        public final ImageView titleBackground;
        public final TextView titleText;
        /**
         * This is the same TextView as titleText, so changes through either name affect one view.
         */
        public final TextView tvTitle;
        /**
         * The right-side text button, which setRightText, setRightButton and the colour setters
         * drive.
         */
        public final TextView countText;
        public final ImageView ivRight1;
        public final ImageView ivRight2;

        /**
         * The constructor is package-private, so outside code receives a binding only from
         * getLayoutTitleBinding.
         */
        LayoutTitleBinding(View root, ImageView titleBackground, TextView titleText, TextView countText,
                           ImageView ivRight1, ImageView ivRight2) {
            this.root = root;
            this.titleBackground = titleBackground;
            this.titleText = titleText;
            this.tvTitle = titleText;
            this.countText = countText;
            this.ivRight1 = ivRight1;
            this.ivRight2 = ivRight2;
        }

        public View getRoot() {
            return root;
        }
    }

    /**
     * Created once in the constructor and shared by every setter below.
     */
    private final LayoutTitleBinding layoutTitleBinding;
    private TitleListener titleListener;
    /**
     * Checked before titleListener on back clicks, and it has no effect on the right buttons.
     */
    private View.OnClickListener backListener;

    /**
     * A bar created in code has no attrs, so its title starts empty.
     */
    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 44dp row height is also used as the width of the back and right icon cells, so those
        // cells are square.
        int height = dp(44);
        FrameLayout content = new FrameLayout(context);
        content.setBackgroundColor(Color.WHITE);
        // The content frame has a fixed 44dp height, and any top padding added by fitStatusBar
        // sits above it on the outer layout.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, height));

        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.bt_back);
        back.setScaleType(ImageView.ScaleType.CENTER);
        // The back icon fills a square cell at the start, with the image centred and unscaled.
        content.addView(back, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.BLACK);
        // A single line with an END ellipsis cuts a long title with a trailing ellipsis instead of
        // wrapping it.
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setGravity(Gravity.CENTER);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER);
        // Margins of two row heights (88dp) on each side stop a long title from running under the
        // back icon before the ellipsis applies.
        titleLp.leftMargin = titleLp.rightMargin = height * 2;
        content.addView(title, titleLp);
        // 布局里写的 android:text 作为默认标题，页面代码可再改
        if (attrs != null) title.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));

        // The right-side row holds the text button, the first icon and the second icon, in that
        // order. Because all three start GONE, the row takes no width until one of them is shown.
        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.HORIZONTAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        content.addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));

        TextView rightText = new TextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(dp(12), 0, dp(12), 0);
        // Hidden until setRightText or setRightButton gives it text or an icon.
        rightText.setVisibility(GONE);
        right.addView(rightText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, height));

        ImageView right1 = new ImageView(context);
        right1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // 10dp padding on every side leaves a 24dp image area inside the 44dp cell.
        right1.setPadding(dp(10), dp(10), dp(10), dp(10));
        right1.setVisibility(GONE);
        right.addView(right1, new LinearLayout.LayoutParams(height, height));

        ImageView right2 = new ImageView(context);
        right2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        right2.setPadding(dp(10), dp(10), dp(10), dp(10));
        right2.setVisibility(GONE);
        right.addView(right2, new LinearLayout.LayoutParams(height, height));

        // The binding receives rightText as countText, and title is stored under both titleText
        // and tvTitle.
        layoutTitleBinding = new LayoutTitleBinding(content, back, title, rightText, right1, right2);

        // Precedence is backListener, then titleListener, then finishing the Activity found from
        // the context, and nothing happens if none of these exists.
        back.setOnClickListener(v -> {
            if (backListener != null) {
                backListener.onClick(v);
            } else if (titleListener != null) {
                titleListener.onClickBack();
            } else {
                Activity activity = findActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        // This one handler is shared by the text button and the first icon, so both report
        // onClickRight1.
        View.OnClickListener right1Click = v -> {
            if (titleListener instanceof TitleListener2) {
                ((TitleListener2) titleListener).onClickRight1();
            }
        };
        rightText.setOnClickListener(right1Click);
        right1.setOnClickListener(right1Click);
        right2.setOnClickListener(v -> {
            if (titleListener instanceof TitleListener2) {
                ((TitleListener2) titleListener).onClickRight2();
            }
        });
    }

    /**
     * The result truncates toward zero: at density 2.625, dp(44) gives 115.5 and becomes 115.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears, and returns null when the chain
     * ends first, as with an application context.
     */
    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public LayoutTitleBinding getLayoutTitleBinding() {
        return layoutTitleBinding;
    }

    /**
     * Replaces any earlier listener, and a TitleListener2 also enables the right-button callbacks.
     */
    public void setOnTitleListener(TitleListener listener) {
        this.titleListener = listener;
    }

    /**
     * Takes precedence over titleListener for the back icon, and passing null restores the
     * fallback order.
     */
    public void setBackListener(View.OnClickListener listener) {
        this.backListener = listener;
    }

    /**
     * Replaces the default title taken from the layout's android:text.
     */
    public void setTitleText(String text) {
        layoutTitleBinding.titleText.setText(text);
    }

    public String getTitleText() {
        // Returns whatever is showing, which is an empty string if no title was ever set.
        return layoutTitleBinding.titleText.getText().toString();
    }

    /**
     * 网页传来的标题样式JSON：title标题文字，titleColor标题颜色，bgColor背景颜色（颜色为#RRGGBB），缺省或无法解析的项不变
     */
    public void setTittleStyle(String titleBean) {
        // A malformed JSON string throws JSONException and changes nothing. An unparsable colour
        // throws IllegalArgumentException from parseColor only after the earlier keys have already
        // been applied.
        try {
            JSONObject json = new JSONObject(titleBean);
            // Uses has(), so an explicit empty title clears the text, whereas empty colour values
            // are skipped.
            if (json.has("title")) {
                setTitleText(json.optString("title"));
            }
            // For example, {"titleColor":"#FF0000"} recolours only the title, leaving the text and
            // background as they were.
            if (!TextUtils.isEmpty(json.optString("titleColor"))) {
                layoutTitleBinding.titleText.setTextColor(Color.parseColor(json.optString("titleColor")));
            }
            // Both the outer layout and the white content frame are painted, because the frame
            // would otherwise cover the outer background in the 44dp row.
            if (!TextUtils.isEmpty(json.optString("bgColor"))) {
                setBackgroundColor(Color.parseColor(json.optString("bgColor")));
                layoutTitleBinding.getRoot().setBackgroundColor(Color.parseColor(json.optString("bgColor")));
            }
        } catch (JSONException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Affects only the right-side text button.
     */
    public void setRightTextColor(int color) {
        layoutTitleBinding.countText.setTextColor(color);
    }

    /**
     * 右侧文字按钮，drawableRes 不为0时显示在文字左边
     */
    public void setRightText(int drawableRes, String text) {
        TextView rightText = layoutTitleBinding.countText;
        rightText.setText(text);
        // The drawable goes in the left slot, and 0 removes any icon set earlier.
        rightText.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        // The button is hidden only when the text is empty and there is no icon, so a call with an
        // icon and empty text still shows the icon alone.
        rightText.setVisibility(TextUtils.isEmpty(text) && drawableRes == 0 ? GONE : VISIBLE);
    }

    /**
     * Colours only the text button's own area, not the whole bar.
     */
    public void setRightTitleBgColor(int color) {
        layoutTitleBinding.countText.setBackgroundColor(color);
    }

    /**
     * 右侧按钮：有图标时显示图标，否则显示文字
     */
    public void setRightButton(int drawableRes, String text) {
        // The icon and the text button exclude each other, so showing one hides the other.
        if (drawableRes != 0) {
            layoutTitleBinding.ivRight1.setImageResource(drawableRes);
            layoutTitleBinding.ivRight1.setVisibility(VISIBLE);
            layoutTitleBinding.countText.setVisibility(GONE);
        } else {
            layoutTitleBinding.ivRight1.setVisibility(GONE);
            // Clears any icon on the text button and shows it only if the text is non-empty.
            setRightText(0, text);
        }
    }

    /**
     * Hides the text button and shows ivRight1 at once, and the icon stays empty until Glide
     * finishes loading the URL.
     */
    public void setRight1ImageStyle(String iconUrl) {
        layoutTitleBinding.countText.setVisibility(GONE);
        layoutTitleBinding.ivRight1.setVisibility(VISIBLE);
        Glide.with(layoutTitleBinding.ivRight1).load(iconUrl).into(layoutTitleBinding.ivRight1);
    }

    /**
     * 只保留返回键与标题
     */
    public void setupView() {
        // This only changes visibility, so content and listeners set earlier remain and a later
        // setter shows the buttons again.
        layoutTitleBinding.countText.setVisibility(GONE);
        layoutTitleBinding.ivRight1.setVisibility(GONE);
        layoutTitleBinding.ivRight2.setVisibility(GONE);
    }

    /**
     * 顶部留出状态栏高度
     */
    public void fitStatusBar() {
        // Looks up the platform's status bar dimension by name, and the top padding becomes 0 if
        // it is absent.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        // Replaces only the top padding, which pushes the 44dp content below the status bar area.
        setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
    }
}
