package app.appmetrica

import android.content.Context
import io.appmetrica.analytics.StartupParamsCallback
import io.reactivex.ObservableEmitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import tallano.device.id.IdFetcher
import io.reactivex.Observable

/**
 * The device's AppMetrica id (the fingerprint's AppMetrica id) from AppMetrica's startup
 * parameters; an empty id when AppMetrica can't give one.
 */
class AppMetricaHolder(@JvmField val context: Context) : IdFetcher {

    override fun fetchId(): Observable<String> = Observable.create(AppMetricaDeviceIdSource(this))

    override fun fetchIdAsFlow(): Flow<String> = fetchId().asFlow()

    /** Hands AppMetrica's answer to the emitter: its device id, or an empty one on an error. */
    class DeviceIdCallback(private val emitter: ObservableEmitter<String>) : StartupParamsCallback {
        override fun onReceive(result: StartupParamsCallback.Result?) {
            emitter.onNext(result?.deviceId.orEmpty())
            emitter.onComplete()
        }

        override fun onRequestError(reason: StartupParamsCallback.Reason, result: StartupParamsCallback.Result?) {
            emitter.onNext("")
            emitter.onComplete()
        }
    }
}
