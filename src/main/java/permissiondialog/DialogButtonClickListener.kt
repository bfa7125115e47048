/*
 * Maps a numeric action code to what a dialog button click does: 0 cancels, 2 dismisses and then
 * cancels while printing any exception raised, and 1, 3 or any other code dismisses.
 */
package permissiondialog

import android.view.View
import cab.tallano.snappuikit.dialog.TallanoDialog2

class DialogButtonClickListener(
    private val dialog: TallanoDialog2,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> dialog.cancel()
            1 -> dialog.dismiss()
            2 -> try {
                dialog.dismiss()
                dialog.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            3 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
