/*
 * Builds a floating control panel over a cloud-phone stream: a draggable float button that slides
 * in and out, and an expandable menu whose layout and show/close behaviour come from subclasses.
 * The constructor inflates the main layout, wires the button and starts collapsed. Later,
 * bindMenuClicks and applyConfig attach a StartConfig whose FloatUIConfig can replace icons, the
 * menu layout, RTT colours and popup placement. A Handler slides the button in (what 0) and, two
 * seconds later unless the menu is expanded, back to its stored left position (what 1). Quality
 * profiles picked in the menu or a popup go to CloudAppClient and are persisted per user phone id
 * through SpConst, and RTT reports parsed by setRttInfo recolour the rtt label and swap the button
 * icon. Most methods read startConfig, so bindMenuClicks or applyConfig must run before
 * initMenuState, selectDefaultProfile or showProfileList.
 */
package com.sq.sdk.cloudgame.ui.ctrl;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Size;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallevan.client.api.CloudAppClient;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sq.base.BaseRecyclerViewAdapter;
import com.sq.base.BaseViewHolder;
import com.sq.libhotfix.HotFixApi;
import com.sq.sdk.cloudgame.FloatUIConfig;
import com.sq.sdk.cloudgame.Log;
import com.sq.sdk.cloudgame.R;
import com.sq.sdk.cloudgame.SpConst;
import com.sq.sdk.cloudgame.StartConfig;
import com.sq.sdk.cloudgame.Utils;
import com.sq.sdk.cloudgame.ui.MoveTouchListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public abstract class AbsControlPanel extends FrameLayout {
    /**
     * Static, so initViews overwrites it with the runtime class's simple name on every
     * construction; all panels then log under the name of the most recently built one.
     */
    public static String TAG = "AbsControlPanel";
    /**
     * Index into the config's device name list, set by applyConfig and by tapping a row in the
     * device popup; the row at this index is drawn selected.
     */
    public int devicePosition;
    public TextView floatButton;
    /**
     * True while the menu is open; in this class only hideMenu clears it, and sendHideMessage
     * reads it to keep the float button in view.
     */
    public AtomicBoolean expanded = new AtomicBoolean(false);
    public StartConfig startConfig;
    public View.OnClickListener menuClickListener;
    public PopupWindow devicePopup;
    public int deviceSize;
    public View menuView; // mMenuComponentsView、mRootComponentsView
    public PopupWindow profilePopup;
    /**
     * Last orientation seen, so onConfigurationChanged can tell a real change into landscape from
     * a repeated one.
     */
    public int currentOrientation;
    /**
     * Set by setMasterUserAllowTphdShareBtn and read only by initMenuState to preselect the
     * same-screen button.
     */
    public boolean isOpenTphdAvatarBar;
    /**
     * Marker type with no methods; setShownListener only stores an instance.
     */
    public interface ShownListener {
    }
    /**
     * Latency bands set by setRttInfo: NICE below 100 ms, SLOW from 100 to 200 ms inclusive, BAD
     * above 200 ms. Their order matches indexes 0, 1 and 2 of the colour, icon and drawable
     * arrays.
     */
    public enum RTT {NICE, SLOW, BAD}

    /**
     * Null until the first setRttInfo; setRttText and updateFloatButtonRtt treat null like NICE
     * and use index 0.
     */
    public RTT rtt;
    /**
     * Stored by setComponentViewGravity; the popups only compare it with Gravity.BOTTOM to pick
     * between anchoring above the clicked view and a drop-down.
     */
    public int gravity;
    /**
     * Default colours in NICE, SLOW, BAD order; index 0 is also the fallback when rttColors is
     * null or empty.
     */
    public final static String rttColorHexes[] = {"#4CAF50", "#F09536", "#F50000"};
    /**
     * Default float button backgrounds in the same band order; index 0 is the last fallback in
     * updateFloatButtonRtt.
     */
    public final static int rttIconResIds[] = {R.mipmap.unisdk_signal_btn_good, R.mipmap.unisdk_signal_btn_good, R.mipmap.unisdk_signal_btn_bad};

    /**
     * Container that holds the menu layout; applyConfig may clear it and inflate a replacement
     * menu into it.
     */
    public FrameLayout componentView;
    public int[] viewLocation = new int[2];
    /**
     * Shared by the profile items in the menu and in every popup from showProfileList. It keeps a
     * single selected item, maps the item id to a profile type, sends it to CloudAppClient, closes
     * the popup, mirrors the label onto the quality button and persists the choice.
     */
    public final View.OnClickListener profileClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            Log.d(TAG, "onClick profile v = " + v);
            // Repeats are detected by id, not identity. A new popup's preselected item has the
            // same id as selectedProfileView, so tapping it just returns and leaves the popup
            // open.
            if (null != selectedProfileView) {
                if (v.getId() == selectedProfileView.getId()) {
                    Log.i(TAG, "double clicked return");
                    return;
                }
            }

            //如果 selectedView 不为空，且不是本次选中，则先取消之前的选中
            if (null != selectedProfileView && v != selectedProfileView) {
                selectedProfileView.setSelected(false);
            }
            selectedProfileView = v;
            v.setSelected(true);

            int id = v.getId();
            Log.d(TAG, "onClick profile id = " + id);
            // Ids map to types: auto 0, speed 1, normal 2, high 3. Any other id leaves -1, so for
            // example a custom view wired to this listener sends nothing to CloudAppClient.
            int selectedType = -1;
            if (id == R.id.sq_cloudplay_ctrl_panel_sec_profile_auto) {
                selectedType = 0;
            } else if (id == R.id.sq_cloudplay_ctrl_panel_sec_profile_speed) {
                selectedType = 1;
            } else if (id == R.id.sq_cloudplay_ctrl_panel_sec_profile_normal) {
                selectedType = 2;
            } else if (id == R.id.sq_cloudplay_ctrl_panel_sec_profile_high) {
                selectedType = 3;
            }
            Log.i(TAG, "selectedType " + selectedType);
            // -1 is not sent, but it is still persisted below, and later reads put -1 in the
            // default branch, which selects auto.
            if (selectedType != -1) {
                CloudAppClient.setProfile(selectedType);
            }
            if (null != profilePopup && profilePopup.isShowing()) {
                profilePopup.dismiss();
            }

            // Needs menuView set; copies the chosen label, for example that of the high item, onto
            // the quality button's text.
            View qualityView = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_quality);
            if (null != qualityView && qualityView instanceof TextView && v instanceof TextView) {
                ((TextView) qualityView).setText(((TextView) v).getText().toString());
            }
            notifyFloatUIClick(v);
            // startConfig must already be set; the choice is stored per user phone id so
            // selectDefaultProfile and showProfileList can restore it.
            SpConst.putCloudPhoneProfileSelState(v.getContext(), startConfig.getUserPhoneId(), selectedType);
            Log.d(TAG, "========= onClick profile update done =========== ");
        }
    };


    //浮标
    public int[] floatButtonPosition = new int[2];
    /**
     * Set true after a slide-in and false after a slide-out; in this class it is only written
     * here.
     */
    public AtomicBoolean isShowingButton = new AtomicBoolean(false);
    /**
     * Created during field initialisation, which runs before the constructor body, and bound to
     * the looper of the thread that builds the panel.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    Log.d(TAG, "show button view");
                    // "x" is the view's absolute left, so 0 puts the button flush with the panel's
                    // left edge over 300 ms.
                    ObjectAnimator.ofFloat(floatButton, "x", 0).setDuration(300).start();
                    isShowingButton.set(true);
                    // Every slide-in queues its own slide-out, so the button retracts after 2 s
                    // unless the menu is expanded.
                    sendHideMessage();
                }
                break;
                case 1: {
                    Log.d(TAG, "hide button view");
                    // Slides back to dip2px of the stored left value; with the default 0 the
                    // target is also 0.
                    ObjectAnimator.ofFloat(floatButton, "x", Utils.dip2px(getContext(), floatButtonPosition[0])).setDuration(300).start();
                    isShowingButton.set(false);
                }
                break;
            }
        }
    };
    /**
     * Last profile view selected either by a click or by restoring the saved type;
     * profileClickListener compares against its id.
     */
    public View selectedProfileView;
    /**
     * Active colour table. applyConfig replaces it only with a custom array longer than two
     * entries, so indexes 0 to 2 exist.
     */
    public String[] rttColors = rttColorHexes;
    public int[] rttIcons = rttIconResIds;
    /**
     * Null means updateFloatButtonRtt falls back to the resource ids in rttIcons.
     */
    public Drawable[] rttDrawables = null;
    /**
     * Inflated at most once by applyConfig and tapped to close the menu.
     */
    public View danmakuView;
    public ShownListener shownListener;

    public AbsControlPanel(@NonNull Context context) {
        this(context, null);
    }

    public AbsControlPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews must come first because it finds floatButton and menuView, which setupFloatButton
     * and hideMenu use; the panel always starts collapsed.
     */
    public AbsControlPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        setupFloatButton();
        hideMenu();

    }

    /**
     * Same three steps as the other constructors, for API 21 and above.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AbsControlPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
        setupFloatButton();
        hideMenu();
    }

    /**
     * With no menuView nothing changes, including expanded.
     */
    public void hideMenu() {
        if (null != menuView) {
            menuView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(menuView, View.GONE);
            expanded.set(false);
        }
    }

    /**
     * While expanded no hide is queued, so an open menu keeps its button in view; otherwise what 1
     * fires after 2000 ms.
     */
    public void sendHideMessage() {
        Log.d(TAG, "sendHideMessage expand ? " + expanded.get());
        if (expanded.get()) {
            return;
        }
        if (uiHandler != null) {
            uiHandler.sendEmptyMessageDelayed(1, 2000);
        }

    }

    /**
     * Restores persisted toggles into the menu, and CloudAppClient's mute, for the current user
     * phone id; menuView and startConfig must both be set.
     */
    public void initMenuState() {
        selectDefaultProfile();
        int navBarState = SpConst.getUserNavigatorBarState(getContext(), startConfig.getUserPhoneId());
        // A stored value of 0 marks the nav bar button selected; any other value leaves its
        // selection untouched.
        if (navBarState == 0) {
            View btnSysNavBar = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_sys_nav_bar);
            if (null != btnSysNavBar) {
                btnSysNavBar.setSelected(true);
            }
        }
        // Muting is pushed to CloudAppClient only when the mute button exists; when the saved
        // state is unmuted, voice is always unmuted.
        if (SpConst.getCloudPhoneMuteState(getContext(), startConfig.getUserPhoneId())) {
            View mute = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_mute);
            if (mute != null) {
                mute.setSelected(true);
                CloudAppClient.muteVoice(true);
            }
        }else {
            CloudAppClient.muteVoice(false);
        }

        View rootView = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_sys_root);
        if(rootView != null) {
            // 1 selects the root button and any other value deselects it.
            int iPhoneRootStatus = SpConst.getPhoneRootStatus(getContext(), startConfig.getUserPhoneId());
            if (iPhoneRootStatus == 1) {
                Log.d(TAG, " Has opened root ");
                rootView.setSelected(true);
            } else {
                rootView.setSelected(false);
                Log.d(TAG, " Has closed root ");
            }

        }
        Log.i(TAG, "setFloatBtnDefaultState mIsOpenTphdAvatarBar " + isOpenTphdAvatarBar);
        // Only ever selects the same-screen button; a false flag does not clear an earlier
        // selection.
        if (isOpenTphdAvatarBar) {
            View sameScreen = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_samescreen);
            if (sameScreen != null) {
                sameScreen.setSelected(true);
            }
        }
    }

    /**
     * Drops every pending message, including a queued hide, shows the button at once and then
     * queues a new hide. With the menu expanded no hide is queued and the button stays out.
     */
    public void resetHideTimer() {
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler.sendEmptyMessage(0);
        }
        sendHideMessage();
    }

    /**
     * Relies on floatButton from initViews. Dragging is handled by MoveTouchListener and tapping
     * toggles the menu.
     */
    public void setupFloatButton() {

        floatButton.setOnTouchListener(new MoveTouchListener(true) {
            @Override
            public void reLayout(View view) {
                // After the drag listener relays out the button, the show/hide cycle restarts from
                // a fully shown button.
                resetHideTimer();
            }

            @Override
            public void onMove(View view, float x, float y) {
                // Pending hides are removed while moving so the slide-out animation does not fight
                // the drag.
                super.onMove(view, x, y);
                if (uiHandler != null) {
                    uiHandler.removeMessages(1);
                }
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return super.onTouch(v, event);
            }
        });
        floatButton.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                float left = floatButton.getX();
                float top = floatButton.getY();
                String mTag = TAG;
                Log.d(mTag, "onClick float button location left = " + left + ", top = " + top);
                // In double-click mode a button that has slid partly off the left edge needs two
                // taps: for example, at x = -40 the first tap only sends what 0 to slide it in,
                // and a later tap at x >= 0 toggles the menu.
                if (startConfig != null && startConfig.isDoubleClickOpenFloatMenu()) {
                    if (left < 0) {
                        if (uiHandler != null) {
                            uiHandler.sendEmptyMessage(0);
                        }
                        return;
                    }

                    if (!expanded.get()) {
                        showMenu();
                    } else {
                        closeMenu();
                    }
                } else {
                    // Without double-click mode, or with no config yet, every tap toggles between
                    // showMenu and closeMenu.
                    if (!expanded.get()) {
                        showMenu();
                    } else {
                        closeMenu();
                    }
                }
            }
        });
    }

    /**
     * Called from the constructor, so it runs before any subclass field initialisers.
     */
    public void initViews() {
        TAG = getClass().getSimpleName();
        currentOrientation = getResources().getConfiguration().orientation;
        // With a non-null root, View.inflate attaches the layout and returns the root, so v is
        // this panel.
        View v = View.inflate(getContext(), R.layout.unisdk_layout_cloudplay_ctr_main, this);
        componentView = v.findViewById(R.id.sq_cloudplay_ctrl_panel_component);
        // This returns componentView itself, not the inflated child, so menuView is the container
        // and findViewById searches the whole menu subtree.
        menuView = View.inflate(getContext(), getCustomViewLayoutId(), componentView);

        floatButton = v.findViewById(R.id.sq_cloudplay_ctrl_panel_float);
    }

    /**
     * Invoked from the superclass constructor through initViews while subclass fields still hold
     * defaults, so implementations should return a constant layout id.
     */
    public abstract int getCustomViewLayoutId();

    /**
     * Marks the saved profile as selected and copies its label onto the quality button; all
     * errors, such as a null startConfig, are caught and printed.
     */
    public void selectDefaultProfile() {
        Log.i(TAG, "selectedProfileInDefault begin ");
        if (menuView == null) {
            Log.i(TAG, "selectedProfileInDefault return ");
            return;
        }
        try {
            View autoView = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_auto);
            View normalView = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_normal);
            View highView = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_high);
            View speedView = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_speed);
            // When the menu holds no profile items, a fresh detached profile list is inflated only
            // to read its views and labels. It is never shown, and this class sets no listeners on
            // it.
            if (null == autoView) {
                View secProfiles = inflateProfileList();
                autoView = secProfiles.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_auto);
                normalView = secProfiles.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_normal);
                highView = secProfiles.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_high);
                speedView = secProfiles.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_speed);
            }
            int type = SpConst.getCloudPhoneProfileSelState(getContext(), startConfig.getUserPhoneId());
            Log.d(TAG, "selectedProfileInDefault type = " + type);
            // Java matches cases wherever default is written, so only 1, 2 and 3 have their own
            // branches; 0, -1 and any other value select auto.
            switch (type) {
                default: {
                    if (null != autoView) {
                        // Only auto is clicked rather than just highlighted. In the menu after
                        // bindMenuClicks that runs profileClickListener, which sends and persists
                        // profile 0; speed, normal and high are only marked selected and nothing
                        // is sent.
                        autoView.performClick();
                        selectedProfileView = autoView;
                    }
                }
                break;
                case 1: {
                    if (null != speedView) {
                        speedView.setSelected(true);
                        selectedProfileView = speedView;
                    }
                }
                break;
                case 2: {
                    if (null != normalView) {
                        normalView.setSelected(true);
                        selectedProfileView = normalView;
                    }
                }
                break;
                case 3: {
                    if (null != highView) {
                        highView.setSelected(true);
                        selectedProfileView = highView;
                    }

                }
                break;
            }
            // Leaves the quality text unchanged when nothing was selected or the selected view is
            // not a TextView.
            View qualityView = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_quality);
            if (null != qualityView && qualityView instanceof TextView) {
                if (null != selectedProfileView && selectedProfileView instanceof TextView) {
                    ((TextView) qualityView).setText(((TextView) selectedProfileView).getText().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Forwards a menu view click to the host's FloatUIConfig listener if one exists; exceptions
     * thrown by the listener are caught and printed so the profile click still finishes.
     */
    public void notifyFloatUIClick(View v) {
        try {
            if (null != startConfig && null != startConfig.getFloatUIConfig() && null != startConfig.getFloatUIConfig().floatUIEventListener) {
                startConfig.getFloatUIConfig().floatUIEventListener.clickedView(v);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new detached profile list on every call, using the host's quality list layout when
     * its id is non-zero.
     */
    public final View inflateProfileList() {
        int layout = R.layout.unisdk_layout_cloudplay_ctr_profile_list_default;
        if (null != startConfig
                && null != startConfig.getFloatUIConfig()) {
            if (startConfig.getFloatUIConfig().qualityListLayoutResId != 0) {
                layout = startConfig.getFloatUIConfig().qualityListLayoutResId;
            }
        }
        return View.inflate(getContext(), layout, null);
    }

    /**
     * Always a new empty list here; public and non-final so subclasses can supply device names.
     */
    public List<String> getDevicePhoneList() {
        return new ArrayList<>();
    }

    public View getFloatButton() {
        return floatButton;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a change into landscape reapplies the stored top as y. For example, portrait to
        // landscape resets y, while landscape to portrait leaves it unchanged.
        if (currentOrientation != newConfig.orientation && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            floatButton.setY(floatButtonPosition[1]);
        }
        currentOrientation = newConfig.orientation;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels pending show and hide messages so no animation runs on a detached button.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Called by the float button's click listener when the menu is collapsed.
     */
    public abstract void showMenu();

    /**
     * Called by the float button when expanded and by CloseClickListener; hideMenu is the separate
     * base collapse.
     */
    public abstract void closeMenu();

    public void setComponentViewGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Exit and reboot are not in this list, so they keep their current enabled state.
     */
    public void setEnableInStreamingMenuButton(boolean enable) {

        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_btn_desktop, enable);
        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_btn_holdstreaming, enable);
        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_btn_samescreen, enable);
        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_btn_changecloudphone, enable);
        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_btn_showrtt, enable);
        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_btn_quality, enable);
        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_btn_upload, enable);
        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_btn_mic, enable);
        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_btn_camera, enable);
        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_btn_location, enable);
        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_btn_share, enable);
        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_btn_sys_nav_bar, enable);
        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_btn_modifydevicename, enable);
        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_btn_screenshot, enable);
        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_btn_mute, enable);
        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_btn_resolution, enable);
        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_btn_sys_root, enable);

        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_sec_profile_auto, enable);
        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_sec_profile_speed, enable);
        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_sec_profile_high, enable);
        setMenuItemEnabled(R.id.sq_cloudplay_ctrl_panel_sec_profile_normal, enable);

    }

    /**
     * menuView must be set; ids missing from the current layout are skipped.
     */
    public final void setMenuItemEnabled(int id, boolean enable) {
        View view = menuView.findViewById(id);
        if (null != view) {
            view.setEnabled(enable);
        }
    }

    /**
     * All main menu buttons share one listener that must tell them apart by view. The profile
     * items get profileClickListener and the quality button opens the profile popup; run again
     * whenever menuView is replaced.
     */
    public void bindMenuClicks(StartConfig config, OnClickListener menuItemClickListener) {
        // Kept so applyConfig can rebind the same listener after swapping in a custom menu layout.
        startConfig = config;
        menuClickListener = menuItemClickListener;
        View view;
        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_exit);
        if (null != view) {
            view.setOnClickListener(menuItemClickListener);
        }

        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_holdstreaming);
        if (null != view) {
            view.setOnClickListener(menuItemClickListener);
        }

        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_camera);
        if (null != view) {
            view.setOnClickListener(menuItemClickListener);
        }
        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_desktop);
        if (null != view) {
            view.setOnClickListener(menuItemClickListener);
        }
        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_location);
        if (null != view) {
            view.setOnClickListener(menuItemClickListener);
        }
        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_mic);
        if (null != view) {
            view.setOnClickListener(menuItemClickListener);
        }
        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_modifydevicename);
        if (null != view) {
            view.setOnClickListener(menuItemClickListener);
        }

        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_showrtt);
        if (null != view) {
            view.setOnClickListener(menuItemClickListener);
        }
        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_reboot);
        if (null != view) {
            view.setOnClickListener(menuItemClickListener);
        }
        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_upload);
        if (null != view) {
            view.setOnClickListener(menuItemClickListener);
        }
        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_share);
        if (null != view) {
            view.setOnClickListener(menuItemClickListener);
        }
        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_samescreen);
        if (null != view) {
            view.setOnClickListener(menuItemClickListener);
        }
        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_sys_nav_bar);
        if (null != view) {
            view.setOnClickListener(menuItemClickListener);
        }
        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_resolution);
        if (null != view) {
            view.setOnClickListener(menuItemClickListener);
        }

        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_screenshot);
        if (null != view) {
            view.setOnClickListener(menuItemClickListener);
        }
        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_changecloudphone);
        if (null != view) {
            view.setOnClickListener(menuItemClickListener);
        }

        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_mute);
        if (null != view) {
            view.setOnClickListener(menuItemClickListener);
        }

        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_sys_root);
        if (null != view) {
            view.setOnClickListener(menuItemClickListener);
        }

        //高级设置绑定客户自定义view id点击监听
        if (null != startConfig
                && null != startConfig.getFloatUIConfig()) {
            // Host-defined ids are bound to the same listener; ids not found in the menu are
            // skipped.
            int[] customizeViewIds = startConfig.getFloatUIConfig().customizeViewIds;
            if (customizeViewIds != null && customizeViewIds.length > 0) {
                Log.i(TAG, " FloatUIConfig customizeViewIds len " + customizeViewIds.length);
                View tempView;
                for (int customizeViewId : customizeViewIds) {
                    tempView = menuView.findViewById(customizeViewId);
                    if (tempView != null) {
                        tempView.setOnClickListener(menuItemClickListener);
                    }
                }
            }
        }


        // for sec. menu
        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_auto);
        // Profile items embedded directly in the menu use the same listener as the popup items.
        View.OnClickListener secMenuProfileClickListener = profileClickListener;
        if (null != view) {
            view.setOnClickListener(secMenuProfileClickListener);
        }
        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_speed);
        if (null != view) {
            view.setOnClickListener(secMenuProfileClickListener);
        }
        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_high);
        if (null != view) {
            view.setOnClickListener(secMenuProfileClickListener);
        }
        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_normal);
        if (null != view) {
            view.setOnClickListener(secMenuProfileClickListener);
        }

        view = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_quality);
        if (null != view) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Each tap builds and shows a new profile popup.
                    showProfileList(v);
                }
            });
        }

    }

    /**
     * Attached to the danmaku view so tapping it closes the menu.
     */
    public class CloseClickListener implements View.OnClickListener {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            closeMenu();
        }
    }

    /**
     * A null config returns before anything changes. Otherwise it applies the FloatUIConfig
     * overrides, then the first-frame or pre-first-frame audio and float button state.
     */
    public void applyConfig(StartConfig config, boolean isFirstFrameSuccess) {
        Log.i(TAG, "isFirstFrameSuccess " + isFirstFrameSuccess);
        if (null == config)
            return;
        startConfig = config;
        if (null == menuView)
            return;
        try {
            // An out-of-range devicePosition throws inside the try and only skips the title.
            TextView titleTextView = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_txt_title);
            if (null != titleTextView && null != config.getDeviceNameList())
                titleTextView.setText(config.getDeviceNameList().get(config.getDevicePosition()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        deviceSize = config.getDeviceSize();
        devicePosition = config.getDevicePosition();

        FloatUIConfig floatUIConfig = config.getFloatUIConfig();
        if (null != floatUIConfig) {
            // 为了把danmakuView放到浮球前面，需要放在floatButton前面
            if (null == danmakuView) {
                int danmuLayoutId = floatUIConfig.danmukLayoutResId;
                // Both 0 and -1 mean no danmaku layout.
                if (danmuLayoutId != 0 && danmuLayoutId != -1) {
                    danmakuView = LayoutInflater.from(getContext()).inflate(floatUIConfig.danmukLayoutResId, this, false);
                    // Index 0 makes it the first child, drawn beneath later siblings; it is
                    // inflated against this panel for layout params and then added explicitly.
                    addView(danmakuView, 0);
                    danmakuView.setOnClickListener(new CloseClickListener());
                }
            }

            // A drawable takes precedence over a resource id when both are configured.
            if (null != floatUIConfig.floatIconDrawable) {
                Log.d(TAG, "setBaseConfig customize float button icon drawable");
                setFloatButtonDrawable(floatUIConfig.floatIconDrawable);
            } else if (floatUIConfig.floatIconResId != 0) {
                Log.d(TAG, "setBaseConfig customize float button icon ");
                setFloatButtonResImg(floatUIConfig.floatIconResId);
            }
            // Requires exactly two values, used as left and top in px.
            if (null != floatUIConfig.floatIconLocation && floatUIConfig.floatIconLocation.length == 2) {
                Log.d(TAG, "setBaseConfig customize float button icon location " + floatUIConfig.floatIconLocation[0] + ", " + floatUIConfig.floatIconLocation[1]);
                setFloatButtonPosition(floatUIConfig.floatIconLocation[0], floatUIConfig.floatIconLocation[1]);
            }
            if (floatUIConfig.floatMenuLayoutResId != 0) {
                try {
                    Log.d(TAG, "setBaseConfig customize floatMenuBtnLayout ");
                    if (componentView != null) {
                        componentView.removeAllViews();
                        // The old menu is removed and menuView again becomes the container.
                        // Rebinding uses whatever listener the last bindMenuClicks stored, which
                        // is null if none ran.
                        menuView = View.inflate(getContext(), floatUIConfig.floatMenuLayoutResId, componentView);
                        bindMenuClicks(startConfig, menuClickListener);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (floatUIConfig.floatMenuLayoutBackgroundResId != 0) {
                Log.d(TAG, "setBaseConfig customize floatMenuLayoutBackgroundResId ");
                if (menuView != null) {
                    try {
                        // A custom layout without this root id gets no background.
                        View menuRoot = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_layout_menu_root);
                        if (null != menuRoot) {
                            menuRoot.setBackgroundResource(floatUIConfig.floatMenuLayoutBackgroundResId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (floatUIConfig.floatMenuGravity != 0) {
                Log.d(TAG, "setBaseConfig customize floatMenuGravity " + floatUIConfig.floatMenuGravity);
                setComponentViewGravity(floatUIConfig.floatMenuGravity);
            }
            if (null != floatUIConfig.menuNetRTTColors) {
                Log.d(TAG, "setBaseConfig customize menuNetRTTColors " + floatUIConfig.menuNetRTTColors.length);
                // A custom colour array is taken only with at least three entries, since
                // setRttText reads index 2.
                if (floatUIConfig.menuNetRTTColors.length > 2) {
                    rttColors = floatUIConfig.menuNetRTTColors;
                }
            }
            // Drawables win; resource ids are consulted only when the drawable array is null. The
            // NICE entry is applied at once as the starting icon.
            if (null != floatUIConfig.floatBtnNetRTTImgDrawables) {
                Log.d(TAG, "setBaseConfig customize floatBtnNetRTTImgDrawables " + floatUIConfig.floatBtnNetRTTImgDrawables.length);
                if (floatUIConfig.floatBtnNetRTTImgDrawables.length > 2) {
                    rttDrawables = floatUIConfig.floatBtnNetRTTImgDrawables;
                    setFloatButtonDrawable(rttDrawables[0]);
                }
            } else if (null != floatUIConfig.floatBtnNetRTTImgResId) {
                Log.d(TAG, "setBaseConfig customize floatBtnNetRTTImgResId " + floatUIConfig.floatBtnNetRTTImgResId.length);
                if (floatUIConfig.floatBtnNetRTTImgResId.length > 2) {
                    rttIcons = floatUIConfig.floatBtnNetRTTImgResId;
                    setFloatButtonResImg(rttIcons[0]);
                }
            }
            // Sizes are written straight into the layout params as px, and only when the button
            // already has params.
            Size floatBtnSize = floatUIConfig.floatBtnSize;
            if (null != floatBtnSize) {
                int width = floatBtnSize.getWidth();
                int height = floatUIConfig.floatBtnSize.getHeight();
                ViewGroup.LayoutParams mainParams = floatButton.getLayoutParams();
                if (null != mainParams) {
                    mainParams.width = width;
                    mainParams.height = height;
                    floatButton.setLayoutParams(mainParams);
                }
            }

        }

        // 第一帧时，其它对应的逻辑
        if (isFirstFrameSuccess) {

            // Restores the saved mute state once the first frame has arrived.
            if (SpConst.getCloudPhoneMuteState(getContext(), startConfig.getUserPhoneId())) {
                View mute = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_mute);
                if (mute != null) {
                    mute.setSelected(true);
                    CloudAppClient.muteVoice(true);
                }
            } else {
                CloudAppClient.muteVoice(false);
            }

            // Makes the button visible and fires its click listener, which normally opens the
            // menu. In double-click mode with the button slid off-screen it only slides the button
            // in.
            if (floatUIConfig != null && floatUIConfig.isAutoOpenFloatWindow) {
                Log.i(TAG, " auto open float window in first frame");
                if (getFloatButton() != null) {
                    getFloatButton().setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(getFloatButton(), VISIBLE);
                    getFloatButton().callOnClick();
                }
            }
            // Restores the remaining menu toggles and may click the auto profile, sending profile
            // 0.
            initMenuState();
        } else {
            // Audio stays muted until the first frame, and an auto-open float button is hidden
            // until then.
            CloudAppClient.muteVoice(true);
            if (floatUIConfig != null && floatUIConfig.isAutoOpenFloatWindow) {
                if (getFloatButton() != null && getFloatButton().getVisibility() == View.VISIBLE) {
                    Log.i(TAG, " gone the float ball in before first frame");
                    getFloatButton().setVisibility(GONE);
                    VdsAgent.onSetViewVisibility(getFloatButton(), GONE);
                }
            }
        }
    }

    /**
     * 参数单位：px
     * @param left 浮球左边距
     * @param top 浮球上边距
     */
    public void setFloatButtonPosition(float left, float top) {
        // A 0 in either coordinate is ignored, so the button cannot be placed against the top or
        // left edge this way. The equality check compares stored ints with floats: stored 120
        // against 120.7 differs, so the position is reapplied as 120.
        if (left == 0 || top == 0 || (floatButtonPosition[0] == left && floatButtonPosition[1] == top))
            return;
        floatButtonPosition[0] = (int) left;
        floatButtonPosition[1] = (int) top;
        try {
            // Throws and prints if the button's params are not FrameLayout params, but the stored
            // position has already been updated.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) floatButton.getLayoutParams();
            lp.topMargin = floatButtonPosition[1];
            lp.leftMargin = floatButtonPosition[0];
            floatButton.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Shows the button at its new place and restarts the hide timer.
        resetHideTimer();
    }

    //==============================================设备列表===================================
    public void showDeviceList(View clickView, List<String> deviceList) {

        // Zero or one device shows the same toast and no popup, since there is nothing to switch
        // to.
        if (deviceList == null || deviceList.isEmpty()) {
            Toast toast = Toast.makeText(getContext(), HotFixApi.getString(R.string.unisdk_ui_cloudplay_change_phone_alert), Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        } else if (deviceList.size() == 1) {
            Toast toast = Toast.makeText(getContext(), HotFixApi.getString(R.string.unisdk_ui_cloudplay_change_phone_alert), Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        }
        // The popup and its adapter are rebuilt on each call, so the current list and selection
        // are shown.
        devicePopup = null;
        if (devicePopup == null) {
            // The host's layout replaces the default when its id is non-zero.
            int layoutId = R.layout.unisdk_cloudplay_ctr_device_list;
            if (null != startConfig
                    && null != startConfig.getFloatUIConfig()) {
                if (startConfig.getFloatUIConfig().deviceListMainLayoutResId != 0) {
                    layoutId = startConfig.getFloatUIConfig().deviceListMainLayoutResId;
                }
            }
            View contentView = View.inflate(getContext(), layoutId, null);
            if (contentView == null)
                return;
            // Any layout used must contain this RecyclerView id, or the method returns without
            // showing anything.
            RecyclerView deviceListRecyclerView = contentView.findViewById(R.id.sq_cloudplay_ctrl_panel_recyclerview_device_list);
            if (null == deviceListRecyclerView)
                return;

            try {
                if (null != startConfig
                        && null != startConfig.getFloatUIConfig()) {
                    if (startConfig.getFloatUIConfig().deviceListLayoutBackgroundResId != 0) {
                        Log.i(TAG, "showDeviceList customize layout background");
                        deviceListRecyclerView.setBackgroundResource(startConfig.getFloatUIConfig().deviceListLayoutBackgroundResId);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            deviceListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            BaseRecyclerViewAdapter adapter = new BaseRecyclerViewAdapter(getContext(), deviceList) {

                public void bindItem(BaseViewHolder holder, String data, final int position) {
                    View deviceNameTV = holder.getView(R.id.sq_cloudplay_ctrl_panel_device_list_item_name);
                    if (null != deviceNameTV) {
                        if (deviceNameTV instanceof TextView) {
                            ((TextView) deviceNameTV).setText(data);
                        }
                        // The row at devicePosition is drawn selected and every other row is
                        // cleared.
                        if (position == devicePosition) {
                            deviceNameTV.setSelected(true);
                        } else {
                            deviceNameTV.setSelected(false);
                        }
                    }

                    try {
                        // The last item, hide the devider
                        if (position == (deviceList.size() - 1)) {
                            View dividerView = holder.getView(R.id.sq_cloudplay_ctrl_panel_device_list_item_divider);
                            if (null != dividerView) {
                                dividerView.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(dividerView, View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A row tap only records the new index and closes the popup; this
                            // class starts no other action on it.
                            int currentDevicePosition = position;
                            Log.i(TAG, "onClick currentDevicePosition =" + currentDevicePosition + " ,  devicePos = '" + devicePosition + "'");
                            if (currentDevicePosition != devicePosition) {
                                devicePosition = currentDevicePosition;
                            }

                            if (null != devicePopup && devicePopup.isShowing()) {
                                devicePopup.dismiss();
                            }
                        }
                    });
                }


                @Override
                public void onBindData(BaseViewHolder holder, Object data, int position, int viewItemType) {
                    bindItem(holder, (String) data, position);
                }

                @Override
                public int getItemCount() {
                    return deviceList.size();
                }

                // The returned item type is a layout resource id: the host's row layout when
                // configured, otherwise the default.
                @Override
                public int getItemType(int position) {
                    try {
                        if (null != startConfig &&
                                null != startConfig.getFloatUIConfig()) {
                            if (startConfig.getFloatUIConfig().deviceListItemLayoutResId != 0) {
                                Log.i(TAG, "showDeviceList customize layout");
                                return startConfig.getFloatUIConfig().deviceListItemLayoutResId;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return R.layout.unisdk_item_cloudplay_ctr_device_list_name;
                }

            };

            deviceListRecyclerView.setAdapter(adapter);


            devicePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The transparent background together with outside-touchable and focusable lets taps
            // outside the popup dismiss it.
            devicePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            devicePopup.setOutsideTouchable(true);
            devicePopup.setTouchable(true);
            devicePopup.setFocusable(true);
        }

        // With custom placement the host's listener must show the popup; if no listener is set the
        // popup is built but never shown.
        if (null != startConfig
                && null != startConfig.getFloatUIConfig()
                && startConfig.getFloatUIConfig().customizeSecPopupWinLocation) {
            if (null != startConfig.getFloatUIConfig().floatUIEventListener) {
                startConfig.getFloatUIConfig().floatUIEventListener.showPopupWindow(devicePopup, clickView);
            }
        } else {
            int[] locationArray = new int[2];
            clickView.getLocationInWindow(locationArray);
            int x = locationArray[0];
            int y = locationArray[1];
            Log.i(TAG, "showDeviceList x  " + x + ", y " + y);
            if (gravity == Gravity.BOTTOM) {
                Log.i(TAG, "showDeviceList showAtLocation ");
                // Anchored above the clicked view: for x = 400 the offset is -200 - 100 = -300,
                // and on a 1920 px screen with y = 1500 the bottom offset is 420. Integer division
                // truncates, so x = 401 gives the same -300.
                int offsetX = -x / 2 - x / 4;
                int offsetY = Utils.getScreenHeight(getContext()) - y;
                devicePopup.showAtLocation(clickView, Gravity.BOTTOM, offsetX, offsetY);
                VdsAgent.showAtLocation(devicePopup, clickView, Gravity.BOTTOM, offsetX, offsetY);
            } else {
                Log.i(TAG, "showDeviceList showAsDropDown ");
                // Drop-down offsets: for x = 100 and width 80, offsetX = 60; for y = 300, offsetY
                // = -150.
                int offsetX = x - clickView.getWidth() / 2;
                int offsetY = -y / 2;
                devicePopup.showAsDropDown(clickView, offsetX, offsetY, Gravity.TOP);
                VdsAgent.showAsDropDown(devicePopup, clickView, offsetX, offsetY, Gravity.TOP);
            }
        }
    }

    /**
     * 设置主动/被动显示事件监听
     */
    public void setShownListener(ShownListener td) {
        shownListener = td;
    }

    public void showProfileList(View clickView) {


        if (null == clickView) {

            return;
        }
        // A new popup and views on every call; profilePopup now refers to this one, so
        // profileClickListener dismisses only the newest.
        View profileView = inflateProfileList();
        TextView autoView = profileView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_auto);
        TextView speedView = profileView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_speed);
        TextView normalView = profileView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_normal);
        TextView highView = profileView.findViewById(R.id.sq_cloudplay_ctrl_panel_sec_profile_high);


        profilePopup = new PopupWindow(profileView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        profilePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        profilePopup.setOutsideTouchable(true);
        profilePopup.setTouchable(true);
        profilePopup.setFocusable(true);


        if (null != autoView) {
            autoView.setOnClickListener(profileClickListener);
        }

        if (null != speedView) {
            speedView.setOnClickListener(profileClickListener);
        }

        if (null != normalView) {
            normalView.setOnClickListener(profileClickListener);
        }

        if (null != highView) {
            highView.setOnClickListener(profileClickListener);
        }

        // startConfig must be set. The saved type is only highlighted here, with nothing sent to
        // CloudAppClient; 0, -1 and any other unlisted value select auto.
        int type = SpConst.getCloudPhoneProfileSelState(getContext(), startConfig.getUserPhoneId());
        switch (type) {
            default: {
                if (null != autoView) {
                    autoView.setSelected(true);
                }

                selectedProfileView = autoView;
            }
            break;
            case 1: {
                if (null != speedView) {
                    speedView.setSelected(true);
                }
                selectedProfileView = speedView;
            }
            break;
            case 2: {
                if (null != normalView) {
                    normalView.setSelected(true);
                }

                selectedProfileView = normalView;
            }
            break;
            case 3: {
                if (null != highView) {
                    highView.setSelected(true);
                }

                selectedProfileView = highView;
            }
            break;
        }

        {
            int[] locationArray = new int[2];
            clickView.getLocationInWindow(locationArray);
            if (null != startConfig
                    && null != startConfig.getFloatUIConfig()
                    && startConfig.getFloatUIConfig().customizeSecPopupWinLocation) {
                if (null != startConfig.getFloatUIConfig().floatUIEventListener) {
                    startConfig.getFloatUIConfig().floatUIEventListener.showPopupWindow(profilePopup, clickView);
                }
            } else {
                // For BOTTOM with x = 300 the popup shifts right by 100 and its bottom sits at the
                // clicked view's top. Otherwise it drops down shifted right by x / 2.
                if (gravity == Gravity.BOTTOM) {
                    int offsetX = locationArray[0] / 3;
                    int offsetY = Utils.getScreenHeight(getContext()) - locationArray[1];
                    profilePopup.showAtLocation(clickView, Gravity.BOTTOM, offsetX, offsetY);
                    VdsAgent.showAtLocation(profilePopup, clickView, Gravity.BOTTOM, offsetX, offsetY);
                } else {
                    int offsetX = locationArray[0] / 2;
                    profilePopup.showAsDropDown(clickView, offsetX, 0);
                    VdsAgent.showAsDropDown(profilePopup, clickView, offsetX, 0);
                }
            }
        }

    }

    /**
     * Sets the text, then colours it and its compound drawables by the stored band rather than by
     * the text. Any error, such as a malformed colour string, is caught after the text is already
     * set.
     */
    public final void setRttText(TextView tv, String rtt) {
        try {
            tv.setText(rtt);
            RTT rttState = this.rtt;
            String[] rttColorHexesTemp = rttColors;
            int rttColor;
            // BAD reads index 2, so a non-empty colour array needs at least three entries; the
            // defaults have three and applyConfig only accepts longer custom arrays.
            if (rttColorHexesTemp != null && rttColorHexesTemp.length > 0) {
                if (RTT.BAD == rttState) {
                    rttColor = Color.parseColor(rttColorHexesTemp[2]);
                } else if (RTT.SLOW == rttState) {
                    rttColor = Color.parseColor(rttColorHexesTemp[1]);
                } else {
                    rttColor = Color.parseColor((rttColorHexesTemp[0]));
                }
            } else {
                rttColor = Color.parseColor(rttColorHexes[0]);
            }
            tv.setTextColor(rttColor);
            // From API 23 every compound drawable is tinted; earlier versions tint only index 1,
            // the top drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv.setCompoundDrawableTintList(ColorStateList.valueOf(rttColor));
            } else {
                Drawable drawable = tv.getCompoundDrawables()[1];
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(rttColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the button background for a band: configured drawables first, otherwise resource
     * ids, with the default NICE icon when rttIcons is empty.
     */
    public final void updateFloatButtonRtt(RTT state) {
        if (floatButton == null) {
            return;
        }

        Drawable floatRttDrawable = null;
        if (null != rttDrawables && rttDrawables.length > 0) {
            if (RTT.BAD == state) {
                floatRttDrawable = rttDrawables[2];
            } else if (RTT.SLOW == state) {
                floatRttDrawable = rttDrawables[1];
            } else {
                floatRttDrawable = rttDrawables[0];
            }
        }

        if (null != floatRttDrawable) {
            floatButton.setBackground(floatRttDrawable);
        } else {
            // Used when no drawable is configured or the chosen drawable entry is null.
            int rttIcon = rttIconResIds[0];
            if (null != rttIcons && rttIcons.length > 0) {
                if (RTT.BAD == state) {
                    rttIcon = rttIcons[2];
                } else if (RTT.SLOW == state) {
                    rttIcon = rttIcons[1];
                } else {
                    rttIcon = rttIcons[0];
                }
            }
            floatButton.setBackgroundResource(rttIcon);
        }
    }

    public void setFloatButtonDrawable(Drawable drawable) {
        if (floatButton == null) {
            return;
        }
        floatButton.setBackground(drawable);
    }

    public void setFloatButtonResImg(int drawable) {
        if (floatButton == null) {
            return;
        }
        floatButton.setBackgroundResource(drawable);
    }

    /**
     * Expects JSON with an "rtt" string such as {"rtt":"85ms"}, derives the band, updates the menu
     * label and optionally the button text, then the button icon. Parse errors are caught, leaving
     * the previous band and text in place.
     */
    public void setRttInfo(String value) {
        try {
            Log.i(TAG, "setRttInfo begin ");
            if (menuView == null) {
                Log.i(TAG, " mRootComponentsView == null return ");
                return;
            }
            TextView rttTextView = menuView.findViewById(R.id.sq_cloudplay_ctrl_panel_btn_showrtt);
            // A missing key yields an empty string, which has no unit and so counts as 0 ms, NICE.
            String rttText = new JSONObject(value).optString("rtt");
            // rtt 可能以 ms 或 s 为单位，统一换算为毫秒
            long rttMs;
            // "ms" must be tested first because it also contains "s". "85ms" gives 85, NICE;
            // "150ms" gives 150, SLOW; "1s" gives 1000, BAD. "1.5s" throws in Long.valueOf and is
            // caught.
            if (rttText.contains("ms")) {
                rttMs = Long.valueOf(rttText.replace("ms", ""));
            } else if (rttText.contains("s")) {
                rttMs = Long.valueOf(rttText.replace("s", "")) * 1000L;
            } else {
                rttMs = 0L;
            }
            rtt = rttMs < 100L ? RTT.NICE : (rttMs >= 100L && rttMs <= 200L ? RTT.SLOW : RTT.BAD);
            Log.i(TAG, "=====rttMS=====" + rtt);
            setRttText(rttTextView, rttText);
            if (startConfig != null && startConfig.isEnableFloatButtonRTTMs()) {
                // The float button also shows the raw rtt text when the config enables it.
                setRttText(floatButton, rttText);
            }
            updateFloatButtonRtt(rtt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMasterUserAllowTphdShareBtn(boolean isOpenTphdAvatarBar) {
        // Only stored here; initMenuState reads it later to preselect the same-screen button.
        this.isOpenTphdAvatarBar = isOpenTphdAvatarBar;
    }

    /**
     * BlurBackground
     *
     * @param background Blur Background
     */
    public void setBlurBackground(Context context, Bitmap background) {
        Log.d(TAG, " showFloatBackgroundBlur ");
        // A null bitmap clears the menu container's background to transparent; a bitmap is wrapped
        // using the given context's resources.
        if (componentView != null) {
            if (null != background) {
                Drawable blurBackgroundDrawable = new BitmapDrawable(context.getResources(), background);
                componentView.setBackground(blurBackgroundDrawable);
            } else {
                componentView.setBackgroundResource(android.R.color.transparent);
            }
        }
    }

}
