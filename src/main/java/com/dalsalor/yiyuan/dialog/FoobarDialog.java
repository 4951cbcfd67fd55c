/*
 * Shows a full-screen debug panel with build, channel, device, push and guest-id details, and
 * offers developer tools. The tools can read or write channel info in a file on external storage,
 * check for an update from a local file, open a URL or a game id typed into a shared input, start
 * a Douyin authorization and open the cloud-test page. onCreate registers with EventBus and
 * dismiss unregisters, so the auth-code subscriber only fires while the dialog is open. That
 * handler forwards the code to the view model, which is also created in onCreate.
 */
package com.dalsalor.yiyuan.dialog;

import app.cloud.callback.BaseResponse;
import app.config.OpenGameHelper;
import app.device.DeviceInfo;
import app.open.handler.ApiEventHandler;
import app.open.model.AuthManager;
import app.utils.ChannelUtils;
import app.utils.ToastUtil;
import app.utils.ToastUtil2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.databinding.DialogFoobarBinding;
import com.dalsalor.yiyuan.main.cloud.CloudTestActivity;
import com.dalsalor.yiyuan.main.foobar.model.FooBarViewModel;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.ChannelManager;
import com.dalsalor.yiyuan.manager.GuestIdManager;
import com.dalsalor.yiyuan.manager.UpdateManager;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.UserUtils;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.game.sdk.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 开发者调试用
 */
public class FoobarDialog extends AlertDialog {

    /**
     * Set in onCreate; the file-tool handlers read their inputs from it, so they only work after
     * the dialog has been created.
     */
    public DialogFoobarBinding binding;
    public AppCompatActivity activity;

    /**
     * Stays null until onCreate, which is why tikTokResult checks it before use.
     */
    public FooBarViewModel viewModel = null;

    public FoobarDialog(@NonNull AppCompatActivity context) {
        super(context, R.style.CommonDialogTheme);
        this.activity = context;
    }

    /**
     * Unregisters before closing, pairing with the register call in onCreate; jumpToWeb and
     * saveVersionCode also close through here.
     */
    @Override
    public void dismiss() {
        EventBus.getDefault().unregister(this);
        super.dismiss();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This initial value is always replaced by the permission check below.
        boolean hasReadPermission = false;

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Both sizes are MATCH_PARENT, and the decor padding is cleared, so the panel fills
            // the whole screen.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }

        binding = DialogFoobarBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        // The write-storage permission result drives two things: the SD-card line in the info text
        // and whether the file tools are wired up or hidden.
        int permissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        hasReadPermission = (permissionCheck == PackageManager.PERMISSION_GRANTED);

        if (hasReadPermission) {
            // Each file tool prepends this prefix to the typed name, e.g. a root of
            // /storage/emulated/0 and the input "a.apk" give /storage/emulated/0/a.apk.
            final String folderPre = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
            binding.secondLabel.setText("路径前缀 " + folderPre);
            binding.firstButton.setOnClickListener(v -> showChannelInfo(folderPre, v));
            binding.secondButton.setOnClickListener(v -> saveChannelInfo(folderPre, v));
            binding.thirdButton.setOnClickListener(v -> checkUpdate(folderPre, v));
        }else {
            binding.innerLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.innerLayout, View.GONE);
        }

        // 信息
        String packageName = activity.getPackageName();
        String mipushToken = MiPushClient.getRegId(activity.getApplicationContext());
        String deviceInfo =  DeviceInfo.getInstance().getCpValue().toString();
        String channel = ChannelManager.getInstance().getResetChannel();

        // An empty channel is shown as "没有" (none), not as a blank field.
        binding.firstLabel.setText("版本号 : " + BTApp.versionCode
                +"   版本名称 : " + BTApp.version
                +"\n当前环境 : " + "正式环境"
                +"\nSD卡权限 : " + (hasReadPermission ? "已获得":"未获得")
                +"\n渠道信息 : " + (TextUtils.isEmpty(channel) ? "没有" : channel)
                +"\n包名 : " + packageName
                +"\nc_p : " + deviceInfo
                +"\nByteD : " + BTApp.reportType
                +"\nlast_time : " + "01021915"
                +"\nMiPush : " + mipushToken
                +"\nguestid : " + getGuestId()
        );

        binding.fourthButton.setOnClickListener(v -> showAppDialog(v));

