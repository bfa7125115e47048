/*
 * Holds a base image URL constant and an enum of price scales.
 */
package com.fenmetor.utils

class DevKitConstValues {
    companion object{
        const val TRIP_BASE_IMAGE_URL="https://images-cdn.example/images/"

    }

    enum class PersianPriceScale {
        THOUSANDS_TOMAN,
        MILLION_TOMAN,
        UNKNOWN_TOMAN
    }

}
