package superapp.model

import content.ContentModel

sealed class AutoUpdateState : ContentModel {
    data object Available : AutoUpdateState()

    data object Disable : AutoUpdateState()

    data object SeeFirstTime : AutoUpdateState()

    data object Expired : AutoUpdateState()

    /**
     * Only SeeExpired carries data; the other states are single objects.
     */
    data class SeeExpired(val coachMarkId: String) : AutoUpdateState()
}
