/*
 * Drives the debts screen: once dependencies are injected, it loads the arrears list through the
 * payment API, caches it and reports loading, success or failure to the presenter, which updates
 * the view. Navigation goes through the router. Tapping pay sets a flag so the next resume
 * re-reads the total debt and leaves the screen when it is zero. A payment-success signal from
 * saved state also closes the screen, and on destroy a payment-finished flag is written for the
 * entry that is then current.
 */
package debts

import androidx.lifecycle.viewModelScope
import app.base.FeatureComponentProvider
import app.finance.datamanagers.CreditDataManager
import app.debt.Debt
import app.debt2.DebtsListResponse
import app.fintech.di.FintechComponent
import app.payment3.PaymentApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import cab.tallano.arch.protocol.BaseInteractor
import javax.inject.Inject
import kotlinx.coroutines.launch
import result.catch
import result.then

class DebtsInteractor : BaseInteractor<DebtsRouter, DebtsPresenter>() {

    @Inject
    lateinit var creditDataManager: CreditDataManager

    @Inject
    lateinit var debtsDataLayer: PaymentApi

    @Inject
    lateinit var analytics: AnalyticsReporter

    /**
     * Cached arrears; when present, onUnitCreated shows them without a new request.
     */
    private var debtsData: DebtsListResponse? = null
    /**
     * Set by onPayClicked and cleared only after a successful debt read in onUnitResume.
     */
    private var refreshOnResume = false

    fun navigateUp() {
        router?.navigateUp()
    }

    fun onDebtClicked(id: String) {
        router?.routeToRideHistoryDetailsController(id)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marks the back stack entry that is current at destroy time, so the destination it names
        // can read this flag.
        router?.navigationController?.currentBackStackEntry?.savedStateHandle?.set("DEBT_PAYMENT_FINISHED", true)
    }

    fun onPayClicked() {
        refreshOnResume = true
        router?.routeToDebtsPaymentsController()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Without an activity nothing is injected, so the lateinit fields stay unset and the rest
        // of setup is skipped.
        if (activity == null) return
        activity?.run {
            val component = (application as FeatureComponentProvider).fintechComponent() as FintechComponent
            component.inject(this@DebtsInteractor)
        }
        // Any value posted under this key closes the screen through the router's back press.
        controller?.let { controller ->
            router?.navigationController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("DEBT_PAYMENT_SUCCESS")?.also {
                it.observe(controller.viewLifecycleOwner) {
                    router?.navigateUp(activity)
                }
            }
        }
        // Returning here avoids a second network call when the unit is recreated with data already
        // cached.
        debtsData.also {
            if (it != null) {
                presenter?.onDebtsLoadSuccess(it)
                return
            }
            presenter?.onBeforeDataRequest()
            // A success both fills the cache and sends the analytics event; a failure only shows
            // the error state.
            viewModelScope.launch {
                debtsDataLayer.getArrears().then {
                    debtsData = it
                    presenter?.onDebtsLoadSuccess(it)
                    sendAppMetricaNestedEvent(analytics, "Payment", "inDebt", "mainDebt")
                }.catch {
                    presenter?.onDataRequestError()
                }
            }
        }
    }

    override fun onUnitResume() {
        super.onUnitResume()
        if (refreshOnResume) {
            creditDataManager.debt
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { debt: Debt ->
                        refreshOnResume = false
                        // A zero balance means nothing is left to show, so the screen is left; a
                        // nonzero balance keeps it open.
                        if (debt.totalDebt == 0L) {
                            navigateUp()
                        }
                    },
                    { it.printStackTrace() }
                ).let(this::addDisposable)
        }
    }

    /**
     * Always requests fresh data regardless of the cache, then follows the same success and error
     * path as the first load.
     */
    fun retryFetchDebtsRequest() {
        presenter?.onBeforeDataRequest()
        viewModelScope.launch {
            debtsDataLayer.getArrears().then {
                debtsData = it
                presenter?.onDebtsLoadSuccess(it)
                sendAppMetricaNestedEvent(analytics, "Payment", "inDebt", "mainDebt")
            }.catch {
                presenter?.onDataRequestError()
            }
        }
    }
}
