/*
 * When the dialog shows, hands its decor view to the owner's tracker and records the dialog under
 * its screen key in shownDialogs.
 */
package screen.tracking

import android.app.Dialog
import android.content.DialogInterface

class DialogShowListener(
  private val dialog: Dialog,
  private val owner: DialogTracker,
  private val screenKey: String
) : DialogInterface.OnShowListener {
  override fun onShow(dialogInterface: DialogInterface?) {
    dialog.window?.decorView?.let { owner.tracker.onScreenViewIsReady(screenKey, it) }
    owner.shownDialogs[dialog] = screenKey
  }
}
