/*
 * Turns taps on a Toolbar's navigation icon into an RxJava Observable.
 */
package toolbar

import androidx.appcompat.widget.Toolbar
import io.reactivex.Observable

fun Toolbar.navigationClicks(): Observable<Unit> {
  return ToolbarNavigationClickObservable(this)
}
