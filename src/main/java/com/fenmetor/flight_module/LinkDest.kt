/*
 * Models where a parsed deep link leads. Each subclass carries the data its destination needs. The
 * companion constants are the exact path segments and query keys that the link parser compares
 * against.
 */
package com.fenmetor.flight_module

import com.fenmetor.flight_module.units.flight.home.item.CityItem

sealed class LinkDest {

    /**
     * Matching uses plain string equality, so it is case-sensitive, and "Flights" would not match
     * FLIGHTS.
     */
    companion object {
        val FLIGHTS = "flights"
        val RESULT_OUTBOUND = "result-outbound"
        val BOOKINGS = "bookings"
        val PAYMENT_SUCCESS = "payment-success"
        val ERROR = "error"
        val CONFIRM_PAYMENT = "confirm-payment"
        val PAYMENT_FAILED = "payment-failed"
        val ISSUE_FAILED_WITH_REFERENCE = "issue-failed-with-reference"
        val ISSUE_FAILED = "issue-failed"
        val FLIGHTS_HOME = "flights-home"
        val TOKEN = "token"
        val ADULTS = "adults"
        val AUTHTOKEN = "authToken"
        val CHILDREN = "children"
        val INFANTS = "infants"
        val DEPART_DATE = "departDate"
        val RETURN_DATE = "returnDate"
        val DESTINATION = "destination"
        val DESTINATION_CITY = "destination_city"
        val ORIGIN = "origin"
        val ORIGIN_CITY = "origin_city"
        val DAYS_AFTER = "days_after"
    }

    /**
     * Used as the fallback for any link that matches no pattern, and as the initial linkDest
     * value.
     */
    class UndefinedLink() : LinkDest()

    class PaymentResultSucceed(val trackingCode: String) : LinkDest()

    class PaymentResultFailed(val transactionId: String) : LinkDest()

    class PaymentResultIssueFailedWithRefrence(val transactionId: String) : LinkDest()

    class PaymentResultIssueFailed(val transactionId: String) : LinkDest()

    /**
     * Built from the fourth segment of a confirm-payment path.
     */
    class PaymentDetail(val lockId: String) : LinkDest()

    class HomeLink(val token:String) : LinkDest()

    /**
     * Only destination and origin are required. Each of the other fields is null when its query
     * key is absent, and daysAfter is also null when its value doesn't parse as an integer.
     */
    class SearchLink(
            val authToken:String?,
            val departDate:String?,
            val returnDate:String?,
            val destination:CityItem,
            val origin:CityItem,
            val daysAfter:Int?
    ) : LinkDest()
}
