/*
 * Country picker that reads ServerConfig on a worker thread and installs a CountryAdapter back on
 * the UI thread, with the choice it was given marked as checked.
 */
package com.garvonor.vpnmaster

import android.content.Intent
import android.os.Bundle
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.garvonor.R
import com.garvonor.vpnmaster.util.CountryAdapter
import com.garvonor.vpnmaster.util.ServerConfig

/**
 * Lists "Fast Server" and then the server list's countries, with the current choice checked. A
 * tap returns the tapped country as COUNTRY_SELECTED_NAME.
 */
class SelectCountryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_country)
        // When no choice is passed in, the fast-server entry is the one checked.
        val selected = intent.getStringExtra(MainActivity.COUNTRY_SELECTED_NAME) ?: FAST_SERVER
        val listView = findViewById<ListView>(R.id.country_list)
        Thread {
            val config = ServerConfig.getInstance()
            // Country is an inner class, so it is built through the config instance; the fast
            // entry always comes first, at position 0.
            val countries = listOf(config.Country(FAST_SERVER)) + config.countries
            runOnUiThread {
                listView.adapter = CountryAdapter(this, R.layout.country_item, countries, selected)
            }
        }.start()
        // The listener can be set before the adapter exists, because taps only arrive once rows
        // are shown.
        listView.setOnItemClickListener { _, _, position, _ ->
            val country = listView.adapter.getItem(position) as ServerConfig.Country
            // The row's countryName goes back under the same extra key the screen was started
            // with.
            setResult(RESULT_OK, Intent().putExtra(MainActivity.COUNTRY_SELECTED_NAME, country.countryName))
            finish()
        }
    }

    companion object {
        private const val FAST_SERVER = "Fast Server"
    }
}
