/*
 * Turns each story screen event into one nested AppMetrica event under SuperApp and Story,
 * followed by the event name and its details in a fixed order. All reports go through send. send
 * replaces any null key with the text UNKNOWN, so a missing story kind or id still yields an event
 * of the same depth.
 */
package cab.tallano.superapp.story.impl.core

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import javax.inject.Inject

/**
 * The story screen's events, each under "SuperApp" / "Story", with the story's id and kind where the
 * screen gives them.
 */
class StoryAnalytics @Inject constructor(private val analytics: AnalyticsReporter) {

    /**
     * Example: reportViewStory("42", true, null) sends SuperApp, Story, View, UNKNOWN,
     * WithVoucher, 42.
     */
    private fun send(vararg keys: String?) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SuperApp", "Story", *keys.map { it ?: "UNKNOWN" }.toTypedArray())
    }

    fun reportViewStory(storyId: String, hasVoucher: Boolean, storyKind: String?) =
        send("View", storyKind, if (hasVoucher) "WithVoucher" else "WithoutVoucher", storyId)

    fun reportNextStory(storyId: String) = send("Next", storyId)

    fun reportPreviousStory(storyId: String) = send("Previous", storyId)

    fun reportShare(storyKind: String, storyId: String) = send("Share", storyKind, storyId)

    fun reportFailedShare(storyKind: String, storyId: String) = send("ShareFailed", storyKind, storyId)

    fun reportLink(storyKind: String, storyId: String) = send("Link", storyKind, storyId)

    fun reportFailedLink(storyKind: String, storyId: String) = send("LinkFailed", storyKind, storyId)

    fun reportPauseStory(storyId: String) = send("Pause", storyId)

    fun reportResumeStory(storyId: String) = send("Resume", storyId)

    fun reportCloseStoryWithSwipeDown() = send("Close", "SwipeDown")

    fun reportCompleteStory() = send("Complete")

    fun reportCloseStoryWithBackPressed() = send("Close", "Back")

    fun reportCloseStoryWithHeaderCta() = send("Close", "Header")

    /**
     * The parameters come id first, but the event puts the kind before the id, as the other events
     * that carry a kind do.
     */
    fun reportTapOnUpdateAppCta(storyId: String, storyKind: String) = send("TapOnUpdateApp", storyKind, storyId)

    fun reportTapOnVoucherCodeCopy(storyId: String) = send("TapOnVoucherCodeCopy", storyId)

    fun reportOpenStoryWithShare(storyId: String?) = send("Open", "Share", storyId)

    /**
     * The whole deep link text becomes the last key.
     */
    fun reportOpenStoryWithDeepLink(deepLinkStr: String) = send("Open", "DeepLink", deepLinkStr)

    fun reportOpenStoryOrganic() = send("Open", "Organic")

    fun reportStoryImageFetchError(storyId: String, hasVoucher: Boolean, storyKind: String?) =
        send("ImageFetchError", storyKind, if (hasVoucher) "WithVoucher" else "WithoutVoucher", storyId)
}
