/*
 * Adapts a DeleteAccountResultHandler to a LiveData Observer and passes each emitted value to it.
 * Equality and hash code follow the wrapped handler, so observer comparisons look at handlers, not
 * wrappers.
 */
package account.deletion3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: DeleteAccountResultHandler) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) return functionDelegate == other.functionDelegate
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
