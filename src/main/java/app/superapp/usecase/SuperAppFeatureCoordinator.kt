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
    private val homeFeatureApi: HomeFeatureApi?,
    private val clubFeatureApi: ClubFeatureApi?,
    private val cydaNorFeatureApi: CydaNorFeatureApi?,
    private val orderCenterFeatureApi: OrderCenterFeatureApi?,
    private val userBadgesFeatureApi: UserBadgeFeatureApi?,
    private val proFeatureApi: SuperAppEventListener,
    private val storyFeatureApi: StoryFeatureApi,
    private val profileFeatureApi: ProfileEventListener?
) {
    /**
     * Delegates to the registry's broadcast; the features below are only registered after
     * registerFeatures runs.
     */
    fun notifyEvent(event: String) = superAppFeatureManager.broadcastSuperAppEvent(event)

    /**
     * Registers the feature APIs with the one registry, in this order; a feature whose
     * implementation the build does not hold yet is passed as null and left out.
     */
    fun registerFeatures() =
        superAppFeatureManager.run {
            homeFeatureApi?.let(::register)
            clubFeatureApi?.let(::register)
            cydaNorFeatureApi?.let(::register)
            orderCenterFeatureApi?.let(::register)
            userBadgesFeatureApi?.let(::register)
            register(proFeatureApi)
            profileFeatureApi?.let(::register)
            register(storyFeatureApi)
        }
}
