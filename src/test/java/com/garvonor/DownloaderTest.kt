/*
 * Robolectric tests of media downloading from the browser. A page start and its loaded resources
 * are simulated through the web view's client. The download menu then opens an
 * AvailableFilesDialog for one file type, and the tests inspect its lists. One test serves real
 * bytes from a local HTTP server, waits for the file to land in the downloads folder, and checks
 * the row the downloads screen shows for it. The pure helpers for file sizes and types are tested
 * directly.
 */
package com.garvonor

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvonor.activity.BrowserActivity
import com.garvonor.activity.DownloadsActivity
import com.garvonor.downloader.model.FileType
import com.garvonor.downloader.popups.AvailableFilesDialog
import com.garvonor.util.getDownloadsDir
import com.garvonor.util.getFileSize
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class DownloaderTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Starts a page, then reports each URL as a resource it loaded. In these tests the dialogs
     * build their file lists from these reported resources.
     */
    private fun browserThatLoaded(vararg urls: String): BrowserActivity {
        val browser = Robolectric.buildActivity(BrowserActivity::class.java).setup().get()
        val webView = browser.findViewById<android.webkit.WebView>(R.id.webview)
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, "http://localhost:1/page", null)
        urls.forEach { client.onLoadResource(webView, it) }
        return browser
    }

    /**
     * Clicks the main download button and then the button for the chosen type. The dialog is
     * looked up by the type's name as its tag, and its window's decor view is returned for view
     * lookups.
     */
    private fun openDialog(browser: BrowserActivity, fab: Int, type: FileType): View {
        browser.findViewById<View>(R.id.download_fab).performClick()
        browser.findViewById<View>(fab).performClick()
        idle()
        val dialog = browser.supportFragmentManager.findFragmentByTag(type.name) as AvailableFilesDialog
        return dialog.dialog!!.window!!.decorView
    }

    private fun View.count(id: Int) = findViewById<RecyclerView>(id).adapter!!.itemCount

    @Test
    fun videoDialogSplitsQualitiesAndShowsThreeLowOnesFirst() {
        // Five low-quality 360p clips, one more than the two plus three the dialog is expected to
        // show at first.
        val low = (1..5).map { "http://localhost:1/v/clip$it-360p.mp4" }
        // The 720p clip and the clip with 2160 in its path go to high quality. The png and js
        // files must not appear in the video lists.
        val browser = browserThatLoaded(
            "http://localhost:1/v/clip-720p.mp4", "http://localhost:1/2160/clip.webm?token=1",
            *low.toTypedArray(), "http://localhost:1/pic.png", "http://localhost:1/app.js"
        )
        val view = openDialog(browser, R.id.download_video_fab, FileType.VIDEO)
        assertEquals(2, view.count(R.id.rv_high_quality))
        assertEquals(View.GONE, view.findViewById<View>(R.id.btn_show_more_hd).visibility)
        // Only three of the five low-quality clips are shown, and the button offers the remaining
        // 5 - 3 = 2.
        assertEquals(3, view.count(R.id.rv_low_quality))
        val more = view.findViewById<Button>(R.id.btn_show_more_low)
        assertEquals("Show 2 more", more.text)
        more.performClick()
        assertEquals(5, view.count(R.id.rv_low_quality))

        val quality = view.findViewById<Button>(R.id.btn_video_quality)
        // The quality button toggles the SD section, and its label switches between "Show all" and
        // "Show only HD".
        quality.performClick()
        assertEquals(View.GONE, view.findViewById<View>(R.id.layout_sd_data).visibility)
        assertEquals("Show all", quality.text)
        quality.performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.layout_sd_data).visibility)
        assertEquals("Show only HD", quality.text)
    }

    @Test
    fun audioDialogListsOnlyTheAudioOrItsEmptyText() {
        // Only a video was loaded, so the audio dialog has no rows and shows its empty text
        // instead of the quality toggle.
        val none = openDialog(browserThatLoaded("http://localhost:1/v.mp4"), R.id.download_audio_fab, FileType.AUDIO)
        assertEquals(0, none.count(R.id.rv_high_quality))
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.tv_no_hd_videos).visibility)
        assertEquals(View.GONE, none.findViewById<View>(R.id.btn_video_quality).visibility)

        val some = openDialog(browserThatLoaded("http://localhost:1/v.mp4", "http://localhost:1/a.mp3"),
            R.id.download_audio_fab, FileType.AUDIO)
        assertEquals(1, some.count(R.id.rv_high_quality))
        assertEquals(View.GONE, some.findViewById<View>(R.id.tv_no_hd_videos).visibility)
    }

    @Test
    fun anOpenDialogComesBackWhenTheBrowserIsRecreated() {
        val browser = Robolectric.buildActivity(BrowserActivity::class.java).setup()
        openDialog(browser.get(), R.id.download_audio_fab, FileType.AUDIO)
        // After recreation the fragment manager has to restore the dialog under the same tag.
        browser.recreate()
        idle()
        assertNotNull(browser.get().supportFragmentManager.findFragmentByTag(FileType.AUDIO.name))
    }

    @Test
    fun tappingARowSavesTheFileAndTheDownloadsListShowsIt() {
        val bytes = ByteArray(2048) { it.toByte() }
        // Port 0 lets the system pick a free port. Every request to the path gets the same 2048
        // bytes back.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/media/song.mp3") { exchange ->
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/media/song.mp3"
            val browser = browserThatLoaded(url)
            val list = openDialog(browser, R.id.download_audio_fab, FileType.AUDIO).findViewById<RecyclerView>(R.id.rv_high_quality)
            // The dialog is never laid out, so the row is created and bound by hand before it is
            // clicked.
            val holder = list.adapter!!.createViewHolder(list, 0)
            list.adapter!!.bindViewHolder(holder, 0)
            assertEquals("song.mp3", holder.itemView.findViewById<TextView>(R.id.tv_file_name).text)
            holder.itemView.performClick()

            val saved = File(getDownloadsDir(browser), "song.mp3")
            // The download runs off the test thread, so this polls for up to 10 seconds until the
            // file exists at full length.
            val deadline = System.nanoTime() + 10_000_000_000L
            while (!(saved.exists() && saved.length() == bytes.size.toLong()) && System.nanoTime() < deadline) Thread.sleep(50)
            assertArrayEquals(bytes, saved.readBytes())

            browser.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_downloads
            val intent = shadowOf(browser).nextStartedActivity
            assertEquals(DownloadsActivity::class.java.name, intent.component!!.className)
            val downloads = Robolectric.buildActivity(DownloadsActivity::class.java, intent).setup().get()
            val rv = downloads.findViewById<RecyclerView>(R.id.rvList)
            val row = rv.adapter!!.createViewHolder(rv, 0).also { rv.adapter!!.bindViewHolder(it, 0) }.itemView
            assertEquals("song.mp3", row.findViewById<TextView>(R.id.tvFileName).text)
            // 2048 bytes is 2048 / 1024 = 2.0 KB.
            assertEquals("2.0 KB", row.findViewById<TextView>(R.id.tvSize).text)
            assertEquals(R.drawable.ic_file_audio,
                shadowOf(row.findViewById<ImageView>(R.id.ivIcon).drawable).createdFromResId)
            assertEquals(View.GONE, downloads.findViewById<View>(R.id.empty_state_layout).visibility)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun sizesAndTypesFollowTheirRules() {
        // Values under 1024 are shown in bytes. 1536 × 1024 bytes is 1.5 MB.
        assertEquals("512 B", getFileSize(512))
        assertEquals("1.5 MB", getFileSize(1536L * 1024))
        // The extension match ignores case, the query string and the fragment.
        assertEquals(FileType.IMAGE, FileType.of("http://h/a/photo.JPG?w=1#top"))
        // "mp4" in a path segment without a file extension does not give a type.
        assertNull(FileType.of("http://h/mp4/page"))
    }

    @Test
    fun noDownloadsShowsTheEmptyState() {
        val context = Robolectric.buildActivity(DownloadsActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, context.findViewById<View>(R.id.empty_state_layout).visibility)
    }
}
