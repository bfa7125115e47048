/*
 * Turns events from GalmelorEventHandler into a stream that callers read from eventObserver. start
 * subscribes to two sources. Each passage change replays the last event and runs the handler. Each
 * handler event must pass PassageManager.isPassable and have its payload preloaded before it is
 * emitted. Every subscription goes into one CompositeDisposable, which stop clears so that start
 * can subscribe again.
 */
package app.common.callbacks

import app.galtedex.GalmelorMessageResponse
import app.galmelor.GalmelorManager.GalmelorNetworkCallResultListener
import messaging.state.MessageStateManager
import messaging.state.MessageState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class GalmelorEventMessaging @Inject constructor(
    private val galmelorEventHandler: GalmelorEventHandler,
    private val passageOperator: PassageManager,
    private val lifecycleAdapter: MessageStateManager,
    private val preloadAdapter: ImagePreloader
) {

    /**
     * A PublishSubject replays nothing, so any event emitted while nobody observes eventObserver
     * is lost.
     */
    private val eventSubject: PublishSubject<GalmelorMessageResponse> = PublishSubject.create()
    private val disposables = CompositeDisposable()

    /**
     * hide() returns a plain Observable, so callers can read events but cannot push their own into
     * the subject.
     */
    val eventObserver: Observable<GalmelorMessageResponse>
        get() = eventSubject.hide()

    private fun subscribePassages(event: GalmelorMessageResponse) {
        passageOperator.isPassable(event.passages)
            .subscribe(
                { passable ->
                    if (passable) {
                        // This error callback only logs, so a failed preload means the event is
                        // never emitted.
                        preloadAndSendPayload(event) { GalmelorLogger.logE(TAG, it.message, it) }
                    }
                },
                { GalmelorLogger.logE(TAG, it.message, it) }
            ).let { disposables.add(it) }
    }

    private fun preloadAndSendPayload(event: GalmelorMessageResponse, action: (Throwable) -> Unit) {
        (event.messagePayload?.let {
            preloadAdapter.preloadIfNeed(it)
                .doOnError { error -> GalmelorLogger.logE(TAG, error.message, error) }
        } ?: Completable.error(Throwable("Payload is  null!"))).subscribe(
            { eventSubject.onNext(event) },
            { action(it) }
        ).let { disposables.add(it) }
    }

    fun changeInterval(newInterval: Long?) {
        val galmelorIntervalTime = galmelorEventHandler.getInterval()
        // Example: if the current interval is 5000, then 5000, null, 0 or -1 leave it unchanged,
        // while 3000 resets it.
        if (newInterval != null && newInterval > 0 && newInterval != galmelorIntervalTime) {
            galmelorEventHandler.resetInterval(newInterval)
        }
    }

    fun checkLastEvent() {
        galmelorEventHandler.getLastEvent()
            .subscribe(
                {
                    // The last event skips the passage check and the payload preload and goes
                    // straight to observers.
                    eventSubject.onNext(it)
                },
                { GalmelorLogger.logE(TAG, it.message, it) }
            ).let {
                disposables.add(it)
            }
    }

    fun eventSeen(galmelorMessageResponse: GalmelorMessageResponse) {
        val state: MessageState.State = MessageState.State.Finished(galmelorMessageResponse.id)
        // The Finished state goes to the lifecycle manager before the seen-marking call. A success
        // of that call is ignored, and a failure is only logged.
        lifecycleAdapter.onStateChanged(state)
        galmelorEventHandler.markEventAsSeen(galmelorMessageResponse).subscribe(
            {

            },
            { GalmelorLogger.logE(TAG, it.message, it) }
        ).let {
            disposables.add(it)
        }
    }

    fun setOnGalmelorNetworkCallResultListener(onGalmelorNetworkCallResultListener: GalmelorNetworkCallResultListener) {
        galmelorEventHandler.setOnGalmelorNetworkCallResultListener(onGalmelorNetworkCallResultListener)
    }

    fun start() {
        GalmelorLogger.log(TAG, "starting to get events!")
        passageOperator.passageChangeObservable
            .subscribe(
                {
                    // This block runs on every passage change, so the handler is run and the last
                    // event re-emitted each time.
                    checkLastEvent()
                    galmelorEventHandler.run()
                },
                { GalmelorLogger.logE(TAG, it.message, it) }
            ).let { disposables.add(it) }

        disposables.add(galmelorEventHandler.getEvents()
            .subscribe(
                {
                    subscribePassages(it)
                }, {
                    GalmelorLogger.logE(TAG, it.message, it)
                })
        )
    }

    fun stop() {
        // clear disposes the current subscriptions but keeps the container usable, so later adds
        // in start still subscribe. It also detaches the network-call listener.
        disposables.clear()
        galmelorEventHandler.setOnGalmelorNetworkCallResultListener(null)
        GalmelorLogger.log(TAG, "stopped!")
    }

    companion object {
        private const val TAG = "GalmelorEventMessaging"
    }

}
