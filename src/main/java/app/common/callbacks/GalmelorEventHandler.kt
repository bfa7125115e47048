package app.common.callbacks

import app.deeplink.DeeplinkHandler
import app.finance.datamanagers.MappedConsumer
import app.finance.datamanagers.MappedFunction
import app.galmelor.GalmelorConfig
import app.galmelor.GalmelorManager.GalmelorNetworkCallResultListener as NetworkCallResultListener
import app.galtedex.GalmelorMessageResponse
import app.galtedex.GalmelorMessageTemplateModel
import app.lambda.ErrorLogLambda
import app.passage.GalmelorValidator
import app.passage.GalmelorRepository as MessageRepository
import cab.tallano.galmelor.network.response.GalmelorDialogDetailTemplate
import cab.tallano.galmelor.network.response.GalmelorMessageTemplate
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class GalmelorEventHandler @Inject constructor(
    galmelorMessageRepository: MessageRepository,
    galmelorConfig: GalmelorConfig,
    galmelorValidator: GalmelorValidator,
    deeplinkApi: DeeplinkHandler
) {

    var networkCallResultListener: NetworkCallResultListener? = null
    val messageRepository: MessageRepository = galmelorMessageRepository
    val config: GalmelorConfig = galmelorConfig
    val validator: GalmelorValidator = galmelorValidator
    val deeplinkApi: DeeplinkHandler = deeplinkApi

    // Polling interval in seconds; each new value restarts the periodic fetch.
    val intervalSubject: BehaviorSubject<Long> = BehaviorSubject.create<Long>().apply {
        onNext(120L)
    }

    /**
     * Sent with every fetch: dialog messages of the simple and voucher kinds.
     */
    val templates: List<GalmelorMessageTemplateModel> = listOf(
        GalmelorMessageTemplateModel(GalmelorMessageTemplate.DIALOG.id, GalmelorDialogDetailTemplate.SIMPLE.id),
        GalmelorMessageTemplateModel(GalmelorMessageTemplate.DIALOG.id, GalmelorDialogDetailTemplate.VOUCHER.id)
    )

    /**
     * Errors are reported to the listener, then swallowed by onErrorResumeNext, so one failed
     * fetch completes empty instead of ending the polling stream in getEvents.
     */
    fun fetchEvents(): Observable<GalmelorMessageResponse> {
        val location = config.getLocation()
        return messageRepository.fetchGalmelor(
            location.first,
            location.second,
            templates
        ).map(MappedFunction(10, GalmelorEventLambda(this, 7)))
            .doOnNext(MappedConsumer(3, GalmelorEventLambda(this, 8)))
            .flatMap(MappedFunction(2, ErrorLogLambda(2)))
            .doOnError(MappedConsumer(2, GalmelorEventLambda(this, 1)))
            .onErrorResumeNext(Observable.empty())
    }

    /**
     * One immediate fetch runs first. Polling starts only after it completes, because of
     * concatWith. switchMap cancels the old ticker whenever a new interval arrives. Every response
     * passes through kind 6, which stores and emits it.
     */
    fun getEvents(): Observable<GalmelorMessageResponse> {
        return fetchEvents()
            .concatWith(
                intervalSubject.switchMap(MappedFunction(3, GalmelorEventLambda(this, 2)))
            )
            .flatMap(MappedFunction(9, GalmelorEventLambda(this, 6)))
    }

    fun getInterval(): Long = intervalSubject.value ?: 120L

    /**
     * The stored next message is dropped if its deeplink is invalid, and is deleted if the
     * validator rejects it.
     */
    fun getLastEvent(): Maybe<GalmelorMessageResponse> {
        return messageRepository.getNextMessage().flatMap(MappedFunction(6, GalmelorEventLambda(this, 0)))
            .flatMap(MappedFunction(8, GalmelorEventLambda(this, 5)))
    }

    fun markEventAsSeen(galmelorMessageResponse: GalmelorMessageResponse): Completable {
        return messageRepository.removeMessageIfPresent(galmelorMessageResponse)
    }

    /**
     * The new ticker waits a full new interval before its first fetch.
     */
    fun resetInterval(interval: Long) {
        AppLogger.log(DEBUG_MESSAGE_TAG, "interval reset -> new interval: $interval")
        intervalSubject.onNext(interval)
    }

    fun setOnGalmelorNetworkCallResultListener(listener: NetworkCallResultListener?) {
        // Passing null stops success and error reporting.
        this.networkCallResultListener = listener
    }

    companion object {
        private const val DEBUG_MESSAGE_TAG = "GalmelorEventHandler"
    }
}
