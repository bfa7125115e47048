/*
 * Fills a SnappPinView, set as the activity's content when the test instance is built, from
 * app.label descriptions. Each description is handed a PinTextUpdater or PinViewUpdater whose
 * number picks the slot: text 0 is the label and text 1 the info pill, view 0 colours the label's
 * frame, and views 1 and 2 are the icons. Checks read the shown text and image views found by
 * walking the pin's view tree.
 */
package cab.tallano.snappuikit.pin

import android.graphics.Color
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.label.LabelText
import app.label.PinColor
import app.label.PinCorner
import app.label.PinIcon
import app.label.PinInfo
import app.label.PinTextUpdater
import app.label.PinViewUpdater
import app.label.TextLabel
import cab.tallano.passenger.R
import com.google.android.material.shape.MaterialShapeDrawable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The map's pin as the map's pin descriptions (`app.label`) fill it: label, info pill, colours and icons. */
@RunWith(RobolectricTestRunner::class)
class SnappPinViewTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
    private val pin = SnappPinView(activity).also { activity.setContentView(it) }

    /**
     * Lists a view and all its descendants depth first, each parent before its children, so texts
     * come out in tree order.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
    /**
     * isShown needs the view and every ancestor to be visible, so hidden slots drop out.
     */
    private fun shownTexts() = pin.all().filterIsInstance<TextView>().filter { it.isShown }
    private fun shownIcons() = pin.all().filterIsInstance<ImageView>().filter { it.isShown }

    @Test
    fun aPinShowsWhatItsDescriptionGives() {
        // A fresh pin shows no text and no icon.
        assertTrue(shownTexts().isEmpty() && shownIcons().isEmpty())

        TextLabel.WithLabel(LabelText.RawString("Pickup at the gate"), PinColor.WithColor(Color.BLUE), TextLabel.LengthLimit.WithLimit(6))
            .doOnWithLabel(activity, PinTextUpdater(pin, 0))
        PinInfo.WithInfo(LabelText.RawString("3 min"), PinColor.WithColor(Color.RED), PinCorner.Circular)
            .doOnWithInfo(activity, PinTextUpdater(pin, 1))
        PinColor.WithColor(Color.BLACK).doOnWithColor(PinViewUpdater(pin, 0))
        PinIcon.WithIcon(R.drawable.uikit_ic_add_24).doOnWithIcon(activity, PinViewUpdater(pin, 1))
        PinIcon.WithIcon(R.drawable.uikit_ic_add_24).doOnWithIcon(activity, PinViewUpdater(pin, 2))

        // The destructuring needs at least two shown texts and takes the label first, by tree
        // order.
        val (label, info) = shownTexts()
        // the label keeps its first six characters
        assertEquals("Pickup", label.text.toString())
        assertEquals(Color.BLUE, label.currentTextColor)
        assertEquals("3 min", info.text.toString())
        assertEquals(Color.RED, info.currentTextColor)
        assertEquals(2, shownIcons().size)
        val frame = label.parent as View
        // The colour sent through view slot 0 fills the label frame's shape background.
        assertEquals(Color.BLACK, (frame.background as MaterialShapeDrawable).fillColor!!.defaultColor)

        pin.removeLabel()
        // Removing the label hides it alone; the info pill stays shown.
        assertEquals(listOf(info), shownTexts())
    }

    @Test
    fun theInfoPillIsRoundOrTakesTheThemesCornerRadius() {
        // A 100 by 40 box: a round corner there is half the height, 40 / 2 = 20.
        val box = RectF(0f, 0f, 100f, 40f)
        // single() fails unless exactly one text is shown, here the info pill only.
        fun infoCorner() = (shownTexts().single().background as MaterialShapeDrawable).shapeAppearanceModel.topLeftCornerSize.getCornerSize(box)

        PinInfo.WithInfo(LabelText.RawString("Gate 2"), cornerRadius = PinCorner.Circular).doOnWithInfo(activity, PinTextUpdater(pin, 1))
        assertEquals(20f, infoCorner(), 0f)

        PinInfo.WithInfo(LabelText.RawString("Gate 2"), cornerRadius = PinCorner.Rectangular(R.attr.cornerRadiusSmall))
            .doOnWithInfo(activity, PinTextUpdater(pin, 1))
        // A rectangular corner takes the size that the theme attribute resolves to on this
        // activity.
        assertEquals(PinCorner.Rectangular(R.attr.cornerRadiusSmall).getCornerRadius(activity), infoCorner(), 0f)
    }
}
