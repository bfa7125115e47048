/*
 * Adds a placeholder unit's controller, as a fragment, to an activity's content view and checks
 * how the base architecture wires its parts. After commitNow, the controller's view, presenter,
 * interactor and router refer to one another as asserted, the interactor holds the activity, and
 * the fragment has reached RESUMED. Removing the fragment then shows that the presenter drops its
 * view.
 */
package cab.tallano.arch.protocol

import android.R
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import cab.snapp.passenger.units.footer.empty_no_height_place_holder.EmptyNoHeightPlaceHolderController
import cab.snapp.passenger.units.footer.empty_no_height_place_holder.EmptyNoHeightPlaceHolderInteractor
import cab.snapp.passenger.units.footer.empty_no_height_place_holder.EmptyNoHeightPlaceHolderView
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class BaseControllerTest {

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun aUnitShownInAnActivityJoinsItsViewPresenterInteractorAndRouter() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { screens += it }.setup().get()
        val controller = EmptyNoHeightPlaceHolderController()
        // commitNow runs the transaction synchronously, so the wiring is done before it is
        // checked; R here is android.R, so this is the activity's root content frame.
        activity.supportFragmentManager.beginTransaction().add(R.id.content, controller).commitNow()

        // The cast fails the test if the controller built any other interactor type.
        val interactor = controller.controllerInteractor as EmptyNoHeightPlaceHolderInteractor
        assertTrue(controller.view is EmptyNoHeightPlaceHolderView)
        assertSame(controller.controllerView, controller.controllerPresenter.view)
        assertSame(interactor, controller.controllerPresenter.interactor)
        assertSame(interactor, controller.controllerRouter.interactor)
        assertSame(controller.controllerPresenter, interactor.presenter)
        assertSame(controller.controllerRouter, interactor.router)
        assertSame(activity, interactor.activity)
        // a unit outside a navigation graph has no navigation controller and no parent
        assertNull(interactor.navigationController)
        assertNull(interactor.parentInteractor)
        // Added to an activity that setup has already resumed, the fragment is brought up to
        // RESUMED.
        assertTrue(controller.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))

        // the view goes with the controller; the presenter then no longer reaches it
        activity.supportFragmentManager.beginTransaction().remove(controller).commitNow()
        assertNull(controller.controllerPresenter.view)
    }
}
