package app.wallet;

import cab.tallano.finance.api.data.model.in_ride.CreditWalletReceipt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Both navigation calls take a continuation and return Object.
 */
public interface WalletNavigator {
    public Object navigateToCreditWallet(Continuation<? super Unit> continuation);

    public Object navigateToDirectDebit(Continuation<? super Unit> continuation);

    /** Opens a pay venture's page that a receipt names, such as the credit wallet's debt payment. */
    public void openDeeplink(String deeplink);

    /** Opens the credit wallet's page where the passenger pays what the receipt says it owes. */
    public void openPayDebtModal(CreditWalletReceipt receipt);
}
