/*
 * Holds a deep link string with optional navigation arguments and options.
 */
package deeplink7

import android.os.Bundle

import androidx.navigation.NavOptions

data class DeeplinkData(
    val args: Bundle? = null,
    val deepLink: String,
    val navOptions: NavOptions? = null
)
