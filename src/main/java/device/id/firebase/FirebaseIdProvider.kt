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
        return Single.create<String> { emitter ->
            firebaseInstance
                .id
                .addOnSuccessListener {
                    // A null or empty id fails the Observable with IllegalStateException, so
                    // subscribers never receive a blank id.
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
        return callbackFlow {
            firebaseInstance
                .id
                .addOnSuccessListener {
                    // Unlike fetchId, a blank id or a failed task sends nothing here; the flow
                    // stays open without a value until cancelled.
                    if (it.isNullOrEmpty().not()) {
                        trySend(it)
                    }
                }
            // Keeps the flow open until the collector cancels
            awaitClose()
        }
    }
}
