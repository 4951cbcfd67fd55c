/*
 * Binds a video item to a player view and turns player events into GGSMD tracking calls. bindVideo
 * installs four callbacks. Fullscreen and sound clicks are reported 500 ms after the click, play
 * and restart are reported at once, and each progress update is checked against three thresholds.
 * Three public flags, shared between the progress callback and resetReportFlags, make each
 * threshold report fire only once until they are cleared.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder;

import playeraction.VideoActionListener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.bean.details.TopicVideoBean;
import com.dalsalor.yiyuan.databinding.ItemVideoTopicBinding;

import kotlin.Unit;

public class VideoViewHolder extends RecyclerView.ViewHolder {

    /**
     * These flags stay set across bindVideo calls. In this class only resetReportFlags clears
     * them, and it runs only when onVideoRestart gets isPlaying true.
     */
    public boolean reported10kPlay = false;
    public boolean reportedHalfPlay = false;
    public boolean reportedCompletePlay = false;

    public ItemVideoTopicBinding binding;

    public VideoViewHolder(@NonNull ItemVideoTopicBinding itemVideoTopicBinding) {
        super(itemVideoTopicBinding.getRoot());
        this.binding = itemVideoTopicBinding;
        // Tagging the root view with this holder lets code that has only the view get the holder
        // back.
        binding.getRoot().setTag(this);
    }

    /**
     * Used as the fullscreen-click callback. It defers reportPlayPosition by 500 ms on the
     * player's message queue, so the fullscreen state is read after that delay rather than at the
     * click. It returns null for the Unit result, and a null item schedules nothing.
     */
    private Unit schedulePlayStateReport(
            GameTopicBean.DataBeanX item, int position) {
        if (item == null) {
            return null;
        }
        binding.playerView.postDelayed(
                () -> reportPlayPosition(item, position),
                500L
        );
        return null;
    }

    private void reportPlayPosition(
            GameTopicBean.DataBeanX item, int position) {
        // Sends the item's type, id, title, list position and the player's current isFullscreen
        // value.
        GGSMD.trackVideoFullscreenClick(
                item.getType(), item.getId(), item.getTitle(),
                position, binding.playerView.isFullscreen());
    }

    /**
     * Used as the sound-click callback: after 500 ms it runs reportPlayState, which reads the
     * player's sound state. A null item schedules nothing.
     */
    private Unit schedulePlayPositionReport(
            GameTopicBean.DataBeanX item, int position) {
        if (item == null) {
            return null;
        }
        binding.playerView.postDelayed(
                () -> reportPlayState(item, position),
                500L
        );
        return null;
    }

    private void reportPlayState(
            GameTopicBean.DataBeanX item, int position) {
        // Sends the negation of clickSoundButton's result as the last argument.
        GGSMD.trackVideoSoundButtonClick(
                item.getType(), item.getId(), item.getTitle(),
                position, !binding.playerView.clickSoundButton());
    }

    /**
     * Checks three thresholds, each guarded by its own flag so it reports once. For example, with
     * duration 20000, progress 9000 reports nothing. Progress 10000 reports both the 10000 mark
     * and half, because 10000 >= 20000 / 2. Progress 20000 reports completion.
     */
    private Unit reportProgress(
            GameTopicBean.DataBeanX item, int position,
            Integer duration, Integer progress) {
        if (item == null) {
            return null;
        }
        if(progress >= 10000 && !reported10kPlay) {
            GGSMD.trackPlayVideo10sCount(
                    item.getType(), item.getId(), item.getTitle(),
                    position
            );
            reported10kPlay = true;
        }
        // duration / 2 is integer division, so a duration of 7 makes the half mark 3.
        if(progress >= duration / 2 && !reportedHalfPlay) {
            GGSMD.trackPlayVideoHalfCount(
                    item.getType(), item.getId(), item.getTitle(),
                    position
            );
            reportedHalfPlay = true;
        }
        // Completion needs progress exactly equal to duration; equals compares the Integer values,
        // so an update that skips past duration never reports completion.
        if(progress.equals(duration) && !reportedCompletePlay) {
            GGSMD.trackPlayVideoCompleteCount(
                    item.getType(), item.getId(), item.getTitle(),
                    position
            );
            reportedCompletePlay = true;
        }
        return null;
    }

    /**
     * Clears all three flags, so the 10000, half and completion reports can fire again for later
     * progress updates.
     */
    public void resetReportFlags() {
        reported10kPlay = false;
        reportedHalfPlay = false;
        reportedCompletePlay = false;
    }

    public void bindVideo(TopicVideoBean videoBean,
                          GameTopicBean.DataBeanX item, int position) {
        binding.setTopicVideo(videoBean);
        // false is passed as the second argument to setVideoSource.
        binding.playerView.setVideoSource(videoBean.getUrl(), false);
        binding.playerView.setFullscreenBtnClickListener(
                () -> schedulePlayStateReport(item, position)
        );
        binding.playerView.setSoundBtnClickListener(
                () -> schedulePlayPositionReport(item, position)
        );
        binding.playerView.setActionListener(new VideoActionListener() {
            @Override
            public void startPlay() {
                if (item == null) {
                    return;
                }
                GGSMD.trackVideoPlayButtonClick(
                        item.getType(), item.getId(), item.getTitle(),
                        position, false);
            }

            @Override
            public void onVideoRestart(Boolean isPlaying) {
                if (item == null) {
                    return;
                }
                GGSMD.trackVideoPlayButtonClick(
                        item.getType(), item.getId(), item.getTitle(),
                        position, true);
                // Both restart cases are tracked with true, but only a restart with isPlaying true
                // clears the progress flags.
                if (isPlaying) {
                    resetReportFlags();
                }
            }
        });
        binding.playerView.setProgressListener(
                (duration, progress) ->
                        reportProgress(item, position, duration, progress));
    }
}
