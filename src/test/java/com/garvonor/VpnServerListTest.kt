/*
 * Checks the app's server-list handling against a local HTTP server that serves a JSON list from a
 * temp file. startConfigServer stores that server's address under "request_uris", drops the
 * ServerConfig singleton and resets the shared ConnectStatus and selected country, so each test
 * begins with a fresh load; setUp runs it before every test and tearDown stops the server. The
 * tests drive the main screen and the country picker through Robolectric, or call ServerConfig
 * directly. They drop the singleton again whenever the next load must reread stored state: the
 * cached answer, a new address or the "black_servers" list.
 */
package com.garvonor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.garvonor.vpnmaster.ConnectStatus
import com.garvonor.vpnmaster.MainActivity
import com.garvonor.vpnmaster.SelectCountryActivity
import com.garvonor.vpnmaster.util.ServerConfig
import com.garvonor.vpnmaster.util.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import okhttp3.OkHttpClient
import okhttp3.Request
import vpnserver.VpnConfigServer
import java.io.File

/** Starts the server-list stand-in on a free loopback port and points the app's setting at it. */
fun startConfigServer(ssPort: Int, vararg servers: Pair<String, String>): VpnConfigServer {
    val list = servers.joinToString(",") { (country, ip) -> """{"ip":"$ip","country":"$country","port":$ssPort}""" }
    val data = File.createTempFile("servers", ".json").apply {
        deleteOnExit()
        // black_expire 3600 is the limit that the last test steps just past with an entry 3601
        // seconds old.
        writeText("""{"allow_range":50,"open_ping":0,"black_expire":3600,"ss_user":"u","ss_pass":"p","ss_port":"$ssPort","server_list":[$list]}""")
    }
    // Port 0 lets the server take any free port. server.host is used in URLs with no port of its
    // own, so it carries the chosen port.
    val server = VpnConfigServer(0, data.toPath()).start()
    // A first request loads the HTTP classes, so ServerConfig's short timeouts time the answer alone.
    OkHttpClient().newCall(Request.Builder().url("http://${server.host}/fast_connect_v4.php").build()).execute().close()
    // The stored address must be in place before the singleton is dropped, so that the next
    // getInstance asks this server.
    Utils.serialize(RuntimeEnvironment.getApplication(), "request_uris",
        arrayListOf(ServerConfig.RequestURI("http", server.host)))
    // Without this, a config loaded by an earlier test would keep serving.
    ServerConfig.instance = null
    // The tests expect "Fast Server" as the first row and as the checked one until a country is
    // picked.
    MainActivity.selectedCountry = "Fast Server"
    // Observers left by an earlier test's activities are removed, and the counters are set back to
    // 0, so every test starts from the same connection state.
    ConnectStatus.getInstance().deleteObservers()
    ConnectStatus.getInstance().retryTimes = 0
    ConnectStatus.getInstance().status = 0
    return server
}

@RunWith(RobolectricTestRunner::class)
class VpnServerListTest {
    private lateinit var server: VpnConfigServer

    @Before
    fun setUp() {
        server = startConfigServer(8388, "US" to "127.0.0.1", "DE" to "127.0.0.1", "JP" to "127.0.0.1", "DE" to "127.0.0.2")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The adapter appears only after the load finishes. Each 20 ms round runs the tasks queued on
     * the main looper, for at most 10 s (10_000_000_000 ns). If the time runs out, the list comes
     * back with no adapter and the callers' adapter reads fail the test.
     */
    private fun countryScreen(intent: Intent): Pair<SelectCountryActivity, ListView> {
        val activity = Robolectric.buildActivity(SelectCountryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<ListView>(R.id.country_list)
        val deadline = System.nanoTime() + 10_000_000_000L
        while (list.adapter == null && System.nanoTime() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity to list
    }

    /**
     * A null convertView makes the adapter build a fresh row for each position, so every row shows
     * the adapter's current data.
     */
    private fun rows(list: ListView) = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }

    private fun names(list: ListView) = rows(list).map { it.findViewById<TextView>(R.id.country_name).text.toString() }

    /**
     * A row counts only if its image was created from R.drawable.selected. A null drawable gives
     * null, so that row is unchecked.
     */
    private fun checked(list: ListView) = rows(list).filter { row ->
        row.findViewById<ImageView>(R.id.country_selected).drawable?.let { shadowOf(it).createdFromResId } == R.drawable.selected
    }.map { it.findViewById<TextView>(R.id.country_name).text.toString() }

    @Test
    fun pickingACountryShowsItOnTheVpnScreenAndChecksItNextTime() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.select_country_button).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(12, request.requestCode)

        val (picker, list) = countryScreen(request.intent)
        // The two DE servers make one row, and the countries follow "Fast Server" in alphabetical
        // order.
        assertEquals(listOf("Fast Server", "DE", "JP", "US"), names(list))
        assertEquals(listOf("Fast Server"), checked(list))
        // Position 1 is "DE" in the order asserted above.
        shadowOf(list).performItemClick(1)
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)

