/*
 * Streams a Toolbar's menu item clicks to an observer: subscribing installs a listener that
 * forwards each clicked MenuItem, and its a() override removes it again.
 */
package toolbar

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import fx.b_2
import io.reactivex.Observer
import io.reactivex.Observable
import wz.a_2

class ToolbarMenuItemClickObservable(private val toolbar: Toolbar) : Observable<MenuItem>() {
  override fun subscribeActual(observer: Observer<in MenuItem>) {
    // When b_2.checkMainThread returns false, subscription ends without attaching any listener.
    if (!b_2.checkMainThread(observer)) {
      return
    }
    val listener = MenuItemClickListener(toolbar, observer)
    // Passed to the observer before registration, so the observer holds it before any click can
    // arrive.
    observer.onSubscribe(listener)
    toolbar.setOnMenuItemClickListener(listener)
  }

  private class MenuItemClickListener(
    private val toolbar: Toolbar,
    private val observer: Observer<in MenuItem>
  ) : a_2(), Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
      if (!isDisposed) {
        observer.onNext(item)
      }
      return true
    }

    override fun a() {
      toolbar.setOnMenuItemClickListener(null)
    }
  }
}
