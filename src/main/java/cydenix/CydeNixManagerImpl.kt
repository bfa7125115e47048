/*
 * Loads a ride's receipt and turns it into the payment methods the user can pick, publishing them
 * on a state flow. It also loads the purchase config, the debt list and the purchase info, runs
 * payments and broadcasts each successful payment on a shared flow. The receipt getters and the
 * dialog checks depend on state set by a successful fetchGallaRoActivePaymentMethods, so that call
 * must complete first. Ride ids stored in FinancePreferenceRepository make the carpooling warning
 * and the credit-wallet debt modal appear at most once per stored ride id.
 */
package cydenix

import app.debt2.DebtsListResponse
import app.debt2.GallaRoDebtSettlement
import cab.snapp.core.data.data_managers.config.contract.PaymentConfig
import app.payment.PaymentTransactions
import app.payment.model2.Payment
import app.payment.model2.toReceiptPaymentType
import app.payment3.PaymentApi
import app.repository.RideInfoRepository
import cab.tallano.finance.api.data.model.directdebit.DirectDebitReceipt
import cab.tallano.finance.api.data.model.in_ride.RideReceiptResponse
import cab.tallano.finance.api.data.model.tallano_pro.WelreDorGallaRoPurchase
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import finance.repository.datastore.FinancePreferenceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import payment.method.CashPaymentMethod
import payment.method.CorporateWalletPaymentMethod
import payment.method.CreditWalletPaymentMethod
import payment.method.DirectDebitPaymentMethod
import payment2.PaymentGatewayBuilder as GatewayBuilder
import payment.method.GallaRoApWalletPaymentMethod
import payment.method.PaymentMethod
import payment.method.TallanoWalletPaymentMethod
import payment.network.DataLayer
import receipt.RideReceiptDataLayer
import result.NetworkResult
import flows.onSuccessAction
import resultflow.onSuccessMapper
import ride.purchase.model.GallaRoPurchaseConfigErrorTexts
import ride.purchase.model.GallaRoPurchaseConfigResponse
import ride.purchase.model.GallaRoPurchaseInfoResponse
import ride.purchase.model.GallaRoPurchasePayRequest
import ride.purchase.model.GallaRoPurchasePayResponse
import ride.purchase.model.toGateway

