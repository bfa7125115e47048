package com.fenmetor.flight_module.units.flight.home.passengers_sheet.item

/**
 * An international flight's cabin class: the Persian title shown, the English one sent.
 */
data class InternationalClassTypeModel(val faTitle: String, val enTitle: String)
