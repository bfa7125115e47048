package com.valdetia.passenger.api

import com.google.gson.Gson
import com.valdetia.passenger.data.model.ErrorObject
import com.valdetia.passenger.data.model.Resource
import com.valdetia.passenger.data.response.ApiResponse
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Runs a request and tells its outcome as a [Resource]: the answer's data, or the server's message and
 * status code, or a timeout ([ErrorCodes.SocketTimeOut]) or a connection failure with no code.
 */
suspend fun <T> apiCall(request: suspend () -> ApiResponse<T>): Resource<T> =
    try {
        Resource.success(request().data)
    } catch (e: HttpException) {
        val body = e.response()?.errorBody()?.string()
        val message = try {
            Gson().fromJson(body, ApiResponse::class.java)?.let { it.message ?: (it.data as? Map<*, *>)?.get("message") as? String }
        } catch (ignored: Exception) {
            null
        }
        Resource.error(ErrorObject(message, e.code()))
    } catch (e: SocketTimeoutException) {
        Resource.error(ErrorObject(e.message, ErrorCodes.SocketTimeOut.code))
    } catch (e: IOException) {
        Resource.error(ErrorObject(e.message, null))
    }
