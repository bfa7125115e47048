package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse

/**
 * The server's answer to the passenger's acknowledging their first ride; its callers read only
 * that it succeeded.
 */
class AcknowledgeFirstRideResponse : BaseResponse()
