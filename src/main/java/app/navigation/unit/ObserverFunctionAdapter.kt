/*
 * Lets a PendingOpsObserver be registered as a LiveData Observer of LifecycleOwner. Equality and
 * hashing delegate to the wrapped function, so two adapters over the same PendingOpsObserver
 * compare as the same observer.
 */
package app.navigation.unit

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** [PendingOpsObserver]を[Observer]として渡すためのアダプター */
class ObserverFunctionAdapter(private val function: PendingOpsObserver) :
    Observer<LifecycleOwner?>, FunctionAdapter {
    override fun onChanged(owner: LifecycleOwner?) = function.invoke(owner)
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode() = getFunctionDelegate().hashCode()
}
