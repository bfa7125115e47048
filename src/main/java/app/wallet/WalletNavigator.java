package app.wallet;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Both navigation calls take a continuation and return Object.
 */
public interface WalletNavigator {
    public Object navigateToCreditWallet(Continuation<? super Unit> continuation);

    public Object navigateToDirectDebit(Continuation<? super Unit> continuation);
}
