/*
 * Runs one Retrofit call asynchronously and reports how it ended to a RequestCallback.
 * performRequest calls onBeforeRequest and then enqueues the call. A successful body goes through
 * parse and an error body goes through parseError; both use the gson field. A parsed model gets
 * its raw text and the response headers before onSuccess runs. cancel reaches the same call, and a
 * cancelled call reports nothing.
 */
package network.api

import app.error.model.BaseResponse
import app.error.model.ErrorModel
import app.error.model.TallanoResponseWrapper
import cab.tallano.snappnetwork.adapter.TallanoResponseTypeAdapter
import network.callback.RequestCallback
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A built request sent with a callback: the body is parsed into [responseModel] (by the request's
 * [customParser] when it has one), an HTTP error into an [ErrorModel] with its status code, a failed
 * connection into an empty ErrorModel with status 0.
 */
class Request2<E : BaseResponse>(
    private val call: Call<ResponseBody>?,
    private val responseModel: Class<E>,
    private val customParser: CustomParser?,
) {
    /**
     * Built for each request so that the wrapper adapter knows which model class to produce.
     */
    private val gson = GsonBuilderProvider.provideGsonBuilder().registerTypeAdapter(
        TallanoResponseWrapper::class.java, TallanoResponseTypeAdapter(responseModel)
    ).create()

    fun performRequest(callback: RequestCallback<E>) {
        // With no call, nothing runs, not even onBeforeRequest.
        val call = call ?: return
        callback.onBeforeRequest()
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (!response.isSuccessful) {
                    callback.onFailure(parseError(response.errorBody()?.string()), response.code())
                    return
                }
                val body = response.body()?.string().orEmpty()
                val data = try {
                    parse(body)
                } catch (ex: Exception) {
                    null
                }
                // Reached when parse throws or returns null, so a 2xx response can still end in
                // onFailure, with an empty ErrorModel and a code such as 200.
                if (data == null) {
                    callback.onFailure(ErrorModel(), response.code())
                    return
                }
                data.headers = response.headers().toMap()
                callback.onSuccess(data)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // A failure that follows cancel() is dropped; any other failure reports status 0.
                if (!call.isCanceled) callback.onFailure(ErrorModel(t.message), 0)
            }
        })
    }

    fun cancel() {
        call?.cancel()
    }

    @Suppress("UNCHECKED_CAST")
    private fun parse(body: String): E? {
        // A custom parser replaces Gson entirely; a null result from it is returned as it is.
        customParser?.let { parser ->
            return parser.parseData(responseModel, body)?.also { if (it.rawResponse == null) it.rawResponse = body }
        }
        // An empty body is handed to the adapter as {"isNullBody":true}, and that text, not the
        // empty string, is what rawResponse keeps.
        val json = body.ifEmpty { "{\"isNullBody\":true}" }
        val model = gson.fromJson(json, TallanoResponseWrapper::class.java)?.tallanoResponseModel ?: return null
        if (model.rawResponse == null) model.rawResponse = json
        return model as E
    }

    private fun parseError(body: String?): ErrorModel {
        // A blank body, unreadable JSON and a null from Gson all give an empty ErrorModel.
        if (body.isNullOrBlank()) return ErrorModel()
        return try {
            gson.fromJson(body, ErrorModel::class.java)?.also { it.rawResponse = body } ?: ErrorModel()
        } catch (ex: Exception) {
            ErrorModel()
        }
    }
}
