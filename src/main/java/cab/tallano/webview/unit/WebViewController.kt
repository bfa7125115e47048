/*
 * A fragment that assembles the web view unit. It gets a WebViewInteractor from ViewModelProvider,
 * pairs it with a ShareRouter and a WebViewPresenter, and attaches the presenter to the inflated
 * WebViewView. Start and stop register and unregister it as a back-pressed listener on
 * WebViewActivity, and resume and pause are passed on to the view. The destroy callbacks drop the
 * presenter, router and view references.
 */
package cab.tallano.webview.unit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cab.tallano.webview.WebViewActivity
import java.lang.ref.SoftReference
import app.webview.BackPressedListener
import cab.snapp.webview.unit.WebViewInteractor
import cab.tallano.passenger.LayoutIds as WebViewLayouts
import webview.WebViewBinding
import webview.bridge.ShareRouter

open class WebViewController : Fragment(), BackPressedListener {

    private var router: ShareRouter? = null
    private var viewModel: WebViewInteractor? = null
    /**
     * Held softly so the presenter can be reused when the view is recreated while the reference
     * survives; once it has been cleared, a new presenter is built.
     */
    private var presenterRef: SoftReference<WebViewPresenter>? = null

    @get:LayoutRes
    val layout: Int
        get() = WebViewLayouts.webview_view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (viewModel == null) {
            // ViewModelProvider(this) scopes the interactor to this fragment, so a recreated
            // fragment gets the same stored instance back.
            viewModel = ViewModelProvider(this).get(
                WebViewInteractor::class.java
            )
            viewModel!!.setController(this)
        }

        if (router == null) {
            router = ShareRouter()
            viewModel?.setRouter(router!!)
        }

        val _view = view as WebViewView
        // Reuses the earlier presenter when the soft reference still holds it, then points it at
        // the new view.
        val presenter = presenterRef?.get() ?: WebViewPresenter()
        presenter.setView(_view)
        if (viewModel != null) {
            viewModel!!.setPresenter(presenter)
            presenter.setInteractor(viewModel!!)
        }
        _view.presenter = presenter
        presenterRef = SoftReference(presenter)

        // onUnitCreated runs last, after the interactor already holds the controller, router and
        // presenter.
        viewModel!!.onUnitCreated()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = WebViewBinding.inflate(inflater, container, false)
        val view = binding.root
        view.bind(binding)
        return view
    }

    override fun onStart() {
        // Registration follows the started state, so the fragment receives back presses only
        // between onStart and onStop; under any activity other than WebViewActivity the safe cast
        // skips it.
        super.onStart()
        (activity as? WebViewActivity)?.addBackPressedListener(this)
    }

    override fun onStop() {
        super.onStop()
        (activity as? WebViewActivity)?.removeBackPressedListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Same lazy creation as in onViewCreated; whichever callback runs first creates the
        // interactor, and the other skips it.
        if (viewModel == null) {
            viewModel = ViewModelProvider(this).get(
                WebViewInteractor::class.java
            )
            viewModel!!.setController(this)
        }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onApplicationRootBackPressed() {
        viewModel?.onApplicationRootBackPressed()
    }

    override fun onResume() {
        super.onResume()
        (view as? WebViewView)?.onResume()
    }

    override fun onPause() {
        super.onPause()
        (view as? WebViewView)?.onPause()
    }

    override fun getContext(): Context? {
        // Returns the hosting activity, which is null when the fragment is not attached.
        return activity
    }

    override fun onDestroy() {
        super.onDestroy()
        presenterRef = null
        router = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (view as? WebViewView)?.unBind()
        // Clearing the view keeps the presenter, which may be reused by the next onViewCreated,
        // from holding on to the destroyed view.
        presenterRef?.get()?.setView(null)
    }
}
