package com.fenmetor.trl_module.utils

import android.content.Context
import android.content.Intent

/**
 * Intents from the travel home to the ventures that it opens natively. The hotel module's activity
 * is named, not linked, so the travel home does not depend on the hotel module's classes.
 */
object VenturesIntentFactory {
    private const val HOTEL_ACTIVITY = "com.fenmetor.hotel_module.HotelMainActivity"

    /** The launcher's extras handed on to the hotel module; showIh shows its international tab. */
    fun createHotelVentureIntent(
        context: Context,
        token: String?,
        locale: String?,
        serviceId: Int,
        payload: String?,
        deepLink: String?,
        appVersion: String?,
        showIh: Boolean
    ): Intent = Intent().setClassName(context, HOTEL_ACTIVITY)
        .putExtra("token", token)
        .putExtra("locale", locale)
        .putExtra("service_id", serviceId)
        .putExtra("payload", payload)
        .putExtra("deep_link", deepLink)
        .putExtra("app_version", appVersion)
        .putExtra("show_ih", showIh)
}
