/*
 * Lets the user pick a check-in and check-out range on a Persian calendar and saves it to search
 * values shared across the activity. In onViewCreated, a date picker view model scoped to this
 * fragment is seeded from the shared dates. Each calendar tap is passed to that view model. The
 * accept button copies its checkIn and checkOut into the shared model before popping the back
 * stack. The close button pops without copying, so the shared dates stay as they were.
 */
package com.fenmetor.hotel_module.units.hotel.profile.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentChangeDateBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.search.HotelSearchValuesViewModel
import com.fenmetor.hotel_module.units.hotel.search.calendar.HotelDatePickerViewModel
import com.fenmetor.persiancalendar.PersianCalendar
import com.fenmetor.persiancalendar.enums.SelectionType
import javax.inject.Inject
import org.joda.time.DateTime

class HotelProfileDatePickerFragment : BaseFragment() {

    private lateinit var datePickerViewModel: HotelDatePickerViewModel
    private lateinit var datePickerBinding: FragmentChangeDateBinding
    private lateinit var datePicker: PersianCalendar
    private lateinit var searchValuesViewModel: HotelSearchValuesViewModel

    /**
     * inject() must run before initializeViewModel, because both ViewModelProvider calls read this
     * lateinit field and would throw if it were unset.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    override fun initializeViewModel() {
        // Because this model is scoped to the fragment, a selection that is not accepted does not
        // outlive this screen.
        datePickerViewModel =
            ViewModelProvider(this, viewModelProviderFactory).get(HotelDatePickerViewModel::class.java)
        // Search values are shared at activity scope
        searchValuesViewModel = ViewModelProvider(
            findActivityViewModelStoreOwner(),
            viewModelProviderFactory
        ).get(
            HotelSearchValuesViewModel::class.java
        )

    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        datePickerBinding = FragmentChangeDateBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout follow this fragment's view lifecycle.
        datePickerBinding.lifecycleOwner = viewLifecycleOwner
        datePickerBinding.viewModel = datePickerViewModel
        return datePickerBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the view model and the calendar start from the current shared range, so the picker
        // opens showing the dates already chosen.
        datePickerViewModel.setInitialData(searchValuesViewModel.checkInDate,searchValuesViewModel.checkOutDate)
        datePicker = datePickerBinding.changeDateCalendar
        datePicker.setCalendarType(SelectionType.RANGE)
        datePicker.setRangeDate(searchValuesViewModel.checkInDate,searchValuesViewModel.checkOutDate)
        datePicker.setPersianCalendarListener(object : PersianCalendar.PersianCalendarListener {
            override fun onDateSelected(dateTime: DateTime) {
                // Every tap goes to setDate, which decides whether it becomes the check-in or the
                // check-out.
                datePickerViewModel.setDate(dateTime)
            }

            // Scrolling does not change the selection.
            override fun onCalendarScroll(dateTime: DateTime) {

            }
        })

        datePickerBinding.datePickerAcceptTv.setOnClickListener {
            // Both values are non-null asserted, so accepting assumes the view model holds a
            // check-in and a check-out.
            searchValuesViewModel.checkInDate = datePickerViewModel.checkIn!!
            searchValuesViewModel.checkOutDate = datePickerViewModel.checkOut!!
            findNavController().popBackStack()
        }

        datePickerBinding.changeDateCloseBtn.setOnClickListener {
            // The selection is dropped and the shared dates are left untouched.
            findNavController().popBackStack()
        }
    }


    override fun simpleClassName(): String = HotelProfileDatePickerFragment::class.java.simpleName

}
