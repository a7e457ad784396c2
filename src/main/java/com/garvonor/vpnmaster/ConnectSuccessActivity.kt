/*
 * Shows which country the connection uses: it reads MainActivity.selectedCountry once in onCreate
 * and puts its name from CountryAdapter.getCountryName into the connected_to string.
 */
package com.garvonor.vpnmaster

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garvonor.R
import com.garvonor.vpnmaster.util.CountryAdapter

/** Tells the user that the connection is made, and to which country. */
class ConnectSuccessActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect_success)
        // An unset choice is passed on as an empty string, not null.
        val country = MainActivity.selectedCountry ?: ""
        findViewById<TextView>(R.id.success_country).text =
            getString(R.string.connected_to, CountryAdapter.getCountryName(country))
        findViewById<TextView>(R.id.success_close).setOnClickListener { finish() }
    }
}
