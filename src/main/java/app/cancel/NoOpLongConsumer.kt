/*
 * Long-consuming function object that ignores its argument and returns Unit.
 */
package app.cancel

object NoOpLongConsumer : (Long) -> Unit {
    override fun invoke(long: Long) = Unit
}
