package privonor

import androidx.datastore.preferences.core.stringPreferencesKey

/** The ride recommendation cards' kept states (the older storage's names). */
object RideRecommendKeys {
    val STORAGE_ID_RIDE_RECOMMEND_PREFERENCE_KEY = stringPreferencesKey("ride_recommend_expansion")
    val STORAGE_ID_RIDE_RECOMMEND_V2_PREFERENCE_KEY = stringPreferencesKey("ride_recommend_v2_expansion")
}
