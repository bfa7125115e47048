/*
 * Shows a range-selection Persian calendar for hotel check-in and check-out. Each tapped date goes
 * to the fragment-scoped HotelDatePickerViewModel, and an accepted range is written back to the
 * activity-scoped HotelSearchValuesViewModel. When the view is created, the picker view model is
 * seeded with the current search dates as display text. Calendar taps then go through setDate,
 * which alternates between start and end. Accept copies checkIn and checkOut into the shared
 * search values and pops the back stack, while close pops without writing anything. Dagger must
 * supply viewModelProviderFactory before initializeViewModel runs, and both view models must exist
 * before onCreateView binds them.
 */
package com.fenmetor.hotel_module.units.hotel.search.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentDatePickerBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.search.HotelSearchValuesViewModel
import com.fenmetor.persiancalendar.PersianCalendar
import com.fenmetor.persiancalendar.enums.SelectionType
import javax.inject.Inject
import org.joda.time.DateTime

class HotelDatePickerFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so an in-progress selection reaches the search screen only when
     * accept copies it.
     */
    private lateinit var datePickerViewModel: HotelDatePickerViewModel
    private lateinit var datePickerBinding: FragmentDatePickerBinding
    private lateinit var searchValuesViewModel: HotelSearchValuesViewModel
    private var datePicker: PersianCalendar? = null
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    override fun simpleClassName(): String {
        return HotelDatePickerFragment::class.java.simpleName
    }

    override fun initializeViewModel() {
        datePickerViewModel = ViewModelProvider(
            this,
            viewModelProviderFactory
        ).get(HotelDatePickerViewModel::class.java)
        // Search values are shared with the activity-scoped search screen
        searchValuesViewModel = ViewModelProvider(
            findActivityViewModelStoreOwner(),
            viewModelProviderFactory
        ).get(HotelSearchValuesViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        datePickerBinding = FragmentDatePickerBinding.inflate(inflater, container, false)
        // Needed so LiveData used by the layout's bindings updates the text and button as setDate
        // changes them.
        datePickerBinding.lifecycleOwner = this
        datePickerBinding.viewModel = datePickerViewModel
        return datePickerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeding sets only the display text, leaving checkIn and checkOut null, so accept does
        // nothing until the user picks a new range.
        datePickerViewModel.setInitialData(
            searchValuesViewModel.checkInDate,
            searchValuesViewModel.checkOutDate
        )
        // The cast assumes the layout's view with this id is a PersianCalendar, otherwise it
        // throws.
        datePicker = this.view!!.findViewById<View>(R.id.date_picker_calendar) as PersianCalendar
        // In range mode every tap reaches onDateSelected, and setDate decides whether it is the
        // start or the end.
        datePicker!!.setCalendarType(SelectionType.RANGE)
        datePicker!!.setPersianCalendarListener(object: PersianCalendar.PersianCalendarListener {
            override fun onDateSelected(dateTime: DateTime) {
                datePickerViewModel.setDate(dateTime)
            }

            // Scrolling the calendar changes no selection.
            override fun onCalendarScroll(dateTime: DateTime) {
            }
        })
        datePickerBinding.datePickerAcceptTv.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // Accept only once a full range has been picked
                val checkIn = datePickerViewModel.checkIn ?: return
                val checkOut = datePickerViewModel.checkOut ?: return
                searchValuesViewModel.checkInDate = checkIn
                searchValuesViewModel.checkOutDate = checkOut
                // Returns to the previous destination, which reads the updated shared dates.
                findNavController().popBackStack()
            }
        })
        datePickerBinding.datePickerCloseBtn.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // Leaves the shared search values with their old dates.
                findNavController().popBackStack()
            }
        })
    }
}
