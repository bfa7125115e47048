/*
 * Turns one RequestBuilder into RxJava streams: the validator checks inputs, the
 * ObservableApiServiceBuilder supplies raw ResponseBody values, and each body is read once and
 * mapped to a model. The model of type E comes from the request's custom parser when one is set,
 * or else from gson, whose type adapter fills TallanoResponseWrapper using responseModel. The
 * Completable and Single variants wrap buildObservable, so they share its checks and parsing,
 * while the array and raw-body variants work on the ResponseBody stream directly.
 */
package app.network.request

import app.error.model.BaseResponse
import app.error.model.TallanoResponseWrapper
import app.network.validation.DefaultRequestValidator
import app.network.validation.RequestInputValidator
import cab.tallano.snappnetwork.adapter.TallanoResponseTypeAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.Function
import network.api.GsonBuilderProvider
import network.api.RequestBuilder
import network.builder.ObservableApiServiceBuilder
import okhttp3.ResponseBody

/**
 * Wraps one request as Rx streams. The Gson instance turns a TallanoResponseWrapper into an instance
 * of responseModel, so the unwrapped value can be cast to E.
 */
class RxRequestBuilder<E : BaseResponse> @JvmOverloads constructor(
    private val requestBuilder: RequestBuilder<E>,
    private val responseModel: Class<E>,
    private val observableApiServiceBuilder: ObservableApiServiceBuilder<E> = ObservableApiServiceBuilder(),
    private val validator: RequestInputValidator = DefaultRequestValidator(requestBuilder),
    private var gson: Gson =
        GsonBuilderProvider.provideGsonBuilder()
            .registerTypeAdapter(
                TallanoResponseWrapper::class.java,
                TallanoResponseTypeAdapter(responseModel)
            )
            .create()
) {
    fun buildCompletable(): Completable {
        // Completes when buildObservable completes, dropping the emitted model; its errors pass
        // through.
        return Completable.fromObservable(buildObservable())
    }


    @Suppress("UNCHECKED_CAST")
    fun buildObservable(): Observable<E> {
        // A true result from validateInputs marks the inputs as invalid, so the stream fails
        // before any request is built.
        return if (validator.validateInputs()) {
            Observable.error { Exception("Error request parameter!") }
        } else {
            // When the service builder returns no stream, a bare BaseResponse cast to E is emitted
            // instead of a parsed model.
            observableApiServiceBuilder.build(requestBuilder)?.flatMap { responseBody ->
                try {
                    // A ResponseBody can be read only once, so its text is kept in body for both
                    // parsers and for rawResponse.
                    val body = responseBody.string()
                    if (body.isNotEmpty()) {
                        // The custom parser takes precedence; the Gson path below runs only when
                        // customParser is null.
                        val result = requestBuilder.customParser?.let {
                            val parsedData = it.parseData(responseModel, body)
                            if (parsedData != null) {
                                // A rawResponse already set by the parser is kept; otherwise the
                                // full body text is stored.
                                if (parsedData.rawResponse == null) {
                                    parsedData.rawResponse = body
                                }
                                Observable.just(parsedData)
                            } else {
                                Observable.error(Exception("Custom parser returned null"))
                            }
                        } ?: run {
                            // Fails when Gson returns null or the unwrapped model is not an
                            // instance of E.
                            gson.fromJson(
                                body, TallanoResponseWrapper::class.java
                            )?.let { it.tallanoResponseModel as? E }?.let {
                                Observable.just(it)
                            } ?: Observable.error(Exception("There where error in response body!"))
                        }
                        result
                    } else {
                        Observable.error(Exception("There where error in response body!"))
                    }
                } catch (error: Exception) {
                    // Read and parse exceptions become an error emission instead of escaping
                    // flatMap.
                    Observable.error(error)
                }
            } ?: Observable.just(BaseResponse() as E)
        }
    }

    fun buildObservableArray(): Observable<ArrayList<E>> {
        // Unlike buildObservable, no input validation runs here, and a missing stream yields an
        // empty list.
        return observableApiServiceBuilder.build(requestBuilder)?.flatMap(
            ArrayListBodyMapper() as Function<in ResponseBody, out ObservableSource<ArrayList<E>>>
        ) ?: return Observable.just(ArrayList())
    }

    fun buildObservableResponsebody(): Observable<ResponseBody>? {
        // Returns the unparsed bodies, or null when the service builder returns no stream.
        return if (validator.validateInputs()) {
            Observable.error { Exception("Error request parameter!") }
        } else {
            observableApiServiceBuilder.build(requestBuilder)
        }
    }

    @Suppress("Unused")
    fun buildSingle(): Single<E> {
        // Succeeds with the one model buildObservable emits and fails with its error.
        return Single.fromObservable(buildObservable())
    }

    /** Parses a JSON array response body into an [ArrayList]. */
    class ArrayListBodyMapper : Function<ResponseBody, ObservableSource<ArrayList<*>>> {

        @Suppress("TooGenericExceptionCaught")
        override fun apply(responseBody: ResponseBody): ObservableSource<ArrayList<*>> {
            return try {
                val body = responseBody.string()
                if (body.isNotEmpty()) {
                    // Each call builds a fresh Gson without the wrapper adapter, and the list type
                    // names no element type.
                    Observable.just(
                        GsonBuilderProvider.provideGsonBuilder().create()
                            .fromJson<ArrayList<*>>(body, ArrayListTypeToken().type)
                    )
                } else {
                    Observable.error(Exception("body was null!"))
                }
            } catch (error: Exception) {
                Observable.error(error)
            }
        }

        class ArrayListTypeToken : TypeToken<ArrayList<*>>()
    }
}
