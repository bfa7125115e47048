package app.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * The view of a fragment whose UI is written in Compose: it shows the content and is disposed of
 * with the fragment's view.
 */
object ComposeViewFactory {

    fun createComposeView(fragment: Fragment, container: ViewGroup?, content: @Composable () -> Unit): View =
        ComposeView(container?.context ?: fragment.requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(content)
        }
}