internal class CydeNixManagerImpl @Inject constructor(
    private val paymentConfig: PaymentConfig,
    private val dataLayer: DataLayer,
    private val rideReceiptDataLayer: RideReceiptDataLayer,
    private val gallaRoPurchaseDataLayer: RideInfoRepository,
    private val debtsDataLayer: PaymentApi,
    private val financePreferenceRepository: FinancePreferenceRepository,
) : CydeNixManager {
    /**
     * Set only by a successful fetchGallaRoActivePaymentMethods; the getters reading it throw
     * UninitializedPropertyAccessException if called before that.
     */
    lateinit var rideReceiptResponse: RideReceiptResponse
    /**
     * Stays null until fetchGallaRoPurchaseConfig succeeds, then holds the error texts from the
     * latest config.
     */
    private var purchaseConfigErrorTexts: GallaRoPurchaseConfigErrorTexts? = null
    /**
     * Works as a flag: null means the credit-wallet debt modal should not show, and Unit means it
     * should. Each fetchGallaRoActivePaymentMethods call clears it.
     */
    private var creditWalletPayDebtModalShown: Unit? = null
    /**
     * No replay and no extra buffer, so a payment emitted while nobody collects is dropped. With
     * collectors present, emit suspends until they take it.
     */
    private val paymentsFlow = MutableSharedFlow<Payment>()
    /**
     * Starts empty and is replaced by the list from each successful receipt fetch.
     */
    private val activePaymentMethodsFlow = MutableStateFlow(emptyList<PaymentMethod>())
    private val carpoolingWarningFlow = MutableSharedFlow<Unit>()
    /**
     * Null means the purchase config has not loaded yet. An empty list means it loaded but no
     * payment type mapped to a gateway.
     */
    private val purchaseEligibleGatewaysFlow = MutableStateFlow<List<Gateway>?>(null)
    /**
     * Caches the first successful debt list. Nothing in this class resets it, so later
     * fetchTotalDebts calls reuse it.
     */
    private val totalDebtsFlow = MutableStateFlow<DebtsListResponse?>(null)

    /**
     * Builds one method per recognised server type, in server order, and silently skips unknown
     * codes. A null paymentTypes gives an empty list. Example: types [2, 0] with canPayInCash
     * false and currentPaymentType 2 yields only the wallet method, marked preferred.
     */
    private fun createPaymentMethods(): List<PaymentMethod> {
        val paymentMethods = mutableListOf<PaymentMethod>()
        val serverPaymentTypes = rideReceiptResponse.paymentTypes
        val serverCanPayInCash = rideReceiptResponse.canPayInCash
        val paymentTexts = paymentConfig.paymentTexts
        serverPaymentTypes?.forEach { serverPaymentType ->
            // Server payment type codes: 0 cash, 2 wallet, 5 AP wallet, 6 corporate, 7 credit wallet, 8 direct debit
            when (serverPaymentType.type) {
                0 -> {
                    // A cash entry from the server is still dropped unless canPayInCash is true.
                    if (serverCanPayInCash) {
                        paymentMethods.add(
                            CashPaymentMethod(
                                title = serverPaymentType.title,
                                isPreferredMethod = rideReceiptResponse.currentPaymentType == 0,
                                sufficientForDebt = serverPaymentType.sufficientForDebt,
                                inEligibleForDebt = serverPaymentType.inEligibleForDebt,
                            ),
                        )
                    }
                }

                // Missing top-up fields fall back to not forced and a maximum of 0.
                2 -> {
                    paymentMethods.add(
                        TallanoWalletPaymentMethod(
                            credit = rideReceiptResponse.currentCredit,
                            isTopUpMaxForced = serverPaymentType.isTopUpMaxForced
                                ?: false,
                            maxTopUpAmount = serverPaymentType.maxTopUpAmount ?: 0L,
                            title = serverPaymentType.title,
                            isPreferredMethod = rideReceiptResponse.currentPaymentType == 2,
                            sufficientForDebt = serverPaymentType.sufficientForDebt,
                            inEligibleForDebt = serverPaymentType.inEligibleForDebt,
                        ),
                    )
                }

                // A type 5 entry requires apReceipt on the receipt, otherwise the !! throws. The
                // wallet counts as registered only when the authorized status is 1. The method is
                // flagged with an error if the receipt status or the authorized status is 2.
                5 -> {
                    paymentMethods.add(
                        GallaRoApWalletPaymentMethod(
                            title = serverPaymentType.title,
                            isPreferredMethod = rideReceiptResponse.currentPaymentType == 5,
                            apReceipt = rideReceiptResponse.apReceipt!!,
                            isApWalletRegistered = rideReceiptResponse.apAuthorizedStatus == 1,
                            apWalletRegistrationContent = paymentTexts?.appWalletRegistrationContent,
                            hasError = rideReceiptResponse.apReceipt!!.status == 2 ||
                                rideReceiptResponse.apAuthorizedStatus == 2,
                            sufficientForDebt = serverPaymentType.sufficientForDebt,
                            inEligibleForDebt = serverPaymentType.inEligibleForDebt,
                        ),
                    )
                }

                // Arguments are positional here. The fourth argument is true when the corporate
                // receipt status is 3.
                6 -> {
                    paymentMethods.add(
                        CorporateWalletPaymentMethod(
                            serverPaymentType.title,
                            rideReceiptResponse.currentPaymentType == 6,
                            rideReceiptResponse.corporateReceipt!!,
                            rideReceiptResponse.corporateReceipt!!.status == 3,
                            serverPaymentType.sufficientForDebt,
                            serverPaymentType.inEligibleForDebt,
                        ),
                    )
                }

                // The method is flagged with an error when the credit wallet receipt status is 3
                // or 7.
                7 -> {
                    paymentMethods.add(
                        CreditWalletPaymentMethod(
                            title = serverPaymentType.title,
                            isPreferredMethod = rideReceiptResponse.currentPaymentType == 7,
                            creditWalletReceipt = rideReceiptResponse.creditWalletReceipt!!,
                            hasError = rideReceiptResponse.creditWalletReceipt!!.status == 3 ||
                                rideReceiptResponse.creditWalletReceipt!!.status == 7,
                            sufficientForDebt = serverPaymentType.sufficientForDebt,
                            inEligibleForDebt = serverPaymentType.inEligibleForDebt,
                        ),
                    )
                }

                // The method is flagged with an error only when the direct-debit payment status is
                // ERROR.
                8 -> {
                    paymentMethods.add(
                        DirectDebitPaymentMethod(
                            title = serverPaymentType.title,
                            isPreferredMethod = rideReceiptResponse.currentPaymentType == 8,
                            hasError = rideReceiptResponse.directDebitReceipt!!.paymentStatus == DirectDebitReceipt.DirectDebitPaymentStatus.ERROR,
                            directDebitReceipt = rideReceiptResponse.directDebitReceipt!!,
                            sufficientForDebt = serverPaymentType.sufficientForDebt,
                            inEligibleForDebt = serverPaymentType.inEligibleForDebt,
                        ),
                    )
                }

                else -> {}
            }
        }
        return paymentMethods
    }

    /**
     * A null notifyPassenger counts as false. The ride id is saved after emitting, so if nobody
     * collects, the warning is dropped but the id is still stored and it will not fire again for
     * this ride.
     */
    private suspend fun handleCarpoolingWarning(rideId: String) {
        if (rideReceiptResponse.notifyPassenger != true) return
        if (financePreferenceRepository.getCarpoolingWarningDialogRideId() == rideId) return
        carpoolingWarningFlow.emit(Unit)
        financePreferenceRepository.saveCarpoolingWarningDialogRideId(rideId)
    }

    /**
     * Only one stored ride id is compared, so a different ride sets the flag and replaces the
     * stored id.
     */
    private suspend fun handleShowingCreditWalletPayDebtModal(rideId: String) {
        if (financePreferenceRepository.getCreditWalletPayDebtDialogRideId() == rideId) return
        creditWalletPayDebtModalShown = Unit
        financePreferenceRepository.saveCreditWalletPayDebtDialogRideId(rideId)
    }

    /**
     * The flag is cleared before the request, so a value set for an earlier ride cannot carry over
     * if this fetch fails.
     */
    override fun fetchGallaRoActivePaymentMethods(rideId: String): Flow<NetworkResult<NetworkErrorException, List<PaymentMethod>>> {
        creditWalletPayDebtModalShown = null
        return rideReceiptDataLayer
            .getRideReceipt(rideId)
            .onSuccessMapper {
                // The receipt must be stored before the helpers run, because they and
                // createPaymentMethods read it.
                rideReceiptResponse = it
                handleCarpoolingWarning(rideId)
                handleShowingCreditWalletPayDebtModal(rideId)
                // The same list is both emitted to observers and returned as the mapped success
                // value.
                createPaymentMethods().also { paymentMethods ->
                    activePaymentMethodsFlow.emit(paymentMethods)
                }
            }
    }

    /**
     * Payment types whose toGateway returns null are dropped. The error texts are stored before
     * the gateways are emitted, so an observer reacting to the gateways can already read them.
     */
    override fun fetchGallaRoPurchaseConfig(): Flow<NetworkResult<NetworkErrorException, GallaRoPurchaseConfigResponse>> {
        return gallaRoPurchaseDataLayer.getConfig().onSuccessAction {
            val eligibleGateways = it.paymentTypes.mapNotNull { type -> type.toGateway() }
            purchaseConfigErrorTexts = it.errorTexts
            purchaseEligibleGatewaysFlow.emit(eligibleGateways)
        }
    }

    override fun fetchGallaRoPurchaseInfo(id: Int): Flow<NetworkResult<NetworkErrorException, GallaRoPurchaseInfoResponse>> {
        return gallaRoPurchaseDataLayer.getInfo(id.toString())
    }

    /**
     * A cached list is returned without a network call. Only a success is cached, so a failure
     * leaves the cache null and the next call retries.
     */
    override suspend fun fetchTotalDebts(): NetworkResult<NetworkErrorException, DebtsListResponse> {
        val debts = totalDebtsFlow.value
        return if (debts != null) {
            NetworkResult.Success(debts)
        } else {
            debtsDataLayer.getArrears().onSuccessAction {
                totalDebtsFlow.value = it
            }
        }
    }

    /**
     * Returns a settlement only when the debt is positive and a total amount exists. Debt 0 or a
     * null total gives null; debt 5000 with total 20000 gives a settlement of those two values.
     */
    override fun getGallaRoDebtSettlement(): GallaRoDebtSettlement? {
        val debt = rideReceiptResponse.totalDebt
        val totalAmount = rideReceiptResponse.totalAmount
        return if (debt != null && debt > 0 && totalAmount != null) {
            GallaRoDebtSettlement(debt, totalAmount)
        } else {
            null
        }
    }

    override fun getGallaRoPurchaseConfigErrorTexts(): GallaRoPurchaseConfigErrorTexts? = purchaseConfigErrorTexts

    override fun getMinimumAcceptableAmount(): Long {
        return paymentConfig.minimumAcceptableAmountToPayInRial
    }

    /**
     * Users with a pro subscription get no banner; others get whatever the receipt carries, which
     * may be null.
     */
    override fun getProBanner(): WelreDorGallaRoPurchase? {
        return if (paymentConfig.hasProSubscription) {
            null
        } else {
            rideReceiptResponse.welreDorGallaRoPurchase
        }
    }

    override fun getRideCost(): Double = rideReceiptResponse.ridePrice

    /**
     * Compares against the single ride id saved by setDebtSettlementAttempted.
     */
    override suspend fun hasAttemptedDebtSettlement(rideId: String): Boolean {
        return financePreferenceRepository.getGallaRoDebtSettlementRideId() == rideId
    }

    override fun observeGallaRoActivePaymentMethods(): StateFlow<List<PaymentMethod>> = activePaymentMethodsFlow.asStateFlow()

    override fun observeGallaRoPurchaseEligibleGateways(): StateFlow<List<Gateway>?> = purchaseEligibleGatewaysFlow.asStateFlow()

    override fun observePayments(): SharedFlow<Payment> = paymentsFlow.asSharedFlow()

    /**
     * A gateway is built from each transaction, and only a successful payment is broadcast to
     * observePayments collectors.
     */
    override fun pay(transaction: PaymentTransactions.PaymentTransaction): Flow<NetworkResult<NetworkErrorException, Payment>> {
        return GatewayBuilder.buildGateway(transaction, dataLayer)
            .performPayCall()
            .onSuccessAction {
                paymentsFlow.emit(it)
            }
    }

    override fun payGallaRoPurchase(
        gateway: Gateway,
        amount: Long,
    ): Flow<NetworkResult<NetworkErrorException, GallaRoPurchasePayResponse>> {
        return gallaRoPurchaseDataLayer
            .pay(GallaRoPurchasePayRequest(gateway.toReceiptPaymentType(), amount))
            .onSuccessAction {
                // A null or empty redirect URL is treated as the purchase finishing at once, so
                // the pro subscription flag is set locally. When a redirect is present, the flag
                // is left unchanged.
                if (it.redirectUrl.isNullOrEmpty()) {
                    paymentConfig.changeProSubscriptionValue(true)
                }
                // A Payment is emitted in both cases and carries the redirect URL, if any, for
                // observers to act on.
                paymentsFlow.emit(
                    Payment(
                        type = gateway,
                        amount = amount,
                        redirectUrl = it.redirectUrl,
                    ),
                )
            }
    }

    override suspend fun setDebtSettlementAttempted(rideId: String) {
        financePreferenceRepository.saveGallaRoDebtSettlementRideId(rideId)
    }

    /**
     * True only after a receipt fetch for a ride id that differed from the stored one. It stays
     * true until the next fetchGallaRoActivePaymentMethods call clears it.
     */
    override fun shouldShowCreditWalletPayDebtModal(): Boolean {
        return creditWalletPayDebtModalShown == Unit
    }

    override fun observeCarpoolingWarning(): SharedFlow<Unit> {
        return carpoolingWarningFlow.asSharedFlow()
    }
}
