/*
 * Checks that a type 6 topic opened through NewGameTopicActivity.start shows its title, both games
 * from its one label, and its comment. The test first sets StoreBackend's answers for the three
 * endpoints the page calls. It lets start fire its intent from a plain caller activity, then
 * builds NewGameTopicActivity from the intent read back from the caller's shadow. It waits for the
 * expected texts in the new activity's window and walks the activity through pause, stop and
 * destroy at the end.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.app.Activity
import com.dalsalor.yiyuan.main.StoreBackend
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A7: a new-game topic shows its games and its comments, opened through NewGameTopicActivity.start. */
@RunWith(RobolectricTestRunner::class)
class NewGameTopicActivityTest {
    /**
     * Starts the backend once for the whole class; the test still clears it and sets it online
     * itself before answering any call.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() { StoreBackend.start() }
    }

    @Test
    fun theTopicShowsItsGamesAndComments() {
        StoreBackend.clear()
        StoreBackend.online()
        // Type 6 with openComment 1 and a single label, so the topic has both a game list and a
        // comment section for the checks below.
        StoreBackend.answer("subjectfront/getSubjectLabelList", """{"code":0,"message":"","data":{"id":"56","title":"新游专题","type":6,"openComment":1,"likeShow":"3",
            "subjectLabelList":[{"labelName":"全部","subjectLabelId":"561","subjectId":"56"}],"contentList":[]}}""")
        StoreBackend.answer("subjectfront/getSubjectLabelContentList", """{"code":0,"message":"","data":[
            {"type":"game","data":{"gameId":51,"gameName":"专题游戏一","gameNamePrefix":"专题游戏一","gameIcon":"","tagList":["动作"]}},
            {"type":"game","data":{"gameId":52,"gameName":"专题游戏二","gameNamePrefix":"专题游戏二","gameIcon":"","tagList":["冒险"]}}]}""")
        StoreBackend.answer("comment/getsubjectcomment", """{"code":0,"message":"","commentCount":1,"dataPage":{"totalPages":1,"result":[
            {"commentId":601,"nickname":"玩家丙","comment":"这个专题不错","likeNum":"1","replyNum":0,"replyList":[]}]}}""")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // In a Robolectric test, start does not open the page itself: its intent is recorded on
        // the caller and read back as the next started activity.
        NewGameTopicActivity.start(caller, "56", null, false)
        val topic = Robolectric.buildActivity(NewGameTopicActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        val root = topic.get().window.decorView
        // The title must show along with the names of both games from the label content answer.
        StoreBackend.waitFor("the topic's games") { StoreBackend.texts(root).containsAll(listOf("新游专题", "专题游戏一", "专题游戏二")) }
        StoreBackend.waitFor("the topic's comment") { StoreBackend.texts(root).contains("这个专题不错") }
        topic.pause().stop().destroy()
    }
}
