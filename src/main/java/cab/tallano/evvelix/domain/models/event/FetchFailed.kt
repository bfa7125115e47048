/*
 * Fetch failure event in which chatId defaults to null and the error text is required.
 */
package cab.tallano.evvelix.domain.models.event

class FetchFailed(val chatId: String? = null, val error: String) : ApiCallEvent()
