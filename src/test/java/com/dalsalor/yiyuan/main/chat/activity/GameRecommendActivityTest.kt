/*
 * Tests the game recommendation panel of a chat circle against the community backend, started once
 * for the class and stopped after it. The first test opens GameRecommendActivity for the team id
 * set on NimManager and follows its recommendation request. It then checks the pager's two kind
 * pages, the recommended game's row, and that the row's download word fits. The second test binds
 * GameRecommendHolder directly to an inflated row, with no backend call, to check the H5 branch.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.bean.classifyGame.GameInfoBean
import com.dalsalor.yiyuan.databinding.ClassGameTypeItemBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.GameRecommendHolder
import com.dalsalor.yiyuan.main.chat.fragment.ClassifyGameFragment
import com.dalsalor.yiyuan.main.community.CommunityBackend
import com.dalsalor.yiyuan.main.community.CommunityBackend.request
import com.dalsalor.yiyuan.main.community.CommunityBackend.waitFor
import com.dalsalor.yiyuan.main.download.DownloadButton
import com.dalsalor.yiyuan.manager.NimManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GameRecommendActivityTest {

    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() { backend = CommunityBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }
    }

    @Test
    fun loadsTheCirclesRecommendationsIntoOneTabPerKind() {
        // Set before the activity is built; the recommendation request's query must then carry it
        // as tid=tid7.
        NimManager.getInstance().currentTid = "tid7"
        val intent = Intent(RuntimeEnvironment.getApplication(), GameRecommendActivity::class.java)
            .putExtra(GameRecommendActivity.SOURCE_FORM_GUIDE, false)
        val activity = Robolectric.buildActivity(GameRecommendActivity::class.java, intent).setup().get()

        assertTrue(request(backend, "/yunXinImApp/imGoodRecommend").query.contains("tid=tid7"))
        val pager = CommunityBackend.find<ViewPager>(activity.window.decorView)!!
        waitFor("two tabs") { pager.adapter?.count == 2 }
        val pages = activity.supportFragmentManager.fragments.filterIsInstance<ClassifyGameFragment>()
        // The fragments' order in the manager is not relied on, so their classify_type arguments
        // are sorted before comparing. One page per kind gives 0 and 1.
        assertEquals(listOf("0", "1"), pages.map { it.requireArguments().getString("classify_type") }.sorted())
        // the game row binds its horn title into its row (a LinearLayout, as the holder casts it)
        waitFor("the recommended game") { CommunityBackend.hasText(activity.window.decorView, "Dragon") && CommunityBackend.hasText(activity.window.decorView, "热门新服") }
        // the row's download button shows its word whole
        val word = CommunityBackend.find<DownloadButton>(activity.window.decorView)!!.getTV()
        assertEquals("下载", word.text.toString())
        // The word fits when its text layout has one line and that layout's height is no more than
        // the view's height less its top and bottom padding. For example, a 60 px view with 10 px
        // padding on each side leaves 40 px, so a 38 px layout passes and a 44 px one fails.
        assertTrue(word.isShown && word.layout.lineCount == 1 && word.layout.height <= word.height - word.totalPaddingTop - word.totalPaddingBottom)
    }

    @Test
    fun anH5GameOnSaleShowsItsPlayTextWithoutADownloadButton() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val holder = GameRecommendHolder(ClassGameTypeItemBinding.inflate(activity.layoutInflater, null, false))
        // h5Game = 1 with status = 1 is the on-sale H5 case. The holder must show the H5 text and
        // remove the download button entirely (GONE, not INVISIBLE).
        holder.bind(activity, 0, false, GameInfoBean(gameId = 9, h5Game = 1, status = 1), null)
        assertEquals(View.VISIBLE, holder.binding.h5Text.visibility)
        assertEquals(View.GONE, holder.binding.downloadButton.visibility)
    }
}
