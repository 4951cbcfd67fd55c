/*
 * Static view setters grouped by effect. Many public names forward to a few helpers, so the
 * visibility aliases behave like show, the selection aliases like setViewSelected, and the text
 * aliases like setText or setTextOrGone. Every public setter leaves the view untouched when it is
 * null. The remaining methods format scores, times, tag lists and colours before writing them to a
 * TextView.
 */
package com.dalsalor.yiyuan.base;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Static setters the binding classes call from executeBindings. Visibility setters show the view
 * for true and remove it from the layout (GONE) for false.
 */
public class ViewBindingAdapter2 {

    private static void show(View view, boolean visible) {
        if (view == null) {
            return;
        }
        // False means GONE, so the hidden view gives up its space; setShown is the variant that
        // uses INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Joins non-empty tags with separator, stopping after limit tags when limit is positive; 0 or
     * less means no limit. Empty tags are skipped and not counted, so ["a", "", "b", "c"] with
     * limit 2 gives "a | b". A null or empty list gives empty text.
     */
    private static String join(List<String> tags, int limit, String separator) {
        if (tags == null || tags.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (String tag : tags) {
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            // This check runs only when another non-empty tag is about to be added, and the
            // separator goes before each tag, so the result never ends in a separator.
            if (limit > 0 && count == limit) {
                break;
            }
            if (count > 0) {
                sb.append(separator);
            }
            sb.append(tag);
            count++;
        }
        return sb.toString();
    }

    /**
     * Sets the text first, even when it will be hidden. Null or empty text then gives the view
     * hiddenVisibility (GONE or INVISIBLE), and any other text shows it.
     */
    private static void setTextOrGone(TextView view, CharSequence text, int hiddenVisibility) {
        if (view == null) {
            return;
        }
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? hiddenVisibility : View.VISIBLE);
    }

    public static void setVisible(View view, boolean visible) {
        show(view, visible);
    }

    public static void setViewVisible(View view, boolean visible) {
        show(view, visible);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        show(view, visible);
    }

    public static void setVisibility(View view, boolean visible) {
        show(view, visible);
    }

    public static void setViewVisibility(View view, boolean visible) {
        show(view, visible);
    }

    public static void setVisibleBool(View view, boolean visible) {
        show(view, visible);
    }

    public static void setVisibleFlag(View view, boolean visible) {
        show(view, visible);
    }

    public static void setVisibleIf(View view, boolean visible) {
        show(view, visible);
    }

    public static void bindVisibility(View view, boolean visible) {
        show(view, visible);
    }

    public static void setViewFlag(View view, boolean visible) {
        show(view, visible);
    }

    public static void setFlag(View view, boolean visible) {
        show(view, visible);
    }

    public static void setPlayingVisible(View view, boolean playing) {
        show(view, playing);
    }

    public static void setShowOfficial(View view, boolean official) {
        show(view, official);
    }

    public static void setStatusVisible(View view, boolean visible) {
        show(view, visible);
    }

    public static void setTipVisibility(View view, boolean visible) {
        show(view, visible);
    }

    // Keeps the view's space in the layout while it is hidden.
    public static void setShown(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static void setGone(View view, boolean gone) {
        // Inverted flag: true hides the view with GONE, and false shows it.
        show(view, !gone);
    }

    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            // Only this view's enabled flag changes; the children of a view group keep their own
            // state.
            view.setEnabled(enabled);
        }
    }

