/*
 * Builds the shareable story link and decides whether an incoming Uri counts as a story link.
 */
package app.story.impl

import android.net.Uri
import javax.inject.Inject

class StoryDeepLinkManager @Inject constructor() {

    companion object {
        const val OPEN_STORY_ACTIVITY_DEEP_LINK_KEY = "deep_link"
        const val STORY_BASE_DEEP_LINK = "exampleapp://open/services/story"
        const val SUPER_APP_SERVICE_QUERY = "superapp_service"
        const val SUPER_APP_STORY_SERVICE_QUERY_VALUE = "story"
    }

    /**
     * The result carries superapp_service=story, so isStoryDeepLink accepts the link this method
     * produces.
     */
    fun generateUniversalStoryDeepLink(): Uri {
        return Uri.parse("https://links.example/")
            .buildUpon()
            .appendQueryParameter(SUPER_APP_SERVICE_QUERY, SUPER_APP_STORY_SERVICE_QUERY_VALUE)
            .build()
    }

    /**
     * Either test is enough: the query value matches on any host, or the whole string starts with
     * the custom-scheme base. The prefix test is case-sensitive and also accepts longer paths that
     * begin with it.
     */
    fun isStoryDeepLink(deepLink: Uri): Boolean {
        return deepLink.getQueryParameter(SUPER_APP_SERVICE_QUERY) == SUPER_APP_STORY_SERVICE_QUERY_VALUE ||
                deepLink.toString().startsWith(STORY_BASE_DEEP_LINK)
    }
}
