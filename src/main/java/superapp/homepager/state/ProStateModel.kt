/*
 * Pairs a CoachMarkManager with an AutoUpdateState and exposes them as a presentation Item.
 */
package superapp.homepager.state

import coachmark.CoachMarkManager
import presentation.Item
import superapp.model.AutoUpdateState

data class ProStateModel(
    val coachMarkManager: CoachMarkManager,
    val touchPointSubscriptionState: AutoUpdateState,
) : Item
