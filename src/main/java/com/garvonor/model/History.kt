/*
 * Keeps the visit log as one JSON array under a single preferences key. add reads the whole list
 * through load, appends the entry and writes the whole list back.
 */
package com.garvonor.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** One visited page. The history is kept in shared preferences as Gson JSON. */
data class History(val title: String?, val url: String, val timestamp: Long) {
    companion object {
        private const val PREFS = "history_prefs"
        private const val KEY = "history"

        fun load(context: Context): MutableList<History> {
            // A missing key means no history yet, giving an empty list instead of parsing null.
            val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)
                ?: return mutableListOf()
            // The anonymous TypeToken keeps the element type, so Gson builds History objects
            // rather than maps.
            return Gson().fromJson(json, object : TypeToken<MutableList<History>>() {}.type)
        }

        fun add(context: Context, history: History) {
            val all = load(context).apply { add(history) }
            // apply() saves in the background; the list keeps call order with the newest entry
            // last.
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY, Gson().toJson(all)).apply()
        }
    }
}
