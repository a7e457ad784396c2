/*
 * Report screen that reads the NetSpeed singleton once in onCreate, so its numbers do not refresh
 * while it is open; the close label finishes the activity.
 */
package com.garvonor.vpnmaster

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garvonor.R
import com.garvonor.vpnmaster.util.NetSpeed

/** The session's top upload and download speeds. */
class ConnectReportActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect_report)
        val max = NetSpeed.getInstance().maxNetSpeedKB
        // The speeds fill the format arguments of the max_upload and max_download strings.
        findViewById<TextView>(R.id.report_upload).text = getString(R.string.max_upload, max.uploadSpeed)
        findViewById<TextView>(R.id.report_download).text = getString(R.string.max_download, max.downloadSpeed)
        findViewById<TextView>(R.id.report_close).setOnClickListener { finish() }
    }
}
