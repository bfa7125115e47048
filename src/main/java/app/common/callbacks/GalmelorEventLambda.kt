/*
 * Holds the single-argument callbacks that mirror the steps of GalmelorEventHandler's streams,
 * with kind choosing the step. The steps are: validating a content card into a Maybe, reporting
 * errors and successes to the listener, building the polling timer, fetching per tick, filtering a
 * network response, removing or revalidating a stored message, and handling a fetched response.
 * Each branch casts arg to the type that step receives, so a wrong pairing of kind and argument
 * throws. Kinds 2 and 6 chain further work by creating new instances of this class with other
 * kinds.
 */
package app.common.callbacks

import app.finance.datamanagers.MappedFunction
import app.galtedex.ContentCard
import app.galtedex.GalmelorMessageResponse
import app.galtedex.GalmelorResponse
import app.passage.GalmelorValidator
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

// Callbacks used by GalmelorEventHandler; [kind] selects which one runs.
class GalmelorEventLambda(val handler: GalmelorEventHandler, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val eventHandler = handler
        when (kind) {
            0 -> {
                // A null argument throws here; the nullable local only lets a content card that
                // fails validation be cleared to null.
                var response: GalmelorMessageResponse? = arg as GalmelorMessageResponse
                val messagePayload = response?.messagePayload
                if (messagePayload != null && messagePayload is ContentCard &&
                    !GalmelorValidator.isValidIfHasDeeplinkAction(eventHandler.deeplinkApi, messagePayload)
                ) {
                    response = null
                }
                val maybe: Maybe<GalmelorMessageResponse>
                if (response != null) {
                    maybe = Maybe.just(response)
                    return maybe
                }
                return Maybe.empty<GalmelorMessageResponse>()
            }
            1 -> {
                val error = arg as Throwable
                eventHandler.networkCallResultListener?.onError(error)
                AppLogger.log("GalmelorEventHandler", "galmelor server response error: " + error.message)
                return Unit
            }
            2 -> {
                val interval = arg as Long
                AppLogger.log("GalmelorEventHandler", "periodic call starts with interval: $interval")
                val ticks = Observable.interval(interval, TimeUnit.SECONDS, Schedulers.computation())
                val fetchLambda = GalmelorEventLambda(eventHandler, 3)
                // Each tick triggers a full fetch through kind 3, and flatMap lets a slow fetch
                // overlap with the next tick.
                return ticks.flatMap(MappedFunction(5, fetchLambda))
            }
            3 -> {
                // The tick count is only cast, never used, so every tick fetches the same way.
                arg as Long
                return eventHandler.fetchEvents()
            }
            4 -> {
                val message = arg as GalmelorMessageResponse
                return eventHandler.messageRepository.removeMessageIfPresent(message)
            }
            5 -> {
                val message = arg as GalmelorMessageResponse
                return if (!eventHandler.validator.isValid(message)) {
                    // The removal Completable becomes an empty Maybe, so callers get completion
                    // without an item.
                    eventHandler.messageRepository.removeMessageIfPresent(message).toMaybe()
                } else {
                    Maybe.just(message)
                }
            }
            6 -> {
                val response = arg as GalmelorMessageResponse
                AppLogger.log("GalmelorEventHandler", "galmelor server response success: $response")
                val result: Observable<GalmelorMessageResponse>
                if (response.messagePayload != null) {
                    val repository = eventHandler.messageRepository
                    val nextMessage = repository.getNextMessage()
                    val removeLambda = GalmelorEventLambda(eventHandler, 4)
                    // The previous next message is removed through kind 4 while the new response
                    // is saved.
                    val saveCompletable = nextMessage.flatMapCompletable((MappedFunction(7, removeLambda))).mergeWith(repository.saveMessage(response))
                    // The response is emitted before the removal and save run; a response without
                    // a payload is neither saved nor emitted.
                    val events = saveCompletable.startWith(Observable.just(response))
                    val callback = CallbackLambda(0, eventHandler, response)
                    result = events.flatMap(MappedFunction(4, callback))
                } else {
                    result = Observable.empty()
                }
                return result
            }
            7 -> {
                val networkResponse = arg as GalmelorResponse
                return eventHandler.validator.filter(networkResponse)
            }
            else -> {
                // Every kind not listed, including any above 7, reports the network response to
                // the listener if one is set.
                val networkResponse = arg as GalmelorResponse
                eventHandler.networkCallResultListener?.onSuccess(networkResponse)
                return Unit
            }
        }
    }
}
