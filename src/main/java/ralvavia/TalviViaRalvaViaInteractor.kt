/*
 * Drives the screen's SOS logic: on creation it injects dependencies, gives the presenter the
 * screen illustration, shows loading and runs GetSosStateRoutine. SOS info and location
 * availability arrive as Rx streams, subscribed on the io scheduler and observed on the main
 * thread, with each result handed to RalvaViaResultHandler under a mode constant. Submitting a
 * request, sending a note and resetting state run as coroutines in viewModelScope whose then and
 * catch branches report to the presenter. Presenter, router and controller are nullable, and calls
 * on them are skipped when absent.
 */
package ralvavia

import androidx.lifecycle.viewModelScope
import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import cab.tallano.arch.protocol.BaseInteractor
import app.location.LocationPermissionView as LocationRetriverActivity
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.safety.sos.impl.R
import cab.tallano.snapplocationkit.model.NullLocation
import illustration.IllustrationApi
import profile.ProfileDataManager
import sosdata.SosInternalDataManager as SosDataManager
import illustration.IllustrationKeyRegistry
import cab.tallano.passenger.PassengerStringResources
import sos2.getSosComponent
import result.catch
import result.then
import javax.inject.Inject
import kotlinx.coroutines.launch

class TalviViaRalvaViaInteractor : BaseInteractor<TalviViaRalvaViaRouter, TalviViaRalvaViaPresenter>() {

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var illustrationApi: IllustrationApi

    @Inject
    internal lateinit var profileDataManager: ProfileDataManager

    @Inject
    internal lateinit var sosDataManager: SosDataManager

    /**
     * Collects the SOS info subscription so that onCleared ends it along with any others added.
     */
    @JvmField
    val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    var location: NullLocation? = null
    /**
     * Kept apart from the composite so repeated observeSosInfo calls can check for a live
     * subscription instead of stacking new ones.
     */
    private var sosInfoDisposable: io.reactivex.disposables.Disposable? = null

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()

        // Must run before the lines below, since the injected fields are lateinit and reading one
        // first throws.
        activity.getSosComponent().inject(this)

        presenter?.onInitialize(
            illustrationApi.getIllustrationByKey(
                IllustrationKeyRegistry.getKey(PassengerStringResources.ss_silent_sos),
            ),
        )
        // Loading stays visible until getSosState answers, where observeSosInfo hides it; a 404
        // resets the state to none and observes too, other failures show an error and leave.
        presenter?.showLoading()
        // The routine is built with this interactor and invoked at once; viewModelScope cancels it
        // if the interactor is cleared first.
        viewModelScope.launch {
            GetSosStateRoutine(this@TalviViaRalvaViaInteractor)()
        }
    }

    internal fun handleGettingSOSStateError() {
        presenter?.onShowError(R.string.cab_silent_sos_state_error)
        navigateBack()
    }

    /**
     * Subscribes to SOS info updates unless a live subscription already exists.
     */
    internal fun observeSosInfo() {
        presenter?.hideLoading()
        // Location availability is rechecked on every call, even when the existing SOS info
        // subscription is kept.
        updateLocationAvailability()
        val currentDisposable = sosInfoDisposable
        // Resubscribes only when there is no subscription yet or the last one was disposed.
        if (currentDisposable == null || currentDisposable.isDisposed) {
            sosInfoDisposable = sosDataManager.getSosInfoObservable()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { sosInfo -> RalvaViaResultHandler(this, RalvaViaResultHandler.OBSERVE_SOS_INFO_SUCCESS)(sosInfo) }
            sosInfoDisposable?.let { disposables.add(it) }
        }
    }

    /**
     * Reached only after sendSosNote succeeds; the dialog closes right away without waiting for
     * SendTextToAgentRoutine to finish.
     */
    private fun onTextSentToAgentSuccessfully(message: String) {
        viewModelScope.launch {
            SendTextToAgentRoutine(this@TalviViaRalvaViaInteractor, message)()
        }
        presenter?.onDismissTextToAgentDialog()
    }

    fun reportCancelButtonClicked() {
        analytics.sendAppMetricaNestedEvent("TalviVia", "tap", "RalvaVia", "RalvaViaCancellationButton")
        analytics.sendAnalyticEvent(
            provider = AnalyticsEventProviders.Firebase,
            event = "RalvaViaCancellationButton",
        )
    }

    /**
     * The phone number is null when no profile is loaded; success enables the chat box through the
     * presenter, failure shows the submit error, and the launched Job is returned.
     */
    fun submitSOSRequest() = viewModelScope.launch {
        val rideId = sosDataManager.rideId
        val phoneNumber = profileDataManager.profile?.phoneNumber
        sosDataManager.submitSosRequestAndUpdateSosInfo(rideId, phoneNumber)
            .then { presenter?.onSubmitSOSRequestSuccessfully() }
            .catch { presenter?.onShowError(R.string.cab_silent_sos_submit_error) }
    }

    /**
     * On failure the dialog stays open and the top-offset error snackbar is shown; only success
     * dismisses it.
     */
    fun sendTextToAgent(message: String) {
        viewModelScope.launch {
            sosDataManager.sendSosNote(message)
                .then { onTextSentToAgentSuccessfully(message) }
                .catch { presenter?.onShowMessageError(R.string.cab_silent_sos_text_to_agent_error) }
        }
    }

    fun navigateBack() {
        router?.navigateBack()
    }

    fun updateStateToNone() {
        viewModelScope.launch {
            sosDataManager.resetStates()
        }
    }

    fun updateLocationAvailability() {
        // The activity must be a LocationRetriverActivity, or the cast throws; each call starts a
        // fresh check.
        val disposable = sosDataManager.updateLocationAvailability(activity as LocationRetriverActivity)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { location -> RalvaViaResultHandler(this, RalvaViaResultHandler.GET_LOCATION_SUCCESS)(location) }
        addDisposable(disposable)
    }

    fun requestEditLocationSetting(exception: Exception) {
        sosDataManager.requestEditLocationSetting(activity as LocationRetriverActivity, exception)
    }

    fun getOverTheMapNavController() = controller?.getOvertheMapNavigationController()

    fun requestToTurnGPSOn() {
        // Uses whatever location the presenter last stored, possibly null, and passes the
        // presenter as the listener.
        sosDataManager.requestToTurnGPSOn(location, presenter)
    }
}
