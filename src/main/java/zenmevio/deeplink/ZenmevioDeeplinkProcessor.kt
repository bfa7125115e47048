/*
 * Picks out deep links that carry a dl_code query parameter. When the enabled check passes, it
 * passes the link, coordinates and key finder to FixDeeplinkUseCase. Otherwise it emits the
 * original Uri unchanged.
 */
package zenmevio.deeplink

import android.net.Uri
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import zenmevio.api.DeeplinkProcessor
import zenmevio.domain.CheckZenmevioEnabledUseCase
import zenmevio.domain.FixDeeplinkUseCase

class ZenmevioDeeplinkProcessor @Inject constructor(
    private val fixDeeplinkUseCase: FixDeeplinkUseCase,
    private val checkZenmevioEnabledUseCase: CheckZenmevioEnabledUseCase,
) : DeeplinkProcessor {

    override fun isZenmevioDeeplink(deeplinkUri: Uri): Boolean {
        // Only the parameter's presence is checked, so a dl_code with an empty value still
        // matches.
        return deeplinkUri.queryParameterNames.contains("dl_code")
    }

    override fun process(
        deeplinkUri: Uri,
        latitude: Double?,
        longitude: Double?,
        urlKeyFinder: (deeplinkUri: Uri) -> String
    ): Flow<Uri> {
        // The check runs when process is called, not when the returned flow is collected.
        if (checkZenmevioEnabledUseCase()) {
            return fixDeeplinkUseCase.invoke(deeplinkUri, latitude, longitude, urlKeyFinder)
        } else {
            return flow { emit(deeplinkUri) }
        }
    }
}
