/*
 * Runs one generic single-argument callback that picks among many small actions by an integer
 * kind: dismissing snackbars, call control, unwrapping optionals, serializer lookup, numeric code
 * checks, ETA mapping and avatar setup. The caller fixes kind at construction and then invokes the
 * instance with an argument whose type must match that kind's cast. Each branch either performs a
 * side effect and returns Unit or returns a computed value.
 */
package verifyotp

import androidx.appcompat.widget.AppCompatImageView

import call.api.CallClient
import app.drawable.DrawableIds
import app.factory.AppUpdatePrivoNor
import app.message.MessageRepository
import app.message.OptionalValue
import app.ride.type.EtaState
import app.ride.type.toMapRideServiceType
import app.route.RouteResult
import app.snackbar.AppSnackbar
import cab.tallano.core.data.model.Eta
import cab.snapp.core.data.model.RideOwnerModel

import kotlin.reflect.KClass

/**
 * Several single-argument callbacks sharing one class; [kind] selects the one that runs.
 */
class ActionHandler(@JvmField val kind: Int) : (Any?) -> Any? {

    constructor(repository: MessageRepository, kind: Int) : this(kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Each branch casts o to the type it expects, so an argument of another type throws
        // ClassCastException; kinds not listed fall to the preference read, which yields true when
        // the key is missing.
        return when (kind) {
            0, 5, 6, 7, 13, 14, 15, 16 -> {
                (o as AppSnackbar).dismiss()
                // Side-effect branches return Unit rather than null.
                Unit
            }
            1, 2 -> {
                val optional = o as OptionalValue<*>
                // value!! is reached only when isPresent is true; an absent value gives empty.
                if (optional.isPresent) vz.q_2.just(optional.value!!) else vz.q_2.empty()
            }
            3 -> vz.a_2.error(o as Throwable)
            4 -> io.reactivex.Observable.just(RouteResult.Failure.General)
            8 -> {
                (o as CallClient).call()
                Unit
            }
            9 -> {
                (o as CallClient).reject()
                Unit
            }
            10 -> {
                (o as CallClient).hangUp()
                Unit
            }
            11 -> {
                val kClass = o as KClass<Any>
                GA.m_2.serializerOrNull(kClass) ?: if (KA.v0_2.isInterface(kClass)) GA.d_2(kClass) else null
            }
            12 -> {
                val kClass = o as KClass<Any>
                val serializer = GA.m_2.serializerOrNull(kClass)
                    ?: if (KA.v0_2.isInterface(kClass)) GA.d_2(kClass) else null
                // Uses the same lookup as kind 11; a null serializer stays null instead of being
                // passed to getNullable.
                serializer?.let { HA.a_2.getNullable(it) }
            }
            17, 18 -> {
                o as IA.a_2
                Unit
            }
            19 -> Unit
            20 -> (o as Int) == 2000
            21, 24 -> {
                o as Int
                Unit
            }
            22 -> (o as Int) == 1009
            23 -> (o as Int) == 1026
            25 -> {
                val etaMap = o as Map<Int, List<String>>
                // Example: {1: ["3 min", "5 min"], 2: []} maps type 1 to Available with "3 min"
                // and type 2 to Unavailable; ETAs after the first are ignored.
                etaMap.entries.associate { (serviceType, etas) ->
                    toMapRideServiceType(serviceType) to
                        (etas.firstOrNull()?.let { EtaState.Available(Eta(text = it)) } ?: EtaState.Unavailable)
                }
            }
            26 -> (o as RideOwnerModel).isForFriend
            27 -> (o as Int) == 1015
            28 -> {
                val view = o as AppCompatImageView
                view.setImageResource(DrawableIds.common_illus_avatar_neutral_circular_bg)
                view.adjustViewBounds = true
                Unit
            }
            else -> (o as j2.f_2).get(AppUpdatePrivoNor.PREFERENCE_KEY) ?: true
        }
    }
}
