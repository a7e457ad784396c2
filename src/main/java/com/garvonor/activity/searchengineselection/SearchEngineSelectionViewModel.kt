/*
 * Keeps the pick in LiveData for the selection screen to observe, and on saveSearchEngine writes
 * the constant's name under KEY_SEARCH_ENGINE in the PREFS file.
 */
package com.garvonor.activity.searchengineselection

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Holds the current pick, which is none at first, and stores it in the app's preferences where
 * BrowserActivity reads it.
 */
class SearchEngineSelectionViewModel(application: Application) : AndroidViewModel(application) {
    private val _selectedSearchEngine = MutableLiveData<SearchEngineName?>(null)
    /**
     * A read-only view of the pick, so only selectSearchEngine can change it.
     */
    val selectedSearchEngine: LiveData<SearchEngineName?> = _selectedSearchEngine

    fun selectSearchEngine(name: SearchEngineName) {
        // setValue must run on the main thread and notifies observers straight away.
        _selectedSearchEngine.value = name
    }

    /** Returns false when nothing is picked; otherwise stores the pick and returns true. */
    fun saveSearchEngine(): Boolean {
        val name = _selectedSearchEngine.value ?: return false
        // apply writes to disk in the background, so this returns before the write ends; the
        // in-memory preferences already hold the new value.
        getApplication<Application>().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_SEARCH_ENGINE, name.name).apply()
        return true
    }

    companion object {
        const val PREFS = "browser_prefs"
        const val KEY_SEARCH_ENGINE = "search_engine"
    }
}
