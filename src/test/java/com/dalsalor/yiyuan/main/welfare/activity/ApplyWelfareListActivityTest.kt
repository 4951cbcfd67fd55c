package com.dalsalor.yiyuan.main.welfare.activity

import android.app.Activity
import android.content.Intent
import com.dalsalor.yiyuan.main.ServicesBackend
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

        val sent = ServicesBackend.query(ServicesBackend.request("api/activity/userApplyPage"))
        assertEquals("1", sent["pageNo"])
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
        ServicesBackend.answer("api.rebate.example/api/activity/applyAgain", """{"code":1,"message":"订单已失效"}""")

        screen.checkAgain(Intent(), "r1")
        assertEquals("r1", ServicesBackend.query(ServicesBackend.request("api/activity/applyAgain"))["orderId"])
        ServicesBackend.waitFor("the server's refusal") { ServicesBackend.lastToast() == "订单已失效" }
    }
}
