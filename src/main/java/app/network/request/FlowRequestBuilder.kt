package app.network.request

import app.error.model.BaseResponse
import app.network.validation.DefaultRequestValidator
import app.network.validation.RequestInputValidator
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.api.RequestBuilder

/**
 * Generate Flow request builder from the retrofit request builder
 *
 * @param coroutineRequestBuilder Generate coroutine builder
 * @param validator Request Validator
 * */
class FlowRequestBuilder<R : BaseResponse>(
    requestBuilder: RequestBuilder<R>,
    private val responseModel: Class<R>,
    private val coroutineRequestBuilder: CoroutineRequestBuilder<R> = CoroutineRequestBuilder(requestBuilder, responseModel),
    var validator: RequestInputValidator = DefaultRequestValidator(requestBuilder)
) {
    /**
     * this method just convert this builder into a coroutine
     *
     * @return return Flow object that emits the response model
     * */
    fun execute(): Flow<R> = flow {
        // Inputs are checked here and again in CoroutineRequestBuilder.execute(), each time with
        // its own validator. The check runs on every collection.
        if (validator.validateInputs()) { throw NetworkErrorException.UnknownErrorException("Not Validated!") }
        // Exactly one response is emitted, and errors are thrown rather than emitted.
        emit(coroutineRequestBuilder.execute())
    }
}
