package base

import app.error.model.BaseRequest

/** Base of the request bodies sent to the sign-in server's token endpoint. */
open class BaseOAuthRequest : BaseRequest()
