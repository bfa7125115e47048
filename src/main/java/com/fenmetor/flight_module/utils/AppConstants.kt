/*
 * Holds the flight module's fixed endpoints, support contacts and URL templates as
 * companion-object values, so they can be read without an instance. The web-app templates join a
 * base host with bracketed tokens such as [ORIGIN]. Those tokens stay literal in the strings and
 * have to be replaced before a link is opened.
 */
package com.fenmetor.flight_module.utils

class AppConstants {
    companion object {
        const val SUPPORT_EMAIL_SUBJECT = "تماس با پشتیبانی"
        // The build environment is fixed to "production", so the staging hosts are never chosen
        val BASE_URL = if ("production" == "staging") "https://mobile.tripbooking.example/service3/mobile/" else "https://www.tripbooking.example/service3/mobile/"
        /**
         * This is declared above the templates that read it because companion properties
         * initialize in order. If it were moved below them, it would still be null when they are
         * built.
         */
        private val BASE_INTERNATIONAL_URL = if ("production" == "staging") "http://pwa.staging.example" else "https://pwa.tripbooking.example"
        const val ADULTS = "[ADULTS]"
        const val CHILDREN = "[CHILDREN]"
        const val INFANTS = "[INFANTS]"
        const val CABIN_TYPE = "[CABIN_TYPE]"
        const val DEPARTURE_DATE = "[DEPARTURE_DATE]"
        const val RETURN_DATE = "[RETURN_DATE]"
        const val ORIGIN = "[ORIGIN]"
        const val DESTINATION = "[DESTINATION]"
        const val ORIGIN_NAME = "[ORIGIN_NAME]"
        const val DESTINATION_NAME = "[DESTINATION_NAME]"
        const val ORIGIN_IS_CITY = "[ORIGIN_IS_CITY]"
        const val DESTINATION_IS_CITY = "[DESTINATION_IS_CITY]"
        const val APP_VERSION = "[APP_VERSION]"
        const val TOKEN = "[TOKEN]"
        const val HASHED_TRACKING_CODE = "[HASHED_TRACKING_CODE]"
        const val AUTH_TOKEN = "[AUTH_TOKEN]"

        /**
         * The fixed query values, such as channel and dateType, are written in directly. Every
         * other parameter value is one of the bracketed tokens above.
         */
        val INTERNATIONAL_PWA_URL = "${BASE_INTERNATIONAL_URL}/interflights/result-outbound?origin=" +
                "${ORIGIN}&destination=${DESTINATION}&origin_city=${ORIGIN_NAME}&destination_city=" +
                "${DESTINATION_NAME}&origin_is_city=${ORIGIN_IS_CITY}&destination_is_city=" +
                "${DESTINATION_IS_CITY}&adultCount=${ADULTS}&childCount=${CHILDREN}&infantCount=" +
                "${INFANTS}&cabinType=${CABIN_TYPE}&departureDate=${DEPARTURE_DATE}&returnDate=" +
                "${RETURN_DATE}&token=${TOKEN}&channel=snappjek_native&dateType=jalali&app_version=${APP_VERSION}"

        /**
         * The hashed tracking code goes in the path, and both token placeholders go in the query.
         */
        val CANCELLATION_PWA_URL = "${BASE_INTERNATIONAL_URL}/flights/tracking/" +
                "${HASHED_TRACKING_CODE}?token=${TOKEN}&authToken=${AUTH_TOKEN}"

        /**
         * These two parts surround one path segment: joining them around 123 gives
         * .../invoices/123/tickets/print/pdf.
         */
        const val downloadFirstPart = "https://webview.tripbooking.example/flights/api/v3/invoices/"
        const val downloadLastPart = "/tickets/print/pdf"

        const val CALL_CENTER_NUMBER = "02100000000"
        const val EMAIL_SUPPORT = "info@tripbooking.example"

        const val HOST_OPEN_IN_BROWSER = "openinbrowser://"
        const val PWA_BACK_LINK = "tripbooking://pwa/back"
    }
}
