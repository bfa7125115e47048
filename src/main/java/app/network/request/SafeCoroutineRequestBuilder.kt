package app.network.request

import app.error.model.BaseResponse
import app.error.model.ErrorModel
import app.error.model.TallanoResponseWrapper
import app.network.validation.DefaultRequestValidator
import app.network.validation.RequestInputValidator
import cab.tallano.snappnetwork.adapter.TallanoResponseTypeAdapter
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import com.google.gson.Gson
import network.api.ApiResult
import network.api.CustomParser
import network.api.GsonBuilderProvider
import network.api.RequestBuilder
import network.builder.CoroutineApiServiceBuilder
import okhttp3.ResponseBody
import result.NetworkResult
import result.ResultHandlers

/**
 * Request builder that returns its result from [execute] as a [NetworkResult], which wraps either
 * the parsed success model or a [NetworkErrorException].
 */
class SafeCoroutineRequestBuilder<E : BaseResponse> @JvmOverloads constructor(
    private val requestBuilder: RequestBuilder<E>,
    private val responseModel: Class<E>,
    private val coroutineApiService: CoroutineApiServiceBuilder<E> = CoroutineApiServiceBuilder(),
    var validator: RequestInputValidator = DefaultRequestValidator(requestBuilder),
    private val gson: Gson =
        GsonBuilderProvider.provideGsonBuilder()
            .registerTypeAdapter(
                TallanoResponseWrapper::class.java,
                TallanoResponseTypeAdapter(responseModel)
            )
            .create()

) {

    /**
     * This function will run the request in a coroutine and return the result as
     * [NetworkResult] instance
     *
     * @return [NetworkResult] that wrap the success or error data result by it's sub types and
     * pass it to the caller.
     */
    suspend fun execute(): NetworkResult<NetworkErrorException, E> {
        // True means the inputs failed, so no request is made.
        val isNotValidated = validator.validateInputs()
        if (isNotValidated) {
            return ResultHandlers.asErrorResponse(
                NetworkErrorException.UnknownErrorException("Not Validated!")
            )
        }
        val coroutineApiResult = coroutineApiService.build(requestBuilder)
        // Only a SuccessResult is parsed. Its body is read once here, and every other result goes
        // to handleErrorResult.
        return if (coroutineApiResult is ApiResult.SuccessResult) {
            // extract data from response body
            val body = coroutineApiResult.body.string()

            // use the custom parser if one is set, otherwise the default one
            try {
                getParser()?.let {
                    // This never returns null, because a parser result of null becomes a
                    // ParseException. So the default parser runs only when no custom parser is set.
                    parseBodyWithCustomParser(body, coroutineApiResult)
                } ?: parseBodyWithDefaultParser(body, coroutineApiResult)
            } catch (e: Exception) {
                ResultHandlers.asErrorResponse(NetworkErrorException.ParseException())
            }
        } else {
            // handling error result
            handleErrorResult(coroutineApiResult)
        }
    }

    /**
     * Returns the custom parser of [requestBuilder], or null if none is set
     */
    private fun getParser(): CustomParser? {
        // Both branches give requestBuilder.customParser.
        return if (requestBuilder.customParser == null) null
        else requestBuilder.customParser
    }

    /**
     * Parse body with default parser. This default parser will be used when there is no custom parser
     * defined for parsing the request or request parser[requestBuilder.customParser] is null.
     * An empty body is replaced by `{"isNullBody":true}`, then the body is parsed with [gson]
     * (default gson object provided by the builder).
     *
     * @param body Body that should be parsed
     * @param resultContainer Container network result that needs to bring successful result
     * @return [NetworkResult] The result of parsing, success or error
     */
    private fun parseBodyWithDefaultParser(
        body: String,
        resultContainer: ApiResult.SuccessResult<ResponseBody>
    ): NetworkResult<NetworkErrorException, E> {

        // An empty body becomes a placeholder so Gson still yields a model. For "" the rawResponse
        // stored below is {"isNullBody":true}, not the empty string.
        val notEmptyBody: String? = if (body.isNotEmpty()) body else """{"isNullBody":true}"""
        // A wrapper whose model is not an E gives null, which becomes "Unknown Error".
        val result: NetworkResult<NetworkErrorException, E>? = gson.fromJson(notEmptyBody, TallanoResponseWrapper::class.java)?.let {
            @Suppress("UNCHECKED_CAST") it.tallanoResponseModel as? E
        }?.let {
            // set raw response if the response model doesn't have this field
            if (it.rawResponse == null)
                notEmptyBody?.let { rawResponse -> it.rawResponse = rawResponse }

            // Response headers replace any headers already on the model.
            it.headers = resultContainer.headers.toMap()

            ResultHandlers.asSuccessResponse(it)
        }
        return result ?: ResultHandlers.asErrorResponse(
            NetworkErrorException.UnknownErrorException("Unknown Error")
        )
    }

    /**
     * Parse body with custom parser, this function will parse the body with custom parser that already
     * defined on [requestBuilder.customParser]
     *
     * @param body Body that should be parsed
     * @param resultContainer Container network result that needs to bring successful or error result
     * @return [NetworkResult] The result of parsing, success or error
     */
    private fun parseBodyWithCustomParser(
        body: String,
        resultContainer: ApiResult.SuccessResult<ResponseBody>
    ): NetworkResult<NetworkErrorException, E>? {
        // Keeps a rawResponse the parser set and always overwrites headers with the response
        // headers.
        val parsedData: E? = getParser()?.parseData(responseModel, body)?.apply {
            // set raw response if the response model doesn't have this field
            if (rawResponse == null) {
                rawResponse = body
            }

            headers = resultContainer.headers.toMap()
        }
        return parsedData?.let {
            ResultHandlers.asSuccessResponse(it)
        } ?: ResultHandlers.asErrorResponse(NetworkErrorException.ParseException())
    }

    /**
     * Create and return error result containing code, exception and error model. This function extract
     * error body and errorCode from existing error result and return a new [NetworkResult]
     * that should be passed to the user
     *
     * @param resultContainer Container contains falsely status result retrieving from the request
     * @return [NetworkResult]
     */
    @Suppress("CyclomaticComplexMethod")
    private fun handleErrorResult(
        resultContainer: ApiResult<ResponseBody?>?
    ): NetworkResult<NetworkErrorException, E> {
        return when (resultContainer) {
            is ApiResult.ConnectionErrorResult -> {
                ResultHandlers.asErrorResponse(
                    NetworkErrorException.ConnectionErrorException(resultContainer.error)
                )
            }
            is ApiResult.HttpErrorResult -> {
                // The HTTP status code is kept on the exception.
                val networkErrorException = NetworkErrorException.ServerErrorException().apply {
                    errorCode = resultContainer.code
                }

                // a response body can be read only once
                val errorBody = (resultContainer.body as? ResponseBody)?.string()
                // Three cases: with no body the model is an empty ErrorModel, with a blank body it
                // is null, and with unparseable JSON it is an empty ErrorModel.
                networkErrorException.errorModel = if (resultContainer.body == null) {
                    ErrorModel()
                } else {
                    if (errorBody.isNullOrBlank()) null
                    else {
                        try {
                            val errorModel = gson.fromJson(errorBody, ErrorModel::class.java)
                            errorModel?.rawResponse = errorBody
                            errorModel ?: ErrorModel()
                        } catch (ignore: Exception) {
                            ErrorModel()
                        }
                    }
                }
                // Raw error text, which is null when there is no body.
                networkErrorException.msgError = errorBody
                networkErrorException.exception = resultContainer.error
                ResultHandlers.asErrorResponse(networkErrorException)
            }
            else -> {
                // Any other ApiResult variant is reported as unknown.
                ResultHandlers.asErrorResponse(
                    NetworkErrorException.UnknownErrorException("Unknown Error")
                )
            }
        }
    }
}
