/*
 * Runs a RequestBuilder as a suspending call and turns the outcome into a response of type E or a
 * thrown NetworkErrorException. execute first consults the validator, then passes the builder to
 * CoroutineApiServiceBuilder and branches on the ApiResult it returns. A success body goes through
 * the builder's customParser when one is set. Otherwise it goes through the Gson instance whose
 * TallanoResponseWrapper adapter is built from responseModel. HTTP errors become a filled-in
 * ServerErrorException, and connection errors and other results are wrapped in their own
 * exceptions.
 */
package app.network.request

import app.error.model.BaseResponse
import app.error.model.ErrorModel
import app.error.model.TallanoResponseWrapper
import app.network.validation.DefaultRequestValidator
import app.network.validation.RequestInputValidator
import cab.tallano.snappnetwork.adapter.TallanoResponseTypeAdapter
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import com.google.gson.Gson
import network.api.GsonBuilderProvider
import network.api.RequestBuilder
import network.builder.CoroutineApiServiceBuilder
import network.api.ApiResult

/**
 * this is the class that converts retrofit requestBuilder to a coroutine request and executes it.
 *
 * @param coroutineApiService coroutine api service builder
 * @param validator RequestValidator object
 * */
class CoroutineRequestBuilder<E : BaseResponse>(
    private val requestBuilder: RequestBuilder<E>,
    val responseModel: Class<E>,
    private val coroutineApiService: CoroutineApiServiceBuilder<E> = CoroutineApiServiceBuilder(),
    var validator: RequestInputValidator = DefaultRequestValidator(requestBuilder),
    // Create Gson object with custom type adapter to parse the response wrapper
    private val gson: Gson = GsonBuilderProvider.provideGsonBuilder().registerTypeAdapter(
        TallanoResponseWrapper::class.java, TallanoResponseTypeAdapter(responseModel)
    ).create()
) {

    /**
     * this method run the request.
     *
     * @return return E the retrofit object
     * */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(): E {
        // A true result from validateInputs means the request must not be sent, so no network call
        // is made.
        if (validator.validateInputs()) {
            throw NetworkErrorException.UnknownErrorException("Not Validated!")
        }
        when (val result = coroutineApiService.build(requestBuilder)) {
            is ApiResult.SuccessResult -> {
                val body = result.body.string()
                // The custom parser path returns early, so the Gson fallback in run only executes
                // when customParser is null.
                requestBuilder.customParser?.let { parser ->
                    val data = parser.parseData(responseModel, body) ?: throw NetworkErrorException.ParseException()
                    // The parser's own rawResponse is kept, and the body string is stored only if
                    // the parser left it unset; headers are always overwritten.
                    if (data.rawResponse == null) data.rawResponse = body
                    data.headers = result.headers.toMap()
                    return data
                } ?: run {
                    // An empty body is replaced with a small JSON object, so the wrapper adapter
                    // still gets a parseable document instead of empty input.
                    val bodyJsonObject = body.ifEmpty { "{\"isNullBody\":true}" }
                    val responseWrapper = gson.fromJson(bodyJsonObject, TallanoResponseWrapper::class.java)
                    // A null wrapper or wrapped model is reported as an unknown error rather than
                    // returned as null.
                    val responseModel = responseWrapper?.tallanoResponseModel ?: throw NetworkErrorException.UnknownErrorException("Unknown Error")
                    if (responseModel.rawResponse == null) responseModel.rawResponse = bodyJsonObject
                    responseModel.headers = result.headers.toMap()
                    // The cast is unchecked because the wrapper exposes its model without the type
                    // E; it relies on the adapter having been built from responseModel.
                    return responseModel as E
                }
            }
            is ApiResult.ConnectionErrorResult -> throw NetworkErrorException.ConnectionErrorException(result.error)
            is ApiResult.ErrorResult -> when (result) {
                is ApiResult.HttpErrorResult -> {
                    val serverErrorException = NetworkErrorException.ServerErrorException()
                    serverErrorException.errorCode = result.code
                    // A null error body gives an empty ErrorModel, and a blank body gives a null
                    // errorModel. JSON that cannot be parsed, or that parses to null, falls back
                    // to an empty ErrorModel, so parsing failures never replace the server
                    // exception.
                    serverErrorException.errorModel = if (result.body == null) ErrorModel() else result.body?.string()?.let { errorBodyStr ->
                        if (errorBodyStr.isBlank()) null
                        else {
                            try {
                                gson.fromJson(errorBodyStr, ErrorModel::class.java)?.also {
                                    it.rawResponse = errorBodyStr
                                } ?: ErrorModel()
                            } catch (ex: Exception) {
                                ErrorModel()
                            }
                        }
                    }
                    serverErrorException.msgError = result.response?.message()
                    serverErrorException.exception = result.error
                    throw serverErrorException
                }
                else -> throw NetworkErrorException.UnknownErrorException("Unknown Error")
            }
            else -> {
                // Any ApiResult that is neither a success, a connection error nor an error result
                // ends here.
                throw NetworkErrorException.UnknownErrorException("Unknown Error")
            }
        }
    }
}
