/*
 * Pairs a web-app deep link with the PwaConfig flags that ClubPwaOptionsProvider reads.
 */
package app.club.data

import app.club.items.PwaConfig

data class ClubPwaService(val deepLink: String, val pwaConfig: PwaConfig)
