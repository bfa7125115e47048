package cab.tallano.snappnetwork.adapter

import app.error.model.BaseResponse
import app.error.model.ErrorModel
import app.error.model.ErrorResponse
import app.error.model.TallanoResponseWrapper
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import network.api.GsonBuilderProvider
import java.lang.reflect.Type
import java.net.HttpURLConnection

/**
 * Custom deserializer for Gson so you can have a generic response model.
 * Use this in [GsonBuilder].
 *
 * Responses either wrap their body in a ```data``` field next to a ```status```,
 * carry an ```error_description```, or are the body itself.
 */
class TallanoResponseTypeAdapter(private val responseModelClass: Class<out BaseResponse?>) : JsonDeserializer<TallanoResponseWrapper?> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TallanoResponseWrapper {
        val responseWrapper = TallanoResponseWrapper()
        // A body that is not a JSON object, such as an array or a bare value, throws here before
        // any branch runs.
        val responseJsonObject = json.asJsonObject

        val baseResponseModel: BaseResponse
        // Responses without a data field keep 200 unless an error_description changes it.
        var tallanoApiStatus = HttpURLConnection.HTTP_OK

        if (responseJsonObject.get("data") != null) {
            // A missing status counts as 200. A non-numeric status makes asInt throw instead of
            // falling back.
            tallanoApiStatus = if (responseJsonObject.get("status") != null) responseJsonObject.get("status").asInt else HttpURLConnection.HTTP_OK
            val jsonData = responseJsonObject.get("data")

            if (jsonData !is JsonNull) {
                // A status from 200 to 300 carries the response model, any other an error model
                baseResponseModel = if (200 <= tallanoApiStatus && tallanoApiStatus < 301) GsonBuilderProvider.provideGson().fromJson(jsonData, responseModelClass)
                else GsonBuilderProvider.provideGson().fromJson(jsonData, ErrorModel::class.java)
                // rawResponse keeps only the data part, without the status envelope.
                baseResponseModel.rawResponse = jsonData.toString()
            } else {
                if (200 <= tallanoApiStatus && tallanoApiStatus < 301) {
                    // With a null data field on success, the placeholder still yields a model
                    // instance of the requested class, so callers never receive a null model.
                    baseResponseModel = GsonBuilderProvider.provideGson().fromJson(EMPTY_BODY_PLACEHOLDER, responseModelClass)
                } else {
                    baseResponseModel = ErrorModel("No data found")
                    baseResponseModel.setNullBody(true)
                }
            }
        } else if (responseJsonObject.get("error_description") != null) {
            // An error description is treated as an unauthorized response
            val errorResponse = GsonBuilderProvider.provideGson().fromJson(responseJsonObject, ErrorResponse::class.java)
            baseResponseModel = ErrorModel(errorResponse.errorDescription)
            baseResponseModel.rawResponse = responseJsonObject.toString()
            // The status becomes 401 whatever the body or the HTTP layer reported.
            tallanoApiStatus = HttpURLConnection.HTTP_UNAUTHORIZED
        } else { // The whole object is the response body
            baseResponseModel = GsonBuilderProvider.provideGson().fromJson(responseJsonObject, responseModelClass)
            baseResponseModel.rawResponse = responseJsonObject.toString()
            // isNullBody comes from the body: true only for the empty-body placeholder.
        }
        responseWrapper.tallanoApiStatus = tallanoApiStatus
        responseWrapper.tallanoResponseModel = baseResponseModel
        return responseWrapper
    }

    companion object {
        const val EMPTY_BODY_PLACEHOLDER = "{\"isNullBody\":true}"
    }
}
