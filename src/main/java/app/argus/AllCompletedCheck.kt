/*
 * Callback that sets its done flag, then calls the owner's completion check with both other flags'
 * current values and true in the middle.
 */
package app.argus

import kotlin.jvm.internal.Ref

internal class AllCompletedCheck(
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
