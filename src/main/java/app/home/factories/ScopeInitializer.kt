/*
 * Produces a value on invocation: kind 0 yields a named coroutine scope on the owner's dispatcher,
 * and any other kind clears the owner's onTargetViewInflated and returns Unit.
 */
package app.home.factories

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus
import story.loading.OutwardAnimator

// Shared lazy initializer; kind selects which owner type is handled
class ScopeInitializer(
    private val owner: Any,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // SupervisorJob keeps one failed child from cancelling its siblings.
            val scope = CoroutineScope(SupervisorJob().plus((owner as AboutUsRouter).dispatcher))
            scope + CoroutineName(AboutUsRouter::class.java.name)
        }
        else -> {
            (owner as OutwardAnimator).onTargetViewInflated = null
            Unit
        }
    }
}
