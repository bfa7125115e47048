/*
 * Holds the slug, title, referral link and params that PwaBridgeOptionsProvider reads.
 */
package app.pwa

import app.superapp.navigation.PwaParams

data class PwaService(
    val ventureSlug: String? = null,
    var title: String? = "",
    var referralLink: String? = "",
    var pwaParams: PwaParams? = null
)
