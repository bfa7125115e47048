/*
 * Hosts a data-bound cancellation screen whose content comes from its view model, and turns that
 * view model's LiveData streams into platform actions. When the view is created it requests a
 * token. Once both that token and a hash token are present, it has the view model build the
 * cancellation URL; otherwise it shows an error flag. Other streams send "tel:" links and download
 * URLs to other apps through ACTION_VIEW, and pop the back stack on close.
 */
package com.fenmetor.flight_module.units.flight.home.purchases.domestic.cancel.open_pwa

import com.fenmetor.flight_module.units.flight.menu.purchases.domestic.cancel.open_pwa.DomesticCancellationViewModel
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.data.model.domestic.response.HashedTrackingCodeResponse
import com.fenmetor.flight_module.databinding.FragmentDomesticCancellationWebviewBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.utils.ViewModelProviderFactory

import javax.inject.Inject

class DomesticCancellationFragment : FlightBaseFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    lateinit var viewModel: DomesticCancellationViewModel

    /**
     * Assigned from outside before the view is created. If it is never assigned, nothing is
     * forwarded, and the token observer shows the error state.
     */
    lateinit var hashToken: HashedTrackingCodeResponse


    /**
     * The view model is scoped to this fragment, so it outlives configuration changes but not the
     * fragment itself.
     */
    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelProviderFactory).get(DomesticCancellationViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false for attachToRoot leaves attaching the returned root to the fragment
        // manager.
        val binding: FragmentDomesticCancellationWebviewBinding = FragmentDomesticCancellationWebviewBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The token is requested each time the view is created, including on return from the back
        // stack.
        viewModel.getTallanoToken()
        viewModel.tallanoToken.observe(viewLifecycleOwner, Observer {
            // A null or empty token, or a hash token lost when the system recreated the screen,
            // shows the error state and skips building the cancellation URL.
            if (it.isNullOrEmpty() || viewModel.hashToken.value == null) {
                viewModel.tallanoTokenErrorVisibility.value = true
            } else {
                viewModel.tallanoTokenErrorVisibility.value = false
                viewModel.makeCancellationUrl()
            }
        })

        viewModel.intentUrl.observe(viewLifecycleOwner, Observer {
            try {
                if (it != null) {
                    // Only "tel:" values reach the system, and any other value is ignored. The
                    // surrounding catch only logs failures such as having no handler app.
                    if (it.startsWith("tel:")) {
                        Intent(Intent.ACTION_VIEW, Uri.parse(it)).also { intent -> context?.startActivity(intent) }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        viewModel.downloadPdf.observe(viewLifecycleOwner,Observer{
            it?.let {url->
                val i = Intent(Intent.ACTION_VIEW)
                // Any scheme is passed through, and the system chooses the app that opens it.
                i.data = Uri.parse(url)
                requireActivity().startActivity(i)
            }
        })

        viewModel.closePWA.observe(viewLifecycleOwner, Observer {
            if (it)
                // A false emission leaves the screen open.
                findNavController().popBackStack()
        })


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // hashToken is lateinit, so it is pushed only when assigned, and only after every
        // observer above is registered.
        if (::hashToken.isInitialized) viewModel.hashToken.value = hashToken
    }
}
