/*
 * Sets the shared done flag, then has the owner recheck completion, reading the two other flags at
 * call time and passing true between them.
 */
package app.argus

import kotlin.jvm.internal.Ref

internal class AllCompletedCheckSecond(
    private val doneFlag: Ref.BooleanRef,
    private val owner: ActivityInstrument,
    private val firstFlag: Ref.BooleanRef,
    private val secondFlag: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        doneFlag.element = true
        owner.checkAllCompleted(
            firstFlag.element,
            true,
            secondFlag.element
        )
    }
}
