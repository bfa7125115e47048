/*
 * Builds relative chat v2 paths for a ride's messages, acknowledgements and reports from the ride
 * id.
 */
package chat.mapper

internal fun getGallaRoMessageEndpoint(rideId: String) = "chat/v2/rides/$rideId/messages"

internal fun getGallaRoAckMessageEndpoint(rideId: String) = "chat/v2/rides/$rideId/ack"

internal fun reportMessageEndpoint(rideId: String) = "chat/v2/rides/$rideId/reports"
