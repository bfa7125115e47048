package cab.tallano.evvelix.domain.models.event

import cab.tallano.evvelix.domain.models.res.EvveLixSendResponse

/**
 * Carries a EvveLixSendResponse in place of the message that was sent.
 */
class SendSuccess(val chatId: String? = null, val data: EvveLixSendResponse? = null) : ApiCallEvent()
