/*
 * One test opens the share sheet six times through ShareUtil.ShareController, once per option
 * word, and taps that option. After each tap it checks that the sheet closed and that the link
 * reached either the EXTRA_TEXT of the started intent or the clipboard. It also checks that
 * bean.clickType equals the type passed to the share callback. The collected types fix the code
 * for each word.
 */
package com.dalsalor.yiyuan.dialog

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.main.community.CommunityBackend.hasText
import com.dalsalor.yiyuan.utils.ShareUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GameShareDialogTest {

    @Test
    fun offersEachOptionWithItsWordAndIconAndSharesAsItsType() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val bean = ShareBean(url = "https://share.example/game/9", fromType = 2, shareGroupListInfo = ShareInfoResult(shareStatus = 1))
        // Each word maps to the type its option reported, and the list is compared at the end.
        val types = listOf("微信群", "微信朋友圈", "QQ好友", "QQ空间", "群聊", "复制链接").map { word ->
            var type = -1
            // The callback stores the click type for this round; type stays -1 until it is called.
            ShareUtil.ShareController.getInstance().share(activity, bean) { type = it }
            shadowOf(Looper.getMainLooper()).idle()
            // The cast fails if the latest dialog is not a GameShareDialog.
            val sheet = ShadowDialog.getLatestDialog() as GameShareDialog
            val root = sheet.window!!.decorView
            assertTrue(hasText(root, "取消"))
            // single fails if zero or several clickable options contain the word.
            val option = options(root).single { hasText(it, word) }
            // The option's first child must be an ImageView with a drawable, which is its icon.
            assertNotNull((option.getChildAt(0) as ImageView).drawable)
            option.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(sheet.isShowing)
            val started = shadowOf(activity).nextStartedActivity
            // 复制链接 puts the link on the clipboard and opens no share panel
            val link = if (word == "复制链接") activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.also { assertNull(started) }
                else started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
            assertEquals("https://share.example/game/9", link.toString())
            assertEquals(type, bean.clickType)
            type
        }
        // Read in word order: 微信群 is 0, 微信朋友圈 is 1, and so on to 复制链接, which is 2.
        assertEquals(listOf(0, 1, 4, 5, 6, 2), types)
    }

    /** The clickable option layouts under root. */
    private fun options(root: android.view.View): List<ViewGroup> = when {
        // Recursion stops at the first ViewGroup with a click listener, so its children are not
        // listed separately. A clickable view that is not a ViewGroup is never returned.
        root is ViewGroup && root.hasOnClickListeners() -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { options(root.getChildAt(it)) }
        else -> emptyList()
    }
}
