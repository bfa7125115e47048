/*
 * Supplies the root view's bottom padding on each call, or 0 when there is no root view.
 */
package cab.tallano.snappuikit.dialog

import kotlin.jvm.functions.Function0

class TallanoDialog2RootViewBottomPaddingLambda(private val dialog: TallanoDialog2) : Function0<Int> {
    override fun invoke(): Int {
        return dialog.rootView?.paddingBottom ?: 0
    }
}
