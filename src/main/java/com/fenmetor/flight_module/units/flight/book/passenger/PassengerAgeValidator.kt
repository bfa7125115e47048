package com.fenmetor.flight_module.units.flight.book.passenger

import androidx.annotation.StringRes
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.request.Passengers
import com.fenmetor.flight_module.data.model.domestic.response.Passenger
import com.fenmetor.flight_module.units.flight.search.result.entity.SelectedFlights
import org.joda.time.LocalDate
import org.joda.time.Years

/**
 * Checks a search's or a booking's passengers by age group before they go on: there is an adult,
 * each infant sits on an adult's lap, and no more than nine seats are asked for (infants take
 * none). The first rule broken is the one reported.
 */
sealed class PassengerAgeValidator(val passengers: Passengers) {

    enum class AgeCountError(@StringRes private val message: Int) {
        NO_ADULT(R.string.flight_passengers_no_adult),
        MORE_INFANTS_THAN_ADULTS(R.string.flight_passengers_infants_more_than_adults),
        TOO_MANY_PASSENGERS(R.string.flight_passengers_more_than_max),
        INFANT_TOO_OLD(R.string.flight_passengers_infant_too_old);

        @StringRes
        fun errorMessage(): Int = message
    }

    fun findErrors(): AgeCountError? = when {
        passengers.adults < 1 -> AgeCountError.NO_ADULT
        passengers.infants > passengers.adults -> AgeCountError.MORE_INFANTS_THAN_ADULTS
        passengers.adults + passengers.children > MAX_SEATS -> AgeCountError.TOO_MANY_PASSENGERS
        else -> null
    }

    /**
     * An infant is under two years old on the day of the last flight chosen (the return one of a
     * round trip); one born earlier has to be booked as a child. Passengers without a birth date,
     * or flights without a date, are not checked.
     */
    fun infantsAgeError(infants: List<Passenger>?, selectedFlights: SelectedFlights?): AgeCountError? {
        val lastFlight = selectedFlights?.flights?.let { it.second ?: it.first } ?: return null
        val flightDay = parseDay(lastFlight.departure) ?: return null
        return if (infants.orEmpty().any { infant ->
                val birthDay = infant.birthDate?.let { parseDay(it) }
                birthDay != null && Years.yearsBetween(birthDay, flightDay).years >= INFANT_MAX_AGE
            }) AgeCountError.INFANT_TOO_OLD else null
    }

    private fun parseDay(date: String): LocalDate? = try {
        LocalDate.parse(date.take(10))
    } catch (e: IllegalArgumentException) {
        null
    }

    class DomesticPassengerAgeValidator(passengers: Passengers) : PassengerAgeValidator(passengers)

    class InternationalPassengerAgeValidator(passengers: Passengers) : PassengerAgeValidator(passengers)

    companion object {
        const val MAX_SEATS = 9
        const val INFANT_MAX_AGE = 2
    }
}
