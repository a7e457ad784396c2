/*
 * Loads the stored history once in onCreate, orders it and hands it to HistoryAdapter, showing the
 * empty state only when there are no entries.
 */
package com.garvonor.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvonor.R
import com.garvonor.adapter.HistoryAdapter
import com.garvonor.databinding.EwActivityListBinding
import com.garvonor.model.History

/** The visited pages, newest first. A tapped entry's URL goes back to the browser. */
class HistoryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = EwActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Ordered by the millisecond stamp BrowserActivity puts on each finished page; the sort is
        // stable, so entries with equal stamps keep their stored order.
        val history = History.load(this).sortedByDescending { it.timestamp }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = HistoryAdapter(this, history)
        binding.tvEmptyState.setText(R.string.no_history)
        binding.emptyStateLayout.visibility = if (history.isEmpty()) View.VISIBLE else View.GONE
        binding.loader.hide()
    }
}
