/*
 * Send failure event holding a single message, an optional chat id and a required error.
 */
package cab.tallano.evvelix.domain.models.event

import cab.tallano.evvelix.domain.models.EvveLixMessage

class SendFailed(val chatId: String? = null, val data: EvveLixMessage? = null, val error: String) : ApiCallEvent()
