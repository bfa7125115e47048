/*
 * Send result pairing a numeric local id with a string remote id and sentDate.
 */
package cab.tallano.evvelix.domain.models.res

data class EvveLixSendResponse(
    val localId: Long,
    val remoteId: String,
    val sentDate: Long,
)
