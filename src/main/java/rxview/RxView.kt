package rxview

import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks
import io.reactivex.Observable

/**
 * RxBinding's view events in the static form that the ride's waiting screen calls (the library's
 * own facade is not reachable from Kotlin).
 */
object RxView {
    fun clicks(view: View): Observable<Unit> = view.clicks()

    /** A long click is taken (not passed on) when [handled] answers true. */
    fun longClicks(view: View, handled: () -> Boolean?): Observable<Unit> = view.longClicks { handled() == true }
}
