// callUndeliveredElement is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.zenrimex

import app.option.OptionButtonCellData
import cab.snapp.passenger.options_impl.presenter.RideDynamicOptionsView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.callUndeliveredElement

/**
 * kind 0 forwards dialog option changes to the presenter, any other kind hands an undelivered element to its handler
 */
class DynamicOptionsLambda(
    val kind: Int,
    val owner: Any,
    val data: Any,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Each branch reads its arguments by fixed position, so callers must pass them in the order
     * cast below; a wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val options = p1 as List<*>
                val titles = p2 as List<*>
                val isSuccess = p3 as Boolean
                val view = owner as RideDynamicOptionsView
                val cellData = data as OptionButtonCellData
                // The option name comes from the captured cell data, not from the callback
                // arguments, so each instance is bound to one dialog cell.
                view.presenter?.onDialogOptionsChanged(
                    cellData.name, options, titles, isSuccess
                )
            }
            else -> {
                val cause = p1 as Throwable
                val onUndeliveredElement = owner as (Any?) -> Unit
                val context = p3 as CoroutineContext
                // Here owner must be the undelivered-element handler and data the element itself;
                // the context is taken from the third argument.
                onUndeliveredElement.callUndeliveredElement(data, context)
            }
        }
    }
}
