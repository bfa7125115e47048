/*
 * Hosts the hotel profile screen: it reads the navigation arguments, fills in default stay dates
 * and starts loading data in the view model. It then reacts to the view model's LiveData by
 * showing errors, asking the host activity to log in, or navigating. onCreateView reads viewModel,
 * so initializeViewModel must have run first, or the lateinit access throws. A non-empty shopping
 * id leads to booking, while recommended hotels reopen this screen or a recommendation list with
 * the view model's stored dates.
 */
package com.fenmetor.hotel_module.units.hotel.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.analytics.HotelEvent
import com.fenmetor.hotel_module.analytics.FenmeTorHotelContract
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.data.network.model.request.HotelSearchOption
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.ui.toast.showMessage
import com.fenmetor.utils.DateUtils
import com.fenmetor.utils.exception.FenmeTorException
import com.fenmetor.utils.host.interaction.auth.TripAuth
import com.fenmetor.utils.host.interaction.prefs.TripPreferenceInMemoryImp
import javax.inject.Inject

class HotelProfileHostFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProviderFactory

    lateinit var viewModel: HotelProfileHostViewModel

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun simpleClassName(): String {
        return HotelProfileHostFragment::class.java.simpleName
    }

    override fun initializeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(HotelProfileHostViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses viewLifecycleOwner, so this observer is dropped when the view is destroyed.
        // Delivery waits until that lifecycle has started, so view already holds the layout
        // inflated below when it is cast to ViewGroup.
        viewModel.exception.observe(viewLifecycleOwner, object : Observer<FenmeTorException> {
            override fun onChanged(exception: FenmeTorException) {
                if (exception is FenmeTorException)
                    showMessage(exception.userMessage, requireContext(), view as ViewGroup)
            }

        })
        return inflater.inflate(R.layout.fragment_hotel_profile_host, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val safeArgs:HotelProfileHostFragmentArgs= HotelProfileHostFragmentArgs.fromBundle(requireArguments())
        viewModel.hotelId = safeArgs.hotelId

        // A null start date falls back to today plus daysAfter. For example, daysAfter 3 gives
        // check-in three days from today and, below, check-out four days from today, a one-night
        // stay.
        val checkIn = safeArgs.residenceStartDate
            ?: DateUtils.toGregorianDate(DateUtils.getToday().plusDays(safeArgs.daysAfter))
        val checkOut = safeArgs.residenceEndDate
            ?: DateUtils.toGregorianDate(DateUtils.getToday().plusDays(safeArgs.daysAfter + 1))
        viewModel.getTallanoGroupPromotions()
        // The view model is scoped to the fragment and outlives its view, so hotel info is loaded
        // only when none is held yet, for example not again after the view is recreated.
        if (viewModel.hotelInfo.value == null)
            viewModel.loadHotelInfo(safeArgs.hotelId, HotelSearchOption(checkIn, checkOut))

        viewModel.userTokenCheck.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // Login is requested only when the activity implements TripAuth and the in-memory
                // user's token is null or empty. The emitted Boolean itself is never read.
                if (requireActivity() is TripAuth && (TripPreferenceInMemoryImp.getTripUser()?.token.isNullOrEmpty())) {
                    (requireActivity() as TripAuth).login()
                }
            }
        })
        viewModel.shoppingID.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(shoppingId: String) {
                shoppingId?.let {
                    // An empty shopping id triggers neither tracking nor navigation.
                    if (it.isNotEmpty()) {
                        // Tracking happens only when the application implements
                        // FenmeTorHotelContract; navigation follows either way.
                        if (requireContext().applicationContext is FenmeTorHotelContract) {
                            // The booking type comes from room once it is initialized, otherwise
                            // from the selected rack. It is an empty string when neither is set.
                            val roomType = if (viewModel.isRoomInitialized()) {
                                viewModel.room.bookingType
                            } else {
                                viewModel.selectedRoomRack.value?.bookingType ?: ""
                            }
                            (requireContext().applicationContext as FenmeTorHotelContract).trackHotelEvent(
                                HotelEvent.roomReserveButtonClicked(
                                    roomType = roomType,
                                    hotelName = viewModel.hotelInfo.value?.title
                                        ?: throw NullPointerException()
                                )
                            )
                        }

                        // Passes the shopping id on to the booking host as its navigation
                        // argument.
                        val action =
                            HotelProfileHostFragmentDirections.actionHotelProfileHostFragmentToBookingHostFragment(
                                shoppingId
                            )
                        findNavController().navigate(action)
                    }
                }
            }
        })
        viewModel.openRecommendedHotel.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(hotelId: Int) {
                // Opens a new instance of this same screen for the chosen hotel, reusing the view
                // model's check-in and check-out dates.
                val action = HotelProfileHostFragmentDirections
                    .actionHotelProfileHostFragmentSelf(
                        viewModel.checkInDate,
                        viewModel.checkOutDate,
                        hotelId!!
                    )

                findNavController().navigate(action)

            }
        })
        viewModel.openRecommendations.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(hotelId: Int) {
                // The recommendation action takes the hotel id first and the dates after it,
                // unlike the self action above, where the id comes last.
                findNavController().navigate(
                    HotelProfileHostFragmentDirections.actionHotelProfileHostFragmentToHotelRecommendationFragment2(
                        hotelId!!,
                        viewModel.checkInDate,
                        viewModel.checkOutDate
                    )
                )
            }
        })

    }
}
