package app.label

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/** A map marker's bitmap, drawn from its pin description as the map's markers ask for it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PinConfigTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()

    private fun pin(label: TextLabel) = PinConfig.Builder(activity, label, PinIcon.WithIcon(R.drawable.uikit_ic_add_24),
        PinIcon.WithIcon(R.drawable.uikit_ic_add_24), PinCorner.Circular)
        .pinBackgroundColor(PinColor.WithColor(Color.BLACK))

    /** The label (cut to its length limit) and the info pill widen the pin; the frame's colour is drawn. */
    @Test
    fun theBitmapHoldsThePinsParts() {
        val bare = pin(TextLabel.WithoutLabel).build().bitmap
        val cut = pin(TextLabel.WithLabel(LabelText.RawString("Origin at the north gate"), lengthLimit = TextLabel.LengthLimit.WithLimit(6))).build().bitmap
        val labelled = pin(TextLabel.WithLabel(LabelText.RawString("Origin at the north gate"))).build().bitmap
        val withInfo = pin(TextLabel.WithLabel(LabelText.RawString("Origin at the north gate")))
            .info(PinInfo.WithInfo(LabelText.RawString("3 min"), cornerRadius = PinCorner.Circular)).build().bitmap

        assertTrue(listOf(bare.width, cut.width, labelled.width, withInfo.width).zipWithNext().all { (a, b) -> a < b })
        // both icons stand one above the other: the start icon in the frame, the foot under it
        assertTrue(bare.height > bare.width)
        assertEquals(Color.BLACK, labelled.getPixel(labelled.width / 2, 2))
    }
}
