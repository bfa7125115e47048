/*
 * Turns a Toolbar's menu item clicks into an RxJava Observable.
 */
package toolbar

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import io.reactivex.Observable

fun Toolbar.itemClicks(): Observable<MenuItem> {
  return ToolbarMenuItemClickObservable(this)
}
