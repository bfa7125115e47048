/*
 * Adapts the Firebase Installations id lookup to the IdFetcher contract, once as an RxJava
 * Observable and once as a Kotlin Flow. Both start the task, pass a non-empty id on as the single
 * item, turn a null or empty id into IllegalStateException, and forward any task failure as the
 * error.
 */
package device.id.firebase

import android.annotation.SuppressLint
import com.google.firebase.installations.FirebaseInstallationsApi
import tallano.device.id.IdFetcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import io.reactivex.Observable
import io.reactivex.Single

class FirebaseIdProvider(private val firebaseInstance: FirebaseInstallationsApi) : IdFetcher {
    @SuppressLint("LongMethodIssue")
    override fun fetchId(): Observable<String> {
        // Single.create runs per subscriber, so each subscription starts a fresh lookup and yields
        // exactly one id or one error.
        return Single.create<String> { emitter ->
            firebaseInstance
                .id
                .addOnSuccessListener {
                    // Guards both null and "" ids.
                    if (it.isNullOrEmpty().not()) {
                        emitter.onSuccess(it)
                    } else {
                        emitter.onError(IllegalStateException())
                    }
                }
                .addOnFailureListener { exception ->
                    emitter.onError(exception)
                }
        }.toObservable()
    }

    override fun fetchIdAsFlow(): Flow<String> {
        // Each collection starts its own lookup of the id.
        return callbackFlow {
            firebaseInstance
                .id
                .addOnSuccessListener {
                    // As in fetchId, a blank id fails the flow with IllegalStateException; an id
                    // is sent and ends the flow.
                    if (it.isNullOrEmpty().not()) {
                        trySend(it)
                        close()
                    } else {
                        close(IllegalStateException())
                    }
                }
                .addOnFailureListener { exception ->
                    close(exception)
                }
            // Keeps the flow open until the task answers or the collector cancels
            awaitClose()
        }
    }
}
