package network.callback

import app.error.model.BaseResponse
import app.error.model.ErrorModel

/**
 * Every hook has an empty default, so subclasses override only what they need; T must extend
 * BaseResponse.
 */
abstract class RequestCallback<T : BaseResponse> {

    /**
     * Called before the request is sent to the server
     */
    open fun onBeforeRequest() {}

    /**
     * Called when an error is received from the server.
     *
     * @param errorResponse [ErrorModel] with appropriate data
     */
    open fun onFailure(errorResponse: ErrorModel, status: Int) = Unit

    /**
     * Called when a response is retrieved from the server
     *
     * @param response [BaseResponse] with data from the server
     */
    open fun onSuccess(response: T) {}
}
