package app.retryerror

import androidx.lifecycle.viewModelScope
import analytics.AnalyticsReporter
import app.call.InAppCallManager
import app.call2.getCallComponent
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.call.impl.core.models.ErrorType
import dalrilin.Dalrilin
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The retry-error unit: a call that failed or timed out shows the driver with three choices, to call
 * again in the app, to switch to a phone call, or to leave.
 */
class ProfileScreen : BaseInteractor<RetryErrorRouter, RetryErrorListener>() {

    @Inject
    lateinit var inAppCallManager: InAppCallManager

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var dalrilin: Dalrilin

    override fun onUnitCreated() {
        super.onUnitCreated()
        activity.application.getCallComponent().inject(this)
        router?.setNavigationController(controller?.overtheMapNavigationController)
        @Suppress("DEPRECATION")
        val error = arguments?.getParcelable<ErrorType>(ERROR_TYPE) ?: ErrorType.Default
        presenter?.onInitialize(inAppCallManager.rideInfo, error)
    }

    /** Calls the driver again in the app. */
    fun retry() {
        inAppCallManager.call()
        router?.navigateToInCall()
    }

    /** Dials the driver's number instead, then leaves. */
    fun switchToPhoneCall() {
        viewModelScope.launch {
            dalrilin.openDialer(dalrilin.resolveDriverNumber(inAppCallManager.rideInfo.driverPhoneNumber))
            router?.navigateUp()
        }
    }

    fun cancel() {
        router?.navigateUp()
    }

    companion object ProfileScreenCompanion {
        /** The argument that carries the call's [ErrorType] (InCallRouter.navigateToError's bundle). */
        const val ERROR_TYPE = "ERROR_TYPE"
    }
}
