/*
 * Exposes an account authenticator's binder to the system on bind. It returns null when the
 * package name or the configured authenticator activity class name is missing.
 */
package cab.snapp.authenticator

import account.AccountAuthenticator
import app.account.AccountConstants
import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Service for handling built-in authentication by Tallano app.
 */
class TallanoAuthenticatorService : Service() {
    override fun onBind(intent: Intent): IBinder? {
        if (packageName == null || AccountConstants.INSTANCE.staticAuthenticatorActivityClassName == null) {
            return null
        }

        return AccountAuthenticator(
            this,
            AccountConstants.INSTANCE.staticAuthenticatorActivityClassName
        ).iBinder
    }
}
