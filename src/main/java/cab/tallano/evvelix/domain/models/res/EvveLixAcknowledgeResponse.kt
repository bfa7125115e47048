/*
 * Acknowledgement result listing delivered message ids and read message ids as two separate lists.
 */
package cab.tallano.evvelix.domain.models.res

data class EvveLixAcknowledgeResponse(
    val deliveredMessageIds: List<Long>,
    val readMessageIds: List<Long>,
)
