/*
 * Describes a navigation request by deep-link string, with optional navigation options; both
 * fields are mutable.
 */
package app.navigation.target

import androidx.navigation.NavOptions

data class DeepLink(override var deepLink: String?, override var navOptions: NavOptions? = null): NavRequest
