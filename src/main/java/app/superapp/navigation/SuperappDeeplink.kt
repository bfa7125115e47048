/*
 * Mutable deeplink string paired with an optional title, null by default.
 */
package app.superapp.navigation

data class SuperappDeeplink(var deeplink: String, var title: String? = null)
