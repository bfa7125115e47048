/*
 * Records a nested navigation host's NavController in the router's childControllers, keyed by the
 * container view's id, once the host fragment reports it ready.
 */
package app.banning.contract

import android.view.ViewGroup
import androidx.navigation.NavController
import cab.tallano.arch.navigation.ArchNavHostFragment
import kotlin.jvm.internal.Ref

class ChildNavControllerListener(
    val controller: BaseNavRouter<*, *>,
    val container: ViewGroup,
    val navHostFragment: ArchNavHostFragment,
    val onNavControllerCreatedListener: Ref.ObjectRef<Any?>
) : ArchNavHostFragment.NavControllerReadyListener {

    override fun onNavControllerIsReady(navController: NavController) {
        controller.childControllers.add(container.id to navController)
        // Unregisters through the shared reference, so no later callback reaches it; the cast
        // throws if that reference holds anything else.
        navHostFragment.removeOnNavControllerCreatedListener(onNavControllerCreatedListener.element as ArchNavHostFragment.NavControllerReadyListener)
    }
}
