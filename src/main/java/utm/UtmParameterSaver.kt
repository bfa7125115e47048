package utm

import android.content.Intent

/**
 * The campaign (UTM) parameters that the app was opened with, taken from the opening intent's link.
 */
object UtmParameterSaver {
    private val UTM_KEYS = listOf("utm_source", "utm_medium", "utm_campaign", "utm_term", "utm_content")

    /**
     * Hands the link's UTM values, in the order source, medium, campaign, term, content, to
     * [fillInstallReferrer]; a link without any is not reported. A link that can't be read goes to
     * [error].
     */
    fun saveUtmParameters(
        intent: Intent?,
        fillInstallReferrer: (List<String>) -> Unit,
        error: (Throwable) -> Unit,
    ) {
        val uri = intent?.data ?: return
        try {
            val values = UTM_KEYS.map { key -> uri.getQueryParameter(key).orEmpty() }.dropLastWhile { it.isEmpty() }
            if (values.isNotEmpty()) fillInstallReferrer(values)
        } catch (e: Exception) {
            error(e)
        }
    }
}
