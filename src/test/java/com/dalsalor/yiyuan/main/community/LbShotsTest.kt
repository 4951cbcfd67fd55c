package com.dalsalor.yiyuan.main.community

// Scratch (layout helper LB): opens the community/chat screens and writes PNGs and view dumps under /tmp/hLB-shots.
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalsalor.yiyuan.backend.LocalBackend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LbShotsTest {
    companion object {
        lateinit var backend: LocalBackend
        @BeforeClass @JvmStatic fun startBackend() {
            backend = LocalBackend(File("/tmp/hLB-data"), 0)
            System.setProperty("yiyuan.baseUrl", backend.url())
        }
        @AfterClass @JvmStatic fun stopBackend() { backend.stop() }

        fun idName(v: View): String = if (v.id == View.NO_ID) "" else try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { v.id.toString() }

        fun dump(v: View, sb: StringBuilder, depth: Int) {
            if (v.visibility == View.GONE) return
            val loc = IntArray(2); v.getLocationInWindow(loc)
            val vis = if (v.visibility == View.INVISIBLE) " INVIS" else ""
            val txt = if (v is TextView) " \"" + (v.text?.toString() ?: "").take(24).replace("\n", "/") + "\"" + (if (v.text.isNullOrEmpty() && !v.hint.isNullOrEmpty()) " hint=" + v.hint else "") else ""
            val zero = if ((v.width == 0 || v.height == 0) && v.visibility == View.VISIBLE) " ZERO" else ""
            sb.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(' ').append(idName(v))
                .append(" [${loc[0]},${loc[1]} ${v.width}x${v.height}]").append(vis).append(zero).append(txt).append('\n')
            if (v is ViewGroup) {
                val kids = (0 until v.childCount).map { v.getChildAt(it) }.filter { it.visibility == View.VISIBLE && it.width > 0 && it.height > 0 }
                for (i in kids.indices) for (j in i + 1 until kids.size) {
                    val a = Rect(kids[i].left, kids[i].top, kids[i].right, kids[i].bottom)
                    val b = Rect(kids[j].left, kids[j].top, kids[j].right, kids[j].bottom)
                    if (v !is android.widget.LinearLayout && v !is androidx.recyclerview.widget.RecyclerView && Rect.intersects(a, b))
                        sb.append("  ".repeat(depth + 1)).append("!! OVERLAP ${idName(kids[i])}/${kids[i].javaClass.simpleName} x ${idName(kids[j])}/${kids[j].javaClass.simpleName}\n")
                }
                for (i in 0 until v.childCount) dump(v.getChildAt(i), sb, depth + 1)
            }
        }

        fun shot(name: String, root: View) {
            CommunityBackend.waitFor("settle") { true }
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("/tmp/hLB-shots/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val sb = StringBuilder(); dump(root, sb, 0)
            File("/tmp/hLB-shots/$name.txt").writeText(sb.toString())
        }
        fun shot(name: String, a: Activity) = shot(name, a.window.decorView)
        fun shot(name: String, d: Dialog) = shot(name, d.window!!.decorView)
        fun settle(ms: Long = 1500) { val end = System.currentTimeMillis() + ms; CommunityBackend.waitFor("settle") { System.currentTimeMillis() > end } }
    }


    private fun host() = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup()

    private fun <T : Activity> open(cls: Class<T>, start: (Activity) -> Unit): org.robolectric.android.controller.ActivityController<T> {
        val h = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(h)
        return Robolectric.buildActivity(cls, shadowOf(h).nextStartedActivity).setup()
    }

    private fun tryShot(name: String, block: () -> Unit) {
        try { block() } catch (t: Throwable) {
            File("/tmp/hLB-shots/$name.err").writeText(t.stackTraceToString())
        }
    }

    private fun fragmentIn(name: String, f: androidx.fragment.app.Fragment, ms: Long = 1500) {
        val c = host(); val a = c.get()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        settle(ms); shot(name, a)
        c.pause().stop().destroy()
    }

    @Test
    fun b1Community() {
        tryShot("b1-main") {
            val c = host(); val a = c.get()
            val fragment = com.dalsalor.yiyuan.main.community.fragment.CommunityMainFragment.newInstance()
            a.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            settle(); shot("b1-main", a)
            fragment.binding.viewPager.currentItem = 0; settle(); shot("b1-main-followed", a)
            fragment.binding.viewPager.currentItem = 2; settle(); shot("b1-main-forum", a)
            c.pause().stop().destroy()
        }
        CommunityBackend.logIn()
        tryShot("b1-circle") { fragmentIn("b1-circle", com.dalsalor.yiyuan.main.community.fragment.CommunityCircleFragment()) }
        tryShot("b1-followed") { fragmentIn("b1-followed", com.dalsalor.yiyuan.main.community.fragment.FollowedObjPostDetailFragment.newInstance(com.dalsalor.yiyuan.main.community.FollowedObjType.ALL)) }
        tryShot("b1-followed-empty") { fragmentIn("b1-followed-empty", com.dalsalor.yiyuan.main.community.fragment.FollowedObjPostDetailEmptyFragment.newInstance(com.dalsalor.yiyuan.main.community.FollowedObjType.ALL)) }
        CommunityBackend.logOut()
    }

    @Test
    fun b2EditPost() {
        tryShot("b2-edit") {
            val c = open(com.dalsalor.yiyuan.main.community.activity.EditPostActivity::class.java) {
                com.dalsalor.yiyuan.main.community.activity.EditPostActivity.start(it, false, objId = "9", circleId = "c7", communityId = "5")
            }
            settle(); shot("b2-edit", c.get())
            c.get().findViewById<View>(com.dalsalor.yiyuan.R.id.tvSubmit).performClick(); settle(); shot("b2-edit-strategy", c.get())
            c.pause().stop().destroy()
        }
        tryShot("b2-edit-choose") {
            val c = open(com.dalsalor.yiyuan.main.community.activity.EditPostActivity::class.java) {
                com.dalsalor.yiyuan.main.community.activity.EditPostActivity.start(it, true)
            }
            settle(); shot("b2-edit-choose", c.get()); c.pause().stop().destroy()
        }
        tryShot("b2-search") {
            val c = Robolectric.buildActivity(com.dalsalor.yiyuan.main.community.activity.SearchCommunityActivity::class.java).setup()
            settle(); shot("b2-search", c.get()); c.pause().stop().destroy()
        }
    }

    @Test
    fun b3Detail() {
        tryShot("b3-detail") {
            val c = open(com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity::class.java) {
                com.dalsalor.yiyuan.main.community.activity.CommunityDetailActivity.start(it, "https://share.example/post/detail/123", null)
            }
            settle(2500); shot("b3-detail", c.get())
            val f = c.get().supportFragmentManager.fragments.filterIsInstance<com.dalsalor.yiyuan.main.community.fragment.CommunityDetailFragment>().single()
            val reply = com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean(articleId = 501, content = "Great guide, thanks!", replayCountStr = "2", createTime = "2024-05-01", likeCountStr = "3",
                author = com.dalsalor.yiyuan.bean.community.Author(nickName = "Bob", userId = "43"))
            f.locateReply(reply, false, -1)
            settle(2000)
            val d = f.childFragmentManager.fragments.filterIsInstance<com.google.android.material.bottomsheet.BottomSheetDialogFragment>().single()
            shot("b3-reply-dialog", d.dialog!!)
            c.pause().stop().destroy()
        }
    }

    @Test
    fun b4Share() {
        tryShot("b4-share") {
            val c = host(); val a = c.get()
            val room = com.dalsalor.yiyuan.bean.chart.share.ShareGroupInfo(roomName = "Dragons", tId = "tid7")
            val info = com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult(shareStatus = 1, roomList = mutableListOf(room))
            val post = com.dalsalor.yiyuan.bean.share.ShareBean(id = "123", gameId = "9", communityId = "5", communityUserid = "someone", fromType = 2, shareGroupListInfo = info)
            val d = com.dalsalor.yiyuan.dialog.share.CommonShareDialog(a, post, com.dalsalor.yiyuan.bean.share.CommunityManagerBean(manager = true, authCodes = listOf(4, 1)), null)
            d.show(); settle(); shot("b4-share", d); d.dismiss()
            val t = com.dalsalor.yiyuan.dialog.share.ManagerTwiceDialog(a, com.dalsalor.yiyuan.bean.share.MangerTwiceBean("隐藏帖子", "确认隐藏？", "请选择原因",
                listOf(com.dalsalor.yiyuan.bean.share.LockCommunityReasonBean(1, "广告"), com.dalsalor.yiyuan.bean.share.LockCommunityReasonBean(2, "灌水")), "取消", "确定"), true,
                object : callback.ReasonCallback { override fun onConfirm(reasonBean: com.dalsalor.yiyuan.bean.share.CommunityReasonBean) {}; override fun cancel() {} })
            t.show(); settle(); shot("b4-twice", t); t.dismiss()
            val m = com.dalsalor.yiyuan.dialog.share.ManagerDifferenceCircleDialog(a, "5", "123", post)
            m.show(); settle(); shot("b4-move", m); m.dismiss()
            c.pause().stop().destroy()
        }
    }

    @Test
    fun b5to11Chat() {
        CommunityBackend.logIn()
        tryShot("b5-circle") {
            val c = open(com.dalsalor.yiyuan.main.chat.activity.GamersCircleActivity::class.java) {
                com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper.jumpGamersCircle(it, com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean.createByGameId(9, 0, 0, com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType.OTHER))
            }
            settle(3000)
            c.get().mBinding.vp.currentItem = 0; settle(2000); shot("b5-circle", c.get())
            c.get().mBinding.vp.currentItem = 1; settle(2000); shot("b5-circle-community", c.get())
            c.pause().stop().destroy()
        }
        CommunityBackend.online()
        com.dalsalor.yiyuan.manager.NimManager.instance().currentTid = "tid7"
        tryShot("b6-setting") {
            val c = open(com.dalsalor.yiyuan.main.chat.activity.NimGroupSettingActivity::class.java) { com.dalsalor.yiyuan.main.chat.activity.NimGroupSettingActivity.start(1, null, it) }
            settle(); shot("b6-setting", c.get()); c.pause().stop().destroy()
        }
        tryShot("b6-members") {
            val c = open(com.dalsalor.yiyuan.main.chat.activity.NimGroupMemberActivity::class.java) { com.dalsalor.yiyuan.main.chat.activity.NimGroupMemberActivity.start(it, 1, "tid7", "Dragons", 1) }
            settle(); shot("b6-members", c.get()); c.pause().stop().destroy()
        }
        tryShot("b6-nick") {
            val i = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.dalsalor.yiyuan.main.chat.activity.GroupNickSettingActivity::class.java)
                .putExtra("tid", "tid7").putExtra("im_id", "tid7").putExtra("im_name", "Dragons").putExtra("nick_name", "Player")
            val c = Robolectric.buildActivity(com.dalsalor.yiyuan.main.chat.activity.GroupNickSettingActivity::class.java, i).setup()
            settle(); shot("b6-nick", c.get()); c.pause().stop().destroy()
        }
        tryShot("b6-notice") {
            val c = open(com.dalsalor.yiyuan.main.chat.activity.NimNoticeActivity::class.java) { com.dalsalor.yiyuan.main.chat.activity.NimNoticeActivity.start(it) }
            settle(); shot("b6-notice", c.get()); c.pause().stop().destroy()
        }
        val img = com.netease.nimlib.sdk.msg.MessageBuilder.createImageMessage("tid7", com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.Team, File("/sdcard/a.png"), "a.png")
            .apply { attachment = object : com.netease.nimlib.sdk.msg.attachment.ImageAttachment("/sdcard/a.png", "png") { override fun getUrl(): String = "https://img.example/a.png" } }
        tryShot("b7-big") {
            val c = open(com.dalsalor.yiyuan.main.chat.activity.NimGroupBigImageActivity::class.java) { com.dalsalor.yiyuan.main.chat.activity.NimGroupBigImageActivity.start(it, img) }
            settle(); shot("b7-big", c.get()); c.pause().stop().destroy()
        }
        tryShot("b7-list") {
            val c = open(com.dalsalor.yiyuan.main.chat.activity.NimGroupImageListActivity::class.java) { com.dalsalor.yiyuan.main.chat.activity.NimGroupImageListActivity.start(it, img) }
            settle(); shot("b7-list", c.get()); c.pause().stop().destroy()
        }
        tryShot("b8-details") {
            val c = open(com.dalsalor.yiyuan.main.chat.activity.RedEnvelopeDetailsActivity::class.java) { com.dalsalor.yiyuan.main.chat.activity.RedEnvelopeDetailsActivity.start(it, "tid1", "hb9", "p3") }
            settle(); shot("b8-details", c.get()); c.pause().stop().destroy()
        }
        tryShot("b8-open") {
            val c = host(); val a = c.get()
            val d = com.dalsalor.yiyuan.dialog.nim.OpenRedPacketDialog(a, com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean(name = "Lucky bag", openRedPacketDec = "Open it", sendDec = "from Bob", status = 2), null)
            d.show(); settle(); shot("b8-open", d); d.dismiss(); c.pause().stop().destroy()
        }
        tryShot("b8-result") {
            val c = host(); val a = c.get()
            val d = com.dalsalor.yiyuan.dialog.nim.OpenRedPacketResultDialog(a, com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean(name = "Lucky bag", sendDec = "from Bob", status = 2), null, "红包已抢完")
            d.show(); settle(); shot("b8-result", d); d.dismiss(); c.pause().stop().destroy()
        }
        tryShot("b5-messages") {
            val c = host(); val a = c.get()
            val f = androidx.fragment.app.Fragment()
            a.supportFragmentManager.beginTransaction().add(f, "m").commitNow()
            val out = com.netease.nimlib.sdk.msg.MessageBuilder.createTextMessage("tid7", com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.Team, "Hi all, anyone up for a raid tonight?")
            val inMsg = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.netease.nimlib.sdk.msg.model.IMMessage::class.java)) { _, m, args ->
                if (m.name == "getDirect") com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.In else m.invoke(out, *(args ?: arrayOf()))
            } as com.netease.nimlib.sdk.msg.model.IMMessage
            val rv = androidx.recyclerview.widget.RecyclerView(a)
            rv.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(a)
            rv.adapter = com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter(f, arrayListOf(inMsg, out), arrayListOf())
            a.setContentView(rv); settle(); shot("b5-messages", a); c.pause().stop().destroy()
        }
        tryShot("b9-manager") {
            val c = open(com.dalsalor.yiyuan.main.chat.activity.EmojiImgManagerActivity::class.java) { com.dalsalor.yiyuan.main.chat.activity.EmojiImgManagerActivity.start(it) }
            settle(); shot("b9-manager", c.get()); c.pause().stop().destroy()
        }
        tryShot("b9-detail") {
            val c = open(com.dalsalor.yiyuan.main.chat.activity.EmojiImgDetailActivity::class.java) {
                com.dalsalor.yiyuan.main.chat.activity.EmojiImgDetailActivity.start(it, "acc1", com.dalsalor.yiyuan.bean.chart.emoji.CollectEmojiBean(11, 1, "a", "https://img.example/e1.png"))
            }
            settle(); shot("b9-detail", c.get()); c.pause().stop().destroy()
        }
        tryShot("b9-network") {
            val c = open(com.dalsalor.yiyuan.main.chat.activity.NetworkEmojiActivity::class.java) { com.dalsalor.yiyuan.main.chat.activity.NetworkEmojiActivity.start(it) }
            settle(); shot("b9-network", c.get()); c.pause().stop().destroy()
        }
        tryShot("b9-collection") { fragmentIn("b9-collection", com.dalsalor.yiyuan.main.chat.fragment.CollectionEmojiFragment.newInstance(1)) }
        tryShot("b10-recommend") {
            val i = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.dalsalor.yiyuan.main.chat.activity.GameRecommendActivity::class.java)
                .putExtra(com.dalsalor.yiyuan.main.chat.activity.GameRecommendActivity.SOURCE_FORM_GUIDE, false)
            val c = Robolectric.buildActivity(com.dalsalor.yiyuan.main.chat.activity.GameRecommendActivity::class.java, i).setup()
            settle(); shot("b10-recommend", c.get()); c.pause().stop().destroy()
        }
        tryShot("b11-dialogs") {
            val c = host(); val a = c.get()
            val r = com.dalsalor.yiyuan.dialog.nim.NimReportDialog(a, object : com.dalsalor.yiyuan.dialog.nim.NimReportDialog.OnReportClickListener { override fun onReport(reportType: Int) {} })
            r.show(); settle(); shot("b11-report", r); r.dismiss()
            val m = com.dalsalor.yiyuan.dialog.nim.NimMuteTimeDialog(a) {}
            m.show(); settle(); shot("b11-mute", m); m.dismiss()
            val l = com.dalsalor.yiyuan.dialog.nim.NimLeaveRoomDialog(a, object : com.dalsalor.yiyuan.dialog.OKDialog.Callback { override fun onCancel() {}; override fun onConfirm() {} }, "退出群聊", "确定退出吗？")
            l.show(); settle(); shot("b11-leave", l); l.dismiss()
            c.pause().stop().destroy()
        }
        CommunityBackend.logOut()
    }
}
