/*
 * Exercises two ride-state view holders built on a FrameLayout parent inside a started activity,
 * each checked through its binding. The driver-info holder is filled through its apply methods.
 * The tests then check its title, description, rounded card background, the plate view it places
 * in frameRideStatePlateNumber, the card and call clicks, and the null it returns for a CTA. A
 * second plate call replaces the first, and the canceled holder's CTA drives its retry button.
 */
package cab.tallano.snappuikit.superapp.ride_state.view_holder

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.snappuikit.R
import cab.tallano.snappuikit.TallanoPlateNumberView
import com.google.android.material.shape.MaterialShapeDrawable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class RideStateViewHolderTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    /**
     * Each test instance gets a parent whose context is a resumed activity. The holders receive it
     * when they are built.
     */
    private val parent = FrameLayout(Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get())

    @Test
    fun driverInfoCardShowsTheDriverAndThePlate() {
        val holder = RideStateDriverInfoViewHolder(parent)
        holder.applyTitle("Driver on the way")
        holder.applyDescription("3 min")
        var cardTaps = 0
        var calls = 0
        holder.setOnCardClickListener { cardTaps++ }
        // The same drawable is used for both icon arguments; only the click callback matters here.
        holder.applyCallButton(R.drawable.ic_normal_plate_flag, R.drawable.ic_normal_plate_flag) { calls++ }
        // For a car plate, the first three parts are joined with spaces into one main-number text,
        // and the fourth part goes to its own field, as asserted below.
        holder.applyPlateNumber("12", "B", "345", "67", false, 0, null)

        // After construction the holder's view is the parent's only child.
        assertEquals(1, parent.childCount)
        assertEquals("Driver on the way", holder.binding.tvRideStateTitle.text.toString())
        assertEquals("3 min", holder.binding.tvRideStateDescription.text.toString())
        // the card is drawn as a rounded shape under a ripple
        assertTrue(holder.binding.root.background is MaterialShapeDrawable)
        val plate = holder.binding.frameRideStatePlateNumber.getChildAt(0) as TallanoPlateNumberView
        assertEquals("12 B 345", plate.findViewById<TextView>(R.id.plate_number_plus_normal_car_main_number_text_view)!!.text.toString())
        assertEquals("67", plate.findViewById<TextView>(R.id.plate_number_plus_normal_car_iran_id_text_view)!!.text.toString())
        holder.binding.root.performClick()
        holder.binding.icRideStateCall.performClick()
        assertEquals(1, cardTaps)
        assertEquals(1, calls)
        // this card has no button of its own
        assertNull(holder.applyCta("Pay", true) {})
    }

    @Test
    fun aMotorcyclePlateReplacesTheCarPlate() {
        val holder = RideStateDriverInfoViewHolder(parent)
        holder.applyPlateNumber("12", "B", "345", "67", false, 0, null)
        // The second call passes true and a bike's parts. The frame still holds one child: the
        // bike view, with no car text view left behind.
        holder.applyPlateNumber("123", null, "45678", null, true, 0, null)

        val frame = holder.binding.frameRideStatePlateNumber
        assertEquals(1, frame.childCount)
        assertEquals("123", frame.findViewById<TextView>(R.id.plate_number_plus_bike_top_text_view)!!.text.toString())
        assertEquals("45678", frame.findViewById<TextView>(R.id.plate_number_plus_bike_main_text_view)!!.text.toString())
        assertNull(frame.findViewById(R.id.plate_number_plus_normal_car_main_number_text_view))
    }

    @Test
    fun theCanceledCardsRetryButtonIsItsCta() {
        val holder = RideStateCanceledViewHolder(parent)
        var taps = 0
        // The button's enabled state follows the flag passed with the label.
        holder.applyCta("Retry", false) { taps++ }
        assertFalse(holder.binding.btnRideStateRetry.isEnabled)

        // A single click leaves taps at 1 although both lambdas increment it, so this call's
        // listener replaces the earlier one rather than being added to it.
        holder.applyCta("Retry", true) { taps++ }
        holder.binding.btnRideStateRetry.performClick()
        assertTrue(holder.binding.btnRideStateRetry.isEnabled)
        assertEquals("Retry", holder.binding.btnRideStateRetry.text.toString())
        assertEquals(1, taps)
    }
}
