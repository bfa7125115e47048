package app.galmelor

import app.error.model.BaseRequest
import app.error.model.BaseResponse
import io.reactivex.Observable
import network.api.RequestBuilder

/**
 * What the host app gives the Galmelor SDK: the location sent with each fetch (latitude first,
 * either null when unknown) and the two requests on the host's network modules. A host may answer
 * the events fetch from a cache; none does by default.
 */
interface GalmelorConfig {
    fun getLocation(): Pair<Double?, Double?>

    fun getCallBackActionRequestBuilder(request: BaseRequest): RequestBuilder<BaseResponse>?

    fun getWhatsUpRequestBuilder(request: BaseRequest): RequestBuilder<BaseResponse>?

    fun getCachedWhatsUpResponse(): Observable<BaseResponse>? = null
}
