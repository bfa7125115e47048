/*
 * Checks VoucherCodeCopyCard built two ways: inflated from the dialog item layout, and constructed
 * directly in code. In both, the copy button is found as the card's single direct child of type
 * IxbeFen. A click on it reaches the listener given to setCopyButtonClickListener. The inflated
 * card also shows the code text passing through its setter and getter, the button's copy label,
 * and that disabling the card disables the button and the code view.
 */
package cab.tallano.snappuikit.voucherCard

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.passenger.R
import cab.tallano.snappuikit.IxbeFen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The voucher code card as the in-app message dialog's voucher row inflates and fills it. */
@RunWith(RobolectricTestRunner::class)
class VoucherCodeCopyCardTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()

    @Test
    fun theCardShowsTheCodeBesideItsCopyButtonWhichCallsBack() {
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val card = LayoutInflater.from(activity)
            .inflate(R.layout.galmelor_item_dialog_voucher_code_copy_card, parent, false) as VoucherCodeCopyCard
        var copied = 0
        card.setCodeText("SPRING25")
        card.setCopyButtonClickListener { copied++ }

        assertEquals("SPRING25", card.getCodeText())
        // single() demands exactly one direct child of that type; nested views are not searched.
        val button = (0 until card.childCount).map { card.getChildAt(it) }.filterIsInstance<IxbeFen>().single()
        assertEquals(activity.getString(R.string.copy), button.text.toString())
        button.performClick()
        assertEquals(1, copied)

        // Disabling the card carries down to the button and to tv_code, as the next assertions
        // show.
        card.isEnabled = false
        assertFalse(button.isEnabled)
        assertFalse(card.findViewById<android.view.View>(R.id.tv_code)!!.isEnabled)
    }

    @Test
    fun aCardBuiltInCodeHasItsCopyButtonToo() {
        val card = VoucherCodeCopyCard(activity)
        var copied = 0
        card.setCopyButtonClickListener { copied++ }

        (0 until card.childCount).map { card.getChildAt(it) }.filterIsInstance<IxbeFen>().single().performClick()
        // The card built in code gets the same button, and the button calls back the same way.
        assertEquals(1, copied)
    }
}
