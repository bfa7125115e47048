/*
 * A single two-argument function object whose branch is chosen by kind, with receiver and param
 * holding the data each branch needs. Kinds 0 and 1 search a CharSequence from a start index for
 * the next character out of a CharArray, or the next string out of a List<String>, and return the
 * match position paired with its length, or null. Kind 2 starts a purchase payment flow on a
 * CydeNixInteractor. Any other kind folds one coroutine context element into an accumulated
 * context, copying or merging thread-context elements.
 */
package app.provider

import androidx.lifecycle.viewModelScope
import dravefen.CydeNixInteractor
import dravefen.PayGallaRoPurchaseCollector
import dravefen.PayGallaRoPurchaseErrorLambda
import dravefen.PayGallaRoPurchaseResultLambda
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

internal class LambdaDispatcher(
    private val kind: Int,
    private val param: Boolean,
    private val receiver: Any,
) : (Any?, Any?) -> Any? {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                val idx = StringUtils.indexOfAny(
                    sequence,
                    receiver as CharArray,
                    startIndex,
                    param,
                )
                // A matched character always has length 1, so a hit at index 4 yields (4, 1).
                return if (idx < 0) null else (idx to 1)
            }

            1 -> {
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                @Suppress("UNCHECKED_CAST")
                val pair = StringUtils.findAnyOf(
                    sequence,
                    receiver as List<String>,
                    startIndex,
                    param,
                    false,
                )
                // The length is that of the matched string, so finding "ab" at index 2 yields (2,
                // 2).
                return if (pair != null) (pair.first to pair.second.length) else null
            }

            2 -> {
                // param being true means not cancelled, so the flag is inverted before it reaches
                // the analytics event and the flow lambdas.
                val isCancelled = !param
                val interactor = receiver as CydeNixInteractor
                val paymentMethod = interactor.selectedPaymentMethod
                // With no selected payment method, nothing is sent or launched, but Unit is still
                // returned.
                if (paymentMethod != null) {
                    interactor.getAnalyticsDelegate()
                        .sendGallaRoPurchasePayEvent(paymentMethod.gateway, isCancelled, true)
                    // p1 must be a Long here. The flow is launched in the interactor's
                    // viewModelScope, so it is tied to that view model's lifetime.
                    interactor.getPaymentManager().payGallaRoPurchase(
                        paymentMethod.gateway,
                        p1 as Long,
                    )
                        .onStart(PayGallaRoPurchaseCollector(interactor, null))
                        .onEach(
                            PayGallaRoPurchaseResultLambda(
                                interactor,
                                paymentMethod,
                                isCancelled,
                                null,
                            ),
                        )
                        .catch(PayGallaRoPurchaseErrorLambda(interactor, paymentMethod, isCancelled, null))
                        .launchIn(interactor.viewModelScope)
                }
                return Unit
            }

            else -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Ordinary elements are simply added to the accumulated context.
                if (element !is CopyableThreadContextElement<*>) {
                    return context.plus(element)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val ref = receiver as Ref.ObjectRef<CoroutineContext>
                    // ref holds the other context's remaining elements, and a hit on this key
                    // means both sides supply this element.
                    val oldValue = ref.element[element.key]
                    if (oldValue == null) {
                        // With no counterpart, param decides whether the child gets copyForChild()
                        // or the element as is.
                        return context.plus(if (param) element.copyForChild() else element)
                    } else {
                        // The key is removed from ref so the merged element is not added again
                        // from the remaining elements.
                        ref.element = ref.element.minusKey(element.key)
                        return context.plus(element.mergeForChild(oldValue))
                    }
                }
            }
        }
    }
}
