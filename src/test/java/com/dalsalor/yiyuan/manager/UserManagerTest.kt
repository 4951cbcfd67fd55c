/*
 * Tests UserManager, UserUtils and AppHeartBeatManager against a TestDataBackend that is started
 * once for the class. Each test begins logged out after a short pause and stops the heartbeat when
 * it ends. The tests cover several cases: a token loads the user, saves it and starts POST
 * heartbeats; a failed reply keeps the cached user; logout clears the saved state; and no
 * heartbeat is sent while logged out. Two more cases cover getUserDataSync during a running
 * request and a reply that arrives after logout. Reply files written into TestDataBackend.dir
 * override an endpoint and are deleted in finally blocks.
 */
package com.dalsalor.yiyuan.manager

import org.robolectric.RuntimeEnvironment
import app.utils.AppConfig2
import com.dalsalor.yiyuan.TestDataBackend
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.utils.SpUtils2
import com.dalsalor.yiyuan.utils.UserUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.runBlocking
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UserManagerTest {

    companion object {
        lateinit var backend: LocalBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = TestDataBackend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = TestDataBackend.stop(backend)
    }

    private val heartbeat = "/appapi/user/appheartbeat"

    @Before
    fun loggedOut() {
        UserManager.getInstance().logout()
        // The condition is always false, so waitUntil runs its full limit; this works as a fixed
        // pause that lets the logout's background work settle.
        TestDataBackend.waitUntil(200) { false }
    }

    /**
     * Stopping the heartbeat here keeps beats from one test out of the next test's request list.
     */
    @After
    fun stopHeartBeat() = AppHeartBeatManager.stopHeartBeat()

    @Test
    fun loginLoadsTheUserAndStartsTheHeartbeat() {
        val before = backend.requests().size
        // The saved token is what requestUserData and the heartbeat send to the server.
        UserUtils.saveLoginData(RuntimeEnvironment.getApplication(), LoginData(token = "tk1"))
        UserManager.getInstance().requestUserData()

        assertTrue(TestDataBackend.waitUntil { UserManager.getInstance().getUserData()?.nickname == "小明" })
        assertTrue(UserUtils.isLogin())
        // The loaded user is also saved under userInfoKey.
        assertTrue(SpUtils2.getString(AppConfig2.userInfoKey).contains("小明"))
        // Only requests after the snapshot count, so that heartbeats from earlier tests cannot
        // match.
        assertTrue(TestDataBackend.waitUntil { backend.requests().drop(before).any { it.path == heartbeat } })
        val beat = backend.requests().drop(before).first { it.path == heartbeat }
        assertEquals("POST", beat.method)
        assertEquals("tk1", beat.headers["token"])
        // The body is the assertion message, so a mismatch prints what the heartbeat sent.
        assertTrue(beat.body, beat.body.contains("\"processState\":2"))
    }

    @Test
    fun aFailedUserRequestKeepsTheCachedUser() {
        UserManager.getInstance().updateUserData(UserData(nickname = "旧名"))
        UserUtils.saveLoginData(null, LoginData(token = "tk2"))
        // This reply for memberInfo/new has code 1 and null data.
        File(TestDataBackend.dir, "appapi_user_memberInfo_new.POST.json").writeText("{\"code\":1,\"message\":\"busy\",\"data\":null}")
        try {
            val before = backend.requests().size
            UserManager.getInstance().requestUserData()
            assertTrue(TestDataBackend.waitUntil { backend.requests().drop(before).any { it.path == "/appapi/user/memberInfo/new" } })
            // A fixed pause after the request was seen, so that any late handling of the reply has
            // run before the check.
            TestDataBackend.waitUntil(300) { false }
            assertEquals("旧名", UserManager.getInstance().getUserData()?.nickname)
        } finally {
            File(TestDataBackend.dir, "appapi_user_memberInfo_new.POST.json").delete()
        }
    }

    @Test
    fun logoutClearsTheSavedLogin() {
        UserUtils.saveLoginData(null, LoginData(token = "tk3"))
        UserManager.getInstance().updateUserData(UserData(nickname = "小红"))
        assertTrue(UserUtils.isLogin())

        UserUtils.clearLoginState(null)
        // A fixed pause, so that any asynchronous clearing has finished before the checks.
        TestDataBackend.waitUntil(100) { false }

        assertFalse(UserUtils.isLogin())
        // The cleared login key reads back as an empty string.
        assertEquals("", SpUtils2.getString(AppConfig2.loginDataKey))
        assertEquals(null, UserManager.getInstance().getUserData())
    }

    @Test
    fun noHeartbeatWithoutLogin() {
        val before = backend.requests().size
        AppHeartBeatManager.startHeartBeat()
        // Waits a fixed time and then expects not one heartbeat, because no token was saved.
        TestDataBackend.waitUntil(500) { false }
        assertFalse(backend.requests().drop(before).any { it.path == heartbeat })
    }

    @Test
    fun aSyncUserAskedWhileARequestRunsWaitsForItsReply() {
        UserUtils.saveLoginData(null, LoginData(token = "tk5"))
        // This file changes the reply timing for memberInfo/new, so the request is still running
        // when getUserDataSync is called.
        File(TestDataBackend.dir, "appapi_user_memberInfo_new.http").writeText("200 500")
        try {
            UserManager.getInstance().requestUserData()
            // Called while requestUserData's request is in flight, getUserDataSync must return the
            // user from that same reply.
            assertEquals("小明", runBlocking { UserManager.getInstance().getUserDataSync() }?.nickname)
            // the reply's posted user lands before the next test
            TestDataBackend.waitUntil { UserManager.getInstance().getUserData() != null }
        } finally {
            File(TestDataBackend.dir, "appapi_user_memberInfo_new.http").delete()
        }
    }

    @Test
    fun aUserReplyArrivingAfterLogoutKeepsTheUserLoggedOut() {
        UserUtils.saveLoginData(null, LoginData(token = "tk4"))
        // This file delays the memberInfo/new reply, so the logout below happens before the reply
        // arrives.
        File(TestDataBackend.dir, "appapi_user_memberInfo_new.http").writeText("200 1000")
        try {
            val before = backend.requests().size
            UserManager.getInstance().requestUserData()
            assertTrue(TestDataBackend.waitUntil { backend.requests().drop(before).any { it.path == "/appapi/user/memberInfo/new" } })

            // Logging out while the reply is pending must win over the reply.
            UserUtils.clearLoginState(null)
            // A fixed pause before checking, so that the pending reply has time to arrive.
            TestDataBackend.waitUntil(1500) { false }

            // Neither the in-memory user nor the saved user info may come back once the late reply
            // is handled.
            assertEquals(null, UserManager.getInstance().getUserData())
            assertEquals("", SpUtils2.getString(AppConfig2.userInfoKey))
        } finally {
            File(TestDataBackend.dir, "appapi_user_memberInfo_new.http").delete()
        }
    }
}
