// Stand-in for DKPlayer 3.2 (com.dueeeke.videoplayer) BaseVideoController: holds the UI components and passes player state to them.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

public class BaseVideoController extends FrameLayout {
    private final List<IControlComponent> components = new ArrayList<>();
    private ControlWrapper controlWrapper;
    private boolean enableOrientation;

    public BaseVideoController(Context context) {
        super(context);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaPlayer(VideoView<?> player) {
        controlWrapper = new ControlWrapper(player);
        for (IControlComponent c : components) c.attach(controlWrapper);
    }

    public void addComponent(IControlComponent component) {
        if (component == null || components.contains(component)) return;
        components.add(component);
        if (controlWrapper != null) component.attach(controlWrapper);
        View view = component.getView();
        if (view != null && view.getParent() == null) addView(view, 0);
    }

    public void removeComponent(IControlComponent component) {
        if (component == null) return;
        components.remove(component);
        View view = component.getView();
        if (view != null && view.getParent() == this) removeView(view);
    }

    /**
     * Only stores the flag, and nothing reads it, so turning the device never switches full screen
     * here; in DKPlayer the flag drives an orientation listener that enters and leaves full
     * screen.
     */
    public void setEnableOrientation(boolean enableOrientation) {
        this.enableOrientation = enableOrientation;
    }

    public void setPlayState(int playState) {
        for (IControlComponent c : new ArrayList<>(components)) c.onPlayStateChanged(playState);
    }

    public void setProgress(int duration, int position) {
        for (IControlComponent c : new ArrayList<>(components)) c.setProgress(duration, position);
    }
}
