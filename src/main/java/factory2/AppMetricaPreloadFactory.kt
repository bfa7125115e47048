/*
 * Builds AppMetrica PreloadInfo from lazily fetched tracker info. It returns null when that info
 * or its tracking key is missing, and otherwise a builder seeded with the key plus every
 * additional parameter.
 */
package factory2

import analytics2.AppMetricaTrackerInfo
import dagger.Lazy
import io.appmetrica.analytics.PreloadInfo
import javax.inject.Inject

class AppMetricaPreloadFactory @Inject constructor(
    private val appMetricaTrackerInfo: Lazy<AppMetricaTrackerInfo>
) {
    /**
     * Returns a PreloadInfo object if there are available configs for AppMetrica that are provided by [AppMetricaTrackerInfo]
     */
    fun create(): PreloadInfo? {
        val trackerInfo = appMetricaTrackerInfo.get()
        val trackerKey = trackerInfo?.appMetricaTrackingKey
        if (trackerInfo == null || trackerKey == null) {
            return null
        }
        val builder = PreloadInfo.newBuilder(trackerKey)
        // Each map entry becomes one additional parameter; a null or empty map adds none.
        trackerInfo.additionalParams?.also {
            if (it.isNotEmpty()) {
                it.forEach { entry ->
                    builder.setAdditionalParams(entry.key, entry.value)
                }
            }
        }
        return builder.build()
    }
}
