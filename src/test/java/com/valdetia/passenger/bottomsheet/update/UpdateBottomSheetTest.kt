/*
 * Robolectric tests of the update bottom sheet shown over a bare AppCompatActivity. Each test
 * builds a CheckVersionData, shows the sheet through show(), then reads its views and clicks its
 * buttons, checking which activity a click starts and whether the host finishes. The third
 * CheckVersionData argument picks the case: false gives a forced update with the close icon hidden
 * and a cancel button that exits, and true gives a dismissible one. start() adds every activity
 * controller to screens, and closeScreens() takes each one through pause, stop and destroy.
 */
package com.valdetia.passenger.bottomsheet.update

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.valdetia.passenger.startModuleKoin
import com.valdetia.passenger.R
import com.valdetia.passenger.data.response.CheckVersionData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class UpdateBottomSheetTest {

    /**
     * Holds the activity controllers built for a test; closeScreens() walks them after each test
     * so no resumed activity outlives it.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        // Koin is started before the activity is built, so anything the sheet resolves through it
        // is in place when the sheet is shown.
        startModuleKoin()
        // The controller goes into screens as soon as it is built, and the theme is set after
        // create() but before start() and resume(), on the activity the sheet inflates against.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }
            .create().also { it.get().setTheme(R.style.BoxAppTheme) }.start().resume().get()
    }

    /**
     * Shows the sheet and returns its root view once the fragment manager has run the transaction.
     */
    private fun show(data: CheckVersionData): View {
        val sheet = UpdateBottomSheet.Companion.newInstance(data)
        sheet.show(activity.supportFragmentManager)
        // Idling the main looper runs the pending show transaction; without it the sheet has no
        // view yet and requireView() would throw.
        shadowOf(Looper.getMainLooper()).idle()
        return sheet.requireView()
    }

    @Test
    fun aForcedUpdateShowsTheMessageOpensTheLinkAndCanOnlyCloseTheApp() {
        // A forced update: false as the third argument, with a download link as the first.
        val view = show(CheckVersionData("https://downloads.example/app.apk", 2300, false, "Version 2300 is required"))

        assertEquals("Version 2300 is required", view.findViewById<TextView>(R.id.tv_update_message)!!.text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.iv_close)!!.visibility)
        assertEquals(activity.getString(R.string.box_exit), view.findViewById<TextView>(R.id.btn_cancel)!!.text.toString())

        view.findViewById<View>(R.id.btn_update)!!.performClick()
        // The started intent is read from the application's shadow; nextStartedActivity also
        // removes it from the queue, so each launch is checked once.
        val opened = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://downloads.example/app.apk", opened.dataString)

        // In the forced case cancel finishes the host activity instead of only closing the sheet.
        view.findViewById<View>(R.id.btn_cancel)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSupportedVersionCanPutTheUpdateOff() {
        // True as the third argument makes the sheet dismissible, so the close icon is shown.
        val view = show(CheckVersionData("not a link", 2300, true, "A new version is out"))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.iv_close)!!.visibility)

        // a link that isn't one opens nothing
        view.findViewById<View>(R.id.btn_update)!!.performClick()
        // Null here means the update click started no activity at all.
        assertEquals(null, shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity)

        view.findViewById<View>(R.id.btn_cancel)!!.performClick()
        // The dismissal goes through the fragment manager, so the looper is idled before the
        // fragment list is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        // The sheet is gone while the activity keeps running.
        assertTrue(activity.supportFragmentManager.fragments.none { it is UpdateBottomSheet })
    }
}
