package com.fenmetor.utils.logginginterceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs the travel modules' requests and answers at the given level: their lines, then their
 * headers, then the answer's body.
 */
class TripLoggingInterceptor(private val level: Level = Level.NONE) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)
        Log.d(TAG, "--> ${request.method} ${request.url}")
        if (level >= Level.HEADERS) Log.d(TAG, request.headers.toString())
        val response = chain.proceed(request)
        Log.d(TAG, "<-- ${response.code} ${response.request.url}")
        if (level >= Level.HEADERS) Log.d(TAG, response.headers.toString())
        if (level == Level.BODY) Log.d(TAG, response.peekBody(Long.MAX_VALUE).string())
        return response
    }

    companion object {
        private const val TAG = "TripHttp"
    }
}
