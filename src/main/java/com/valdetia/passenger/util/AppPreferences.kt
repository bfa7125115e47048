package com.valdetia.passenger.util

import android.content.Context
import com.valdetia.passenger.data.response.Config

/**
 * Defaults to the QA base URL; BASE_URL in RemoteServicesUrl does not read this value.
 */
class AppPreferences(context: Context) : PrefsWrapper(context) {
    var tallanoToken by stringPref("")
    var tallanoServiceId by stringPref("11")
    var tallanoVersion by stringPref("unKnown")
    var environmentUrl by stringPref(RemoteServicesUrl.Qa_BASE_URL)
    var token by stringPref("")
    val isLogin by NonNullLiveDataPrefDelegate(booleanPref(false))
    /**
     * Stays null until a config is saved.
     */
    var config by pref<Config>(null)
    var language by intPref(60)
    var changePaymentMethodTooltipShowed by booleanPref(false)
}
