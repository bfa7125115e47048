/*
 * Holds the hotel module's fixed strings: map layer ids, support contacts, page links and the
 * server URLs that booking screens fill in. BASE_URL, VOUCHER_URL and RECEIPT_URL are chosen once,
 * when the object initialises. PAYMENT_URL is a getter that is re-evaluated on every read, so it
 * follows the current system property. The two vars can be reassigned at run time, so readers see
 * whatever value was set last.
 */
package com.fenmetor.hotel_module.utils

import network.api.GsonBuilderProvider
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object HotelConstants {

    const val MARKER_ICON_ID = "marker-icon-id"
    const val MARKERS_SOURCE = "markers-source"
    const val MARKERS_LAYER = "markers-layer"
    const val EMAIL_SUPPORT = "info@travel.example"
    const val CALL_CENTER_NUMBER = "02100000000"
    /**
     * Embedded verbatim in PAYMENT_URL as the token query value, so the URL carries this literal
     * text until a caller substitutes it.
     */
    const val TRANSACTION_ID_REPLACER = "[TRANSACTION_ID]"
    /**
     * Embedded verbatim as a path segment in VOUCHER_URL and RECEIPT_URL.
     */
    const val HOTEL_BOOK_ID = "[HOTEL_BOOK_ID]"
    const val SUPPORT_EMAIL_SUBJECT = "تماس با پشتیبانی"
    const val FAQ_URL = "https://www.travel.example/faq"
    const val POLICY_URL = "https://www.travel.example/policy"
    const val BASE_IMAGE_URL = "https://cdn.travel.example/images/"
    const val MAP_BOX_TALLANO_STYLE = "https://tiles.cloud.example/styles/traffic-style/style.json"

    // The build environment is fixed to "production"; the staging URLs are only used when it is "staging".
    val BASE_URL = if ("production" == "staging")
        "https://mobile.travel.example/service3/mobile/" else
        "https://www.travel.example/service3/mobile/"

    val PAYMENT_URL: String get() = (if ("production" == "staging")
        "https://staging.travel.example/service2/hotelbooking/payment/" +
                "payment_redirect?token=$TRANSACTION_ID_REPLACER&lang=fa" else
        "https://www.travel.example/service2/hotelbooking/payment/" +
                "payment_redirect?token=$TRANSACTION_ID_REPLACER&lang=fa").let { url ->
        // The setting `api.address` (as the module's NetworkModule reads it) puts the page on that server, the payment path kept.
        System.getProperty(GsonBuilderProvider.API_ADDRESS)?.toHttpUrlOrNull()
            ?.let { address -> address.newBuilder().encodedPath("/").query(null).fragment(null).build().toString().trimEnd('/') + "/" + url.substringAfter("://").substringAfter('/') } ?: url
    }

    val VOUCHER_URL = if ("production" == "staging")
        "http://staging.travel.example/api/fulfillment/booking/" +
                "$HOTEL_BOOK_ID/get_voucher_pdf" else
        "https://www.travel.example/api/fulfillment/booking/" +
                "$HOTEL_BOOK_ID/get_voucher_pdf"

    val RECEIPT_URL = if ("production" == "staging")
        "http://staging.travel.example/api/fulfillment/booking/" +
                "$HOTEL_BOOK_ID/get_receipt_pdf" else
        "https://www.travel.example/api/fulfillment/booking/" +
                "$HOTEL_BOOK_ID/get_receipt_pdf"

    var API_USER_AGENT: String = if ("snappjek" == "fenmetor")
        "app-android"
    else
        "snappjek_native"

    var ANALYTICS_CHANNEL_NAME: String = if ("snappjek" == "fenmetor")
        "App"
    else
        "snappjek_native"
}
