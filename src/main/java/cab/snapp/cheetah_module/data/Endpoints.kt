package cab.snapp.cheetah_module.data

/**
 * Paths are relative to rideId; the all-messages and send paths are identical.
 */
internal fun getAllMessagesEndpoint(rideId: String) = "$rideId/messages"
internal fun getLatestMessageEndpoint(rideId: String) = "$rideId/messages/latest"
internal fun getSendMessageEndpoint(rideId: String) = "$rideId/messages"
internal fun getPredefinedMessagesPathEndpoint() = "predefined-texts"

/** The chat service's version 1 paths, on the API base the network module is set to. */
internal const val chatV1 = "chat/v1/"
internal const val chatV1Rides = chatV1 + "rides/"
