/*
 * Lets the user pick one of four search engines and then continue to BrowserActivity. Each engine
 * button sends its choice to SearchEngineSelectionViewModel. The view model's selectedSearchEngine
 * LiveData feeds back into updateViewSelectedSearchEngine to move the highlight. initViewModel
 * must run before initAction because the click listeners read viewModel. Get Start saves the
 * choice first, then shows an interstitial, and opens the browser only once the ad callback
 * reports closing. Back skips saving and goes straight to the browser.
 */
package com.garvonor.activity.searchengineselection

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.garvonor.R
import com.garvonor.activity.BrowserActivity
import com.garvonor.ads.AdManager
import com.garvonor.ads.AdsCallBack
import com.garvonor.databinding.ActivitySearchEngineSelectionBinding

class SearchEngineSelectionActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySearchEngineSelectionBinding
    private lateinit var viewModel: SearchEngineSelectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchEngineSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewModel()
        initAction()
    }

    private fun initViewModel() {
        // Scoped to this activity, so the same instance survives configuration changes, and the
        // observer then receives the last value again, restoring the highlight.
        viewModel = ViewModelProvider(this)[SearchEngineSelectionViewModel::class.java]
        viewModel.selectedSearchEngine.observe(this) { searchEngineName ->
            if (searchEngineName != null) {
                updateViewSelectedSearchEngine(searchEngineName)
            }
        }
    }

    private fun initAction() {
        binding.btnGoogle.setOnClickListener {
            viewModel.selectSearchEngine(
                SearchEngineName.GOOGLE
            )
        }
        binding.btnYandex.setOnClickListener {
            viewModel.selectSearchEngine(
                SearchEngineName.YANDEX
            )
        }
        binding.btnDuckduckgo.setOnClickListener {
            viewModel.selectSearchEngine(
                SearchEngineName.DUCK_DUCK_GO
            )
        }
        binding.btnBing.setOnClickListener {
            viewModel.selectSearchEngine(
                SearchEngineName.BING
            )
        }
        binding.btnBack.setOnClickListener {
            // Leaves without calling saveSearchEngine, so no choice is stored on this path.
            startActivity(
                Intent(
                    this,
                    BrowserActivity::class.java
                )
            )
            finish()
        }
        binding.btnGetStart.setOnClickListener {
            val isSaved = viewModel.saveSearchEngine()
            // A false result shows the please-select toast and keeps the user on this screen with
            // no ad shown.
            if (isSaved) {
                AdManager.interstitialShow(this@SearchEngineSelectionActivity,
                    object : AdsCallBack {
                        override fun onAdsClose() {
                            // The browser starts only from inside this callback, and this activity
                            // finishes right after starting it.
                            startActivity(
                                Intent(
                                    this@SearchEngineSelectionActivity,
                                    BrowserActivity::class.java
                                )
                            )
                            finish()
                        }
                    })
            } else {
                Toast.makeText(this, R.string.please_select_search_engine, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Resets all four buttons before highlighting one, so after any change only the current choice
     * stands out. For example, choosing GOOGLE then BING leaves just the Bing button highlighted.
     */
    fun updateViewSelectedSearchEngine(searchEngineName: SearchEngineName) {
        binding.btnGoogle.setBackgroundResource(R.drawable.button_rounded_black)
        binding.btnYandex.setBackgroundResource(R.drawable.button_rounded_black)
        binding.btnDuckduckgo.setBackgroundResource(R.drawable.button_rounded_black)
        binding.btnBing.setBackgroundResource(R.drawable.button_rounded_black)
        when (searchEngineName) {
            SearchEngineName.GOOGLE -> binding.btnGoogle.setBackgroundResource(R.drawable.button_rounded_black_selected)
            SearchEngineName.YANDEX -> binding.btnYandex.setBackgroundResource(R.drawable.button_rounded_black_selected)
            SearchEngineName.DUCK_DUCK_GO -> binding.btnDuckduckgo.setBackgroundResource(R.drawable.button_rounded_black_selected)
            SearchEngineName.BING -> binding.btnBing.setBackgroundResource(R.drawable.button_rounded_black_selected)
            else -> {}
        }
    }
}
