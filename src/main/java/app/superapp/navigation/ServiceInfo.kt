package app.superapp.navigation

import cab.tallano.superapp.homepager.data.ServiceActionType
import cab.tallano.superapp.homepager.data.ServiceType

/**
 * A super-app service as the navigator opens it: what it does, its kind, and the title, referral
 * link and web-app settings that a deep link may change before it opens.
 */
interface ServiceInfo {
    var actionType: ServiceActionType
    val type: ServiceType
    var title: String?
    var referralLink: String?
    var pwaParams: PwaParams?
    val slug: String?
}
