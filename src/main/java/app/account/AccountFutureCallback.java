package app.account;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;

/**
 * Invoked by AccountManager once the requested account operation completes.
 */
public final class AccountFutureCallback implements AccountManagerCallback {
    @Override
    public final void run(AccountManagerFuture future) {
        // Only touches the companion; the future's result is not read.
        AccountModule.Companion companion = AccountModule.Companion;
    }
}
