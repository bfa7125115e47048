/*
 * Shows the ventures from TRLHomeViewModel as a RecyclerView list and routes each click to a web
 * view, the info screen or a native hotel activity. Dagger injection in onAttach must run before
 * onCreate builds the view model from the injected factory. The host activity's intent is stored
 * on the view model, and later steps read the token, locale, deep link and other extras back from
 * it. The openHotelNative event decides whether to launch the native hotel screen or open the
 * launch deep link in the web view. Network exceptions are shown as toasts.
 */
package com.fenmetor.trl_module.units.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenmetor.trl_module.analytics.TripRoomContract
import com.fenmetor.trl_module.analytics.TripRoomEvent
import com.fenmetor.trl_module.data.network.model.response.Banner
import com.fenmetor.trl_module.data.network.model.response.Service
import com.fenmetor.trl_module.data.network.model.response.Venture
import com.fenmetor.trl_module.databinding.FragmentTrlHomeBinding
import com.fenmetor.trl_module.di.DaggerInjector
import com.fenmetor.trl_module.utils.VenturesIntentFactory
import com.fenmetor.trl_module.utils.ViewModelProviderFactory
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import javax.inject.Inject

class TRLHomeFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory
    private lateinit var homeViewModel: TRLHomeViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Running injection here sets viewModelFactory before onCreate reads it; reading the
        // lateinit field any earlier would throw.
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeViewModel =
            ViewModelProvider(this, viewModelFactory).get(TRLHomeViewModel::class.java)
        // openHotelNative and the openHotelNative observer read their extras back from this stored
        // intent.
        homeViewModel.tallanoIntent = requireActivity().intent
    }

    lateinit var binding: FragmentTrlHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrlHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, binding expressions would not update from the view model's
        // LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = homeViewModel
        binding.trlMainBackBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }
        val adapter = GeneralBindableAdapter()
        binding.rvTrlMain.adapter = adapter
        // Each emitted list replaces the adapter items, and each venture gets its own service,
        // banner and info callbacks; the info lambda captures that venture.
        homeViewModel.ventures.observe(viewLifecycleOwner, Observer { ventures ->
            adapter.setItems(ventures.map { venture ->
                VentureItem(
                    venture,
                    { service -> handleServiceClick(service) },
                    { banner -> handleBannerClick(banner) },
                    { infoClick(venture) }
                )
            })
        })
        homeViewModel.openHotelNative.observe(viewLifecycleOwner, Observer {
            // The observer acts only when contentIfNotHandled returns a value. With true,
            // openHotelNative(null) is called, so null?.isSplit == false gives false for the split
            // argument.
            it.contentIfNotHandled?.let { openHN ->
                if (openHN)
                    openHotelNative(null)
                else {
                    // This is null when the stored intent or its extra is missing; a null or empty
                    // link leads to no navigation.
                    val deepLink = homeViewModel.tallanoIntent?.getStringExtra("deep_link")
                    if (!deepLink.isNullOrEmpty()) {
                        val action =
                            TRLHomeFragmentDirections.actionTRLHomeFragmentToTRLWebViewFragment(
                                deepLink
                            )
                        findNavController().navigate(action)
                    }
                }

            }
        })
        observeNetworkExceptions()
    }

    private fun observeNetworkExceptions() {
        homeViewModel.exception.observe(viewLifecycleOwner, Observer { exception ->
            Toast.makeText(requireContext(), exception.toString(), Toast.LENGTH_SHORT).show()
        })
    }

    private fun handleBannerClick(banner: Banner) {
        val action =
            TRLHomeFragmentDirections.actionTRLHomeFragmentToTRLWebViewFragment(banner.link)
        findNavController().navigate(action)
    }

    private fun handleServiceClick(service: Service) {
        // The select-service event is tracked only when eventName is set and the application
        // implements TripRoomContract; otherwise it is skipped.
        service.eventName?.let { eventName ->
            val event = TripRoomEvent.selectServiceEvent(eventName)
            if (requireContext().applicationContext is TripRoomContract) {
                (requireContext().applicationContext as TripRoomContract)
                    .trackTripRoomEvent(event.name, event.params)
            }
        }
        // tallanoId is a string, so toIntOrNull matches both "12" and "012" and rejects "abc".
        // When it matches, a session-start event is tracked in addition to the select-service
        // event.
        service.openAsNative?.let { openAsNative ->
            val tallanoId = service.tallanoId
            // Tallano id 12 starts a native hotel session
            if (tallanoId != null && openAsNative && tallanoId.toIntOrNull() == 12) {
                val event = TripRoomEvent.hotelNativeSessionStart()
                if (requireContext().applicationContext is TripRoomContract) {
                    (requireContext().applicationContext as TripRoomContract)
                        .trackTripRoomEvent(event.name, event.params)
                }
            }
        }
        // A null openAsNative counts as false here, so the URL path is used; with a null url,
        // nothing happens.
        if (service.openAsNative == true) {
            openHotelNative(service)
        } else {
            service.url?.let { url ->
                val action =
                    TRLHomeFragmentDirections.actionTRLHomeFragmentToTRLWebViewFragment(url)
                findNavController().navigate(action)
            }
        }
    }

    private fun infoClick(venture: Venture) {
        // The info screen opens only when title, logo and description are all non-null.
        if (venture.title != null && venture.logo != null && venture.description != null) {
            val action = TRLHomeFragmentDirections.actionTRLHomeFragmentToTRLInfoFragment(
                venture.title,
                venture.logo,
                venture.description
            )
            findNavController().navigate(action)
        }
    }

    fun openHotelNative(service: Service?) {
        // If the stored intent is missing, service_id falls back to 0 and the string extras become
        // null. The last argument is true only when a service is given and its isSplit is false.
        val intent = VenturesIntentFactory.createHotelVentureIntent(
            requireContext(),
            homeViewModel.tallanoIntent?.getStringExtra("token"),
            homeViewModel.tallanoIntent?.getStringExtra("locale"),
            homeViewModel.tallanoIntent?.getIntExtra("service_id", 0) ?: 0,
            homeViewModel.tallanoIntent?.getStringExtra("payload"),
            homeViewModel.tallanoIntent?.getStringExtra("deep_link"),
            homeViewModel.tallanoIntent?.getStringExtra("app_version"),
            service?.isSplit == false
        )
        // The deep link has already been read into the new intent. Clearing it means a later false
        // openHotelNative event finds no link and does not open it again in the web view.
        homeViewModel.tallanoIntent?.putExtra("deep_link", null as String?)
        startActivity(intent)
    }

}
