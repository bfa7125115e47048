/*
 * Stores app settings as delegated properties built on PrefsWrapper helpers, each given its
 * default as the argument; members marked override fulfil EnvironmentStore, while token, isLogin
 * and language are kept by this class only.
 */
package com.valdetia.passenger.util

import android.content.Context
import com.valdetia.passenger.data.response.Config

class AppPreferences(context: Context) : PrefsWrapper(context), EnvironmentStore {
    override var tallanoToken by stringPref("")
    override var tallanoServiceId by stringPref("11")
    override var tallanoVersion by stringPref("unKnown")
    override var environmentUrl by stringPref(RemoteServicesUrl.Qa_BASE_URL)
    override var proxy by stringPref("")
    override var defaultDeliveryCategory by stringPref("")
    var token by stringPref("")
    val isLogin by NonNullLiveDataPrefDelegate(booleanPref(false))
    override var config by pref<Config>(null)
    var language by intPref(60)
    override var changePaymentMethodTooltipShowed by booleanPref(false)
}
