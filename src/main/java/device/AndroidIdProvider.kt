package device

import android.content.Context
import android.provider.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tallano.device.id.IdFetcher
import io.reactivex.Observable

/**
 * The device's Android id (the fingerprint's secure id), or an empty string when it has none.
 */
class AndroidIdProvider(val context: Context) : IdFetcher {

    override fun fetchId(): Observable<String> = Observable.fromCallable { androidId() }

    override fun fetchIdAsFlow(): Flow<String> = flow { emit(androidId()) }

    private fun androidId(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
