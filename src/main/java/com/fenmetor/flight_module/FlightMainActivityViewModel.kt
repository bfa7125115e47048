/*
 * Keeps state that the flight screens share as LiveData and turns incoming deep links into a
 * LinkDest. parsLink accepts only https links from one fixed host and decodes their query into a
 * map. It hands any token to dataProvider through setHostToken, then passes the path segments and
 * the map to findDestination and posts the result to linkDest for observers. The other LiveData
 * fields (selected flights and passengers, user info, international search options, host version,
 * error text) are read and written by the screens, and updateSelectedPassenger rewrites one entry
 * of selectedPassengers in place. These methods set values with LiveData's setValue, so callers
 * must be on the main thread.
 */
package com.fenmetor.flight_module

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenmetor.flight_module.data.model.domestic.request.PassengerInfoRequestResponse
import com.fenmetor.flight_module.data.model.domestic.response.CustomerInfoByTokenResponse
import com.fenmetor.flight_module.data.model.domestic.response.Flight
import com.fenmetor.flight_module.data.model.domestic.response.Passenger
import com.fenmetor.flight_module.data.model.international.request.InternationalSearchRequest
import com.fenmetor.flight_module.units.flight.home.item.CityItem
import com.fenmetor.flight_module.units.flight.search.result.entity.SelectedFlights
import com.fenmetor.flight_module.units.flight.search.result.items.FlightItemViewModel

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import javax.inject.Inject

