/*
 * Checks emoji pack downloading against a LocalBackend that serves the test resource folder
 * /backend/emoji, running EmojiDownloadTask with an EmojiDownloader as the splash screen does. A
 * successful download must leave three records that agree: the key in SpUtils2 under
 * emoji_download_key, the pack file under filesDir/emoji, and a row in the emoji_resource table of
 * emoji.db. A missing pack must leave the stored key untouched. Each test waits with waitFor,
 * which idles Robolectric's main looper so that results posted there get delivered.
 */
package app.download.emoji

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import codec.StringCodec
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.backend.LocalBackend
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiBean
import com.dalsalor.yiyuan.main.download.EmojiDownloadTask
import com.dalsalor.yiyuan.utils.EmojiPackManager
import com.dalsalor.yiyuan.utils.SpUtils2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EmojiDownloaderTest {

    private lateinit var backend: LocalBackend

    @Before
    fun start() {
        // A new backend is built on the resource folder for each test, and the After method stops
        // it even when an assertion fails.
        backend = LocalBackend(File(javaClass.getResource("/backend/emoji")!!.toURI()), 0)
    }

    @After
    fun stop() = backend.stop()

    /**
     * Polls done for up to ten seconds and idles the main looper between tries so that work the
     * task posts back to it runs. On timeout it returns quietly, and the assertions that follow
     * report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun downloadedPackIsStoredAndNotAskedForAgain() {
        val url = backend.url() + "packs/e1.zip"
        val online = OnLineEmojiBean(packName = "e1.zip", packUrl = url)
        // The manager wants the pack before the download, so the later false proves the download
        // changed its answer.
        assertTrue(EmojiPackManager.getInstance().needsDownload(online))

        // as the splash screen starts it
        val key = String(StringCodec.toBytes(url))
        EmojiDownloadTask(key, "e1.zip", url, EmojiDownloader()).execute()
        // Waits only on the stored key; the file and database checks below expect to find their
        // results by then.
        waitFor { SpUtils2.getString("emoji_download_key") == key }

        assertEquals(key, SpUtils2.getString("emoji_download_key"))
        assertFalse(EmojiPackManager.getInstance().needsDownload(online))
        val file = File(BTApp.getContext().filesDir, "emoji/e1.zip")
        assertEquals("PK-emoji-pack", file.readText())
        SQLiteDatabase.openDatabase(BTApp.getContext().getDatabasePath("emoji.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT base64_url, file_path, total FROM emoji_resource WHERE download_url = ?", arrayOf(url)).use { c ->
                assertTrue(c.moveToFirst())
                assertEquals(key, c.getString(0))
                assertEquals(file.absolutePath, c.getString(1))
                // total is the byte size of the served pack: "PK-emoji-pack" is 13 ASCII
                // characters, so 13 bytes.
                assertEquals(13L, c.getLong(2))
            }
        }
    }

    @Test
    fun missingPackLeavesTheRecordAlone() {
        val url = backend.url() + "packs/none.zip"
        val task = EmojiDownloadTask("k", "none.zip", url, EmojiDownloader())
        task.execute()
        // The test waits only for FINISHED; the extra idle below runs any main-thread work still
        // queued before the stored key is read.
        waitFor { task.status == android.os.AsyncTask.Status.FINISHED }
        shadowOf(Looper.getMainLooper()).idle()
        // The key "k" of the failed task must not be stored, and an unset key reads back here as
        // the empty string.
        assertEquals("", SpUtils2.getString("emoji_download_key"))
    }
}
