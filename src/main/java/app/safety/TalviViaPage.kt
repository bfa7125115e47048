/*
 * Builds what a web bridge page needs: options that finish on close, fixed query parameters with
 * the current locale language, and a URL from remote config.
 */
package app.safety

import config.RemoteConfig
import javax.inject.Inject
import org.json.JSONObject
import locale.LocaleManager
import app.webbridge.BridgeParams
import app.webbridge.JsBridgeOptions

class TalviViaPage @Inject constructor(
        private val configDataManager: RemoteConfig,
        private val localeManager: LocaleManager,
) {

    fun getJsBridgeOptions(): JsBridgeOptions = JsBridgeOptions().finishOnClose()

    fun getQueryParamOptions(): BridgeParams {
        // The language goes inside a JSON object, sent serialized as the single meta parameter.
        val langObject = JSONObject().apply {
            put("lang", localeManager.getCurrentActiveLocaleLanguageString())
        }
        return BridgeParams()
            .addParam("platform", "android")
            .addParam("build_number", "295")
            .addParam("opened_via", "tallano-native")
            .addParam("skip_auth", "true")
            .addParam("meta", langObject.toString())
    }

    /**
     * Yields an empty string if the config, talviViaInfo or URL is null.
     */
    fun getUrl(): String = configDataManager.getConfig()?.talviViaInfo?.safetyEducationalContentUrl.orEmpty()

    companion object
}
