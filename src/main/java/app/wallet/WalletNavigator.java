package app.wallet;

import app.common.kotlin.F_2;

import continuation.d_2;

/**
 * Both navigation calls take a continuation and return Object.
 */
public interface WalletNavigator {
    public Object navigateToCreditWallet(d_2<? super F_2> continuation);

    public Object navigateToDirectDebit(d_2<? super F_2> continuation);
}
