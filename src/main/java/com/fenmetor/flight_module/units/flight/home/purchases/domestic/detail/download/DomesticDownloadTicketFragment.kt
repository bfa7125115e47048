/*
 * Shows the ticket download screen for a domestic flight purchase and turns the tracking code into
 * a link that opens outside the app. onCreateView injects dependencies, creates this screen's view
 * model and a view model shared across the flight navigation graph, then wires observers. The
 * chain runs from validation, to the hashed tracking code, to the download link, and then to a
 * browser intent. Errors go to the shared view model as text. The creator must set trackingCode
 * before the view is created.
 */
package com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.analytics.FenmeTorFlightContract
import com.fenmetor.flight_module.databinding.FragmentDomesticFlightDownloadTicketBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.utils.ViewModelProviderFactory

import javax.inject.Inject

class DomesticDownloadTicketFragment : Fragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    lateinit var downloadViewModel: DomesticDownloadTicketViewModel
    /**
     * Read in onViewCreated, so it must be assigned before this fragment's view is built, or the
     * lateinit access throws.
     */
    lateinit var trackingCode:String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to happen before viewModelProviderFactory is used in both view model
        // lookups below.
        DaggerInjector.getComponent(requireContext()).inject(this)
        val binding =
            FragmentDomesticFlightDownloadTicketBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        downloadViewModel = ViewModelProvider(
            this,
            viewModelProviderFactory
        ).get(DomesticDownloadTicketViewModel::class.java)

        // shared view model scoped to the flight navigation graph
        val mainViewModel = ViewModelProvider(
            requireActivity().findNavController(R.id.nav_host).getViewModelStoreOwner(R.id.flight_main_nav),
            this.viewModelProviderFactory
        ).get(FlightMainActivityViewModel::class.java)

        binding.viewModel = downloadViewModel


        // Only a true value sets the trigger; a false one leaves it unchanged.
        downloadViewModel.allIsValid.observe(viewLifecycleOwner) {
            if (it) {
                downloadViewModel.validationTrigger.value = true
            }
        }


        downloadViewModel.hashTokenResponse.observe(viewLifecycleOwner) {
            downloadViewModel.makeDownloadLink(it.hashedTrackingCode)
        }

        // Null emissions are ignored; only the pair's first element is used, as the link.
        downloadViewModel.download.observe(viewLifecycleOwner) {
            if (it != null) {
                download(it.first)
            }
        }

        downloadViewModel.exception.observe(viewLifecycleOwner) {
            // userMessage is a string resource id, resolved to text here.
            mainViewModel.errorMessage.value = getString(it.userMessage)
        }

        binding.fragmentDownloadTicketBackBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so downloadViewModel already exists when the code is handed
        // over.
        downloadViewModel.trackingCode = trackingCode
    }


    private fun download(link: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        requireActivity().startActivity(browserIntent)
    }


    /**Analytics**/
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The screen event is sent only when the application implements the analytics contract;
        // otherwise nothing is reported.
        if (requireContext().applicationContext is FenmeTorFlightContract) {
            (requireContext().applicationContext as FenmeTorFlightContract).flightScreenViewEvent(
                requireActivity(), DomesticDownloadTicketFragment::class.java.simpleName
            )
        }
    }
}
