/*
 * Lets the super-app deep-link registry hand story links to StoryApi. Both checks use
 * StoryApi.isStoryDeepLink, and dispatching only stores the link as pending instead of opening a
 * screen.
 */
package app.story.impl

import app.superapp.api.DeeplinkStrategy
import android.app.Activity
import androidx.core.net.toUri
import story.api.StoryApi
import javax.inject.Inject

internal class StorySuperappDeepLinkStrategy @Inject constructor(
    private val storyApi: StoryApi,
) : DeeplinkStrategy {
    override fun canUseDeeplink(deeplink: String): Boolean {
        return storyApi.isStoryDeepLink(deeplink.toUri())
    }

    override fun dispatchDeepLink(activity: Activity, link: String): Boolean {
        val uri = link.toUri()
        // apply returns the check result unchanged. Only a story link is stored, and
        // routeToStoryActivity picks it up later.
        return storyApi.isStoryDeepLink(uri).apply {
            if (this) {
                storyApi.setPendingDeepLink(uri)
            }
        }
    }
}
