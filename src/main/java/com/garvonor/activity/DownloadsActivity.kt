/*
 * Builds the file list once in onCreate, hands it to DownloadsAdapter and shows the empty state
 * only when the list has no entries.
 */
package com.garvonor.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvonor.R
import com.garvonor.adapter.DownloadsAdapter
import com.garvonor.databinding.EwActivityListBinding
import com.garvonor.util.getDownloadsDir

/** The files in the app's downloads folder. */
class DownloadsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = EwActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // listFiles gives null when the path is not a folder or cannot be read, and orEmpty turns
        // that into an empty list; subfolders are dropped, and names sort case-sensitively, so
        // B.mp4 comes before a.mp4.
        val files = getDownloadsDir(this).listFiles()?.filter { it.isFile }?.sortedBy { it.name }.orEmpty()
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = DownloadsAdapter(files)
        binding.tvEmptyState.setText(R.string.no_downloads)
        binding.emptyStateLayout.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
        binding.loader.hide()
    }
}
