/*
 * Collects one room guest's name and children's ages, editing them through a screen-scoped
 * HotelBookingGuestInfoViewModel and pushing the results into a HotelBookingViewModel shared
 * across the booking navigation graph. Both view models come from the injected factory, so inject
 * must fill it before initializeViewModel runs. Children's ages live in the adapter's item list
 * and are copied into the guest view model after every add or delete. Guest changes reach the
 * booking view model twice: through an observer on every change, and again on confirm.
 */
package com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo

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
import com.fenmetor.hotel_module.databinding.FragmentBookingGuestInfoBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel
import com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.KidAgeSelectorSheet
import com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.items.GuestKidItem
import com.fenmetor.ui.recycler.GeneralBindableAdapter

import javax.inject.Inject

class HotelBookingGuestInfoFragment : BaseFragment() {
    @Inject lateinit var viewModelProviderFactory: ViewModelProviderFactory
    private lateinit var bookingGuestInfoViewModel: HotelBookingGuestInfoViewModel
    private lateinit var bookingViewModel: HotelBookingViewModel
    private val kidsAdapter = GeneralBindableAdapter()
    override fun initializeViewModel() {
        // Scoping to the booking nav graph's store owner gives every destination in that graph the
        // same HotelBookingViewModel, while the guest view model below lives only as long as this
        // fragment.
        bookingViewModel = ViewModelProvider(findGraphStoreOwner(R.id.hotel_booking_nav_graph), viewModelProviderFactory).get(HotelBookingViewModel::class.java)
        bookingGuestInfoViewModel = ViewModelProvider(this, viewModelProviderFactory).get(HotelBookingGuestInfoViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBookingGuestInfoBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bookingViewModel = bookingViewModel
        binding.guestInfoViewModel = bookingGuestInfoViewModel

        binding.bookingGuestSameAsReserverLabel.setOnClickListener {
            // Fills the guest name from the reserver's name already held in the booking request,
            // so the guest is taken to be the person booking.
            bookingGuestInfoViewModel.firstName.value = bookingViewModel.finalBookInfoRequest.firstName
            bookingGuestInfoViewModel.lastName.value = bookingViewModel.finalBookInfoRequest.lastName
        }

        binding.bookingGuestChildrenRecycler.layoutManager = LinearLayoutManager(context)
        binding.bookingGuestChildrenRecycler.adapter = kidsAdapter
        binding.bookingGuestAddChild.setOnClickListener {
                handleKidSelection()
        }

        binding.bookingGuestConfirmBtn.setOnClickListener {
            // The guest is stored only when valid, and storing expects both guests and the hotel
            // to be loaded already.
            if (bookingGuestInfoViewModel.isGuestValid()){
                bookingViewModel.setGuestInfo(bookingGuestInfoViewModel.roomNumber,
                    bookingGuestInfoViewModel.guests.value!!,
                    bookingViewModel.hotel.value!!.hotelPolicy.child_age,
                    bookingViewModel.hotel.value!!.hotelPolicy.infant_age )
                // Returns to the previous screen only after the guest has been written to the
                // shared booking view model.
                findNavController().popBackStack()
            }
        }
        binding.bookingGuestBackImage.setOnClickListener {
            requireActivity().onBackPressed()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments and booking details are set before the kid list is read below, so kids
        // reflects this room's state.
        bookingGuestInfoViewModel.setArgs(requireArguments())
        bookingGuestInfoViewModel.setBookingDetails(bookingViewModel.finalBookInfoRequest.bookingDetails)
        bookingGuestInfoViewModel.roomPrice = bookingViewModel.hotelBookData.value?.roomPrice

        // add old kids
        kidsAdapter.items.clear()
        bookingGuestInfoViewModel.kids.value?.forEach {age->
            kidsAdapter.items.add(GuestKidItem(age))
        }

        // pass guest changes on to the booking view model
        bookingGuestInfoViewModel.guests.observe(viewLifecycleOwner, Observer {
            // Observing with viewLifecycleOwner stops these updates when the view is destroyed, so
            // no forwarding happens from a detached screen.
            bookingViewModel.setGuestInfo(bookingGuestInfoViewModel.roomNumber,
                it,
                bookingViewModel.hotel.value!!.hotelPolicy.child_age,
                bookingViewModel.hotel.value!!.hotelPolicy.infant_age )
        })
    }

    private fun handleKidSelection() {
        // Kids can be added only while the list is shorter than the room's children count; for
        // example, with 2 children booked and 2 items listed, the click does nothing.
        if (kidsAdapter.items.size < bookingViewModel.room.value!!.children) {
            val kidAgeSheet = KidAgeSelectorSheet(requireContext(), bookingViewModel.hotel.value!!.hotelPolicy.child_age)
            kidAgeSheet.setOnAgeSelected { age ->
                val kidItem = GuestKidItem(age)
                kidsAdapter.items.add(kidItem)
                // The whole list is redrawn, then setKids pushes the new age list to the view
                // model.
                kidsAdapter.notifyDataSetChanged()
                setKids()
                // The delete handler removes this exact item instance, so two kids of the same age
                // are deleted one at a time.
                kidItem.setOnDelete {
                    kidsAdapter.items.remove(kidItem)
                    kidsAdapter.notifyDataSetChanged()
                    setKids()
                }
            }
            kidAgeSheet.show()
        }
    }

    override fun simpleClassName(): String {
        return HotelBookingGuestInfoFragment::class.java.simpleName
    }

    /**
     * Rebuilds the full age list in adapter order, which assumes every adapter item is a
     * GuestKidItem.
     */
    private fun setKids() {
        bookingGuestInfoViewModel.setKids(
            kidsAdapter.items.map { (it as GuestKidItem).age }
                .toMutableList()
        )
    }
}
