/*
 * Shows a full-width bottom sheet of share options for the shareBean set by the caller; onCreate
 * reads that bean, so it must be assigned before the dialog is shown. The group-share option is
 * hidden or shown from the bean's source type, group info and enable flag. Every share tap records
 * the chosen type on the bean, shares it, notifies the listener at most once and closes the
 * dialog.
 */
package com.dalsalor.yiyuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult;
import com.dalsalor.yiyuan.bean.share.ShareBean;
import com.dalsalor.yiyuan.databinding.LayoutGameShareBinding;
import com.dalsalor.yiyuan.utils.ShareUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class GameShareDialog extends Dialog {

    /**
     * One-shot: it is cleared after its first call and on every dismiss, so a caller must set it
     * again before each showing.
     */
    public ShareClickListener clickListener;

    /**
     * Must be non-null by onCreate; a null bean throws NullPointerException there.
     */
    public ShareBean shareBean  ;

    public GameShareDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        final LayoutGameShareBinding binding = LayoutGameShareBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        //是否需要将群分享置为不可见
        if (ShareUtil.Companion.getInstance().supportsGroupShare(shareBean.getFromType())) {
            // When group share is supported, missing group info or a share status of 0 hides the
            // option; any other status keeps the layout's own visibility.
            ShareInfoResult shareGroupListInfo = shareBean.getShareGroupListInfo();
            if (shareGroupListInfo != null) {
                if (shareGroupListInfo.getShareStatus() == 0){
                    binding.shareOptionThree.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.shareOptionThree, View.GONE);
                }
            } else {
                binding.shareOptionThree.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(binding.shareOptionThree, View.GONE);
            }
        } else {
            // When group share is not supported, the bean's enable flag alone decides, e.g. false
            // gives GONE.
            int visibility = shareBean.getEnableGroup() ? View.VISIBLE : View.GONE;
            binding.shareOptionThree.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(binding.shareOptionThree, visibility);
        }

        binding.cancelText.setOnClickListener(this::onCancelClick);
        GGSMD.recordListShareDialogPageview();
        //分享事件监听
        binding.setShareListener(this::onShareClick);
    }

    private void onCancelClick(View view){
        VdsAgent.lambdaOnClick(view);
        dismiss();
    }

    /**
     * 所有分享事件回调收口
     * @param shareType 分享的类型
     */
    private void onShareClick(int shareType){
        // The click type is written to the bean before sharing, so the share utility sees which
        // option was tapped.
        shareBean.setClickType(shareType);
        ShareUtil.Companion.getInstance().share(getContext(), shareBean);
        if( clickListener!=null) {
            clickListener.click(shareType);
            clickListener = null;
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // Clears the listener on every close path, including the cancel button and closing from
        // outside.
        clickListener = null;
        super.dismiss();
    }

    public interface ShareClickListener{
        void click(int type);
    }
}
