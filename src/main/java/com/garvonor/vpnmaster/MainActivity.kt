/*
 * Runs the main VPN screen, where the user picks a country and a UDP or TCP protocol, grants VPN
 * permission, and connects or disconnects. Connect and disconnect requests go to PrivateVpnService
 * as intents whose SERVICE_COMMAND extra is 1 or 2. Connection state comes back from the
 * ConnectStatus singleton to stateChangedObserver, which calls refreshUI to show one of three
 * views and to start the countdown or online timers, all of them main-looper Handler loops.
 * Picking a country runs through an interstitial ad, then SelectCountryActivity under request code
 * 12, and the choice returns in onActivityResult. Protocol, country and connect time live in the
 * companion object, so they outlive each activity instance.
 */
package com.garvonor.vpnmaster

import android.content.DialogInterface
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.garvonor.R
import com.garvonor.ads.AdManager
import com.garvonor.ads.AdsCallBack
import com.garvonor.ads.NativeAds
import com.garvonor.vpnmaster.util.CountryAdapter
import com.garvonor.vpnmaster.util.ServerConfig
import com.garvonor.vpnmaster.util.Utils
import java.io.Serializable
import java.util.Observable
import java.util.Observer
import kotlin.system.exitProcess

class MainActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var toolbar_title: TextView
    lateinit var btn_trash: ImageView
    lateinit var toolbar: Toolbar

    /**
     * Read by the observer when status drops to 0: if true, the connecting view is shown instead
     * of the not-connected view.
     */
    private var reconnect: Boolean = false
    private var seconds: Int = 0
    /**
     * Set to true before this screen launches another of its own activities and in onCreate, and
     * cleared in onStop.
     */
    private var insideJump: Boolean = false
    /**
     * True between onResume and onStop, so the observer opens ConnectSuccessActivity only while
     * this screen is in the foreground.
     */
    private var isActive: Boolean = false

    /**
     * Stored through Utils.serialize under the key "first_connected": date holds the day of the
     * first connect, and reviewed changes from 0 to 1 on the first connect made on a later day.
     */
    class FirstConnectDate : Serializable {
        @JvmField
        var date: String? = null
        @JvmField
        var reviewed: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        reconnect = false
        // Both handlers are created before any UI work, because refreshUI below may already start
        // the countdown or online timer.
        connectingTimeHandler = Handler(Looper.getMainLooper())
        onlineTimer = Handler(Looper.getMainLooper())
        insideJump = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setConnectButtonEnabled(true)
        areaProhibitedCheck()
        // Applies the current ConnectStatus at once, so a screen recreated in the middle of a
        // connection shows the right view. The observer was already registered while the activity
        // object was being built.
        refreshUI(ConnectStatus.getInstance().status)
        findViewById<View>(R.id.select_country_button).setOnClickListener(this)
        findViewById<View>(R.id.rtcp).setOnClickListener(this)
        findViewById<View>(R.id.rudp).setOnClickListener(this)
        // Protocol 1 checks the UDP radio, and any other value checks TCP. The default in the
        // companion object is 2.
        if (protocol == 1) {
            findViewById<RadioButton>(R.id.rudp).isChecked = true
            findViewById<RadioButton>(R.id.rtcp).isChecked = false
        } else {
            findViewById<RadioButton>(R.id.rudp).isChecked = false
            findViewById<RadioButton>(R.id.rtcp).isChecked = true
        }
        findViewById<ImageView>(R.id.selected_country_image).setImageResource(
            CountryAdapter.getCountryFlag(selectedCountry)
        )
        findViewById<TextView>(R.id.selected_country_name).text = CountryAdapter.getCountryName(
            selectedCountry
        )


        btn_trash = findViewById<ImageView>(R.id.btn_trash)
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar_title = findViewById<TextView>(R.id.toolbar_title)

        initToolbar()



    }



    override fun onResume() {
        super.onResume()
        isActive = true
        // Both native ad slots are filled again each time the screen resumes.
        NativeAds.ShowNativeAds(
            this,
            findViewById<ViewGroup>(R.id.SmallNative),
            "small"
        )
        NativeAds.ShowNativeAds(
            this,
            findViewById<ViewGroup>(R.id.BigNative),
            "big"
        )
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        // Not null here, because setSupportActionBar has just installed the toolbar.
        val ab: ActionBar = supportActionBar!!
        ab.setHomeAsUpIndicator(R.drawable.ic_arrow_left)
        ab.setHomeButtonEnabled(true)
        ab.setDisplayHomeAsUpEnabled(true)
        ab.setDisplayShowTitleEnabled(false)
        toolbar_title.text = getString(R.string.vpn)
        btn_trash.visibility = View.GONE

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else ->
                return super.onOptionsItemSelected(item)
        }
    }



    override fun onStop() {
        super.onStop()
        isActive = false
        if (insideJump) {
            insideJump = false
        }
    }

    override fun onDestroy() {
        // The pair of nulls is the signal the observer treats as "unregister", so ConnectStatus
        // changes stop reaching this activity after it is destroyed.
        stateChangedObserver.update(null, null)
        // The clock, speed and countdown loops repost themselves: they end with the screen.
        onlineTimer.removeCallbacksAndMessages(null)
        connectingTimeHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Clicks that pick a country and the report button's disconnect run only once the interstitial
     * ad closes. Connect, protocol and plain disconnect clicks act at once.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.select_country_button -> AdManager.interstitialShow(this, object : AdsCallBack {
                override fun onAdsClose() {
                    val intent = Intent(this@MainActivity, SelectCountryActivity::class.java)
                    insideJump = true
                    intent.putExtra(
                        COUNTRY_SELECTED_NAME,
                        selectedCountry
                    )
                    // Request code 12 is matched in onActivityResult to read the chosen country.
                    startActivityForResult(intent, 12)
                }

            })
            R.id.connect_button -> connectVPN()
            R.id.rudp -> {
                findViewById<RadioButton>(R.id.rtcp).isChecked = false
                // Radios are unchecked by hand because each one has its own click listener, so
                // checking one does not clear the other by itself.
                protocol = 1
            }
            R.id.rtcp -> {
                findViewById<RadioButton>(R.id.rudp).isChecked = false
                protocol = 2
            }
            R.id.disconnect_button -> {
                // Stops any countdown. The listener is then removed so repeated taps do nothing,
                // and refreshUI attaches it again once status reaches 0.
                if (connectingTimeHandler != null) {
                    connectingTimeHandler!!.removeCallbacksAndMessages(null)
                }
                findViewById<View>(R.id.disconnect_button).setOnClickListener(null)
                disconnect()
            }
            R.id.disconnect_button2 -> {
                AdManager.interstitialShow(this, object : AdsCallBack {
                    override fun onAdsClose() {
                        insideJump = true
                        startActivity(
                            Intent(
                                this@MainActivity,
                                ConnectReportActivity::class.java
                            )
                        )
                        // The report activity is started before the disconnect command is sent.
                        disconnect()
                    }
                })
            }
        }
    }

    private fun connectVPN() {
        // Records the day of the first connect on the first attempt. On a later day it sets
        // reviewed once, and after that the record no longer changes.
        val date = Utils.unserialize(
            this,
            "first_connected"
        ) as FirstConnectDate?
        if (date == null) {
            val fd = FirstConnectDate()
            fd.date = Utils.getCurrentDate()
            fd.reviewed = 0
            Utils.serialize(this, "first_connected", fd)
        } else {
            // Example: stored date differs from today and reviewed is 0, so reviewed becomes 1 and
            // the record is saved. Later calls see reviewed 1 and skip this.
            if (date.date != Utils.getCurrentDate() && date.reviewed == 0) {
                try {
                    date.reviewed = 1
                    Utils.serialize(this, "first_connected", date)
                } catch (e: IllegalStateException) {
                }
            }
        }

        // prepare returns null when VPN permission is already granted. The permission result is
        // then simulated with request code 2 and RESULT_OK.
        val intent = VpnService.prepare(this)
        if (intent != null) {
            startActivityForResult(intent, 2)
        } else {
            onActivityResult(2, RESULT_OK, null)
        }
    }

    private fun disconnect() {
        // The shared status is set to 0 here, before command 2 reaches the service.
        ConnectStatus.getInstance().status = 0
        val intent = Intent(this, PrivateVpnService::class.java)
        intent.putExtra(SERVICE_COMMAND, 2)
        startService(intent)
    }

    private fun connect() {
        val intent = Intent(this, PrivateVpnService::class.java)
        intent.putExtra(SERVICE_COMMAND, 1)
        // The country goes with command 1, so calling this again while connected asks the service
        // to use the new country.
        intent.putExtra(COUNTRY_SELECTED_NAME, selectedCountry)
        startService(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                // connect only builds an intent and calls startService, here from a new worker
                // thread.
                Thread(object : Runnable {
                    override fun run() {
                        connect()
                    }
                }).start()
            } else if (requestCode == 12) {
                // Assumes SelectCountryActivity returns an intent carrying the country extra under
                // the same key.
                val countryName = data!!.getStringExtra(COUNTRY_SELECTED_NAME)

                if (selectedCountry != countryName) {
                    selectedCountry = countryName

                    findViewById<ImageView>(R.id.selected_country_image).setImageResource(
                        CountryAdapter.getCountryFlag(selectedCountry)
                    )
                    findViewById<TextView>(R.id.selected_country_name).text = CountryAdapter.getCountryName(
                        selectedCountry
                    )

                    // Changing country while connected (status 1) sends a new connect command for
                    // that country. Picking the same country does nothing.
                    if (ConnectStatus.getInstance().status == 1) {
                        connect()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun refreshUI(status: Int) {
        refreshUI(status, 0)
    }

    // status: 0 = not connected, 1 = connected, 2 = connecting
    private fun refreshUI(status: Int, retryTimes: Int) {
        // Returns early if any of the three state views is missing from the layout.
        if ((findViewById<View>(R.id.not_connect_view) === null) || (findViewById<View>(R.id.connecting_view) === null) || (findViewById<View>(
                R.id.connected_view
            ) === null)
        ) return
        if (status == 0) {
            findViewById<View>(R.id.connecting_view).visibility = View.GONE
            findViewById<View>(R.id.connected_view).visibility = View.GONE
            findViewById<View>(R.id.not_connect_view).visibility = View.VISIBLE
            findViewById<View>(R.id.rudp).isEnabled = true
            findViewById<View>(R.id.rtcp).isEnabled = true
            // Attaches the disconnect listener again after onClick removed it.
            findViewById<View>(R.id.disconnect_button).setOnClickListener(this)
            findViewById<View>(R.id.select_country_button).isEnabled = true
            findViewById<View>(R.id.select_country_button).alpha = 1f
        } else if (status == 1) {
            findViewById<View>(R.id.not_connect_view).visibility = View.GONE
            findViewById<View>(R.id.connecting_view).visibility = View.GONE
            findViewById<View>(R.id.connected_view).visibility = View.VISIBLE
            findViewById<View>(R.id.rudp).isEnabled = false
            findViewById<View>(R.id.rtcp).isEnabled = false
            findViewById<View>(R.id.select_country_button).isEnabled = true
            findViewById<View>(R.id.select_country_button).alpha = 1f
            // Every refresh to status 1 restarts both online loops; startTimer clears the old ones
            // first.
            startTimer()
        } else if (status == 2) {
            findViewById<TextView>(R.id.connecting_content).text =
                Integer.toString(5)

            findViewById<View>(R.id.not_connect_view).visibility = View.GONE
            findViewById<View>(R.id.connected_view).visibility = View.GONE
            findViewById<View>(R.id.connecting_view).visibility = View.VISIBLE
            findViewById<View>(R.id.rudp).isEnabled = false
            findViewById<View>(R.id.rtcp).isEnabled = false
            findViewById<View>(R.id.select_country_button).isEnabled = false
            findViewById<View>(R.id.select_country_button).alpha = 0.3f
            // Retry 0 shows the first countdown text. A higher count shows the second text plus a
            // label, e.g. retryTimes 2 gives "Retry:2".
            if (retryTimes == 0) {
                findViewById<View>(R.id.connecting_content).visibility = View.VISIBLE
                findViewById<View>(R.id.connecting_content2).visibility = View.GONE
                findViewById<View>(R.id.connecting_retry).visibility = View.GONE
            } else {
                findViewById<View>(R.id.connecting_content).visibility = View.GONE
                findViewById<View>(R.id.connecting_content2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.connecting_retry).text =
                    "Retry:$retryTimes"
                findViewById<View>(R.id.connecting_retry).visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.connecting_content2).text =
                Integer.toString(5)

            findViewById<TextView>(R.id.connecting_content).text =
                Integer.toString(5)
            // The countdown starts from 5 on every refresh to status 2, so a retry restarts it.
            timerCount = 5
            setConnectingTimer()


        }
    }


    // Counts down timerCount on screen, one step every 1.2 seconds
    private fun setConnectingTimer() {
        // Clears the previous countdown so only one chain of posts is live, then replaces the
        // handler.
        if (connectingTimeHandler != null) connectingTimeHandler!!.removeCallbacksAndMessages(null)
        connectingTimeHandler = Handler(Looper.getMainLooper())
        connectingTimeHandler?.postDelayed(object : Runnable {
            override fun run() {
                findViewById<TextView>(R.id.connecting_content2).text =
                    Integer.toString(timerCount)
                findViewById<TextView>(R.id.connecting_content).text =
                    Integer.toString(timerCount)
                // Trace from 5: shows 5 at 0 s, then 4, 3, 2, 1, and finally 0 at 6.0 s. The count
                // then reaches -1 and no further post is made.
                timerCount--
                if (timerCount >= 0) connectingTimeHandler?.postDelayed(this, 1200L)

            }
        }, 0)

    }

    private fun setTimer() {
        // Example: seconds 3725 gives hour 1, rest 125, min 2, sec 5, which shows "01:02:05". The
        // counter then moves on by one for the next tick.
        val hour = seconds / 3600
        val rest = seconds - hour * 3600
        val min = rest / 60
        val sec = rest - min * 60
        findViewById<TextView>(R.id.connect_timer).text =
            String.format("%02d:%02d:%02d", hour, min, sec)
        seconds++
    }

    /**
     * Counter readings from the previous speed sample. Each speed shown is the difference from
     * these.
     */
    private var mStartRX: Long = 0
    private var mStartTX: Long = 0
    private var connectingTimeHandler: Handler? = null
    private var onlineTimer: Handler = Handler(Looper.getMainLooper())
    private var timerCount: Int = 0

    private fun startTimer() {
        // Elapsed time is rebuilt from the shared connectedTime, so a recreated screen keeps
        // counting, and the difference is treated as whole seconds.
        seconds = (Utils.getCurrentUnixTime() - connectedTime).toInt()
        onlineTimer.removeCallbacksAndMessages(null)
        mStartRX = PrivateVpnService.getTotalRx()
        mStartTX = PrivateVpnService.getTotalTx()
        // The speed loop first runs after 500 ms, and the clock loop runs at once and then every
        // 1000 ms.
        onlineTimer.postDelayed(mRunnable, 500)
        onlineTimer.postDelayed(object : Runnable {
            override fun run() {
                setTimer()
                onlineTimer.postDelayed(this, 1000)
            }
        }, 0)
    }

    /**
     * Attaches or removes this activity as the click listener on all three connect and disconnect
     * buttons together.
     */
    private fun setConnectButtonEnabled(enabled: Boolean) {
        val connect_buttons = intArrayOf(
            R.id.connect_button, R.id.disconnect_button, R.id.disconnect_button2
        )
        for (b in connect_buttons) {
            if (enabled) findViewById<View>(b).setOnClickListener(this)
            else findViewById<View>(b).setOnClickListener(null)
        }

    }

    private val mRunnable = object : Runnable {
        override fun run() {
            val download_speed = findViewById<TextView>(R.id.download_speed)
            val upload_speed = findViewById<TextView>(R.id.upload_speed)
            // The counter difference is divided by 100 in integer math, then by 10.0, which keeps
            // one decimal. Example: 153650 becomes 1536, then 153.6.
            var tmp = (PrivateVpnService.getTotalRx() - mStartRX) / 100L
            val d = tmp / 10.0
            // A negative difference, seen when the service counter falls below the stored reading,
            // is shown as 0.0.
            if (d < 0) download_speed.text = 0.0.toString()
            else download_speed.text = d.toString()
            tmp = (PrivateVpnService.getTotalTx() - mStartTX) / 100L
            val u = tmp / 10.0
            if (u < 0) upload_speed.text = 0.0.toString()

            else upload_speed.text = u.toString()

            // The readings are taken again so the next tick shows only the change over the
            // following second.
            mStartRX = PrivateVpnService.getTotalRx()
            mStartTX = PrivateVpnService.getTotalTx()
            onlineTimer.postDelayed(this, 1000)
        }
    }

    /**
     * Registers with ConnectStatus as soon as the activity object is built, before onCreate runs,
     * and stays registered until onDestroy sends the null pair.
     */
    private val stateChangedObserver = object : Observer {
        private var observable: Observable = ConnectStatus.getInstance()

        init {
            observable.addObserver(this)
        }

        private fun clear() {
            observable.deleteObserver(this)
        }

        override fun update(observable: Observable?, o: Any?) {
            if (observable == null && o == null) {
                clear()
                return
            }
            if (observable is ConnectStatus) {
                val status = observable.status
                if (status == 0) {
                    // Status 0 after a reconnect request keeps the connecting view. The flag is
                    // cleared either way, so it applies to one drop only.
                    if (reconnect) {
                        refreshUI(2)
                    } else {
                        refreshUI(0)
                    }
                    reconnect = false
                } else if (status == 1) {
                    reconnect = false
                    // Only the foreground screen opens the success screen. The state refresh below
                    // runs either way.
                    if (isActive) {
                        insideJump = true
                        startActivity(
                            Intent(
                                this@MainActivity,
                                ConnectSuccessActivity::class.java
                            )
                        )
                    }
                    ServerConfig.getInstance().loadServerList()

                    // The clock counts from the moment this update arrives. startTimer reads the
                    // stored value through refreshUI(1).
                    connectedTime = Utils.getCurrentUnixTime()
                    refreshUI(1)
                } else if (status == 2) {
                    // Status 2 passes the retry count through, which picks the countdown or the
                    // retry label.
                    refreshUI(2, observable.retryTimes)
                }
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled when Utils.isLocalAvailable is false. Its only
     * button closes every activity in the task and ends the process with code 0.
     */
    fun areaProhibitedCheck() {
        if (!Utils.isLocalAvailable(this)) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Prohibited Area")
                .setMessage("We cannot provide services in your country.")
                .setCancelable(false)
                .setPositiveButton("EXIT", object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        finishAffinity()
                        exitProcess(0)
                    }
                }).show()
        }
    }

    /**
     * Finishes the screen directly, and the toolbar's home arrow leads here too.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object {
        /**
         * Intent extra keys shared with the service and with SelectCountryActivity.
         */
        var COUNTRY_SELECTED_NAME: String = "COUNTRY_SELECTED_NAME"
        var SERVICE_COMMAND: String = "SERVICE_COMMAND"
        private var TAG: String = "MainActivity"
        /**
         * 1 selects UDP and 2 selects TCP, set by the radio clicks.
         */
        var protocol: Int = 2
        var selectedCountry: String? = "Fast Server"
        /**
         * Epoch reading taken when status turned 1, used by startTimer to work out the elapsed
         * connection time.
         */
        private var connectedTime: Long = 0
    }
}
