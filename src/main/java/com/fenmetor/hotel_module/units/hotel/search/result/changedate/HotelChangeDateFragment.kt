/*
 * Lets the user choose a new check-in and check-out range and writes it back to the activity-wide
 * search values. A fragment-scoped date picker view model holds the pending selection, fed by the
 * calendar listener. The accept button copies that selection into the activity-scoped search
 * values, and the close button leaves them untouched. inject must run before initializeViewModel
 * because the factory is lateinit. The view models must be set before onCreateView, which binds
 * datePickerViewModel.
 */
package com.fenmetor.hotel_module.units.hotel.search.result.changedate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.fenmetor.hotel_module.R
import com.fenmetor.hotel_module.base.BaseFragment
import com.fenmetor.hotel_module.databinding.FragmentChangeDateBinding
import com.fenmetor.hotel_module.di.DaggerInjector
import com.fenmetor.hotel_module.units.ViewModelProviderFactory
import com.fenmetor.hotel_module.units.hotel.search.HotelSearchValuesViewModel
import com.fenmetor.hotel_module.units.hotel.search.calendar.HotelDatePickerViewModel
import com.fenmetor.hotel_module.units.hotel.search.result.HotelSearchResultViewModel
import com.fenmetor.persiancalendar.PersianCalendar
import com.fenmetor.persiancalendar.enums.SelectionType
import javax.inject.Inject
import org.joda.time.DateTime

class HotelChangeDateFragment : BaseFragment()
{

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    lateinit var changeDateBinding: FragmentChangeDateBinding
    private lateinit var datePickerViewModel: HotelDatePickerViewModel
    lateinit var datePicker: PersianCalendar
    private lateinit var searchValuesViewModel: HotelSearchValuesViewModel



    override fun simpleClassName(): String {
       return HotelChangeDateFragment::class.java.simpleName
    }

    override fun initializeViewModel() {
        datePickerViewModel = ViewModelProvider(this, viewModelProviderFactory).get(
            HotelDatePickerViewModel::class.java)

        // Scoped to the search result navigation graph
        val viewModelStoreOwner = findNavController().getViewModelStoreOwner(R.id.hotel_search_result_nav_graph)
        // The result is not stored. getViewModelStoreOwner needs hotel_search_result_nav_graph on
        // the back stack, so this fragment must be reached from inside that graph.
        ViewModelProvider(viewModelStoreOwner, viewModelProviderFactory).get(HotelSearchResultViewModel::class.java)


        // Scoped to the activity, so dates committed here are seen by the other fragments of the
        // same activity.
        searchValuesViewModel = ViewModelProvider(findActivityViewModelStoreOwner(), viewModelProviderFactory).get(HotelSearchValuesViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext())
            .inject(this)
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        changeDateBinding = FragmentChangeDateBinding.inflate(inflater,container,false)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        changeDateBinding.lifecycleOwner = this
        changeDateBinding.viewModel = datePickerViewModel
        return changeDateBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val checkInDate = searchValuesViewModel.checkInDate
        val checkOutData = searchValuesViewModel.checkOutDate
        // Seeds the pending selection with the dates already committed, before any calendar tap.
        datePickerViewModel.setInitialData(  checkInDate  , checkOutData)


        datePicker = view.findViewById<View>(R.id.change_date_calendar) as PersianCalendar

        datePicker.setCalendarType(SelectionType.RANGE)

        // Highlights the committed range in the calendar so the user starts from the current stay.
        datePicker.setRangeDate( searchValuesViewModel.checkInDate,searchValuesViewModel.checkOutDate)

        datePicker.setPersianCalendarListener(object : PersianCalendar.PersianCalendarListener {
            override fun onDateSelected(dateTime: DateTime) {
                // Each tapped day is passed on unchanged. How taps become checkIn and checkOut is
                // decided inside the date picker view model.
                datePickerViewModel.setDate(dateTime)
            }

            override fun onCalendarScroll(dateTime: DateTime) {
            }

        })

        changeDateBinding.datePickerAcceptTv.setOnClickListener {
            val checkIn = datePickerViewModel.checkIn
            // A null end keeps the old committed value. If only check-in is set, the stay gets a
            // new check-in and the old check-out.
            if (checkIn != null)
                searchValuesViewModel.checkInDate = checkIn

            val checkOut = datePickerViewModel.checkOut
            if (checkOut != null)
                searchValuesViewModel.checkOutDate = checkOut


            // Leaves this screen only after both dates are copied, so the previous screen reads
            // the updated values.
            findNavController().popBackStack()
        }

        changeDateBinding.changeDateCloseBtn.setOnClickListener {
            // Discards the pending selection. searchValuesViewModel keeps its earlier dates.
            findNavController().popBackStack()
        }

    }
}
