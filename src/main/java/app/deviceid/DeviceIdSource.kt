package app.deviceid

import android.os.Build

import java.util.UUID

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

// Emits a UUID built from the pseudo id and the radio firmware version, then completes.
class DeviceIdSource(private val buildId: String) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        // Equal build and radio strings always yield the same UUID; each 32-bit hash is
        // sign-extended to fill a 64-bit half.
        val deviceUid = UUID(
            buildId.hashCode().toLong(), Build.getRadioVersion().hashCode().toLong()
        ).toString()
        emitter.onNext(deviceUid)
        emitter.onComplete()
    }
}
