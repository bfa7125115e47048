/*
 * Converts Galmelor message data between JSON and model objects with two Gson instances that share
 * a date adapter. One handles the stored database form and the other handles raw server responses.
 * The three Single-returning methods run Gson on the IO scheduler, deliver on the UI scheduler and
 * log errors with Timber before passing them on, so callers must subscribe and handle onError.
 * deserializePayload works synchronously instead, with a plain Gson, and picks the target class
 * from a template id.
 */
package app.zennenix

import app.galtedex.GalmelorIdRequest
import app.galtedex.GalmelorMessageResponse
import app.galtedex.GalmelorResponse
import app.galtedex.IdentifiedItem
import app.galtedex.VoucherRequest2
import rx.schedulers.SchedulersProvider
import cab.tallano.galmelor.data.deserializer.DateJsonAdapter
import cab.tallano.galmelor.data.deserializer.GalmelorMessageDBDeserializer
import cab.tallano.galmelor.data.deserializer.GalmelorMessageResponseDeserializer
import cab.tallano.galmelor.data.deserializer.GalmelorResponseDeserializer
import cab.tallano.galmelor.network.response.GalmelorDialogDetailTemplate
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Date
import javax.inject.Inject
import timber.log.Timber
import io.reactivex.Single

class GalmelorDeserializationRepository @Inject constructor(
    private val responseDeserializer: GalmelorResponseDeserializer,
    private val messageResponseDeserializer: GalmelorMessageResponseDeserializer,
    private val messageDbDeserializer: GalmelorMessageDBDeserializer,
    private val dateJsonAdapter: DateJsonAdapter,
    private val schedulerProvider: SchedulersProvider
) {

    // The stored form and the server's form of a message each have their own deserializer.
    private val databaseGson: Gson = GsonBuilder().registerTypeAdapter(Date::class.java, dateJsonAdapter)
        .registerTypeAdapter(GalmelorMessageResponse::class.java, messageDbDeserializer).create()
    /**
     * Unlike databaseGson, this instance also handles the top-level GalmelorResponse, and it
     * parses messages with the response deserializer rather than the database one.
     */
    private val responseGson: Gson = GsonBuilder().registerTypeAdapter(Date::class.java, dateJsonAdapter)
        .registerTypeAdapter(GalmelorResponse::class.java, responseDeserializer)
        .registerTypeAdapter(GalmelorMessageResponse::class.java, messageResponseDeserializer).create()

    fun serializeDatabaseData(galmelorMessageResponse: GalmelorMessageResponse): Single<String> {
        // fromCallable defers the work until subscription, so nothing is serialized if the Single
        // is never subscribed.
        return Single.fromCallable { databaseGson.toJson(galmelorMessageResponse) }.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).doOnError({ throwable -> Timber.w(throwable) })
    }

    fun deserializeDataBaseData(payload: String?): Single<GalmelorMessageResponse> {
        // A parsing error reaches the subscriber as onError on the UI scheduler, after the warning
        // has been logged.
        return Single.fromCallable { databaseGson.fromJson(payload, GalmelorMessageResponse::class.java) }.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).doOnError({ throwable -> Timber.w(throwable) })
    }

    fun deserializeRawResponse(payload: String?): Single<GalmelorResponse> {
        return Single.fromCallable { responseGson.fromJson(payload, GalmelorResponse::class.java) }.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).doOnError({ throwable -> Timber.w(throwable) })
    }

    fun deserializePayload(json: String, typeId: String): IdentifiedItem? {
        // This plain Gson uses none of the registered date or message adapters, so both payload
        // classes are mapped field by field.
        val gson = Gson()
        var payloadItem: IdentifiedItem? = null
        if (GalmelorDialogDetailTemplate.SIMPLE.id == typeId) {
            payloadItem = gson.fromJson(json, GalmelorIdRequest::class.java)
        } else if (GalmelorDialogDetailTemplate.VOUCHER.id == typeId) {
            // Any other template id leaves payloadItem null, so unknown types return null rather
            // than throwing.
            payloadItem = gson.fromJson(json, VoucherRequest2::class.java)
        }
        return payloadItem
    }

}
