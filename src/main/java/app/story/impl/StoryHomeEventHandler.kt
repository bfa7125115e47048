/*
 * Registers the story deep-link strategy with the super-app registry when the home pager is
 * created and the story feature is enabled.
 */
package app.story.impl

import app.superapp.api.DeeplinkHandlerRegistry
import app.story.IsStoryEnabledUseCase
import story.api.StoryFeatureApi
import javax.inject.Inject

internal class StoryHomeEventHandler @Inject constructor(
    private val checkStoryFeatureEnabledUseCase: IsStoryEnabledUseCase,
    private val superappSubDeepLink: DeeplinkHandlerRegistry,
    private val storySuperappSubDeepLinkStrategy: StorySuperappDeepLinkStrategy,
) : StoryFeatureApi {
    override fun onEvent(event: String) {
        // Any other event, or a disabled feature, does nothing. The feature check runs on every
        // matching event, and each such event calls addStrategy again.
        if (event == "home_pager_created" &&
            checkStoryFeatureEnabledUseCase.execute()
        ) {
            superappSubDeepLink.addStrategy(
                storySuperappSubDeepLinkStrategy,
            )
        }
    }
}
