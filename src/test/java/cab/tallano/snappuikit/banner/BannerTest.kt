/*
 * Checks the design system's Banner in two forms under Robolectric: inflated from the home's
 * single-banner layout and driven through its setters, and built in code with the bannerType
 * attribute. Both tests find labels with shownText, which walks the view tree. A label counts only
 * while it and its parents are shown, so each banner is first made the activity's content view; a
 * detached view is never shown.
 */
package cab.tallano.snappuikit.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The design system's banner as the super-app home's banner rows bind it: a picture with a bottom bar, or a banner with a call to action. */
@RunWith(RobolectricTestRunner::class)
class BannerTest {

    /**
     * Every activity built here is kept so that the teardown can take each one through pause, stop
     * and destroy.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    /**
     * Built as a field, so each test method gets its own activity: JUnit makes a new instance of
     * the class per test.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()

    /**
     * Depth-first search for the first TextView whose text matches exactly and that is shown. It
     * returns null when none is, which is how the hidden bottom bar is detected at the end of the
     * first test.
     */
    private fun View.shownText(text: String): TextView? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shownText(text) }
        else -> null
    }

    @Test
    fun theHomesSingleBannerShowsItsBottomBarAndHandsOnTheButtonTap() {
        val banner = LayoutInflater.from(activity).inflate(R.layout.super_app_item_home_single_banner, null) as Banner
        activity.setContentView(banner)
        var taps = 0

        banner.isBottomBarEnabled = true
        banner.setBottomBarStyle(0)
        banner.setTitle("Ride to the airport")
        banner.setButtonVisible(true)
        banner.setButtonText("Book")
        banner.setOnButtonClickListener { taps++ }

        assertNotNull(banner.shownText("Ride to the airport"))
        banner.shownText("Book")!!.performClick()
        assertEquals(1, taps)
        assertNotNull(banner.bannerImageView)
        assertTrue(banner.iconImageView!!.isShown)
        // a picture banner has no click stream of its own
        assertNull(banner.getButtonClicks())

        // With the bottom bar off, its title must no longer be shown, so the same lookup now gives
        // null.
        banner.isBottomBarEnabled = false
        assertNull(banner.shownText("Ride to the airport"))
    }

    @Test
    fun theBannerTypeAttributeChoosesTheCallToActionBanner() {
        // The value "1" picks the call-to-action form, which, unlike the picture banner above,
        // hands out a click stream and has an icon background view.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.bannerType, "1").build()
        val banner = Banner(activity, attrs)
        activity.setContentView(banner)
        var clicks = 0
        // The subscription is made before the tap; a click sent earlier would not be counted.
        banner.getButtonClicks()!!.subscribe { clicks++ }

        banner.setTitle("Pay your bills")
        banner.setButtonText("Pay")
        banner.shownText("Pay")!!.performClick()

        assertNotNull(banner.shownText("Pay your bills"))
        assertEquals(1, clicks)
        assertNotNull(banner.iconBackgroundImageView)
    }
}
