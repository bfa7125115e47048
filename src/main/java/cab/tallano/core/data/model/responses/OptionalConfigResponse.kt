package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse

/**
 * The optional config's answer; no caller reads a member of it.
 */
class OptionalConfigResponse : BaseResponse()
