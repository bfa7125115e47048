/*
 * Wraps a suspending block run with ChangeDestinationInteractor as receiver, taking T and
 * returning R.
 */
package app.common.kotlin

internal class RecursiveBlock<T, R>(internal val block: suspend ChangeDestinationInteractor<T, R>.(T) -> R)
