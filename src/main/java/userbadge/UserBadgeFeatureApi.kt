package userbadge

import app.superapp.api.EventListener2

/**
 * The user badges' feature: hears the super-app's events and says whether badges are offered.
 */
interface UserBadgeFeatureApi : EventListener2 {
    fun isUserBadgeFeatureAvailable(): Boolean
}
