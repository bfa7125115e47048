package app.network.request

import app.error.model.BaseResponse
import app.network.validation.DefaultRequestValidator
import app.network.validation.RequestInputValidator
import network.api.Request2
import network.api.RequestBuilder
import network.builder.RequestExecutor

/**
 * Request builder class to execute the request and return nullable response as callback style
 *
 * @param requestBuilder request builder model
 * @param callApiServiceBuilder request builder
 * @param validator Request validator
 * */
class CallbackRequestBuilder<E : BaseResponse>(
    private val requestBuilder: RequestBuilder<E>,
    val responseModel: Class<E>,
    private val callApiServiceBuilder: RequestExecutor<E> = RequestExecutor(),
    private val validator: RequestInputValidator = DefaultRequestValidator(requestBuilder)
) {

    /**
     * this method validates model and send request
     *
     * @return return nullable Request2
     * */
    fun build(): Request2<E>? {
        // A true result from validateInputs() rejects the request, so build() returns null and no
        // call is created.
        return if (validator.validateInputs()) null
        else {
            val call = callApiServiceBuilder.build(requestBuilder)
            // Request2 gets the call, the expected body class and the request's customParser,
            // which may be null.
            return Request2(call, responseModel, requestBuilder.customParser)
        }
    }

}