        // A single input serves both the URL jump and the game-id button; each handler reads and
        // trims it when tapped.
        EditText editText = findViewById(R.id.editText);
        findViewById(R.id.jump).setOnClickListener(v -> {
            jumpToWeb(editText, v);
        });
        findViewById(R.id.googleButton).setOnClickListener(v -> {
            saveVersionCode(editText, v);
        });
        // Registers so tikTokResult can receive auth codes; the matching unregister is in dismiss.
        EventBus.getDefault().register(this);
        viewModel = new FooBarViewModel();
        findViewById(R.id.tiktok).setOnClickListener(v -> {
            authorizeTikTok(v);
        });
        findViewById(R.id.goToCloudTest).setOnClickListener(v -> {
            openCloudTest(v);
        });
    }

    private void openCloudTest(View v) {
        VdsAgent.lambdaOnClick(v);

        // onSuccess ignores the returned game-id list; it only clears the user cache and opens
        // CloudTestActivity, while onFail shows the message as a toast.
        viewModel.goToGameTestPager(new BaseResponse() {
            @Override
            public void onFail(@NonNull String msg) {
                ToastUtil2.showToast(msg);
            }

            @Override
            public void onSuccess(@NonNull ArrayList<String> gameIds) {
                UserUtils.clearCache();
                Intent intent = new Intent(getContext(), CloudTestActivity.class);
                getContext().startActivity(intent);
            }
        });

    }

    private void authorizeTikTok(View v) {
        VdsAgent.lambdaOnClick(v);
        requestTikTokAuth();
    }

    private void jumpToWeb(EditText editText, View v) {
        VdsAgent.lambdaOnClick(v);
        // Blank or whitespace-only input returns early and leaves the dialog open; otherwise the
        // web page opens and the dialog closes.
        String url = editText.getText().toString().trim();
        if (TextUtils.isEmpty(url)){
            return ;
        }
        WebActivity.jump(activity, url);
        dismiss();
    }

    private void saveVersionCode(EditText editText, View v) {
        VdsAgent.lambdaOnClick(v);
        String str = editText.getText().toString().trim();
        if (TextUtils.isEmpty(str)){
            return ;
        }
        // Treats the input as a game id, e.g. " 123 " opens game 123. Input that is not a number,
        // or is outside the int range, returns quietly and leaves the dialog open.
        Integer gameId;
        try {
            gameId = Integer.valueOf(str);
        } catch (NumberFormatException e) {
            return ;
        }
        OpenGameHelper.getInstance().openGame(activity, gameId);

        dismiss();
    }


    private void showAppDialog(View view) {
        VdsAgent.lambdaOnClick(view);
        Dialog dialog = new ShowAppDialog(activity);
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    private void showChannelInfo(String folderPre, View view) {
        VdsAgent.lambdaOnClick(view);
        // An empty file name does nothing. Otherwise the zip comment of prefix+name is read, and
        // an empty result shows a "no channel info read" toast.
        String filePath = binding.firstInput.getText().toString().trim();
        if (TextUtils.isEmpty(filePath)){
            return;
        }
        filePath = folderPre + filePath;
        String channelInfo = ChannelUtils.getZipComment(filePath);
        String msg = TextUtils.isEmpty(channelInfo) ? "未读到渠道信息" : ("" + channelInfo);
        ToastUtil.showToast(getContext(), msg);
    }

    /**
     * Needs both a file name and a channel value; if either is empty the method returns silently,
     * and a successful write shows no feedback.
     */
    private void saveChannelInfo(String folderPre, View view) {
        VdsAgent.lambdaOnClick(view);
        String filePath = binding.firstInput.getText().toString().trim();
        if (TextUtils.isEmpty(filePath)){
            return ;
        }
        filePath = folderPre + filePath;

        String channelInfo = binding.secondInput.getText().toString().trim();
        if (TextUtils.isEmpty(channelInfo)){
            return;
        }
        ChannelUtils.setZipComment(filePath, channelInfo);
    }


    private void checkUpdate(String folderPre, View view) {
        VdsAgent.lambdaOnClick(view);
        String filePath = binding.firstInput.getText().toString().trim();
        if (TextUtils.isEmpty(filePath)){
            return ;
        }
        filePath = folderPre + filePath;

        // Hands the full local path to the update manager, which takes over from here.
        UpdateManager.Companion.getInstance().checkUpdate(activity, filePath);
    }

    public String getGuestId() {
        return GuestIdManager.getInstance().readGuestId();
    }

    /**
     * Private but still called: EventBus finds it by its tag and runs it on the main thread. The
     * log records only whether a code arrived, not the code itself.
     */
    @Subscriber(tag = "tiktok_result_callback", mode = ThreadMode.MAIN)
    private void tikTokResult(String code) {
        LogUtil2.log("FoobarDialog", "抖音回调,authCode received=" + !TextUtils.isEmpty(code));
        if (viewModel != null){
            viewModel.postDouYin(code);
        }
    }

    /**
     * Builds a Douyin authorization request with two scopes; callerLocalEntry names by full class
     * name the activity the SDK reports back to. Any exception is printed and swallowed, and
     * without an activity nothing is sent.
     */
    public final void requestTikTokAuth() {

        try {
            if (this.activity == null) {
                return;
            }

            ApiEventHandler apiEventHandler = AuthManager.newAuthRequest(this.activity);

            Authorization.Request request = new Authorization.Request();
            request.scope = "user_info,fans.check";
            request.callerLocalEntry = "com.dalsalor.yiyuan.main.tiktok.TikTokResultActivity";
            apiEventHandler.handleAuthRequest(request);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
