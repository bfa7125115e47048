/*
 * Fetch loading event whose chatId is null when it is left out.
 */
package cab.tallano.evvelix.domain.models.event

class FetchLoading(val chatId: String? = null) : ApiCallEvent()
