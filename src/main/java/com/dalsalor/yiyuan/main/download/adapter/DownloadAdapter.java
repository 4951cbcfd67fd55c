/*
 * A RecyclerView adapter that lists download entries. Each row shows the entry's icon, its title,
 * a network badge and a DownloadButton bound to that entity. When the button reports a status
 * change, the status text and the badge are redrawn. A tap opens the game detail screen with
 * tracking data, and a long press passes the row position to the LongClickListener given to the
 * constructor. setEntities replaces the whole list, and formatSpeed and formatRemainingTime turn
 * progress values into the texts shown while a download runs.
 */
package com.dalsalor.yiyuan.main.download.adapter;

import network.NetworkUtils;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.databinding.ItemMyGameDownloadBinding;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.utils.ColorUtils;
import com.dalsalor.yiyuan.utils.NetworkEnvHelper;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.bumptech.glide.Glide;
import com.yuewan.webgame.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder> {


    public Activity activity;
    /**
     * Holds the caller's list itself rather than a copy, because setEntities assigns the
     * reference. getItemCount treats null as an empty list.
     */
    public List<DownloadEntity> entities = new ArrayList<>();
    public LongClickListener longClickListener;

    public DownloadAdapter(Activity activity,LongClickListener longClickListener) {
        this.activity = activity;
        this.longClickListener = longClickListener;
    }

    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyGameDownloadBinding binding = ItemMyGameDownloadBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new DownloadViewHolder(binding);
    }

    /**
     * The tracking source is the simple class names of the host activity and of this adapter.
     */
    public final TrackData createTrackData(){
        return TrackData.create(activity.getClass().getSimpleName(), this.getClass().getSimpleName());
    }

    public void setEntities(List<DownloadEntity> entities) {
        this.entities = entities;
        // The whole list may have changed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public List<DownloadEntity> getEntities() {
        return entities;
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        ItemMyGameDownloadBinding binding = holder.binding;
        DownloadButton downloadButton = binding.downloadButton;

        DownloadEntity downloadEntity = entities.get(position);

        // An empty icon URL falls back to a bundled default drawable instead of a Glide load.
        if (StringUtils2.isEmpty(downloadEntity.getIcon())){
            binding.iconImage.setImageResource(com.lqsy.liuqi00.R.drawable.classify_list_default);
        }else {
            Glide.with(activity).load(downloadEntity.getIcon()).into(binding.iconImage);
        }

        // The name prefix wins when it is present. The title goes into sizeText while titleText
        // stays hidden.
        String title = downloadEntity.getGameNamePrefix();
        if (StringUtils2.isEmpty(title)) {
            title = downloadEntity.getGameName();
        }
        binding.titleText.setVisibility(View.GONE);
        binding.sizeText.setText(title);


        // This first badge comes from NetworkUtils. Once the button reports a status,
        // updateNetworkIcon replaces it with a badge chosen by NetworkEnvHelper.
        if ( "NETWORK_WIFI".equals(NetworkUtils.getNetworkType(activity))){
            binding.badgeImage.setImageResource(R.drawable.empty_bitmap);
        }else {
            binding.badgeImage.setImageResource(R.drawable.icon_download_4g);
        }

        holder.itemView.setOnClickListener(v -> {
            onItemClick(downloadEntity,v);
        });

        // The position is captured at bind time, so the listener gets the position from the last
        // bind of this row.
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(position,v));

        // Entities with isGame 3 are set to status 8 before the button is set up. This changes the
        // entity held in the list itself.
        if (downloadEntity.getIsGame() == 3){
            downloadEntity.setStatus(8);
        }


        // The status view reads the entity captured at bind, not the one passed to the callback.
        downloadButton.setOnStatusChanged(downloadEntity1 -> updateNetworkIcon(binding, downloadEntity, downloadEntity1));
        downloadButton.setup(downloadEntity, null, position, (downloadEntity1, position1, text) -> {
            onItemAction(downloadEntity1, position1, text);
        });
    }

    private void onItemClick(DownloadEntity downloadEntity, View view) {
        TrackData trackData = createTrackData();
        GameInfoActivity.start(activity,downloadEntity.getGameId(),trackData);
    }

    private boolean onItemLongClick(int position, View view) {
        longClickListener.onLongClick(view,position);
        return true;
    }

    /**
     * Empty hook that receives every button action from the rows.
     */
    public static void onItemAction(DownloadEntity entity, int position, String buttonText) {
    }

    @Override
    public int getItemCount() {
        return entities != null ? entities.size() : 0;
    }

    /**
     * 显示速度
     */
    public String formatSpeed(long speed) {
        // Zero or negative input returns a fixed text without scaling.
        if (speed <= 0) {
            return "0 KB/s";
        }
        // The value is doubled before scaling. For example, speed 1000 gives 2000, and 2000 / 1024
        // ≈ 1.95 rounds to "2.0KB/s". The MB and GB steps divide by 1024000 and 1024000000, so
        // speed 600000 gives 1200000 / 1024000 ≈ 1.17, shown as "1.2MB/s".
        final long order = speed * 2;
        BigDecimal c = BigDecimal.valueOf(order).setScale(1, RoundingMode.HALF_UP);
        // Below 1024 the value keeps one decimal place, so speed 300 shows "600.0B/s".
        if (order < 1024) {
            return c.toString() + "B/s";
        } else if (order >= 1024 && order < 1024000) {
            c = c.divide(BigDecimal.valueOf(1024), 1, RoundingMode.HALF_UP);
            return c.toString() + "KB/s";
        } else if (order >= 1024000 && order < 1024000000) {
            c = c.divide(BigDecimal.valueOf(1024000), 1, RoundingMode.HALF_UP);
            return c.toString() + "MB/s";
        } else {
            c = c.divide(BigDecimal.valueOf(1024000000), 1, RoundingMode.HALF_UP);
            return c.toString() + "GB/s";
        }
    }

    public String formatRemainingTime(long speed, long remianingLength) {
        // Dividing by 0.5 doubles the speed, and count is the remaining length over that,
        // truncated to whole seconds. For speed 1000 and 300000 remaining, time is 2000, count is
        // 150, and the text reads 2 minutes 30 seconds. Speed 0 makes time 0.0, so the division
        // gives Infinity, the int cast gives Integer.MAX_VALUE, and the over-an-hour text is
        // shown. A count of exactly 3600 still takes the minutes branch, and exactly 60 takes the
        // seconds branch.
        double time = speed / 0.5;
        int count = (int) (remianingLength / time);
        if (count > 3600) {
            return "（大于1小时）";
        } else if (count > 60) {
            return "（剩" + count / 60 + "分" + count % 60 + "秒）";
        } else {
            return "（剩" + count + "秒）";
        }
    }

    /**
     * Only status 1 shows infoLayout, filled with speed and remaining time. Statuses 0, 5, 14, 7,
     * 2, 13 and 6 show a message in timeText and hide infoLayout. Any other status leaves both
     * views as they were.
     */
    public void updateStatusView(ItemMyGameDownloadBinding binding, DownloadEntity entity) {
        if (entity.getStatus() == 0 || entity.getStatus() == 5) {
            binding.timeText.setVisibility(View.VISIBLE);
            binding.timeText.setText("下载失败，请重试");
            binding.timeText.setTextColor(Color.parseColor("#EE5251"));
            binding.infoLayout.setVisibility(View.GONE);
        }else if (entity.getStatus() == 14){
            binding.timeText.setVisibility(View.VISIBLE);
            binding.timeText.setText("网络连接中断");
            binding.timeText.setTextColor(Color.parseColor("#8A8A8F"));
            binding.infoLayout.setVisibility(View.GONE);
        }else if (entity.getStatus() == 7){
            binding.timeText.setVisibility(View.VISIBLE);
            binding.timeText.setText("已暂停");
            binding.infoLayout.setVisibility(View.GONE);
            binding.timeText.setTextColor(Color.parseColor("#8A8A8F"));
        }else if (entity.getStatus() == 2){
            binding.timeText.setVisibility(View.VISIBLE);
            binding.timeText.setText("下载完成");
            binding.timeText.setTextColor(ColorUtils.getColor(R.color.appColor));
            binding.infoLayout.setVisibility(View.GONE);
        }else if (entity.getStatus() == 13){
            binding.timeText.setVisibility(View.VISIBLE);
            binding.timeText.setText("准备下载请稍等");
            binding.infoLayout.setVisibility(View.GONE);
        }else if (entity.getStatus() == 6){
            binding.timeText.setVisibility(View.VISIBLE);
            binding.timeText.setText("等待中，最多同时下载2个游戏");
            binding.infoLayout.setVisibility(View.GONE);
        }else if (entity.getStatus() == 1){
            binding.timeText.setVisibility(View.GONE);
            binding.infoLayout.setVisibility(View.VISIBLE);
            // The entity's progress value is passed in as the speed. The remaining length is the
            // total minus the offset.
            binding.statusText.setText(formatSpeed(entity.getProgress()));
            binding.statusText.setTextColor(ColorUtils.getColor(R.color.appColor));
            binding.speedText.setText(formatRemainingTime(entity.getProgress(),  entity.getTotal() - entity.getOffset()));
        }

    }

    private void updateNetworkIcon(ItemMyGameDownloadBinding binding, DownloadEntity ownedEntity, DownloadEntity downloadEntity) {
        // The status text is refreshed first, then the badge.
        updateStatusView(binding, ownedEntity);

        int  imageResource = 0;
        // Any type other than the four cellular strings, Wi-Fi included, clears the badge to an
        // empty bitmap.
        switch (NetworkEnvHelper.getNetworkType(activity)) {
            case "5G":
                imageResource = R.drawable.icon_download_5g;
                break;
            case "4G":
                imageResource = R.drawable.icon_download_4g;
                break;
            case "3G":
                imageResource = R.drawable.icon_download_3g;
                break;
            case "2G":
                imageResource = R.drawable.icon_download_2g;
                break;
            default:
                imageResource = R.drawable.empty_bitmap;
                break;
        }
        binding.badgeImage.setImageResource(imageResource);
    }

    /**
     * Receives the row view and its bound position on each long press. The press is always
     * reported as consumed.
     */
    public interface LongClickListener {
        void onLongClick(View view,int position);
    }


    /**
     * Keeps the binding so onBindViewHolder reaches each row's views directly.
     */
    public static class DownloadViewHolder extends RecyclerView.ViewHolder {
        public ItemMyGameDownloadBinding binding;

        public DownloadViewHolder(ItemMyGameDownloadBinding itemSearchGameBinding) {
            super(itemSearchGameBinding.getRoot());
            this.binding = itemSearchGameBinding;
        }
    }
}
