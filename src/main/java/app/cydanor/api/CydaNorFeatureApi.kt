package app.cydanor.api

import app.superapp.api.EventListener2

/**
 * The voucher centre's feature: hears the super-app's events, keeps the code applied from a voucher,
 * and is cleared when its list unit goes.
 */
interface CydaNorFeatureApi : EventListener2 {
    fun getCydaNorAppliedCode(): String?

    fun clearCydaNorAppliedCode()

    fun onCleared()
}
