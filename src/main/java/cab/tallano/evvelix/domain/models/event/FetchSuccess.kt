/*
 * Fetch result event holding the chat id and the message list, both optional.
 */
package cab.tallano.evvelix.domain.models.event

import cab.tallano.evvelix.domain.models.EvveLixMessage

class FetchSuccess(val chatId: String? = null, val data: List<EvveLixMessage>? = null) : ApiCallEvent()
