/*
 * Builds TallanoDialog2 dialogs through its Builder on a Robolectric AppCompatActivity and checks
 * what they show and emit, finding views by id. Each test configures the builder first. It then
 * subscribes to the dialog's emitters or sets callbacks, and only after that shows the dialog or
 * taps its views, because a tap made before a subscription would go uncounted. The main looper is
 * idled after showing, dismissing or starting an animation, so that posted work has run before the
 * assertions.
 */
package cab.tallano.snappuikit.dialog

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.calendar.JalaliCalendar
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TallanoDialog2Test {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    /**
     * JUnit makes a new instance of the test class for each test, so each test gets its own
     * activity, added to screens before setup runs.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()

    private fun TallanoDialog2.text(id: Int) = findViewById<TextView>(id)!!

    @Test
    fun showsTitleDescriptionAndButtonsAndCallsBackOnATap() {
        var deleted = 0
        val dialog = TallanoDialog2.Builder(activity)
            .title("Delete history")
            .description("All searches go")
            .negativeBtnText("Cancel")
            .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
            .positiveBtnText("Delete")
            .positiveBtnMode(TallanoDialog2.ButtonMode.ERROR_OUTLINED)
            .doOnPositiveBtnClick { deleted++ }
            .showCancel(true)
            .showOnBuild(true)
            .build()
        var negative = 0
        // negativeClick() is nullable, and the !! fails the test if the dialog offers no negative
        // emitter; the subscription must exist before the tap below.
        dialog.negativeClick()!!.subscribe { negative++ }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.isShowing)
        assertEquals("Delete history", dialog.text(R.id.dialog_title_tv).text.toString())
        assertEquals("All searches go", dialog.text(R.id.dialog_desc_tv).text.toString())
        // side by side: the negative button first, the positive one second
        assertEquals("Cancel", dialog.text(R.id.dialog_button_first).text.toString())
        assertEquals("Delete", dialog.text(R.id.dialog_button_second).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.dialog_title_cancel_ib)!!.visibility)

        // The tap on the positive button runs its callback once and the tap on the negative one
        // reaches the subscription once, so deleted and negative both end at 1.
        dialog.text(R.id.dialog_button_second).performClick()
        dialog.text(R.id.dialog_button_first).performClick()
        assertEquals(1, deleted)
        assertEquals(1, negative)

        // the title's cancel button closes the dialog
        dialog.findViewById<View>(R.id.dialog_title_cancel_ib)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aRadioListKeepsThePositiveButtonOffUntilARowIsChecked() {
        val dialog = TallanoDialog2.Builder(activity)
            .title("Language")
            .withRadioItemList()
            .setData(listOf("English", "Persian"))
            .positiveBtnText("Submit")
            .build()
        var checked: Int? = null
        dialog.radioItemCheck()!!.subscribe { checked = it.first }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val submit = dialog.findViewById<View>(R.id.dialog_button_second)!!
        assertFalse(submit.isEnabled)

        val list = dialog.findViewById<RecyclerView>(R.id.sub_view_recycler)!!
        // Without a measure and layout pass the RecyclerView has no row views, and getChildAt(1)
        // would find nothing; row 1 is "Persian".
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.getChildAt(1).performClick()
        assertEquals(1, checked)
        assertTrue(submit.isEnabled)
    }

    @Test
    @Config(qualifiers = "fa")
    fun aPersianDatePickerStartsOnTodayAndShortensTheSecondHalfYearsMonths() {
        // The dialog is never shown: dateSelect delivers today's date as soon as it is subscribed
        // to, as the assertion below shows.
        val dialog = TallanoDialog2.Builder(activity).title("Birthday").withDatePicker().build()
        var picked: String? = null
        dialog.dateSelect()!!.subscribe { picked = it }
        val today = JalaliCalendar()
        // Locale.US keeps the digits Latin under the fa qualifier, giving the zero-padded year,
        // month and day joined by slashes.
        assertEquals(String.format(java.util.Locale.US, "%04d/%02d/%02d", today.iranianYear, today.iranianMonth, today.iranianDay), picked)

        val month = dialog.findViewById<NumberPicker>(R.id.picker_second)!!
        val day = dialog.findViewById<NumberPicker>(R.id.picker_third)!!
        // The day is first pushed to 31 so the month change below has to shrink it.
        day.maxValue = 31
        day.value = 31
        // Calls the month picker's listener directly as a move to month 7; the day limit drops
        // from 31 to 30, and the chosen 31 is pulled down to 30, which the emitted date ends with.
        shadowOf(month).onValueChangeListener.onValueChange(month, month.value, 7)
        assertEquals(30, day.maxValue)
        assertTrue(picked!!.endsWith("/07/30"))
    }

    @Test
    fun thePositiveButtonFillsItsLoadingBarAndGetsItsLabelBack() {
        val dialog = TallanoDialog2.Builder(activity).title("Pay").positiveBtnText("Pay").showOnBuild(true).build()
        val pay = dialog.findViewById<IxbeFen>(R.id.dialog_button_second)!!
        pay.layout(0, 0, 400, 120)

        // Starting the loading clears the label and stops clicks, and the animation is running
        // once the looper idles.
        dialog.showPositiveButtonLoading()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pay.isAnimationRunning)
        assertEquals("", pay.text.toString())
        assertFalse(pay.isClickable)
        // the bar fills the button from the start edge by the end of the loading time (3 s)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertTrue(pay.buttonWidth > 0)
        // By then the bar's width matches the 400 px button's width within 1 px.
        assertEquals(pay.buttonWidth.toFloat(), pay.progressRect.width(), 1f)

        // Stopping puts the label back and makes the button clickable again.
        dialog.stopPositiveButtonLoading()
        assertFalse(pay.isAnimationRunning)
        assertEquals("Pay", pay.text.toString())
        assertTrue(pay.isClickable)
    }
}
