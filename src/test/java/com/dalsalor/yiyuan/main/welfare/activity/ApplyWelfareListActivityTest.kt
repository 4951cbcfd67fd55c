/*
 * Drives ApplyWelfareListActivity and its RebateAllListFragment tab against ServicesBackend, which
 * is cleared and put online before each test and logged out after. The tests cover the first page
 * of userApplyPage, applyAgain showing a refusal message from the server, and a next page that
 * fails once and is requested again. A last test binds SelectAwardAdapter directly and checks that
 * tapping a row records the selection. ServicesBackend.answer replaces the reply for a host and
 * path, so each such reply applies only after that call.
 */
package com.dalsalor.yiyuan.main.welfare.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare.ContentDataListBean
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.dalsalor.yiyuan.main.ServicesBackend
import com.dalsalor.yiyuan.main.welfare.adapter.SelectAwardAdapter
import com.dalsalor.yiyuan.main.welfare.fragment.RebateAllListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C13: my welfare applications, first page of userApplyPage in the "all" tab. */
@RunWith(RobolectricTestRunner::class)
class ApplyWelfareListActivityTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() { ServicesBackend.start() }
    }

    @Before fun setUp() { ServicesBackend.clear(); ServicesBackend.online() }
    @After fun logOut() = ServicesBackend.logOut()

    @Test
    fun theAllTabListsMyApplications() {
        ServicesBackend.logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ApplyWelfareListActivity.jump(caller)
        val screen = Robolectric.buildActivity(ApplyWelfareListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        // request finds the recorded userApplyPage call, and query splits its parameters into a
        // map.
        val sent = ServicesBackend.query(ServicesBackend.request("api/activity/userApplyPage"))
        assertEquals("1", sent["pageNo"])
        // single() requires exactly one fragment of the "all" tab class among the activity's
        // fragments.
        val all = screen.supportFragmentManager.fragments.filterIsInstance<RebateAllListFragment>().single()
        ServicesBackend.waitFor("two applications") { all.adapter?.data?.size == 2 }
        assertEquals("单日充值返利", all.adapter.data[0].title)
    }

    @Test
    fun aRefusedApplyAgainShowsTheServerMessage() {
        ServicesBackend.logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ApplyWelfareListActivity.jump(caller)
        val screen = Robolectric.buildActivity(ApplyWelfareListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // The reply is replaced before checkAgain runs, so the applyAgain call receives code 1 and
        // this message.
        ServicesBackend.answer("api.rebate.example/api/activity/applyAgain", """{"code":1,"message":"订单已失效"}""")

        // checkAgain is called directly with an empty Intent, with r1 as the order id that must
        // reach the server.
        screen.checkAgain(Intent(), "r1")
        assertEquals("r1", ServicesBackend.query(ServicesBackend.request("api/activity/applyAgain"))["orderId"])
        ServicesBackend.waitFor("the server's refusal") { ServicesBackend.lastToast() == "订单已失效" }
    }

    @Test
    fun aFailedNextPageIsAskedForAgain() {
        ServicesBackend.logIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ApplyWelfareListActivity.jump(caller)
        // The controller is kept so that the test can pause and resume the screen later.
        val controller = Robolectric.buildActivity(ApplyWelfareListActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        val all = controller.get().supportFragmentManager.fragments.filterIsInstance<RebateAllListFragment>().single()
        ServicesBackend.waitFor("two applications") { all.adapter?.data?.size == 2 }
        val loadMore = all.adapter.loadMoreModule
        // With auto-loading off, page 2 is requested only by the two explicit loadMoreToLoading
        // calls, which keeps the count below exact.
        loadMore.isAutoLoadMore = false

        // back on the screen, page 1 now says there is a second page
        ServicesBackend.answer("api.rebate.example/api/activity/userApplyPage",
            """{"code":0,"message":"","dataPage":{"totalPages":2,"totalCount":"2","result":[{"applyResultId":"a1","title":"单日充值返利","handleStatus":1}]}}""")
        // Pause then resume makes the screen fetch page 1 again. With the new reply the list
        // shrinks from 2 rows to 1, and totalPages 2 allows a next page.
        controller.pause().resume()
        ServicesBackend.waitFor("the first page") { all.adapter.data.size == 1 }

        // From here on the next-page request receives code 1, which the load-more module turns
        // into its Fail status.
        ServicesBackend.answer("api.rebate.example/api/activity/userApplyPage", """{"code":1,"message":"busy"}""")
        loadMore.loadMoreToLoading()
        ServicesBackend.waitFor("the failed next page") { loadMore.loadMoreStatus == LoadMoreStatus.Fail }
        // A second trigger after the failure must request page 2 again instead of skipping ahead.
        loadMore.loadMoreToLoading()
        // the "all" tab sends status 0; the other tabs load their own pages
        ServicesBackend.waitFor("page 2 asked again") {
            // Requests with status 0 and pageNo 2 are counted: the failed request and its retry
            // make exactly 2.
            ServicesBackend.received("api/activity/userApplyPage").map { ServicesBackend.query(it) }
                .count { it["status"] == "0" && it["pageNo"] == "2" } == 2
        }
    }

    @Test
    fun tappingAnAwardRowSelectsIt() {
        // The adapter is filled by hand with one content entry that has two choice awards and a
        // choiceNum of 1.
        val adapter = SelectAwardAdapter().apply {
            context = Robolectric.buildActivity(Activity::class.java).setup().get()
            joinResult = JoinRebateInfoResult(contentDataListV2 = mutableListOf(ContentDataListBean(choiceAward = listOf("礼包A", "礼包B"), choiceNum = 1)))
            selectedAwards = HashMap()
        }
        val list = RecyclerView(adapter.context).also { it.layoutManager = LinearLayoutManager(adapter.context); it.adapter = adapter }
        // View type 0 is the only type this test needs. The holder is bound to position 1, the
        // second award.
        val row = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(row, 1)

        row.itemView.performClick()
        // The selection map holds key 1 with the award at index 1, matching the bound position.
        assertEquals(mapOf(1 to "礼包B"), adapter.selectedAwards)
    }
}
