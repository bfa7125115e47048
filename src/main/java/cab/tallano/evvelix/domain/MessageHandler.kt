package cab.tallano.evvelix.domain

import cab.tallano.evvelix.domain.models.EvveLixMessage

/**
 * Takes each message that the server pushes to the chat.
 */
interface MessageHandler {
    fun handleNewMessage(evveLixMessage: EvveLixMessage.Received)
}
