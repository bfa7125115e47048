/*
 * Emits Unit for each tap on a Toolbar's navigation icon; a listener installed at subscription
 * forwards taps while not disposed, and its a() override detaches it.
 */
package toolbar

import android.view.View
import androidx.appcompat.widget.Toolbar
import fx.b_2
import io.reactivex.Observer
import io.reactivex.Observable
import wz.a_2

class ToolbarNavigationClickObservable(private val toolbar: Toolbar) : Observable<Unit>() {
  override fun subscribeActual(observer: Observer<in Unit>) {
    if (!b_2.checkMainThread(observer)) {
      return
    }
    val listener = NavigationClickListener(toolbar, observer)
    observer.onSubscribe(listener)
    // A toolbar keeps one navigation listener, so a newer subscription replaces an older one's.
    toolbar.setNavigationOnClickListener(listener)
  }

  private class NavigationClickListener(
    private val toolbar: Toolbar,
    private val observer: Observer<in Unit>
  ) : a_2(), View.OnClickListener {

    override fun onClick(view: View) {
      if (!isDisposed) {
        observer.onNext(Unit)
      }
    }

    override fun a() {
      toolbar.setNavigationOnClickListener(null)
    }
  }
}
