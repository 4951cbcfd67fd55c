package com.syvonix.lib.applet.media.compress

/** What a video is compressed to: the output file and its size, bitrate and frame rate. */
class CompressOptions(
    val inputPath: String,
    val outputPath: String,
    val width: Int,
    val height: Int,
    val bitrate: Int,
    val frameRate: Int
)
