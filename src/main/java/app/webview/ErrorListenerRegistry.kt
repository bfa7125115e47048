/*
 * Holds one global, replaceable error listener and forwards initial-URL loading errors to it.
 * Nothing happens while it is unset.
 */
package app.webview

import android.app.Activity

object ErrorListenerRegistry {
    var errorListener: ErrorListener? = null

    fun publishInitUrlLoadingErrorEvent(
            activity: Activity,
            unitInterface: UnitInterface
    ) {
        errorListener?.onInitUrlLoadingError(activity, unitInterface)
    }

}
