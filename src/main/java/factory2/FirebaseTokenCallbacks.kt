/*
 * Fans Firebase token refreshes out to registered listeners. The constructor hooks a dispatcher
 * onto the optional refresh source, and listeners join or leave the set afterwards.
 */
package factory2

import analytics2.FirebaseTokenRefreshApi
import analytics3.TokenRefreshListener
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject

class FirebaseTokenCallbacks @Inject constructor(
    private val tokenRefreshSource: FirebaseTokenRefreshApi?
) {
    /**
     * A copy-on-write set lets listeners be added or removed while a refresh is being delivered.
     */
    private val firebaseTokenCallbackList: MutableSet<TokenRefreshListener> = CopyOnWriteArraySet()

    init {
        if (tokenRefreshSource != null) {
            tokenRefreshSource.onTokenRefreshed = { token ->
                firebaseTokenCallbackList.forEach {
                    it.tokenRefreshed(token)
                }
            }
        }
    }

    fun addCallback(firebaseTokenRefreshCallback: TokenRefreshListener): Boolean {
        // Returns false without registering when there is no source, and also when the listener is
        // already in the set.
        return if (tokenRefreshSource != null) {
            firebaseTokenCallbackList.add(firebaseTokenRefreshCallback)
        } else {
            false
        }
    }

    fun removeCallback(firebaseTokenRefreshCallback: TokenRefreshListener) {
        if (firebaseTokenCallbackList.contains(firebaseTokenRefreshCallback)) {
            firebaseTokenCallbackList.remove(firebaseTokenRefreshCallback)
        }
    }
}
