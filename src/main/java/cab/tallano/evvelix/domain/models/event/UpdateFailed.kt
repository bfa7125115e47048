/*
 * Update failure event keeping both the original and the updated message lists, alongside a
 * required error text.
 */
package cab.tallano.evvelix.domain.models.event

import cab.tallano.evvelix.domain.models.EvveLixMessage

class UpdateFailed(val originalData: List<EvveLixMessage>? = null, val updatedData: List<EvveLixMessage>? = null, val error: String) : DataBaseEvent()
