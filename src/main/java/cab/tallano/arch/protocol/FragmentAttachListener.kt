/*
 * Configures the activity's nav host fragments as they attach. An ArchNavHostFragment in the
 * matching container gets that container's id and graph, and the listener then unregisters itself.
 * It therefore configures at most one nav host per registration.
 */
package cab.tallano.arch.protocol

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import cab.tallano.arch.navigation.ArchNavHostFragment

// type 0 sets up the main container, any other value the over-the-map container
class FragmentAttachListener(private val activity: BaseArchActivity, private val type: Int) : FragmentOnAttachListener {

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        with(activity) {
            when (type) {
                0 -> {
                    // Fragments in other containers, or of other types, are ignored, and the
                    // listener stays registered.
                    if (fragment.id == containerId && fragment is ArchNavHostFragment) {
                        fragment.containerId = containerId
                        fragment.navigationGraph = navigationGraph()
                        containerFragmentListener?.let { s -> supportFragmentManager.removeFragmentOnAttachListener(s) }
                    }
                }
                else -> {
                    if (fragment.id == overTheMapContainerId && fragment is ArchNavHostFragment) {
                        fragment.containerId = overTheMapContainerId
                        fragment.navigationGraph = getOverTheMapNavigationGraph()
                        overTheMapFragmentListener?.let { s -> supportFragmentManager.removeFragmentOnAttachListener(s) }
                    }
                }
            }
        }
    }
}
