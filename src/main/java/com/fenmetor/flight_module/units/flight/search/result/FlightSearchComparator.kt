/*
 * Flight sort orders for search results, held as comparators on a singleton. The discount and
 * departure orders break ties by lower total price and return 0 only when both keys match.
 */
package com.fenmetor.flight_module.units.flight.search.result

import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.utils.DateUtils
import java.util.Comparator

object FlightSearchComparator {

    val comparatorPriceAscending: Comparator<Flight> = Comparator { o1, o2 ->
        o1.totalPrice.amount.compareTo(o2.totalPrice.amount)
    }

    internal val comparatorPriceDescending: Comparator<Flight> = Comparator { o1, o2 ->
        o2.totalPrice.amount.compareTo(o1.totalPrice.amount)
    }

    /**
     * Higher discount sorts first. With equal discounts, the cheaper flight comes first. For
     * example, discounts of 20 and 10 give -1, so the first flight stays ahead.
     */
    internal val comparatorDiscountDescending: Comparator<Flight> = Comparator { o1, o2 ->
        val d1 = o1.computeDiscount()
        val d2 = o2.computeDiscount()
        val p1 = o1.totalPrice.amount
        val p2 = o2.totalPrice.amount
        if (d1 < d2 || (d1 == d2 && p1 > p2)) 1 else if (d1 == d2 && p1 == p2) 0 else -1
    }

    internal val comparatorEarliest: Comparator<Flight> = Comparator { o1, o2 ->
        val t1 = DateUtils.dateLong(o1.departure)
        val t2 = DateUtils.dateLong(o2.departure)
        val p1 = o1.totalPrice.amount
        val p2 = o2.totalPrice.amount
        // Earlier departure sorts first, using the timestamp from DateUtils.dateLong.
        if (t1 > t2 || (t1 == t2 && p1 > p2)) 1 else if (t1 == t2 && p1 == p2) 0 else -1

    }

    internal val comparatorLatest: Comparator<Flight> = Comparator { o1, o2 ->
        val t1 = DateUtils.dateLong(o1.departure)
        val t2 = DateUtils.dateLong(o2.departure)
        val p1 = o1.totalPrice.amount
        val p2 = o2.totalPrice.amount
        // Later departure sorts first, and equal departures put the cheaper flight first.
        if (t1 < t2 || (t1 == t2 && p1 > p2)) 1 else if (t1 == t2 && p1 == p2) 0 else -1

    }

    /**
     * Discount is the share of originalPrice saved by the current total, scaled to a percentage.
     */
    private fun Flight.computeDiscount() = (((originalPrice) - totalPrice.amount) / originalPrice) * 100

}
