package app.cab

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The schedule-ride dialog's time picker: the loading animation or the day, hour and minute columns. */
@RunWith(RobolectricTestRunner::class)
class MireVikTimePickerViewTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()

    /** Times that arrive after the dialog has closed go to the picker's one layout; no second one is added. */
    @Test
    fun thePickerKeepsItsOneLayoutOnceDetached() {
        val picker = MireVikTimePickerView(activity)
        val screen = FrameLayout(activity).apply { addView(picker) }
        activity.setContentView(screen)
        picker.displayLoading()
        screen.removeView(picker)

        picker.displayTimePicker()
        picker.configFirstTimePicker(listOf("Today", "Tomorrow"))
        assertEquals(1, picker.childCount)
        assertEquals(View.GONE, picker.findViewById<View>(R.id.loading)!!.visibility)
        assertEquals(View.VISIBLE, picker.findViewById<View>(R.id.timePicker)!!.visibility)
    }

    /** An hour with no minutes left empties the minute column instead of closing the app. */
    @Test
    fun anEmptyColumnShowsNoValue() {
        val picker = MireVikTimePickerView(activity).also { activity.setContentView(it) }
        picker.displayTimePicker()
        picker.configThirdTimePicker(listOf("00", "30"))
        picker.configThirdTimePicker(emptyList())
        val minutes = (picker.findViewById<ViewGroup>(R.id.timePicker)!!.getChildAt(2) as NumberPicker)
        assertEquals(0, minutes.maxValue)
        assertEquals("", minutes.displayedValues.single())
    }
}
