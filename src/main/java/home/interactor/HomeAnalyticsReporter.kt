/*
 * Sends home-screen analytics as nested events under a "SuperApp" root, mostly as a pair: one path
 * that includes a ride key derived from the ride state machine and one path without it. Image-load
 * failures from every home section go through one private sender and are deduplicated by track id
 * in a synchronized set. Dynamic-card show events are deduplicated in a separate set that only
 * resetReport clears. Ride-recommend events are built from the companion constants, and the V2
 * variants branch on whether origin is enabled.
 */
package home.interactor

import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import app.coachmark.Service2
import app.coachmark.ServiceItem
import app.ride.state3.RideStateMachine
import app.superapp.api.SuperAppKeys
import cab.tallano.report.analytics.AnalyticsEventProviders
import java.util.Collections
import javax.inject.Inject

class HomeAnalyticsReporter @Inject constructor(
    private val analytics: AnalyticsReporter,
    private val rideStatusManager: RideStateMachine,
) {
    /**
     * Holds track ids whose image failure was already sent; add returns false for a repeat, which
     * suppresses the event. resetReport does not clear this set, so each id is reported at most
     * once for the life of this instance. The synchronized wrapper serializes concurrent add
     * calls.
     */
    private val reportedFailedImageIds: MutableSet<String> =
        Collections.synchronizedSet(HashSet<String>())
    /**
     * Holds track ids already reported by reportDynamicCardShowOnce; once resetReport clears it,
     * each card can be reported again.
     */
    val reportedDynamicTrackIds = HashSet<String>()

    fun reportSingleBannerImageLoadFailed(trackId: String?, imageUrl: String?, exception: String) {
        // A null track id sends nothing, and a null URL is sent as "Empty". All sections share one
        // set, so if track id "a" fails first in a single banner and then in the slider, only the
        // first event is sent.
        if (trackId != null && reportedFailedImageIds.add(trackId)) {
            val displayedUrl = imageUrl ?: "Empty"
            sendFailedImageEvent("SingleBanner", trackId, displayedUrl, exception)
        }
    }

    fun reportSliderImageLoadFailed(trackId: String?, imageUrl: String?, exception: String) {
        if (trackId != null && reportedFailedImageIds.add(trackId)) {
            val displayedUrl = imageUrl ?: "Empty"
            sendFailedImageEvent("Slider", trackId, displayedUrl, exception)
        }
    }

    fun reportBannerInsideIconImageLoadFailed(trackId: String?, imageUrl: String?, exception: String) {
        if (trackId != null && reportedFailedImageIds.add(trackId)) {
            val displayedUrl = imageUrl ?: "Empty"
            sendFailedImageEvent("BannerInsideIcon", trackId, displayedUrl, exception)
        }
    }

    fun reportIconInsideIconImageLoadFailed(trackId: String?, imageUrl: String?, exception: String) {
        if (trackId != null && reportedFailedImageIds.add(trackId)) {
            val displayedUrl = imageUrl ?: "Empty"
            sendFailedImageEvent("IconInsideIcon", trackId, displayedUrl, exception)
        }
    }

    fun reportDynamicCardImageLoadFailed(trackId: String?, imageUrl: String?, exception: String) {
        if (trackId != null && reportedFailedImageIds.add(trackId)) {
            val displayedUrl = imageUrl ?: "Empty"
            sendFailedImageEvent("DynamicCard", trackId, displayedUrl, exception)
        }
    }

    fun reportSmallDynamicCardImageLoadFailed(trackId: String?, imageUrl: String?, exception: String) {
        if (trackId != null && reportedFailedImageIds.add(trackId)) {
            val displayedUrl = imageUrl ?: "Empty"
            sendFailedImageEvent("SmallDynamicCard", trackId, displayedUrl, exception)
        }
    }

    fun reportBannerListImageLoadFailed(trackId: String?, imageUrl: String?, exception: String) {
        if (trackId != null && reportedFailedImageIds.add(trackId)) {
            val displayedUrl = imageUrl ?: "Empty"
            sendFailedImageEvent("BannerList", trackId, displayedUrl, exception)
        }
    }

    fun reportServiceIconSectionImageLoadFailed(trackId: String?, imageUrl: String?, exception: String) {
        if (trackId != null && reportedFailedImageIds.add(trackId)) {
            val displayedUrl = imageUrl ?: "Empty"
            sendFailedImageEvent("ServiceIcon", trackId, displayedUrl, exception)
        }
    }

    fun reportBottomServiceIconImageLoadFailed(trackId: String?, imageUrl: String?, exception: String) {
        if (trackId != null && reportedFailedImageIds.add(trackId)) {
            val displayedUrl = imageUrl ?: "Empty"
            sendFailedImageEvent("BottomServiceIcon", trackId, displayedUrl, exception)
        }
    }

    fun resetReport() {
        reportedDynamicTrackIds.clear()
    }

    /**
     * On the first sighting of a track id since the last resetReport, sends two show events, one
     * under the current ride key and one without it; a null id is ignored.
     */
    fun reportDynamicCardShowOnce(trackId: String?) {
        trackId?.let {
            if (reportedDynamicTrackIds.contains(it).not()) {
                reportedDynamicTrackIds.add(it)
                analytics.sendAppMetricaNestedEvent(
                    "SuperApp",
                    currentRideKey,
                    BANNERS,
                    METRICA_SHOW,
                    it,
                )
                analytics.sendAppMetricaNestedEvent(
                    "SuperApp",
                    BANNERS,
                    METRICA_SHOW,
                    it,
                )
            }
        }
    }

    /**
     * Sends the same path twice, with and without the ride key; a null action id sends nothing.
     */
    fun reportTapOnMoreToAppMetrica(actionId: String?) {
        if (actionId == null) return

        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            currentRideKey,
            TAP_ON_MORE,
            actionId,
        )
        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            TAP_ON_MORE,
            actionId,
        )
    }

    fun reportGoToTopClickToAppMetrica() {
        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            currentRideKey,
            TAP_ON_GO_TO_TOP,
        )
        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            TAP_ON_GO_TO_TOP,
        )
    }

    /**
     * The last segment is Expanded or Collapsed according to isExpanded; a null id sends nothing.
     */
    fun reportRideRecommendShow(recommendId: String?, isExpanded: Boolean) {
        if (recommendId == null) return

        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            RIDE_RECOMMEND,
            RIDE_RECOMMEND_SHOW,
            recommendId,
            when (isExpanded) {
                true -> RIDE_RECOMMEND_EXPANDED
                false -> RIDE_RECOMMEND_COLLAPSED
            }
        )
    }

    fun reportRideRecommendV2CTAClick(isOriginEnabled: Boolean) {
        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            BANNERS,
            RIDE_RECOMMENDV2,
            when (isOriginEnabled) {
                true -> RIDE_RECOMMENDV2_ORIGIN_ENABLED
                false -> RIDE_RECOMMENDV2_ORIGIN_DISABLED
            },
            RIDE_RECOMMENDV2_CTA_CLICK,
        )
    }

    /**
     * The chip index is sent one-based and null text becomes empty. For index 0 and text "Taxi"
     * the last segment is "ChipSelect.1.Taxi"; with null text it is "ChipSelect.1.".
     */
    fun reportRideRecommendV2ChipSelect(index: Int, isOriginEnabled: Boolean, text: String?) {
        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            BANNERS,
            RIDE_RECOMMENDV2,
            when (isOriginEnabled) {
                true -> RIDE_RECOMMENDV2_ORIGIN_ENABLED
                false -> RIDE_RECOMMENDV2_ORIGIN_DISABLED
            },
            "$RIDE_RECOMMENDV2_CHIP_SELECT.${index.inc()}.${text.orEmpty()}",
        )
    }

    /**
     * Only the expanded branch includes the origin segment; the collapsed branch puts the
     * minimized-card label directly after RideRecommendV2.
     */
    fun reportRideRecommendV2CloseClicked(isOriginEnabled: Boolean, isExpanded: Boolean) {
        when (isExpanded) {
            true -> {
                analytics.sendAppMetricaNestedEvent(
                    "SuperApp",
                    BANNERS,
                    RIDE_RECOMMENDV2,
                    when (isOriginEnabled) {
                        true -> RIDE_RECOMMENDV2_ORIGIN_ENABLED
                        false -> RIDE_RECOMMENDV2_ORIGIN_DISABLED
                    },
                    RIDE_RECOMMENDV2_CLOSE_CLICK_EXPAND_CARD
                )
            }

            false -> {
                analytics.sendAppMetricaNestedEvent(
                    "SuperApp",
                    BANNERS,
                    RIDE_RECOMMENDV2,
                    RIDE_RECOMMENDV2_CLOSE_CLICK_CLOSE_CLICK
                )
            }
        }
    }

    fun reportRideRecommendV2Show() {
        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            BANNERS,
            RIDE_RECOMMENDV2,
            RIDE_RECOMMENDv2_SHOW,
        )
    }

    fun reportRideRecommendAccepted(recommendId: String?) {
        if (recommendId == null) return

        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            RIDE_RECOMMEND,
            RIDE_RECOMMEND_ACCEPT,
            recommendId
        )
    }

    fun reportRideRecommendRejected(recommendId: String?) {
        if (recommendId == null) return

        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            RIDE_RECOMMEND,
            RIDE_RECOMMEND_REJECT,
            recommendId
        )
    }

    /**
     * Service2 items are reported under Services and also to Firebase as "SuperApp" followed by
     * the track id; any other item goes under Banners. An item without a track id sends nothing.
     */
    fun reportTapOnService(service: ServiceItem) {
        val trackId = service.trackId
        when (service is Service2) {
            true -> {
                if (trackId != null) {
                    analytics.sendAppMetricaNestedEvent(
                        "SuperApp",
                        currentRideKey,
                        SERVICES,
                        trackId,
                    )
                    analytics.sendAppMetricaNestedEvent(
                        "SuperApp",
                        SERVICES,
                        trackId,
                    )
                    analytics.sendAnalyticEvent(
                        AnalyticsEventProviders.Firebase,
                        "SuperApp$trackId",
                    )
                }
            }

            else -> {
                if (trackId != null) {
                    analytics.sendAppMetricaNestedEvent(
                        "SuperApp",
                        currentRideKey,
                        BANNERS,
                        trackId,
                    )
                    analytics.sendAppMetricaNestedEvent(
                        "SuperApp",
                        BANNERS,
                        trackId,
                    )
                }
            }
        }
    }

    fun reportHomeShowToAppMetrica() {
        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            currentRideKey,
            METRICA_SHOW,
        )
        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            METRICA_SHOW,
        )
    }

    /**
     * Computed again on every read, so each event uses the ride key for the ride state at the
     * moment it is sent.
     */
    private val currentRideKey: String
        get() = SuperAppKeys.INSTANCE.getRideKey(rideStatusManager.isGallaRo())

    private fun sendFailedImageEvent(
        sectionName: String,
        trackId: String,
        imageUrl: String,
        exception: String,
    ) {
        // Every image-failure event shares the path SuperApp, ImageFailed, then section, track id,
        // URL and exception text.
        analytics.sendAppMetricaNestedEvent(
            "SuperApp",
            "ImageFailed",
            sectionName,
            trackId,
            imageUrl,
            exception
        )
    }

    /**
     * These values are the path segments that are sent, so changing one changes the reported
     * event. RIDE_RECOMMEND_SHOW and METRICA_SHOW both hold "Show".
     */
    companion object {
        const val BANNERS = "Banners"
        const val SERVICES = "Services"

        const val TAP_ON_MORE = "TapOnMore"
        const val TAP_ON_GO_TO_TOP = "TapOnGotoTop"
        const val RIDE_RECOMMEND = "RideRecommend"
        const val RIDE_RECOMMEND_ACCEPT = "Accepted"
        const val RIDE_RECOMMEND_REJECT = "Rejected"
        const val RIDE_RECOMMEND_SHOW = "Show"
        const val RIDE_RECOMMEND_EXPANDED = "Expanded"
        const val RIDE_RECOMMEND_COLLAPSED = "Collapsed"

        const val RIDE_RECOMMENDV2 = "RideRecommendV2"
        const val RIDE_RECOMMENDV2_ORIGIN_ENABLED = "OriginEnable"
        const val RIDE_RECOMMENDV2_ORIGIN_DISABLED = "OriginDisable"
        const val RIDE_RECOMMENDV2_CTA_CLICK = "CTAClick"
        const val RIDE_RECOMMENDV2_CHIP_SELECT = "ChipSelect"
        const val RIDE_RECOMMENDV2_CLOSE_CLICK_CLOSE_CLICK = "MinimizedCard- CloseButtonClick"
        const val RIDE_RECOMMENDV2_CLOSE_CLICK_EXPAND_CARD = "MaximizedCard- CloseButtonClick"
        const val RIDE_RECOMMENDv2_SHOW = "ShowCard"

        const val METRICA_SHOW = "Show"
    }
}
