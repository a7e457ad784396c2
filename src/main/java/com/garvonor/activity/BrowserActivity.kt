/*
 * Drives one WebView whose client does three things: it resets the collected media and shows the
 * address when a page starts, adds each loaded resource to that collection, and writes a History
 * entry when the page finishes. Typed text becomes an address or a search on the stored engine.
 * The download buttons open a dialog over the current page's media.
 */
package com.garvonor.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.garvonor.R
import com.garvonor.activity.searchengineselection.SearchEngineName
import com.garvonor.activity.searchengineselection.SearchEngineSelectionViewModel
import com.garvonor.databinding.EwActivityMainBinding
import com.garvonor.databinding.EwFragmentBrowserBinding
import com.garvonor.downloader.model.FileType
import com.garvonor.downloader.model.ResourceHolderModel
import com.garvonor.downloader.popups.AvailableFilesDialog
import com.garvonor.model.History
import com.garvonor.vpnmaster.MainActivity
import java.net.URLEncoder

/**
 * The browser: an address field, the web page, the media downloader's buttons, the VPN entry and
 * a bottom navigation to the history and the downloads.
 */
class BrowserActivity : AppCompatActivity() {
    private lateinit var binding: EwActivityMainBinding
    private lateinit var browser: EwFragmentBrowserBinding
    /**
     * Read only in onCreate, so a pick saved later takes effect the next time this activity is
     * created.
     */
    private lateinit var searchEngine: SearchEngineName

    /** The media the current page loads, collected afresh for each page. */
    private var resourceHolderModel = ResourceHolderModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EwActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With attachToRoot true, the browser page joins the container at once, so its views exist
        // before initWebView and initAction touch them.
        browser = EwFragmentBrowserBinding.inflate(layoutInflater, binding.container, true)
        val stored = getSharedPreferences(SearchEngineSelectionViewModel.PREFS, Context.MODE_PRIVATE)
            .getString(SearchEngineSelectionViewModel.KEY_SEARCH_ENGINE, null)
        // The stored text must be an exact constant name, as saveSearchEngine writes it, because
        // valueOf throws on anything else; with nothing stored the browser starts on GOOGLE.
        searchEngine = stored?.let { SearchEngineName.valueOf(it) } ?: SearchEngineName.GOOGLE
        // The client must be set before the first loadUrl, or the home page's start, resources and
        // history entry would go unrecorded.
        initWebView()
        initAction()
        browser.webview.loadUrl(searchEngine.homeUrl)
    }

    private fun initWebView() {
        browser.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // A fresh holder for each page, so the dialog lists only what has loaded since
                // this page started.
                resourceHolderModel = ResourceHolderModel()
                binding.etUrl.setText(url)
            }

            override fun onLoadResource(view: WebView, url: String) {
                resourceHolderModel.addResource(url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The timestamp is wall-clock milliseconds, which HistoryActivity orders by.
                History.add(this@BrowserActivity, History(view.title, url, System.currentTimeMillis()))
            }
        }
    }

    private fun initAction() {
        binding.etUrl.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_NULL) {
                browser.webview.loadUrl(toUrl(v.text.toString().trim()))
                true
            } else false
        }
        browser.llVpn.setOnClickListener { startActivity(Intent(this, MainActivity::class.java)) }
        browser.downloadFab.setOnClickListener {
            // The video button decides for all six views, so they move together: if it shows, all
            // six hide, otherwise all six show.
            val visibility = if (browser.downloadVideoFab.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            listOf(
                browser.downloadVideoFab, browser.downloadVideoFabText, browser.downloadAudioFab,
                browser.downloadAudioFabText, browser.downloadImagesFab, browser.downloadImagesFabText
            ).forEach { it.visibility = visibility }
        }
        browser.downloadVideoFab.setOnClickListener { showAvailableFiles(FileType.VIDEO) }
        browser.downloadAudioFab.setOnClickListener { showAvailableFiles(FileType.AUDIO) }
        browser.downloadImagesFab.setOnClickListener { showAvailableFiles(FileType.IMAGE) }
        browser.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_history -> startActivityForResult(Intent(this, HistoryActivity::class.java), REQUEST_HISTORY)
                R.id.nav_downloads -> startActivity(Intent(this, DownloadsActivity::class.java))
            }
            // Returning false leaves no item marked as selected, so tapping the same item again
            // still reaches this listener.
            false
        }
    }

    private fun showAvailableFiles(type: FileType) {
        AvailableFilesDialog(type, resourceHolderModel).show(supportFragmentManager, type.name)
    }

    /** An address loads as it is, with a scheme added when missing; any other text is searched. */
    private fun toUrl(input: String): String = when {
        input.contains("://") -> input
        Patterns.WEB_URL.matcher(input).matches() -> "http://$input"
        else -> searchEngine.searchUrl + URLEncoder.encode(input, "UTF-8")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val url = data?.getStringExtra("url")
        if (requestCode == REQUEST_HISTORY && resultCode == RESULT_OK && url != null) {
            browser.webview.loadUrl(url)
        }
    }

    override fun onBackPressed() {
        if (browser.webview.canGoBack()) browser.webview.goBack() else super.onBackPressed()
    }

    companion object {
        private const val REQUEST_HISTORY = 1
    }
}
