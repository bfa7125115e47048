package cab.snapp.passenger.helpers;

import android.content.Context;

import cab.snapp.authenticator.TallanoAccountManager;

import javax.inject.Inject;

/**
 * Our helper to delegate account operations to the Account Manager
 */

public final class AccountHelper {

    /**
     * Manager that performs the account operations
     */
    private TallanoAccountManager tallanoAccountManager;

    /**
     * Every method here forwards straight to this manager, so behaviour on existing accounts or
     * failures is the manager's own.
     */
    @Inject
    public AccountHelper(TallanoAccountManager tallanoAccountManager) {
        this.tallanoAccountManager = tallanoAccountManager;
    }

    /**
     * Create an account if not exists!
     *
     * @param ctx         to create the account based on it
     * @param email       account name
     * @param password    for login and operating purposes
     * @param accountType for concrete isolation of the modules
     * @param authToken   to have some values
     *
     * @return whether the account was created
     */
    public final boolean createAccount(Context ctx, String email, String password, String accountType, String authToken) {
        // All arguments pass through unchanged, and the returned flag is the manager's result.
        // Nothing here checks for an existing account.
        return tallanoAccountManager.createAccount(ctx, email, password, accountType, authToken);
    }
}
