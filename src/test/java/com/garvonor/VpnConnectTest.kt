/*
 * Robolectric tests of the VPN screen and service against local servers. A loopback socket stands
 * in for the tunnel endpoint, and a VpnConfigServer hands out three servers. The US server is on
 * the listening address, and the two DE servers are on addresses with no listener. The service is
 * built by hand with SERVICE_COMMAND; in these tests 1 connects and 2 stops. Results are read from
 * the shared ConnectStatus singleton, which the service updates from other threads, so checks wait
 * for a status before asserting on screen state.
 */
package com.garvonor

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garvonor.vpnmaster.ConnectReportActivity
import com.garvonor.vpnmaster.ConnectStatus
import com.garvonor.vpnmaster.ConnectSuccessActivity
import com.garvonor.vpnmaster.MainActivity
import com.garvonor.vpnmaster.PrivateVpnService
import com.garvonor.vpnmaster.util.ServerConfig
import com.garvonor.vpnmaster.util.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import vpnserver.VpnConfigServer
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VpnConnectTest {
    private val app = RuntimeEnvironment.getApplication()
    private val tunnelServer = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    private lateinit var configServer: VpnConfigServer

    @Before
    fun setUp() {
        // Accepts and drops every connection. The loop ends when tunnelServer.close makes accept
        // throw.
        Thread { while (true) try { tunnelServer.accept() } catch (e: Exception) { break } }.start()
        // One US entry on the listening address and two DE entries on addresses that will be
        // refused.
        configServer = startConfigServer(tunnelServer.localPort,
            "US" to "127.0.0.1", "DE" to "127.0.0.2", "DE" to "127.0.0.3")
    }

    @After
    fun tearDown() {
        // Sends the stop command so a connection left by a test does not outlive it, before both
        // servers are shut down.
        runService(2)
        configServer.stop()
        tunnelServer.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Country defaults to "Fast Server". Each call builds a new service instance and delivers one
     * start command.
     */
    private fun runService(command: Int, country: String = "Fast Server") =
        Robolectric.buildService(PrivateVpnService::class.java, Intent(app, PrivateVpnService::class.java)
            .putExtra("SERVICE_COMMAND", command).putExtra("COUNTRY_SELECTED_NAME", country))
            .create().startCommand(0, 1)

    /**
     * Polls for up to 20 seconds until both the status and the retry count match. It then waits
     * briefly and idles the looper so posted screen updates apply, and only then asserts, which
     * reports the last value seen on timeout.
     */
    private fun awaitStatus(status: Int, retryTimes: Int = 0) {
        val connectStatus = ConnectStatus.getInstance()
        val deadline = System.nanoTime() + 20_000_000_000L
        while ((connectStatus.status != status || connectStatus.retryTimes != retryTimes) && System.nanoTime() < deadline) {
            Thread.sleep(20)
        }
        Thread.sleep(100)
        idle()
        assertEquals(status, connectStatus.status)
        assertEquals(retryTimes, connectStatus.retryTimes)
    }

    private fun Activity.visibility(id: Int) = findViewById<View>(id).visibility

    @Test
    fun connectAsksPermissionThenConnectsAndDisconnects() {
        // The selected country is a static field, so it is set before the screen is built.
        MainActivity.selectedCountry = "US"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.connect_button).performClick()
        val permission = shadowOf(main).nextStartedActivityForResult
        // Request code 2 is the permission request. A RESULT_OK reply stands in for the user
        // granting it.
        assertEquals(2, permission.requestCode)
        shadowOf(main).receiveResult(permission.intent, Activity.RESULT_OK, null)

        val deadline = System.nanoTime() + 10_000_000_000L
        var start: Intent? = null
        // The service start may happen only after the result has been handled, so this polls for
        // up to 10 seconds.
        while (start == null && System.nanoTime() < deadline) start = shadowOf(app).nextStartedService.also { Thread.sleep(20) }
        assertEquals(1, start!!.getIntExtra("SERVICE_COMMAND", 0))
        // Robolectric does not run started services by itself, so the captured intent is delivered
        // to a built service.
        val service = Robolectric.buildService(PrivateVpnService::class.java, start).create().startCommand(0, 1)
        awaitStatus(1)

        assertEquals(View.VISIBLE, main.visibility(R.id.connected_view))
        assertEquals("00:00:00", main.findViewById<TextView>(R.id.connect_timer).text)
        // Two seconds of looper time must move the connection timer to one or two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(main.findViewById<TextView>(R.id.connect_timer).text.matches(Regex("00:00:0[12]")))
        assertEquals("0.0", main.findViewById<TextView>(R.id.download_speed).text)
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertEquals("Privacy Connection Established", shadowOf(notification).contentTitle)
        val success = shadowOf(main).nextStartedActivity
        assertEquals(ConnectSuccessActivity::class.java.name, success.component!!.className)
        assertEquals("Connection established: US", Robolectric.buildActivity(ConnectSuccessActivity::class.java, success)
            .setup().get().findViewById<TextView>(R.id.success_country).text)
        // The date of the first connection is stored in serialized form and must equal today.
        val firstConnected = Utils.unserialize(app, "first_connected") as MainActivity.FirstConnectDate
        assertEquals(Utils.getCurrentDate(), firstConnected.date)

        main.findViewById<View>(R.id.disconnect_button).performClick()
        idle()
        assertEquals(View.VISIBLE, main.visibility(R.id.not_connect_view))
        val stop = shadowOf(app).nextStartedService
        assertEquals(2, stop.getIntExtra("SERVICE_COMMAND", 0))
        // The stop must go to the same service instance that connected, so that it stops itself
        // and its notification disappears.
        service.withIntent(stop).startCommand(0, 2)
        idle()
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).size())
    }

    @Test
    fun refusedServersAreBlackedAndRetriedUntilNoneIsLeft() {
        runService(1, "DE")
        // Both DE servers are refused, so the run ends disconnected with one retry recorded.
        awaitStatus(0, retryTimes = 1)
        // Clears the cached instance before a new black list is built from storage.
        ServerConfig.instance = null
        val blacked = ServerConfig.BlackServerList(app)
        assertFalse(blacked.isValid("127.0.0.2", 3600))
        assertFalse(blacked.isValid("127.0.0.3", 3600))
        assertTrue(blacked.isValid("127.0.0.1", 3600))
    }

    @Test
    fun connectingCountsDownAndShowsTheRetry() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The screen reacts as soon as the status is set, without idling, so the connecting view
        // shows at once.
        ConnectStatus.getInstance().status = 2
        assertEquals(View.VISIBLE, main.visibility(R.id.connecting_view))
        // The countdown starts at 5. Seven seconds of looper time take it to 0, where it must stop
        // rather than go negative.
        assertEquals("5", main.findViewById<TextView>(R.id.connecting_content).text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals("0", main.findViewById<TextView>(R.id.connecting_content).text)

        // Setting the status again with a nonzero retry count must show the "Retry:" label with
        // that count.
        ConnectStatus.getInstance().retryTimes = 1
        ConnectStatus.getInstance().status = 2
        assertEquals("Retry:1", main.findViewById<TextView>(R.id.connecting_retry).text)
        assertEquals(View.VISIBLE, main.visibility(R.id.connecting_retry))
    }

    @Test
    fun aClosedScreenStopsItsClock() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        ConnectStatus.getInstance().status = 1
        idle()
        // After destroy, no further ticks may change the timer text, so it must match after three
        // more seconds.
        screen.pause().stop().destroy()
        val timer = screen.get().findViewById<TextView>(R.id.connect_timer).text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(timer, screen.get().findViewById<TextView>(R.id.connect_timer).text.toString())
    }

    @Test
    fun theReportButtonOpensTheReportAndTheProtocolChoiceStays() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The protocol choice must be kept, so a new instance of the screen opens with UDP still
        // checked.
        main.findViewById<View>(R.id.rudp).performClick()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(again.findViewById<RadioButton>(R.id.rudp).isChecked)
        assertFalse(again.findViewById<RadioButton>(R.id.rtcp).isChecked)

        // The report opened from this button shows a top download of 0.0 KB/s, since no traffic
        // passed.
        again.findViewById<View>(R.id.disconnect_button2).performClick()
        val report = shadowOf(again).nextStartedActivity
        assertEquals(ConnectReportActivity::class.java.name, report.component!!.className)
        val shown = Robolectric.buildActivity(ConnectReportActivity::class.java, report).setup().get()
        assertEquals("Top download: 0.0 KB/s", shown.findViewById<TextView>(R.id.report_download).text)
    }

    @Test
    fun aChineseSimShowsTheProhibitedAreaDialog() {
        // A SIM country of "cn" must make the screen open its blocking dialog with an EXIT button.
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimCountryIso("cn")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("EXIT", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        assertTrue(dialog.isShowing)
    }
}
