/*
 * Checks which screen TopicDetailCallback opens for a topic answer. Its onSuccess is fed a bean
 * that holds only a type, and the intent recorded on the caller names the target: type 6 must lead
 * to NewGameTopicActivity and type 1 to GameTopicActivity, each carrying the topic id "56" as the
 * id extra.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.app.Activity
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The topic type check behind GameTopicActivity.start: type 6 topics open NewGameTopicActivity, others GameTopicActivity. */
@RunWith(RobolectricTestRunner::class)
class TopicDetailCallbackTest {
    /**
     * Returns the class name of the started activity, or null if nothing was started; the id extra
     * is checked only when an intent exists.
     */
    private fun opened(type: Int): String? {
        com.dalsalor.yiyuan.main.StoreBackend.online()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bean = GameTopicBean().apply { data = GameTopicBean.DataBeanX().apply { this.type = type } }
        TopicDetailCallback(caller, "56", null, false).onSuccess(bean)
        return shadowOf(caller).nextStartedActivity?.also { assertEquals("56", it.getStringExtra("id")) }?.component?.className
    }

    @Test
    fun typeSixOpensTheNewTopicPage() {
        assertEquals(NewGameTopicActivity::class.java.name, opened(6))
        assertEquals(GameTopicActivity::class.java.name, opened(1))
    }
}
