/*
 * Reacts to a fragment's view LifecycleOwner by attaching the observer that
 * navigator.fragmentViewObserver builds for the entry, once the view lifecycle is at least
 * CREATED.
 */
package app.navigation.unit

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

/** フラグメントのViewのLifecycleOwnerが作成された時に、[entry]用のObserverを登録する */
class PendingOpsObserver(
    private val navigator: UnitNavigator,
    private val fragment: Fragment,
    private val entry: NavBackStackEntry,
) : (LifecycleOwner?) -> Unit {
    override fun invoke(owner: LifecycleOwner?) {
        // A null owner means there is no view, and a fragment whose tag is first in a pendingOps
        // pair is skipped; checking owner first avoids viewLifecycleOwner throwing without a view.
        val inPendingOps = navigator.pendingOps.any { it.first == fragment.tag }
        if (owner != null && !inPendingOps) {
            fragment.viewLifecycleOwner.lifecycle.let { lifecycle ->
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    val fragmentViewObserver = navigator.fragmentViewObserver
                    lifecycle.addObserver(fragmentViewObserver.invoke(entry))
                }
            }
        }
    }
}
