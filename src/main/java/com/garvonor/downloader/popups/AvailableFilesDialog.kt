/*
 * Shows the files found for one type in a dialog built with AlertDialog.Builder around an inflated
 * view binding. onCreateDialog inflates the binding, adds a Close button and calls initVideoList.
 * initVideoList sets up one or two ResultHolderAdapter lists and then calls initAction to attach
 * the click handlers. Those handlers keep two pieces of state: the isShowAll flag for the quality
 * toggle, and the show-more buttons, which hide themselves after one press. Every view access goes
 * through the nullable binding, which onDestroyView clears.
 */
package com.garvonor.downloader.popups

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvonor.R
import com.garvonor.databinding.AvailableFilesDialogBinding
import com.garvonor.downloader.adapters.ResultHolderAdapter
import com.garvonor.downloader.model.FileType
import com.garvonor.downloader.model.ResourceHolderModel

/**
 * Lists the files found for one type. VIDEO shows separate high and low quality lists with a
 * toggle, and any other type shows one list in the high-quality slot. The defaults give the
 * no-argument constructor that the fragment manager calls when it re-creates the dialog.
 */
class AvailableFilesDialog(
    var _type: FileType = FileType.VIDEO,
    val resourceHolderModel: ResourceHolderModel = ResourceHolderModel(),
) : AppCompatDialogFragment() {
    /**
     * Set in onCreateDialog and cleared in onDestroyView; every use goes through binding?.run, so
     * calls made after it is cleared do nothing.
     */
    private var binding: AvailableFilesDialogBinding? = null
    /**
     * True while the low-quality section is visible; each press of the quality button flips it.
     */
    private var isShowAll: Boolean = true

    /**
     * Assigned in initVideoList on both branches, before initAction attaches the listener that
     * uses it.
     */
    private lateinit var resultAdapter: ResultHolderAdapter
    /**
     * Assigned only on the VIDEO branch.
     */
    private lateinit var lowVideoResultAdapter: ResultHolderAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = requireActivity().layoutInflater
        binding = AvailableFilesDialogBinding.inflate(inflater)
        builder.setView(binding?.root).setPositiveButton(
            getString(
                R.string.Close
            )
        ) { dialog: DialogInterface, _ ->
            dialog.dismiss()
        }
        val context: Context = requireContext()
        // Runs after the binding is inflated, because initVideoList reaches every view through
        // binding.
        initVideoList(context, _type)
        return builder.create()
    }

    private fun initVideoList(context: Context, fileType: FileType) {
        if (fileType == FileType.VIDEO) {
            showVideoListUi(true)
            binding?.run {
                resultAdapter = ResultHolderAdapter(context, _type, resourceHolderModel)
                rvHighQuality.layoutManager = LinearLayoutManager(context)
                rvHighQuality.adapter = resultAdapter
                resultAdapter.initList(isHighList = true)
                resultAdapter.showFull(isShowFull = false)


                // The show-more button is hidden at three or fewer entries. For example, 5
                // high-quality entries give show_more filled with "2" and a visible button.
                if (resultAdapter.dataOrigin.size == 0) {
                    tvNoHdVideos.visibility = View.VISIBLE
                    btnShowMoreHd.visibility = View.GONE
                } else {
                    if (resultAdapter.dataOrigin.size <= 3) {
                        btnShowMoreHd.visibility = View.GONE
                    } else {
                        btnShowMoreHd.text = getString(
                            R.string.show_more,
                            (resultAdapter.dataOrigin.size - 3).toString()
                        )
                        btnShowMoreHd.visibility = View.VISIBLE
                    }
                }
                // Sets the empty-list message from the count alone, so it is visible only when the
                // high list has no entries.
                tvNoHdVideos.visibility =
                    if (resultAdapter.dataOrigin.size > 0) View.GONE else View.VISIBLE

                lowVideoResultAdapter =
                    ResultHolderAdapter(context, _type, resourceHolderModel)
                rvLowQuality.layoutManager = LinearLayoutManager(context)
                rvLowQuality.adapter = lowVideoResultAdapter
                lowVideoResultAdapter.initList(isHighList = false)
                lowVideoResultAdapter.showFull(isShowFull = false)

                // Same threshold as the high list. With 7 low-quality entries the button text is
                // built from "4".
                if (lowVideoResultAdapter.dataOrigin.size == 0) {
                    btnShowMoreLow.visibility = View.GONE
                } else {
                    if (lowVideoResultAdapter.dataOrigin.size <= 3) {
                        btnShowMoreLow.visibility = View.GONE
                    } else {
                        btnShowMoreLow.text = getString(
                            R.string.show_more,
                            (lowVideoResultAdapter.dataOrigin.size - 3).toString()
                        )
                        btnShowMoreLow.visibility = View.VISIBLE
                    }
                }
                // The empty-list message for low quality shows only when that list has no entries.
                tvNoSdVideos.visibility =
                    if (lowVideoResultAdapter.dataOrigin.size > 0) View.GONE else View.VISIBLE
            }

        } else {
            binding?.run {
                // Hides the quality toggle, both section labels and the low-quality container,
                // leaving only the high-quality slot.
                showVideoListUi(false)
                resultAdapter = ResultHolderAdapter(context, _type, resourceHolderModel)
                rvHighQuality.layoutManager = LinearLayoutManager(context)
                rvHighQuality.adapter = resultAdapter
                // showFull is never called on this branch, and the show-more button is hidden just
                // below.
                resultAdapter.initList(null)
                if (resultAdapter.dataOrigin.size == 0) {
                    tvNoHdVideos.visibility = View.VISIBLE
                } else {
                    tvNoHdVideos.visibility = View.GONE
                }
                btnShowMoreHd.visibility = View.GONE
            }
        }
        // Runs on both branches, after the adapters it uses have been assigned.
        initAction()
    }

    private fun showVideoListUi(showList: Boolean) {
        binding?.run {
            btnVideoQuality.visibility = if (showList) View.VISIBLE else View.GONE
            tvHighQuality.visibility = if (showList) View.VISIBLE else View.GONE
            tvLowQuality.visibility = if (showList) View.VISIBLE else View.GONE
            // Only the low-quality container is toggled here; the high-quality list stays visible
            // in both modes.
            layoutSdData.visibility = if (showList) View.VISIBLE else View.GONE
        }
    }

    private fun initAction() {
        binding?.run {
            btnVideoQuality.setOnClickListener {
                // The first press hides the low section and relabels the button show_all. The next
                // press restores the section and relabels it show_only_hd, because isShowAll flips
                // after each branch.
                if (isShowAll) {
                    btnVideoQuality.setText(R.string.show_all)
                    btnVideoQuality.setBackgroundResource(R.drawable.button_rounded_green)
                    tvLowQuality.visibility = View.GONE
                    layoutSdData.visibility = View.GONE
                } else {
                    btnVideoQuality.setText(R.string.show_only_hd)
                    btnVideoQuality.setBackgroundResource(R.drawable.button_rounded_yellow)
                    tvLowQuality.visibility = View.VISIBLE
                    layoutSdData.visibility = View.VISIBLE
                }
                isShowAll = !isShowAll
            }
            btnShowMoreHd.setOnClickListener {
                // Expands the list and hides the button, so the expansion cannot be undone from
                // the dialog.
                resultAdapter.showFull(true)
                btnShowMoreHd.visibility = View.GONE
            }

            btnShowMoreLow.setOnClickListener {
                lowVideoResultAdapter.showFull(true)
                btnShowMoreLow.visibility = View.GONE
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the inflated views once the fragment's view is destroyed.
        binding = null
    }
}
