package listener;

import android.view.View;

import com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean;
import com.dalsalor.yiyuan.bean.chart.emoji.NetworkEmojiBean;
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean;

/**
 * Emoji item events. Each implementer handles the events of its own list, so every event has an
 * empty default.
 */
public interface EmojiItemListener {
    default void onEmojiSelected(OnLineEmojiDetailBean bean) {
    }

    default void onNetworkEmojiSelected(int position, NetworkEmojiBean item) {
    }

    default void onNetworkGlassItemSelected(NetworkEmojiBean item, int position, View view) {
    }

    default void onCollectGlassItemSelected(CollectEmojiBean item, int position, View view) {
    }

    default void onCollectEmojiClick(CollectEmojiBean item) {
    }
}
