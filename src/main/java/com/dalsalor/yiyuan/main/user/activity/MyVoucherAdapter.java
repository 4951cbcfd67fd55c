/*
 * Binds VoucherBase items to rows whose look depends on type, where 0, 1 and 2 match the unused,
 * used and expired tabs. A face voucher, one with getFaceVoucher() equal to 1, gets a face cover
 * and overlay, and tapping the cover calls listener.onStepStart with the row position. Tapping a
 * whole row opens VoucherDetailActivity. Holders are recycled, so each bind first resets the
 * cover, background and overlay before applying the values for its case.
 */
package com.dalsalor.yiyuan.main.user.activity;

import app.status.StatusCallback;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.R;
import com.dalsalor.yiyuan.base.CommonVH;
import com.dalsalor.yiyuan.bean.voucher.VoucherBase;
import com.dalsalor.yiyuan.databinding.ItemVoucherV2Binding;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class MyVoucherAdapter extends RecyclerView.Adapter<CommonVH<ItemVoucherV2Binding>> {

    public Activity activity;
    public List<VoucherBase> vouchers;

    public StatusCallback listener;

    public int type;

    public MyVoucherAdapter(Activity activity, List<VoucherBase> vouchers, int type, StatusCallback listener) {
        this.activity = activity;
        this.vouchers = vouchers;
        this.type = type;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CommonVH<ItemVoucherV2Binding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemVoucherV2Binding binding = ItemVoucherV2Binding.inflate(LayoutInflater.from(activity), viewGroup, false);
        CommonVH holder = new CommonVH<ItemVoucherV2Binding>(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonVH<ItemVoucherV2Binding> commonVH, int position) {
        ItemVoucherV2Binding binding = commonVH.binding;
        VoucherBase voucher = vouchers.get(position);
        // The else branch clears the click handler so a recycled row cannot keep the previous face
        // voucher's cover handler.
        if (1 == voucher.getFaceVoucher()) {
            binding.setCoverDrawable(activity.getResources().getDrawable(R.drawable.ic_voucher_face));
            binding.cover.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // The position is captured at bind time, not read from the holder when the tap
                // happens.
                listener.onStepStart(position);
            });
        } else {
            binding.setCoverDrawable(new ColorDrawable(Color.TRANSPARENT));
            binding.cover.setOnClickListener(null);
        }
        binding.setVoucher(voucher);
        binding.executePendingBindings();
        binding.setListener(listener);

        // Default background and hidden overlay are set on every bind, so a row reused from a face
        // voucher drops its overlay; type 0 then replaces the background.
        binding.leftLayout.setBackground(activity.getDrawable(R.drawable.shap_orange_left_circle_corner_all));
        binding.faceOverlay.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(binding.faceOverlay, View.GONE);

        // Any type other than 0, 1 or 2 keeps the default background and leaves roundIcon as it
        // is.
        switch (type) {
            case 0:
                binding.leftLayout.setBackground(activity.getDrawable(R.drawable.shap_orange_left_corner_all));
                binding.roundIcon.setVisibility(View.GONE);
                break;
            case 1: {
                binding.roundIcon.setVisibility(View.VISIBLE);
                binding.roundIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_right));
                break;
            }
            case 2:
                binding.roundIcon.setVisibility(View.VISIBLE);
                binding.roundIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_wrong));
                break;
        }

        // Runs after the switch, so a face voucher overrides the status icon; for example, in a
        // type 1 list the icon is first set visible with ic_right, then hidden here.
        if (1 == voucher.getFaceVoucher()) {
            binding.faceOverlay.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.faceOverlay, View.VISIBLE);
            binding.roundIcon.setVisibility(View.GONE);
        }

        // Only classify 1 gets the single-game label; every other value, including 0, gets the
        // storewide label.
        if (1 == voucher.getClassify()) {
            binding.typeLabel.setText("单游券");
            binding.typeLabel.setBackgroundResource(R.drawable.shap_col5687f7_cor2);
        } else {
            binding.typeLabel.setText("全场券");
            binding.typeLabel.setBackgroundResource(R.drawable.shap_col55af4b_cor2);
        }

        commonVH.binding.getRoot().setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Passes both ids of the voucher captured for this bind, plus a true flag.
            VoucherDetailActivity.jump(activity, voucher.getId(), voucher.getVoucherId(), true);
        });
    }

    @Override
    public int getItemCount() {
        // vouchers must be non-null; the adapter reads the caller's list directly.
        return vouchers.size();
    }

}
