/*
 * Lets the user pick the number of rooms, adults and children. The counts are copied from the
 * shared view model when the screen starts and are changed only in local fields. They are written
 * back to the view model only on confirm. Every button updates one count and then redraws all
 * three labels through show().
 */
package com.fenmetor.hotel_module.units.hotel.search.international.passengerselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentHotelPassengerSelectorBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.utils.TextUtils
import javax.inject.Inject

/**
 * The search form's rooms and guests: a room, an adult or a child is added or removed (at least one room and one
 * adult), and the numbers confirmed become the form's, through the view model that the form shares.
 */
class IHPassengerSelectorFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    private lateinit var viewModel: IHPassengerSelectorViewModel
    private lateinit var binding: FragmentHotelPassengerSelectorBinding
    /**
     * These defaults match the view model's starting values (1, 1, 0) and are replaced at once if
     * it holds any.
     */
    private var rooms = 1
    private var adults = 1
    private var children = 0

    override fun simpleClassName(): String = IHPassengerSelectorFragment::class.java.simpleName

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun initializeViewModel() {
        // Taken from the parent owner, so the search form and this selector read and write one
        // instance.
        viewModel = ViewModelProvider(findParentViewModelStoreOwner(), viewModelProviderFactory).get(IHPassengerSelectorViewModel::class.java)
        // Reopening the selector starts from the last confirmed values. For example, a confirmed
        // (2, 3, 1) comes back as 2 rooms, 3 adults and 1 child.
        viewModel.roomAndPassengerLiveData.value?.let {
            rooms = it.first
            adults = it.second
            children = it.third
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHotelPassengerSelectorBinding.inflate(inflater, container, false)
        binding.buttonAddRoom.setOnClickListener { rooms++; show() }
        // Rooms never go below 1. show() runs even when a removal is refused, which only redraws
        // the same numbers.
        binding.buttonRemoveRoom.setOnClickListener { if (rooms > 1) rooms--; show() }
        binding.buttonAddAdult.setOnClickListener { adults++; show() }
        // Adults never go below 1.
        binding.buttonRemoveAdult.setOnClickListener { if (adults > 1) adults--; show() }
        // Children have no upper limit here.
        binding.buttonAddChild.setOnClickListener { children++; show() }
        // Children never go below 0.
        binding.buttonRemoveChild.setOnClickListener { if (children > 0) children--; show() }
        binding.buttonConfirmPassengers.setOnClickListener {
            // All three counts are written at once; leaving by back instead keeps the view model's
            // old values.
            viewModel.setRoomAndPassenger(rooms, adults, children)
            findNavController().popBackStack()
        }
        // Draws the starting counts before the view is shown.
        show()
        return binding.root
    }

    private fun show() {
        // The count is written in Persian digits, followed by the word from resources.
        binding.textRoomCount.text = "${TextUtils.toPersianNumber(rooms)} ${getString(R.string.room)}"
        binding.textAdultCount.text = "${TextUtils.toPersianNumber(adults)} ${getString(R.string.hotel_adult)}"
        binding.textChildCount.text = "${TextUtils.toPersianNumber(children)} ${getString(R.string.hotel_child)}"
    }
}
