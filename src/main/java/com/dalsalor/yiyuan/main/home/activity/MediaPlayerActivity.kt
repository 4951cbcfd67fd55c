/*
 * Full-screen activity that starts one fixed video in syPlayerView when created and releases that
 * player when destroyed; binding stays null until onCreate inflates it.
 */
package com.dalsalor.yiyuan.main.home.activity

import android.os.Bundle
import android.view.View

import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActivityMediaPlayerBinding

class MediaPlayerActivity : BaseActivity() {
    private var binding: ActivityMediaPlayerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaPlayerBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Hides the status bar by setting the legacy system UI flag.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        binding?.syPlayerView?.setVideoSource("https://cdn.media.example/web/20240314/17103972843039797494088.mp4",true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null-safe, so onDestroy does nothing if the binding was never created.
        val view = binding?.syPlayerView;
        view?.releasePlayer();
    }

    override fun initData() {

    }

    override fun initViewProperty() {

    }
}
