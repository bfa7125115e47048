/*
 * When isDebug is true, formats each log call as "tag -> message" and emits it on its own subject
 * and on EventManager's shared subject.
 */
package eventmanager2

import io.reactivex.subjects.PublishSubject
import app.socket.EventManager
import io.reactivex.Observable

class ObservableEventLogger(
    internal var isDebug: Boolean,
    internal val logSubject: PublishSubject<String> = PublishSubject.create()
) : EventLogger {
    /**
     * hide() keeps callers from emitting.
     */
    val logObservable: Observable<String>
        get() = logSubject.hide()

    override fun destroy() {
    }

    override fun log(tag: String, message: String?) {
        if (isDebug) {
            val log = "$tag -> $message"
            logSubject.onNext(log)
            EventManager.logSubject.onNext(log)
        }
    }
}
