package app.finance.datamanagers

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to the Rx mapping function. [caseIndex] only tells the call sites apart;
 * every case applies [delegate] to the value.
 */
class MappedFunction<T, R>(val caseIndex: Int, val delegate: Function1<T, R>) : Function<T, R> {

    /**
     * caseIndex is ignored; every instance just forwards t to delegate.
     */
    override fun apply(t: T & Any): R = delegate(t)
}
