/*
 * Builds the list of top-up payment methods from credit data and config, caches it, and runs
 * payments. fetchTopUpActivePaymentMethods refreshes credit and maps each credit result to a
 * method list through TopUpMethodsCollector. TopUpResultCollector then stores that list in
 * activePaymentMethods and wraps it as a Success. observeTopUpActivePaymentMethods reads this
 * cache and re-applies titles from the current payment texts, so it emits nothing until a fetch
 * has been collected at least once. pay builds a gateway for each transaction and pushes every
 * successful Payment into paymentsFlow, which observePayments shares.
 */
package finance.wallet

import app.credithistory.CreditInfo
import cab.snapp.core.data.data_managers.config.contract.PaymentConfig
import app.payment.PaymentTransactions.PaymentTransaction
import app.payment.model2.ApWalletPaymentMethod
import app.payment.model2.DirectDebitPaymentMethod
import app.payment.model2.Payment
import app.payment.model2.PaymentMethod2
import app.payment.model2.IxroZoPaymentMethod
import app.payment.model2.TallanoWalletPaymentMethod
import app.topup.mapping.convertToCreditPlace
import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import app.finance.datamanagers.CreditDataManager
import flows.onSuccessAction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import payment.network.DataLayer
import payment2.PaymentGatewayBuilder
import result.NetworkResult

/**
 * The two flows below are the only state here, and every caller of this instance shares them.
 */
