/*
 * Hands each request to the next step of the OkHttp chain unchanged and returns its response.
 */
package app.network2

import android.content.Context
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class PassThroughInterceptor(context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request)
    }
}
