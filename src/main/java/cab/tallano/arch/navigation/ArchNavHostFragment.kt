/*
 * A NavHostFragment whose container id and graph are given to it from outside, either by the
 * hosting activity's attach listeners or by its own saved state. onCreateNavHostController
 * registers a dialog navigator, a fragment navigator and a UnitNavigator on the child fragment
 * manager, and the last two place content into containerId. Once the fragment is attached, it
 * applies the stored graph and hands the nav controller to the queued ready listeners.
 */
package cab.tallano.arch.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import cab.tallano.arch.protocol.BaseArchActivity
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import app.navigation.unit.UnitNavigator
import app.arch.protocol.CallbackProvider
import app.arch.protocol.copy

class ArchNavHostFragment : NavHostFragment() {

    /**
     * -1 until an attach listener or the saved state supplies the view id that the navigators
     * place destinations into.
     */
    internal var containerId = -1

    /**
     * 0 means no graph. The setter applies a new graph at once only while the fragment is added;
     * otherwise onAttach applies it.
     */
    internal var navigationGraph: Int = 0
        set(value) {
            field = value
            if(isAdded) {
                navController.setGraph(field)
            }
        }

    private val navControllerListeners = ArrayList<NavControllerReadyListener>()

    internal var callbackProvider: CallbackProvider? = null

    @SuppressLint("MissingSuperCall")
    override fun onCreateNavHostController(navHostController: NavHostController) {
        navHostController.navigatorProvider.addNavigator(DialogFragmentNavigator(requireContext(), childFragmentManager))
        navHostController.navigatorProvider.addNavigator(FragmentNavigator(requireActivity(), childFragmentManager, containerId))
        // If a callback provider was given and the activity is a BaseArchActivity, the unit
        // navigator gets the activity's copy with that provider. Otherwise it gets the activity
        // itself, or null for any other activity type.
        val callbackProviderCopy = callbackProvider?.let { (requireActivity() as? BaseArchActivity)?.copy(callbackProvider = it) }
        navHostController.navigatorProvider.addNavigator(
            UnitNavigator(
                requireActivity(),
                callbackProviderCopy ?: (requireActivity() as? BaseArchActivity),
                childFragmentManager,
                requireActivity().classLoader,
                containerId
            )
        )
    }

    /**
     * A nav host restored with its activity (whose attach listeners set these only on a new one)
     * takes back its container before its navigators are made, and its graph, which restores its
     * back stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate, which builds the nav host controller and so calls
        // onCreateNavHostController with this id.
        savedInstanceState?.let { containerId = it.getInt(KEY_CONTAINER_ID, containerId) }
        super.onCreate(savedInstanceState)
        // A graph already set by an attach listener wins. A saved 0, which is also the default for
        // a missing key, is ignored.
        savedInstanceState?.getInt(KEY_NAVIGATION_GRAPH)?.takeIf { it != 0 && navigationGraph == 0 }?.let { navigationGraph = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
        outState.putInt(KEY_NAVIGATION_GRAPH, navigationGraph)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (navigationGraph != 0) {
            navController.setGraph(navigationGraph)
        }
        // Only listeners added before attach are told here, and onDetach then drops them all.
        navControllerListeners.forEach { listener ->
            listener.onNavControllerIsReady(navController)
        }
    }

    override fun onDetach() {
        super.onDetach()
        callbackProvider = null
        navControllerListeners.clear()
    }

    internal fun addOnNavControllerCreatedListener(listener: NavControllerReadyListener?) {
        // Null and already present listeners are ignored.
        if (listener != null && !navControllerListeners.contains(listener)) {
            navControllerListeners.add(listener)
        }
    }

    internal fun removeOnNavControllerCreatedListener(listener: NavControllerReadyListener?) {
        if (navControllerListeners.contains(listener)) {
            navControllerListeners.remove(listener)
        }
    }

    private companion object {
        const val KEY_CONTAINER_ID = "arch_nav_host_container_id"
        const val KEY_NAVIGATION_GRAPH = "arch_nav_host_navigation_graph"
    }

    fun interface NavControllerReadyListener {
        fun onNavControllerIsReady(navController: NavController)
    }
}
