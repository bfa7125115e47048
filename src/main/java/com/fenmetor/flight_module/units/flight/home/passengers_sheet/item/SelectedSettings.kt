package com.fenmetor.flight_module.units.flight.home.passengers_sheet.item

import com.fenmetor.flight_module.data.model.domestic.request.Passengers

/**
 * What the passengers sheet sets for a search: the passengers and, for an international one, the
 * cabin class.
 */
data class SelectedSettings(val passengers: Passengers, val classType: InternationalClassTypeModel? = null)