        // Robolectric does not pass the picker's result to the main activity by itself, so the
        // test hands it over.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("DE", main.findViewById<TextView>(R.id.selected_country_name).text)
        assertEquals(R.drawable.de, shadowOf(main.findViewById<ImageView>(R.id.selected_country_image).drawable).createdFromResId)

        main.findViewById<View>(R.id.select_country_button).performClick()
        val (_, again) = countryScreen(shadowOf(main).nextStartedActivityForResult.intent)
        // The check has moved from "Fast Server" to DE, so the pick is remembered when the picker
        // opens again.
        assertEquals(listOf("DE"), checked(again))
    }

    @Test
    fun theCachedAnswerServesWhenTheServerIsGone() {
        // This first load reaches the live server and counts its three countries.
        assertEquals(3, ServerConfig.getInstance().countries.size)
        server.stop()
        // With the server stopped and the singleton dropped, the picker's load cannot reach the
        // server. The same four rows can only come from the answer kept by the earlier load.
        ServerConfig.instance = null
        val (_, list) = countryScreen(Intent())
        assertEquals(listOf("Fast Server", "DE", "JP", "US"), names(list))
    }

    @Test
    fun anAnswerThatIsNotAConfigLeavesTheCachedOneInPlace() {
        assertEquals(3, ServerConfig.getInstance().countries.size)
        val data = File.createTempFile("bad", ".json").apply { deleteOnExit(); writeText("not json") }
        val bad = VpnConfigServer(0, data.toPath()).start()
        Utils.serialize(RuntimeEnvironment.getApplication(), "request_uris", arrayListOf(ServerConfig.RequestURI("http", bad.host)))
        ServerConfig.instance = null
        var countries: Int? = null
        // join(10_000) caps the wait at 10 s. If the load has not finished by then, countries
        // stays null and the assertion fails.
        Thread { countries = ServerConfig.getInstance().countries.size }.apply { start(); join(10_000) }
        bad.stop()
        assertEquals(3, countries)
    }

    @Test
    fun aBlackedServerStaysSkippedAfterARestartUntilItExpires() {
        // addBlackIp is expected to store the entry, so that the new instance made after the reset
        // still skips it.
        ServerConfig.getInstance().addBlackIp("127.0.0.2")
        ServerConfig.instance = null
        // Asked five times, so that a pick that varies from call to call still never includes the
        // blacked server.
        repeat(5) {
            assertFalse(ServerConfig.getInstance().getCountryFastServers("DE", 5).any { it.ip == "127.0.0.2" })
        }
        // Blacked just over black_expire ago: valid again.
        Utils.serialize(RuntimeEnvironment.getApplication(), "black_servers", arrayListOf(
            ServerConfig.BlackServerList.BlackServer("127.0.0.2", Utils.getCurrentUnixTime() - 3601)))
        ServerConfig.instance = null
        assertEquals(2, ServerConfig.getInstance().getCountryFastServers("DE", 5).size)
        // FR is in no entry, so the list is empty and the single-server call gives null.
        assertNull(ServerConfig.getInstance().getCountryFastServers("FR", 5).firstOrNull())
        assertNull(ServerConfig.getInstance().getCountryFastServer(RuntimeEnvironment.getApplication(), "FR"))
    }
}
