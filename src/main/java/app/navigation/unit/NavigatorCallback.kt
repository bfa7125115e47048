package app.navigation.unit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener

/**
 * When a fragment that the navigator added (tagged with its back stack entry's id) attaches, its
 * view model store is tied to the entry, so that clearing it completes the entry's transition.
 */
internal class NavigatorCallback(private val navigator: UnitNavigator) : FragmentOnAttachListener {

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        val state = navigator.navigatorState
        val entry = (state.backStack.value + state.transitionsInProgress.value).lastOrNull { it.id == fragment.tag }
        if (entry != null) {
            navigator.attachClearViewModel(fragment, entry, state)
        }
    }
}
