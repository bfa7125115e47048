/*
 * Both methods build a request, ask the injected galmelorConfig for a request builder, and turn it
 * into an Observable that subscribes on the io scheduler and delivers on the Android main thread.
 * fetchEvents first checks the config for a cached response and, if there is one, returns it
 * without any network call. A missing builder becomes an error Observable, so callers see the
 * failure in onError rather than as a thrown exception.
 */
package app.calneto

import app.galmelor.GalmelorConfig
import app.galtedex.GalmelorMessageTemplateModel
import app.error.model.BaseResponse
import app.network.request.asRxBuilder
import galmelor.callback.CallbackBatchRequest
import galmelor.callback.CallbackRequest
import galmelor.callback.GalmelorWhatsUpRequest
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Fetches WhatsUp events and sends callback actions for them.
 */
class WhatsUpEventsSource @Inject constructor(
    private val galmelorConfig: GalmelorConfig
) {

    fun fetchEvents(latitude: Double?, longitude: Double?, supportedTemplates: List<GalmelorMessageTemplateModel>): Observable<BaseResponse> {
        val request = GalmelorWhatsUpRequest(latitude, longitude, supportedTemplates)

        // The request above is built before this check but is used only when no cache exists; a
        // cached Observable is returned as-is, without the scheduler switches below.
        val cache = galmelorConfig.getCachedWhatsUpResponse()
        if (cache != null) {
            return cache
        }

        val requestBuilder = galmelorConfig.getWhatsUpRequestBuilder(request)
                ?: return Observable.error<BaseResponse>(Throwable("WhatsUp request is null!"))

        return requestBuilder.asRxBuilder().buildObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun sendCallbackAction(galmelorId: String, payload: JsonObject): Observable<BaseResponse> {
        // A single callback is wrapped in a batch of one.
        val request = CallbackBatchRequest(listOf(CallbackRequest(galmelorId, payload)))
        val requestBuilder = galmelorConfig.getCallBackActionRequestBuilder(request)
            ?: return Observable.error<BaseResponse>(Throwable("CallBack Action request is null!"))

        return requestBuilder.asRxBuilder().buildObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
