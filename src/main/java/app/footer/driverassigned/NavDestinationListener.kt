/*
 * Lets one listener type serve several screens: the integer kind picks what to do with target each
 * time the NavController moves to a new destination. Each branch casts target to the type it
 * needs, so the kind given at construction must match the target. The branches derive call-unit
 * attachment, empty-controller flags, accessibility and lock-screen visibility, status bar colour,
 * or a tracker update from the destination id.
 */
package app.footer.driverassigned

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import cab.tallano.cab.activities.RootActivity
import cab.tallano.call.api.model.InAppCallInfo

import callmanager.InAppCallManager
import callstate.ongoing
import overthemap.OverTheMapInteractor
import resources.R
import tracking.DestinationTracker

/**
 * Reacts to navigation destination changes for a captured [target]; [kind]
 * selects the reaction.
 */
class NavDestinationListener(@JvmField val target: Any?, @JvmField val kind: Int) :
    NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {

        val captured = target
        when (this.kind) {
            0 -> {
                // Call units count as attached only on the incoming-call, in-call and retry-error
                // destinations.
                val contains = arrayOf(
                    R.id.incomingCallController,
                    R.id.inCallController,
                    R.id.retryErrorController
                ).contains(destination.id)
                (captured as InAppCallManager).callUnitsAttached(contains)
            }


            1 -> {
                val onEmptyController =
                    destination.id == R.id.overTheMapEmptyController

                val holder = captured as NavigationStateHolder
                // The two holder fields are always set opposite to each other: controllerActive is
                // false exactly when the empty controller is shown.
                if (onEmptyController) {
                    holder.controllerActive.set(false)
                    holder.emptyControllerShown = true
                } else {
                    holder.controllerActive.set(true)
                    holder.emptyControllerShown = false
                }
            }

            2 -> {
                val activity = captured as RootActivity
                val container: View? =
                    activity.findViewById<FragmentContainerView>(activity.fragmentContainerId)
                if (container != null) {
                    // The container gets 1 on the empty controller and 4 on any other destination,
                    // and only when it is found.
                    val i = if (destination.id == R.id.overTheMapEmptyController) 1 else 4
                    container.setImportantForAccessibility(i)
                }
                val callState = destination.id == R.id.incomingCallController ||
                    destination.id == R.id.inCallController
                // From API 27 setShowWhenLocked is used; older releases add or clear window flag
                // 524288 instead. Both paths follow callState, so leaving a call screen undoes the
                // change.
                if (Build.VERSION.SDK_INT >= 27) {
                    activity.setShowWhenLocked(callState)
                } else if (callState) {
                    activity.getWindow().addFlags(524288)
                } else {
                    activity.getWindow().clearFlags(524288)
                }
            }

            3 -> {
                // Only the empty controller updates the status bar, passing whether the current
                // call state is ongoing; a null presenter is skipped.
                if (destination.id == R.id.overTheMapEmptyController) {
                    val interactor = captured as OverTheMapInteractor
                    val presenter = interactor.getPresenter()
                    if (presenter != null) {
                        presenter.toggleInCallStatusBarColor(
                            ((interactor.getInAppCallManager().get() as InAppCallManager).getCallInfo().getValue()
                                as InAppCallInfo).getState().ongoing()
                        )
                    }
                }
            }

            else -> {
                (captured as DestinationTracker).update()
            }
        }
    }
}
