/*
 * Drives the credit transaction history screen. On creation it injects its dependencies from the
 * application's fintech component, works out where the top-up was opened from and hands that place
 * to the analytics delegate. It then resumes the credit coach marks, shows loading through the
 * presenter and subscribes to credit data, passing both results and errors to
 * CreditTransactionsHandler. The back and support actions send an analytics event before they
 * navigate, and destroying the unit pauses the credit coach marks.
 */
package credit

import analytics.AnalyticsReporter
import android.os.Build
import app.base.FeatureComponentProvider
import app.callbacks2.TopUpAnalytics as AnalyticsDelegate
import app.util2.getTopUpOpeningPlace
import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace
import cab.snapp.passenger.coachmark.CoachMarkCategory
import coachmark.CoachMarkManager
import app.fintech.di.FintechComponent
import illustration.reportScreenNameToFirebaseAndWebEngage
import app.transactions.TransactionsDataLayer as TransactionDataLayer
import javax.inject.Inject

class CreditInteractor : BaseInteractor<CreditRouter, CreditPresenter>() {

    /**
     * Assigned only in onUnitCreated, so reading it before then, or after onUnitCreated returned
     * early for lack of an activity, throws UninitializedPropertyAccessException.
     */
    lateinit var topUpOpeningPlace: TopUpOpeningPlace

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var analyticsDelegate: AnalyticsDelegate

    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    @Inject
    lateinit var transactionDataLayer: TransactionDataLayer

    fun goBack() {
        // The event is sent first, so it is recorded even when activity is null and the back press
        // is skipped.
        analyticsDelegate.sendClickBackButtonOnTransactionHistoryPageEvent()
        activity?.onBackPressed()
    }

    fun navigateToSupport() {
        analyticsDelegate.sendClickSupportButtonOnTransactionHistoryPageEvent()
        router?.navigateToSupport()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized guard covers the case where onUnitCreated returned before injection,
        // which leaves coachMarkManager unset; touching it then would throw.
        if (::coachMarkManager.isInitialized) coachMarkManager.pauseCoachMarks(CoachMarkCategory.CREDIT)
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Without an activity nothing is injected and no field is set, so every later use depends
        // on this early return not happening.
        val activity = activity ?: return
        ((activity.application as FeatureComponentProvider).fintechComponent() as FintechComponent?)!!.inject(this)

        // If arguments is null, the place falls back to CAB_SIDE_MENU_TOPUP; if it is present but
        // the lookup returns null, the inner elvis applies the same default.
        topUpOpeningPlace =
            arguments?.let { arg ->
                val argumentTopUpOpeningPlace =
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        // On API 33 and above the getTopUpOpeningPlace extension reads the value
                        // from the bundle.
                        arg.getTopUpOpeningPlace()
                    } else {
                        // The safe cast turns a missing key or a value of another type into null,
                        // which the default below then replaces.
                        arg.getSerializable("KEY_TOP_UP_OPENING_PLACE") as? TopUpOpeningPlace
                    }

                argumentTopUpOpeningPlace ?: TopUpOpeningPlace.CAB_SIDE_MENU_TOPUP
            } ?: TopUpOpeningPlace.CAB_SIDE_MENU_TOPUP
        analyticsDelegate.setTopUpOpeningPlace(topUpOpeningPlace)
        // This resume pairs with the pause in onDestroy, and both use the CREDIT category.
        coachMarkManager.resumeCoachMarks(CoachMarkCategory.CREDIT)

        // Loading is shown before the subscription starts, so the handler is expected to end it.
        presenter?.onBeforeDataRequest()
        // Success and failure both go to CreditTransactionsHandler with this interactor; the
        // second argument is 0 for a response and 1 for an error.
        val creditTransactionSubscriber =
            transactionDataLayer.getCreditData()
                .subscribe(
                    { response -> CreditTransactionsHandler(this, 0).invoke(response) },
                    { error -> CreditTransactionsHandler(this, 1).invoke(error) }
                )
        // Registering the subscription with the base interactor's disposables keeps it tracked
        // alongside the unit.
        addDisposable(creditTransactionSubscriber)

        analytics.reportScreenNameToFirebaseAndWebEngage(activity, "Transactions History Screen")
    }
}
