/*
 * Polls the server for dialog messages near the configured location and keeps the newest one with
 * a payload in the repository. getEvents runs one fetch at once and, when that completes, repeats
 * it on a timer whose period in seconds comes from intervalSubject. resetInterval and run push new
 * values into that subject, and switchMap then drops the old timer. Each response with a payload
 * replaces the stored next message and is emitted unless it is a content card with an invalid
 * deeplink action. getLastEvent reads the stored message back, and markEventAsSeen removes it.
 */
package app.common.callbacks

import app.deeplink.DeeplinkHandler
import app.galmelor.GalmelorConfig
import app.galmelor.GalmelorManager.GalmelorNetworkCallResultListener as NetworkCallResultListener
import app.galtedex.GalmelorMessageResponse
import app.galtedex.GalmelorMessageTemplateModel
import app.common.callbacks.GalmelorLogger as AppLogger
import app.galtedex.ContentCard
import app.passage.GalmelorValidator
import app.passage.GalmelorRepository
import cab.tallano.galmelor.network.response.GalmelorDialogDetailTemplate
import cab.tallano.galmelor.network.response.GalmelorMessageTemplate
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GalmelorEventHandler @Inject constructor(
    galmelorMessageRepository: GalmelorRepository,
    galmelorConfig: GalmelorConfig,
    galmelorValidator: GalmelorValidator,
    deeplinkApi: DeeplinkHandler
) {

    /**
     * Set through setOnGalmelorNetworkCallResultListener and optional; it receives every filtered
     * response and every fetch error.
     */
    var networkCallResultListener: NetworkCallResultListener? = null
    val messageRepository: GalmelorRepository = galmelorMessageRepository
    val config: GalmelorConfig = galmelorConfig
    val validator: GalmelorValidator = galmelorValidator
    val deeplinkApi: DeeplinkHandler = deeplinkApi

    // Polling interval in seconds; each new value restarts the periodic fetch.
    val intervalSubject: BehaviorSubject<Long> = BehaviorSubject.create<Long>().apply {
        // Seeded with 120 so a new subscriber gets a value at once and the timer starts with a
        // 120-second period.
        onNext(120L)
    }

    /**
     * Every fetch asks for both the simple and the voucher dialog templates.
     */
    val templates: List<GalmelorMessageTemplateModel> = listOf(
        GalmelorMessageTemplateModel(GalmelorMessageTemplate.DIALOG.id, GalmelorDialogDetailTemplate.SIMPLE.id),
        GalmelorMessageTemplateModel(GalmelorMessageTemplate.DIALOG.id, GalmelorDialogDetailTemplate.VOUCHER.id)
    )

    /**
     * Errors never reach the caller: the listener and the log see them, and then the stream
     * completes empty. A response whose filtered message list is empty emits nothing.
     */
    fun fetchEvents(): Observable<GalmelorMessageResponse> {
        val location = config.getLocation()
        return messageRepository.fetchGalmelor(
            location.first,
            location.second,
            templates
        ).map { validator.filter(it) }
            .doOnNext { networkCallResultListener?.onSuccess(it) }
            // Only the first message of a response is processed.
            .flatMap { response ->
                response.messages.firstOrNull()?.let { Observable.just(it) } ?: Observable.empty<GalmelorMessageResponse>().also {
                    AppLogger.log("GalmelorEventHandler", "No valid event to process")
                }
            }
            .doOnError { error ->
                networkCallResultListener?.onError(error)
                AppLogger.log("GalmelorEventHandler", "galmelor server response error: " + error.message)
            }
            .onErrorResumeNext(Observable.empty())
    }

    fun getEvents(): Observable<GalmelorMessageResponse> {
        // concatWith subscribes to the timer only after the first fetch completes; because
        // fetchEvents swallows errors, a failed first fetch still leads into polling.
        return fetchEvents()
            .concatWith(
                intervalSubject.switchMap { interval ->
                    AppLogger.log("GalmelorEventHandler", "periodic call starts with interval: $interval")
                    // Observable.interval first emits after one full period, so with 120 the first
                    // periodic fetch runs 120 seconds after the value arrives and then every 120
                    // seconds.
                    Observable.interval(interval, TimeUnit.SECONDS, Schedulers.computation()).flatMap { fetchEvents() }
                }
            )
            .flatMap { response ->
                AppLogger.log("GalmelorEventHandler", "galmelor server response success: $response")
                // A response with a payload replaces the stored next message and is emitted before
                // the save completes; one without is neither stored nor emitted.
                if (response.messagePayload == null) {
                    Observable.empty()
                } else {
                    // Removing the previously stored message and saving the new one run merged. A
                    // content card that fails deeplink validation is still saved, just not
                    // emitted.
                    messageRepository.getNextMessage().flatMapCompletable { messageRepository.removeMessageIfPresent(it) }
                        .mergeWith(messageRepository.saveMessage(response))
                        .startWith(Observable.just(response))
                        .flatMap { validMessage(it)?.let { Observable.just(it) } ?: Observable.empty() }
                }
            }
    }

    /**
     * Falls back to 120 when the subject holds no value.
     */
    fun getInterval(): Long = intervalSubject.value ?: 120L

    fun getLastEvent(): Maybe<GalmelorMessageResponse> {
        return messageRepository.getNextMessage().flatMap { validMessage(it)?.let { Maybe.just(it) } ?: Maybe.empty() }
            .flatMap {
                // A stored message that the validator now rejects is removed, and the Maybe
                // completes empty, because a Completable turned into a Maybe emits no item.
                if (validator.isValid(it)) Maybe.just(it) else messageRepository.removeMessageIfPresent(it).toMaybe()
            }
    }

    /** The message, unless it is a content card whose deeplink action fails validation. */
    private fun validMessage(message: GalmelorMessageResponse): GalmelorMessageResponse? {
        val payload = message.messagePayload
        return message.takeUnless { payload is ContentCard && !GalmelorValidator.isValidIfHasDeeplinkAction(deeplinkApi, payload) }
    }

    /** Polling starts again from a full interval: every passage change runs it. */
    fun run() {
        intervalSubject.onNext(getInterval())
    }

    fun markEventAsSeen(galmelorMessageResponse: GalmelorMessageResponse): Completable {
        // Once removed from storage, a seen event is no longer returned by getLastEvent.
        return messageRepository.removeMessageIfPresent(galmelorMessageResponse)
    }

    fun resetInterval(interval: Long) {
        AppLogger.log(DEBUG_MESSAGE_TAG, "interval reset -> new interval: $interval")
        // switchMap in getEvents disposes the running timer and starts a new one with this period.
        intervalSubject.onNext(interval)
    }

    fun setOnGalmelorNetworkCallResultListener(listener: NetworkCallResultListener?) {
        this.networkCallResultListener = listener
    }

    companion object {
        private const val DEBUG_MESSAGE_TAG = "GalmelorEventHandler"
    }
}
