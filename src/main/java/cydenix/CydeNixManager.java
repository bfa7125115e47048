package cydenix;

import kotlin.Unit;

import app.debt2.DebtsListResponse;
import app.debt2.GallaRoDebtSettlement;

import app.payment.PaymentTransactions;

import app.payment.model2.Payment;

import payment.method.PaymentMethod;

import cab.tallano.finance.api.data.model.tallano_pro.WelreDorGallaRoPurchase;
import cab.tallano.fintech.payment_manager.models.Gateway;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlin.coroutines.Continuation;

import result.NetworkResult;

import ride.purchase.model.GallaRoPurchaseConfigErrorTexts;
import ride.purchase.model.GallaRoPurchaseConfigResponse;
import ride.purchase.model.GallaRoPurchaseInfoResponse;
import ride.purchase.model.GallaRoPurchasePayResponse;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Contract for in-ride payments: debts, payment methods, gateways and purchases. Methods whose
 * last parameter is a Continuation are Kotlin suspend functions. Their Object return is either the
 * declared result or the coroutine suspension marker, so call them from Kotlin coroutines. Flow
 * fetches wrap each outcome in a NetworkResult typed with NetworkErrorException. StateFlow
 * observers always hold a current list that can be read without collecting. The SharedFlow from
 * observePayments exposes no single current value. Debt settlement attempts are tracked per
 * orderNumber.
 */
public interface CydeNixManager {

    /**
     * fetching total debts
     */
    Object fetchTotalDebts(Continuation<? super NetworkResult<? extends NetworkErrorException, DebtsListResponse>> continuation);

    /**
     * the [GallaRoDebtSettlement] to settle in-ride debt instantly
     */
    GallaRoDebtSettlement getGallaRoDebtSettlement();

    /**
     * observing active payment methods for in-ride purchase service
     */
    StateFlow<List<PaymentMethod>> observeGallaRoActivePaymentMethods();

    /**
     * fetching active payment methods for in-ride purchase service
     */
    Flow<NetworkResult<NetworkErrorException, List<PaymentMethod>>> fetchGallaRoActivePaymentMethods(String amount);

    /**
     * observing eligible gateways for in-ride purchases
     */
    StateFlow<List<Gateway>> observeGallaRoPurchaseEligibleGateways();

    /**
     * getting welreDor banner for in-ride purchase
     */
    WelreDorGallaRoPurchase getProBanner();

    /**
     * fetch in-ride purchase info
     */
    Flow<NetworkResult<NetworkErrorException, GallaRoPurchaseInfoResponse>> fetchGallaRoPurchaseInfo(int maxAttemptToGetPaymentResult);


    /**
     * request to pay for an in-ride purchase
     */
    Flow<NetworkResult<NetworkErrorException, GallaRoPurchasePayResponse>> payGallaRoPurchase(Gateway paymentMethod,
                                                                                            long amount);

    /**
     * get in-ride purchase error texts if applicable
     */
    GallaRoPurchaseConfigErrorTexts getGallaRoPurchaseConfigErrorTexts();

    /**
     * getting a flow of in-ride purchase config
     */
    Flow<NetworkResult<NetworkErrorException, GallaRoPurchaseConfigResponse>> fetchGallaRoPurchaseConfig();

    /**
     * get minimum acceptable amount
     */
    long getMinimumAcceptableAmount();

    /**
     * get ride cost
     */
    double getRideCost();

    /**
     * pay for a PaymentTransaction
     * */
    Flow<NetworkResult<NetworkErrorException, Payment>> pay(PaymentTransactions.PaymentTransaction paymentTransaction);

    /**
     * set debt settlement as attempted
     * */
    Object setDebtSettlementAttempted(String orderNumber, Continuation<? super Unit> continuation);

    /**
     * checking if debt settlement is attempted before.
     * */
    Object hasAttemptedDebtSettlement(String orderNumber, Continuation<? super Boolean> continuation);

    /**
     * flow for observing payments
     * */
    SharedFlow<Payment> observePayments();

    /**
     * Flow for observing carpooling warning
     */
    Flow<Unit> observeCarpoolingWarning();

    /**
     * flag for checking if credit wallet pay debt modal should be shown or not.
     * */
    boolean shouldShowCreditWalletPayDebtModal();
}
