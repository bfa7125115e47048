/*
 * Edits one field of the booking graph's shared HotelBookingViewModel: the text box starts from
 * the request's current specialRequests, and only the confirm button writes it back before
 * leaving.
 */
package com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.specialrequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentBookingReserverSpecialRequestBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel
import javax.inject.Inject

/**
 * The reserver's special request to the hotel: confirmed, it goes on the booking's request and the reserver's
 * page shows it again.
 */
class BookingReserverSpecialRequestFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    private lateinit var bookingViewModel: HotelBookingViewModel

    override fun initializeViewModel() {
        // Scoped to the booking nav graph, so every screen of the booking shares this instance; it
        // needs viewModelProviderFactory, which inject sets.
        bookingViewModel = ViewModelProvider(findGraphStoreOwner(R.id.hotel_booking_nav_graph), viewModelProviderFactory)
            .get(HotelBookingViewModel::class.java)
    }

    override fun inject() {
        // Fills viewModelProviderFactory from the module's component.
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBookingReserverSpecialRequestBinding.inflate(inflater, container, false)
        // A null request starts the box empty.
        binding.specialRequestEt.setText(bookingViewModel.finalBookInfoRequest.specialRequests.orEmpty())
        binding.specialRequestConfirmBtn.setOnClickListener {
            // Saved only on confirm; leaving by the back image or the system back keeps the
            // earlier request.
            bookingViewModel.setSpecialRequest(binding.specialRequestEt.text.toString())
            findNavController().popBackStack()
        }
        binding.specialRequestBackImage.setOnClickListener { requireActivity().onBackPressed() }
        return binding.root
    }

    override fun simpleClassName(): String = BookingReserverSpecialRequestFragment::class.java.simpleName
}
