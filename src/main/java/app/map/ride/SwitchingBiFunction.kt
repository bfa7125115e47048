/*
 * Bundles many unrelated two-argument operations into one function object, picked by the
 * switchingCase number fixed at construction. Each case casts its untyped arguments to the types
 * it expects, so pairing a case with the wrong arguments throws at call time. Cases cover pairing
 * values, coroutine-context folds and exception handling, serializer lookup, preference migrations
 * and SOS comparison. Any number not listed falls to the last case.
 */
package app.map.ride

import GA.k_2
import GA.m_2
import HA.a_2
import NA.g_2
import android.view.View
import tallano.favorites.FavoriteResponse
import app.ride.type.RideType
import app.ride4.PinResponse
import app.safety.model.SafetyPreferences
import app.sos.model.SosInfo
import app.sos.model.SosPreferenceKeys
import cab.tallano.map.recurring.api.data.FrequentPointModel
import geo.place.SearchHistoryResponse
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import map.selrenia.WeldeLixRepository
import java.util.concurrent.CancellationException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

class SwitchingBiFunction(
    val switchingCase: Int
) : (Any?, Any?) -> Any? {

    /**
     * Fixes the mode at 6, which drops nulls from both lists and merges them through
     * WeldeLixRepository.mergeWeldeLix; the repository argument is not kept.
     */
    constructor(weldeLixRepository: WeldeLixRepository) : this(6)

    @OptIn(InternalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(t1: Any?, t2: Any?): Any? {
        return when (switchingCase) {
            0 -> {
                // Both casts only check the argument types; the pin comes back unchanged and the
                // ride type is ignored.
                t1 as PinResponse
                val serviceType = t2 as RideType
                t1
            }
            1 -> Pair(t1, t2)
            2 -> t1 to t2
            17 -> {
                val throwable = t1 as Throwable
                val context = t2 as CoroutineContext
                // Cancellation ends coroutines normally, so only other throwables are passed to
                // handleCoroutineException.
                if (throwable !is CancellationException) {
                    handleCoroutineException(context, throwable)
                }
                Unit
            }
            3 -> {
                val view = t1 as View
                val text = t2 as String
                Unit
            }
            4 -> {
                val kClass = t1 as KClass<Any>
                val typeArguments = t2 as List<KType>
                // The non-null assertion throws if serializersForParameters returns null. Cases 4
                // and 5 differ only in the second argument to k_2 and in case 5 passing a found
                // serializer through a_2.getNullable.
                val serializers = m_2.serializersForParameters(g_2.EmptySerializersModule(), typeArguments, true)!!
                m_2.parametrizedSerializerOrNull(kClass, serializers, k_2(typeArguments, 0))
            }
            5 -> {
                val kClass = t1 as KClass<Any>
                val typeArguments = t2 as List<KType>
                val serializers = m_2.serializersForParameters(g_2.EmptySerializersModule(), typeArguments, true)!!
                m_2.parametrizedSerializerOrNull(kClass, serializers, k_2(typeArguments, 1))?.let { a_2.getNullable(it) }
            }
            6 -> WeldeLixRepository.mergeWeldeLix((t1 as List<Nothing?>).filterNotNull(), (t2 as List<Nothing?>).filterNotNull())
            7 -> {
                val oldPrefs = t1 as h2.c_2
                val newPrefs = t2 as SafetyPreferences
                // Takes the onboarding flag from the old store, false when the key is absent, and
                // sets shouldMigrationFromSharedPreferences to false on the copy.
                newPrefs.copy(
                    isOnboardingVisited = oldPrefs.getBoolean("is_safety_center_onboarding_visited_before", false),
                    shouldMigrationFromSharedPreferences = false
                )
            }
            8 -> {
                val acc = t1 as String
                val element = t2 as CoroutineContext.Element
                // This is the fold step for joining elements into text: an empty start with
                // element A gives "A", and then adding B gives "A, B".
                if (acc.isEmpty()) {
                    element.toString()
                } else {
                    "$acc, $element"
                }
            }
            9 -> {
                val acc = t1 as CoroutineContext
                val element = t2 as CoroutineContext.Element
                // This is the fold step for adding contexts, and an element with the same key is
                // replaced. For example, accumulator Job plus Dispatcher with a CoroutineName
                // element gives left = Job and the result Job, CoroutineName, Dispatcher.
                val minusKey = acc.minusKey(element.key)
                if (minusKey === EmptyCoroutineContext) {
                    element
                } else {
                    // the continuation interceptor, if any, is kept as the last element
                    val interceptor = minusKey[ContinuationInterceptor]
                    if (interceptor == null) {
                        minusKey + element
                    } else {
                        val left = minusKey.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            element + interceptor
                        } else {
                            left + element + interceptor
                        }
                    }
                }
            }
            10 -> {
                val rideType = t1 as RideType
                val map = t2 as Map<*, *>
                Pair(rideType, map)
            }
            11 -> {
                val history = t1 as SearchHistoryResponse
                val favorite = t2 as FavoriteResponse
                Pair(history, favorite)
            }
            12 -> {
                val combined = t1 as Boolean
                val element = t2 as CoroutineContext.Element
                // Stays true once any element is a CopyableThreadContextElement.
                combined || element is CopyableThreadContextElement<*>
            }
            13 -> {
                val acc = t1 as CoroutineContext
                val element = t2 as CoroutineContext.Element
                if (element is CopyableThreadContextElement<*>) {
                    // Copyable elements are added as their copyForChild result; others are added
                    // as they are.
                    acc + element.copyForChild()
                } else {
                    acc + element
                }
            }
            14 -> {
                val a = t1
                val b = t2
                a to b
            }
            15 -> t1 == t2
            16 -> {
                val count = t1 as Int
                val element = t2 as CoroutineContext.Element
                // The element is ignored, so folding from 0 counts the elements.
                count + 1
            }
            18 -> {
                val oldSosInfo = t1 as SosInfo
                val newSosInfo = t2 as SosInfo
                // A null sosId never matches, even against another null, so such pairs always
                // compare as different.
                oldSosInfo.sosId != null && oldSosInfo.sosId == newSosInfo.sosId &&
                        oldSosInfo.state == newSosInfo.state
            }
            19 -> {
                val oldPrefs = t1 as h2.c_2
                val newPrefs = t2 as j2.f_2
                // Returns a mutable copy of the new preferences with the talking state (default
                // false) and the SOS text (null or missing becomes empty) taken from the old
                // store. It also sets SOS_MIGRATION_FROM_SHARED_PREFERENCES to true.
                newPrefs.toMutablePreferences().apply {
                    this[SosPreferenceKeys.SOS_CAN_TALK] = oldPrefs.getBoolean("silent_sos_talking_state", false)
                    this[SosPreferenceKeys.SOS_TEXT] = oldPrefs.getString("content_of_sos_text_to_agent", "").orEmpty()
                    this[SosPreferenceKeys.SOS_MIGRATION_FROM_SHARED_PREFERENCES] = true
                }
            }
            else -> {
                // FREQUENTS
                val frequents1 = t1 as FrequentPointModel
                val frequents2 = t2 as FrequentPointModel
                // The result is positive when the second point scores higher. Read as a
                // comparison, this puts higher scores first: scores 3 and 5 give 2, placing the
                // second point ahead.
                frequents2.score - frequents1.score
            }
        }
    }
}
