package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse

/**
 * The server's answer to a confirmation code asked for by SMS; its callers read only that it
 * succeeded.
 */
class RequestConfirmationCodeResponse : BaseResponse()
