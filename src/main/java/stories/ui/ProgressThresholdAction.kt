package stories.ui

import G0.z_2
import kotlin.jvm.internal.Ref

// Runs [action] only once, the first time the value exceeds [threshold].
internal class ProgressThresholdAction(
    @JvmField val threshold: Float,
    @JvmField val triggered: Ref.BooleanRef,
    @JvmField val action: () -> Unit,
) : Function2<z_2, Float, Unit> {
    override fun invoke(p1: z_2, p2: Float) {
        // Strictly greater, so a value equal to the threshold never fires.
        if (p2 > threshold) {
            if (!triggered.element) {
                // The flag is set before the action runs and is never cleared here.
                triggered.element = true
                action.invoke()
            }
        }
    }
}
