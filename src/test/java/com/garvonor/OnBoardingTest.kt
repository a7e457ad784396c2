/*
 * Robolectric tests of the first-run flow. The onboarding pager is walked with Next, Back and
 * Skip, and must lead to the search engine screen. On that screen, picking an engine must
 * highlight only that engine. Get Started stores the choice and opens the browser, while Back
 * opens the browser without storing anything. The page texts and selected backgrounds are read
 * through ViewPager2's inner RecyclerView and the shadow drawables.
 */
package com.garvonor

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.garvonor.activity.BrowserActivity
import com.garvonor.activity.onboarding.OnBoardingActivity
import com.garvonor.activity.searchengineselection.SearchEngineSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * ViewPager2's first child is its internal RecyclerView, so the holder at currentItem gives
     * the page on screen. Idling first lets a page change settle before the text is read.
     */
    private fun visibleText(activity: OnBoardingActivity, id: Int): String {
        idle()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        val page = (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView)
            .findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        return page.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun nextWalksThePagesAndFinishOpensTheSearchEngineScreen() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val next = activity.findViewById<Button>(R.id.btn_next)
        assertEquals("Browse the web", visibleText(activity, R.id.tv_page_title))
        next.performClick()
        assertEquals("Download media", visibleText(activity, R.id.tv_page_title))
        // The button reads "Next" on every page except the last, where it reads "Finish".
        assertEquals("Next", next.text)
        next.performClick()
        assertEquals("Stay private", visibleText(activity, R.id.tv_page_title))
        assertEquals("Finish", next.text)

        // On a later page, Back moves to the previous page instead of finishing the activity.
        activity.onBackPressed()
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        assertEquals("Next", next.text)
        assertFalse(activity.isFinishing)

        // The first click goes back to the last page, and the second presses Finish.
        next.performClick()
        next.performClick()
        assertEquals(SearchEngineSelectionActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun skipOpensTheSearchEngineScreenFromAnyPage() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.btn_next).performClick()
        activity.findViewById<Button>(R.id.btn_skip).performClick()
        assertEquals(SearchEngineSelectionActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /**
     * Returns the resource id the view's background drawable was created from, which shows whether
     * it uses the selected style.
     */
    private fun background(view: View) = shadowOf(view.background).createdFromResId

    @Test
    fun pickingAnEngineHighlightsItAloneAndGetStartedStoresIt() {
        val activity = Robolectric.buildActivity(SearchEngineSelectionActivity::class.java).setup().get()
        val getStarted = activity.findViewById<Button>(R.id.btn_get_start)
        // Without a chosen engine, Get Started only shows a toast. It neither navigates nor
        // finishes.
        getStarted.performClick()
        assertEquals("Please select a search engine", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.findViewById<View>(R.id.btn_google).performClick()
        // Choosing Bing after Google must move the highlight, so only Bing shows the selected
        // background.
        activity.findViewById<View>(R.id.btn_bing).performClick()
        assertEquals(R.drawable.button_rounded_black_selected, background(activity.findViewById(R.id.btn_bing)))
        for (other in listOf(R.id.btn_google, R.id.btn_yandex, R.id.btn_duckduckgo)) {
            assertEquals(R.drawable.button_rounded_black, background(activity.findViewById(other)))
        }

        getStarted.performClick()
        // The engine is stored as the upper-case name "BING", the same form BrowserTest seeds.
        assertEquals("BING", activity.getSharedPreferences("browser_prefs", Context.MODE_PRIVATE)
            .getString("search_engine", null))
        assertEquals(BrowserActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOpensTheBrowserAndStoresNothing() {
        val activity = Robolectric.buildActivity(SearchEngineSelectionActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_yandex).performClick()
        // The Yandex pick is made before Back, so the test proves that Back does not save a
        // choice.
        activity.findViewById<View>(R.id.btn_back).performClick()
        assertEquals(BrowserActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertFalse(activity.getSharedPreferences("browser_prefs", Context.MODE_PRIVATE).contains("search_engine"))
    }
}
