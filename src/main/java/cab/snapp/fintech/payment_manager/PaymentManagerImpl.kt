/*
 * Implements the payment manager on top of the credit data manager, the payment config and the
 * data layer. pay builds a gateway for each transaction and pushes each successful result to
 * observers of observePayments. Fetching top-up methods refreshes credit and builds the method
 * list from the response, or from the cached credit on error. The list is stored in a behavior
 * subject, which observeTopUpActivePaymentMethods replays with titles re-read from the config.
 */
package cab.snapp.fintech.payment_manager

import cab.snapp.core.data.data_managers.TallanoCreditDataManager
import cab.snapp.core.data.data_managers.config.contract.PaymentConfig
import cab.snapp.core.data.model.responses.CreditResponse
import cab.snapp.core.data.model.top_up.TopUpOpeningPlace
import cab.snapp.core.data.model.top_up.convertToCreditPlace
import cab.snapp.fintech.data.PaymentDataLayer
import cab.tallano.fintech.payment_manager.models.ApWalletPaymentMethod
import cab.tallano.fintech.payment_manager.models.Payment
import cab.snapp.fintech.payment_manager.models.PaymentMethod
import cab.tallano.fintech.payment_manager.models.IxroZoPaymentMethod
import cab.tallano.fintech.payment_manager.models.TallanoWalletPaymentMethod
import cab.snapp.fintech.payment_manager.payments.transactions.TransactionFactory
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class PaymentManagerImpl @Inject constructor(
    val tallanoCreditDataManager: TallanoCreditDataManager,
    val paymentConfig: PaymentConfig,
    val dataLayer: PaymentDataLayer,
) : PaymentManager {

    /**
     * A PublishSubject delivers only payments made after a subscriber joins and replays nothing.
     */
    val payments = PublishSubject.create<Payment>()
    /**
     * Holds the latest method list for new subscribers and stays empty until the first fetch
     * succeeds.
     */
    val paymentMethodsBehaviorSubject = BehaviorSubject.create<List<PaymentMethod>>()

    /**
     * Nothing runs until the Single is subscribed. Only successful payments are published, and
     * errors go to the caller alone.
     */
    override fun pay(transaction: TransactionFactory.PaymentTransaction): Single<Payment> =
        PaymentGatewayFactory()
            .buildGateway(transaction, dataLayer)
            .performPayCall()
            .doOnSuccess(payments::onNext)

    override fun observePayments(): Observable<Payment> = payments.hide()

    /**
     * Any upstream error, including a refresh that emits no item or more than one, is replaced by
     * a list built from the cached credit. The error is handed to the AP wallet method, so the
     * fetch failure does not fail this Single.
     */
    override fun fetchTopUpActivePaymentMethods(topUpOpeningPlace: TopUpOpeningPlace): Single<List<PaymentMethod>> =
        Single.fromObservable(tallanoCreditDataManager.fetchAndRefreshCredit(topUpOpeningPlace.convertToCreditPlace()))
            .flatMap { creditResponse -> Single.just(createPaymentMethods(creditResponse, null)) }
            .onErrorResumeNext { err -> Single.just(createPaymentMethods(tallanoCreditDataManager.credit, err)) }
            .doOnSuccess(paymentMethodsBehaviorSubject::onNext)

    /**
     * The order is fixed: AP wallet, Tallano wallet, then Tallano card. With a null response, balances
     * are null, both registration flags are false and the max top-up is 0.
     */
    fun createPaymentMethods(creditResponse: CreditResponse?,
        err: Throwable?): MutableList<PaymentMethod> {
        val methods = mutableListOf<PaymentMethod>()
        val paymentTexts = paymentConfig.paymentTexts
        if (paymentConfig.isApWalletEnabled) {
            // A registration status of 1 sets the first flag and 2 sets the second. Any other
            // value, or a null response, leaves both flags false.
            methods.add(ApWalletPaymentMethod(true,
                creditResponse?.apCredit,
                paymentTexts?.apWalletTitle ?: "",
                paymentTexts?.appWalletRegistrationContent,
                paymentTexts?.appWalletRegistrationLink,
                err,
                creditResponse?.apWalletRegistrationStatus == 1,
                creditResponse?.apWalletRegistrationStatus == 2))
        }
        if (paymentConfig.isTallanoWalletEnabled) {
            methods.add(TallanoWalletPaymentMethod(true,
                creditResponse?.tallanoCredit,
                paymentTexts?.onlinePaymentTitle ?: "",
                creditResponse?.isMaxTopUpForced ?: false,
                creditResponse?.topUpLimitationMessage,
                creditResponse?.maxTopUpAmount ?: 0L))
        }
        // The Tallano card method is added whatever the config says.
        methods.add(IxroZoPaymentMethod(
            true,
            creditResponse?.tallanoCredit,
            paymentTexts?.ixroZoTitle ?: ""
        ))
        return methods
    }

    /**
     * Titles are read from paymentConfig on each emission, so config text changes show without a
     * refetch. Other fields are copied unchanged, and elements of any other PaymentMethod subtype
     * are dropped.
     */
    override fun observeTopUpActivePaymentMethods(): Observable<List<PaymentMethod>> =
        paymentMethodsBehaviorSubject.hide().map { list ->
            val paymentTexts = paymentConfig.paymentTexts
            val updatedList = mutableListOf<PaymentMethod>()

            list.forEach { oldPaymentMethod ->
                when (oldPaymentMethod) {
                    is ApWalletPaymentMethod ->
                        updatedList.add(oldPaymentMethod.copy(
                            title = paymentTexts?.apWalletTitle ?: ""))
                    is TallanoWalletPaymentMethod ->
                        updatedList.add(oldPaymentMethod.copy(
                            title = paymentTexts?.onlinePaymentTitle ?: ""))
                    is IxroZoPaymentMethod ->
                        updatedList.add(oldPaymentMethod.copy(
                            title = paymentTexts?.ixroZoTitle ?: ""))
                }
            }
            updatedList
        }

    /**
     * Reads the config on every call with no caching.
     */
    override fun getMinimumAcceptableAmount(): Long = paymentConfig.minimumAcceptableAmountToPayInRial
}
