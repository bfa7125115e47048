package melvora.presenter

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.call.InAppCallManager
import app.ride2.RideInfoManager
import app.safety.di.SafetyComponentImpl
import cab.tallano.call.api.model.AvailabilityStatus
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import call.state.AvailabilityState
import call.state.CallButtonNames
import call.state.InAppCallRideInfo
import callinfo.FullScreenDateStore
import databinding.CallPickerBinding
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class MelvoRaInteractorTest {

    private val app get() = BaseApplication.get()
    private val availability = MutableStateFlow<AvailabilityState?>(null)

    /** The call manager as the picker reads it: the driver's ride info and the call's availability. */
    private val manager = Proxy.newProxyInstance(InAppCallManager::class.java.classLoader, arrayOf(InAppCallManager::class.java)) { _, method, _ ->
        when (method.name) {
            "getRideInfo" -> InAppCallRideInfo(driverName = "Reza Karimi", driverPhoneNumber = "09120000000")
            "getAvailabilityState" -> availability
            "isVpnConnected" -> false
            else -> null
        }
    } as InAppCallManager

    private val store = object : FullScreenDateStore {
        override suspend fun getLastCheckedFullScreenDate(): Long? = null
        override suspend fun setLastCheckedFullScreenDate() = Unit
    }

    private lateinit var binding: CallPickerBinding

    /** The picker's view, presenter, router and interactor joined as its controller joins them, with the app's dialer. */
    private fun openPicker() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Passenger)
        val activity = controller.setup().get()
        binding = CallPickerBinding.inflate(activity.layoutInflater, null, false)
        activity.setContentView(binding.root)
        val interactor = MelvoRaInteractor()
        MelvoRaInteractor_MembersInjector.create(
            { manager },
            { (app.rideInfoManager() as RideInfoManager).analytics },
            { (app.safetyComponent() as SafetyComponentImpl).dalrilin },
            { store },
        ).injectMembers(interactor)
        val presenter = MelvoRaPresenter()
        val router = MelvoRaRouter()
        interactor.presenter = presenter
        interactor.router = router
        router.interactor = interactor
        presenter.interactor = interactor
        presenter.view = binding.root
        binding.root.setPresenter(presenter)
        binding.root.bind(binding)
        interactor.onUnitCreated()
    }

    /** The phone choice opens the phone's dialer on the driver's number. */
    @Test
    fun thePhoneChoiceDialsTheDriver() {
        openPicker()
        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:09120000000"))
        shadowOf(app.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" }
        })
        binding.phoneCallButton.performClick()
        val started = shadowOf(app)
        settleUntil { started.peekNextStartedActivity() != null }
        assertEquals(dial.data, started.nextStartedActivity?.data)
    }

    /** The in-app choice waits for the call's availability, takes the server's label, and gives way to an error for an unreachable driver. */
    @Test
    fun theInAppChoiceFollowsTheDriversAvailability() {
        openPicker()
        assertFalse(binding.inAppCallButton.isEnabled)

        availability.value = AvailabilityState(AvailabilityStatus.AVAILABLE, CallButtonNames("Phone", "In the app"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.inAppCallButton.isEnabled)
        assertEquals("In the app", binding.inAppCallButton.text.toString())
        assertEquals(View.GONE, binding.tvError.visibility)

        availability.value = AvailabilityState(AvailabilityStatus.UNREACHABLE, CallButtonNames())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.inAppCallButton.isEnabled)
        assertEquals(View.VISIBLE, binding.tvError.visibility)
        assertEquals(app.getString(R.string.call_picker_driver_unavailable_error), binding.tvError.text.toString())
    }
}
