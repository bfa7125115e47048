package superapp.model

import content.ContentModel

sealed class AutoUpdateState : ContentModel {
    data object AvailableState : AutoUpdateState()

    data object DisableState : AutoUpdateState()

    data object SeeFirstTimeState : AutoUpdateState()

    data object ExpiredState : AutoUpdateState()

    /**
     * Only SeeExpiredState carries data; the other states are single objects.
     */
    data class SeeExpiredState(val coachMarkId: String) : AutoUpdateState()
}
