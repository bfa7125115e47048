/*
 * Implements a single Function1 whose behaviour is fixed by the caseIndex given at construction.
 * Each call to invoke switches on that index, casts its argument to the type the chosen branch
 * expects and acts on it. The branches dismiss a CustomSnackbar, read a FeatureFlag property,
 * return an updated InAppCallInfo, configure a map builder or gesture settings, log, print a stack
 * trace, or just return Unit. An argument of the wrong type for the chosen index fails with
 * ClassCastException.
 */
package app.ride.state3

import app.common.callbacks.GalmelorLogger
import app.feature.FeatureFlag
import app.snackbar.CustomSnackbar
import cab.tallano.call.api.model.InAppCallInfo
import com.mapbox.maps.ResourceOptions
import com.mapbox.maps.TileStoreUsageMode
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

/**
 * Holds several single-argument callbacks; [caseIndex] selects the one that runs.
 */
class DispatchFunction(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Indexes 0 through 28 have their own branches, and any other value, negatives included, falls
     * to the else branch. Branches that return without touching p1 accept any argument, null
     * included.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> return Unit
            1 -> return Unit
            // Indexes 2 and 24 produce the same result, and neither uses p1.
            2 -> return j2.g_2.createEmpty()
            3 -> {
                (p1 as CustomSnackbar).dismiss()
                return Unit
            }
            4 -> {
                (p1 as CustomSnackbar).dismiss()
                return Unit
            }
            5 -> {
                val builder = p1 as IA.a_2
                // Five elements are added in this fixed order, named after JSON element kinds and
                // built from CA.a_2 with arguments 5 through 9.
                builder.element("JsonPrimitive", LA.l_2.`access$defer`(CA.a_2(5)))
                builder.element("JsonNull", LA.l_2.`access$defer`(CA.a_2(6)))
                builder.element("JsonLiteral", LA.l_2.`access$defer`(CA.a_2(7)))
                builder.element("JsonObject", LA.l_2.`access$defer`(CA.a_2(8)))
                builder.element("JsonArray", LA.l_2.`access$defer`(CA.a_2(9)))
                return Unit
            }
            6 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value
                val builder = StringBuilder()
                MA.c0_2.printQuoted(builder, key)
                // For an entry with key k and value 3, the result is k as written by printQuoted
                // followed by ":3". The value goes through append's toString, so a null value
                // prints as "null", while a null key fails the String cast.
                return builder.append(':').append(value).toString()
            }
            7 -> return (p1 as FeatureFlag).isEnabled
            8 -> return (p1 as FeatureFlag).disableForUser
            9 -> {
                (p1 as Throwable).printStackTrace()
                return Unit
            }
            10 -> return Unit
            11 -> {
                (p1 as CustomSnackbar).dismiss()
                return Unit
            }
            12 -> {
                (p1 as CustomSnackbar).dismiss()
                return Unit
            }
            13 -> {
                GalmelorLogger.log("GalmelorDialogInteractor", "Send callback action start")
                return Unit
            }
            14 -> {
                (p1 as CustomSnackbar).dismiss()
                return Unit
            }
            15 -> {
                val info = p1 as InAppCallInfo
                // Returns a new InAppCallInfo with missedCalls one higher, so 2 becomes 3, and p1
                // is not assigned.
                return info.copy(missedCalls = info.missedCalls + 1)
            }
            16 -> {
                val info = p1 as InAppCallInfo
                // Counterpart of index 15: the returned copy has missedCalls set back to 0.
                return info.copy(missedCalls = 0)
            }
            17 -> return Unit
            18 -> return Unit
            19 -> {
                (p1 as CustomSnackbar).dismiss()
                return Unit
            }
            20 -> return Unit
            21 -> return Unit
            22 -> return Unit
            23 -> return Unit
            24 -> return j2.g_2.createEmpty()
            25 -> return Unit
            26 -> {
                (p1 as CustomSnackbar).dismiss()
                return Unit
            }
            27 -> {
                (p1 as ResourceOptions.Builder).tileStoreUsageMode(TileStoreUsageMode.READ_ONLY)
                return Unit
            }
            28 -> return Unit
            else -> {
                (p1 as GesturesSettings).scrollEnabled = false
                return Unit
            }
        }
    }
}
