package toolbar

import androidx.appcompat.widget.Toolbar
import vz.z_2

/**
 * Emits Unit per click. Subscribing replaces the toolbar's existing navigation click listener.
 */
fun Toolbar.navigationClicks(): z_2<Unit> {
  return ToolbarNavigationClickObservable(this)
}
