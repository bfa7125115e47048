/*
 * Shows SelectChargeTypeBottomSheetDialogFragment through a Robolectric activity's fragment
 * manager and drives it by hand. After showing the sheet, the test idles the main looper so the
 * dialog's view exists, lays out the sheet's RecyclerView, and taps a row. A second test recreates
 * the activity while the sheet is showing, then checks the new fragment manager under the sheet's
 * tag.
 */
package cab.snapp.passenger.units.charge_select_type

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.passenger.R
import cab.tallano.passenger.data.models.charge.ChargePackage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The charge type sheet lists the packages it is given and hands on the one tapped. */
@RunWith(RobolectricTestRunner::class)
class SelectChargeTypeBottomSheetDialogFragmentTest {

    /**
     * Every built activity is kept here so that the After step can take each one down.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun aTappedPackageGoesToTheListenerAndTheSheetCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup().get()
        val normal = ChargePackage("Normal", "NORMAL")
        val amazing = ChargePackage("Amazing", "AMAZING")
        var selected: ChargePackage? = null
        // The packages go in through newInstance, while the listener is set afterwards through a
        // setter on that instance.
        val sheet = SelectChargeTypeBottomSheetDialogFragment.newInstance(arrayListOf(normal, amazing))
        sheet.setOnChargePackageSelectedListener { selected = it }
        sheet.show(activity.supportFragmentManager, "charge_type")
        // show commits asynchronously. Idling lets the transaction run, so requireView below finds
        // a view.
        shadowOf(Looper.getMainLooper()).idle()

        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Rows are bound only after this explicit measure and layout at 480 wide and up to 800
        // tall.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, 800)
        // Position 1 is the second package, so the tapped row has to lead to amazing, not to
        // normal.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Amazing", row.findViewById<TextView>(R.id.package_title_tv)!!.text.toString())
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // assertSame checks identity: the listener must receive the very object passed in, not an
        // equal copy.
        assertSame(amazing, selected)
        // isAdded being false shows the sheet dismissed itself after handing the package on. The
        // idle above lets that dismissal run.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aSheetTheSystemRebuildsCloses() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup()
        val sheet = SelectChargeTypeBottomSheetDialogFragment.newInstance(arrayListOf(ChargePackage("Normal", "NORMAL")))
        // An empty listener is set, so only the rebuild sets this case apart from the first test.
        sheet.setOnChargePackageSelectedListener { }
        sheet.show(screen.get().supportFragmentManager, "charge_type")
        shadowOf(Looper.getMainLooper()).idle()

        // the phone turns: the screen and its fragments are rebuilt, the packages and the listener stay behind
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // The rebuilt activity's fragment manager is expected to hold no fragment under the tag
        // the sheet was shown with.
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("charge_type"))
    }
}
