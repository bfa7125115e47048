/*
 * Wraps an AppMetrica startup-parameter request as an RxJava observable source. Each subscription
 * asks AppMetrica for the "appmetrica_device_id" key using the holder's context, and a callback
 * that receives the subscriber's emitter handles the reply.
 */
package app.appmetrica;

import io.appmetrica.analytics.AppMetrica;

import kotlin.collections.CollectionsKt;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class AppMetricaDeviceIdSource implements ObservableOnSubscribe<String> {

    public final AppMetricaHolder holder;

    public AppMetricaDeviceIdSource(AppMetricaHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) {
        AppMetricaHolder holder = this.holder;
        try {
            // The callback gets the emitter, so a successful reply reaches the subscriber through
            // the callback and not through this method.
            AppMetricaHolder.DeviceIdCallback callback = new AppMetricaHolder.DeviceIdCallback(emitter);
            AppMetrica.requestStartupParams(holder.context, callback, CollectionsKt.listOf("appmetrica_device_id"));
        } catch (Exception e) {
            // Fall back to an empty device id when the request cannot be made
            emitter.onNext("");
            emitter.onComplete();
        }
    }
}
