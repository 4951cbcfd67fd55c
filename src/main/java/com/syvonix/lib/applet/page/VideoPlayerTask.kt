/*
 * Each subclass maps one bridge call onto the VideoPlayerContainer method of the same name and
 * passes its params and callback ids on untouched. A task can therefore be built first and run
 * later on whichever container runOn is given.
 */
package com.syvonix.lib.applet.page

import com.syvonix.lib.applet.media.video.VideoPlayerContainer

/** A video-player bridge call, run on the page's player container. */
sealed class VideoPlayerTask(val params: String?, val callbackIds: String?) {
    /**
     * The task does no parsing itself; the container reads params and answers through callbackIds.
     */
    abstract fun runOn(container: VideoPlayerContainer)
}

class InsertVideoPlayer(params: String?, callbackIds: String?) : VideoPlayerTask(params, callbackIds) {
    override fun runOn(container: VideoPlayerContainer) = container.insert(params, callbackIds)
}

class UpdateVideoPlayer(params: String?, callbackIds: String?) : VideoPlayerTask(params, callbackIds) {
    override fun runOn(container: VideoPlayerContainer) = container.update(params, callbackIds)
}

class RemoveVideoPlayer(params: String?, callbackIds: String?) : VideoPlayerTask(params, callbackIds) {
    override fun runOn(container: VideoPlayerContainer) = container.remove(params, callbackIds)
}

class OperateVideoPlayer(params: String?, callbackIds: String?) : VideoPlayerTask(params, callbackIds) {
    override fun runOn(container: VideoPlayerContainer) = container.operate(params, callbackIds)
}
