package cab.snapp.snappuikit.stepper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The voucher's steps as the scratch voucher row shows them: passed, current and next steps drawn apart. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
class TallanoStepperTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()

    @Test
    fun theStepsBeforeTheCurrentOneArePassedAndTheOnesAfterItWait() {
        val stepper = TallanoStepper(activity, Robolectric.buildAttributeSet().build())
        stepper.applyInfo(2, listOf("1", "2", "3"), listOf("First ride", "Second ride", "Third ride"))
        stepper.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        stepper.layout(0, 0, 1080, 600)
        val bitmap = Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)
        stepper.draw(Canvas(bitmap))

        // 24dp padding, 12dp circles with a 2dp ring at density 3: three circles 360 px apart, on y = 60
        val primary = activity.getColor(R.color.uikit_stepper_primary)
        val weak = activity.getColor(R.color.uikit_token_color_on_surface_weak)
        fun inner(x: Int) = bitmap.getPixel(x, 60 - 26)
        fun ring(x: Int) = bitmap.getPixel(x + 33, 60)
        // passed: a filled disc in a white ring
        assertEquals(primary, inner(108))
        assertEquals(Color.WHITE, ring(108))
        // current: a white disc in the primary ring
        assertEquals(Color.WHITE, inner(540))
        assertEquals(primary, ring(540))
        // next: a white disc in a weak ring
        assertEquals(Color.WHITE, inner(972))
        assertEquals(weak, ring(972))
    }

    @Test
    fun aStepperDrawnOnceThenGivenMoreStepsDrawsTheNewStepsInTheirNewStates() {
        val stepper = TallanoStepper(activity, Robolectric.buildAttributeSet().build())
        stepper.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        stepper.layout(0, 0, 1080, 600)
        // a reused row: first drawn with the two steps of an earlier voucher
        stepper.applyInfo(1, listOf("1", "2"), listOf("First ride", "Second ride"))
        stepper.draw(Canvas(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)))
        stepper.applyInfo(2, listOf("1", "2", "3"), listOf("First ride", "Second ride", "Third ride"))
        val bitmap = Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)
        stepper.draw(Canvas(bitmap))

        // the same three circles as a fresh stepper draws: passed, current, next
        val primary = activity.getColor(R.color.uikit_stepper_primary)
        val weak = activity.getColor(R.color.uikit_token_color_on_surface_weak)
        fun inner(x: Int) = bitmap.getPixel(x, 60 - 26)
        fun ring(x: Int) = bitmap.getPixel(x + 33, 60)
        assertEquals(primary, inner(108))
        assertEquals(Color.WHITE, inner(540))
        assertEquals(primary, ring(540))
        assertEquals(weak, ring(972))
    }
}
