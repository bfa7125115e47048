package app.ads

import android.content.Context
import cab.tallano.report.crashlytics.CrashlyticsProviders
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import crashlytics.CrashlyticsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import tallano.device.id.IdFetcher
import io.reactivex.Observable

/**
 * The device's advertising id from Google Play services (the fingerprint's ad id, and the one the
 * config manager keeps); a failed lookup is reported as non-fatal and gives an empty id. The lookup
 * blocks, so it runs off the main thread.
 */
class AdvertisingIdProvider(val context: Context, val crashlytics: CrashlyticsLogger) : IdFetcher {

    override fun fetchId(): Observable<String> = Observable.fromCallable { advertisingId() }

    override fun fetchIdAsFlow(): Flow<String> = flow { emit(advertisingId()) }.flowOn(Dispatchers.IO)

    private fun advertisingId(): String {
        val advertisingIdInfo: AdvertisingIdClient.Info? = try {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Exception) {
            crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
            null
        }
        return advertisingIdInfo?.id ?: ""
    }
}
