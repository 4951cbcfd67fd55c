/*
 * Lists every app on the device that can be started from the launcher, in a full-screen dialog,
 * and shows a tapped app's channel text as a toast. getLauncherActivities supplies the list once
 * in onCreate. An anonymous adapter turns each ResolveInfo into a row with a label and icon taken
 * from the PackageManager. The adapter's showChannel reads the zip comment of that app's installed
 * APK through ChannelUtils.
 */
package com.dalsalor.yiyuan.dialog;

import app.utils.ToastUtil;
import app.utils.ChannelUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalsalor.yiyuan.databinding.DialogShowappBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lqsy.liuqi00.R;

import java.util.List;

/**
 * 展示手机内应用及其渠道信息的弹窗
 */

public class ShowAppDialog extends Dialog {

    public DialogShowappBinding binding;
    public Activity activity;


    public ShowAppDialog(@NonNull Activity activity) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Clearing the decor padding and setting both dimensions to MATCH_PARENT makes the dialog
        // fill the whole screen instead of taking the theme's default size.
        if (window != null){
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

        binding = DialogShowappBinding.inflate(LayoutInflater.from(getContext()));


        setContentView(binding.getRoot());

        List<ResolveInfo> mPacketInfos = getLauncherActivities();
        // When no launcher activities are found, the dialog closes at once and no adapter is
        // attached to the list.
        if (mPacketInfos==null||mPacketInfos.size()==0){

            dismiss();

            return;
        }

        binding.listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {

                return mPacketInfos.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                // convertView is not reused, so every call inflates a fresh row.
                View view = LayoutInflater.from(activity).inflate(R.layout.item_show_app,null);

                TextView appName = (TextView) view.findViewById(R.id.item_dlname_tv);
                ImageView appIcon = (ImageView) view.findViewById(R.id.item_dlgame_iv);

                ResolveInfo info = mPacketInfos.get(position);

                // If the package is not found, NameNotFoundException leaves the row without a
                // label, icon or click listener, and the row is still returned.
                try {
                    PackageManager pm = activity.getPackageManager();
                    // Flags 0 request no extra package data, because only applicationInfo is read
                    // from the result.
                    PackageInfo applicationInfo = activity.getPackageManager().getPackageInfo(info.activityInfo.packageName, 0);

                    String name = applicationInfo.applicationInfo.loadLabel(pm).toString();

                    Drawable icon = applicationInfo.applicationInfo.loadIcon(pm);

                    appIcon.setImageDrawable(icon);
                    appName.setText(name);

                    view.setOnClickListener(v -> showChannel(info,v));

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }


                return view;
            }

            private void showChannel(ResolveInfo info,View v) {
                VdsAgent.lambdaOnClick(v);

                try {
                    // sourceDir is the path of the app's base APK. A null or empty comment shows
                    // the fallback toast text instead of a channel.
                    String channel = ChannelUtils.getZipComment(activity.getPackageManager().getApplicationInfo(info.activityInfo.packageName, 0).sourceDir);
                    ToastUtil.showToast(getContext(),TextUtils.isEmpty(channel)?"未读到渠道信息":channel+"");
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //查询手机内可从桌面启动的应用
    public final List<ResolveInfo> getLauncherActivities() {
        // Asks PackageManager for every activity matching ACTION_MAIN with CATEGORY_LAUNCHER,
        // which are the apps with a home-screen entry. Flags 0 add no extra filtering, so one
        // package can appear more than once if it has several launcher activities.
        PackageManager pm = activity.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return pm.queryIntentActivities(intent, 0);
    }


}
