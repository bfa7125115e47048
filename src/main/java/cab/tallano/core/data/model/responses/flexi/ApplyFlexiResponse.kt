package cab.tallano.core.data.model.responses.flexi

import app.error.model.BaseResponse

/**
 * The answer to applying a flexible price step to the ride.
 */
class ApplyFlexiResponse : BaseResponse()
