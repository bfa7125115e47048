package app.retryerror

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.call.InAppCallManager
import app.ride2.RideInfoManager
import app.safety.di.SafetyComponentImpl
import cab.tallano.call.impl.core.models.ErrorType
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import call.state.InAppCallRideInfo
import databinding.RetryErrorBinding
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.settleUntil

@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {

    private val app get() = BaseApplication.get()

    /** The call manager as the retry-error unit reads it: the driver's ride info. */
    private val manager = Proxy.newProxyInstance(InAppCallManager::class.java.classLoader, arrayOf(InAppCallManager::class.java)) { _, method, _ ->
        if (method.name == "getRideInfo") InAppCallRideInfo(driverName = "Reza Karimi", driverPhoneNumber = "09120000000") else null
    } as InAppCallManager

    /** A call that timed out: the unit names the driver and the time limit, and its switch opens the dialer on the driver's number. */
    @Test
    fun aTimedOutCallShowsTheDriverAndSwitchesToThePhone() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Passenger)
        val activity = controller.setup().get()
        val binding = RetryErrorBinding.inflate(activity.layoutInflater, null, false)
        activity.setContentView(binding.root)
        val interactor = ProfileScreen()
        RetryErrorMembersInjector.create(
            { manager },
            { (app.rideInfoManager() as RideInfoManager).analytics },
            { (app.safetyComponent() as SafetyComponentImpl).dalrilin },
        ).injectMembers(interactor)
        val presenter = RetryErrorListener()
        val router = RetryErrorRouter()
        interactor.presenter = presenter
        interactor.router = router
        router.interactor = interactor
        presenter.interactor = interactor
        presenter.view = binding.root
        binding.root.setPresenter(presenter)
        binding.root.bind(binding)
        interactor.arguments = bundleOf(ProfileScreen.ERROR_TYPE to ErrorType.TimeoutInCall(90_000))
        interactor.onUnitCreated()

        assertEquals("Reza Karimi", binding.calleeName.text.toString())
        assertEquals(app.getString(R.string.call_error_incall_timeout, "01:30", ""), binding.callStateInfo.text.toString())

        val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:09120000000"))
        shadowOf(app.packageManager).addResolveInfoForIntent(dial, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" }
        })
        binding.switchCallButton.performClick()
        val started = shadowOf(app)
        settleUntil { started.peekNextStartedActivity() != null }
        assertEquals(dial.data, started.nextStartedActivity?.data)
    }
}
