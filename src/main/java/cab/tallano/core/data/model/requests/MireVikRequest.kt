package cab.tallano.core.data.model.requests

import app.error.model.BaseRequest

/**
 * The body of a scheduled ride's request; the tree builds none and reads no member of it.
 */
class MireVikRequest : BaseRequest()
