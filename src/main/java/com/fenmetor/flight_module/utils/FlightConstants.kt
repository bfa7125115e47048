package com.fenmetor.flight_module.utils

import com.fenmetor.flight_module.BuildConfig

class FlightConstants {
    /**
     * BUILD_TYPE must equal "staging" exactly to get the staging hosts; every other build type
     * gets the production hosts below.
     */
    companion object {
        // backend service urls
        val BASE_URL =
            if (BuildConfig.BUILD_TYPE == "staging") "https://mobile.travel.example/service3/mobile/" else "https://www.travel.example/service3/mobile/"

        // frontend service urls
        val BASE_INTERNATIONAL_URL =
            if (BuildConfig.BUILD_TYPE == "staging") "http://pwa.staging.example" else "https://pwa.travel.example"
        /**
         * Each bracketed token must match one of the placeholder constants below character for
         * character to be replaced. The channel is the const TALLANO_ANALYTICS_CHANNEL, inlined at
         * compile time, so reassigning ANALYTICS_CHANNEL_NAME never changes this URL.
         */
        val INTERNATIONAL_PWA_URL =
            BASE_INTERNATIONAL_URL +
                    "/interflights/result-outbound?origin=[ORIGIN]&destination=[DESTINATION]&origin_city=[ORIGIN_NAME]&destination_city=[DESTINATION_NAME]" +
                    "&origin_is_city=[ORIGIN_IS_CITY]&destination_is_city=[DESTINATION_IS_CITY]&adultCount=[ADULTS]&childCount=[CHILDREN]" +
                    "&infantCount=[INFANTS]&cabinType=[CABIN_TYPE]&departureDate=[DEPARTURE_DATE]&returnDate=[RETURN_DATE]&token=[TOKEN]&channel=$TALLANO_ANALYTICS_CHANNEL" +
                    "&dateType=jalali&app_version=[APP_VERSION]"

        /**
         * Needs HASHED_TRACKING_CODE, TOKEN and AUTH_TOKEN filled in; any token left unreplaced
         * stays in the URL as literal text.
         */
        val CANCELLATION_PWA_URL =
            BASE_INTERNATIONAL_URL + "/flights/tracking/[HASHED_TRACKING_CODE]?token=[TOKEN]&authToken=[AUTH_TOKEN]"

        // deep links
        const val TALLANO_OPEN_SERVICE_DEEP_LINK = "tallano://open/services"
        const val TRIP_OPEN_HOTEL_DEEP_LINK = "fenmetor://hotel/citysearch"
        const val HOST_OPEN_IN_BROWSER = "openinbrowser://"
        const val PWA_BACK_LINK= "fenmetor://pwa/back"

        // tag variable placeholders
        const val ORIGIN = "[ORIGIN]"
        const val DESTINATION = "[DESTINATION]"
        const val ORIGIN_NAME = "[ORIGIN_NAME]"
        const val DESTINATION_NAME = "[DESTINATION_NAME]"
        const val ORIGIN_IS_CITY = "[ORIGIN_IS_CITY]"
        const val DESTINATION_IS_CITY = "[DESTINATION_IS_CITY]"
        const val ADULTS = "[ADULTS]"
        const val CHILDREN = "[CHILDREN]"
        const val INFANTS = "[INFANTS]"
        const val CABIN_TYPE = "[CABIN_TYPE]"
        const val DEPARTURE_DATE = "[DEPARTURE_DATE]"
        const val RETURN_DATE = "[RETURN_DATE]"
        const val TOKEN = "[TOKEN]"
        const val APP_VERSION = "[APP_VERSION]"
        const val AUTH_TOKEN = "[AUTH_TOKEN]"
        const val HASHED_TRACKING_CODE = "[HASHED_TRACKING_CODE]"

        // static tags
        const val SYSTEM_TYPE = "سیستمی"
        const val CHARTER_TYPE = "چارتری"

        // support contacts and ticket download urls
        const val CALL_CENTER_NUMBER = "02100000000"
        const val EMAIL_SUPPORT = "info@travel.example"
        const val SUPPORT_EMAIL_SUBJECT = "تماس با پشتیبانی"
        /**
         * The first part ends with a slash and the last part starts with one, so the segment
         * placed between them needs neither.
         */
        const val downloadFirstPart = "https://webview.travel.example/flights/api/v3/invoices/"
        const val downloadLastPart = "/tickets/print/pdf"

        //Analytics
        const val TALLANO_ANALYTICS_CHANNEL = "snappjek_native"
        /**
         * Mutable and starts equal to TALLANO_ANALYTICS_CHANNEL; changes here do not reach URLs
         * built from the const.
         */
        var ANALYTICS_CHANNEL_NAME = TALLANO_ANALYTICS_CHANNEL
    }
}
