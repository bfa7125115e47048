/*
 * Turns network failures into one Throwable type that carries an error code and a message.
 * fromNetworkThrowable reads a retrofit HttpException's JSON error body. The code comes from its
 * status field, or from the HTTP status when that field is absent. The message comes from
 * data.message, or else from the HTTP response message. A non-HTTP throwable, or a body that
 * cannot be read or parsed, gives code -1 and an empty message, and the original throwable is kept
 * as error.
 */
package cab.snapp.cheetah_module.data

import app.error.model.ErrorModel as SnappErrorModel

import org.json.JSONObject

import retrofit2.HttpException

class TallanoDataLayerError(
    private val error: Any?,
    private val errorCode: Int
) : Throwable() {

    /**
     * The message is mutable so that the secondary constructor and fromNetworkThrowable can set it
     * after construction. It stays empty unless error is an ErrorModel.
     */
    override var message: String = ""

    init {
        if (error is SnappErrorModel) {
            message = error.message.orEmpty()
        }
    }

    /**
     * The init block runs before this body, so the given message replaces any message taken from
     * an ErrorModel.
     */
    constructor(error: Any?, errorCode: Int, message: String) : this(error, errorCode) {
        this.message = message
    }

    fun getErrorCode(): Int {
        return errorCode
    }


    companion object {
        fun fromNetworkThrowable(throwable: Throwable): TallanoDataLayerError {
            return try {
                // Any throwable that is not an HttpException fails this cast and falls to the -1
                // branch.
                val exception = throwable as HttpException

                val errorBody = exception.response()!!.errorBody()
                // A body that is not a JSON object throws JSONException, which the last catch
                // handles.
                val errorBodyJson = JSONObject(errorBody!!.string())

                val mainError: TallanoDataLayerError
                // For example, the body {"status": 42} on an HTTP 400 response gives the code 42.
                mainError = if (errorBodyJson.has("status")) {
                    TallanoDataLayerError(
                        throwable,
                        errorBodyJson.getInt("status")
                    )
                } else {
                    TallanoDataLayerError(
                        throwable,
                        exception.response()!!.code()

                    )
                }

                if (errorBodyJson.has("data") && errorBodyJson.getJSONObject("data")
                        .has("message")
                ) {
                    mainError.message = errorBodyJson.getJSONObject("data").getString("message")
                } else if (exception.response()!!.message() != null) {
                    mainError.message = exception.response()!!.message()
                }

                mainError
            } catch (ignored: ClassCastException) {
                TallanoDataLayerError(
                    throwable,
                    -1
                )
            } catch (ignored: NullPointerException) {
                TallanoDataLayerError(
                    throwable,
                    -1
                )
            } catch (ignored: Exception) {
                TallanoDataLayerError(
                    throwable,
                    -1
                )
            }

        }
    }
}
