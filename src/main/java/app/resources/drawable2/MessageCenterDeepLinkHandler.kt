/*
 * Decides whether a deep link targets the message center and, if so, opens it through the
 * super-app navigator. The string overloads first turn the link into a deep-link object and then
 * delegate to the object overloads. Both checking and dispatching go through createRoute, so they
 * always agree on which links are handled.
 */
package app.resources.drawable2

import android.app.Activity
import app.superapp.api.ServiceFactory as DeepLinkSubjectCreator
import app.superapp.api.SuperAppNavigator
import app.superapp.navigation.DeepLink as DeepLinkSubject
import app.superapp.navigation.RouteIdHolder
import app.deeplink.DeepLinkStrategy
import notification2.NotificationStatus as MessageCenterFeatureApi
import javax.inject.Inject

class MessageCenterDeepLinkHandler @Inject constructor(
    private val featureApi: MessageCenterFeatureApi,
    private val superAppNavigator: SuperAppNavigator,
    private val deeplinkSubjectCreator: DeepLinkSubjectCreator
) : DeepLinkStrategy {

  override fun canUseDeepLink(deeplink: DeepLinkSubject): Boolean {
    return createRoute(deeplink) != null
  }

  /**
   * Returns a route only when the feature reports itself available, the link is a super-app link
   * and its service id equals "messages" exactly; otherwise null, so "Messages" is rejected.
   */
  override fun createRoute(deeplink: DeepLinkSubject): RouteIdHolder? {
    return if (featureApi.isMessageCenterAvailable() &&
      deeplink.isSuperapp &&
      deeplink.superappServiceId == "messages"
    ) {
      RouteIdHolder("messages")
    } else {
      null
    }
  }

  override fun dispatchDeepLink(
    activity: Activity,
    deeplink: DeepLinkSubject
  ): Boolean {
    // Reuses the same route check as canUseDeepLink, and the activity argument is not used.
    return if (createRoute(deeplink) != null) {
      superAppNavigator.navigateToMessageCenter()
      true
    } else {
      false
    }
  }

  override fun canUseDeepLink(link: String): Boolean {
    return canUseDeepLink(deeplinkSubjectCreator.create(link))
  }

  override fun dispatchDeepLink(activity: Activity, link: String): Boolean {
    return dispatchDeepLink(activity, deeplinkSubjectCreator.create(link))
  }

  companion object
}
