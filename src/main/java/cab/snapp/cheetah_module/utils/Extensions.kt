package cab.snapp.cheetah_module.utils

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.view.View

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * It returns button clicks events in an observable stream but
 * protects the stream against rapid clicks in order time.
 *
 * @param time that prevent consumer from being fired in given time
 * @return Observable<Unit>
 */
fun View.debouncedClicks(time: Long = 250): Observable<Unit> {
    // throttleFirst passes the first click and drops the rest of the window. With 250 ms, clicks
    // at 0, 100 and 300 ms emit at 0 and 300.
    return this.clicks()
        .throttleFirst(time, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
}

fun Context.getDrawableStateList(resId: Int): StateListDrawable? {
    val xml = resources?.getXml(resId) ?: return null
    return try {
        // Null when parsing throws or the root is not a state list.
        StateListDrawable.createFromXml(resources, xml, theme) as? StateListDrawable
    } catch (e: Exception) {
        null
    } finally {
        xml.close()
    }
}
