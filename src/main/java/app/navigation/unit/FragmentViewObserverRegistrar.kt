/*
 * Attaches the helper's view observer for a back-stack entry to the fragment's view lifecycle when
 * an owner value arrives and all conditions hold.
 */
package app.navigation.unit

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.s_2
import androidx.navigation.NavBackStackEntry

class FragmentViewObserverRegistrar(
    private val navController: NavBackStackEntry,
    private val navigationHelper: FragmentNavigationHelper,
    private val fragment: Fragment
) : (s_2?) -> Unit {
    override fun invoke(owner: s_2?) {
        // The conditions are a FragmentDestination entry, no pending operation keyed by this
        // fragment's tag, a non-null owner, and a view lifecycle at least CREATED.
        if (navController.destination is FragmentNavigationHelper.FragmentDestination &&
            navigationHelper.pendingOps.none { op -> op.first == fragment.tag } &&
            owner != null &&
            fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
        ) {
            fragment.viewLifecycleOwner.lifecycle
                .addObserver(navigationHelper.fragmentViewObserver(navController))
        }
    }
}
