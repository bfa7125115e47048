/*
 * Lets the user pick new flight dates on a Persian calendar and writes them back into the shared
 * search values. onViewCreated reads the navigation arguments, stores the trip type in
 * changeDateViewModel.changeDateState, sets the calendar's selection mode and preselects the
 * current dates. Calendar taps update the view model's start and end. The accept button copies
 * those values into searchValuesViewModel, sets mainActivityViewModel.needToUpdateResult and pops
 * back. changeDateViewModel is lateinit, so it must be initialized before onCreateView binds it.
 */
package com.fenmetor.flight_module.units.flight.search.change_date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.databinding.FragmentFlightChangeDateBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.persiancalendar.PersianCalendar
import com.fenmetor.persiancalendar.enums.SelectionType
import com.fenmetor.utils.DateUtils

import dagger.Lazy

import javax.inject.Inject

import org.joda.time.DateTime

class FlightChangeDateFragment : FlightBaseFragment() {

    @Inject
    lateinit var viewModelProvider: Lazy<ViewModelProviderFactory>
    lateinit var binding: FragmentFlightChangeDateBinding
    private lateinit var changeDateViewModel: FlightChangeDateViewModel
    lateinit var datePicker: PersianCalendar

    /**
     * Both of these view models are scoped to the flight_main_nav graph, so other screens in that
     * graph share them; this is how the chosen dates and the refresh flag leave this screen.
     */
    private val mainActivityViewModel: FlightMainActivityViewModel by navGraphViewModels(R.id.flight_main_nav) { viewModelProvider.get() }
    val searchValuesViewModel: FlightSearchValuesViewModel by navGraphViewModels(R.id.flight_main_nav){viewModelProvider.get()}
    override fun initializeViewModel() {
        val factory = viewModelProvider.get()
        // Scoped to this fragment, so the picked start, end and state live only as long as this
        // screen.
        changeDateViewModel = ViewModelProvider(this , factory).get(FlightChangeDateViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFlightChangeDateBinding.inflate(inflater,container,false)
        binding.viewModel = changeDateViewModel
        binding.lifecycleOwner = this

        binding.flightChangeDateCloseBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        // Every time the trip type is posted, the fields are rebuilt through setupFields with the
        // new value.
        changeDateViewModel.changeDateState.observe(viewLifecycleOwner, Observer {
            changeDateViewModel.setupFields(it)
        })

        // Trip type: 0 = departure date only, 1 = departure and return range, 2 = return date only
        binding.changeDateAcceptHolder.setOnClickListener {
            // Case 0 also clears the return date. Case 1 writes only when both start and end are
            // set, so a half-picked range changes nothing. Case 2 leaves the departure date
            // untouched.
            when (changeDateViewModel.changeDateState.value){
                0 -> changeDateViewModel.start?.let { it1 ->
                    run {
                        searchValuesViewModel.setDepartureDate(it1)
                        searchValuesViewModel.setReturnDate(null)
                    }
                }

                1 -> {
                    changeDateViewModel.start?.let { it1 ->
                        changeDateViewModel.end?.let { it2 ->
                            searchValuesViewModel.setDepartureDate(it1)
                            searchValuesViewModel.setReturnDate(it2)
                        }
                    }
                }

                2 -> {
                    changeDateViewModel.end?.let { searchValuesViewModel.setReturnDate(it)
                }
            }

            }

            // This runs even if no branch wrote a date, for example when nothing was picked, so
            // the result refresh is requested on every accept.
            mainActivityViewModel.needToUpdateResult = true
            findNavController().popBackStack()
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FlightChangeDateFragmentArgs.fromBundle(requireArguments()).apply {
            // The state is set first because the tap listener and both later when blocks branch on
            // it.
            changeDateViewModel.changeDateState.value = tripType

            datePicker = binding.flightChangeDateCalendar

            datePicker.setPersianCalendarListener(object : PersianCalendar.PersianCalendarListener {
                override fun onDateSelected(time: DateTime?) {
                    // Taps are routed by trip type: 0 sets the start, 1 passes each tap to
                    // setRange, and 2 sets the end.
                    when(changeDateViewModel.changeDateState.value){
                        0 -> changeDateViewModel.setStartDate(time!!)
                        1 -> changeDateViewModel.setRange(time!!)
                        2 -> changeDateViewModel.setEndDate(time!!)
                    }

                }
                override fun onCalendarScroll(time: DateTime?) {
                }
            })

            when(changeDateViewModel.changeDateState.value){
                0 -> {
                    datePicker.setCalendarType(SelectionType.DAY)
                }
                2 -> {
                    datePicker.setCalendarType(SelectionType.DAY)
                }
                1 -> {
                    datePicker.setCalendarType(SelectionType.RANGE)
                }
            }

            // The start date is always overwritten. The end date is only set when the argument is
            // non-empty, so otherwise endDate keeps whatever value it already had.
            changeDateViewModel.startDate.value = selectedStartDate
            if (!selectedEndDate.isNullOrEmpty()){
                changeDateViewModel.endDate.value = selectedEndDate
            }

            // States 1 and 2 read endDate with !!, so the arguments for those trip types must
            // carry an end date or this throws.
            when(changeDateViewModel.changeDateState.value){
                0 -> {
                    val startDate = DateUtils.getPersianDate(changeDateViewModel.startDate.value!!)
                    changeDateViewModel.setPreSelectedDate(startDate)
                    datePicker.setSelectionDate(startDate)
                }
                1 -> {
                    val startDate = DateUtils.getPersianDate(changeDateViewModel.startDate.value!!)
                    val endDate = DateUtils.getPersianDate(changeDateViewModel.endDate.value!!)
                    // Any single-day selection is cleared before the range is drawn on the
                    // calendar.
                    datePicker.setSelectionDate(null)
                    changeDateViewModel.setPreSelectedRange(startDate,endDate)
                    datePicker.setRangeDate(startDate,endDate)
                }
                2 -> {
                    val startDate = DateUtils.getPersianDate(changeDateViewModel.startDate.value!!)
                    val endDate = DateUtils.getPersianDate(changeDateViewModel.endDate.value!!)
                    datePicker.setSelectionDate(null)
                    // For trip type 2, the departure date is given to setFirstDate and INIT_DATE,
                    // and the full range is recorded in the view model. Only the return date is
                    // then selected on the calendar.
                    datePicker.setFirstDate(startDate)
                    datePicker.INIT_DATE = startDate
                    changeDateViewModel.setPreSelectedRange(startDate,endDate)
                    datePicker.setSelectionDate(endDate)
                }
            }

        }


    }


}
