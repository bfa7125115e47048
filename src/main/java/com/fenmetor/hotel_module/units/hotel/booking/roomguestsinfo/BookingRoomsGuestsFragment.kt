/*
 * Reads and writes the booking graph's shared HotelBookingViewModel: onViewCreated observes
 * hotelBook to rebuild the room rows, bookState to move on to payment, and finalizeBookException
 * to show its message. showRooms pads the request's bookingDetails to the room count and makes one
 * row per detail, each opening the guests' page for its index.
 */
package com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.data.network.model.request.BookingDetails
import com.fenmetor.hotel_module.databinding.FragmentBookingRoomsGuestsBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel
import com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.items.GuestRoomData
import com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.items.GuestRoomItem
import com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.item.ReservationType
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.ui.toast.showMessage
import com.fenmetor.utils.TextUtils
import javax.inject.Inject

/**
 * The booking's rooms, each with its guest: a room opens its guests' page, and the confirm button (bound to
 * the booking view model's sendBook) sends the reserver and the guests; once the booking waits for payment,
 * its payment opens.
 */
class BookingRoomsGuestsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    private lateinit var bookingViewModel: HotelBookingViewModel
    /**
     * Kept on the fragment, so a recreated view gets the same adapter and its rows.
     */
    private val roomsAdapter = GeneralBindableAdapter()

    override fun initializeViewModel() {
        // The booking graph's view model, which the reserver and the guests' pages fill in.
        bookingViewModel = ViewModelProvider(findGraphStoreOwner(R.id.hotel_booking_nav_graph), viewModelProviderFactory)
            .get(HotelBookingViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBookingRoomsGuestsBinding.inflate(inflater, container, false)
        // Lets the layout's bindings observe the view model's LiveData for this fragment's
        // lifetime.
        binding.lifecycleOwner = this
        binding.viewModel = bookingViewModel
        binding.bookingRoomsRecycler.layoutManager = LinearLayoutManager(context)
        binding.bookingRoomsRecycler.adapter = roomsAdapter
        binding.bookingRoomsBackImage.setOnClickListener { requireActivity().onBackPressed() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are rebuilt on each non-null hotelBook, including the value delivered when
        // observing starts.
        bookingViewModel.hotelBook.observe(viewLifecycleOwner, Observer { if (it != null) showRooms() })
        bookingViewModel.bookState.observe(viewLifecycleOwner, Observer {
            // Only the waiting-payment state moves on; shoppingId must be set by then, since the
            // !! throws on null.
            if (it.state == ReservationType.WAITING_PAYMENT.state) {
                findNavController().navigate(
                    BookingRoomsGuestsFragmentDirections.actionBookingRoomsGuestsFragmentToBookingPaymentFragment(
                        bookingViewModel.shoppingId.value!!
                    )
                )
            }
        })
        bookingViewModel.finalizeBookException.observe(viewLifecycleOwner, Observer {
            // The fragment's root view must be a ViewGroup for the message to attach.
            showMessage(it.userMessage, requireContext(), view as ViewGroup)
        })
    }

    private fun showRooms() {
        // One request entry a booked room, made once; each room's guests' page fills in its entry.
        val details = bookingViewModel.finalBookInfoRequest.bookingDetails
        // Pads but never trims: with 3 rooms and 1 detail, 2 empty details are added; a null room
        // count adds none, and extra details stay and get rows.
        while (details.size < (bookingViewModel.roomCount.value ?: 0)) details.add(BookingDetails())
        // One text for every row, the room's adult count in Persian digits with its unit, or null
        // when no room is set.
        val guestsInfo = bookingViewModel.room.value?.let {
            "${TextUtils.toPersianNumber(it.adults)} ${getString(R.string.hotel_adult_unit)}"
        }
        roomsAdapter.setItems(details.mapIndexed { index, detail ->
            val guest = detail.guests.firstOrNull { !it.firstName.isNullOrEmpty() }
            val data = GuestRoomData(
                guest?.firstName.orEmpty(), guest?.lastName.orEmpty(),
                getString(R.string.hotel_room_number, TextUtils.toPersianNumber(index + 1)), guestsInfo
            )
            // The index passed on is 0-based while the label shows index + 1, so the second row
            // opens room number 1.
            GuestRoomItem(data) {
                findNavController().navigate(
                    BookingRoomsGuestsFragmentDirections.actionBookingRoomsGuestsFragmentToBookingGuestInfoFragment(index)
                )
            }
        })
    }

    override fun simpleClassName(): String = BookingRoomsGuestsFragment::class.java.simpleName
}
