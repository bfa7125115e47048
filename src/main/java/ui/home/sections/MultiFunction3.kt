/*
 * Packs five three-argument callbacks into one Function3 chosen by kind, with owner as the
 * captured receiver; kinds 0, 1 and the fallback return Unit, kinds 2 and 3 return the library
 * call's result.
 */
package ui.home.sections

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

class MultiFunction3(val owner: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind) {
            // p3 must be non-null for the String cast.
            0 -> {
                (owner as ServicesViewHolder).onClickItem.onServiceIconSectionImageLoadFailed(
                    p1 as String?,
                    p2 as String?,
                    p3 as String
                )
                Unit
            }
            1 -> {
                (owner as (Throwable) -> Any?).invoke(p1 as Throwable)
                Unit
            }
            2 -> kotlinx.coroutines.channels.b_2(owner as BufferedChannel<*>, p1 as SelectInstance<*>, p3)
            // Passes p2 and a fixed 1; p1 and p3 are unused.
            3 -> kotlinx.coroutines.sync.a_2(owner as MutexImpl, p2, 1)
            else -> {
                (owner as SemaphoreAndMutexImpl).release()
                Unit
            }
        }
}
