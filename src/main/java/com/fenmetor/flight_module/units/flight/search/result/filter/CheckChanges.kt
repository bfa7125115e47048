/*
 * Callbacks that keep the filter view model's chosen sets in step with its check rows: each one
 * adds or removes a single entry, keyed by the row's index, in a map of the view model, then
 * rebuilds that map's list from its values.
 */
package com.fenmetor.flight_module.units.flight.search.result.filter

import com.fenmetor.flight_module.units.flight.search.result.filter.entity.DayTime
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.FlightClass
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.FlightType
import com.fenmetor.flight_module.units.flight.search.result.filter.item.FilterTimeModel

/** A part of the day chosen or dropped: the filter's departure spans follow it. */
class TimeFilterCheckChange(private val item: FilterTimeModel, private val viewModel: FlightSearchFilterViwModel) :
        (Int, Boolean) -> Unit {
    override fun invoke(timeIndex: Int, isChecked: Boolean) {
        item.selected.value = isChecked
        // Keyed by timeIndex, so checking the same part twice replaces its span instead of adding
        // a second one, and unchecking removes it whatever span it held.
        if (isChecked) viewModel.selectedTimes[timeIndex] = DayTime(item.start, item.end)
        else viewModel.selectedTimes.remove(timeIndex)
        viewModel.selectedTimesAsList = viewModel.selectedTimes.values.toList()
    }
}

/** A ticket type (system, charter) chosen or dropped. */
class FlightTypeCheckChange(private val index: Int, private val viewModel: FlightSearchFilterViwModel) :
        (String, Boolean) -> Unit {
    override fun invoke(key: String, isChecked: Boolean) {
        // The type counts as charter only when its key equals "charter" exactly, case included;
        // any other key gives false.
        if (isChecked) viewModel.selectedFlightTypes[index] = FlightType(key, key == "charter")
        else viewModel.selectedFlightTypes.remove(index)
        viewModel.selectedFlightTypesAsList = viewModel.selectedFlightTypes.values.toList()
    }
}

/** A cabin class chosen or dropped. */
class FlightClassCheckChange(private val index: Int, private val viewModel: FlightSearchFilterViwModel) :
        (String, Boolean) -> Unit {
    override fun invoke(key: String, isChecked: Boolean) {
        if (isChecked) viewModel.selectedFlightClasses[index] = FlightClass(key)
        else viewModel.selectedFlightClasses.remove(index)
        viewModel.selectedFlightClassesAsList = viewModel.selectedFlightClasses.values.toList()
    }
}
