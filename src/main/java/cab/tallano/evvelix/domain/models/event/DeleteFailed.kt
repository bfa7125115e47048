/*
 * Delete failure event holding an optional chat id and messages, plus a required error.
 */
package cab.tallano.evvelix.domain.models.event

import cab.tallano.evvelix.domain.models.EvveLixMessage

class DeleteFailed(val chatId: String? = null, val data: List<EvveLixMessage>? = null, val error: String) : DataBaseEvent()
