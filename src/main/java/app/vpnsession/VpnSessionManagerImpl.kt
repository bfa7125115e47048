/*
 * Keeps the once-a-session rule with an atomic flag, so among concurrent callers only one gets
 * true.
 */
package app.vpnsession

import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class VpnSessionManagerImpl @Inject constructor() : VpnSessionManager {
    private val shownInSession = AtomicBoolean(false)

    override fun shouldShowVpnSnackbar(): Boolean = shownInSession.compareAndSet(false, true)
}
