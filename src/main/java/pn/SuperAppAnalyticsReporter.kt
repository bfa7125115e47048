/*
 * Sends the super app's analytics events through an injected AnalyticsReporter. Most methods pass
 * a fixed path of string segments starting with "SuperApp" to AppMetricaEventSender. Tab events go
 * through the private sendNavbarEvent extension, which inserts "Navbar" after "SuperApp". The club
 * page view goes to WebEngage with a data map instead. The class keeps no state of its own, and
 * its methods need no call order.
 */
package pn

import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender
import analytics3.AppMetricaEventSender
import cab.snapp.core.infra.location.LocationSource
import cab.snapp.core.infra.location.LocationSource.NullableLocationSource
import cab.snapp.core.infra.location.LocationSource.TimedLocationSource
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.superapp.homepager.SuperAppTab
import javax.inject.Inject

class SuperAppAnalyticsReporter @Inject constructor(
  private val analytics: AnalyticsReporter,
) {
  fun reportTapOnWelreDorBadge() {
    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SuperApp", "TapOnWelreDor")
  }

  fun reportTapOnTallanoLogo() {
    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SuperApp", "TapOnTallanoLogo")
  }

  fun reportTapOnSideMenu() {
    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SuperApp", "TapOnSideMenu")
  }

  /**
   * Reports a user's tap on a tab, and each listed tab sends its own Navbar event name ending in
   * UserTap.
   */
  fun reportUserTapOnSuperappTab(tab: SuperAppTab) {
    when (tab) {
      SuperAppTab.HOME -> analytics.sendNavbarEvent("HomeTabUserTap")
      SuperAppTab.LOYALTY -> analytics.sendNavbarEvent("ClubTabUserTap")
      SuperAppTab.PROMOTION_CENTER -> analytics.sendNavbarEvent("VoucherCenterTabUserTap")
      SuperAppTab.ORDER_CENTER -> analytics.sendNavbarEvent("OrderCenterTabUserTap")
    }
  }

  fun reportTapOnStory() {
    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SuperApp", "TapOnStory")
  }

  /**
   * Unlike the tap events above, PROMOTION_CENTER skips sendNavbarEvent here and sends the longer
   * path SuperApp, Navbar, TapOnVoucher, Show. The other tabs send SuperApp, Navbar and a single
   * name such as TapOnHome.
   */
  fun reportActiveTab(tab: SuperAppTab) {
    when (tab) {
      SuperAppTab.HOME -> analytics.sendNavbarEvent("TapOnHome")
      SuperAppTab.LOYALTY -> analytics.sendNavbarEvent("TapOnClub")
      SuperAppTab.PROMOTION_CENTER -> AppMetricaEventSender.sendAppMetricaNestedEvent(
        analytics,
        "SuperApp",
        "Navbar",
        "TapOnVoucher",
        "Show",
      )
      SuperAppTab.ORDER_CENTER -> analytics.sendNavbarEvent("TapOnOrdercenter")
    }
  }

  fun reportFetchStoriesError() {
    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SuperApp", "StoriesServerError")
  }

  /**
   * The permission dialog events share the path SuperApp, LocationAccess, Permission and differ
   * only in the last segment: Denied, Dismiss, Granted, Close, TapOnGiveAccess or Show.
   */
  fun reportLocationPermissionDenied() {
    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SuperApp", "LocationAccess", "Permission", "Denied")
  }

  fun reportLocationPermissionDismissed() {
    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SuperApp", "LocationAccess", "Permission", "Dismiss")
  }

  fun reportLocationPermissionGranted() {
    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SuperApp", "LocationAccess", "Permission", "Granted")
  }

  fun reportLocationPermissionNegativeClicked() {
    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SuperApp", "LocationAccess", "Permission", "Close")
  }

  fun reportLocationPermissionPositiveClicked() {
    AppMetricaEventSender.sendAppMetricaNestedEvent(
      analytics,
      "SuperApp",
      "LocationAccess",
      "Permission",
      "TapOnGiveAccess",
    )
  }

  fun reportLocationPermissionShown() {
    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SuperApp", "LocationAccess", "Permission", "Show")
  }

  /**
   * The location provider events follow the same scheme, with TurnOnLocation in place of
   * Permission.
   */
  fun reportLocationProviderDismissed() {
    AppMetricaEventSender.sendAppMetricaNestedEvent(
      analytics,
      "SuperApp",
      "LocationAccess",
      "TurnOnLocation",
      "Dismiss",
    )
  }

  fun reportLocationProviderNegativeClicked() {
    AppMetricaEventSender.sendAppMetricaNestedEvent(
      analytics,
      "SuperApp",
      "LocationAccess",
      "TurnOnLocation",
      "Close",
    )
  }

  fun reportLocationProviderPositiveClicked() {
    AppMetricaEventSender.sendAppMetricaNestedEvent(
      analytics,
      "SuperApp",
      "LocationAccess",
      "TurnOnLocation",
      "TapOnTurnOn",
    )
  }

  fun reportLocationProviderShown() {
    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SuperApp", "LocationAccess", "TurnOnLocation", "Show")
  }

  /**
   * Builds the segments in order: HomeContentLocation, then FirstTime if isFirstTime is true, then
   * one name for the source. For example, isFirstTime true with a RealTimeGPS source sends
   * SuperApp, HomeContentLocation, FirstTime, RealTimeGps, and a null source sends
   * LocationSourceNull in the last place.
   */
  fun reportHomeContentLocationSource(locationSource: LocationSource?, isFirstTime: Boolean) {
    val parts = mutableListOf<String>()
    parts.add("HomeContentLocation")
    if (isFirstTime) parts.add("FirstTime")
    when (locationSource) {
      is NullableLocationSource.RealTimeGPS -> parts.add("RealTimeGps")
      is TimedLocationSource.GPS -> parts.add("CachedSourceGPS")
      is TimedLocationSource.LastRideDestination -> parts.add("CachedSourceLastRide")
      null -> parts.add("LocationSourceNull")
      // Other sources are not reported.
      else -> parts.clear()
    }
    // Only the else branch empties the list, so a source outside the four handled cases sends
    // nothing, even when FirstTime was already added.
    if (parts.isEmpty()) return
    val eventParts = parts.map { it }
    // The spread passes each collected segment as a separate argument after SuperApp.
    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SuperApp", *eventParts.toTypedArray())
  }

  fun reportAppRestarted() {
    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SuperApp", "ACTIVITY_RESTARTED")
  }

  /**
   * The venture slug is appended as the final segment, so each slug gets its own event path.
   */
  fun reportFetchingVentureTokenFailed(ventureSlug: String) {
    AppMetricaEventSender.sendAppMetricaNestedEvent(
      analytics,
      "SuperApp",
      "getting_venture_token_failed",
      ventureSlug,
    )
  }

  fun reportStoryStatusError() {
    AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "SuperApp", "StoryStatusServerError")
  }

  /**
   * Sends nothing when clubPoints is null. Otherwise it sends ClubPageView to WebEngage with
   * HomePage set to 1 and the points under ClubPoints.
   */
  fun reportUserViewsClubHomePage(clubPoints: Long?) {
    if (clubPoints == null) return
    AnalyticsEventSender.sendAnalyticEvent(
      analytics,
      AnalyticsEventProviders.WebEngage,
      eventName = "ClubPageView",
      eventData = hashMapOf(
        "HomePage" to 1,
        "ClubPoints" to clubPoints,
      ),
    )
  }

  private fun AnalyticsReporter.sendNavbarEvent(event: String) {
    AppMetricaEventSender.sendAppMetricaNestedEvent(this, "SuperApp", "Navbar", event)
  }

  companion object
}
