package toolbar

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import io.reactivex.Observable as z_2

/**
 * Subscribing replaces any menu item click listener already set on the toolbar.
 */
fun Toolbar.itemClicks(): z_2<MenuItem> {
  return ToolbarMenuItemClickObservable(this)
}
