/*
 * trackDialog reports creation at once, reports view-ready on show through DialogShowListener, and
 * on dismiss drops the shownDialogs entry and reports stop.
 */
package screen.tracking

import android.app.Dialog
import screentracker.ScreenTracker

class DialogTracker(
  val tracker: ScreenTracker,
  private val screenNameProvider: (Dialog) -> String = { it.javaClass.name }
) {

  internal val shownDialogs = mutableMapOf<Dialog, String>()

  fun trackDialog(dialog: Dialog) {
    val screenName = screenNameProvider(dialog)
    tracker.onScreenCreated(screenName)
    // Call this before the dialog is shown, or its show event is missed.
    dialog.setOnShowListener(DialogShowListener(dialog, this, screenName))
    dialog.setOnDismissListener {
      shownDialogs.remove(dialog)
      tracker.onScreenStopped(screenName)
    }
  }
}
