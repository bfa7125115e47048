/*
 * Shows a WebView that loads the URL given as a navigation argument and sends link handling to
 * IHWebViewViewModel. The inner Client passes each intercepted URL to the view model. The fragment
 * observes the view model's LiveData outputs to pop the back stack, open an external browser or
 * start a tel: intent. webViewViewModel is lateinit, so initializeViewModel must assign it before
 * onViewCreated reads it. Back presses go through the WebView history first and leave the screen
 * only when no history remains.
 */
package com.fenmetor.hotel_module.units.hotel.webview

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.addCallback
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelWebviewBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory

import javax.inject.Inject

class IHWebViewFragment : BaseFragment() {

    /**
     * Filled by the Dagger component in inject, and initializeViewModel reads it, so injection has
     * to happen before the view model is created.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    private lateinit var webViewViewModel: IHWebViewViewModel
    private lateinit var binding: FragmentHotelWebviewBinding

    override fun simpleClassName(): String = this::class.java.simpleName


    override fun inject() {
        DaggerInjector.getComponent(this.requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false as the last argument leaves attaching to the fragment manager, which adds
        // the returned root to the container itself.
        binding = FragmentHotelWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initializeViewModel() {
        webViewViewModel =
            ViewModelProvider(viewModelStore, viewModelProviderFactory)[IHWebViewViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = webViewViewModel
        // Setting a lifecycle owner lets binding expressions observe the view model's LiveData,
        // such as loadCompleted, and update the layout.
        binding.lifecycleOwner = this

        // fromBundle throws IllegalArgumentException when the url argument is absent or null.
        val url = IHWebViewFragmentArgs.fromBundle(requireArguments()).url

        with(binding.hotelWv) {
            loadUrl(url)
            webViewClient = Client()
        }

        webViewViewModel.closePWA.observe(viewLifecycleOwner) { shouldClose ->
            if (shouldClose) {
                findNavController().popBackStack()
            }
        }

        // Null means the openinbrowser link failed URL validation; the in-page load was still
        // overridden, so the WebView stays on its current page.
        webViewViewModel.openInBrowserIntentUrl.observe(viewLifecycleOwner) {
            if (it != null) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                findNavController().popBackStack()
            }
        }

        webViewViewModel.callSupportIntent.observe(viewLifecycleOwner) {
            // Starting the activity can fail, for example when no app handles the URI; catching
            // the exception keeps the fragment from crashing.
            try {
                val callIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                startActivity(callIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Bound to this fragment's lifecycle, so the callback is active only while the fragment is
        // started.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            if (binding.hotelWv.canGoBack()) {
                binding.hotelWv.goBack()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /** Manages the behavior when URLs are loaded. */
    inner class Client : WebViewClient() {

        /**
         * Returning true stops the WebView from loading the URL; returning false lets it load
         * normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
            webViewViewModel.onURLIntercepted(url)

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
            webViewViewModel.onURLIntercepted(request?.url?.toString())

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            webViewViewModel.pageLoadingFinished(true)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
            super.onReceivedError(view, request, e)
            e.toString()
        }
    }

}
