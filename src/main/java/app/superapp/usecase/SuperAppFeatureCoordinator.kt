/*
 * Loads the injected feature APIs and event listeners into one registry and forwards event strings
 * to it for broadcast. The registry is the only state the class uses: registerFeatures fills it
 * and notifyEvent passes events to it.
 */
package app.superapp.usecase

import app.cydanor.api.CydaNorFeatureApi
import app.profile.ProfileEventListener
import app.superapp.SuperAppEventListener
import cab.tallano.superapp.club.api.ClubFeatureApi
import cab.tallano.superapp.home.api.HomeFeatureApi
import javax.inject.Inject
import ordercenter.OrderCenterFeatureApi
import story.api.StoryFeatureApi
import userbadge.UserBadgeFeatureApi

class SuperAppFeatureCoordinator @Inject constructor(
    private val superAppFeatureManager: SuperAppFeatureRegistry,
    private val homeFeatureApi: HomeFeatureApi,
    private val clubFeatureApi: ClubFeatureApi,
    private val cydaNorFeatureApi: CydaNorFeatureApi,
    private val orderCenterFeatureApi: OrderCenterFeatureApi,
    private val userBadgesFeatureApi: UserBadgeFeatureApi,
    private val proFeatureApi: SuperAppEventListener,
    private val storyFeatureApi: StoryFeatureApi,
    private val profileFeatureApi: ProfileEventListener
) {
    /**
     * Returns whatever the registry's broadcast returns; the event string is not filtered or
     * checked here.
     */
    fun notifyEvent(event: String) = superAppFeatureManager.broadcastSuperAppEvent(event)

    /**
     * Features are registered in the order of the calls below, which differs from constructor
     * order: story comes after profile.
     */
    fun registerFeatures() =
        superAppFeatureManager.run {
            register(homeFeatureApi)
            register(clubFeatureApi)
            register(cydaNorFeatureApi)
            register(orderCenterFeatureApi)
            register(userBadgesFeatureApi)
            // proFeatureApi is typed as SuperAppEventListener rather than a feature API, but it is
            // registered like the others.
            register(proFeatureApi)
            register(profileFeatureApi)
            register(storyFeatureApi)
        }
}
