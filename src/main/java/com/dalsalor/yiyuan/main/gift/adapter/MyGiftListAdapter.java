/*
 * Lists a user's gifts in a RecyclerView, one data-bound row per MyGiftBean. Tapping a row opens
 * the gift page, but only when mode is 0. Tapping the row's button either copies the gift code or
 * opens the game's info page. After a copy, the owner is called back through OnItemClickListener2.
 */
package com.dalsalor.yiyuan.main.gift.adapter;

import com.dalsalor.yiyuan.utils.StringUtils2;
import app.utils.ClipboardUtils;
import app.utils.ToastUtil2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.CommonVH;
import com.dalsalor.yiyuan.bean.gift.MyGiftBean;
import com.dalsalor.yiyuan.databinding.ItemMyGiftBinding;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class MyGiftListAdapter extends RecyclerView.Adapter<CommonVH<ItemMyGiftBinding>> {

    public Activity activity;
    public List<MyGiftBean> gifts;
    /**
     * Only 0 lets a row tap open GiftMainActivity; with any other value a row tap is only reported
     * to the GrowingIO agent.
     */
    public int mode;
    public OnItemClickListener2 listener;

    public interface OnItemClickListener2{
        void onItemClick(int position);
    }

    public MyGiftListAdapter(Activity activity, List<MyGiftBean> gifts, int mode, OnItemClickListener2 listener) {
        this.activity = activity;
        this.gifts = gifts;
        this.mode = mode;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CommonVH<ItemMyGiftBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonVH<>(ItemMyGiftBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CommonVH<ItemMyGiftBinding> holder, int position) {
        ItemMyGiftBinding binding = holder.binding;
        // gifts is the owner's list as passed in, read by position, so the owner must notify the
        // adapter after changing it.
        MyGiftBean bean = gifts.get(position);
        binding.setGiftBean(bean);
        // Applies the bean at once so a recycled row shows this gift's data before it is drawn,
        // not the previous gift's.
        binding.executePendingBindings();
        holder.binding.getRoot().setOnClickListener(v -> jumpToGiftMain(bean, v));
        // A drawMode of 2 hides the button; any other value shows it.
        int visibility = bean.getDrawMode() == 2 ? View.GONE : View.VISIBLE;
        holder.binding.descText.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(holder.binding.descText, visibility);
        // buttonStatus 0 gives a copy label, first-time or repeat according to copyStatus; any
        // other buttonStatus gives a download label, matching the two branches of
        // handleButtonClick.
        holder.binding.descText.setText(bean.getButtonStatus() == 0 ? (bean.getCopyStatus() == 0 ? "复制" : "再次复制") : "去下载");
        holder.binding.descText.setOnClickListener(v -> handleButtonClick(bean, v));
    }

    private void jumpToGiftMain(MyGiftBean bean, View v) {
        VdsAgent.lambdaOnClick(v);
        if(mode == 0) {
            GiftMainActivity.Companion.jump(activity, bean.getId());
        }
    }

    private void handleButtonClick(MyGiftBean bean, View v) {
        VdsAgent.lambdaOnClick(v);
        if(bean.getButtonStatus() == 0) {
            ClipboardUtils.copyToClipboard(activity, bean.getCode());
            ToastUtil2.showToast(activity, "复制成功");
            // The owner receives the gift record id here, not an adapter position.
            listener.onItemClick(bean.getGiftRecordId());
        }else {
            // gameId is converted with StringUtils2.toInt, and the tracking data is whatever
            // TrackData.current() holds at tap time.
            GameInfoActivity.start(activity, StringUtils2.toInt(bean.getGameId()), createTrackData());
        }
    }

    public final TrackData createTrackData() {
        return TrackData.current();
    }
}
