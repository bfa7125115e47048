/*
 * Holds the Android handles that the hosting fragment supplies (interactor, NavController, child
 * FragmentManager and ViewModelStoreOwner) and exposes them through the BanningController
 * overrides. Subclasses provide the Compose Content. The fields are set from outside by the
 * presenter, and dispose() clears all of them except the ViewModelStoreOwner.
 */
package app.fragmentui

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import app.banning.contract.BanningController

abstract class FragmentUi<CV : FragmentUi<CV, CI>, CI : CabBaseComponent<CI, *>> :
    BanningController<CV> {

    internal var _interactor: CI? = null

    internal var navController: NavController? = null

    override fun findNavigator(): NavController? = navController

    private var childFragmentManagerCallback: ((FragmentManager?) -> Unit)? = null
    /**
     * Each assignment, including null, is forwarded to the registered callback.
     */
    internal var childFragmentManager: FragmentManager? = null
        set(c) {
            field = c
            childFragmentManagerCallback?.invoke(c)
        }

    /**
     * Only one callback is kept, and a later call replaces it. The manager already set is not
     * replayed to the new callback.
     */
    override fun setChildFragmentManagerCallback(callback: (FragmentManager?) -> Unit) {
        childFragmentManagerCallback = callback
    }

    internal var viewModelStoreOwner: ViewModelStoreOwner? = null

    /**
     * Throws NullPointerException if called before the owner is assigned.
     */
    override fun viewModelStoreOwner(): ViewModelStoreOwner = viewModelStoreOwner!!

    @Composable
    abstract fun Content()

    internal fun dispose() {
        // The manager is cleared while the callback is still registered, so the callback is told
        // about the null.
        childFragmentManager = null
        childFragmentManagerCallback = null
        _interactor = null
        navController = null
    }
}
