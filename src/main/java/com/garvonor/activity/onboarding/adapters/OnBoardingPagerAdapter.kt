/*
 * Serves one page fragment for each entry in PAGES to a ViewPager2. Each fragment learns its page
 * only from the position in its arguments, then looks up its title and text strings there.
 */
package com.garvonor.activity.onboarding.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvonor.R

/**
 * The three onboarding pages, each with its own title and text.
 */
class OnBoardingPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = PAGES.size

    override fun createFragment(position: Int): Fragment = OnBoardingPageFragment().apply {
        // The position travels in arguments rather than a constructor, because the fragment
        // manager recreates fragments through the no-argument constructor and restores only their
        // arguments.
        arguments = Bundle().apply { putInt(ARG_POSITION, position) }
    }

    class OnBoardingPageFragment : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val view = inflater.inflate(R.layout.fragment_on_boarding_page, container, false)
            // requireArguments throws when the fragment has no arguments, and a position outside 0
            // to 2 makes the list lookup throw.
            val (title, text) = PAGES[requireArguments().getInt(ARG_POSITION)]
            view.findViewById<TextView>(R.id.tv_page_title).setText(title)
            view.findViewById<TextView>(R.id.tv_page_text).setText(text)
            return view
        }
    }

    companion object {
        private const val ARG_POSITION = "position"
        private val PAGES = listOf(
            R.string.onboarding_title_1 to R.string.onboarding_text_1,
            R.string.onboarding_title_2 to R.string.onboarding_text_2,
            R.string.onboarding_title_3 to R.string.onboarding_text_3
        )
    }
}
