/*
 * Routes lifecycle events to one of several reactions chosen by an integer kind. Each branch casts
 * owner and payload to the types it needs, so a kind paired with the wrong objects throws
 * ClassCastException on the first event. Kinds 0, 2 and 3 complete navigation back-stack
 * transitions, kind 1 removes a menu provider, kind 4 drives a LifecycleController, and any other
 * kind goes to BackDispatcherOwner.
 */
package app.nav.callbacks

import app.navigation.unit.FragmentNavigationHelper
import app.navigation.unit.UnitDestination
import app.navigation.unit.UnitNavigator
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.g_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.Navigator
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import activity.BackDispatcher
import activity.BackDispatcherOwner
import menu.MenuHost
import menu.MenuProvider
import kotlinx.coroutines.Job

/**
 * [LifecycleEventObserver] that routes [onStateChanged] to the handler selected by [kind];
 * [owner] and [payload] are the values that handler works on.
 */
class LifecycleObserverAdapter(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any,
) : LifecycleEventObserver {

    /**
     * Stores the navigator as owner and the entry as payload, which matches the casts in kinds 0,
     * 2 and 3.
     */
    constructor(backstackEntry: NavBackStackEntry, navigator: Navigator<*>, kind: Int) : this(kind, navigator, backstackEntry)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            // Completes the entry's transition when it resumes while still on the back stack. On
            // destroy it completes it whether or not the entry is still on the stack.
            0 -> {
                val host = owner as FragmentNavigator
                val backstackEntry = payload as NavBackStackEntry
                if (event == Lifecycle.Event.ON_RESUME && backstackEntry in host.state.backStack.value) {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        backstackEntry.toString()
                        source.toString()
                    }
                    host.state.markTransitionComplete(backstackEntry)
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        backstackEntry.toString()
                        source.toString()
                    }
                    host.state.markTransitionComplete(backstackEntry)
                }
            }
            // Removes the provider once the observed lifecycle is destroyed, so the host stops
            // holding it after that point.
            1 -> {
                val host = owner as MenuHost
                if (event == Lifecycle.Event.ON_DESTROY) {
                    host.removeMenuProvider(payload as MenuProvider)
                }
            }
            2 -> {
                val backStackEntry = payload as NavBackStackEntry
                val host = owner as FragmentNavigationHelper
                // Entries whose destination is not a FragmentDestination are ignored for every
                // event.
                if (backStackEntry.destination is FragmentNavigationHelper.FragmentDestination) {
                    if (event == Lifecycle.Event.ON_RESUME && backStackEntry in host.state.backStack.value) {
                        host.state.markTransitionComplete(backStackEntry)
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        host.state.markTransitionComplete(backStackEntry)
                    }
                }
            }
            3 -> {
                val backStackEntry = payload as NavBackStackEntry
                val host = owner as UnitNavigator
                // Acts only on UnitDestination entries whose fragment, looked up with the entry id
                // as tag, is not a g_2. A null lookup also passes this check.
                if (backStackEntry.destination is UnitDestination && (host.fragmentManager.findFragmentByTag(backStackEntry.id) !is g_2)) {
                    if (event == Lifecycle.Event.ON_RESUME && backStackEntry in host.state.backStack.value) {
                        host.state.markTransitionComplete(backStackEntry)
                    }
                    // Unlike kinds 0 and 2, destroy completes the transition only if the entry has
                    // already left the back stack.
                    if (event == Lifecycle.Event.ON_DESTROY && backStackEntry !in host.state.backStack.value) {
                        host.state.markTransitionComplete(backStackEntry)
                    }
                }
            }
            4 -> {
                val host = owner as LifecycleController
                val job = payload as Job
                // DESTROYED is the lowest Lifecycle.State, so it must be checked before the
                // minState comparison. Otherwise it would only pause the queue.
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    job.cancel()
                    host.finish()
                } else if (source.lifecycle.currentState < host.minState) {
                    host.dispatchQueue.pause()
                } else {
                    host.dispatchQueue.resume()
                }
            }
            else -> {
                // Handles every kind other than 0 to 4, including negative values.
                val dispatcherOwner = payload as BackDispatcherOwner
                BackDispatcherOwner.handleLifecycleEvent(owner as BackDispatcher, dispatcherOwner, source, event)
            }
        }
    }
}
