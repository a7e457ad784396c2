/*
 * Runs the onboarding pager and then hands off to search engine selection. onCreate inflates the
 * binding first, then wires the pager, its dots indicator and a page callback, and then sets the
 * button listeners. The code treats pager index 2 as the last page. That index sets both the
 * button label and the point where Next stops advancing and leaves. Next, Skip and a Next press on
 * the last page all exit through doSkipOnBoarding, while system back walks the pager backward.
 */
package com.garvonor.activity.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.garvonor.R
import com.garvonor.activity.onboarding.adapters.OnBoardingPagerAdapter
import com.garvonor.activity.searchengineselection.SearchEngineSelectionActivity
import com.garvonor.databinding.ActivityOnBoardingBinding

class OnBoardingActivity : FragmentActivity() {
    /**
     * Assigned in onCreate before any helper runs; reading it earlier would throw because it is
     * lateinit.
     */
    private lateinit var binding: ActivityOnBoardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initFragmentAdapter()
        initAction()
    }

    private fun initFragmentAdapter() {
        val onBoardingPagerAdapter = OnBoardingPagerAdapter(this)
        binding.viewPager.adapter = onBoardingPagerAdapter
        binding.dotsIndicator.setViewPager2(binding.viewPager)


        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 2 is the last onboarding page
                if (position == 2) {
                    binding.btnNext.text = getString(R.string.finish)
                } else {
                    binding.btnNext.text = getString(R.string.next)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    private fun initAction() {
        binding.btnNext.setOnClickListener {
            // From index 0 or 1 the pager moves forward one page (0→1, 1→2); at 2 the same button
            // exits, matching its finish label.
            if (binding.viewPager.getCurrentItem() < 2) {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1)
            } else {
                doSkipOnBoarding()
            }
        }
        binding.btnSkip.setOnClickListener {
            doSkipOnBoarding()
        }
    }

    override fun onBackPressed() {
        // Back steps one page toward the start; only on page 0 does the default behavior close the
        // activity.
        if (binding.viewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1)
        }
    }


    private fun doSkipOnBoarding() {
        // finish removes onboarding from the back stack, so back from the selection screen does
        // not return here.
        startActivity(Intent(this, SearchEngineSelectionActivity::class.java))
        finish()
    }
}
