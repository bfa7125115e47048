/*
 * Handles a click on a TallanoSnackbar according to actionType. Types 0 and 1 run the optional
 * block and then dismiss with DISMISS_EVENT_ACTION. Any other type only runs the block, which must
 * then be non-null.
 */
package app.snackbar

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION

class SnackbarClickListener(
    private val block: ((TallanoSnackbar) -> Unit)?,
    private val owner: TallanoSnackbar,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                block?.invoke(owner)
                owner.dispatchDismiss(DISMISS_EVENT_ACTION)
            }
            1 -> {
                block?.invoke(owner)
                owner.dispatchDismiss(DISMISS_EVENT_ACTION)
            }
            // There is no dismissal here; a null block throws NullPointerException.
            2 -> block!!.invoke(owner)
            else -> block!!.invoke(owner)
        }
    }
}
