/*
 * Builds each row in code, with no layout file: a horizontal LinearLayout whose code text takes
 * all the width left beside the copy label. Binding sets the code and shows or hides the label. It
 * also attaches a listener that copies that row's code and shows a toast.
 */
package com.dalsalor.yiyuan.main.welfare.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.ClipboardUtils;
import app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 已发放的礼包码，一行一个；showCopy 为 true 时每行带“复制”按钮
 */
public class GiftCodeAdapter extends RecyclerView.Adapter<GiftCodeAdapter.GiftCodeViewHolder> {

    public List<String> giftCodes;
    public ArrayList<String> imageUrls;
    public int autoSend;
    public boolean showCopy;

    public GiftCodeAdapter(List<String> giftCodes, ArrayList<String> imageUrls, int autoSend, boolean showCopy) {
        // A null list becomes a new empty one, so getItemCount returns 0; a given list is kept by
        // reference.
        this.giftCodes = giftCodes == null ? new ArrayList<>() : giftCodes;
        this.imageUrls = imageUrls;
        this.autoSend = autoSend;
        this.showCopy = showCopy;
    }

    @NonNull
    @Override
    public GiftCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // Uses RecyclerView.LayoutParams because the row is the item view; full width gives the
        // weighted code text room to grow.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView code = new TextView(context);
        // Width 0 with weight 1 gives the code text the row's width minus the label's.
        row.addView(code, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView copy = new TextView(context);
        copy.setText("复制");
        row.addView(copy);
        return new GiftCodeViewHolder(row, code, copy);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftCodeViewHolder holder, int position) {
        String giftCode = giftCodes.get(position);
        holder.codeText.setText(giftCode);
        // Set on every bind because holders are reused across positions.
        holder.copyText.setVisibility(showCopy ? View.VISIBLE : View.GONE);
        // The listener is rebound on every bind and captures giftCode, so a reused row copies its
        // current code.
        holder.copyText.setOnClickListener(v -> {
            ClipboardUtils.copyToClipboard(v.getContext(), giftCode);
            ToastUtil.showToast(v.getContext(), "已复制");
        });
    }

    @Override
    public int getItemCount() {
        return giftCodes.size();
    }

    /**
     * Holds the two text views directly, since views built in code carry no ids to look up.
     */
    static class GiftCodeViewHolder extends RecyclerView.ViewHolder {
        final TextView codeText;
        final TextView copyText;

        GiftCodeViewHolder(@NonNull View itemView, TextView codeText, TextView copyText) {
            super(itemView);
            this.codeText = codeText;
            this.copyText = copyText;
        }
    }
}
