/*
 * Supplies an ApiClient for the story backend, together with the relative endpoint paths used with
 * it.
 */
package app.story.impl

import android.annotation.SuppressLint
import network.module.NetworkModuleBuilder
import network.api.ApiClient
import javax.inject.Inject

@SuppressLint("CheckResult")
class StoryApiModule @Inject constructor(
    private val networkModuleBuilder: NetworkModuleBuilder,
) {
    /**
     * As a getter, each read calls buildWithDynamicHeader again instead of keeping one client.
     */
    val baseInstance: ApiClient
        get() = networkModuleBuilder
            .buildWithDynamicHeader(
                "https://backend.example/",
            )

    /**
     * The paths have no leading slash, so they append directly after the base URL's trailing
     * slash.
     */
    object StoryEndpoints {
        fun answer() =
            "story/v1/stories/answer"

        fun stories() =
            "story/v1/stories"

        fun seenStories() =
            "story/v1/stories/seen"

        fun storyStatus() =
            "story/v1/stories/status"
    }
}
