/*
 * Hosts a web-based international flight search screen that starts once a host token is available.
 * onCreateView binds the layout to InternationalFlightSearchViewModel, requests the token, and on
 * the first non-empty token starts watching the search option shared through the navigation graph,
 * which asks the view model to build a search link. LiveData from the view model then drives
 * leaving the screen, handing PDF links to other apps and opening https links externally.
 */
package com.fenmetor.flight_module.units.flight.search.international_search

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenmetor.flight_module.BuildConfig
import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.databinding.FragmentFlightInternationalWebViewBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import dagger.Lazy
import javax.inject.Inject

class InternationalFlightSearchFragment : FlightBaseFragment() {
    private lateinit var binding: FragmentFlightInternationalWebViewBinding
    @Inject
    lateinit var viewModelProvider: Lazy<ViewModelProviderFactory>
    private lateinit var internationalViewModel: InternationalFlightSearchViewModel
    /**
     * Scoped to the flight_main_nav graph, so fragments in that graph share this instance; it is
     * created lazily through the same injected factory.
     */
    private val mainActivityViewModel: FlightMainActivityViewModel by navGraphViewModels(R.id.flight_main_nav) { viewModelProvider.get() }

    private fun download(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        requireActivity().startActivity(intent)
    }

    /**
     * onCreateView binds internationalViewModel, so this must run before it or the lateinit access
     * throws.
     */
    override fun initializeViewModel() {
        internationalViewModel = ViewModelProvider(this, viewModelProvider.get())
            .get(InternationalFlightSearchViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    private fun observeInternationalSearchOption() {
        mainActivityViewModel.internationalSearchOption.observe(viewLifecycleOwner) {
            if (it != null) {
                // hostAppVersionName must already hold a value here, or the non-null assertion
                // throws.
                internationalViewModel.makeSearchLink(it, mainActivityViewModel.hostAppVersionName.value!!)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentFlightInternationalWebViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = internationalViewModel

        internationalViewModel.getHostToken_2()
        // Keeps the search option observer from being added more than once when the token emits
        // again; duplicate observers would each build the link.
        var searchOptionObserved = false
        internationalViewModel.hostToken.observe(viewLifecycleOwner){
            if (!it.isNullOrEmpty()){
                if (!searchOptionObserved) {
                    searchOptionObserved = true
                    observeInternationalSearchOption()
                }
            } else internationalViewModel.hostTokenErrorVisibility.value = true
        }

        // Back Press
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            // Back first walks the web view's own history and only leaves the screen once it has
            // nothing left to go back to.
            if (binding.internationalFlightWebView.canGoBack()) binding.internationalFlightWebView.goBack()
            else findNavController().popBackStack()
        }
        binding.internationalTokenErrorBackBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        internationalViewModel.downloadPdf.observe(viewLifecycleOwner) {
            it?.let {
                download(it)
            }
        }
        internationalViewModel.closePWA.observe(viewLifecycleOwner) {
            if (it) {
                findNavController().popBackStack()
            }
        }

        internationalViewModel.openInBrowserIntentUrl.observe(viewLifecycleOwner) {
            it?.let {
                if (it.startsWith("https://")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    requireActivity().startActivity(intent)

                    //close activity when open external link
                    if (BuildConfig.FLAVOR == "snappjek") {
                        requireActivity().finish()
                    }
                }
            }
        }

        return binding.root
    }

}
