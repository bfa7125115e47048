/*
 * Shows a room's calendar of other nights in a three-column grid and closes through the activity's
 * back action. After the view exists, the fragment passes its arguments to the view model, starts
 * the calendar load and redraws the grid from each calendar list the view model emits. Exceptions
 * from the same view model become on-screen messages.
 */
package com.fenmetor.hotel_module.units.hotel.profile.rooms.othernights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.RoomOtherNightsFragmentBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import com.fenmetor.ui.toast.showMessage
import com.fenmetor.utils.exception.FenmeTorException
import javax.inject.Inject

class HotelRoomOtherNightsFragment : BaseFragment() {

    override fun simpleClassName(): String = this::class.java.simpleName
    override fun inject() {
        DaggerInjector.getComponent(requireContext())
            .inject(this)
    }

    /**
     * Reads the injected factory, so inject must have run first, or the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    override fun initializeViewModel() {
        roomOtherNightsViewModel =
            ViewModelProvider(this, viewModelProvider).get(HotelRoomOtherNightsViewModel::class.java)
    }

    @Inject
    lateinit var viewModelProvider: ViewModelProviderFactory
    lateinit var roomOtherNightsViewModel: HotelRoomOtherNightsViewModel
    /**
     * Created with the fragment rather than the view, so the same adapter and its items are
     * reattached when the view is recreated.
     */
    val roomCalendarAdapter = GeneralBindableAdapter()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RoomOtherNightsFragmentBinding.inflate(inflater, container, false)
        binding.recyclerOtherNights.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerOtherNights.adapter = roomCalendarAdapter
        binding.roomCalendarCloseBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments, and the arguments are handed over before loadRoomCalendar is called.
        roomOtherNightsViewModel.setArgs(requireArguments())
        roomOtherNightsViewModel.loadRoomCalendar()

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, and the latest
        // list is delivered again to the next view.
        roomOtherNightsViewModel.calendarList.observe(viewLifecycleOwner, Observer {
            // Items are replaced, not appended, so each emission sets what the adapter
            // holds. Each item takes dateFrom and dateTo as they read when it is built.
            roomCalendarAdapter.items.clear()
            roomCalendarAdapter.items.addAll(it.map {
                OtherNightItem(
                    it,
                    roomOtherNightsViewModel.dateFrom,
                    roomOtherNightsViewModel.dateTo
                )
            })
            roomCalendarAdapter.notifyDataSetChanged()
        })

        roomOtherNightsViewModel.exception.observe(viewLifecycleOwner, Observer {
            // Only FenmeTorException is shown to the user. Other exceptions are dropped here.
            if (it is FenmeTorException) {
                showMessage(
                    it.userMessage,
                    requireContext(),
                    view as ViewGroup
                )
            }
        })
    }
}
