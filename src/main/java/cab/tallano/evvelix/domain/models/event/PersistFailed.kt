/*
 * Persist failure event whose data has no default, so callers must pass it, even as null.
 */
package cab.tallano.evvelix.domain.models.event

import cab.tallano.evvelix.domain.models.EvveLixMessage

class PersistFailed(val data: List<EvveLixMessage>?, val error: String) : DataBaseEvent()
