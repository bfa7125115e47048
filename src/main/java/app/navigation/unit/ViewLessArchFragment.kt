/*
 * Gives a view-less architecture a place to build its UI. onCreateView supplies an empty full-size
 * FrameLayout. createContainerView adds a new FrameLayout into that view. inflate builds views
 * without attaching them. findView searches the fragment's view. The architecture is released in
 * onDestroy, and the fragment manager and nav controller callbacks are dropped there.
 */
package app.navigation.unit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.arch.ViewLessArch
import app.arch.protocol.ViewDelegate

/**
 * Fragment that hosts a view-less architecture and hands its child fragment manager
 * and nav controller to the given callbacks once attached.
 */
internal class ViewLessArchFragment(
    private val viewLessArchView: ViewLessArch,
    private var onFragmentManagerReady: ((FragmentManager) -> Unit)?,
    private var onNavControllerReady: ((NavController) -> Unit)?
) : BaseFragment(), ViewDelegate {

    /**
     * Both callbacks run on every attach. findNavController throws if the fragment has no
     * NavController host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        onFragmentManagerReady?.invoke(childFragmentManager)

        onNavControllerReady?.invoke(findNavController())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun createContainerView(): FrameLayout {
        // The container is added only after onCreateView has set view; if this is called earlier,
        // view is null and the container stays detached.
        return FrameLayout(requireContext()).apply {
            (view as? ViewGroup)?.addView(this)
        }
    }

    override fun inflate(layoutRes: Int, container: ViewGroup): View {
        // attachToRoot is false, so the caller decides where the inflated view is added.
        return LayoutInflater.from(requireContext()).inflate(layoutRes, container, false)
    }

    /**
     * A null id returns null without searching. Before onCreateView, or after the view is
     * destroyed, the result is also null.
     */
    override fun findView(id: Int?): View? {
        return if (id != null) {
            view?.findViewById(id)
        } else {
            null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewLessArchView.release()
        // The callbacks are cleared so the fragment no longer holds them after it is destroyed.
        onFragmentManagerReady = null
        onNavControllerReady = null
    }
}
