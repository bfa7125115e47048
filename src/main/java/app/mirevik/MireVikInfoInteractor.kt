/*
 * Interactor for a pre-ride MireVik info screen. On resume it pushes the stored price, fallback
 * message and service details from the ScheduledRideState into the presenter. It sends edit,
 * cancel and back actions to the router or the RideService. Injection happens in onUnitCreated, so
 * the injected fields are usable only after that call. Lifecycle hooks also post numeric signals
 * to the same state holder. A bottomSheetExpanded flag, set through onBottomSheetExpanded and
 * onBottomSheetCollapsed, decides what a back press does.
 */
package app.mirevik

import analytics.AnalyticsReporter
import metrica.sendAppMetricaNestedEvent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.cab.activities.RootActivity
import cab.tallano.cab.units.main.MainController
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsLogger
import app.network2.RideService
import app.di4.getCabComponent
import app.main.MainInteractor
import kotlinx.coroutines.launch
import locale.LocaleManager
import javax.inject.Inject
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then
import app.ride.state3.RideStateMachine
import app.ride.state3.RideStateManager
import app.ride.state3.ScheduledRideState
import app.deeplink4.SideMenuNavigator

class MireVikInfoInteractor : BaseInteractor<MireVikInfoRouter, MireVikInfoPresenter>() {
    /**
     * Cleared on stop as well as on collapse, so a back press right after the screen returns leads
     * to main rather than collapsing.
     */
    private var bottomSheetExpanded = false

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var tallanoDataLayer: RideService

    @Inject
    lateinit var rideInfoManager: RideStateManager

    @Inject
    lateinit var mireVikDataManager: ScheduledRideState

    @Inject
    lateinit var rideStatusManager: RideStateMachine

    @Inject
    lateinit var crashlytics: CrashlyticsLogger

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var sideMenuHelper: SideMenuNavigator

    /**
     * Computed once on first read and then cached, so later changes to selectedRideInquiryTime are
     * not reflected; it is an empty string when no time was selected.
     */
    private val selectedTime: String by lazy {
        rideInfoManager.selectedRideInquiryTime?.let { time ->
            localeManager.convertDateToPreferredLocaleString(time.time)
        } ?: run {
            ""
        }
    }

    fun getMireVikSelectedTime(): String =
        selectedTime

    /**
     * cancel ScheduledRide API
     */
    fun cancelScheduledRide() =
        viewModelScope.launch {

            // Nothing is sent when no scheduled ride id is stored. Each outcome builds a
            // MireVikCancelHandler with this interactor and a distinct code and invokes it with
            // the response or error: 1 for the value passed to then, and 2, 3 and 4 for server,
            // connection and unknown errors.
            mireVikDataManager.scheduledRideId?.let { id ->


                tallanoDataLayer.cancelScheduledRide(id.toLong())
                    .then { response ->
                        MireVikCancelHandler(this@MireVikInfoInteractor, 1).invoke(response)
                    }
                    .catchServerError { error ->
                        MireVikCancelHandler(this@MireVikInfoInteractor, 2).invoke(error)
                    }
                    .catchConnectionError { error ->
                        MireVikCancelHandler(this@MireVikInfoInteractor, 3).invoke(error)
                    }
                    .catchUnknownError { error ->
                        MireVikCancelHandler(this@MireVikInfoInteractor, 4).invoke(error)
                    }
            }
        }

    fun navigateToHistory() {
        mireVikDataManager.updateMireVikSignal(1033)
    }

    fun isCurrentLocalRtl() =
        localeManager.isCurrentLocalRtl()


    fun goToMain() {
        // Both state holders are reset before routing; the collapsed back-press path also ends
        // here.
        rideInfoManager.reset()
        mireVikDataManager.reset()
        router?.navigateToMain()
    }

    fun onBottomSheetExpanded() {
        bottomSheetExpanded = true
        sendAppMetricaNestedEvent(
            analytics, "Pre-ride", "MireVik", "MireVikInfo", "SwipeUp"
        )
    }

    fun onBottomSheetCollapsed() {
        bottomSheetExpanded = false
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection happens only inside this guard; if no activity is present, the lateinit fields
        // stay unset and any later read of them throws UninitializedPropertyAccessException.
        if (activity != null) {
            activity!!.application.getCabComponent().inject(this)

            // Takes the footer navigation controller from the MainInteractor two fragment levels
            // up. A missing parent or a failed cast leaves navigationController null, and that
            // turns the side-menu step of the back press into a no-op.
            router?.navigationController = ((controller?.parentFragment?.parentFragment as? MainController)?.controllerInteractor as? MainInteractor)?.getFooterNavController()
            mireVikDataManager.updateMireVikSignal(1026)
            (activity as? RootActivity)?.setBottomSheetOpened(true)
        }
    }

