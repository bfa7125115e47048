/*
 * Adapts many callback types to one RxJava Consumer. The integer given at construction fixes which
 * cast and call accept makes for each value, so many subscriptions can share one class.
 */
package app.cab

import alak.ui.DialogActionListener
import alak.ui.DialogDismissListener
import app.chat.ChatUnitCallback
import app.footer.driverassigned.DriverAssignedFooterClickHandler
import app.footer.driverassigned.DriverAssignedFooterInteractor
import app.footer.driverassigned.FooterHandler
import app.footer.driverassigned.RideEventHandler
import app.sequence.PaymentStateHandler
import sidemenu.ActionHandler
import dravefen.CallbackInvoker
import io.reactivex.rxjava3.functions.Consumer

// Forwards each emitted value to the wrapped callback selected by kind
class ConsumerDispatcher(private val target: Any, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // The cast happens on every call, so a target that doesn't match its kind fails with
        // ClassCastException only when the first value arrives, not at construction.
        when (kind) {
            0 -> (target as DialogActionListener).invoke(value)
            1 -> (target as ActionHandler).invoke(value)
            2 -> (target as BooleanOptionItem).invoke(value)
            3 -> (target as ChatUnitCallback).invoke(value)
            4 -> (target as BooleanOptionItem).invoke(value)
            5 -> (target as CallbackInvoker).invoke(value)
            // Kinds 6 to 8 use an unchecked generic cast, so any Function1 passes it; a wrong
            // parameter type shows up only inside the function itself.
            6 -> (target as Function1<Any?, Unit>).invoke(value)
            7 -> (target as Function1<Any?, Unit>).invoke(value)
            8 -> (target as Function1<Any?, Unit>).invoke(value)
            9 -> (target as FooterHandler).invoke(value)
            10 -> (target as FooterHandler).invoke(value)
            11 -> (target as RideEventHandler).invoke(value)
            12 -> (target as RideEventHandler).invoke(value)
            13 -> (target as RideEventHandler).invoke(value)
            14 -> (target as RideEventHandler).invoke(value)
            15 -> (target as RideEventHandler).invoke(value)
            16 -> (target as RideEventHandler).invoke(value)
            17 -> (target as BooleanOptionItem).invoke(value)
            // Kind 18 ignores the emitted value and calls the presenter hook; when getPresenter
            // returns null, nothing happens.
            18 -> (target as DriverAssignedFooterInteractor).getPresenter()?.onRideRatingUnitIsOnForeground()
            19 -> (target as DriverAssignedFooterClickHandler).invoke(value)
            20 -> (target as DialogActionListener).invoke(value)
            21 -> (target as DialogDismissListener).invoke(value)
            22 -> (target as DialogDismissListener).invoke(value)
            23 -> (target as PaymentStateHandler).invoke(value)
            24 -> (target as PaymentStateHandler).invoke(value)
            25 -> (target as DriverAssignedFooterClickHandler).invoke(value)
            26 -> (target as DriverAssignedFooterClickHandler).invoke(value)
            27 -> (target as DriverAssignedFooterClickHandler).invoke(value)
            // Kinds 25 to 28, and every other value including negatives, all call
            // DriverAssignedFooterClickHandler the same way.
            28 -> (target as DriverAssignedFooterClickHandler).invoke(value)
            else -> (target as DriverAssignedFooterClickHandler).invoke(value)
        }
    }
}
