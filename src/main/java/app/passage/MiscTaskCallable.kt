/*
 * Wraps twelve unrelated deferred jobs in one Callable. call branches on taskId (0 to 10, with
 * every other value taking the last branch) and casts localObj to whatever that branch needs.
 * Creator and runner must agree on the pairing, because a mismatched object fails with
 * ClassCastException inside call. Results differ by branch: Unit, null, a string, or whatever the
 * delegated call returns.
 */
package app.passage

import app.ads.AdvertisingIdProvider
import cab.tallano.report.crashlytics.CrashlyticsProviders
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.appmetrica.analytics.impl.T_2
import io.appmetrica.analytics.impl.t0_2
import io.sentry.H_2
import java.util.concurrent.Callable

/**
 * Runs one of several deferred tasks, chosen by [taskId], on [localObj].
 */
class MiscTaskCallable(

    @JvmField val localObj: Any?, @JvmField val taskId: Int

) : Callable<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {

        return when (taskId) {
            // Clears the store's list in place, so anyone holding that same list sees it empty.
            0 -> {
                (localObj as InMemoryStore).items.clear()
                Unit
            }
            // localObj must be a function that takes no arguments, and its result becomes the
            // task's result.
            1 -> (localObj as () -> Any?).invoke()
            2 -> {
                val provider = localObj as AdvertisingIdProvider
                // If the lookup throws or yields no info, the failure is logged to both crash
                // providers. Any missing id makes the task return an empty string rather than
                // null.
                val advertisingIdInfo: AdvertisingIdClient.Info? = try {
                    AdvertisingIdClient.getAdvertisingIdInfo(provider.context)
                } catch (e: Exception) {
                    provider.crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
                    null
                }
                var id: String? = null
                try {
                    id = advertisingIdInfo!!.id
                } catch (e: Exception) {
                    provider.crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
                }
                id ?: ""
            }

            3 -> (localObj as Rw.h_2).get("firebase")
            4 -> (localObj as Sw.d_2).read()
            5 -> {
                val metadata = localObj as aw.i_2
                var needsWrite = false
                // The mark is tested and cleared under a lock, but the write runs after the lock
                // is released. needsWrite carries that decision out of the synchronized block.
                val userId: String? = synchronized(metadata.f) {
                    if (metadata.f.isMarked) {
                        val currentUserId = metadata.userId
                        metadata.f.set(currentUserId, false)
                        needsWrite = true
                        currentUserId
                    } else {
                        null
                    }
                }
                if (needsWrite) {
                    metadata.a.writeUserData(metadata.c, userId)
                }
                null
            }

            6 -> {
                val keysHolder = localObj as aw.i_2.a_2
                keysHolder.b.set(null)
                // This follows the same pattern as branch 5: the keys are taken and the mark is
                // cleared under the holder's lock. They are written outside the lock, and only
                // when keys is non-null.
                val keys: Map<String, String>? = synchronized(keysHolder) {
                    if (keysHolder.a.isMarked) {
                        val currentKeys = keysHolder.a.reference.keys
                        val reference = keysHolder.a
                        reference.set(reference.reference, false)
                        currentKeys
                    } else {
                        null
                    }
                }
                if (keys != null) {
                    val metadata = keysHolder.`this$0`
                    metadata.a.writeKeyData(metadata.c, keys, keysHolder.c)
                }
                null
            }

            7 -> T_2.e(localObj as T_2?)
            8 -> (localObj as t0_2).p()
            9 -> {
                val cache = localObj as H_2
                try {
                    // finally sets d back to false whether or not the lookup throws. The stored
                    // time is the current time plus a.
                    cache.b = cache.e.call().canonicalHostName
                    cache.c = System.currentTimeMillis() + cache.a
                } finally {
                    cache.d.set(false)
                }
                null
            }

            10 -> q3.i_2.`_access$nextId`((localObj as q3.h_2).a, "next_alarm_manager_id")
            else -> {
                val installations = localObj as com.google.firebase.installations.a_2
                // j is cleared under the object's own lock. When the entry is registered, a delete
                // is requested with its id and refresh token; the entry is then stored again
                // without a generated id.
                synchronized(installations) {
                    installations.j = null
                }
                val entry: com.google.firebase.installations.local.b_2 = installations.c()
                if (entry.isRegistered) {
                    val apiKey = installations.a.options.apiKey
                    val firebaseInstallationId = entry.firebaseInstallationId
                    val projectId = installations.a.options.projectId
                    val refreshToken = entry.refreshToken
                    installations.b.deleteFirebaseInstallation(apiKey, firebaseInstallationId, projectId, refreshToken)
                }
                installations.d(entry.withNoGeneratedFid())
                null
            }
        }
    }
}
