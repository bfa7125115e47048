package app.cab

import app.superapp.usecase.NavigateToPwaHelper
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypeView
import cab.tallano.cab.units.footer.schedule_ride_service_type.MireVikServiceTypeView

// kind picks the call site: 0 confirms a schedule ride time on the cab service type view,
// 1 forwards a log entry to the helper's logger, any other kind confirms it on the schedule ride view
class CabServiceTypeLambda(
    val target: Any?,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The arguments arrive untyped and each branch casts them, so a caller passing other types or
     * order gets a ClassCastException instead of a no-op.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                // The order is time, days, hours, minutes, and the time must be a boxed Long, not
                // an Int.
                val time = p1 as Long
                val days = p2 as Int
                val hours = p3 as Int
                val minutes = p4 as Int
                CabServiceTypeView.handleMireVikConfirm(
                    target as CabServiceTypeView,
                    time,
                    days,
                    hours,
                    minutes,
                )
            }

            1 -> {
                val type = p1 as Int
                val tag = p2 as String
                val message = p3 as String
                // Only the cause may be null; the other casts reject null.
                val cause = p4 as Throwable?
                (target as NavigateToPwaHelper).logger.send(type, tag, message, cause)
                Unit
            }

            else -> {
                val time = p1 as Long
                val days = p2 as Int
                val hours = p3 as Int
                val minutes = p4 as Int
                (target as MireVikServiceTypeView)
                    .presenter?.onConfirmMireVikTimeClick(time, days, hours, minutes)
                // Returns Unit even when the presenter is null and nothing is confirmed.
                Unit
            }
        }
    }
}
