/*
 * Mutable flags plus a token type, all defaulting to false or PwaTokenType.NONE, describing what a
 * PWA screen needs and how its top bar shows.
 */
package app.superapp.navigation

import cab.tallano.superapp.homepager.data.PwaTokenType
import presentation.Item

data class PwaParams(
    var needLocation: Boolean = false,
    var needAppVersion: Boolean = false,
    var isTopBarHidden: Boolean = false,
    var tokenType: PwaTokenType = PwaTokenType.NONE,
    var needLocale: Boolean = false,
    var needOsVersion: Boolean = false,
    var topBarBackHidden: Boolean = false,
    var topBarHomeHidden: Boolean = false,
    var adIdShare: Boolean = false
) : Item
