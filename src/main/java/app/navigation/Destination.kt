/*
 * A sealed navigation target type; Pwa holds an activity and an optional deep link.
 */
package app.navigation

import android.app.Activity

sealed interface Destination {
    data class Pwa(val activity: Activity, val deepLink: String? = null) : Destination
}
