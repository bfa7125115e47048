/*
 * Derives a device identifier from Build fields and the radio firmware version, offered both as an
 * RxJava Observable and as a Kotlin Flow. Both paths build the same digit string, then form a UUID
 * whose high 64 bits come from that string's hashCode and whose low 64 bits come from the radio
 * version's hashCode.
 */
package app.deviceid

import android.annotation.SuppressLint
import android.os.Build

import tallano.device.id.IdFetcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import io.reactivex.Observable

import java.util.UUID

class PseudoIdProvider : IdFetcher {
    @SuppressLint("LongMethodIssue")
    override fun fetchId(): Observable<String> {
        // "35" followed by the last digit of each build field's length (0 when missing)
        val buildId = "35" + (Build.BOARD?.length ?: 0) % 10 + (Build.BRAND?.length ?: 0) % 10 +
            (Build.DEVICE?.length ?: 0) % 10 + (Build.DISPLAY?.length ?: 0) % 10 +
            (Build.HOST?.length ?: 0) % 10 + (Build.ID?.length ?: 0) % 10 +
            (Build.MANUFACTURER?.length ?: 0) % 10 + (Build.MODEL?.length ?: 0) % 10 +
            (Build.PRODUCT?.length ?: 0) % 10 + (Build.TAGS?.length ?: 0) % 10 +
            (Build.TYPE?.length ?: 0) % 10 + (Build.USER?.length ?: 0) % 10
        // The digit string is fixed when fetchId is called, but the radio version is read only at
        // subscription, and each subscription emits one value and then completes.
        return Observable.create(DeviceIdSource(buildId))
    }

    override fun fetchIdAsFlow(): Flow<String> {
        // Nothing runs until the flow is collected, and every collection recomputes both parts and
        // emits exactly one string before completing.
        return flow<String> {
            // "35" followed by the last digit of each build field's length (0 when missing)
            val buildId = "35" + (Build.BOARD?.length ?: 0) % 10 + (Build.BRAND?.length ?: 0) % 10 +
                (Build.DEVICE?.length ?: 0) % 10 + (Build.DISPLAY?.length ?: 0) % 10 +
                (Build.HOST?.length ?: 0) % 10 + (Build.ID?.length ?: 0) % 10 +
                (Build.MANUFACTURER?.length ?: 0) % 10 + (Build.MODEL?.length ?: 0) % 10 +
                (Build.PRODUCT?.length ?: 0) % 10 + (Build.TAGS?.length ?: 0) % 10 +
                (Build.TYPE?.length ?: 0) % 10 + (Build.USER?.length ?: 0) % 10
            emit(
                UUID(
                    buildId.hashCode().toLong(), Build.getRadioVersion().hashCode().toLong()
                ).toString()
            )
        }
    }
}
