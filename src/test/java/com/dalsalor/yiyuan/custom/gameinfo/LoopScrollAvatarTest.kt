package com.dalsalor.yiyuan.custom.gameinfo

import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.bean.game.DownUserInfo
import org.junit.Assert.assertEquals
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
        // the second list's avatars replace the first's rather than join them
        assertEquals(3, avatars.childCount)
        avatars.startLoop()
    }
}
