/*
 * onUnitCreated injects dependencies, points the router at the over-the-map navigation controller,
 * reports the status, and then builds the page through onRefreshContent, which hands a
 * PaymentResult to the presenter. The presenter forwards the page's action button back to
 * onActionClicked. status is read again from the arguments on each use, so creation, refresh and
 * the action all see the same link value.
 */
package paymentresult

import android.app.Activity
import app.analytics2.ProAnalyticsReporter
import app.navigation.target.DeepLink
import app.story.routing.StoryRouter
import base.WelreDorContentView
import base.WelreDorRouter
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.passenger.PassengerStringResources as Strings
import cab.tallano.superapp.pro.impl.home.domain.model.purchase.PaymentStatus
import deeplink9.ProDeepLinkFactory
import javax.inject.Inject
import payment.result.model.PaymentResult
import payment.result.model.PaymentResultPresentationModel
import pro.ui.TextLinkHelper
import proinjection.getWelreDorComponent

/**
 * The pro order's payment result, as its link's path gives it (success or failed): the page tells the
 * passenger, and its action leads on to the pro home or back to the payment to try again.
 */
class PaymentResultInteractor : BaseInteractor<StoryRouter, PaymentResultPresenter>(), WelreDorContentView {
    @Inject
    override lateinit var analytics: ProAnalyticsReporter

    @Inject
    lateinit var welreDorDeepLinkManager: ProDeepLinkFactory

    /**
     * A missing status argument is passed to getStatusByRawValue as an empty string, not null.
     */
    private val status: PaymentStatus
        get() = PaymentStatus.getStatusByRawValue(arguments?.getString("status").orEmpty())

    override val baseActivity: Activity?
        get() = activity

    override val baseRouter: WelreDorRouter?
        get() = router

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection must come first: analytics and welreDorDeepLinkManager are lateinit and are
        // read on the lines below, and reading them earlier would throw
        // UninitializedPropertyAccessException.
        activity.getWelreDorComponent().inject(this)
        // The controller is set here, before onActionClicked can navigate through the router.
        router?.setNavigationController(controller?.overtheMapNavigationController)
        analytics.reportPaymentResultState(status.rawValue)
        // The order id and transaction reference come straight from the arguments and may be null.
        analytics.reportPaymentResultStateToWebEngage(
            status.rawValue,
            arguments?.getString(ProDeepLinkFactory.ORDER_ID_QUERY),
            arguments?.getString(ProDeepLinkFactory.TRANSACTION_REF_QUERY),
            getUtmMedium(arguments),
        )
        onRefreshContent()
    }

    override fun onUnitResume() {
        super.onUnitResume()
        // The view event is reported on every resume, while the state events above are reported
        // once, at creation.
        analytics.reportPaymentResultViewEvent()
    }

    /** A status the page doesn't know shows the server error. */
    override fun onRefreshContent() {
        // The when is used as a value, so it must cover every PaymentStatus, and a new status
        // needs a branch here. UNKNOWN gets Canceled, which carries no presentation model.
        presenter?.onPaymentResult(
            when (status) {
                PaymentStatus.SUCCESS -> PaymentResult.SuccessPayment(
                    presentationModel(
                        Strings.successful_encouragement_2xlarge,
                        Strings.tallano_pro_payment_success_title,
                        Strings.tallano_pro_payment_success_description,
                        Strings.tallano_pro_payment_success_cta_text,
                    ),
                )
                PaymentStatus.FAILED -> PaymentResult.FailedPayment(
                    presentationModel(
                        Strings.error_2xlarge,
                        Strings.tallano_pro_payment_failed_title,
                        Strings.tallano_pro_payment_failed_description,
                        Strings.tallano_pro_payment_failed_cta_text,
                    ),
                )
                PaymentStatus.UNKNOWN -> PaymentResult.Canceled
            },
        )
    }

    /**
     * Title and description become strings here, while the illustration and the button text are
     * passed on as resource ids.
     */
    private fun presentationModel(illustration: Int, title: Int, description: Int, ctaText: Int) =
        PaymentResultPresentationModel(illustration, activity.getString(title), activity.getString(description), ctaText)

    override fun onClickBackButton() {
        analytics.reportTapOnPaymentResultBackEvent()
        router?.onBackPressed(activity)
    }

    /** A paid order leads on to the pro home; a failed one goes back to its payment to try again. */
    fun onActionClicked() {
        // The result page is popped whatever the status, so for a failed payment the action only
        // closes this page.
        router?.popBackStack()
        if (status == PaymentStatus.SUCCESS) {
            // The home link carries the same utm medium read from the arguments, with a slide
            // transition.
            router?.navigate(
                DeepLink(welreDorDeepLinkManager.getHomeDeepLink(getUtmMedium(arguments)), TextLinkHelper.getSlideTransition()),
                activity,
                welreDorDeepLinkManager,
            )
        }
    }
}
