/*
 * Decides which fetched messages may be kept: filter keeps only the messages that pass isValid. A
 * companion check can further require every deeplink action of a ContentCard to be usable by a
 * DeeplinkHandler. isValid rejects a missing payload, a passed expiry date, a payload that is not
 * a ContentCard, and a card with an unknown action id. It logs each of these rejections through
 * GalmelorLogger except the unknown action id.
 */
package app.passage

import app.common.callbacks.GalmelorLogger
import app.deeplink.DeeplinkHandler
import app.galtedex.ContentCard
import app.galtedex.GalmelorActionResponse
import app.galtedex.GalmelorMessageResponse
import app.galtedex.GalmelorResponse
import java.util.Calendar
import javax.inject.Inject

class GalmelorValidator @Inject constructor() {

    /**
     * The messages list is replaced on the same object that is returned, so anyone already holding
     * galmelorResponse sees the filtered list.
     */
    fun filter(galmelorResponse: GalmelorResponse): GalmelorResponse {
        galmelorResponse.messages = galmelorResponse.messages.filter { isValid(it) }

        return galmelorResponse
    }

    fun isValid(eventResponse: GalmelorMessageResponse): Boolean {

        val message = eventResponse.messagePayload

        if (message == null) {
            GalmelorLogger.log(TAG, "Galmelor with id: ${eventResponse.id} not valid -> message payload is null!")
            return false
        }

        // A null expireAt never expires. An expiry exactly equal to now is not before now, so it
        // still passes.
        if (eventResponse.expireAt?.before(Calendar.getInstance().time) == true) {
            GalmelorLogger.log(TAG,"Galmelor with id: ${eventResponse.id} not valid -> message has passed it's expiration date!")
            return false
        }

        if (message is ContentCard) {
            if (message.actionList.isNullOrEmpty()) {
                return true
            }
            // mapNotNull drops actions with a null typeId, so they never cause rejection. A card
            // with action ids A and B passes only if ActionIds.all holds both.
            val ids = message.actionList?.mapNotNull { it.typeId } ?: return false
            return GalmelorActionResponse.ActionIds.all.containsAll(ids)
        }

        GalmelorLogger.log(TAG, "Galmelor with id: ${eventResponse.id} not valid -> one or more action type is not supported!")
        return false
    }

    companion object {
        private const val TAG = "GalmelorValidator"

        /**
         * A null action list counts as valid, and an empty one passes too. all stops at the first
         * failing action, so only that action's url is logged.
         */
        fun isValidIfHasDeeplinkAction(
            deeplinkApi: DeeplinkHandler,
            dialogMessage: ContentCard
        ) =
            dialogMessage.actionList?.all { action: GalmelorActionResponse ->
                check(
                    deeplinkApi,
                    action
                )
            } ?: true

        private fun check(
            deeplinkApi: DeeplinkHandler,
            action: GalmelorActionResponse
        ): Boolean {

            val deeplink = action.deeplink

            // Only actions typed DEEPLINK with a deeplink present are checked; every other action
            // passes.
            if (deeplink != null && action.typeId == "DEEPLINK") {

                val isSuccess = deeplinkApi.canClientUseDeeplink(deeplink.url)

                if (!isSuccess) {
                    GalmelorLogger.log(TAG, "Deeplink API can't use the url:${deeplink.url}")
                    return false
                }
            }

            return true
        }
    }
}
