package com.dalsalor.yiyuan.main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalsalor.yiyuan.main.home.activity.MainActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** SCRATCH (helper LA): draws screens to /tmp/hLA/shots. Deleted at the end. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShotLA {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() { AreaABackend.start() }

        val out = File("/tmp/hLA/shots").also { it.mkdirs() }

        fun idName(v: View): String = if (v.id == View.NO_ID) "" else try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "#" + v.id }

        fun dump(v: View, depth: Int, sb: StringBuilder) {
            val loc = IntArray(2); v.getLocationInWindow(loc)
            val vis = when (v.visibility) { View.GONE -> "GONE"; View.INVISIBLE -> "INVIS"; else -> "" }
            val txt = (v as? TextView)?.let { " '" + it.text.toString().replace('\n', ' ').take(24) + "'" } ?: ""
            sb.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(' ').append(idName(v))
                .append(" [${loc[0]},${loc[1]} ${v.width}x${v.height}] ").append(vis).append(txt).append('\n')
            if (v.visibility != View.VISIBLE) return
            if (v is ViewGroup) {
                for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1, sb)
                // overlaps among shown siblings
                val kids = (0 until v.childCount).map { v.getChildAt(it) }.filter { it.visibility == View.VISIBLE && it.width > 0 && it.height > 0 }
                for (a in kids.indices) for (b in a + 1 until kids.size) {
                    val ra = Rect(kids[a].left, kids[a].top, kids[a].right, kids[a].bottom)
                    val rb = Rect(kids[b].left, kids[b].top, kids[b].right, kids[b].bottom)
                    if (Rect.intersects(ra, rb)) sb.append("  ".repeat(depth + 1)).append("!! overlap ${kids[a].javaClass.simpleName}:${idName(kids[a])} / ${kids[b].javaClass.simpleName}:${idName(kids[b])}\n")
                }
            }
        }

        fun shot(name: String, root: View) {
            root.requestLayout(); settle(300)
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val sb = StringBuilder(); dump(root, 0, sb)
            File(out, "$name.txt").writeText(sb.toString())
        }

        fun settle(ms: Long = 1500) {
            val end = System.currentTimeMillis() + ms
            while (System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20)
            }
        }
    }

    private fun main(tab: Int, name: String, page: Int = -1) {
        AreaABackend.clear(); AreaABackend.online()
        AreaABackend.answer("home/gethomecardpage", File("stubs/backend-data/appapi_home_gethomecardpage.json").readText())
        AreaABackend.answer("home/getTemplates", """{"code":0,"message":"","templateList":[
          {"id":"1","name":"推荐","linkType":"0","homePage":1,"img":""},{"id":"2","name":"排行","linkType":"7","img":""},
          {"id":"3","name":"专题","linkType":"1","jumpurl":"55","img":""},{"id":"4","name":"新游","linkType":"20","img":""},
          {"id":"5","name":"预约","linkType":"18","img":""},{"id":"6","name":"活动","linkType":"3","jumpurl":"https://act.example/","img":""}]}""")
        AreaABackend.answer("home/homeTemNewGameTag", """{"code":0,"message":"","data":[{"tagId":1,"tagName":"近期更新","tagType":1},{"tagId":2,"tagName":"新游测试","tagType":2},{"tagId":3,"tagName":"新游开服","tagType":3},{"tagId":4,"tagName":"新游预约","tagType":4}]}""")
        AreaABackend.answer("rankinglist/tag/list", """{"code":0,"message":"","rankDesc":"按热度排行","dataList":[{"id":1,"name":"热门榜","gameTagId":0},{"id":2,"name":"新游榜","gameTagId":0}]}""")
        AreaABackend.answer("rankinglist/tag/gamepage", """{"code":0,"message":"","dataPage":{"pageNo":1,"totalPages":1,"result":[
          {"gameId":11,"gameName":"剑影江湖","gameNamePrefix":"剑影江湖","score":8.8,"playersNum":"5000","tagList":["武侠","角色扮演"],"downloadUrl":"https://dl.example/11.apk"},
          {"gameId":12,"gameName":"星海远征","gameNamePrefix":"星海远征","score":8.6,"playersNum":"3000","tagList":["策略"],"downloadUrl":"https://dl.example/12.apk"}]}}""")
        AreaABackend.answer("category/tag/gamepage", """{"code":0,"message":"","dataPage":{"pageNo":1,"totalPages":1,"result":[
          {"gameId":11,"gameName":"剑影江湖","gameNamePrefix":"剑影江湖","score":8.8,"playersNum":"5000","tagList":["武侠","角色扮演"],"downloadUrl":"https://dl.example/11.apk"}]}}""")
        AreaABackend.answer("setting/getByCode", """{"code":0,"message":"","data":[{"type":1,"status":1}]}""")
        AreaABackend.answer("discover/getTemplateList", """{"code":0,"message":"","dataList":[{"type":0},{"type":1},{"type":2}]}""")
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        c.get().selectTab(tab)
        settle(3000)
        shot(name, c.get().window.decorView)
        if (page >= 0) for (p in 1..5) {
            val vp = views(c.get().window.decorView).filterIsInstance<androidx.viewpager.widget.ViewPager>().firstOrNull { it.isShown && (it.adapter?.count ?: 0) > 1 }
                ?: views(c.get().window.decorView).filterIsInstance<androidx.viewpager2.widget.ViewPager2>().firstOrNull { it.isShown }?.let { it.currentItem = p; null }
            vp?.currentItem = p
            settle(2000)
            shot("$name-p$p", c.get().window.decorView)
        }
        c.pause().stop().destroy()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun <T : Activity> open(name: String, cls: Class<T>, ms: Long = 2500, start: (Activity) -> Unit) {
        AreaABackend.clear(); AreaABackend.online()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(caller)
        settle(300)
        val c = Robolectric.buildActivity(cls, shadowOf(caller).nextStartedActivity).setup()
        settle(ms)
        shot(name, c.get().window.decorView)
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { shot("$name-dialog", it.window!!.decorView) }
        try { c.pause().stop().destroy() } catch (e: Exception) { }
    }

    @Test fun home() = main(0, "A1-home", 0)
    @Test fun findGame() = main(1, "A2-find", 0)
    @Test fun me() = main(4, "A3-me")
    @Test fun detail() = open("A4-detail", com.dalsalor.yiyuan.main.game.activity.GameInfoActivity::class.java) {
        com.dalsalor.yiyuan.main.game.activity.GameInfoActivity.start(it, 7, null as com.dalsalor.yiyuan.main.download.tracker.key.TrackData?) }
    @Test fun detailComments() = open("A4-comments", com.dalsalor.yiyuan.main.game.activity.GameInfoActivity::class.java) {
        com.dalsalor.yiyuan.main.game.activity.GameInfoActivity.start(it, 7, null, null, toComment = true) }
    @Test fun review() = open("A5-review", com.dalsalor.yiyuan.main.game.activity.GameCommentActivity::class.java) {
        com.dalsalor.yiyuan.main.game.activity.GameCommentActivity.start(it, "写评价", 7, "测试游戏七", -1, 0) }
    @Test fun replies() = open("A6-replies", com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity::class.java) {
        com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity.startMessageReplay(it, 301, null, 0, "88", false) }
    @Test fun topic() {
        AreaABackend.clear(); AreaABackend.online()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        com.dalsalor.yiyuan.main.game.activity.GameTopicActivity.start(caller, "55", null as com.dalsalor.yiyuan.main.download.tracker.key.TrackData?)
        AreaABackend.waitFor("topic") { shadowOf(caller).peekNextStartedActivity() != null }
        val intent = shadowOf(caller).nextStartedActivity
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        settle(2500); shot("A7-topic", c.get().window.decorView); c.pause().stop().destroy()
    }
    @Test fun newTopic() = open("A7-newtopic", com.dalsalor.yiyuan.main.game.activity.NewGameTopicActivity::class.java) {
        com.dalsalor.yiyuan.main.game.activity.NewGameTopicActivity.start(it, "55", null, false) }
    @Test fun tag() = open("A8-tag", com.dalsalor.yiyuan.main.game.activity.GameInfoTagActivity::class.java) {
        com.dalsalor.yiyuan.main.game.activity.GameInfoTagActivity.start(it, "角色扮演", "3") }
    @Test fun tagRank() = open("A8-tagrank", com.dalsalor.yiyuan.main.game.activity.GameInfoTagRankActivity::class.java) {
        com.dalsalor.yiyuan.main.game.activity.GameInfoTagRankActivity.start(it, "角色扮演", "3") }
    @Test fun group() = open("A8-group", com.dalsalor.yiyuan.main.game.activity.GroupGamesActivity::class.java) {
        com.dalsalor.yiyuan.main.game.activity.GroupGamesActivity.start(it, 5) }
    @Test fun onHook() {
        com.dalsalor.yiyuan.utils.UserUtils.saveLoginData(null, com.dalsalor.yiyuan.bean.login.LoginData(token = "tk"))
        open("A9-onhook", com.dalsalor.yiyuan.main.game.activity.CloudOnHookActivity::class.java) {
            com.dalsalor.yiyuan.main.game.activity.CloudOnHookActivity.start(it) }
    }
    @Test fun images() = open("A10-images", com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity::class.java) {
        com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity.launch(it, 0, listOf("https://img.example/a.png", "https://img.example/b.png")) }
    @Test fun search() = open("A11-search", com.dalsalor.yiyuan.main.search.activity.SearchActivity::class.java) {
        com.dalsalor.yiyuan.main.search.activity.SearchActivity.start(it) }
    @Test fun topicSearch() = open("A11-topicsearch", com.dalsalor.yiyuan.main.search.activity.TopicSearchActivity::class.java) {
        com.dalsalor.yiyuan.main.search.activity.TopicSearchActivity.start(it, "测试圈", "1", "c8", "ci8", "7") }
    @Test fun ad() {
        AreaABackend.clear()
        val c = Robolectric.buildActivity(com.dalsalor.yiyuan.main.home.activity.HomeFullAdvertisingActivity::class.java,
            android.content.Intent().putExtra(com.dalsalor.yiyuan.main.home.activity.HomeFullAdvertisingActivity.POP_BEAN,
                com.dalsalor.yiyuan.bean.main.PopBean(data = com.dalsalor.yiyuan.bean.main.PopBean.DataListBean(popType = 4, popUrl = "https://img.example/ad.png", jumpType = 2, jumpurl = "7")))).setup()
        settle(1000); shot("A12-ad", c.get().window.decorView); c.pause().stop().destroy()
    }
    @Test fun media() {
        val c = Robolectric.buildActivity(com.dalsalor.yiyuan.main.home.activity.MediaPlayerActivity::class.java).setup()
        settle(800); shot("A12-media", c.get().window.decorView); c.pause().stop().destroy()
    }
    @Test fun downloads() {
        com.dalsalor.yiyuan.main.download.DownloadManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).addTask(
            com.dalsalor.common.db.entity.DownloadEntity().apply { gameId = 5; gameName = "测试游戏五"; url = "https://dl.example/5.apk"; key = "k5"; status = 7; total = 1000; offset = 400 })
        val c = Robolectric.buildActivity(com.dalsalor.yiyuan.main.download.DownloadActivity::class.java).setup()
        settle(1500); shot("A13-downloads", c.get().window.decorView); c.pause().stop().destroy()
    }
    @Test fun launchAct() {
        com.dalsalor.yiyuan.manager.SpreadGameManager.updateSpread(com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean(gameId = 9, gameName = "推广游戏九", downloadUrl = "https://dl.example/g9.apk"), 0, 2)
        open("A14-launchact", com.dalsalor.yiyuan.main.single.activity.LaunchGameActActivity::class.java) {
            com.dalsalor.yiyuan.main.single.activity.LaunchGameActActivity.jump(it, "https://act.example/summer") }
    }
    @Test fun discoverDetail() = open("A2-discoverdetail", com.dalsalor.yiyuan.main.classify.DiscoverDetailActivity::class.java) {
        com.dalsalor.yiyuan.main.classify.DiscoverDetailActivity.start(it, "热门", 1, "3") }
    @Test fun classify() = open("A2-classify", com.dalsalor.yiyuan.main.classify.ClassifyActivity::class.java) {
        com.dalsalor.yiyuan.main.classify.ClassifyActivity.start(it, "找游戏") }
    @Test fun cloudTest() {
        val c = Robolectric.buildActivity(com.dalsalor.yiyuan.main.cloud.CloudTestActivity::class.java).setup()
        settle(800); shot("C15-cloudtest", c.get().window.decorView); c.pause().stop().destroy()
    }
    @Test fun cloudTestDropdown() {
        val c = Robolectric.buildActivity(com.dalsalor.yiyuan.main.cloud.CloudTestActivity::class.java).setup()
        c.get().openCloudGame(c.get().window.decorView)
        settle(300)
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { shot("C15-cloudtest-dialog", it.window!!.decorView) }
        c.pause().stop().destroy()
    }
    @Test fun splash() {
        com.dalsalor.yiyuan.PhoneStorage.register()
        val c = Robolectric.buildActivity(com.dalsalor.yiyuan.main.splash.SplashActivity::class.java).setup()
        settle(1500); shot("S1-splash", c.get().window.decorView)
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { shot("S1-consent", it.window!!.decorView) }
        c.pause().stop().destroy()
    }
}
