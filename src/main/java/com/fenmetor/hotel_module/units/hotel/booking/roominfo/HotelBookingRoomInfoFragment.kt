/*
 * Shows a booked room's details from the booking ViewModel, which is shared through the hotel
 * booking navigation graph. On view creation it loads the booking info, and once a hotel arrives
 * it also requests the promotions. The navigation arguments decide where the confirm button leads.
 * Booking errors of type FenmeTorException appear as on-screen messages. Dagger injection and
 * ViewModel setup must both run before onCreateView, because it reads bookingViewModel.
 */
package com.fenmetor.hotel_module.units.hotel.booking.roominfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentBookingRoomInfoBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel
import com.fenmetor.ui.toast.showMessage
import com.fenmetor.utils.exception.FenmeTorException
import javax.inject.Inject

class HotelBookingRoomInfoFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    private lateinit var bookingViewModel: HotelBookingViewModel
    private lateinit var binding: FragmentBookingRoomInfoBinding

    /**
     * The ViewModel comes from the store owner for the booking graph id, so fragments asking that
     * owner receive the same instance and its state. This needs inject() to have filled the
     * lateinit factory first.
     */
    override fun initializeViewModel() {
        bookingViewModel = ViewModelProvider(
            findGraphStoreOwner(R.id.hotel_booking_nav_graph),
            viewModelProviderFactory
        ).get(HotelBookingViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets this fragment as lifecycle owner so that LiveData bound in the layout
        // updates the views.
        binding = FragmentBookingRoomInfoBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = bookingViewModel
        // The back image uses the activity's normal back handling instead of navigating itself.
        binding.bookedRoomBackImage.setOnClickListener { requireActivity().onBackPressed() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Parsing throws IllegalArgumentException when shoppingId is missing or null, and page
        // becomes "not_set" when absent.
        val args = HotelBookingRoomInfoFragmentArgs.fromBundle(requireArguments())
        val shoppingId = args.shoppingId
        val page = args.page
        // The raw arguments go to the ViewModel before the fetch that follows.
        bookingViewModel.setArgs(requireArguments())
        bookingViewModel.getHotelBookInfo()
        binding.bookedRoomConfirmBtn.setOnClickListener {
            findNavController().navigate(
                if (page == "PAYMENT") {
                    HotelBookingRoomInfoFragmentDirections.actionBookingRoomInfoFragmentFragmentToBookingPaymentFragment2(
                        shoppingId
                    )
                } else {
                    HotelBookingRoomInfoFragmentDirections.actionBookingRoomInfoFragmentToBookingReserverInfoFragment()
                }
            )
        }
        // Each non-null hotel value triggers another promotions request, and LiveData re-delivers
        // its current value whenever the view is recreated.
        bookingViewModel.hotel.observe(viewLifecycleOwner, Observer { hotel ->
            if (hotel != null)
                bookingViewModel.getTallanoGroupPromotions()
        })
        // Errors that are not FenmeTorException are ignored here.
        bookingViewModel.bookInfoException.observe(viewLifecycleOwner)
        { snexp ->
            if (snexp is FenmeTorException) {
                val message = snexp.userMessage
                showMessage(message, requireContext(), view as ViewGroup)
            }
        }

    }

    override fun simpleClassName(): String = HotelBookingRoomInfoFragment::class.java.simpleName
}
