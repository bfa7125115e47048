/*
 * A NavigatorFragment whose whole view is the Compose Content() of a FragmentUi. It has the same
 * lifecycle contract as the bottom-sheet variant. The child manager and NavController reach the
 * callbacks during onAttach, before any view exists. onDestroy disposes the FragmentUi and nulls
 * both callbacks.
 */
package app.navigation.unit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.compose.ComposeViewFactory
import app.fragmentui.FragmentUi

class ComposeFragment(
    private val composeArchView: FragmentUi<*, *>,
    private var onChildManagerAvailable: ((FragmentManager) -> Unit)?,
    private var onNavControllerReady: ((NavController) -> Unit)?
) : NavigatorFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onChildManagerAvailable?.invoke(childFragmentManager)
        // This runs after the child-manager callback, so that callback can set up child fragments
        // before navigation is available.
        onNavControllerReady?.invoke(NavHostFragment.findNavController(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeViewFactory.createComposeView(this, container) {
        composeArchView.Content()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The FragmentUi is disposed only once, when the fragment itself is destroyed, not when
        // its view is.
        composeArchView.dispose()
        onChildManagerAvailable = null
        onNavControllerReady = null
    }
}
