package network.builder

import app.error.model.BaseResponse
import io.reactivex.Observable
import network.api.RequestBuilder
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Sends a request as an Observable of its body; an HTTP error is emitted as [HttpException].
 */
class ObservableApiServiceBuilder<E : BaseResponse>(
    private val requestExecutor: RequestExecutor<E> = RequestExecutor(),
) {
    fun build(reqBuilder: RequestBuilder<E>): Observable<ResponseBody>? {
        val call = requestExecutor.build(reqBuilder) ?: return null
        return Observable.fromCallable {
            val response = call.clone().execute()
            if (!response.isSuccessful) throw HttpException(response)
            response.body() ?: throw HttpException(response)
        }
    }
}
