/*
 * Binds each voucher to one item layout, setting the stamp, status badge, click cover and classify
 * label from the voucher's numeric fields. The list is typed as Object, so each entry must be a
 * VoucherBase or the cast throws. Clicks on face-value vouchers go to the shared StatusCallback
 * with the row position.
 */
package com.dalsalor.yiyuan.main.user.adapter;

import app.status.StatusCallback;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.base.CommonVH;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.dalsalor.yiyuan.databinding.ItemVoucherV2Binding;

import java.util.List;

public class VoucherListAdapter extends RecyclerView.Adapter<CommonVH<ViewBinding>> {

    public Activity activity;

    public List<Object> items;
    public StatusCallback listener;

    public VoucherListAdapter(Activity activity, List<Object> items, StatusCallback listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonVH<ViewBinding> holder, int posi) {

        // Every row has this binding type, because onCreateViewHolder inflates only this layout
        // whatever the view type.
        ItemVoucherV2Binding binding = (ItemVoucherV2Binding) holder.binding;
        VoucherBase voucher = (VoucherBase) items.get(posi);
        binding.setVoucher(voucher);
        binding.executePendingBindings();
        binding.setListener(listener);
        // Both badges are reset to hidden first, since a recycled holder keeps the visibility left
        // by an earlier voucher.
        binding.stampView.setVisibility(View.GONE);
        binding.statusView.setVisibility(View.GONE);

        // A face-value flag of 1 means a dark cover and a position click, and status 1 or 4 also
        // shows the stamp; status 2 does not.
        if (1 == voucher.getFaceVoucher()) {
            if (1 == voucher.getCurrentStatus() || 4 == voucher.getCurrentStatus()) {
                binding.stampView.setVisibility(View.VISIBLE);
            }

            //显示点击领取遮罩
            binding.setCoverDrawable(activity.getResources().getDrawable(R.drawable.bg_7000_b2_corner8));
            //点击面值领取
            binding.actionView.setOnClickListener(v -> listener.onStepStart(posi));
        } else {
            //非面值券的状态显示
            binding.statusView.setVisibility(1 == voucher.getCurrentStatus() ? View.VISIBLE : View.GONE);

            //清除遮罩，取消点击
            binding.setCoverDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Clearing the listener keeps a recycled row from holding the click of a face-value
            // voucher bound earlier.
            binding.actionView.setOnClickListener(null);
        }
        // Classify 1 shows the single-game label, and any other value shows the store-wide label
        // with a different background.
        if (1 == voucher.getClassify()) {
            binding.classifyText.setText("单游券");
            binding.classifyText.setBackgroundResource(R.drawable.shape_ff5e56_r8);
        } else {
            binding.classifyText.setText("全场券");
            binding.classifyText.setBackgroundResource(R.drawable.shape_ff5e56_corner_8);
        }
    }

    @NonNull
    @Override
    public CommonVH<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommonVH<>(ItemVoucherV2Binding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (this.items != null && this.items.size() > 0) {
            return 1;
        }
        return 0;
    }


}
