package melvora.presenter

import android.Manifest.permission.RECORD_AUDIO
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsReporter
import app.call.InAppCallManager
import app.call2.getCallComponent
import app.ui.extensions.PermissionUtils
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.call.api.model.AvailabilityStatus
import call.state.AvailabilityState
import callinfo.FullScreenDateStore
import dalrilin.Dalrilin
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import ride.call.hasFullScreenIntentPermission

/**
 * The call picker: the passenger chooses between a phone call to the driver and an in-app call.
 * The in-app choice waits on the call's availability, which the opener refreshes before the picker
 * shows.
 */
class MelvoRaInteractor : BaseInteractor<MelvoRaRouter, MelvoRaPresenter>() {

    @Inject
    lateinit var inAppCallManager: InAppCallManager

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var dalrilin: Dalrilin

    @Inject
    lateinit var callPreferencesRepository: FullScreenDateStore

    override fun onUnitCreated() {
        super.onUnitCreated()
        activity.application.getCallComponent().inject(this)
        router?.setNavigationController(controller?.overtheMapNavigationController)
        viewModelScope.launch {
            inAppCallManager.availabilityState.collect { showAvailability(it) }
        }
        // A recall from the missed-call notification goes straight to the in-app call.
        if (arguments?.getBoolean(RE_CALL) == true) inAppCall()
    }

    private fun showAvailability(state: AvailabilityState?) {
        // No answer yet: the in-app button waits.
        presenter?.setInAppCallButtonLoading(state == null)
        if (state == null) {
            presenter?.setInAppCallButtonEnabled(false)
            return
        }
        state.callButtonNames.cellphoneText?.takeIf { it.isNotEmpty() }?.let { presenter?.setPhoneCallCtaText(it) }
        state.callButtonNames.inAppCallText?.takeIf { it.isNotEmpty() }?.let { presenter?.setInAppCallCtaText(it) }
        when (state.availabilityStatus) {
            AvailabilityStatus.AVAILABLE -> {
                // A VPN keeps the call from connecting, so the in-app call waits until it is off.
                val vpn = inAppCallManager.isVpnConnected
                presenter?.setInAppCallButtonEnabled(!vpn)
                if (vpn) presenter?.showError(false) else presenter?.hideError()
            }
            AvailabilityStatus.UNREACHABLE -> {
                presenter?.setInAppCallButtonEnabled(false)
                presenter?.showError(true)
            }
            // The availability could not be fetched.
            AvailabilityStatus.UNKNOWN -> {
                presenter?.setInAppCallButtonEnabled(false)
                presenter?.showRetrySnackBar()
            }
        }
    }

    /** Dials the driver's number (masked when the settings ask for it), then closes the picker. */
    fun phoneCall() {
        viewModelScope.launch {
            val driverNumber = dalrilin.resolveDriverNumber(inAppCallManager.rideInfo.driverPhoneNumber)
            dalrilin.openDialer(driverNumber)
            router?.navigateUp()
        }
    }

    /**
     * Starts the in-app call. Without the microphone, or on the first choice of a day without the
     * full-screen permission, the permission screen asks first.
     */
    fun inAppCall() {
        viewModelScope.launch {
            val micGranted = PermissionUtils.isPermissionGranted(activity, RECORD_AUDIO)
            if (!micGranted || shouldCheckFullScreenPermission()) {
                router?.navigateToPermissions()
            } else {
                inAppCallManager.call()
                router?.navigateToInCall()
            }
        }
    }

    fun close() {
        router?.navigateUp()
    }

    private suspend fun shouldCheckFullScreenPermission(): Boolean {
        if (hasFullScreenIntentPermission(activity)) return false
        val currentDay = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())
        if (callPreferencesRepository.getLastCheckedFullScreenDate() == currentDay) return false
        callPreferencesRepository.setLastCheckedFullScreenDate()
        return true
    }

    companion object {
        /** The argument that opens the picker for a recall (MainRouter.navigateToMelvoRa). */
        const val RE_CALL = "RE_CALL"
    }
}
