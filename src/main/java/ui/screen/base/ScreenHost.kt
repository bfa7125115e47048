/*
 * Holds the per-screen objects that a ScreenRouter fills in: the interactor, child fragment
 * manager, navigation controller and view-model store owner. These are exposed through the banning
 * contract and cleared by dispose.
 */
package ui.screen.base

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import app.banning.contract.BanningController

abstract class ScreenHost<CV : ScreenHost<CV, CI>, CI : ScreenInteractor<CI, *>> : BanningController<CV> {
    internal var _interactor: CI? = null
    private var childFragmentManagerCallback: ((childFragmentManager: FragmentManager?) -> Unit)? = null

    /**
     * Each assignment, including null, is forwarded to the registered callback; a callback
     * registered later does not receive the current value.
     */
    internal var childFragmentManager: FragmentManager? = null
        set(value) {
            field = value
            childFragmentManagerCallback?.invoke(value)
        }
    internal var navController: NavController? = null
    internal var viewModelStoreOwner: ViewModelStoreOwner? = null

    internal fun dispose() {
        // The manager is cleared before the callback is dropped, so the callback still receives
        // the null.
        childFragmentManager = null
        childFragmentManagerCallback = null
        _interactor = null
        navController = null
    }

    final override fun findNavigator(): NavController? {
        return navController
    }

    final override fun setChildFragmentManagerCallback(callback: (childFragmentManager: FragmentManager?) -> Unit) {
        this.childFragmentManagerCallback = callback
    }

    final override fun viewModelStoreOwner(): ViewModelStoreOwner {
        // Throws NullPointerException if called before ScreenRouter.content assigns the owner.
        return viewModelStoreOwner!!
    }

    @Composable
    abstract fun Content()
}
