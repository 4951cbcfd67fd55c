package com.dalsalor.yiyuan.custom.gameinfo

import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.bean.game.DownUserInfo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoopScrollAvatarTest {

    @Test
    fun aShorterListCanFollowALongerOne() {
        val avatars = LoopScrollAvatar(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        avatars.setLooperImageList(ArrayList((1..5).map { DownUserInfo("a$it") }))

        // the index left by the five users is past the end of the two
        avatars.setLooperImageList(arrayListOf(DownUserInfo("b1"), DownUserInfo("b2")))
        avatars.startLoop()
    }
}
