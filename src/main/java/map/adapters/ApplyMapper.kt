/*
 * Wraps an untyped function so that `apply` passes its input to the delegate and casts the output
 * to a type chosen by the integer `kind`. If the delegate returns a different type for its kind,
 * the cast throws `ClassCastException`, so each kind must be paired with a matching delegate.
 */
package map.adapters

import Cz.o_2
import androidx.paging.x_2
import app.events.MapEvent
import app.sos.model.SosEventModel
import app.sos.model.SosInfo
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.ride_adapter.api.MapRideStatus
import cab.tallano.safety.sos.api.SOSState
import tallano.favorites.FavoriteResponse
import geo.place.SearchHistoryResponse
import vz.E_2
import vz.O_2
import vz.g_2

/**
 * Rx mapper that forwards to [delegate] and casts the result to the type
 * expected by the call site selected through [kind].
 */
class ApplyMapper(private val kind: Int, private val delegate: Function1<*, *>) : o_2<Any, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any? {
        // This cast is unchecked because of erasure. An input of the wrong type fails only inside
        // the delegate.
        val function = delegate as (Any) -> Any?
        return when (kind) {
            0 -> function(t) as MapRideStatus
            1 -> function(t) as Map<*, *>
            2 -> function(t) as Boolean
            3 -> function(t) as x_2
            4 -> function(t) as x_2
            5 -> function(t) as x_2
            6 -> function(t) as E_2
            7 -> function(t) as MapEvent.CameraPayload
            8 -> function(t) as Boolean
            9 -> function(t) as Long
            10 -> function(t) as E_2
            11 -> function(t) as O_2
            12 -> function(t) as g_2
            13 -> function(t) as E_2
            14 -> function(t) as Int
            15 -> function(t) as FavoriteResponse
            16 -> function(t) as SearchHistoryResponse
            17 -> function(t) as SosInfo
            18 -> function(t) as SOSState
            19 -> function(t) as Boolean
            20 -> function(t) as Boolean
            21 -> function(t) as SosEventModel
            // Kinds 22 and 24 run the delegate only for its side effect. They discard its result
            // and always emit true.
            22 -> { function(t); true }
            23 -> function(t) as FavoriteModel
            24 -> { function(t); true }
            25 -> function(t) as String
            // Any kind outside 0..25, negatives included, ends up with this same `E_2` cast,
            // either here or in the else branch.
            26 -> function(t) as E_2
            else -> function(t) as E_2
        }
    }
}
