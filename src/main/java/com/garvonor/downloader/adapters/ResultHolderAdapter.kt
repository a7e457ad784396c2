/*
 * Shows one list of media URLs taken from a ResourceHolderModel and downloads the tapped one.
 * initList copies the chosen model list into dataOrigin and calls showFull(true); showFull then
 * builds shown, the list the adapter reads, so changes to dataOrigin reach the screen only after
 * another showFull call. Each tap starts its own thread with a new OkHttpClient and reports the
 * result in a toast posted to the main looper.
 */
package com.garvonor.downloader.adapters

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.garvonor.R
import com.garvonor.downloader.model.FileType
import com.garvonor.downloader.model.ResourceHolderModel
import com.garvonor.util.getDownloadsDir
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Lists the files of one type found on the page. A tap downloads that file into the app's
 * downloads folder.
 */
class ResultHolderAdapter(
    private val context: Context,
    private val type: FileType,
    private val model: ResourceHolderModel
) : RecyclerView.Adapter<ResultHolderAdapter.ViewHolder>() {
    /** The whole list; the rows shown are all of it or its first three. */
    val dataOrigin = mutableListOf<String>()
    /**
     * A copy that getItemCount and onBindViewHolder read, so edits to dataOrigin are not seen
     * until showFull runs again.
     */
    private var shown: List<String> = emptyList()

    /** true and false pick the video quality lists, null the type's only list. */
    fun initList(isHighList: Boolean?) {
        dataOrigin.clear()
        dataOrigin.addAll(
            when (type) {
                // Only false picks the low list; true and null both pick the high list for VIDEO.
                FileType.VIDEO -> if (isHighList == false) model.lowQualityVideos else model.highQualityVideos
                FileType.AUDIO -> model.audios
                FileType.IMAGE -> model.images
            }
        )
        showFull(true)
    }

    fun showFull(isShowFull: Boolean) {
        // take(3) returns fewer rows when the list is shorter, e.g. two URLs give two rows either
        // way.
        shown = if (isShowFull) dataOrigin.toList() else dataOrigin.take(3)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ew_row_result, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val url = shown[position]
        holder.tvFileName.text = fileName(url)
        // The listener captures this row's URL, so a recycled holder gets the new URL when it is
        // bound again.
        holder.itemView.setOnClickListener { download(url) }
    }

    override fun getItemCount() = shown.size

    /**
     * When the URL has no path segment, the whole URL is used as the name.
     */
    private fun fileName(url: String) = Uri.parse(url).lastPathSegment ?: url

    private fun download(url: String) {
        val target = File(getDownloadsDir(context), fileName(url))
        // A toast must be shown on the main thread, so the worker posts its message through this
        // handler.
        val mainHandler = Handler(Looper.getMainLooper())
        Thread {
            val message = try {
                target.parentFile?.mkdirs()
                // execute() blocks, which is why this runs on a separate thread; use closes the
                // response on every path.
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    target.outputStream().use { response.body!!.byteStream().copyTo(it) }
                }
                context.getString(R.string.download_done, target.name)
            } catch (e: IOException) {
                // Removes any partial file left by a failed copy before the failure message is
                // built.
                target.delete()
                context.getString(R.string.download_failed, target.name)
            }
            mainHandler.post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
        }.start()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvFileName: TextView = view.findViewById(R.id.tv_file_name)
    }
}
