package app.session.model

import cab.tallano.superapp.homepager.data.PwaTokenType
import content.ContentModel

/** How a service's web app is opened: what it is sent and how its top bar shows. */
data class PwaEntity(
    val needLocation: Boolean,
    val needAppVersion: Boolean,
    val isTopBarHidden: Boolean,
    val tokenType: PwaTokenType,
    val needLocale: Boolean,
    val needOsVersion: Boolean,
    val topBarBackHidden: Boolean = false,
    val topBarHomeHidden: Boolean = false,
    val adIdShare: Boolean = false,
) : ContentModel
