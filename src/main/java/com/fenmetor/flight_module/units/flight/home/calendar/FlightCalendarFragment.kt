/*
 * Shows a Persian calendar picker for a flight search and sends the chosen dates back to shared
 * view models before returning to the previous screen. Three view models work together. A
 * fragment-scoped calendar model holds the selection. A home model, taken from a parent owner,
 * carries the hasPreSelectedDates flag that decides whether earlier dates are restored. A
 * nav-graph-scoped search values model receives the result. The selection listener and selection
 * type are set up in onViewCreated before any dates from the navigation arguments are restored.
 */
package com.fenmetor.flight_module.units.flight.home.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.databinding.FragmentFlightCalendarBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.home.FlightHomeViewModel
import com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.persiancalendar.PersianCalendar
import com.fenmetor.persiancalendar.enums.SelectionType
import com.fenmetor.utils.DateUtils
import javax.inject.Inject
import org.joda.time.DateTime

class FlightCalendarFragment : FlightBaseFragment() {

    /**
     * Both models must be created here before onCreateView reads viewModel, otherwise the lateinit
     * access throws.
     */
    override fun initializeViewModel() {

        viewModel =
            ViewModelProvider(this, viewModelProvider.get()).get(FlightCalendarViewModel::class.java)

        val parent = findHostLessParentViewModelStoreOwner()

        homeViewModel =
            ViewModelProvider(findHostLessParentViewModelStoreOwner(), viewModelProvider.get())
                .get(FlightHomeViewModel::class.java)


    }

    /**
     * Scoped to the flight_main_nav graph, so other destinations in that graph share this
     * instance; the factory comes from the lazy injected provider.
     */
    private val searchValuesViewModel by navGraphViewModels<FlightSearchValuesViewModel>(R.id.flight_main_nav) { viewModelProvider.get() }


    lateinit var viewModel: FlightCalendarViewModel
    lateinit var homeViewModel: FlightHomeViewModel
    lateinit var binding: FragmentFlightCalendarBinding
    lateinit var datePicker: PersianCalendar

    @Inject
    lateinit var viewModelProvider: dagger.Lazy<ViewModelProviderFactory>

    override fun inject() {
        DaggerInjector.getComponent(requireContext())
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?

    ): View {

        binding = FragmentFlightCalendarBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel

        binding.lifecycleOwner = this


        binding.fragmentCalendarCloseBtn.setOnClickListener {

            findNavController().popBackStack()

        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args=FlightCalendarFragmentArgs.fromBundle(requireArguments())

        val tripType = args.tripType
        // A tripType of 1 means one-way; any other value puts the calendar in range mode.
        viewModel.isOneWay.value = tripType == 1

        datePicker = binding.datePickerCalendar

        datePicker.setPersianCalendarListener(object : PersianCalendar.PersianCalendarListener {
            override fun onDateSelected(date: DateTime?) {


                // In one-way mode a single tap finishes the screen: it stores the date, flags the
                // home model as having dates and pops back.
                if (viewModel.isOneWay.value!!){

                    viewModel.setDate(date!!)


                    homeViewModel.hasPreSelectedDates.value =true

                    searchValuesViewModel.setDepartureDate(date)

                    findNavController().popBackStack()


                }else{

                    // In range mode each tapped date goes to both models, and the screen stays
                    // open until the accept button commits.
                    viewModel.setRange(date!!)


                    searchValuesViewModel.setRange(date)

                }




            }

            override fun onCalendarScroll(date: DateTime?) {
            }
        })


        // The picker's selection type must match isOneWay, or the listener branch would not match
        // what the user can select.
        if (viewModel.isOneWay.value!!)
            datePicker.setCalendarType(SelectionType.DAY)
        else
            datePicker.setCalendarType(SelectionType.RANGE)


        binding.fragmentCalendarAcceptBtn.setOnClickListener {


            homeViewModel.hasPreSelectedDates.value =true

            // Commits whatever start and end the calendar model has collected from the range taps.
            searchValuesViewModel.setRange(viewModel.start,viewModel.end)

            findNavController().popBackStack()
        }



        // Dates are restored only when the home model says some were chosen before; this flag is
        // set by both exit paths above.
        if (homeViewModel.hasPreSelectedDates.value!!){



            // Only non-null arguments overwrite the initial dates, so values already in the model
            // are kept otherwise.
            if (args.startDate!=null){

                viewModel.initialStartDate.value = args.startDate
            }

            if (args.endDate!=null){

                viewModel.initialEndDate.value = args.endDate

            }

                     if (viewModel.isOneWay.value!!){



            if (viewModel.initialStartDate.value.isNullOrEmpty())
            {
                // not set any date for departure, so don't set date on calendar for it

            }
            else
            {
                val date = DateUtils.getPersianDate(viewModel.initialStartDate.value!!)
                viewModel.setPreSelectedDate(date)
                datePicker.setSelectionDate(date)
            }

        }
        else
        {
            if (viewModel.initialStartDate.value.isNullOrEmpty())
            {
                // not set any date for departure, so don't set range on calendar

            }
            else
            {
                // A range is restored only when both ends exist; for example, a start date with an
                // empty end date leaves the calendar unselected.
                if (viewModel.initialEndDate.value.isNullOrEmpty())
                {
                    // not set a date for return, do nothing

                }
                else
                {
                    val rangeStart = DateUtils.getPersianDate(viewModel.initialStartDate.value!!)
                    val rangeEnd = DateUtils.getPersianDate(viewModel.initialEndDate.value!!)

                    // Clears any single-day selection before the range is drawn.
                    datePicker.setSelectionDate(null)
                    viewModel.setPreSelectedRange(rangeStart, rangeEnd)
                    datePicker.setRangeDate(rangeStart, rangeEnd)

                }
            }
        }


        }



    }

}