    public static void setViewEnabled(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    public static void setEnabledState(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    public static void setFlagEnabled(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    public static void setCardEnabled(CardView cardView, boolean enabled) {
        // CardView is a View, so the generic setter handles it.
        setEnabled(cardView, enabled);
    }

    public static void setScrollEnabled(View view, boolean enabled) {
        if (view != null) {
            // Only the nested scrolling flag changes; the view's own scrolling is not switched
            // off.
            view.setNestedScrollingEnabled(enabled);
        }
    }

    public static void setViewSelected(View view, boolean selected) {
        if (view != null) {
            // Selection changes drawable state only, not focus or click handling.
            view.setSelected(selected);
        }
    }

    public static void setSelectedState(View view, boolean selected) {
        setViewSelected(view, selected);
    }

    public static void bindSelected(View view, boolean selected) {
        setViewSelected(view, selected);
    }

    public static void setChecked(View view, boolean checked) {
        // Checked is mapped onto the selected state rather than a Checkable, so selectors must use
        // state_selected.
        setViewSelected(view, checked);
    }

    public static void setHighlighted(View view, boolean highlighted) {
        setViewSelected(view, highlighted);
    }

    public static void setOverlaySelected(View view, boolean selected) {
        setViewSelected(view, selected);
    }

    public static void setSurplusState(View view, boolean hasSurplus) {
        // hasSurplus also drives the selected state: true selects the view.
        setViewSelected(view, hasSurplus);
    }

    public static void setViewActivated(View view, boolean activated) {
        if (view != null) {
            // Activated is a drawable state separate from selected, so selectors must use
            // state_activated for it.
            view.setActivated(activated);
        }
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            // Null text is passed through, and TextView shows it as empty.
            view.setText(text);
        }
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setViewText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void setIntText(TextView view, int value) {
        // The int is written as decimal text, so 12 shows "12" and 0 shows "0" rather than hiding
        // the view.
        setText(view, String.valueOf(value));
    }

    public static void setTextOrGone(TextView view, CharSequence text) {
        setTextOrGone(view, text, View.GONE);
    }

    public static void setTextOrHide(TextView view, CharSequence text) {
        // Empty text keeps the view's space in the layout, unlike setTextOrGone.
        setTextOrGone(view, text, View.INVISIBLE);
    }

    public static void setSize(TextView view, CharSequence size) {
        setTextOrGone(view, size, View.GONE);
    }

    // Player counts: the text is hidden when the count is empty.
    public static void setPlayersNum(TextView view, CharSequence playersNum) {
        setTextOrGone(view, playersNum, View.GONE);
    }

    public static void bindPlayersNum(TextView view, CharSequence playersNum) {
        setPlayersNum(view, playersNum);
    }

    public static void bindPlayersText(TextView view, CharSequence playersNum) {
        setPlayersNum(view, playersNum);
    }

    public static void setPlayNum(TextView view, CharSequence playersNum) {
        setPlayersNum(view, playersNum);
    }

    public static void setPlayerNum(TextView view, CharSequence playersNum) {
        setPlayersNum(view, playersNum);
    }

    public static void setPlayers(TextView view, CharSequence playersNum) {
        setPlayersNum(view, playersNum);
    }

    public static void setPlayerCount(TextView view, CharSequence playersNum) {
        setPlayersNum(view, playersNum);
    }

    // Reservation counts: the text is hidden when the count is empty.
    public static void setReserveNum(TextView view, CharSequence reserveNum) {
        setTextOrGone(view, reserveNum, View.GONE);
    }

    // Scores are shown with one decimal; a score of 0 or less is hidden.
    public static void setScore(TextView view, float score) {
        if (view == null) {
            return;
        }
        // Uses the device locale, so the decimal mark may be a comma. 8.66f shows as 8.7, and a
        // score of 0.04 is still shown, as 0.0.
        view.setText(String.format(Locale.getDefault(), "%.1f", score));
        view.setVisibility(score > 0 ? View.VISIBLE : View.GONE);
    }

    public static void setRating(TextView view, CharSequence score) {
        setTextOrGone(view, score, View.GONE);
    }

    public static void setFormattedTime(TextView view, long time) {
        if (view == null) {
            return;
        }
        // The server sends seconds; values in milliseconds are used as they are.
        long millis = time < 100000000000L ? time * 1000L : time;
        // Values below 100000000000 were scaled by 1000 as seconds, so 90 becomes 90000. The text
        // uses the device time zone and locale, and 0 still formats as a time rather than hiding
        // the view.
        view.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis)));
    }

    public static void setLastTextMode(TextView view, int maxLines) {
        if (view != null) {
            // Limits the line count and ends overflowing text with an ellipsis; for example,
            // maxLines 1 gives one truncated line.
            view.setMaxLines(maxLines);
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    // A positive amount is shown in red, anything else in grey.
    public static void setMinusMoneyColor(TextView view, int minusMoney) {
        if (view != null) {
            view.setTextColor(minusMoney > 0 ? Color.parseColor("#FF5A5A") : Color.parseColor("#999999"));
        }
    }

    public static void setTags(TextView view, List<String> tags) {
        // Shows all non-empty tags, separated by " | ".
        setText(view, join(tags, 0, " | "));
    }

    public static void setTagList(TextView view, List<String> tags) {
        setTags(view, tags);
    }

    public static void bindTags(TextView view, List<String> tags) {
        setTags(view, tags);
    }

    public static void bindTagList(TextView view, List<String> tags) {
        setTags(view, tags);
    }

    // The home banner has room for two tags.
    public static void bindHomeBannerTags(TextView view, List<String> tags) {
        // Shows at most two non-empty tags, so ["a", "b", "c"] gives "a | b".
        setText(view, join(tags, 2, " | "));
    }

    public static void setCoverImage(YiYuanPlayerView playerView, Object placeholder, String coverUrl) {
        // A null coverUrl leaves the player's current thumbnail in place.
        if (playerView != null && coverUrl != null) {
            playerView.setThumbView(coverUrl);
        }
    }
}
