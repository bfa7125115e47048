/*
 * Collects the reserver's contact details for a hotel booking and passes them on to the shared
 * booking flow. It uses two view models: a booking view model scoped to the
 * hotel_booking_nav_graph back stack entry, so its data lives across the booking screens, and a
 * reserver info view model owned by this fragment alone. The layout binds to the local view model,
 * and the fragment observes two of its LiveData values. When goToNextStep becomes true, the
 * fragment copies the entered values into the shared booking view model and moves to the rooms and
 * guests screen.
 */
package com.fenmetor.hotel_module.units.hotel.booking.reserverinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.analytics.HotelEvent
import com.fenmetor.hotel_module.analytics.FenmeTorHotelContract
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentBookingReserverInfoBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel

import javax.inject.Inject

class HotelBookingReserverInfoFragment : BaseFragment() {

    /**
     * Must be injected by inject() before initializeViewModel() runs, or reading this lateinit
     * field throws.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    private lateinit var bookingReserverInfoViewModel: HotelBookingReserverInfoViewModel
    private lateinit var bookingViewModel: HotelBookingViewModel

    override fun initializeViewModel() {
        // Scoped to the navigation graph rather than this fragment, so every screen in the booking
        // graph gets the same instance.
        bookingViewModel =
            ViewModelProvider(
                findGraphStoreOwner(R.id.hotel_booking_nav_graph),
                viewModelProviderFactory
            )
                .get(HotelBookingViewModel::class.java)
        // Scoped to this fragment, so its form state is dropped when the fragment is removed.
        bookingReserverInfoViewModel =
            ViewModelProvider(this, viewModelProviderFactory).get(
                HotelBookingReserverInfoViewModel::class.java
            )
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentBookingReserverInfoBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData-backed binding expressions in the layout would not
        // update.
        binding.lifecycleOwner = this
        binding.viewModel = bookingReserverInfoViewModel

        binding.reserverConfirmBtn.setOnClickListener {
            bookingReserverInfoViewModel.onReserverConfirmBtnClick()
        }

        binding.reserverSpecialRequestClickable.setOnClickListener {
            findNavController().navigate(
                HotelBookingReserverInfoFragmentDirections.actionBookingReserverInfoFragmentToBookingReserverSpecialRequestFragment()
            )
        }

        binding.reserverBackImage.setOnClickListener {
            requireActivity().onBackPressed()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, copying the shared request's special requests into
        // the local view model; null becomes an empty string.
        bookingReserverInfoViewModel.setSpecialRequest(
            bookingViewModel.finalBookInfoRequest.specialRequests.orEmpty())

        bookingReserverInfoViewModel.businessTrip.observe(
            viewLifecycleOwner,
            { isBusiness ->
                if (isBusiness) {
                    // The event is tracked only when the application implements
                    // FenmeTorHotelContract. Otherwise it is dropped.
                    if (requireContext().applicationContext is FenmeTorHotelContract) {
                        (requireContext().applicationContext as FenmeTorHotelContract)
                            .trackHotelEvent(
                                HotelEvent.tripTypeEvent()
                            )
                    }
                }
            })

        // Acts only on true. The email is the only value passed without a non-null assertion.
        bookingReserverInfoViewModel.goToNextStep.observe(viewLifecycleOwner, { goToNext ->
            if (goToNext) {
                bookingViewModel.setReserver(
                    bookingReserverInfoViewModel.firstName.value!!,
                    bookingReserverInfoViewModel.lastName.value!!,
                    bookingReserverInfoViewModel.phoneNumber.value!!,
                    bookingReserverInfoViewModel.email.value,
                    bookingReserverInfoViewModel.businessTrip.value!!
                )
                findNavController().navigate(
                    HotelBookingReserverInfoFragmentDirections.actionBookingReserverInfoFragmentToBookingRoomsGuestsFragment()
                )
            }
        })
    }

    override fun simpleClassName(): String =
        HotelBookingReserverInfoFragment::class.java.simpleName

}
