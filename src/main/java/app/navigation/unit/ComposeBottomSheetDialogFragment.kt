/*
 * A bottom-sheet dialog that shows a ScreenHost's Compose content and passes fragment plumbing
 * back to its creator. On attach it hands the child fragment manager, then the NavController, to
 * the optional callbacks. Its view renders the host's Content(), and on destroy it disposes the
 * host and drops both callbacks.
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.screen.base.ScreenHost

class ComposeBottomSheetDialogFragment(
    private val bottomSheetDialogComposeArchView: ScreenHost<*, *>,
    private var onChildManagerAvailable: ((FragmentManager) -> Unit)?,
    private var onNavControllerReady: ((NavController) -> Unit)?
) : BottomSheetDialogFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onChildManagerAvailable?.invoke(childFragmentManager)
        // NavHostFragment.findNavController throws IllegalStateException if this fragment is not
        // inside a navigation host.
        onNavControllerReady?.invoke(NavHostFragment.findNavController(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeViewFactory.createComposeView(this, container) {
        bottomSheetDialogComposeArchView.Content()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callbacks releases whatever they capture, so a later attach of this same
        // instance invokes neither.
        bottomSheetDialogComposeArchView.dispose()
        onChildManagerAvailable = null
        onNavControllerReady = null
    }
}
