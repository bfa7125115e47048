package toolbar

import androidx.appcompat.widget.Toolbar
import io.reactivex.Observable as z_2

/**
 * Emits Unit per click. Subscribing replaces the toolbar's existing navigation click listener.
 */
fun Toolbar.navigationClicks(): z_2<Unit> {
  return ToolbarNavigationClickObservable(this)
}
