/*
 * Robolectric tests of the browser screen. They cover which search engine it opens on, how typed
 * text becomes a URL or a search, and how finished pages appear in history. They also check that
 * picking a history row sends its URL back to the browser. The search engine is seeded through the
 * "browser_prefs" shared preferences before the activity is built. Loads are read from the shadow
 * web view's last loaded URL.
 */
package com.garvonor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvonor.activity.BrowserActivity
import com.garvonor.activity.HistoryActivity
import com.garvonor.vpnmaster.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Registers Picasso's content provider, which Picasso uses to obtain a context, so screens
        // that load images through Picasso can start.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    private fun openBrowser(engine: String?): BrowserActivity {
        // A null engine leaves the preference unset. The first test expects the browser to fall
        // back to Google in that case.
        if (engine != null) {
            // commit writes the value at once, so the activity reads it when it is created.
            app.getSharedPreferences("browser_prefs", Context.MODE_PRIVATE).edit().putString("search_engine", engine).commit()
        }
        return Robolectric.buildActivity(BrowserActivity::class.java).setup().get()
    }

    private fun BrowserActivity.webView() = findViewById<WebView>(R.id.webview)

    private fun BrowserActivity.enter(text: String): String {
        val field = findViewById<AutoCompleteTextView>(R.id.etUrl)
        field.setText(text)
        // Sends the Go action as if from the keyboard, then returns whatever URL the web view was
        // last asked to load.
        field.onEditorAction(EditorInfo.IME_ACTION_GO)
        return shadowOf(webView()).lastLoadedUrl
    }

    @Test
    fun opensOnTheStoredEngineAndLoadsAddressesOrSearches() {
        assertEquals("https://www.google.com", shadowOf(openBrowser(null).webView()).lastLoadedUrl)
        val browser = openBrowser("BING")
        assertEquals("https://www.bing.com", shadowOf(browser.webView()).lastLoadedUrl)
        assertEquals("http://example.com", browser.enter("example.com"))
        assertEquals("https://example.org/a", browser.enter("https://example.org/a"))
        assertEquals("https://www.bing.com/search?q=red+apples", browser.enter("red apples"))
    }

    private fun rows(activity: Activity): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rvList)
        // Measuring and laying out the list makes RecyclerView create its row views. Without this,
        // childCount would be 0.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun finishedPagesAreListedNewestFirstAndATapReturnsToTheBrowser() {
        val browser = openBrowser("BING")
        val client = shadowOf(browser.webView()).webViewClient
        // The page's title is the web view's; Robolectric's reads as the address last loaded.
        client.onPageFinished(browser.webView(), browser.enter("http://localhost:1/first"))
        // Moves the clock on a minute so the two entries get different timestamps, which fixes
        // their newest-first order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        client.onPageFinished(browser.webView(), browser.enter("http://localhost:1/second"))

        browser.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_history
        // History is opened for a result; the request is kept so the reply can be delivered back
        // later.
        val request = shadowOf(browser).nextStartedActivityForResult
        assertEquals(HistoryActivity::class.java.name, request.intent.component!!.className)

        val history = Robolectric.buildActivity(HistoryActivity::class.java, request.intent).setup().get()
        val rows = rows(history)
        assertEquals(2, rows.size)
        assertEquals("http://localhost:1/second", rows[0].findViewById<TextView>(R.id.tv_title).text)
        // Checks the shape of the timestamp only: two digits, a slash, two digits, a slash, four
        // digits, then hours and minutes.
        assertTrue(rows[0].findViewById<TextView>(R.id.tv_timestamp).text.matches(Regex("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d")))
        assertEquals(View.GONE, history.findViewById<View>(R.id.empty_state_layout).visibility)

        rows[1].performClick()
        assertTrue(history.isFinishing)
        val result = shadowOf(history).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(history).resultCode)
        // Loads a different page first, so that the expected load of the first page can only come
        // from the returned result.
        browser.enter("http://localhost:1/other")
        shadowOf(browser).receiveResult(request.intent, Activity.RESULT_OK, result)
        assertEquals("http://localhost:1/first", shadowOf(browser.webView()).lastLoadedUrl)
    }

    @Test
    fun anUntitledPageReadsNoTitleAndNoHistoryShowsTheEmptyState() {
        val empty = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.empty_state_layout).visibility)

        // Adds an entry whose title is null, so the row must show the fallback text.
        com.garvonor.model.History.add(app, com.garvonor.model.History(null, "http://localhost:1/x", 1L))
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        assertEquals("No Title", rows(history)[0].findViewById<TextView>(R.id.tv_title).text)
    }

    @Test
    fun theVpnEntryOpensTheVpnScreen() {
        val browser = openBrowser(null)
        // The VPN entry must open the VPN screen.
        browser.findViewById<View>(R.id.ll_vpn).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(browser).nextStartedActivity.component!!.className)
    }
}
