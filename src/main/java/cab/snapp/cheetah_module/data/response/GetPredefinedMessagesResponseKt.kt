@file:JvmName("GetPredefinedMessagesResponseKt")

package cab.snapp.cheetah_module.data.response

import cab.tallano.cheetah_module.RideState

/**
 * Return the list of message for specific ride status
 */
fun GetPredefinedMessagesResponse.getCurrentMessages(state: RideState): List<String> =
    messages?.firstOrNull { it.rideStatus == state.value }?.texts ?: listOf()
