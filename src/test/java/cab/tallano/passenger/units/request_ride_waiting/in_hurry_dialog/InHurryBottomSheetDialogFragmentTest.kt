/*
 * Shows each form of the in-hurry sheet in a bare AppCompat activity, recreates that activity as a
 * configuration change would, and checks that no fragment is left under the sheet's tag. Every
 * activity built is kept in a list, so the after-hook can take each one down even when an
 * assertion has failed.
 */
package cab.tallano.passenger.units.request_ride_waiting.in_hurry_dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import cab.snapp.cab.units.request_ride_waiting.in_hurry_dialog.InHurryBottomSheetDialogFragment as BoundInHurryBottomSheetDialogFragment

/** The in-hurry sheet (both of its forms), rebuilt by the system with its screen, closes: its callback stays behind. */
@RunWith(RobolectricTestRunner::class)
class InHurryBottomSheetDialogFragmentTest {

    /**
     * Filled by assertClosesWhenRebuilt with one controller for each sheet shown, and emptied of
     * life by closeScreens after the test.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun aSheetRebuiltWithItsScreenCloses() {
        // Both listeners do nothing, since the test only checks that the sheet is gone after the
        // rebuild.
        assertClosesWhenRebuilt(InHurryBottomSheetDialogFragment.newInstance(object : InHurryBottomSheetDialogFragment.Listener {
            override fun onDialogShown() {}
            override fun onPreviousPriceButtonClicked() {}
            override fun onConfirmHurryPriceClicked() {}
            override fun onRetryCalculatePriceClicked() {}
        }))
        assertClosesWhenRebuilt(BoundInHurryBottomSheetDialogFragment.newInstance(object : BoundInHurryBottomSheetDialogFragment.Listener {
            override fun onDialogShown() {}
            override fun onPreviousPriceButtonClicked() {}
            override fun onConfirmHurryPriceClicked() {}
            override fun onRetryCalculatePriceClicked() {}
        }))
    }

    /** Shows [sheet] and turns the phone: the screen and its fragments are rebuilt. */
    private fun assertClosesWhenRebuilt(sheet: DialogFragment) {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show the sheet straight away.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).also { screens += it }.setup()
        sheet.show(screen.get().supportFragmentManager, "in_hurry")
        // show() only queues a transaction, so idling the main looper commits it before the
        // recreate, and the test starts from a sheet that is really added.
        shadowOf(Looper.getMainLooper()).idle()

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // After recreate(), get() returns the new activity instance; a null under the tag means
        // the restored sheet has left its manager.
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("in_hurry"))
    }
}
