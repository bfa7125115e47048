package app.wallet;

import kotlin.Unit;

import continuation.d_2;

/**
 * Both navigation calls take a continuation and return Object.
 */
public interface WalletNavigator {
    public Object navigateToCreditWallet(d_2<? super Unit> continuation);

    public Object navigateToDirectDebit(d_2<? super Unit> continuation);
}