internal class PaymentManagerImpl @Inject constructor(
    private val creditDataManager: CreditDataManager,
    private val paymentConfig: PaymentConfig,
    private val dataLayer: DataLayer
) :
    TopUpPaymentRepository {

    /**
     * It has no replay and no buffer, so a collector that subscribes after a payment never sees
     * that payment.
     */
    private val paymentsFlow = MutableSharedFlow<Payment>()

    /**
     * Null means no fetch has finished yet. Being a StateFlow, it holds only the latest list and
     * skips a list equal to the current one.
     */
    private val activePaymentMethods = MutableStateFlow<List<PaymentMethod2>?>(null)

    /**
     * The chain is cold, so nothing is requested until the result is collected. Each credit
     * result, including a failed one, reaches the caller as a Success list, because the error is
     * folded into the methods instead.
     */
    override fun fetchTopUpActivePaymentMethods(
        topUpOpeningPlace: TopUpOpeningPlace
    ): Flow<NetworkResult<NetworkErrorException, List<PaymentMethod2>>> =
        creditDataManager
            .fetchAndRefreshCredit(topUpOpeningPlace.convertToCreditPlace())
            .TopUpMethodsFlow()
            .TopUpResultFlow()

    /**
     * Titles are re-read on each emitted list, so changed texts appear only with the next list,
     * not on their own.
     */
    override fun observeTopUpActivePaymentMethods(): Flow<List<PaymentMethod2>> =
        activePaymentMethods.filterNotNull().TitledMethodsFlow()

    /**
     * The block given to onSuccessAction sends the payment to paymentsFlow for observePayments.
     */
    override fun pay(transaction: PaymentTransaction): Flow<NetworkResult<NetworkErrorException, Payment>> =
        PaymentGatewayBuilder.buildGateway(transaction, dataLayer).performPayCall().onSuccessAction {
            // With no buffer, this suspends until the current subscribers have taken the payment.
            paymentsFlow.emit(it)
        }

    override fun observePayments(): SharedFlow<Payment> = paymentsFlow.asSharedFlow()

    override fun getMinimumAcceptableAmount(): Long = paymentConfig.minimumAcceptableAmountToPayInRial

    /**
     * This is a hand-written map: each collect subscribes upstream anew with a fresh
     * TopUpMethodsCollector.
     */
    private fun Flow<NetworkResult<NetworkErrorException, CreditInfo>>.TopUpMethodsFlow(): Flow<List<PaymentMethod2>> =
        object : Flow<List<PaymentMethod2>> {
            override suspend fun collect(collector: FlowCollector<List<PaymentMethod2>>) {
                this@TopUpMethodsFlow.collect(TopUpMethodsCollector(collector))
            }
        }

    private inner class TopUpMethodsCollector(
        private val collector: FlowCollector<List<PaymentMethod2>>
    ) : FlowCollector<NetworkResult<NetworkErrorException, CreditInfo>> {
        override suspend fun emit(value: NetworkResult<NetworkErrorException, CreditInfo>) {
            // A failure has no fresh data, so it falls back to creditDataManager.credit, which may
            // be null. The error is passed along, and of the built methods only the AP wallet one
            // keeps it.
            val activeMethods = when (value) {
                is NetworkResult.Failure -> createPaymentMethods(
                    creditDataManager.credit,
                    value.error
                )

                is NetworkResult.Success -> createPaymentMethods(value.data)
            }
            // This emits exactly one list for each upstream result, in the same order.
            collector.emit(activeMethods)
        }
    }

    private fun Flow<List<PaymentMethod2>>.TopUpResultFlow()
            : Flow<NetworkResult<NetworkErrorException, List<PaymentMethod2>>> {
        return object : Flow<NetworkResult<NetworkErrorException, List<PaymentMethod2>>> {
            override suspend fun collect(collector: FlowCollector<NetworkResult<NetworkErrorException, List<PaymentMethod2>>>) {
                // Each collect gets its own TopUpResultCollector, but all of them write the same
                // shared cache.
                this@TopUpResultFlow.collect(TopUpResultCollector(collector))
            }
        }
    }

    private inner class TopUpResultCollector(
        private val collector: FlowCollector<NetworkResult<NetworkErrorException, List<PaymentMethod2>>>
    ) : FlowCollector<List<PaymentMethod2>> {
        override suspend fun emit(value: List<PaymentMethod2>) {
            // The cache is updated before the caller gets the Success, so observers get the list
            // no later than the fetching caller.
            activePaymentMethods.emit(value)
            collector.emit(NetworkResult.Success(value))
        }
    }

    private fun Flow<List<PaymentMethod2>>.TitledMethodsFlow(): Flow<List<PaymentMethod2>> =
        object : Flow<List<PaymentMethod2>> {
            override suspend fun collect(collector: FlowCollector<List<PaymentMethod2>>) {
                // The titled list is recomputed for every cached list, even when the texts are
                // unchanged.
                this@TitledMethodsFlow.collect(TitledMethodsCollector(collector))
            }
        }

    private inner class TitledMethodsCollector(
        private val collector: FlowCollector<List<PaymentMethod2>>
    ) : FlowCollector<List<PaymentMethod2>> {

        override suspend fun emit(value: List<PaymentMethod2>) {
            // This keeps the method states and replaces only their titles.
            collector.emit(updatePaymentTitles(value))
        }

    }

    /**
     * Builds the payment methods enabled in the payment config; the tallano card method is always added last.
     */
    private fun createPaymentMethods(
        creditInfo: CreditInfo?,
        error: Throwable? = null
    ): ArrayList<PaymentMethod2> {
        val items = arrayListOf<PaymentMethod2>()

        // Null texts give empty titles below, while apWalletRegistrationContent stays null.
        val paymentTexts = paymentConfig.getPaymentTexts()

        // apWalletRegistrationStatus 1 sets isApWalletRegistered and 2 sets hasError. Any other
        // value, or null creditInfo, leaves both false.
        if (paymentConfig.isApWalletEnabled) {
            items.add(
                ApWalletPaymentMethod(
                    isEnabled = true,
                    credit = creditInfo?.apCredit,
                    title = paymentTexts?.getApWalletTitle() ?: "",
                    apWalletRegistrationContent = paymentTexts?.getAppWalletRegistrationContent(),
                    error = error,
                    isApWalletRegistered = creditInfo != null && creditInfo.apWalletRegistrationStatus == 1,
                    hasError = creditInfo != null && creditInfo.apWalletRegistrationStatus == 2
                )
            )
        }

        // Without creditInfo the method is unlimited, with a maximum of 0L and no limitation
        // message.
        if (paymentConfig.isTallanoWalletEnabled) {
            items.add(
                TallanoWalletPaymentMethod(
                    isEnabled = true,
                    credit = creditInfo?.tallanoCredit,
                    title = paymentTexts?.getOnlinePaymentTitle() ?: "",
                    isTopUpLimited = creditInfo?.isMaxTopUpForced ?: false,
                    topUpLimitationMessage = creditInfo?.topUpLimitationMessage,
                    topUpLimitationMaximumAmount = creditInfo?.maxTopUpAmount ?: 0L
                )
            )
        }

        // This method does not depend on creditInfo; its registration state comes from config
        // only.
        if (paymentConfig.isDirectDebitEnabled) {
            items.add(
                DirectDebitPaymentMethod(
                    isEnabled = true,
                    isRegistered = paymentConfig.isDirectDebitRegistered,
                    title = paymentTexts?.getDirectDebitTitle() ?: ""
                )
            )
        }

        // Added regardless of config, so the list is never empty. The order is AP wallet, Tallano
        // wallet, direct debit, then this card.
        items.add(
            IxroZoPaymentMethod(
                isEnabled = true,
                credit = creditInfo?.tallanoCredit,
                title = paymentTexts?.getIxroZoTitle() ?: "",
            )
        )


        // For example, with AP off and Tallano and direct debit on, the list is Tallano, direct
        // debit, IxroZo. The IxroZo card shows the same tallanoCredit as the Tallano wallet.
        return items
    }

    /**
     * Refreshes the titles of the payment methods from the current payment texts.
     */
    private fun updatePaymentTitles(items: List<PaymentMethod2>): List<PaymentMethod2> {
        // The texts are read once per call, so all titles in one list come from the same texts.
        val paymentTexts = paymentConfig.getPaymentTexts()
        val result = arrayListOf<PaymentMethod2>()
        // map is used only to loop here, and its own result is discarded. Input order is kept in
        // result.
        items.map {
            when (it) {
                is ApWalletPaymentMethod -> {
                    // copy leaves every field except title as it was, so credit, error and
                    // registration flags carry over.
                    val apWalletMethod =
                        it.copy(
                            title = paymentTexts?.getApWalletTitle() ?: ""
                        )
                    result.add(apWalletMethod)
                }

                is TallanoWalletPaymentMethod -> {
                    val walletMethod =
                        it.copy(
                            title = paymentTexts?.getOnlinePaymentTitle() ?: ""
                        )
                    result.add(walletMethod)
                }

                is IxroZoPaymentMethod -> {
                    val ixroZoMethod = it.copy(
                        title = paymentTexts?.getIxroZoTitle() ?: ""
                    )
                    result.add(ixroZoMethod)
                }

                is DirectDebitPaymentMethod -> {
                    val directDebitMethod = it.copy(
                        title = paymentTexts?.getDirectDebitTitle() ?: ""
                    )
                    result.add(directDebitMethod)
                }
            }
        }
        return result
    }
}