class FlightMainActivityViewModel @Inject constructor(
        val dataProvider: MainDataProvider
) : ViewModel() {

    /**
     * Starts as UndefinedLink, so observers see a defined value before any link is parsed.
     */
    val linkDest = MutableLiveData<LinkDest>(LinkDest.UndefinedLink())
    var selectedFlights = MutableLiveData<SelectedFlights>()
    var needToUpdateResult = true
    val userResponse = MutableLiveData<CustomerInfoByTokenResponse>()
    val selectedPassengers = MutableLiveData<HashSet<Passenger>>()
    var internationalSearchOption = MutableLiveData<InternationalSearchRequest>()
    var email: String? = null
    var phone: String? = null
    /**
     * Starts as an empty string rather than null; setAppVersion replaces it.
     */
    val hostAppVersionName = MutableLiveData("")

    val errorMessage = MutableLiveData<String>()

    /**
     * Wraps the Flight in a new FlightItemViewModel on every call, and nothing is cached.
     */
    fun flightItemViewModel(flight: Flight): FlightItemViewModel {
        return FlightItemViewModel(flight)
    }

    // Handles deep links on the web host: reads the query into a map, stores the token and posts the destination.
    fun parsLink(link: String): Any {
        val uri = Uri.parse(link)
        val segments: List<String>
        var queryMap: MutableMap<String, String>? = null
        // Links with any other scheme or host are ignored, and neither the token nor linkDest is
        // touched.
        if (uri.scheme == "https" && uri.host == "links.flights.example") {
            segments = uri.pathSegments
            val queryString = uri.query
            if (queryString != null) {
                try {
                    // Each "&"-separated part is split at its first "=" only, so "b=x=y" gives key
                    // "b" and value "x=y". A part without "=" maps its key to an empty value, and
                    // a later duplicate key overwrites the earlier one.
                    val query = queryString.split("&").toTypedArray()
                    queryMap = LinkedHashMap()
                    for (param in query) {
                        val pair = param.split("=", limit = 2).toTypedArray()
                        // URLDecoder turns "%3D" into "=" and "+" into a space, and a malformed
                        // escape such as "%G1" throws IllegalArgumentException, which is caught
                        // below.
                        val key = URLDecoder.decode(pair[0], "UTF-8")
                        var value = ""
                        if (pair.size > 1) {
                            value = URLDecoder.decode(pair[1], "UTF-8")
                        }

                        // Parts with an empty key, such as "=z" or the empty piece in "a=1&&b=2",
                        // are dropped.
                        if (key.isNotEmpty()) {
                            queryMap[key] = value
                        }
                    }
                } catch (ex: UnsupportedEncodingException) {
                    ex.printStackTrace()
                    // Any decoding failure discards the whole map. No token is stored, and
                    // findDestination gets null, which still resolves payment paths but gives
                    // UndefinedLink for home and search links.
                    queryMap = null
                } catch (ex: IllegalArgumentException) {
                    ex.printStackTrace()
                    queryMap = null
                }
            }


            // The token reaches dataProvider before linkDest changes.
            val token = queryMap?.get(LinkDest.TOKEN)
            if (token != null) {
                setHostToken(token)
            }

            linkDest.value = findDestination(segments, queryMap)
        }

        return 0
    }

    fun setAppVersion(versionName: String) {
        hostAppVersionName.value = versionName
    }

    /**
     * Checks the segments against fixed patterns in order and returns the first match, or
     * UndefinedLink if none matches. For example, ["flights","bookings","L1","payment-success"]
     * gives PaymentResultSucceed("L1"), and ["flights","bookings","L1","error","issue-failed"]
     * gives PaymentResultIssueFailed("L1").
     */
    fun findDestination(segments: List<String>, queryMap: Map<String, String>?): LinkDest {
        val dest: LinkDest

        if ((segments?.size == 4) && (segments?.get(0) == LinkDest.FLIGHTS) && (segments.get(1) == LinkDest.BOOKINGS) && (segments.get(3) == LinkDest.PAYMENT_SUCCESS)) {
            // In this branch the id is the third segment, while in the confirm-payment branch it
            // is the fourth.
            val lockId = segments.get(2)
            dest = LinkDest.PaymentResultSucceed(lockId!!)
        } else if ((segments?.size == 5) && (segments?.get(0) == LinkDest.FLIGHTS) && (segments?.get(1) == LinkDest.BOOKINGS) && (segments?.get(3) == LinkDest.ERROR) && (segments?.get(4) == LinkDest.PAYMENT_FAILED)) {
            val lockId = segments.get(2)
            dest = LinkDest.PaymentResultFailed(lockId!!)
        } else if ((segments?.size == 5) && (segments?.get(0) == LinkDest.FLIGHTS) && (segments?.get(1) == LinkDest.BOOKINGS) && (segments?.get(3) == LinkDest.ERROR) && (segments?.get(4) == LinkDest.ISSUE_FAILED_WITH_REFERENCE)) {
            val lockId = segments.get(2)
            dest = LinkDest.PaymentResultIssueFailedWithRefrence(lockId!!)
        } else if ((segments?.size == 5) && (segments?.get(0) == LinkDest.FLIGHTS) && (segments?.get(1) == LinkDest.BOOKINGS) && (segments?.get(3) == LinkDest.ERROR) && (segments?.get(4) == LinkDest.ISSUE_FAILED)) {
            val lockId = segments.get(2)
            dest = LinkDest.PaymentResultIssueFailed(lockId!!)
        } else if ((segments?.size == 4) && (segments?.get(0) == LinkDest.FLIGHTS) && (segments?.get(1) == LinkDest.BOOKINGS) && (segments?.get(2) == LinkDest.CONFIRM_PAYMENT)) {
            val lockId = segments.get(3)
            dest = LinkDest.PaymentDetail(lockId = lockId!!)
        } else if (segments?.size == 1 && segments.get(0) == LinkDest.FLIGHTS_HOME) {
            val token = queryMap?.get(LinkDest.TOKEN)
            dest = if (token != null) {
                LinkDest.HomeLink(token)
            } else {
                LinkDest.UndefinedLink()
            }

        } else if (segments?.size == 2 && segments.get(0) == LinkDest.FLIGHTS && segments.get(1) == LinkDest.RESULT_OUTBOUND) {
            // All four of destination, destination_city, origin and origin_city must be present.
            // authToken, departDate, returnDate and days_after are optional, and a days_after that
            // isn't an integer, such as "3x", becomes null.
            dest = if (queryMap != null && queryMap.get(LinkDest.DESTINATION) != null && queryMap.get(LinkDest.DESTINATION_CITY) != null && queryMap.get(LinkDest.ORIGIN) != null && queryMap.get(LinkDest.ORIGIN_CITY) != null) {
                val authToken = queryMap[LinkDest.AUTHTOKEN]
                val departDate = queryMap[LinkDest.DEPART_DATE]
                val returnDate = queryMap[LinkDest.RETURN_DATE]
                val destination = CityItem(countryId = queryMap[LinkDest.DESTINATION]!!, name = queryMap[LinkDest.DESTINATION_CITY]!!)
                val origin = CityItem(countryId = queryMap[LinkDest.ORIGIN]!!, name = queryMap[LinkDest.ORIGIN_CITY]!!)

                LinkDest.SearchLink(departDate = departDate, returnDate = returnDate, destination = destination, origin = origin, authToken = authToken, daysAfter = queryMap[LinkDest.DAYS_AFTER]?.toIntOrNull())
            } else {
                LinkDest.UndefinedLink()
            }
        } else {
            dest = LinkDest.UndefinedLink()
        }

        return dest
    }

    /**
     * Forwards to dataProvider, and parsLink calls it only with a non-null token.
     */
    fun setHostToken(token:String?) {
        dataProvider.setHostToken(token)
    }

    fun updateSelectedPassenger(passengerInfo: PassengerInfoRequestResponse) {
        // Rebuilds a Passenger from the request data. passengerInfo.id must be non-null, or the !!
        // throws NullPointerException.
        val passenger = Passenger(
                id = passengerInfo.id!!,
                passengerType = passengerInfo.passengerType,
                firstName = passengerInfo.firstName,
                lastName = passengerInfo.lastName,
                farsiFirstName = passengerInfo.farsiFirstName,
                farsiLastName = passengerInfo.farsiLastName,
                title = passengerInfo.title,
                documentType = passengerInfo.documentType,
                documentNumber = passengerInfo.documentNumber,
                birthDate = passengerInfo.birthDate,
                birthPlace = passengerInfo.birthPlace,
                issuePlace = passengerInfo.issuePlace,
                documentExpiryDate = passengerInfo.documentExpiryDate)
        val tempList = selectedPassengers.value

        // Replace the stored passenger with the updated one (equality decides the match)
        if (tempList != null && tempList.contains(passenger)) {
            // HashSet.add keeps an existing equal element, so the old object is removed first to
            // make the new field values stick.
            tempList.remove(passenger)
            tempList.add(passenger)

            // The set is the same instance, but assigning it again makes LiveData notify
            // observers. If the set is null or holds no equal passenger, nothing changes and no
            // notification is sent.
            this.selectedPassengers.value = tempList
        }
    }


}