    /**
     * register signals
     */

    override fun onUnitResume() {
        super.onUnitResume()
        mireVikDataManager.updateMireVikSignal(1026)
        mireVikDataManager.updateMireVikSignal(1027)
        addDisposable(mireVikDataManager
            .mireVikSignal
            .subscribe { })


        // The presenter is initialized first, then the stored defaults are applied. A price range
        // wins when both bounds exist: bounds 10 and 20 call onMireVikServicePriceSucceed(10, 20)
        // even if a not-predicted text is also stored. The text is used only otherwise, and with
        // neither nothing is set.
        presenter?.onInitialize()

        /**
         * set default values if exist
         */
        presenter?.let { presenter ->
            when {
                (mireVikDataManager.priceLowerBound != null && mireVikDataManager.priceUpperBound != null) -> presenter.onMireVikServicePriceSucceed(
                    mireVikDataManager.priceLowerBound!!, mireVikDataManager.priceUpperBound!!
                )
                (!mireVikDataManager.notPredictedText.isNullOrEmpty()) -> presenter.setPriceWithNotPredictedMessage(
                    mireVikDataManager.notPredictedText!!
                )

            }
            // Service details are set regardless of which price branch ran.
            presenter.setSelectedServiceInfo(
                name = mireVikDataManager.serviceTypeName,
                imageUrl = mireVikDataManager.serviceTypeIconUrl,
                description = mireVikDataManager.serviceTypeDescription
            )
        }
        mireVikDataManager.updateMireVikSignal(1022)
        (activity as? RootActivity)?.setBottomSheetOpened(true)
    }

    override fun onUnitStop() {
        super.onUnitStop()
        (activity as? RootActivity)?.setBottomSheetOpened(false)
        bottomSheetExpanded = false
        mireVikDataManager.updateMireVikSignal(1025)
    }

    /*
    * router requests
    * */
    fun editTime() {
        // The change_time flag is the only difference between this request and editPromoCode's;
        // both use the same route, and analytics is sent after navigating.
        val data: Bundle? = Bundle().apply {
            putBoolean("change_time", true)
        }
        router?.navigateToMireVikServiceType(data)
        sendAppMetricaNestedEvent(
            analytics, "Pre-ride", "MireVik", "MireVikInfo", "RequestDateEdit", "tap"
        )
    }

    fun editPromoCode() {
        val data: Bundle? = Bundle().apply {
            putBoolean("change_promo_code", true)
        }
        router?.navigateToMireVikServiceType(data)
        sendAppMetricaNestedEvent(
            analytics, "Pre-ride", "MireVik", "MireVikInfo", "RequestVoucher", "tap"
        )
    }

    fun reportRequestCancellationToAppMetrica() {
        sendAppMetricaNestedEvent(
            analytics,
            "Pre-ride",
            "MireVik",
            "MireVikInfo",
            "RequestCancellation",
            "tap"
        )
    }

    /**
     * handle_back_press
     *
     * @return Boolean
     */
    override fun handlesBackPress(): Boolean {
        // The press is always consumed. An expanded sheet is only collapsed; otherwise the side
        // menu is closed when a navigation controller exists, and the screen resets state and goes
        // to main.
        if (bottomSheetExpanded) {
            presenter?.collapseBottomSheet()
        } else {
            router?.navigationController?.let {
                sideMenuHelper.closeSideMenu(it)
            }
            goToMain()
        }
        return true
    }

    /*-----------------------------------
    ---------- Error Handling -----------
    -----------------------------------*/

    fun onNavigateToRideHistoryError(e: Exception) {
        // All three error hooks log the exception as non-fatal to both the AppMetrica and Firebase
        // providers and do nothing else.
        crashlytics.logNonFatalException(
            e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase
        )
    }

    fun onNavigateToMainFooterError(e: Exception) {
        crashlytics.logNonFatalException(
            e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase
        )
    }

    fun onNavigateToMireVikServiceTypeError(e: Exception) {
        crashlytics.logNonFatalException(
            e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase
        )
    }
}
