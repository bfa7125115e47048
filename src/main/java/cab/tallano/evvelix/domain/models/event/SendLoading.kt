/*
 * Send loading event carrying a single outgoing message and a chat id, both optional.
 */
package cab.tallano.evvelix.domain.models.event

import cab.tallano.evvelix.domain.models.EvveLixMessage

class SendLoading(val chatId: String? = null, val data: EvveLixMessage? = null) : ApiCallEvent()
