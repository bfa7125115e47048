package cab.snapp.cheetah_module.data

/**
 * Paths are relative to rideId; the all-messages and send paths are identical.
 */
internal fun getAllMessagesEndpoint(rideId: String) = "$rideId/messages"
internal fun getLatestMessageEndpoint(rideId: String) = "$rideId/messages/latest"
internal fun getSendMessageEndpoint(rideId: String) = "$rideId/messages"
internal fun getPredefinedMessagesPathEndpoint() = "predefined-texts"
