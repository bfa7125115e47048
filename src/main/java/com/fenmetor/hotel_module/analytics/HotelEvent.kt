/*
 * Builds hotel-module analytics events as HotelEvent instances, a TripEvent subtype that carries a
 * name and a HashMap of parameters. The nested enums hold the event-name strings. Each companion
 * factory takes one enum's eventName, fills a freshly created parameter map from its arguments and
 * returns a new event, so calls share no state. transformEvent works in the other direction,
 * turning any TripEvent back into a name paired with a copied parameter map.
 */
package com.fenmetor.hotel_module.analytics

import com.fenmetor.analytics.TripEvent
import com.fenmetor.hotel_module.utils.HotelConstants

/**
 * Hands the name and map straight to TripEvent; every factory below passes a map it has just
 * created.
 */
class HotelEvent(eventName: String, eventParams: HashMap<String, Any>) : TripEvent(eventName , eventParams){

    enum class IntroEvent{
        INTRO_GUEST
    }
    enum class MarketEvent{
        CAFEBAZAAR,
        PLAYSTORE,
        OTHER
    }
    /**
     * The eventName string, not the Kotlin constant name, is what the factories use as the event
     * name.
     */
    enum class HotelMainPageEvent(val eventName: String) {
        HOTEL_SEARCH("hotel-search"),
        INTERNATIONAL_HOTEL_SEARCH("IH-search")
    }
    enum class SearchResultEvent(val eventName:String){
        SEARCH_MAP_BUTTON("hotel-click-map"),
        HOTEL_CITY_VISIT("hotel-cityVisit"),
        HOTEL_HOTEL_VISIT("hotel-hotelVisit"),
        HOTEL_SIMILAR_HOTELS("hotel-similarHotels")
    }
    enum class RoomsEvent(val eventName: String){
        ROOM_RESERVE_BUTTON("hotel-checkOutStart"),
    }
    enum class FillInfoEvent(val eventName: String){
        TRIP_TYPE_BUSINESS("hotel-trip-type-business"),
        DISCOUNT_BUTTON("hotel-apply-discount"),
        FINALIZE_BOOKING("hotel-finalize-book")
    }
    enum class FulFillEvent(val eventName: String){
        FULFILLED("hotel-fulfilled"),
        DOWNLOAD_VOUCHER("hotel-download-voucher")
    }
    enum class FirstPurchaseEvent(val eventName: String){
        USER_FIRST_PURCHASE("hotel-first-purchase"),
    }
    /**
     * EVENT_NAME is the temporary map key that transformEvent uses to carry the event name.
     */
    companion object {
        const val PURCHASE_FAILED = "FAILED"
        const val EVENT_NAME = "EVENT_NAME"

        @JvmStatic
        fun cityVisitedEvent(cityName: String ,cityId : String, dateTo: String, dateFrom: String): HotelEvent {
            val eventParams = HashMap<String,Any>()
            eventParams["city name"] = cityName
            eventParams["city ID"] = cityId
            eventParams["check in date"] = dateTo
            eventParams["check out date"] = dateFrom
            eventParams["channel"] = HotelConstants.ANALYTICS_CHANNEL_NAME

            return HotelEvent(SearchResultEvent.HOTEL_CITY_VISIT.eventName , eventParams)
        }

        @JvmStatic
        fun hotelVisitedEvent(hotelName: String , hotelId: String ,cityName: String, cityId : String, dateTo: String,
                              dateFrom: String , stars: String ,accommodationType :String , hotelRate: String): HotelEvent {
            val eventParams = HashMap<String,Any>()
            eventParams["hotel name"] = hotelName
            eventParams["city name"] = cityName
            eventParams["city ID"] = cityId
            eventParams["check in date"] = dateTo
            eventParams["check out date"] = dateFrom
            eventParams["hotel ID"] = hotelId
            eventParams["hotel rate"] = hotelRate
            eventParams["accommodation type"] = accommodationType
            eventParams["hotel stars"] = stars
            eventParams["channel"] = HotelConstants.ANALYTICS_CHANNEL_NAME

            return HotelEvent(SearchResultEvent.HOTEL_HOTEL_VISIT.eventName , eventParams)
        }

        @JvmStatic
        fun searchButtonClickedEvent(cityName: String, hotelName: String? = null,dateTo: String, dateFrom: String) : HotelEvent{
            val eventParams = HashMap<String,Any>()
            eventParams["city name"] = cityName
            // A null hotelName leaves the key out entirely rather than storing null, which the
            // non-null Any value type would not allow anyway.
            if (hotelName != null)
                eventParams["hotel name"] = hotelName
            eventParams["check in date"] = dateTo
            eventParams["check out date"] = dateFrom
            eventParams["channel"] = HotelConstants.ANALYTICS_CHANNEL_NAME
            return HotelEvent(HotelMainPageEvent.HOTEL_SEARCH.eventName,eventParams)
        }

        @JvmStatic
        fun ihSearchEvent(cityName: String ,cityId : String, dateTo: String, dateFrom: String): HotelEvent {
            val eventParams = HashMap<String,Any>()
            eventParams["city name"] = cityName
            eventParams["city ID"] = cityId
            eventParams["check in date"] = dateTo
            eventParams["check out date"] = dateFrom
            eventParams["channel"] = HotelConstants.ANALYTICS_CHANNEL_NAME

            return HotelEvent(HotelMainPageEvent.INTERNATIONAL_HOTEL_SEARCH.eventName , eventParams)
        }

        @JvmStatic
        fun similarHotelEvent(referralHotelName: String , referralHotelId: String): HotelEvent {
            val eventParams = HashMap<String,Any>()
            eventParams["referral hotel name"] = referralHotelName
            eventParams["referral hotel ID"] = referralHotelId
            eventParams["channel"] = HotelConstants.ANALYTICS_CHANNEL_NAME

            return HotelEvent(SearchResultEvent.HOTEL_SIMILAR_HOTELS.eventName ,eventParams)
        }

        @JvmStatic
        fun roomReserveButtonClicked(hotelName: String,roomType: String): HotelEvent{
            val eventParams = HashMap<String,Any>()
            eventParams["hotel_name"] = hotelName
            eventParams["room_Type"] = roomType
            return HotelEvent(RoomsEvent.ROOM_RESERVE_BUTTON.eventName,eventParams)
        }

        @JvmStatic
        fun tripTypeEvent(): HotelEvent {
            val eventParams = HashMap<String,Any>()
            // The event name doubles as the parameter key, so the map holds
            // "hotel-trip-type-business" mapped to "business".
            eventParams[FillInfoEvent.TRIP_TYPE_BUSINESS.eventName] = "business"
            return HotelEvent(FillInfoEvent.TRIP_TYPE_BUSINESS.eventName,eventParams)
        }

        @JvmStatic
        fun finalizeBookingClickedEvent(bookId : String ,phoneNumber: String ): HotelEvent {
            val eventParams = HashMap<String, Any>()
            eventParams["book_id"] = bookId
            eventParams["phone_number"] = phoneNumber
            return HotelEvent(FillInfoEvent.FINALIZE_BOOKING.eventName, eventParams)
        }

        @JvmStatic
        fun applyDiscountCodeEvent(discountCode: String): HotelEvent {
            val eventParams = HashMap<String, Any>()
            // Uses the same pattern as tripTypeEvent: applying code "X" gives the parameters
            // {"hotel-apply-discount": "X"}.
            eventParams[FillInfoEvent.DISCOUNT_BUTTON.eventName] = discountCode
            return HotelEvent(FillInfoEvent.DISCOUNT_BUTTON.eventName,eventParams)
        }

        @JvmStatic
        fun mapButtonClickedEvent(hotelName: String): HotelEvent {
            val eventParams = HashMap<String,Any>()
            eventParams["hotel_name"] = hotelName
            return HotelEvent(SearchResultEvent.SEARCH_MAP_BUTTON.eventName,eventParams)
        }

        @JvmStatic
        fun bookFulFilledEvent(): HotelEvent {
            // Sends an empty parameter map; firstPurchaseEvent does the same.
            val eventParams = HashMap<String, Any>()
            return HotelEvent(FulFillEvent.FULFILLED.eventName,eventParams)
        }

        @JvmStatic
        fun downloadVoucherEvent(bookId: String): HotelEvent {
            val eventParams = HashMap<String, Any>()
            eventParams["book_id"] = bookId
            return HotelEvent(FulFillEvent.DOWNLOAD_VOUCHER.eventName,eventParams)
        }

        @JvmStatic
        fun firstPurchaseEvent(): HotelEvent {
            val eventParams = HashMap<String, Any>()
            return HotelEvent(FirstPurchaseEvent.USER_FIRST_PURCHASE.eventName,eventParams)
        }

        /**
         * Returns the event's name paired with a new map holding the same parameter entries. For
         * example, an event "hotel-download-voucher" with {"book_id": "42"} yields
         * Pair("hotel-download-voucher", {"book_id": "42"}).
         */
        fun transformEvent(event: TripEvent): Pair<String, HashMap<String, Any>> {
            val params = HashMap<String, Any>()
            // The name goes in first, so if the event has a parameter keyed "EVENT_NAME", that
            // value overwrites it and becomes the returned name. If that value is not a String,
            // the cast below throws ClassCastException.
            params[EVENT_NAME] = event.name
            for (key in event.params.keys) {
                // The !! throws NullPointerException if the source map returns null for one of its
                // own keys.
                params[key] = event.params[key]!!
            }
            return if (params.containsKey(EVENT_NAME)) {
                val eventName = params[EVENT_NAME] as String
                // Removing the key keeps the name out of the returned parameters, so the map holds
                // only the event's own entries.
                params.remove(EVENT_NAME)
                Pair(eventName, params)
            } else {
                Pair("", params)
            }
        }
        }

}
